/*
 * Task that passes its one message, wrapped in an immutable single-element list, to a sink reached
 * through the owner's geb state.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class SingleMessageTask extends twb {
    public final cy9 owner;
    public final String message;

    public SingleMessageTask(cy9 owner, String message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void a() {
        ((geb) owner.b).g.k.i(StringFog.decrypt("", ""), Collections.singletonList(message));
    }
}
