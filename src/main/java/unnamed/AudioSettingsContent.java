/*
 * A Compose body, called with a ColumnScope, a Composer and changed flags, that lays out the audio
 * settings column. It shows switch rows for focus mode, startup audio control, audio repeat, media
 * controller, Bluetooth disconnect and swipe refresh, plus a dropdown for the audio mode. Each
 * switch reads its current value from a State captured at construction. Each switch gets a click
 * callback that is stored in the composer's slot table. Slots are read by position, so the order
 * of rememberedValue calls must stay the same on every recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BluetoothDisabledKt;
import androidx.compose.material.icons.filled.BluetoothKt;
import androidx.compose.material.icons.filled.DoubleArrowKt;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.material.icons.filled.RepeatKt;
import androidx.compose.material.icons.filled.VolumeOffKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.fragment.app.FragmentActivity;

import com.wellatia.blocktube.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Instances only hold the states and collaborators the column reads. To change what the column
 * shows, change the State values, not this object's fields.
 */
public final class AudioSettingsContent implements Function3<Object, Object, Object, Object> {

    public final MutableState audioModeState;
    public final FragmentActivity activity;
    public final State focusModeEnabled;
    public final State startupAudioEnabled;
    /**
     * Passed on untouched, together with audioModeSelectorFn, to AudioModeItemLambda, which builds
     * the dropdown entries.
     */
    public final Map audioModes;
    public final State audioModeSelectorFn;
    public final State repeatEnabled;
    public final State mediaControllerEnabled;
    public final State bluetoothDisconnectEnabled;
    public final State swipeRefreshEnabled;

    public AudioSettingsContent(MutableState audioModeState, FragmentActivity activity, State focusModeEnabled,
                                State startupAudioEnabled, Map audioModes, State audioModeSelectorFn, State repeatEnabled,
                                State mediaControllerEnabled, State bluetoothDisconnectEnabled, State swipeRefreshEnabled) {
        this.audioModeState = audioModeState;
        this.activity = activity;
        this.focusModeEnabled = focusModeEnabled;
        this.startupAudioEnabled = startupAudioEnabled;
        this.audioModes = audioModes;
        this.audioModeSelectorFn = audioModeSelectorFn;
        this.repeatEnabled = repeatEnabled;
        this.mediaControllerEnabled = mediaControllerEnabled;
        this.bluetoothDisconnectEnabled = bluetoothDisconnectEnabled;
        this.swipeRefreshEnabled = swipeRefreshEnabled;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changedFlags) {
        ColumnScope composeScope = (ColumnScope) scope;
        Composer composerObj = (Composer) composer;
        int changed = (Integer) changedFlags;

        // Dereferences the scope so that a null scope fails here with a NullPointerException.
        composeScope.getClass();
        // The body is skipped, and skipToGroupEnd is called instead, only when the composer agrees
        // there is nothing to redo for these flags.
        if (composerObj.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            // Focus mode setting item
            String focusLabel = StringResources_androidKt.stringResource(R.string.label_focus_mode, composerObj, 0);
            String focusDesc = StringResources_androidKt.stringResource(R.string.desc_focus_mode, composerObj, 0);
            boolean focusEnabled = (Boolean) focusModeEnabled.getValue();
            Object focusCallback = composerObj.rememberedValue();
            // Composer.Companion.getEmpty() is the sentinel for a slot never written on an earlier
            // composition. A callback is built only in that case and reused afterward.
            Object empty = Composer.Companion.getEmpty();
            if (focusCallback == empty) {
                // CallbackImpl(15) takes nothing from this instance, so one instance serves every
                // recomposition without checking for changes.
                focusCallback = new CallbackImpl(15);
                composerObj.updateRememberedValue(focusCallback);
            }
            Function1 focusCallbackObj = (Function1) focusCallback;
            ImageVector focusIcon = DoubleArrowKt.getDoubleArrow(Icons.Filled.INSTANCE);
            AudioSettingItem.switchItem(focusLabel, focusDesc, focusEnabled, focusCallbackObj,
                    focusIcon, true, false, composerObj, 199680, 64);

            // Startup audio control, shown only while AudioPlatform is not enabled
            if (!AudioPlatform.isEnabled()) {
                // The two branches use different group keys. When AudioPlatform.isEnabled() flips,
                // the composer then replaces the startup row's slots instead of pairing them with
                // the remembered callbacks that follow.
                composerObj.startReplaceGroup(516139727);
                String startupLabel = StringResources_androidKt.stringResource(R.string.label_startup_audio_control, composerObj, 0);
                String startupDesc = StringResources_androidKt.stringResource(R.string.desc_startup_audio_control, composerObj, 0);
                boolean startupEnabled = (Boolean) startupAudioEnabled.getValue();
                Object startupCallback = composerObj.rememberedValue();
                if (startupCallback == empty) {
                    startupCallback = new CallbackImpl(16);
                    composerObj.updateRememberedValue(startupCallback);
                }
                Function1 startupCallbackObj = (Function1) startupCallback;
                ImageVector volumeOffIcon = VolumeOffKt.getVolumeOff(Icons.Filled.INSTANCE);
                AudioSettingItem.switchItem(startupLabel, startupDesc, startupEnabled, startupCallbackObj,
                        volumeOffIcon, true, false, composerObj, 199680, 64);
                composerObj.endReplaceGroup();
            } else {
                // An empty group on this branch keeps one group at this position either way.
                composerObj.startReplaceGroup(516527010);
                composerObj.endReplaceGroup();
            }

            // Audio mode selector
            ImageVector audioModeIcon = MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE);
            String audioModeLabel = StringResources_androidKt.stringResource(R.string.label_select_audio_mode, composerObj, 0);
            Boolean disabled = Boolean.FALSE;
            MutableState audioMode = this.audioModeState;
            // True when a different MutableState object is passed than last time. The selector
            // callback is then rebuilt so that it writes to the current state, not a stale one.
            boolean changedState = composerObj.changed(audioMode);
            Object onSelect = composerObj.rememberedValue();
            if (changedState || onSelect == empty) {
                onSelect = new AudioModeSelectorLambda(audioMode, 0);
                composerObj.updateRememberedValue(onSelect);
            }
            // The selected-value content and the per-item content are wrapped by
            // ComposeContent.lambda with fixed keys, so they keep their identity across
            // recompositions.
            DropdownMenus.selector(audioModeLabel, null, null, audioModeIcon, disabled,
                    (Function1) onSelect, null,
                    (Function2) ComposeContent.lambda(-351077048, new AudioModeContent(audioMode), composerObj),
                    (Function3) ComposeContent.lambda(-1143611481, new AudioModeItemLambda(audioModes, this.audioModeSelectorFn, 0), composerObj),
                    composerObj, 905994240, 198);

            // Repeat audio setting
            String repeatLabel = StringResources_androidKt.stringResource(R.string.label_use_audio_repeat, composerObj, 0);
            String repeatDesc = StringResources_androidKt.stringResource(R.string.desc_use_audio_repeat, composerObj, 0);
            // This local shadows the field of the same name; the field is read through
            // this.repeatEnabled.
            boolean repeatEnabled = (Boolean) this.repeatEnabled.getValue();
            Object repeatCallback = composerObj.rememberedValue();
            if (repeatCallback == empty) {
                repeatCallback = new CallbackImpl(17);
                composerObj.updateRememberedValue(repeatCallback);
            }
            AudioSettingItem.switchItem(repeatLabel, repeatDesc, repeatEnabled, (Function1) repeatCallback,
                    RepeatKt.getRepeat(Icons.Filled.INSTANCE), false, false, composerObj, 3072, 96);

            // Media controller setting
            String mediaLabel = StringResources_androidKt.stringResource(R.string.label_use_mediaController, composerObj, 0);
            String mediaDesc = StringResources_androidKt.stringResource(R.string.desc_use_mediaController, composerObj, 0);
            boolean mediaEnabled = (Boolean) mediaControllerEnabled.getValue();
            Object mediaCallback = composerObj.rememberedValue();
            if (mediaCallback == empty) {
                mediaCallback = new CallbackImpl(18);
                composerObj.updateRememberedValue(mediaCallback);
            }
            Function1 mediaCallbackObj = (Function1) mediaCallback;
            ImageVector bluetoothIcon = BluetoothKt.getBluetooth(Icons.Filled.INSTANCE);
            AudioSettingItem.switchItem(mediaLabel, mediaDesc, mediaEnabled, mediaCallbackObj,
                    bluetoothIcon, false, false, composerObj, 3072, 96);

            // Bluetooth disconnect setting
            String btDisconnectLabel = StringResources_androidKt.stringResource(R.string.label_use_disConnect_bluetooth, composerObj, 0);
            String btDisconnectDesc = StringResources_androidKt.stringResource(R.string.desc_use_disConnect_bluetooth, composerObj, 0);
            boolean btDisconnectEnabled = (Boolean) bluetoothDisconnectEnabled.getValue();
            Object btDisconnectCallback = composerObj.rememberedValue();
            if (btDisconnectCallback == empty) {
                btDisconnectCallback = new CallbackImpl(14);
                composerObj.updateRememberedValue(btDisconnectCallback);
            }
            Function1 btDisconnectCallbackObj = (Function1) btDisconnectCallback;
            ImageVector btDisabledIcon = BluetoothDisabledKt.getBluetoothDisabled(Icons.Filled.INSTANCE);
            AudioSettingItem.switchItem(btDisconnectLabel, btDisconnectDesc, btDisconnectEnabled, btDisconnectCallbackObj,
                    btDisabledIcon, false, false, composerObj, 3072, 96);

            // Swipe refresh setting
            String swipeRefreshLabel = StringResources_androidKt.stringResource(R.string.label_use_swipre_refresh, composerObj, 0);
            String swipeRefreshDesc = StringResources_androidKt.stringResource(R.string.desc_use_swipre_refresh, composerObj, 0);
            boolean swipeRefreshEnabled = (Boolean) this.swipeRefreshEnabled.getValue();
            FragmentActivity activityObj = activity;
            // The swipe-refresh callback captures the activity. It is rebuilt whenever a different
            // activity instance arrives, so it never acts on an old one.
            boolean changedActivity = composerObj.changedInstance(activityObj);
            Object swipeRefreshCallback = composerObj.rememberedValue();
            if (changedActivity || swipeRefreshCallback == empty) {
                swipeRefreshCallback = new ActivityRefreshCallback(activityObj, 0);
                composerObj.updateRememberedValue(swipeRefreshCallback);
            }
            AudioSettingItem.switchItem(swipeRefreshLabel, swipeRefreshDesc, swipeRefreshEnabled, (Function1) swipeRefreshCallback,
                    RefreshKt.getRefresh(Icons.Filled.INSTANCE), false, true, composerObj, 1572864, 32);
        } else {
            // Leaves the slots and output from the last composition in place.
            composerObj.skipToGroupEnd();
        }

        // Returns Unit, as the Kotlin function type requires, whether or not the body ran.
        return Unit.INSTANCE;
    }
}
