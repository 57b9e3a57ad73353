/*
 * Gives one class many unrelated roles, chosen by the integer kind that each constructor sets,
 * with two untyped slots, primary and secondary, whose contents depend on that constructor. Some
 * methods belong to one role and cast the slots to what that role's constructor stored, so calling
 * a method on a holder built for another kind fails with a ClassCastException or works on the
 * wrong data. The roles include a pooled multimap with most-recently-used ordering, a counted lock
 * table, a strong/weak bitmap cache, a loudness-controller codec tracker, a constraint-set XML
 * loader, a barcode row-codeword column, and a binary message encoder. Many type-system query
 * methods need no slot state and pass straight to TypeUtils, some handing this holder along as the
 * context. A few, such as areEqualConstructors and findClassData, read the slots of the kind 24
 * and ClassFinder/ClassResolver roles.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.util.Log;
import android.util.SparseArray;
import android.util.Xml;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import coil.memory.MemoryCache;

import com.wellatia.blocktube.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Formatter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

public class ResourceHolder implements TypeQueries, TypeCheckerQueries, SourceFactory, ClassDataFinder,
        TypeFactoryQueries, StrongMemoryStore, TypeConstructorQueries, InstanceSupplier, ResourceFileEncoder,
        StateSaver, SqlQuery {

    /**
     * Shared by every kind 1 holder, because it is static and the PooledSource constructor stores
     * this same instance rather than making a new pool.
     */
    public static final MultiServiceAdapter DEFAULT_POOL = new MultiServiceAdapter(20);

    // Selects which role this instance plays; primary and secondary hold that role's state.
    public final int kind;
    /**
     * Not final: getClipboardManager and resetController replace slot values after construction,
     * so any code that caches a slot value can go stale.
     */
    public Object primary;
    /**
     * Many methods read this as a specific type, such as a HashMap, a Codeword array or a
     * StrongCacheMap. Its type is fixed only by the constructor that built the holder.
     */
    public Object secondary;

    /**
     * Stores both slots as given with no checks, so the caller must pass objects that match what
     * the methods for that kind will cast them to.
     */
    public ResourceHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves both slots null. Roles built this way must fill primary and secondary before any
     * method that reads them is called.
     */
    public ResourceHolder(int kind, boolean flag) {
        this.kind = kind;
    }

    public ResourceHolder(Context context, String name) {
        this.kind = 22;
        // Mode 0 is the private mode, so only this app can read the file. The editor is created
        // once here and kept in secondary, and every write through this holder goes through it.
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        this.primary = sharedPreferences;
        this.secondary = sharedPreferences.edit();
    }

    /**
     * The text is kept in secondary and the spec in primary, the reverse of the parameter order.
     * The options argument is not stored.
     */
    public ResourceHolder(String text, SourceSpec spec, SourceOptions options) {
        this.kind = 3;
        this.secondary = text;
        this.primary = spec;
    }

    public ResourceHolder(MainActivity activity) {
        this.kind = 4;
        this.primary = activity;
        // The callback gets a reference back to this holder, so the registry built from it can
        // reach the activity through primary.
        TaggedCallback callback = new TaggedCallback(20, this);
        this.secondary = new CallbackRegistry(callback);
    }

    public ResourceHolder(HashMap hashMap, TypeConstructorEquality equality) {
        // primary maps type constructors to matched counterparts and may be null.
        // areEqualConstructors reads it in both directions after the equality in secondary says
        // no.
        this.kind = 24;
        this.primary = hashMap;
        this.secondary = equality;
    }

    public ResourceHolder(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }

    public ResourceHolder(StateHost host, HostState state) {
        this.kind = 16;
        this.primary = host;
        // secondary holds the snapshot state that getHostState later reads through getValue. It is
        // built from the given state at construction time.
        this.secondary = androidx.compose.runtime.e.f(state);
    }

    public ResourceHolder(BoundingBox boundingBox) {
        this.kind = 10;
        // Takes a copy of the box, so later changes to the caller's box do not move minY, which
        // every row index depends on.
        this.primary = new BoundingBox(boundingBox);
        // One slot per row, inclusive of both ends. For example, minY 5 and maxY 9 give 9 - 5 + 1
        // = 5 slots, indexed 0 to 4. Slots stay null until a codeword is set.
        this.secondary = new Codeword[boundingBox.maxY - boundingBox.minY + 1];
    }

    public ResourceHolder(PooledSource provider) {
        this.kind = 1;
        this.primary = provider;
        // secondary is the shared static pool rather than one made per holder.
        this.secondary = DEFAULT_POOL;
    }

    public ResourceHolder(View view) {
        this.kind = 0;
        this.primary = view;
        TaggedInitializer initializer = new TaggedInitializer(13, this);
        // The initializer is tagged with this holder so it can reach the view in primary.
        // getInputMethodManager casts the lazy value it produces.
        this.secondary = LazyFactory.lazy(LazyMode.NONE, initializer);
    }

    public ResourceHolder(int maxSize, WeakMemoryCache weakCache) {
        this.kind = 26;
        this.primary = weakCache;
        // The strong map gets a reference to this holder. setEntry sends bitmaps larger than its
        // max size to the weak cache in primary instead.
        this.secondary = new StrongCacheMap(maxSize, this);
    }

    public ResourceHolder(SourceHandle handle) {
        this.kind = 9;
        BufferHolder holder = new BufferHolder();
        // The buffer starts at capacity 10 and sits inside a holder object, so the buffer can be
        // swapped without replacing secondary.
        holder.buffer = new GrowableBuffer(10);
        this.secondary = holder;
        this.primary = handle;
    }

    public ResourceHolder(Map states) {
        this.kind = 23;
        this.primary = states;
        // The memoized function is tagged with this holder, so each computed result can read the
        // states map in primary. Each argument is computed once and then served from the memo.
        this.secondary = new StorageManager("Java nullability annotation states")
                .createMemoizedFunction(new TaggedFunction(24, this));
    }

    public ResourceHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 8;
        this.primary = cryptoInfo;
        // A pattern of 0 encrypted and 0 clear blocks is kept in secondary as a starting value for
        // the crypto info in primary.
        this.secondary = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    public ResourceHolder(Animation animation) {
        this.kind = 14;
        this.primary = animation;
        // The Animation case leaves secondary null and the Animator case leaves primary null. Code
        // using kind 14 must check which slot is set.
        this.secondary = null;
    }

    public ResourceHolder(Animator animator) {
        this.kind = 14;
        this.primary = null;
        AnimatorSet set = new AnimatorSet();
        this.secondary = set;
        // The animator is wrapped in a set with it as the only member, so it can be driven through
        // the AnimatorSet API.
        set.play(animator);
    }

    public ResourceHolder(int kind) {
        this.kind = kind;
        // Kinds 12, 15 and 19 get their own slot setup. Every other kind gets the lock table used
        // by release: a map of safe keys to WriteLocks, plus a pool of spare locks.
        switch (kind) {
            case 12: {
                // 512 is only the initial capacity, and the stream grows as encodeMessage writes.
                // The DataOutputStream in secondary writes straight into this buffer.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            }
            case 15:
                // A sentinel head with a null key marks both ends of the circular list that
                // takeForKey, putForKey and removeLast walk. The map in secondary indexes the real
                // entries by key.
                this.primary = new LinkedEntry(null);
                this.secondary = new HashMap<>();
                return;
            case 19:
                // This set holds the tracked codecs. secondary stays null until resetController
                // creates a loudness controller.
                this.primary = new HashSet<>();
                return;
            default:
                this.primary = new HashMap<>();
                this.secondary = new LockPool(11, (byte) 0);
                return;
        }
    }

    @Override
    public boolean isDefinitelyNonNull(AnyType type) {
        ConcreteSimpleType simpleType = TypeUtils.asSimpleType(type);
        // If the type is not simple, or the simple type is not definitely-non-null, the ternary
        // gives null and the result is false.
        return (simpleType != null ? TypeUtils.asDefinitelyNonNull(simpleType) : null) != null;
    }

    @Override
    public AnyType makeDefinitelyNonNull(AnyType type) {
        return TypeUtils.makeDefinitelyNonNull(this, type);
    }

    @Override
    public OpenedSource open(SourceRequest request, SourceParams params) {
        // Opens through the wrapped factory in primary, then wraps the result with the list in
        // secondary under tag 13. openDefault uses the same wrapper.
        return new TaggedWrapper(13, ((SourceFactory) this.primary).open(request, params), (List) this.secondary);
    }

    /**
     * Reuses the shared stream pair, so calls must not overlap and each call returns a fresh copy
     * of only that message's bytes. Layout: scheme, a zero byte, value, a zero byte, then
     * durationMs and id as 8 bytes each, then the raw message data. For example, scheme "ab",
     * value "c" and 3 data bytes give 3 + 2 + 16 + 3 = 24 bytes.
     */
    public byte[] encodeMessage(MetadataMessage musicNoteInfo) {
        DataOutputStream dataOutputStream = (DataOutputStream) this.secondary;
        ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream) this.primary;
        // Clears the bytes from the previous message. Without this, toByteArray would return every
        // earlier message joined to this one.
        byteArrayOutputStream.reset();
        try {
            // writeBytes keeps only the low byte of each char, so non-Latin-1 text in scheme or
            // value is not kept as written.
            dataOutputStream.writeBytes(musicNoteInfo.scheme);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeBytes(musicNoteInfo.value);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(musicNoteInfo.durationMs);
            dataOutputStream.writeLong(musicNoteInfo.id);
            dataOutputStream.write(musicNoteInfo.messageData);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            // The in-memory stream does not throw in practice. The return null only satisfies the
            // compiler after the rethrow helper.
            ExceptionUtils.propagate(e);
            return null;
        }
    }

    @Override
    public ConcreteSimpleType toSimpleType(AttributedType type) {
        return TypeUtils.asSimpleType(type);
    }

    /**
     * Returns the last value stored under the key and moves its entry to the front, just after the
     * head, so removeLast reaches it last. If the key is unknown, an empty entry is created and
     * placed at the front, and the call returns null.
     */
    public Object takeForKey(PoolableKey key) {
        HashMap entries = (HashMap) this.secondary;
        LinkedEntry entry = (LinkedEntry) entries.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entries.put(key, entry);
        } else {
            // The map already holds an equal key, so the passed key is returned to its pool
            // instead of being kept.
            key.release();
        }
        // Unlink the entry and move it right after the head.
        LinkedEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        (entry.next = (entry.prev = (LinkedEntry) this.primary).next).prev = entry;
        entry.prev.next = entry;
        ArrayList values = entry.values;
        int size;
        if (values != null) {
            size = values.size();
        } else {
            size = 0;
        }
        // Values are taken from the end of the list, so under one key the most recently put value
        // comes out first. For example, putting A then B gives B, then A, then null.
        if (size > 0) {
            ArrayList entryValues = entry.values;
            size--;
            return entryValues.remove(size);
        }
        return null;
    }

    @Override
    public boolean isDefinitelyNonNullPlain(PlainType type) {
        return TypeUtils.asDefinitelyNonNull(type) != null;
    }

    /**
     * Looks the service up on first use and caches it in secondary. Later calls return the cached
     * manager without touching the context.
     */
    public ClipboardManager getClipboardManager() {
        ClipboardManager clipboard = (ClipboardManager) this.secondary;
        if (clipboard == null) {
            Object systemService = ((Context) this.primary).getSystemService("clipboard");
            // Throws NullPointerException if the context has no clipboard service, before a null
            // could be cached.
            systemService.getClass();
            clipboard = (ClipboardManager) systemService;
            this.secondary = clipboard;
        }
        return clipboard;
    }

    @Override
    public VarianceKind getArgumentVariance(TypeArgRef argument) {
        return TypeUtils.argumentVariance(argument);
    }

    // Returns the codeword for the row, or the closest one within four rows.
    public Codeword findNearestChild(int row) {
        Codeword[] codewords = (Codeword[]) this.secondary;
        // The row is first turned into an index from the box's minY. A row outside the box gives
        // an index outside the array and throws.
        Codeword codeword = codewords[indexOfFirstActivePeriod(row)];
        if (codeword != null) {
            return codeword;
        }
        // Looks at distances 1 to 4, checking the row above before the row below at each distance.
        // For example, if only row +2 and row -3 are filled, row +2 is found first.
        for (int distance = 1; distance < 5; distance++) {
            int before = indexOfFirstActivePeriod(row) - distance;
            if (before >= 0) {
                Codeword nearby = codewords[before];
                if (nearby != null) {
                    return nearby;
                }
            }
            int after = indexOfFirstActivePeriod(row) + distance;
            if (after < codewords.length) {
                Codeword nearby = codewords[after];
                if (nearby != null) {
                    return nearby;
                }
            }
        }
        return null;
    }

    @Override
    public boolean isClassType(PlainType type) {
        return TypeUtils.isClassConstructor(TypeUtils.constructorOf(type));
    }

    public InputMethodManager getInputMethodManager() {
        // Forces the lazy value made in the View constructor. Only kind 0 holders have one.
        return (InputMethodManager) ((LazyValue) this.secondary).getValue();
    }

    @Override
    public SupertypePolicy substitutionPolicy(PlainType type) {
        return TypeUtils.substitutionPolicy(this, type);
    }

    public HostState getHostState() {
        // Reads the current value of the snapshot state set up by the HostState constructor, so
        // the result follows later writes to that state.
        return (HostState) ((SnapshotValueState) this.secondary).getValue();
    }

    @Override
    public Object save(SaverScope scope, Object value) {
        // Saving runs the two-argument function in primary and restore runs the one-argument
        // function in secondary. The two must be paired inverses for a value to round-trip.
        return ((TwoArgFunction) this.primary).invoke(scope, value);
    }

    public int indexOfFirstActivePeriod(int i) {
        // Converts an absolute row to an index in the codeword array. For example, with minY 5,
        // row 7 gives index 2.
        return i - ((BoundingBox) this.primary).minY;
    }

    @Override
    public Collection collectTypes(PlainType type) {
        return TypeUtils.collectTypes(this, type);
    }

    public TypeCheckState createTypeCheckState() {
        // Creates a new state each call with both boolean options on, this holder as the type
        // context, and the default preparer and refiner.
        return new TypeCheckState(true, true, this, TypePreparer.DEFAULT, TypeRefiner.DEFAULT);
    }

    @Override
    public UnwrappedTypeNode unwrap(AnyType type) {
        return TypeUtils.unwrap(type);
    }

    public BaseSimpleType originalOrSelf(PlainType type) {
        // A definitely-non-null wrapper is replaced by the type it wraps. Any other type, or a
        // wrapper without an original, is returned unchanged as a BaseSimpleType.
        DefinitelyNonNullType definitelyNonNull = TypeUtils.asDefinitelyNonNull(type);
        if (definitelyNonNull != null) {
            ConcreteSimpleType original = definitelyNonNull.original;
            if (original != null) {
                return original;
            }
        }
        return (BaseSimpleType) type;
    }

    @Override
    public UnwrappedTypeNode argumentType(TypeArgRef argument) {
        return TypeUtils.argumentType(this, argument);
    }

    // Reads the constraint set declared under the parser's current tag and stores it by its id.
    public void loadConstraintSet(Context context, XmlResourceParser parser) {
        // Fills a new set from the XML and stores it in the SparseArray in secondary under the
        // resolved id. If no attribute named id is found, nothing is parsed or stored.
        ConstraintSetData constraintSet = new ConstraintSetData();
        int attributeCount = parser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attributeName = parser.getAttributeName(i);
            String attributeValue = parser.getAttributeValue(i);
            if (attributeName != null && attributeValue != null && "id".equals(attributeName)) {
                int identifier;
                // A reference such as "@+id/main" is looked up by the part after the slash,
                // "main", among this package's id resources.
                if (attributeValue.contains("/")) {
                    String name = attributeValue.substring(attributeValue.indexOf('/') + 1);
                    identifier = context.getResources().getIdentifier(name, "id", context.getPackageName());
                } else {
                    identifier = -1;
                }
                // Only a value with no slash reaches this fallback. The text after the first
                // character is parsed as a number, so "x42" gives 42. A non-numeric remainder
                // throws NumberFormatException.
                if (identifier == -1) {
                    if (attributeValue.length() > 1) {
                        identifier = Integer.parseInt(attributeValue.substring(1));
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                try {
                    int eventType = parser.getEventType();
                    ConstraintEntry constraint = null;
                    // Event codes follow XmlPullParser: 0 is start of document, 1 end of document,
                    // 2 a start tag and 3 an end tag. The loop runs until the document ends or a
                    // constraintset end tag breaks it.
                    parsing: for (; eventType != 1; eventType = parser.next()) {
                        if (eventType != 0) {
                            if (eventType != 2) {
                                // End tags are compared in lower case. Closing a guideline,
                                // constraint or constraintoverride stores the current entry under
                                // its view id and clears it. Other end tags are skipped.
                                if (eventType == 3) {
                                    switch (parser.getName().toLowerCase(Locale.ROOT)) {
                                        case "guideline":
                                            break;
                                        case "constraint":
                                            break;
                                        case "constraintoverride":
                                            break;
                                        case "constraintset":
                                            break parsing;
                                        default:
                                            continue;
                                    }
                                    // A later entry with the same view id replaces the earlier one
                                    // in the map.
                                    constraintSet.constraints.put(constraint.viewId, constraint);
                                    constraint = null;
                                }
                            } else {
                                // Start tags are matched by exact case. Constraint, Guideline,
                                // Barrier and ConstraintOverride begin a new entry. Layout,
                                // Motion, PropertySet and Transform fill parts of the current
                                // entry and throw if there is none.
                                switch (parser.getName()) {
                                    case "Layout":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.layout.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Motion":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.motion.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "ConstraintOverride":
                                        constraint = ConstraintSetData.createConstraint(context,
                                                Xml.asAttributeSet(parser), true);
                                        continue;
                                    case "PropertySet":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.propertySet.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Transform":
                                        if (constraint == null) {
                                            throw new RuntimeException("XML parser error must be within a Constraint "
                                                    + parser.getLineNumber());
                                        }
                                        constraint.transform.fillFromAttributes(context, Xml.asAttributeSet(parser));
                                        continue;
                                    case "Guideline":
                                        constraint = ConstraintSetData.createConstraint(context,
                                                Xml.asAttributeSet(parser), false);
                                        constraint.layout.isGuideline = true;
                                        continue;
                                    case "CustomMethod":
                                        break;
                                    case "Barrier":
                                        constraint = ConstraintSetData.createConstraint(context,
                                                Xml.asAttributeSet(parser), false);
                                        // helperType 1 marks the new entry as a barrier, and the
                                        // guideline case sets isGuideline instead.
                                        constraint.layout.helperType = 1;
                                        continue;
                                    case "CustomAttribute":
                                        break;
                                    case "Constraint":
                                        constraint = ConstraintSetData.createConstraint(context,
                                                Xml.asAttributeSet(parser), false);
                                        continue;
                                    default:
                                        continue;
                                }
                                // Reached only for CustomAttribute and CustomMethod, whose
                                // attributes go into the current entry's custom map. All other
                                // start tags continue the loop before this point.
                                if (constraint == null) {
                                    throw new RuntimeException("XML parser error must be within a Constraint "
                                            + parser.getLineNumber());
                                }
                                CustomAttributes.parse(context, parser, constraint.customAttributes);
                            }
                        } else {
                            parser.getName();
                        }
                    }
                } catch (XmlPullParserException e) {
                    // Parse errors are only logged. The set read so far is still stored under the
                    // id, and the method returns as usual.
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                } catch (IOException e) {
                    Log.e("ConstraintSet", "Error parsing XML resource", e);
                }
                ((SparseArray) this.secondary).put(identifier, constraintSet);
                // Returns after the first id attribute, so any later id attribute on the same tag
                // is not read.
                return;
            }
        }
    }

    @Override
    public void validateType(PlainType type) {
        TypeUtils.validateType(type);
    }

    /**
     * Adds the value under the key and never reorders an existing entry. Only a key seen for the
     * first time is linked in, at the tail just before the head, where removeLast looks first.
     */
    public void putForKey(PoolableKey key, Object value) {
        HashMap entries = (HashMap) this.secondary;
        LinkedEntry entry = (LinkedEntry) entries.get(key);
        if (entry == null) {
            entry = new LinkedEntry(key);
            entry.prev = entry;
            // Link the new entry right before the head, at the tail of the list.
            LinkedEntry head = (LinkedEntry) this.primary;
            entry.prev = head.prev;
            entry.next = head;
            head.prev = entry;
            entry.prev.next = entry;
            entries.put(key, entry);
        } else {
            // An equal key is already stored with its entry, so the passed duplicate is returned
            // to its pool.
            key.release();
        }
        ArrayList values = entry.values;
        // The value list is created on the first put, so an entry that takeForKey created while
        // the key was unknown has a null list until then.
        if (values == null) {
            values = new ArrayList<>();
            entry.values = values;
        }
        values.add(value);
    }

    @Override
    public int parameterCount(TypeCtorRef constructor) {
        return TypeUtils.parameterCount(constructor);
    }

    /**
     * Drops one holder from the count for this key. The entry leaves the map only when the count
     * reaches zero, and the lock is always unlocked after the monitor is let go.
     */
    public void release(String safeKey) {
        WriteLock writeLock;
        synchronized (this) {
            writeLock = (WriteLock) ((HashMap) this.primary).get(safeKey);
            // A key with no lock in the map fails here with the given message instead of a later
            // NullPointerException.
            Preconditions.checkNotNull(writeLock, "Argument must not be null");
            int interestedThreads = writeLock.interestedThreads;
            if (interestedThreads < 1) {
                throw new IllegalStateException("Cannot release a lock that is not held, safeKey: " + safeKey
                        + ", interestedThreads: " + writeLock.interestedThreads);
            }
            // Decrements and tests in one step. For example, a count of 2 becomes 1 and the entry
            // stays, while a count of 1 becomes 0 and the entry is removed.
            if ((writeLock.interestedThreads = interestedThreads - 1) == 0) {
                WriteLock removed = (WriteLock) ((HashMap) this.primary).remove(safeKey);
                if (!removed.equals(writeLock)) {
                    throw new IllegalStateException("Removed the wrong lock, expected to remove: " + writeLock
                            + ", but actually removed: " + removed + ", safeKey: " + safeKey);
                }
                LockPool pool = (LockPool) this.secondary;
                // Spare locks are pooled for reuse, but at most 10 are kept, and any beyond that
                // are left for garbage collection.
                synchronized ((ArrayDeque) pool.queue) {
                    if (((ArrayDeque) pool.queue).size() < 10) {
                        ((ArrayDeque) pool.queue).offer(removed);
                    }
                }
            }
        }
        // Unlocking happens outside the synchronized block, so a thread waiting on this lock does
        // not also hold the table's monitor.
        writeLock.lock.unlock();
    }

    @Override
    public boolean dependsOn(TypeParamRef parameter, TypeCtorRef constructor) {
        return TypeUtils.dependsOn(parameter, constructor);
    }

    // Walks from the tail, dropping empty entries, and returns the first value found.
    public Object removeLast() {
        // Starts at the tail, the entry added longest ago by putForKey or least recently moved by
        // takeForKey.
        LinkedEntry head = (LinkedEntry) this.primary;
        LinkedEntry last = head.prev;
        while (true) {
            boolean reachedHead = last.equals(head);
            Object key = last.key;
            Object removed = null;
            // Getting back to the head means every entry has been emptied and unlinked, so the map
            // is empty and the call returns null.
            if (reachedHead) {
                return null;
            }
            ArrayList values = last.values;
            int size;
            if (values != null) {
                size = values.size();
            } else {
                size = 0;
            }
            if (size > 0) {
                ArrayList entryValues = last.values;
                size--;
                removed = entryValues.remove(size);
            }
            if (removed != null) {
                return removed;
            }
            // An entry with no values left is unlinked, dropped from the map, and its key released
            // before the walk goes on toward the head. This is why a single call can empty several
            // entries.
            LinkedEntry prev = last.prev;
            prev.next = last.next;
            last.next.prev = prev;
            ((HashMap) this.secondary).remove(key);
            ((PoolableKey) key).release();
            // The unlinked entry still points back to its old neighbour, so moving through
            // last.prev keeps the walk going toward the head.
            last = last.prev;
        }
    }

    @Override
    public ConcreteSimpleType upperBound(AnyType type) {
        // For a flexible type this is its upper bound. Otherwise it is the type itself as a simple
        // type.
        FlexType flexibleType = TypeUtils.asFlexibleType(type);
        if (flexibleType != null) {
            ConcreteSimpleType upper = TypeUtils.upperBoundOf(flexibleType);
            if (upper != null) {
                return upper;
            }
        }
        ConcreteSimpleType simpleType = TypeUtils.asSimpleType(type);
        // Throws NullPointerException when the type is neither flexible with a bound nor simple,
        // instead of returning null.
        simpleType.getClass();
        return simpleType;
    }

    public void removeMediaCodec(MediaCodec codec) {
        // The controller is told only when the codec was actually tracked, so removing an unknown
        // codec changes nothing.
        if (((HashSet) this.primary).remove(codec)) {
            LoudnessCodecController controller = (LoudnessCodecController) this.secondary;
            if (controller != null) {
                controller.removeMediaCodec(codec);
            }
        }
    }

    @Override
    public ConcreteSimpleType withoutNullability(PlainType type) {
        return TypeUtils.withMarkedNullable(type, false);
    }

    // Replaces the loudness controller and registers the tracked codecs, dropping those it rejects.
    public void resetController(int audioSessionId) {
        LoudnessCodecController current = (LoudnessCodecController) this.secondary;
        if (current != null) {
            // The old controller is closed and the slot cleared first, so a failure while creating
            // the new one does not leave the closed controller in place.
            current.close();
            this.secondary = null;
        }
        LoudnessCodecController controller = LoudnessControllers.create(audioSessionId, new LoudnessCallback());
        this.secondary = controller;
        Iterator iterator = ((HashSet) this.primary).iterator();
        while (iterator.hasNext()) {
            // Codecs the new controller rejects are removed from the tracked set, so the set holds
            // only codecs registered with the current controller.
            if (!controller.addMediaCodec((MediaCodec) iterator.next())) {
                iterator.remove();
            }
        }
    }

    @Override
    public ConcreteSimpleType withNullability(PlainType type) {
        return TypeUtils.withMarkedNullable(type, true);
    }

    @Override
    public UnwrappedTypeNode intersectTypes(ArrayList types) {
        // An empty list throws, and a single type is returned as it is. For two or more, the lower
        // bounds are intersected, and if any type is flexible, the upper bounds are intersected
        // too, making a flexible result.
        int size = types.size();
        if (size != 0) {
            if (size != 1) {
                ArrayList lowerBounds = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
                Iterator iterator = types.iterator();
                boolean hasError = false;
                boolean hasFlexible = false;
                while (iterator.hasNext()) {
                    UnwrappedTypeNode type = (UnwrappedTypeNode) iterator.next();
                    // Once one error type is seen, hasError stays true for the rest of the loop.
                    if (!hasError && !ErrorChecks.isErrorType(type)) {
                        hasError = false;
                    } else {
                        hasError = true;
                    }
                    ConcreteSimpleType lowerBound;
                    // Simple types count as their own lower bound. Flexible types give their lower
                    // bound and set hasFlexible. Any other kind of type throws.
                    if (type instanceof ConcreteSimpleType) {
                        lowerBound = (ConcreteSimpleType) type;
                    } else {
                        if (!(type instanceof FlexType)) {
                            Errors.throwNoBranchMatched();
                            return null;
                        }
                        lowerBound = ((FlexType) type).lowerBound;
                        hasFlexible = true;
                    }
                    lowerBounds.add(lowerBound);
                }
                // Any error type makes the result an error type whose message holds the whole
                // list.
                if (hasError) {
                    String[] arguments = {types.toString()};
                    return ErrorTypes.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, arguments);
                }
                IntersectionTypes intersections = IntersectionTypes.INSTANCE;
                if (!hasFlexible) {
                    return intersections.intersect(lowerBounds);
                }
                // For example, [A, B..B?] gives lower bounds [A, B] and upper bounds [A, B?], and
                // the result is the flexible type from A&B to A&B?.
                ArrayList upperBounds = new ArrayList<>(CollectionUtils.sizeOrDefault(types, 10));
                Iterator upperIterator = types.iterator();
                while (upperIterator.hasNext()) {
                    upperBounds.add(FlexibleTypes.upperIfFlexible((UnwrappedTypeNode) upperIterator.next()));
                }
                return TypeFactory.flexibleType(intersections.intersect(lowerBounds),
                        intersections.intersect(upperBounds));
            }
            return (UnwrappedTypeNode) ListUtils.single(types);
        }
        // The return after this only satisfies the compiler, since the helper throws.
        Errors.throwIllegalState("Expected some types");
        return null;
    }

    @Override
    public TypeAttributeSet attributesOf(AnyType type) {
        return TypeUtils.attributesOf(type);
    }

    @Override
    public ConcreteSimpleType flexibleUpperBound(FlexType type) {
        return TypeUtils.upperBoundOf(type);
    }

    @Override
    public boolean sameTypes(PlainType first, PlainType second) {
        return TypeUtils.sameTypes(first, second);
    }

    @Override
    public String getSql() {
        return (String) this.primary;
    }

    @Override
    public TypeParamRef getParameter(TypeCtorRef constructor, int index) {
        return TypeUtils.parameterAt(constructor, index);
    }

    @Override
    public boolean areEqualConstructors(TypeCtorRef first, TypeCtorRef second) {
        // Both constructors must be TypeCtor, or an IllegalArgumentException is thrown. A direct
        // match, or the equality in secondary, gives true.
        if (first instanceof TypeCtor) {
            if (second instanceof TypeCtor) {
                if (!TypeUtils.constructorsMatch(first, second)) {
                    TypeCtor constructor = (TypeCtor) first;
                    TypeCtor otherConstructor = (TypeCtor) second;
                    Map matching = (Map) this.primary;
                    // Reached only when the constructors do not match directly, and the equality
                    // in secondary is the first fallback.
                    if (!((TypeConstructorEquality) this.secondary).areEqualTypeConstructors(constructor,
                            otherConstructor)) {
                        // As a last fallback, the map in primary is read in both directions. A
                        // maps to B, or B maps to A, counts as equal.
                        if (matching != null) {
                            TypeCtor mapped = (TypeCtor) matching.get(constructor);
                            TypeCtor otherMapped = (TypeCtor) matching.get(otherConstructor);
                            if (mapped != null && mapped.equals(otherConstructor)
                                    || otherMapped != null && otherMapped.equals(constructor)) {
                                return true;
                            }
                        }
                        return false;
                    }
                }
                return true;
            }
            Errors.throwIllegalArgument("Failed requirement.");
            return false;
        }
        Errors.throwIllegalArgument("Failed requirement.");
        return false;
    }

    @Override
    public boolean isCapturedType(PlainType type) {
        ConcreteSimpleType simpleType = TypeUtils.asSimpleType(type);
        // A definitely-non-null wrapper is removed before the check, so a wrapped captured type
        // also counts as captured.
        return (simpleType != null ? TypeUtils.asCapturedType(this, originalOrSelf(simpleType)) : null) != null;
    }

    @Override
    public CacheEntry getEntry(MemoryCache.Key key) {
        // Reads only the strong map. Entries sent to the weak cache by setEntry are not returned
        // here.
        CacheValue value = (CacheValue) ((StrongCacheMap) this.secondary).get(key);
        if (value != null) {
            return new CacheEntry(value.bitmap, value.extras);
        }
        return null;
    }

    @Override
    public void trimMemory(int level) {
        SizedLruCache cache = (StrongCacheMap) this.secondary;
        // Level 40 and above asks the map to trim to -1, below any total it can hold, so it evicts
        // everything.
        if (level >= 40) {
            cache.trimToSize(-1);
            return;
        }
        // Levels 10 to 19 halve the map's current size. For example, 8000 bytes held trims to
        // 4000. All other levels leave it unchanged.
        if (10 <= level && level < 20) {
            int size;
            synchronized ((CacheLock) cache.lock) {
                size = cache.size;
            }
            cache.trimToSize(size / 2);
            return;
        }
    }

    @Override
    public boolean isStubType(AnyType type) {
        return type instanceof StubTypeImpl;
    }

    @Override
    public void setEntry(MemoryCache.Key key, Bitmap bitmap, Map extras) {
        // The size is measured in bytes and compared with the strong map's limit, which is read
        // under the map's lock.
        int size = BitmapUtils.byteSizeOf(bitmap);
        SizedLruCache cache = (StrongCacheMap) this.secondary;
        int maxSize;
        synchronized ((CacheLock) cache.lock) {
            maxSize = cache.maxSize;
        }
        SizedLruCache strongCache = (StrongCacheMap) this.secondary;
        // A bitmap that fits is put in the strong map, replacing any earlier value for the key.
        // For example, with a limit of 1000, a 4000-byte bitmap goes to the weak cache instead.
        if (size <= maxSize) {
            strongCache.put(key, new CacheValue(bitmap, extras, size));
            return;
        }
        // Too large for the strong cache: keep it only in the weak one.
        strongCache.remove(key);
        ((WeakMemoryCache) this.primary).set(key, bitmap, extras, size);
    }

    @Override
    public void validatePlainType(PlainType type) {
        TypeUtils.validatePlainType(type);
    }

    @Override
    public int argumentCount(AnyType type) {
        return TypeUtils.argumentCount(type);
    }

    @Override
    public ClassData findClassData(ClassId classId) {
        // primary finds the class file and secondary reads it. The configuration lookup runs only
        // for its null check.
        ClassFinder finder = (ClassFinder) this.primary;
        ClassResolver resolver = (ClassResolver) this.secondary;
        resolver.getComponents().configuration.getClass();
        // A null result means the id is not found, and the method then returns null without
        // reading anything.
        FoundClass found = ClassLookups.findClass(finder, classId, MetadataVersion.DEFAULT);
        if (found == null) {
            return null;
        }
        ClassIds.of(found.classFile).equals(classId);
        return resolver.readClassData(found);
    }

    @Override
    public boolean isCapturedTypeImpl(CapturedTypeRef type) {
        return type instanceof CapturedTypeImpl;
    }

    @Override
    public boolean isStarProjection(TypeArgRef argument) {
        return TypeUtils.isStarProjection(argument);
    }

    @Override
    public boolean isNullableType(PlainType type) {
        return TypeUtils.isNullableType(type);
    }

    @Override
    public FlexType asFlexibleType(AnyType type) {
        return TypeUtils.asFlexibleType(type);
    }

    @Override
    public int argumentListSize(TypeArgList list) {
        // A plain type reports its argument count and an array list reports its size. Any other
        // list type throws with its class in the message.
        if (list instanceof PlainType) {
            return TypeUtils.argumentCount((AnyType) list);
        }
        if (list instanceof TypeArgArrayList) {
            return ((TypeArgArrayList) list).size();
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        ErrorMessages.appendAndThrow(builder, ReflectionHolder.FACTORY.kotlinClassOf(listClass));
        return 0;
    }

    @Override
    public void bindTo(SqlProgram program) {
        // Binds the argument array in secondary to the program. getSql supplies the statement text
        // from primary.
        SqlArguments.bind(program, (Object[]) this.secondary);
    }

    @Override
    public void resolveFlexible(AnyType type) {
        TypeUtils.asFlexibleType(type);
    }

    @Override
    public TypeCtor typeConstructorOf(AnyType type) {
        ConcreteSimpleType simpleType = TypeUtils.asSimpleType(type);
        // A non-simple type falls back to the constructor of its lower bound.
        return TypeUtils.constructorOf(simpleType == null ? lowerBound(type) : simpleType);
    }

    @Override
    public Object get() {
        // Kind 21 builds a BackendRegistry from the provider pair. Every other kind is read as the
        // context module and config supplier pair.
        switch (this.kind) {
            case 21: {
                Context context = (Context) ((InstanceProvider) this.primary).instance;
                // The provider in secondary is asked for a fresh value on each call, and only the
                // context is taken as stored.
                Object holder = ((InstanceProvider) this.secondary).get();
                return new BackendRegistry(context, (MultiTypeHolder) holder);
            }
            default: {
                Context context = (Context) ((ContextModule) this.primary).context;
                ServiceConfig config = (ServiceConfig) ((InstanceSupplier) this.secondary).get();
                return new ContextService(context, config);
            }
        }
    }

    @Override
    public Object restore(Object value) {
        // Runs the one-argument function in secondary on the saved value, the inverse of save.
        return ((OneArgFunction) this.secondary).invoke(value);
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 2;
    }

    @Override
    public boolean isIntersectionConstructor(TypeCtorRef constructor) {
        return TypeUtils.isIntersectionConstructor(constructor);
    }

    @Override
    public boolean isClassConstructor(TypeCtorRef constructor) {
        return TypeUtils.isClassConstructor(constructor);
    }

    @Override
    public CaptureMode captureStatus(CapturedTypeRef type) {
        return TypeUtils.captureStatus(type);
    }

    @Override
    public ConcreteSimpleType originalType(PlainType type) {
        return TypeUtils.originalType(type);
    }

    @Override
    public VarianceKind getParameterVariance(TypeParamRef parameter) {
        VarianceValue variance = parameter.getVariance();
        // Throws NullPointerException if the parameter reports no variance, before the conversion.
        variance.getClass();
        return VarianceUtils.toVarianceKind(variance);
    }

    @Override
    public ConcreteSimpleType asSimpleType(AnyType type) {
        return TypeUtils.asSimpleType(type);
    }

    @Override
    public TypeArgRef projectionOf(CapturedCtorRef constructor) {
        return TypeUtils.projectionOf(constructor);
    }

    @Override
    public CapturedTypeRef asCapturedType(PlainType type) {
        return TypeUtils.asCapturedType(this, originalOrSelf(type));
    }

    @Override
    public boolean isAnyConstructor(TypeCtorRef constructor) {
        return TypeUtils.isAnyConstructor(constructor);
    }

    @Override
    public boolean isNothingConstructor(TypeCtorRef constructor) {
        return TypeUtils.isNothingConstructor(constructor);
    }

    @Override
    public boolean isSingleClassifierType(PlainType type) {
        // True only for a denotable constructor on a type that is not error-like.
        return TypeUtils.isDenotable(typeConstructorOf(type)) && !TypeUtils.isErrorLike(type);
    }

    @Override
    public boolean hasNonNullProjection(CapturedTypeRef type) {
        return TypeUtils.hasNonNullProjection(type);
    }

    @Override
    public boolean isAnyType(PlainType type) {
        return TypeUtils.isAnyConstructor(TypeUtils.constructorOf(type));
    }

    @Override
    public boolean isDenotable(TypeCtorRef constructor) {
        return TypeUtils.isDenotable(constructor);
    }

    @Override
    public boolean hasFlexibleNullability(UnwrappedTypeNode type) {
        // True when exactly one bound is marked nullable. For example, a lower bound of String and
        // an upper bound of String? gives true.
        return TypeUtils.isMarkedNullable(lowerBound(type)) != TypeUtils.isMarkedNullable(upperBound(type));
    }

    @Override
    public CapturedTypeRef capturedFrom(ConcreteSimpleType type) {
        return TypeUtils.asCapturedType(this, type);
    }

    @Override
    public TypeArgRef argumentOrNull(PlainType type, int index) {
        // Out-of-range indexes give null instead of throwing. For example, index 2 on a type with
        // 2 arguments gives null.
        if (index >= 0 && index < TypeUtils.argumentCount(type)) {
            return TypeUtils.argumentAt(type, index);
        }
        return null;
    }

    @Override
    public TypeArgRef argumentFromList(TypeArgList list, int index) {
        // A simple type reads its argument at the index, and an array list reads its element there
        // after a null check. Other list types throw with their class in the message.
        if (list instanceof BaseSimpleType) {
            return TypeUtils.argumentAt((AnyType) list, index);
        }
        if (list instanceof TypeArgArrayList) {
            Object argument = ((TypeArgArrayList) list).get(index);
            argument.getClass();
            return (TypeArgRef) argument;
        }
        StringBuilder builder = new StringBuilder("unknown type argument list type: ").append(list);
        Class listClass = list.getClass();
        ErrorMessages.appendAndThrow(builder, ReflectionHolder.FACTORY.kotlinClassOf(listClass));
        return null;
    }

    @Override
    public ConcreteSimpleType flexibleLowerBound(FlexType type) {
        return TypeUtils.lowerBoundOf(type);
    }

    @Override
    public OpenedSource openDefault() {
        // Uses the same wrapping as open, but with the factory's default source.
        return new TaggedWrapper(13, ((SourceFactory) this.primary).openDefault(), (List) this.secondary);
    }

    @Override
    public ConcreteSimpleType upperBoundOfFlexible(FlexType type) {
        return TypeUtils.upperBoundOf(type);
    }

    @Override
    public boolean isIntegerLiteralConstructor(TypeCtorRef constructor) {
        return TypeUtils.isIntegerLiteralConstructor(constructor);
    }

    @Override
    public ConcreteSimpleType lowerBound(AnyType type) {
        // Mirrors upperBound: the flexible type's lower bound, or else the type as a simple type,
        // throwing if neither applies.
        FlexType flexibleType = TypeUtils.asFlexibleType(type);
        if (flexibleType != null) {
            ConcreteSimpleType lower = TypeUtils.lowerBoundOf(flexibleType);
            if (lower != null) {
                return lower;
            }
        }
        ConcreteSimpleType simpleType = TypeUtils.asSimpleType(type);
        simpleType.getClass();
        return simpleType;
    }

    @Override
    public TypeArgRef getArgument(AnyType type, int index) {
        return TypeUtils.argumentAt(type, index);
    }

    @Override
    public String toString() {
        // Kind 10 prints one line per row slot and kind 15 prints each key with its value count.
        // Every other kind uses the default Object text.
        switch (this.kind) {
            case 10:
                try (Formatter formatter = new Formatter()) {
                    Codeword[] codewords = (Codeword[]) this.secondary;
                    int length = codewords.length;
                    int row = 0;
                    for (int i = 0; i < length; i++) {
                        Codeword codeword = codewords[i];
                        // An empty slot prints only the row index. The index counts from 0 and is
                        // not offset by the box's minY.
                        if (codeword == null) {
                            formatter.format("%3d:    |   %n", Integer.valueOf(row));
                            row++;
                        } else {
                            // For example, slot 3 with row number 7 and value 12 prints "  3:   7|
                            // 12", with each number padded to three characters.
                            formatter.format("%3d: %3d|%3d%n", Integer.valueOf(row),
                                    Integer.valueOf(codeword.rowNumber), Integer.valueOf(codeword.value));
                            row++;
                        }
                    }
                    return formatter.toString();
                }
            case 15: {
                // Walks from the head to the tail. For example, key a with 2 values and key b with
                // none gives "GroupedLinkedMap( {a:2}, {b:0} )".
                StringBuilder builder = new StringBuilder("GroupedLinkedMap( ");
                LinkedEntry head = (LinkedEntry) this.primary;
                LinkedEntry current = head.next;
                boolean hasEntries = false;
                while (!current.equals(head)) {
                    builder.append('{');
                    builder.append(current.key);
                    builder.append(':');
                    ArrayList values = current.values;
                    builder.append(values != null ? values.size() : 0);
                    builder.append("}, ");
                    current = current.next;
                    hasEntries = true;
                }
                // Removes the final ", " only when at least one entry was written, so an empty map
                // prints "GroupedLinkedMap(  )".
                if (hasEntries) {
                    builder.delete(builder.length() - 2, builder.length());
                }
                return builder.append(" )").toString();
            }
            default:
                return super.toString();
        }
    }

    @Override
    public UnwrappedTypeNode capturedLowerType(CapturedTypeRef type) {
        return TypeUtils.capturedLowerType(type);
    }

    @Override
    public boolean hasDifferentBoundConstructors(AnyType type) {
        // True when a flexible type's bounds have different constructors. A non-flexible type has
        // the same type for both bounds, so it gives false.
        return !ObjectUtils.areEqual(TypeUtils.constructorOf(lowerBound(type)),
                TypeUtils.constructorOf(upperBound(type)));
    }

    @Override
    public Collection supertypesOf(TypeCtorRef constructor) {
        return TypeUtils.supertypes(constructor);
    }

    @Override
    public boolean isMarkedNullable(AnyType type) {
        return TypeUtils.isMarkedNullable(type);
    }

    @Override
    public boolean isFinalClassConstructor(TypeCtorRef constructor) {
        return TypeUtils.isFinalClassConstructor(constructor);
    }

    @Override
    public void onConstructorSeen(PlainType type, TypeCtorRef constructor) {}

    @Override
    public ConcreteSimpleType lowerBoundOfFlexible(FlexType type) {
        return TypeUtils.lowerBoundOf(type);
    }

    @Override
    public TypeArgList argumentsOf(PlainType type) {
        return TypeUtils.argumentsOf(type);
    }

    @Override
    public TypeCtor constructorOfSimple(PlainType type) {
        return TypeUtils.constructorOf(type);
    }

    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        // The drawable's bitmap is wrapped together with the pool in primary, so the encoder in
        // secondary sees a pooled bitmap resource.
        ResourceRef resource = (ResourceRef) data;
        BitmapFileEncoder encoder = (BitmapFileEncoder) this.secondary;
        Bitmap bitmap = ((BitmapDrawable) resource.get()).getBitmap();
        BitmapPoolRef pool = (BitmapPoolRef) this.primary;
        return encoder.encode(new PooledBitmapResource(pool, bitmap), file, options);
    }

    @Override
    public CapturedTypeCtor capturedConstructor(CapturedTypeRef type) {
        return TypeUtils.capturedConstructorOf(type);
    }

    @Override
    public UnwrappedTypeNode createFlexibleType(BaseSimpleType lower, BaseSimpleType upper) {
        // Passes this holder as the type context when building the flexible type from the two
        // bounds.
        return TypeUtils.createFlexibleType(this, lower, upper);
    }
}
