/*
 * Runs one of many unrelated jobs, chosen by taskId, with the untyped slots target, arg1 and arg2
 * holding whatever that job needs. Each case casts those slots to its own types, so the
 * constructor and argument order a caller uses must match the case it selects. The jobs cover ad
 * work (web view cleanup, controller creation, load and show routing, listener callbacks and
 * tracked events), crash-report send pacing, a device-parameter snapshot, and measurement event,
 * property and upload-batch handling. Most cases finish on the thread that calls run(); case 4
 * hands its result to a Handler and case 3 blocks by sleeping. Most failures are caught and logged
 * inside their case, though a few, such as the signal batch update, propagate.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StatFs;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzay;
import com.google.android.gms.measurement.internal.zzba;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;
import com.ironsource.adapters.ironsource.IronSourceAdapter;
import com.wellatia.blocktube.common.app.IgeBlockApplication;
import com.unity3d.mediation.LevelPlay;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunner implements Runnable {

    // Selects which task run() performs.
    public final int taskId;
    /**
     * The object a task acts on or calls back into, such as a controller, a DeviceInfoProvider, an
     * ErrorInfo, or the URL string in case 6. Its real type is fixed only by the case that run()
     * selects.
     */
    public Object target;
    /**
     * First extra argument. In case 0 it holds this class's simple name, which collectDeviceParams
     * uses as the prefix of its diagnostics messages.
     */
    public Object arg1;
    /**
     * Second extra argument. In case 0 and collectDeviceParams it is the Context that every device
     * query goes through.
     */
    public Object arg2;

    /**
     * Stores target, then arg2, then the String arg1. The overloads below assign the same three
     * fields and differ only in parameter order, so a caller must pick the one whose order matches
     * how the chosen case reads the fields.
     */
    public TaskRunner(int taskId, Object target, Object arg2, String arg1) {
        this.taskId = taskId;
        this.target = target;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    public TaskRunner(int taskId, Object arg1, Object arg2, Object target, boolean isUnused) {
        this.taskId = taskId;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.target = target;
    }

    public TaskRunner(Object arg2, Object target, String arg1, int taskId, boolean isUnused) {
        this.taskId = taskId;
        this.arg2 = arg2;
        this.target = target;
        this.arg1 = arg1;
    }

    /**
     * Builds the message-delivery task of case 23. arg2 holds the callbacks whose client owns the
     * channel map, arg1 the namespace, and target the message text.
     */
    public TaskRunner(ClientCallbacks arg2, String arg1, String target) {
        this.taskId = 23;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.target = target;
    }

    /**
     * Leaves target, arg1 and arg2 null, so it only suits a case that reads none of them.
     */
    public TaskRunner(int taskId) {
        this.taskId = taskId;
    }

    public TaskRunner(int taskId, Object target, Object arg1, Object arg2) {
        this.taskId = taskId;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Prepares the device snapshot of case 0. arg1 is the class's simple name for diagnostics,
     * target is the shared DeviceInfoProvider, and arg2 is the application context.
     */
    public TaskRunner(IgeBlockApplication application) {
        this.taskId = 0;
        this.arg1 = TaskRunner.class.getSimpleName();
        this.target = ServiceLocator.getInstance().getDeviceInfoProvider();
        this.arg2 = application.getApplicationContext();
    }

    @Override
    public void run() {
        // Each case ends in its own return, so none falls through into the next.
        switch (taskId) {
            case 0:
                try {
                    // The whole map is built before the resolver's lock is taken, so the slow
                    // device queries run without holding it.
                    HashMap<String, Object> deviceParams = collectDeviceParams();
                    InstanceResolver resolver = InstanceResolver.getInstance();
                    // Entries are copied under the resolver's monitor, so code that synchronizes
                    // on the same resolver never sees a half-copied set of keys.
                    synchronized (resolver) {
                        for (String key : deviceParams.keySet()) {
                            resolver.put(key, deviceParams.get(key));
                        }
                    }
                    return;
                } catch (Exception e) {
                    ErrorLogger.INSTANCE.report(e);
                    DiagnosticsLogger.getInstance().log(7, "Thread name = " + TaskRunner.class.getSimpleName(), e);
                    return;
                }
            case 1:
                try {
                    // Case 1 tears down an ad web view. It destroys the WebView, tells the
                    // controller with a payload carrying adViewId, then detaches listeners so the
                    // host and controller stop referencing each other.
                    WebView webView = ((AdViewHost) this.target).webView;
                    if (webView != null) {
                        webView.destroy();
                    }
                    JSONObject payload = new JSONObject();
                    payload.put("adViewId", ((AdViewHost) this.target).adViewId);
                    AdWebController controller = ((AdViewHost) this.target).controller;
                    if (controller != null) {
                        // arg1 is the message name sent to the controller. The controller's two
                        // listeners are cleared only after the message has gone out.
                        controller.sendMessage((String) this.arg1, payload);
                        AdWebController currentController = ((AdViewHost) this.target).controller;
                        currentController.messageListener = null;
                        currentController.stateListener = null;
                    }
                    ((AdViewHost) this.target).controller = null;
                    ((AdViewHost) this.target).listener = null;
                    return;
                } catch (Exception e) {
                    ErrorLogger.INSTANCE.report(e);
                    Log.e("B8", "performCleanup | could not destroy ISNAdView webView ID: ".concat(((AdViewHost) this.target).adViewId));
                    TrackedEventType eventType = TrackedEvents.webViewCleanupFailed;
                    // The failure reason is added only when the exception has a message, so the
                    // cleanup-failed event may carry no callfailreason key.
                    HashMap params = new HashMap();
                    String message = e.getMessage();
                    if (message != null) {
                        MapUtils.putValue(message, "callfailreason", params);
                    }
                    EventReporter.report(eventType, params);
                    ((AdViewHost) this.target).reportError((String) this.arg2, e.getMessage());
                    return;
                }
            case 2: {
                // Case 2 refreshes the advertising id and limit-ad-tracking flag on the crash
                // report state. It then saves the id, together with arg1, in the "CRep"
                // preferences.
                Context context = (Context) this.arg2;
                CrashReportState reportState = (CrashReportState) this.target;
                DeviceInfoProvider provider = (DeviceInfoProvider) reportState.deviceInfoProvider;
                try {
                    String advertisingId = provider.getAdvertisingId(context);
                    // Empty or null results keep the values already on reportState instead of
                    // overwriting them with blanks.
                    if (!TextUtils.isEmpty(advertisingId)) {
                        reportState.advertisingId = advertisingId;
                    }
                    String limitAdTracking = provider.getLimitAdTracking(context);
                    if (!TextUtils.isEmpty(limitAdTracking)) {
                        reportState.limitAdTracking = limitAdTracking;
                    }
                    // Mode 0 is Context.MODE_PRIVATE. apply() writes asynchronously, so the new
                    // values are visible in memory at once but may not yet be on disk when run()
                    // returns.
                    SharedPreferences.Editor edit = context.getSharedPreferences("CRep", 0).edit();
                    edit.putString("String1", reportState.advertisingId);
                    edit.putString("sId", (String) this.arg1);
                    edit.apply();
                    return;
                } catch (Exception e) {
                    LogCategory.INTERNAL.error(e.toString());
                    return;
                }
            }
            case 3: {
                // Case 3 sends one crash report, resets the on-demand dropped counter to zero,
                // then sleeps to pace the next send.
                ReportSendQueue queue = (ReportSendQueue) this.target;
                CrashReportEntry report = (CrashReportEntry) this.arg1;
                queue.sendReport(report, (PendingResult) this.arg2);
                ((AtomicInteger) queue.onDemandCounter.droppedCount).set(0);
                // The delay is the per-report interval scaled by base to the power retryStep,
                // capped at one hour (3,600,000 ms). Example: ratePerMinute 10 gives 6000 ms; with
                // base 2 and retryStep 3 that becomes 6000 × 8 = 48,000 ms, logged as "48.00 s".
                double baseDelay = 60000.0d / queue.ratePerMinute;
                double min = Math.min(3600000.0d, Math.pow(queue.base, queue.retryStep()) * baseDelay);
                StringBuilder append = new StringBuilder("Delay for: ");
                Locale locale = Locale.US;
                double seconds = min / 1000.0d;
                String message = append.append(String.format(locale, "%.2f", new Object[]{Double.valueOf(seconds)})).append(" s for report: ").append(report.reportId).toString();
                // Level 3 is Log.DEBUG, so the delay message is logged only when debug logging is
                // enabled for that tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, (Throwable) null);
                }
                try {
                    // Sleeping blocks the current thread, and that is how the pacing takes effect.
                    // Whatever runs this task waits up to an hour before its next job.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException e) {
                    return;
                }
            }
            case 4: {
                // Case 4 runs a call on the current thread and posts its result to the handler's
                // thread through a MainThreadCallback created with id 12.
                Handler handler = (Handler) this.target;
                BackgroundCall call = (BackgroundCall) this.arg1;
                ResultConsumer consumer = (ResultConsumer) this.arg2;
                Object result = null;
                try {
                    // A thrown exception leaves result as null, and the callback is posted either
                    // way.
                    result = call.call();
                } catch (Exception e) {
                }
                handler.post(new MainThreadCallback(12, consumer, result));
                return;
            }
            case 5: {
                // Case 5 runs a suspend block to completion on the IO dispatcher, added to the
                // operation's own coroutine context, and blocks this thread until the block ends.
                AsyncOperation operation = (AsyncOperation) this.arg1;
                try {
                    CoroutineRunner.runBlockingIn(
                            operation.context.plus(DispatcherProvider.io),
                            new SuspendBlock((OperationInput) this.arg2, operation, (OperationOutput) this.target, null, 20));
                    return;
                } catch (Throwable t) {
                    // Any Throwable, including errors, goes to operation.fail instead of
                    // propagating out of run().
                    operation.fail(t);
                    return;
                }
            }
            case 6: {
                // Case 6 requests the auction URL held in target and records the outcome. arg1,
                // arg2 and the URL are joined with ";" for the event's ext1 field and for the
                // failure log.
                String params = ((String) this.arg1) + ";" + ((String) this.arg2) + ";" + ((String) this.target);
                HttpURLConnection httpURLConnection = null;
                try {
                    httpURLConnection =
                            (HttpURLConnection)
                                    new URL((String) this.target).openConnection();
                    httpURLConnection.setRequestMethod("GET");
                    // Both timeouts are 15 seconds, so a stalled server ends the task with an
                    // exception instead of hanging it.
                    httpURLConnection.setReadTimeout(15000);
                    httpURLConnection.setConnectTimeout(15000);
                    httpURLConnection.connect();
                    int responseCode = httpURLConnection.getResponseCode();
                    String responseMessage = httpURLConnection.getResponseMessage();
                    // The response code and message are read before disconnecting, because both
                    // come from the open connection.
                    httpURLConnection.disconnect();
                    // Only 200 and 204 count as success. Any other code still sends an event, with
                    // the failure name, and the code and message go into errorCode and reason.
                    boolean success = responseCode == 200 || responseCode == 204;
                    JSONObject payload =
                            new JSONObject()
                                    .put("provider", "Mediation")
                                    .put("programmatic", 1)
                                    .put("ext1", params)
                                    .put("errorCode", responseCode)
                                    .put("reason", responseMessage);
                    TrackedEventName eventName =
                            success
                                    ? TrackedEventName.TROUBLESHOOTING_SEND_AUCTION_URL_SUCCESS
                                    : TrackedEventName.TROUBLESHOOTING_FAILED_TO_SEND_AUCTION_URL;
                    ServiceLocator
                            .getInstance()
                            .getEventTracker()
                            .track(
                                    new TrackedEventRecord(
                                            eventName.id,
                                            payload));
                    return;
                } catch (Exception e) {
                    // The failure may come after openConnection succeeded, so an existing
                    // connection is closed here as well.
                    if (httpURLConnection != null) {
                        httpURLConnection.disconnect();
                    }
                    ErrorLogger.INSTANCE.report(e);
                    LogCategory.INTERNAL.error(
                            "Send auction url failed with params - " + params + ";" + e.getMessage());
                    return;
                }
            }
            // Case 7 forwards a service binding, with its component name and binder, to the
            // handler on this thread.
            case 7:
                ((ServiceConnectionHandler) this.target)
                        .handleServiceConnected(
                                (ComponentName) this.arg1,
                                (IBinder) this.arg2);
                return;
            case 8: {
                // Case 8 passes a message request to the web controller once one exists. Without a
                // controller, the request and its callback are dropped.
                MessageRequest request = (MessageRequest) this.arg2;
                ResponseCallback callback = (ResponseCallback) this.arg1;
                ControllerManager manager = (ControllerManager) this.target;
                if (((WebController) manager.controller) != null) {
                    // The callback is stored under the request id before handling, so a response
                    // produced during handleMessage can already find it. A null callback is not
                    // stored.
                    if (callback != null) {
                        ((HashMap) manager.callbacks).put(request.id, callback);
                    }
                    ((WebController) manager.controller).handleMessage(
                            request, callback);
                    return;
                }
                return;
            }
            case 9:
                try {
                    // Case 9 builds the web controller from the saved config, plus arg1 and arg2,
                    // and starts loading it. It replaces any controller the manager held before.
                    ControllerManager manager = (ControllerManager) this.target;
                    ControllerConfig config = (ControllerConfig) manager.config;
                    manager.controller =
                            manager.createController(
                                    (Context) config.context,
                                    (TokenStore) config.tokenStore,
                                    (DemandSourceManager) config.demandSourceManager,
                                    config.settings,
                                    (ControllerListener) config.listener,
                                    (String) config.basePath,
                                    (String) this.arg1,
                                    (String) this.arg2);
                    ((WebController) ((ControllerManager) this.target).controller).load();
                    return;
                } catch (Throwable t) {
                    // Catching Throwable means even an Error during creation or load reaches
                    // onControllerFailed, with the full stack trace as text.
                    ErrorLogger.INSTANCE.report(t);
                    ((ControllerManager) this.target).onControllerFailed(Log.getStackTraceString(t));
                    return;
                }
            case 10: {
                // Case 10 reports a rewarded show failure to the registered listener wrapper. When
                // no holder is set, nothing happens.
                AdDetails adInfo = (AdDetails) this.arg2;
                String error = ((AdError) this.arg1).message;
                RewardedListenerHolder holder = ((DefaultConfig) this.target).config;
                if (holder != null) {
                    ListenerWrapper wrapper = (ListenerWrapper) holder.wrapper;
                    // The list holds exactly two arguments, the error message then adInfo, in the
                    // order dispatch passes them on.
                    List args = CollectionUtils.listOf(Arrays.copyOf(new Object[]{error, adInfo}, 2));
                    ((CallbackDispatcher) wrapper.dispatcher).dispatch("onAdShowFailed", AdCapability.REWARDED, args);
                    LogCategory.CALLBACK.info("onAdShowFailed() adInfo = " + adInfo + ", error = " + error);
                    return;
                }
                return;
            }
            case 11: {
                // Case 11 starts loading a banner or an interstitial. It creates a demand source
                // for the chosen product, reports a loadAd event, then initializes and loads
                // through the controller manager.
                HashMap extras = (HashMap) this.arg2;
                AdProduct banner = AdProduct.Banner;
                AdUnitController controller = (AdUnitController) this.target;
                String userId = (String) controller.userId;
                String appKey = (String) controller.appKey;
                DemandSourceConfig config = (DemandSourceConfig) this.arg1;
                AdProduct product;
                // Only configs reporting isBanner take the banner route; every other config is
                // treated as an interstitial.
                if (config.isBanner()) {
                    product = banner;
                } else {
                    product = AdProduct.Interstitial;
                }
                DemandSource source = ((DemandSourceManager) controller.demandSourceManager).createDemandSource(product, config);
                HashMap params = new HashMap();
                // The boolean flags are stored as "true" or "false" strings wrapped by
                // ConfigLoader.
                params.put("isbiddinginstance", ConfigLoader.wrap(Boolean.valueOf(config.isBidding).toString()));
                params.put("isoneflow", ConfigLoader.wrap(Boolean.valueOf(config.isOneFlow).toString()));
                String sourceName = config.name;
                if (sourceName != null) {
                    MapUtils.putValue(sourceName, "demandsourcename", params);
                }
                params.put("producttype", ConfigLoader.wrap(ProductTypeResolver.resolve(config).toString()));
                // custom_c is the elapsed time TaskTimer reports for the config id. The timer is
                // not cleared here; case 19 clears it after a successful interstitial load.
                params.put("custom_c", ConfigLoader.wrap(Long.valueOf(TaskTimer.elapsed(config.id)).toString()));
                EventReporter.report(TrackedEvents.loadAd, params);
                ControllerManager manager = (ControllerManager) controller.controllerManager;
                // For either product, init runs before load on the same source, and both receive
                // the controller as their callback target.
                if (product == banner) {
                    manager.initBanner(appKey, userId, source, controller);
                    ((ControllerManager) controller.controllerManager).loadBanner(source, extras, controller);
                    return;
                }
                manager.initInterstitial(appKey, userId, source, controller);
                ((ControllerManager) controller.controllerManager).loadInterstitial(source, extras, controller);
                return;
            }
            case 12: {
                // Case 12 hands the show request for the demand source in arg1, with the extras
                // map in arg2, to the controller manager.
                AdUnitController controller = (AdUnitController) this.target;
                ((ControllerManager) controller.controllerManager)
                        .showAd(
                                (DemandSource) this.arg1,
                                (HashMap) this.arg2,
                                controller);
                return;
            }
            case 13:
                try {
                    // Case 13 answers a message request with the payload {"success": false,
                    // "reason": ...}, tagged with the request id. Without a callback, nothing is
                    // sent.
                    if (((ResponseCallback) this.arg1) != null) {
                        JSONObject payload = new JSONObject();
                        payload.put("success", false);
                        payload.put("reason", (String) ((ErrorInfo) this.target).reason);
                        CallbackToNative response = new CallbackToNative(((MessageRequest) this.arg2).id, payload);
                        ((ResponseCallback) this.arg1).onResponse(response);
                    }
                    return;
                } catch (JSONException e) {
                    ErrorLogger.INSTANCE.report(e);
                    LogCategory.INTERNAL.error(e.toString());
                    return;
                }
            case 14: {
                // Case 14 finds the banner source named by the "demandSourceName" entry of arg2
                // and tells its listener the load failed, using the reason from target.
                AdUnitController controller = (AdUnitController) this.arg1;
                String sourceName = (String) ((HashMap) this.arg2).get("demandSourceName");
                String reason = (String) ((ErrorInfo) this.target).reason;
                DemandSource source = controller.findDemandSource(AdProduct.Banner, sourceName);
                // A missing source or listener ends the task silently.
                if (source != null) {
                    BannerListener listener = AdUnitController.bannerListenerOf(source);
                    if (listener != null) {
                        listener.onLoadFailed(reason);
                    }
                }
                return;
            }
            case 15: {
                AdDetails adInfo = (AdDetails) this.arg2;
                String error = ((AdError) this.arg1).message;
                InterstitialListenerHolder holder = ((InterstitialAdUnit) this.target).listenerHolder;
                if (holder != null) {
                    ListenerWrapper wrapper = (ListenerWrapper) holder.wrapper;
                    List args = CollectionUtils.listOf(Arrays.copyOf(new Object[]{error, adInfo}, 2));
                    ((CallbackDispatcher) wrapper.dispatcher).dispatch("onAdShowFailed", AdCapability.INTERSTITIAL, args);
                    LogCategory.CALLBACK.info("onAdShowFailed() adInfo = " + adInfo + ", error = " + error);
                    return;
                }
                return;
            }
            case 16: {
                // Case 16 notifies the controller for rewarded video or interstitial with the
                // string in arg1. Banner and every other product are ignored.
                AdProduct product = (AdProduct) this.arg2;
                if (product == AdProduct.RewardedVideo || product == AdProduct.Interstitial) {
                    AdUnitController controller = ((ErrorReporter) this.target).controllerFor(product);
                    if (controller != null) {
                        controller.notifyProduct(product, (String) this.arg1);
                        return;
                    }
                    return;
                }
                return;
            }
            case 17: {
                // Case 17 reports an init failure with the fixed reason "Application key are
                // missing". It does so for rewarded video, interstitial or banner, and only when
                // the demand source id is non-empty.
                ErrorReporter errorReporter = (ErrorReporter) this.target;
                String sourceId = ((DemandSource) this.arg2).id;
                AdProduct rewarded = AdProduct.RewardedVideo;
                AdProduct product = (AdProduct) this.arg1;
                if ((rewarded == product || AdProduct.Interstitial == product || AdProduct.Banner == product) && !TextUtils.isEmpty(sourceId)) {
                    AdUnitController controller = errorReporter.controllerFor(product);
                    // The log line is written before the controller check, so it appears even when
                    // no controller exists for the product.
                    Log.d(
                            errorReporter.tag,
                            "onAdProductInitFailed (message:Application key are missing)(" + product + ")");
                    if (controller != null) {
                        controller.onInitFailed(product, sourceId, "Application key are missing");
                        return;
                    }
                    return;
                }
                return;
            }
            case 18: {
                // Case 18 finds the source named by arg1 for the product in target and forwards a
                // listener event according to the product type. A missing source or listener does
                // nothing.
                AdUnitController controller = (AdUnitController) this.arg2;
                AdProduct product = (AdProduct) this.target;
                DemandSource source = controller.findDemandSource(
                        product,
                        (String) this.arg1);
                if (source != null) {
                    if (product == AdProduct.RewardedVideo) {
                        AdUnitController.forwardRewardedCallback(source);
                        return;
                    } else if (product == AdProduct.Interstitial) {
                        InterstitialListener interstitialListener = AdUnitController.interstitialListenerOf(source);
                        if (interstitialListener != null) {
                            interstitialListener.notifyEvent();
                            return;
                        }
                        return;
                    } else if (product == AdProduct.Banner) {
                        BannerListener bannerListener = AdUnitController.bannerListenerOf(source);
                        if (bannerListener != null) {
                            LogCategory logCategory = LogCategory.ADAPTER_CALLBACK;
                            logCategory.verbose(bannerListener.instanceName + " bannerListener");
                            com.ironsource.mediationsdk.a bannerManager = bannerListener.bannerManager;
                            logCategory.verbose(bannerManager.v(null));
                            if (bannerManager.e.get() != null) {
                                ((BannerLoadCallback) bannerManager.e.get()).onBannerEvent();
                                return;
                            }
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
            case 19: {
                // Case 19 handles an interstitial load success. It updates the stored source data
                // with arg2, optionally persists it, fills the event params, notifies the
                // listener, and reports interstitialLoaded.
                AdUnitController controller = ((ControllerCallbacks) this.target).reporter.interstitialController;
                String sourceName = (String) this.arg1;
                JSONObject data = (JSONObject) this.arg2;
                DemandSource source = controller.findDemandSource(AdProduct.Interstitial, sourceName);
                HashMap params = new HashMap();
                if (sourceName != null) {
                    MapUtils.putValue(sourceName, "demandsourcename", params);
                }
                if (source != null) {
                    String sourceId = source.id;
                    DemandSourceConfig config = source.config;
                    ((DemandSourceStore) controller.sourceStore).update(config.id, data, 2);
                    // The record is updated before shouldPersist decides, so a persisted record
                    // already includes the new data. The persist task runs on the task executor
                    // rather than on this thread.
                    if (controller.shouldPersist(config)) {
                        ((TaskExecutor) controller.taskExecutor)
                                .execute(
                                        new PersistRecordTask(((DemandSourceStore) controller.recordStore).get(config.id), 4));
                    }
                    params.put("producttype", ConfigLoader.wrap(DemandSourceInfo.productType(source).toString()));
                    params.put("isbiddinginstance", ConfigLoader.wrap(Boolean.valueOf(DemandSourceInfo.isBidding(source)).toString()));
                    // The elapsed time is read before the timer is cleared. custom_c therefore
                    // holds the load duration, and a later load of this source starts from a
                    // cleared timer.
                    params.put("custom_c", ConfigLoader.wrap(Long.valueOf(TaskTimer.elapsed(sourceId)).toString()));
                    TaskTimer.clear(sourceId);
                    InterstitialListener interstitialListener = AdUnitController.interstitialListenerOf(source);
                    if (interstitialListener != null) {
                        interstitialListener.onLoadSuccess();
                    }
                }
                // The event is reported even when no source matched; in that case params hold at
                // most demandsourcename.
                EventReporter.report(TrackedEvents.interstitialLoaded, params);
                return;
            }
            case 20: {
                // Case 20 handles a banner load success. It records the config for the instance in
                // the adapter's map, sizes the container's layout params, and passes the banner to
                // the manager's load callback.
                ErrorReporter errorReporter = ((ControllerCallbacks) this.target).reporter;
                Log.d(errorReporter.tag, "onBannerLoadSuccess()");
                AdUnitController controller = errorReporter.bannerController;
                String sourceName = (String) this.arg1;
                BannerContainer container = (BannerContainer) this.arg2;
                DemandSource source = controller.findDemandSource(
                        AdProduct.Banner,
                        sourceName);
                if (source != null) {
                    BannerListener bannerListener = AdUnitController.bannerListenerOf(source);
                    if (bannerListener != null) {
                        DemandSourceConfig config = source.config;
                        com.ironsource.mediationsdk.a bannerManager = bannerListener.bannerManager;
                        LogCategory logCategory = LogCategory.ADAPTER_CALLBACK;
                        String instanceName = bannerListener.instanceName;
                        logCategory.verbose(instanceName + " bannerListener");
                        if (bannerListener.adapterRef.get() != null) {
                            ConcurrentHashMap loadedSources = ((IronSourceAdapter) bannerListener.adapterRef.get()).g;
                            // A list is created the first time an instance name is seen. Later
                            // loads append to the same list, so loading one config twice adds it
                            // twice.
                            if (loadedSources.get(instanceName) == null) {
                                loadedSources.put(instanceName, new ArrayList());
                            }
                            ((ArrayList) loadedSources.get(instanceName)).add(config);
                            BannerDimensions size = container.getSize();
                            // The layout params take the container's own width and height; gravity
                            // 17 is Gravity.CENTER.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(size.width, size.height);
                            layoutParams.gravity = 17;
                            HashMap extras = new HashMap<>();
                            logCategory.verbose(bannerManager.v(null));
                            if (bannerManager.e.get() != null) {
                                ((BannerLoadCallback) bannerManager.e.get()).onBannerLoaded(container, layoutParams, extras);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 21: {
                // Case 21 detaches the ad view from its container, releases it with arg1 and arg2,
                // and clears the reference so the container no longer holds it.
                BannerContainer container = (BannerContainer) this.target;
                container.removeView(container.adView.view);
                container.adView.release((String) this.arg1, (String) this.arg2);
                container.adView = null;
                return;
            }
            case 22:
                injectJavaScript();
                return;
            case 23: {
                // Case 23 delivers a received message to the channel registered for its namespace.
                ClientCallbacks callbacks = (ClientCallbacks) this.arg2;
                HashMap channels = callbacks.client.messageChannels;
                String namespace = (String) this.arg1;
                MessageChannel channel;
                // Only the lookup holds the channel map's monitor. The channel's handler runs
                // after the lock is released.
                synchronized (channels) {
                    channel = (MessageChannel) channels.get(namespace);
                }
                if (channel != null) {
                    channel.onMessageReceived(callbacks.client.device, namespace, (String) this.target);
                    return;
                }
                // Messages for namespaces with no registered channel are logged at debug level and
                // dropped.
                ChannelClient.LOGGER.debug("Discarded message for unknown namespace '%s'", new Object[]{namespace});
                return;
            }
            case 24:
                handleEventBundle();
                return;
            case 25:
                applyEventFilter();
                return;
            case 26:
                sendConditionalEvent();
                return;
            case 27:
                handleClearProperty();
                return;
            case 28:
                returnTriggerUris();
                return;
            default: {
                // Applies the result of a client-side upload of a queued measurement batch.
                MeasurementServiceBinder binder = (MeasurementServiceBinder) this.arg1;
                zzt app = (zzt) this.arg2;
                zzaf uploadResult = (zzaf) this.target;
                // The manager is readied, and the thread and initialization checks run, before the
                // database is touched.
                MeasurementManager manager = binder.manager;
                manager.ensureReady();
                String appId = app.a;
                Checks.checkNotEmpty(appId);
                HashMap backoffStates = manager.backoffStates;
                manager.worker().checkOnWorkerThread();
                manager.verifyInitialized();
                MeasurementDatabase database = manager.database;
                MeasurementManager.checkRegistered(database);
                long rowId = uploadResult.a;
                long signalRowId = uploadResult.c;
                database.checkOnWorkerThread();
                database.checkInitialized();
                QueuedBatch batch = null;
                Cursor cursor = null;
                try {
                    // Reads the queued batch by row id, limited to one row. The order of the
                    // projection fixes the column indexes 1 to 9 read below.
                    cursor = database.getDatabase()
                            .query(
                                    "upload_queue",
                                    new String[]{"rowid", "app_id", "measurement_batch", "upload_uri", "upload_headers", "upload_type", "retry_count", "creation_timestamp", "associated_row_id", "last_upload_timestamp"},
                                    "rowid=?",
                                    new String[]{String.valueOf(rowId)},
                                    (String) null,
                                    (String) null,
                                    (String) null,
                                    "1");
                    // When no row matches the id, batch stays null.
                    if (cursor.moveToFirst()) {
                        String batchAppId = cursor.getString(1);
                        Checks.checkNotEmpty(batchAppId);
                        byte[] blob = cursor.getBlob(2);
                        String uploadUri = cursor.getString(3);
                        batch = database.readBatch(
                                rowId,
                                batchAppId,
                                blob,
                                uploadUri,
                                cursor.getString(4),
                                cursor.getInt(5),
                                cursor.getInt(6),
                                cursor.getLong(7),
                                cursor.getLong(8),
                                cursor.getLong(9));
                    }
                } catch (SQLiteException e) {
                    // A query error is logged with the row id and also leaves batch null, so both
                    // a missing row and a failed read end at the warning below.
                    MeasurementLog logger = ((ServiceContainer) database.container).logger;
                    ServiceContainer.checkRegistered(logger);
                    logger.error.logPair(rowId, e, "Error when querying MeasurementBatch from upload_queue. rowId");
                } finally {
                    // Closing in finally releases the cursor on success, on an empty result and on
                    // SQLite errors alike.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                if (batch == null) {
                    manager.log().warning.logPair(appId, rowId, "[sgtm] Queued batch doesn't exist. appId, rowId");
                    return;
                }
                String destination = batch.destination;
                int status = uploadResult.b;
                // A status of 1 clears backoff for this destination, deletes the batch and, when a
                // signal row is linked, readies that row for upload. Every other status increments
                // the batch retry count, and status 3 first puts the destination into backoff.
                if (status == 1) {
                    if (backoffStates.containsKey(destination)) {
                        backoffStates.remove(destination);
                    }
                    MeasurementDatabase deleteDatabase = manager.database;
                    MeasurementManager.checkRegistered(deleteDatabase);
                    Long boxedRowId = rowId;
                    deleteDatabase.deleteBatch(boxedRowId);
                    manager.log().verbose.logPair(appId, boxedRowId, "[sgtm] queued batch deleted after successful client upload. appId, rowId");
                    // Only a positive signal row id leads to an update; zero or a negative value
                    // means no linked row.
                    if (signalRowId > 0) {
                        MeasurementDatabase signalDatabase = manager.database;
                        MeasurementManager.checkRegistered(signalDatabase);
                        ServiceContainer container = (ServiceContainer) signalDatabase.container;
                        signalDatabase.checkOnWorkerThread();
                        signalDatabase.checkInitialized();
                        Long boxedSignalRowId = signalRowId;
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("upload_type", Integer.valueOf(1));
                        MeasurementLog logger = container.logger;
                        contentValues.put("creation_timestamp", Long.valueOf(System.currentTimeMillis()));
                        try {
                            // The update matches only the row with this id, this app and upload
                            // type 4, setting it to type 1 with a fresh creation time. Any count
                            // other than one is logged as a warning but still lets scheduling go
                            // ahead.
                            if (((long) signalDatabase.getDatabase().update("upload_queue", contentValues, "rowid=? AND app_id=? AND upload_type=?", new String[]{String.valueOf(signalRowId), appId, String.valueOf(4)})) != 1L) {
                                ServiceContainer.checkRegistered(logger);
                                logger.warning.logPair(appId, boxedSignalRowId, "Google Signal pending batch not updated. appId, rowId");
                            }
                        } catch (SQLiteException e) {
                            ServiceContainer.checkRegistered(logger);
                            logger.error.logTriple("Failed to update google Signal pending batch. appid, rowId", appId, signalRowId, e);
                            // Unlike the read above, an update error is rethrown after logging, so
                            // run() ends with the exception and scheduleUpload is skipped.
                            throw e;
                        }
                        manager.log().verbose.logPair(appId, signalRowId, "[sgtm] queued Google Signal batch updated. appId, signalRowId");
                        manager.scheduleUpload(appId);
                    }
                } else {
                    if (status == 3) {
                        // A first failure for a destination creates a fresh state, whose
                        // constructor sets its own retry time. Later failures increase attempts
                        // and recompute nextRetryTime.
                        BackoffState backoffState = (BackoffState) backoffStates.get(destination);
                        if (backoffState == null) {
                            backoffState = new BackoffState(manager);
                            backoffStates.put(destination, backoffState);
                        } else {
                            backoffState.attempts++;
                            backoffState.nextRetryTime = backoffState.computeNextRetryTime();
                        }
                        manager.clock().getClass();
                        long currentTimeMillis = System.currentTimeMillis();
                        // The delay is logged in whole seconds: a next retry 90,500 ms away is
                        // logged as 90.
                        long retryDelay = backoffState.nextRetryTime - currentTimeMillis;
                        manager.log().verbose.logTriple("[sgtm] Putting sGTM server in backoff mode. appId, destination, nextRetryInSeconds", appId, destination, retryDelay / 1000L);
                    }
                    MeasurementDatabase retryDatabase = manager.database;
                    MeasurementManager.checkRegistered(retryDatabase);
                    Long boxedRowId = uploadResult.a;
                    retryDatabase.incrementRetryCount(boxedRowId);
                    manager.log().verbose.logPair(appId, boxedRowId, "[sgtm] increased batch retry count after failed client upload. appId, rowId");
                }
                return;
            }
        }
    }

    /**
     * Runs the script in arg1 in the controller's WebView and ignores its result. WebView calls
     * are expected on the thread that created the view, and any Throwable is reported and logged
     * with arg2 and the API level rather than thrown.
     */
    private void injectJavaScript() {
        try {
            ((WebView) ((AdWebController) this.target).webView).evaluateJavascript(
                    (String) this.arg1, null);
        } catch (Throwable e) {
            ErrorLogger.INSTANCE.report(e);
            Log.e(
                    (String) ((AdWebController) this.target).tag,
                    "injectJavaScriptIntoWebView | Error while trying inject JS into external adUnit: "
                            + ((String) this.arg2)
                            + "Android API level: "
                            + Build.VERSION.SDK_INT);
        }
    }

    /**
     * After readying the manager, saves the conditional property when its value is non-null and
     * removes it when the value is null.
     */
    private void handleEventBundle() {
        MeasurementManager manager = ((MeasurementServiceBinder) this.target).manager;
        manager.ensureReady();
        zzah property = (zzah) this.arg1;
        Object value = property.c.zza();
        zzt app = (zzt) this.arg2;
        if (value == null) {
            manager.removeConditionalProperty(property, app);
        } else {
            manager.saveConditionalProperty(property, app);
        }
    }

    /**
     * Renames certain "_cmp" events, then lets a loaded evaluator edit the event or add new ones,
     * and hands the results to processEvent.
     */
    private void applyEventFilter() {
        zzba event = (zzba) this.arg1;
        zzt app = (zzt) this.arg2;
        MeasurementManager manager = ((MeasurementServiceBinder) this.target).manager;
        // A "_cmp" event whose non-empty params carry "_cis" of "referrer broadcast" or "referrer
        // API" is rebuilt as "_cmpx", keeping its params and remaining fields.
        if ("_cmp".equals(event.a)) {
            zzay params = event.b;
            if (params != null) {
                BaseBundle baseBundle = params.a;
                if (baseBundle.size() != 0) {
                    String source = baseBundle.getString("_cis");
                    if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                        manager.log().info.log(event.toString(), "Event has been filtered ");
                        event = new zzba("_cmpx", params, event.c, event.d, event.e);
                    }
                }
            }
        }
        String eventName = event.a;
        ConfigStore configStore = manager.configStore;
        EventConverter converter = manager.converter;
        MeasurementManager.checkRegistered(configStore);
        String appId = app.a;
        // No lookup happens for an empty app id, so such an event is processed unchanged below.
        EventEvaluator evaluator =
                TextUtils.isEmpty(appId)
                        ? null
                        : (EventEvaluator) configStore.evaluatorCache.lookup(appId);
        if (evaluator != null) {
            EvaluationState state = null;
            boolean applied = false;
            try {
                state = evaluator.state;
                MeasurementManager.checkRegistered(converter);
                HashMap parameters = EventConverter.toParameterMap(true, event.b.f());
                String mappedName = EventNameMapper.mapName(eventName, EventNameTables.sourceNames, EventNameTables.targetNames);
                String evaluatedName = mappedName == null ? eventName : mappedName;
                // The boolean from evaluate decides whether the evaluator's results are used. An
                // EvaluationException leaves applied false, so the event is processed as it is.
                applied = evaluator.evaluate(new EvaluatedEvent(evaluatedName, event.d, parameters));
            } catch (EvaluationException e) {
                manager.log().error.logPair(app.b, eventName, "EES error. appId, eventName");
            }
            if (applied) {
                // state is assigned before evaluate runs, so it is set whenever applied is true.
                // When the current event differs from the original, the edited event is processed
                // in place of the original.
                if (!((EvaluatedEvent) state.currentEvent).equals((EvaluatedEvent) state.originalEvent)) {
                    manager.log().verbose.log(eventName, "EES edited event");
                    MeasurementManager.checkRegistered(converter);
                    zzba editedEvent =
                            EventConverter.toEvent(
                                    (EvaluatedEvent) state.currentEvent);
                    manager.ensureReady();
                    manager.processEvent(editedEvent, app);
                } else {
                    manager.ensureReady();
                    manager.processEvent(event, app);
                }
                // Created events are processed after the main one, in list order. Both returns
                // skip the final processEvent, so the main event is never processed twice.
                if (!((ArrayList) state.createdEvents).isEmpty()) {
                    for (EvaluatedEvent created : (ArrayList<EvaluatedEvent>) state.createdEvents) {
                        manager.log().verbose.log(created.name, "EES logging created event");
                        MeasurementManager.checkRegistered(converter);
                        zzba createdEvent = EventConverter.toEvent(created);
                        manager.ensureReady();
                        manager.processEvent(createdEvent, app);
                    }
                    return;
                }
                return;
            }
            manager.log().verbose.log(eventName, "EES was not applied to event");
        } else {
            manager.log().verbose.log(app.a, "EES not loaded for");
        }
        manager.ensureReady();
        // Reached when no evaluator was found for the app, or when the evaluator did not apply.
        manager.processEvent(event, app);
    }

    /**
     * Processes the event in arg2 for the app id in arg1, after readying the manager.
     */
    private void sendConditionalEvent() {
        MeasurementManager manager = ((MeasurementServiceBinder) this.target).manager;
        manager.ensureReady();
        manager.processEventForApp((zzba) this.arg2, (String) this.arg1);
    }

    /**
     * Mirrors handleEventBundle for a user attribute: a null value removes the property, and any
     * other value saves it.
     */
    private void handleClearProperty() {
        MeasurementManager manager = ((MeasurementServiceBinder) this.target).manager;
        manager.ensureReady();
        zzok attribute = (zzok) this.arg1;
        Object value = attribute.zza();
        zzt app = (zzt) this.arg2;
        if (value == null) {
            manager.removeUserProperty(attribute.b, app);
        } else {
            manager.saveUserProperty(attribute, app);
        }
    }

    /**
     * Replies with an empty typed list through a one-way call on the callback. A RemoteException,
     * such as from a caller that has gone away, is only logged.
     */
    private void returnTriggerUris() {
        MeasurementServiceBinder binder = (MeasurementServiceBinder) this.arg2;
        RemoteProxy callback = (TriggerUriCallback) this.target;
        String appId = (String) this.arg1;
        MeasurementManager manager = binder.manager;
        manager.ensureReady();
        List list = Collections.EMPTY_LIST;
        try {
            Parcel data = callback.obtainData();
            data.writeTypedList(list);
            callback.sendOneway(data);
        } catch (RemoteException e) {
            manager.log().error.logPair(appId, e, "Failed to return trigger URIs for app");
        }
    }

    /**
     * Builds the map of device and app parameters attached to events. Most lookups sit in their
     * own try block, so a failure drops or defaults just that key. Keys whose values come back
     * empty are mostly left out.
     */
    public HashMap<String, Object> collectDeviceParams() {
        String timeZoneId = "";
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("sessionId", SessionInfo.getSessionId());
        String packageName;
        try {
            // A failing package lookup leaves both bundleId and appVersion out of the map.
            packageName = ((Context) this.arg2).getPackageName();
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            packageName = "";
        }
        if (!TextUtils.isEmpty(packageName)) {
            hashMap.put("bundleId", packageName);
            String versionName = PackageUtils.getVersionName((Context) this.arg2, packageName);
            if (!TextUtils.isEmpty(versionName)) {
                hashMap.put("appVersion", versionName);
            }
        }
        hashMap.put("appKey", SdkHolder.INSTANCE.appKey);
        String advertisingId = ((DeviceInfoProvider) this.target).getAdvertisingId((Context) this.arg2);
        String limitAdTracking = ((DeviceInfoProvider) this.target).getLimitAdTracking((Context) this.arg2);
        boolean permissionFound = false;
        boolean usesFallbackId;
        String advertisingIdType;
        // Prefers the advertising id, typed "GAID". If it is empty, the provider's UUID is used,
        // and if that is empty too, neither advertisingId nor its type is stored. usesFallbackId
        // becomes true whenever the GAID was empty, even when no UUID came back.
        if (!TextUtils.isEmpty(advertisingId)) {
            advertisingIdType = "GAID";
            usesFallbackId = false;
        } else {
            advertisingId = ((DeviceInfoProvider) this.target).getUuid((Context) this.arg2);
            usesFallbackId = true;
            if (!TextUtils.isEmpty(advertisingId)) {
                advertisingIdType = "UUID";
            } else {
                advertisingIdType = "";
            }
        }
        if (!TextUtils.isEmpty(advertisingId)) {
            hashMap.put("advertisingId", advertisingId);
            hashMap.put("advertisingIdType", advertisingIdType);
        }
        boolean limitedTracking = false;
        // isLimitAdTrackingEnabled is stored only when the flag string is non-empty. parseBoolean
        // turns anything other than "true" (in any case) into false.
        if (!TextUtils.isEmpty(limitAdTracking)) {
            limitedTracking = Boolean.parseBoolean(limitAdTracking);
            hashMap.put("isLimitAdTrackingEnabled", Boolean.valueOf(limitedTracking));
        }
        // An opt-out reason is added only for fallback ids or limited tracking. Example: an empty
        // GAID, a flag of "false", the permission check enabled and AD_ID declared gives "other";
        // a flag of "true" gives "userLat".
        if (usesFallbackId || limitedTracking) {
            String optOutReason;
            if (TextUtils.isEmpty(limitAdTracking)) {
                optOutReason = "missingDependencies";
            } else if (!DispatcherFactory.checkAdIdPermission) {
                optOutReason = "publisherAPI";
            } else {
                DeviceInfoProvider provider = (DeviceInfoProvider) this.target;
                Context context = (Context) this.arg2;
                provider.getClass();
                optOutReason = "missingManifest";
                try {
                    // Flag 4096 is PackageManager.GET_PERMISSIONS, which is needed for
                    // requestedPermissions to be filled in. If the array is null, the loop throws,
                    // the catch reports it, and the reason ends as "missingManifest".
                    for (String permission : context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).requestedPermissions) {
                        if (permission.equalsIgnoreCase("com.google.android.gms.permission.AD_ID")) {
                            if (Boolean.parseBoolean(limitAdTracking)) {
                                optOutReason = "userLat";
                            } else {
                                optOutReason = "other";
                            }
                            permissionFound = true;
                        }
                    }
                } catch (Exception e) {
                    ErrorLogger.INSTANCE.report(e);
                }
                if (!permissionFound) {
                    optOutReason = "missingManifest";
                }
            }
            hashMap.put("AdvIdOptOutReason", optOutReason);
        }
        hashMap.put("deviceOS", "Android");
        if (!TextUtils.isEmpty(buildVersionString())) {
            hashMap.put("osVersion", buildVersionString());
        }
        String connectionType = SessionInfo.getConnectionType((Context) this.arg2);
        if (!TextUtils.isEmpty(connectionType)) {
            hashMap.put("connectionType", connectionType);
        }
        String rawConnectionType = NetworkUtils.getRawConnectionType((Context) this.arg2);
        if (!TextUtils.isEmpty(rawConnectionType)) {
            hashMap.put("rawConnectionType", rawConnectionType);
        }
        LevelPlay.a();
        hashMap.put("sdkVersion", "9.8.0");
        String language;
        try {
            language = Locale.getDefault().getLanguage();
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            language = "";
        }
        if (!TextUtils.isEmpty(language)) {
            hashMap.put("language", language);
        }
        String manufacturer;
        try {
            manufacturer = Build.MANUFACTURER;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            manufacturer = "";
        }
        if (!TextUtils.isEmpty(manufacturer)) {
            hashMap.put("deviceOEM", manufacturer);
        }
        String model;
        try {
            model = Build.MODEL;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            model = "";
        }
        if (!TextUtils.isEmpty(model)) {
            hashMap.put("deviceModel", model);
        }
        String carrier;
        try {
            // "phone" is the telephony service name. A device without one yields no mobileCarrier
            // key.
            TelephonyManager telephonyManager = (TelephonyManager) ((Context) this.arg2).getSystemService("phone");
            if (telephonyManager == null) {
                carrier = "";
            } else {
                carrier = telephonyManager.getNetworkOperatorName();
                if (carrier.equals("")) {
                    carrier = "";
                }
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            DiagnosticsLogger.getInstance().log(7, ((String) this.arg1).concat(":getMobileCarrier()"), e);
            carrier = "";
        }
        if (!TextUtils.isEmpty(carrier)) {
            hashMap.put("mobileCarrier", carrier);
        }
        // -1 marks unknown free space in both storage fields.
        long externalFreeMemory = -1L;
        long internalFreeMemory;
        try {
            File dataDirectory = Environment.getDataDirectory();
            StatFs statFs = new StatFs(dataDirectory.getPath());
            long blockSize = statFs.getBlockSize();
            // Free space in MiB is available blocks times block size, divided by 1,048,576;
            // blockSize is a long, so the product is computed in 64 bits. Example: 250,000 blocks
            // of 4096 bytes is 1,024,000,000 bytes, giving 976.
            internalFreeMemory = (statFs.getAvailableBlocks() * blockSize) / 1048576L;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            internalFreeMemory = -1L;
        }
        hashMap.put("internalFreeMemory", Long.valueOf(internalFreeMemory));
        boolean externalMounted;
        try {
            externalMounted = Environment.getExternalStorageState().equals("mounted");
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            externalMounted = false;
        }
        // When external storage is not mounted, externalFreeMemory stays -1.
        if (externalMounted) {
            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            StatFs externalStatFs = new StatFs(externalStorageDirectory.getPath());
            long blockSize = externalStatFs.getBlockSize();
            externalFreeMemory = (externalStatFs.getAvailableBlocks() * blockSize) / 1048576L;
        }
        hashMap.put("externalFreeMemory", Long.valueOf(externalFreeMemory));
        String pluginFrameworkVersion = null;
        int batteryLevel = -1;
        try {
            // Registering a null receiver only returns the current sticky battery broadcast,
            // without subscribing to later ones.
            Intent batteryIntent =
                    ((Context) this.arg2)
                            .registerReceiver(
                                    null,
                                    new IntentFilter("android.intent.action.BATTERY_CHANGED"));
            int level;
            if (batteryIntent != null) {
                level = batteryIntent.getIntExtra("level", -1);
            } else {
                level = 0;
            }
            int scale;
            if (batteryIntent != null) {
                scale = batteryIntent.getIntExtra("scale", -1);
            } else {
                scale = 0;
            }
            // Example: level 45 with scale 100 gives 45. Without an intent both values are 0;
            // 0f/0f is NaN, and the int cast turns it into 0.
            if (level != -1 && scale != -1) {
                batteryLevel = (int) ((((float) level) / ((float) scale)) * 100.0f);
            }
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            DiagnosticsLogger.getInstance().log(7, ((String) this.arg1).concat(":getBatteryLevel()"), e);
        }
        hashMap.put("battery", Integer.valueOf(batteryLevel));
        int gmtOffset = 0;
        try {
            TimeZone timeZone = TimeZone.getDefault();
            // The offset is converted to minutes, then snapped to a 15-minute step; integer
            // division drops any remainder before Math.round. Example: UTC+5:30 is 19,800,000 ms,
            // which gives 330 minutes, 22 steps and so 330.
            gmtOffset = timeZone.getOffset(Calendar.getInstance(timeZone).getTimeInMillis()) / 1000 / 60;
            gmtOffset = Math.round(gmtOffset / 15) * 15;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            DiagnosticsLogger.getInstance().log(7, ((String) this.arg1).concat(":getGmtMinutesOffset()"), e);
        }
        // Only offsets from -720 to +840 minutes, in 15-minute steps, are sent; a failed lookup
        // leaves 0, which passes.
        if (gmtOffset <= 840 && gmtOffset >= -720 && gmtOffset % 15 == 0) {
            hashMap.put("gmtMinutesOffset", Integer.valueOf(gmtOffset));
        }
        String pluginType;
        try {
            PluginInfo.getInstance().getClass();
            pluginType = null;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            DiagnosticsLogger.getInstance().log(7, "getPluginType()", e);
            pluginType = "";
        }
        if (!TextUtils.isEmpty(pluginType)) {
            hashMap.put("pluginType", pluginType);
        }
        String pluginVersion;
        try {
            PluginInfo.getInstance().getClass();
            pluginVersion = null;
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            DiagnosticsLogger.getInstance().log(7, "getPluginVersion()", e);
            pluginVersion = "";
        }
        if (!TextUtils.isEmpty(pluginVersion)) {
            hashMap.put("pluginVersion", pluginVersion);
        }
        try {
            PluginInfo.getInstance().getClass();
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            DiagnosticsLogger.getInstance().log(7, "getPluginFrameworkVersion()", e);
            pluginFrameworkVersion = "";
        }
        if (!TextUtils.isEmpty(pluginFrameworkVersion)) {
            hashMap.put("plugin_fw_v", pluginFrameworkVersion);
        }
        // jb holds the isRooted result as the string "true" or "false".
        String rooted = String.valueOf(DeviceInfoProvider.isRooted());
        if (!TextUtils.isEmpty(rooted)) {
            hashMap.put("jb", rooted);
        }
        String mediationType = SdkHolder.INSTANCE.mediationType;
        if (!TextUtils.isEmpty(mediationType)) {
            hashMap.put("mt", mediationType);
        }
        String firstSession = String.valueOf(SessionInfo.isFirstSession((Context) this.arg2));
        if (!TextUtils.isEmpty(firstSession)) {
            hashMap.put("firstSession", firstSession);
        }
        String auid = ((DeviceInfoProvider) this.target).getAuid((Context) this.arg2);
        if (!TextUtils.isEmpty(auid)) {
            hashMap.put("auid", auid);
        }
        // mcc and mnc are stored without the emptiness check used for most other keys.
        hashMap.put("mcc", TelephonyUtils.getMcc((Context) this.arg2));
        hashMap.put("mnc", TelephonyUtils.getMnc((Context) this.arg2));
        String simCountry = DeviceInfoProvider.getSimCountryIso((Context) this.arg2);
        if (!TextUtils.isEmpty(simCountry)) {
            hashMap.put("icc", simCountry);
        }
        // Uses the default time zone's id. If it were null, timeZoneId would stay empty and tz
        // would be left out.
        String id = TimeZone.getDefault().getID();
        if (id != null) {
            timeZoneId = id;
        }
        if (!TextUtils.isEmpty(timeZoneId)) {
            hashMap.put("tz", timeZoneId);
        }
        // The complete map is logged at verbose level before it is returned.
        LogCategory.INTERNAL.verbose("collecting data for events: " + hashMap);
        return hashMap;
    }

    /**
     * Formats the OS version as the API level followed by the release in parentheses; for example,
     * level 30 with release "11" gives "30(11)". On any failure it returns "", and
     * collectDeviceParams then omits osVersion.
     */
    public static String buildVersionString() {
        try {
            return Build.VERSION.SDK_INT + "(" + Build.VERSION.RELEASE + ")";
        } catch (Exception e) {
            ErrorLogger.INSTANCE.report(e);
            return "";
        }
    }
}
