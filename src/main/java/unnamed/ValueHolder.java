/*
 * A multipurpose holder that plays one of many unrelated roles over one shared value field, with
 * the role chosen by the tag its constructor sets. Each method casts value to the type its role
 * needs, such as an InputStream for byte reading, a Parcel for writes, a CanvasHost for drawing
 * transforms, an Endpoint for building ad requests, or a list of constraint controllers for work
 * tracking. A method used on a holder built for another role fails once it casts or uses value.
 * Only get and toString branch on tag; every other method relies on the caller pairing the right
 * constructor with it. getInstance keeps a lazily created process-wide holder that tracks the app
 * context and activity, and buildRequest reads that context.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Parcel;
import android.security.NetworkSecurityPolicy;
import android.text.TextUtils;

import com.google.android.gms.tasks.OnSuccessListener;
import com.unity3d.ads.InterstitialAd;
import com.unity3d.ads.InterstitialShowListener;
import com.unity3d.ads.ShowFinishState;
import com.unity3d.ads.UnityAdsError;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class ValueHolder implements MenuCallback, ValueSource, IndexedSource, FailureListener, ByteReader, LoadCallback, ValueFactory, SplitStrategy, InterstitialShowListener, CallConverter, OnSuccessListener, AnimationRunner {
    public static volatile ValueHolder instance;

    // Selects which role this holder plays and how "value" is interpreted.
    public final int tag;
    /**
     * Role-specific payload. The int-only constructor leaves it null, and it is replaced later
     * only where a caller assigns it, as getInstance does.
     */
    public Object value;

    /**
     * Tag 2 starts with an empty AtomicReference, which get() returns as is.
     */
    public ValueHolder() {
        this.tag = 2;
        this.value = new AtomicReference<>(null);
    }

    /**
     * Leaves value null, so the caller must assign it before calling any method that casts it.
     */
    public ValueHolder(int cap) {
        this.tag = cap;
    }

    public ValueHolder(int cap, Object value) {
        this.tag = cap;
        this.value = value;
    }

    /**
     * Tag 22 holds a cached-style pool: no core threads, an unbounded maximum, and a
     * SynchronousQueue that hands each task straight to a thread. A new thread is created whenever
     * none is idle, and idle threads end after 60 seconds.
     */
    public ValueHolder(WorkerThreadFactory value) {
        this.tag = 22;
        this.value = new ThreadPoolExecutor(
            0,
            Integer.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            new SynchronousQueue<>(),
            value
        );
    }

    /**
     * Tag 17 keeps the holder produced from the config's source, not the config itself.
     */
    public ValueHolder(SourceConfig value) {
        this.tag = 17;
        this.value = Holders.of(value.source);
    }

    /**
     * Tag 26 keeps only the endpoint that buildRequest uses. v1 is checked for null and then
     * dropped.
     */
    public ValueHolder(Endpoint action, String v1) {
        this.tag = 26;
        v1.getClass();
        this.value = action;
    }

    /**
     * Tag 27 keeps the client, whose request onSuccess reads. The service argument is not stored.
     */
    public ValueHolder(ConsentService action, ConsentClient client) {
        this.tag = 27;
        this.value = client;
    }

    /**
     * Tag 25 builds the constraint controller list that filterAndMap reads.
     */
    public ValueHolder(ConstraintTrackers action) {
        this.tag = 25;
        action.getClass();
        String logTag = WorkLog.tag;
        StateTracker chargingTracker = action.chargingTracker;
        NetworkTracker networkTracker = action.networkTracker;
        TrackerConstraint networkTypeCollector = new TrackerConstraint(chargingTracker, 0);
        BatteryTracker batteryTracker = action.batteryTracker;
        TrackerConstraint networkOperatorNameCollector = new TrackerConstraint(batteryTracker, 1);
        StateTracker storageTracker = action.storageTracker;
        // Trackers with kinds 0, 1 and 4 are added on every API level. The network controllers
        // added next depend on the platform level.
        ArrayList list = Shared.mutableListOf(new ConstraintController[]{networkTypeCollector, networkOperatorNameCollector, new TrackerConstraint(storageTracker, 4)});

        // From API 28 a single controller watches the network through ConnectivityManager. Older
        // levels instead get four controllers, all backed by the network tracker, which
        // requireNonNull demands be present.
        if (Build.VERSION.SDK_INT >= 28) {
            Object systemService = action.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            list.add(new NetworkRequestConstraint(connectivityManager));
        } else {
            list.addAll((Collection) Shared.listOf(new TrackingConstraint[]{
                new TrackerConstraint(Objects.requireNonNull(networkTracker), 2),
                new TrackerConstraint(networkTracker, 3),
                new NetworkStateConstraint(networkTracker),
                new NetworkTypeConstraint(networkTracker)
            }));
        }
        this.value = list;
    }

    /**
     * Wraps a non-null value with tag 12. For null it passes the message to Checks.nullValue and
     * returns null.
     */
    public static ValueHolder wrap(Object value) {
        if (value != null) {
            return new ValueHolder(12, value);
        }
        Checks.nullValue("instance cannot be null");
        return null;
    }

    /**
     * Double-checked locking. The volatile field lets the unsynchronized first check see a fully
     * built holder, and the second check inside the lock stops two threads from both creating one.
     */
    public static ValueHolder getInstance() {
        if (instance == null) {
            synchronized (ValueHolder.class) {
                if (instance == null) {
                    ValueHolder winstance = new ValueHolder(0);
                    // The app-context tracker is set before the holder is published to instance,
                    // so no thread sees a holder whose value is null.
                    winstance.value = new AppContextTracker('\0', 1);
                    instance = winstance;
                }
            }
        }
        return instance;
    }

    /**
     * A failed consent lookup is logged and still completes the pending request, with FALSE.
     */
    @Override
    public final void onError(Exception value) {
        ConsentRequest task = (ConsentRequest) this.value;
        Logs.main.error(value, "get checkbox consent failed");
        task.complete(Boolean.FALSE);
    }

    public final void translate(float left, float top) {
        ((CanvasHost) this.value).canvas().translate(left, top);
    }

    public final void attachActivity(Activity activity) {
        ((ActivityTracker) this.value).setActivity(activity);
    }

    /**
     * Picks a log channel from the level passed in canvas, then picks a log call from the number
     * of arguments.
     */
    public final void sendEvent(int canvas, String eventProcess, List list, boolean value1, boolean value2) {

        MeasurementRuntime context = (MeasurementRuntime) ((ComponentHost) this.value).runtime;
        LogChannel obj;
        EventLog events;

        // canvas 1 maps to debug, 2 to an error channel, 4 to verbose and 5 to a warning channel.
        // Any other value, 3 included, goes to info.
        switch (canvas - 1) {
            case 0: {
                events = context.log;
                MeasurementRuntime.checkInitialized(events);
                obj = events.debug;
                break;
            }
            case 1: {
                events = context.log;
                MeasurementRuntime.checkInitialized(events);
                // value1 selects the service channel first; otherwise value2 chooses between the
                // plain and the client channel. For example, false/false gives clientError.
                obj = value1 ? events.serviceError : (!value2 ? events.clientError : events.error);
                break;
            }
            case 3: {
                events = context.log;
                MeasurementRuntime.checkInitialized(events);
                obj = events.verbose;
                break;
            }
            case 4: {
                events = context.log;
                MeasurementRuntime.checkInitialized(events);
                obj = value1 ? events.serviceWarning : (!value2 ? events.clientWarning : events.warning);
                break;
            }
            default: {
                events = context.log;
                MeasurementRuntime.checkInitialized(events);
                obj = events.info;
                break;
            }
        }
        // One to three list entries are passed as arguments. An empty list, or one with more than
        // three entries, logs only eventProcess and drops the entries.
        switch (list.size()) {
            case 1: {
                obj.logOne(list.get(0), eventProcess);
                break;
            }
            case 2: {
                obj.logTwo(list.get(0), list.get(1), eventProcess);
                break;
            }
            default: {
                if (list.size() == 3) {
                    obj.logThree(eventProcess, list.get(0), list.get(1), list.get(2));
                } else {
                    obj.log(eventProcess);
                }
                break;
            }
        }
    }

    /**
     * A closing submenu closes its whole root menu first, with false. Only then does the
     * presenter's callback, if one is set, hear of it.
     */
    @Override
    public final void onCloseMenu(final MenuModel player, final boolean playWhenReady) {
        if (player instanceof SubMenuModel) {
            ((SubMenuModel) player).parentMenu.getRootMenu().close(false);
        }
        MenuCallback original = ((MenuPresenterBase) this.value).callback;
        if (original != null) {
            original.onCloseMenu(player, playWhenReady);
        }
    }

    /**
     * Big-endian: the first byte read is the high byte, so bytes 0x12 then 0x34 give 0x1234. This
     * depends on the first read happening before the second.
     */
    @Override
    public final int readUInt16() throws IOException {
        int primary = readUInt8() << 8;
        return readUInt8() | primary;
    }

    @Override
    public final Iterator iterator(TextSplitter profile, CharSequence destination) {
        return new SplitIterator(this, profile, destination, 0);
    }

    /**
     * Turns the stream's -1 end marker into EndOfStreamException, so callers only ever get values
     * 0 to 255.
     */
    @Override
    public final short readUInt8() throws IOException {
        int src = ((InputStream) this.value).read();
        if (src == -1) {
            throw new EndOfStreamException();
        }
        return (short) src;
    }

    /**
     * off is the number of bytes wanted and len is the target array. It reads repeatedly because
     * one read may return fewer bytes, and stops at end of stream. For example, asking for 10
     * bytes from a stream with 4 left returns 4.
     */
    @Override
    public final int readBytes(int off, byte[] len) throws IOException {
        int idx = 0;
        int count = 0;
        while (idx < off) {
            count = ((InputStream) this.value).read(len, idx, off - idx);
            if (count != -1) {
                idx += count;
            } else {
                break;
            }
        }
        // Only end of stream with nothing read throws. A short read returns its count, and asking
        // for 0 bytes returns 0 without reading.
        if (idx == 0 && count == -1) {
            throw new EndOfStreamException();
        }
        return idx;
    }

    /**
     * The coroutine suspension marker is passed through untouched. Any other result is cast and
     * returned as the finished animation's result.
     */
    @Override
    public final Object animate(AnimState state, Float minDensity, Float maxDensity, AnimOwner owner, AnimClock clock) {
        Object computable;
        computable = Animations.animateTo(state, minDensity.floatValue(), AnimSpecs.create(28, 0.0F, maxDensity.floatValue()), (AnimSettings) this.value, owner, clock);

        if (computable == CoroutineState.COROUTINE_SUSPENDED) {
            return computable;
        }
        return (AnimResult) computable;
    }

    /**
     * Tag 6 builds a fresh CanvasHost from the referenced context on every call. Every other tag
     * returns value itself.
     */
    @Override
    public final Object get() {
        switch (this.tag) {
            case 6: {
                Context owner = (Context) ((ContextRef) this.value).context;
                ConfigOption data = new ConfigOption(3);
                ModeOption scroll = new ModeOption(1);
                return new CanvasHost(6, owner, data, scroll);
            }
            default: {
                return this.value;
            }
        }
    }

    /**
     * The index is ignored; the same held item is returned for any off.
     */
    @Override
    public final IndexedItem get(int off) {
        return (IndexedItem) this.value;
    }

    /**
     * Builds the JSON body and the AdRequest for an ad load; value must be the Endpoint that
     * supplies the URL. Any exception, including JSON or malformed-URL errors, is rethrown
     * unchecked through sneakyThrow.
     */
    public final AdRequest buildRequest(Context context, RequestParams owner, ResponseHandler attatchments) {
        try {
            context.getClass();

            EventGate security = EventGate.instance;
            security.getClass();

            AdFormat adFormat = owner.adFormat;
            int demandOnly = owner.demandOnly ? 1 : 0;
            HashMap<String, Map<String, Object>> biddingInstances = owner.biddingInstances;
            ArrayList<String> otherInstances = owner.otherInstances;
            PerformanceData performance = owner.performance;

            int sessionDepth = owner.sessionDepth;
            BannerSize bannerSize = owner.bannerSize;

            int testSuite = owner.testSuite ? 1 : 0;
            ArrayList extraInstances = owner.extraInstances;

            JSONObject mapData = new JSONObject();
            JSONObject taskData = new JSONObject();
            String taskId = owner.preloadedInstance;

            // A preloaded instance is listed with instp 1 and preloaded true. prfm is an empty
            // string whenever no performance data is given.
            if (taskId != null) {
                JSONObject taskDetails = new JSONObject();
                taskDetails.put("instp", 1);
                taskDetails.put("prfm", performance != null ? performance.forInstance(taskId) : "");
                taskDetails.put("preloaded", true);
                taskData.put(taskId, taskDetails);
            }

            // Bidding instances get instp 2, their bidding map under badt, and the test-suite flag
            // under ts as 1 or 0.
            for (String instanceName : biddingInstances.keySet()) {
                JSONObject instanceDetails = new JSONObject();
                instanceDetails.put("instp", 2);
                Map<String, Object> detailsMap = biddingInstances.get(instanceName);
                instanceDetails.put("badt", new JSONObject(detailsMap));
                instanceDetails.put("prfm", performance != null ? performance.forInstance(instanceName) : "");
                instanceDetails.put("ts", testSuite);
                taskData.put(instanceName, instanceDetails);
            }

            // Other instances get instp 1 and their performance entry only. All entries share one
            // map keyed by instance name, so a later duplicate name replaces an earlier entry.
            for (String instanceName : otherInstances) {
                JSONObject instanceDetails = new JSONObject();
                instanceDetails.put("instp", 1);
                instanceDetails.put("prfm", performance != null ? performance.forInstance(instanceName) : "");
                taskData.put(instanceName, instanceDetails);
            }

            Iterator extraIterator = extraInstances.iterator();
            if (extraIterator.hasNext()) {
                ExtraInstance extra = (ExtraInstance) extraIterator.next();
                JSONObject instanceDetails = new JSONObject();
                extra.getClass();
                instanceDetails.put("instp", 1);
                throw null;
            }
            mapData.put("inst", taskData);

            Context ctx = getInstance().getAppContext();

            ServiceState state = AdServices.state;
            Shared.locator().memory().getClass();
            ActivityManager.MemoryInfo info = DeviceUtils.getMemoryInfo(ctx);

            // Memory facts are stored before toJson below so they appear in the collected
            // properties. Both are null when memory info is unavailable.
            DeviceProperties.instance.set("availMem", info == null ? null : info.availMem);
            DeviceProperties.instance.set("lowM", info == null ? null : info.lowMemory);

            adFormat.getClass();
            String formatString;
            // Maps the format to the key of its section in adunit_data. An ordinal outside the
            // four known cases ends in Unreachable.fail.
            switch (il9.$SwitchMap$unnamed$e44[adFormat.ordinal()]) {
                case 1: {
                    formatString = "REWARDED_VIDEO";
                    break;
                }
                case 2: {
                    formatString = "INTERSTITIAL";
                    break;
                }
                case 3: {
                    formatString = "BANNER";
                    break;
                }
                case 4: {
                    formatString = "NATIVE_AD";
                    break;
                }
                default: {
                    Unreachable.fail();
                    return null;
                }
            }

            List tags = Shared.listOf(new String[]{"tkv", "apm", "apor", "apv", "bat", "audt", "bid", "chrgt", "cncdn", "connt", "conntr", "apilvl", "scrnh", "dfs", "lang", "lcntry", "dt", "make", "model", "os", "osv", "osvf", "mem", "availMem", "lowM", "mThreshold", "osArch", "sscl", "vol", "scrnw", "tai", "imm", "instlr", "lnchr", "chrg", "lat", "tsu", "md", "medv", "ompv", "omv", "owp", "plugin", "plv", "plfv", "ptype", "rt", "sdcrd", "sdkv", "simop", "ua", "usid", "gaid", "apky", "auid", "idfi", "cnst", "gdprcnsts", "icc", "ltime", "lpm", "carrier", "mcc", "mnc", "sid", "tkgp", "tz", "tzoff", "vpn", "fs", "debug", "ctgp", "tca", "tcs", "asid", "mt", "infp", "eof", "do", "asel", "cte", "cmpid", "shf", "shcl", "ismao", "impctr", "networks", "inm"});
            String[] metadata = new String[tags.size()];
            metadata = (String[]) tags.toArray(metadata);

            String adType = formatString;
            JSONObject deviceData;

            Context appContext = getInstance().getAppContext();
            JSONObject metadataDict = DeviceProperties.instance.toJson(appContext);
            // adunit_data is removed from the property map. Only the section for the current
            // format is merged back at top level, overriding any keys of the same name.
            deviceData = metadataDict.optJSONObject("adunit_data");
            metadataDict.remove("adunit_data");
            if ((deviceData != null) && (deviceData.optJSONObject(adType) != null)) {
                JSONObject adData = deviceData.getJSONObject(adType);
                for (Iterator<String> key = adData.keys(); key.hasNext(); ) {
                    String tmp = key.next();
                    metadataDict.putOpt(tmp, adData.opt(tmp));
                }
            }

            String[] array = metadata;
            JSONObject metadataWrapper = new JSONObject();
            // Only keys named in the tags list reach the request; everything else collected is
            // dropped. Listed keys that are missing from the properties are skipped rather than
            // written as null.
            for (String key : array) {
                if (metadataDict.has(key)) {
                    metadataWrapper.put(key, metadataDict.opt(key));
                }
            }

            // If md is present as an object, it is processed and put back. A non-object md yields
            // null here, and the copied value stays as it was.
            deviceData = metadataWrapper.optJSONObject("md");
            MetadataUtils.process(deviceData);

            if (deviceData != null) {
                metadataWrapper.put("md", deviceData);
            }

            // Event 80001 is sent at most once per EventGate. compareAndSet is evaluated last, so
            // it flips fired only for the first call that arrives with non-empty metadata and a
            // non-empty tcs value.
            if ((metadataWrapper.length() > 0) && !TextUtils.isEmpty(metadataWrapper.optString("tcs")) && security.fired.compareAndSet(false, true)) {
                JSONObject statusDict = EventData.build(-1, true);
                InstanceOrder type = InstanceOrder.FIRST_INSTANCE;
                int code = 80001;
                AdEvent event = new AdEvent(code, statusDict);
                ServiceState eventState = AdServices.state;
                Shared.locator().events().send(event);
            }

            // Session depth is added after filtering, so it is sent even though sd is not in the
            // tags list.
            metadataWrapper.put("sd", sessionDepth);

            SessionData sdData = owner.sessionData;
            if (sdData != null) {
                JSONObject sdWrapper = new JSONObject();
                // putOpt skips null values, so absent optional session fields are left out rather
                // than sent as null.
                JSONObject sdDict = new JSONObject()
                    .put("tn", sdData.tn)
                    .putOpt("tlr", sdData.tlr)
                    .put("nr", sdData.nr)
                    .put("fg", sdData.fg)
                    .put("sh", sdData.sh ? 1 : 0)
                    .putOpt("ti", sdData.ti)
                    .putOpt("ni", sdData.ni)
                    .putOpt("fi", sdData.fi)
                    .putOpt("tip", sdData.tip)
                    .putOpt("nip", sdData.nip)
                    .putOpt("fip", sdData.fip);

                int lt = sdData.lt;
                Integer ltValue;
                // lt 0 leaves the key out, because putOpt receives null; 1 to 3 are sent as is.
                if (lt == 0) {
                    ltValue = null;
                } else if (lt == 1) {
                    ltValue = 1;
                } else if (lt == 2) {
                    ltValue = 2;
                } else if (lt == 3) {
                    ltValue = 3;
                } else {
                    throw null;
                }
                JSONObject sdWithLt = sdDict.putOpt("lt", ltValue);
                sdWithLt.getClass();
                // The session block is nested as asdt.sd.
                metadataWrapper.put("asdt", sdWrapper.put("sd", sdWithLt));
            }

            // 0x8000000 is the application flag for using cleartext traffic
            metadataWrapper.put("scr", Boxing.boxInt((Build.VERSION.SDK_INT >= 28
                ? NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted()
                : (getInstance().getAppContext().getApplicationInfo().flags & 0x8000000) != 0) ? 1 : 2));

            // The device block goes under ctdt and now carries scr: 1 when cleartext traffic is
            // permitted, 2 when not.
            mapData.put("ctdt", metadataWrapper);

            // Banner dimensions are sent only when a banner size is given.
            if (bannerSize != null) {
                JSONObject requestData = new JSONObject();
                requestData.put("bns", bannerSize.description);
                requestData.put("bnw", bannerSize.width);
                requestData.put("bnh", bannerSize.height);
                mapData.put("bndt", requestData);
            }
            mapData.put("adu", adFormat.value);

            String k = owner.adFormatTag;
            if (k != null) {
                mapData.put("adf", k);
            }

            String mediationID = owner.mediationAdUnitId;
            if (mediationID != null) {
                mapData.put("mediationAdUnitId", mediationID);
            }

            Boolean isMultiple = owner.isMultipleAdsFlow;
            if (isMultiple != null) {
                mapData.put("isMultipleAdsFlow", isMultiple);
            }

            // dner is the inverse of demandOnly: 1 for a normal request, 0 for a demand-only one.
            mapData.put("dner", demandOnly ^ 1);

            // An explicit floor wins. Otherwise any infp collected in the device block is moved
            // out of ctdt to the top level, so it is not sent in both places.
            if (owner.floor != null) {
                mapData.put("infp", new JSONObject().put("flr", owner.floor));
            } else {
                Object infp = metadataWrapper.remove("infp");
                if (infp != null) {
                    mapData.put("infp", infp);
                }
            }

            String handlerName = owner.mraContext;
            if (handlerName != null) {
                mapData.put("mra", new JSONObject().put("ctx", handlerName));
            }

            // The same Endpoint supplies the URL and is passed on to the request. A malformed URL
            // throws here and is rethrown unchecked.
            URL url = new URL(((Endpoint) this.value).url);
            boolean demandOnlyFlag = owner.demandOnly;
            Endpoint endpoint = (Endpoint) this.value;
            return new AdRequest(attatchments, url, mapData, demandOnlyFlag, endpoint);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reports the failure with its reason first. Then, when a listener is attached, it passes the
     * listener an error with code 510 and the reason prefixed by "Load failed - ".
     */
    public final void onLoadFailed(String message) {
        LoadSession obj = (LoadSession) this.value;
        EventParams data = obj.newEventParams();
        data.put("callfailreason", message);
        EventType stats = EventTypes.loadFailed;
        stats.getClass();
        Reporter.report(stats, data.values);

        SmashListenerRef handler = (SmashListenerRef) obj.listener;
        if (handler != null) {
            String errorMessage = "Load failed - ".concat(message);
            AdError error = new AdError(510, errorMessage);
            ((com.ironsource.mediationsdk.r) handler.target).F(error);
        }
    }

    /**
     * Forwards to the merged period's callback, passing the merged period itself rather than the
     * child that asked.
     */
    @Override
    public final void onContinueLoading(LoadablePeriod index) {
        ChildPeriod fiber = (ChildPeriod) index;
        MergedPeriod wrapper = (MergedPeriod) this.value;
        wrapper.callback.onContinueLoading(wrapper);
    }

    @Override
    public final Type responseType() {
        return (Type) this.value;
    }

    /**
     * The call is enqueued with an adapter around the future, and the future is returned at once
     * without waiting.
     */
    @Override
    public final Object adapt(ApiCall param1) {
        CallFuture future = new CallFuture(param1);
        param1.enqueue(new FutureCallbackAdapter(future));
        return future;
    }

    public final void writeByte(byte param) {
        ((Parcel) this.value).writeByte(param);
    }

    public final void writeFloat(float flags) {
        ((Parcel) this.value).writeFloat(flags);
    }

    /**
     * The show callbacks below each log the event and forward it to the interstitial listener held
     * in value. The ad argument is only null-checked.
     */
    @Override
    public final void onClicked(Object placementId) {
        InterstitialAd ad = (InterstitialAd) placementId;
        ad.getClass();
        AdLog.ADAPTER_CALLBACK.log();
        InterstitialListener listener = (InterstitialListener) this.value;

        listener.onAdClicked();
    }

    @Override
    public final void onCompleted(Object placementId, ShowFinishState ad) {
        InterstitialAd handler = (InterstitialAd) placementId;
        handler.getClass();
        ad.getClass();

        AdLog.ADAPTER_CALLBACK.log();
        InterstitialListener listener = (InterstitialListener) this.value;

        listener.onAdCompleted();
    }

    /**
     * A missing error message is replaced by an empty string, both in the log line and for the
     * listener. The code and message are read again from the error for the listener call.
     */
    @Override
    public final void onFailed(Object placementId, UnityAdsError ad) {
        InterstitialAd handler = (InterstitialAd) placementId;
        handler.getClass();
        ad.getClass();

        Integer code = ad.getCode();
        String message = ad.getMessage();
        String description = message != null ? message : "";
        LogFormat.logFormatted(new Object[]{code, description}, 2, "Failed to show, errorCode = %s, errorMessage = %s", AdLog.ADAPTER_CALLBACK);
        AdListener listener = (InterstitialListener) this.value;

        int code1 = ad.getCode();
        String description1 = ad.getMessage();
        listener.onAdShowFailed(code1, description1 != null ? description1 : "");
    }

    @Override
    public final void onStarted(Object placementId) {
        InterstitialAd ad = (InterstitialAd) placementId;
        ad.getClass();
        AdLog.ADAPTER_CALLBACK.log();
        InterstitialListener listener = (InterstitialListener) this.value;

        listener.onAdStarted();
    }

    /**
     * A successful consent update notifies the request's listener; the Void result is ignored.
     */
    @Override
    public final void onSuccess(Object param1) {
        Void object = (Void) param1;
        ConsentRequest wrapper = (ConsentRequest) ((ConsentClient) this.value).request;

        wrapper.listener.onUpdated();
    }

    /**
     * Writes a one-byte unit type: 0, 1 or 2 for raw types 0, 0x100000000 and 0x200000000, and 0
     * for any other. It then writes the float value only when the raw type is not 0, so raw type 0
     * takes one byte and any other takes five.
     */
    public final void writeSize(long v) {
        long unpacked = TextUnits.rawType(v);
        byte typeId = (byte) (TextUnitTypes.same(unpacked, 0L) ? 0 : (TextUnitTypes.same(unpacked, 0x100000000L) ? 1 : (TextUnitTypes.same(unpacked, 0x200000000L) ? 2 : 0)));

        this.writeByte(typeId);

        if (!TextUnitTypes.same(TextUnits.rawType(v), 0L)) {
            this.writeFloat(TextUnits.value(v));
        }
    }

    /**
     * Looks the class up without running its static initializers. A missing class, or one that
     * Reflection.describe cannot describe, yields null instead of an error.
     */
    public final ClassInfo loadClassByName(String v) {
        ClassLoader component = (ClassLoader) this.value;
        v.getClass();

        Class<?> entry = null;
        try {
            entry = Class.forName(v, false, component);
        } catch (ClassNotFoundException e) {
        }
        if (entry != null) {
            ClassDescriptor descriptor = Reflection.describe(entry);
            if (descriptor != null) {
                return new ClassInfo(14, descriptor);
            }
        }
        return null;
    }

    /**
     * Prefers the stored context. The activity's application context is used only when the stored
     * one is null, and null comes back when neither exists.
     */
    public final Context getAppContext() {
        Context c = ((ActivityTracker) this.value).getStoredContext();
        Context activity = ((ActivityTracker) this.value).getActivityContext();
        return (c == null && activity != null) ? activity.getApplicationContext() : c;
    }

    /**
     * Returns false without delegating when the opened menu is the presenter's own menu or no
     * callback is set. Any other menu is cast to SubMenuModel, so it must be one.
     */
    @Override
    public final boolean onOpenSubMenu(MenuModel value) {
        MenuPresenterBase handle = (MenuPresenterBase) this.value;
        if (value != handle.menu) {
            MenuItemModel source = ((SubMenuModel) value).item;
            MenuCallback office = handle.callback;
            if (office != null) {
                return office.onOpenSubMenu(value);
            }
        }
        return false;
    }

    /**
     * Returns how many bytes were skipped, and 0 for a negative request. When the stream's skip
     * makes no progress, one byte is read to tell a stalled stream from its end. For example,
     * skipping 10 with 3 bytes left returns 3.
     */
    @Override
    public final long skip(long v) throws IOException {
        InputStream v1 = (InputStream) this.value;

        if (v < 0L) {
            return 0L;
        }

        long k = v;
        while (k > 0L) {
            long b = v1.skip(k);
            if (b <= 0L) {
                if (v1.read() == -1) {
                    break;
                } else {
                    b = 1L;
                }
            }
            k -= b;
        }
        return v - k;
    }

    /**
     * Tag 15 prints the held component name in short form; other tags use the default Object text.
     */
    @Override
    public final String toString() {
        switch (this.tag) {
            case 15: {
                return "ProviderMetadata{ componentName=" + ((ComponentName) this.value).flattenToShortString() + " }";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * The host size packs width in the high 32 bits and height in the low 32 bits, as float bits.
     * The four insets are subtracted from the size and the canvas moves by the first two. For
     * example, a 100x50 size with 10, 5, 10, 5 becomes 80x40, and the canvas moves by (10, 5).
     */
    public final void setBounds(float p1, float p2, float p3, float p4) {
        CanvasHost sandbox = (CanvasHost) this.value;
        CanvasTransform btbm = sandbox.canvas();

        float width = Float.intBitsToFloat((int) (sandbox.size() >> 32)) - (p3 + p1);
        float num2 = Float.intBitsToFloat((int) (sandbox.size() & 0xFFFFFFFFL)) - (p4 + p2);
        long selectedValue = Float.floatToRawIntBits(width);

        long dstOffset = (selectedValue << 32) | (Float.floatToRawIntBits(num2) & 0xFFFFFFFFL);
        // The negated >= checks reject NaN sizes as well as negative ones.
        if (!(Float.intBitsToFloat((int) (dstOffset >> 32)) >= 0.0f) || !(Float.intBitsToFloat((int) (dstOffset & 0xFFFFFFFFL)) >= 0.0f)) {
            Require.fail("Width and height must be greater than or equal to zero");
        }

        sandbox.setSize(dstOffset);
        btbm.translate(p1, p2);
    }

    public final void requestLayout() {
        LayoutHolder sandbox = (LayoutHolder) this.value;
        sandbox.node.requestRelayout();
    }

    /**
     * Counts down pending child preparations. The last one builds the merged track groups and only
     * then calls onPrepared, so the callback sees trackGroups already set.
     */
    public final void finishBatch() {
        MergedPeriod wrapper = (MergedPeriod) this.value;
        wrapper.pendingPreparations += -1;

        if (wrapper.pendingPreparations <= 0) {
            // The first pass only sizes the array to the total group count across children. The
            // second pass copies groups in child order; for example, children with 2 and 3 groups
            // fill slots 0-1 and 2-4.
            ChildPeriod[] queue = wrapper.children;

            int notify = 0;
            for (ChildPeriod fiber : queue) {
                fiber.ensurePrepared();
                notify += fiber.groups.length;
            }
            TrackGroupEntry[] data = new TrackGroupEntry[notify];

            ChildPeriod[] entry = wrapper.children;
            notify = 0;
            for (ChildPeriod fiber : entry) {
                fiber.ensurePrepared();

                int key = 0;
                int notify2 = fiber.groups.length;
                while (key < notify2) {
                    fiber.ensurePrepared();

                    data[notify] = fiber.groups.get(key);
                    notify++;
                    key++;
                }
            }
            wrapper.trackGroups = new TrackGroupSet(data);
            wrapper.callback.onPrepared(wrapper);
        }
    }

    /**
     * r packs the pivot x in the high 32 bits and y in the low 32 bits. Translating to the pivot,
     * rotating and translating back rotates about that point. For example, pivot (50, 20) gives
     * translate(50, 20), rotate, then translate(-50, -20).
     */
    public final void rotate(long r, float value) {
        CanvasTransform btbm = ((CanvasHost) this.value).canvas();
        int x = (int) (r >> 32);
        float num2 = Float.intBitsToFloat(x);
        int num1 = (int) (r & 0xFFFFFFFFL);

        btbm.translate(num2, Float.intBitsToFloat(num1));
        btbm.rotate(value);
        btbm.translate(-Float.intBitsToFloat(x), -Float.intBitsToFloat(num1));
    }

    /**
     * Same pivot technique as rotate: the scale is applied about the point packed in value rather
     * than about the origin.
     */
    public final void scale(float x, float y, long value) {
        CanvasTransform btbm = ((CanvasHost) this.value).canvas();
        int w = (int) (value >> 32);
        float num2 = Float.intBitsToFloat(w);
        int num1 = (int) (value & 0xFFFFFFFFL);

        btbm.translate(num2, Float.intBitsToFloat(num1));
        btbm.scale(x, y);
        btbm.translate(-Float.intBitsToFloat(w), -Float.intBitsToFloat(num1));
    }

    /**
     * Keeps only the controllers that constrain the work item and maps each to its stream over the
     * item's constraints. The streams are combined into one and passed through Streams.distinct.
     * value must be the list built by the ConstraintTrackers constructor.
     */
    public final ValueStream filterAndMap(WorkItem value) {
        value.getClass();
        Collection<ConstraintController> leaf = (ArrayList) this.value;
        ArrayList<ConstraintController> arguments = new ArrayList<>();
        for (ConstraintController node : leaf) {
            if (node.isConstrained(value)) {
                arguments.add(node);
            }
        }

        ArrayList branch = new ArrayList<>(CollectionSizes.sizeOrDefault(arguments, 10));
        for (ConstraintController node : arguments) {
            branch.add(node.track(value.constraints));
        }

        ValueStream[] evals = (ValueStream[]) ((Collection) Lists.toList(branch)).toArray(new ValueStream[0]);

        return Streams.distinct(new CombinedStream(15, evals));
    }

    /**
     * The cast to T is unchecked because of generic erasure, so a checked exception escapes
     * without being declared. Callers write throw sneakyThrow(...) only to satisfy the compiler,
     * since this method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
