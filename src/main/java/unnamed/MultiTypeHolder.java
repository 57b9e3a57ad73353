/*
 * Multiplexes many unrelated roles through one class: each constructor fixes `kind` and fills the
 * three untyped slots `first`, `second` and `third`, and every method casts those slots to the
 * types its role expects, so a method only works on an instance built by the matching constructor.
 * Roles seen here include an event relay that waits on a latch, progressive ad-load state
 * transitions, a sample writer fed by a timestamp adjuster, a styled-attribute reader, a line
 * reader with a queue of pushed-back lines, EGL setup and teardown, show-cap and pacing
 * bookkeeping backed by in-memory maps and shared preferences, and image-header probing over a
 * file descriptor. `recordShow`, `checkPacing`, `evaluateFrequency` and `finalize` branch on
 * `kind` themselves; the other methods assume the caller already holds the right kind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import com.bumptech.glide.load.ImageHeaderParser;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.TelemetryData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

/**
 * One instance answers only the callbacks of the interface its constructor set it up for; calling
 * another role's method fails with a ClassCastException or NullPointerException when a slot is
 * cast or dereferenced.
 */
public final class MultiTypeHolder implements AdListener, BundleListener,
        ImageTypeDetector, PlaybackCallback, AnalyticsListener, LoadCallback {

    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Role-dependent slot: for example the lock object for kind 4, the TypedArray for kind 18, the
     * queued lines for kind 10, the show controller for kind 19, or the TimeAdjuster once onReady
     * has run.
     */
    public Object first;
    /**
     * Role-dependent slot: for example the pending latch during logEvent, the current unread line
     * for kind 10, the lazily created TypedValue for kind 18, the per-key rule map for kinds 15
     * and 21, or the last-report time for kind 22.
     */
    public Object second;
    /**
     * Role-dependent slot: for example the EventLogger for kind 4, the BufferedReader for kind 10,
     * the Context for kind 18, the AdRequestState for kind 19, or the EGLDisplay used by the EGL
     * methods.
     */
    public Object third;

    /**
     * No-op: this role keeps nothing that needs releasing.
     */
    @Override
    public void onDestroy() {}

    /**
     * Forwards the bundle to the EventLogger in `third`, then blocks the caller for up to 500 ms
     * until onEvent reports an "_ae" event. The lock on `first` lets only one such wait run at a
     * time, so a second caller cannot replace the latch while the first is still waiting.
     */
    @Override
    public void logEvent(Bundle bundle) {
        synchronized (first) {
            CrashlyticsLogger logger = CrashlyticsLogger.INSTANCE;
            logger.logDebug("Logging event _ae to Firebase Analytics with params " + bundle);
            CountDownLatch countDownLatch = new CountDownLatch(1);
            // The latch is published before the bundle is forwarded. A callback that fires at once
            // on another thread therefore finds it, instead of finding null and leaving this wait
            // to run until the timeout.
            second = countDownLatch;
            ((EventLogger) third).logEvent(bundle);
            logger.logDebug("Awaiting app exception callback from Analytics...");
            try {
                // await returns true if countDown happened within 500 ms and false on timeout.
                // Both outcomes are only logged, and the method carries on either way.
                if (countDownLatch.await(500, TimeUnit.MILLISECONDS)) {
                    logger.logDebug("App exception callback received from Analytics listener.");
                } else {
                    logger.logWarning("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException e) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // Cleared so that later "_ae" events, which arrive with no one waiting, count nothing
            // down.
            second = null;
        }
    }

    @Override
    public void onEvent(String s, Bundle bundle) {
        // Read once into a local, so the null check and the countDown act on the same latch even
        // if logEvent clears `second` at the same moment.
        CountDownLatch latch = (CountDownLatch) second;
        if (latch != null && "_ae".equals(s)) {
            latch.countDown();
        }
    }

    /**
     * Each of the following ad callbacks ends the pending progressive load in the AdRequestState
     * held in `third` by calling abort with a reason string. onAdShow instead reports an error to
     * the state's listener.
     */
    @Override
    public void onBetterAd(AdResult result) {
        // getClass is used only as a null check: a null result throws here, before any abort
        // happens.
        result.getClass();
        ((AdRequestState) third).abort("load success with better ad before progressive load success");
    }

    @Override
    public void onShowFailed(AdEvent2 event) {
        ((AdRequestState) third).abort("show failed before progressive load success");
    }

    @Override
    public void onShowSuccess(AdResult result) {
        ((AdRequestState) third).abort("show success before progressive load success");
    }

    /**
     * Unlike the abort callbacks, this one leaves the progressive load running and sends an error
     * event to the state's listener.
     */
    @Override
    public void onAdShow(Activity activity) {
        ((AdStateListener) ((AdRequestState) third).listener).onError(new AdEvent2(631, "Show called while progressive loading another ad"));
    }

    @Override
    public void onAdExpired() {
        ((AdRequestState) third).abort("ad expired before progressive load success");
    }

    /**
     * The incoming string `s` is dropped. The call passes true, the status and payload through,
     * and adds `third` as a String and `first` as a list.
     */
    @Override
    public void onDataCallback(String s, int i, Throwable e, byte[] body, Map map) {
        ((ResponseHandler) second).onResponse(true, i, e, body, (String) third, (ArrayList) first, map);
    }

    /**
     * The three state transitions below replace `currentState` on the shared AdRequestState. A
     * load error keeps only the controller in `first`, a new load uses the one in `second`, and a
     * progressive load keeps both plus the result.
     */
    @Override
    public void onLoadError(AdEvent2 event) {
        AdRequestState state = (AdRequestState) third;
        state.currentState = new LoadErrorState(state, (AdShowController) first, false, (byte) 0);
    }

    @Override
    public void loadAd() {
        AdRequestState state = (AdRequestState) third;
        state.currentState = new LoadState(state, (AdShowController) second);
    }

    @Override
    public void setupProgressiveLoad(AdResult result) {
        result.getClass();
        AdRequestState state = (AdRequestState) third;
        state.currentState = new LoadedState(state, (AdShowController) first, (AdShowController) second, result);
    }

    /**
     * Needs onReady to have stored the TimeAdjuster in `first` and the sink in `second`. It works
     * out the current media time, pushes a rebuilt format when the adjuster's offset has changed,
     * and then writes all remaining bytes as one sample. Example: last unadjusted 1,000,000 µs
     * with offset 500,000 µs gives a sample time of 1,500,000 µs.
     */
    @Override
    public void onPlaybackUpdate(ByteScanner data) {
        ((TimeAdjuster) first).getClass();
        String deviceInfo = PlatformUtil.DEVICE_INFO;
        TimeAdjuster adjuster = (TimeAdjuster) first;
        long currentMediaTimeUs;
        // Both fields are read under the adjuster's own lock, so the timestamp and the offset
        // added to it come from the same update.
        synchronized (adjuster) {
            long lastTimestampUs = adjuster.lastUnadjustedTimestampUs;
            // -9223372036854775807L marks an unset timestamp
            currentMediaTimeUs = lastTimestampUs != -9223372036854775807L
                    ? lastTimestampUs + adjuster.timestampOffsetUs
                    : adjuster.getFirstSampleTimestampUs();
        }
        TimeAdjuster offsetAdjuster = (TimeAdjuster) first;
        long playoutStartTimeUs;
        // The offset is read again under the lock, because it may have changed since the block
        // above.
        synchronized (offsetAdjuster) {
            playoutStartTimeUs = offsetAdjuster.timestampOffsetUs;
        }
        // When either value is still the unset marker, the whole update is dropped and no sample
        // is written.
        if (currentMediaTimeUs != -9223372036854775807L && playoutStartTimeUs != -9223372036854775807L) {
            androidx.media3.common.b format = (androidx.media3.common.b) third;
            // The object is rebuilt and sent to the sink only when the offset differs from its
            // stored `u`. Repeated updates with an unchanged offset therefore don't re-send a
            // format.
            if (playoutStartTimeUs != format.u) {
                FormatBuilder builder = format.a();
                builder.subsampleOffsetUs = playoutStartTimeUs;
                androidx.media3.common.b updated = new androidx.media3.common.b(builder);
                third = updated;
                ((SampleSink) second).format(updated);
            }
            // The length is taken before sampleData is called, so the metadata reports the byte
            // count that was present when writing began.
            int length = data.bytesLeft();
            ((SampleSink) second).sampleData(length, data);
            ((SampleSink) second).sampleMetadata(currentMediaTimeUs, 1, length, 0, null);
        }
    }

    /**
     * Must run before onPlaybackUpdate. It stores the clock, opens a track of type 5 under a
     * freshly generated id, and sends the initial object built by the kind 16 constructor to that
     * track.
     */
    @Override
    public void onReady(TimeAdjuster clock, OutputFactory output, TrackIdGenerator info) {
        first = clock;
        // generateNewId runs before trackId is read, so the track is opened under the new id.
        info.generateNewId();
        info.checkInitialized();
        SampleSink sink = output.track(info.trackId, 5);
        second = sink;
        sink.format((androidx.media3.common.b) third);
    }

    public static final DefaultFactory defaultFactory = new DefaultFactory(0);

    public static final SharedHelper sharedHelper = new SharedHelper(6);

    public static final SharedParser sharedParser = new SharedParser();

    public static final SharedPool sharedPool = new SharedPool(0);

    /**
     * Volatile so that the unlocked first check in getInstance2 sees a fully constructed instance.
     */
    public static volatile MultiTypeHolder instance;

    public static MultiTypeHolder secondaryInstance;

    /**
     * Returns the "loadControllerAndPlayerFromBundleFallback" flag from the config's "features"
     * object. If that object is missing, or reading the config throws, the empty default object
     * makes the answer false.
     */
    public static boolean isLoadControllerFallbackEnabled() {
        String version = NetworkVersion.VERSION;
        JSONObject features = new JSONObject();
        try {
            JSONObject featuresFromConfig = NetworkVersion.getConfig().optJSONObject("features");
            if (featuresFromConfig != null) {
                features = featuresFromConfig;
            }
        } catch (Exception e) {
            // Any exception from reading the config is reported and logged, and is not rethrown.
            ErrorReporter.INSTANCE.report(e);
            LogChannel.INTERNAL.log(e.toString());
        }
        return features.optBoolean("loadControllerAndPlayerFromBundleFallback", false);
    }

    /**
     * Double-checked lazy creation of the kind 0 singleton. The kind 0 constructor throws once
     * `instance` is set, so this method is the supported way to get it.
     */
    public static MultiTypeHolder getInstance2() {
        if (instance == null) {
            synchronized (MultiTypeHolder.class) {
                if (instance == null) {
                    instance = new MultiTypeHolder(0);
                }
            }
        }
        return MultiTypeHolder.instance;
    }

    /**
     * Wraps the styled attributes in a kind 18 holder. The caller owns the TypedArray and must
     * call recycleAttributes when done.
     */
    public static MultiTypeHolder fromStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new MultiTypeHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
    }

    /**
     * Records the session id as an empty marker file named "aqs." plus the id, inside the
     * session's files. For example, id "abc" gives "aqs.abc". Nothing happens if either argument
     * is null.
     */
    public static void persistSessionId(SessionFiles files, String s, String sessionId) {
        if (s == null || sessionId == null) {
            return;
        }
        try {
            String stringBuilder = "aqs." + sessionId;
            File file = files.getSessionFile(s, stringBuilder);
            // createNewFile leaves an existing file as it is. Only an IOException is caught, and
            // it is logged as a warning.
            file.createNewFile();
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
        }
    }

    /**
     * Returns quietly when EGL reports success. Otherwise it passes the message and the error code
     * in hex to Errors.withDetail; for example, code 255 becomes "…: EGL error: 0x" with detail
     * "ff".
     */
    public static void checkEglError(String s) {
        int error = EGL14.eglGetError();
        if (error == EGL14.EGL_SUCCESS) {
            return;
        }
        Errors.withDetail(Strings.concat(s, ": EGL error: 0x"), Integer.toHexString(error));
    }

    /**
     * The parameter order differs from the field names: the second argument goes to `third` and
     * the third argument goes to `first`.
     */
    public MultiTypeHolder(int kind, Object third, Object first, Object second) {
        this.kind = kind;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * The Serializable goes to `first`, and the last argument goes to `third`.
     */
    public MultiTypeHolder(int kind, Serializable serializable, Object second, Object third) {
        this.kind = kind;
        this.third = third;
        this.first = serializable;
        this.second = second;
    }

    /**
     * Accepts action codes 0 to 7, and logs any other value and returns false. Codes 2 to 7 first
     * require the keyboard actions in `first`; getKeyboardActions throws if they are unset, and
     * its result is not used. Code 6 moves focus with direction 1 and code 5 with direction 2.
     * Code 7 hides the keyboard when a session is present. Those three return true; every other
     * accepted code, and 7 with no session, returns false.
     */
    public boolean handleImeAction(int i) {
        if (i != 7) {
            if (i != 2) {
                if (i != 6) {
                    if (i != 5) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i != 1 && i != 0) {
                                    Logger2.log("invalid ImeAction");
                                    return false;
                                }
                            } else {
                                getKeyboardActions();
                            }
                        } else {
                            getKeyboardActions();
                        }
                    } else {
                        getKeyboardActions();
                    }
                } else {
                    getKeyboardActions();
                }
            } else {
                getKeyboardActions();
            }
        } else {
            getKeyboardActions();
        }
        if (i == 6) {
            FocusController focus = (FocusController) second;
            if (focus == null) {
                // throwUninitialized is expected to throw. The `throw null` after it ensures a
                // null focus manager never reaches moveFocus.
                ColumnLayouts.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusControllerImpl) focus).moveFocus(1, true);
            return true;
        }
        if (i == 5) {
            FocusController focus = (FocusController) second;
            if (focus == null) {
                ColumnLayouts.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusControllerImpl) focus).moveFocus(2, true);
            return true;
        }
        if (i == 7) {
            InputSession holder = (InputSession) third;
            if (holder != null) {
                ((DefaultInputSession) holder).hideKeyboard();
                return true;
            }
        }
        return false;
    }

    /**
     * Kind 5: the recording accessors below read and write the params of the CanvasScope stored in
     * `second`.
     */
    public MultiTypeHolder(CanvasScope state) {
        kind = 5;
        second = state;
        third = new ScopeCallback(6, this);
    }

    /**
     * Kind 4: `first` is a private lock object that logEvent synchronizes on.
     */
    public MultiTypeHolder(EventLogger listener) {
        kind = 4;
        first = new Object();
        third = listener;
    }

    /**
     * Kind 3: registers a stream-event callback on the wrapped audio track. The callback is
     * delivered through an executor built on a newly created handler, and that handler is kept in
     * `third`.
     */
    public MultiTypeHolder(AudioTrackWrapper state) {
        kind = 3;
        second = state;
        Handler t = PlatformUtil.createHandler(null);
        third = t;
        StreamEventListener holder = new StreamEventListener(this);
        first = holder;
        state.audioTrack.registerStreamEventCallback(new HandlerExecutor(t, 0), holder);
    }

    /**
     * Kind 7: `third` maps each owner to its registry key so that removeSessionCallback can find
     * the key later.
     */
    public MultiTypeHolder(EntryRegistry state, EntryKey owner) {
        kind = 7;
        second = state;
        third = new HashMap();
        first = owner;
    }

    /**
     * Kind 10: `first` queues lines to return before any reading from the reader in `third`, and
     * `second` holds the line read but not yet taken.
     */
    public MultiTypeHolder(ArrayDeque lines, BufferedReader reader) {
        kind = 10;
        this.first = lines;
        this.third = reader;
    }

    /**
     * Kind 11: the image probes use the list of header parsers in `first`, a wrapper around the
     * file descriptor in `second`, and the byte pool in `third`. A null pool fails here, before
     * any state is set.
     */
    public MultiTypeHolder(ParcelFileDescriptor parcelFileDescriptor, ArrayList files, BytePool arrayPool) {
        kind = 11;
        Checks.checkNotNull(arrayPool, "Argument must not be null");
        third = arrayPool;
        first = files;
        second = new com.bumptech.glide.load.data.a(parcelFileDescriptor);
    }

    public MultiTypeHolder(InputSession holder) {
        kind = 12;
        third = holder;
    }

    /**
     * Kind 21: pacing. `second` holds a rule per key, filled by evaluateFrequency and read by
     * checkPacing and recordShow.
     */
    public MultiTypeHolder(TimeSource sdkContext, WebViewBinding binding) {
        kind = 21;
        third = sdkContext;
        first = binding;
        second = new LinkedHashMap();
    }

    /**
     * Kind 15: show caps. `second` holds a cap per key, and the counters and thresholds live in
     * the ShowCountStore held in `first`.
     */
    public MultiTypeHolder(TimeSource sdkContext, ShowCountStore callback) {
        kind = 15;
        third = sdkContext;
        first = callback;
        second = new LinkedHashMap();
    }

    public MultiTypeHolder(AdRequestState state, AdShowController show, AdShowController show2) {
        kind = 19;
        state.getClass();
        third = state;
        first = show;
        second = show2;
    }

    /**
     * Kind 22: -1 in `second` means no report has been recorded yet, which lets reportTelemetry
     * send the first report at once.
     */
    public MultiTypeHolder(Context context, MeasurementContext sdkFlags) {
        kind = 22;
        second = new AtomicLong(-1);
        TelemetryOptions options = new TelemetryOptions("measurement:api");
        first = new TelemetryClient(context, TelemetryClient.API, options, ApiSettings.DEFAULT);
        third = sdkFlags;
    }

    public MultiTypeHolder(SessionFiles session) {
        kind = 1;
        first = null;
        second = null;
        third = session;
    }

    /**
     * Kind 16: builds the initial object that onReady sends to the sink, with container type
     * "video/mp2t" and the given sample MIME type, both normalized.
     */
    public MultiTypeHolder(String mimeSource) {
        kind = 16;
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
        builder.sampleMimeType = MimeTypeUtil.normalize(mimeSource);
        third = new androidx.media3.common.b(builder);
    }

    public MultiTypeHolder(Context context, TypedArray attributes) {
        kind = 18;
        third = context;
        first = attributes;
    }

    /**
     * Sets up the kinds that need no arguments. Kind 2 gets two maps, kind 8 leaves every slot
     * null, kind 9 gets a lookup table and kind 20 a queue plus an executor. Kind 0 and any
     * unlisted value take the default branch.
     */
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                third = new HashMap();
                first = new HashMap();
                second = null;
                break;
            case 8:
                break;
            case 9:
                third = new LookupTable();
                break;
            case 20:
                first = new ArrayDeque();
                second = null;
                // One core thread, at most one thread and an unbounded queue, so submitted tasks
                // run one at a time in the order they were submitted.
                third = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue());
                break;
            case 0:
            default:
                // The default branch stores nine fixed feature names in `first` and the current
                // settings in `second`.
                AbstractCollection collection = new FeatureSet();
                collection.add("webviewperad-v1");
                collection.add("noPackagesInstallationPolling");
                collection.add("removeViewOnDestroy");
                collection.add("bannerMultipleInstances");
                collection.add("lastUpdateTimeRemoval");
                collection.add("isnFileSystemAPI");
                collection.add("controlActivityLifecycle");
                collection.add("bannersOpenMeasurement");
                collection.add("initRecovery");
                first = collection;
                FeatureConfig config = FeatureConfigs.DEFAULT;
                second = (SdkSettings) CoreHelpers.get().settings.getValue();
                // Throws once the singleton exists. Because any unlisted kind also falls into this
                // branch, building such an instance directly fails after getInstance2 has run.
                if (MultiTypeHolder.instance != null) {
                    Errors.illegalState("Use getInstance() method to get the single instance of this class.");
                    throw null;
                }
                third = new HashMap();
                break;
        }
    }

    /**
     * Returns the TypedArray to the platform. None of the attribute getters may be used after this
     * call.
     */
    public void recycleAttributes() {
        ((TypedArray) first).recycle();
    }

    /**
     * A value with a non-zero resource id is resolved through CoroutineUtils.getDrawable with the
     * stored context. Otherwise it falls back to TypedArray.getDrawable.
     */
    public Drawable getDrawable(int i) {
        TypedArray attributes = (TypedArray) first;
        if (attributes.hasValue(i)) {
            int resourceId = attributes.getResourceId(i, 0);
            if (resourceId != 0) {
                return CoroutineUtils.getDrawable(resourceId, (Context) third);
            }
        }
        return attributes.getDrawable(i);
    }

    /**
     * Unlike getDrawable, this never falls back. It returns null when the attribute is absent or
     * has no resource id, and otherwise loads through the shared DrawableManager under that
     * manager's lock.
     */
    public Drawable getDrawableOrNull(int i) {
        if (((TypedArray) first).hasValue(i)) {
            int resourceId = ((TypedArray) first).getResourceId(i, 0);
            if (resourceId != 0) {
                DrawableManager manager = DrawableManager.get();
                Context context = (Context) third;
                Drawable drawable;
                synchronized (manager) {
                    drawable = manager.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. The
     * TypedValue passed to the font loader is created on first use and reused afterwards.
     */
    public Typeface loadTypeface(int i, int style, FontCallback callback) {
        int resourceId = ((TypedArray) first).getResourceId(i, 0);
        if (resourceId != 0) {
            TypedValue value = (TypedValue) second;
            if (value == null) {
                value = new TypedValue();
                second = value;
            }
            Context context = (Context) third;
            ThreadLocal localValues = FontResources.LOCAL_VALUE;
            return !context.isRestricted() ? FontResources.loadFont(context, resourceId, value, style, callback, true) : null;
        }
        return null;
    }

    /**
     * Checks three sources in order: the pending line in `second`, then the queued lines, and only
     * then the reader. Queued lines are returned untrimmed, while lines from the reader are
     * trimmed and blank ones are skipped. For example, reader lines "  a ", "" and "b" yield "a"
     * and then "b". At end of input `second` is left null and the method returns false.
     */
    public boolean hasNextLine() throws IOException {
        ArrayDeque lines = (ArrayDeque) first;
        if ((String) second != null) {
            return true;
        }
        if (!lines.isEmpty()) {
            String s = (String) lines.poll();
            s.getClass();
            second = s;
            return true;
        }
        while (true) {
            String s = ((BufferedReader) third).readLine();
            second = s;
            if (s == null) {
                return false;
            }
            s = s.trim();
            second = s;
            if (!s.isEmpty()) {
                return true;
            }
        }
    }

    /**
     * Clearing `second` consumes the pending line, so the next call moves on. At end of input it
     * calls FocusRequester.reset() and returns null.
     */
    public String readLine2() throws IOException {
        if (hasNextLine()) {
            String line = (String) second;
            second = null;
            return line;
        } else {
            FocusRequester.reset();
            return null;
        }
    }

    /**
     * Releases the display's EGL state only when a display is held. It unbinds all surfaces and
     * the context from this thread first, then destroys the context in `first`, releases the
     * thread and terminates the display. The slots are then reset to the "no display" and "no
     * context" values, so finalize skips a second release.
     */
    public void releaseEgl() {
        EGLDisplay display = (EGLDisplay) third;
        if (display != EGL14.EGL_NO_DISPLAY) {
            EGLSurface surface = EGL14.EGL_NO_SURFACE;
            EGL14.eglMakeCurrent(display, surface, surface, EGL14.EGL_NO_CONTEXT);
            EGL14.eglDestroyContext((EGLDisplay) third, (EGLContext) first);
            EGL14.eglReleaseThread();
            EGL14.eglTerminate((EGLDisplay) third);
        }
        EGLDisplay noDisplay = EGL14.EGL_NO_DISPLAY;
        third = noDisplay;
        EGLContext noContext = EGL14.EGL_NO_CONTEXT;
        first = noContext;
        second = null;
    }

    /**
     * These accessor pairs read and write fields of the params object owned by the CanvasScope in
     * `second`. Changes are made directly on that shared object; the duration pair maps to
     * `params.size`.
     */
    public void setRecordingLayoutDirection(LayoutDirection direction) {
        ((CanvasScope) second).params.layoutDirection = direction;
    }

    public LayoutDirection getRecordingConfig() {
        return ((CanvasScope) second).params.layoutDirection;
    }

    public void setRecordingDuration(long duration) {
        ((CanvasScope) second).params.size = duration;
    }

    public long getRecordingDuration() {
        return ((CanvasScope) second).params.size;
    }

    public void setRecordingSink(Density sink) {
        ((CanvasScope) second).params.density = sink;
    }

    public Density getRecordingSink() {
        return ((CanvasScope) second).params.density;
    }

    public void setRecordingListener(DrawCanvas listener) {
        ((CanvasScope) second).params.canvas = listener;
    }

    public DrawCanvas getRecordingListener() {
        return ((CanvasScope) second).params.canvas;
    }

    /**
     * Looks up and removes the owner's key, then decrements the reference count of the matching
     * registry entry under the entry's lock. An owner with no key makes getClass throw a
     * NullPointerException; a key with no entry is ignored.
     */
    public void removeSessionCallback(EntryOwner owner) {
        EntryKey key = (EntryKey) ((HashMap) third).remove(owner);
        key.getClass();
        RegistryEntry entry = (RegistryEntry) ((EntryRegistry) second).entries.get(key);
        if (entry != null) {
            synchronized (entry) {
                entry.refCount--;
            }
        }
    }

    /**
     * Synchronized, so the time check and the log call don't interleave between threads. Example:
     * last time 1,000,000 ms and now 2,900,000 ms gives a gap of 1,900,000 ms, which is over
     * 1,800,000, so a report is sent. The failure listener is given the current elapsed time.
     */
    public synchronized void reportTelemetry(int resultStatusCode, int latencyMillis, long startTimeMillis, long endTimeMillis) {
        ((MeasurementContext) third).clock.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastFailureTime = (AtomicLong) second;
        // Reports only if nothing was recorded yet or the last record is over 30 minutes old.
        if (lastFailureTime.get() == -1L || elapsedRealtime - lastFailureTime.get() > 1800000L) {
            ((TelemetryClient) first)
                    .log(new TelemetryData(0,
                    Arrays.asList(new MethodInvocation[]{new MethodInvocation(36301, resultStatusCode, 0, startTimeMillis, endTimeMillis, null, null, 0, latencyMillis)})))
                    .addFailureListener(new TelemetryResultListener(this, elapsedRealtime, 10));
        }
    }

    /**
     * Kind 15: a key with no cap records nothing. If the count is zero or the threshold has passed
     * (a missing threshold counts as 0), a new window starts at now plus the cap period and the
     * count resets. The count is then incremented, and both values are written to memory and to
     * preferences. Example: count 3, threshold 9,000 and now 10,000 start a new window and leave
     * the count at 1.
     */
    public void recordShow(String s) {
        switch (kind){
            case 15: {
                ShowCountStore callback = (ShowCountStore) this.first;
                PreferenceKeys keys = (PreferenceKeys) callback.preferences;
                s.getClass();
                ShowCap cap = (ShowCap) ((LinkedHashMap) this.second).get(s);
                if (cap == null) {
                    return;
                }
                ShowCounts counts = getShowCounts(s);
                long now = counts.timestamp;
                Long threshold = counts.threshold;
                long thresholdValue;
                if (threshold != null) {
                    thresholdValue = threshold;
                } else {
                    thresholdValue = 0;
                }
                if (counts.count == 0 || now >= thresholdValue) {
                    long nextThreshold = TimeUnits.toMillis(cap.period) + now;
                    ((ConcurrentHashMap) callback.thresholds).put(s, nextThreshold);
                    String key = StringFormatter.join(s, "_", ((String) keys.keyPrefix).concat(".show_count_threshold"));
                    LongPrefs.putLong((Context) keys.context, key, nextThreshold);
                    counts.count = 0;
                }
                int count = counts.count + 1;
                counts.count = count;
                Integer boxedCount = count;
                ((ConcurrentHashMap) callback.showCounters).put(s, boxedCount);
                String key = StringFormatter.join(s, "_", ((String) keys.keyPrefix).concat(".show_count_show_counter"));
                IntPrefs.putInt((Context) keys.context, key, count);
                break;
            }
            // Kind 21, and any kind other than 15: if a pacing rule exists for the key, the
            // current time is stored as the last show time, both in memory and in preferences.
            default: {
                s.getClass();
                if ((PacingRule) ((LinkedHashMap) this.second).get(s) == null) {
                    return;
                }
                WebViewBinding binding = (WebViewBinding) this.first;
                long now = ((TimeSource) this.third).currentTimeMillis();
                Long boxedNow = now;
                ((ConcurrentHashMap) binding.lastShowTimes).put(s, boxedNow);
                PreferenceKeys keys = (PreferenceKeys) binding.preferences;
                String key = StringFormatter.join(s, "_", ((String) keys.keyPrefix).concat(".pacing_last_show_time"));
                LongPrefs.putLong((Context) keys.context, key, now);
            }
        }
    }

    /**
     * Reads the count and threshold from the in-memory maps, falling back to preferences where -1
     * means absent. A missing count becomes 0 and is cached. A missing threshold stays null and is
     * not cached. `timestamp` is the time taken at entry.
     */
    public ShowCounts getShowCounts(String s) {
        long now = ((TimeSource) third).currentTimeMillis();
        ShowCountStore callback = (ShowCountStore) first;
        PreferenceKeys keys = (PreferenceKeys) callback.preferences;
        s.getClass();
        ConcurrentHashMap counters = (ConcurrentHashMap) callback.showCounters;
        Number cachedCount = (Integer) counters.get(s);
        Long threshold = null;
        int count;
        if (cachedCount != null) {
            count = cachedCount.intValue();
        } else {
            String key = StringFormatter.join(s, "_", ((String) keys.keyPrefix).concat(".show_count_show_counter"));
            Context context = (Context) keys.context;
            AtomicBoolean initialized = IntPrefs.INITIALIZED;
            // Reads straight from the "Mediation_Shared_Preferences" file, with -1 as the "absent"
            // default.
            int stored = context.getSharedPreferences("Mediation_Shared_Preferences", 0).getInt(key, -1);
            Number storedCount = stored;
            if (stored == -1) {
                storedCount = null;
            }
            if (storedCount != null) {
                count = storedCount.intValue();
                counters.put(s, count);
            } else {
                counters.put(s, 0);
                count = 0;
            }
        }
        ConcurrentHashMap thresholds = (ConcurrentHashMap) callback.thresholds;
        Number cachedThreshold = (Long) thresholds.get(s);
        if (cachedThreshold != null) {
            threshold = cachedThreshold.longValue();
        } else {
            String key = StringFormatter.join(s, "_", ((String) keys.keyPrefix).concat(".show_count_threshold"));
            long stored = LongPrefs.getLong((Context) keys.context, key);
            Number storedThreshold = stored;
            if (stored == -1L) {
                storedThreshold = null;
            }
            if (storedThreshold != null) {
                long value = storedThreshold.longValue();
                thresholds.put(s, value);
                threshold = value;
            }
        }
        ShowCounts counts = new ShowCounts();
        counts.count = count;
        counts.timestamp = now;
        counts.threshold = threshold;
        return counts;
    }

    /**
     * Kind 15 blocks with code 2 only when the count has reached the cap and the current time is
     * still before a known threshold. For example, cap 3, count 3, threshold 20,000 and now 15,000
     * are blocked. All other cases, including a key with no cap, return (false, 0).
     */
    public PacingResult checkPacing(String s) {
        int currentKind = kind;
        s.getClass();
        switch (currentKind) {
            case 15: {
                ShowCap cap = (ShowCap) ((LinkedHashMap) second).get(s);
                PacingResult result;
                if (cap == null) {
                    result = new PacingResult(false, 0);
                } else {
                    ShowCounts counts = getShowCounts(s);
                    Long threshold = counts.threshold;
                    if (threshold != null) {
                        long thresholdValue = threshold;
                        if (counts.count >= cap.maxShows && ((TimeSource) third).currentTimeMillis() < thresholdValue) {
                            return new PacingResult(true, 2);
                        }
                    }
                    result = new PacingResult(false, 0);
                }
                return result;
            }
            // Blocks with code 1 while less than the rule's interval has passed since the last
            // recorded show. For example, interval 60,000, last show 100,000 and now 130,000 give
            // an elapsed time of 30,000, which is blocked. A key with no rule, or with no show on
            // record, is not blocked.
            default: {
                PacingRule rule = (PacingRule) ((LinkedHashMap) second).get(s);
                PacingResult result;
                if (rule == null) {
                    result = new PacingResult(false, 0);
                } else {
                    WebViewBinding binding = (WebViewBinding) first;
                    ConcurrentHashMap lastShowTimes = (ConcurrentHashMap) binding.lastShowTimes;
                    Number cached = (Long) lastShowTimes.get(s);
                    Long lastShow;
                    if (cached != null) {
                        lastShow = cached.longValue();
                    } else {
                        PreferenceKeys keys = (PreferenceKeys) binding.preferences;
                        String key = StringFormatter.join(s, "_", ((String) keys.keyPrefix).concat(".pacing_last_show_time"));
                        long stored = LongPrefs.getLong((Context) keys.context, key);
                        Number storedValue = stored;
                        if (stored == -1L) {
                            storedValue = null;
                        }
                        if (storedValue != null) {
                            long value = storedValue.longValue();
                            lastShowTimes.put(s, value);
                            lastShow = value;
                        } else {
                            lastShow = null;
                        }
                    }
                    result = lastShow != null && ((TimeSource) third).currentTimeMillis() - lastShow.longValue() < rule.interval
                            ? new PacingResult(true, 1)
                            : new PacingResult(false, 0);
                }
                return result;
            }
        }
    }

    /**
     * Parses the config into a rule for key `s` and stores it in `second`. An `i` of zero throws a
     * NullPointerException at once. A validation failure is returned as a Failure. A disabled
     * config, a missing limit, or (for kind 15) a zero period stores nothing and leaves any
     * earlier rule for the key in place; all of these cases return Unit.
     */
    public Object evaluateFrequency(String s, int i, FrequencyConfig config) {
        int currentKind = kind;
        Object outcome = Unit.INSTANCE;
        s.getClass();
        switch (currentKind) {
            case 15: {
                if (i == 0) {
                    throw null;
                }
                int period = config.periodUnit;
                Throwable e = Results.exceptionOrNull(config.validate(period));
                Object parsed;
                if (e != null) {
                    parsed = new Failure(e);
                } else if (ColumnLayouts.areEqual(config.enabled, Boolean.TRUE)) {
                    Number limit = config.limit;
                    if (limit != null) {
                        int maxShows = limit.intValue();
                        if (period == 0) {
                            parsed = null;
                        } else {
                            parsed = new ShowCap(maxShows, period);
                        }
                    } else {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                if (!(parsed instanceof Failure)) {
                    ShowCap cap = (ShowCap) parsed;
                    if (cap != null) {
                        ((LinkedHashMap) second).put(s, cap);
                        return outcome;
                    }
                    return outcome;
                } else {
                    Throwable failure = Results.exceptionOrNull(parsed);
                    if (failure == null) {
                        return outcome;
                    }
                    outcome = new Failure(failure);
                    return outcome;
                }
            }
            default: {
                if (i == 0) {
                    throw null;
                }
                // Outside kind 15 the period unit passed to validate is fixed at 3. The interval
                // is toMillis(3) times the limit, so a limit of 30 gives thirty units of that
                // size.
                Throwable e = Results.exceptionOrNull(config.validate(3));
                Object parsed;
                if (e != null) {
                    parsed = new Failure(e);
                } else if (ColumnLayouts.areEqual(config.enabled, Boolean.TRUE)) {
                    Integer limit = config.limit;
                    if (limit != null) {
                        long amount = limit.intValue();
                        long interval = TimeUnits.toMillis(3) * amount;
                        parsed = new PacingRule(interval);
                    } else {
                        parsed = null;
                    }
                } else {
                    parsed = null;
                }
                if (!(parsed instanceof Failure)) {
                    PacingRule rule = (PacingRule) parsed;
                    if (rule != null) {
                        ((LinkedHashMap) second).put(s, rule);
                        return outcome;
                    }
                    return outcome;
                } else {
                    Throwable failure = Results.exceptionOrNull(parsed);
                    if (failure == null) {
                        return outcome;
                    }
                    outcome = new Failure(failure);
                    return outcome;
                }
            }
        }
    }

    /**
     * A non-null list loaded by resource id wins. Otherwise it falls back to
     * TypedArray.getColorStateList.
     */
    public ColorStateList getColorStateList(int i) {
        TypedArray attributes = (TypedArray) first;
        if (attributes.hasValue(i)) {
            int resourceId = attributes.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList list = ColorResources.getColorStateList(resourceId, (Context) third);
                if (list != null) {
                    return list;
                }
            }
        }
        return attributes.getColorStateList(i);
    }

    /**
     * Tries the parsers in list order, and the first one that returns something other than UNKNOWN
     * decides the result. Each attempt opens a new pooled stream on the descriptor and releases it
     * afterwards, on success and on failure alike. An exception from any parser ends the search
     * and propagates.
     */
    @Override
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        ArrayList files = (ArrayList) first;
        com.bumptech.glide.load.data.a descriptor = (com.bumptech.glide.load.data.a) second;
        BytePool parser = (BytePool) third;
        int size = files.size();
        for (int i = 0; i < size; i++) {
            HeaderParser headerParser = (HeaderParser) files.get(i);
            PoolInputStream stream = null;
            ImageHeaderParser.ImageType type;
            try {
                stream = new PoolInputStream(new FileInputStream(descriptor.a().getFileDescriptor()), parser);
                type = headerParser.getType(stream);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                descriptor.a();
                throw e;
            }
            stream.release();
            descriptor.a();
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    /**
     * Same loop as getImageType, except that -1 means "unknown" and the first parser returning
     * another value wins.
     */
    @Override
    public int getImageOrientation() throws IOException {
        ArrayList files = (ArrayList) first;
        com.bumptech.glide.load.data.a descriptor = (com.bumptech.glide.load.data.a) second;
        BytePool parser = (BytePool) third;
        int size = files.size();
        for (int i = 0; i < size; i++) {
            HeaderParser headerParser = (HeaderParser) files.get(i);
            PoolInputStream stream = null;
            int orientation;
            try {
                stream = new PoolInputStream(new FileInputStream(descriptor.a().getFileDescriptor()), parser);
                orientation = headerParser.getOrientation(stream, parser);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                descriptor.a();
                throw e;
            }
            stream.release();
            descriptor.a();
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Returns true as soon as any parser reports alpha, and false only if none does.
     */
    @Override
    public boolean hasImageAlpha() throws IOException {
        ArrayList files = (ArrayList) first;
        com.bumptech.glide.load.data.a descriptor = (com.bumptech.glide.load.data.a) second;
        BytePool parser = (BytePool) third;
        int size = files.size();
        for (int i = 0; i < size; i++) {
            HeaderParser headerParser = (HeaderParser) files.get(i);
            PoolInputStream stream = null;
            boolean hasAlpha;
            try {
                stream = new PoolInputStream(new FileInputStream(descriptor.a().getFileDescriptor()), parser);
                hasAlpha = headerParser.hasAlpha(stream, parser);
            } catch (Throwable e) {
                if (stream != null) {
                    stream.release();
                }
                descriptor.a();
                throw e;
            }
            stream.release();
            descriptor.a();
            if (hasAlpha) {
                return true;
            }
        }
        return false;
    }

    /**
     * Normally decodes straight from the file descriptor. On API level 34, when the options ask
     * for a hardware config and needsSoftwareDecode holds, it decodes to ARGB_8888, copies the
     * result into a hardware bitmap and recycles the software one. A failed decode returns null.
     */
    @Override
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        FileDescriptor fileDescriptor = ((com.bumptech.glide.load.data.a) second).a().getFileDescriptor();
        Bitmap bitmap = null;
        if (Build.VERSION.SDK_INT != 34 || !TextUnitKt.isHardwareConfig(options) || !CoreHelpers.needsSoftwareDecode(this)) {
            return BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
        } else {
            Bitmap.Config originalConfig = options.inPreferredConfig;
            Bitmap.Config hardwareConfig = Bitmap.Config.HARDWARE;
            Checks.checkArgument("", originalConfig == hardwareConfig);
            // Decode in software first, then copy into a hardware bitmap.
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            Bitmap copy;
            try {
                bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options);
                copy = bitmap != null ? CoreHelpers.copyToHardware(bitmap) : null;
            } catch (Throwable e) {
                if (bitmap != null) {
                    bitmap.recycle();
                }
                // The options object belongs to the caller, so the hardware config is restored
                // before the exception is rethrown.
                options.inPreferredConfig = Bitmap.Config.HARDWARE;
                throw e;
            }
            if (bitmap != null) {
                bitmap.recycle();
            }
            options.inPreferredConfig = hardwareConfig;
            return copy;
        }
    }

    /**
     * Throws through throwUninitialized when no keyboard actions have been set in `first`.
     */
    public KeyboardActionSet getKeyboardActions() {
        KeyboardActionSet actions = (KeyboardActionSet) first;
        if (actions == null) {
            ColumnLayouts.throwUninitialized("keyboardActions");
            throw null;
        }
        return actions;
    }

    /**
     * Asks the display in `third` for one RGBA8888 config. The renderable type includes ES 3 when
     * `i` is at least 3. It returns null when eglChooseConfig fails, and also when the call
     * succeeds but matches nothing, because the array element is then still null.
     */
    public EGLConfig chooseEglConfig(int i) {
        // EGL stops reading attributes at the first EGL_NONE, so the trailing entries are ignored.
        int[] attrs = {
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            // 68 = OpenGL ES 3 bit | OpenGL ES 2 bit
            EGL14.EGL_RENDERABLE_TYPE, i >= 3 ? 68 : EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_NONE, 0,
            EGL14.EGL_NONE
        };
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        if (!EGL14.eglChooseConfig((EGLDisplay) third, attrs, /*offset*/0, configs, /*offset2*/0, /*length*/1, configCount, /*offset3*/0)) {
            return null;
        }
        return configs[0];
    }

    /**
     * For kind 8, releases EGL state that is still held on a display, as a fallback. Other kinds
     * simply defer to Object.finalize.
     */
    @Override
    public void finalize() throws Throwable {
        switch (this.kind){
            case 8:
                if (((EGLDisplay) this.third) != EGL14.EGL_NO_DISPLAY) {
                    releaseEgl();
                }
                break;
            default:
                super.finalize();
        }
    }
}
