package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The audio-mode selector's current value (lowered composable lambda): the code of the selected
 * mode, under the selector's label.
 */
public final class AudioModeContent implements Function2<Composer, Integer, Unit> {
    public final MutableState audioMode;

    public AudioModeContent(MutableState audioMode) {
        this.audioMode = audioMode;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        ComposeContent.text(String.valueOf(audioMode.getValue()), null, 0L,
                MaterialTheme.INSTANCE.getTypography(composer, 6).getBodySmall(), composer);
        return Unit.INSTANCE;
    }
}
