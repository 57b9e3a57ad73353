/*
 * Draws the overlay's menu row and, while the view model's settings flag is true, a dialog holding
 * the settings screen. The settings rows read AppSettings StateFlows as Compose state, and the
 * pickers write back through AppSettings.saveStringSetting. Whether the dialog and the paywall are
 * open lives in MutableStates that click lambdas set and close lambdas clear. The remember helper
 * keeps values in the composer's slots so they survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SettingsKt;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;
import com.wellatia.blocktube.database.db.BlockDatabase;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The root content of MainActivity's Compose overlay (lowered: Composer and changed flags): the
 * menu bar: its settings item opens the settings screen in a dialog, whose upgrade banner opens
 * the paywall; its picture-in-picture item puts the playing video in a PiP window; its replay item
 * opens the A-B replay sections sheet.
 */
public final class MainContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final int kind;

    public MainContent(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The view model's flag, which the leave hint reads: no PiP while the settings are open.
        MutableState<Boolean> settingsOpen = activity.getViewModel().isSettingsOpen();
        // Emits the settings, picture-in-picture, timer and replay items in that order inside the
        // Row. Each item handles its own click.
        Function3<Object, Composer, Integer, Unit> menu = (row, c, flags) -> {
            MenuItems.iconItem(SettingsKt.getSettings(Icons.Filled.INSTANCE), null,
                    StringResources_androidKt.stringResource(R.string.menu_settings, c, 0), () -> {
                        // Setting the flag recomposes the content, which then takes the dialog
                        // branch below.
                        settingsOpen.setValue(true);
                        return Unit.INSTANCE;
                    }, c, 0, 2);
            CoroutineIntrinsics.pipModeMenuItem((Function0<Unit>) () -> {
                Preferences.controller().enterPictureInPicture(true);
                return Unit.INSTANCE;
            }, c, 0);
            TimerMenuItem.item(activity, c, 0);
            ReplayMenuItem.showReplayDialog(0, c);
            return Unit.INSTANCE;
        };
        // The row fills the width, spaces the items evenly and centres them vertically.
        RowKt.Row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getCenterVertically(),
                (Function3) ComposeContent.lambda(-1404125441, menu, composer), composer, 3072, 0);
        // Each branch opens a replace group with its own key, so the dialog's slots are kept apart
        // from the empty branch. The empty group keeps the group structure the same shape.
        if ((Boolean) settingsOpen.getValue()) {
            composer.startReplaceGroup(-1404125442);
            // By default DialogProperties dismisses on back press or an outside tap, and both
            // routes clear the flag here.
            Function0<Unit> close = () -> {
                settingsOpen.setValue(false);
                return Unit.INSTANCE;
            };
            AndroidDialog_androidKt.Dialog(close, new DialogProperties(), (Function2) ComposeContent.lambda(-1404125443, settings(), composer), composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1404125444);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }

    /** The settings screen: the upgrade banner, the audio settings list, then the player settings, over the app's settings. */
    private Function2<Composer, Integer, Unit> settings() {
        return (c, flags) -> {
            // Seeded once from the current audioModeCode. Later emissions of that flow do not
            // reach this state, because remember returns the cached one. The same state is passed
            // to AudioSettingsContent twice.
            MutableState audioMode = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(AppSettings.audioModeCode.getValue(), SnapshotStateKt.structuralEqualityPolicy()));
            // The audio mode options hold a single entry, mapping the code "noti" to its label.
            Map modes = MapsKt.mapOf(new kotlin.Pair<>("noti", StringResources_androidKt.stringResource(R.string.label_audio_mode, c, 0)));
            AudioSettingsContent audio = new AudioSettingsContent(audioMode, activity, state(AppSettings.adBlock, c), state(AppSettings.adMute, c),
                    modes, audioMode, state(AppSettings.useAudioRepeat, c), state(AppSettings.useMediaController, c),
                    state(AppSettings.disConnectBluetooth, c), state(AppSettings.useSwipeRefresh, c));
            // Each picker map has a single entry: speed 1.0f shown as "1.0", and quality "0" shown
            // with the select label.
            Map speeds = MapsKt.mapOf(new kotlin.Pair<>(1.0f, "1.0"));
            Map qualities = MapsKt.mapOf(new kotlin.Pair<>("0", StringResources_androidKt.stringResource(R.string.label_select, c, 0)));
            SettingsScreenLambda player = new SettingsScreenLambda(speeds, qualities, state(AppSettings.addictedBlock, c), state(AppSettings.mainVideoPlay, c),
                    state(AppSettings.playbackSpeed, c), state(AppSettings.quality, c));
            // This state lives in the dialog's composition. Closing the dialog removes it, so the
            // paywall starts closed each time the settings open.
            MutableState paywallOpen = (MutableState) remember(c, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));
            // Builds the scrolling column's content: the upgrade banner, the audio settings, the
            // player settings, then playerSettings.
            Function3<Object, Composer, Integer, Unit> list = (column, c3, f3) -> {
                BillingScreens.ProBanner(() -> {
                    paywallOpen.setValue(true);
                    return Unit.INSTANCE;
                }, c3, 0);
                audio.invoke(column, c3, f3);
                player.invoke(column, c3, f3);
                playerSettings(c3);
                return Unit.INSTANCE;
            };
            Function3<Object, Composer, Integer, Unit> card = (column, c2, f2) -> {
                // The column scrolls vertically, from a remembered scroll state that starts at 0.
                ColumnKt.Column(ScrollKt.verticalScroll(Modifier.Companion, ScrollKt.rememberScrollState(0, c2, 0, 1), true, null, false),
                        Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) ComposeContent.lambda(-1404125445, list, c2), c2, 3072, 0);
                return Unit.INSTANCE;
            };
            CardKt.Card(Modifier.Companion, null, null, null, null, (Function3) ComposeContent.lambda(-1404125446, card, c), c, 0, 30);
            if ((Boolean) paywallOpen.getValue()) {
                // The paywall: a bottom sheet whose content is the sheet that slides the purchase flow in.
                c.startReplaceGroup(-1404125447);
                Function0<Unit> close = () -> {
                    paywallOpen.setValue(false);
                    return Unit.INSTANCE;
                };
                // Dismissing the sheet clears paywallOpen. PremiumLambda(25) supplies the sheet's
                // content.
                ComposeContent.call(ModalBottomSheetKt.class, null, "ModalBottomSheet", close, null, null, 0f, null, 0L, 0L, 0f, 0L, null, null, null,
                        ComposeContent.lambda(-1404125448, new PremiumLambda(25), c), c, 0, 0, 0xffe);
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1404125449);
                c.endReplaceGroup();
            }
            return Unit.INSTANCE;
        };
    }

    /** The mini-player position and theme pickers, then the saved times (read when the screen opens). */
    private void playerSettings(Composer c) {
        // Each key equals its label. A pick saves the key under "miniPosition", and the row only
        // shows the new value once AppSettings.miniPosition emits it.
        Map positions = MapsKt.mapOf(new kotlin.Pair<>("last", "last"), new kotlin.Pair<>("left", "left"), new kotlin.Pair<>("right", "right"));
        State position = state(AppSettings.miniPosition, c);
        ComposeScreens.showMapWhenEnabled(StringResources_androidKt.stringResource(R.string.label_mini_player_position, c, 0), positions, position.getValue(),
                (Function1<Object, Unit>) value -> {
                    AppSettings.saveStringSetting("miniPosition", (String) value);
                    return Unit.INSTANCE;
                }, (Function3) ComposeContent.lambda(-1404125450, new PlayerSettingsContent(positions, position, 1), c), c, 0);
        Map themes = MapsKt.mapOf(new kotlin.Pair<>("default", "default"), new kotlin.Pair<>("light", "light"), new kotlin.Pair<>("dark", "dark"));
        State theme = state(AppSettings.theme, c);
        ComposeScreens.showMapWhenEnabled(StringResources_androidKt.stringResource(R.string.label_theme, c, 0), themes, theme.getValue(),
                (Function1<Object, Unit>) value -> {
                    AppSettings.saveStringSetting("theme", (String) value);
                    return Unit.INSTANCE;
                }, (Function3) ComposeContent.lambda(-1404125451, new PlayerSettingsContent(themes, theme, 4), c), c, 0);
        // On the first composition getAll runs synchronously while composing. After that the
        // remembered list is reused.
        State times = (State) remember(c, () -> SnapshotStateKt.mutableStateOf(BlockDatabase.Companion.getInstance(activity).timeDao().getAll(),
                SnapshotStateKt.structuralEqualityPolicy()));
        Function4 row = (Function4) ComposeContent.lambda(-1404125452, new PageContentLambda(1, null, times), c);
        Function1<LazyListScope, Unit> list = scope -> {
            // The item count comes from the list size, with no keys and a null content type. The
            // row lambda receives each index and reads times itself.
            scope.items(((List) times.getValue()).size(), null, index -> null, row);
            return Unit.INSTANCE;
        };
        // heightIn(0, 300) bounds the LazyColumn. It sits inside a vertically scrolling Column,
        // and a LazyColumn given unbounded height there fails at measure time.
        LazyDslKt.LazyColumn((Modifier) ComposeContent.call(SizeKt.class, null, "heightIn", Modifier.Companion, 0f, 300f), null, null, false, null, null, null, false, null, list, c, 0, 0x1fe);
    }

    private static State state(StateFlow flow, Composer composer) {
        // collectAsState starts from the StateFlow's current value, so the first frame already
        // shows the setting.
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    /**
     * Slots are positional, so the calls must come in the same order on every composition. The
     * first pass finds Empty and runs create. Later passes return the stored value, and create is
     * never rerun even if its inputs change.
     */
    private static Object remember(Composer composer, Function0 create) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = create.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
