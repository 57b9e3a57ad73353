/*
 * Fragment that forwards start and resume callbacks into counters on a shared qk9 state, reached
 * through tracker.b. Each callback raises its counter, and only the step to 1 acts: it clears a
 * pending flag, passes a stored value to s44.c and sets e. Setting tracker to null in onDestroy
 * stops any later forwarding from this fragment.
 */
package unnamed;

import android.app.Fragment;
import android.os.Bundle;

public class LifecycleForwardingFragment extends Fragment {
    public static final int DEFAULT_STATE = 0;
    public wj9 tracker;

    public LifecycleForwardingFragment() {
    }

    public LifecycleForwardingFragment(int i) {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        if (this.tracker != null) {
            getActivity();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.tracker = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.tracker != null) {
            getActivity();
            qk9 state = (qk9) this.tracker.b;
            // Only the resume that brings b to 1 acts. If c is unset, the fc9 callback held by g
            // is invoked when it is still present. Otherwise state.j goes to s44.c, c is cleared
            // and e becomes 3.
            int count = state.b + 1;
            state.b = count;
            if (count == 1) {
                if (!state.c) {
                    fc9 callback = (fc9) state.g.get();
                    if (callback != null) {
                        callback.a();
                        return;
                    }
                    return;
                }
                s44.c(s44.a, state.j);
                state.c = false;
                state.e = 3;
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.tracker != null) {
            getActivity();
            qk9 state = (qk9) this.tracker.b;
            int count = state.a + 1;
            state.a = count;
            // On the start that brings a to 1 with d set, state.k goes to s44.c, d is cleared and
            // e becomes 2. Later starts only raise the count.
            if (count == 1 && state.d) {
                s44.c(s44.a, state.k);
                state.d = false;
                state.e = 2;
            }
        }
    }
}
