/*
 * Abstract base class that gives two untyped fields, delegate and state, a different meaning for
 * each group of methods, depending on which constructor built the object. One group builds an ad
 * load plan from a Waterfall held in state, capped by the limit of a WaterfallManager held in
 * delegate. Other groups cache wrappers for compat menu items, register and unregister a broadcast
 * receiver, and fill a two-slot range array. A large group forwards every MediaPlayback call to
 * the player in delegate and keeps listener wrappers in an identity map. Calling a method whose
 * group does not match the constructor fails with a ClassCastException or NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.io.File;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public abstract class DelegatingPlayer implements MediaPlayback, LoaderFactory {
    /**
     * Holds a LoadRequest, Context, Owner, MediaPlayback, EnabledFlag or config object, depending
     * on the constructor or setConfig; receiver registration later stores its ChangeReceiver here,
     * and each method casts it to the type it needs.
     */
    public Object delegate;
    /**
     * Holds the group's working data: the range array, a Waterfall, ContextOwner, ItemMap,
     * listener map, ReadyCheck, configuration string or loader Class.
     */
    public Object state;

    public DelegatingPlayer() {
        // setRange writes into this one array and returns it, so every range it hands out shares
        // the same storage.
        this.state = new int[2];
    }

    public DelegatingPlayer(LoadRequest message) {
        this.delegate = message;
        // The same request is kept in delegate and is also wrapped in a LoadResult held in state.
        this.state = new LoadResult(message);
    }

    public DelegatingPlayer(ContextOwner context) {
        this.state = context;
    }

    public DelegatingPlayer(Context context) {
        // state stays null here; wrapMenuItem creates its cache on first use.
        this.delegate = context;
    }

    public DelegatingPlayer(Object delegate, Object state) {
        this.delegate = delegate;
        this.state = state;
    }

    public DelegatingPlayer(Owner state, String configuration) {
        // A null owner is rejected before any field is assigned.
        if (state == null) {
            throw new NullPointerException();
        }
        this.delegate = state;
        this.state = configuration;
    }

    public DelegatingPlayer(MediaPlayback player) {
        // Maps each listener, by identity, to the ForwardingListener wrapper registered for it, so
        // listeners that are equal but distinct objects each get their own wrapper.
        this.state = new IdentityHashMap<>();
        this.delegate = player;
    }

    public DelegatingPlayer(CheckInput input) {
        // The flag receives this object; isActive later reads its b field together with the
        // ReadyCheck in state.
        this.delegate = new EnabledFlag(0, this);
        this.state = new ReadyCheck(this, input);
    }

    /**
     * Both fields stay null.
     */
    public DelegatingPlayer(int ignored) {
    }

    public abstract void resetWaterfall();

    public abstract void loadInstance(AdInstance instance);

    public abstract void addToWaterfall(AdInstance instance, LoadPlan plan);

    public abstract void showInstance(AdInstance instance);

    public abstract int[] getInstanceIds(int i);

    public abstract int getInstanceCount();

    public abstract int[] getInstanceOrder(int i);

    public abstract void hideInstance(AdInstance instance);

    public abstract String fetchSessionId() throws FormatFailure, DataFailure;

    public abstract void resetState();

    public abstract void clear();

    // True when the given instance is the first non-failed one in sorted order.
    public boolean hasLoadedBetterInstance(AdInstance instance) {
        // Walks the instances in the order set by IndexedComparator(19) and stops at the first one
        // that has not failed.
        for (final AdInstance candidate : (List<AdInstance>) CollectionUtils.sortedWith(((Waterfall) this.state).instances, new IndexedComparator(19))) {
            if (!candidate.failed) {
                return Checks.areEqual(candidate, instance);
            }
        }
        // When the list is empty or every instance failed, the result is true only for a null
        // argument.
        return Checks.areEqual(null, instance);
    }

    /**
     * Returns the first loaded instance in sorted order, or null when none is loaded, together
     * with the sorted list so the caller can reuse that order.
     */
    public InstanceSelection selectPrimaryInstance() {
        final List<AdInstance> sorted = (List<AdInstance>) CollectionUtils.sortedWith(((Waterfall) this.state).instances, new IndexedComparator(19));
        AdInstance primary;
        final Iterator<AdInstance> iterator = sorted.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                primary = null;
                break;
            }
            primary = iterator.next();
            if (primary.loaded) {
                break;
            }
        }
        return new InstanceSelection(primary, sorted);
    }

    public boolean isWaterfallFull(final LoadPlan plan) {
        final int size = ((ArrayList) plan.b).size();
        // Counts the plan's three lists together; with a limit of 3, for example, one loaded, one
        // loading and one added instance make the plan full.
        return size + ((ArrayList) plan.c).size() + ((ArrayList) plan.d).size() >= ((WaterfallManager) this.delegate).limit;
    }

    /**
     * Goes through the instances in their stored order, not the sorted order. Failed instances are
     * only logged. Loaded instances without x go to plan.c, loading ones go to plan.d, and the
     * rest go to addToWaterfall unless isBetterInstance rejects them.
     */
    public LoadPlan buildWaterfall() {
        final String name = ((AdUnit) ((WaterfallManager) this.delegate).c().b).name();
        final Waterfall waterfall = (Waterfall) this.state;
        final ArrayList<AdInstance> instances = (ArrayList<AdInstance>) waterfall.instances;
        Logger.INTERNAL.log(name + " waterfall size: " + instances.size());
        final LoadPlan plan = new LoadPlan(5);
        final Logger internal = Logger.INTERNAL;
        // Read once before the loop; when true, an instance that isBetterInstance flags is still
        // handed to addToWaterfall instead of being skipped.
        final boolean loadExtraForRecovery = ConfigProvider.g().d().a().optBoolean("loadExtraAdForRecovery", false);
        for (final AdInstance instance : instances) {
            final boolean failed = instance.failed;
            final String instanceName = instance.instanceName;
            final AdUnit adUnit = instance.adUnit;
            if (failed) {
                internal.log(adUnit.name() + " - Instance " + instanceName + " is failed to load");
            } else if (instance.loaded && !instance.x) {
                internal.log(adUnit.name() + " - Instance " + instanceName + " is already loaded");
                ((ArrayList) plan.c).add(instance);
            } else if (instance.loading) {
                internal.log(adUnit.name() + " - Instance " + instanceName + " still loading");
                ((ArrayList) plan.d).add(instance);
            } else if (!this.isBetterInstance(instance, waterfall) || loadExtraForRecovery) {
                this.addToWaterfall(instance, plan);
            } else {
                internal.log(adUnit.name() + " - Instance " + instanceName + " is not better than already loaded instances");
            }
            // Checked after every instance, failed ones included, so the loop ends as soon as the
            // three lists together reach the manager's limit.
            if (this.isWaterfallFull(plan)) {
                break;
            }
        }
        return plan;
    }

    /**
     * Returning false sends every idle, non-failed instance to addToWaterfall unless a subclass
     * overrides this.
     */
    public boolean isBetterInstance(final AdInstance instance, final Waterfall waterfall) {
        return false;
    }

    public void onSessionStarted() {
    }

    public void onSessionUpdate(final StateUpdate update) {
    }

    public void onSessionPaused() {
    }

    /**
     * Replaces whatever delegate held with the config object, under this object's lock.
     */
    public synchronized void setConfig(final JSONObject config) {
        this.delegate = config;
    }

    /**
     * Only CompatMenuItem values are wrapped; each one gets a single WrappedMenuItem, cached in
     * the ItemMap, so repeated calls return the same wrapper. Any other item is returned
     * unchanged.
     */
    public MenuItem wrapMenuItem(final MenuItem previous) {
        if (previous instanceof CompatMenuItem) {
            final CompatMenuItem compatItem = (CompatMenuItem)previous;
            ItemMap cache;
            // The cache is created lazily because the Context constructor leaves state null.
            if ((cache = (ItemMap)this.state) == null) {
                cache = new ItemMap(0);
                this.state = cache;
            }
            MenuItem next;
            if ((next = (MenuItem)cache.get(compatItem)) == null) {
                next = new WrappedMenuItem((Context)this.delegate, compatItem);
                ((ItemMap)this.state).put(compatItem, next);
            }
            return next;
        }
        return previous;
    }

    public void unregisterReceiver() {
        final ChangeReceiver receiver = (ChangeReceiver)this.delegate;
        if (receiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is
            // not registered, and that case is ignored here.
            try {
                ((ContextOwner)this.state).context.unregisterReceiver(receiver);
            }
            catch (IllegalArgumentException ex) {
                // The receiver was not registered.
            }
            // delegate is null after this call whether or not the receiver was registered.
            this.delegate = null;
        }
    }

    /**
     * Rejects negative bounds and equal bounds by returning null; start may exceed end, so
     * setRange(5, 2) yields [5, 2], while setRange(3, 3) yields null.
     */
    public int[] setRange(int start, int end) {
        if (start < 0 || end < 0 || start == end) {
            return null;
        }
        final int[] array = (int[])this.state;
        array[0] = start;
        array[1] = end;
        return array;
    }

    public String getText() {
        String text = (String) this.delegate;
        if (text == null) {
            // If throwUninitialized returns, the throw null statement raises a
            // NullPointerException, so a null text never reaches the caller.
            Checks.throwUninitialized("text");
            throw null;
        }
        return text;
    }

    public boolean isActive() {
        // The && short-circuits, so ReadyCheck.a() is not called while the flag's b is false.
        return ((EnabledFlag)this.delegate).b && ((ReadyCheck)this.state).a();
    }

    public void registerReceiver() {
        // Unregistering first keeps the same receiver from being registered twice and leaves
        // delegate null, so the null check below creates a fresh ChangeReceiver.
        this.unregisterReceiver();
        final IntentFilter intentFilter = this.createIntentFilter();
        // With an empty filter nothing is registered, and delegate stays null after the unregister
        // above.
        if (intentFilter.countActions() == 0) {
            return;
        }
        ChangeReceiver receiver;
        if ((receiver = (ChangeReceiver)this.delegate) == null) {
            this.delegate = (receiver = new ChangeReceiver(2, this));
        }
        ((ContextOwner)this.state).context.registerReceiver(receiver, intentFilter);
    }

    /**
     * Subclasses supply the actions; a filter with no actions means registerReceiver registers
     * nothing.
     */
    public abstract IntentFilter createIntentFilter();

    /**
     * This and the plain forwarding methods below cast delegate to MediaPlayback and pass the call
     * and its arguments through unchanged, so they need an object built with the MediaPlayback
     * constructor.
     */
    @Override
    public void A() {
        ((MediaPlayback)this.delegate).A();
    }

    @Override
    public TrackSettings A0() {
        return ((MediaPlayback)this.delegate).A0();
    }

    @Override
    public AudioSettings B() {
        return ((MediaPlayback)this.delegate).B();
    }

    @Override
    public long B0() {
        return ((MediaPlayback)this.delegate).B0();
    }

    @Override
    public void C(final int n, final boolean b) {
        ((MediaPlayback)this.delegate).C(n, b);
    }

    @Override
    public void C0(final int n) {
        ((MediaPlayback)this.delegate).C0(n);
    }

    @Override
    public OutputDevice D() {
        return ((MediaPlayback)this.delegate).D();
    }

    @Override
    public void D0() {
        ((MediaPlayback)this.delegate).D0();
    }

    @Override
    public void E() {
        ((MediaPlayback)this.delegate).E();
    }

    @Override
    public void E0() {
        ((MediaPlayback)this.delegate).E0();
    }

    @Override
    public void F(final int n, final int n2) {
        ((MediaPlayback)this.delegate).F(n, n2);
    }

    @Override
    public void F0(final TextureView textureView) {
        ((MediaPlayback)this.delegate).F0(textureView);
    }

    @Override
    public void G(final int n) {
        ((MediaPlayback)this.delegate).G(n);
    }

    @Override
    public void G0() {
        ((MediaPlayback)this.delegate).G0();
    }

    @Override
    public int H() {
        return ((MediaPlayback)this.delegate).H();
    }

    @Override
    public MediaInfo H0() {
        return ((MediaPlayback)this.delegate).H0();
    }

    @Override
    public void I(final SurfaceView surfaceView) {
        ((MediaPlayback)this.delegate).I(surfaceView);
    }

    @Override
    public void I0(final List list) {
        ((MediaPlayback)this.delegate).I0(list);
    }

    @Override
    public void J(final int n, final int n2, final List list) {
        ((MediaPlayback)this.delegate).J(n, n2, list);
    }

    @Override
    public long J0() {
        return ((MediaPlayback)this.delegate).J0();
    }

    @Override
    public void K(final TrackSettings settings) {
        ((MediaPlayback)this.delegate).K(settings);
    }

    @Override
    public MediaEntry K0() {
        return ((MediaPlayback)this.delegate).K0();
    }

    @Override
    public void L(final int n) {
        ((MediaPlayback)this.delegate).L(n);
    }

    @Override
    public void M(final long n) {
        ((MediaPlayback)this.delegate).M(n);
    }

    @Override
    public boolean M0() {
        return ((MediaPlayback)this.delegate).M0();
    }

    @Override
    public void N(final int n, final int n2) {
        ((MediaPlayback)this.delegate).N(n, n2);
    }

    @Override
    public Loader N0(final LoaderRegistry registry) {
        // Expects delegate to hold a Context and state to hold the target Class, as set by the
        // two-argument constructor; the registry supplies the File and Uri loaders for that class.
        final Class cls = (Class)this.state;
        return new MediaStoreLoader((Context)this.delegate, registry.G(File.class, cls), registry.G(Uri.class, cls), cls);
    }

    @Override
    public void O() {
        ((MediaPlayback)this.delegate).O();
    }

    @Override
    public boolean O0() {
        return ((MediaPlayback)this.delegate).O0();
    }

    @Override
    public void P(final SurfaceHolder surfaceHolder) {
        ((MediaPlayback)this.delegate).P(surfaceHolder);
    }

    @Override
    public void Q() {
        ((MediaPlayback)this.delegate).Q();
    }

    @Override
    public boolean Q0(final int n) {
        return ((MediaPlayback)this.delegate).Q0(n);
    }

    @Override
    public void R(final MediaEntry entry, final int n) {
        ((MediaPlayback)this.delegate).R(entry, n);
    }

    @Override
    public boolean R0() {
        return ((MediaPlayback)this.delegate).R0();
    }

    @Override
    public PlaybackError S() {
        return ((MediaPlayback)this.delegate).S();
    }

    @Override
    public Looper S0() {
        return ((MediaPlayback)this.delegate).S0();
    }

    @Override
    public void T(final boolean b) {
        ((MediaPlayback)this.delegate).T(b);
    }

    @Override
    public boolean T0() {
        return ((MediaPlayback)this.delegate).T0();
    }

    @Override
    public void U(final int n) {
        ((MediaPlayback)this.delegate).U(n);
    }

    @Override
    public long V() {
        return ((MediaPlayback)this.delegate).V();
    }

    @Override
    public long W() {
        return ((MediaPlayback)this.delegate).W();
    }

    @Override
    public void X(final int n, final List list) {
        ((MediaPlayback)this.delegate).X(n, list);
    }

    @Override
    public void Y() {
        ((MediaPlayback)this.delegate).Y();
    }

    @Override
    public long Z() {
        return ((MediaPlayback)this.delegate).Z();
    }

    @Override
    public int a() {
        return ((MediaPlayback)this.delegate).a();
    }

    @Override
    public void a0() {
        ((MediaPlayback)this.delegate).a0();
    }

    @Override
    public void b() {
        ((MediaPlayback)this.delegate).b();
    }

    @Override
    public void b0(final int n) {
        ((MediaPlayback)this.delegate).b0(n);
    }

    @Override
    public void c(final PlaybackSettings settings) {
        ((MediaPlayback)this.delegate).c(settings);
    }

    @Override
    public TrackGroups c0() {
        return ((MediaPlayback)this.delegate).c0();
    }

    @Override
    public void d(final float n) {
        ((MediaPlayback)this.delegate).d(n);
    }

    @Override
    public void d0(final int n, final List list, final long n2) {
        ((MediaPlayback)this.delegate).d0(n, list, n2);
    }

    @Override
    public boolean e() {
        return ((MediaPlayback)this.delegate).e();
    }

    @Override
    public MediaInfo e0() {
        return ((MediaPlayback)this.delegate).e0();
    }

    @Override
    public int f() {
        return ((MediaPlayback)this.delegate).f();
    }

    @Override
    public CaptionGroup f0() {
        return ((MediaPlayback)this.delegate).f0();
    }

    @Override
    public PlaybackSettings g() {
        return ((MediaPlayback)this.delegate).g();
    }

    @Override
    public void g0(final AudioSettings settings, final boolean b) {
        ((MediaPlayback)this.delegate).g0(settings, b);
    }

    @Override
    public long getCurrentPosition() {
        return ((MediaPlayback)this.delegate).getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return ((MediaPlayback)this.delegate).getDuration();
    }

    @Override
    public float getVolume() {
        return ((MediaPlayback)this.delegate).getVolume();
    }

    @Override
    public int h() {
        return ((MediaPlayback)this.delegate).h();
    }

    @Override
    public void h0(final MediaInfo info) {
        ((MediaPlayback)this.delegate).h0(info);
    }

    @Override
    public void i(final Surface surface) {
        ((MediaPlayback)this.delegate).i(surface);
    }

    @Override
    public void i0() {
        ((MediaPlayback)this.delegate).i0();
    }

    @Override
    public boolean isPlaying() {
        return ((MediaPlayback)this.delegate).isPlaying();
    }

    @Override
    public boolean j() {
        return ((MediaPlayback)this.delegate).j();
    }

    @Override
    public int j0() {
        return ((MediaPlayback)this.delegate).j0();
    }

    @Override
    public long k() {
        return ((MediaPlayback)this.delegate).k();
    }

    @Override
    public int k0() {
        return ((MediaPlayback)this.delegate).k0();
    }

    @Override
    public long l() {
        return ((MediaPlayback)this.delegate).l();
    }

    @Override
    public void l0(final int n) {
        ((MediaPlayback)this.delegate).l0(n);
    }

    @Override
    public void m(final int n, final long n2) {
        ((MediaPlayback)this.delegate).m(n, n2);
    }

    @Override
    public void m0(final boolean b) {
        ((MediaPlayback)this.delegate).m0(b);
    }

    @Override
    public CommandSet n() {
        return ((MediaPlayback)this.delegate).n();
    }

    @Override
    public void n0(final PlayerListener listener) {
        // Locks the listener map so that adding and removing the same listener cannot interleave.
        synchronized (this.state) {
            // Removes the wrapper that u registered for this listener; when none was recorded, the
            // plain listener is passed to the player instead.
            final PlayerListener removed = (PlayerListener) ((IdentityHashMap)this.state).remove(listener);
            final MediaPlayback player = (MediaPlayback)this.delegate;
            PlayerListener target = removed;
            if (removed == null) {
                target = listener;
            }
            player.n0(target);
        }
    }

    @Override
    public void o(final MediaEntry entry, final long n) {
        ((MediaPlayback)this.delegate).o(entry, n);
    }

    @Override
    public void o0(final MediaEntry entry) {
        ((MediaPlayback)this.delegate).o0(entry);
    }

    @Override
    public boolean p() {
        return ((MediaPlayback)this.delegate).p();
    }

    @Override
    public void p0(final SurfaceView surfaceView) {
        ((MediaPlayback)this.delegate).p0(surfaceView);
    }

    @Override
    public void pause() {
        ((MediaPlayback)this.delegate).pause();
    }

    @Override
    public void q() {
        ((MediaPlayback)this.delegate).q();
    }

    @Override
    public void q0(final int n, final int n2) {
        ((MediaPlayback)this.delegate).q0(n, n2);
    }

    @Override
    public void r(final boolean b) {
        ((MediaPlayback)this.delegate).r(b);
    }

    @Override
    public void r0(final int n, final int n2, final int n3) {
        ((MediaPlayback)this.delegate).r0(n, n2, n3);
    }

    @Override
    public int s() {
        return ((MediaPlayback)this.delegate).s();
    }

    @Override
    public int s0() {
        return ((MediaPlayback)this.delegate).s0();
    }

    @Override
    public void setVolume(final float volume) {
        ((MediaPlayback)this.delegate).setVolume(volume);
    }

    @Override
    public void stop() {
        ((MediaPlayback)this.delegate).stop();
    }

    @Override
    public long t() {
        return ((MediaPlayback)this.delegate).t();
    }

    @Override
    public void t0(final List list) {
        ((MediaPlayback)this.delegate).t0(list);
    }

    @Override
    public void u(final PlayerListener listener) {
        synchronized (this.state) {
            ForwardingListener wrapper;
            // Reuses the wrapper already mapped to this listener, so adding the same listener
            // twice hands the player the same wrapper object.
            if ((wrapper = (ForwardingListener) ((IdentityHashMap)this.state).get(listener)) == null) {
                wrapper = new ForwardingListener(this, listener);
            }
            ((MediaPlayback)this.delegate).u(wrapper);
            ((IdentityHashMap)this.state).put(listener, wrapper);
        }
    }

    @Override
    public MediaTimeline u0() {
        return ((MediaPlayback)this.delegate).u0();
    }

    @Override
    public boolean v0() {
        return ((MediaPlayback)this.delegate).v0();
    }

    @Override
    public int w() {
        return ((MediaPlayback)this.delegate).w();
    }

    @Override
    public void w0() {
        ((MediaPlayback)this.delegate).w0();
    }

    @Override
    public void x(final TextureView textureView) {
        ((MediaPlayback)this.delegate).x(textureView);
    }

    @Override
    public void x0(final MediaEntry entry) {
        ((MediaPlayback)this.delegate).x0(entry);
    }

    @Override
    public VideoDimensions y() {
        return ((MediaPlayback)this.delegate).y();
    }

    @Override
    public void y0() {
        ((MediaPlayback)this.delegate).y0();
    }

    @Override
    public void z() {
        ((MediaPlayback)this.delegate).z();
    }

    @Override
    public boolean z0() {
        return ((MediaPlayback)this.delegate).z0();
    }
}
