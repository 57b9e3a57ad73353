package unnamed;

import android.view.WindowManager;

import com.wellatia.blocktube.MainActivity;

/**
 * The kinds of the merged FlagTask that the app reaches (the rest stays in FlagTask.merged.java,
 * out of the build). Kind 3 sets the screen brightness of the brightness manager's activity.
 */
public final class FlagTask implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public FlagTask(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                DataWrapper wrapper = (DataWrapper) target;
                // -1 hands brightness back to the system setting
                if (flag) {
                    WindowManager.LayoutParams attrs = ((MainActivity) wrapper.activity).getWindow().getAttributes();
                    attrs.screenBrightness = -1.0f;
                    ((MainActivity) wrapper.activity).getWindow().setAttributes(attrs);
                    break;
                } else {
                    WindowManager.LayoutParams attrs = ((MainActivity) wrapper.activity).getWindow().getAttributes();
                    // Zero asks for the dimmest screen.
                    attrs.screenBrightness = 0.0f;
                    ((MainActivity) wrapper.activity).getWindow().setAttributes(attrs);
                }
                break;
        }
    }
}
