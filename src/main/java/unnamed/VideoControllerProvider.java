/*
 * Resolves the first call argument, fetched as an AdView, to that ad view's video controller.
 */
package unnamed;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public final class VideoControllerProvider implements ArgumentResolver {
    @Override
    public final Object resolve(ArrayList list, ExecutionContext executionContext) {
        return ((AdView) IntentLauncher.getArgument(list, 0, AdView.class)).getVideoController();
    }
}
