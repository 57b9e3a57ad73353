/*
 * Runnable that forwards a Pair to an inner object of its owner: kind 0 calls i with the pair's
 * Integer and PeriodHolder, and any other kind calls h with the same two values.
 */
package unnamed;

import android.util.Pair;

public final class DispatchTask implements Runnable {

    public final int kind;
    public final MediaEventListenerAdapter owner;
    public final Pair payload;

    public DispatchTask(MediaEventListenerAdapter owner, Pair payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.owner.i.i((Integer) payload.first, (PeriodHolder) payload.second);
                return;
            default:
                owner.owner.i.h((Integer) payload.first, (PeriodHolder) payload.second);
                return;
        }
    }
}
