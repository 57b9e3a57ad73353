/*
 * Composes the sleep timer's menu entry and its dialog. item reads three TimerState flows as
 * Compose state, so a change to the label, the running flag or the minutes recomposes it, and it
 * keeps a remembered open flag that the menu click sets and the dialog's close task clears. While
 * open, it nests Dialog, Card and Column, and the column picks the running view or the setup view.
 * button wraps each TextButton in its own keyed group with a TimerLabels label.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TimerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardKt;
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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The sleep timer's menu item (lowered composable): labelled with TimerState's label (the menu
 * text, or the time left while the timer runs), it opens the timer's dialog. The dialog shows the
 * minutes with "−" and "+" and Start (TimerStartTask with TimerCountdown), or, while the timer
 * runs, the time left and Stop (TimerState.resetTimer).
 */
public final class TimerMenuItem {
    private TimerMenuItem() {
    }

    public static void item(MainActivity activity, Composer composer, int changed) {
        composer.startReplaceGroup(-1261428001);
        // Reassigned on every composition, so it holds the activity most recently composed.
        TimerState.hostActivity = activity;
        // The flag is created false on the first composition and the same MutableState comes back
        // on later ones, so the dialog stays open across recompositions.
        MutableState open = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));
        State label = SnapshotStateKt.collectAsState(TimerState.timerLabel, null, composer, 0, 1);
        State running = SnapshotStateKt.collectAsState(TimerState.isTimerRunning, null, composer, 0, 1);
        State minutes = SnapshotStateKt.collectAsState(TimerState.timerMinutes, null, composer, 0, 1);
        // Setting open to true recomposes item, which then takes the dialog branch below.
        MenuItems.iconItem(TimerKt.getTimer(Icons.Filled.INSTANCE), null, (String) label.getValue(), () -> {
            open.setValue(true);
            return Unit.INSTANCE;
        }, composer, 0, 2);
        // Each branch opens a group with its own key, even the empty else branch, so the composer
        // can tell which branch the slots below belong to.
        if ((Boolean) open.getValue()) {
            composer.startReplaceGroup(-1261428002);
            // Serves both as the dialog's dismiss request and as the first step of the Start task.
            Function0<Unit> close = () -> {
                open.setValue(false);
                return Unit.INSTANCE;
            };
            Function3<Object, Composer, Integer, Unit> column = (scope, c, f) -> {
                ComposeContent.text(StringResources_androidKt.stringResource(R.string.menu_timer, c, 0), null, 0L, null, c);
                // Reads the collected running flag, so a change to TimerState.isTimerRunning swaps
                // the two views while the dialog is open.
                if ((Boolean) running.getValue()) {
                    c.startReplaceGroup(-1261428003);
                    ComposeContent.text((String) label.getValue(), null, 0L, null, c);
                    button(() -> {
                        TimerState.resetTimer();
                        return Unit.INSTANCE;
                    }, 21, c);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1261428004);
                    Function3<Object, Composer, Integer, Unit> row = (r, c2, f2) -> {
                        button(() -> {
                            // The minus button stops at 1: from 5 it goes to 4, and at 1 a press
                            // changes nothing; the plus button adds one without a check.
                            if (TimerState.timerMinutes.getValue() > 1) {
                                TimerState.timerMinutes.setValue(TimerState.timerMinutes.getValue() - 1);
                            }
                            return Unit.INSTANCE;
                        }, 19, c2);
                        ComposeContent.text(String.valueOf(minutes.getValue()), null, 0L, null, c2);
                        button(() -> {
                            TimerState.timerMinutes.setValue(TimerState.timerMinutes.getValue() + 1);
                            return Unit.INSTANCE;
                        }, 20, c2);
                        return Unit.INSTANCE;
                    };
                    RowKt.Row(Modifier.Companion, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(),
                            (Function3) ComposeContent.lambda(-1261428005, row, c), c, 3072, 0);
                    // Kind 25 runs close first and then TimerCountdown with the minutes read from
                    // the collected State, so 15 on screen starts a 15-minute countdown.
                    button(new TimerStartTask(close, TimerCountdown.INSTANCE, minutes, 25), 22, c);
                    c.endReplaceGroup();
                }
                return Unit.INSTANCE;
            };
            Function3<Object, Composer, Integer, Unit> card = (scope, c, f) -> {
                ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(),
                        (Function3) ComposeContent.lambda(-1261428006, column, c), c, 3072, 0);
                return Unit.INSTANCE;
            };
            Function2<Composer, Integer, Unit> dialog = (c, f) -> {
                CardKt.Card(Modifier.Companion, null, null, null, null, (Function3) ComposeContent.lambda(-1261428007, card, c), c, 0, 30);
                return Unit.INSTANCE;
            };
            // close is the dismiss request, so a back press or a tap outside the card also clears
            // the open flag, as default DialogProperties allow.
            AndroidDialog_androidKt.Dialog(close, new DialogProperties(), (Function2) ComposeContent.lambda(-1261428008, dialog, composer), composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1261428009);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /** A text button whose label is the TimerLabels body of the given kind. */
    private static void button(Function0 onClick, int label, Composer composer) {
        // Offsetting the key by the label kind gives each button its own group key: Stop (21) gets
        // -1261428031 and Start (22) gets -1261428032.
        composer.startReplaceGroup(-1261428010 - label);
        ButtonKt.TextButton(onClick, Modifier.Companion, true, null, null, null, null, null, null,
                (Function3) ComposeContent.lambda(-1261428011, new TimerLabels(label), composer), composer, 0, 0x1f8);
        composer.endReplaceGroup();
    }

    private static Object remember(Composer composer, Function0 create) {
        // rememberedValue returns Composer.Empty for a slot not yet filled; only then is create
        // run and its result stored, so later calls at the same slot return the stored object.
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = create.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
