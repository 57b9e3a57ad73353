/*
 * Each compare-and-set locks the target object, compares the field by reference and writes the new
 * value only on a match, returning whether it wrote. The two get-and-clear methods replace the
 * field with a fixed marker under the same lock and return what was there before. The waiter
 * thread and next setters write directly, without locking.
 */
package unnamed;

/**
 * AtomicHelper that performs its updates while synchronized on the target object.
 */
public final class UnsafeAtomicHelper extends AtomicHelper {

    @Override
    public final boolean casWaiters(ResultSlot arg, WaiterNode expected, WaiterNode newValue) {
        synchronized(arg) {
            // Uses == rather than equals, so only the identical expected object allows the swap.
            if (arg.waiters == expected) {
                arg.waiters = newValue;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casListeners(AsyncTarget arg, ListenerChain expected, ListenerChain newValue) {
        synchronized(arg) {
            if (arg.listeners == expected) {
                arg.listeners = newValue;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(ResultSlot arg, Object expected, Object newValue) {
        synchronized(arg) {
            if (arg.value == expected) {
                arg.value = newValue;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void setWaiterThread(WaiterNode arg, Thread newValue) {
        // Plain field write with no lock, unlike the CAS methods above.
        arg.thread = newValue;
    }

    @Override
    public final void setWaiterNext(WaiterNode arg, WaiterNode newValue) {
        arg.next = newValue;
    }

    @Override
    public final ListenerChain getAndClearListeners(AsyncTarget arg) {
        ListenerChain oldValue;
        synchronized (arg) {
            oldValue = arg.listeners;
            // If the marker is already in place the field is left as is and the marker itself is
            // returned.
            if (oldValue != ListenerChain.d) {
                arg.listeners = ListenerChain.d;
            }
        }
        return oldValue;
    }

    @Override
    public final WaiterNode getAndClearWaiters(AsyncTarget arg) {
        WaiterNode oldValue;
        synchronized (arg) {
            oldValue = arg.waiters;
            // Same rule as the listeners case, using WaiterNode.c as the cleared marker.
            if (oldValue != WaiterNode.c) {
                arg.waiters = WaiterNode.c;
            }
        }
        return oldValue;
    }
}
