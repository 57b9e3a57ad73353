/*
 * Routes callbacks from many unrelated interfaces through one class. Each instance holds a final
 * kind code and a final delegate object, and every interface method casts the delegate to the type
 * that method expects before forwarding or doing its work. The methods serving several roles
 * switch on kind to pick a branch, so the kind and delegate type given at construction must match
 * the interface the instance is used as, or the cast fails with ClassCastException. Methods share
 * no mutable state of their own; any state they change lives in the delegate or in the argument
 * passed in.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ironsource.adapters.unityads.UnityAdsAdapter;
import com.unity3d.ads.IUnityAdsTokenListener;
import com.unity3d.ads.MediationInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

/**
 * Callers choose the behaviour by the kind passed in; some constructors fix the kind themselves
 * (16, 7 and 8).
 */
public final class CallbackDispatcher2 implements OnSuccessListener, FailureListener, OpenHelperFactory, BinderTask, VolumeChangeListener, ControllerTask, SessionTask, ResultSink, ListenerEvent, TransactionBlock, ResultCallback, AcknowledgePurchaseResponseListener, ValueConsumer, IUnityAdsTokenListener, Unregistrable, AdLoaderFactory, TaskContinuation {
    /**
     * Selects the branch in methods that switch on it; methods without a switch ignore it.
     */
    public final int kind;
    /**
     * Cast on every call to the type the invoked method expects.
     */
    public final Object delegate;

    public CallbackDispatcher2(int i, Object obj) {
        this.kind = i;
        this.delegate = obj;
    }

    public CallbackDispatcher2(Dispatcher owner, DispatchOptions ignored) {
        this.kind = 16;
        this.delegate = owner;
    }

    public CallbackDispatcher2(int i, PendingIntent pendingIntent) {
        this.kind = 7;
        this.delegate = pendingIntent;
    }

    public CallbackDispatcher2(SessionCommand command) {
        this.kind = 8;
        Bundle bundle = Bundle.EMPTY;
        this.delegate = command;
    }

    @Override
    public void onEvent(ControllerImpl controller) {
        // Kind 5 applies a connection result, kind 6 applies a newer playback position, and any
        // other kind treats the delegate as the session activity intent.
        switch (this.kind) {
            case 5:
                ConnectionState state = (ConnectionState) this.delegate;
                SessionBinder binder = state.sessionBinder;
                SessionToken sessionToken = controller.sessionToken;
                ControllerHost host = controller.host;
                // A binder already being set means a result was applied before, so a second one
                // releases the host instead of overwriting the connected state.
                if (controller.sessionBinder != null) {
                    Logger2.warn("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    host.release();
                    return;
                }
                FixedList commandButtons = state.commandButtons;
                Bundle extras = state.sessionExtras;
                controller.sessionBinder = binder;
                controller.playerInfo = state.playerInfo;
                controller.sessionActivity = state.sessionActivity;
                controller.sessionCommands = state.sessionCommands;
                controller.sessionPlayerCommands = state.sessionPlayerCommands;
                controller.playerCommands = state.playerCommands;
                // Computed before resolving buttons because both resolveButtons and resolveLayout
                // take the intersected command set.
                CommandSet intersected = controller.intersectCommands(controller.sessionPlayerCommands, controller.playerCommands);
                controller.intersectedCommands = intersected;
                FixedList customLayout = state.customLayout;
                controller.customLayout = customLayout;
                controller.buttonPreferences = state.buttonPreferences;
                FixedList resolvedButtons = ControllerImpl.resolveButtons(controller.buttonPreferences, customLayout, controller.sessionCommands, intersected, extras);
                controller.resolvedButtons = resolvedButtons;
                controller.resolvedLayout = ControllerImpl.resolveLayout(resolvedButtons, controller.customLayout, state.sessionExtras, controller.sessionCommands, controller.intersectedCommands, state.interfaceVersion);
                MapBuilder builder = new MapBuilder(4);
                // Collects only buttons with a command code of 0, keyed by their customAction.
                for (int i = 0; i < commandButtons.size(); i++) {
                    CommandButton button = (CommandButton) commandButtons.get(i);
                    SessionCommand command = button.sessionCommand;
                    if (command != null && command.commandCode == 0) {
                        builder.put(command.customAction, button);
                    }
                }
                builder.build(true);
                MediaSession.Token platformToken = state.platformToken;
                // Falls back to the token's own platform token when the connection state carries
                // none; a MediaController is made only if one of the two exists.
                if (platformToken == null) {
                    platformToken = sessionToken.impl.getPlatformToken();
                }
                if (platformToken != null) {
                    controller.platformController = new MediaController(controller.context, platformToken);
                }
                // If the binder cannot be linked to death, the host is released and returns before
                // connectedToken is set or onConnected fires.
                try {
                    binder.asBinder().linkToDeath(controller.deathRecipient, 0);
                } catch (RemoteException e) {
                    host.release();
                    return;
                }
                controller.connectedToken = new SessionToken(sessionToken.impl.getUid(), state.libraryVersion, state.interfaceVersion, sessionToken.impl.getPackageName(), state.sessionBinder, state.tokenExtras, platformToken, state.sessionFlags);
                controller.sessionExtras = extras;
                // Runs last, so listeners see a fully populated controller.
                host.onConnected();
                return;
            case 6:
                PositionInfo position = (PositionInfo) this.delegate;
                // Positions are dropped while not connected or while other updates are still
                // pending.
                if (!controller.isConnected() || !controller.pendingUpdates.isEmpty()) {
                    return;
                }
                PositionInfo current = controller.playerInfo.positionInfo;
                // Only strictly newer positions for the same item are taken: with a current
                // eventTimeMs of 1000, an update at 1200 is applied while one at 1000 or 900 is
                // ignored.
                if (current.eventTimeMs >= position.eventTimeMs || !PositionChecks.belongToSameItem(position, current)) {
                    return;
                }
                controller.playerInfo = controller.playerInfo.withPositionInfo(position);
                return;
            default:
                PendingIntent pendingIntent = (PendingIntent) this.delegate;
                // Nothing changes when disconnected or when the intent equals the current one.
                if (!controller.isConnected() || Objects.equals(controller.sessionActivity, pendingIntent)) {
                    return;
                }
                controller.sessionActivity = pendingIntent;
                ControllerHost controllerHost = controller.host;
                controllerHost.getClass();
                // Asserts the call is on the application handler's looper.
                Logger2.checkState(Looper.myLooper() == controllerHost.applicationHandler.getLooper());
                controllerHost.listener.getClass();
                return;
        }
    }

    @Override
    public void accept(Object obj) {
        ((EventSink) this.delegate).onEvent((Event) obj);
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        // Hands the combiner's item factory and obj, wrapped as a BoundItem, together with the
        // list in obj2 to ListUtils.prepend and returns its result.
        ItemCombiner combiner = (ItemCombiner) this.delegate;
        List list = (List) obj2;
        return ListUtils.prepend(new BoundItem(combiner.itemFactory, obj), list);
    }

    @Override
    public void notifyBinder(RemoteSession session, int i) throws RemoteException {
        SessionCommand command = (SessionCommand) this.delegate;
        Bundle bundle = Bundle.EMPTY;
        // Sends the command to the remote session under the sequence number i.
        session.sendCommand(i, command);
    }

    @Override
    public void deliver(PlayerWrapper player, ControllerHandle handle) {
        ((ValueConsumer) this.delegate).accept(player);
    }

    @Override
    public void setVolume(float f) {
        AudioPlayer player = (AudioPlayer) this.delegate;
        VolumeControl volumeControl = player.audioOutput.volumeControl;
        // The volume control is written and refreshed only when the value changes, but the user
        // volume is reapplied on every call.
        if (volumeControl.volume != f) {
            volumeControl.volume = f;
            volumeControl.refresh(false);
        }
        player.applyVolume(player.userVolume);
    }

    @Override
    public Object onComplete(Task task) {
        ((CountDownLatch) this.delegate).countDown();
        return null;
    }

    @Override
    public OpenHelper createDatabase(DatabaseConfig config) {
        Context context = (Context) this.delegate;
        context.getClass();
        String str = (String) config.name;
        OpenCallback callback = (OpenCallback) config.callback;
        callback.getClass();
        // A null or empty name is rejected through failArgument and null is returned instead of a
        // helper.
        if (str == null || str.length() == 0) {
            Checks.failArgument("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        }
        return new NoBackupOpenHelper(context, str, callback, true, true);
    }

    @Override
    public void consume(long j, ByteScanner byteScanner) {
        // Kind 17 uses CaptionUtil.consume; every other kind uses consumeCcData, both writing to
        // the reader's outputs.
        switch (this.kind) {
            case 17:
                CaptionUtil.consume(j, byteScanner, ((CaptionReader) this.delegate).outputs);
                break;
            default:
                CaptionUtil.consumeCcData(j, byteScanner, ((CaptionReader) this.delegate).outputs);
                break;
        }
    }

    @Override
    public Object execute() {
        switch (this.kind) {
            // Kind 23 clears dropped-event records and stamps the upload time; any other kind
            // reschedules uploads for stored contexts.
            case 23:
                EventStore eventStore = (EventStore) ((MetricsTask) this.delegate).eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                // Both statements run in one transaction; if either throws, endTransaction runs
                // without success being set and SQLite rolls both back.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    long now = eventStore.clock.getTime();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + now).execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            default:
                MultiRoleHolder multiRoleHolder = (MultiRoleHolder) this.delegate;
                SQLiteDatabase eventsDatabase = ((EventStore) multiRoleHolder.secondary).getDatabase();
                eventsDatabase.beginTransaction();
                ArrayList arrayList;
                try {
                    // The join keeps only contexts that have at least one stored event, and
                    // distinct removes repeats from contexts with several events.
                    Cursor cursor = eventsDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
                    try {
                        arrayList = new ArrayList();
                        while (cursor.moveToNext()) {
                            RequestBuilder contextBuilder = EventContext.builder();
                            contextBuilder.setBackendName(cursor.getString(1));
                            contextBuilder.priority = PriorityMapper.fromValue(cursor.getInt(2));
                            String string = cursor.getString(3);
                            // Extras are stored Base64-encoded; a null column stays null rather
                            // than becoming an empty array.
                            contextBuilder.extras = string == null ? null : Base64.decode(string, 0);
                            arrayList.add(contextBuilder.build());
                        }
                    } finally {
                        cursor.close();
                    }
                    // The transaction ends before any scheduling, so the database is not held
                    // while uploads are scheduled.
                    eventsDatabase.setTransactionSuccessful();
                } finally {
                    eventsDatabase.endTransaction();
                }
                // Each collected context is passed to the scheduler with 1 and false.
                for (EventContext eventContext : (ArrayList<EventContext>) arrayList) {
                    ((UploadScheduler) multiRoleHolder.tertiary).schedule(eventContext, 1, false);
                }
                return null;
        }
    }

    @Override
    public void invoke(Object obj) {
        PlayerController controller = (PlayerController) this.delegate;
        ((PlayerListener) obj).onStateChanged(((PlayerInfo) controller.infoHolder.info).state);
    }

    public AdLoader createAdLoader(boolean z) {
        AdUnit adUnit = (AdUnit) this.delegate;
        AdapterRegistry registry = adUnit.adapterRegistry;
        UnitConfig unitConfig = adUnit.unitConfig;
        LogChannel logChannel = LogChannel.INTERNAL;
        logChannel.trace();
        AdUnitData unitData = AdUnitDataFactory.create(unitConfig, adUnit.settings.get(), z);
        AdListener listener = adUnit.listener;
        registry.getClass();
        listener.getClass();
        // The loader is wired to the unit data, an adapter holder over the registry and a load
        // task before the placement is checked.
        AdLoader loader = new AdLoader(0);
        loader.adUnitData = unitData;
        AdapterHolder holder = new AdapterHolder(registry, unitData);
        loader.adapterHolder = holder;
        ActionDispatcher dispatcher = new ActionDispatcher(29, loader);
        loader.loadTask = new LoadTask(holder, unitData, false, dispatcher, null, null, 240);
        // The ad unit is held only through weak references.
        loader.ownerRef = new WeakReference<>(adUnit);
        loader.adapterState = holder.state;
        AdInfo adInfo = unitData.adInfo;
        AdFormat adFormat = (AdFormat) adInfo.adFormat;
        String adUnitId = (String) adInfo.adUnitId;
        logChannel.debug("adFormat = " + adFormat + ", adUnitId = " + adUnitId);
        loader.listener = listener;
        loader.listenerRef = new WeakReference<>(adUnit);
        loader.loadListener = new LoadListener(loader);
        loader.activeUnitData = unitData;
        Placement placement = (PlacementConfig) adInfo.placement;
        logChannel.debug("placement = " + placement);
        int errorCode = 510;
        String error;
        // A placement is accepted only if it exists and has a non-empty name; otherwise an error
        // message and a format-specific code are set.
        if (placement != null && !TextUtils.isEmpty(placement.name)) {
            error = null;
        } else {
            // For a missing placement on a BANNER unit, the message becomes "can't load banner -
            // placement is null" and the code becomes 1019.
            error = String.format("can't load banner - %s", Arrays.copyOf(new Object[]{placement == null ? "placement is null" : "placement name is empty"}, 1));
            AdFormat format = (AdFormat) adInfo.adFormat;
            if (format == AdFormat.REWARDED_VIDEO) {
                errorCode = 1021;
            } else if (format == AdFormat.INTERSTITIAL) {
                errorCode = 1020;
            } else if (format == AdFormat.BANNER) {
                errorCode = 1019;
            } else if (format == AdFormat.NATIVE_AD) {
                errorCode = 1018;
            } else {
                // An unlisted format keeps the starting code 510 and logs a warning.
                logChannel.warning("ad unit not supported - " + format);
            }
        }
        // A failed placement check reports the failure through the loader, but the loader is still
        // returned.
        if (error != null) {
            LogChannel.API.error(loader.describe(error));
            loader.onLoadFailed(errorCode, error);
        }
        return loader;
    }

    public void unregister() {
        StateObserver observer = (StateObserver) this.delegate;
        // Replaces the shared collection with one lacking this observer while holding the registry
        // lock, so concurrent updates under the same lock cannot overwrite each other.
        synchronized (ObserverRegistry.lock) {
            ObserverRegistry.observers = CollectionUtil.minus((Iterable) ObserverRegistry.observers, observer);
        }
    }

    @Override
    public Object runTask(SessionImpl session, ControllerHandle handle, int i) {
        // Kind 9 forwards the player to a ResultSink; any other kind sets the delegate as the only
        // media item.
        switch (this.kind) {
            case 9:
                DoneFuture result = DoneFuture.INSTANCE;
                ResultSink sink = (ResultSink) this.delegate;
                // A released session is skipped, but the same done future is returned either way.
                if (!session.isReleased()) {
                    session.prepareForCommand();
                    sink.deliver(session.player, handle);
                    // Sends a result with code 0 once the sink has received the player.
                    SessionStubHelper.sendResult(session, handle, i, new SessionResult(0));
                }
                return result;
            default:
                // Wraps the single entry in a list and passes -1 and the long constant unchanged
                // to setMediaItems.
                return session.setMediaItems(handle, FixedList.of((MediaEntry) this.delegate), -1, -9223372036854775807L);
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        Purchase purchase = (Purchase) this.delegate;
        billingResult.getClass();
        // A non-zero response code, anything other than BillingResponseCode.OK, logs the debug
        // message and returns.
        if (billingResult.getResponseCode() != 0) {
            Log.e("### 앱 로그 ", "### > SubscriptProvider : " + StringUtil.concat("Acknowledge failed: ", billingResult.getDebugMessage()));
            return;
        }
        Objects.toString(purchase.getProducts());
    }

    @Override
    public void onActivityResult(Object obj) {
        SettingsFragment fragment = (SettingsFragment) this.delegate;
        ((ActivityResult) obj).getClass();
        LogTag logTag = AppSettings.adBlock;
        FragmentActivity activity = fragment.requireHostActivity();
        // Stays false if the AppOpsManager is unavailable or the operation mode is anything but 0,
        // which is AppOpsManager.MODE_ALLOWED.
        boolean z = false;
        // API 29 and above go through AppOpsHelper.unsafeCheckOp; older releases call
        // checkOpNoThrow with the picture-in-picture operation.
        if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOpsManager = (AppOpsManager) activity.getSystemService("appops");
            if (appOpsManager != null) {
                int uid = android.os.Process.myUid();
                String packageName = activity.getPackageName();
                packageName.getClass();
                if (AppOpsHelper.unsafeCheckOp(appOpsManager, uid, packageName) == 0) {
                    z = true;
                }
            }
        } else {
            AppOpsManager appOpsManager2 = (AppOpsManager) activity.getSystemService("appops");
            if (appOpsManager2 != null) {
                int uid2 = android.os.Process.myUid();
                String packageName2 = activity.getPackageName();
                packageName2.getClass();
                if (appOpsManager2.checkOpNoThrow("android:picture_in_picture", uid2, packageName2) == 0) {
                    z = true;
                }
            }
        }
        // Stored on every result, so a revoked permission resets the setting to false.
        AppSettings.saveBooleanSetting("pip", z);
    }

    @Override
    public void onSuccess(Object obj) {
        // Kind 0 forwards the result to a SuccessHandler; any other kind passes the delegate and
        // the AppSetIdInfo to the static call.
        switch (this.kind) {
            case 0:
                ((SuccessHandler) this.delegate).invoke(obj);
                break;
            default:
                com.vungle.ads.internal.platform.c.a((com.vungle.ads.internal.platform.c) this.delegate, (AppSetIdInfo) obj);
                break;
        }
    }

    @Override
    public void onUnityAdsTokenReady(String str) {
        RequestBuilder requestBuilder = (RequestBuilder) this.delegate;
        MediationInfo mediationInfo = UnityAdsAdapter.b;
        LogChannel logChannel = LogChannel.ADAPTER_API;
        // A null or empty token is reported as an error and nothing else is sent.
        if (str == null || str.length() == 0) {
            logChannel.debug("failed to receive token - UnityAds");
            requestBuilder.onError("failed to receive token - UnityAds");
            return;
        }
        logChannel.debug(String.format("token = %s", Arrays.copyOf(new Object[]{str}, 1)));
        // Delivers a map holding only the "token" entry.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("token", str);
        requestBuilder.onResult(linkedHashMap);
    }

    @Override
    public void onFailure(Exception exc) {
        ValueCallback callback = (ValueCallback) this.delegate;
        // An UpdateCheckException with status code -10 logs a skipped check; every other exception
        // has its message read and goes unlogged.
        if ((exc instanceof UpdateCheckException) && ((UpdateCheckException) exc).status.code == -10) {
            Log.w("### 앱 로그 ", "### > MainPage : Local APK: update check skipped");
        } else {
            exc.getMessage();
        }
        Boolean bool = Boolean.FALSE;
        // The callback gets false on every failure path.
        callback.invoke(bool);
    }
}
