/*
 * Holds one value and interprets it differently in each method: every method casts value to the
 * type it expects, so callers must use only the methods that match how the instance was built. The
 * int constructor picks a starting value by kind. The other constructors wrap a media browser
 * connection, a bottom sheet behavior or a Parcel decoded from Base64, and getInstance builds one
 * process-wide holder around the application context. The methods fall into groups: annotation
 * maps, canvas transforms about a packed pivot, media browser results built from parcels, steering
 * manifest load callbacks that schedule reloads, ad load reporting, menu callbacks, HTTP
 * connection creation and sequential parcel reads.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.browse.MediaBrowser;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.provider.Settings;
import android.service.media.MediaBrowserService;
import android.text.TextUtils;
import android.util.Base64;
import android.view.inputmethod.EditorInfo;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.common.app.IgeBlockApplication;
import com.wellatia.blocktube.common.audio.PlayerService;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class TaskHolder implements MenuCallback, ResultSink, AnnotationLookup, NeighborProvider, LoadCallback, TypeProvider, AdLoadListener, FutureResolver {
    public static final Object LOCK = new Object();
    /**
     * Written only inside the LOCK block of getInstance; volatile makes the write visible to other
     * threads.
     */
    public static volatile TaskHolder instance;
    public final int kind;
    /**
     * Its type depends on kind and constructor, and nothing checks it before a method casts it, so
     * a call on the wrong kind throws ClassCastException.
     */
    public Object value;


    public TaskHolder(int i) {
        this.kind = i;

        // Kinds 8, 11, 15 and 27 get specific values; every other kind starts with an empty
        // AtomicReference.
        switch (kind) {
            case 8: {
                this.value = new HashSet();
                return;
            }

            case 11: {
                this.value = new ScaleConfig(false, 5, 1.0f, 0);
                return;
            }

            case 15: {
                final ValuesStore store = new ValuesStore();
                this.value = store;

                // Enters the store once and marks it installed; a store that is not yet entered
                // but already marked installed first reports the double-install message through
                // RuntimeErrors.fail.
                if (!store.entered) {
                    if (store.installed) {
                        RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }

                    store.enter();
                    store.installed = true;
                }

                return;
            }

            case 27: {
                final LazyFlag flag = FeatureFlags.flag;
                final ComponentRegistry registry = ComponentRegistry.getInstance();
                final ServiceStore store = registry.getStore();
                // getClass() throws NullPointerException when the registry returns no store, so
                // value is not assigned null for kind 27.
                store.getClass();
                this.value = store;
                return;
            }

            default:
                this.value = new AtomicReference(null);
                return;
        }
    }

    /**
     * Leaves value null; getInstance uses this form and sets value itself once the context holder
     * is built.
     */
    public TaskHolder(final int i, final boolean flag) {
        this.kind = i;
    }

    public TaskHolder(final Context context, final ComponentName componentName, final ConnectionCallback callback, final Bundle bundle) {
        this.kind = 0;
        this.value = new BrowserConnection(context, componentName, callback, bundle);
    }

    public TaskHolder(final BottomSheetBehavior value) {
        this.kind = 5;
        this.value = value;
        new SheetCallback(3, this);
    }

    public TaskHolder(String str) {
        this.kind = 9;
        Parcel obtain;
        this.value = obtain = Parcel.obtain();
        // Base64 flag 0 is the default decoding mode.
        byte[] decode = Base64.decode(str, 0);
        obtain.unmarshall(decode, 0, decode.length);
        // Rewinds to the start, because unmarshall leaves the position after the copied bytes;
        // readAligned and readOffset then read from the first byte.
        obtain.setDataPosition(0);
    }

    public static TaskHolder getInstance(final Context context) {
        // Both creation and return happen under LOCK, so two threads calling at once get the same
        // holder.
        synchronized (TaskHolder.LOCK) {
            if (TaskHolder.instance == null) {
                // Keeps the application context rather than the passed one, so the long-lived
                // holder does not keep the caller's context alive.
                final Context applicationContext = context.getApplicationContext();
                final TaskHolder instance = new TaskHolder(1, false);
                final ContextHolder holder = new ContextHolder(20, false);
                holder.context = applicationContext;
                holder.contentResolver = applicationContext.getContentResolver();
                instance.value = holder;
                TaskHolder.instance = instance;
            }

            return TaskHolder.instance;
        }
    }

    public static TaskHolder merge(final TaskHolder taskHolder, final TaskHolder taskHolder2) {
        // A null or empty first holder returns the second as is, even when that is null. An empty
        // second with a non-empty first returns the first, so a new map is built only when both
        // have entries.
        if (taskHolder != null && taskHolder.value != null && !((HashMap) taskHolder.value).isEmpty()) {
            if (taskHolder2 == null || taskHolder2.value == null || ((HashMap) taskHolder2.value).isEmpty()) {
                return taskHolder;
            }

            // Annotations of the first holder win over those of the second
            final HashMap hashMap = new HashMap();
            // Example: first {A1}, second {A2, B2} gives {A1, B2}, because the first holder's puts
            // come later and replace same-type entries.
            final Iterator iterator = ((HashMap) taskHolder2.value).values().iterator();

            while (iterator.hasNext()) {
                final Annotation annotation = (Annotation) iterator.next();
                hashMap.put(annotation.annotationType(), annotation);
            }

            final Iterator iterator2 = ((HashMap) taskHolder.value).values().iterator();

            while (iterator2.hasNext()) {
                final Annotation annotation2 = (Annotation) iterator2.next();
                hashMap.put(annotation2.annotationType(), annotation2);
            }

            return new TaskHolder(3, hashMap);
        } else {
            return taskHolder2;
        }
    }

    public void rotateAround(final long pivot, final float degrees) {
        final CanvasOps canvas = ((MultiTypeHolder) this.value).getRecordingListener();
        // pivot packs x as float bits in the high 32 bits and y in the low 32. Translating to the
        // pivot, rotating and translating back makes the rotation turn about the pivot instead of
        // the origin.
        canvas.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
        canvas.rotate(degrees);
        canvas.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
    }

    public void translateAround(final float x, final float y, final long pivot) {
        final CanvasOps canvas = ((MultiTypeHolder) this.value).getRecordingListener();
        // Uses the same pivot packing as rotateAround; the scale by x and y is applied about the
        // pivot, so the pivot point itself stays in place.
        canvas.translate(Float.intBitsToFloat((int)(pivot >> 32)), Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
        canvas.scale(x, y);
        canvas.translate(-Float.intBitsToFloat((int)(pivot >> 32)), -Float.intBitsToFloat((int)(pivot & 0xFFFFFFFFL)));
    }

    public void sendResult(final Object o) {
        final MediaBrowserService.Result result = (MediaBrowserService.Result)this.value;

        // A List is read as a list of Parcels, each turned into a MediaItem. A single Parcel
        // becomes one item, and anything else, null included, sends a null result.
        if (o instanceof List) {
            final List list = (List)o;
            final ArrayList list2 = new ArrayList(list.size());
            for (final Parcel parcel : (List<Parcel>)list) {
                // Each parcel is rewound before reading and recycled right after, so callers must
                // not use the parcels again after this call.
                parcel.setDataPosition(0);
                list2.add((MediaBrowser.MediaItem)MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel));
                parcel.recycle();
            }

            result.sendResult(list2);
        } else if (o instanceof Parcel) {
            final Parcel parcel2 = (Parcel)o;
            parcel2.setDataPosition(0);
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel2));
            parcel2.recycle();
        } else {
            result.sendResult(null);
        }
    }

    public void moveTo(final float x, final float y) {
        final MultiTypeHolder multiTypeHolder = (MultiTypeHolder)this.value;
        multiTypeHolder.getRecordingListener().translate(x, y);
    }

    @Override
    public RetryAction onLoadError(final LoadTask loadTask, final long elapsedMs, final long durationMs, final IOException error, int errorCount) {
        final ManifestLoadTask loadable = (ManifestLoadTask)loadTask;
        final SteeringTracker tracker = (SteeringTracker)this.value;
        // A disabled tracker sends no events and schedules nothing.
        if (!tracker.enabled) {
            return AdLoadCallback2.DONT_RETRY;
        }

        // Errors without a response code go to the default branch, since MAX_VALUE matches neither
        // 410 nor 429.
        int responseCode = Integer.MAX_VALUE;
        if (error instanceof ResponseCodeException) {
            responseCode = ((ResponseCodeException)error).responseCode;
        }

        // This sentinel means no reload is posted; it survives only the 410 branch, which also
        // drops the target and clears pending reloads.
        long retryDelayMs = -9223372036854775807L;
        if (responseCode == 410) {
            ((AdLoadCallback2)tracker.callback).setTarget(null);
            ((HandlerQueue)tracker.reloadQueue).clear();
        } else if (responseCode == 429) {
            // 300000 ms is five minutes, used when the header is absent or unparsable. Only the
            // first Retry-After value is read, as seconds: "120" gives 120000 ms.
            retryDelayMs = 300000L;
            final List list = (List)loadable.dataSource.responseHeaders.get("Retry-After");
            if (list != null) {
                try {
                    retryDelayMs = Long.parseLong((String)list.get(0)) * 1000L;
                } catch (NumberFormatException ex) {
                    Logger2.warn("SteeringManifestTracker", "Retry-After header string doesn't contain a parsable long");
                }
            }
        } else {
            final SteeringManifest manifest = (SteeringManifest)tracker.manifest;
            // Any other error uses the manifest's own reload interval when that is set, else the
            // same five-minute default.
            retryDelayMs = 300000L;
            if (manifest != null && manifest.reloadIntervalMs != -9223372036854775807L) {
                retryDelayMs = manifest.reloadIntervalMs;
            }
        }

        if (retryDelayMs != -9223372036854775807L) {
            ((HandlerQueue)tracker.reloadQueue).handler.postDelayed(new DelegatingRunnable(tracker, 1), retryDelayMs);
        }

        // stopped is true only in the 410 case, where no reload was posted; the same flag goes to
        // the FlagTask and to the error event.
        final boolean stopped = retryDelayMs == -9223372036854775807L;
        ((HandlerQueue)tracker.eventQueue).post(new FlagTask(this, error, stopped));
        final LoadEvent event = SteeringTracker.toLoadEvent(loadable, elapsedMs, durationMs);
        final LoadEventDispatcher dispatcher = (LoadEventDispatcher)tracker.eventDispatcher;
        dispatcher.getClass();
        dispatcher.loadError(event, 8, error, stopped);
        // Always DONT_RETRY; any retry comes from the delayed reload posted above, not from the
        // loader.
        return AdLoadCallback2.DONT_RETRY;
    }

    @Override
    public void onAdInfoChanged(final AdCallback adCallback) {
        final AdController controller = (AdController)this.value;
        final EventReporter reporter = ((AdManager)controller.owner).session.reporter;
        final String placement = ((AdUnit)controller.adUnit).getPlacement();
        reporter.getClass();
        final HashMap hashMap = new HashMap();

        // placement is added only when it is non-empty, so the event may carry an empty map.
        if (!TextUtils.isEmpty(placement)) {
            hashMap.put("placement", placement);
        }

        reporter.tracker.track(AdEvent.AD_INFO_CHANGED, hashMap);

        if (controller.listener != null) {
            adCallback.getInfo();
        }
    }

    @Override
    public void onLoaded(final AdCallback adCallback) {
        adCallback.getClass();
        final AdController controller = (AdController)this.value;
        // The time since the controller's stopwatch is recorded against the placement id before
        // the LoadedTask is posted.
        final long elapsed = Stopwatch.elapsed((Stopwatch)controller.stopwatch);
        ((AdMetrics)controller.metrics).recorder.record(elapsed, ((AdUnit)controller.adUnit).getPlacementId(), false);

        final AdEventListener listener = (AdEventListener)controller.listener;
        if (listener != null) {
            // The info is read here at load time and carried by the posted task.
            listener.post(new LoadedTask(controller, adCallback.getInfo()));
        }
    }

    @Override
    public Annotation getAnnotation(final Class clazz) {
        // A holder without a map finds no annotation.
        if (this.value == null) {
            return null;
        }

        return (Annotation)((HashMap)this.value).get(clazz);
    }

    @Override
    public void onMenuClosed(final MenuModel menu, final boolean allMenusClosed) {
        // A closing submenu closes its whole root menu, passing false, before the host's callback
        // hears about it.
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel)menu).parent.getRoot().close(false);
        }

        final MenuHost host = (MenuHost)this.value;
        if (host.callback != null) {
            host.callback.onMenuClosed(menu, allMenusClosed);
        }
    }

    @Override
    public Iterable getNeighbors(Object o) {
        final ClassMapper mapper = (ClassMapper)this.value;
        // Walks only the direct supertypes of the node's type constructor.
        final Iterable iterable = (Iterable)((ClassNode)o).getTypeConstructor().getSupertypes();
        final ArrayList<ClassNode> list = new ArrayList<ClassNode>();
        for (final TypeEntry entry : (Iterable<TypeEntry>)iterable) {
            final Declaration declaration = entry.getConstructor().getDeclaration();
            Declaration original = null;
            if (declaration != null) {
                original = declaration.getOriginal();
            }

            // Reuses the parameter as scratch: it holds the supertype's original declaration only
            // when that is a ClassNode, so other declarations are skipped.
            o = null;
            if (original instanceof ClassNode) {
                o = original;
            }

            if (o != null) {
                // When the mapper returns null the unmapped original is kept, so the list has one
                // entry per class-typed supertype.
                o = mapper.map((ClassNode)o);
                if (o == null) {
                    o = original;
                }

                if (o != null) {
                    list.add((ClassNode)o);
                }
            }
        }

        return list;
    }

    @Override
    public void onLoadFailed(final int code, final String message) {
        ((AdController)this.value).onLoadFailed(code, message);
    }

    @Override
    public Type getType() {
        return (Type)this.value;
    }

    @Override
    public Object attach(final ResultCompleter completer) {
        final CompletionFuture future = new CompletionFuture(completer);
        // The cancel hook around the future is registered on the completer before the future is
        // returned.
        completer.onCancel(new CompletionHook(6, future));
        return future;
    }

    public void reportLoad(final boolean publisherLoad, final boolean preload) {
        final HashMap hashMap = new HashMap();

        // publisherLoad and ext1 appear only when their flag is true; a false flag omits the key
        // rather than sending false. Example: reportLoad(false, true) sends only ext1="preload".
        if (publisherLoad) {
            hashMap.put("publisherLoad", true);
        }

        if (preload) {
            hashMap.put("ext1", "preload");
        }

        ((EventTracker)this.value).track(AdEvent.LOAD_AD, hashMap);
    }

    public void reportLoadFailedWithReason(final long duration, final int errorCode, final String reason, final boolean publisherLoad, final boolean preload) {
        final HashMap hashMap = new HashMap();
        hashMap.put("duration", duration);
        hashMap.put("errorCode", errorCode);

        // reason is omitted when it is null or empty.
        if (!TextUtils.isEmpty(reason)) {
            hashMap.put("reason", reason);
        }

        if (publisherLoad) {
            hashMap.put("publisherLoad", true);
        }

        if (preload) {
            hashMap.put("ext1", "preload");
        }

        ((EventTracker)this.value).track(AdEvent.LOAD_AD_FAILED_WITH_REASON, hashMap);
    }

    public void reportLoadFailed(final long duration, final int errorCode, final boolean preload) {
        final HashMap hashMap = new HashMap();
        // duration and errorCode are boxed as Long and Integer in the map.
        hashMap.put("duration", duration);
        hashMap.put("errorCode", errorCode);

        if (preload) {
            hashMap.put("ext1", "preload");
        }

        ((EventTracker)this.value).track(AdEvent.LOAD_AD_FAILED, hashMap);
    }

    public void reportLoadSuccess(final long duration, final boolean publisherLoad, final boolean preload) {
        final HashMap hashMap = new HashMap();
        hashMap.put("duration", duration);

        if (publisherLoad) {
            hashMap.put("publisherLoad", true);
        }

        if (preload) {
            hashMap.put("ext1", "preload");
        }

        ((EventTracker)this.value).track(AdEvent.LOAD_AD_SUCCESS, hashMap);
    }

    public CacheSnapshot commitAndGet() {
        final CacheEditor editor = (CacheEditor)this.value;
        final FileCache cache = (FileCache)editor.cache;
        CacheRecord record;
        // Completing the edit and reading the record share the cache lock, so no other thread can
        // change the entry between commit and lookup.
        synchronized (cache) {
            editor.complete(true);
            record = cache.get(((CacheEntry)editor.entry).key);
        }

        // When the key has no record after commit, the result is null, not an empty snapshot.
        if (record != null) {
            return new CacheSnapshot(record);
        }

        return null;
    }

    @Override
    public void onLoadCanceled(final LoadTask loadTask, final long elapsedMs, final long durationMs, final boolean released) {
        final ManifestLoadTask loadable = (ManifestLoadTask)loadTask;
        final SteeringTracker tracker = (SteeringTracker)this.value;
        if (!tracker.enabled) {
            return;
        }

        final LoadEvent event = SteeringTracker.toLoadEvent(loadable, elapsedMs, durationMs);
        final LoadEventDispatcher dispatcher = (LoadEventDispatcher)tracker.eventDispatcher;
        dispatcher.getClass();
        dispatcher.loadCanceled(event, 8);
    }

    @Override
    public void onLoadCompleted(final LoadTask loadTask, final long elapsedMs, final long durationMs) {
        final ManifestLoadTask loadable = (ManifestLoadTask)loadTask;
        if (!((SteeringTracker)this.value).enabled) {
            return;
        }

        // getClass() makes a null manifest fail here with NullPointerException, before the tracker
        // is updated.
        final SteeringManifest manifest = (SteeringManifest)loadable.result;
        manifest.getClass();
        final SteeringTracker tracker = (SteeringTracker)this.value;
        tracker.manifest = manifest;
        ((HandlerQueue)tracker.eventQueue).post(new DispatchRunnable(12, this, manifest));
        final SteeringTracker tracker2 = (SteeringTracker)this.value;
        Uri uri = (Uri)tracker2.uri;
        uri.getClass();
        final Uri reloadUri = manifest.reloadUri;
        if (reloadUri != null) {
            final String string = reloadUri.toString();
            // Relative reload URIs are resolved against the current one
            if (string == null || MathUtils.getUriIndices(string)[0] == -1) {
                uri = MathUtils.resolve(uri.toString(), reloadUri.toString());
            } else {
                uri = reloadUri;
            }
        }

        // Without a reloadUri the current uri is kept unchanged.
        tracker2.uri = uri;
        final long interval = manifest.reloadIntervalMs;
        long delayMs = interval;
        // A manifest whose interval is the sentinel reloads after five minutes.
        if (interval == -9223372036854775807L) {
            delayMs = 300000L;
        }

        ((HandlerQueue)((SteeringTracker)this.value).reloadQueue).handler.postDelayed(new DelegatingRunnable((SteeringTracker)this.value, 0), delayMs);
        final LoadEvent event = SteeringTracker.toLoadEvent(loadable, elapsedMs, durationMs);
        final LoadEventDispatcher dispatcher = (LoadEventDispatcher)((SteeringTracker)this.value).eventDispatcher;
        dispatcher.getClass();
        dispatcher.loadCompleted(event, 8);
    }

    public ValueState emojiCompatState() {
        final EmojiState emojiState = EmojiState.get();
        // The editor info is probed only when the load state is 1. Any other state returns a false
        // state that the registered callback may update later.
        if (emojiState.getLoadState() == 1) {
            final EditorInfo editorInfo = new EditorInfo();
            emojiState.updateEditorInfo(editorInfo);
            boolean supported = false;
            final Bundle extras = editorInfo.extras;
            // Support is judged by whether the metadata version key is present in the extras, not
            // by its value.
            if (extras != null && extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
                supported = true;
            }

            if (!supported) {
                return States.DISABLED;
            }
            return new ConstantState(true);
        } else {
            final MutableValueState state = androidx.compose.runtime.e.f(Boolean.FALSE);
            emojiState.registerCallback(new EmojiInitCallback(this, (Object)emojiState, (Object)state));
            return (ValueState)state;
        }
    }

    @Override
    public int size() {
        if (this.value == null) {
            return 0;
        }

        return ((HashMap)this.value).size();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3: {
                if (this.value == null) {
                    return "[null]";
                }

                return ((HashMap)this.value).toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public void resize(final float left, final float top, final float right, final float bottom) {
        final MultiTypeHolder multiTypeHolder = (MultiTypeHolder)this.value;
        final CanvasOps canvas = multiTypeHolder.getRecordingListener();
        // getRecordingDuration packs width in the high 32 bits and height in the low 32, and the
        // insets are taken from each. Example: 100 x 50 with left 10, right 10, top 5 and bottom 5
        // gives 80 x 40.
        final float width = Float.intBitsToFloat((int)(multiTypeHolder.getRecordingDuration() >> 32)) - (right + left);
        final float height = Float.intBitsToFloat((int)(multiTypeHolder.getRecordingDuration() & 0xFFFFFFFFL)) - (bottom + top);
        // Width in the high 32 bits, height in the low 32 bits
        final long size = (long)Float.floatToRawIntBits(width) << 32 | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
        // Because the test is written as !(>= 0), a NaN size fails as well as a negative one.
        if (!(Float.intBitsToFloat((int)(size >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int)(size & 0xFFFFFFFFL)) >= 0.0f)) {
            Checks.fail("Width and height must be greater than or equal to zero");
        }

        multiTypeHolder.setRecordingDuration(size);
        // After shrinking, the origin moves by left and top so drawing starts inside the insets.
        canvas.translate(left, top);
    }

    public boolean isAllowed(final RemoteUser remoteUser) {
        final ContextHolder holder = (ContextHolder)this.value;
        final UserInfo info = remoteUser.info;

        int uid = info.uid;
        final String packageName = info.packageName;
        try {
            // A missing package ends in false after logging, as does a null ApplicationInfo.
            final ApplicationInfo applicationInfo = ((Context)holder.context).getPackageManager().getApplicationInfo(packageName, 0);
            if (applicationInfo == null) {
                return false;
            }

            // Below API 28 the package manager's uid replaces the uid the caller reported.
            if (Build.VERSION.SDK_INT < 28) {
                uid = applicationInfo.uid;
            }
        }
        catch (final PackageManager.NameNotFoundException ex) {
            final StringBuilder sb = new StringBuilder("Package ");
            sb.append(packageName);
            sb.append(" doesn't exist");
            Logger2.log("MediaSessionManager", sb.toString());
            return false;
        }

        // uid 1000, the app's own uid, or either permission allows access at once. Otherwise the
        // enabled notification listeners setting, a colon-separated list of flattened component
        // names, must hold a component from the caller's package. Example:
        // "pkg.a/.Listener:pkg.b/.L" allows pkg.b.
        if (uid != 1000 && uid != android.os.Process.myUid() && !holder.hasPermission(info, "android.permission.STATUS_BAR_SERVICE") && !holder.hasPermission(info, "android.permission.MEDIA_CONTENT_CONTROL")) {
            final String string = Settings.Secure.getString((ContentResolver)holder.contentResolver, "enabled_notification_listeners");
            // When the setting is unset, access is denied.
            if (string == null) {
                return false;
            }

            final String[] split = string.split(":");

            for (int i = 0; i < split.length; i++) {
                final ComponentName unflattenFromString = ComponentName.unflattenFromString(split[i]);
                if (unflattenFromString != null && unflattenFromString.getPackageName().equals(packageName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onLoadStarted(final LoadTask loadTask, final long elapsedMs, final long durationMs, final int retryCount) {
        final ManifestLoadTask loadable = (ManifestLoadTask)loadTask;
        final SteeringTracker tracker = (SteeringTracker)this.value;
        if (!tracker.enabled) {
            return;
        }
        final LoadEvent event = SteeringTracker.toLoadEvent(loadable, elapsedMs, durationMs);
        final LoadEventDispatcher dispatcher = (LoadEventDispatcher)tracker.eventDispatcher;
        dispatcher.getClass();
        dispatcher.loadStarted(event, 8, retryCount);
    }

    @Override
    public boolean onSubMenuOpened(final MenuModel menu) {
        final MenuHost host = (MenuHost)this.value;
        // The host's own menu is never forwarded; a submenu is forwarded only when a callback is
        // set, and false is returned otherwise.
        if (menu != host.menu) {
            final MenuEntry item = ((SubMenuModel)menu).item;
            if (host.callback != null) {
                return host.callback.onSubMenuOpened(menu);
            }
        }

        return false;
    }

    public HttpTask openConnection(final String url, final String method, final RequestOptions options, final ResponseListener listener) {
        try {
            // Each call opens a new HttpURLConnection; value supplies the Executor passed to the
            // task.
            return new HttpTask((HttpURLConnection)new URL(url).openConnection(), method, options, listener, new TaskFactory(17), (Executor)this.value);
        } catch (MalformedURLException ex) {
            throw new IllegalArgumentException("Url is malformed.", (Throwable) ex);
        } catch (IOException ex2) {
            Logs.error("Http connection could not be created.", (Throwable) ex2);
            return null;
        }
    }

    public long readAligned() {
        final long long1 = ((Parcel)this.value).readLong();
        // Takes the low six bits of the long read. Below 16 the long is returned as is; from 16 up
        // those bits are replaced by their value plus one, e.g. 20 becomes 21, and the high bits
        // stay.
        final long n = long1 & 0x3FL;
        if (n < 16L) {
            return long1;
        }
        return (long1 & 0xFFFFFFFFFFFFFFC0L) | (n + 1L);
    }

    public long readOffset() {
        final Parcel parcel = (Parcel)this.value;
        final long unspecified = 0L;
        // One tag byte is read: 1 gives 1L << 32, 2 gives 2L << 32, and anything else 0.
        final byte byte1 = parcel.readByte();

        // The tag byte selects the unit type stored in the high bits
        long unitType;
        if (byte1 == 1) {
            unitType = 4294967296L;
        } else if (byte1 == 2) {
            unitType = 8589934592L;
        } else {
            unitType = 0L;
        }

        // When ze8.a holds for unitType and 0, no float is read and NaN is used, so the parcel
        // advances only by the tag byte.
        if (ze8.a(unitType, 0L)) {
            return wm6.x(unspecified, Float.NaN);
        }

        return wm6.x(unitType, parcel.readFloat());
    }
}
