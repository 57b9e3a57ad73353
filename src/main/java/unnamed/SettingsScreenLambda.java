/*
 * Renders four settings controls in sequence from stored state. invoke casts the six Object fields
 * back to two maps and four State holders, reads each current value, and passes it, together with
 * a change callback, to a switch row or a picker. Each callback comes from the composer's
 * remembered slots, filled on first composition and reused afterwards. Because these reads happen
 * in a fixed order, reordering or skipping one would pair a control with another control's
 * callback.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoNotDisturbKt;
import androidx.compose.material.icons.filled.LiveTvKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.wellatia.blocktube.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Case 3 of the merged SettingsScreenLambda (the other cases stay in SettingsScreenLambda.merged.java):
 * the player settings section of the settings screen, a composable body with a column receiver.
 * It shows the addicted-block and main-video-play switches and the play speed and video quality
 * pickers.
 */
public final class SettingsScreenLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Always 3 here: the constructor fixes it, and invoke never reads it.
     */
    public final int caseId;
    /**
     * Holds the addicted-block switch state. second and third hold the speed and quality maps;
     * fourth, fifth and sixth hold the main-video-play, play speed and video quality states.
     */
    public final Object first;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object sixth;

    /**
     * Sets caseId 3. The two maps feed the speed and quality pickers; first, fourth, fifth and
     * sixth are read back as State.
     */
    public SettingsScreenLambda(Map second, Map third, State first, State fourth, State fifth, State sixth) {
        this.caseId = 3;
        this.second = second;
        this.third = third;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        Object sentinel = Composer.Companion.getEmpty();
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        Map speeds = (Map) second;
        Map qualities = (Map) third;
        State addictedBlock = (State) first;
        State mainVideoPlay = (State) fourth;
        State playSpeed = (State) fifth;
        State videoQuality = (State) sixth;
        ColumnScope scope = (ColumnScope) receiver;
        Composer c = (Composer) composer;
        int flags = (Integer) changedFlags;
        scope.getClass();
        // The first argument is false only when bit 4 is set and bit 0 is clear: flags 16 gives
        // false, while flags 17 or 0 give true. The composer weighs it together with bit 0, and
        // otherwise the group is skipped.
        if (c.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            // Opens a replace group around the first switch row, closed after that row renders.
            c.startReplaceGroup(-210480446);
            String blockTitle = StringResources_androidKt.stringResource(R.string.label_addicted_block, c, 0);
            String blockDescription = StringResources_androidKt.stringResource(R.string.desc_addicted_block, c, 0);
            boolean blockEnabled = (Boolean) addictedBlock.getValue();
            // On first composition rememberedValue returns the empty sentinel, so the callback is
            // built once and stored; later passes get the same object back, keeping the callback's
            // identity stable.
            Object onBlockChange = c.rememberedValue();
            if (onBlockChange == sentinel) {
                onBlockChange = new IdLambda(16);
                c.updateRememberedValue(onBlockChange);
            }
            Function1 blockCallback = (Function1) onBlockChange;
            ImageVector doNotDisturb = DoNotDisturbKt.getDoNotDisturb(Icons.Filled.INSTANCE);
            AudioSettingItem.switchItem(blockTitle, blockDescription, blockEnabled, blockCallback, doNotDisturb, false, false, c, 3072, 96);
            c.endReplaceGroup();
            String playTitle = StringResources_androidKt.stringResource(R.string.label_main_video_play, c, 0);
            String playDescription = StringResources_androidKt.stringResource(R.string.desc_main_video_play, c, 0);
            boolean playEnabled = (Boolean) mainVideoPlay.getValue();
            Object onPlayChange = c.rememberedValue();
            if (onPlayChange == sentinel) {
                onPlayChange = new IdLambda(17);
                c.updateRememberedValue(onPlayChange);
            }
            Function1 playCallback = (Function1) onPlayChange;
            ImageVector liveTv = LiveTvKt.getLiveTv(Icons.Filled.INSTANCE);
            AudioSettingItem.switchItem(playTitle, playDescription, playEnabled, playCallback, liveTv, false, true, c, 1575936, 32);
            String speedLabel = StringResources_androidKt.stringResource(R.string.label_play_speed, c, 0);
            // The speed State holds a Number; it is narrowed to float and boxed to serve as the
            // picker's current value.
            Float speed = ((Number) playSpeed.getValue()).floatValue();
            Object onSpeed = c.rememberedValue();
            if (onSpeed == sentinel) {
                onSpeed = new IdLambda(18);
                c.updateRememberedValue(onSpeed);
            }
            // The picker receives the map, the current speed, the remembered callback and a keyed
            // content lambda built from the same map and State, so the picker and its content read
            // one source.
            ComposeScreens.showMapWhenEnabled(speedLabel, speeds, speed, (Function1) onSpeed, (Function3) ComposeContent.lambda(-103691910, new PlayerSettingsContent(speeds, playSpeed, 2), c), c, 27648);
            String qualityLabel = StringResources_androidKt.stringResource(R.string.label_select_video_quality, c, 0);
            String value = (String) videoQuality.getValue();
            Object onQuality = c.rememberedValue();
            if (onQuality == sentinel) {
                onQuality = new IdLambda(19);
                c.updateRememberedValue(onQuality);
            }
            // Same picker pattern as speed, using the qualities map, the video-quality State, a
            // different content key, and 3 instead of 2 as the content's third argument.
            ComposeScreens.showMapWhenEnabled(qualityLabel, qualities, value, (Function1) onQuality, (Function3) ComposeContent.lambda(-1323734365, new PlayerSettingsContent(qualities, videoQuality, 3), c), c, 27696);
        } else {
            // When the composer declines, the whole section is skipped and its previous output is
            // kept.
            c.skipToGroupEnd();
        }
        return unit;
    }
}
