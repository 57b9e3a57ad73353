/*
 * A multi-role object whose one flag and one untyped target are read differently by each interface
 * it implements. Depending on the method, target is cast to an AdLoadController, StringBuilder,
 * SparseBooleanArray, Context, EncoderConfig, JsonStringBuilder, ResultContinuation,
 * ImpressionDataDispatcher or main-looper Handler. The flag acts as a first-item marker, a
 * run-once latch, a built marker, a stream-or-buffer switch or a reentrancy guard. Constructors
 * either set the pair directly or, through initByKind, create the target for a numeric kind. A
 * method called on an instance built for another role fails its cast with ClassCastException.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseBooleanArray;

import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.wellatia.blocktube.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public class UnifiedAdapter implements EncoderFactory, HttpCallback, IndexVisitor, AuctionReporter, LoadStateHandler {

    public boolean flag;
    public Object target;

    @Override
    public void deactivate() {
        this.flag = false;
    }

    @Override
    public void onReset() {
        // Resets the owner by installing a new MultiRoleAdapter built for it as owner.state.
        AdLoadController owner = (AdLoadController) this.target;
        owner.state = new MultiRoleAdapter(owner);
    }

    @Override
    public void activate() {
        this.flag = true;
    }

    public UnifiedAdapter(Object target, boolean flag) {
        this.flag = flag;
        this.target = target;
    }

    public UnifiedAdapter(Object target) {
        // Sets flag to true, which for visit means no separator goes before the first item.
        initFields(target, true);
    }

    public UnifiedAdapter(int kind) {
        // Kinds 5, 7 and 10 prepare the builder, latched and handler roles; any other kind leaves
        // target null and flag false.
        initByKind(kind);
    }

    @Override
    public EncoderSession createEncoder(SelectionSpec selection) {
        // The selection argument is not used. Each encoder gets the target as its configuration
        // plus the current flag.
        return new ConfiguredEncoder((EncoderConfig) target, this.flag);
    }

    @Override
    public void visit(IndexSource span, int cause) {
        // Writes a comma-separated list of causes and ignores span. Example: built with flag true,
        // visiting causes 3 then 5 gives "3, 5", because the first call only clears flag.
        StringBuilder result = (StringBuilder) target;
        if (flag) {
            flag = false;
        } else {
            result.append(", ");
        }
        result.append(cause);
    }

    @Override
    public void reportAuctionResult(ArrayList additionalItems, AdCallback additionalItemsName) {
        AdCallback additionalItemsType = additionalItemsName;
        AuctionEntry fillLevel = additionalItemsType.genericEntry;
        // A run-once latch: the first call sets flag, and every later call on this instance
        // reports nothing.
        if (!flag) {
            flag = true;
            // The winner's entry comes from the callback's provider. Its load-success URLs are
            // reported under its own instanceName, and every URL here is built with the callback's
            // sessionDepth.
            AuctionEntry auctionResult = additionalItemsType.provider.auctionEntry;
            int loseReasonCode = additionalItemsType.sessionDepth;
            ArrayList loseListUrls = auctionResult.loadSuccessUrls;
            String reportLoadSuccessAuctionSuccess = auctionResult.instanceName;
            Iterator iterator = loseListUrls.iterator();

            while (iterator.hasNext()) {
                String impressionUrl = (String) iterator.next();
                AuctionUrlReporter.INSTANCE.getClass();
                AuctionUrlReporter.report("reportLoadSuccess", reportLoadSuccessAuctionSuccess, AuctionUrlReporter.buildUrl(impressionUrl, loseReasonCode, auctionResult, "", "", ""));
            }

            // Generic-notification URLs are always built with "102" as the fifth buildUrl argument
            // and reported under the name GenericNotifications.
            String fillLevelEntityName = "102";
            if (fillLevel != null) {
                Iterator fillLevelIterator = fillLevel.loadSuccessUrls.iterator();

                while (fillLevelIterator.hasNext()) {
                    String impressionUrl = (String) fillLevelIterator.next();
                    AuctionUrlReporter.INSTANCE.getClass();
                    AuctionUrlReporter.report("reportLoadSuccess", "GenericNotifications", AuctionUrlReporter.buildUrl(impressionUrl, loseReasonCode, auctionResult, "", fillLevelEntityName, ""));
                }
            }

            ArrayList additionalItemsNames = new ArrayList();
            // ConcurrentHashMap rejects null keys and values, so an item with a null instanceId or
            // auction entry throws here. A repeated instanceId keeps the last entry but appears
            // twice in the name list, so that entry is reported twice.
            ConcurrentHashMap additionalItemsTypes = new ConcurrentHashMap();

            AdCallback additionalItem;
            Iterator additionalItemIterator = additionalItems.iterator();
            while (additionalItemIterator.hasNext()) {
                additionalItem = (AdCallback) additionalItemIterator.next();
                additionalItemsNames.add(additionalItem.instanceId);
                additionalItemsTypes.put(additionalItem.instanceId, additionalItem.provider.auctionEntry);
            }

            loseReasonCode = additionalItemsType.sessionDepth;
            int winnerInstancePriceOrder = auctionResult.priceOrder;
            Iterator loseListIterator = additionalItemsNames.iterator();
            while (loseListIterator.hasNext()) {
                String loseListUrl = (String) loseListIterator.next();
                String instance;
                // Items whose instanceId equals the winner's instanceName are not reported as
                // losers.
                if (!loseListUrl.equals(reportLoadSuccessAuctionSuccess)) {
                    AuctionEntry loseReportData = (AuctionEntry) additionalItemsTypes.get(loseListUrl);
                    int instancePriceOrder = loseReportData.priceOrder;
                    instance = loseReportData.instanceName;
                    String pricingMetadata = loseReportData.pricingMetadata;
                    // A lower priceOrder than the winner gives "1", anything else gives "102".
                    // With the winner at 2, a loser at 1 gets "1" and losers at 2 or 3 get "102".
                    String generalLoseReasonCode = instancePriceOrder < winnerInstancePriceOrder ? "1" : "102";
                    StringBuilder logBuilder = new StringBuilder("instance=");
                    logBuilder.append(instance);
                    logBuilder.append(", instancePriceOrder= ");
                    logBuilder.append(instancePriceOrder);
                    logBuilder.append(", loseReasonCode=");
                    StringBuilders.appendAll(logBuilder, generalLoseReasonCode, ", winnerInstance=", reportLoadSuccessAuctionSuccess, ", winnerInstancePriceOrder=");
                    String logMessage = logBuilder.append(winnerInstancePriceOrder).toString();
                    LogCategory.INTERNAL.log(logMessage);
                    // Each lose URL is built with the loser's pricingMetadata as well as the
                    // winner's entry.
                    Iterator loseListUrlIterator = loseReportData.loseUrls.iterator();

                    while (loseListUrlIterator.hasNext()) {
                        String impressionUrl = (String) loseListUrlIterator.next();
                        AuctionUrlReporter.INSTANCE.getClass();
                        AuctionUrlReporter.report("reportAuctionLose", instance, AuctionUrlReporter.buildUrl(impressionUrl, loseReasonCode, auctionResult, pricingMetadata, generalLoseReasonCode, ""));
                    }
                }
            }

            // Generic lose URLs are sent last, again with "102" and the GenericNotifications name.
            if (fillLevel != null) {
                Iterator fillLevelIterator = fillLevel.loseUrls.iterator();
                while (fillLevelIterator.hasNext()) {
                    String impressionUrl = (String) fillLevelIterator.next();
                    AuctionUrlReporter.INSTANCE.getClass();
                    AuctionUrlReporter.report("reportAuctionLose", "GenericNotifications", AuctionUrlReporter.buildUrl(impressionUrl, loseReasonCode, auctionResult, "", fillLevelEntityName, ""));
                }
            }
        }
    }

    public void addKey(int key) {
        // Keys may be added only while flag is false, that is before build2, and target must be
        // the SparseBooleanArray from kind 5. Adding a key that already exists leaves it true.
        Logger2.checkState(!this.flag);
        ((SparseBooleanArray)this.target).append(key, true);
    }

    public void addKeys(KeyFlagSet iterator) {
        // Copies every key of another KeyFlagSet, indices 0 to flags.size() − 1, each through
        // addKey.
        for (int i = 0; i < iterator.flags.size(); i++) {
            addKey(iterator.get(i));
        }
    }

    public void addKeyArray(int... element) {
        // Each key goes through addKey, so the built check applies to every key.
        for (int key : element) {
            addKey(key);
        }
    }

    public UnifiedAdapter() {
    }

    @Override
    public void onLoadFailed(LoadError itemAnimator) {
        // In this state no load has been started, so a result arriving now is reported to the
        // owner as a failure that names the event.
        AdLoadController owner = (AdLoadController)this.target;
        owner.fail("Received load failed before load");
    }

    @Override
    public void onLoadSucceeded(LoadedAd action) {
        AdLoadController owner = (AdLoadController)this.target;
        owner.fail("Received load success before load");
    }

    public KeyFlagSet build2() {
        // Latches flag, so a later addKey or build2 fails the check. The KeyFlagSet is built over
        // the same SparseBooleanArray that collected the keys.
        Logger2.checkState(!flag);
        flag = true;
        return new KeyFlagSet((SparseBooleanArray) target);
    }

    @Override
    public void onLoad() {
        AdLoadController owner = (AdLoadController)this.target;
        LoadRequest b = owner.loader.createRequest(true);
        // The state is switched before start runs, so if start reports back at once the result
        // reaches the LoadingState and not this handler.
        owner.state = new LoadingState(owner, b, this.flag);
        b.start(owner.listener);
    }

    @Override
    public void reportImpression(AdCallback adCallback, String url, ListenerRegistry impressionRawData) {
        // Impression URLs of the winner and of the generic entry are built with url as the last
        // buildUrl argument; the generic ones also carry "102".
        AuctionEntry auctionResult = adCallback.provider.auctionEntry;
        int loseReport = adCallback.sessionDepth;
        AuctionEntry loseReportData = adCallback.genericEntry;

        Iterator loseUrls = auctionResult.impressionUrls.iterator();

        while(loseUrls.hasNext()) {
            String loseUrl = (String)loseUrls.next();
            AuctionUrlReporter.INSTANCE.getClass();
            loseUrl = AuctionUrlReporter.buildUrl(loseUrl, loseReport, auctionResult, "", "", url);
            AuctionUrlReporter.report("reportImpression", auctionResult.instanceName, loseUrl);
        }

        if (loseReportData != null) {
            Iterator loseReportDataIterator = loseReportData.impressionUrls.iterator();

            while(loseReportDataIterator.hasNext()) {
                String loseReportDataUrl = (String)loseReportDataIterator.next();
                AuctionUrlReporter.INSTANCE.getClass();
                loseReportDataUrl = AuctionUrlReporter.buildUrl(loseReportDataUrl, loseReport, auctionResult, "", "102", url);
                AuctionUrlReporter.report("reportImpression", "GenericNotifications", loseReportDataUrl);
            }
        }

        ImpressionDispatcher impressionRawCallback = (ImpressionDataDispatcher) target;
        ImpressionRecord impressionDataRaw = adCallback.impressionRecord();

        ImpressionInfo impressionData = new ImpressionInfo(impressionDataRaw);
        // Iterates a copy of the listener set, so listeners added or removed during the loop do
        // not affect it. Each listener is notified by a task posted with zero delay, and one
        // analytics event is logged per listener.
        for (ImpressionDataListener listener : new HashSet<ImpressionDataListener>((HashSet) impressionRawData.listeners)) {
            ScheduledTask notifyTask = new ScheduledTask(24, this, listener, impressionData);
            MainThreadExecutor.postDelayed(notifyTask, 0L);
            AnalyticsService ilrOverMockAnalyticsService = impressionRawCallback.context.analytics;
            ilrOverMockAnalyticsService.getClass();
            HashMap eventValues = new HashMap();
            // Locale.ENGLISH keeps '.' as the decimal point. Revenue 0.01234 with auction "a1"
            // gives "revenue=0.012,auctionId=a1".
            String revenue = String.format(Locale.ENGLISH, "revenue=%.3f,auctionId=%s", impressionDataRaw.revenue(), impressionDataRaw.auctionId());
            eventValues.put("ext1", revenue);
            EventLogger eventUrlResolver = (EventLogger) ilrOverMockAnalyticsService.eventSink;
            eventUrlResolver.logEvent(AdEvent.TROUBLESHOOT_ILR_REVENUE, eventValues);
        }
    }

    public void resetFlag() {
        this.flag = false;
    }

    public void clearFlag() {
        this.flag = false;
    }

    public void onStart() {}
    public void onStop() {}

    private void initByKind(int kind) {
        // Kind 5 gives an empty key set (flag false), kind 7 only latches flag, and kind 10
        // creates a Handler on the main looper whose callback handles the messages
        // dispatchCallback posts.
        switch (kind) {
            case 5:
                target = new SparseBooleanArray();
                break;
            case 7:
                flag = true;
                break;
            case 10:
                target = new Handler(Looper.getMainLooper(), new MainHandlerCallback());
                break;
            default:
                initFields(null, false);
                break;
        }
    }

    private void initFields(Object target, boolean flag) {
        this.flag = flag;
        this.target = target;
    }

    public void enable() {
        this.flag = true;
    }

    public void playBeep() {
        // target must be a Context. The player plays the raw beep resource once at 0.1 volume on
        // both channels.
        android.media.MediaPlayer mediaPlayer = new android.media.MediaPlayer();
        android.media.AudioAttributes audioAttributes =
                new android.media.AudioAttributes.Builder()
                        .setContentType(android.media.AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();
        mediaPlayer.setAudioAttributes(audioAttributes);
        mediaPlayer.setOnCompletionListener(new BeepCompletionListener());
        mediaPlayer.setOnErrorListener(new BeepErrorListener());
        try {
            android.content.res.AssetFileDescriptor file = ((android.content.Context)target).getResources().openRawResourceFd(R.raw.zxing_beep);
            try {
                mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            } finally {
                // Closed as soon as setDataSource has taken the descriptor's offset and length.
                file.close();
            }
            float volume = 0.1f;
            mediaPlayer.setVolume(volume, volume);
            // prepare runs synchronously, so start follows only after the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (java.io.IOException e) {
            // On an IOException the player is reset and released; other exceptions are not caught
            // here.
            android.util.Log.w("uj0", e);
            mediaPlayer.reset();
            mediaPlayer.release();
        }
    }

    public void writeByte(byte value) {
        JsonStringBuilder result = (JsonStringBuilder) target;
        // Widens to long before formatting, so -5 is written as "-5". writeInt and writeShort work
        // the same way.
        result.append(String.valueOf((long) value));
    }

    @Override
    public void onFailure(HttpCall call, IOException e) {
        ((ResultContinuation) target).resumeWith(new Failure(e));
    }

    @Override
    public void onResponse(HttpCall call, HttpResponse response) {
        HttpHeaders headers = response.headers;
        ResultContinuation continuation = (ResultContinuation) this.target;
        int responseCode = response.code;
        HttpBody responseBody = response.body;
        // A response without a body fails with "Empty response" and the status code attached.
        if (responseBody == null) {
            String msg = "Empty response";
            RequestError networkError = new RequestError(
                    msg,
                    Integer.valueOf(responseCode),
                    null,
                    null,
                    null,
                    "refactored-okhttp",
                    58
            );
            continuation.resumeWith(new Failure(networkError));
            return;
        }
        if (!response.isSuccessful) {
            // A non-success response closes its body before failing, so the connection is not left
            // holding it.
            responseBody.close();
            RequestError networkError = new RequestError(
                    StringHelpers.concat(responseCode, "Network request failed with code "),
                    Integer.valueOf(responseCode),
                    null,
                    null,
                    null,
                    "refactored-okhttp",
                    58
            );
            continuation.resumeWith(new Failure(networkError));
            return;
        }
        try {
            // Streams the body when flag is set, otherwise reads it fully.
            Object content;
            if (flag) {
                // A streamed body stays open here, so whoever reads the HttpResult content must
                // close it.
                content = responseBody.byteStream();
            } else {
                content = responseBody.bytes();
            }
            int statusCode = response.code;
            TreeMap headersMap = headers.toMultimap();
            String rawMessage = ((RequestUrl) response.request.url).value;
            String message = response.protocol.name;
            String contentLengthHeader = headers.get("Content-Length");
            if (contentLengthHeader == null) {
                contentLengthHeader = null;
            }
            // Stays -1 when the header is absent or not a number. "1024" gives 1024 and "abc"
            // gives -1.
            long contentLengthVal = -1L;
            if (contentLengthHeader != null) {
                Long parsedLength = StringUtilsKt.toLongOrNull(contentLengthHeader);
                if (parsedLength != null) {
                    contentLengthVal = parsedLength.longValue();
                }
            }
            // The request URL string is passed as rawMessage and the protocol name as message.
            continuation.resumeWith(new HttpResult(
                    content,
                    statusCode,
                    headersMap,
                    rawMessage,
                    message,
                    "refactored-okhttp",
                    contentLengthVal
            ));
        } catch (Exception e) {
            // Any exception while reading or building the result closes the body and fails the
            // continuation, so it does not escape.
            responseBody.close();
            continuation.resumeWith(new Failure(e));
        }
    }

    public void writeChar(char value) {
        JsonStringBuilder impl = (JsonStringBuilder) target;
        // Reserves one char at the current size, stores it and advances size.
        impl.ensureCapacity(impl.size, 1);
        ((char[]) impl.array)[impl.size++] = value;
    }

    public void writeInt(int value) {
        JsonStringBuilder result = (JsonStringBuilder) target;
        result.append(String.valueOf((long) value));
    }

    public void writeLong(long value) {
        JsonStringBuilder result = (JsonStringBuilder) target;
        result.append(String.valueOf(value));
    }

    public void writeShort(short value) {
        JsonStringBuilder result = (JsonStringBuilder) target;
        result.append(String.valueOf((long) value));
    }

    // Writes the string as a quoted JSON literal, escaping control characters, quotes and backslashes.
    public void writeString(String string) {
        // A null string throws NullPointerException here, before any capacity is reserved.
        string.getClass();
        JsonStringBuilder impl = (JsonStringBuilder) target;
        // Fast path: reserves room for the string plus two quotes, copies the whole string in
        // after the opening quote, then scans the copy.
        impl.ensureCapacity(impl.size, string.length() + 2);
        int currentIndex = impl.size;
        ((char[]) impl.array)[currentIndex] = '"';
        currentIndex++;
        int length = string.length();
        int end = length + currentIndex;
        string.getChars(0, length, (char[]) impl.array, currentIndex);

        int i2 = currentIndex;
        while (true) {
            // No char needed escaping, so the closing quote goes after the copy. Example: "abc" at
            // size 0 gives "abc" with its quotes in slots 0–4, and size becomes 5.
            if (i2 == end) {
                ((char[]) impl.array)[currentIndex + length] = '"';
                impl.size = currentIndex + length + 1;
                return;
            }

            char c = ((char[]) impl.array)[i2];
            // Control characters, quotes and backslashes end the fast path.
            if (c <= 0x1F || c == '"' || c == '\\') {
                break;
            }
            i2++;
        }

        // Slow path: rewrites in place from the first char that needs escaping, with i2 as the
        // write position and index as the matching position in the string.
        int index = i2 - currentIndex;
        while (index < string.length()) {
            // Two chars per input char covers a backslash pair; a longer replacement reserves its
            // own length below.
            impl.ensureCapacity(i2, 2);
            char charAt = string.charAt(index);
            // Chars past the end of the marker table are copied unchanged.
            if (charAt >= JsonEscapes.ESCAPE_MARKERS.length) {
                ((char[]) impl.array)[i2++] = charAt;
            } else {
                byte escape = JsonEscapes.ESCAPE_MARKERS[charAt];
                if (escape == 0) {
                    ((char[]) impl.array)[i2++] = charAt;
                } else if (escape == 1) {
                    // Marker 1 means the char is written as the whole string stored for it in
                    // REPLACEMENTS.
                    String replacement = JsonEscapes.REPLACEMENTS[charAt];
                    replacement.getClass();
                    impl.ensureCapacity(i2, replacement.length());
                    replacement.getChars(0, replacement.length(), (char[]) impl.array, i2);
                    i2 += replacement.length();
                    impl.size = i2;
                } else {
                    ((char[]) impl.array)[i2] = '\\';
                    ((char[]) impl.array)[i2 + 1] = (char) escape;
                    i2 += 2;
                    impl.size = i2;
                }
            }
            index++;
        }

        // Closes the quote after the last written char and sets size past it.
        impl.ensureCapacity(i2, 1);
        ((char[]) impl.array)[i2] = '"';
        impl.size = i2 + 1;
    }

    public synchronized void dispatchCallback(PendingCallback callback, boolean isMainThread) {
        // Because the method is synchronized, other threads wait instead of seeing flag set. A
        // true flag therefore means a callback on this thread is calling back in, and that nested
        // call is posted to the handler as message 1 instead of recursing. Calls with isMainThread
        // true are always posted.
        if (flag || isMainThread) {
            ((Handler) target).obtainMessage(1, callback).sendToTarget();
            return;
        }
        // If invoke throws, flag stays true and every later call is posted to the handler.
        flag = true;
        callback.invoke();
        flag = false;
    }
}
