/*
 * Runs one of many small deferred actions, chosen by an integer index and bound to a single
 * provider object given at construction. invoke switches on index and casts provider to the type
 * that case expects. The case then returns a built or looked-up value, or performs a side effect
 * and returns VoidResult.INSTANCE. Only the caller keeps index and provider type paired; a
 * mismatched pair fails with a ClassCastException. Any throwable raised inside a case, checked or
 * not, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.database.sqlite.SQLiteOpenHelper;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.unity3d.ads.AdExpiredListener;
import com.unity3d.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

public final class DispatchingProvider implements Task2 {
    /**
     * Selects the case in invoke; values 0 to 28 have their own case and any other value falls
     * through to the default file check.
     */
    public final int index;

    /**
     * Captured target of the chosen case; its runtime type must match what that case casts it to.
     */
    public final Object provider;

    public DispatchingProvider(int n, Object obj) {
        this.index = n;
        this.provider = obj;
    }

    /**
     * Returns the case's value, or VoidResult.INSTANCE for cases run only for their side effect.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
                case 0: {
                    WindowSizeSource source = (WindowSizeSource) provider;
                    // The real window size is computed only when this check holds; otherwise a
                    // zero pixel size is reported together with its dp conversion.
                    boolean packed = PackedSizes.equal(0L, 0L);
                    View view = source.view;
                    if (packed) {
                        Context context = view.getContext();
                        // Walk the wrapper chain to the nearest activity, input method service or application
                        Context activity = null;
                        Context iterator = context;
                        while (iterator instanceof ContextWrapper) {
                            if ((iterator instanceof Activity) || (iterator instanceof InputMethodService) || (iterator instanceof Application)) {
                                activity = iterator;
                                break;
                            }
                            ContextWrapper wrapper = (ContextWrapper) iterator;
                            // Stops when a wrapper has no base, leaving activity null so the
                            // configuration fallback below is used.
                            if (wrapper.getBaseContext() == null) {
                                break;
                            }
                            iterator = wrapper.getBaseContext();
                        }
                        if (activity != null) {
                            MetricsCalculatorFactory.INSTANCE.getClass();
                            MetricsDecorator decorator = MetricsDecorators.current;
                            decorator.getClass();
                            int n3 = Build.VERSION.SDK_INT;
                            // Picks the metrics calculator by platform level: one for 34 and up,
                            // one for 30 to 33, and the legacy one below 30.
                            WindowMetricsInfo bounds = (n3 >= 34 ? Api34MetricsCalculator.INSTANCE : n3 >= 30 ? Api30MetricsCalculator.INSTANCE : LegacyMetricsCalculator.INSTANCE).computeMetrics(activity, decorator.option);
                            int width = bounds.getBounds().width();
                            // Width in the high 32 bits, height in the low 32 bits
                            long size = 0xffffffffL & bounds.getBounds().height() | (long) width << 32;
                            // Example: 1080 by 2400 pixels packs to (1080L << 32) | 2400, which is
                            // then converted to float form and to dp with the activity's density.
                            long dpSize = DensityFactory.fromContext(activity).toDp(SizeConversions.toFloatSize(size));
                            return new WindowSizeResult(size, dpSize);
                        }
                        // With no activity in the chain, the configuration's dp size is used and
                        // converted to pixels with this context's density.
                        Configuration configuration = context.getResources().getConfiguration();
                        ScreenDensity density = DensityFactory.fromContext(context);
                        long n = DispatcherFactory.packDp(configuration.screenWidthDp, configuration.screenHeightDp);
                        long px = density.toPx(n);
                        // px holds two float bit patterns; each half is read back as a float and
                        // truncated to int, so a width of 1080.7 becomes 1080, then repacked with
                        // width high and height low.
                        int pxWidth = (int) Float.intBitsToFloat((int) (px >> 32));
                        long origin = (int) Float.intBitsToFloat((int) (px & 0xffffffffL)) & 0xffffffffL | (long) pxWidth << 32;
                        return new WindowSizeResult(origin, n);
                    }
                    long dpSize = DensityFactory.fromContext(view.getContext()).toDp(SizeConversions.toFloatSize(0L));
                    return new WindowSizeResult(0L, dpSize);
                }
                case 1:
                    return ((Settings2) provider).open(":memory:");
                case 2:
                    return ((LazySource) provider).create();
                case 3: {
                    SpringConfig spring = (SpringConfig) provider;
                    return new ItemState(spring, 0.0f);
                }
                case 4:
                    ((ResourceCloser) provider).close();
                    return VoidResult.INSTANCE;
                case 5: {
                    File file2 = (File) provider;
                    synchronized (OpenFileRegistry.lock) {
                        // Removes the file's absolute path under the shared lock so concurrent
                        // users of the registry see a consistent set.
                        OpenFileRegistry.activePaths.remove(file2.getAbsolutePath());
                    }
                    return VoidResult.INSTANCE;
                }
                case 6:
                    ((LatchWaiter) provider).latch.await();
                    return VoidResult.INSTANCE;
                case 7:
                    ((DisposableNode) provider).dispose();
                    return VoidResult.INSTANCE;
                case 8: {
                    OpenHelperSpec spec = (OpenHelperSpec) provider;
                    String name = spec.name;
                    SQLiteOpenHelper helper;
                    // Only a named database with the no-backup flag is placed in the no-backup
                    // directory; otherwise the name is passed unchanged, and a null name gives
                    // SQLiteOpenHelper an in-memory database.
                    if (name != null && spec.useNoBackupDirectory) {
                        File parent = spec.context.getNoBackupFilesDir();
                        File file = new File(Objects.requireNonNull(parent), name);
                        helper = new CallbackOpenHelper(spec.context, file.getAbsolutePath(), new RefHolder(11), spec.callback, spec.allowDataLossOnRecovery);
                    } else {
                        helper = new CallbackOpenHelper(spec.context, spec.name, new RefHolder(11), spec.callback, spec.allowDataLossOnRecovery);
                    }
                    // Write-ahead logging is applied after construction and before the helper is
                    // returned.
                    helper.setWriteAheadLoggingEnabled(spec.writeAheadLoggingEnabled);
                    return helper;
                }
                case 9:
                    return "2:".concat(ByteEncoding.encode(((MessageWrapper) provider).message.toByteString()));

                case 10: {
                    FramedConnection connection = (FramedConnection) provider;
                    try {
                        // A failed ping write does not propagate; the connection is failed with
                        // PROTOCOL_ERROR as both codes and the IOException as cause.
                        connection.frameWriter.ping(2, 0, false);
                    } catch (IOException e) {
                        FrameErrorCode code = FrameErrorCode.PROTOCOL_ERROR;
                        connection.failConnection(code, code, e);
                    }
                    return VoidResult.INSTANCE;
                }
                case 11:
                    return ContextConversions.convert(((ContextSource) provider).current());
                case 12: {
                    ViewHostReference reference = (ViewHostReference) provider;
                    final Object systemService = ((HostView) reference.host).getContext().getSystemService("input_method");
                    // Fails fast with a NullPointerException if the service lookup returns null,
                    // before the cast.
                    systemService.getClass();
                    return (InputMethodManager) systemService;
                }
                case 13: {
                    ResourceHolder resourceHolder = (ResourceHolder) provider;
                    final Object systemService2 = ((View) resourceHolder.target).getContext().getSystemService("input_method");
                    // Same null check as the previous case, here for the service reached through
                    // the target view's context.
                    systemService2.getClass();
                    return (InputMethodManager) systemService2;
                }
                case 14: {
                    InterstitialAd ad = (InterstitialAd) provider;
                    AdExpiredListener<InterstitialAd> onAdExpired = ad.getOnAdExpired();
                    if (onAdExpired != null) {
                        onAdExpired.onAdExpired(ad);
                    }
                    return VoidResult.INSTANCE;
                }
                case 15: {
                    DatabaseHandle database = ((DatabaseHolder) provider).database;
                    // True unless the database is in compatibility mode and not yet open.
                    return !(database.inCompatibilityMode() && !database.isOpenInternal$room_runtime());
                }
                case 16: {
                    LayoutState state = ((LayoutOwner) provider).layoutState;
                    // Marks the measure pass invalid; the place pass is marked too only when one
                    // exists.
                    state.measurePass.invalidated = true;
                    PlacePass placePass = state.placePass;
                    if (placePass != null) {
                        placePass.invalidated = true;
                    }
                    return VoidResult.INSTANCE;
                }
                case 17: {
                    ActionController controller = (ActionController) provider;
                    // The action runs only while the suppressed state reads false and an action is
                    // set.
                    boolean booleanValue = (Boolean) ((ObservableState) controller.suppressed).getValue();
                    if (!booleanValue) {
                        PendingAction action = controller.action;
                        if (action != null) {
                            action.perform();
                        }
                    }
                    return VoidResult.INSTANCE;
                }
                case 18: {
                    ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) provider;
                    try {
                        InputStream traceInputStream = applicationExitInfo.getTraceInputStream();
                        // A missing trace stream yields an empty array rather than null.
                        if (traceInputStream == null) {
                            return new StackTraceElement[0];
                        }
                        InputStreamReader inputStreamReader = new InputStreamReader(traceInputStream, TextEncodings.DEFAULT);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                        StackTraceElement[] elements;
                        try {
                            elements = TraceParser.parse(bufferedReader);
                        } catch (Throwable th) {
                            // Closes the reader before rethrowing so the parse failure reaches the
                            // outer catch, which logs it and returns an empty array.
                            Closeables.closeFinally(bufferedReader, th);
                            throw th;
                        }
                        bufferedReader.close();
                        // A null parse result is also mapped to an empty array.
                        if (elements != null) {
                            return elements;
                        }
                        return new StackTraceElement[0];
                    } catch (Throwable th) {
                        CardLayouts.INTERNAL.log("anr reporter: failed to read trace: " + th);
                        return new StackTraceElement[0];
                    }
                }
                case 19: {
                    EditorHost host = (EditorHost) provider;
                    return new BaseInputConnection(host.view, false);
                }
                case 20: {
                    ManagedValuesStore store = (ManagedValuesStore) ((StoreInstaller) provider).holder.store;
                    // A disposed store is left alone; entering twice is reported, but install
                    // still runs and entered stays true.
                    if (!store.disposed) {
                        if (store.entered) {
                            Components.reportError("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.install();
                        store.entered = true;
                    }
                    return VoidResult.INSTANCE;
                }
                case 21:
                    // True whenever the sheet's current anchor value is anything other than
                    // Hidden.
                    return ((SheetValue) ((StateCell) ((SheetController) provider).anchors.currentValue).getValue()) != SheetValue.Hidden;
                case 22:
                    ((PendingTask) provider).run();
                    return VoidResult.INSTANCE;
                case 23:
                    return ((ValueCell) provider).value;
                case 24:
                    return ((ValueNode) provider).computeValue();
                case 25: {
                    final ItemSource source = (ItemSource) provider;
                    return new ItemSourceAdapter(source);
                }
                case 26: {
                    DeferredLookup lookup = (DeferredLookup) provider;
                    return lookup.source.lookup(lookup.key);
                }
                case 27: {
                    final PolymorphicHandler handler = (PolymorphicHandler) provider;
                    // Builds an open polymorphic descriptor whose builder step is an IndexedAction
                    // tagged 27 bound to this same handler, then pairs it with the handler's base
                    // class.
                    DescriptorShape descriptor = StringResources.build("kotlinx.serialization.Polymorphic", DescriptorKinds.OPEN, new DescriptorNode[0], new IndexedAction(27, handler));
                    TypeKey typeKey = handler.baseClass;
                    typeKey.getClass();
                    return new BoundDescriptor(descriptor, typeKey);
                }
                case 28:
                    return LazyEntry.resolve((LazyEntry) provider);
                default: {
                    // Reached by any index outside 0 to 28; the produced file's name must carry
                    // the preferences_pb extension.
                    final File file3 = (File) ((FileProducer) provider).invoke();
                    String name2 = file3.getName();
                    name2.getClass();
                    // Only the text after the last dot is compared, so "settings.preferences_pb"
                    // passes and its absolute file is returned.
                    if (Workarounds.afterLast('.', name2, "").equals("preferences_pb")) {
                        return file3.getAbsoluteFile();
                    }
                    // Otherwise the file and the two message parts go to MessageErrors.raise; null
                    // is returned only if that call returns.
                    MessageErrors.raise(file3, " does not match required extension for Preferences file: preferences_pb",
                            "File extension for file: ");
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // Throws the original throwable, so checked exceptions keep their type instead of
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets the generic throws clause carry any
        // throwable past the compiler's checked-exception rule.
        throw (T) thrown;
    }
}
