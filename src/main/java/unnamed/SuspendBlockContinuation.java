/*
 * Bundles many short suspend blocks into one class, where caseId picks the branch in each of
 * invokeSuspend, invoke and create. invoke calls create to build a fresh instance bound to its two
 * arguments, then runs invokeSuspend on it with it8.a. L$0 and L$1 carry the captured values, and
 * for many ids the first argument of invoke becomes L$0. The branches cover DAO statements,
 * lifecycle and collector wiring behind start-once flags, commands for a full-screen web view,
 * session teardown and activation, and metric counters updated in retry loops. Case 14 creates an
 * id-15 block and case 0 creates an id-23 block, and any throwable leaves invokeSuspend unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import com.iab.omid.library.unity3d.Omid;
import com.wellatia.blocktube.MainActivity;
import com.unity3d.ads.adplayer.FullScreenWebViewDisplay;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import sun.misc.Unsafe;

public final class SuspendBlockContinuation extends q68 implements j73 {
    /**
     * Set in the constructor and never changed, and every method switches on it. An id must
     * therefore be handled the same way in all three switches. Ids without their own case fall to
     * each default branch, and in create that default rebuilds the block as id 27.
     */
    public final int caseId;
    /**
     * First captured value. It is not final because create assigns it after construction for ids
     * that take the invoke receiver, and it stays null until then.
     */
    public Object L$0;
    /**
     * Second captured value, fixed at construction, and its type depends on caseId. For example it
     * is a String key for ids 6, 12, 16 and 27, and a FullScreenWebViewDisplay for 14 and 15.
     */
    public final Object L$1;

    /**
     * Used by create for ids whose receiver comes from invoke. The captured value goes to L$1 and
     * L$0 is left null for create to fill. Case 0 also calls this form directly to build an id-23
     * block whose L$0 is filled later.
     */
    public SuspendBlockContinuation(Object captured, vk1 continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.L$1 = captured;
    }

    /**
     * Used by create for ids that carry both captured values forward and ignore the first invoke
     * argument, such as 3, 4, 5 and 21.
     */
    public SuspendBlockContinuation(Object first, Object second, vk1 continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.L$0 = first;
        this.L$1 = second;
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        // Every branch runs inside this try, so any throwable, checked or not, leaves through
        // sneakyThrow as the same object.
        try {
            switch (this.caseId) {
                // Reached for id 27, which create builds for this branch, and for any id without
                // its own case. It runs a StatementBlock with the String key and selector 18
                // through hg0.G against the item DAO's database. Ids 12 and 16 follow the same
                // shape against other stores with selectors 6 and 8.
                default: {
                    tra.T(object);
                    final ItemStore store = ((ItemRepository) this.L$0).store;
                    final String key = (String) this.L$1;
                    final ItemDao dao = store.dao;
                    hg0.G(dao.database, false, true, new StatementBlock(key, 18));
                    return it8.a;
                }
                // Returns true when L$1 is the in7.a instance, or when any requested name is
                // absent from the keys held by L$0. An empty request gives false. With stored keys
                // a and b, the request {a, c} returns true on reaching c, while {a} or {} returns
                // false.
                case 26: {
                    final fp5 preferences = (fp5) this.L$0;
                    tra.T(object);
                    final Iterable iterable = (Iterable) preferences.a().keySet();
                    // Takes each key's a field, so the requested strings are matched against plain
                    // names rather than key objects.
                    final ArrayList names = new ArrayList<>(y61.X(iterable, 10));
                    for (bk6 key : (Iterable<bk6>) iterable) {
                        names.add(key.a);
                    }
                    final Set requested = (Set) this.L$1;
                    // This identity check comes before any iteration, so that set answers true
                    // whatever keys are stored.
                    if (requested == in7.a) {
                        return true;
                    }
                    final Iterable requestedNames = (Iterable) requested;
                    // An empty Collection skips the loop. Any other iterable is walked, and one
                    // with no elements also ends at false.
                    if (!(requestedNames instanceof Collection) || !((Collection) requestedNames).isEmpty()) {
                        final Iterator iterator = requestedNames.iterator();
                        while (iterator.hasNext()) {
                            if (!names.contains((String) iterator.next())) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                // Hands ResumableTask, built from deferred and the j73 block in L$1, to tra.G with
                // qm1.UNDISPATCHED. If Q then reports deferred as done, the branch returns
                // deferred.E(). Otherwise it returns what lra.A gives for an AwaitJob on the same
                // context.
                case 25: {
                    tra.T(object);
                    // The context is the scope's C() passed through U with lya.d. The same value
                    // is used both to start the task and for lra.A.
                    final fm1 context = (fm1) ((nm1) this.L$0).C().U(lya.d);
                    final ac1 deferred = xz3.b();
                    tra.G(yd3.b, context, qm1.UNDISPATCHED, new ResumableTask(deferred, (j73) this.L$1, null, 16));
                    // The loop body returns on its first pass. The continue is taken only if an
                    // InterruptedException escapes lra.A, and Q is then checked again.
                    while (!deferred.Q()) {
                        try {
                            // keeps the InterruptedException handler below reachable for the compiler
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            return lra.A(context, new AwaitJob(deferred, null, 1));
                        } catch (InterruptedException e) {
                            continue;
                        }
                    }
                    return deferred.E();
                }
                // Hands five jobs bound to the fragment to tra.H on the scope, in this order, and
                // returns it8.a without using the jobs it gets back.
                case 24: {
                    final nm1 scope = (nm1) this.L$0;
                    tra.T(object);
                    final MiniPlayerFragment fragment = (MiniPlayerFragment) this.L$1;
                    tra.H(scope, null, null, new ViewJob(fragment, null, 0), 3);
                    tra.H(scope, null, null, new RippleJob(fragment, null, 29), 3);
                    tra.H(scope, null, null, new ViewJob(fragment, null, 1), 3);
                    tra.H(scope, null, null, new ViewJob(fragment, null, 2), 3);
                    tra.H(scope, null, null, new ViewJob(fragment, null, 3), 3);
                    return it8.a;
                }
                // Reads the activity from the WeakReference in L$0, which the flow wired in case 0
                // supplies. It writes that activity's requested orientation into f of the a46 in
                // L$1.
                case 23: {
                    tra.T(object);
                    final Reference reference = (WeakReference) this.L$0;
                    final dz7 orientationState = ((a46) this.L$1).f;
                    final Activity activity = (Activity) reference.get();
                    // -1 is written when the reference has been cleared, so a collected activity
                    // still produces a write through k.
                    final int requestedOrientation = activity != null ? activity.getRequestedOrientation() : -1;
                    orientationState.k(null, new Integer(requestedOrientation));
                    return it8.a;
                }
                // Start-once guard. The loop reads holder.i and calls i(value, TRUE) until it
                // returns true, keeping the value read on that pass. Only when that value was
                // FALSE does it pass holder.b.b with a CollectorJob (selector 16) to wca.A, using
                // holder.j.
                case 22: {
                    tra.T(object);
                    final nm1 scope = (nm1) this.L$0;
                    final t26 holder = (t26) this.L$1;
                    final dz7 started = holder.i;
                    Object current;
                    Boolean wasStarted;
                    do {
                        current = started.getValue();
                        wasStarted = (Boolean) current;
                    } while (!started.i(current, Boolean.TRUE));
                    if (!wasStarted) {
                        final bv6 events = holder.b.b;
                        final CollectorJob collector = new CollectorJob(holder, scope, null, 16);
                        wca.A(new lz2(events, collector, 2), holder.j);
                    }
                    return it8.a;
                }
                // Gets the shared yp9 under the u8a class lock, so concurrent runs create at most
                // one. It then takes the jga manager from it and issues the request logged as
                // requestUpdateInfo for the manager's package name.
                case 21: {
                    tra.T(object);
                    final Context context = (Activity) this.L$0;
                    yp9 component;
                    synchronized (u8a.class) {
                        component = u8a.a;
                        if (component == null) {
                            final Context applicationContext = context.getApplicationContext();
                            // Prefers the application context, and uses the activity itself only
                            // when getApplicationContext returns null.
                            final bl0 module = new bl0(applicationContext != null ? applicationContext : context, false);
                            component = u8a.a = new yp9(module);
                        }
                    }
                    final jga manager = (jga) ((m2a) component.a).zza();
                    final hva service = manager.a;
                    final String packageName = manager.b.getPackageName();
                    final cwa logger = hva.e;
                    final o0b connection = service.a;
                    xza task;
                    // With no connection, no request is posted. A local xza task receives a jw3
                    // error with code -9 through q, after logging when Log.isLoggable allows it,
                    // so the listeners attached below still have a task to attach to.
                    if (connection == null) {
                        final Object[] args = {-9};
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", cwa.b(logger.a, "onError(%d)", args));
                        }
                        final jw3 error = new jw3(-9);
                        task = new xza();
                        task.q(error);
                    } else {
                        logger.a("requestUpdateInfo(%s)", packageName);
                        final ma8 source = new ma8();
                        // Both pqa wrappers share one ma8 source. The outer one, built on the
                        // connection, is what gets posted, and the task returned is the source's
                        // a.
                        final pqa request = new pqa(service, source, packageName, source);
                        final pqa connectedRequest = new pqa(connection, source, source, request);
                        connection.a().post(connectedRequest);
                        task = source.a;
                    }
                    // Both listeners wrap the same v63 callback from L$1. The one passed to e with
                    // oa8.a goes through CallbackFunction(4, …) first, and the one passed to c
                    // wraps the callback directly. Both attach to whichever task was chosen above.
                    final v63 callback = (v63) this.L$1;
                    final CallbackFunction onUpdateInfo = new CallbackFunction(4, callback);
                    final CallbackDispatcher2 successListener = new CallbackDispatcher2(0, onUpdateInfo);
                    task.e(oa8.a, successListener);
                    final v63 failureCallback = (v63) this.L$1;
                    task.c(new CallbackDispatcher2(1, failureCallback));
                    return it8.a;
                }
                // Same shape as case 24, with ActivityJob selectors 1 to 5 bound to the
                // MainActivity.
                case 20: {
                    final nm1 scope = (nm1) this.L$0;
                    tra.T(object);
                    final MainActivity activity = (MainActivity) this.L$1;
                    tra.H(scope, null, null, new ActivityJob(activity, null, 1), 3);
                    tra.H(scope, null, null, new ActivityJob(activity, null, 2), 3);
                    tra.H(scope, null, null, new ActivityJob(activity, null, 3), 3);
                    tra.H(scope, null, null, new ActivityJob(activity, null, 4), 3);
                    tra.H(scope, null, null, new ActivityJob(activity, null, 5), 3);
                    return it8.a;
                }
                // Compares the lifecycle's b() with rq4.INITIALIZED. At or past it, the branch
                // calls lifecycle.a(owner). Otherwise it passes the scope's C() and null to wca.m.
                case 19: {
                    tra.T(object);
                    final nm1 scope = (nm1) this.L$0;
                    final wq4 owner = (wq4) this.L$1;
                    final tq4 lifecycle = owner.a;
                    if (lifecycle.b().compareTo(rq4.INITIALIZED) >= 0) {
                        lifecycle.a(owner);
                    } else {
                        wca.m(scope.C(), null);
                    }
                    return it8.a;
                }
                // Calls the t63 block on the current thread, with a pf8 whose f holds what wca.x
                // returns for wca.s of the scope's context. The finally calls o() on that pf8
                // whether the block returns or throws.
                case 18: {
                    tra.T(object);
                    final dm1 context = ((nm1) this.L$0).C();
                    final t63 block = (t63) this.L$1;
                    try {
                        // keeps the InterruptedException handler below reachable for the compiler
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        final pf8 interruptible = new pf8();
                        interruptible.f = wca.x(wca.s(context), true, interruptible);
                        while (true) {
                            final Unsafe unsafe = s40.a;
                            final long stateOffset = pf8.g;
                            // Reads pf8's int state through Unsafe at offset pf8.g. A value of 0
                            // proceeds once compareAndSwapInt confirms it is still 0, and a failed
                            // swap rereads the state. Values 2 and 3 proceed directly, and any
                            // other value goes to pf8.p.
                            final int state = unsafe.getIntVolatile(interruptible, stateOffset);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    pf8.p(state);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(interruptible, stateOffset, state, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                interruptible.o();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException from inside the try is reported as a
                        // CancellationException, with the interruption kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                // Same shape as the default branch, against the banner DAO with selector 8.
                case 16: {
                    tra.T(object);
                    final BannerStore store = ((BannerLoader) this.L$0).store;
                    final String key = (String) this.L$1;
                    final BannerDao dao = (BannerDao) store.dao;
                    hg0.G(dao.database, false, true, new StatementBlock(key, 8));
                    return it8.a;
                }
                case 15: {
                    final View webView = (WebView) this.L$0;
                    final FullScreenWebViewDisplay fullScreenWebViewDisplay = (FullScreenWebViewDisplay) this.L$1;
                    tra.T(object);
                    try {
                        // An Android View can have only one parent, so the web view is removed
                        // from a current ViewGroup parent before setContentView. A parent that is
                        // not a ViewGroup is left as is.
                        final ViewParent parent = webView.getParent();
                        ViewGroup viewGroup;
                        if (parent instanceof ViewGroup) {
                            viewGroup = (ViewGroup) parent;
                        }
                        else {
                            viewGroup = null;
                        }
                        if (viewGroup != null) {
                            viewGroup.removeView(webView);
                        }
                        fullScreenWebViewDisplay.setContentView(webView);
                        // Once the view is set, CloseJob 0 goes to tra.H on the scope that tra.a
                        // builds from g().b.
                        tra.H(tra.a(fullScreenWebViewDisplay.g().b), null, null, new CloseJob(fullScreenWebViewDisplay, null, 0), 3);
                    }
                    catch (Throwable t) {
                        // A CancellationException is caught and nothing else happens. Any other
                        // failure hands CloseJob 1 to tra.H, sets result 0, sets e to true and
                        // finishes the activity.
                        if (!(t instanceof CancellationException)) {
                            tra.H(tra.a(fullScreenWebViewDisplay.g().b), null, null, new CloseJob(fullScreenWebViewDisplay, null, 1), 3);
                            fullScreenWebViewDisplay.setResult(0);
                            fullScreenWebViewDisplay.e = true;
                            fullScreenWebViewDisplay.finish();
                        }
                    }
                    return it8.a;
                }
                // Acts on one u92 command according to its subtype. A type other than the four
                // checked here does nothing, and the branch returns it8.a.
                case 14: {
                    tra.T(object);
                    final u92 command = (u92) this.L$0;
                    final FullScreenWebViewDisplay fullScreenWebViewDisplay2 = (FullScreenWebViewDisplay) this.L$1;
                    Object outcome;
                    try {
                        if (command instanceof k92) {
                            // e is set to true before finish(), the same order as the failure path
                            // of case 15.
                            fullScreenWebViewDisplay2.e = true;
                            fullScreenWebViewDisplay2.finish();
                        }
                        else if (command instanceof t92) {
                            final WebView webView = ((t92) command).b;
                            // Does not move the view here. It builds an id-15 block from the
                            // command's web view and this display, and hands it to tra.H on the
                            // scope over g().c.
                            tra.H(tra.a(fullScreenWebViewDisplay2.g().c), null, null, new SuspendBlockContinuation(webView, fullScreenWebViewDisplay2, null, 15), 3);
                        }
                        else if (command instanceof q92) {
                            fullScreenWebViewDisplay2.setRequestedOrientation(((q92) command).b);
                        }
                        else if (command instanceof o92) {
                            final String commandId = command.a;
                            final Intent intent = ((o92) command).b;
                            final boolean forResult = ((o92) command).c;
                            Object launchOutcome;
                            // Launch failures are caught here and stored as a w47. They reach the
                            // caller only as launched == false through IntentJob, never through
                            // the outer catch.
                            try {
                                if (forResult) {
                                    // With forResult the intent goes to j.a. Otherwise flags are
                                    // added and startActivity is called on the display.
                                    fullScreenWebViewDisplay2.j.a(intent, null);
                                }
                                else {
                                    intent.addFlags(268435456);
                                    fullScreenWebViewDisplay2.startActivity(intent);
                                }
                                launchOutcome = it8.a;
                            }
                            catch (Throwable t) {
                                launchOutcome = new w47(t);
                            }
                            final boolean launched = !(launchOutcome instanceof w47);
                            // The command's id a and the launched flag go to an IntentJob, handed
                            // to tra.H with the scope from ju1.q and g().b.
                            tra.H(ju1.q(fullScreenWebViewDisplay2), fullScreenWebViewDisplay2.g().b, null, new IntentJob(commandId, launched, null, 1), 2);
                        }
                        outcome = it8.a;
                    }
                    catch (Throwable t) {
                        outcome = new w47(t);
                    }
                    // When y47.a yields a failure for the outcome, that failure and the display go
                    // to a RippleJob. Intent launch failures never get here, because the inner
                    // catch absorbed them.
                    final Throwable failure = y47.a(outcome);
                    if (failure != null) {
                        tra.H(ju1.q(fullScreenWebViewDisplay2), fullScreenWebViewDisplay2.g().b, null, new RippleJob(fullScreenWebViewDisplay2, failure, null, 15), 2);
                    }
                    return it8.a;
                }
                // Hands ResumableTask, with the display and the gx0 from L$1, to tra.H on the wq4
                // from ju1.q(display) with g().b, and returns at once.
                case 13: {
                    tra.T(object);
                    final FullScreenWebViewDisplay display = (FullScreenWebViewDisplay) this.L$0;
                    final wq4 lifecycleScope = ju1.q(display);
                    tra.H(lifecycleScope, display.g().b, null, new ResumableTask(display, (gx0) this.L$1, null, 1), 2);
                    return it8.a;
                }
                case 12: {
                    tra.T(object);
                    final RecordStore store = ((RecordRepository) this.L$0).store;
                    final String key = (String) this.L$1;
                    final RecordDao dao = store.dao;
                    hg0.G(dao.database, false, true, new StatementBlock(key, 6));
                    return it8.a;
                }
                // Compares by reference, not equals, so two distinct lb2 objects with equal
                // content give false.
                case 11: {
                    tra.T(object);
                    return (lb2) this.L$0 == (lb2) this.L$1;
                }
                // Same start-once pattern as case 22, on m62's i. The first run collects
                // holder.c.k with CollectorJob selector 10 under holder.j.
                case 10: {
                    tra.T(object);
                    final nm1 coroutineScope = (nm1) this.L$0;
                    final m62 holder = (m62) this.L$1;
                    final dz7 started = holder.i;
                    Object current;
                    Boolean wasStarted;
                    do {
                        current = started.getValue();
                        wasStarted = (Boolean) current;
                    } while (!started.i(current, Boolean.TRUE));
                    if (!wasStarted) {
                        final bv6 events = holder.c.k;
                        final CollectorJob collector = new CollectorJob(holder, coroutineScope, null, 10);
                        wca.A(new lz2(events, collector, 2), holder.j);
                    }
                    return it8.a;
                }
                // True only when L$0 is a jr1 whose a is at most the a of L$1. For example, 3
                // against 5 gives true and 5 against 3 gives false. L$1 is cast only after L$0
                // passes the instanceof check, and any other L$0 gives false.
                case 9: {
                    final yy7 state = (yy7) this.L$0;
                    tra.T(object);
                    if (state instanceof jr1 && ((jr1) state).a <= ((jr1) (yy7) this.L$1).a) {
                        return true;
                    }
                    return false;
                }
                // Takes the old job out of holder.b with getAndSet(null) and passes it into a new
                // RippleJob handed to tra.H. The job that tra.H returns is then stored only if the
                // slot is still empty.
                case 8: {
                    final nm1 scope = (nm1) this.L$0;
                    tra.T(object);
                    final rp1 holder = (rp1) this.L$1;
                    final AtomicReference jobReference = holder.b;
                    final g44 previousJob = (g44) jobReference.getAndSet(null);
                    final by7 job = tra.H(scope, null, null, new RippleJob(previousJob, holder, null, 4), 3);
                    // Returns true once the new job is stored. If the compareAndSet fails because
                    // another job is in the slot, it returns false. If the slot reads null again
                    // after a failed attempt, it retries.
                    while (true) {
                        if (jobReference.compareAndSet(null, job)) {
                            return true;
                        }
                        else if (jobReference.get() == null) {
                            continue;
                        }
                        return false;
                    }
                }
                // Mirrors the flag from qp5 into the view model's enabledState, while
                // applyBrightness gets the opposite value. When the flag is true,
                // applyBrightness(false) runs and TRUE is stored. When PlayerState.viewModel holds
                // null, only the brightness call happens.
                case 7: {
                    tra.T(object);
                    final boolean enabled = (Boolean) ((qp5) this.L$1).getValue();
                    final MainActivity activity = (MainActivity) this.L$0;
                    if (enabled) {
                        activity.applyBrightness(false);
                        final AudioModeViewModel audioModeViewModel = (AudioModeViewModel) PlayerState.viewModel.getValue();
                        if (audioModeViewModel != null) {
                            final qp5 enabledState = audioModeViewModel.enabledState;
                            ((gu7) enabledState).setValue(Boolean.TRUE);
                        }
                    }
                    else {
                        activity.applyBrightness(true);
                        final AudioModeViewModel audioModeViewModel2 = (AudioModeViewModel) PlayerState.viewModel.getValue();
                        if (audioModeViewModel2 != null) {
                            final qp5 enabledState = audioModeViewModel2.enabledState;
                            ((gu7) enabledState).setValue(Boolean.FALSE);
                        }
                    }
                    return it8.a;
                }
                case 6: {
                    tra.T(object);
                    final fh7 reporter = ((zu) this.L$0).b;
                    // A one-entry map keyed reason holds the String from L$1, and it goes with the
                    // event name native_webview_probe_failure to u77.z.
                    final Map attributes = Collections.singletonMap("reason", (String) this.L$1);
                    u77.z(reporter, "native_webview_probe_failure", null, attributes, null, null, null, null, 250);
                    return it8.a;
                }
                // Ends one session by id and returns a kx5. It returns an ix5 with om_not_active
                // or om_session_not_found. Otherwise it returns jx5.a after the id has been
                // dropped from both manager.e and manager.d.
                case 5: {
                    final ws0 sessionId = (ws0) this.L$1;
                    tra.T(object);
                    final gp manager = (gp) this.L$0;
                    final boolean active = manager.a();
                    final dz7 sessions = manager.d;
                    kx5 result;
                    if (!active) {
                        result = new ix5("om_not_active");
                    }
                    else {
                        final Map sessionMap = (Map) sessions.getValue();
                        // Sessions are keyed by sessionId.C(ty3.a), and the same key is used for
                        // both removals further down.
                        final kf9 session = (kf9) sessionMap.get(sessionId.C(ty3.a));
                        if (session == null) {
                            result = new ix5("om_session_not_found");
                        }
                        else {
                            // Teardown runs only while the session's g is false, and it sets g to
                            // true. A repeat call for a finished session skips teardown but still
                            // removes the id from both states.
                            if (!session.g) {
                                session.d.clear();
                                if (!session.g) {
                                    session.c.clear();
                                }
                                session.g = true;
                                // Sends finishSession, with sessionBridge.a as its one argument,
                                // through bg1.u.k to the web view returned by sessionBridge.e().
                                final Object[] args = new Object[1];
                                final la sessionBridge = session.e;
                                final bg1 bridge = bg1.u;
                                final WebView view = sessionBridge.e();
                                args[0] = sessionBridge.a;
                                bridge.k(view, "finishSession", args);
                                final zh9 registry = zh9.c;
                                final ArrayList activeSessions = registry.b;
                                // The size is read before removal, so the cleanup below runs only
                                // when this removal takes the active list from non-empty to empty.
                                // It does not run on calls that find the list already empty.
                                final boolean hadActiveSessions = activeSessions.size() > 0;
                                registry.a.remove(session);
                                activeSessions.remove(session);
                                if (hadActiveSessions && activeSessions.size() <= 0) {
                                    final wl9 observerRegistry = wl9.b();
                                    final dm8 treeWalker = dm8.f;
                                    final Handler handler = dm8.h;
                                    // The handler may already be null. Its callbacks are removed
                                    // only when it is present, while the rest of the cleanup
                                    // always runs in this branch.
                                    if (handler != null) {
                                        handler.removeCallbacks(dm8.j);
                                        dm8.h = null;
                                    }
                                    treeWalker.a.clear();
                                    dm8.g.post(new Task3(25, treeWalker));
                                    final ij9 listenerState = zg9.e;
                                    listenerState.b = false;
                                    listenerState.d = null;
                                    final hj9 contentObserver = (hj9) observerRegistry.c;
                                    contentObserver.b.getContentResolver().unregisterContentObserver(contentObserver);
                                }
                                // d() is called on session.e only after the message above has read
                                // its a and e(), and the field is then nulled.
                                session.e.d();
                                session.e = null;
                            }
                            final dz7 activeIds = manager.e;
                            Object currentIds;
                            // Each update retries until i accepts a new value built from the one
                            // just read. The map is copied into a fresh LinkedHashMap on every
                            // attempt, so the stored map is never edited in place.
                            while (!activeIds.i(currentIds = activeIds.getValue(), cl7.J((Set) currentIds, sessionId.C(ty3.a)))) {
                            }
                            Object currentMap;
                            LinkedHashMap updatedMap;
                            do {
                                currentMap = sessions.getValue();
                                final String key = sessionId.C(ty3.a);
                                updatedMap = new LinkedHashMap<>((Map) currentMap);
                                updatedMap.remove(key);
                            } while (!sessions.i(currentMap, z25.B(updatedMap)));
                            result = jx5.a;
                        }
                    }
                    return result;
                }
                // Returns om_already_active when a() is already true. Otherwise it runs
                // fp.a(context), copies Omid.a.b into manager.f, and checks a() again, returning
                // om_activate_failure_time if it is still false.
                case 4: {
                    tra.T(object);
                    final gp manager = (gp) this.L$0;
                    final boolean alreadyActive = manager.a();
                    kx5 result;
                    if (alreadyActive) {
                        result = new ix5("om_already_active");
                    }
                    else {
                        try {
                            final Context context = (Context) this.L$1;
                            fp.a(context);
                            final boolean activated = Omid.a.b;
                            final dz7 activeState = manager.f;
                            Object current;
                            do {
                                current = activeState.getValue();
                            } while (!activeState.i(current, activated));
                            result = manager.a() ? jx5.a : new ix5("om_activate_failure_time");
                        }
                        catch (final Throwable t) {
                            // Any throwable from activation becomes an ix5 with uncaught_exception
                            // and m14.A(t), instead of propagating.
                            result = new ix5("uncaught_exception", m14.A(t));
                        }
                    }
                    return result;
                }
                // Feeds bytes taken from L$1 to the coherence holder after calling coherence.b().
                // Empty input skips everything after that call, including the timing report.
                case 3: {
                    tra.T(object);
                    final vg coherence = ((tm) this.L$0).m;
                    final byte[] byteArray = ((pu3) this.L$1).h().k().B();
                    try {
                        coherence.b();
                        if (byteArray.length != 0) {
                            final long start = bl5.a();
                            // Under the lock on coherence.e, an existing instance receives the
                            // bytes through k. Otherwise a new instance is built from a clone, so
                            // later changes to byteArray cannot reach it.
                            synchronized (coherence.e) {
                                final com.unity3d.coherence.e instance = coherence.f;
                                if (instance != null) {
                                    instance.k(byteArray);
                                }
                                else {
                                    final byte[] clone = (byte[]) byteArray.clone();
                                    final com.unity3d.coherence.c library = com.unity3d.coherence.c.d;
                                    if (library == null) {
                                        // This exception is thrown inside the try, so the catch
                                        // below logs it instead of it reaching the caller.
                                        throw new IllegalStateException("CoherenceLibrary not initialized \u2014 call CoherenceLibrary.init(CoherenceInitConfig) first");
                                    }
                                    final nr5 holder = library.b;
                                    coherence.f = new com.unity3d.coherence.e(((com.unity3d.coherence.c) holder.b).c, clone);
                                }
                            }
                            // The time elapsed since start is reported as
                            // native_coherence_warm_wasm_time only when the block above completed,
                            // because a failure jumps to the catch.
                            u77.z(coherence.c_3, "native_coherence_warm_wasm_time", gf2.i(qg8.b(start)), null, null, null, null,
                                    null, 252);
                        }
                    }
                    catch (final Throwable t) {
                        coherence.b.c("CoherenceLibrary WASM warm-up failed", t);
                    }
                    return it8.a;
                }
                // Stores the new event in session.i, counts changes of event class, and then, for
                // screens that pass the filter, counts the event and adds up timing between z13
                // and a23 events.
                case 2: {
                    tra.T(object);
                    final b23 event = (b23) this.L$0;
                    final pm session = (pm) this.L$1;
                    final dz7 lastEvent = session.i;
                    Object current;
                    b23 previousEvent;
                    do {
                        current = lastEvent.getValue();
                        previousEvent = (b23) current;
                    } while (!lastEvent.i(current, event));
                    // The transition counter rises only when a previous event exists and has a
                    // different class. So z13 followed by a23 adds 1, a23 followed by a23 adds 0,
                    // and the very first event adds nothing.
                    if (previousEvent != null && event.getClass() != previousEvent.getClass()) {
                        final dz7 metrics = ((as) session.a).n;
                        Object currentMetrics;
                        pa3 updated;
                        // Each counter update builds a modified copy from the current value and
                        // retries until metrics.i accepts it against the value just read.
                        do {
                            currentMetrics = metrics.getValue();
                            final da3 builder = (mj7) ((nj7) currentMetrics).toBuilder_2();
                            final int count = ((nj7) builder.instance).k() + 1;
                            builder.copyOnWrite();
                            ((nj7) builder.instance).w(count);
                            updated = builder.build_2();
                        } while (!metrics.i(currentMetrics, (nj7) updated));
                    }
                    final Activity activity = (Activity) event.a().get();
                    String activityName;
                    if (activity != null) {
                        final Class activityClass = activity.getClass();
                        activityName = lz6.a.b(activityClass).a();
                        // Both a cleared weak reference and a null name give
                        // unknown_activity_name, which then passes through the same filter.
                        if (activityName == null) {
                            activityName = "unknown_activity_name";
                        }
                    }
                    else {
                        activityName = "unknown_activity_name";
                    }
                    final tl screenFilter = ((pm) this.L$1).c;
                    final String normalizedName = b28.a(activityName);
                    final vs0 screenKey = l0b.d(normalizedName);
                    // Screens not in the filter list stop here, after the transition counter but
                    // before the per-screen counter and timing.
                    if (!((List) screenFilter.b.getValue()).contains(screenKey)) {
                        return it8.a;
                    }
                    final dz7 trackedMetrics = ((as) ((pm) this.L$1).a).n;
                    Object currentTracked;
                    pa3 updatedTracked;
                    do {
                        currentTracked = trackedMetrics.getValue();
                        final da3 builder = (mj7) ((nj7) currentTracked).toBuilder_2();
                        final int count = ((nj7) builder.instance).l() + 1;
                        builder.copyOnWrite();
                        ((nj7) builder.instance).x(count);
                        updatedTracked = builder.build_2();
                    } while (!trackedMetrics.i(currentTracked, (nj7) updatedTracked));
                    if (event instanceof z13) {
                        final pm startedSession = (pm) this.L$1;
                        startedSession.g = activityName;
                        // A start event records this activity in g and stores the current f.g()
                        // mark under its name in h.
                        startedSession.h.put(activityName, startedSession.f.g());
                    }
                    else {
                        if (!(event instanceof a23)) {
                            kl8.b();
                            return null;
                        }
                        final pm stoppedSession = (pm) this.L$1;
                        final String focusedName = stoppedSession.g;
                        // A stop is timed only when no activity is recorded in g or the recorded
                        // one has this name. The mark is removed, so each start is used once. With
                        // no stored mark, the current f.g() is used, so the elapsed time is
                        // measured from now.
                        if (focusedName == null || focusedName.equals(activityName)) {
                            final qg8 startMark = (qg8) stoppedSession.h.remove(activityName);
                            final long elapsed = qg8.b((startMark == null ? stoppedSession.f.g() : startMark).a);
                            final jk7 metricsSink = stoppedSession.a;
                            // The elapsed value from gf2.e is cast to int before being added to
                            // the running total stored through y.
                            final int elapsedValue = (int) gf2.e(elapsed);
                            final dz7 durationMetrics = ((as) metricsSink).n;
                            Object currentDuration;
                            pa3 updatedDuration;
                            do {
                                currentDuration = durationMetrics.getValue();
                                final da3 builder = (mj7) ((nj7) currentDuration).toBuilder_2();
                                final int total = ((nj7) builder.instance).m() + elapsedValue;
                                builder.copyOnWrite();
                                ((nj7) builder.instance).y(total);
                                updatedDuration = builder.build_2();
                            } while (!durationMetrics.i(currentDuration, (nj7) updatedDuration));
                        }
                    }
                    return it8.a;
                }
                case 1: {
                    tra.T(object);
                    // Returns a new message built from a builder copy of L$0, with b set to the
                    // ws0 in L$1.
                    final xs0 builder = (xs0) ((ys0) this.L$0).toBuilder_2();
                    builder.b((ws0) this.L$1);
                    final pa3 message = builder.build_2();
                    return message;
                }
                // Resolves hi and a46 from cj7.b, starts activity observation once, then passes
                // the Context in L$1 to ep1.a. Failures resolving hi or in ep1.a are ignored,
                // while a failure resolving a46 propagates.
                case 0: {
                    tra.T(object);
                    try {
                        cj7.b.v(lz6.a.b(hi.class), "");
                    }
                    catch (Throwable t) {
                        // ignored
                    }
                    final a46 lifecycleObserver = (a46) cj7.b.v(lz6.a.b(a46.class), "");
                    final dz7 observing = lifecycleObserver.d;
                    Object current;
                    Boolean wasObserving;
                    do {
                        current = observing.getValue();
                        wasObserving = (Boolean) current;
                    } while (!observing.i(current, Boolean.TRUE));
                    // Only the run that read FALSE from d goes on to observe. If the Application
                    // is missing, it logs and writes FALSE back through k, so a later run takes
                    // this path again.
                    if (!wasObserving) {
                        final bz2 application = lifecycleObserver.a.a();
                        if (application == null) {
                            lifecycleObserver.c.c("Unity Ads could not observe the activity lifecycle: no Application", null);
                            observing.k(null, Boolean.FALSE);
                        }
                        else {
                            final LifecycleHolder callbacks = new LifecycleHolder(application, 14);
                            final yr activityFlow = new yr(callbacks);
                            // The id-23 block gets the a46 as L$1 here. Each emitted item reaches
                            // it as L$0 through create, and case 23 reads that item as a
                            // WeakReference to an Activity.
                            final SuspendBlockContinuation onActivity = new SuspendBlockContinuation(lifecycleObserver, null, 23);
                            wca.A(new lz2(activityFlow, onActivity, 2), tra.a(q8a.I(wca.h(), lifecycleObserver.b).T(lifecycleObserver.e)));
                        }
                    }
                    try {
                        ep1.a((Context) this.L$1);
                    }
                    catch (Throwable t) {
                        // ignored
                    }
                    return it8.a;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword only ends this path under Java's flow
            // rules, and the original throwable, with its stack trace, is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Each call builds a fresh block through create from o and the continuation in o2, so a run
     * never changes this instance's fields. Ids 1, 4, 5, 8, 9, 11, 18, 25 and 26 return what
     * invokeSuspend returned. The other branches run it and return it8.a, discarding its result.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.caseId) {
            default: {
                final SuspendBlockContinuation block = (SuspendBlockContinuation) this.create(o, (vk1) o2);
                final it8 instance = it8.a;
                block.invokeSuspend(instance);
                return instance;
            }
            case 0:
            case 2:
            case 3:
            case 6:
            case 7:
            case 10:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24: {
                final SuspendBlockContinuation block = (SuspendBlockContinuation) this.create(o, (vk1) o2);
                final it8 instance = it8.a;
                block.invokeSuspend(instance);
                return instance;
            }
            case 1:
            case 4:
            case 5:
            case 8:
            case 18:
            case 26: {
                return ((SuspendBlockContinuation) this.create(o, (vk1) o2)).invokeSuspend(it8.a);
            }
            case 25: {
                return ((SuspendBlockContinuation) this.create(o, (vk1) o2)).invokeSuspend(it8.a);
            }
            case 9: {
                return ((SuspendBlockContinuation) this.create(o, (vk1) o2)).invokeSuspend(it8.a);
            }
            case 11: {
                return ((SuspendBlockContinuation) this.create(o, (vk1) o2)).invokeSuspend(it8.a);
            }
            case 19: {
                final SuspendBlockContinuation block = (SuspendBlockContinuation) this.create(o, (vk1) o2);
                final it8 instance = it8.a;
                block.invokeSuspend(instance);
                return instance;
            }
        }
    }

    /**
     * For ids whose state depends on the invoke receiver, o becomes L$0 of the new block and only
     * L$1 is carried over. Ids 3, 4, 5, 6, 7, 12, 13, 15, 16, 21 and the default copy both fields
     * and ignore o.
     */
    @Override
    public final vk1 create(final Object o, final vk1 continuation) {
        switch (this.caseId) {
            default: {
                // The default rebuilds as id 27, which routes to invokeSuspend's default branch as
                // well.
                return new SuspendBlockContinuation((ItemRepository) this.L$0, (String) this.L$1, continuation, 27);
            }
            case 26: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((Set) this.L$1, continuation, 26);
                block.L$0 = o;
                return block;
            }
            case 25: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((j73) this.L$1, continuation, 25);
                block.L$0 = o;
                return block;
            }
            case 24: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((MiniPlayerFragment) this.L$1, continuation, 24);
                block.L$0 = o;
                return block;
            }
            case 23: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((a46) this.L$1, continuation, 23);
                block.L$0 = o;
                return block;
            }
            case 22: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((t26) this.L$1, continuation, 22);
                block.L$0 = o;
                return block;
            }
            case 21: {
                return new SuspendBlockContinuation((Activity) this.L$0, (v63) this.L$1, continuation, 21);
            }
            case 20: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((MainActivity) this.L$1, continuation, 20);
                block.L$0 = o;
                return block;
            }
            case 19: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((wq4) this.L$1, continuation, 19);
                block.L$0 = o;
                return block;
            }
            case 18: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((t63) this.L$1, continuation, 18);
                block.L$0 = o;
                return block;
            }
            case 16: {
                return new SuspendBlockContinuation((BannerLoader) this.L$0, (String) this.L$1, continuation, 16);
            }
            case 15: {
                return new SuspendBlockContinuation((WebView) this.L$0, (FullScreenWebViewDisplay) this.L$1, continuation, 15);
            }
            case 14: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((FullScreenWebViewDisplay) this.L$1, continuation, 14);
                block.L$0 = o;
                return block;
            }
            case 13: {
                return new SuspendBlockContinuation((FullScreenWebViewDisplay) this.L$0, (gx0) this.L$1, continuation, 13);
            }
            case 12: {
                return new SuspendBlockContinuation((RecordRepository) this.L$0, (String) this.L$1, continuation, 12);
            }
            case 11: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((lb2) this.L$1, continuation, 11);
                block.L$0 = o;
                return block;
            }
            case 10: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((m62) this.L$1, continuation, 10);
                block.L$0 = o;
                return block;
            }
            case 9: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((yy7) this.L$1, continuation, 9);
                block.L$0 = o;
                return block;
            }
            case 8: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((rp1) this.L$1, continuation, 8);
                block.L$0 = o;
                return block;
            }
            case 7: {
                return new SuspendBlockContinuation((MainActivity) this.L$0, (qp5) this.L$1, continuation, 7);
            }
            case 6: {
                return new SuspendBlockContinuation((zu) this.L$0, (String) this.L$1, continuation, 6);
            }
            case 5: {
                return new SuspendBlockContinuation((gp) this.L$0, (ws0) this.L$1, continuation, 5);
            }
            case 4: {
                return new SuspendBlockContinuation((gp) this.L$0, (Context) this.L$1, continuation, 4);
            }
            case 3: {
                return new SuspendBlockContinuation((tm) this.L$0, (pu3) this.L$1, continuation, 3);
            }
            case 2: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((pm) this.L$1, continuation, 2);
                block.L$0 = o;
                return block;
            }
            case 1: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((ws0) this.L$1, continuation, 1);
                block.L$0 = o;
                return block;
            }
            case 0: {
                final SuspendBlockContinuation block = new SuspendBlockContinuation((Context) this.L$1, continuation, 0);
                block.L$0 = o;
                return block;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time, and checked
        // exceptions pass through without being wrapped.
        throw (T) thrown;
    }
}
