/*
 * Relays events from a child source to the owning pj5, rewriting each event's window index and
 * period id first. Every callback resolves both through resolveWindowAndPeriod. If that succeeds,
 * it hands owner.j.e a task built from this adapter, the resolved pair and the event payload.
 * Events for periods the holder does not list are dropped without notice.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;

public final class MediaEventListenerAdapter implements gj5, pg2 {
    public final pj5 owner;
    public final oj5 windowAndMediaPeriodIdHolder;

    public MediaEventListenerAdapter(pj5 owner, oj5 queue) {
        this.owner = owner;
        this.windowAndMediaPeriodIdHolder = queue;
    }

    @Override
    public final void a(int index, zi5 periodId, Exception exc) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            // Work is handed to owner.j.e instead of running here; tag 23 selects the ud variant
            // for the error case.
            this.owner.j.e(new ud(23, this, resolveWindowAndPeriod, exc));
        }
    }

    @Override
    public final void b(int index, zi5 periodId, kc5 loadEventInfo) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            // Variant 1 here and 0 in c let the same jj5 class tell apart two events with
            // identical kc5 payloads.
            this.owner.j.e(new jj5(this, resolveWindowAndPeriod, loadEventInfo, 1));
        }
    }

    @Override
    public final void c(int index, zi5 periodId, kc5 loadEventInfo) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            this.owner.j.e(new jj5(this, resolveWindowAndPeriod, loadEventInfo, 0));
        }
    }

    @Override
    public final void d(int index, zi5 periodId, int state) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            this.owner.j.e(new yb1(this, resolveWindowAndPeriod, state, 8));
        }
    }

    @Override
    public final void e(int index, zi5 periodId, gz4 loadEventInfo, kc5 mediaLoadData) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            // As with jj5, the last argument (0 here, 1 in f) separates two kj5 events that carry
            // the same load info and media data.
            this.owner.j.e(new kj5(this, resolveWindowAndPeriod, loadEventInfo, mediaLoadData, 0));
        }
    }

    @Override
    public final void f(int index, zi5 periodId, gz4 loadEventInfo, kc5 mediaLoadData) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            this.owner.j.e(new kj5(this, resolveWindowAndPeriod, loadEventInfo, mediaLoadData, 1));
        }
    }

    @Override
    public final void g(int index, zi5 periodId, gz4 loadEventInfo, kc5 mediaLoadData, IOException iOException, boolean z) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            // The error path also carries the IOException and flag z through unchanged.
            this.owner.j.e(new qc5(this, resolveWindowAndPeriod, loadEventInfo, mediaLoadData, iOException, z));
        }
    }

    @Override
    public final void h(int index, zi5 periodId) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            this.owner.j.e(new lj5(this, resolveWindowAndPeriod, 1));
        }
    }

    @Override
    public final void i(int index, zi5 periodId) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            this.owner.j.e(new lj5(this, resolveWindowAndPeriod, 0));
        }
    }

    @Override
    public final void j(int index, zi5 periodId, tj4 event) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            this.owner.j.e(new ud(22, this, resolveWindowAndPeriod, event));
        }
    }

    @Override
    public final void k(int index, zi5 periodId, gz4 loadEventInfo, kc5 mediaLoadData, int i) {
        Pair resolveWindowAndPeriod = resolveWindowAndPeriod(index, periodId);
        if (resolveWindowAndPeriod != null) {
            // The extra int i passes through untouched, with jb5 tag 2.
            this.owner.j.e(new jb5(this, resolveWindowAndPeriod, loadEventInfo, mediaLoadData, i, 2));
        }
    }

    /**
     * Maps a child-relative window index and period id to the owner's coordinates. A null periodId
     * stays null, and only the index is shifted. Otherwise the holder's list c is scanned for an
     * entry with the same d. The first match rebuilds the id with its a replaced by the pair
     * (holder.b, original a). If nothing matches, it returns null, so the caller drops the event.
     * The index always gains holder.d, e.g. index 2 with d = 5 becomes 7.
     */
    public final Pair resolveWindowAndPeriod(int i, zi5 periodId) {
        oj5 holder = this.windowAndMediaPeriodIdHolder;
        zi5 resolved = null;
        if (periodId != null) {
            int position = 0;
            while (true) {
                if (position >= holder.c.size()) {
                    break;
                }
                // Matching uses d only, so other fields of the incoming id may differ from the
                // stored entry.
                if (((zi5) holder.c.get(position)).d == periodId.d) {
                    int ignored = nk6.n;
                    resolved = periodId.a(Pair.create(holder.b, periodId.a));
                    break;
                }
                position++;
            }
            if (resolved == null) {
                return null;
            }
        }
        return Pair.create(Integer.valueOf(i + holder.d), resolved);
    }
}
