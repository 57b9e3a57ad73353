/*
 * Builds the replay sections screen as a Compose content function that the caller invokes with a
 * scope, a composer and flags. The constructor captures the flags and state objects the screen
 * reads; click handlers built here receive the same state objects. invoke lays out a scrollable
 * full-width column and, when the player state allows it, hands over to editor, which draws the
 * range slider, step buttons, section rows and action buttons. The row, styled and text helpers
 * wrap Compose layout and text calls, and remember caches a handler in the composer's slot table
 * for its call site. Each if/else in invoke and editor opens its own replace group, so the
 * composer sees a stable structure whichever branch runs.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import com.wellatia.blocktube.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

/**
 * Composable content of the replay sections screen: the replay-all switch, the range slider with
 * step buttons, the list of added sections and the loop/apply controls.
 */
public final class ReplaySectionsContent implements Function3<Object, Composer, Integer, Unit> {
   public final String itemId;
   /**
    * When true, editor shows the overlap warning and the add button is disabled.
    */
   public final boolean overlapping;
   /**
    * Read as the checked value of the replay-all switch; the switch's change handler is built
    * without this state.
    */
   public final State enabled;
   /**
    * Must be true, together with a positive duration, before the section editor is drawn.
    */
   public final State playerReady;
   /**
    * Upper bound of the slider's value range, which always starts at 0; it is also handed to most
    * of the editor's handlers.
    */
   public final MutableFloatState duration;
   /**
    * When true, keeps the clear button enabled even while the section list is empty.
    */
   public final State headerActionVisible;
   /**
    * Holds a 0-based section index or null; a non-null value shows the edit label and the update
    * button, and marks the matching row as selected.
    */
   public final MutableState selectedIndex;
   /**
    * Supplies the start (lower handle) of the slider's value and the first value of the range
    * text.
    */
   public final MutableFloatState rangeEnd;
   /**
    * Supplies the end (upper handle) of the slider's value and the second value of the range text.
    */
   public final MutableFloatState rangeStart;
   /**
    * Boolean that picks the label under the slider: true shows the start-time label, false the
    * end-time label.
    */
   public final MutableState edit;
   /**
    * Holds a String or null; editor shows a non-null value as a warning line below the sections.
    */
   public final MutableState editIndex;
   /**
    * Holds the section list; editor reads it through ReplayUtil.listValue and passes this state to
    * every list-changing handler.
    */
   public final MutableState playing;
   public final boolean canAdd;
   public final String sourceId;
   /**
    * Checked value of the loop-all switch; also passed to the apply handler.
    */
   public final MutableState loopAll;
   /**
    * Read by nothing here except the apply handler, which receives it.
    */
   public final MutableState loop;

   /**
    * Stores the references as given, with no checks. Because handlers and composition share these
    * state objects, a write from a handler is seen by the next recomposition.
    */
   public ReplaySectionsContent(String itemId, boolean overlapping, State enabled, State playerReady, MutableFloatState duration, State headerActionVisible, MutableState selectedIndex, MutableFloatState rangeEnd, MutableFloatState rangeStart, MutableState edit, MutableState editIndex, MutableState playing, boolean canAdd, String sourceId, MutableState loopAll, MutableState loop) {
      this.itemId = itemId;
      this.overlapping = overlapping;
      this.enabled = enabled;
      this.playerReady = playerReady;
      this.duration = duration;
      this.headerActionVisible = headerActionVisible;
      this.selectedIndex = selectedIndex;
      this.rangeEnd = rangeEnd;
      this.rangeStart = rangeStart;
      this.edit = edit;
      this.editIndex = editIndex;
      this.playing = playing;
      this.canAdd = canAdd;
      this.sourceId = sourceId;
      this.loopAll = loopAll;
      this.loop = loop;
   }

   /**
    * Emits the whole screen under one column. The section editor appears only when the player
    * is ready and the duration is positive; otherwise a single message is shown.
    */
   @Override
   public final Unit invoke(Object scope, Composer composer, Integer flags) {
      // Modifier.Companion is the empty modifier, used as the base for the weighted text column in
      // the header row.
      Modifier modifier = Modifier.Companion;
      Function3<Object, Composer, Integer, Unit> column = (s, c, f) -> {
         styled(StringResources_androidKt.stringResource(R.string.msg_replay_title, c, 0), HEADLINE, c);
         row(Arrangement.INSTANCE.getSpaceBetween(), c, 1, (r, c2) -> {
            Function3<Object, Composer, Integer, Unit> texts = (s2, c3, f3) -> {
               styled(StringResources_androidKt.stringResource(R.string.label_replay_all, c3, 0), TITLE, c3);
               styled(StringResources_androidKt.stringResource(R.string.desc_replay_all, c3, 0), CAPTION, c3);
               return Unit.INSTANCE;
            };
            // weight 1 with fill true gives the two texts all the width the switch does not need,
            // so the switch stays at the row's end.
            ColumnKt.Column(r.weight(modifier, 1.0f, true), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                  (Function3) ComposeContent.lambda(114667391, texts, c2), c2, 0, 0);
            // The handler is remembered, so the same SwitchChangeLambda instance is reused at this
            // position on every recomposition.
            SwitchKt.Switch((Boolean) this.enabled.getValue(), (Function1) remember(c2, () -> new SwitchChangeLambda(25)), null, null, true, null, null, c2, 0, 0x6c);
         });
         // Written as !(duration <= 0), so zero and negative durations hide the editor, but a NaN
         // duration passes the test.
         if ((Boolean) this.playerReady.getValue() && !(this.duration.getFloatValue() <= 0.0F)) {
            // The two branches use different group keys so the composer never mixes the editor's
            // slots with the message's slots.
            c.startReplaceGroup(115773500);
            editor(c);
            c.endReplaceGroup();
         } else {
            c.startReplaceGroup(115652414);
            text(StringResources_androidKt.stringResource(R.string.msg_replay_not_player, c, 0), c);
            c.endReplaceGroup();
         }
         return Unit.INSTANCE;
      };
      // The scroll state is remembered, so the scroll position survives recomposition; the content
      // keeps full width.
      ColumnKt.Column(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifier, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false),
            Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), (Function3) ComposeContent.lambda(114667390, column, composer), composer, 0, 0);
      return Unit.INSTANCE;
   }

   /** The section editor: the range with its slider and step buttons, add/update, the sections, clear and apply. */
   private void editor(Composer composer) {
      MutableFloatState duration = this.duration;
      MutableFloatState rangeEnd = this.rangeEnd;
      MutableFloatState rangeStart = this.rangeStart;
      MutableState edit = this.edit;
      MutableState editIndex = this.editIndex;
      MutableState selectedIndex = this.selectedIndex;
      // The state named playing is used as the section list throughout the editor.
      MutableState sections = this.playing;
      MutableState loopAll = this.loopAll;
      styled(StringResources_androidKt.stringResource(R.string.label_replay_section, composer, 0), TITLE, composer);
      Integer editedIndex = (Integer) selectedIndex.getValue();
      if (editedIndex != null) {
         composer.startReplaceGroup(116856857);
         // The label shows a 1-based number: a selected index of 0 displays as 1.
         text(StringResources_androidKt.stringResource(R.string.label_replay_edit_section, new Object[]{editedIndex + 1}, composer, 0), composer);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(117123612);
         composer.endReplaceGroup();
      }
      // The first value is read from rangeEnd and the second from rangeStart; the slider uses the
      // same order.
      text(StringResources_androidKt.stringResource(R.string.msg_replay_range,
            new Object[]{ReplayUtil.formatDuration(rangeEnd.getFloatValue()), ReplayUtil.formatDuration(rangeStart.getFloatValue())}, composer, 0), composer);
      // The slider's allowed range is 0..duration; with a duration of 90 both handles can move
      // between 0 and 90.
      SliderKt.RangeSlider(RangesKt.rangeTo(rangeEnd.getFloatValue(), rangeStart.getFloatValue()),
            (Function1) remember(composer, () -> new RangeChangeLambda(rangeEnd, rangeStart, edit, editIndex, 8)), Modifier.Companion, true,
            RangesKt.rangeTo(0.0F, duration.getFloatValue()), null, null, null, null, null, null, null, 0, composer, 0, 0, 0x1FE0);
      text(StringResources_androidKt.stringResource((Boolean) edit.getValue() ? R.string.label_replay_start_time : R.string.label_replay_end_time, composer, 0), composer);
      row(Arrangement.INSTANCE.getStart(), composer, 2, (r, c) -> {
         // Step buttons that shift the edited handle by the given number of seconds
         for (kotlin.Pair<Float, String> step : CollectionsKt.listOf(new kotlin.Pair<>(-10.0F, "\u221210"), new kotlin.Pair<>(-1.0F, "\u22121"),
               new kotlin.Pair<>(1.0F, "+1"), new kotlin.Pair<>(10.0F, "+10"))) {
            float stepValue = step.getFirst();
            // Casting the step to int gives four distinct group keys (−10, −1, 1, 10), so each
            // button's remembered handler keeps its own slot.
            c.startReplaceGroup((int) stepValue);
            // Each button has weight 1, so the four share the row width equally.
            ButtonKt.OutlinedButton((Function0) remember(c, () -> new StepLambda(stepValue, edit, rangeEnd, rangeStart, duration, editIndex)), r.weight(Modifier.Companion, 1.0F, true),
                  true, null, null, null, null, null, null, (Function3) ComposeContent.lambda(-190054615, ReplayContentParts.label(step.getSecond()), c), c, 0, 0x1f8);
            c.endReplaceGroup();
         }
      });
      // Full-width preview button; its handler is the only user of itemId.
      ButtonKt.OutlinedButton((Function0) remember(composer, () -> new SectionLambda(edit, duration, rangeEnd, rangeStart, editIndex, this.itemId)),
            SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, null, null, null, null, null, null, (Function3) ComposeContent.lambda(-190054616, ReplayContentParts.previewContent, composer), composer, 0, 0x1f8);
      boolean overlapping = this.overlapping;
      if (overlapping) {
         composer.startReplaceGroup(120235640);
         styled(StringResources_androidKt.stringResource(R.string.msg_replay_overlap, composer, 0), WARNING, composer);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(120472604);
         composer.endReplaceGroup();
      }
      boolean canAdd = this.canAdd;
      row(Arrangement.INSTANCE.getStart(), composer, 3, (r, c) -> {
         // The update button exists only while a section is selected.
         if (selectedIndex.getValue() != null) {
            c.startReplaceGroup(-2124702736);
            ButtonKt.OutlinedButton((Function0) remember(c, () -> new SectionLambda(selectedIndex, sections, duration, rangeEnd, rangeStart, editIndex, 3)), Modifier.Companion,
                  true, null, null, null, null, null, null, (Function3) ComposeContent.lambda(-2124702737, ReplayContentParts.updateContent, c), c, 0, 0x1f8);
            c.endReplaceGroup();
         } else {
            c.startReplaceGroup(-2124565313);
            c.endReplaceGroup();
         }
         // This handler is built anew on every composition rather than remembered. The button is
         // enabled only when canAdd is true and overlapping is false; for example canAdd true with
         // overlapping true leaves it disabled.
         ButtonKt.Button(new ColorPickerAction(selectedIndex, canAdd, overlapping, sections, rangeEnd, rangeStart, duration, editIndex, this.sourceId),
               r.weight(Modifier.Companion, 1.0F, true), canAdd && !overlapping, null, null, null, null, null, null,
               (Function3) ComposeContent.lambda(1955066995, ReplayContentParts.addLabel(selectedIndex), c), c, 0, 0x1f8);
      });
      // Read once per composition; the count text, the row loop, the loop-all check and the
      // enabled states of clear and apply all use this same list.
      List list = ReplayUtil.listValue(sections);
      // The count text uses the current list size; an empty list shows 0. The leading space
      // separates the tap-to-edit hint from the count text.
      text(StringResources_androidKt.stringResource(R.string.label_replay_added_sections, new Object[]{list.size()}, composer, 0)
            + (list.isEmpty() ? "" : " " + StringResources_androidKt.stringResource(R.string.desc_replay_tap_to_edit, composer, 0)), composer);
      // The add hint shows only when the list is empty.
      if (list.isEmpty()) {
         composer.startReplaceGroup(122025611);
         styled(StringResources_androidKt.stringResource(R.string.desc_replay_add_hint, composer, 0), CAPTION, composer);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(122275068);
         composer.endReplaceGroup();
      }
      for (int index = 0; index < list.size(); index++) {
         Section section = (Section) list.get(index);
         Integer selected = (Integer) selectedIndex.getValue();
         // A row counts as selected only when selectedIndex equals this row's 0-based position.
         boolean isSelected = selected != null && selected == index;
         int rowIndex = index;
         // The movable group is keyed by the section object, so when the list is reordered each
         // row's composer state moves with its section instead of staying at its old position.
         composer.startMovableGroup(1112326655, section);
         row(Arrangement.INSTANCE.getStart(), composer, 4, (r, c) -> {
            // isSelected and rowIndex are fixed when the row is composed, so the click handler
            // sees the selection as it was drawn.
            Modifier clickable = ComposeContent.clickable(Modifier.Companion, new SelectSectionLambda(isSelected, rowIndex, selectedIndex, sections, duration, rangeEnd, rangeStart, editIndex, edit));
            row(clickable, Arrangement.INSTANCE.getStart(), c, 5, (r2, c2) -> {
               // Rows are numbered from 1, matching the edit label above.
               text(String.valueOf(rowIndex + 1), c2);
               text(ReplayUtil.formatDuration(section.getStart()) + " ~ " + ReplayUtil.formatDuration(section.getEnd()), c2);
            });
            SpacerKt.Spacer(r.weight(Modifier.Companion, 1.0F, true), c, 0);
            ButtonKt.TextButton(new CountLambda(section, rowIndex, sections), Modifier.Companion, true, null, null, null, null, null, null,
                  (Function3) ComposeContent.lambda(1112326656, ReplayContentParts.decreaseContent, c), c, 0, 0x1f8);
            // A count of 0 shows the infinite label; any other count is formatted into the count
            // label, e.g. 3.
            text(section.getCount() == 0 ? StringResources_androidKt.stringResource(R.string.label_replay_infinite, c, 0)
                  : StringResources_androidKt.stringResource(R.string.label_replay_count, new Object[]{section.getCount()}, c, 0), c);
            // The increase handler takes the index first and the section second, the reverse of
            // the decrease handler's argument order.
            ButtonKt.TextButton(new CountLambda(rowIndex, section, sections), Modifier.Companion, true, null, null, null, null, null, null,
                  (Function3) ComposeContent.lambda(1112326657, ReplayContentParts.increaseContent, c), c, 0, 0x1f8);
            // Removal receives the selection and range states as well as the list, so its handler
            // has access to everything the editor shows.
            IconButtonKt.IconButton(new RemoveSectionLambda(rowIndex, sections, selectedIndex, duration, rangeEnd, rangeStart, editIndex), Modifier.Companion, true, null, null,
                  (kotlin.jvm.functions.Function2) ComposeContent.lambda(1112326658, ReplayContentParts.removeContent, c), c, 0, 0x18);
         });
         composer.endMovableGroup();
      }
      // The loop-all toggle appears only with two or more sections.
      if (list.size() > 1) {
         composer.startReplaceGroup(125142258);
         row(Arrangement.INSTANCE.getSpaceBetween(), composer, 6, (r, c) -> {
            text(StringResources_androidKt.stringResource(R.string.label_replay_loop_all, c, 0), c);
            // Unlike the header switch, this handler is created anew on each composition.
            SwitchKt.Switch((Boolean) loopAll.getValue(), new ToggleLambda(loopAll, 6), null, null, true, null, null, c, 0, 0x6c);
         });
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(125582396);
         composer.endReplaceGroup();
      }
      // A null value hides the message line.
      String errorMessage = (String) editIndex.getValue();
      if (errorMessage == null) {
         composer.startReplaceGroup(125615348);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(125615349);
         // Drawn in the small body style with the theme's error colour.
         styled(errorMessage, WARNING, composer);
         composer.endReplaceGroup();
      }
      row(Arrangement.INSTANCE.getEnd(), composer, 7, (r, c) -> {
         // Clear is enabled while section replay is on or the list has at least one section.
         ButtonKt.TextButton(new ClearLambda(sections, duration, rangeEnd, rangeStart, editIndex, 2), Modifier.Companion,
               (Boolean) this.headerActionVisible.getValue() || !list.isEmpty(), null, null, null, null, null, null,
               (Function3) ComposeContent.lambda(125615350, ReplayContentParts.clearContent, c), c, 0, 0x1f8);
         // Apply is enabled only when at least one section exists; its handler receives the list,
         // the loop-all state and the loop state.
         ButtonKt.Button(new ApplyLambda(24, sections, loopAll, this.loop), Modifier.Companion, !list.isEmpty(), null, null, null, null, null, null,
               (Function3) ComposeContent.lambda(125615351, ReplayContentParts.confirmContent, c), c, 0, 0x1f8);
      });
   }

   /**
    * Lets row callers receive the RowScope and composer directly, without the cast done in the row
    * helper.
    */
   private interface RowContent {
      void invoke(RowScope row, Composer composer);
   }

   /**
    * Shorthand for a full-width row.
    */
   private static void row(Arrangement.Horizontal arrangement, Composer composer, int key, RowContent content) {
      row(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), arrangement, composer, key, content);
   }

   private static void row(Modifier modifier, Arrangement.Horizontal arrangement, Composer composer, int key, RowContent content) {
      Function3<Object, Composer, Integer, Unit> body = (r, c, f) -> {
         content.invoke((RowScope) r, c);
         return Unit.INSTANCE;
      };
      // Children are vertically centred. Subtracting key from a fixed base gives each call site
      // its own lambda key; key 3, for example, gives −1353600071.
      RowKt.Row(modifier, arrangement, Alignment.Companion.getCenterVertically(), (Function3) ComposeContent.lambda(-1353600068 - key, body, composer), composer, 0, 0);
   }

   /**
    * Text kinds for styled; only WARNING also changes the colour.
    */
   private static final int HEADLINE = 0;
   private static final int TITLE = 1;
   private static final int CAPTION = 2;
   private static final int WARNING = 3;

   /** A text in the theme's headline, title or caption style, or a caption in the warning (error) colour. */
   private static void styled(String value, int kind, Composer composer) {
      Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
      // Any kind other than HEADLINE or TITLE falls through to bodySmall, so CAPTION and WARNING
      // share a style and differ only in colour.
      TextStyle style = kind == HEADLINE ? typography.getHeadlineSmall() : kind == TITLE ? typography.getTitleMedium() : typography.getBodySmall();
      // Non-warning kinds keep 0L, the same colour value the plain text helper passes.
      long color = 0L;
      if (kind == WARNING) {
         try {
            // The colour getter's JVM name is mangled (it returns a Color), so Java reaches it by name.
            color = (Long) ColorScheme.class.getMethod("getError-0d7_KjU").invoke(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
         } catch (ReflectiveOperationException e) {
            // A failed lookup or call is rethrown as IllegalStateException, so composition stops
            // instead of drawing the warning in another colour.
            throw new IllegalStateException(e);
         }
      }
      ComposeContent.text(value, null, color, style, composer);
   }

   private static void text(String value, Composer composer) {
      // Plain text: no style and the same 0L colour value as the non-warning styled kinds.
      ComposeContent.text(value, null, 0L, null, composer);
   }

   /**
    * Caches a value in the composer's slot table at the current position.
    * Composer.Companion.getEmpty() marks an unfilled slot, so create runs only on the first
    * composition at that position. The value is never refreshed while the call site stays in the
    * composition, and each call must occur in the same order on every recomposition, or it would
    * read another call's slot.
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
