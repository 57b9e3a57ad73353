/*
 * Gathers static helpers for Compose UI, coroutine start-up, thread-dump parsing, JSON merging,
 * file I/O diagnostics, text layout offsets and reflection, plus an abstract base that builds
 * bounds-checked index stepping on two primitives. The helpers share no instance state; the only
 * shared state is the public static fields and the icon cached in IconCache by castPlayButton. The
 * composable methods must open and close their restart and replace groups in a fixed order and
 * read their remembered slots in the same sequence on every composition. Subclasses supply forward
 * and backward, and every IndexNavigator and IndexStepper method routes through those two.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;

import com.google.android.gms.common.Feature;
import com.wellatia.blocktube.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses implement forward and backward, returning -1 when no position exists in that
 * direction; the interface methods below are derived from them.
 */
public abstract class CoroutineIntrinsics implements IndexNavigator, IndexStepper {
    public static int mode = 2;

    /**
     * Both blocks are built once at class load with fixed group keys and are not tracked for
     * recomposition changes (the false argument).
     */
    public static final ComposableBlock ANIMATION_SPEC_A = new ComposableBlock(636288403, new ComposableBlockContent(0), false);
    public static final ComposableBlock ANIMATION_SPEC_B = new ComposableBlock(-1357803046, new ComposableBlockContent(1), false);

    /**
     * Lookup tables indexed by a nibble value 0 to 15, in upper and lower case.
     */
    public static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static final ConstantHolder DEFAULT_CONSTANT = new ConstantHolder(2);

    public static final Feature APP_SET_ID_FEATURE;
    public static final Feature[] features;

    static {
        // The single feature is kept both as a named constant and as the only entry of the
        // features array, so both fields refer to the same object.
        Feature feature = new Feature(-1, 1L, "app_set_id", false);
        APP_SET_ID_FEATURE = feature;
        features = new Feature[]{feature};
    }

    public static void postToMainThread(Runnable runnable) {
        // Always posts, so the runnable runs later on the main looper even when the caller is
        // already on the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * Linear scan of the node-to-holder map; the first entry whose key id equals nodeId wins, and
     * null is returned when none matches.
     */
    public static final HolderView findHolderByNodeId(HolderHost wrapper, int nodeId) {
        Object obj = null;
        Iterator it = ((Iterable) wrapper.getLayoutNodeToHolder().entrySet()).iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((NodeKey) ((Map.Entry) next).getKey()).id == nodeId) {
                obj = next;
                break;
            }
        }
        Map.Entry entry = (Map.Entry) obj;
        if (entry != null) {
            return (HolderView) entry.getValue();
        }
        return null;
    }

    /**
     * Maps a widget code to its Android class name; 0, 1, 3, 5, 6 and 7 are mapped, while 2, 4 and
     * any other value give null.
     */
    public static final String widgetClassName(int value) {
        if (value == 0) {
            return "android.widget.Button";
        }
        if (value == 1) {
            return "android.widget.CheckBox";
        }
        if (value == 3) {
            return "android.widget.RadioButton";
        }
        if (value == 5) {
            return "android.widget.ImageView";
        }
        if (value == 6) {
            return "android.widget.Spinner";
        }
        if (value == 7) {
            return "android.widget.NumberPicker";
        }
        return null;
    }

    /**
     * Catches only Exception, so Errors still propagate; the exception is logged by its message
     * alone, without a stack trace.
     */
    public static void runSafely(Runnable runnable) {
        try {
            runnable.run();
        } catch (Exception e) {
            LogWriter.warn("An uncaught exception has occurred in the client application.  Exception: " + e.getMessage());
        }
    }

    /**
     * Returns true only when the write and flush both succeed; the bytes use the platform's
     * default charset.
     */
    public static boolean writeStringToFile(File file, String content) {
        FileOutputStream fos = null;
        boolean written;
        try {
            fos = new FileOutputStream(file);
            fos.write(content.getBytes());
            fos.flush();
            written = true;
        } catch (Exception e) {
            LogWriter.error("Could not write file", e);
            written = false;
        } finally {
            // A failure on close is logged but does not change the result, so a completed write
            // still reports true.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    LogWriter.error("Error closing FileOutputStream", e);
                }
            }
        }
        if (written) {
            LogWriter.verbose("Wrote file: " + file.getAbsolutePath());
        }
        return written;
    }

    /**
     * Returns ordinal + 1 for ordinals 0, 1 and 2 (0 gives 1, 2 gives 3); any other ordinal falls
     * back to 1.
     */
    public static int codeForOrdinal(int ordinal) {
        int[] codes = {1, 2, 3};
        for (int index = 0; index < 3; index++) {
            int code = codes[index];
            if (code - 1 == ordinal) {
                return code;
            }
        }
        return 1;
    }

    public static final void placeholderIcon(int changed, UiComposer composer) {
        composer.beginRestartGroup(263324667);
        // The body runs when a change flag is set, or when the composer decides it cannot skip;
        // otherwise the previous output is kept via skipGroup.
        if (composer.shouldRun(changed & 1, changed != 0)) {
            PlaceholderBox.render(PaddingModifiers.size(Modifiers.EMPTY, 56.0F, 56.0F), composer, 6);
        } else {
            composer.skipGroup();
        }
        EntrySource entrySource = composer.finishRestartGroup();
        if (entrySource != null) {
            // Registers a lambda holding the same changed flags so this group can be recomposed on
            // its own.
            entrySource.onUpdate = new IntRecomposeLambda(changed, 9);
        }
    }

    public static final void castPlayButton(Activity activity, UiComposer composer, int i) {
        // Fails fast with a NullPointerException when activity is null.
        activity.getClass();
        composer.beginRestartGroup(357902077);
        // Adds 4 to the caller's flags when the composer sees a new activity and 2 when it is
        // unchanged; (dirty & 3) != 2 then means the body must run.
        int dirty = i | (composer.changed(activity) ? 4 : 2);
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            // The first slot holds the dialog's visibility state, created as false on first
            // composition and reused afterwards; slots must be read in this same order every time.
            Object stateSlot = composer.nextSlot();
            MultiServiceAdapter multiServiceAdapter = ComposerDefaults.EMPTY;
            if (stateSlot == multiServiceAdapter) {
                stateSlot = androidx.compose.runtime.e.f(Boolean.FALSE);
                composer.storeSlot(stateSlot);
            }
            MutableValue dialogVisible = (MutableValue) stateSlot;
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            ResourceCache2 icon = IconCache.ondemandVideo;
            // The vector is built only on first use and then shared across all calls through the
            // static cache.
            if (icon == null) {
                // Builds the 24dp "Filled.OndemandVideo" vector once and caches it
                VectorBuilder builder = new VectorBuilder("Filled.OndemandVideo", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                SolidFill fill = new SolidFill(-72057594037927936L);
                PathCommands path = new PathCommands();
                path.moveTo(21.0F, 3.0F);
                path.lineTo(3.0F, 3.0F);
                path.curveToRelative(-1.11F, 0.0F, -2.0F, 0.89F, -2.0F, 2.0F);
                path.verticalLineToRelative(12.0F);
                path.curveToRelative(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                path.horizontalLineToRelative(5.0F);
                path.verticalLineToRelative(2.0F);
                path.horizontalLineToRelative(8.0F);
                path.verticalLineToRelative(-2.0F);
                path.horizontalLineToRelative(5.0F);
                path.curveToRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                path.lineTo(23.0F, 5.0F);
                path.curveToRelative(0.0F, -1.11F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.close();
                path.moveTo(21.0F, 17.0F);
                path.lineTo(3.0F, 17.0F);
                path.lineTo(3.0F, 5.0F);
                path.horizontalLineToRelative(18.0F);
                path.verticalLineToRelative(12.0F);
                path.close();
                path.moveTo(16.0F, 11.0F);
                path.lineToRelative(-7.0F, 4.0F);
                path.lineTo(9.0F, 7.0F);
                path.close();
                VectorBuilder.addPath(builder, path.nodes, fill);
                icon = builder.build();
                IconCache.ondemandVideo = icon;
            }
            // The toggle lambda is remembered in the next slot so the same instance is passed to
            // the menu item on every recomposition.
            Object objectP = composer.nextSlot();
            if (objectP == multiServiceAdapter) {
                objectP = new StateToggleLambda(dialogVisible, 5);
                composer.storeSlot(objectP);
            }
            MenuItems.iconItem(icon, null, "Cast Play", (Task2) objectP, composer, 3456, 2);
            // The two branches open replace groups with different keys, so showing or hiding the
            // dialog swaps a whole group rather than shifting later slots.
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(-2142692513);
                Object objectP2 = composer.nextSlot();
                if (objectP2 == multiServiceAdapter) {
                    objectP2 = new StateToggleLambda(dialogVisible, 6);
                    composer.storeSlot(objectP2);
                }
                // Passes on the activity's change bits from dirty (mask 0xe) so the dialog can
                // skip when the activity is unchanged.
                CastDialog.show(activity, context, (Task2) objectP2, composer, dirty & 0xe | 0x180);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2142563739);
                composer.endGroup(false);
            }
        } else {
            composer.skipGroup();
        }
        EntrySource entrySource = composer.finishRestartGroup();
        if (entrySource != null) {
            // On recomposition the group is rerun with the original flags i, not dirty, so the
            // change check is repeated.
            entrySource.onUpdate = new ActivityRecomposeLambda(activity, i, 3);
        }
    }

    public static final StringGroup toTextRef(String str) {
        return new StringGroup(Lists.fromValue(str));
    }

    public static final PaintWrapper newPaint() {
        // Flags 7 combine Paint's anti-alias, bitmap-filter and dither flags.
        PaintWrapper paint = new PaintWrapper(new Paint(7));
        return paint;
    }

    // Scans a thread dump for the "main" thread and parses its frames
    public static StackTraceElement[] readMainThreadStack(BufferedReader reader) throws IOException {
        // Reads at most 20000 header lines looking for the main thread; if it is not found, or the
        // input ends first, an empty array is returned.
        String line = reader.readLine();
        int count = 0;
        while (line != null) {
            int nextCount = count + 1;
            if (count >= 20000) {
                break;
            }
            int length = line.length();
            int start = 0;
            CharSequence trimmed;
            while (true) {
                if (start >= length) {
                    trimmed = "";
                    break;
                }
                if (!CharChecks.isWhitespace(line.charAt(start))) {
                    trimmed = line.subSequence(start, line.length());
                    break;
                }
                start++;
            }
            // The header line is matched after leading whitespace is removed, so an indented
            // "main" header also counts.
            if (StringChecks.startsWith(trimmed.toString(), "\"main\"", false)) {
                ArrayList<StackTraceElement> frames = new ArrayList<>();
                // Collects at most 256 frames; a blank line or the next thread header (a line
                // starting with a quote) ends the main thread's section early.
                for (String frameLine = reader.readLine(); frameLine != null && frames.size() < 256; frameLine = reader.readLine()) {
                    String text = StringSearch.trim(frameLine).toString();
                    if (text.length() == 0) {
                        return frames.toArray(new StackTraceElement[0]);
                    }
                    if (StringChecks.startsWith(text, "\"", false)) {
                        return frames.toArray(new StackTraceElement[0]);
                    }
                    // Only lines beginning with "at " are parsed; lock lines and other annotations
                    // are skipped without ending the scan.
                    if (!StringChecks.startsWith(text, "|", false) && !StringChecks.startsWith(text, "- ", false) && StringChecks.startsWith(text, "at ", false)) {
                        int open = StringSearch.indexOf(text, '(', 0, 6);
                        int close = StringSearch.lastIndexOf(text, ')', 0, 6);
                        String fileName = null;
                        StackTraceElement frame = null;
                        if (open > 3 && close >= open) {
                            String qualifiedMethod = StringSearch.trim(text.substring(3, open)).toString();
                            int dot = StringSearch.lastIndexOf(qualifiedMethod, '.', 0, 6);
                            if (dot > 0 && dot != qualifiedMethod.length() - 1) {
                                String className = qualifiedMethod.substring(0, dot);
                                String methodName = qualifiedMethod.substring(dot + 1);
                                String location = text.substring(open + 1, close);
                                // A "Native method" location leaves the file name null, and a
                                // location without a colon such as "Unknown Source" is kept whole
                                // as the file name.
                                if (!location.equals("Native method")) {
                                    if (StringSearch.contains(location, ':')) {
                                        fileName = StringSearch.substringBefore(location, ':');
                                    } else {
                                        fileName = location;
                                    }
                                }
                                Integer number;
                                int lineNumber;
                                // The line number is -1 unless the text after the colon parses as
                                // an integer.
                                if (StringSearch.contains(location, ':') && (number = StringChecks.toIntOrNull(StringSearch.substringAfter(':', location, location))) != null) {
                                    lineNumber = number;
                                } else {
                                    lineNumber = -1;
                                }
                                frame = new StackTraceElement(className, methodName, fileName, lineNumber);
                            }
                        }
                        // Lines that fail to parse are dropped rather than ending the scan.
                        if (frame != null) {
                            frames.add(frame);
                        }
                    }
                }
                return frames.toArray(new StackTraceElement[0]);
            }
            line = reader.readLine();
            count = nextCount;
        }
        return new StackTraceElement[0];
    }

    /**
     * Codes 7 and 8 are accepted on every API level, 26 and 27 from API 31, and 30 from API 33.
     */
    public static boolean isKnownOemCode(int code) {
        if (code == 8 || code == 7) {
            return true;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 31 && (code == 26 || code == 27)) {
            return true;
        }
        if (sdkInt >= 33) {
            return code == 30;
        }
        return false;
    }

    /**
     * Deep-merges two objects with overrideJson winning; for example base {a:1, b:{x:1,y:2}} and
     * override {b:{y:3}, c:4} give {a:1, b:{x:1,y:3}, c:4}. If either argument is null the other
     * is returned as is.
     */
    public static JSONObject mergeJson(JSONObject overrideJson, JSONObject jSONObject) throws JSONException {
        if (overrideJson == null) {
            return jSONObject;
        }
        if (jSONObject == null) {
            return overrideJson;
        }
        // Builds the result in a new object, so neither argument object is written to here.
        JSONObject copy = new JSONObject();
        Iterator<String> baseKeys = jSONObject.keys();
        while (baseKeys.hasNext()) {
            String key = baseKeys.next();
            copy.put(key, jSONObject.get(key));
        }
        Iterator<String> overrideKeys = overrideJson.keys();
        while (overrideKeys.hasNext()) {
            String key2 = overrideKeys.next();
            // Only values that are objects on both sides are merged recursively; arrays, scalars
            // and mismatched types are replaced whole by the override's value.
            if (copy.has(key2) && (copy.get(key2) instanceof JSONObject) && (overrideJson.get(key2) instanceof JSONObject)) {
                copy.put(key2, mergeJson(overrideJson.getJSONObject(key2), copy.getJSONObject(key2)));
                continue;
            }
            copy.put(key2, overrideJson.get(key2));
        }
        return copy;
    }

    /**
     * Returns the intercepted continuation when the continuation supports interception and yields
     * one, otherwise the continuation itself.
     */
    public static SuspendContinuation getIntercepted(SuspendContinuation it) {
        it.getClass();
        InterceptableContinuation interceptable = (it instanceof InterceptableContinuation) ? (InterceptableContinuation) it : null;
        if (interceptable != null) {
            SuspendContinuation intercepted = interceptable.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return it;
    }

    /**
     * A BaseContinuation creates its own coroutine; other functions are wrapped in a restricted
     * continuation when the completion's context is EmptyContext, and in a context-carrying one
     * otherwise.
     */
    public static SuspendContinuation createCoroutine(SuspendContinuation receiver, SuspendContinuation completion, BinaryFunction f) {
        f.getClass();
        if (f instanceof BaseContinuation) {
            return ((BaseContinuation) f).create(receiver, completion);
        }
        Combinator context = completion.getContext();
        if (context == EmptyContext.INSTANCE) {
            return new CreatedRestrictedContinuation(completion, receiver, f);
        }
        return new CreatedContextContinuation(completion, context, f, receiver);
    }

    /**
     * Wraps the caller's continuation to match its context, checks that the receiver takes two
     * arguments, then calls it directly and returns whatever it returns.
     */
    public static Object startSuspendingCall(BinaryFunction receiver, Object param, SuspendContinuation it) {
        receiver.getClass();
        Combinator context = it.getContext();
        BaseContinuation operationContinuation = context == EmptyContext.INSTANCE ? new RestrictedContinuation(it) : new ContextContinuation(it, context);
        TypeChecks.checkArity(2, receiver);
        return ((BinaryFunction) receiver).invoke(param, operationContinuation);
    }

    /**
     * Adds the canonical path and free space to the message; if the canonical path cannot be read,
     * a fixed note is added instead, and the original exception is kept as the cause.
     */
    public static IOException wrapInoperableFileException(File file, IOException src) {
        StringBuilder attachedMessage = new StringBuilder("Inoperable file:");
        try {
            attachedMessage.append(" canonical[" + file.getCanonicalPath() + "] freeSpace[" + file.getFreeSpace() + "]");
        } catch (IOException e) {
            attachedMessage.append(" failed to attach additional metadata");
        }
        String message = attachedMessage.toString();
        return new IOException(message, src);
    }

    /**
     * The parent's existence, type and permissions are checked, but each branch returns
     * wrapInoperableFileException(file, src), so the result is the same whatever the checks find.
     */
    public static IOException diagnoseFileException(File file, IOException src) {
        File parent = file.getParentFile();
        if (parent == null) {
            return wrapInoperableFileException(file, src);
        }
        if (parent.exists()) {
            if (parent.isFile()) {
                if (parent.canRead()) {
                    if (parent.canWrite()) {
                        return wrapInoperableFileException(file, src);
                    }
                    return wrapInoperableFileException(file, src);
                }
                if (parent.canWrite()) {
                    return wrapInoperableFileException(file, src);
                }
                return wrapInoperableFileException(file, src);
            }
            if (parent.canRead()) {
                if (parent.canWrite()) {
                    return wrapInoperableFileException(file, src);
                }
                return wrapInoperableFileException(file, src);
            }
            if (parent.canWrite()) {
                return wrapInoperableFileException(file, src);
            }
            return wrapInoperableFileException(file, src);
        }
        return wrapInoperableFileException(file, src);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Compares the qualified name of each annotation's class with name and wraps the first match;
     * null is returned when none matches or the array is empty.
     */
    public static final AnnotationRef findAnnotation(Annotation[] annotations, QualifiedName name) {
        annotations.getClass();
        name.getClass();
        int length = annotations.length;
        int index = 0;
        Annotation annotation;
        while (true) {
            if (index >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[index];
            if (Equality.areEqual(ClassIdResolver.classIdOf(ClassMappings.javaClassOf(ClassMappings.annotationClassOf(annotation))).asQualifiedName(), name)) {
                break;
            }
            index++;
        }
        if (annotation != null) {
            return new AnnotationRef(annotation);
        }
        return null;
    }

    /**
     * Linear search that returns the first item with the given id, or null.
     */
    public static final IdentifiedItem findById(int id, ArrayList list) {
        int size = list.size();
        for (int index = 0; index < size; index++) {
            if (((IdentifiedItem) list.get(index)).id == id) {
                return (IdentifiedItem) list.get(index);
            }
        }
        return null;
    }

    /**
     * Returns the index of the next newline at or after index, or the text length; in "ab\ncd"
     * index 0 gives 2, and index 2 also gives 2.
     */
    public static final int lineEndIndex(CharSequence text, int index) {
        int length = text.length();
        for (; index < length; index++) {
            if (text.charAt(index) == '\n') {
                return index;
            }
        }
        return text.length();
    }

    /**
     * Returns the start of the line holding index, just after the previous newline; in "ab\ncd"
     * index 4 gives 3, and any index on the first line gives 0.
     */
    public static final int lineStartIndex(CharSequence text, int index) {
        for (; index > 0; index--) {
            if (text.charAt(index - 1) == '\n') {
                return index;
            }
        }
        return 0;
    }

    /**
     * Wraps each annotation in order, with capacity set to the array length.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        annotations.getClass();
        ArrayList list = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            list.add(new AnnotationRef(annotation));
        }
        return list;
    }

    public static final String[] toStringArray(StringSource source) {
        source.getClass();
        // Requires source to be a StringGroup; its values collection is copied into a new array.
        return (String[]) ((Collection) ((StringGroup) source).values).toArray(new String[0]);
    }

    // Picks the line before or after when the offset sits on a line boundary
    public static final int lineIndexForOffset(Layout layout, int offset, boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        if (offset >= layout.getText().length()) {
            return layout.getLineCount() - 1;
        }
        int line = layout.getLineForOffset(offset);
        int lineStart = layout.getLineStart(line);
        int lineEnd = layout.getLineEnd(line);
        if (lineStart == offset || lineEnd == offset) {
            if (lineStart == offset) {
                if (upstream) {
                    return line - 1;
                }
            } else if (!upstream) {
                return line + 1;
            }
        }
        return line;
    }

    public static final Paint nativePaint(PaintWrapper paint) {
        if (paint == null) {
            Class paintClass = paint.getClass();
            InternalErrors.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassReflection.INSTANCE.kotlinClass(paintClass).displayName());
        }
        // Returns the android.graphics.Paint held in the wrapper's nativePaint field.
        return (Paint) paint.nativePaint;
    }

    /**
     * Asks the node's layout-result semantics action to fill a list; when the action reports true,
     * the first result is returned, otherwise null.
     */
    public static final LayoutResult collectLayoutResult(SemanticsProps props) {
        ArrayList list = new ArrayList<>();
        ActionEntry entry = (ActionEntry) SemanticsLookup.getOrNull(props, SemanticsActions.LAYOUT_RESULT);
        if (entry != null) {
            UnaryFunction action = (UnaryFunction) entry.action;
            if (action != null && (Boolean) action.invoke(list)) {
                return (LayoutResult) ListUtils.firstOrNull(list);
            }
        }
        return null;
    }

    public abstract int forward(int index);

    public abstract int backward(int index);

    @Override
    public int checkedForward(int index) {
        int next = forward(index);
        if (next == -1 || forward(next) == -1) {
            return -1;
        }
        return next;
    }

    @Override
    public int checkedBackward(int index) {
        int previous = backward(index);
        if (previous == -1 || backward(previous) == -1) {
            return -1;
        }
        return previous;
    }

    @Override
    public int stepBackward(int index) {
        return backward(index);
    }

    @Override
    public int stepForward(int index) {
        return forward(index);
    }
}
