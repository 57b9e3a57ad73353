package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A switch's change (kind 6: the replay sheet's loop-all switch): sets the state it shows. */
public final class ToggleLambda implements Function1<Boolean, Unit> {
    private final MutableState state;

    public ToggleLambda(MutableState state, int kind) {
        this.state = state;
    }

    @Override
    public Unit invoke(Boolean checked) {
        state.setValue(checked);
        return Unit.INSTANCE;
    }
}
