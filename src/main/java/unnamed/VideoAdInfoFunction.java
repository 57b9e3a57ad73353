/*
 * Resolves to the info of the VideoAd passed as the first argument.
 */
package unnamed;

import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.ArrayList;

public final class VideoAdInfoFunction implements ArgumentResolver {

    @Override
    public final Object resolve(ArrayList arguments, ExecutionContext context) {
        // The list must contain a VideoAd at index 0, otherwise this throws.
        return ((VideoAd) arguments.get(0)).getInfo();
    }
}
