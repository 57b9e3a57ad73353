/*
 * Bundles many unrelated zero-argument callbacks into one class: each instance holds a receiver
 * and a kind code, and invoke switches on that code to run one action against the receiver. Player
 * controls (volume, rotation, zoom, lock, close marker, fullscreen), thread and process checks,
 * focus-state propagation and state getters all pass through the same switch. Branches that only
 * act return the shared it8.a instance; the others return a Boolean, a looked-up value or null.
 * The receiver's runtime type must match what the kind's branch casts it to, or invoke throws
 * ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.contentcapture.ContentCaptureSession;
import android.widget.ImageView;

import com.wellatia.blocktube.R;
import com.wellatia.blocktube.common.app.IgeBlockApplication;

public final class CallbackDispatcher extends e83 implements t63 {
    /**
     * Selects the branch in invoke and is fixed at construction; every value outside 0 to 27 falls
     * to the default branch.
     */
    public final int kind;

    /**
     * The arguments reach e83 in the order arity, flags, owner, receiver, name, signature, which
     * differs from this constructor's own parameter order.
     */
    public CallbackDispatcher(final int arity, final Object receiver, final Class owner, final String name, final String signature, final int flags, final int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        // Returned by the branches that only perform an action and produce no value.
        final it8 instance = it8.a;
        switch (kind) {
            case 19: {
                ((rf9) this.receiver).run();
                return instance;
            }
            case 18: {
                final VolumeControl control = (VolumeControl) this.receiver;
                final AudioManager audioManager = control.audioManager;
                Integer volume;
                // Without an AudioManager the volume stays null and the whole branch does nothing.
                if (audioManager != null) {
                    // Stream 3 is AudioManager.STREAM_MUSIC, so only the media volume is read and
                    // written back.
                    volume = audioManager.getStreamVolume(3);
                }
                else {
                    volume = null;
                }
                if (volume != null) {
                    final AudioManager current = control.audioManager;
                    current.getClass();
                    final int streamVolume = current.getStreamVolume(3);
                    final AudioManager target = control.audioManager;
                    if (target != null) {
                        // Re-applies the current volume so the system volume panel is shown.
                        target.setStreamVolume(3, streamVolume, 1);
                    }
                }
                return instance;
            }
            case 17: {
                final RotateControl control = (RotateControl) this.receiver;
                // landscapeNext says which request comes next: true requests sensor landscape (6),
                // false returns to unspecified (-1), and the flag is inverted after each call so
                // successive calls alternate.
                if (control.landscapeNext) {
                    control.activity.setRequestedOrientation(6);
                }
                else {
                    control.activity.setRequestedOrientation(-1);
                }
                control.landscapeNext = !control.landscapeNext;
                return instance;
            }
            case 16: {
                t77._access$onClosed((t77) this.receiver);
                return instance;
            }
            case 15: {
                ((QrCodeOverlay) this.receiver).toggle();
                return instance;
            }
            case 14: {
                ((SettingControl) this.receiver).getClass();
                IgeBlockApplication.Companion.getClass();
                // Only ever enables the setting, so repeated calls leave it enabled.
                AppPreferences.getSettings().setEnabled(true);
                return instance;
            }
            case 13: {
                final ZoomControl control = (ZoomControl) this.receiver;
                // The flag is flipped before the branch, so the branch acts on the new state; for
                // example false becomes true, FlagTask(true, 3) is posted and the zoom-in icon is
                // set.
                control.zoomed = !control.zoomed;
                if (control.zoomed) {
                    final Handler handler = MainHandler.handler;
                    handler.post((Runnable) new FlagTask(true, 3));
                    control.setIcon(R.drawable.baseline_zoom_in_map_24);
                }
                else {
                    final Handler handler2 = MainHandler.handler;
                    handler2.post((Runnable) new FlagTask(false, 3));
                    final int zoomOutIcon = R.drawable.baseline_zoom_out_map_24;
                    control.setIcon(zoomOutIcon);
                }
                // onToggle receives the new zoomed value after the icon has already changed.
                control.onToggle.invoke(Boolean.valueOf(control.zoomed));
                return instance;
            }
            case 12: {
                final LockControl control = (LockControl) this.receiver;
                // Unlocking a control that is not locked is a no-op: no icon, message or callback.
                if (!control.locked) {
                    return instance;
                }
                control.locked = false;
                control.setIcon(R.drawable.baseline_lock_open_24);
                control.showMessage(R.string.msg_unlocked);
                control.onToggle.invoke(Boolean.FALSE);
                return instance;
            }
            case 11: {
                final LockControl control = (LockControl) this.receiver;
                // A tap while locked only shows the unlock hint and leaves the lock on; unlocking
                // is done by kind 12.
                if (control.locked) {
                    control.showMessage(R.string.msg_unlock);
                }
                else {
                    final int lockIcon = R.drawable.baseline_lock_24;
                    control.locked = true;
                    control.setIcon(lockIcon);
                    control.showMessage(R.string.msg_locked);
                    control.onToggle.invoke(Boolean.TRUE);
                }
                // onClick runs whether or not the lock state changed.
                control.onClick.invoke();
                return instance;
            }
            case 10: {
                final CloseControl control = (CloseControl) this.receiver;
                control.getClass();
                IgeBlockApplication.Companion.getClass();
                // closed is the stored value before the flip, and a missing key counts as false.
                final boolean closed = AppPreferences.getStore().getBoolean("lastClose", false);
                AppPreferences.getStore().putBoolean("lastClose", !closed);
                // -1 is opaque white and -65536 (0xFFFF0000) is opaque red, so the icon turns red
                // exactly when the newly stored value is true; for example false before gives true
                // stored and a red tint.
                int color = -1;
                if (!closed) {
                    color = -65536;
                }
                final ImageView iconView = control.iconView;
                // The preference is flipped even when no icon view exists; only the tint is
                // skipped.
                if (iconView != null) {
                    iconView.setImageTintList(ColorStateList.valueOf(color));
                }
                return instance;
            }
            case 9: {
                final FullscreenController controller = (FullscreenController) this.receiver;
                controller.getClass();
                final dz7 fullscreen = PlayerState.fullscreen;
                final Boolean off = Boolean.FALSE;
                fullscreen.getClass();
                // Passes Boolean.FALSE with a null first argument to the shared
                // PlayerState.fullscreen holder before logging a fixed message.
                fullscreen.k(null, off);
                final Handler mainHandler = MainHandler.handler;
                MainHandler.log("\ud480\uc2a4\ud06c\ub9b0 \uc885\ub8cc");
                controller.callback.getClass();
                return instance;
            }
            case 8: {
                return g23.a1(((m23) this.receiver).u);
            }
            case 7: {
                // targetNodes and eventNodes hold the nodes queued for a state update; on every
                // path through this case both sets are emptied and field e is set to false
                // afterwards.
                final h13 invalidation = (h13) this.receiver;
                final kp5 targetNodes = invalidation.c;
                final kp5 eventNodes = invalidation.d;
                final m13 owner = invalidation.a;
                final g23 activeTarget = owner.f();
                final c23 inactive = c23.Inactive;
                // When owner.f() returns null there is no target to walk up from, so the single
                // sweep below is the entire update.
                if (activeTarget == null) {
                    // Marks every node held in the event node set as inactive.
                    final Object[] elements = eventNodes.b;
                    final long[] metadata = eventNodes.a;
                    // Metadata is read as 64-bit words of eight one-byte slots; lastIndex is the
                    // length minus 2, so the final word is never scanned, and an array shorter
                    // than two words skips the loop.
                    final int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // A word whose eight bytes all match the empty-or-deleted pattern
                            // yields exactly 0x8080808080808080 here and is skipped whole.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for each word before the last scanned one and 7 for
                                // that last word: while index < lastIndex the difference is
                                // negative, its complement non-negative and the shift gives 0; at
                                // index == lastIndex the complement of 0 is -1 and the shift gives
                                // 1.
                                final int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A byte below 128 (high bit clear) marks a slot holding an
                                    // element, found at index * 8 + slot in elements.
                                    if ((word & 0xFFL) < 128L) {
                                        ((z03) elements[(index << 3) + slot]).B(inactive);
                                    }
                                    word >>= 8;
                                }
                                // A count below 8 occurs only on the last word, so it ends the
                                // scan.
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                else if (activeTarget.n) {
                    // Y0 runs on the target only when it was queued in targetNodes.
                    if (targetNodes.c(activeTarget)) {
                        activeTarget.Y0();
                    }
                    // Read after the possible Y0 call; this value goes to event nodes reached
                    // before a second 0x400 node has been counted.
                    final c23 focusState = activeTarget.X0();
                    // Checks the walk's precondition and reports through bv3.b when
                    // activeTarget.a.n is false.
                    if (!activeTarget.a.n) {
                        bv3.b("visitAncestors called on an unattached node");
                    }
                    jk5 node = activeTarget.a;
                    gj4 layoutNode = xz3.X(activeTarget);
                    int targetCount = 0;
                    while (layoutNode != null) {
                        // Layout nodes whose aggregate kind mask has neither bit 0x400 nor 0x1000
                        // are passed over without visiting their nodes.
                        if ((((jk5) layoutNode.F.g).d & 0x1400) != 0x0) {
                            // Follows e_3 upward, starting at the target's own node in the first
                            // layout node.
                            for (; node != null; node = node.e_3) {
                                final int kinds = node.c;
                                if ((kinds & 0x1400) != 0x0) {
                                    if ((kinds & 0x400) != 0x0) {
                                        // The target's own node is counted here too when it
                                        // carries bit 0x400.
                                        ++targetCount;
                                    }
                                    if (node instanceof z03 && eventNodes.c(node)) {
                                        // Example: while the count is 0 or 1 an event node gets
                                        // focusState; once a second 0x400 node has been passed
                                        // (count 2), event nodes further up get ActiveParent.
                                        if (targetCount <= 1) {
                                            ((z03) node).B(focusState);
                                        }
                                        else {
                                            ((z03) node).B(c23.ActiveParent);
                                        }
                                        // Removing the node keeps the final sweep from resetting
                                        // it to Inactive, so each node is set once.
                                        eventNodes.l(node);
                                    }
                                }
                            }
                        }
                        // Moves to the parent layout node and restarts from the node its F.f
                        // holds; a parent without F leaves node null so that layout node is passed
                        // over, and the walk ends when v() returns null.
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            final ye nodes = layoutNode.F;
                            if (nodes != null) {
                                node = (s98) nodes.f;
                                continue;
                            }
                        }
                        node = null;
                    }
                    // Marks the remaining event nodes as inactive.
                    final Object[] elements = eventNodes.b;
                    final long[] metadata = eventNodes.a;
                    final int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                final int count = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((word & 0xFFL) < 128L) {
                                        ((z03) elements[(index << 3) + slot]).B(inactive);
                                    }
                                    word >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (index == lastIndex) {
                                break;
                            }
                            index++;
                        }
                    }
                }
                // owner.c() runs when there is no active target or when owner.d reads Inactive
                // after the updates.
                if (owner.f() == null || owner.d.X0() == inactive) {
                    owner.c();
                }
                targetNodes.b();
                eventNodes.b();
                invalidation.e = false;
                return instance;
            }
            case 6: {
                ((i45) this.receiver).getClass();
                // The package name comes from qk1.R().Q(); a null context or null name becomes an
                // empty string.
                final Context context = qk1.R().Q();
                String packageName;
                if (context != null) {
                    packageName = context.getPackageName();
                }
                else {
                    packageName = null;
                }
                String packageName2;
                if ((packageName2 = packageName) == null) {
                    packageName2 = "";
                }
                String s;
                // Application.getProcessName needs API 28; below that the package name stands in
                // as the process name.
                if (Build.VERSION.SDK_INT >= 28) {
                    s = Application.getProcessName();
                    if (s == null) {
                        s = "";
                    }
                }
                else {
                    s = packageName2;
                }
                // The flag is true only for a non-empty package equal to the process name; for
                // example process app:sync against package app gives false, while below API 28 any
                // non-empty package gives true.
                return new b24(s, packageName2.length() > 0 && s.equals(packageName2));
            }
            case 5: {
                return ((kb8) this.receiver).L();
            }
            case 4: {
                ((uo1) this.receiver).getClass();
                // True on every thread except the main looper's thread.
                return !Looper.getMainLooper().isCurrentThread();
            }
            case 3: {
                ((uo1) this.receiver).getClass();
                final String threadName = Thread.currentThread().getName();
                threadName.getClass();
                // Passes the current thread name, the blocking-thread prefix and false to k28.k0
                // and returns its Boolean result.
                return k28.k0(threadName, "Firebase Blocking Thread #", false);
            }
            case 2: {
                ((uo1) this.receiver).getClass();
                final String threadName = Thread.currentThread().getName();
                threadName.getClass();
                // Same test as kind 3, with the background-thread prefix.
                return k28.k0(threadName, "Firebase Background Thread #", false);
            }
            case 1: {
                ((Runnable) this.receiver).run();
                return instance;
            }
            case 0: {
                final ph view = (ph) this.receiver;
                if (Build.VERSION.SDK_INT >= 30) {
                    a6.j(view);
                }
                // Below API 29, or when y20.f yields no session, null is returned; otherwise the
                // session and view are wrapped in an r15 with code 7.
                if (Build.VERSION.SDK_INT >= 29) {
                    final ContentCaptureSession session = y20.f(view);
                    if (session != null) {
                        return new r15(7, session, view);
                    }
                }
                return null;
            }
            case 20: {
                ((Runnable) this.receiver).run();
                return instance;
            }
            case 21: {
                ((Runnable) this.receiver).run();
                return instance;
            }
            // Kinds 22 to 27 and the default each return one iq1 field's getValue result, and
            // getClass throws NullPointerException if it is null: 22 reads b, 23 i, 24 c, 25 d, 26
            // e, 27 f, default g.
            case 27: {
                final iq1 states = (iq1) this.receiver;
                final Object value2 = states.f.getValue();
                value2.getClass();
                return value2;
            }
            case 26: {
                final iq1 states = (iq1) this.receiver;
                final Object value3 = states.e.getValue();
                value3.getClass();
                return value3;
            }
            case 25: {
                final iq1 states = (iq1) this.receiver;
                final Object value4 = states.d.getValue();
                value4.getClass();
                return value4;
            }
            case 24: {
                final iq1 states = (iq1) this.receiver;
                final Object value5 = states.c.getValue();
                value5.getClass();
                return value5;
            }
            case 23: {
                final iq1 states = (iq1) this.receiver;
                final Object value6 = states.i.getValue();
                value6.getClass();
                return value6;
            }
            case 22: {
                final iq1 states = (iq1) this.receiver;
                final Object value7 = states.b.getValue();
                value7.getClass();
                return value7;
            }
            // Any kind not listed, including negatives and values above 27, ends here and reads g.
            default: {
                final iq1 states = (iq1) this.receiver;
                final Object value8 = states.g.getValue();
                value8.getClass();
                return value8;
            }
        }
    }
}
