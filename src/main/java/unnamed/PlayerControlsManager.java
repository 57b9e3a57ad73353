/*
 * Creates the player overlay controls on the given container, then shows or hides them as a group.
 * The constructor builds eight controls, stores each under a fixed name in insertion order and
 * attaches its view straight away. Some are also kept in typed fields for direct use. Visibility
 * changes walk the whole map and apply one visibility to every control whose name is not excluded.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PlayerControlsManager {
    /**
     * Map order is creation order, so visibility changes reach the controls in that order.
     */
    public final LinkedHashMap<String, PlayerControl> controls = new LinkedHashMap<>();
    public PostRunnable pendingControl;
    public boolean controlsVisible;
    public boolean enabled;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final long timeoutMs = 2100L;
    public final RotateControl rotateControl;
    public final SoundControl soundControl;
    public final QrCodeOverlay qrCodeControl;
    public final PinchZoomControl pinchZoomControl;

    public PlayerControlsManager(FragmentActivity activity, ViewGroup container, float screenWidthDp) {
        // Lock control built with two handlers bound to this manager, with selector values 18 and
        // 26.
        LockControl lockScreen = new LockControl(activity, container, screenWidthDp, new DispatchingCallback(18, this), new DispatchingTask(26, this));
        // Keys in this map are the names that callers pass to setControlsVisibility to exclude
        // controls.
        this.controls.put("lock", lockScreen);
        // Each control is attached to the container right after it is added to the map, so every
        // mapped control has tried to create its view.
        lockScreen.attachView();

        PinchZoomControl pinchZoom = new PinchZoomControl(activity, container, screenWidthDp, new VideoSizeScript(7));
        this.controls.put("pinchZoom", pinchZoom);
        pinchZoom.attachView();
        // Only pinch zoom, rotate, QR code and sound keep typed references; the others can be
        // reached only through the map.
        this.pinchZoomControl = pinchZoom;

        RotateControl rotate = new RotateControl(activity, container, screenWidthDp);
        this.controls.put("rotate", rotate);
        rotate.attachView();
        this.rotateControl = rotate;

        QrCodeOverlay qrCode = new QrCodeOverlay(activity, container, screenWidthDp);
        this.controls.put("qrCode", qrCode);
        qrCode.attachView();
        this.qrCodeControl = qrCode;

        SoundControl sound = new SoundControl(activity, container, screenWidthDp);
        this.controls.put("sound", sound);
        sound.attachView();
        this.soundControl = sound;

        PlayerControl pip = new PipControl(activity, container, screenWidthDp);
        this.controls.put("pip", pip);
        pip.attachView();

        PlayerControl lastVideoClose = new LastCloseControl(activity, container, screenWidthDp);
        this.controls.put("lastClose", lastVideoClose);
        lastVideoClose.attachView();

        PlayerControl fullscreenExit = new FullscreenExitControl(activity, container, screenWidthDp, new DependencyProvider(21));
        this.controls.put("fullscreenExit", fullscreenExit);
        fullscreenExit.attachView();
    }

    public final void hideAll() {
        // An empty exception list hides all eight controls.
        setControlsVisibility(View.GONE, new String[0]);
        // The flag is cleared only here; setControlsVisibility itself never touches it.
        controlsVisible = false;
    }

    public final void setControlsVisibility(int visibility, String... exceptNames) {
        // Exclusion is by name. Names that are not keys in the map have no effect.
        Set<String> exceptSet = ArrayUtils.toSet(exceptNames);

        for (Map.Entry<String, PlayerControl> entry : controls.entrySet()) {
            String name = entry.getKey();
            PlayerControl control = entry.getValue();
            if (exceptSet.contains(name)) {
                continue;
            }
            View view = control.view;
            // A control that has no view is skipped instead of failing.
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
