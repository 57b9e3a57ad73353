/*
 * One BroadcastReceiver class serves many unrelated broadcast handlers, and the fixed kind chooses
 * which branch of onReceive runs. target holds the object that branch works on, and it is cast to
 * a different type in each case. Kind 0 follows a store download and install flow: it updates a
 * ProxyActivity's progress dialog, and on success or failure it either proceeds or sends a result
 * and finishes the activity. After such an outcome it clears target, so later broadcasts do
 * nothing. Most other kinds pass the broadcast to a tracker, monitor, listener, dialog, media
 * session or measurement service, often by handing work to an executor, handler or worker instead
 * of doing it inside onReceive.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.os.Handler;
import android.os.ResultReceiver;
import android.view.KeyEvent;

import com.gaa.sdk.iap.ProxyActivity;
import com.wellatia.blocktube.R;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import org.json.JSONObject;

/**
 * The kind chosen at construction must match the type of target, because each case casts target on
 * arrival. A mismatch fails with a ClassCastException when a broadcast comes in, not when the
 * receiver is built.
 */
public final class MultiplexReceiver extends BroadcastReceiver {
    /**
     * kind is final, so a receiver serves one branch for its whole lifetime.
     */
    public final int kind;
    /**
     * target is public and not final. Only the kind 0 branches set it back to null, and only after
     * a terminal outcome.
     */
    public Object target;


    @Override
    public final void onReceive(Context context, Intent intent) {
        int i = this.kind;
        Object obj = this.target;
        // Only case 6 sets this flag, and it is used there as the unplugged result.
        boolean z = false;
        switch (i) {
            case 0:
                String action = intent.getAction();
                boolean equals = "com.onestore.installer.action.INSTALL_SUCCESS".equals(action);
                // The cast accepts null, so once target is cleared every kind 0 branch falls
                // through its null check and does nothing.
                InstallCallback callback = (InstallCallback) obj;
                // Any of three success actions proceeds once. Clearing target makes later
                // broadcasts no-ops, so proceed never repeats.
                if (!equals && !"com.onestore.downloader.action.INSTALLED".equals(action) && !"com.gaa.installer.action.INSTALL_SUCCESS".equals(action)) {
                    // COMPLETE means the download finished but the install has not. The dialog
                    // switches to indeterminate and shows an IapStrings message, and target is
                    // kept so the install result still arrives.
                    if (!"com.onestore.downloader.action.COMPLETE".equals(action) && !"com.gaa.downloader.action.COMPLETE".equals(action)) {
                        if ("com.onestore.downloader.action.PROGRESS".equals(action) || "com.gaa.downloader.action.PROGRESS".equals(action)) {
                            // A missing percent extra shows as 0.
                            int intExtra = intent.getIntExtra("percent", 0);
                            // Progress broadcasts never clear target, because they are not
                            // terminal.
                            if (callback != null) {
                                // The dialog field may be null; in that case progress updates are
                                // dropped.
                                ProgressDialog progressDialog = ((ProxyActivity) callback.activity).a;
                                if (progressDialog != null) {
                                    // The percent is passed through unchanged. For example, an
                                    // extra of 42 sets the dialog's progress to 42.
                                    progressDialog.setProgress(intExtra);
                                }
                            }
                        } else if ("com.onestore.downloader.action.ERROR".equals(action) || "com.onestore.installer.action.INSTALL_FAILED".equals(action) || "com.gaa.downloader.action.ERROR".equals(action) || "com.gaa.installer.action.INSTALL_FAILED".equals(action)) {
                            // Failure closes the flow: send 1006 to the result receiver if
                            // present, finish the activity, then drop target.
                            if (callback != null) {
                                ((ProxyActivity) callback.activity).a();
                                // The activity's a() runs first, then the result goes to the
                                // receiver, then the activity finishes. This order is the same as
                                // in the SEEDAPP_ERROR failure path.
                                ProxyActivity proxyActivity = (ProxyActivity) callback.activity;
                                ResultReceiver resultReceiver = proxyActivity.c;
                                if (resultReceiver != null) {
                                    // Result code 1006 is sent with no extras bundle.
                                    resultReceiver.send(1006, null);
                                }
                                proxyActivity.finish();
                                // target is cleared only inside the callback null check, so a
                                // failure broadcast with no callback changes nothing.
                                this.target = null;
                            }
                        } else if ("com.gaa.downloader.action.SEEDAPP_ERROR".equals(action)) {
                            // A missing errorCode reads as 4. Only 2 proceeds; every other code
                            // fails like the ERROR branch.
                            int intExtra2 = intent.getIntExtra("errorCode", 4);
                            if (callback != null) {
                                // For example, an extra of 2 proceeds. A missing extra reads as 4,
                                // and any other value fails with 1006.
                                if (intExtra2 == 2) {
                                    callback.proceed();
                                } else {
                                    ProxyActivity proxyActivity2 = (ProxyActivity) callback.activity;
                                    proxyActivity2.a();
                                    ResultReceiver resultReceiver2 = proxyActivity2.c;
                                    if (resultReceiver2 != null) {
                                        resultReceiver2.send(1006, null);
                                    }
                                    proxyActivity2.finish();
                                }
                                // target is cleared after either outcome, so a repeated
                                // SEEDAPP_ERROR cannot trigger proceed or finish a second time.
                                this.target = null;
                            }
                        }
                    } else if (callback != null) {
                        ProxyActivity proxyActivity5 = (ProxyActivity) callback.activity;
                        ProgressDialog progressDialog3 = proxyActivity5.a;
                        // If no dialog is shown, the COMPLETE broadcast has no visible effect.
                        if (progressDialog3 != null) {
                            progressDialog3.setIndeterminate(true);
                            proxyActivity5.a.setMessage(IapStrings.getString(105));
                        }
                    }
                } else if (callback != null) {
                    callback.proceed();
                    this.target = null;
                }
                // Nothing follows the outer switch, so in every case break and return end the call
                // the same way.
                break;
            case 1:
                // target must be a BroadcastHandler that exposes an executor.
                BroadcastHandler broadcastHandler = (BroadcastHandler) obj;
                // Work is handed to the executor rather than run inside onReceive.
                broadcastHandler.executor.execute(new HandlerTask(broadcastHandler, 2));
                // onReceive returns right after queueing the HandlerTask and does not wait for it
                // to run.
                break;
            case 2:
                ((BroadcastListener) obj).onBroadcastReceived();
                break;
            case 3:
                // target must be an AudioRouteMonitor whose config and routedDevice fields hold an
                // AudioConfig and an AudioDeviceInfo.
                AudioRouteMonitor monitor = (AudioRouteMonitor) obj;
                // Skip the sticky broadcast replayed at registration. Only later route changes
                // update the monitor.
                if (isInitialStickyBroadcast()) {
                    return;
                } else {
                    List devices = monitor.getDevices();
                    // The monitor's own device list, config and routed device are combined with
                    // the broadcast in AudioCapabilityResolver.resolve, and the result is passed
                    // back to monitor.update.
                    monitor.update(AudioCapabilityResolver.resolve(context, intent, (AudioConfig) monitor.config, (AudioDeviceInfo) monitor.routedDevice, devices));
                }
                break;
            case 4:
                // getClass() throws on null, so these act as non-null checks on the arguments.
                context.getClass();
                intent.getClass();
                DeviceStateTracker tracker = (DeviceStateTracker) obj;
                // The tracker's own kind chooses the handling: 0 logs under ChargingTracker's tag,
                // 1 under BatteryLevelTracker's, and any other value under StorageTracker's.
                switch (tracker.kind) {
                    case 0:
                        String action2 = intent.getAction();
                        // A null action is skipped before logging, because concat would throw on
                        // it.
                        if (action2 == null) {
                            break;
                        }
                        Logger.get().debug(ChargingTracker.TAG, "Received ".concat(action2));
                        // Power connected or charging sets true; disconnected or discharging sets
                        // false.
                        switch (action2) {
                            // Each recognized action maps to one fixed Boolean. Unlisted actions
                            // reach the default case and leave the state unchanged.
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    case 1:
                        // A broadcast without an action is ignored before anything is logged.
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                        String action3 = intent.getAction();
                        if (action3 != null) {
                            int hashCode = action3.hashCode();
                            // The hash test is only a fast filter. equals confirms the action,
                            // since distinct strings can share a hash.
                            if (hashCode != -1980154005) {
                                // BATTERY_LOW sets false and BATTERY_OKAY sets true. Other actions
                                // leave state unchanged.
                                if (hashCode != 490310653 || !action3.equals("android.intent.action.BATTERY_LOW")) {
                                    break;
                                }
                                tracker.setState(Boolean.FALSE);
                                break;
                            }
                            if (!action3.equals("android.intent.action.BATTERY_OKAY")) {
                                break;
                            }
                            tracker.setState(Boolean.TRUE);
                        }
                        break;
                    default:
                        // A broadcast without an action is ignored before anything is logged.
                        if (intent.getAction() == null) {
                            break;
                        }
                        Logger.get().debug(StorageTracker.TAG, "Received " + intent.getAction());
                        String action4 = intent.getAction();
                        if (action4 != null) {
                            int hashCode2 = action4.hashCode();
                            if (hashCode2 != -1181163412) {
                                // DEVICE_STORAGE_OK sets true and DEVICE_STORAGE_LOW sets false.
                                if (hashCode2 != -730838620 || !action4.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                    break;
                                }
                                tracker.setState(Boolean.TRUE);
                                break;
                            }
                            if (!action4.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                break;
                            }
                            tracker.setState(Boolean.FALSE);
                        }
                        break;
                }
                return;
            case 5:
                // getNetworkType returns "none" when there is no connection. Either way, the
                // reporter's enabled flag is checked on every broadcast, not once at registration.
                String networkType = NetworkUtils.getNetworkType(context);
                boolean equals2 = networkType.equals("none");
                NetworkWatcher watcher = (NetworkWatcher) obj;
                if (!equals2) {
                    new JSONObject();
                    // holder.secondary must be an ErrorReporter.
                    ValueHolder holder = (ValueHolder) watcher.holder;
                    // The connection type is reported only while the reporter is enabled;
                    // otherwise the broadcast is dropped.
                    if (((ErrorReporter) holder.secondary).enabled) {
                        ErrorReporter errorReporter = (ErrorReporter) holder.secondary;
                        errorReporter.reportConnectionType(networkType);
                        break;
                    } else {
                        return;
                    }
                } else {
                    ValueHolder holder2 = (ValueHolder) watcher.holder;
                    if (((ErrorReporter) holder2.secondary).enabled) {
                        ErrorReporter errorReporter2 = (ErrorReporter) holder2.secondary;
                        // With no connection, the literal "none" is reported; otherwise the type
                        // string from getNetworkType is used.
                        errorReporter2.reportConnectionType("none");
                    } else {
                        return;
                    }
                }
                break;
            case 6:
                // Broadcasts other than BATTERY_CHANGED return without posting anything.
                if ("android.intent.action.BATTERY_CHANGED".equals(intent.getAction())) {
                    // A missing plugged extra reads as -1. Both -1 and 0 count as unplugged, and
                    // the result is posted to the monitor's handler.
                    if (intent.getIntExtra("plugged", -1) <= 0) {
                        // For example, a plugged extra of 2 leaves z false, while 0 or a missing
                        // extra sets it true.
                        z = true;
                    }
                    BatteryMonitor batteryMonitor = (BatteryMonitor) obj;
                    ((Handler) batteryMonitor.handler).post(new FlagTask(5, this, z));
                    break;
                } else {
                    return;
                }
            case 7:
                // Only SCREEN_OFF dismisses the dialog. Other actions are ignored.
                if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((OverlayDialog) obj).dismiss();
                    break;
                } else {
                    return;
                }
            case 8:
                // Objects.equals makes a null action simply fail to match instead of throwing.
                if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                    // The key event is pulled from the intent and handed to the media session's
                    // dispatchMediaButtonEvent.
                    KeyEvent event = MediaButtonUtils.getKeyEvent(intent);
                    // An intent without a key event is dropped.
                    if (event != null) {
                        ((androidx.media3.session.legacy.a) ((ValueHolder) ((MediaButtonHandler) obj).sessionState.sessionHolder).primary).a
                                .dispatchMediaButtonEvent(event);
                        break;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            // The receiving context is passed to the DispatchTask2, which runs on the holder's
            // executor.
            case 9:
                ((Executor) ((ExecutorHolder) obj).executor).execute(new DispatchTask2(26, this, context));
                return;
            case 11:
                ((BroadcastCallback) obj).onBroadcast();
                break;
            case 12:
                ((ReceiverTarget) obj).handle();
                // The target's handle() runs synchronously inside onReceive.
                return;
            default:
                // Every kind without its own case lands here and casts target to
                // MeasurementService.
                MeasurementService service = (MeasurementService) obj;
                // A null intent, null action or unknown action is only logged as a warning.
                if (intent == null) {
                    // checkInitialized comes before each use of service.log and service.scheduler
                    // in this branch.
                    MeasurementService.checkInitialized(service.log);
                    service.log.warning.log("App receiver called with null intent");
                    return;
                }
                String action5 = intent.getAction();
                if (action5 == null) {
                    MeasurementService.checkInitialized(service.log);
                    service.log.warning.log("App receiver called with null action");
                    return;
                } else if ("com.google.android.gms.measurement.BATCHES_AVAILABLE".equals(action5)) {
                    MeasurementService.checkInitialized(service.log);
                    service.log.verbose.log("[sgtm] App Receiver notified batches are available");
                    MeasurementService.checkInitialized(service.scheduler);
                    // Batch upload work runs on the scheduler's worker, not inside onReceive.
                    service.scheduler.runOnWorker(new MeasurementTask(2, this));
                    return;
                } else {
                    MeasurementService.checkInitialized(service.log);
                    service.log.warning.log("App receiver called with unknown action");
                    return;
                }
        }
    }

    /**
     * Leaves target null. Under kind 0 every branch then checks the callback and does nothing.
     */
    public MultiplexReceiver() {
        // While target stays null, every broadcast this receiver gets has no effect.
        this.kind = 0;
    }

    /**
     * No case 13 exists, so this receiver always takes the default branch.
     */
    public MultiplexReceiver(MeasurementService measurementService) {
        this.kind = 13;
        this.target = measurementService;
    }
}
