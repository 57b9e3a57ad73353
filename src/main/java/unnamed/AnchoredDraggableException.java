/*
 * Throwable raised when an anchored draggable state is used before it is set up; its message is
 * built once and records both lookahead flags, the anchors and the target state.
 */
package unnamed;

import androidx.compose.foundation.gestures.DraggableAnchors;

public final class AnchoredDraggableException extends Throwable {
    public final String message;

    @Override
    public final String getMessage() {
        return this.message;
    }

    public AnchoredDraggableException(boolean isLookingAhead, boolean didLookahead, DraggableAnchors anchors, Object targetState) {
        // String concatenation renders null anchors or a null target as "null" rather than
        // failing.
        this.message = "AnchoredDraggableState was not initialized correctly. isLookingAhead=" + isLookingAhead
                + ",didLookahead=" + didLookahead
                + ",anchors=" + anchors
                + ",targetValue=" + targetState;
    }
}
