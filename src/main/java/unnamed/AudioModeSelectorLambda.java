package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The audio-mode selector's pick: shows the picked mode and saves it as the audio-mode setting.
 */
public final class AudioModeSelectorLambda implements Function1<Object, Unit> {
    public final MutableState audioMode;
    public final int kind;

    public AudioModeSelectorLambda(MutableState audioMode, int kind) {
        this.audioMode = audioMode;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object code) {
        audioMode.setValue(code);
        AppSettings.saveStringSetting("audioModeCode", (String) code);
        return Unit.INSTANCE;
    }
}
