/*
 * Finds views inside a fragment's root view and reports whether that root view exists yet.
 */
package unnamed;

import android.view.View;

public final class FragmentViewAdapter extends DeviceUtils {
    public final BaseFragment fragment;

    public FragmentViewAdapter(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public final View findViewById(int i) {
        BaseFragment baseFragment = this.fragment;
        View view = baseFragment.rootView;
        if (view != null) {
            return view.findViewById(i);
        }
        // Without a root view, StateErrors.raise is called with the fragment and message parts;
        // null is returned only if that call comes back.
        StateErrors.raise(baseFragment, " does not have a view", "Fragment ");
        return null;
    }

    @Override
    public final boolean hasView() {
        return this.fragment.rootView != null;
    }
}
