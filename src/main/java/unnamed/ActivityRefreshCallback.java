package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pull-to-refresh switch: flips the setting and recreates the activity, since the web view
 * layout reads the setting only when it is built.
 */
public final class ActivityRefreshCallback implements Function1<Object, Unit> {
    public final FragmentActivity activity;
    public final int kind;

    public ActivityRefreshCallback(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object checked) {
        AppSettings.toggleSetting("useSwipeRefresh");
        activity.recreate();
        return Unit.INSTANCE;
    }
}
