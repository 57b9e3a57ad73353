/*
 * Bundles many unrelated roles into one object whose four untyped slots, first to fourth, mean
 * different things depending on which constructor built it, and kind records that choice so flush,
 * initEncryption and toString can branch on it. Each group of methods casts the slots to the types
 * its own constructor stored: the auction methods expect the kind-12 layout, the device-parameter
 * methods the kind-26 layout, decodeFrames the kind-15 layout, and the fragment-store methods the
 * default layout of the int constructor. Calling a method on a holder built for another role fails
 * on a cast or a null slot. Per-instance state lives only in those slots, so call-order rules are
 * per role. For example, initEncryption must run before encryptString or decryptString, and
 * collectDeviceInfo fills the parameter map that collectParams copies.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.PowerManager;
import android.os.RemoteException;
import android.os.StatFs;
import android.security.keystore.KeyGenParameterSpec;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.util.SparseBooleanArray;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import com.wellatia.blocktube.common.app.IgeBlockApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiRoleHolder implements AdLoader, AdSession, FlushableSink, EventForwarder, NodeProvider, DataSource, Router {
    public static MultiRoleHolder instance;
    public static final SharedLock sharedLock = new SharedLock();
    /**
     * Role tag set by each constructor; only flush, initEncryption and toString read it, so it
     * must match the slot layout the constructor wrote.
     */
    public int kind;
    /**
     * Untyped slots whose meaning depends on kind; each method casts them to the types its
     * matching constructor stored.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Kind 28: copies the builder's name, parameters and callback as strings and takes a new
     * ArrayList copy of its items, so later additions to the builder's list do not appear in
     * third.
     */
    public MultiRoleHolder(CallBuilder builder) {
        kind = 28;
        fourth = (String) builder.name;
        first = (String) builder.parameters;
        second = (String) builder.callback;
        third = new ArrayList<>((ArrayList) builder.items);
    }

    /**
     * Kind 12, used by requestAuction and runAuction: keeps the context and request parameters,
     * wraps a new auction client built on the SDK executor in a TaskHolder in third, and keeps an
     * adapter over the context in fourth; requireNonNull throws if no executor is available.
     */
    public MultiRoleHolder(AuctionContext context, RequestParams params) {
        kind = 12;
        // The getClass calls act as null checks, throwing NullPointerException before any slot is
        // assigned.
        context.getClass();
        params.getClass();
        this.first = context;
        this.second = params;
        AuctionClient client = new AuctionClient(params.settings, Objects.requireNonNull(SdkState.getExecutor()));
        third = new TaskHolder(26, client);
        context.getClass();
        ContextAdapter adapter = new ContextAdapter();
        adapter.context = context;
        fourth = adapter;
    }

    /**
     * Kind 24, used by the early-init branch of initEncryption: translates the capability into the
     * ad unit type stored in fourth; a capability with no mapped case throws instead of leaving
     * fourth unset.
     */
    public MultiRoleHolder(AuctionContext context, AdCapability capability, List adUnits, RequestParams params) {
        kind = 24;
        this.first = context;
        this.second = adUnits;
        third = params;
        AdUnitType adUnitType;
        switch (LoaderSwitchMaps.$SwitchMap$unnamed$AdCapability[capability.ordinal()]) {
            case 1:
                adUnitType = AdUnitType.REWARDED_VIDEO;
                break;
            case 2:
                adUnitType = AdUnitType.INTERSTITIAL;
                break;
            case 3:
                adUnitType = AdUnitType.BANNER;
                break;
            case 4:
                adUnitType = AdUnitType.NATIVE_AD;
                break;
            default:
                KotlinErrors.noWhenBranchMatched();
                throw null;
        }
        fourth = adUnitType;
    }

    /**
     * Kind 0, used by createDownloadThread: fourth holds the root path, first a handler on the
     * shared looper thread, and second the download config.
     */
    public MultiRoleHolder(String rootPath, JSONObject config) {
        this.kind = 0;
        LooperHolder holder = LooperHolder.instance;
        this.fourth = rootPath;
        Looper looper = LooperHolder.thread.getLooper();
        first = new LooperHandler(looper, 14);
        this.second = config;
        // Deletes any leftover temp directory under the root and recreates it, so files from
        // earlier downloads are discarded before new ones start; a failed mkdirs does not stop
        // construction.
        FileUtils.deleteDirectory(FileUtils.buildPath(rootPath, "temp"));
        String tempPath = FileUtils.buildPath(rootPath, "temp");
        File file = new File(tempPath);
        if (file.exists() || file.mkdirs()) {
            file.getPath();
        }
    }

    /**
     * Kind 23: stores the integer lists under optOut, optIn, triggerEvents and
     * nonConnectivityEvents in first to fourth; a missing key yields the shared empty list from
     * parseIntList.
     */
    public MultiRoleHolder(JSONObject object) {
        kind = 23;
        object.optString("abt").getClass();
        object.optBoolean("sendUltraEvents", false);
        object.optBoolean("sendEventsToggle", false);
        object.optBoolean("eventsCompression", false);
        object.optInt("eventsCompressionLevel", -1);
        object.optString("serverEventsURL").getClass();
        object.optString("serverEventsType").getClass();
        object.optInt("backupThreshold", -1);
        object.optInt("maxNumberOfEvents", -1);
        object.optInt("maxEventsPerBatch", 5000);
        first = parseIntList("optOut", object);
        second = parseIntList("optIn", object);
        third = parseIntList("triggerEvents", object);
        fourth = parseIntList("nonConnectivityEvents", object);
    }

    /**
     * Kind 27, used by buildRunFunctionScript: fourth is the function name, first the parameter
     * string, and second and third the success and error callbacks.
     */
    public MultiRoleHolder(String functionName, String parameters, String successCallback, String errorCallback) {
        kind = 27;
        functionName.getClass();
        this.fourth = functionName;
        this.first = parameters;
        this.second = successCallback;
        third = errorCallback;
    }

    /**
     * Bit 2 of mask drops the parameters: mask 2 gives parameters "", while mask 0 keeps them.
     * Both callbacks are empty strings in this form.
     */
    public MultiRoleHolder(String functionName, String parameters, int mask) {
        this(functionName, (mask & 2) != 0 ? "" : parameters, "", "");
    }

    /**
     * Kind 14: third and fourth hold callbacks passed through the bridge's memoize with indexes 0
     * and 1; resolveNode invokes the one in fourth.
     */
    public MultiRoleHolder(JsxBridge bridge, SessionRef ref) {
        kind = 14;
        ref.getClass();
        this.first = bridge;
        this.second = ref;
        third = bridge.memoize(new SessionCallback(this, 0));
        fourth = bridge.memoize(new SessionCallback(this, 1));
    }

    /**
     * Kind 16, used by findRequest: indexes the snapshot's entries, in their original order, by
     * the key that KeyResolver derives from the scope and each entry's key.
     */
    public MultiRoleHolder(ConfigSnapshot snapshot, ResolverScope scope, ParserHolder parser, Factory factory) {
        kind = 16;
        this.first = scope;
        this.second = parser;
        third = factory;
        List entries = snapshot.entries;
        entries.getClass();
        Iterable iterable = (Iterable) entries;
        // Sizes the map from the entry count with a floor of 16. A later entry whose resolved key
        // repeats replaces the earlier one.
        int capacity = MapUtil.mapCapacity(ListUtils.collectionSizeOrDefault(iterable, 10));
        int size = capacity >= 16 ? capacity : 16;
        Map map = new LinkedHashMap<>(size);
        for (Object item : iterable) {
            ConfigEntry entry = (ConfigEntry) item;
            map.put(KeyResolver.resolve((ResolverScope) this.first, entry.key), item);
        }
        fourth = map;
    }

    /**
     * Kind 19, used by scheduleTimeout and cancelTimeout: third is a plain monitor guarding the
     * task-to-runnable map in fourth, and first holds the Handler that posts the runnables.
     */
    public MultiRoleHolder(ObjectHolder handlerHolder, TimeoutListener listener) {
        kind = 19;
        this.first = handlerHolder;
        this.second = listener;
        third = new Object();
        fourth = new LinkedHashMap<>();
    }

    /**
     * Kind 21, used by obtainService: store, factory and extras must be non-null, and fourth is
     * the monitor that serializes lookup and creation.
     */
    public MultiRoleHolder(InstanceStore store, InstanceFactory factory, ExtrasSource extras) {
        kind = 21;
        store.getClass();
        factory.getClass();
        extras.getClass();
        this.first = store;
        this.second = factory;
        third = extras;
        fourth = new MonitorObject(29);
    }

    /**
     * Generic form that sets kind and all four slots directly; the caller must supply the slot
     * types that the chosen kind's methods cast to.
     */
    public MultiRoleHolder(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, int kind) {
        this.kind = kind;
        first = firstValue;
        second = secondValue;
        third = thirdValue;
        fourth = fourthValue;
    }

    public MultiRoleHolder(PendingHolder holder) {
        kind = 9;
        this.first = holder;
    }

    /**
     * Kind 7: keeps the socket with a counter in second; the reader and writer that getEncoder and
     * getAdapter return are built from this holder after first and second are assigned.
     */
    public MultiRoleHolder(Socket socket) throws IOException {
        kind = 7;
        this.first = socket;
        second = new AtomicInteger();
        third = new SocketReader(this);
        fourth = new SocketWriter(this);
    }

    /**
     * Kind 8, the disk cache role: first turns cache keys into safe keys, third pools per-key
     * write locks and second is the cache directory. fourth stays null until getDiskCache opens
     * the cache.
     */
    public MultiRoleHolder(File directory) {
        kind = 8;
        third = new LockPool(11);
        this.second = directory;
        first = new SafeKeyGenerator(27);
    }

    /**
     * Kind 4: keeps the application context rather than the given one. With a null context, first
     * is null and fourth gets the empty marker.
     */
    public MultiRoleHolder(Context context) {
        kind = 4;
        first = context != null ? context.getApplicationContext() : null;
        third = DefaultOptions.DEFAULT;
        if (context == null) {
            fourth = EmptyValues.NONE;
        }
    }

    /**
     * Kind 17: fourth is the lock used by runLocked, and third starts as the list of in-progress
     * upload entries.
     */
    public MultiRoleHolder(Context context, UploadStore store) {
        kind = 17;
        this.fourth = new ReentrantLock(false);
        this.first = context;
        this.second = store;
        // The on-disk list is read back only on SDK level 37 or higher; on lower levels third
        // starts empty.
        if (Build.VERSION.SDK_INT >= 37) {
            File file = store.getFile("out-of-band-uploads");
            List list;
            if (file.exists()) {
                try {
                    // Each line of the file is mapped and then flattened into entries. An
                    // IOException while opening or reading is logged and falls back to an empty
                    // list.
                    Stream stream = Files.lines(file.toPath());
                    try {
                        list = (List) stream.map(new StreamMapper(4)).flatMap(new StreamMapper(5)).collect(Collectors.toList());
                    } catch (Throwable error) {
                        // Closes the stream before rethrowing a pipeline failure and keeps any
                        // close failure as a suppressed exception, the same order
                        // try-with-resources uses.
                        if (stream != null) {
                            try {
                                stream.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                        }
                        throw error;
                    }
                    stream.close();
                } catch (IOException error) {
                    Log.e("FirebaseCrashlytics", "Unable to read in-progress upload file", null);
                    list = new ArrayList<>();
                }
            } else {
                list = new ArrayList<>();
            }
            third = new ArrayList<>(list);
        } else {
            third = new ArrayList<>();
        }
    }

    /**
     * Kind 2, a child resolver scope: third and fourth both point at the scope, and first is the
     * key under which flush stores the configs collected in second.
     */
    public MultiRoleHolder(ResolverScope scope, ScopeKey key) {
        kind = 2;
        fourth = scope;
        kind = 2;
        third = scope;
        this.first = key;
        second = new ArrayList<>();
    }

    /**
     * Kind 18 adapts platform ActionMode.Callback calls: third caches a wrapper per action mode
     * and fourth caches a menu wrapper per menu.
     */
    public MultiRoleHolder(Context context, ActionMode.Callback callback) {
        kind = 18;
        this.second = context;
        this.first = callback;
        third = new ArrayList<>();
        fourth = new MenuCache(0);
    }

    /**
     * Kind 1: keeps the item with the highest priority in fourth. The strict comparison keeps the
     * first of equal maxima, so priorities 3, 7, 7 select the item at index 1. An empty list
     * leaves fourth null.
     */
    public MultiRoleHolder(List items, ArrayList list) {
        kind = 1;
        this.first = items;
        third = new SparseBooleanArray();
        int index = 0;
        second = new IndexedMap(0);
        int size = items.size();
        int bestPriority = Integer.MIN_VALUE;
        RankedItem best = null;
        for (; index < size; index++) {
            RankedItem item = (RankedItem) items.get(index);
            int priority = item.priority;
            if (priority > bestPriority) {
                best = item;
                bestPriority = priority;
            }
        }
        this.fourth = best;
    }

    /**
     * Kind 5: first and second both hold the session, so the forwarding methods (through first)
     * and flush (through second) reach the same object. fourth is the segment list whose last
     * entry flush records.
     */
    public MultiRoleHolder(DelegateSession session, CallBuilder builder, ArrayList segments) {
        kind = 5;
        this.second = session;
        third = builder;
        this.fourth = segments;
        first = session;
    }

    /**
     * Kind 3: holds a media format with the empty command set and no other state.
     */
    public MultiRoleHolder(androidx.media3.common.b format) {
        kind = 3;
        this.first = format;
        second = null;
        third = CommandSet.EMPTY;
        fourth = null;
    }

    /**
     * Kind 13, the connection result handler: onSuccess and onFailure use fourth as the session
     * holder, first as the connecting controller, second as the session and third as the callback
     * to notify.
     */
    public MultiRoleHolder(SessionHolder session, Controller controller, SessionImpl impl, ConnectionCallback callback) {
        kind = 13;
        this.fourth = session;
        this.first = controller;
        this.second = impl;
        third = callback;
    }

    /**
     * Builds the roles that need no arguments: 15 for decodeFrames, 25 for the keystore-backed
     * cipher, 26 for the device-parameter collector, and any other value for the fragment-store
     * layout.
     */
    public MultiRoleHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                // Kind 15: first is the input scanner, second receives inflated data and third
                // accumulates one display set. The Inflater in fourth is created on the first
                // decode.
                first = new ByteScanner();
                second = new ByteScanner();
                third = new CueBuilder();
                return;
            case 25:
                first = null;
                SecureLog.debug("%s : create specs", "KeyGeneratorSpecCreator");
                // Purpose 3 combines the platform encrypt and decrypt purposes, and GCM with no
                // padding matches the cipher used by encryptString and decryptString. Randomized
                // encryption is turned off because encryptString supplies its own IV, which the
                // keystore would otherwise refuse.
                fourth = new KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3).setBlockModes("GCM")
                        .setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).build();
                return;
            case 26:
                {
                    // third gates the background task in collectDeviceInfo, fourth makes
                    // collectAppInfo run once, and second is the concurrent parameter map that
                    // putParam fills.
                    third = new AtomicBoolean(false);
                    fourth = new AtomicBoolean(false);
                    LazyFlag flag = ServiceContainer.lazyFlag;
                    first = ServiceRegistry.get().getDeviceInfo();
                    second = new ConcurrentHashMap<>();
                    return;
                }
            default:
                // Default layout, the fragment store: first lists added fragments, second maps
                // each fragment's who string to its state manager, and third maps keys to saved
                // bundles.
                first = new ArrayList<>();
                second = new HashMap<>();
                third = new HashMap<>();
                return;
        }
    }

    /**
     * Writes the in-progress upload entries, one mapped entry per line, to the file the kind-17
     * constructor reads. Files.write replaces any earlier content, and an empty list writes an
     * empty file. Returns false when the file cannot be created or written, true otherwise.
     */
    public static boolean writeUploadMetadata(UploadStore store, ArrayList list) {
        File file = store.getFile("out-of-band-uploads");
        try {
            if (!file.exists()) {
                boolean createNewFile;
                try {
                    createNewFile = store.getFile("out-of-band-uploads").createNewFile();
                } catch (IOException error) {
                    Log.e("FirebaseCrashlytics", "Unable to create the in progress upload metadata file!", null);
                    createNewFile = false;
                }
                if (!createNewFile) {
                    return false;
                }
            }
            String content = (String) list.stream().map(new StreamMapper(3)).collect(Collectors.joining("\n"));
            Files.write(file.toPath(), content.getBytes());
            return true;
        } catch (IOException error) {
            Log.e("FirebaseCrashlytics", "Unable to flush the in progress upload metadata file!", null);
            return false;
        }
    }

    /**
     * Reads the JSON array under key as a list of ints, walking indexes 0 to length-1. A missing
     * or non-array value yields the shared empty list, and an element that cannot be read as an
     * int has its exception rethrown unchecked through sneakyThrow.
     */
    public static List parseIntList(String key, JSONObject object) {
        try {
            JSONArray array = object.optJSONArray(key);
            if (array != null) {
                IntSpan span = Ranges.until(0, array.length());
                ArrayList list = new ArrayList<>(ListUtils.collectionSizeOrDefault(span, 10));
                Iterator iterator = span.iterator();
                while (true) {
                    IntSpanIterator spanIterator = (IntSpanIterator) iterator;
                    if (!spanIterator.hasMore) {
                        return list;
                    }
                    list.add(Integer.valueOf(array.getInt(spanIterator.nextInt())));
                }
            }
            return EmptyListValue.instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Parses one sample into bitmap cues. Each section starts with a one-byte type and a two-byte
     * length; palette, bitmap and position sections fill the CueBuilder, and a type-128 section
     * turns the accumulated state into a cue. Every cue found goes to output as one TimedCues
     * list, which is empty when no end section completes a picture.
     */
    @Override
    public void decodeFrames(byte[] data, int offset, int length, OutputOptions options, ResultConsumer output) {
        CueBuilder cueBuilder = (CueBuilder) third;
        int[] palette = cueBuilder.palette;
        ByteScanner bitmapData = cueBuilder.bitmapData;
        ByteScanner inflated = (ByteScanner) this.second;
        ByteScanner buffer = (ByteScanner) this.first;
        // Points the shared scanner in first at data from offset to offset+length; because the
        // scanners and builder are reused, calls must not overlap.
        buffer.resetData(offset + length, data);
        buffer.setPosition(offset);
        Inflater inflater = (Inflater) this.fourth;
        if (inflater == null) {
            inflater = new Inflater();
            this.fourth = inflater;
        }
        String marker = MediaUtil.marker;
        // Input starting with byte 120 is treated as compressed. When inflation succeeds, the
        // scanner switches to the inflated bytes; otherwise the original bytes are parsed as they
        // are.
        if (buffer.bytesLeft() > 0 && buffer.peekUnsignedByte() == 120 && MediaUtil.inflate(buffer, inflated, inflater)) {
            byte[] inflatedData = inflated.data;
            buffer.resetData(inflated.limit, inflatedData);
        }
        // Clears state left by a previous call, so an unfinished display set does not carry into
        // this sample.
        cueBuilder.planeWidth = 0;
        cueBuilder.planeHeight = 0;
        cueBuilder.bitmapX = 0;
        cueBuilder.bitmapY = 0;
        cueBuilder.bitmapWidth = 0;
        cueBuilder.bitmapHeight = 0;
        bitmapData.resetSize(0);
        cueBuilder.colorsSet = false;
        ArrayList list = new ArrayList<>();
        // Three bytes is the minimum section header; fewer trailing bytes end the loop.
        while (buffer.bytesLeft() >= 3) {
            int limit = buffer.limit;
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int nextSectionPosition = buffer.position + sectionLength;
            Cue cue;
            // A section claiming more bytes than remain ends parsing: the position jumps to the
            // limit, so the loop condition fails on the next check.
            if (nextSectionPosition > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            {
                                // palette section: YCrCb entries converted to ARGB
                                if (sectionLength % 5 != 2) {
                                    break;
                                }
                                // A palette section is two header bytes followed by five-byte
                                // entries, so its length must leave remainder 2; length 12, for
                                // example, holds 12/5 = 2 entries. Any other length is ignored and
                                // colorsSet is left unchanged.
                                buffer.skipBytes(2);
                                // Clearing first makes any index not listed in this section
                                // transparent black instead of a stale color.
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    int redChroma = buffer.readUnsignedByte();
                                    int blueChroma = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    // Converts Y, Cr and Cb to red, green and blue with fixed
                                    // coefficients, clamping each channel to 0..255. For example,
                                    // Y=128, Cr=128 and Cb=128 give zero differences and, with
                                    // alpha 255, the color 0xFF808080.
                                    double y = luma;
                                    double redDiff = redChroma - 128;
                                    double blueDiff = blueChroma - 128;
                                    int argb = alpha << 24 | MediaUtil.constrainValue((int) (1.402 * redDiff + y), 0, 255) << 16
                                            | MediaUtil.constrainValue((int) (y - 0.34414 * blueDiff - redDiff * 0.71414), 0, 255) << 8;
                                    // Blue fills the low byte, completing the ARGB value stored at
                                    // the entry's index.
                                    palette[index] = MediaUtil.constrainValue((int) (blueDiff * 1.772 + y), 0, 255) | argb;
                                }
                                cueBuilder.colorsSet = true;
                                break;
                            }
                        case 21:
                            {
                                // bitmap section, possibly split over several segments
                                if (sectionLength < 4) {
                                    break;
                                }
                                // Skips three bytes, then reads a flag byte whose top bit marks
                                // the first fragment of a bitmap.
                                buffer.skipBytes(3);
                                int isBaseSection = (0x80 & buffer.readUnsignedByte()) != 0 ? 1 : 0;
                                int remaining = sectionLength - 4;
                                // A first fragment carries a 24-bit total length that counts four
                                // bytes of width and height, so 11 header bytes precede the pixel
                                // data. Section length 100 leaves 89 data bytes, and a total of
                                // 1004 reserves 1000 bytes.
                                if (isBaseSection != 0) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int totalLength = buffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    cueBuilder.bitmapWidth = buffer.readUnsignedShort();
                                    cueBuilder.bitmapHeight = buffer.readUnsignedShort();
                                    totalLength -= 4;
                                    bitmapData.resetSize(totalLength);
                                    remaining = sectionLength - 11;
                                }
                                // Copies no more than the space left in bitmapData, so later
                                // fragments continue where earlier ones stopped and any excess
                                // bytes are dropped.
                                int position = bitmapData.position;
                                int dataLimit = bitmapData.limit;
                                if (position < dataLimit && remaining > 0) {
                                    int count = Math.min(remaining, dataLimit - position);
                                    buffer.readBytes(position, count, bitmapData.data);
                                    bitmapData.setPosition(position + count);
                                }
                                break;
                            }
                        case 22:
                            // Position section: needs at least 19 bytes. Reads the plane size,
                            // skips eleven bytes, then reads the bitmap origin.
                            if (sectionLength < 19) {
                                break;
                            }
                            cueBuilder.planeWidth = buffer.readUnsignedShort();
                            cueBuilder.planeHeight = buffer.readUnsignedShort();
                            buffer.skipBytes(11);
                            cueBuilder.bitmapX = buffer.readUnsignedShort();
                            cueBuilder.bitmapY = buffer.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int dataLimit;
                    // A cue is built only when plane and bitmap sizes are non-zero, every declared
                    // bitmap byte has arrived and a palette was set; otherwise the end section
                    // just discards the partial state.
                    if (cueBuilder.planeWidth != 0 && cueBuilder.planeHeight != 0 && cueBuilder.bitmapWidth != 0
                            && cueBuilder.bitmapHeight != 0 && (dataLimit = bitmapData.limit) != 0
                            && bitmapData.position == dataLimit && cueBuilder.colorsSet) {
                        bitmapData.setPosition(0);
                        int pixelCount = cueBuilder.bitmapWidth * cueBuilder.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixel = 0;
                        // Run-length decoding: a non-zero byte paints one pixel with that palette
                        // index. A zero byte is followed by a switch byte: 0 marks a line end and
                        // paints nothing, bit 0x40 extends the run length to 14 bits using the
                        // next byte, and bit 0x80 reads the color index from a further byte
                        // instead of using index 0. Bytes 00 85 03 paint 5 pixels with palette[3].
                        while (pixel < pixelCount) {
                            int colorIndex = bitmapData.readUnsignedByte();
                            int nextPixel;
                            if (colorIndex != 0) {
                                nextPixel = pixel + 1;
                                pixels[pixel] = palette[colorIndex];
                            } else {
                                int switchBits = bitmapData.readUnsignedByte();
                                if (switchBits == 0) {
                                    continue;
                                }
                                int runLength = (switchBits & 0x40) == 0 ? switchBits & 0x3f
                                        : (switchBits & 0x3f) << 8 | bitmapData.readUnsignedByte();
                                int color = (switchBits & 0x80) == 0 ? palette[0] : palette[bitmapData.readUnsignedByte()];
                                nextPixel = runLength + pixel;
                                Arrays.fill(pixels, pixel, nextPixel, color);
                            }
                            pixel = nextPixel;
                        }
                        Bitmap bitmap = Bitmap.createBitmap(pixels, cueBuilder.bitmapWidth, cueBuilder.bitmapHeight,
                                Bitmap.Config.ARGB_8888);
                        // Position and size become fractions of the plane. A 960x100 bitmap at
                        // x=480, y=900 on a 1920x1080 plane gives a vertical fraction of about
                        // 0.83, a horizontal fraction of 0.25, width 0.5 and height about 0.093.
                        float bitmapX = cueBuilder.bitmapX;
                        float planeWidth = cueBuilder.planeWidth;
                        float bitmapY = cueBuilder.bitmapY;
                        float planeHeight = cueBuilder.planeHeight;
                        float widthFraction = cueBuilder.bitmapWidth / planeWidth;
                        float heightFraction = cueBuilder.bitmapHeight / planeHeight;
                        cue = new Cue(null, null, null, bitmap, bitmapY / planeHeight, 0, 0, bitmapX / planeWidth, 0,
                                Integer.MIN_VALUE, -3.4028235E38F, widthFraction, heightFraction, false, -16777216,
                                Integer.MIN_VALUE, 0.0F, 0);
                    } else {
                        cue = null;
                    }
                    // The end section clears the builder whether or not a cue was made, so the
                    // next display set starts fresh.
                    cueBuilder.planeWidth = 0;
                    cueBuilder.planeHeight = 0;
                    cueBuilder.bitmapX = 0;
                    cueBuilder.bitmapY = 0;
                    cueBuilder.bitmapWidth = 0;
                    cueBuilder.bitmapHeight = 0;
                    bitmapData.resetSize(0);
                    cueBuilder.colorsSet = false;
                }
                // Jumps to the declared end of the section however many bytes its handler read,
                // which keeps parsing aligned on section headers for unknown or skipped sections.
                buffer.setPosition(nextSectionPosition);
            }
            if (cue != null) {
                list.add(cue);
            }
        }
        output.accept(new TimedCues(-9223372036854775807L, -9223372036854775807L, list));
    }

    /**
     * Adds the advertising id as gaid and the limit-tracking flag as lat; putParam stores the
     * parsed flag as 1 or 0, so "true" becomes 1. Empty values are skipped, a null context does
     * nothing, and any exception is reported and ends the method.
     */
    public void addAdvertisingIds(Context context) {
        if (context != null) {
            try {
                String gaid = ((DeviceInfo) first).getAdvertisingId(context);
                if (!TextUtils.isEmpty(gaid)) {
                    putParam("gaid", gaid);
                }
                String limitTracking = ((DeviceInfo) first).isLimitAdTrackingEnabled(context);
                if (!TextUtils.isEmpty(limitTracking)) {
                    putParam("lat", Boolean.parseBoolean(limitTracking));
                }
            } catch (Exception error) {
                ErrorLogger.instance.report(error);
                LogCategory.INTERNAL.error(error.toString());
                return;
            }
        }
    }

    /**
     * The forwarding methods delegate to the session in first, which the kind-5 constructor sets.
     */
    @Override
    public AdSession wrapRequest(RequestKey key, RequestNode node) {
        return ((DelegateSession) first).wrapRequest(key, node);
    }

    /**
     * Fills the shared parameter map with device, locale, network, consent, storage, screen,
     * battery, orientation and impression data, overwriting earlier values under the same keys;
     * collectParams calls it before copying the map. A null context does nothing.
     */
    public void collectDeviceInfo(Context context) {
        LogCategory category = LogCategory.INTERNAL;
        if (context == null) {
            return;
        }
        // compareAndSet succeeds only for the first caller, which schedules one background task.
        // If scheduling throws, the flag is reset so a later call can try again.
        boolean started = !((AtomicBoolean) third).compareAndSet(false, true);
        boolean powerSave = false;
        if (!started) {
            try {
                TaskExecutor.execute(TaskExecutor.defaultExecutor, new IndexedRunnable(18, this, context, false));
            } catch (Exception error) {
                ErrorLogger.instance.report(error);
                category.error(error.toString());
                ((AtomicBoolean) third).set(false);
            }
        }
        // An empty app-set id removes any earlier asid entry, so an old value does not linger.
        String appSetId = ((DeviceInfo) this.first).getAppSetId(context);
        if (!TextUtils.isEmpty(appSetId)) {
            putParam("asid", appSetId);
        } else if (((ConcurrentHashMap) second).containsKey("asid")) {
            try {
                ((ConcurrentHashMap) second).remove("asid");
            } catch (Exception error) {
                ErrorLogger.instance.report(error);
                category.error(error.toString());
            }
        }
        DeviceInfo deviceInfo = (DeviceInfo) this.first;
        // The install id is read from preferences only while the field on DeviceInfo is empty, and
        // the result is kept there for later calls.
        putParam("idfi", !TextUtils.isEmpty(deviceInfo.installId) ? deviceInfo.installId
                : (deviceInfo.installId = PrefsHelper.getString(context, "unityads-installinfo", "unityads-idfi", null)));
        ((DeviceInfo) this.first).getClass();
        String language = context.getResources().getConfiguration().locale.getLanguage();
        if (!TextUtils.isEmpty(language)) {
            putParam("lang", language.toUpperCase(Locale.getDefault()));
        }
        ((DeviceInfo) this.first).getClass();
        putParam("lcntry", context.getResources().getConfiguration().locale.getCountry());
        ((DeviceInfo) this.first).getClass();
        // A null zone id becomes an empty string and is then skipped.
        String timeZoneId = TimeZone.getDefault().getID();
        if (timeZoneId == null) {
            timeZoneId = "";
        }
        if (!TextUtils.isEmpty(timeZoneId)) {
            putParam("tz", timeZoneId);
        }
        String connectionType = ConnectivityInfo.getConnectionType(context);
        boolean empty = TextUtils.isEmpty(connectionType);
        String orientation = "none";
        // Only a known connection type is stored; an empty type or "none" leaves any earlier connt
        // entry in place.
        if (!empty && !connectionType.equals("none")) {
            putParam("connt", connectionType);
        }
        String cellularType = ConnectivityInfo.getCellularNetworkType(context);
        if (!TextUtils.isEmpty(cellularType)) {
            putParam("conntr", cellularType);
        }
        putParam("vpn", ConnectivityInfo.isVpnConnected(context));
        ((DeviceInfo) this.first).getClass();
        String iccCode = DeviceInfo.getIccCode(context);
        if (!TextUtils.isEmpty(iccCode)) {
            putParam("icc", iccCode);
        }
        ((DeviceInfo) this.first).getClass();
        int requestedOrientation = -1;
        int gdprApplies;
        // Reads the consent flag from the app's default shared preferences; a missing key or a
        // failure gives -1, and only values of 0 or above are stored as tca.
        try {
            gdprApplies = context.getSharedPreferences(context.getPackageName() + "_preferences", 0)
                    .getInt("IABTCF_gdprApplies", -1);
        } catch (Exception error) {
            ErrorLogger.instance.report(error);
            gdprApplies = -1;
        }
        if (gdprApplies >= 0) {
            putParam("tca", gdprApplies);
        }
        ((DeviceInfo) this.first).getClass();
        String tcString;
        try {
            tcString = PrefsHelper.getString(context, context.getPackageName() + "_preferences", "IABTCF_TCString", null);
        } catch (Exception error) {
            ErrorLogger.instance.report(error);
            tcString = null;
        }
        // putParam ignores a null TC string, so tcs is neither added nor cleared in that case.
        putParam("tcs", tcString);
        ((DeviceInfo) this.first).getClass();
        putParam("tcac", DeviceInfo.getAdditionalConsent(context));
        ((DeviceInfo) this.first).getClass();
        putParam("vol", DeviceInfo.getVolume(context));
        ((DeviceInfo) this.first).getClass();
        // Free space on the data partition in mebibytes: block size times available blocks divided
        // by 1048576. For example, 4096-byte blocks with 262144 available give 1024.
        File dataDirectory = Environment.getDataDirectory();
        StatFs fs = new StatFs(dataDirectory.getPath());
        long availableBlocksLong = fs.getAvailableBlocksLong();
        putParam("dfs", String.valueOf(fs.getBlockSizeLong() * availableBlocksLong / 1048576L));
        ((DeviceInfo) this.first).getClass();
        putParam("scrnw", Resources.getSystem().getDisplayMetrics().widthPixels);
        ((DeviceInfo) this.first).getClass();
        putParam("scrnh", Resources.getSystem().getDisplayMetrics().heightPixels);
        ((DeviceInfo) this.first).getClass();
        putParam("ltime", String.valueOf(Calendar.getInstance(TimeZone.getDefault()).getTime().getTime()));
        ((DeviceInfo) this.first).getClass();
        // Stores the current offset from UTC in minutes with its sign flipped. A zone at UTC+2 has
        // an offset of 7200000 ms, which is 120 minutes, stored as "-120".
        putParam("tzoff",
                String.valueOf(-(TimeZone.getDefault()
                .getOffset(Calendar.getInstance(TimeZone.getDefault()).getTime().getTime()) / 60000)));
        putParam("mcc", SimInfo.getMcc(context));
        putParam("mnc", SimInfo.getMnc(context));
        ((DeviceInfo) this.first).getClass();
        putParam("sdcrd", DeviceInfo.hasSdCard());
        ((DeviceInfo) this.first).getClass();
        putParam("chrg", DeviceInfo.getChargingStatus(context));
        ((DeviceInfo) this.first).getClass();
        // Registering a null receiver for the sticky battery broadcast only returns its last
        // intent; chrgt is that intent's plugged extra, or -1 when there is none.
        Intent intent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        putParam("chrgt", intent != null ? intent.getIntExtra("plugged", -1) : -1);
        ((DeviceInfo) this.first).getClass();
        putParam("apm", DeviceInfo.isAirplaneMode(context));
        ((DeviceInfo) this.first).getClass();
        putParam("owp", DeviceInfo.getOwpValue(context));
        ((DeviceInfo) this.first).getClass();
        putParam("rt", DeviceInfo.isRooted());
        ((DeviceInfo) this.first).getClass();
        putParam("sscl", String.valueOf(Resources.getSystem().getDisplayMetrics().density));
        ((DeviceInfo) this.first).getClass();
        putParam("bat", DeviceInfo.getBatteryLevel(context));
        ((DeviceInfo) this.first).getClass();
        // Power-save mode stays false if the power service call fails.
        try {
            powerSave = ((PowerManager) context.getSystemService("power")).isPowerSaveMode();
        } catch (Exception error) {
            ErrorLogger.instance.report(error);
            category.error(error.toString());
        }
        putParam("lpm", powerSave);
        ((DeviceInfo) this.first).getClass();
        // Only an Activity has a requested orientation; other contexts keep -1, which maps to
        // "none".
        if (context instanceof Activity) {
            requestedOrientation = ((Activity) context).getRequestedOrientation();
        }
        // Maps the platform screen orientation constants: 0, 6, 8 and 11 give landscape, 1, 7, 9
        // and 12 give portrait, and every other value keeps "none".
        if (requestedOrientation != 0) {
            if (requestedOrientation != 1) {
                if (requestedOrientation == 11) {
                    orientation = "landscape";
                } else if (requestedOrientation != 12) {
                    switch (requestedOrientation) {
                        case 6:
                        case 8:
                            orientation = "landscape";
                            break;
                        case 7:
                        case 9:
                            orientation = "portrait";
                            break;
                        default:
                            break;
                    }
                } else {
                    orientation = "portrait";
                }
            } else {
                orientation = "portrait";
            }
        } else {
            orientation = "landscape";
        }
        putParam("apor", orientation);
        putParam("ua", ((DeviceInfo) this.first).getUserAgent());
        LazyFlag flag = ServiceContainer.lazyFlag;
        ImpressionCounter counter = ServiceRegistry.get().getImpressionCounter();
        counter.getClass();
        // Click-through rates per ad format, nested as format name to a map with a single ctr key.
        HashMap map = new HashMap<>();
        Map interstitialMap = new LinkedHashMap<>();
        interstitialMap.put("ctr", counter.getCtr(AdCapability.INTERSTITIAL));
        map.put("interstitial", interstitialMap);
        Map rewardedMap = new LinkedHashMap<>();
        rewardedMap.put("ctr", counter.getCtr(AdCapability.REWARDED));
        map.put("rewardedVideo", rewardedMap);
        Map bannerMap = new LinkedHashMap<>();
        bannerMap.put("ctr", counter.getCtr(AdCapability.BANNER));
        map.put("banner", bannerMap);
        Map nativeMap = new LinkedHashMap<>();
        nativeMap.put("ctr", counter.getCtr(AdCapability.NATIVE_AD));
        map.put("nativeAd", nativeMap);
        putParam("impctr", map);
        PluginInfo.get().getClass();
        putParam("plugin", null);
        PluginInfo.get().getClass();
        putParam("plv", null);
        PluginInfo.get().getClass();
        putParam("plfv", null);
    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * Looks up the state manager by who in the active map; a missing or nulled entry gives null.
     */
    public BaseFragment findFragment(String who) {
        androidx.fragment.app.d stateManager = (androidx.fragment.app.d) ((HashMap) second).get(who);
        if (stateManager != null) {
            return stateManager.c_3;
        }
        return null;
    }

    /**
     * Walks the active map, and for each fragment whose who differs, recurses into its child
     * manager's store. Returns the first match in the map's iteration order, or null.
     */
    public BaseFragment findFragmentDeep(String who) {
        for (androidx.fragment.app.d stateManager : (Collection<androidx.fragment.app.d>) ((HashMap) this.second).values()) {
            if (stateManager != null) {
                BaseFragment fragment = stateManager.c_3;
                if (!who.equals(fragment.who)) {
                    fragment = fragment.childManager.store.findFragmentDeep(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Reuses the wrapper already made for this mode, compared by identity, or else creates one and
     * keeps it; this method only adds, so the list grows with each distinct mode.
     */
    public ActionModeWrapper getActionModeWrapper(ActionModeKey mode) {
        ArrayList wrappers = (ArrayList) third;
        int size = wrappers.size();
        for (int i = 0; i < size; i++) {
            ActionModeWrapper wrapper = (ActionModeWrapper) wrappers.get(i);
            if (wrapper != null && wrapper.key == mode) {
                return wrapper;
            }
        }
        ActionModeWrapper wrapper = new ActionModeWrapper((Context) second, mode);
        wrappers.add(wrapper);
        return wrapper;
    }

    /**
     * Returns the non-null state managers in the active map and skips slots nulled by
     * removeFragment.
     */
    public ArrayList getActiveFragments() {
        ArrayList list = new ArrayList<>();
        for (androidx.fragment.app.d stateManager : (Collection<androidx.fragment.app.d>) ((HashMap) second).values()) {
            if (stateManager != null) {
                list.add(stateManager);
            }
        }
        return list;
    }

    /**
     * Unlike getActiveFragments, adds a null element for each nulled slot, so the result's size
     * matches the active map's size.
     */
    public ArrayList getFragmentList() {
        ArrayList list = new ArrayList<>();
        for (androidx.fragment.app.d stateManager : (Collection<androidx.fragment.app.d>) ((HashMap) second).values()) {
            if (stateManager != null) {
                list.add(stateManager.c_3);
                continue;
            }
            list.add(null);
        }
        return list;
    }

    /**
     * Kind 14: passes the key and list as one pair to the function stored in fourth; a null key
     * throws before the call.
     */
    public NodeResult resolveNode(RequestKey key, List list) {
        key.getClass();
        return (NodeResult) ((CachedFunction) fourth).invoke(new KeyListPair(key, list));
    }

    /**
     * Opens the disk cache on first use and keeps it in fourth; being synchronized, concurrent
     * callers share one instance. An IOException leaves fourth null, so the next call retries.
     */
    public synchronized DiskCache getDiskCache() throws IOException {
        DiskCache diskCache = (DiskCache) this.fourth;
        if (diskCache == null) {
            diskCache = DiskCache.open((File) second);
            this.fourth = diskCache;
        }
        return diskCache;
    }

    /**
     * Returns a copy of the added-fragment list taken under its lock, or the shared immutable
     * empty list when nothing is added; the emptiness check itself runs without the lock.
     */
    public List snapshotList() {
        if (((ArrayList) first).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized ((ArrayList) first) {
            return new ArrayList<>((ArrayList) first);
        }
    }

    /**
     * Kind 21: returns the stored instance for key when it is of the requested class; otherwise it
     * creates one through the factory and stores it. Lookup and creation both run under the
     * monitor in fourth, so two callers with the same key get one instance.
     */
    public Service obtainService(ServiceClass serviceClass, String key) {
        serviceClass.getClass();
        Service service;
        synchronized ((MonitorObject) this.fourth) {
            service = (Service) ((InstanceStore) this.first).instances.get(key);
            if (serviceClass.isInstance(service)) {
                InstanceFactory factory = (InstanceFactory) this.second;
                // A reused instance is attached again through SavedStateHelper with the factory's
                // lifecycle and registry when the factory has a registry.
                if (factory instanceof SavedStateFactory) {
                    SavedStateFactory savedStateFactory = (SavedStateFactory) factory;
                    service.getClass();
                    SavedStateRegistry registry = savedStateFactory.registry;
                    if (registry != null) {
                        LifecycleRef lifecycle = savedStateFactory.lifecycle;
                        lifecycle.getClass();
                        SavedStateHelper.attachHandle(service, lifecycle, registry);
                    }
                }
                service.getClass();
            } else {
                // Creation extras are a new MutableExtras over the stored extras with the key
                // added under ServiceKeys.KEY.
                MutableExtras extras = new MutableExtras((ExtrasSource) third);
                TypedKey serviceKey = ServiceKeys.KEY;
                extras.values.put(serviceKey, key);
                InstanceFactory factory = (InstanceFactory) this.second;
                factory.getClass();
                // Falls back when the factory lacks a newer create method: first the Java-class
                // form with extras, then the form with no extras.
                try {
                    service = factory.create(serviceClass, extras);
                } catch (AbstractMethodError error) {
                    try {
                        service = factory.create(JvmClasses.toJavaClass(serviceClass), extras);
                    } catch (AbstractMethodError fallbackError) {
                        service = factory.create(JvmClasses.toJavaClass(serviceClass));
                    }
                }
                InstanceStore store = (InstanceStore) this.first;
                store.getClass();
                service.getClass();
                // The put returns whatever was stored under key before, such as an instance of
                // another class, and that instance is cleared.
                Service previous = (Service) store.instances.put(key, service);
                if (previous != null) {
                    previous.clear();
                }
            }
        }
        return service;
    }

    /**
     * True when second equals scope or when an ancestor, reached through the parent chain in
     * first, contains it; reaching a null parent gives false.
     */
    public boolean containsScope(Scope scope) {
        if (!((Scope) second).equals(scope)) {
            MultiRoleHolder parent = (MultiRoleHolder) this.first;
            if (parent != null ? !parent.containsScope(scope) : true) {
                return false;
            }
        }
        return true;
    }

    /**
     * Kind 17: runs the supplier while holding the lock in fourth and returns its value; the lock
     * is released even when the supplier throws.
     */
    public Object runLocked(Supplier supplier) {
        ReentrantLock lock = (ReentrantLock) this.fourth;
        lock.lock();
        try {
            return supplier.get();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Adds the state manager under its fragment's who only when no non-null entry exists, so a
     * second registration leaves the first manager in place.
     */
    public void registerActive(androidx.fragment.app.d stateManager) {
        BaseFragment fragment = stateManager.c_3;
        String who = fragment.who;
        HashMap active = (HashMap) this.second;
        if (active.get(who) != null) {
            return;
        }
        active.put(fragment.who, stateManager);
        if (androidx.fragment.app.c.K(2)) {
            Log.v("FragmentManager", "Added fragment to active set " + fragment);
        }
    }

    /**
     * Retained fragments are first dropped from the retainer in fourth. The active entry is then
     * set to null rather than removed, and only when it still maps to this same manager.
     */
    public void removeFragment(androidx.fragment.app.d stateManager) {
        HashMap active = (HashMap) this.second;
        BaseFragment fragment = stateManager.c_3;
        if (fragment.retained) {
            ((FragmentRetainer) fourth).removeRetainedFragment(fragment);
        }
        if (active.get(fragment.who) == stateManager && (androidx.fragment.app.d) active.put(fragment.who, null) != null
                && androidx.fragment.app.c.K(2)) {
            Log.v("FragmentManager", "Removed fragment from active set " + fragment);
        }
    }

    /**
     * Kind 18: hands the platform callback a wrapper for the mode and a wrapper for the item.
     */
    public boolean handleActionItemClick(ActionModeKey mode, MenuItem item) {
        return ((ActionMode.Callback) first).onActionItemClicked(getActionModeWrapper(mode),
                new MenuItemWrapper((Context) second, (SupportMenuItem) item));
    }

    /**
     * Menu wrappers are cached per menu in fourth, so repeated calls for one menu give the
     * callback the same Menu object.
     */
    public boolean createActionMode(ActionModeKey mode, SupportMenu supportMenu) {
        ActionMode.Callback callback = (ActionMode.Callback) this.first;
        ActionModeWrapper wrapper = getActionModeWrapper(mode);
        MenuCache cache = (MenuCache) this.fourth;
        Menu menu = (Menu) cache.get(supportMenu);
        if (menu == null) {
            menu = new MenuWrapper((Context) second, supportMenu);
            cache.put(supportMenu, menu);
        }
        return callback.onCreateActionMode(wrapper, menu);
    }

    /**
     * Stores the bundle under key, or removes the key when bundle is null; either way returns the
     * previous bundle.
     */
    public Bundle putBundle(String key, Bundle bundle) {
        HashMap bundles = (HashMap) third;
        if (bundle != null) {
            return (Bundle) bundles.put(key, bundle);
        }
        return (Bundle) bundles.remove(key);
    }

    /**
     * Kind 19: records the runnable for task under the monitor in third and posts it with a delay
     * of 5400000 ms, which is 90 minutes; cancelTimeout uses the same map to find and remove it.
     */
    public void scheduleTimeout(TimedTask task) {
        task.getClass();
        TimeoutRunnable runnable = new TimeoutRunnable(18, this, task);
        synchronized (third) {
            Runnable previous = (Runnable) ((LinkedHashMap) fourth).put(task, runnable);
        }
        ((Handler) ((ObjectHolder) first).value).postDelayed(runnable, 5400000L);
    }

    /**
     * Kind 2: the child key is the parent name, '@' and the index, so "root" and 3 give "root@3".
     * The config list for that key is created on first use and stored in the scope, so later calls
     * hand the resolver the same list object.
     */
    public DelegateSession createChildSession(int index, RequestKey key, RequestOptions options) {
        ScopeKey scopeKey = (ScopeKey) this.first;
        ScopeKey childKey = new ScopeKey(new StringBuilder(scopeKey.name).append('@').append(index).toString());
        ResolverScope scope = (ResolverScope) this.fourth;
        HashMap configs = (HashMap) scope.configs;
        List list = (List) configs.get(childKey);
        if (list == null) {
            list = new ArrayList<>();
            configs.put(childKey, list);
        }
        return ((Resolver) scope.resolver).createSession(key, options, list);
    }

    /**
     * Sessions from requestFill write into the list in second, which flush then publishes into the
     * scope's configs.
     */
    @Override
    public AdSession requestFill(RequestKey key, RequestOptions options) {
        return ((Resolver) ((ResolverScope) third).resolver).createSession(key, options, (ArrayList) second);
    }

    /**
     * Needs initEncryption to have set the key on a kind-25 holder, else returns null. Encrypts
     * the UTF-8 bytes with AES-GCM under a new 12-byte IV and a 128-bit tag, and returns the
     * Base64 IV and the Base64 ciphertext as a pair.
     */
    public Pair encryptString(String message) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        if ((TypedValue) second != null) {
            SecretKey key = (SecretKey) this.first;
            // A new IV for every call matters because reusing an IV under the same GCM key breaks
            // its protection; decryptString needs this IV back to decrypt.
            byte[] iv = new SecureRandom().generateSeed(12);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, key, new GCMParameterSpec(128, iv));
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            CipherOutputStream cipherOutputStream = new CipherOutputStream(outputStream, cipher);
            cipherOutputStream.write(message.getBytes("UTF-8"));
            // Closing the cipher stream finishes the cipher, which writes the authentication tag;
            // reading outputStream before this would miss the final bytes.
            cipherOutputStream.close();
            byte[] encrypted = outputStream.toByteArray();
            outputStream.close();
            String encoded = Base64.encodeToString(encrypted, 0);
            return new Pair<>(Base64.encodeToString(iv, 0), encoded);
        }
        return null;
    }

    /**
     * Kind 27: builds the script call from the function name in fourth, adding ?parameters= and
     * each callback after a quote-comma-quote separator only when non-empty. Parameters a=1,
     * success callback done and no error callback end in "?parameters=a=1','done');".
     */
    public String buildRunFunctionScript() {
        String errorCallback = (String) third;
        String successCallback = (String) this.second;
        StringBuilder builder = new StringBuilder(Texts.join2("SSA_CORE.SDKController.runFunction('", (String) fourth));
        String parameters = (String) this.first;
        if (parameters != null && parameters.length() != 0) {
            builder.append("?parameters=" + parameters);
        }
        if (successCallback != null && successCallback.length() != 0) {
            builder.append("','" + successCallback);
        }
        if (errorCallback != null && errorCallback.length() != 0) {
            builder.append("','" + errorCallback);
        }
        return builder.append("');").toString();
    }

    /**
     * Kind 16: returns null for an unknown key; for a known key builds a holder from the scope,
     * the entry, the parser and the factory's value for the key.
     */
    @Override
    public AdEventHolder findRequest(RequestKey key) {
        key.getClass();
        ConfigEntry entry = (ConfigEntry) ((LinkedHashMap) fourth).get(key);
        if (entry == null) {
            return null;
        }
        return new AdEventHolder((ResolverScope) first, entry, (ParserHolder) second, (ResolvedValue) ((Factory) third).invoke(key));
    }

    @Override
    public ByteSource getEncoder() {
        return (SocketReader) third;
    }

    /**
     * Counterpart of encryptString: needs the keystore key loaded by initEncryption, else returns
     * null. Decodes the Base64 text and decrypts it under the given IV, which must be the one
     * encryptString returned.
     */
    public String decryptString(String text, byte[] iv) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, NoSuchPaddingException {
        if ((TypedKey) third != null) {
            SecretKey key = (SecretKey) this.first;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(2, key, new GCMParameterSpec(128, iv));
            int i = 0;
            byte[] encrypted = Base64.decode(text, 0);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(encrypted);
            CipherInputStream cipherInputStream = new CipherInputStream(inputStream, cipher);
            ArrayList decrypted = new ArrayList<>();
            // Collects the plaintext one byte at a time because its length is not known up front,
            // then copies it into an array for UTF-8 decoding.
            while (true) {
                int read = cipherInputStream.read();
                if (read == -1) {
                    break;
                }
                decrypted.add(Byte.valueOf((byte) read));
            }
            byte[] bytes = new byte[decrypted.size()];
            for (; i < decrypted.size(); i++) {
                bytes[i] = (Byte) decrypted.get(i);
            }
            return new String(bytes, "UTF-8");
        }
        return null;
    }

    @Override
    public void flush() {
        // Kind 2 publishes its collected configs under its key only when the list is non-empty, so
        // an empty child leaves no entry. Every other kind takes the kind-5 path: it flushes the
        // session and records the last segment in the builder's items.
        switch (kind) {
            case 2:
                {
                    ArrayList configs = (ArrayList) this.second;
                    if (!configs.isEmpty()) {
                        ((HashMap) ((ResolverScope) third).configs).put((ScopeKey) first, configs);
                    }
                    return;
                }
            default:
                {
                    ((DelegateSession) this.second).flush();
                    ((ArrayList) ((CallBuilder) third).items).add(new SegmentEntry((Segment) CollectionsHelper.last((ArrayList) fourth)));
                    return;
                }
        }
    }

    /**
     * Kind 8: maps the key to a safe key and, on a hit, returns the file named by the safe key
     * plus ".0" in the cache directory; a miss or an IOException gives null.
     */
    @Override
    public File getCachedFile(CacheKey key) {
        String safeKey = ((SafeKeyGenerator) first).getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Log.v("DiskLruCacheWrapper", "Get: Obtained: " + safeKey + " for for Key: " + key);
        }
        try {
            Tuple snapshot = getDiskCache().get(safeKey);
            if (snapshot != null) {
                return new File(((DiskCache) snapshot.third).directory, ((String) snapshot.second).concat(".0"));
            }
        } catch (IOException error) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                Log.w("DiskLruCacheWrapper", "Unable to get from disk cache", error);
            }
        }
        return null;
    }

    /**
     * Branches on kind: 24 schedules early adapter initialization, and every other kind sets up
     * the keystore key used by encryptString and decryptString. Checked exceptions escape
     * unchecked through sneakyThrow.
     */
    public void initEncryption() {
        try {
            switch (this.kind) {
                case 24:
                    {
                        AdUnitType adUnitType = (AdUnitType) this.fourth;
                        String message = LogFormatter.format((AuctionContext) first, null, 3);
                        LogCategory category = LogCategory.INTERNAL;
                        category.info(message);
                        // One UUID is shared by all adapter lookups in this pass.
                        UUID uuid = UUID.randomUUID();
                        for (AdUnitEntry entry : (List<AdUnitEntry>) second) {
                            NetworkSettings settings = (NetworkSettings) entry.settingsLazy.getValue();
                            AdapterHandle adapter = AdapterRegistry.instance.getAdapter(settings, adUnitType, uuid);
                            boolean earlyInit = false;
                            if (adapter != null) {
                                String providerName = settings.providerName;
                                providerName.getClass();
                                HashMap features = AdUnitFeatures.features;
                                category.verbose();
                                // Early init is skipped for an adapter that uses an activity
                                // before impression while no activity is current. Otherwise the
                                // network's support flag applies, unless the ad unit settings
                                // carry an explicit earlyInit, which wins.
                                if (((ActivityTracker) ContextProvider.get().activityTracker).getCurrentActivity() == null
                                        && ((BaseAdapter) adapter).usesActivityBeforeImpression(AdUnitFeatures.forUnit(adUnitType))) {
                                    category.info(providerName.concat(" - is using activity before impression and activity is null"));
                                } else {
                                    earlyInit = settings.supportsEarlyInit(adUnitType);
                                    JSONObject adUnitSettings = settings.adUnitSettings;
                                    if (adUnitSettings != null && adUnitSettings.has("earlyInit")) {
                                        earlyInit = settings.adUnitSettings.optBoolean("earlyInit");
                                    }
                                }
                            }
                            // Entries with no adapter or without early init are skipped; each
                            // remaining one gets load params and an EarlyInitTask posted to the
                            // worker thread.
                            if (!earlyInit) {
                                continue;
                            }
                            LoadParams params = ((RequestParams) third).createLoadParams(settings);
                            WorkerThread.post(new EarlyInitTask(this, settings, adapter, params));
                        }
                        return;
                    }
                default:
                    {
                        SecureLog.debug("%s : init", "EncryptionManager");
                        // Loads the platform keystore and creates the AES key under the alias only
                        // when it is missing, using the spec from the kind-25 constructor, so the
                        // same key is found on later runs.
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        keyStore.load(null);
                        if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
                            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            keyGenerator.init((KeyGenParameterSpec) this.fourth);
                            keyGenerator.generateKey();
                        }
                        Key key = keyStore.getKey("dtx_ignite_service_storage", null);
                        // Only a SecretKey enables encryption: second and third become the
                        // non-null markers that encryptString and decryptString check.
                        if (key instanceof SecretKey) {
                            first = (SecretKey) key;
                            second = new TypedValue(6);
                            third = new TypedKey(6);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void forwardNotify(RequestNode node, Object sender) {
        ((DelegateSession) first).forwardNotify(node, sender);
    }

    /**
     * Kind 12: logs the request with the placement floor, takes a cached waterfall item when none
     * is passed in, and then runs the auction at once or after token collection.
     */
    public void requestAuction(AuctionCallback callback, String auctionUrl, WaterfallItem cachedItem) {
        AuctionContext context = (AuctionContext) this.first;
        String message = LogFormatter.format(context, null, 2);
        LogCategory category = LogCategory.INTERNAL;
        category.info(message);
        AuctionServices services = context.services;
        EventLogger events = services.events;
        RequestParams params = (RequestParams) this.second;
        Double floor = (Double) params.getPlacement().floor;
        HashMap map;
        // The floor becomes ext1 text, so 0.5 gives "flooring=0.5"; without a floor the event
        // carries no extras.
        if (floor != null) {
            events.getClass();
            map = new HashMap<>();
            map.put("ext1", "flooring=" + floor);
        } else {
            map = null;
        }
        ((EventSink) events.sink).log(AdEvent.AUCTION_REQUEST, map);
        // When no item is passed in, capabilities mapped to cases 1 and 2 look up their waterfall
        // cache. The cached selected item is handed out at most once, because consumed is set on
        // first use; every other path leaves cachedItem null.
        if (cachedItem == null) {
            AdCapability capability = params.getPlacement().getAdCapability();
            WaterfallCache cache;
            switch (AuctionSwitchMaps.$SwitchMap$unnamed$AdCapability[capability.ordinal()]) {
                case 1:
                    {
                        LazyFlag flag = ServiceContainer.lazyFlag;
                        cache = (WaterfallCache) ServiceRegistry.get().primaryWaterfallCache.getValue();
                        break;
                    }
                case 2:
                    {
                        LazyFlag flag = ServiceContainer.lazyFlag;
                        cache = (WaterfallCache) ServiceRegistry.get().secondaryWaterfallCache.getValue();
                        break;
                    }
                default:
                    cache = null;
                    break;
            }
            if (cache != null) {
                String adUnitId = (String) params.getPlacement().adUnitId;
                adUnitId.getClass();
                category.info(cache.name + " - adunit: \"" + adUnitId + "\"");
                CachedWaterfall waterfall = cache.findWaterfall(adUnitId);
                if (waterfall != null) {
                    Integer selectedIndex = waterfall.selectedIndex;
                    if (selectedIndex != null) {
                        int intValue = selectedIndex;
                        if (!waterfall.consumed) {
                            waterfall.consumed = true;
                            cachedItem = (WaterfallItem) waterfall.items.get(intValue);
                        } else {
                            cachedItem = null;
                        }
                    } else {
                        cachedItem = null;
                    }
                } else {
                    cachedItem = null;
                }
            } else {
                cachedItem = null;
            }
        }
        AuctionRun run = new AuctionRun(context, params, cachedItem, auctionUrl);
        // With no token providers the auction runs at once on this thread; otherwise a
        // CollectTokenTask runs on the worker thread with a TokenCallback that holds the run and a
        // tuple of this holder and the callback.
        if (((ArrayList) run.tokenProviders).isEmpty()) {
            runAuction(run, callback);
            return;
        }
        Tuple resultTuple = new Tuple(19, this, callback);
        TokenCollector collector = new TokenCollector(18);
        TokenCallback tokenCallback = new TokenCallback(run, resultTuple);
        TokenEventLogger tokenEvents = services.tokenEvents;
        long timeout = params.tokenTimeout;
        tokenEvents.getClass();
        HashMap timeoutMap = new HashMap<>();
        timeoutMap.put("ext1", "timeout=" + timeout);
        ((EventSink) tokenEvents.sink).log(AdEvent.COLLECT_TOKEN, timeoutMap);
        WorkerThread.post(new CollectTokenTask(collector, run, tokenCallback));
    }

    /**
     * Formats the message with two arguments, the provider name and the current thread's name, so
     * "%s init on %s" names both.
     */
    public void logAdUnit(String format, NetworkSettings settings) {
        String message = LogFormatter.format((AuctionContext) first,
                String.format(format, Arrays.copyOf(new Object[]{settings.providerName, Thread.currentThread().getName()}, 2)), 2);
        LogCategory.INTERNAL.info(message);
    }

    /**
     * Kind 8: serializes writers per safe key with a counted lock from the pool in third and skips
     * keys already cached. It writes through an editor that is committed when encoding succeeds
     * and aborted otherwise; the finally block releases the key on every path, including the early
     * returns.
     */
    @Override
    public void putCachedFile(CacheKey key, WriteTask task) {
        String safeKey = ((SafeKeyGenerator) first).getSafeKey(key);
        LockPool lockPool = (LockPool) third;
        WriteLock writeLock;
        synchronized (lockPool) {
            // Inside the pool's monitor, the lock for the key is found, taken from the recycle
            // queue or created, and its holder count is raised for this caller.
            writeLock = (WriteLock) ((HashMap) lockPool.locks).get(safeKey);
            if (writeLock == null) {
                ObjectHolder pool = (ObjectHolder) lockPool.pool;
                synchronized ((ArrayDeque) pool.value) {
                    writeLock = (WriteLock) ((ArrayDeque) pool.value).poll();
                }
                if (writeLock == null) {
                    writeLock = new WriteLock();
                }
                ((HashMap) lockPool.locks).put(safeKey, writeLock);
            }
            writeLock.holders++;
        }
        writeLock.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Log.v("DiskLruCacheWrapper", "Put: Obtained: " + safeKey + " for for Key: " + key);
            }
            Editor editor;
            try {
                DiskCache diskCache = getDiskCache();
                // A key already present is left as it is, so the first writer wins and later
                // writers return without encoding.
                if (diskCache.get(safeKey) != null) {
                    return;
                }
                editor = diskCache.edit(safeKey);
                if (editor == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = editor.getFile();
                    // Commits only when encode reports success. An exception aborts an uncommitted
                    // editor and is rethrown, and a false result falls through to the abort after
                    // this block.
                    if (((DataEncoder) task.encoder).encode(task.data, file, (EncodeOptions) task.options)) {
                        ((DiskCache) editor.cache).completeEdit(editor, true);
                        editor.committed = true;
                    }
                } catch (Throwable error) {
                    if (!editor.committed) {
                        try {
                            editor.abort();
                        } catch (IOException abortError) {}
                    }
                    throw error;
                }
                if (editor.committed) {
                    return;
                }
            } catch (IOException error) {
                if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                    Log.w("DiskLruCacheWrapper", "Unable to put to disk cache", error);
                }
                return;
            }
            // Reached when encoding returned false: the edit is aborted, and abort errors are
            // ignored.
            try {
                editor.abort();
            } catch (IOException error) {}
        } finally {
            ((LockPool) third).release(safeKey);
        }
    }

    /**
     * Single writer for the kind-26 parameter map: null keys or values are ignored, which matters
     * because ConcurrentHashMap rejects nulls. Booleans are stored as 1 or 0, so true becomes 1,
     * and failures are reported without throwing.
     */
    public void putParam(String key, Object value) {
        if (key != null && value != null) {
            try {
                Object stored = value instanceof Boolean ? Integer.valueOf(((Boolean) value).booleanValue() ? 1 : 0) : value;
                ((ConcurrentHashMap) second).put(key, stored);
                return;
            } catch (Exception error) {
                ErrorLogger.instance.report(error);
                LogCategory.INTERNAL.error(error.toString());
                return;
            }
        }
    }

    /**
     * Default layout: appends the fragment under the list's lock and marks it added; a fragment
     * already in the list is passed to Preconditions.fail instead.
     */
    public void addActive(BaseFragment fragment) {
        if (!((ArrayList) first).contains(fragment)) {
            synchronized ((ArrayList) first) {
                ((ArrayList) first).add(fragment);
            }
            fragment.added = true;
            return;
        }
        Preconditions.fail(fragment, "Fragment already added: ");
    }

    /**
     * Kind 13: completes a controller's connection request. SessionUtils.disconnect is called on
     * the callback on every path that does not end with onConnected having returned: session
     * released, request rejected, controller unknown, or an exception thrown.
     */
    @Override
    public void onSuccess(Object o) {
        ConnectionResult result = (ConnectionResult) o;
        ConnectionCallback callback = (ConnectionCallback) third;
        SessionImpl impl = (SessionImpl) this.second;
        SessionHolder holder = (SessionHolder) this.fourth;
        CopyOnWriteArraySet pending = holder.pendingControllers;
        ConnectedControllers controllers = holder.connectedControllers;
        Controller controller = (Controller) this.first;
        // The controller leaves the pending set before any outcome is decided.
        pending.remove(controller);
        int connected = 0;
        released: {
            rejected: {
                unknownController: {
                    releasedAfterState: {
                        try {
                            if (impl.isReleased()) {
                                break released;
                            }
                            ControllerStub stub = (ControllerStub) controller.stub;
                            stub.getClass();
                            IBinder binder = stub.callback.asBinder();
                            boolean accepted = result.accepted;
                            // A rejected result ends the request unless the controller is trusted,
                            // in which case it is accepted with the default session and player
                            // commands.
                            if (!accepted && !controller.trusted) {
                                break rejected;
                            }
                            if (!accepted) {
                                SessionCommands defaultCommands = SessionCommands.DEFAULT;
                                PlayerCommands defaultPlayerCommands = PlayerCommands.DEFAULT;
                                result = new ConnectionResult(true, defaultCommands, defaultPlayerCommands, null, null, null);
                            }
                            // A repeated request only logs a warning; addController still runs and
                            // registers the controller again with the new commands.
                            if (controllers.isConnected(controller)) {
                                LogUtil.warn("MediaSessionStub",
                                        "Controller " + controller + " has sent connection request multiple times");
                            }
                            controllers.addController(binder, controller, result.sessionCommands, result.playerCommands);
                            Sequencer sequencer = controllers.getSequencer(controller);
                            if (sequencer == null) {
                                LogUtil.warn("MediaSessionStub", "Ignoring connection request from unknown controller info");
                                break unknownController;
                            }
                            impl.verifyApplicationThread();
                            PlayerWrapper playerWrapper = impl.playerWrapper;
                            PlayerInfo playerInfo = impl.playerInfo;
                            impl.verifyApplicationThread();
                            PlayerCommands playerCommands = result.playerCommands;
                            PlayerInfo controllerInfo = holder.wrapPlayerInfo(holder.preparePlayerInfo(playerInfo));
                            // For a connected controller, the record keeps the volume info and
                            // extras from the player info prepared for it.
                            if (controllers.isConnected(controller)) {
                                CommandSet volumeInfo = controllerInfo.volumeInfo;
                                SessionExtras sessionExtras = controllerInfo.sessionExtras;
                                controllers.checkThread();
                                ControllerRecord record = (ControllerRecord) ((IndexedMap) controllers.records).get(controller);
                                if (record != null) {
                                    record.volumeInfo = volumeInfo;
                                    record.sessionExtras = sessionExtras;
                                }
                            }
                            MediaSession.Token token = ((LegacyStub) impl.sessionManager.legacyRef.stub).compat.token;
                            impl.verifyApplicationThread();
                            PendingIntent sessionActivity = impl.sessionActivity;
                            CommandList customLayout = result.customLayout;
                            // Fields missing from the result fall back to the session's own custom
                            // layout, media button preferences and extras.
                            if (customLayout == null) {
                                impl.verifyApplicationThread();
                                customLayout = impl.customLayout;
                            }
                            CommandList mediaButtonPreferences = result.mediaButtonPreferences;
                            if (mediaButtonPreferences == null) {
                                impl.verifyApplicationThread();
                                mediaButtonPreferences = impl.mediaButtonPreferences;
                            }
                            impl.verifyApplicationThread();
                            CommandList commandButtons = impl.commandButtons;
                            SessionCommands sessionCommands = result.sessionCommands;
                            PlayerCommands availableCommands = playerWrapper.getAvailableCommands();
                            Bundle extras = impl.compatSession.session.getExtras();
                            Bundle resultExtras = result.extras;
                            if (resultExtras == null) {
                                impl.verifyApplicationThread();
                                resultExtras = impl.sessionExtras;
                            }
                            ConnectionState state = new ConnectionState(1011001300, 10, holder, sessionActivity, customLayout,
                                    mediaButtonPreferences, commandButtons, sessionCommands, playerCommands, availableCommands,
                                    extras, resultExtras, controllerInfo, token, null);
                            // The session can be released while the state is being assembled, so
                            // it is checked again before sending.
                            if (impl.isReleased()) {
                                break releasedAfterState;
                            }
                            try {
                                int sequence = sequencer.nextSequenceNumber();
                                Bundle bundle;
                                // A callback in the same process gets the state through a binder
                                // wrapper instead of a Bundle built for the controller's interface
                                // version.
                                if (callback instanceof InProcessCallback) {
                                    bundle = new Bundle();
                                    bundle.putBinder(ConnectionState.FIELD_IN_PROCESS_BINDER, new InProcessBinder(state));
                                } else {
                                    bundle = state.toBundle(controller.interfaceVersion);
                                }
                                callback.onConnected(sequence, bundle);
                                // Set only after onConnected returns; a RemoteException leaves it
                                // 0, so the callback is disconnected below.
                                connected = 1;
                            } catch (RemoteException error) {}
                            if (connected != 0 && (!impl.restrictSystemControllers || !SessionImpl.isSystemController(controller))) {
                                impl.callback.getClass();
                            }
                        } catch (Throwable error) {
                            if (connected == 0) {
                                SessionUtils.disconnect(callback);
                            }
                            throw error;
                        }
                        if (connected == 0) {
                            SessionUtils.disconnect(callback);
                        }
                        return;
                    }
                    SessionUtils.disconnect(callback);
                    return;
                }
                SessionUtils.disconnect(callback);
                return;
            }
            SessionUtils.disconnect(callback);
            return;
        }
        SessionUtils.disconnect(callback);
    }

    /**
     * Kind 0: builds, but does not start, a thread that runs the download. Timeouts of zero or
     * below fall back to the config values, 5 seconds by default, and are converted to
     * milliseconds, so 5 becomes 5000. Files go to the temp directory prepared by the constructor.
     */
    public Thread createDownloadThread(DownloadRequest request, String url, int connectTimeout, int readTimeout, Handler handler) {
        JSONObject config = (JSONObject) this.second;
        int connectSeconds = connectTimeout <= 0 ? config.optInt("connectionTimeout", 5) : connectTimeout;
        int readSeconds = readTimeout <= 0 ? config.optInt("readTimeout", 5) : readTimeout;
        boolean optBoolean = config.optBoolean("shouldUseHttp2", false);
        TimeUnit unit;
        DownloadTask task = new DownloadTask(request, url, (int) (unit = TimeUnit.SECONDS).toMillis(connectSeconds),
                (int) unit.toMillis(readSeconds), optBoolean, FileUtils.buildPath((String) fourth, "temp"));
        HandlerTask runnable = new HandlerTask(10, task, handler, false);
        return new Thread(runnable);
    }

    /**
     * Kind 26: refreshes device parameters through collectDeviceInfo, then returns a JSONObject
     * built from a copy of the map. JSONObject, JSONArray and Map values are copied one level
     * deep, so the result does not share those containers with the stored map.
     */
    public JSONObject collectParams(Context context) {
        try {
            collectDeviceInfo(context);
            ConcurrentHashMap params = (ConcurrentHashMap) this.second;
            HashMap map = new HashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                if (entry.getValue() instanceof JSONObject) {
                    JSONObject value = (JSONObject) entry.getValue();
                    JSONObject object = new JSONObject();
                    Iterator<String> iterator = value.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        object.put(key, value.opt(key));
                    }
                    map.put((String) entry.getKey(), object);
                    continue;
                }
                if (entry.getValue() instanceof JSONArray) {
                    JSONArray value = (JSONArray) entry.getValue();
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < value.length(); i++) {
                        array.put(value.opt(i));
                    }
                    map.put((String) entry.getKey(), array);
                    continue;
                }
                if (entry.getValue() instanceof Map) {
                    Map value = (Map) entry.getValue();
                    HashMap copy = new HashMap<>();
                    for (String key : (Set<String>) value.keySet()) {
                        copy.put(key, value.get(key));
                    }
                    map.put((String) entry.getKey(), copy);
                    continue;
                }
                map.put((String) entry.getKey(), entry.getValue());
            }
            return new JSONObject(map);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 12: sends the auction for a prepared run. With no cached item, instances or providers
     * it fails at once with a type-specific code. Otherwise it logs the waterfall, builds optional
     * ad signals, fills the request and submits the client's task on the default executor.
     */
    public void runAuction(AuctionRun run, AuctionCallback callback) {
        LogCategory category = LogCategory.INTERNAL;
        String message = StringHelper.prefix("auction waterfallString = ", (StringBuilder) ((Waterfall) run.waterfall).description);
        category.info(LogFormatter.format((AuctionContext) this.first, message, 2));
        Waterfall waterfall = (Waterfall) run.waterfall;
        if ((WaterfallItem) waterfall.cachedItem == null && ((HashMap) waterfall.instances).isEmpty()
                && ((ArrayList) waterfall.providers).isEmpty()) {
            category.info(LogFormatter.format((AuctionContext) this.first, "auction failed - no candidates", 2));
            EventLogger events = ((AuctionContext) this.first).services.events;
            events.getClass();
            HashMap map = new HashMap<>();
            map.put("errorCode", 1005);
            if (!TextUtils.isEmpty("No candidates available for auctioning")) {
                map.put("reason", "No candidates available for auctioning");
            }
            ((EventSink) events.sink).log(AdEvent.AUCTION_FAILED_NO_CANDIDATES, map);
            AdUnitType adUnitType = (AdUnitType) ((RequestParams) this.second).getPlacement().adUnitType;
            int errorCode;
            // Error codes by type: 1024 for rewarded video, 1035 for interstitial, 1044 for
            // banner, 1045 for native, and 510 for any other type.
            if (adUnitType == AdUnitType.REWARDED_VIDEO) {
                errorCode = 1024;
            } else if (adUnitType == AdUnitType.INTERSTITIAL) {
                errorCode = 1035;
            } else if (adUnitType == AdUnitType.BANNER) {
                errorCode = 1044;
            } else if (adUnitType == AdUnitType.NATIVE_AD) {
                errorCode = 1045;
            } else {
                category.warning("ad unit not supported - " + adUnitType);
                errorCode = 510;
            }
            callback.onError(errorCode);
            return;
        }
        EventLogger events = ((AuctionContext) this.first).services.events;
        String description = ((StringBuilder) ((Waterfall) run.waterfall).description).toString();
        events.getClass();
        HashMap map = new HashMap<>();
        map.put("ext1", description);
        ((EventSink) events.sink).log(AdEvent.AUCTION_REQUEST_WATERFALL, map);
        int auctionIndex = ((AuctionContext) this.first).getAuctionIndex();
        WaterfallItem cachedItem = (WaterfallItem) ((Waterfall) run.waterfall).cachedItem;
        AuctionResultHandler resultHandler = new AuctionResultHandler(callback, run, cachedItem);
        RequestParams params = (RequestParams) this.second;
        AdUnitType adUnitType = (AdUnitType) params.getPlacement().adUnitType;
        AdSignals signals;
        // Ad signals are built only for ad unit types mapped to cases 1 and 2, and only when the
        // signals service exists and the config enables enableAdSignals; every other case sends
        // null.
        switch (AuctionSwitchMaps.$SwitchMap$unnamed$AdUnitType[adUnitType.ordinal()]) {
            case 1:
            case 2:
                {
                    LazyFlag flag = ServiceContainer.lazyFlag;
                    ServiceContainer container = ServiceRegistry.get();
                    AdSignalsService service = (AdSignalsService) container.adSignalsLazy.getValue();
                    if (!container.getConfig().toJson().optBoolean("enableAdSignals", false)) {
                        service = null;
                    }
                    if (service != null) {
                        // Times are sent in whole seconds: the current time, session duration and
                        // last impression and completion times are divided by 1000, so 90500 ms
                        // becomes 90.
                        long floorDiv = Math.floorDiv(service.clock.currentTimeMillis(), 1000L);
                        SignalStats stats = service.stats;
                        Long auctionTimestamp = stats.auctionTimestamp;
                        long auctionCount = stats.auctionCount;
                        long sessionSeconds = service.sessionDurationMillis() / 1000L;
                        boolean foreground = service.foreground;
                        SignalStats impressionStats = service.stats;
                        Long impressionCount = impressionStats.impressionCount;
                        Long clickCount = impressionStats.clickCount;
                        Number lastImpressionTime = impressionStats.lastImpressionTime;
                        Long lastImpressionSeconds = lastImpressionTime != null ? Long.valueOf(lastImpressionTime.longValue() / 1000L) : null;
                        SignalStats completionStats = service.stats;
                        Long rewardCount = completionStats.rewardCount;
                        Long completionCount = completionStats.completionCount;
                        Number lastCompletionTime = completionStats.lastCompletionTime;
                        Long lastCompletionSeconds = lastCompletionTime != null ? Long.valueOf(lastCompletionTime.longValue() / 1000L) : null;
                        Placement placement = params.getPlacement();
                        int mode = ((AuctionContext) this.first).getLoadStrategy(placement.getAdCapability(), (String) placement.adUnitId).mode;
                        // A sequential request reports load type 1. Otherwise the load strategy
                        // mode maps to 1, 2 or 3, and an unmapped mode goes to
                        // KotlinErrors.noWhenBranchMatched and returns, so no request is sent.
                        boolean sequential = params.isSequential();
                        if (mode == 0) {
                            throw null;
                        }
                        int loadType;
                        if (!sequential) {
                            switch (SignalWhenMappings.mapping[UnboxedEnums.ordinal(mode)]) {
                                case 1:
                                    loadType = 1;
                                    break;
                                case 2:
                                    loadType = 2;
                                    break;
                                case 3:
                                    loadType = 3;
                                    break;
                                default:
                                    KotlinErrors.noWhenBranchMatched();
                                    return;
                            }
                        } else {
                            loadType = 1;
                        }
                        signals = new AdSignals(floorDiv, auctionTimestamp, auctionCount, sessionSeconds, foreground,
                                impressionCount, clickCount, lastImpressionSeconds, rewardCount, completionCount,
                                lastCompletionSeconds, loadType);
                        break;
                    }
                    signals = null;
                    break;
                }
            default:
                {
                    String notSent = "ad signals not sent for " + (AdUnitType) params.getPlacement().adUnitType;
                    category.info(LogFormatter.format((AuctionContext) this.first, notSent, 2));
                    signals = null;
                    break;
                }
        }
        TaskHolder clientHolder = (TaskHolder) third;
        Context context = ContextProvider.get().getApplicationContext();
        AuctionRequest request = new AuctionRequest((AdUnitType) ((RequestParams) this.second).getPlacement().adUnitType);
        AtomicBoolean initialized = SdkState.initialized;
        request.enabled = true;
        Waterfall requestWaterfall = (Waterfall) run.waterfall;
        request.instances = (HashMap) requestWaterfall.instances;
        request.providers = (ArrayList) requestWaterfall.providers;
        request.sessionData = ((AuctionContext) this.first).sessionData;
        request.auctionIndex = auctionIndex;
        HashMap features = AdUnitFeatures.features;
        AuctionDefaults.INSTANCE.getClass();
        ExtraFlags extraFlags = (ExtraFlags) ((RequestParams) this.second).getPlacement().extraFlags;
        // The extra flag is true only when extra flags exist and their enabled value equals
        // Boolean.TRUE.
        request.flagEnabled = extraFlags != null ? ((Boolean) extraFlags.enabled).equals(Boolean.TRUE) : false;
        request.floor = (Double) ((RequestParams) this.second).getPlacement().floor;
        BaseWaterfallItem item = (WaterfallItem) ((Waterfall) run.waterfall).cachedItem;
        request.auctionId = item != null ? item.auctionId : null;
        request.auctionUrl = (String) run.auctionUrl;
        request.adSignals = signals;
        AuctionListener listener = ((AuctionContext) this.first).auctionListener;
        if (listener != null) {
            listener.onAuctionRequest(request);
        }
        // A failure to create or submit the task reaches the result handler as an auction failure
        // with code 1000, with reason "disabled" when the client config is off and "other"
        // otherwise.
        try {
            AuctionTask task = ((AuctionClient) clientHolder.value).createTask(context, request, resultHandler);
            TaskExecutor.execute(TaskExecutor.defaultExecutor, task);
        } catch (Exception error) {
            ErrorLogger.instance.report(error);
            category.error("execute auction exception " + error.getMessage());
            resultHandler.onAuctionFailed(0L, 1000, 0, error.getMessage(),
                    !((AuctionConfig) ((AuctionClient) clientHolder.value).config).enabled ? "disabled" : "other");
        }
        // After a request with signals, a started service records the auction: the count goes up
        // by one, so 4 becomes 5, the timestamp comes from the signals, and the stats are
        // persisted. A service that has not started leaves its stats unchanged.
        if (signals != null) {
            LazyFlag flag = ServiceContainer.lazyFlag;
            AdSignalsService service = ServiceRegistry.get().getAdSignalsService();
            if (service != null) {
                if (!service.started) {
                    category.info("Ad signals service not started, auction request not counted");
                    return;
                }
                service.stats = SignalStats.copy(service.stats, signals.timestamp, 1L + service.stats.auctionCount, 0L,
                        null, null, null, null, null, null, 508);
                service.persist();
            }
        }
    }

    @Override
    public void forward(RequestNode node, NodeChange change) {
        ((DelegateSession) first).forward(node, change);
    }

    @Override
    public String toString() {
        // Kind 7 describes itself by its socket; every other kind uses the default Object text.
        switch (kind) {
            case 7:
                {
                    String description = ((Socket) first).toString();
                    description.getClass();
                    return description;
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 19: removes the runnable recorded for task under the monitor and, if one was there,
     * removes it from the handler so it does not fire; an unknown task is ignored.
     */
    public void cancelTimeout(TimedTask task) {
        task.getClass();
        Runnable runnable;
        synchronized (third) {
            runnable = (Runnable) ((LinkedHashMap) fourth).remove(task);
        }
        if (runnable != null) {
            ((Handler) ((ObjectHolder) first).value).removeCallbacks(runnable);
        }
    }

    @Override
    public ByteSink getAdapter() {
        return (SocketWriter) fourth;
    }

    /**
     * Kind 13: a failed connection attempt drops the controller from the pending set and
     * disconnects its callback.
     */
    @Override
    public void onFailure(Throwable error) {
        ((SessionHolder) this.fourth).pendingControllers.remove((Controller) first);
        SessionUtils.disconnect((ConnectionCallback) third);
    }

    @Override
    public FindResult forwardFind(RequestNode node) {
        return ((DelegateSession) first).forwardFind(node);
    }

    /**
     * Kind 26: the flag in fourth lets this run once per holder. It adds build, app, install,
     * memory and adapter-version details to the parameter map.
     */
    public void collectAppInfo(IgeBlockApplication application) {
        LogCategory category = LogCategory.INTERNAL;
        if (!((AtomicBoolean) this.fourth).getAndSet(true)) {
            putParam("auid", ((DeviceInfo) first).getAuid(application));
            ((DeviceInfo) first).getClass();
            putParam("model", Build.MODEL);
            ((DeviceInfo) first).getClass();
            putParam("make", Build.MANUFACTURER);
            ((DeviceInfo) first).getClass();
            putParam("os", "android");
            ((DeviceInfo) first).getClass();
            String packageName;
            try {
                Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.HOME");
                // Resolves the default home activity; 65536 is the platform MATCH_DEFAULT_ONLY
                // flag. A failure is reported and leaves the value null, which putParam ignores.
                ResolveInfo resolveInfo = application.getPackageManager().resolveActivity(intent, 65536);
                if (resolveInfo != null) {
                    packageName = resolveInfo.activityInfo.packageName;
                } else {
                    packageName = null;
                }
            } catch (Throwable error) {
                ErrorLogger.instance.report(error);
                packageName = null;
            }
            putParam("lnchr", packageName);
            String adapterVersions = AdapterVersions.get();
            if (!TextUtils.isEmpty(adapterVersions)) {
                putParam("adqv", adapterVersions);
            }
            ((DeviceInfo) first).getClass();
            String release = Build.VERSION.RELEASE;
            String versionName = "";
            if (release != null) {
                // osv keeps only digits, dots and slashes, so "14 Beta" becomes "14", while osvf
                // keeps the full string.
                putParam("osv", release.replaceAll("[^0-9/.]", ""));
                putParam("osvf", release);
            }
            ((DeviceInfo) first).getClass();
            putParam("apilvl", String.valueOf(Build.VERSION.SDK_INT));
            ((DeviceInfo) first).getClass();
            String carrier = DeviceInfo.getCarrier(application);
            if (!TextUtils.isEmpty(carrier)) {
                putParam("carrier", carrier);
            }
            String installer = PrefsHelper.getInstallerPackage(application);
            if (!TextUtils.isEmpty(installer)) {
                putParam("instlr", installer);
            }
            ((DeviceInfo) first).getClass();
            WindowManager windowManager = (WindowManager) application.getSystemService("window");
            String deviceType;
            if (windowManager != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);
                // Width in density-independent pixels decides the type: 600 or more is Tablet, so
                // 1600 px at density 2.0, which is 800, counts as a tablet. A missing window
                // manager gives Phone.
                if (metrics.widthPixels / metrics.density >= 600.0F) {
                    deviceType = "Tablet";
                } else {
                    deviceType = "Phone";
                }
            } else {
                deviceType = "Phone";
            }
            if (!TextUtils.isEmpty(deviceType)) {
                putParam("dt", deviceType);
            }
            putParam("bid", application.getPackageName());
            ((DeviceInfo) first).getClass();
            putParam("mem", String.valueOf(DeviceInfo.getTotalMemory(application)));
            putParam("tkv", "2.0");
            // Install and update times come from the package info, with -1 when the lookup fails;
            // versionName stays "" on failure.
            long firstInstallTime = -1L;
            long lastUpdateTime;
            try {
                lastUpdateTime = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).lastUpdateTime;
            } catch (PackageManager.NameNotFoundException error) {
                ErrorLogger.instance.report(error);
                category.error(error.toString());
                lastUpdateTime = -1L;
            }
            putParam("tsu", lastUpdateTime);
            try {
                firstInstallTime = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).firstInstallTime;
            } catch (PackageManager.NameNotFoundException error) {
                ErrorLogger.instance.report(error);
                category.error(error.toString());
            }
            putParam("tai", firstInstallTime);
            try {
                versionName = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException error) {
                ErrorLogger.instance.report(error);
                category.error(error.toString());
            }
            putParam("apv", versionName);
            putParam("ptype", SimInfo.getPhoneType(application));
            putParam("simop", SimInfo.getSimOperator(application));
            putParam("platform", "android");
            ((DeviceInfo) first).getClass();
            String property;
            try {
                property = System.getProperty("os.arch");
            } catch (SecurityException error) {
                category.error(error.getMessage());
                property = null;
            }
            putParam("osArch", property);
            ((DeviceInfo) first).getClass();
            ActivityManager.MemoryInfo memoryInfo = DeviceInfo.getMemoryInfo(application);
            ((DeviceInfo) first).getClass();
            putParam("mThreshold", memoryInfo == null ? null : Long.valueOf(memoryInfo.threshold));
            putParam("kotlinVersion", KotlinVersionInfo.CURRENT.toString());
            List adapterNames = Lists.listOf(new String[]{"AppLovin", "APS", "BidMachine", "Bigo", "Chartboost", "Fyber", "AdMob",
                    "HyprMX", "InMobi", "IronSource", "Vungle", "Line", "Facebook", "Mintegral", "MobileFuse", "Moloco",
                    "Ogury", "Pangle", "PubMatic", "Smaato", "SuperAwesome", "UnityAds", "Verve", "Voodoo", "Yandex",
                    "YSO"});
            Map versions = new LinkedHashMap<>();
            // For each listed name, loads the class whose name Texts.join5 builds from a fixed
            // prefix, NameUtil.toLowerCase of the name, a dot, the name and Adapter, and calls its
            // static networkAdapterVersion. A missing class or method gives null without a report,
            // other failures are reported, and only non-empty string versions are kept as an
            // adapter entry.
            for (String adapterName : (List<String>) adapterNames) {
                String className = Texts.join5("com.ironsource.adapters.", NameUtil.toLowerCase(adapterName), ".", adapterName, "Adapter");
                String adapterVersion;
                try {
                    Object version = Class.forName(className).getMethod("networkAdapterVersion", null).invoke(null, null);
                    if (version instanceof String) {
                        adapterVersion = (String) version;
                    } else {
                        adapterVersion = null;
                    }
                } catch (ReflectiveOperationException error) {
                    adapterVersion = null;
                } catch (Throwable error) {
                    ErrorLogger.instance.report(error);
                    category.error("AdapterVersionScanner: failed to get version for " + adapterName + ": " + error);
                    adapterVersion = null;
                }
                if (adapterVersion == null || adapterVersion.length() == 0) {
                    continue;
                }
                Map versionMap = Collections.singletonMap("adapter", adapterVersion);
                versionMap.getClass();
                versions.put(adapterName, versionMap);
            }
            HashMap networks = new HashMap<>(versions);
            // When an SDK version is known, it is added as sdk to the entry under one fixed
            // network key, merged with any adapter version already found there.
            String sdkVersion = (String) SdkVersionHolder.version.getValue();
            if (sdkVersion != null) {
                HashMap unityAds = new HashMap<>();
                Map existing = (Map) networks.get("UnityAds");
                if (existing != null) {
                    unityAds.putAll(existing);
                }
                unityAds.put("sdk", sdkVersion);
                networks.put("UnityAds", unityAds);
            }
            // networks is stored only when at least one version was found.
            if (!networks.isEmpty()) {
                putParam("networks", networks);
            }
        }
    }

    @Override
    public void forwardChange(RequestNode node, RequestKey key, RequestNode target) {
        ((DelegateSession) first).forwardChange(node, key, target);
    }

    /**
     * Rethrows any throwable without declaring it: the cast to T is erased, so checked exceptions
     * pass through unchanged. The RuntimeException return type lets callers write throw
     * sneakyThrow(e) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
