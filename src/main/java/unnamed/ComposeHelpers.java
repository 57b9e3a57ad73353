/*
 * Gathers static helpers of several kinds. There is Compose state and effect wiring for slider
 * transitions and for a cast control dialog, plus index checks that build readable out-of-range
 * messages. Two values are built lazily and then cached in static fields: a settings vector icon
 * and a class loader taken from a named helper thread. Also here are gzip string conversion,
 * checks for polymorphic JSON serialization, and small numeric and byte-scanning routines. The
 * composable helpers rely on the composer's positional remembered slots, so their
 * rememberedValue/updateRememberedValue pairs must keep the same order on every recomposition.
 * Instance methods leave float property access to subclasses, and createClient must be overridden
 * before buildClient can succeed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.webkit.WebView;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import org.json.JSONObject;

public abstract class ComposeHelpers {
    /**
     * Cached result of getDynamiteClassLoader; it stays null until a non-null loader has been read
     * from the helper thread, so later calls retry.
     */
    public static ClassLoader dynamiteClassLoader;
    /**
     * Helper thread found or created by getDynamiteClassLoader; once set it is reused, and its
     * class loader is read under a lock on the thread.
     */
    public static Thread dynamiteThread;
    /**
     * Lazily built by getSettingsIcon; null means not built yet.
     */
    public static VectorIcon settingsIcon;
    public static final ComposableBlock composableFirst;
    public static final ComposableBlock composableSecond;
    public static final ComposableBlock composableThird;
    public static final ComposableBlock composableFourth;
    public static final ComposableBlock composableFifth;
    /**
     * Shared zero-length array, so callers needing an empty long[] need not allocate one.
     */
    public static final long[] EMPTY_LONG_ARRAY;

    static {
        // Each composable block is built once at class initialization and wraps a shared lambda
        // instance under a fixed key; the keys are opaque constants and must stay unchanged for
        // the composer to match groups.
        SharedComposables first = new SharedComposables(19);
        composableFirst = new ComposableBlock(-1906139013, first, false);
        SharedComposables second = new SharedComposables(20);
        composableSecond = new ComposableBlock(-523773513, second, false);
        SharedLambdas third = new SharedLambdas(23);
        composableThird = new ComposableBlock(-597414771, third, false);
        SharedComposables fourth = new SharedComposables(21);
        composableFourth = new ComposableBlock(-1068737966, fourth, false);
        SharedLambdas fifth = new SharedLambdas(24);
        composableFifth = new ComposableBlock(486408488, fifth, false);
        EMPTY_LONG_ARRAY = new long[0];
    }

    /**
     * Builds the settings icon path on first call, stores it in settingsIcon, and returns that
     * same instance on every later call; the path coordinates and the fill value are fixed data
     * and are not computed.
     */
    public static final VectorIcon getSettingsIcon() {
        VectorIcon cachedIcon = ComposeHelpers.settingsIcon;
        if (cachedIcon != null) {
            return cachedIcon;
        }
        final VectorIconBuilder builder = new VectorIconBuilder("Filled.Settings", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        final SolidBrush fill = new SolidBrush(-72057594037927936L);
        final PathNodes pathBuilder = PathDsl.start(19.14f, 12.94f);
        pathBuilder.relativeCurveTo(0.04f, -0.3f, 0.06f, -0.61f, 0.06f, -0.94f);
        pathBuilder.relativeCurveTo(0.0f, -0.32f, -0.02f, -0.64f, -0.07f, -0.94f);
        pathBuilder.relativeLineTo(2.03f, -1.58f);
        pathBuilder.relativeCurveTo(0.18f, -0.14f, 0.23f, -0.41f, 0.12f, -0.61f);
        pathBuilder.relativeLineTo(-1.92f, -3.32f);
        pathBuilder.relativeCurveTo(-0.12f, -0.22f, -0.37f, -0.29f, -0.59f, -0.22f);
        pathBuilder.relativeLineTo(-2.39f, 0.96f);
        pathBuilder.relativeCurveTo(-0.5f, -0.38f, -1.03f, -0.7f, -1.62f, -0.94f);
        pathBuilder.moveTo(14.4f, 2.81f);
        pathBuilder.relativeCurveTo(-0.04f, -0.24f, -0.24f, -0.41f, -0.48f, -0.41f);
        pathBuilder.relativeHorizontalTo(-3.84f);
        pathBuilder.relativeCurveTo(-0.24f, 0.0f, -0.43f, 0.17f, -0.47f, 0.41f);
        pathBuilder.moveTo(9.25f, 5.35f);
        pathBuilder.curveTo(8.66f, 5.59f, 8.12f, 5.92f, 7.63f, 6.29f);
        pathBuilder.moveTo(5.24f, 5.33f);
        pathBuilder.relativeCurveTo(-0.22f, -0.08f, -0.47f, 0.0f, -0.59f, 0.22f);
        pathBuilder.moveTo(2.74f, 8.87f);
        pathBuilder.curveTo(2.62f, 9.08f, 2.66f, 9.34f, 2.86f, 9.48f);
        pathBuilder.relativeLineTo(2.03f, 1.58f);
        pathBuilder.curveTo(4.84f, 11.36f, 4.8f, 11.69f, 4.8f, 12.0f);
        pathBuilder.relativeQuadTo(0.02f, 0.64f, 0.07f, 0.94f);
        pathBuilder.relativeLineTo(-2.03f, 1.58f);
        pathBuilder.relativeCurveTo(-0.18f, 0.14f, -0.23f, 0.41f, -0.12f, 0.61f);
        pathBuilder.relativeLineTo(1.92f, 3.32f);
        pathBuilder.relativeCurveTo(0.12f, 0.22f, 0.37f, 0.29f, 0.59f, 0.22f);
        pathBuilder.relativeLineTo(2.39f, -0.96f);
        pathBuilder.relativeCurveTo(0.5f, 0.38f, 1.03f, 0.7f, 1.62f, 0.94f);
        pathBuilder.relativeLineTo(0.36f, 2.54f);
        pathBuilder.relativeCurveTo(0.05f, 0.24f, 0.24f, 0.41f, 0.48f, 0.41f);
        pathBuilder.relativeHorizontalTo(3.84f);
        pathBuilder.relativeCurveTo(0.24f, 0.0f, 0.44f, -0.17f, 0.47f, -0.41f);
        pathBuilder.relativeLineTo(0.36f, -2.54f);
        pathBuilder.relativeCurveTo(0.59f, -0.24f, 1.13f, -0.56f, 1.62f, -0.94f);
        pathBuilder.relativeLineTo(2.39f, 0.96f);
        pathBuilder.relativeCurveTo(0.22f, 0.08f, 0.47f, 0.0f, 0.59f, -0.22f);
        pathBuilder.relativeLineTo(1.92f, -3.32f);
        pathBuilder.relativeCurveTo(0.12f, -0.22f, 0.07f, -0.47f, -0.12f, -0.61f);
        pathBuilder.moveTo(19.14f, 12.94f);
        pathBuilder.close();
        pathBuilder.lineTo(12.0f, 15.6f);
        pathBuilder.relativeCurveTo(-1.98f, 0.0f, -3.6f, -1.62f, -3.6f, -3.6f);
        pathBuilder.relativeQuadTo(1.62f, -3.6f, 3.6f, -3.6f);
        pathBuilder.relativeQuadTo(3.6f, 1.62f, 3.6f, 3.6f);
        pathBuilder.quadTo(13.98f, 15.6f, 12.0f, 15.6f);
        pathBuilder.close();
        // All path nodes are added as a single path with the solid fill, so both closed subpaths
        // share one brush.
        VectorIconBuilder.addPath(builder, pathBuilder.nodes, fill);
        return ComposeHelpers.settingsIcon = builder.build();
    }

    /**
     * Returns the 52 fraction bits with the implicit leading bit added for normal doubles; for the
     * subnormal exponent (-1023) the fraction is shifted left by one instead, matching how
     * subnormals scale. Example: 1.0 has fraction 0 and exponent 0, so the result is
     * 0x10000000000000.
     */
    public static long toSignificandBits(final double value) {
        // Rejects infinity and NaN before any bit work, because their exponent would give a
        // meaningless significand.
        Checks.checkArgument("not a normal value", isNormalValue(value));
        final int exponent = Math.getExponent(value);
        long n = (Double.doubleToRawLongBits(value) & 0x000FFFFFFFFFFFFFL);
        if (exponent == -1023) {
            n <<= 1;
        }
        else {
            n |= 0x10000000000000L;
        }
        return n;
    }

    /**
     * True for every finite double, including zero and subnormals, because Math.getExponent
     * returns 1024 only for infinity and NaN.
     */
    public static boolean isNormalValue(final double value) {
        return Math.getExponent(value) <= 1023;
    }

    /**
     * Appends a modifier element that wraps block after the existing chain, so block applies after
     * everything already in modifier.
     */
    public static final UiModifier applyHandler(final UiModifier modifier, final TernaryFunction block) {
        return modifier.then(new LambdaModifierElement(block));
    }

    /**
     * Linear interpolation from n (v = 0) to n2 (v = 1); for example n = 10, n2 = 20, v = 0.25
     * gives 0.25*20 + 0.75*10 = 12.5. Values of v outside 0..1 extrapolate.
     */
    public static final float getValue(final float n, final float n2, float v) {
        return v * n2 + (1.0f - v) * n;
    }

    /**
     * Interpolates between two ints and rounds the offset with Math.round (halves round up); for
     * example n = 0.5 from 0 to 5 gives round(2.5) = 3.
     */
    public static final int lerpInt(final float n, final int n2, final int n3) {
        return n2 + (int)Math.round((double)(n3 - n2) * n);
    }

    /**
     * Removing an element by key: a matching key yields the empty combinator, otherwise the
     * element is returned unchanged.
     */
    public static Combinator filterByKey(final CombinatorElement element, final ElementKey elementKey) {
        // getClass() serves as a null check here; a null key throws NullPointerException before
        // any comparison.
        elementKey.getClass();
        return CommonHelpers.areEqual(element.getKey(), elementKey) ? EmptyCombinator.INSTANCE : element;
    }

    /**
     * An empty combinator is the identity, so the element is returned directly; otherwise the
     * combinator is folded with the element as the starting accumulator.
     */
    public static Combinator combineWith(final CombinatorElement element, final Combinator combinator) {
        combinator.getClass();
        if (combinator == EmptyCombinator.INSTANCE) {
            return element;
        }
        return (Combinator)combinator.fold(new CombinerLambda(11), element);
    }

    /**
     * Resets the holder's size fields to their unset sentinels, then strips every absolute and
     * relative size span from the text so later sizing is not overridden by markup. Text that is
     * not Spanned is left as is.
     */
    public static void clearTextSizeSpans(final TextSpanHolder textSpanHolder) {
        // -3.4028235E38f is -Float.MAX_VALUE, used as the "no size" sentinel that scaleByUnit also
        // checks for.
        textSpanHolder.textSize = -3.4028235E38f;
        textSpanHolder.textSizeType = Integer.MIN_VALUE;
        CharSequence text = textSpanHolder.text;
        if (text instanceof Spanned) {
            // Read-only Spanned text cannot have spans removed, so it is copied into a
            // SpannableString and stored back; the cached bitmap is cleared along with that
            // replacement. Text that is already Spannable is edited in place.
            if (!(text instanceof Spannable)) {
                text = SpannableString.valueOf(text);
                textSpanHolder.text = text;
                textSpanHolder.bitmap = null;
            }
            text.getClass();
            final Spannable value = (Spannable)text;
            final int length = value.length();
            // Spans are collected first and removed afterwards, so removal does not disturb the
            // array being iterated.
            for (final Object o : value.getSpans(0, length, Object.class)) {
                if (o instanceof AbsoluteSizeSpan || o instanceof RelativeSizeSpan) {
                    value.removeSpan(o);
                }
            }
        }
    }

    /**
     * Converts a size to a scaled value by unit type: 0 multiplies by n4, 1 multiplies by n3, 2
     * returns n2 unchanged, and any other unit or the unset sentinel gives the sentinel back.
     * Example: unit 1, size 2.5, n3 = 3 gives 7.5.
     */
    public static float scaleByUnit(final int n, final float n2, final int n3, final int n4) {
        if (n2 == -3.4028235E38f) {
            return -3.4028235E38f;
        }
        float n6;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    return -3.4028235E38f;
                }
                return n2;
            }
            n6 = n3;
        }
        else {
            n6 = n4;
        }
        return n2 * n6;
    }

    /**
     * Always throws; the message names the serial name and the Kotlin simple name of the JSON
     * node's class, plus a hint about what the transforming serializer must return.
     */
    public static final void throwPolymorphicError(final JsonNode element, final String str) {
        element.getClass();
        final Class elementClass = element.getClass();
        final String message = "Class with serial name " + str
                + " cannot be serialized polymorphically because it is represented as "
                + Reflections.factory.kotlinClass(elementClass).getSimpleName() + ".";
        throw new JsonHintException(message, "Make sure that its JsonTransformingSerializer returns JsonObject, so class discriminator can be added to it.");
    }

    /**
     * n is a bitmask of defaulted arguments: bit 0 forces the first flag to false, bit 1 clears
     * the second flag, and bit 2 drops the source. Example: n = 5 gives first = false, second =
     * true, and a null set; n = 0 keeps b and copies the source.
     */
    public static RequestOptions createOptions(final RequestConfig requestConfig, final boolean b, SetSource source, final int n) {
        final boolean first = (n & 0x1) != 0x0 ? false : b;
        final boolean second = (n & 0x2) == 0x0;
        final Set set = null;
        if ((n & 0x4) != 0x0) {
            source = null;
        }
        // A non-null source is copied into a set, so the options do not see later changes to the
        // source's contents; a null source gives a null set.
        final Set copyOf = source != null ? SetUtils.copyOf(source) : set;
        return new RequestOptions(requestConfig, second, first, copyOf, 34);
    }

    /**
     * Picks the cheapest read-only form by size: a shared empty list, a singleton, or an
     * unmodifiable wrapper over a fresh ArrayList copy. Later changes to the input list are not
     * visible in any of the three.
     */
    public static final List immutableListOf(final ArrayList list) {
        final int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableList(new ArrayList<>(list));
            }
            return Collections.singletonList(CollectionUtils.single(list));
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Same size-based choice as immutableListOf; the copy is a LinkedHashMap, so iteration order
     * of the input map is kept.
     */
    public static final Map immutableMapOf(final Map map) {
        final int size = map.size();
        if (size != 0) {
            if (size != 1) {
                return Collections.unmodifiableMap(new LinkedHashMap<>(map));
            }
            // With exactly one entry, its key and value are taken once into an immutable singleton
            // map.
            final Map.Entry entry = (Map.Entry)CollectionUtils.first((Iterable)map.entrySet());
            return Collections.singletonMap(entry.getKey(), entry.getValue());
        }
        return EmptyMapHolder.INSTANCE;
    }

    /**
     * Remembers one SliderTransition per call site, created only on the first composition from the
     * initial value o, then binds it to o on every composition. A disposable effect keyed on the
     * transition registers the remembered lambda, so the lambda's cleanup runs when the transition
     * leaves composition.
     */
    public static final SliderTransition createStateHolder(final Object o, final String s, final UiComposer composer, final int n, final int n2) {
        Object o3 = composer.rememberedValue();
        final EmptyMarker empty = Composables.EMPTY;
        if (o3 == empty) {
            o3 = new SliderTransition(new ValueHolder(o), null);
            composer.updateRememberedValue(o3);
        }
        final SliderTransition sliderTransition = (SliderTransition)o3;
        // The expression keeps the caller's bits 1 to 3 of n and sets 0x30; for example n = 0x6
        // gives 0x36.
        sliderTransition.bind(o, composer, n & 0xE | (n & 0x8 | 0x30));
        // This second remembered slot must stay after the first; swapping them would hand each
        // read the other's stored object on recomposition.
        Object o4 = composer.rememberedValue();
        if (o4 == empty) {
            o4 = new SliderLambda(sliderTransition, 1);
            composer.updateRememberedValue(o4);
        }
        CommonHelpers.disposableEffect(sliderTransition, (UnaryFunction)o4, composer);
        return sliderTransition;
    }

    // Finds or starts the shared "GmsDynamite" thread and returns its context class loader.
    public static synchronized ClassLoader getDynamiteClassLoader() {
        ClassLoader classLoader = ComposeHelpers.dynamiteClassLoader;
        if (classLoader == null) {
            Thread thread = ComposeHelpers.dynamiteThread;
            classLoader = null;
            lookup: {
                if (thread == null) {
                    // New helper groups are created under the main thread's group, so the lookup
                    // searches only that group's subgroups.
                    final ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
                    if (mainGroup == null) {
                        thread = null;
                    }
                    else {
                        // Enumeration and creation run under a lock on Void.class, so concurrent
                        // callers using this lock cannot both create a helper group or thread.
                        synchronized (Void.class) {
                            found: {
                                Throwable failure;
                                failed: {
                                    ThreadGroup group;
                                    try {
                                        final int groupCount = mainGroup.activeGroupCount();
                                        final ThreadGroup[] groups = new ThreadGroup[groupCount];
                                        mainGroup.enumerate(groups);
                                        int threadIndex = 0;
                                        int groupIndex = 0;
                                        while (true) {
                                            // Linear scan for a group named "dynamiteLoader"; when
                                            // none is found one is created below.
                                            if (groupIndex >= groupCount) {
                                                group = null;
                                                break;
                                            }
                                            group = groups[groupIndex];
                                            if ("dynamiteLoader".equals(group.getName())) {
                                                break;
                                            }
                                            groupIndex++;
                                        }
                                        if (group == null) {
                                            group = new ThreadGroup(mainGroup, "dynamiteLoader");
                                        }
                                        // Looks for an existing "GmsDynamite" thread in that group
                                        // so repeated processes reuse a running thread instead of
                                        // starting another.
                                        final int threadCount = group.activeCount();
                                        final Thread[] threads = new Thread[threadCount];
                                        group.enumerate(threads);
                                        while (true) {
                                            if (threadIndex >= threadCount) {
                                                thread = null;
                                                break;
                                            }
                                            thread = threads[threadIndex];
                                            if ("GmsDynamite".equals(thread.getName())) {
                                                break;
                                            }
                                            threadIndex++;
                                        }
                                        if (thread != null) {
                                            break found;
                                        }
                                    }
                                    catch (SecurityException ex) {
                                        failure = ex;
                                        thread = null;
                                        break failed;
                                    }
                                    try {
                                        thread = new NamedThread(group, "GmsDynamite");
                                    }
                                    catch (SecurityException ex) {
                                        failure = ex;
                                        break failed;
                                    }
                                    try {
                                        // The new thread starts with a null context class loader;
                                        // until something sets one, reads below return null and
                                        // the cache stays empty.
                                        thread.setContextClassLoader(null);
                                        thread.start();
                                        break found;
                                    }
                                    catch (SecurityException ex) {
                                        failure = ex;
                                    }
                                }
                                final String message = failure.getMessage();
                                // The capacity is the fixed prefix length plus the message length;
                                // it only presizes the builder.
                                final int capacity = String.valueOf(message).length() + 39;
                                Log.w("DynamiteLoaderV2CL", new StringBuilder(capacity).append("Failed to enumerate thread/threadgroup ").append(message).toString());
                            }
                        }
                    }
                    ComposeHelpers.dynamiteThread = thread;
                    if (thread == null) {
                        break lookup;
                    }
                }
                // Reading the loader under the thread's monitor serializes it with other code that
                // locks the same thread object.
                synchronized (thread) {
                    try {
                        classLoader = ComposeHelpers.dynamiteThread.getContextClassLoader();
                    }
                    catch (SecurityException ex2) {
                        final String message2 = ex2.getMessage();
                        final int capacity = String.valueOf(message2).length() + 41;
                        Log.w("DynamiteLoaderV2CL", new StringBuilder(capacity).append("Failed to get thread context classloader ").append(message2).toString());
                    }
                    final Thread lockedThread = thread;
                }
            }
            // A null loader is cached as null, which means the next call reaches this read again;
            // a non-null loader is kept and returned directly from then on.
            ComposeHelpers.dynamiteClassLoader = classLoader;
        }
        return classLoader;
    }

    /**
     * Accepts 0 <= index < size. A negative index reports "must not be negative"; an index at or
     * past a non-negative size reports "must be less than size", for example index 3 with size 3.
     * A negative size with a non-negative index goes to Throws.throwWithMessage with a "negative
     * size" message instead.
     */
    public static void checkElementIndex(final int index, final int size) {
        if (index >= 0 && index < size) {
            return;
        }
        String message;
        if (index >= 0) {
            if (size < 0) {
                final int capacity = String.valueOf(size).length() + 15;
                Throws.throwWithMessage(Strings.appendInt(size, "negative size: ", new StringBuilder(capacity)));
                return;
            }
            message = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", index, size);
        }
        else {
            message = MessageFormatter.format("%s (%s) must not be negative", "index", index);
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Position check: n may equal n2, so 5 with size 5 passes while 6 with size 5 fails with
     * badPositionIndex's "must not be greater than size (5)" message.
     */
    public static void checkIndex(final int n, final int n2) {
        if (n >= 0 && n <= n2) {
            return;
        }
        IndexErrors.throwIndexOutOfBounds(badPositionIndex(n, n2, "index"));
    }

    /**
     * Valid only when 0 <= i <= j <= n. The message blames the start index first, then the end
     * index, and only when both lie within 0..n the ordering; for example i = 4, j = 2, n = 5
     * gives "end index (2) must not be less than start index (4)".
     */
    public static void checkPositionIndexes(final int i, final int j, final int n) {
        if (i < 0 || j < i || j > n) {
            throw new IndexOutOfBoundsException(i >= 0 && i <= n
                    ? j >= 0 && j <= n
                    ? MessageFormatter.format("end index (%s) must not be less than start index (%s)", Integer.valueOf(j),
                    Integer.valueOf(i)) : badPositionIndex(j, n, "end index") : badPositionIndex(i, n, "start index"));
        }
    }

    /**
     * Builds the message for a failed position check; a negative size is passed to
     * Throws.throwWithMessage instead, and null is returned only if that call returns.
     */
    public static String badPositionIndex(final int n, final int n2, final String s) {
        if (n < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", s, n);
        }
        if (n2 >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", s, n, n2);
        }
        final int length = String.valueOf(n2).length();
        Throws.throwWithMessage(Strings.appendInt(n2, "negative size: ", new StringBuilder(length + 15)));
        return null;
    }

    /**
     * Shows the cast control dialog as a composable: it remembers progress and flag states, the
     * cast gateway, and the session current on first composition, registers session callbacks and
     * two launched effects, then draws the dialog with a close action wrapping task2.
     */
    public static final void showChromecastDialog(final Activity activity, final Context context, final Task2 task2, final UiComposer composer, final int n) {
        activity.getClass();
        context.getClass();
        task2.getClass();
        composer.startRestartGroup(1985434064);
        // The change bits record whether activity and context changed (4 and 32) or stayed the
        // same (2 and 16), merged with the caller's bits; shouldExecute uses them to decide
        // whether this call can be skipped.
        final int n4 = n | (composer.changedInstance(activity) ? 4 : 2) | (composer.changedInstance(context) ? 32 : 16);
        if (composer.shouldExecute(n4 & 0x1, (n4 & 0x93) != 0x92)) {
            final ObservableState castState = androidx.compose.runtime.e.a(PlayerState.castState, composer);
            Object o = composer.rememberedValue();
            final EmptyMarker empty = Composables.EMPTY;
            if (o == empty) {
                o = androidx.compose.runtime.e.d(0L);
                composer.updateRememberedValue(o);
            }
            final LongState longState = (LongState)o;
            Object o2 = composer.rememberedValue();
            if (o2 == empty) {
                o2 = androidx.compose.runtime.e.d(0L);
                composer.updateRememberedValue(o2);
            }
            final LongState longState2 = (LongState)o2;
            Object o3 = composer.rememberedValue();
            if (o3 == empty) {
                o3 = androidx.compose.runtime.e.f(Boolean.FALSE);
                composer.updateRememberedValue(o3);
            }
            final ObservableState flagState = (ObservableState)o3;
            Object o6 = composer.rememberedValue();
            if (o6 == empty) {
                o6 = androidx.compose.runtime.e.d(0L);
                composer.updateRememberedValue(o6);
            }
            final LongState longState3 = (LongState)o6;
            Object o7 = composer.rememberedValue();
            if (o7 == empty) {
                // activity is cast to MainActivity, and its cast reference must already be set; a
                // null reference ends in throwUninitialized.
                final CastReference castReference = ((MainActivity)activity).cast;
                if (castReference == null) {
                    CommonHelpers.throwUninitialized("cast");
                    throw null;
                }
                o7 = (CastGateway)castReference.value;
                composer.updateRememberedValue(o7);
            }
            final CastGateway castGateway = (CastGateway)o7;
            Object o8 = composer.rememberedValue();
            // The session is read once, when this slot is first filled, so later session changes
            // are not picked up by this remembered value.
            if (o8 == empty) {
                castGateway.getClass();
                CastUtils.ensureInitialized();
                o8 = castGateway.sessions.currentSession();
                composer.updateRememberedValue(o8);
            }
            final CastSessionHandle castSession = (CastSessionHandle)o8;
            final ObservableState channelName = androidx.compose.runtime.e.a(PlayerState.channelName, composer);
            final String stringResource = StringResources.stringResource(R.string.common_msg_no_play_video, composer);
            // The session callback is rebuilt when the gateway or session instance changes, and
            // the disposable effect keyed on the gateway registers it.
            final boolean b = composer.changedInstance(castGateway) | composer.changedInstance(castSession);
            Object o9 = composer.rememberedValue();
            if (b || o9 == empty) {
                final CastSessionCallback sessionCallback = new CastSessionCallback(castGateway, longState3, longState2, longState, flagState, castSession, 2);
                composer.updateRememberedValue(sessionCallback);
                o9 = sessionCallback;
            }
            CommonHelpers.disposableEffect(castGateway, (UnaryFunction)o9, composer);
            final boolean b2 = composer.changedInstance(castGateway) | composer.changedInstance(castSession);
            Object o11 = composer.rememberedValue();
            if (b2 || o11 == empty) {
                o11 = new CastSuspendAction(castGateway, castSession, null, 25);
                composer.updateRememberedValue(o11);
            }
            CommonHelpers.launchedEffect((BinaryFunction)o11, composer, castSession);
            // This effect is keyed on longState3's current value, so it restarts each time that
            // value changes.
            final Long n6 = longState3.getValue();
            final boolean b3 = composer.changedInstance(castSession);
            Object o13 = composer.rememberedValue();
            if (b3 || o13 == empty) {
                o13 = new CastSuspendAction(longState3, castSession, null, 26);
                composer.updateRememberedValue(o13);
            }
            CommonHelpers.launchedEffect((BinaryFunction)o13, composer, n6);
            final VectorIcon icon = CloseIcons.icon();
            final String closeLabel = StringResources.stringResource(R.string.common_btn_close, composer);
            final String title = StringResources.stringResource(R.string.menu_chromecast, composer);
            final ComposableBlock content = ComposableLambdas.remember(-27542, new ChromecastContent(channelName, castState, longState, castSession, longState2, activity, context, stringResource, flagState), composer);
            Object o14 = composer.rememberedValue();
            // The dismiss action is created only on the first composition, so it keeps the task2
            // passed at that time.
            if (o14 == empty) {
                o14 = new DismissAction(7, task2);
                composer.updateRememberedValue(o14);
            }
            Dialogs.showDialog(title, "", content, closeLabel, icon, null, false, false, (Task2)o14, composer, 12779952, 64);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope stores a call with the same arguments, letting the composer re-run
            // just this dialog when its state changes.
            endRestartGroup.updateScope = new ChromecastDialogCall(activity, context, task2, n, 5);
        }
    }

    /**
     * Replaces the listener on the session's custom message namespace and then asks for status.
     * Each try block swallows its own exceptions, so a failed removal does not stop registration
     * and a failed registration ends silently.
     */
    public static final void initCastSession(final CastHolder castHolder, final LongState longState, final LongState longState2, final LongState longState3, final ObservableState state, final CastSessionHandle castSession, final CastSessionHandle castSession2) {
        try {
            CastUtils.ensureInitialized();
            final CastChannel channel = castSession2.channel;
            if (channel != null) {
                // Removing first keeps an earlier listener from staying attached under the same
                // namespace.
                channel.removeNamespace("urn:x-cast:com.wellatia.blocktube.youtube");
            }
        }
        catch (Exception ex) {}
        try {
            final CastListener listener = new CastListener(longState, longState2, longState3, state);
            // The listener is kept on castHolder so it can be reached after this method returns.
            castHolder.listener = listener;
            CastUtils.ensureInitialized();
            final CastChannel channel2 = castSession2.channel;
            // Registration is skipped when the channel is absent or disconnected; the status
            // request is still sent.
            if (channel2 != null && channel2.isConnected()) {
                castSession2.channel.registerNamespace("urn:x-cast:com.wellatia.blocktube.youtube", listener);
            }
            // The status request goes through castSession, while the channel work above uses
            // castSession2.
            sendCastCommand(castSession, "getStatus", null);
        }
        catch (Exception ex2) {}
    }

    /**
     * Sends a JSON command over the session, with "value" added only when n is non-null; for
     * example "getStatus" with null gives {"command":"getStatus"}. A null session is logged and
     * ignored; other failures, including checked JSON errors, are rethrown unchecked.
     */
    public static final void sendCastCommand(final CastSessionHandle castSession, final String s, final Double n) {
        try {
            if (castSession == null) {
                Log.w("### \uc571 \ub85c\uadf8 ", "### > ChromeCastDialog : No cast session available");
                return;
            }
            final JSONObject obj = new JSONObject();
            obj.put("command", s);
            if (n != null) {
                obj.put("value", n);
            }
            final String string = obj.toString();
            string.getClass();
            // The listener receives the sent text so the result can be matched to the message.
            castSession.sendMessage(string).addResultListener(new MessageResultListener(2, string));
        }
        catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * For each of the five parameters, a 3-bit slot in n left at 0 means "unknown", so the
     * composer is asked whether it changed; the higher bit in a slot (0x200, 0x1000, 0x8000)
     * selects an identity check through changedInstance instead of equals-based changed.
     */
    public static final void renderSlider(final SliderTransition sliderTransition, final SliderAnimation sliderAnimation, final Object o, final Object o2, final MotionSpec motionSpec, final UiComposer composer, final int n) {
        composer.startRestartGroup(867041821);
        int n2;
        if ((n & 0x6) == 0x0) {
            n2 = (composer.changed(sliderTransition) ? 4 : 2) | n;
        }
        else {
            n2 = n;
        }
        if ((n & 0x30) == 0x0) {
            n2 |= composer.changed(sliderAnimation) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            n2 |= ((n & 0x200) == 0x0 ? composer.changed(o) : composer.changedInstance(o)) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            n2 |= ((n & 0x1000) == 0x0 ? composer.changed(o2) : composer.changedInstance(o2)) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0x0) {
            n2 |= ((0x8000 & n) == 0x0 ? composer.changed(motionSpec) : composer.changedInstance(motionSpec)) ? 16384 : 8192;
        }
        if (composer.shouldExecute(n2 & 0x1, (n2 & 0x2493) != 0x2492)) {
            // While the transition runs, the animation moves from o toward o2; otherwise it jumps
            // straight to o2 with no animation.
            if (sliderTransition.isActive()) {
                sliderAnimation.animateTo(o, o2, motionSpec);
            }
            else {
                sliderAnimation.snapTo(o2, motionSpec, null, null);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope replays this call with the same arguments when the composer
            // restarts the group.
            endRestartGroup.updateScope = new ComposableAction(sliderTransition, sliderAnimation, o, o2, motionSpec, n, 9);
        }
    }

    /**
     * Decompresses gzip bytes and decodes them as UTF-8 lines. readLine drops line breaks and the
     * lines are appended without separators, so "a\nb" comes back as "ab". Failures return null:
     * exceptions are reported and logged, while OutOfMemoryError is also sent as a mediation error
     * event.
     */
    public static String gunzipToString(final byte[] array) {
        final LogChannel local_INTERNAL = LogChannel.INTERNAL;
        try {
            final ByteArrayInputStream in = new ByteArrayInputStream(array);
            final GZIPInputStream in2 = new GZIPInputStream(in);
            final BufferedReader in3 = new BufferedReader(new InputStreamReader(in2, "UTF-8"));
            final StringBuilder sb = new StringBuilder();
            while (true) {
                final String line = in3.readLine();
                if (line == null) {
                    break;
                }
                sb.append(line);
            }
            in3.close();
            in2.close();
            in.close();
            return sb.toString();
        }
        catch (Exception ex) {
            ErrorReporter.INSTANCE.report(ex);
            local_INTERNAL.log("exception while decompressing " + ex);
        }
        catch (OutOfMemoryError error) {
            ErrorReporter.INSTANCE.report(error);
            final String text = "Error while decompressing:" + error.getMessage();
            local_INTERNAL.log(text);
            logMediationError(text);
        }
        return null;
    }

    /**
     * Compresses the string's bytes in the platform default charset through DeflaterOutput with
     * setting n. The output buffer is presized to the string length. On OutOfMemoryError the array
     * is returned as it stands, which is empty unless the failure came after toByteArray;
     * IOException propagates.
     */
    public static byte[] gzipString(final int n, final String str) throws IOException {
        byte[] byteArray = new byte[0];
        try {
            final ByteArrayOutputStream out = new ByteArrayOutputStream(str.length());
            final OutputStream deflaterOutput = new DeflaterOutput(out, n);
            deflaterOutput.write(str.getBytes());
            deflaterOutput.close();
            byteArray = out.toByteArray();
            out.close();
            return byteArray;
        }
        catch (OutOfMemoryError error) {
            ErrorReporter.INSTANCE.report(error);
            final String text = "Error while compressing:" + error.getMessage();
            LogChannel.INTERNAL.log(text);
            logMediationError(text);
            return byteArray;
        }
    }

    /**
     * Builds a JSON payload with a provider tag and the text in "ext1", then dispatches it as an
     * event through the analytics dispatcher. If filling the JSON fails, the error is reported and
     * the event is still sent with whatever fields were set.
     */
    public static void logMediationError(final String s) {
        final JSONObject obj = new JSONObject();
        try {
            obj.put("provider", "Mediation");
            obj.put("ext1", s);
        }
        catch (Exception ex) {
            ErrorReporter.INSTANCE.report(ex);
            LogChannel.INTERNAL.log(ex.toString());
        }
        final MediationInstance instance = MediationInstance.FIRST_INSTANCE;
        final EventMessage message = new EventMessage(81321, obj);
        final EventType eventType = EventTypes.INTERNAL_EVENT;
        Analytics.getInstance().getDispatcher().dispatch(message);
    }

    /**
     * Explicit boxing; new Double gives a distinct object on every call.
     */
    public static final Double boxDouble(final double value) {
        return new Double(value);
    }

    /**
     * Throws when the actual class has a property whose name equals the class discriminator,
     * because both would be written under the same JSON key. The names are computed first so
     * elementNames reflects them. The wording depends on the mode: ALL_JSON_OBJECTS mode with the
     * same base and actual serial name uses the mode phrase, and otherwise the base class is
     * named.
     */
    public static final void checkDiscriminatorConflict(final JsonFormat format, final SerialStrategy baseStrategy, final SerialStrategy actualStrategy, final String discriminator) {
        final Descriptor descriptor = actualStrategy.getDescriptor();
        descriptor.getClass();
        format.getClass();
        JsonNames.ensureNames(format, descriptor);
        if (DescriptorNames.elementNames(descriptor).contains(discriminator)) {
            final String baseName = baseStrategy.getDescriptor().getSerialName();
            final String actualName = actualStrategy.getDescriptor().getSerialName();
            final String message = Strings.concat3(Strings.concat5("Class '", actualName, "' cannot be serialized ",
                    format.configuration.discriminatorMode == DiscriminatorMode.ALL_JSON_OBJECTS && CommonHelpers.areEqual(baseName, actualName) ? "in ALL_JSON_OBJECTS class discriminator mode"
                    : StringJoins.joinWithSuffixChar('\'', "as base class '", baseName),
                    " because it has property name that conflicts with JSON class discriminator '"), discriminator, "'.");
            throw new JsonHintException(message,
                    "You can either change class discriminator in JsonConfiguration, or rename property with @SerialName annotation.");
        }
    }

    /**
     * Rejects enum, primitive, and polymorphic kinds as actual serializers for polymorphic values,
     * each with its own message; enum is tested first and every other kind returns normally.
     */
    public static final void checkKind(final SerialKindBase kind) {
        kind.getClass();
        if (!(kind instanceof EnumKindValue)) {
            if (!(kind instanceof PrimitiveKindValue)) {
                if (!(kind instanceof PolymorphicKindValue)) {
                    return;
                }
                Throws.throwError("Actual serializer for polymorphic cannot be polymorphic itself");
                return;
            }
            Throws.throwError("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
            return;
        }
        Throws.throwError("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead");
    }

    /**
     * The first ClassDiscriminator annotation on the descriptor overrides the format-wide
     * discriminator; without one the configured default is used.
     */
    public static final String classDiscriminator(final JsonFormat format, final Descriptor descriptor) {
        descriptor.getClass();
        format.getClass();
        for (final Annotation annotation : (List<Annotation>)descriptor.getAnnotations()) {
            if (annotation instanceof ClassDiscriminator) {
                return ((ClassDiscriminator)annotation).discriminator();
            }
        }
        return format.configuration.classDiscriminator;
    }

    /**
     * An empty builder maps to the shared EMPTY snapshot; otherwise a snapshot is built over the
     * builder's entries.
     */
    public static EntrySnapshot snapshotOf(final EntryBuilder builder) {
        builder.getClass();
        if (builder.entries.size() == 0) {
            return EntrySnapshot.EMPTY;
        }
        return new EntrySnapshot(Objects.requireNonNull(builder.entries));
    }

    /**
     * Remembers a DeferredAnimation rebuilt whenever the transition changes, and keys its disposer
     * on both transition and animation. While the transition runs and animation data is set, it
     * animates from the mapped initial state to the mapped target state of the current segment,
     * with the spec the data builds for that segment.
     */
    public static final DeferredAnimation rememberDeferredAnimation(final SliderTransition sliderTransition, final ValueConverter converter, final String label, final UiComposer composer) {
        final boolean changed = composer.changed(sliderTransition);
        Object o = composer.rememberedValue();
        final EmptyMarker empty = Composables.EMPTY;
        if (changed || o == empty) {
            o = new DeferredAnimation(sliderTransition, converter, label);
            composer.updateRememberedValue(o);
        }
        final DeferredAnimation animation = (DeferredAnimation)o;
        final boolean invalid = composer.changed(sliderTransition) | composer.changedInstance(animation);
        Object o1 = composer.rememberedValue();
        if (invalid || o1 == empty) {
            o1 = new EffectDisposer(5, sliderTransition, animation);
            composer.updateRememberedValue(o1);
        }
        CommonHelpers.disposableEffect(animation, (UnaryFunction)o1, composer);
        if (sliderTransition.isActive()) {
            final DeferredAnimationData data = (DeferredAnimationData)((SnapshotValue)animation.data).getValue();
            // Data is null until something fills the animation's data slot, and in that case no
            // animation is started.
            if (data != null) {
                final SliderTransition transition = animation.transition;
                data.animation.animateTo(data.targetMapper.invoke(transition.currentSegment().initialState),
                        data.targetMapper.invoke(transition.currentSegment().targetState),
                        (MotionSpec)data.specFactory.invoke(transition.currentSegment()));
            }
        }
        return animation;
    }

    /**
     * Creates or reuses the SliderAnimation for this transition, drives it through renderSlider,
     * and ties its cleanup to a disposable effect. It is recreated when the transition's slot
     * shows "changed" or "unknown and changed"; for example n = 0 asks composer.changed, n = 4
     * forces recreation, and n = 2 keeps the old one.
     */
    public static final SliderAnimation createTransitionAnimation(final SliderTransition sliderTransition, final Object initial, final Object target, final MotionSpec motionSpec, final ValueConverter converter, final UiComposer composer, final int n) {
        final int transitionBits = n & 0xe;
        final int flippedBits = transitionBits ^ 6;
        final boolean defaultInvalid = true;
        final int invalid = flippedBits > 4 && composer.changed(sliderTransition) || (n & 6) == 4 ? 1 : 0;
        Object o = composer.rememberedValue();
        final EmptyMarker empty = Composables.EMPTY;
        if (invalid != 0 || o == empty) {
            // Creation runs inside the current snapshot, with the previous one restored in finally
            // even if converting target throws.
            final SnapshotHandle snapshot = Snapshots.current();
            UnaryFunction readObserver;
            if (snapshot != null) {
                readObserver = snapshot.readObserver();
            }
            else {
                readObserver = null;
            }
            final SnapshotHandle previous = Snapshots.enter(snapshot);
            SliderAnimation created;
            try {
                // The target is converted to its vector form and reset before it is handed to the
                // new animation.
                final VectorValue vector = (VectorValue)converter.toVector.invoke(target);
                vector.reset();
                created = new SliderAnimation(sliderTransition, initial, vector, converter);
            }
            finally {
                Snapshots.restore(snapshot, previous, readObserver);
            }
            composer.updateRememberedValue(created);
            o = created;
        }
        final SliderAnimation animation = (SliderAnimation)o;
        final int shiftedBits = n >> 3 & 8;
        final int shifted = n << 3;
        // The caller's slots for initial, target, and spec sit 3 bits lower than renderSlider's
        // slots for o, o2, and spec, so shifting by 3 aligns them; bit 0x40 of n sets both
        // identity flags. Example: n = 0x40 gives 0x200 | 0x1000 = 0x1200. The animation slot is
        // left 0, so renderSlider checks it itself.
        renderSlider(sliderTransition, animation, initial, target, motionSpec, composer, transitionBits | shiftedBits << 6 | shifted & 0x380 | shiftedBits << 9 | shifted & 0x1c00 | 0xe000 & shifted);
        final boolean transitionChanged = (flippedBits <= 4 || !composer.changed(sliderTransition)) && (n & 6) != 4 ? false : defaultInvalid;
        final boolean disposerInvalid = composer.changed(animation) | transitionChanged;
        Object o1 = composer.rememberedValue();
        if (disposerInvalid || o1 == empty) {
            o1 = new EffectDisposer(3, sliderTransition, animation);
            composer.updateRememberedValue(o1);
        }
        CommonHelpers.disposableEffect(animation, (UnaryFunction)o1, composer);
        return animation;
    }

    public static boolean objectsEqual(final Object o, final Object o1) {
        // Null-safe equality: identical references, including two nulls, are equal; otherwise a
        // non-null first argument decides through equals.
        return o == o1 || o != null && o.equals(o1);
    }

    // Fast approximate cube root: bit-level initial guess refined by two Newton steps.
    public static final float cubeRoot(final float value) {
        // The integer bit operation and constant only give a starting guess; accuracy comes from
        // the two Newton steps below.
        final float guess = Float.intBitsToFloat((int)((Float.floatToRawIntBits(value) & 0x1ffffffffL) / 3L) + 709952852);
        // Each step applies r - (r - v/r²)/3, Newton's update for r³ = v; an exact guess is a
        // fixed point, for example r = 2 for v = 8 stays 2.
        final float refined = guess - (guess - value / (guess * guess)) * 0.33333334f;
        return refined - (refined - value / (refined * refined)) * 0.33333334f;
    }

    // Returns the position of the first 00 00 01 start code in [start, end), or end if none.
    public static int findStartCode(final ByteBuffer buffer, int start, final int end) {
        int zeroCount = 0;
        for (; start < end; start++) {
            // Absolute get leaves the buffer's position unchanged; masking makes bytes compare as
            // 0..255.
            final int current = buffer.get(start) & 0xff;
            // A 1 after two or more zeros ends a start code, and the returned index is two before
            // the 1. For bytes 00 00 00 01 from 0, the result is 1.
            if (zeroCount >= 2 && current == 1) {
                return start - 2;
            }
            if (current == 0) {
                zeroCount++;
            }
            else {
                zeroCount = 0;
            }
        }
        return end;
    }

    /**
     * Looks up an element by key: returns the element itself when its key matches and null
     * otherwise.
     */
    public static CombinatorElement getElement(final CombinatorElement element, final ElementKey elementKey) {
        elementKey.getClass();
        if (CommonHelpers.areEqual(element.getKey(), elementKey)) {
            return element;
        }
        return null;
    }

    public abstract float getFloatValue(final FloatProperty p0);

    public abstract void setValue(final FloatProperty p0, final float p1);

    /**
     * Both callback arguments are cast to CombinedClientCallbacks, so other types fail with
     * ClassCastException before createClient runs.
     */
    public ClientHandle buildClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final ClientCallbacks clientCallbacks, final ClientListener clientListener) {
        return this.createClient(context, looper, clientSettings, o, (CombinedClientCallbacks)clientCallbacks, (CombinedClientCallbacks)clientListener);
    }

    /**
     * The default always throws UnsupportedOperationException, so buildClient works only in
     * subclasses that override this method.
     */
    public ClientHandle createClient(final Context context, final Looper looper, final ClientSettings clientSettings, final Object o, final CombinedClientCallbacks clientCallbacks, final CombinedClientCallbacks clientCallbacks2) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * The unchecked cast to the type parameter lets any Throwable, checked ones included, leave
     * without a throws clause. The method never returns normally; its RuntimeException return type
     * only lets callers write "throw sneakyRethrow(t)".
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
