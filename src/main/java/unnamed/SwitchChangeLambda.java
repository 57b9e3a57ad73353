package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The replay sheet's replay-all switch (kind 25): sets and stores the "replay" setting. */
public final class SwitchChangeLambda implements Function1<Boolean, Unit> {
    public SwitchChangeLambda(int kind) {
    }

    @Override
    public Unit invoke(Boolean checked) {
        PlayerState.replay.setValue(checked);
        Preferences.settings().put("replay", checked);
        return Unit.INSTANCE;
    }
}
