package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of layout/fragment_player that the mini player uses, found once in onCreateView. */
public final class PlayerBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton btnClose;
    public final ImageButton btnPlayPause;
    public final View closeDimBackground;
    public final View dragArea;
    /** The full-mode frame. */
    public final FrameLayout fullLayout;
    public final FrameLayout fullWebViewSlot;
    /** The mini player's frame, placed by its x and y. */
    public final FrameLayout miniPlayerContainer;
    /** The mini player inside it, sized by the scale. */
    public final FrameLayout miniPlayerView;
    public final FrameLayout miniWebViewTouchWrapper;
    public final View playPauseDimBackground;

    public PlayerBinding(ConstraintLayout rootLayout, ImageButton btnClose, ImageButton btnPlayPause, View closeDimBackground,
            View dragArea, FrameLayout fullLayout, FrameLayout fullWebViewSlot, FrameLayout miniPlayerContainer,
            FrameLayout miniPlayerView, FrameLayout miniWebViewTouchWrapper, View playPauseDimBackground) {
        this.rootLayout = rootLayout;
        this.btnClose = btnClose;
        this.btnPlayPause = btnPlayPause;
        this.closeDimBackground = closeDimBackground;
        this.dragArea = dragArea;
        this.fullLayout = fullLayout;
        this.fullWebViewSlot = fullWebViewSlot;
        this.miniPlayerContainer = miniPlayerContainer;
        this.miniPlayerView = miniPlayerView;
        this.miniWebViewTouchWrapper = miniWebViewTouchWrapper;
        this.playPauseDimBackground = playPauseDimBackground;
    }
}
