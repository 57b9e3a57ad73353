/*
 * Packs many unrelated roles into one class: the kind field records which constructor built an
 * instance, and delegate holds that role's object, such as an ad logger, a media stream, a proto
 * output, a settings task holder or an animation controller. Methods that use delegate cast it to
 * the type their role expects and forward to it, so a method called on an instance built for a
 * different role meets a delegate of the wrong type at its cast. Some members use no delegate and
 * work only from arguments or static state, such as getInstance, logError and sneakyThrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGBidCallback;
import com.bytedance.sdk.openadsdk.api.init.PAGBidError;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.tasks.Task;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.wellatia.blocktube.database.db.BlockDatabase;
import com.unity3d.ads.RewardedAd;
import com.unity3d.ads.RewardedShowListener;
import com.unity3d.ads.ShowFinishState;
import com.unity3d.ads.UnityAdsError;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor sets kind and delegate, and these decide which of these interfaces an instance
 * can actually serve.
 */
public final class MultiRoleAdapter implements AdLifecycle, ConnectionReportCallback, DrawableCallback, MetadataLoader, LoaderFactory, ProgressListener, StreamRewinder, PAGBidCallback, TaskCompleteListener, RewardedShowListener, ProtoSerializer, VectorAnimationSpec, ValueProvider {
    /**
     * getInstance fills this lazily; it is public and non-final, so other code can also replace
     * it.
     */
    public static MultiRoleAdapter instance;
    /**
     * Configuration built from zero values and false flags, shared as a constant.
     */
    public static final RootTelemetryConfiguration EMPTY_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    // Bradford chromatic adaptation matrix.
    public static final MultiRoleAdapter BRADFORD = new MultiRoleAdapter(1, new float[]{0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public static final LogBackend LOCK = new LogBackend();
    /**
     * Role tag set by each constructor; toString maps 1 to Bradford and every other value to the
     * default Object text.
     */
    public final int kind;
    /**
     * Role object whose type follows kind, for example an AdLogger for 27, a MediaInputStream for
     * 15 or a CodedOutput for 7; the (int, boolean) constructor leaves it null.
     */
    public Object delegate;

    /**
     * The AdLogger role answers each ad lifecycle call below only with a warning, so a destroyed
     * ad ignores loads, load results, pauses, resumes and repeated destroys.
     */
    @Override
    public void onLoadFailed(AdEvent2 error) {
        ((AdLogger) this.delegate).warn("Received load failed on a destroyed ad");
    }

    /**
     * Releases the MediaInputStream set up by the InputStream constructor.
     */
    @Override
    public void flush() {
        ((MediaInputStream) this.delegate).release();
    }

    @Override
    public void destroy() {
        ((AdLogger) this.delegate).warn("Destroying a destroyed ad");
    }

    @Override
    public void pause() {
        ((AdLogger) this.delegate).warn("Pausing auto refresh on a destroyed ad");
    }

    @Override
    public void resume() {
        ((AdLogger) this.delegate).warn("Resuming auto refresh on a destroyed ad");
    }

    @Override
    public void onLoadSuccess(LoadedAd loadedAd) {
        ((AdLogger) this.delegate).warn("Received load success on a destroyed ad");
    }

    /**
     * Returns the StoredSettings delegate; for kinds other than 9 and 11, the (int) constructor
     * sets it to the proto's default instance.
     */
    @Override
    public Object getConfig() {
        return (StoredSettings) this.delegate;
    }

    @Override
    public void load() {
        ((AdLogger) this.delegate).warn("Loading a destroyed ad");
    }

    /**
     * Leaves delegate null and ignores the boolean; getInstance uses this constructor with kind 0.
     */
    public MultiRoleAdapter(int i, boolean b) {
        this.kind = i;
    }

    /**
     * The animation methods pass their arguments unchanged to the AdUnitController built by the
     * (float, float, AnimVector) constructor.
     */
    @Override
    public AnimVector computeValue(long j, AnimVector vector, AnimVector vector2, AnimVector vector3) {
        return ((AdUnitController) this.delegate).computeValue(j, vector, vector2, vector3);
    }

    @Override
    public AnimVector interpolate(long j, AnimVector vector, AnimVector vector2, AnimVector vector3) {
        return ((AdUnitController) this.delegate).interpolate(j, vector, vector2, vector3);
    }

    @Override
    public AnimVector computeEndVelocity(AnimVector vector, AnimVector vector2, AnimVector vector3) {
        return ((AdUnitController) this.delegate).computeEndVelocity(vector, vector2, vector3);
    }

    /**
     * Keeps the part of the ConfigLocation path before the index that findIndex returns for "/",
     * then appends /abTestMap.json.
     */
    @Override
    public String value() {
        String str = (String) ((ConfigLocation) this.delegate).path;
        return str.substring(0, StringMatchKt.findIndex(str, "/", 0, 6)) + "/abTestMap.json";
    }

    /**
     * Stores the reason under callfailreason and logs a LOAD_FAILED event with the collected
     * params. If a listener holder is registered, its listener then gets an AdEvent2 with code
     * 510; for example, the reason timeout gives the message Load failed - timeout.
     */
    public void reportLoadFailure(String str) {
        LoadEventReporter reporter = (LoadEventReporter) this.delegate;
        EventData event = reporter.newEvent();
        event.put("callfailreason", str);
        EventType eventType = EventTypes.LOAD_FAILED;
        // getClass() here serves only as a null check on the event type constant.
        eventType.getClass();
        SpringCurveProvider.logEvent(eventType, event.params);
        ListenerHolder listenerHolder = (ListenerHolder) reporter.listenerHolder;
        if (listenerHolder != null) {
            ((com.ironsource.mediationsdk.r) listenerHolder.listener).F(new AdEvent2(510, "Load failed - ".concat(str)));
        }
    }

    @Override
    public long computeDuration(AnimVector vector, AnimVector vector2, AnimVector vector3) {
        return ((AdUnitController) this.delegate).computeDuration(vector, vector2, vector3);
    }

    /**
     * Each rewarded-ad callback checks its arguments for null with getClass(), writes a trace on
     * the adapter callback channel, and then calls the matching notify method on the
     * AdLoadCallback.
     */
    @Override
    public void onRewarded(RewardedAd rewardedAd) {
        rewardedAd.getClass();
        LogChannel.ADAPTER_CALLBACK.trace();
        ((AdLoadCallback) this.delegate).notifyRewarded();
    }

    @Override
    public final void onStarted(Object ad) {
        ((RewardedAd) ad).getClass();
        LogChannel.ADAPTER_CALLBACK.trace();
        ((AdLoadCallback) this.delegate).notifyStarted();
    }

    @Override
    public final void onCompleted(Object obj, ShowFinishState showFinishState) {
        ((RewardedAd) obj).getClass();
        showFinishState.getClass();
        LogChannel.ADAPTER_CALLBACK.trace();
        ((AdLoadCallback) this.delegate).notifyCompleted();
    }

    @Override
    public final void onClicked(Object ad) {
        ((RewardedAd) ad).getClass();
        LogChannel.ADAPTER_CALLBACK.trace();
        ((AdLoadCallback) this.delegate).notifyClicked();
    }

    /**
     * A null error message becomes an empty string in both the log line and notifyShowFailed, so
     * the callback does not receive null here.
     */
    @Override
    public void onFailed(Object ad, UnityAdsError unityAdsError) {
        ((RewardedAd) ad).getClass();
        unityAdsError.getClass();
        Integer code = unityAdsError.getCode();
        String message = unityAdsError.getMessage();
        if (message == null) {
            message = "";
        }
        ComposeUpdater.logFormatted(new Object[]{code, message}, 2, "Failed to show, errorCode = %s, errorMessage = %s", LogChannel.ADAPTER_CALLBACK);
        AdCallback adCallback = (AdLoadCallback) this.delegate;
        int code2 = unityAdsError.getCode();
        String message2 = unityAdsError.getMessage();
        adCallback.notifyShowFailed(code2, message2 != null ? message2 : "");
    }

    /**
     * Each call builds its own executor with zero core threads, at most one worker, an unbounded
     * queue and a 15 second keep-alive. Tasks therefore run one at a time, and the thread ends
     * once it has been idle that long. The task gets this adapter, the callback and the executor
     * itself.
     */
    @Override
    public void onEvent(MetadataCallback callback) {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory(0, "EmojiCompatInitializer"));
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new DispatchTask3(9, this, callback, executor));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Field number i goes into both the opening tag (type 3) and the closing tag (type 4), so a
     * reader can pair them. The body is written through output.wrapper, which the CodedOutput
     * constructor linked back to this adapter.
     */
    public void writeField(int i, Object obj, MessageWriterSchema schema) throws IOException {
        CodedOutput output = (CodedOutput) this.delegate;
        MessageValue message = (MessageValue) obj;
        // Group start and end tags around the nested message.
        output.writeTag(i, 3);
        schema.writeMessage(message, output.wrapper);
        output.writeTag(i, 4);
    }

    /**
     * Ignores the registry and serves loads from the MultiRoleStorage that the (int) constructor
     * creates for kind 9.
     */
    @Override
    public ResourceLoader createLoader(LoaderRegistry registry) {
        return new RegistryLoader(1, (MultiRoleStorage) this.delegate);
    }

    /**
     * Resets to the mark placed at construction and returns the same stream object, not a copy.
     */
    @Override
    public Object rewind() {
        MediaInputStream mediaInputStream = (MediaInputStream) this.delegate;
        mediaInputStream.reset();
        return mediaInputStream;
    }

    /**
     * Reports disabled whatever the kind or delegate.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    /**
     * NonOffsettable targets pass through unchanged. Other targets are wrapped with the negated
     * delegate offset, so an offset of 10 gives an OffsetWrapper built with -10.
     */
    public Offsettable wrapWithOffset(Offsettable target) {
        if (target instanceof NonOffsettable) {
            return target;
        }
        return new OffsetWrapper(-((OffsetSource) this.delegate).getOffset(), target);
    }

    /**
     * Shares kind 18 with the JSONObject constructor; both store a MediaQueueItem that
     * validateMedia later checks.
     */
    public MultiRoleAdapter(MediaInfo mediaInfo) {
        this.kind = 18;
        MediaQueueItem mediaQueueItem = new MediaQueueItem(mediaInfo, 0, true, Double.NaN, Double.POSITIVE_INFINITY, 0.0d, null, null);
        if (mediaInfo == null) {
            Logger2.argumentError("media cannot be null.");
            throw null;
        }
        this.delegate = mediaQueueItem;
    }

    /**
     * Runs the checks in a fixed order and stops at the first problem, logging it through
     * Logger2.argumentError and returning null. The item is returned only when all checks pass: a
     * must be non-null, d may be NaN but not negative, e must not be NaN, and f must be non-NaN
     * and at least 0. For example, d NaN, e 10 and f 0 passes, while f -1 fails.
     */
    public MediaQueueItem validateMedia() {
        MediaQueueItem mediaQueueItem = (MediaQueueItem) this.delegate;
        if (mediaQueueItem.a == null) {
            Logger2.argumentError("media cannot be null.");
            return null;
        } else if (!Double.isNaN(mediaQueueItem.d) && mediaQueueItem.d < 0.0d) {
            Logger2.argumentError("startTime cannot be negative or NaN.");
            return null;
        } else if (Double.isNaN(mediaQueueItem.e)) {
            Logger2.argumentError("playbackDuration cannot be NaN.");
            return null;
        } else if (!Double.isNaN(mediaQueueItem.f) && mediaQueueItem.f >= 0.0d) {
            return mediaQueueItem;
        } else {
            Logger2.argumentError("preloadTime cannot be negative or Nan.");
            return null;
        }
    }

    /**
     * Synchronized, so concurrent first calls share one created instance, which has kind 0 and a
     * null delegate.
     */
    public static synchronized MultiRoleAdapter getInstance() {
        MultiRoleAdapter current = instance;
        if (current == null) {
            current = new MultiRoleAdapter(0, false);
            instance = current;
        }
        return current;
    }

    /**
     * Prints one timestamped line to standard error. The record's nanosecond timestamp is divided
     * by 1,000,000 to get the milliseconds that Date expects, so 2,500,000,000 ns becomes 2,500
     * ms.
     */
    public static void logError(String message, LogEntry record) {
        StringBuilder sb = new StringBuilder();
        Date date = new Date(record.timestampNanos / 1000000);
        sb.append(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date));
        sb.append(": logging error [");
        LogSiteInfo logSite = record.logSite;
        // Without log site information nothing is printed: the method reports a state error and
        // returns, discarding the partly built line.
        if (logSite == null) {
            Logger2.stateError("cannot request log site information prior to postProcess()");
            return;
        }
        JsonUtils.appendLogSite(1, logSite, sb);
        sb.append("]: ");
        sb.append(message);
        System.err.println(sb);
        // Flushing pushes the line out right away instead of leaving it buffered.
        System.err.flush();
    }

    /**
     * When settings are present, it prepares the report controller, sends cached reports on its
     * background executor and completes reportsHandled. With null settings it only logs a warning.
     * Both paths return an already completed task whose result is null.
     */
    @Override
    public Task onSettingsLoaded(Object value) {
        AppSettings settingsDataProvider = (AppSettings) value;
        SettingsTaskHolder holder = (SettingsTaskHolder) this.delegate;
        if (settingsDataProvider != null) {
            ReportController controller = (ReportController) holder.controller;
            ReportFilter filter = ReportController.REPORT_FILTER;
            controller.prepare();
            controller.reportSender.sendReports(null, (TaskExecutor) controller.backgroundWorker.executor);
            controller.reportsHandled.complete(null);
            return TaskResults.completed(null);
        }
        Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
        return TaskResults.completed(null);
    }

    /**
     * A null or empty token counts as a failure. Otherwise the token is logged and passed to
     * notifyTokenReady in a one-entry, insertion-ordered map under the key token.
     */
    @Override
    public void onBiddingTokenCollected(String str) {
        AdLoadCallback2 adLoadCallback2 = (AdLoadCallback2) this.delegate;
        if (str != null && str.length() != 0) {
            String format = String.format("token = %s", Arrays.copyOf(new Object[]{str}, 1));
            LogChannel.ADAPTER_API.verbose(format);
            Map map = new LinkedHashMap<>();
            map.put("token", str);
            adLoadCallback2.notifyTokenReady(map);
            return;
        }
        LogChannel.ADAPTER_CALLBACK.error("Failed to receive token - Pangle %s");
        adLoadCallback2.notifyTokenFailed("Failed to receive token - Pangle %s");
    }

    /**
     * A null error still yields a message, because String.format renders a null argument as the
     * text null.
     */
    @Override
    public final void onBiddingTokenFailed(PAGBidError pAGBidError) {
        Object[] objArr = new Object[1];
        objArr[0] = pAGBidError != null ? pAGBidError.getMessage() : null;
        ComposeUpdater.logFormatted(objArr, 1, "Failed to receive token - Pangle %s", LogChannel.ADAPTER_CALLBACK);
        Object[] objArr2 = new Object[1];
        objArr2[0] = pAGBidError != null ? pAGBidError.getMessage() : null;
        ((AdLoadCallback2) this.delegate).notifyTokenFailed(String.format("Failed to receive token - Pangle %s", Arrays.copyOf(objArr2, 1)));
    }

    /**
     * forName with false loads the class without running its static initializers. A missing class
     * and a class without readable metadata both return null instead of throwing.
     */
    public ClassLookupResult loadClass(String str) {
        ClassMetadata readMetadata;
        ClassLoader classLoader = (ClassLoader) this.delegate;
        // A null name throws NullPointerException here, before any lookup.
        str.getClass();
        Class<?> cls = null;
        try {
            cls = Class.forName(str, false, classLoader);
        } catch (ClassNotFoundException e) {
        }
        if (cls == null || (readMetadata = MetadataReader.readMetadata(cls)) == null) {
            return null;
        }
        return new ClassLookupResult(15, readMetadata);
    }

    /**
     * Parse errors become DataCorruptionException. That exception, and any other throwable, then
     * leaves through sneakyThrow unchanged, including checked exceptions the signature does not
     * declare.
     */
    @Override
    public Object readFrom(FileInputStream inputStream) {
        try {
            try {
                StoredSettings settings = StoredSettings.parseFrom(inputStream);
                settings.getClass();
                return settings;
            } catch (ProtoParseException e) {
                throw new DataCorruptionException("Cannot read proto.", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Write failures, including IOException, propagate unwrapped through sneakyThrow.
     */
    @Override
    public void writeTo(Object obj, GuardedOutputStream stream) {
        try {
            ((StoredSettings) obj).writeTo(stream);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A null drawable still updates the controller, with an ImageResult holding null instead of a
     * wrapped drawable.
     */
    @Override
    public void onDrawableLoaded(Drawable drawable) {
        AsyncImageController controller = (AsyncImageController) this.delegate;
        controller.update(new ImageResult(drawable != null ? controller.wrap(drawable) : null));
    }

    /**
     * An exception takes precedence and resumes the continuation with a Failure. Otherwise, j()
     * returning true cancels the continuation, and false resumes it with the task's result.
     */
    @Override
    public void onTaskComplete(Task task) {
        Exception exception = task.getException();
        if (exception == null) {
            AwaitContinuation continuation = (AwaitContinuation) this.delegate;
            if (task.j()) {
                continuation.cancel(null);
                return;
            } else {
                continuation.resumeWith(task.getResult());
                return;
            }
        }
        ((AwaitContinuation) this.delegate).resumeWith(new Failure(exception));
    }

    /**
     * Only a b of 0 leads to requestService with the client's scopes. Any other value goes to the
     * failure listener, and is dropped when no listener is set.
     */
    @Override
    public final void onConnectionResult(ConnectionResult connectionResult) {
        boolean z = connectionResult.b == 0;
        ServiceClient client = (ServiceClient) this.delegate;
        if (z) {
            client.requestService(null, client.getScopes());
        } else {
            ConnectionFailureListener listener = client.failureListener;
            if (listener != null) {
                listener.onConnectionFailed(connectionResult);
            }
        }
    }

    /**
     * Picks the delegate by kind: 9 gets a new MultiRoleStorage, 11 an empty ConcurrentHashMap
     * with initial capacity 16, and any other kind the StoredSettings default instance.
     */
    public MultiRoleAdapter(int i) {
        this.kind = i;
        switch (i) {
            case 9:
                this.delegate = new MultiRoleStorage(9);
                return;
            case 11:
                this.delegate = new ConcurrentHashMap(16);
                return;
            default:
                StoredSettings f = StoredSettings.getDefaultInstance();
                f.getClass();
                this.delegate = f;
                return;
        }
    }

    /**
     * Kind 5: a null client fails here with NullPointerException, before any connection result can
     * reach it.
     */
    public MultiRoleAdapter(ServiceClient client) {
        this.kind = 5;
        Objects.requireNonNull(client);
        this.delegate = client;
    }

    /**
     * Kind 27 is the destroyed-ad role; getClass() rejects a null logger.
     */
    public MultiRoleAdapter(AdLogger logger) {
        this.kind = 27;
        logger.getClass();
        this.delegate = logger;
    }

    /**
     * The shared DefaultCurveProvider is used only for exactly 1.0 and 1500.0 with no vector. A
     * non-null vector selects SavedRef, and any other pair without a vector gets a new
     * SpringCurveProvider. For example, (0.5, 1500.0, null) builds a spring provider.
     */
    public MultiRoleAdapter(float f, float f2, AnimVector vector) {
        this.kind = 26;
        int[] mapping = SwitchMappings.MAPPING;
        CurveProvider rtlToLtrCurveProvider;
        if (vector == null && f == 1.0f && f2 == 1500.0f) {
            rtlToLtrCurveProvider = DefaultCurveProvider.INSTANCE;
        } else {
            if (vector != null) {
                rtlToLtrCurveProvider = new SavedRef(f, f2, vector);
            } else {
                rtlToLtrCurveProvider = new SpringCurveProvider(f, f2);
            }
        }
        this.delegate = new AdUnitController(rtlToLtrCurveProvider);
    }

    public MultiRoleAdapter(JSONObject jSONObject) throws JSONException {
        this.kind = 18;
        this.delegate = new MediaQueueItem(jSONObject);
    }

    /**
     * Kind 14 keeps the DAO of the block database instance obtained for this application.
     */
    public MultiRoleAdapter(Application application) throws NoSuchMethodException, InvocationTargetException {
        this.kind = 14;
        this.delegate = BlockDatabase.Companion.getInstance(application).dao();
    }

    /**
     * Stores any delegate under the given kind without checks; BRADFORD uses it with kind 1 and a
     * float matrix.
     */
    public MultiRoleAdapter(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public MultiRoleAdapter(InputStream inputStream, ByteArrayPool pool) {
        this.kind = 15;
        MediaInputStream stream = new MediaInputStream(inputStream, pool);
        this.delegate = stream;
        // Allow rewinding up to 5 MiB.
        stream.mark(5242880);
    }

    /**
     * Kind 7: rejects a null output, then links the output back to this adapter through
     * output.wrapper, which writeField passes to the schema.
     */
    public MultiRoleAdapter(CodedOutput output) {
        this.kind = 7;
        ArgChecks.checkNotNull(output, "output");
        this.delegate = output;
        output.wrapper = this;
    }

    /**
     * Keeps the application context rather than the given one, so the adapter does not hold on to
     * a shorter-lived context.
     */
    public MultiRoleAdapter(Context context) {
        this.kind = 12;
        this.delegate = context.getApplicationContext();
    }

    public MultiRoleAdapter(SideSheetBehavior sideSheetBehavior) {
        this.kind = 23;
        this.delegate = sideSheetBehavior;
        new ActionRunnable(4, this);
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked or not, is thrown as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(x) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
