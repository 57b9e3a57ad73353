/*
 * invoke takes the open action, the Composer and a change mask, and then either emits one
 * SettingItem.create row or skips to the end of the group. The branches differ mainly in strings,
 * icon, how the selection is looked up in options and the constant flags given to create.
 * selection is read on each run, so the row's label follows the State's current value.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BrightnessMediumKt;
import androidx.compose.material.icons.filled.FileUploadKt;
import androidx.compose.material.icons.filled.MusicNoteKt;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.material.icons.filled.TvKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.wellatia.blocktube.R;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rows of the settings pickers (lowered composable lambdas, one per variant): audio mode (0),
 * mini-player position (1), speed lock (2), quality lock (3) and theme (any other). Each shows its
 * title, description and the label of the selected option; the receiver is the picker's open
 * action, which the row runs when tapped.
 */
public final class PlayerSettingsContent implements Function3<Object, Object, Object, Object> {
    /**
     * Values other than 0 to 3 all fall through to the theme row.
     */
    public final int variant;
    /**
     * Maps a selection value to its display label: variant 2 looks it up with a Float key, and the
     * others use the String value. A missing label shows as an empty string.
     */
    public final Map options;
    public final State selection;

    public PlayerSettingsContent(Map options, State selection, int variant) {
        this.variant = variant;
        this.options = options;
        this.selection = selection;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Function0 scope = (Function0) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() serves only as a null check: a null action throws
                // NullPointerException before anything is composed.
                scope.getClass();
                // Bits 1 to 3 of the mask carry the action's change state. When they are 0 the
                // state is unknown, so composer.changed decides it: 4 for changed, 2 for the same
                // as before.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                // The first argument is true unless bits 0, 1 and 4 of the mask read exactly 18
                // (bits 1 and 4 set, bit 0 clear), and bit 0 is passed on separately. When
                // shouldExecute says no, skipToGroupEnd keeps the row emitted earlier.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    String string = StringResources_androidKt.stringResource(R.string.label_audio_mode, composer, 0);
                    String string2 = StringResources_androidKt.stringResource(R.string.desc_audio_mode, composer, 0);
                    String str = (String) this.options.get((String) this.selection.getValue());
                    // The shift and mask move the action's change bits from bits 1 to 3 up to bits
                    // 13 to 15, the slot of create's fifth argument, which is the action itself.
                    // In 200, bits 3, 6 and 7 are set, matching the null and the two false
                    // arguments.
                    SettingItem.create(string, string2, str == null ? "" : str, null, scope, MusicNoteKt.getMusicNote(Icons.Filled.INSTANCE), false, false, composer, (intValue << 12) & 0xe000, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 scope = (Function0) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    String string = StringResources_androidKt.stringResource(R.string.label_mini_player_position, composer, 0);
                    String string2 = StringResources_androidKt.stringResource(R.string.desc_mini_player_position, composer, 0);
                    String str = (String) this.options.get((String) this.selection.getValue());
                    if (str == null) {
                        str = "";
                    }
                    ImageVector icon = FileUploadKt.getFileUpload(Icons.Filled.INSTANCE);
                    // 0xc00000 sets bits 22 and 23, inside the bits 22 to 24 of the eighth
                    // argument, the literal true. 72 leaves bit 7 clear, since this row passes
                    // true in that position.
                    SettingItem.create(string, string2, str, null, scope, icon, false, true, composer, ((intValue << 12) & 0xe000) | 0xc00000, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function0 scope = (Function0) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    String string = StringResources_androidKt.stringResource(R.string.label_speed_lock, composer, 0);
                    String string2 = StringResources_androidKt.stringResource(R.string.desc_play_speed, composer, 0);
                    // Here the selection holds a number. floatValue autoboxes it to a Float key,
                    // so a label is found only when options uses Float keys; a Double or Integer
                    // key of the same value does not match.
                    String str = (String) this.options.get(((Number) this.selection.getValue()).floatValue());
                    if (str == null) {
                        str = "";
                    }
                    ImageVector icon = SpeedKt.getSpeed(Icons.Filled.INSTANCE);
                    SettingItem.create(string, string2, str, null, scope, icon, false, false, composer, (intValue << 12) & 0xe000, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Function0 scope = (Function0) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    String string = StringResources_androidKt.stringResource(R.string.label_quality_lock, composer, 0);
                    String string2 = StringResources_androidKt.stringResource(R.string.desc_quality_lock, composer, 0);
                    String str = "";
                    // A selection of "0" shows the localized select text, so an option stored
                    // under "0" is never shown.
                    if (Intrinsics.areEqual((String) this.selection.getValue(), "0")) {
                        // Each branch sits in its own replace group with a distinct key, which
                        // keeps composition slots aligned when the selection switches between "0"
                        // and other values. The second group is empty because options.get composes
                        // nothing.
                        composer.startReplaceGroup(-798397400);
                        str = StringResources_androidKt.stringResource(R.string.label_select, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1019526631);
                        composer.endReplaceGroup();
                        String option = (String) this.options.get((String) this.selection.getValue());
                        if (option != null) {
                            str = option;
                        }
                    }
                    ImageVector icon = TvKt.getTv(Icons.Filled.INSTANCE);
                    SettingItem.create(string, string2, str, null, scope, icon, false, false, composer, (intValue << 12) & 0xe000, 200);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 scope = (Function0) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(scope) ? 4 : 2;
                }
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    String string = StringResources_androidKt.stringResource(R.string.label_theme, composer, 0);
                    String string2 = StringResources_androidKt.stringResource(R.string.desc_theme, composer, 0);
                    String str = (String) this.options.get((String) this.selection.getValue());
                    if (str == null) {
                        str = "";
                    }
                    ImageVector icon = BrightnessMediumKt.getBrightnessMedium(Icons.Filled.INSTANCE);
                    // 0x180000 sets bits 19 and 20, inside the bits 19 to 21 of the seventh
                    // argument, the literal true here. 136 sets bits 3 and 7, matching the null
                    // and the remaining false.
                    SettingItem.create(string, string2, str, null, scope, icon, true, false, composer, ((intValue << 12) & 0xe000) | 0x180000, 136);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
