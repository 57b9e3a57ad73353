/*
 * Bundles many small callbacks into one Task2 type: the kind field picks a branch of invoke, and
 * the three captured objects are cast to whatever that branch needs. Callers build an instance
 * with a constructor and later call invoke, so behavior depends on the kind and on the field order
 * that constructor uses. Branches cover UI actions such as opening settings or a store page,
 * composition and layout bookkeeping, scroll request handling, network callback teardown and
 * showing a full-screen ad. Any kind without its own case, including 24 and 25, runs the ad
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskLambda implements Task2 {
    /**
     * Selects the branch in invoke; values without a matching case fall to the default ad-showing
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Puts the Task2 into second and the MutableValue into third, so branches reading first,
     * second and third see o, t and qp.
     */
    public TaskLambda(Task2 t, Object o, MutableValue qp, int i) {
        this.kind = i;
        this.second = t;
        this.first = o;
        this.third = qp;
    }

    /**
     * Puts o1 into third and the Task2 into second, giving the same layout as the first
     * constructor with a plain Object in third.
     */
    public TaskLambda(Object o, Object o1, Task2 t, int i) {
        this.kind = i;
        this.first = o;
        this.third = o1;
        this.second = t;
    }

    public TaskLambda(Object o, Object o1, Object o2, Object o3, int i) {
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
    }

    public TaskLambda(int i, Object o, Object o1, Object o2) {
        this.kind = i;
        this.first = o;
        this.second = o1;
        this.third = o2;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside one try so any Throwable, checked or not, leaves through
        // rethrow$ unchanged rather than wrapped.
        try {
            int kind = this.kind;
            PageKind page = PageKind.VIDEO;
            // integer and o start null; kinds 6 and 22 return or pass them on still null when no
            // bounds or parent entry is found.
            Integer integer = null;
            Object o = null;
            UnitValue unit = UnitValue.INSTANCE;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0: {
                    MainActivity activity = (MainActivity) first;
                    Task2 t = (Task2) second;
                    Task2 t1 = (Task2) third;

                    // Applies brightness first, then runs the second and third captures in that
                    // order.
                    activity.applyBrightness(true);
                    t.invoke();
                    t1.invoke();
                    return unit;
                }
                case 1: {
                    Context context = (Context) first;
                    AudioModeViewModel vg = (AudioModeViewModel) third;
                    Task2 t = (Task2) second;

                    // Opens the system app-details screen for this app's own package, then sets
                    // settingsOpened to true and runs the callback.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), (String) null));
                    context.startActivity(intent);

                    ((SnapshotValue) vg.settingsOpened).setValue(Boolean.TRUE);
                    t.invoke();
                    return unit;
                }
                case 2: {
                    Releasable ve = (Releasable) first;
                    LeaseHolder le = (LeaseHolder) second;
                    IntHolder yx = (IntHolder) third;

                    // Releases first, then drops one count from the shared packed counter.
                    ve.release();

                    AtomicInteger d1 = ((PackedCounter) le.counter);
                    int a2 = yx.value;

                    // Decrements the counter only while bits 27..30 still match the captured generation
                    while (true) {
                        // Example: if the read value holds generation 3 in bits 27..30 and the
                        // captured value is 3, it stores the value minus 1; for any other
                        // generation it writes back the same value. A failed compareAndSet means
                        // another thread changed it, so the loop reads again.
                        int get = d1.get();
                        if (d1.compareAndSet(get, (get >>> 27 & 0xf) == a2 ? get - 1 : get)) {
                            return unit;
                        }
                    }
                }
                case 3: {
                    ModalState xi = (ModalState) first;
                    TaskScope nm = (TaskScope) second;
                    MutableValue qp = (MutableValue) third;

                    // Does nothing when the modal is closed; otherwise launches a StateLambda of
                    // kind 7 in the scope and sets the MutableValue to false at once, without
                    // waiting for that task.
                    if (!xi.isOpen()) {
                        return unit;
                    }

                    Launcher.launch(nm, null, null, new StateLambda(xi, null, 7), 3);

                    qp.setValue(Boolean.FALSE);
                    return unit;
                }
                case 4: {
                    SheetController bo = (SheetController) first;
                    TaskScope nm = (TaskScope) second;
                    SheetController bo1 = (SheetController) third;

                    // The sheet's confirmChange callback decides whether the expand is launched;
                    // the branch returns true either way.
                    if ((Boolean) bo.confirmChange.invoke(SheetPosition.Expanded)) {
                        Launcher.launch(nm, null, null, new ExpandLambda(bo1, null, 4), 3);
                    }
                    return Boolean.TRUE;
                }
                case 5: {
                    SheetController bo = (SheetController) first;
                    AnimSpec lw = (AnimSpec) second;
                    AnimSpec lw2 = (AnimSpec) third;

                    // The first captured spec becomes the show animation and the second the hide
                    // animation.
                    bo.showSpec = lw;
                    bo.hideSpec = lw2;

                    return unit;
                }
                case 6: {
                    ViewRequestNode dp = (ViewRequestNode) first;

                    // Null bounds skip scrolling and make the branch return null.
                    RectBounds tw = ViewRequestNode.resolveBounds(dp, (NodeCoordinates) third, (Task2) second);
                    if (tw != null) {
                        ScrollResponder o1 = dp.responder;
                        // A viewport size of -1 means the parent has not been placed yet, which is
                        // reported as an illegal state.
                        if (IntSizes.equal(o1.viewportSize, -1L)) {
                            Preconditions.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                        }
                        long dis = o1.computeOffset(tw, o1.currentSize(), 0L);
                        // Flipping both sign bits negates the packed x/y offset
                        o = tw.translate(dis ^ 0x8000000080000000L);
                    }
                    return o;
                }
                case 7: {
                    SelectionHost oz = (SelectionHost) first;
                    ItemSource hh = (ItemSource) second;
                    AnchorInfo ub1 = (AnchorInfo) third;

                    TextResolver b1 = oz.resolver;
                    // getClass forces a NullPointerException here if the resolver is null.
                    b1.getClass();
                    List list = hh.items();
                    return b1.resolve(ub1.host.target, list);
                }
                case 8: {
                    ScrollResponder rj = (ScrollResponder) first;
                    ResultHolder jw = (ResultHolder) second;
                    ScrollTarget gp = (ScrollTarget) third;

                    RequestQueue t = rj.requests;

                    // Resume every pending request whose bounds are already fully visible
                    while (true) {
                        ObjectVector b1 = (ObjectVector) t.items;
                        int c2 = b1.size;
                        if (c2 == 0) {
                            break;
                        }
                        if (c2 == 0) {
                            Errors.fail("MutableVector is empty.");
                            return o;
                        }
                        // Looks at the most recently queued request at index size minus 1; a
                        // request whose bounds are null is treated as visible and resumed as well.
                        c2--;
                        RectBounds tw = (RectBounds) ((ViewRequest) b1.content[c2]).boundsProvider.invoke();
                        if (tw == null ? false : !ScrollResponder.isFullyVisible(rj, tw, 0L, 0L, 3)) {
                            // The first request that is not fully visible stops the loop, so
                            // requests queued below it stay pending.
                            break;
                        }
                        ObjectVector b2 = (ObjectVector) t.items;
                        ((ViewRequest) b2.removeAt(b2.size - 1)).continuation.resumeWith(unit);
                    }

                    // Stops tracking the focused element once its bounds are fully visible.
                    if (rj.trackingFocused) {
                        RectBounds tw = (RectBounds) rj.focusedBounds.invoke();
                        if (tw != null) {
                            if (ScrollResponder.isFullyVisible(rj, tw, 0L, 0L, 3)) rj.trackingFocused = false;
                        }
                    }

                    // The scroll computed for the target is handed back through the holder, not
                    // the return value.
                    jw.value = rj.computeScroll(gp, 0L);
                    o = unit;
                    return o;
                }
                case 9: {
                    Action1 v = (Action1) first;
                    Map.Entry entry = (Map.Entry) third;
                    Task2 t = (Task2) second;

                    // Passes the entry's key to the action, then runs the callback.
                    v.invoke(entry.getKey());
                    t.invoke();
                    return unit;
                }
                case 10: {
                    Context context = (FragmentActivity) first;
                    AppInfo hq = (AppInfo) second;

                    ((MutableValue) third).setValue(Boolean.FALSE);
                    String c2 = hq.packageName;
                    try {
                        Uri uri = Uri.parse("market://details?id=".concat(c2));
                        uri.getClass();

                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    } catch (Exception e) {
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=".concat(c2));
                        uri.getClass();

                        context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    }

                    return unit;
                }
                case 11: {
                    UiComposer q = (UiComposer) first;
                    ChangeList sz = (ChangeList) second;
                    SlotReader ks = (SlotReader) third;

                    // Temporarily swaps in the given change list and slot reader, clears
                    // groupCounts and providerUpdates and disables the recorder while composing.
                    // The nested finally blocks restore every saved field in reverse order, so an
                    // exception leaves the composer as it was.
                    ChangeRecorder qe = q.changeRecorder;
                    ChangeList b1 = qe.current;
                    try {
                        qe.current = sz;
                        SlotReader ks1 = q.reader;
                        int[] o1 = q.groupCounts;
                        ScopeMap v = q.providerUpdates;
                        q.groupCounts = null;
                        q.providerUpdates = null;
                        try {
                            q.reader = ks;
                            boolean e2 = qe.enabled;
                            try {
                                qe.enabled = false;
                                q.composeContent(null, null);
                            } finally {
                                qe.enabled = e2;
                            }
                        } finally {
                            q.reader = ks1;
                            q.groupCounts = o1;
                            q.providerUpdates = v;
                        }
                    } finally {
                        qe.current = b1;
                    }
                    return unit;
                }
                case 12: {
                    // Kinds 12 to 15 all run the same layout attachment with the same captures.
                    MathUtils.attachToLayout((FrameLayout) first, (ComposeHostView) second, (Dismissal) third);
                    return unit;
                }
                case 13: {
                    MathUtils.attachToLayout((FrameLayout) first, (ComposeHostView) second, (Dismissal) third);
                    return unit;
                }
                case 14: {
                    MathUtils.attachToLayout((FrameLayout) first, (ComposeHostView) second, (Dismissal) third);
                    return unit;
                }
                case 15: {
                    MathUtils.attachToLayout((FrameLayout) first, (ComposeHostView) second, (Dismissal) third);
                    return unit;
                }
                case 16: {
                    BooleanHolder vx = (BooleanHolder) first;
                    ConnectivityManager manager = (ConnectivityManager) second;
                    NetworkCallbackImpl lt = (NetworkCallbackImpl) third;

                    // The callback is unregistered only when the captured flag is true.
                    if (vx.value == true) {
                        Logger.get().debug(WorkTags.TAG, "NetworkRequestConstraintController unregister callback");

                        manager.unregisterNetworkCallback(lt);
                    }
                    return unit;
                }
                case 17: {
                    ReadableValue az = (MutableValue) first;
                    ReadableValue az1 = (MutableValue) third;
                    Task2 t = (Task2) second;

                    // Both state values and the count callback are read at call time, so each
                    // invoke builds a new PagerContent from current state.
                    ItemContent value = (ItemContent) az.getValue();
                    Action1 value1 = (Action1) az1.getValue();

                    int intValue = ((Number) t.invoke()).intValue();

                    return new PagerContent(value, value1, intValue);
                }
                case 18: {
                    DerivedValue u = (DerivedValue) first;
                    LazyState d1 = (LazyState) second;
                    LayoutScope hl = (LayoutScope) third;

                    ItemProvider value = (ItemProvider) u.getValue();

                    // The item provider is built from the current derived provider and the nearest
                    // range of the scroll position.
                    IntRangeSpec value1 = (IntRangeSpec) d1.scrollPosition.nearestRange.getValue();
                    androidx.compose.foundation.lazy.layout.c c2 = new androidx.compose.foundation.lazy.layout.c(value1, value);

                    return new LazyItemProvider(d1, value, hl, c2);
                }
                case 19: {
                    Task2 t = (Task2) second;
                    Activity activity = (Activity) first;
                    ReadableValue az = (MutableValue) third;

                    LogTag a2 = PlayerState.state;
                    String value = (String) az.getValue();
                    // getClass forces a NullPointerException here if the stored URL is null.
                    value.getClass();

                    // Loads the URL and runs the callback only when it is classified as the VIDEO
                    // page kind; otherwise an unsupported-URL toast is shown.
                    if (PlayerState.pageKindOf(value) == page) {
                        PlayerState.load((String) az.getValue());
                        t.invoke();
                    } else {
                        String s = CollectionUtils.getString(R.string.common_msg_unsupported_url, activity);
                        activity.getClass();
                        // Any toast kept in DeviceUtils.toast is cancelled before a new one is
                        // stored there, so the new message replaces the previous one instead of
                        // waiting behind it.
                        Toast e2 = DeviceUtils.toast;
                        if (e2 != null) {
                            e2.cancel();
                        }

                        Toast toast = Toast.makeText(activity, s, 0);
                        DeviceUtils.toast = toast;
                        if (toast != null) {
                            toast.setText(s);
                        }
                        Toast e1 = DeviceUtils.toast;
                        if (e1 != null) {
                            e1.show();
                        }
                    }

                    return unit;
                }
                case 20: {
                    Action2 j = (Action2) first;
                    ObjectHolder ay = (ObjectHolder) second;
                    EntryKey qk = (EntryKey) third;

                    KeyedRegistry a2 = (KeyedRegistry) ay.value;
                    ObjectMap m = a2.entries;
                    // The entries map is created lazily on first use.
                    if (m == null) {
                        long[] a3 = MapConstants.EMPTY_SLOTS;
                        m = new ObjectMap();
                        a2.entries = m;
                    }
                    Object o1 = m.get(qk);
                    // Looks up or creates the RegistryEntry for the key; a reused entry has
                    // disposed reset to false before the action receives it with the key.
                    if (o1 == null) {
                        o1 = new RegistryEntry(a2, qk);
                        m.put(qk, o1);
                    }
                    RegistryEntry cz = (RegistryEntry) o1;
                    cz.disposed = false;
                    j.invoke(cz, qk);
                    return unit;
                }
                case 21: {
                    Action1 v = (Action1) first;
                    LayerNode bv = (LayerNode) second;
                    BooleanHolder vx = (BooleanHolder) third;

                    LayerScope w = LayerNode.SCOPE;
                    // Runs the action on the shared scope to collect shape, clip and size, then
                    // compares shape, clip and outline bounds with the values last cached on the
                    // node.
                    v.invoke(w);
                    boolean n = SpacerLayout.equal(bv.lastShape, w.shape);
                    boolean a2 = bv.lastClip != w.clip;
                    OutlineShape a3 = w.shape.createOutline(w.size, w.layoutDirection, w.density);
                    w.outline = a3;
                    Object bounds = a3 != null ? a3.bounds() : o;
                    boolean n2 = SpacerLayout.equal(bv.lastBounds, bounds);
                    // The holder reports whether the outline bounds changed since the last run.
                    vx.value = !n2;
                    // Caches are updated only when something changed; the stored rounded bounds
                    // are the outline bounds passed through toIntBounds, or ZERO when there is no
                    // outline.
                    if (!n || a2 || !n2) {
                        bv.lastShape = w.shape;
                        bv.lastClip = w.clip;
                        OutlineShape q = w.outline;
                        RectBounds o1 = q != null ? q.bounds() : null;
                        if (o1 == null) {
                            o1 = RectBounds.ZERO;
                        }
                        bv.lastBounds = o1;
                        OutlineShape q1 = w.outline;
                        if (q1 != null) {
                            RectBounds tw1 = q1.bounds();
                            if (tw1 != null) {
                                LayoutBounds mx = StreamUtils.toIntBounds(tw1);
                                float f1 = mx.left;
                                float f2 = mx.top;
                                float f3 = mx.right;
                                float f4 = mx.bottom;
                                o = new RectBounds(f1, f2, f3, f4);
                            } else {
                                o = RectBounds.ZERO;
                            }
                        } else {
                            o = RectBounds.ZERO;
                        }
                        bv.lastRoundedBounds = (RectBounds) o;
                        // The owner's layer is invalidated only after a first placement, and only
                        // if the clip flag changed or clipping is on and the shape changed.
                        if (bv.placed && (a2 || bv.lastClip && !n)) {
                            bv.owner.invalidateLayer();
                        }
                    }
                    // Set after the first run so that later runs can invalidate the layer.
                    bv.placed = true;
                    return unit;
                }
                case 22: {
                    Anchor m = (Anchor) first;
                    SlotWriter os = (SlotWriter) second;
                    PendingEntries o1 = (PendingEntries) third;

                    if (m != null) {
                        // Moves the writer forward to the anchor's group when an anchor is given.
                        os.advanceBy(os.anchorIndex(m) - os.currentGroup);
                    }

                    List list = ComposeNodes.collectEntries(os, null, os.currentGroup, null);
                    GroupEntry he = (GroupEntry) ListUtils.lastOrNull(list);
                    // The parent of the last collected entry selects which pending entries are
                    // used.
                    if (he != null) {
                        integer = he.parent;
                        o = integer;
                    }
                    List list1 = o1.entriesFor(integer);

                    // With a parent, the first pending entry is moved to the end and re-created
                    // with that parent; the result lists pending entries before the collected
                    // ones.
                    if (o != null) {
                        if (!list1.isEmpty()) {
                            GroupEntry he2 = (GroupEntry) ListUtils.first(list1);
                            List list2 = ListUtils.drop((Iterable) list1, 1);
                            int a4 = he2.index;
                            NodeRef b1 = he2.node;
                            he2.getClass();
                            GroupEntry he3 = new GroupEntry(a4, b1, integer);
                            Collection list3 = (Collection) Lists.listOf(he3);
                            list1 = ListUtils.plus((Iterable) list2, list3);
                        }
                    }
                    Collection arg0 = (Collection) list;
                    ArrayList list2 = ListUtils.plus((Iterable) list1, arg0);
                    boolean j = o1.hasMore();
                    return new EntrySnapshot(list2, j);
                }
                case 23: {
                    ComposeHostView je = (ComposeHostView) first;
                    Dismissal mw = (Dismissal) second;
                    FrameLayout layout = (FrameLayout) third;

                    // The detach is posted to the view's message queue and runs later, while the
                    // dismissal runs immediately.
                    je.post(new DetachRunnable(layout, je, 0));
                    mw.invoke();

                    return unit;
                }
                case 26: {
                    View view = (ComposeViewBase) first;
                    AttachListener g = (AttachListener) second;
                    PoolingListener h = (PoolingListener) third;

                    // Removes both the attach-state listener and the pooling listener registered
                    // for this view.
                    view.removeOnAttachStateChangeListener(g);

                    DispatcherFactory.listenersOf(view).listeners.remove(h);

                    return unit;
                }
                default: {
                    AdCallback c2 = (FullScreenAd) first;
                    AdDispatcher a2 = c2.dispatcher;
                    Activity activity = (Activity) second;
                    ObjectHolder ay = (ObjectHolder) third;

                    try {
                        AdAdapter f = c2.adapter;
                        // Shows the ad only when the adapter supports full-screen display;
                        // otherwise the message is stored in the holder, logged, and a
                        // ShowFailedTask of kind 24 is handed to the ad executor.
                        if (f instanceof FullScreenAdapter) {
                            f.getClass();

                            ((FullScreenAdapter) f).showAd(c2.adInfo, activity, c2);
                        } else {
                            String string = "showAd - adapter not instance of AdapterAdFullScreenInterface";
                            ay.value = string;
                            LogChannel.INTERNAL.log(c2.formatLog(string));

                            ShowFailedTask j = new ShowFailedTask(24, c2, ay);
                            a2.getClass();
                            AdExecutors.get().execute(j);
                        }
                    } catch (Throwable e2) {
                        // Any Throwable from showing the ad is reported the same way, as a
                        // ShowErrorTask of kind 23 run on the ad executor.
                        ShowErrorTask um = new ShowErrorTask(23, e2, ay, c2);
                        a2.getClass();
                        AdExecutors.get().execute(um);
                    }
                    return unit;
                }
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Casting to the type parameter lets a checked Throwable leave invoke without being declared
     * or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
