/*
 * A Runnable that carries an integer kind and three untyped payload slots and, when run, performs
 * one of two deferred mini player actions chosen by the kind. Kind 27 clears the fragment's drag
 * flag and two shared boolean holders. Kind 28 moves the mini player container to a saved position
 * or to a bottom corner of the drag bounds. run casts the payloads without checking them, so the
 * caller must pass objects that match the kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.RectF;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/* The mini player's deferred actions, moved from the merged DispatchTask3: 27 ends a drag, 28
 * places the mini player. */
public final class DispatchTask3 implements Runnable {
    /**
     * Selects the branch in run; any value other than 27 or 28 matches no case and run does
     * nothing.
     */
    public final int kind;
    /**
     * For kind 27 these slots hold the fragment and two Ref.BooleanRef flags; for kind 28 they
     * hold the fragment, a placement string and the player binding.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 27:
                MiniPlayerFragment miniPlayerFragment = (MiniPlayerFragment) this.first;
                miniPlayerFragment.isDragging = false;
                ((Ref.BooleanRef) this.second).element = false;
                ((Ref.BooleanRef) this.third).element = false;
                return;
            case 28:
                MiniPlayerFragment playerFragment = (MiniPlayerFragment) this.first;
                String str3 = (String) this.second;
                PlayerBinding playerBinding = (PlayerBinding) this.third;
                RectF dragBounds = playerFragment.getDragBounds();
                Context fragmentContext = playerFragment.getContext();
                Pair languageOption;
                // With no context the preferences cannot be read, so both coordinates stay null
                // and placement falls back to a corner.
                if (fragmentContext == null) {
                    languageOption = new Pair(null, null);
                } else {
                    SharedPreferences sharedPreferences = fragmentContext.getSharedPreferences(playerFragment.prefsFileName, 0);
                    // NaN is the default for a missing key, and a saved position is used only when
                    // both coordinates are present.
                    float savedX = sharedPreferences.getFloat(playerFragment.lastXKey, Float.NaN);
                    float savedY = sharedPreferences.getFloat(playerFragment.lastYKey, Float.NaN);
                    if (!Float.isNaN(savedX) && !Float.isNaN(savedY)) {
                        languageOption = new Pair(Float.valueOf(savedX), Float.valueOf(savedY));
                    } else {
                        languageOption = new Pair(null, null);
                    }
                }
                Float f = (Float) languageOption.getFirst();
                Float f2 = (Float) languageOption.getSecond();
                float x;
                float y;
                // If the placement is "last" but no position was saved, control falls into the
                // else branch, and since "last" is not "left" the player goes to the right corner.
                if (Intrinsics.areEqual(str3, "last") && f != null && f2 != null) {
                    x = f.floatValue();
                    y = f2.floatValue();
                } else {
                    float bottom;
                    int height;
                    if (Intrinsics.areEqual(str3, "left")) {
                        // Example: with left 0, bottom 1000 and container height 200, the result
                        // is x = 16 and y = 1000 - 200 - 16 = 784.
                        x = dragBounds.left + 16.0f;
                        bottom = dragBounds.bottom;
                        height = playerBinding.miniPlayerContainer.getHeight();
                    } else {
                        // Example: with right 1080 and container width 300, x = 1080 - 300 - 16 =
                        // 764.
                        x = (dragBounds.right - playerBinding.miniPlayerContainer.getWidth()) - 16.0f;
                        bottom = dragBounds.bottom;
                        height = playerBinding.miniPlayerContainer.getHeight();
                    }
                    y = (bottom - height) - 16.0f;
                }
                playerBinding.miniPlayerContainer.setX(x);
                playerBinding.miniPlayerContainer.setY(y);
                return;        }
    }

    public DispatchTask3(int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
