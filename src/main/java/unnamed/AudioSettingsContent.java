package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.wellatia.blocktube.R;

import java.util.ArrayList;
import java.util.Map;

/**
 * Composable body for the audio settings list. Items appear in a fixed order: focus mode, startup
 * audio (only while AudioPlatform is not enabled), audio mode selector, repeat, media controller,
 * Bluetooth disconnect, swipe refresh. Each rememberedValue call reads the next slot in turn, so
 * adding, removing or reordering items shifts the slot every later item reads.
 */
public final class AudioSettingsContent implements ThreeArgFunction {

    public final AudioModeStateProvider audioModeState;
    public final FragmentActivity activity;
    public final BooleanStateProvider focusModeEnabled;
    public final BooleanStateProvider startupAudioEnabled;
    public final Map audioModes;
    public final BooleanStateProvider audioModeSelectorFn;
    public final BooleanStateProvider repeatEnabled;
    public final BooleanStateProvider mediaControllerEnabled;
    public final BooleanStateProvider bluetoothDisconnectEnabled;
    public final BooleanStateProvider swipeRefreshEnabled;

    /**
     * Takes the concrete state holder types but keeps them only as provider interfaces, so invoke
     * only reads them through getValue.
     */
    public AudioSettingsContent(AudioModeStateProviderImpl audioModeState, FragmentActivity activity, MutableStateHolder focusModeEnabled,
                                MutableStateHolder startupAudioEnabled, Map audioModes, MutableStateHolder audioModeSelectorFn, MutableStateHolder repeatEnabled,
                                MutableStateHolder mediaControllerEnabled, MutableStateHolder bluetoothDisconnectEnabled, MutableStateHolder swipeRefreshEnabled) {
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
        ComposeScope composeScope = (ComposeScope) scope;
        Composer composerObj = (Composer) composer;
        int changed = (Integer) changedFlags;

        // Throws NullPointerException if the scope is null; the scope is not otherwise used.
        composeScope.getClass();
        // Runs the body unless the changed flags report nothing new (the bits under mask 0x11
        // equal 16). When the body is skipped, the else branch must call skipToGroupEnd so the
        // composer stays in step.
        if (composerObj.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Focus mode setting item
            String focusLabel = StringResources.getString(R.string.label_focus_mode, composerObj);
            String focusDesc = StringResources.getString(R.string.desc_focus_mode, composerObj);
            boolean focusEnabled = (Boolean) focusModeEnabled.getValue();
            // This callback captures nothing that can change. It is built only while its slot is
            // still empty, and later passes reuse the same instance.
            Object focusCallback = composerObj.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (focusCallback == empty) {
                focusCallback = new CallbackImpl(15);
                composerObj.updateRememberedValue(focusCallback);
            }
            Callback focusCallbackObj = (Callback) focusCallback;
            // Each icon is built on first use and stored in a static field. Later compositions
            // reuse the stored vector instead of rebuilding its paths.
            ImageVector focusIcon = ArrowIcons.doubleArrow;
            if (focusIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.DoubleArrow", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor fillColor = new SolidColor(-72057594037927936L);
                ArrayList nodes = new ArrayList<>(32);
                // Two identical chevrons, one starting at x 15.5 and the other at x 8.5, sit 7
                // units apart and form the double arrow.
                nodes.add(new MoveToNode(15.5f, 5.0f));
                nodes.add(new RelativeLineToNode(-4.5f, 0.0f));
                nodes.add(new RelativeLineToNode(5.0f, 7.0f));
                nodes.add(new RelativeLineToNode(-5.0f, 7.0f));
                nodes.add(new RelativeLineToNode(4.5f, 0.0f));
                nodes.add(new RelativeLineToNode(5.0f, -7.0f));
                CloseNode close = CloseNode.INSTANCE;
                nodes.add(close);
                ImageVectorBuilder.addPath(builder, nodes, fillColor);
                SolidColor secondFillColor = new SolidColor(-72057594037927936L);
                ArrayList secondNodes = new ArrayList<>(32);
                secondNodes.add(new MoveToNode(8.5f, 5.0f));
                secondNodes.add(new RelativeLineToNode(-4.5f, 0.0f));
                secondNodes.add(new RelativeLineToNode(5.0f, 7.0f));
                secondNodes.add(new RelativeLineToNode(-5.0f, 7.0f));
                secondNodes.add(new RelativeLineToNode(4.5f, 0.0f));
                secondNodes.add(new RelativeLineToNode(5.0f, -7.0f));
                secondNodes.add(close);
                ImageVectorBuilder.addPath(builder, secondNodes, secondFillColor);
                focusIcon = builder.build();
                ArrowIcons.doubleArrow = focusIcon;
            }
            AudioSettingItem.switchItem(focusLabel, focusDesc, focusEnabled, focusCallbackObj,
                    focusIcon, true, false, composerObj, 199680, 64);

            // Startup audio control, shown only while AudioPlatform is not enabled
            if (!AudioPlatform.isEnabled()) {
                // Each branch opens its own replace group with a distinct key. When
                // AudioPlatform.isEnabled flips, the whole group is swapped rather than its slots
                // being mismatched.
                composerObj.startReplaceGroup(516139727);
                String startupLabel = StringResources.getString(R.string.label_startup_audio_control, composerObj);
                String startupDesc = StringResources.getString(R.string.desc_startup_audio_control, composerObj);
                boolean startupEnabled = (Boolean) startupAudioEnabled.getValue();
                Object startupCallback = composerObj.rememberedValue();
                if (startupCallback == empty) {
                    startupCallback = new CallbackImpl(16);
                    composerObj.updateRememberedValue(startupCallback);
                }
                Callback startupCallbackObj = (Callback) startupCallback;
                // Built once and cached in the same way as the focus icon.
                ImageVector volumeOffIcon = VolumeIcons.volumeOff;
                if (volumeOffIcon == null) {
                    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VolumeOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    SolidColor fillColor = new SolidColor(-72057594037927936L);
                    PathBuilder path = PathBuilders.startingAt(16.5f, 12.0f);
                    path.curveToRelative(0.0f, -1.77f, -1.02f, -3.29f, -2.5f, -4.03f);
                    path.verticalLineToRelative(2.21f);
                    path.lineToRelative(2.45f, 2.45f);
                    path.curveToRelative(0.03f, -0.2f, 0.05f, -0.41f, 0.05f, -0.63f);
                    path.close();
                    path.moveTo(19.0f, 12.0f);
                    path.curveToRelative(0.0f, 0.94f, -0.2f, 1.82f, -0.54f, 2.64f);
                    path.lineToRelative(1.51f, 1.51f);
                    path.curveTo(20.63f, 14.91f, 21.0f, 13.5f, 21.0f, 12.0f);
                    path.curveToRelative(0.0f, -4.28f, -2.99f, -7.86f, -7.0f, -8.77f);
                    path.verticalLineToRelative(2.06f);
                    path.curveToRelative(2.89f, 0.86f, 5.0f, 3.54f, 5.0f, 6.71f);
                    path.close();
                    path.moveTo(4.27f, 3.0f);
                    path.lineTo(3.0f, 4.27f);
                    path.lineTo(7.73f, 9.0f);
                    path.lineTo(3.0f, 9.0f);
                    path.verticalLineToRelative(6.0f);
                    path.horizontalLineToRelative(4.0f);
                    path.lineToRelative(5.0f, 5.0f);
                    path.verticalLineToRelative(-6.73f);
                    path.lineToRelative(4.25f, 4.25f);
                    path.curveToRelative(-0.67f, 0.52f, -1.42f, 0.93f, -2.25f, 1.18f);
                    path.verticalLineToRelative(2.06f);
                    path.curveToRelative(1.38f, -0.31f, 2.63f, -0.95f, 3.69f, -1.81f);
                    path.lineTo(19.73f, 21.0f);
                    path.lineTo(21.0f, 19.73f);
                    path.lineToRelative(-9.0f, -9.0f);
                    path.lineTo(4.27f, 3.0f);
                    path.close();
                    path.moveTo(12.0f, 4.0f);
                    path.lineTo(9.91f, 6.09f);
                    path.lineTo(12.0f, 8.18f);
                    path.lineTo(12.0f, 4.0f);
                    path.close();
                    ImageVectorBuilder.addPath(builder, path.nodes, fillColor);
                    volumeOffIcon = builder.build();
                    VolumeIcons.volumeOff = volumeOffIcon;
                }
                AudioSettingItem.switchItem(startupLabel, startupDesc, startupEnabled, startupCallbackObj,
                        volumeOffIcon, true, false, composerObj, 199680, 64);
                composerObj.endGroup(false);
            } else {
                // An empty group keeps the group structure the same shape while the startup item
                // is hidden.
                composerObj.startReplaceGroup(516527010);
                composerObj.endGroup(false);
            }

            // Audio mode selector
            ImageVector audioModeIcon = AudioModeIcons.audioModeIcon();
            String audioModeLabel = StringResources.getString(R.string.label_select_audio_mode, composerObj);
            Boolean disabled = Boolean.FALSE;
            AudioModeStateProvider audioMode = this.audioModeState;
            // The callback captures audioMode, so it is rebuilt when the provider changes.
            // Otherwise a stale provider would keep receiving selections.
            boolean changedState = composerObj.changed(audioMode);
            Object onSelect = composerObj.rememberedValue();
            if (changedState || onSelect == empty) {
                onSelect = new AudioModeSelectorLambda(audioMode, 0);
                composerObj.updateRememberedValue(onSelect);
            }
            // The integer keys identify the two wrapped lambdas across recompositions. Keep them
            // unchanged, or their remembered state is discarded.
            DropdownMenus.selector(audioModeLabel, null, null, audioModeIcon, disabled,
                    (Action) onSelect, null,
                    ComposableLambdas.create(-351077048, new AudioModeContent(audioMode), composerObj),
                    ComposableLambdas.create(-1143611481, new AudioModeItemLambda(audioModes, this.audioModeSelectorFn, 0), composerObj),
                    composerObj, 905994240, 198);

            // Repeat audio setting
            String repeatLabel = StringResources.getString(R.string.label_use_audio_repeat, composerObj);
            String repeatDesc = StringResources.getString(R.string.desc_use_audio_repeat, composerObj);
            boolean repeatEnabled = (Boolean) this.repeatEnabled.getValue();
            Object repeatCallback = composerObj.rememberedValue();
            if (repeatCallback == empty) {
                repeatCallback = new CallbackImpl(17);
                composerObj.updateRememberedValue(repeatCallback);
            }
            AudioSettingItem.switchItem(repeatLabel, repeatDesc, repeatEnabled, (Callback) repeatCallback,
                    RepeatIcons.repeatIcon(), false, false, composerObj, 3072, 96);

            // Media controller setting
            String mediaLabel = StringResources.getString(R.string.label_use_mediaController, composerObj);
            String mediaDesc = StringResources.getString(R.string.desc_use_mediaController, composerObj);
            boolean mediaEnabled = (Boolean) mediaControllerEnabled.getValue();
            Object mediaCallback = composerObj.rememberedValue();
            if (mediaCallback == empty) {
                mediaCallback = new CallbackImpl(18);
                composerObj.updateRememberedValue(mediaCallback);
            }
            Callback mediaCallbackObj = (Callback) mediaCallback;
            // Built once and cached in the same way as the other icons.
            ImageVector bluetoothIcon = BluetoothIcons.bluetooth;
            if (bluetoothIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Bluetooth", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor fillColor = new SolidColor(-72057594037927936L);
                PathBuilder path = new PathBuilder(2);
                path.moveTo(17.71f, 7.71f);
                path.lineTo(12.0f, 2.0f);
                path.horizontalLineToRelative(-1.0f);
                path.verticalLineToRelative(7.59f);
                path.lineTo(6.41f, 5.0f);
                path.lineTo(5.0f, 6.41f);
                path.lineTo(10.59f, 12.0f);
                path.lineTo(5.0f, 17.59f);
                path.lineTo(6.41f, 19.0f);
                path.lineTo(11.0f, 14.41f);
                path.lineTo(11.0f, 22.0f);
                path.horizontalLineToRelative(1.0f);
                path.lineToRelative(5.71f, -5.71f);
                path.lineToRelative(-4.3f, -4.29f);
                path.lineToRelative(4.3f, -4.29f);
                path.close();
                path.moveTo(13.0f, 5.83f);
                path.lineToRelative(1.88f, 1.88f);
                path.lineTo(13.0f, 9.59f);
                path.lineTo(13.0f, 5.83f);
                path.close();
                path.moveTo(14.88f, 16.29f);
                path.lineTo(13.0f, 18.17f);
                path.verticalLineToRelative(-3.76f);
                path.lineToRelative(1.88f, 1.88f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fillColor);
                bluetoothIcon = builder.build();
                BluetoothIcons.bluetooth = bluetoothIcon;
            }
            AudioSettingItem.switchItem(mediaLabel, mediaDesc, mediaEnabled, mediaCallbackObj,
                    bluetoothIcon, false, false, composerObj, 3072, 96);

            // Bluetooth disconnect setting
            String btDisconnectLabel = StringResources.getString(R.string.label_use_disConnect_bluetooth, composerObj);
            String btDisconnectDesc = StringResources.getString(R.string.desc_use_disConnect_bluetooth, composerObj);
            boolean btDisconnectEnabled = (Boolean) bluetoothDisconnectEnabled.getValue();
            Object btDisconnectCallback = composerObj.rememberedValue();
            if (btDisconnectCallback == empty) {
                btDisconnectCallback = new CallbackImpl(14);
                composerObj.updateRememberedValue(btDisconnectCallback);
            }
            Callback btDisconnectCallbackObj = (Callback) btDisconnectCallback;
            // This icon is cached on ComposableLambdas. The null check and the store must use the
            // same field, or it is rebuilt on every pass.
            ImageVector btDisabledIcon = ComposableLambdas.bluetoothDisabled;
            if (btDisabledIcon == null) {
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.BluetoothDisabled", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                SolidColor fillColor = new SolidColor(-72057594037927936L);
                PathBuilder path = new PathBuilder(2);
                path.moveTo(13.0f, 5.83f);
                path.lineToRelative(1.88f, 1.88f);
                path.lineToRelative(-1.6f, 1.6f);
                path.lineToRelative(1.41f, 1.41f);
                path.lineToRelative(3.02f, -3.02f);
                path.lineTo(12.0f, 2.0f);
                path.horizontalLineToRelative(-1.0f);
                path.verticalLineToRelative(5.03f);
                path.lineToRelative(2.0f, 2.0f);
                path.verticalLineToRelative(-3.2f);
                path.close();
                path.moveTo(5.41f, 4.0f);
                path.lineTo(4.0f, 5.41f);
                path.lineTo(10.59f, 12.0f);
                path.lineTo(5.0f, 17.59f);
                path.lineTo(6.41f, 19.0f);
                path.lineTo(11.0f, 14.41f);
                path.verticalLineTo(22.0f);
                path.horizontalLineToRelative(1.0f);
                path.lineToRelative(4.29f, -4.29f);
                path.lineToRelative(2.3f, 2.29f);
                path.lineTo(20.0f, 18.59f);
                path.lineTo(5.41f, 4.0f);
                path.close();
                path.moveTo(13.0f, 18.17f);
                path.verticalLineToRelative(-3.76f);
                path.lineToRelative(1.88f, 1.88f);
                path.lineTo(13.0f, 18.17f);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fillColor);
                btDisabledIcon = builder.build();
                ComposableLambdas.bluetoothDisabled = btDisabledIcon;
            }
            AudioSettingItem.switchItem(btDisconnectLabel, btDisconnectDesc, btDisconnectEnabled, btDisconnectCallbackObj,
                    btDisabledIcon, false, false, composerObj, 3072, 96);

            // Swipe refresh setting
            String swipeRefreshLabel = StringResources.getString(R.string.label_use_swipre_refresh, composerObj);
            String swipeRefreshDesc = StringResources.getString(R.string.desc_use_swipre_refresh, composerObj);
            boolean swipeRefreshEnabled = (Boolean) this.swipeRefreshEnabled.getValue();
            FragmentActivity activityObj = activity;
            // The callback captures the activity. changedInstance compares by identity, so a
            // different activity instance forces a new callback.
            boolean changedActivity = composerObj.changedInstance(activityObj);
            Object swipeRefreshCallback = composerObj.rememberedValue();
            if (changedActivity || swipeRefreshCallback == empty) {
                swipeRefreshCallback = new ActivityRefreshCallback(activityObj, 0);
                composerObj.updateRememberedValue(swipeRefreshCallback);
            }
            AudioSettingItem.switchItem(swipeRefreshLabel, swipeRefreshDesc, swipeRefreshEnabled, (Callback) swipeRefreshCallback,
                    SwipeIcons.swipeRefreshIcon(), false, true, composerObj, 1572864, 32);
        } else {
            // Skipping leaves every remembered callback and group from the previous pass
            // untouched.
            composerObj.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
