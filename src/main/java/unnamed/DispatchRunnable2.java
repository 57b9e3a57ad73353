/*
 * Runs one of thirty small deferred tasks, chosen by an integer action code, on two untyped
 * operands captured when the task was built. The tasks include forwarding ad events, running
 * queued tasks, audio routing and capability updates, analytics, event upload results, WebView
 * link and permission handling, work cancellation, packaging a barcode scan result, player state
 * updates and backfilling process-exit reports. Each instance is created wherever a task is posted
 * to a handler or executor, and run casts target and argument to the types its branch needs, so a
 * mismatch throws ClassCastException only at run time. Action 6 builds and posts a second instance
 * with action 7, so a routing change is handled as two tasks, the second on the observer's
 * handler. The only state an instance holds is its three final fields.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRouting;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.webkit.PermissionRequest;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.work.impl.WorkDatabase;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.wellatia.blocktube.MainActivity;
import com.unity3d.ads.BannerAd;
import com.unity3d.ads.BannerConfiguration;
import com.unity3d.ads.LoadListener;
import com.unity3d.ads.UnityAdsError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchRunnable2 implements Runnable {
    /**
     * Selects the branch in run: values 0 to 28 each have their own case, and any other value,
     * including a negative one, falls through to the exit-report backfill in the default branch.
     */
    public final int action;
    /**
     * First operand; its required type depends on action, for example an InternalAdCallback for 0,
     * a WebView for 11 or a Callable for 26.
     */
    public final Object target;
    /**
     * Second operand, cast per action as well; for action 5 it is used only as a monitor to wait
     * on, and for action 2 it is the task to run.
     */
    public final Object argument;

    /**
     * Stores the operands without checking them, so an action paired with wrong operand types
     * fails only when run casts them.
     */
    public DispatchRunnable2(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Every case ends in a return and none falls through to the next, so each call runs
        // exactly one action.
        switch (this.action) {
            case 0:
                InternalAdCallback internalAdCallback = (InternalAdCallback) this.target;
                AdEvent adEvent = (AdEvent) this.argument;
                // The listener is read when the task runs, not when it was posted, so if it has
                // been cleared in the meantime the event is dropped without error.
                AdEventListener adEventListener = ((AdListenerOwner) internalAdCallback.owner).listener;
                if (adEventListener != null) {
                    adEventListener.onPrimaryEvent(adEvent);
                    return;
                }
                return;
            case 1:
                // Hands the host and the long-keyed sparse array to SparseArraySync.sync on
                // whatever thread runs this task.
                SparseArraySync.sync((SparseArrayHost) this.target, (LongSparseArray) this.argument);
                return;
            case 2:
                SerialTaskQueue taskQueue = (SerialTaskQueue) this.target;
                Runnable task = (Runnable) this.argument;
                // The finally block advances the queue even when the task throws, so one failing
                // task does not stall the ones behind it; the exception still leaves run after
                // scheduleNext has been called.
                try {
                    task.run();
                    return;
                } finally {
                    taskQueue.scheduleNext();
                }
            case 3:
                Context context = (Context) this.target;
                AudioInitCallback audioInitCallback = (AudioInitCallback) this.argument;
                // The audio service is stored in a static field before onReady is called, so code
                // reacting to readiness can rely on PrefFactory.audioManager being set.
                PrefFactory.audioManager = (AudioManager) context.getSystemService("audio");
                audioInitCallback.onReady();
                return;
            case 4:
                DeferredCallback deferredCallback = (DeferredCallback) this.target;
                PlayerEventData eventData = (PlayerEventData) this.argument;
                PlayerListenerAdapter adapter = (PlayerListenerAdapter) deferredCallback.target;
                String deviceInfo = DeviceUtil.deviceInfo;
                // Forwards the player event to the player's event hub, reached through the adapter
                // the deferred callback holds.
                adapter.player.eventHub.dispatch(eventData);
                return;
            case 5:
                DeferredCallback deferredCallback2 = (DeferredCallback) this.target;
                // Waits until whoever holds the token has released it.
                synchronized ((SyncToken) this.argument) {
                }
                PlayerListenerAdapter adapter2 = (PlayerListenerAdapter) deferredCallback2.target;
                String deviceInfo2 = DeviceUtil.deviceInfo;
                AnalyticsDispatcher analyticsDispatcher = adapter2.player.analytics;
                // Sends an analytics event with the fixed code 1013, timed against the period the
                // queue is currently reading; a new AnalyticsListenerAction is built for each
                // send.
                analyticsDispatcher.sendEvent(analyticsDispatcher.createEventTime((MediaPeriodKey) analyticsDispatcher.periodQueue.readingPeriod), 1013, new AnalyticsListenerAction(14));
                return;
            case 6:
                AudioRoutingObserver routingObserver = (AudioRoutingObserver) this.target;
                // Asks the routing source for its current output device; when getRoutedDevice
                // returns null nothing is posted and the task ends.
                AudioDeviceInfo routedDevice = ((AudioRouting) this.argument).getRoutedDevice();
                if (routedDevice != null) {
                    ((Handler) routingObserver.handler).post(new DispatchRunnable2(7, routingObserver, routedDevice));
                    return;
                }
                return;
            case 7:
                AudioRoutingObserver routingObserver2 = (AudioRoutingObserver) this.target;
                AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) this.argument;
                // Routing changes are ignored unless a listener is registered on the observer.
                if (((RoutingListener) routingObserver2.listener) != null) {
                    CapabilitiesReceiver capabilitiesReceiver = ((AudioSinkImpl) ((SinkHolder) routingObserver2.owner).sink).capabilitiesReceiver;
                    // Skips the update when there is no receiver or the device equals the one
                    // already recorded, so repeated callbacks for the same device do not recompute
                    // capabilities.
                    if (capabilitiesReceiver != null && !audioDeviceInfo.equals((AudioDeviceInfo) capabilitiesReceiver.routedDevice)) {
                        // The device is recorded before resolving, so a later callback for the
                        // same device is treated as a repeat.
                        capabilitiesReceiver.routedDevice = audioDeviceInfo;
                        Context receiverContext = (Context) capabilitiesReceiver.context;
                        AudioAttributesWrapper audioAttributes = (AudioAttributesWrapper) capabilitiesReceiver.audioAttributes;
                        List devices = capabilitiesReceiver.currentDevices();
                        CapabilitiesList defaultCapabilities = AudioCapabilitiesResolver.defaultCapabilities;
                        // Registering a null receiver for the HDMI audio plug action returns the
                        // last sticky broadcast for it, or null, without subscribing; that intent
                        // goes to the resolver together with the attributes, the routed device and
                        // the current device list.
                        capabilitiesReceiver.onCapabilitiesChanged(AudioCapabilitiesResolver.resolve(receiverContext, receiverContext.registerReceiver(null, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")), audioAttributes, audioDeviceInfo, devices));
                        return;
                    }
                    return;
                }
                return;
            case 8:
                EventSendCallback eventSendCallback = (EventSendCallback) this.target;
                SendResult sendResult = (SendResult) this.argument;
                // getClass here only forces a NullPointerException if the callback is null.
                eventSendCallback.getClass();
                LogChannel logChannel = LogChannel.INTERNAL;
                try {
                    // On success the pending count is recomputed; on failure the batch is
                    // annotated with the failure and written back to storage.
                    if (sendResult.success) {
                        EventBatchStore batchStore = (EventBatchStore) eventSendCallback.store;
                        // pendingCount becomes the size of the list loaded with batchLimit plus
                        // the in-memory queue size, for example 3 loaded and 2 queued give 5.
                        ArrayList pending = batchStore.storage.loadPending(batchStore.batchLimit);
                        ((EventBatchStore) eventSendCallback.store).pendingCount = pending.size() + ((EventBatchStore) eventSendCallback.store).queue.size();
                    } else {
                        logChannel.warn("Failed to send events. Saving them back to storage.");
                        EventBatchStore batchStore2 = (EventBatchStore) eventSendCallback.store;
                        ArrayList failedEvents = (ArrayList) sendResult.events;
                        String failure;
                        if (!sendResult.success) {
                            // The failure text joins the response code and the error, giving for
                            // example rc=503, ex=null when no exception was recorded.
                            failure = "rc=" + sendResult.responseCode + ", ex=" + (Exception) sendResult.error;
                        } else {
                            failure = "";
                        }
                        batchStore2.getClass();
                        // Failure text longer than 1024 characters is cut to its first 1024, so a
                        // long exception message is not stored whole on every event; shorter text
                        // is kept as is.
                        if (!TextUtils.isEmpty(failure) && failure.length() > 1024) {
                            failure = failure.substring(0, 1024);
                        }
                        // Each failed event gets the failure text under esfr and its attempt
                        // counter, incremented before it is stored, under esat, so an event whose
                        // counter was 0 carries 1 and keeps the higher count for the next failure.
                        for (TrackedEvent trackedEvent : (ArrayList<TrackedEvent>) failedEvents) {
                            trackedEvent.put("esfr", failure);
                            trackedEvent.put("esat", ++trackedEvent.attempts);
                        }
                        ((EventBatchStore) eventSendCallback.store).saveBack(failedEvents);
                    }
                } catch (Exception e) {
                    // An exception in this bookkeeping is reported and does not stop the events
                    // list from being cleared below.
                    ErrorReporter.instance.report(e);
                }
                // The event list is cleared in both outcomes once it has been handled; a null list
                // ends the task here.
                ArrayList sentEvents = (ArrayList) sendResult.events;
                if (sentEvents == null) {
                    return;
                }
                try {
                    sentEvents.clear();
                    return;
                } catch (Exception e2) {
                    ErrorReporter.instance.report(e2);
                    logChannel.warn("clearData exception: " + e2.getMessage());
                    return;
                }
            case 9:
                StateHolder stateHolder = (StateHolder) this.target;
                // The transformed state is stored on the holder before the post, so the next
                // transform builds on it even if the post below is skipped.
                Object apply = ((StateTransform) this.argument).apply(stateHolder.state);
                stateHolder.state = apply;
                // The update task carries both the holder and the value this transform produced.
                StateUpdateTask updateTask = new StateUpdateTask(stateHolder, apply, 1);
                LooperHandler looperHandler = (LooperHandler) stateHolder.handler;
                // The update is posted only while the handler's looper thread is alive; after that
                // thread has ended, the new state is kept but no update task is delivered.
                if (looperHandler.handler.getLooper().getThread().isAlive()) {
                    looperHandler.post(updateTask);
                    return;
                }
                return;
            case 10:
                LoadListener loadListener = (LoadListener) this.target;
                BannerConfiguration bannerConfiguration = (BannerConfiguration) this.argument;
                BannerAd.Companion.getClass();
                // This branch never attempts a load: it reports a failure with error code 0 and a
                // null ad, telling the listener that Unity Ads must be initialized first.
                loadListener.onAdLoaded(null, new UnityAdsError(0, "Failed to load banner ad for placement: " + bannerConfiguration.getPlacementId() + ". Verify that Unity Ads has been initialized."));
                return;
            case 11:
                WebView webView = (WebView) this.target;
                ActivityHolder activityHolder = (ActivityHolder) this.argument;
                try {
                    // Reads what lay under the last touch in the WebView; per
                    // WebView.HitTestResult, type 4 is an email address, 7 an anchor link and 8 an
                    // image inside a link.
                    WebView.HitTestResult hitTestResult = webView.getHitTestResult();
                    hitTestResult.getClass();
                    hitTestResult.getType();
                    hitTestResult.getExtra();
                    int type = hitTestResult.getType();
                    String link;
                    // Email hits become mailto links; any type other than 4, 7 and 8 gives an
                    // empty string as the link.
                    if (type == 4) {
                        link = "mailto:" + hitTestResult.getExtra();
                    } else if (type != 7) {
                        if (type != 8) {
                            link = "";
                        } else {
                            String url = webView.getUrl();
                            String playlistSuffix;
                            // On a playlist page the page's list parameter is appended to the
                            // built link, for example a page with list=PL1 gives the suffix
                            // &list=PL1; other pages add nothing.
                            if (url != null && StringMatchKt.contains(url, "playlist?list=", false)) {
                                String currentUrl = webView.getUrl();
                                String playlistId;
                                if (currentUrl != null) {
                                    Uri currentUri = Uri.parse(currentUrl);
                                    currentUri.getClass();
                                    playlistId = currentUri.getQueryParameter("list");
                                } else {
                                    playlistId = null;
                                }
                                playlistSuffix = "&list=" + playlistId;
                            } else {
                                playlistSuffix = "";
                            }
                            String extra = hitTestResult.getExtra();
                            extra.getClass();
                            // The image link is split on slashes and the piece at index 4 becomes
                            // the video id, so a link whose path is /vi/abc123/0.jpg splits into
                            // the scheme, an empty piece, the host, vi, abc123 and 0.jpg, giving
                            // abc123; a link with fewer pieces throws and the catch below drops
                            // it.
                            link = "https://m.youtube.com/watch?v=" + StringMatchKt.split(extra, new String[]{"/"}, 6).get(4) + playlistSuffix;
                        }
                    } else {
                        link = hitTestResult.getExtra();
                    }
                    // Watch links are handed to PlayerState.loadVideo rather than sent out as a
                    // view intent.
                    if (link != null && StringUtilsKt.startsWith(link, "https://m.youtube.com/watch?v=", false)) {
                        PlayerState.loadVideo(link);
                        return;
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    Uri parse;
                    if (link != null) {
                        if (StringUtilsKt.startsWith(link, "whatsapp://", false)) {
                            // A whatsapp scheme link has its scheme prefix replaced by the web API
                            // base, so the remainder, for example send?text=hi, is kept as path
                            // and query.
                            link = "https://api.whatsapp.com/".concat(StringUtilsKt.replace(link, "whatsapp://", ""));
                        } else if (StringUtilsKt.startsWith(link, "https://wa.me", false)) {
                            // A number in the path becomes the phone parameter; a link with none,
                            // such as https://wa.me/?text=hi, keeps its query.
                            link = StringUtilsKt.replace(link.replaceFirst("^https://wa\\.me/(\\d+)\\??", "whatsapp://send?phone=$1&"), "https://wa.me/", "whatsapp://send");
                        }
                        parse = Uri.parse(link);
                        parse.getClass();
                    } else {
                        parse = null;
                    }
                    intent.setData(parse);
                    // The view intent is started from the held activity; if no app can open it,
                    // the platform throws ActivityNotFoundException, which the catch below absorbs
                    // along with any other exception.
                    activityHolder.activity.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    // Links that cannot be resolved or opened are ignored.
                    return;
                }
            case 12:
                PermissionRequest permissionRequest = (PermissionRequest) this.target;
                ActivityHolder activityHolder2 = (ActivityHolder) this.argument;
                String[] resources = permissionRequest.getResources();
                resources.getClass();
                // Only requests that include audio capture are considered; a request without it is
                // denied outright, whatever other resources it asks for.
                if (ArrayUtils.contains("android.webkit.resource.AUDIO_CAPTURE", resources)) {
                    FragmentActivity fragmentActivity = activityHolder2.activity;
                    if (PermissionHelper.checkSelfPermission(fragmentActivity, "android.permission.RECORD_AUDIO") == 0) {
                        // When the app already holds RECORD_AUDIO, every resource in the request
                        // is granted, not just audio capture.
                        permissionRequest.grant(permissionRequest.getResources());
                        return;
                    }
                    // Otherwise the runtime permission is requested with code 1001 and the WebView
                    // request is kept in MainActivity's pendingPermissionRequest; the activity
                    // must be a MainActivity, or the cast throws after the permission request has
                    // already been made.
                    PermissionHelper.requestPermissions(fragmentActivity, new String[]{"android.permission.RECORD_AUDIO"}, 1001);
                    ((MainActivity) fragmentActivity).pendingPermissionRequest = permissionRequest;
                    return;
                }
                permissionRequest.deny();
                return;
            case 13:
                ExternalAdCallback externalAdCallback = (ExternalAdCallback) this.target;
                AdEvent adEvent2 = (AdEvent) this.argument;
                // Works like action 0 but delivers the event through onSecondaryEvent.
                AdEventListener adEventListener2 = ((AdListenerOwner) externalAdCallback.owner).listener;
                if (adEventListener2 != null) {
                    adEventListener2.onSecondaryEvent(adEvent2);
                    return;
                }
                return;
            case 14:
                WorkManagerContext workContext = (WorkManagerContext) this.target;
                // Cancels a work item: unfinished specs for it and its dependents are updated, the
                // processor stops its running worker, and each scheduler is told to cancel it.
                String[] ids = new String[1];
                String workId = ((UUID) this.argument).toString();
                ids[0] = workId;
                workId.getClass();
                WorkDatabase workDatabase = workContext.workDatabase;
                workDatabase.getClass();
                WorkSpecStore workSpecStore = workDatabase.workSpecDao();
                DependencyStore dependencyStore = workDatabase.dependencyDao();
                ArrayList candidateIds = ComposeKeys.mutableListOf(ids);
                // The candidate list starts with the requested id and then adds the ids returned
                // by collectDependents, so the requested id is checked first.
                candidateIds.addAll((Collection) ComposeRuntime.collectDependents(dependencyStore, workId));
                ArrayList unfinishedIds = new ArrayList();
                Iterator candidates = candidateIds.iterator();
                while (candidates.hasNext()) {
                    Object next = candidates.next();
                    WorkSpecRecord record = ((WorkSpecStoreImpl) workSpecStore).getWorkSpec((String) next);
                    // Ids with no stored spec, or whose spec is already finished, are left out of
                    // the update.
                    if (record != null ? !record.isFinished() : false) {
                        unfinishedIds.add(next);
                    }
                }
                WorkSpecStore workSpecStore2 = workContext.workDatabase.workSpecDao();
                Iterator unfinished = unfinishedIds.iterator();
                while (unfinished.hasNext()) {
                    String unfinishedId = (String) unfinished.next();
                    WorkSpecStoreImpl storeImpl = (WorkSpecStoreImpl) workSpecStore2;
                    storeImpl.getClass();
                    unfinishedId.getClass();
                    ((Number) CardLayouts.runBlockingQuery(storeImpl.database, false, true, new WorkSpecQuery(unfinishedId, 25))).intValue();
                }
                WorkProcessor processor = workContext.processor;
                processor.getClass();
                WorkerHandle workerHandle;
                // Marking the id cancelled and removing its worker happen together under the
                // processor lock; the interrupt below runs after the lock has been released.
                synchronized (processor.lock) {
                    WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling " + workId);
                    processor.cancelledIds.add(workId);
                    workerHandle = processor.removeWorker(workId);
                }
                WorkProcessor.interrupt(workId, workerHandle, 1);
                // Schedulers receive only the requested id, not the dependents gathered above.
                for (WorkScheduler scheduler : (List<WorkScheduler>) workContext.schedulers) {
                    scheduler.cancel(workId);
                }
                workContext.configuration.getClass();
                return;
            case 15:
                DecodeCallback decodeCallback = (DecodeCallback) this.target;
                BarcodeResultWrapper resultWrapper = (BarcodeResultWrapper) this.argument;
                DecodedBarcode barcode = resultWrapper.result;
                CaptureController controller = (CaptureController) decodeCallback.controller;
                CaptureActivity captureActivity = controller.activity;
                String imagePath = null;
                // The frame is saved as an image only when the caller asked for its path;
                // otherwise no image work is done and no path extra is added.
                if (controller.returnImagePath) {
                    CameraFrame cameraFrame = resultWrapper.frame;
                    RawFrame rawFrame = cameraFrame.image;
                    int rotation = cameraFrame.rotation;
                    Rect rect = new Rect(0, 0, rawFrame.width, rawFrame.height);
                    // The raw camera bytes are wrapped as a YuvImage in the frame's format and
                    // compressed to a JPEG of the whole frame at quality 90.
                    YuvImage yuvImage = new YuvImage(rawFrame.data, cameraFrame.imageFormat, rawFrame.width, rawFrame.height, null);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    yuvImage.compressToJpeg(rect, 90, byteArrayOutputStream);
                    byte[] byteArray = byteArrayOutputStream.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inSampleSize 2 decodes at half width and half height, for example a 1280 by
                    // 720 frame becomes a 640 by 360 bitmap, a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    // A nonzero rotation produces a rotated copy, for example 90 turns the 640 by
                    // 360 bitmap into 360 by 640; a rotation of zero keeps the decoded bitmap.
                    if (rotation != 0) {
                        float f = rotation;
                        Matrix matrix = new Matrix();
                        matrix.postRotate(f);
                        decodeByteArray = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                    }
                    try {
                        // The file gets a unique name in the capture activity's cache directory;
                        // on an IOException the path stays null and the scan result is still
                        // returned, just without the path.
                        File createTempFile = File.createTempFile("barcodeimage", ".jpg", captureActivity.getCacheDir());
                        FileOutputStream fileOutputStream = new FileOutputStream(createTempFile);
                        decodeByteArray.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.close();
                        imagePath = createTempFile.getAbsolutePath();
                    } catch (IOException e3) {
                        Log.w("wx0", "Unable to create temporary file and store bitmap! " + e3);
                    }
                }
                Intent resultIntent = new Intent("com.google.zxing.client.android.SCAN");
                resultIntent.addFlags(524288);
                resultIntent.putExtra("SCAN_RESULT", barcode.text);
                resultIntent.putExtra("SCAN_RESULT_FORMAT", barcode.format.toString());
                byte[] rawBytes = barcode.rawBytes;
                // Raw bytes are attached only when present and nonempty.
                if (rawBytes != null && rawBytes.length > 0) {
                    resultIntent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map metadata = barcode.metadata;
                if (metadata != null) {
                    BarcodeMetadataKey extensionKey = BarcodeMetadataKey.UPC_EAN_EXTENSION;
                    // Each metadata entry is copied only if present: the extension as text, the
                    // orientation as an int and the error correction level as a string.
                    if (metadata.containsKey(extensionKey)) {
                        resultIntent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(extensionKey).toString());
                    }
                    Number orientation = (Number) metadata.get(BarcodeMetadataKey.ORIENTATION);
                    if (orientation != null) {
                        resultIntent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String errorCorrectionLevel = (String) metadata.get(BarcodeMetadataKey.ERROR_CORRECTION_LEVEL);
                    if (errorCorrectionLevel != null) {
                        resultIntent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", errorCorrectionLevel);
                    }
                    Iterable byteSegments = (Iterable) metadata.get(BarcodeMetadataKey.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        int segmentIndex = 0;
                        // Byte segments become numbered extras from 0, so two segments give
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (byte[] segment : (Iterable<byte[]>) byteSegments) {
                            resultIntent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + segmentIndex, segment);
                            segmentIndex++;
                        }
                    }
                }
                if (imagePath != null) {
                    resultIntent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
                }
                // The result, with -1 being the platform's RESULT_OK, is set before finish so the
                // calling activity receives it.
                captureActivity.setResult(-1, resultIntent);
                controller.finish();
                return;
            case 16:
                ComponentActivity componentActivity = (ComponentActivity) this.target;
                BackPressDispatcher backPressDispatcher = (BackPressDispatcher) this.argument;
                int componentFlag = ComponentActivity.a_3;
                // Passes a BackInvokerObserver built from the dispatcher and the activity to the
                // activity's lifecycle.
                componentActivity.getLifecycle().a(new BackInvokerObserver(0, backPressDispatcher, componentActivity));
                return;
            case 17:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueProvider valueProvider = (ValueProvider) this.argument;
                DeferredProvider emptyProvider = DeferredProvider.EMPTY;
                // A value can be provided only once: it is installed only while the delegate is
                // still the shared EMPTY placeholder, and any later call reports an illegal state
                // instead.
                if (deferredProvider.delegate == emptyProvider) {
                    DeferredHandler pendingHandler;
                    // The handler and delegate are swapped under the provider's lock, while the
                    // pending handler is invoked only after the lock has been released.
                    synchronized (deferredProvider) {
                        pendingHandler = deferredProvider.pendingHandler;
                        deferredProvider.pendingHandler = null;
                        deferredProvider.delegate = valueProvider;
                    }
                    pendingHandler.handle(valueProvider);
                    return;
                } else {
                    StateErrors.reportIllegalState("provide() can be called only once.");
                    return;
                }
            case 18:
                LazySet lazySet = (LazySet) this.target;
                ValueProvider valueProvider2 = (ValueProvider) this.argument;
                // Under the set's lock, a provider that arrives before the values exist is queued
                // as pending; once the values exist it is resolved at once with get and its value
                // is added.
                synchronized (lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(valueProvider2);
                    } else {
                        lazySet.values.add(valueProvider2.get());
                    }
                }
                return;
            case 19:
                ((EventProcessor) this.target).process((EventRecord) this.argument);
                return;
            case 20:
                List entries = (List) this.target;
                ChangeEvent changeEvent = (ChangeEvent) this.argument;
                // Each listener gets its own result: a MatchedResult carrying the matcher's count
                // when the changed value matches, otherwise the shared UnmatchedResult instance.
                for (QueryListenerEntry entry : (List<QueryListenerEntry>) entries) {
                    Object value = changeEvent.value;
                    QueryMatcher matcher = entry.matcher;
                    MatchResult matchResult;
                    if (matcher.matches(value)) {
                        int count = matcher.count();
                        matchResult = new MatchedResult(count);
                    } else {
                        matchResult = UnmatchedResult.INSTANCE;
                    }
                    ResultSink resultSink = entry.sink;
                    resultSink.getClass();
                    resultSink.emit(matchResult);
                }
                return;
            case 21:
                ((FlagStore) this.target).put((String) this.argument, Boolean.FALSE);
                return;
            case 22:
                ThreadConfig threadConfig = (ThreadConfig) this.target;
                Runnable job = (Runnable) this.argument;
                // Priority and StrictMode policy are applied to the thread running this task
                // before the job, so the job runs under them; a null policy leaves the thread's
                // current policy in place, and both settings stay on the thread after the job
                // ends.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                job.run();
                return;
            case 23:
                PreacquiredSession preacquiredSession = (PreacquiredSession) this.target;
                androidx.media3.common.b format = (androidx.media3.common.b) this.argument;
                SessionManager sessionManager = preacquiredSession.manager;
                // A session is acquired only while the manager is prepared, meaning a nonzero
                // prepareCount, and this preacquisition has not been released; otherwise the task
                // does nothing.
                if (sessionManager.prepareCount != 0 && !preacquiredSession.released) {
                    Looper looper = sessionManager.playbackLooper;
                    // getClass throws if the playback looper is null.
                    looper.getClass();
                    preacquiredSession.session = sessionManager.acquireSession(looper, preacquiredSession.eventDispatcher, format, false);
                    // After acquisition the preacquired session is added to the manager's list.
                    sessionManager.preacquiredSessions.add(preacquiredSession);
                    return;
                }
                return;
            case 24:
                UriLoader uriLoader = (UriLoader) this.target;
                Uri uri = (Uri) this.argument;
                // loadPending is cleared whether or not a load follows.
                uriLoader.loadPending = false;
                // Loads only if the loader's key is still the owner's current key or forceLoad is
                // set; a stale key drops the request.
                if (uriLoader.key.equals(uriLoader.owner.currentKey) || uriLoader.forceLoad) {
                    uriLoader.load(uri);
                    return;
                }
                return;
            case 25:
                DeferredCallback deferredCallback3 = (DeferredCallback) this.target;
                ResultValue resultValue = (ResultValue) this.argument;
                ((ResultTarget) deferredCallback3.target).callback.onResult(resultValue);
                return;
            case 26:
                Callable callable = (Callable) this.target;
                SettableFutureBase future = (CallableFuture) ((FutureHolder) this.argument).future;
                try {
                    // Any Exception thrown by call fails the future instead of leaving run; Errors
                    // are not caught here and do propagate.
                    future.complete(callable.call());
                } catch (Exception e4) {
                    future.fail(e4);
                }
                return;
            case 27:
                LifecycleEventType eventType = (LifecycleEventType) this.target;
                VisibilityTracker tracker = ((LifecycleBinding) this.argument).tracker;
                // Only ON_START and ON_STOP drive the tracker; every other lifecycle event is
                // ignored.
                switch (eventType) {
                    case ON_START:
                        tracker.start();
                        return;
                    case ON_STOP:
                        tracker.stop();
                        return;
                    default:
                        return;
                }
            case 28:
                PlayerImpl playerImpl = (PlayerImpl) this.target;
                PlaybackStateUpdate update = (PlaybackStateUpdate) this.argument;
                // Subtracts the acknowledged operations from the pending count, and the rest runs
                // only when the count reaches zero, for example 3 pending minus 2 acknowledged
                // leaves 1 and the state is not applied yet.
                int remainingAcks = playerImpl.pendingOperationAcks -= update.operationAcks;
                boolean discontinuity = true;
                // A discontinuity is remembered even while acknowledgements are outstanding, so
                // the reason from the latest update that had one is used once the count reaches
                // zero.
                if (update.positionDiscontinuity) {
                    playerImpl.pendingDiscontinuityReason = update.discontinuityReason;
                    playerImpl.pendingDiscontinuity = true;
                }
                if (remainingAcks == 0) {
                    MediaTimeline newTimeline = ((PlaybackState) update.state).timeline;
                    boolean wasEmpty = playerImpl.playbackInfo.timeline.isEmpty();
                    int windowIndex = -1;
                    // When the timeline goes from non-empty to empty, the masking window index and
                    // position are reset to -1 and 0.
                    if (!wasEmpty && newTimeline.isEmpty()) {
                        playerImpl.maskingWindowIndex = -1;
                        playerImpl.maskingWindowPositionMs = 0L;
                    }
                    if (!newTimeline.isEmpty()) {
                        List childTimelines = Arrays.asList(((PlaylistTimeline) newTimeline).childTimelines);
                        // The playlist must have one child timeline per media source holder; each
                        // holder's timeline is then replaced by the child at the same index.
                        Checks.checkState(childTimelines.size() == playerImpl.mediaSourceHolders.size());
                        for (int index = 0; index < childTimelines.size(); index++) {
                            ((MediaSourceEntry) playerImpl.mediaSourceHolders.get(index)).timeline = (MediaTimeline) childTimelines.get(index);
                        }
                    }
                    // The position stays at Long.MIN_VALUE + 1 unless a discontinuity below
                    // computes a real position.
                    long positionMs = -9223372036854775807L;
                    if (playerImpl.pendingDiscontinuity) {
                        boolean bothEmpty = ((PlaybackState) update.state).timeline.isEmpty() && playerImpl.playbackInfo.timeline.isEmpty();
                        boolean samePeriod = ((PlaybackState) update.state).periodKey.matches(playerImpl.playbackInfo.periodKey);
                        boolean samePosition = ((PlaybackState) update.state).startPositionUs == playerImpl.playbackInfo.positionUs;
                        // No discontinuity is reported when both timelines are empty, or when the
                        // period and the start position are both unchanged, for example the same
                        // period at 5000000 in both states.
                        if (bothEmpty || samePeriod && samePosition) {
                            discontinuity = false;
                        }
                        if (discontinuity) {
                            windowIndex = playerImpl.currentWindowIndex();
                            // For a content period the start is moved into window time by adding
                            // the period's offset in its window, for example 2000000 plus 1000000
                            // gives 3000000, both microsecond fields; ad periods and empty
                            // timelines use the start position unchanged.
                            if (!newTimeline.isEmpty() && !((PlaybackState) update.state).periodKey.isAd()) {
                                PlaybackState playbackState = (PlaybackState) update.state;
                                MediaPeriodKey periodKey = playbackState.periodKey;
                                long startPositionUs = playbackState.startPositionUs;
                                Object periodUid = periodKey.periodUid;
                                PeriodInfo periodInfo = playerImpl.period;
                                newTimeline.getPeriodByUid(periodUid, periodInfo);
                                positionMs = startPositionUs + periodInfo.positionInWindowUs;
                            } else {
                                positionMs = ((PlaybackState) update.state).startPositionUs;
                            }
                        }
                    } else {
                        // Without a pending discontinuity, the state is applied with no
                        // discontinuity and a window index of -1.
                        windowIndex = -1;
                        discontinuity = false;
                    }
                    // The pending flag is cleared before the state is applied, whatever the
                    // outcome, and the update is passed on with the fixed argument 1.
                    playerImpl.pendingDiscontinuity = false;
                    playerImpl.updatePlaybackInfo((PlaybackState) update.state, 1, discontinuity, playerImpl.pendingDiscontinuityReason, positionMs, windowIndex, false);
                }
                return;
            default:
                // Backfills reports from the platform's recorded process exits that are newer than
                // a stored watermark.
                AnrReporter anrReporter = (AnrReporter) this.target;
                String ownProcessName = ((AppProcessInfo) this.argument).processName;
                ReporterConfig reporterConfig = anrReporter.config;
                LogChannel logChannel2 = LogChannel.INTERNAL;
                // now comes from the reporter's own clock and is compared with exit timestamps and
                // the watermark, with 3600000 used as one hour.
                long now = ((Number) anrReporter.clock.invoke()).longValue();
                Context mediationContext = MediationRuntime.getInstance().getContext();
                long watermark;
                // The watermark is -1 when there is no context, no stored value, or a stored value
                // that is not a number, since the empty default parses to null.
                if (mediationContext != null) {
                    AtomicBoolean initialized = MediationState.initialized;
                    String storedWatermark = mediationContext.getSharedPreferences("Mediation_Shared_Preferences", 0).getString("anr_reporter_watermark", "");
                    storedWatermark.getClass();
                    Long parsedWatermark = StringUtilsKt.toLongOrNull(storedWatermark);
                    if (parsedWatermark != null) {
                        watermark = parsedWatermark;
                    } else {
                        watermark = -1L;
                    }
                } else {
                    watermark = -1L;
                }
                // On the run that creates the watermark it is set to now and nothing is
                // backfilled.
                if (watermark == -1L) {
                    AnrWatermark.save(now);
                    logChannel2.debug("anr reporter: watermark initialised, skipping backfill");
                } else if (watermark > now + 3600000L) {
                    AnrWatermark.save(now);
                    logChannel2.debug("anr reporter: watermark " + watermark + " ahead of " + now + ", reset");
                } else {
                    List exitRecords = EmptyResult.EMPTY;
                    // Exit reasons are read only on API 30 and above, where ApplicationExitInfo
                    // exists; older devices keep the empty list and report nothing.
                    if (Build.VERSION.SDK_INT >= 30) {
                        Context exitContext = MediationRuntime.getInstance().getContext();
                        if (exitContext != null) {
                            Object systemService = exitContext.getSystemService("activity");
                            ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                            if (activityManager != null) {
                                // Any Throwable while reading or converting records is logged, and
                                // because the list is assigned only after full conversion it stays
                                // empty, so this run reports nothing.
                                try {
                                    Iterable exitInfos = ExitInfoCompat.historicalExitReasons(activityManager, exitContext.getPackageName());
                                    exitInfos.getClass();
                                    ArrayList relevantInfos = new ArrayList();
                                    for (Object exitInfo : exitInfos) {
                                        // Records with reason code 5 are excluded; reason code 6
                                        // marks a record as an ANR through isAnr.
                                        if (((ApplicationExitInfo) exitInfo).getReason() != 5) {
                                            relevantInfos.add(exitInfo);
                                        }
                                    }
                                    ArrayList converted = new ArrayList(CollectionSizes.sizeOrDefault(relevantInfos, 10));
                                    for (ApplicationExitInfo applicationExitInfo : (ArrayList<ApplicationExitInfo>) relevantInfos) {
                                        applicationExitInfo.getClass();
                                        long timestamp = applicationExitInfo.getTimestamp();
                                        int importance = applicationExitInfo.getImportance();
                                        String description = applicationExitInfo.getDescription();
                                        // A missing description becomes an empty string.
                                        String safeDescription = description == null ? "" : description;
                                        int reason = applicationExitInfo.getReason();
                                        boolean isAnr = applicationExitInfo.getReason() == 6;
                                        String processName = applicationExitInfo.getProcessName();
                                        processName.getClass();
                                        // Stack frames are not read here; the StackTraceLoader is
                                        // stored and invoked only for records inside the age limit
                                        // below.
                                        StackTraceLoader stackTraceLoader = new StackTraceLoader(18, applicationExitInfo);
                                        converted.add(new ExitRecord(timestamp, importance, safeDescription, reason, isAnr, processName, stackTraceLoader));
                                    }
                                    exitRecords = converted;
                                } catch (Throwable th) {
                                    logChannel2.warn("anr reporter: failed to read exit reasons: " + th);
                                }
                            }
                        }
                    }
                    if (!exitRecords.isEmpty()) {
                        ArrayList newerRecords = new ArrayList();
                        Iterator records = exitRecords.iterator();
                        while (records.hasNext()) {
                            Object candidate = records.next();
                            // Only exits strictly newer than the watermark are kept, so a record
                            // stamped exactly at the watermark is left out.
                            if (((ExitRecord) candidate).timestamp > watermark) {
                                newerRecords.add(candidate);
                            }
                        }
                        List sortedRecords = ListOps.sortedWith(newerRecords, new ExitRecordComparator(18));
                        if (!sortedRecords.isEmpty()) {
                            // The records are ordered by ExitRecordComparator, and the first one's
                            // timestamp is saved as the new watermark before any report is built.
                            AnrWatermark.save(((ExitRecord) ListOps.first(sortedRecords)).timestamp);
                            String maxReportsSetting = reporterConfig.settings().optString("anrMaxReportsPerSession");
                            maxReportsSetting.getClass();
                            Integer maxReportsValue = StringUtilsKt.toIntOrNull(maxReportsSetting);
                            // anrMaxReportsPerSession falls back to 5 when missing or not an
                            // integer.
                            int maxReports = maxReportsValue != null ? maxReportsValue.intValue() : 5;
                            String maxAgeSetting = reporterConfig.settings().optString("anrMaxRecordAgeHours");
                            maxAgeSetting.getClass();
                            Integer maxAgeHours = StringUtilsKt.toIntOrNull(maxAgeSetting);
                            // anrMaxRecordAgeHours falls back to 48, giving 172800000; the
                            // multiplication is done in long, so large hour values do not overflow
                            // int.
                            long maxAgeMs = (maxAgeHours != null ? maxAgeHours.intValue() : 48) * 3600000L;
                            int reported = 0;
                            int seen = 0;
                            int noStack = 0;
                            int noMatch = 0;
                            int oldAnrs = 0;
                            int skippedOld = 0;
                            for (ExitRecord record : (List<ExitRecord>) sortedRecords) {
                                long recordTime = record.timestamp;
                                boolean recordIsAnr = record.isAnr;
                                // Records older than the age limit are counted without loading
                                // their stack: old ANRs add to seen and oldAnrs, and other old
                                // exits add only to skippedOld.
                                if (now - recordTime > maxAgeMs) {
                                    if (recordIsAnr) {
                                        seen++;
                                        oldAnrs++;
                                    } else {
                                        skippedOld++;
                                    }
                                } else {
                                    StackTraceElement[] frames = (StackTraceElement[]) record.stackSupplier.invoke();
                                    // A recent non-ANR exit with no frames is skipped entirely;
                                    // ANRs always count as seen, and those without frames add to
                                    // noStack.
                                    if (recordIsAnr || frames.length != 0) {
                                        seen++;
                                        if (frames.length == 0) {
                                            noStack++;
                                        } else {
                                            // The search covers at most the first 256 frames;
                                            // matchIndex ends at the first frame whose class name
                                            // starts with one of the first four entries of
                                            // AnrFramePrefixes.PREFIXES, or at -1 when none does.
                                            int scanLimit = Math.min(frames.length, 256);
                                            int matchIndex = 0;
                                            // Finds the first frame whose class starts with one of the known prefixes.
                                            search:
                                            while (true) {
                                                if (matchIndex >= scanLimit) {
                                                    matchIndex = -1;
                                                    break;
                                                }
                                                String className = frames[matchIndex].getClassName();
                                                if (className != null) {
                                                    String[] prefixes = AnrFramePrefixes.PREFIXES;
                                                    for (int prefixIndex = 0; prefixIndex < 4; prefixIndex++) {
                                                        if (StringUtilsKt.startsWith(className, prefixes[prefixIndex], false)) {
                                                            break search;
                                                        }
                                                    }
                                                }
                                                matchIndex++;
                                            }
                                            if (matchIndex == -1) {
                                                noMatch++;
                                            } else if (reported < maxReports) {
                                                reported++;
                                                AnrReportSink reportSink = anrReporter.reportSink;
                                                // The signature hashes up to 8 frames starting at
                                                // the matched frame, each formatted by
                                                // FrameFormatter and joined by semicolons, and
                                                // prints the hash as 8 hex digits, for example 255
                                                // gives 000000ff.
                                                String signature = String.format("%08x", Arrays.copyOf(new Object[]{Integer.valueOf(ListOps.joinToString(ListOps.take(ArrayUtils.drop(matchIndex < 0 ? 0 : matchIndex, frames), 8), ";", null, null, new FrameFormatter(12), 30).hashCode())}, 1));
                                                StringBuilder sb = new StringBuilder();
                                                // The trace lists at most the first 15 frames as
                                                // class.method:line joined by a bar, and the count
                                                // of frames left out is appended as +N, for example
                                                // 40 frames with 15 written end in +25.
                                                int frameLimit = Math.min(frames.length, 15);
                                                int appended = 0;
                                                for (int frameIndex = 0; frameIndex < frameLimit; frameIndex++) {
                                                    StackTraceElement frame = frames[frameIndex];
                                                    frame.getClass();
                                                    String methodRef = stringFormat.concat(frame.getClassName(), ".", frame.getMethodName());
                                                    int lineNumber = frame.getLineNumber();
                                                    String frameEntry = new StringBuilder(methodRef).append(":").append(lineNumber).toString();
                                                    int separatorLength = appended == 0 ? 0 : 1;
                                                    int prefixLength = sb.length() + separatorLength;
                                                    // The length check counts the separator that would
                                                    // come before the entry, so the joined frames never
                                                    // exceed 1000 characters before the +N suffix is
                                                    // added.
                                                    if (frameEntry.length() + prefixLength > 1000) {
                                                        break;
                                                    }
                                                    if (appended > 0) {
                                                        sb.append("|");
                                                    }
                                                    sb.append(frameEntry);
                                                    appended++;
                                                }
                                                int remainingFrames = frames.length - appended;
                                                if (remainingFrames > 0) {
                                                    sb.append("|");
                                                    sb.append("+");
                                                    sb.append(remainingFrames);
                                                }
                                                String trace = sb.toString();
                                                int frameCount = frames.length;
                                                StackTraceElement matchedFrame = frames[matchIndex];
                                                matchedFrame.getClass();
                                                String matchedMethod = stringFormat.concat(matchedFrame.getClassName(), ".", matchedFrame.getMethodName());
                                                int recordImportance = record.importance;
                                                long recordTimestamp = record.timestamp;
                                                // age is how long before now the exit happened, in
                                                // the same units as the clock.
                                                long age = now - recordTimestamp;
                                                String recordDescription = record.description;
                                                int recordReason = record.reason;
                                                String recordProcess = record.processName;
                                                // Process names are normalised: an empty name
                                                // becomes unknown, this app's own process name
                                                // becomes self, and a name containing a colon is
                                                // passed through sliceAtChar with that character.
                                                if (recordProcess.length() == 0) {
                                                    recordProcess = "unknown";
                                                } else if (recordProcess.equals(ownProcessName)) {
                                                    recordProcess = "self";
                                                } else if (StringMatchKt.containsChar(recordProcess, ':')) {
                                                    recordProcess = StringMatchKt.sliceAtChar(':', recordProcess, recordProcess);
                                                }
                                                // The final field is the running report number, 1
                                                // for the first report of this run.
                                                reportSink.invoke(new AnrReport(signature, trace, frameCount, matchIndex, matchedMethod, recordImportance, recordTimestamp, age, recordDescription, recordReason, recordProcess, reported));
                                            }
                                        }
                                    }
                                }
                            }
                            // A summary is sent only when at least one record counted as seen, so
                            // a run with only old non-ANR exits or frameless non-ANR exits sends
                            // none.
                            if (seen != 0) {
                                anrReporter.summarySink.invoke(new AnrBackfillSummary(seen, noStack, noMatch, oldAnrs, skippedOld, reported));
                            }
                        }
                    }
                }
                return;
        }
    }
}
