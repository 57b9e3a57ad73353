package unnamed;

import com.wellatia.blocktube.R;

import java.util.ArrayList;
import java.util.Map;

public final class PlayerSettingsContent implements ThreeArgFunction {
    public final int variant;
    public final Map options;
    public final StateHolder selection;

    public PlayerSettingsContent(Map options, StateHolder selection, int variant) {
        this.variant = variant;
        this.options = options;
        this.selection = selection;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                SettingScope scope = (SettingScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String string = StringResources.getString(R.string.label_audio_mode, composer);
                    String string2 = StringResources.getString(R.string.desc_audio_mode, composer);
                    String str = (String) this.options.get((String) this.selection.getValue());
                    SettingItem.create(string, string2, str == null ? "" : str, null, scope, DeviceUtils.getAudioModeIcon(), false, false, composer, (intValue << 12) & 0xe000, 200);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                SettingScope scope = (SettingScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String string = StringResources.getString(R.string.label_mini_player_position, composer);
                    String string2 = StringResources.getString(R.string.desc_mini_player_position, composer);
                    String str = (String) this.options.get((String) this.selection.getValue());
                    if (str == null) {
                        str = "";
                    }
                    // The icon is built once and cached.
                    VectorIcon icon = StringResources.fileUploadIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidBrush brush = new SolidBrush(-72057594037927936L);
                        IconPathBuilder path = new IconPathBuilder();
                        path.moveTo(9.0F, 16.0F);
                        path.horizontalLineToRelative(6.0F);
                        path.verticalLineToRelative(-6.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.lineToRelative(-7.0F, -7.0F);
                        path.lineToRelative(-7.0F, 7.0F);
                        path.horizontalLineToRelative(4.0F);
                        path.close();
                        path.moveTo(5.0F, 18.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.verticalLineToRelative(2.0F);
                        path.lineTo(5.0F, 20.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        icon = builder.build();
                        StringResources.fileUploadIcon = icon;
                    }
                    SettingItem.create(string, string2, str, null, scope, icon, false, true, composer, ((intValue << 12) & 0xe000) | 0xc00000, 72);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                SettingScope scope = (SettingScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String string = StringResources.getString(R.string.label_speed_lock, composer);
                    String string2 = StringResources.getString(R.string.desc_play_speed, composer);
                    String str = (String) this.options.get(((Number) this.selection.getValue()).floatValue());
                    if (str == null) {
                        str = "";
                    }
                    // The icon is built once and cached.
                    VectorIcon icon = SettingView.speedIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Speed", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidBrush brush = new SolidBrush(-72057594037927936L);
                        IconPathBuilder path = new IconPathBuilder();
                        ArrayList nodes = path.nodes;
                        path.moveTo(20.38F, 8.57F);
                        path.lineToRelative(-1.23F, 1.85F);
                        path.arcToRelative(8.0F, 8.0F, -0.22F, 7.58F, true);
                        path.lineTo(5.07F, 18.0F);
                        nodes.add(new ArcNode(8.0F, 8.0F, 0.0F, false, true, 15.58F, 6.85F));
                        path.lineToRelative(1.85F, -1.23F);
                        nodes.add(new ArcNode(10.0F, 10.0F, 0.0F, false, false, 3.35F, 19.0F));
                        path.arcToRelative(2.0F, 2.0F, 1.72F, 1.0F, false);
                        path.horizontalLineToRelative(13.85F);
                        path.arcToRelative(2.0F, 2.0F, 1.74F, -1.0F, false);
                        path.arcToRelative(10.0F, 10.0F, -0.27F, -10.44F, false);
                        path.close();
                        path.moveTo(10.59F, 15.41F);
                        path.arcToRelative(2.0F, 2.0F, 2.83F, 0.0F, false);
                        path.lineToRelative(5.66F, -8.49F);
                        path.lineToRelative(-8.49F, 5.66F);
                        path.arcToRelative(2.0F, 2.0F, 0.0F, 2.83F, false);
                        path.close();
                        VectorIconBuilder.addPath(builder, nodes, brush);
                        icon = builder.build();
                        SettingView.speedIcon = icon;
                    }
                    SettingItem.create(string, string2, str, null, scope, icon, false, false, composer, (intValue << 12) & 0xe000, 200);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                SettingScope scope = (SettingScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String string = StringResources.getString(R.string.label_quality_lock, composer);
                    String string2 = StringResources.getString(R.string.desc_quality_lock, composer);
                    String str = "";
                    if (Equality.equal((String) this.selection.getValue(), "0")) {
                        composer.startGroup(-798397400);
                        str = StringResources.getString(R.string.label_select, composer);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(1019526631);
                        composer.endGroup(false);
                        String option = (String) this.options.get((String) this.selection.getValue());
                        if (option != null) {
                            str = option;
                        }
                    }
                    // The icon is built once and cached.
                    VectorIcon icon = AppIcons.tvIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.Tv", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidBrush brush = new SolidBrush(-72057594037927936L);
                        IconPathBuilder path = new IconPathBuilder();
                        path.moveTo(21.0F, 3.0F);
                        path.lineTo(3.0F, 3.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(12.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(5.0F);
                        path.curveToRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                        path.lineTo(23.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        path.moveTo(21.0F, 17.0F);
                        path.lineTo(3.0F, 17.0F);
                        path.lineTo(3.0F, 5.0F);
                        path.horizontalLineToRelative(18.0F);
                        path.verticalLineToRelative(12.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        icon = builder.build();
                        AppIcons.tvIcon = icon;
                    }
                    SettingItem.create(string, string2, str, null, scope, icon, false, false, composer, (intValue << 12) & 0xe000, 200);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                SettingScope scope = (SettingScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    String string = StringResources.getString(R.string.label_theme, composer);
                    String string2 = StringResources.getString(R.string.desc_theme, composer);
                    String str = (String) this.options.get((String) this.selection.getValue());
                    if (str == null) {
                        str = "";
                    }
                    // The icon is built once and cached.
                    VectorIcon icon = SettingItem.brightnessIcon;
                    if (icon == null) {
                        VectorIconBuilder builder = new VectorIconBuilder("Filled.BrightnessMedium", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        SolidBrush brush = new SolidBrush(-72057594037927936L);
                        IconPathBuilder path = new IconPathBuilder();
                        path.moveTo(20.0F, 15.31F);
                        path.lineTo(23.31F, 12.0F);
                        path.lineTo(20.0F, 8.69F);
                        path.verticalLineTo(4.0F);
                        path.horizontalLineToRelative(-4.69F);
                        path.lineTo(12.0F, 0.69F);
                        path.lineTo(8.69F, 4.0F);
                        path.horizontalLineTo(4.0F);
                        path.verticalLineToRelative(4.69F);
                        path.lineTo(0.69F, 12.0F);
                        path.lineTo(4.0F, 15.31F);
                        path.verticalLineTo(20.0F);
                        path.horizontalLineToRelative(4.69F);
                        path.lineTo(12.0F, 23.31F);
                        path.lineTo(15.31F, 20.0F);
                        path.horizontalLineTo(20.0F);
                        path.verticalLineToRelative(-4.69F);
                        path.close();
                        path.moveTo(12.0F, 18.0F);
                        path.verticalLineTo(6.0F);
                        path.curveToRelative(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        path.reflectiveCurveToRelative(-2.69F, 6.0F, -6.0F, 6.0F);
                        path.close();
                        VectorIconBuilder.addPath(builder, path.nodes, brush);
                        icon = builder.build();
                        SettingItem.brightnessIcon = icon;
                    }
                    SettingItem.create(string, string2, str, null, scope, icon, true, false, composer, ((intValue << 12) & 0xe000) | 0x180000, 136);
                } else {
                    composer.skipCurrentGroup();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
