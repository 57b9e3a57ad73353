/*
 * Listener that takes the first element of the list it receives as VideoClicks and returns that
 * object's click-through value.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks;

public final class ClickThroughExtractor implements Listener {

    @Override
    public final Object apply(ArrayList list, ExecutionContext context) {
        return ((VideoClicks) list.get(0)).getClickThrough();
    }
}
