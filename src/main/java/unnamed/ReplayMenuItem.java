/*
 * Composes the replay menu item and, while its sheet flag is set, a bottom sheet with the section
 * editor. The readiness, replay-all and section-replay flags are PlayerState flows collected as
 * state. Sections and section settings are PlayerState's shared mutable states. Duration, gap
 * bounds, selection, auto-fill and the editing index are remembered locally and all passed to
 * ReplaySectionsContent. Two launched effects fill in the duration and the gap; from the gap, the
 * composable works out whether it is wide enough and whether it collides with an existing section.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RepeatOneKt;
import androidx.compose.material.icons.filled.ReplayKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.res.StringResources_androidKt;

import com.wellatia.blocktube.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The replay menu item (moved from ComposeHelpers.showReplayDialog, lowered composable): labelled
 * by the replay mode in force, it opens the A-B replay sections sheet (ReplaySectionsContent) in a
 * bottom sheet. While the sheet is open and the player ready it asks the page for the video's
 * duration; the range starts on the first free gap of at least one second after the sections.
 */
public final class ReplayMenuItem {
    private ReplayMenuItem() {
    }

    public static final void showReplayDialog(final int n, final Composer composer) {
        // Closed by the last line of the method, so every path through the body stays inside this
        // one group.
        composer.startReplaceGroup(257535689);
        final State replayAll = SnapshotStateKt.collectAsState(PlayerState.replay, null, composer, 0, 1);
        final State playerReady = SnapshotStateKt.collectAsState(PlayerState.isReady, null, composer, 0, 1);
        final State replaySection = SnapshotStateKt.collectAsState(PlayerState.sectionsReplaying, null, composer, 0, 1);
        // Both messages are looked up during composition and handed to the sheet content as plain
        // strings.
        final String stringResource = StringResources_androidKt.stringResource(R.string.msg_replay_start_after_end, composer, 0);
        final String stringResource2 = StringResources_androidKt.stringResource(R.string.msg_replay_no_gap, composer, 0);
        // Remembered states survive recomposition but start again at 0, false, null or true
        // whenever this item enters the composition anew.
        final MutableFloatState totalDuration = (MutableFloatState) remember(composer, () -> PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f));
        final MutableState showSheet = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy()));
        // These are PlayerState's shared states, so edits made in the sheet are seen outside this
        // item too.
        final MutableState sections = PlayerState.replaySections;
        final MutableState sectionSettings = PlayerState.sectionSettings;
        final MutableFloatState gapStart = (MutableFloatState) remember(composer, () -> PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f));
        final MutableFloatState gapEnd = (MutableFloatState) remember(composer, () -> PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f));
        final MutableState selectedSection = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        final MutableState autoFillGap = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy()));
        final MutableState editingSectionIndex = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        final Boolean sheetVisible = (Boolean) showSheet.getValue();
        final Boolean ready = (Boolean) playerReady.getValue();
        // Restarts whenever the sheet visibility or player readiness changes.
        EffectsKt.LaunchedEffect(sheetVisible, ready, (Function2) ReplayTasks.durationTask(showSheet, playerReady, totalDuration), composer, 0);
        final Float duration = totalDuration.getFloatValue();
        // Keyed only on the duration, so the gap is recomputed when a new duration arrives, not
        // when the sections alone change.
        EffectsKt.LaunchedEffect(duration, (Function2) ReplayTasks.gapEffect(totalDuration, sections, gapStart, gapEnd), composer, 0);
        boolean hasGap;
        // A gap counts only if it spans at least one second: bounds of 30 and 30.5 give 0.5, so
        // there is no gap.
        if (gapEnd.getFloatValue() - gapStart.getFloatValue() >= 1.0f) {
            hasGap = true;
        }
        else {
            hasGap = false;
        }
        // Tests the gap against each section, skipping the one being edited. With a gap from 10 to
        // 20, a section from 15 to 25 overlaps; one from 20 to 30 does not, because 20 > 20 is
        // false, so touching ends are allowed.
        boolean overlaps = false;
        if (hasGap) {
            final float start = gapStart.getFloatValue();
            final float end = gapEnd.getFloatValue();
            final Integer editingIndex = (Integer) editingSectionIndex.getValue();
            for (IndexedValue item : (Iterable<IndexedValue>) CollectionsKt.withIndex((List) sections.getValue())) {
                final int index = item.getIndex();
                final Section section = (Section) item.getValue();
                if ((editingIndex == null || index != editingIndex.intValue()) && start < section.getEnd() && end > section.getStart()) {
                    overlaps = true;
                    break;
                }
            }
        }
        if ((Boolean) showSheet.getValue()) {
            composer.startReplaceGroup(1439692130);
            // Remembered so the dismiss callback stays the same object across recompositions.
            final Function0 t = (Function0) remember(composer, () -> (Function0<Unit>) () -> {
                showSheet.setValue(false);
                return Unit.INSTANCE;
            });
            final SheetState sheetStateHolder = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composer, 0, 2);
            final ReplaySectionsContent content = new ReplaySectionsContent(stringResource, overlaps, replayAll, playerReady, totalDuration, replaySection, editingSectionIndex, gapStart, gapEnd, autoFillGap, selectedSection, sections, hasGap, stringResource2, sectionSettings, showSheet);
            // The dismiss callback clears showSheet, and the next composition then takes the empty
            // branch and drops the sheet.
            ComposeContent.bottomSheet(t, sheetStateHolder, (Function3) ComposeContent.lambda(-1379317392, content, composer), composer);
            composer.endReplaceGroup();
        }
        else {
            // The empty replace group keeps a group in this position in both branches.
            composer.startReplaceGroup(1452199545);
            composer.endReplaceGroup();
        }
        final ImageVector icon = (Boolean) replaySection.getValue() ? RepeatOneKt.getRepeatOne(Icons.Filled.INSTANCE) : ReplayKt.getReplay(Icons.Filled.INSTANCE);
        // Section replay outranks replay-all, which outranks the plain menu label: with both flags
        // true, the section label is shown.
        String label;
        if ((Boolean) replaySection.getValue()) {
            label = StringResources_androidKt.stringResource(R.string.label_replay_section, composer, 0);
        }
        else if ((Boolean) replayAll.getValue()) {
            label = StringResources_androidKt.stringResource(R.string.label_replay_all_short, composer, 0);
        }
        else {
            label = StringResources_androidKt.stringResource(R.string.menu_replay, composer, 0);
        }
        final Function0 open = (Function0) remember(composer, () -> (Function0<Unit>) () -> {
            showSheet.setValue(true);
            return Unit.INSTANCE;
        });
        MenuItems.iconItem(icon, null, label, open, composer, 0, 2);
        composer.endReplaceGroup();
    }

    /**
     * Creates the value the first time this slot is composed and returns the stored one after
     * that. Slots are matched by call order, so the remember calls must run in the same order on
     * each pass.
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
