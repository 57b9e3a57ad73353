/*
 * Packs many unrelated roles into one class. Each constructor sets an int kind that decides what
 * the four untyped slots primary, secondary, tertiary and quaternary hold, and each method casts
 * those slots to the types its role needs, so a method only works on an instance built for that
 * role. The roles include an ad unit that creates a show controller on load and forwards its
 * callbacks to a notifier, and an HTTP call dispatcher with ready, running-async and running-sync
 * deques plus a lazily built thread pool. Others are a weighted base-URL selector with timed
 * exclusions, an active-resource map tied to a reference queue, an annotation array-argument
 * collector, a per-dimension animation adapter and a measurement trigger registrar. The show,
 * start, get and loadAd methods switch on kind, with every kind not singled out taking the default
 * branch.
 */
package unnamed;

import android.adservices.measurement.MeasurementManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.app.PictureInPictureParams;
import android.app.RemoteAction;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Pair;
import android.webkit.WebView;
import android.widget.Toast;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;
import com.unity3d.mediation.LevelPlay;

import java.io.InterruptedIOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class AdUnitController implements AnnotationArrayArgumentVisitor, DependencyProvider, AdUnitListener, VectorizedCurveSpec, ValueProvider, Startable, AdUnit, AdLoadListener, CandidateFilter
{
	/**
	 * Shared zero-length array that the byte-source constructor stores in secondary as its
	 * starting buffer.
	 */
	public static final byte[] EMPTY_BYTES = new byte[0];
	/**
	 * Role tag: show, start and loadAd treat 17 specially, get treats 10 specially, and every
	 * other value falls to their default branch.
	 */
	public int kind;
	public Object secondary;
	public Object tertiary;
	/**
	 * Meaning of each slot depends entirely on kind; nothing checks that a method's casts match
	 * the constructor that ran.
	 */
	public Object primary;
	public Object quaternary;

	/**
	 * Kind 17 refuses to show and reports error 628 to its controller's notifier. Other kinds show
	 * the controller that loadAd stored in quaternary, passing this as its listener, and do
	 * nothing if loadAd hasn't run or onAdClosed has cleared it.
	 */
	@Override
	public void show(final Activity activity) {
		switch (this.kind) {
			case 17:
				((AdUnitNotifier) ((ProgressiveAdController) this.primary).notifier).notifyShowFailed(new AdEvent2(628, "Show called before load success"));
				return;
			default: {
				final AdShowController adShowController = (AdShowController) this.quaternary;
				if (adShowController != null) {
					adShowController.show(activity, this);
				}
				return;
			}
		}
	}

	/**
	 * Argument order differs from the next constructor: the first argument lands in quaternary
	 * here, not primary.
	 */
	public AdUnitController(final Object quaternary, final Object primary, final Object secondary, final Object tertiary, final int kind) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
	}

	/**
	 * Stores the four arguments in slot order primary to quaternary under the given kind.
	 */
	public AdUnitController(final Object primary, final Object secondary, final Object tertiary, final Object quaternary, final int kind, final boolean flag) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
	}

	/**
	 * Progressive ad wrapper (kind 17): controller in primary, two show controllers for the start
	 * and loadAd transitions, and the ad info that loadAd reports. The getClass calls make a null
	 * controller or ad info fail at once with NullPointerException.
	 */
	public AdUnitController(final ProgressiveAdController primary, final AdShowController secondary, final AdShowController tertiary, final AdInfo quaternary) {
		this.kind = 17;
		primary.getClass();
		quaternary.getClass();
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
	}

	/**
	 * Config wrapper (kind 15) that splits the JSON into provider order, provider settings and
	 * configurations. optJSONObject returns null for a missing or non-object key, so each part
	 * gets an empty object instead.
	 */
	public AdUnitController(final AdConfigData primary) {
		this.kind = 15;
		primary.getClass();
		this.primary = primary;
		JSONObject order;
		this.secondary = new ProviderOrder((order = primary.json.optJSONObject("providerOrder")) == null ? new JSONObject() : order);
		JSONObject settings;
		this.tertiary = new ProviderSettings((settings = primary.json.optJSONObject("providerSettings")) == null ? new JSONObject() : settings);
		JSONObject configurations;
		this.quaternary = new AdLoadCallback2((configurations = primary.json.optJSONObject("configurations")) == null ? new JSONObject() : configurations);
		if (primary.json.optJSONObject("experiments") == null) {
			new JSONObject();
		}
	}

	/**
	 * Ad unit (kind 22): factory in primary and two notifiers; quaternary stays null until loadAd
	 * creates the show controller.
	 */
	public AdUnitController(final AdSettings settings, final AdPlacement placement, final AdUnitFactory factory, final AdUnitNotifier secondary, final AdUnitNotifier tertiary) {
		this.kind = 22;
		this.primary = factory;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	/**
	 * Trigger registrar (kind 25): logger, time source and device info source must be non-null;
	 * the executor in quaternary runs the outcome callback of registerTrigger.
	 */
	public AdUnitController(final EventReporter primary, final TimeProvider secondary, final DeviceInfoSource tertiary, final ThreadPoolExecutor quaternary) {
		this.kind = 25;
		primary.getClass();
		secondary.getClass();
		tertiary.getClass();
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
	}

	/**
	 * Kind 16: tertiary gets a channel created with capacity Integer.MAX_VALUE, and a completion
	 * handler is attached only when the scope's context carries a job.
	 */
	public AdUnitController(final CoroutineScope primary, final CompletionCallback onComplete, final UndeliveredCallback onUndelivered, final MessageConsumer secondary) {
		this.kind = 16;
		primary.getClass();
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = Channels.create(Integer.MAX_VALUE, 6, null);
		this.quaternary = new AtomicCounter(4);
		final PublicJobScope job = (PublicJobScope) primary.getCoroutineContext().get(ContextKeys.JOB);
		if (job != null) {
			job.invokeOnCompletion(new CompletionHandler(23, onComplete, this, onUndelivered));
		}
	}

	/**
	 * Sets only the kind; all four slots stay null.
	 */
	public AdUnitController(final int kind, final boolean flag) {
		this.kind = kind;
	}

	/**
	 * Byte source (kind 1) starting with the shared empty buffer and a 32-entry int table in
	 * tertiary.
	 */
	public AdUnitController(final ByteSource primary) {
		this.kind = 1;
		this.kind = 1;
		this.primary = primary;
		this.secondary = EMPTY_BYTES;
		this.tertiary = new int[32];
	}

	public AdUnitController(final TaskSource primary, final TaskSink secondary, final TaskModel tertiary) {
		this.kind = 13;
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
	}

	/**
	 * Kind 11: the config must be non-null, and quaternary gets a callback built from this
	 * instance and that config.
	 */
	public AdUnitController(final RequestHandler primary, final RequestConfig secondary, final ResponseParser tertiary) {
		this.kind = 11;
		secondary.getClass();
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = new AdLoadCallback2(this, secondary);
	}

	/**
	 * Annotation array collector (kind 6): primary accumulates the values fed in by visitElement,
	 * visitEnum and visitClassLiteral until visitEnd hands them to the collector in quaternary.
	 */
	public AdUnitController(final AnnotationLoader secondary, final Identifier tertiary, final AnnotationArgumentCollector quaternary) {
		this.kind = 6;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
		this.primary = new ArrayList<>();
	}

	/**
	 * Kind 8: maps each enum entry's resolved name to its proto entry; LinkedHashMap keeps
	 * declaration order.
	 */
	public AdUnitController(final DeserializedClass quaternary) {
		this.kind = 8;
		this.quaternary = quaternary;
		final List entries = quaternary.classProto.enumEntries;
		entries.getClass();
		final Iterable iterable = (Iterable) entries;
		// Capacity is derived from the entry count, or from 10 when the count isn't known, and
		// then raised to at least 16.
		final int capacity = MapUtils.mapCapacity(IterableUtils.collectionSizeOrDefault(iterable, 10));
		final int size = capacity < 16 ? 16 : capacity;
		final Map map = new LinkedHashMap<>(size);
		for (Object o : iterable) {
			Object element;
			Object value = element = o;
			final EnumEntryProto entry = (EnumEntryProto) element;
			map.put(NameResolverUtils.getName((NameResolver) quaternary.context.nameResolver, entry.name), value);
		}
		this.primary = map;
		final DeserializedClass owner = (DeserializedClass) this.quaternary;
		// Secondary is a memoized function and tertiary a lazily computed value, both backed by
		// the owner's storage manager.
		this.secondary = ((Components) owner.context.components).storageManager.createMemoizedFunction(new IndexedFunction(7, this, owner));
		final StorageManager storageManager = ((Components) ((DeserializedClass) this.quaternary).context.components).storageManager;
		final IndexedSupplier computation = new IndexedSupplier(8, this);
		storageManager.getClass();
		this.tertiary = new LockedLazyValue(storageManager, computation);
	}

	public AdUnitController(final ArraySequence items, final RequestOptions secondary, final ExternalAdCallback tertiary, final ResultTracker quaternary) {
		this.kind = 12;
		ImmutableSequence primary;
		// A null item sequence becomes the shared empty sequence; otherwise the items are copied
		// into an immutable sequence.
		if (items != null) {
			primary = ImmutableSequence.copyOf(items);
		}
		else {
			final SequenceIterator iterator = ImmutableSequence.EMPTY_ITERATOR;
			primary = ArraySequence.EMPTY;
		}
		this.primary = primary;
		this.secondary = secondary;
		this.tertiary = tertiary;
		this.quaternary = quaternary;
	}

	/**
	 * Kind 4: the routing listener is registered on the AudioTrack with a handler for the current
	 * thread's looper, and both are kept in the slots.
	 */
	public AdUnitController(final AudioTrack primary, final CapabilitiesReceiver secondary) {
		this.kind = 4;
		this.primary = primary;
		this.secondary = secondary;
		final Handler handler = HandlerUtils.createHandlerForCurrentLooper(null);
		this.tertiary = handler;
		final RoutingListener listener = new RoutingListener(this);
		this.quaternary = listener;
		primary.addOnRoutingChangedListener(listener, handler);
	}

	public AdUnitController(final CurveProvider primary) {
		this.kind = 19;
		this.primary = primary;
	}

	/**
	 * Wraps the single curve in a provider and delegates to the kind 19 constructor.
	 */
	public AdUnitController(final Curve curve) {
		this(new SingleCurveProvider(curve));
	}

	/**
	 * Kind 14: two flag arrays, each sized to the entry's valueCount, sit beside the
	 * caller-supplied array in secondary.
	 */
	public AdUnitController(final CacheEntry primary, final boolean[] secondary) {
		this.kind = 14;
		this.primary = primary;
		this.secondary = secondary;
		final int valueCount = primary.valueCount;
		this.tertiary = new boolean[valueCount];
		this.quaternary = new boolean[valueCount];
	}

	/**
	 * Kinds set up here get their slot contents built from scratch rather than passed in.
	 */
	public AdUnitController(final int kind) {
		this.kind = kind;
		switch (kind) {
			// Base-URL selector: primary maps service locations and secondary maps priorities to
			// exclusion deadlines, tertiary caches selections, and quaternary supplies the
			// randomness for weighted picks.
			case 5: {
				final Random random = new Random();
				this.tertiary = new HashMap<>();
				this.quaternary = random;
				this.primary = new HashMap<>();
				this.secondary = new HashMap<>();
				return;
			}
			// Dispatcher: secondary holds ready async calls, tertiary running async calls,
			// quaternary running sync calls; primary stays null until getExecutorService builds
			// the pool.
			case 9:
				this.secondary = new ArrayDeque<>();
				this.tertiary = new ArrayDeque<>();
				this.quaternary = new ArrayDeque<>();
				return;
			case 23:
				this.primary = new ArrayList<>();
				this.secondary = new ArrayList<>();
				this.tertiary = new ArrayList<>();
				this.quaternary = new ArrayList<>();
				return;
			case 26:
				this.primary = new ArrayList<>();
				// The request method defaults to POST.
				this.tertiary = "POST";
				return;
			// Script environment: a root scope with a require function bound to the module
			// registry, a child scope in secondary, one module registered under internal.platform
			// and a counter starting at 0.
			case 27: {
				final Registry registry = new Registry(10);
				this.primary = registry;
				final Scope scope = new Scope(null, registry);
				this.tertiary = scope;
				this.secondary = scope.createChild();
				final ModuleRegistry modules = new ModuleRegistry(1);
				this.quaternary = modules;
				scope.define("require", new RequireFunction(modules));
				final PlatformModule platform = PlatformModule.INSTANCE;
				modules.modules.put("internal.platform", platform);
				scope.define("runtime.counter", new NumberValue(0.0));
				return;
			}
			// Active-resource tracker: every kind not listed above takes this branch and starts a
			// cleanup task on its own single thread as soon as the object is built.
			default: {
				final Executor executor = Executors.newSingleThreadExecutor(new ActiveResourceThreadFactory(0));
				this.secondary = new HashMap<>();
				this.tertiary = new ReferenceQueue<>();
				this.primary = executor;
				executor.execute(new CleanupTask(0, this));
				return;
			}
		}
	}

	// Picks the darkest valley between the two highest peaks of the histogram.
	public static int findPeakIndex(final int[] buckets) throws NotFoundException {
		// Peaks are found in buckets, and the valley between them is scanned from the higher index
		// downward.
		final int length = buckets.length;
		int x = 0;
		int firstPeakSize = 0;
		int maxBucketCount = 0;
		int firstPeak = 0;
		// The strict greater-than keeps the lowest index on ties, so firstPeak is the first
		// tallest bucket.
		for (int index = 0; index < length; index++) {
			final int count = buckets[index];
			if (count > firstPeakSize) {
				firstPeak = index;
				firstPeakSize = count;
			}
			if (count > maxBucketCount) {
				maxBucketCount = count;
			}
		}
		int secondPeak = 0;
		int secondPeakScore = 0;
		// Each bucket is scored by count times squared distance from the first peak, favouring
		// tall buckets far away. With the first peak at 4, a count of 3 at index 24 scores 1200
		// and beats a count of 9 at index 6, which scores 36.
		for (; x < length; x++) {
			final int distance = x - firstPeak;
			final int score = buckets[x] * distance * distance;
			if (score > secondPeakScore) {
				secondPeak = x;
				secondPeakScore = score;
			}
		}
		// Swaps so that firstPeak is always the higher index and secondPeak the lower.
		if (firstPeak <= secondPeak) {
			final int temp = firstPeak;
			firstPeak = secondPeak;
			secondPeak = temp;
		}
		// Peaks too close together fail. With 32 buckets the gap must exceed 2.
		if (firstPeak - secondPeak <= length / 16) {
			throw NotFoundException.getNotFoundInstance();
		}
		int position = firstPeak - 1;
		int bestValleyScore = -1;
		int bestValley = position;
		// Valley score is (max count minus bucket count) times the distance to the upper peak
		// times the squared distance to the lower peak. Since every score is at least 0 and beats
		// the starting -1, the first position scanned is always taken as a start.
		for (; position > secondPeak; position--) {
			final int fromLower = position - secondPeak;
			final int score = (maxBucketCount - buckets[position]) * ((firstPeak - position) * (fromLower * fromLower));
			if (score > bestValleyScore) {
				bestValley = position;
				bestValleyScore = score;
			}
		}
		// Scales the bucket index by 8, so valley 12 returns 96.
		return bestValley << 3;
	}

	/**
	 * Each mask bit discards one argument: 1 drops newCall, 2 drops finishedCall and 4 drops
	 * finishedAsyncCall. Mask 3 leaves only the finished async call, as the recursive cleanup
	 * calls below need.
	 */
	public static void promoteCalls(final AdUnitController dispatcher, AsyncCall newCall, NetworkCall finishedCall, AsyncCall finishedAsyncCall, final int mask) {
		if ((mask & 1) != 0) {
			newCall = null;
		}
		if ((mask & 2) != 0) {
			finishedCall = null;
		}
		if ((mask & 4) != 0) {
			finishedAsyncCall = null;
		}
		dispatcher.getClass();
		final TimeZone utc = HttpUtils.UTC;
		// Shutdown state is read once, before the lock, and that value drives both the promotion
		// and the dispatch below.
		final boolean shutdown = dispatcher.getExecutorService().isShutdown();
		InstanceResolver promoted;
		synchronized (dispatcher) {
			// A finished call must still be in its running deque; otherwise the bookkeeping is
			// inconsistent and IllegalStateException is thrown.
			if (finishedCall != null && !((ArrayDeque) dispatcher.quaternary).remove(finishedCall)) {
				throw new IllegalStateException("Call wasn't in-flight!");
			}
			if (finishedAsyncCall != null) {
				// The per-host count drops before removal so the freed slot can be reused in this
				// same pass.
				finishedAsyncCall.callsPerHost.decrementAndGet();
				if (!((ArrayDeque) dispatcher.tertiary).remove(finishedAsyncCall)) {
					throw new IllegalStateException("Call wasn't in-flight!");
				}
			}
			if (newCall != null) {
				((ArrayDeque) dispatcher.secondary).add(newCall);
				// The new call shares the per-host counter of any queued or running call to the
				// same host, so the limit counts all of that host's calls together.
				final AsyncCall existing = dispatcher.findCallForHost(((RequestUrl) newCall.call.originalRequest.url).host);
				if (existing != null) {
					newCall.callsPerHost = existing.callsPerHost;
				}
			}
			if ((finishedCall != null || finishedAsyncCall != null) && (shutdown || ((ArrayDeque) dispatcher.tertiary).isEmpty())) {
				((ArrayDeque) dispatcher.quaternary).isEmpty();
			}
			// Promotion stops once 64 async calls are running, and calls whose host already has 5
			// stay queued. With 63 running and three eligible ready calls, only the first moves.
			if (!shutdown) {
				final ArrayList list = new ArrayList<>();
				final Iterator iterator = ((ArrayDeque) dispatcher.secondary).iterator();
				iterator.getClass();
				while (iterator.hasNext()) {
					final AsyncCall call = (AsyncCall) iterator.next();
					if (((ArrayDeque) dispatcher.tertiary).size() >= 64) {
						break;
					}
					if (call.callsPerHost.get() < 5) {
						iterator.remove();
						call.callsPerHost.incrementAndGet();
						list.add(call);
						((ArrayDeque) dispatcher.tertiary).add(call);
					}
				}
				promoted = new InstanceResolver(list);
			}
			else {
				// On shutdown every ready call is drained so each one is failed below instead of
				// lingering.
				final List list = CollectionUtils.toList((ArrayDeque) dispatcher.secondary);
				((ArrayDeque) dispatcher.secondary).clear();
				promoted = new InstanceResolver(list);
			}
		}
		// Execution and failure callbacks run outside the lock so callbacks can re-enter the
		// dispatcher.
		final int size = ((List) promoted.values).size();
		// Stays 1 unless newCall itself was among the promoted calls.
		int notPromoted = 1;
		for (int i = 0; i < size; i++) {
			final AsyncCall call = (AsyncCall) ((List) promoted.values).get(i);
			if (call == newCall) {
				notPromoted = 0;
			}
			else {
				call.call.eventListener.getClass();
			}
			// On shutdown the promoted call fails with an InterruptedIOException that has no
			// cause.
			if (shutdown) {
				call.getClass();
				final InterruptedIOException e = new InterruptedIOException("executor rejected");
				e.initCause(null);
				final NetworkCall realCall = call.call;
				realCall.noMoreExchanges(e);
				call.responseCallback.onFailure(realCall, e);
			}
			else {
				final Executor executor = dispatcher.getExecutorService();
				call.getClass();
				final NetworkCall realCall = call.call;
				realCall.client.dispatcher.getClass();
				try {
					try {
						executor.execute(call);
						// On success continue skips the cleanup below; the call stays counted as
						// running.
						continue;
					}
					catch (RejectedExecutionException e) {
						final InterruptedIOException rejected = new InterruptedIOException("executor rejected");
						rejected.initCause(e);
						final NetworkCall rejectedCall = call.call;
						rejectedCall.noMoreExchanges(rejected);
						call.responseCallback.onFailure(rejectedCall, rejected);
					}
				}
				catch (Throwable e) {
					final AdUnitController owner = realCall.client.dispatcher;
					owner.getClass();
					promoteCalls(owner, null, null, call, 3);
					throw e;
				}
				final AdUnitController owner = realCall.client.dispatcher;
				owner.getClass();
				promoteCalls(owner, null, null, call, 3);
			}
		}
		if (notPromoted != 0 && newCall != null) {
			newCall.call.eventListener.getClass();
		}
	}

	/**
	 * Map values are deadlines, and an entry whose deadline is at or before now is removed. Keys
	 * are collected first because removing through the map while iterating its entry set would
	 * throw ConcurrentModificationException.
	 */
	public static void removeExpired(final long now, final HashMap map) {
		final ArrayList list = new ArrayList<>();
		for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
			if ((Long) entry.getValue() <= now) {
				list.add(entry.getKey());
			}
		}
		for (int i = 0; i < list.size(); i++) {
			map.remove(list.get(i));
		}
	}

	/**
	 * Logs event 56 with the reason; a JSONException from put is rethrown unchecked.
	 */
	public void reportTriggerFailure(final String reason) {
		try {
			final EventLogger logger = (EventLogger) this.primary;
			final InstanceSlot slot = InstanceSlot.FIRST_INSTANCE;
			final JSONObject object = new JSONObject().put("reason", reason);
			logger.log(new LogEvent(56, object));
		}
		catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Registers the wrapped resource against the reference queue in tertiary. An earlier reference
	 * for the same key loses its resource and is cleared.
	 */
	public synchronized void activate(final ResourceKey key, final EngineResource resource) {
		final ResourceReference reference = new ResourceReference(key, resource, (ReferenceQueue) this.tertiary);
		final ResourceReference previous = (ResourceReference) ((HashMap) this.secondary).put(key, reference);
		if (previous != null) {
			previous.resource = null;
			previous.clear();
		}
	}

	/**
	 * Expired exclusions are pruned first, then a base URL survives only if neither its service
	 * location nor its priority is still excluded.
	 */
	public ArrayList filterExcluded(final List list) {
		final long elapsedRealtime = SystemClock.elapsedRealtime();
		final HashMap excludedLocations = (HashMap) this.primary;
		removeExpired(elapsedRealtime, excludedLocations);
		final HashMap excludedPriorities = (HashMap) this.secondary;
		removeExpired(elapsedRealtime, excludedPriorities);
		final ArrayList result = new ArrayList<>();
		for (int i = 0; i < list.size(); i++) {
			final BaseUrl baseUrl = (BaseUrl) list.get(i);
			if (!excludedLocations.containsKey(baseUrl.serviceLocation) && !excludedPriorities.containsKey(baseUrl.priority)) {
				result.add(baseUrl);
			}
		}
		return result;
	}

	/**
	 * Logs event 54, then registers a trigger through the platform measurement API. A missing
	 * manager or any exception is logged as event 56 with a reason, and exceptions also go to the
	 * crash reporter.
	 */
	public void registerTrigger(final Context context) {
		context.getClass();
		final EventLogger logger = (EventLogger) this.primary;
		final InstanceSlot slot = InstanceSlot.FIRST_INSTANCE;
		logger.log(new LogEvent(54, null));
		try {
			final MeasurementManager manager = AttributionUtils.getMeasurementManager(context);
			if (manager == null) {
				reportTriggerFailure("could not obtain measurement manager");
				return;
			}
			// The outcome receiver runs on the executor in quaternary.
			manager.registerTrigger(buildTriggerUri(context), (ThreadPoolExecutor) this.quaternary, new TriggerOutcomeReceiver(4, this));
			return;
		}
		catch (Exception e) {
			reportTriggerFailure(e.getMessage());
			CrashReporter.INSTANCE.report(e);
			return;
		}
	}

	/**
	 * The mapping is always removed under the lock. Only a cacheable reference that still holds a
	 * resource breaks out of the labelled block; every other case returns.
	 */
	public void cleanupActiveReference(final ResourceReference reference) {
		Resource resource;
		release: {
			synchronized (this) {
				((HashMap) this.secondary).remove(reference.key);
				if (reference.isCacheable) {
					resource = reference.resource;
					if (resource != null) {
						break release;
					}
				}
				return;
			}
		}
		// The listener is notified outside the lock with a fresh EngineResource around the
		// released resource.
		final EngineResource engineResource = new EngineResource(resource, true, false, reference.key, (ResourceListener) this.quaternary);
		((ResourceListener) this.quaternary).onResourceReleased(reference.key, engineResource);
	}

	/**
	 * Creates the pool on first use. It has no core threads, no thread limit and a 60 s idle
	 * timeout, and its SynchronousQueue hands each task straight to an idle or new thread. The
	 * method is synchronized, so only one pool is ever built.
	 */
	public synchronized ExecutorService getExecutorService() {
		ThreadPoolExecutor executor = (ThreadPoolExecutor) this.primary;
		if (executor == null) {
			final TimeUnit unit = TimeUnit.SECONDS;
			final SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
			final String name = HttpUtils.CLIENT_NAME + " Dispatcher";
			final NamedThreadFactory factory = new NamedThreadFactory(name, false);
			executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, factory);
			this.primary = executor;
		}
		return executor;
	}

	/**
	 * Running calls are searched before ready calls, and the first host match wins; null means no
	 * call targets the host.
	 */
	public AsyncCall findCallForHost(final String host) {
		final Iterator iterator = ((ArrayDeque) this.tertiary).iterator();
		iterator.getClass();
		while (iterator.hasNext()) {
			final AsyncCall call = (AsyncCall) iterator.next();
			if (ColumnLayouts.areEqual(((RequestUrl) call.call.originalRequest.url).host, host)) {
				return call;
			}
		}
		final Iterator readyIterator = ((ArrayDeque) this.secondary).iterator();
		readyIterator.getClass();
		while (readyIterator.hasNext()) {
			final AsyncCall call = (AsyncCall) readyIterator.next();
			if (ColumnLayouts.areEqual(((RequestUrl) call.call.originalRequest.url).host, host)) {
				return call;
			}
		}
		return null;
	}

	/**
	 * Under two candidates, the only one or null is returned.
	 */
	public BaseUrl selectBaseUrl(final List list) {
		final HashMap selectionsTaken = (HashMap) this.tertiary;
		final ArrayList candidates = filterExcluded(list);
		if (candidates.size() < 2) {
			return (BaseUrl) ListHelpers.getFirst(candidates, null);
		}
		Collections.sort(candidates, new PriorityComparator(4));
		// The key lists (location, weight) pairs for the leading run of candidates that share the
		// first candidate's priority; a run of one returns that candidate directly.
		final ArrayList selectionKey = new ArrayList<>();
		int index = 0;
		final int priority = ((BaseUrl) candidates.get(0)).priority;
		int i = 0;
		while (i < candidates.size()) {
			final BaseUrl baseUrl = (BaseUrl) candidates.get(i);
			if (priority == baseUrl.priority) {
				selectionKey.add(new Pair(baseUrl.serviceLocation, Integer.valueOf(baseUrl.weight)));
				i++;
				continue;
			}
			if (selectionKey.size() == 1) {
				return (BaseUrl) candidates.get(0);
			}
			break;
		}
		// A group already decided returns the same choice every time, so repeat requests stick to
		// one URL.
		final BaseUrl previous = (BaseUrl) selectionsTaken.get(selectionKey);
		if (previous == null) {
			final List samePriority = candidates.subList(0, selectionKey.size());
			int totalWeight = 0;
			for (int j = 0; j < samePriority.size(); j++) {
				totalWeight += ((BaseUrl) samePriority.get(j)).weight;
			}
			// Weighted draw: weights 1 and 3 give a total of 4, a draw of 0 picks the first and 1
			// to 3 pick the second. If every weight is 0, nextInt throws IllegalArgumentException.
			final int nextInt = ((Random) this.quaternary).nextInt(totalWeight);
			int summedWeight = 0;
			BaseUrl selected;
			while (true) {
				if (index >= samePriority.size()) {
					selected = (BaseUrl) ListHelpers.getLast(samePriority);
					break;
				}
				selected = (BaseUrl) samePriority.get(index);
				summedWeight += selected.weight;
				if (nextInt < summedWeight) {
					break;
				}
				index++;
			}
			selectionsTaken.put(selectionKey, selected);
			return selected;
		}
		return previous;
	}

	/**
	 * Returns the last statement's value, or UNDEFINED when there are none; only function calls
	 * and expressions are evaluated by the registry, in the given scope.
	 */
	public Value evaluateAll(final Scope scope, final Statement... statements) {
		Value result = Value.UNDEFINED;
		for (Statement statement : statements) {
			result = StatementConverter.toValue(statement);
			ScopeChecks.checkNotNull((Scope) this.tertiary);
			if (result instanceof FunctionCall || result instanceof Expression) {
				result = ((Registry) this.primary).evaluate(scope, result);
			}
		}
		return result;
	}

	/**
	 * Kind 17 moves its controller into a loaded state holding the show controller from secondary.
	 */
	@Override
	public void start() {
		switch (this.kind) {
			case 17: {
				final ProgressiveAdController controller = (ProgressiveAdController) this.primary;
				controller.state = new LoadedState(controller, (AdShowController) this.secondary, true, (byte) 0);
				return;
			}
			default: {
				InstanceResolver.log("%s : start", "OneDTPropertyWatchdog");
				final Context context = (Context) this.primary;
				// The receiver is registered at most once, guarded by its registered flag. On API
				// 33 and up, flag 4 is Context.RECEIVER_NOT_EXPORTED, which the platform requires
				// to be set explicitly there.
				if (context != null) {
					final PropertyChangeReceiver receiver = (PropertyChangeReceiver) this.secondary;
					if (receiver != null && !receiver.registered) {
						final IntentFilter filter = new IntentFilter("com.dt.ignite.service.action.PROPERTY_CHANGED");
						if (Build.VERSION.SDK_INT >= 33) {
							context.registerReceiver(receiver, filter, 4);
						}
						else {
							context.registerReceiver(receiver, filter);
						}
						((PropertyChangeReceiver) this.secondary).registered = true;
					}
				}
				return;
			}
		}
	}

	/**
	 * Load and show outcomes from the show controller are forwarded to the notifier in tertiary.
	 */
	@Override
	public void onAdLoadFailed(final AdShowController adShowController, final AdEvent2 event) {
		((AdUnitNotifier) this.tertiary).notifyLoadFailed(event);
	}

	@Override
	public void onAdLoaded(final AdShowController adShowController, final AdInfo adInfo) {
		adInfo.getClass();
		((AdUnitNotifier) this.tertiary).notifyLoadSuccess(adInfo);
	}

	@Override
	public void onAdClicked(final AdShowController adShowController, final AdInfo adInfo) {
		adInfo.getClass();
		((AdUnitManager) ((AdUnitNotifier) this.tertiary).manager).listener.onAdClicked(adInfo);
	}

	/**
	 * Kind 17 is already loaded, so later outcome callbacks are only logged as ignored.
	 */
	@Override
	public void onLoadFailed(final AdEvent2 event) {
		((ProgressiveAdController) this.primary).logIgnoredEvent("load failed on progressive ad unit that already loaded");
	}

	/**
	 * With a matching parameter, the compacted elements are stored as a typed array under the
	 * argument name. Otherwise, only a repeatable container's value argument is unpacked, adding
	 * each nested annotation to the collector's result; other elements are dropped.
	 */
	@Override
	public void visitEnd() {
		final AnnotationArgumentCollector collector = (AnnotationArgumentCollector) this.quaternary;
		final Identifier name = (Identifier) this.tertiary;
		final ArrayList elements = (ArrayList) this.primary;
		final ParameterDescriptor parameter = StreamUtils.findParameter(name, (AnnotationClass) collector.annotationClass);
		if (parameter != null) {
			final HashMap arguments = (HashMap) collector.arguments;
			final List list = CompactLists.compact(elements);
			final TypeRef type = parameter.getType();
			type.getClass();
			arguments.put(name, new TypedArrayValue(list, type));
			return;
		}
		if (((AnnotationLoader) collector.loader).isRepeatableContainer((ClassId) collector.annotationClassId) && ColumnLayouts.areEqual(name.asString(), "value")) {
			final ArrayList list = new ArrayList<>();
			for (Object element : elements) {
				if (element instanceof AnnotationValue) {
					list.add(element);
				}
			}
			final Collection result = (Collection) (List) collector.result;
			for (AnnotationValue value : (ArrayList<AnnotationValue>) list) {
				result.add((AnnotationInfo) value.value);
			}
		}
	}

	/**
	 * Kind 10 builds an API client from the config and three providers, each resolved on this
	 * call. Every other kind builds a holder from four dependencies, and both branches return a
	 * new object per call.
	 */
	@Override
	public Object get() {
		switch (this.kind) {
			case 10: {
				final ClientConfig config = (ClientConfig) ((ConfigModule) this.primary).config;
				final RequestFactory requestFactory = (RequestFactory) ((ValueProvider) this.secondary).get();
				final Combinator combinator = (Combinator) ((ValueProvider) this.tertiary).get();
				final RequestScheduler scheduler = (RequestScheduler) ((ValueProvider) this.quaternary).get();
				return new ApiClient(config, requestFactory, combinator, scheduler);
			}
			default: {
				final Executor executor = (Executor) ((DependencyProvider) this.primary).get();
				final EventStore secondary = (EventStore) ((DependencyProvider) this.secondary).get();
				final WorkerFactory tertiary = (WorkerFactory) ((LazyValue) this.tertiary).get();
				final EventStore quaternary = (EventStore) ((DependencyProvider) this.quaternary).get();
				return new MultiRoleHolder(executor, secondary, tertiary, quaternary, 22);
			}
		}
	}

	@Override
	public void onShowFailed(final AdEvent2 event) {
		((ProgressiveAdController) this.primary).logIgnoredEvent("show failed on progressive ad unit that already loaded");
	}

	/**
	 * A nested annotation gets its own collector filling a fresh list, paired with this visitor in
	 * a holder.
	 */
	@Override
	public AnnotationArgumentVisitor visitAnnotation(final ClassId classId) {
		final ArrayList list = new ArrayList<>();
		final AnnotationArgumentCollector collector = ((AnnotationLoader) this.secondary).loadAnnotation(classId, SourceElement.NO_SOURCE, list);
		return new MultiRoleHolder(collector, this, list);
	}

	/**
	 * The overall duration is the longest of the per-dimension durations, so 300 ms and 500 ms
	 * give 500 ms; an empty vector gives 0.
	 */
	@Override
	public long getDurationNanos(final FloatVector initialValue, final FloatVector targetValue, final FloatVector initialVelocity) {
		final int size = initialValue.size();
		long duration = 0L;
		int i = 0;
		while (i < size) {
			final long curveDuration = ((CurveProvider) this.primary).get(i).getDurationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i));
			duration = Math.max(duration, curveDuration);
			++i;
		}
		return duration;
	}

	@Override
	public void onAdShowFailed(final AdShowController adShowController, final AdEvent2 event) {
		((AdUnitNotifier) this.tertiary).notifyShowFailed(event);
	}

	@Override
	public void onAdOpened(final AdShowController adShowController, final AdInfo adInfo) {
		((AdUnitManager) ((AdUnitNotifier) this.tertiary).manager).listener.onAdOpened(adInfo);
	}

	@Override
	public void loadAd() {
		switch (this.kind) {
			case 17: {
				final ProgressiveAdController controller = (ProgressiveAdController) this.primary;
				((AdUnitNotifier) controller.notifier).notifyLoadSuccess((AdInfo) this.quaternary);
				controller.state = new DispatchHolder(controller, (AdShowController) this.tertiary);
				return;
			}
			default: {
				final AdShowController adUnit = ((AdUnitFactory) this.primary).createAdUnit(true, (AdUnitNotifier) this.secondary);
				adUnit.setListener(this);
				this.quaternary = adUnit;
				return;
			}
		}
	}

	@Override
	public void onShowSuccess(final AdInfo adInfo) {
		((ProgressiveAdController) this.primary).logIgnoredEvent("show success on progressive ad unit that already loaded");
	}

	/**
	 * Clearing quaternary makes show a no-op until loadAd runs again.
	 */
	@Override
	public void onAdClosed(final AdShowController adShowController) {
		this.quaternary = null;
		((AdUnitManager) ((AdUnitNotifier) this.tertiary).manager).listener.onAdClosed();
	}

	/**
	 * The velocity vector in tertiary is allocated once, shaped like initialVelocity, and then
	 * overwritten on every call; callers that keep the result see it change.
	 */
	@Override
	public FloatVector getVelocityFromNanos(final long playTimeNanos, final FloatVector initialValue, final FloatVector targetValue, final FloatVector initialVelocity) {
		FloatVector vector;
		if ((vector = (FloatVector) this.tertiary) == null) {
			vector = initialVelocity.newVector();
			this.tertiary = vector;
		}
		final int size = vector.size();
		for (int i = 0; i < size; ++i) {
			final FloatVector velocityVector = (FloatVector) this.tertiary;
			if (velocityVector == null) {
				ColumnLayouts.throwUninitializedProperty("velocityVector");
				throw null;
			}
			velocityVector.set(i, ((CurveProvider) this.primary).get(i).getVelocityFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
		}
		final FloatVector result = (FloatVector) this.tertiary;
		if (result != null) {
			return result;
		}
		ColumnLayouts.throwUninitializedProperty("velocityVector");
		throw null;
	}

	/**
	 * A value with no constant form becomes an error value naming the argument, so the array keeps
	 * one entry per element.
	 */
	@Override
	public void visitElement(final Object value) {
		final ArrayList elements = (ArrayList) this.primary;
		final AnnotationLoader loader = (AnnotationLoader) this.secondary;
		final Identifier name = (Identifier) this.tertiary;
		ConstantValue constant = ConstantFactory.createConstant((ModuleInfo) loader.module, value);
		if (constant == null) {
			final String message = "Unsupported annotation argument: " + name;
			constant = new ErrorValue(message);
		}
		elements.add(constant);
	}

	@Override
	public void visitEnum(final ClassId classId, final Identifier entryName) {
		((ArrayList) this.primary).add(new EnumValue(classId, entryName));
	}

	@Override
	public void onLoadSuccess(final AdInfo adInfo) {
		adInfo.getClass();
		((ProgressiveAdController) this.primary).logIgnoredEvent("load success on progressive ad unit is already loaded");
	}

	/**
	 * The matcher must accept first; then the resolver must succeed on a copy of the path with the
	 * candidate at the front, leaving the stored path unchanged. With neither set, every candidate
	 * is accepted.
	 */
	@Override
	public boolean accept(final Candidate candidate) {
		final Registry registry = ((FilterNode) this.primary).registry;
		final Target target = (Target) this.secondary;
		final Environment environment = (Environment) this.tertiary;
		final List path = (List) this.quaternary;
		final Matcher matcher = (Matcher) registry.filter;
		if (matcher != null && !matcher.matches(candidate)) {
			return false;
		}
		if ((Resolver) registry.resolver != null) {
			final ArrayList list = new ArrayList<>(path);
			list.add(0, candidate);
			final Resolver resolver = (Resolver) registry.resolver;
			resolver.getClass();
			return resolver.resolve(target, target.context, environment, list).isResolved();
		}
		return true;
	}

	@Override
	public void visitClassLiteral(final ClassLiteral classLiteral) {
		((ArrayList) this.primary).add(new ClassValue(new NormalClassValue(classLiteral)));
	}

	/**
	 * For kind 17 this is the ad info that loadAd later reports as loaded.
	 */
	@Override
	public void setAdInfo(final AdInfo adInfo) {
		adInfo.getClass();
		this.quaternary = adInfo;
	}

	/**
	 * Builds an https trigger URI whose query carries OS, device, app, identifier, session,
	 * consent, language, carrier and network details.
	 */
	public Uri buildTriggerUri(final Context context) {
		final DeviceInfo deviceInfo = ((DeviceInfoSource) this.tertiary).getDeviceInfo();
		final String connectionType = DeviceUtils.getConnectionType(context);
		final Uri.Builder builder = new Uri.Builder().scheme("https").authority("android-att.ironsrc.mobi")
				.path("register_trigger").appendQueryParameter("osVersion", Build.VERSION.RELEASE)
				.appendQueryParameter("apiLevel", String.valueOf(Build.VERSION.SDK_INT))
				.appendQueryParameter("deviceModel", Build.MODEL);
		LevelPlay.a();
		final Uri.Builder sessionBuilder = builder.appendQueryParameter("sdkVersion", "9.8.0")
				.appendQueryParameter("bundleID", context.getPackageName()).appendQueryParameter("gaid", deviceInfo.getAdvertisingId(context))
				.appendQueryParameter("asid", deviceInfo.getAppSetId(context)).appendQueryParameter("auid", deviceInfo.getUserId(context))
				.appendQueryParameter("isFirstSession", String.valueOf(DeviceUtils.isFirstSession(context)));
		// The consent value is the first entry of the is_child_directed metadata, or empty when it
		// is absent.
		final List childDirected = (List) ((ConcurrentHashMap) MetaDataStore.getInstance().values).get("is_child_directed");
		String coppa;
		if (childDirected == null || (coppa = (String) CollectionUtils.firstOrNull(childDirected)) == null) {
			coppa = "";
		}
		// The timestamp comes from the injected time source, and wifi is true only when the
		// connection type equals wifi, ignoring case.
		final Uri uri = sessionBuilder.appendQueryParameter("coppa", coppa).appendQueryParameter("asel", String.valueOf(AttributionUtils.getExtensionLevel()))
				.appendQueryParameter("origin", "1")
				.appendQueryParameter("timestamp", String.valueOf(((Number) ((TimeProvider) this.secondary).invoke()).longValue()))
				.appendQueryParameter("deviceLanguage", context.getResources().getConfiguration().locale.getLanguage())
				.appendQueryParameter("deviceCarrier", DeviceInfo.getCarrier(context)).appendQueryParameter("connectionType", connectionType)
				.appendQueryParameter("wifi", String.valueOf(connectionType.equalsIgnoreCase("wifi"))).build();
		uri.getClass();
		return uri;
	}

	/**
	 * Same pattern as the velocity: one value vector in secondary, shaped like initialValue, is
	 * filled per dimension and reused.
	 */
	@Override
	public FloatVector getValueFromNanos(final long playTimeNanos, final FloatVector initialValue, final FloatVector targetValue, final FloatVector initialVelocity) {
		FloatVector vector;
		if ((vector = (FloatVector) this.secondary) == null) {
			vector = initialValue.newVector();
			this.secondary = vector;
		}
		final int size = vector.size();
		for (int i = 0; i < size; ++i) {
			final FloatVector valueVector = (FloatVector) this.secondary;
			if (valueVector == null) {
				ColumnLayouts.throwUninitializedProperty("valueVector");
				throw null;
			}
			valueVector.set(i, ((CurveProvider) this.primary).get(i).getValueFromNanos(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
		}
		final FloatVector result = (FloatVector) this.secondary;
		if (result != null) {
			return result;
		}
		ColumnLayouts.throwUninitializedProperty("valueVector");
		throw null;
	}

	/**
	 * End velocities reuse one vector in quaternary in the same way.
	 */
	@Override
	public FloatVector getEndVelocity(final FloatVector initialValue, final FloatVector targetValue, final FloatVector initialVelocity) {
		FloatVector vector;
		if ((vector = (FloatVector) this.quaternary) == null) {
			vector = initialVelocity.newVector();
			this.quaternary = vector;
		}
		final int size = vector.size();
		for (int i = 0; i < size; ++i) {
			final FloatVector endVelocityVector = (FloatVector) this.quaternary;
			if (endVelocityVector == null) {
				ColumnLayouts.throwUninitializedProperty("endVelocityVector");
				throw null;
			}
			endVelocityVector.set(i, ((CurveProvider) this.primary).get(i).getEndVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i)));
		}
		final FloatVector result = (FloatVector) this.quaternary;
		if (result != null) {
			return result;
		}
		ColumnLayouts.throwUninitializedProperty("endVelocityVector");
		throw null;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
