package unnamed;

import com.wellatia.blocktube.R;

import java.util.List;

/**
 * Composable content of the replay sections screen: the replay-all switch, the range slider with
 * step buttons, the list of added sections and the loop/apply controls.
 */
public final class ReplaySectionsContent implements TriFunction {
   public final String itemId;
   public final boolean overlapping;
   public final BooleanState enabled;
   public final MutableValue playerReady;
   public final FloatValue duration;
   public final BooleanState headerActionVisible;
   public final MutableValue selectedIndex;
   public final FloatValue rangeEnd;
   public final FloatValue rangeStart;
   public final MutableValue edit;
   public final MutableValue editIndex;
   public final MutableValue playing;
   public final boolean canAdd;
   public final String sourceId;
   public final MutableValue loopAll;
   public final MutableValue loop;

   /**
    * Stores the state holders as given. The holder passed as playing is used below as the section
    * list, and editIndex is read as the message text shown above the bottom row.
    */
   public ReplaySectionsContent(String itemId, boolean overlapping, MutableValue enabled, MutableValue playerReady, FloatValue duration, MutableValue headerActionVisible, MutableValue selectedIndex, FloatValue rangeEnd, FloatValue rangeStart, MutableValue edit, MutableValue editIndex, MutableValue playing, boolean canAdd, String sourceId, MutableValue loopAll, MutableValue loop) {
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
    * Emits the whole screen under one column node. The section editor appears only when the player
    * is ready and the duration is positive; otherwise a single message is shown. Returns the unit
    * value in both cases.
    */
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      ColumnContentScope scope = (ColumnContentScope) scopeArg;
      UiComposer composer = (UiComposer) composerArg;
      int flags = (Integer) flagsArg;
      NodeSetter setModifier = LayoutStatics.setModifier;
      NodeSetter setKeyHash = LayoutStatics.setKeyHash;
      NodeSetter setLocals = LayoutStatics.setLocals;
      NodeSetter setMeasurePolicy = LayoutStatics.setMeasurePolicy;
      RowAlignment buttonRowAlignment = LayoutStatics.buttonRowAlignment;
      RowAlignment itemRowAlignment = LayoutStatics.itemRowAlignment;
      // The body is emitted only when the composer says it must run. Otherwise skipToGroupEnd
      // keeps the previous output, and none of the remembered callbacks are touched.
      if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
         EmptyModifier modifier = EmptyModifier.INSTANCE;
         // The column is padded, limited to a width of 560, and scrolls vertically using a scroll
         // state remembered in this composition.
         UiModifier columnModifier = Scrolling.verticalScroll(Sizing.widthIn(Padding.paddingEach(Padding.paddingSymmetric(modifier, 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7), 0.0F, 560.0F, 1),
               Scrolling.rememberScrollState(composer));
         SpacedArrangement columnArrangement = new SpacedArrangement(12.0F, true, new AlignmentLambda(5));
         ColumnAlignment columnAlignment = LayoutStatics.columnAlignment;
         ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(columnArrangement, columnAlignment, composer, 6);
         int columnKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
         LocalValues columnLocals = composer.currentLocals();
         UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
         // Node setup order: open the node, create it on first insertion or reuse it on later
         // passes, set the measure policy, locals, key hash and modifier, then emit children
         // before endNode. Every row below repeats this order.
         composer.startNode();
         boolean inserting = composer.isInserting();
         ActionLambda nodeFactory = LayoutNodes.CONSTRUCTOR;
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdater.set(setLocals, composer, columnLocals);
         NodeKeys.applyKeyHash(columnKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, columnMaterialized);
         // This group stays open until the end of the chosen branch. The editor branch closes it
         // after the bottom row, and the not-ready branch closes it right after its own group. Any
         // new branch must also close it exactly once before the outer endNode.
         composer.startGroup(114667390);
         Texts.text(StringResources.get(R.string.msg_replay_title, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               ThemeValues.typography(composer).headline, composer, 0, 0, 131070);
         UiModifier headerModifier = Sizing.fillMaxWidth(modifier);
         BetweenArrangement spaceBetween = Arrangements.spaceBetween;
         RowPolicy headerPolicy = RowLayout.measurePolicy(spaceBetween, itemRowAlignment, composer, 54);
         int headerKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
         LocalValues headerLocals = composer.currentLocals();
         UiModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
         composer.startNode();
         if (composer.isInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
         NodeUpdater.set(setLocals, composer, headerLocals);
         NodeKeys.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, headerMaterialized);
         UiModifier textColumnModifier = RowModifiers.weighted();
         ColumnPolicy textColumnPolicy = ColumnLayout.measurePolicy(Arrangements.top, columnAlignment, composer, 0);
         int textColumnKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
         LocalValues textColumnLocals = composer.currentLocals();
         UiModifier textColumnMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
         composer.startNode();
         if (composer.isInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         NodeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
         NodeUpdater.set(setLocals, composer, textColumnLocals);
         NodeKeys.applyKeyHash(textColumnKeyHash, composer, setKeyHash, composer);
         NodeUpdater.set(setModifier, composer, textColumnMaterialized);
         Texts.text(StringResources.get(R.string.label_replay_all, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
               ThemeValues.typography(composer).title, composer, 0, 0, 131070);
         String replayAllDescription = StringResources.get(R.string.desc_replay_all, composer);
         TypeStyle descriptionStyle = ThemeValues.typography(composer).caption;
         Texts.text(replayAllDescription, null, ThemeValues.colors(composer).muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, descriptionStyle, composer, 0, 0, 131066);
         composer.endNode();
         // The replay-all switch reflects enabled. Its change callback is remembered once and
         // never rebuilt.
         boolean replayAll = (Boolean) this.enabled.getValue();
         Object replayAllCallback = composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (replayAllCallback == empty) {
            replayAllCallback = new SwitchChangeLambda(25);
            composer.updateRememberedValue(replayAllCallback);
         }
         Toggles.toggle(replayAll, (ValueListener) replayAllCallback, null, false, null, composer, 48, 124);
         composer.endNode();
         Dividers.divider(null, 0.0F, 0L, composer, 0, 7);
         FloatValue duration;
         // Written as !(duration <= 0), so zero and negative durations hide the editor, but a NaN
         // duration passes the test. The duration holder is assigned inside the condition. It is
         // only assigned when playerReady is true, which is exactly when the editor branch that
         // uses it runs.
         if ((Boolean) this.playerReady.getValue() && !((duration = this.duration).getFloat() <= 0.0F)) {
            // This empty group opens and closes right away, before the header row. Removing it
            // changes the group layout the composer compares between passes.
            composer.startGroup(115773500);
            composer.endGroup();
            UiModifier sectionHeaderModifier = Sizing.fillMaxWidth(modifier);
            RowPolicy sectionHeaderPolicy = RowLayout.measurePolicy(spaceBetween, itemRowAlignment, composer, 54);
            int sectionHeaderKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
            LocalValues sectionHeaderLocals = composer.currentLocals();
            UiModifier sectionHeaderMaterialized = ModifierMaterializer.materialize(composer, sectionHeaderModifier);
            composer.startNode();
            if (composer.isInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, sectionHeaderPolicy);
            NodeUpdater.set(setLocals, composer, sectionHeaderLocals);
            NodeKeys.applyKeyHash(sectionHeaderKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, sectionHeaderMaterialized);
            Texts.text(StringResources.get(R.string.label_replay_section, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                  ThemeValues.typography(composer).title, composer, 0, 0, 131070);
            BooleanState headerActionVisible = this.headerActionVisible;
            // The header action button shows only while headerActionVisible is true. Its callback
            // is created once for the slot.
            if ((Boolean) headerActionVisible.getValue()) {
               composer.startGroup(-194011779);
               Object headerAction = composer.rememberedValue();
               if (headerAction == empty) {
                  headerAction = new ActionLambda(23);
                  composer.updateRememberedValue(headerAction);
               }
               SmallButtons.button((Action) headerAction, null, false, ReplayContentParts.headerIcon, null, null, null, null, null, null, composer, 24630);
               composer.endGroup();
            } else {
               composer.startGroup(-193577407);
               composer.endGroup();
            }
            composer.endNode();
            MutableValue selectedIndex = this.selectedIndex;
            // The edit label shows only while a section is selected.
            if ((Integer) selectedIndex.getValue() != null) {
               composer.startGroup(116856857);
               Object[] editArgs = new Object[1];
               Integer editedIndex = (Integer) selectedIndex.getValue();
               // The stored selection is 0-based. Index 0 is shown as section 1.
               editArgs[0] = editedIndex.intValue() + 1;
               String editLabel = StringResources.format(R.string.label_replay_edit_section, editArgs, composer);
               TypeStyle editStyle = ThemeValues.typography(composer).body;
               Texts.text(editLabel, null, ThemeValues.colors(composer).secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, editStyle, composer, 0, 0, 131066);
               composer.endGroup();
            } else {
               composer.startGroup(117123612);
               composer.endGroup();
            }
            Object[] rangeArgs = new Object[2];
            FloatValue rangeEnd = this.rangeEnd;
            rangeArgs[0] = ReplayUtil.formatDuration(rangeEnd.getFloat());
            FloatValue rangeStart = this.rangeStart;
            rangeArgs[1] = ReplayUtil.formatDuration(rangeStart.getFloat());
            Texts.text(StringResources.format(R.string.msg_replay_range, rangeArgs, composer), null, 0L, 0L, TextWeight.MEDIUM, null, 0L, null, 0L, 0, false, 0, 0,
                  null, composer, 1572864, 0, 262078);
            float rangeEndValue = rangeEnd.getFloat();
            float rangeStartValue = rangeStart.getFloat();
            // The slider's first value is read from rangeEnd and its second from rangeStart. The
            // range text above uses the same order.
            FloatSpan selectedRange = new FloatSpan(rangeEndValue, rangeStartValue);
            Object rangeCallback = composer.rememberedValue();
            MutableValue edit = this.edit;
            MutableValue editIndex = this.editIndex;
            if (rangeCallback == empty) {
               RangeChangeLambda rangeLambda = new RangeChangeLambda(rangeEnd, rangeStart, edit, editIndex, 8);
               composer.updateRememberedValue(rangeLambda);
               rangeCallback = rangeLambda;
            }
            ValueListener rangeListener = (ValueListener) rangeCallback;
            float durationValue = duration.getFloat();
            // The slider is bounded from 0 to the current duration. A 120-second duration gives
            // 0..120.
            FloatSpan valueRange = new FloatSpan(0.0F, durationValue);
            SliderStyle sliderStyle = SliderStyle.INSTANCE;
            long activeColor = ThemeValues.colors(composer).primary;
            long handleTrackColor;
            if ((Boolean) edit.getValue()) {
               composer.startGroup(1112191341);
               handleTrackColor = ThemeValues.colors(composer).primary;
               composer.endGroup();
            } else {
               composer.startGroup(1112193358);
               handleTrackColor = ThemeValues.colors(composer).secondary;
               composer.endGroup();
            }
            RangeSliders.rangeSlider(selectedRange, rangeListener, null, false, valueRange, SliderStyle.colors(activeColor, handleTrackColor, ThemeValues.colors(composer).track, composer), composer, 48);
            // Each branch opens its own keyed group. The single endGroup after the string lookup
            // closes whichever one was opened, so the lookup always runs inside the branch's
            // group.
            int handleLabel;
            // When edit is true the label names the start time; when it is false it names the end
            // time.
            if ((Boolean) edit.getValue()) {
               composer.startGroup(1112217174);
               handleLabel = R.string.label_replay_start_time;
            } else {
               composer.startGroup(1112218900);
               handleLabel = R.string.label_replay_end_time;
            }
            String handleText = StringResources.get(handleLabel, composer);
            composer.endGroup();
            TypeStyle handleStyle = ThemeValues.typography(composer).body;
            long handleColor;
            // Same pattern as the label: the branch opens the group, and the shared endGroup below
            // closes it.
            if ((Boolean) edit.getValue()) {
               composer.startGroup(1112224845);
               handleColor = ThemeValues.colors(composer).primary;
            } else {
               composer.startGroup(1112226094);
               handleColor = ThemeValues.colors(composer).secondary;
            }
            composer.endGroup();
            Texts.text(handleText, null, handleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, handleStyle, composer, 0, 0, 131066);
            UiModifier stepRowModifier = Sizing.fillMaxWidth(modifier);
            RowPolicy stepRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(5)), buttonRowAlignment, composer, 6);
            int stepRowKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
            LocalValues stepRowLocals = composer.currentLocals();
            UiModifier stepRowMaterialized = ModifierMaterializer.materialize(composer, stepRowModifier);
            composer.startNode();
            if (composer.isInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, stepRowPolicy);
            NodeUpdater.set(setLocals, composer, stepRowLocals);
            NodeKeys.applyKeyHash(stepRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, stepRowMaterialized);
            composer.startGroup(-1353600068);
            // Step buttons that shift the edited handle by the given number of seconds
            ValuePair[] steps = new ValuePair[4];
            Float minusTen = -10.0F;
            steps[0] = new ValuePair(minusTen, "\u221210");
            Float minusOne = -1.0F;
            steps[1] = new ValuePair(minusOne, "\u22121");
            Float plusOne = 1.0F;
            steps[2] = new ValuePair(plusOne, "+1");
            Float plusTen = 10.0F;
            steps[3] = new ValuePair(plusTen, "+10");
            // The list always has four entries in a fixed order. Each iteration uses the same
            // slots, so the remembered callback at each position stays matched to its step.
            for (ValuePair step : (List<ValuePair>) CollectionUtil.listOf(steps)) {
               float stepValue = ((Number) step.first).floatValue();
               String stepLabel = (String) step.second;
               // A step callback is rebuilt only when its step value changes or nothing was
               // remembered yet. Changes to the other captured holders do not rebuild it.
               boolean stepChanged = composer.changedFloat(stepValue);
               Object stepCallback = composer.rememberedValue();
               if (stepChanged || stepCallback == empty) {
                  StepLambda stepLambda = new StepLambda(stepValue, edit, rangeEnd, rangeStart, duration, editIndex);
                  composer.updateRememberedValue(stepLambda);
                  stepCallback = stepLambda;
               }
               Buttons.outlinedButton((Action) stepCallback, RowModifiers.weighted(), false, null, null, null, null, ComposableLambdas.remember(-190054615, new LabelLambda(stepLabel, 3), composer), composer,
                     805306368, 508);
            }
            composer.endGroup();
            composer.endNode();
            String itemId = this.itemId;
            // Only itemId is compared. The preview callback keeps the holders it was first built
            // with until the id changes.
            boolean itemChanged = composer.changed(itemId);
            Object previewCallback = composer.rememberedValue();
            if (itemChanged || previewCallback == empty) {
               SectionLambda previewLambda = new SectionLambda(edit, duration, rangeEnd, rangeStart, editIndex, itemId);
               composer.updateRememberedValue(previewLambda);
               previewCallback = previewLambda;
            }
            Buttons.outlinedButton((Action) previewCallback, Sizing.fillMaxWidth(modifier), false, null, null, null, null, ReplayContentParts.previewContent, composer, 805306416, 508);
            boolean overlapping = this.overlapping;
            // The overlap warning shows only when the constructor flag is set. The same flag also
            // disables the add button below.
            if (overlapping) {
               composer.startGroup(120235640);
               String overlapMessage = StringResources.get(R.string.msg_replay_overlap, composer);
               LocalKey overlapThemeKey = ThemeLocals.THEME;
               TypeStyle overlapStyle = ((ThemeSet) composer.consume(overlapThemeKey)).typography.caption;
               Texts.text(overlapMessage, null, ((ThemeSet) composer.consume(overlapThemeKey)).colors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, overlapStyle, composer, 0, 0,
                     131066);
               composer.endGroup();
            } else {
               composer.startGroup(120472604);
               composer.endGroup();
            }
            UiModifier actionRowModifier = Sizing.fillMaxWidth(modifier);
            RowPolicy actionRowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignmentLambda(5)), buttonRowAlignment, composer, 6);
            int actionRowKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
            LocalValues actionRowLocals = composer.currentLocals();
            UiModifier actionRowMaterialized = ModifierMaterializer.materialize(composer, actionRowModifier);
            composer.startNode();
            if (composer.isInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, actionRowPolicy);
            NodeUpdater.set(setLocals, composer, actionRowLocals);
            NodeKeys.applyKeyHash(actionRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, actionRowMaterialized);
            // The update button exists only while a section is selected. With null it renders an
            // empty keyed group instead.
            Integer currentIndex = (Integer) selectedIndex.getValue();
            MutableValue sections = this.playing;
            if (currentIndex != null) {
               composer.startGroup(-2124702736);
               boolean sectionsChanged = composer.changed(sections);
               Object updateCallback = composer.rememberedValue();
               // The update callback is rebuilt when the section list holder changes. The
               // selection, range and duration holders are not compared.
               if (sectionsChanged || updateCallback == empty) {
                  SectionLambda updateLambda = new SectionLambda(selectedIndex, sections, duration, rangeEnd, rangeStart, editIndex, 3);
                  composer.updateRememberedValue(updateLambda);
                  updateCallback = updateLambda;
               }
               Buttons.outlinedButton((Action) updateCallback, null, false, null, null, null, null, ReplayContentParts.updateContent, composer, 805306368, 510);
               composer.endGroup();
            } else {
               composer.startGroup(-2124565313);
               composer.endGroup();
            }
            boolean canAdd = this.canAdd;
            // Adding requires canAdd and no overlap. For example, canAdd=true with
            // overlapping=true leaves the button disabled.
            boolean addEnabled = canAdd && !overlapping;
            WeightModifier addWeight = new WeightModifier(1.0F, true);
            // The checks are joined with | rather than ||, so every changed call runs on every
            // pass. Each call uses a composer slot, and short-circuiting would shift the slots
            // that later calls read.
            boolean addFlagsChanged = composer.changedBoolean(canAdd) | composer.changedBoolean(overlapping) | composer.changed(sections);
            String sourceId = this.sourceId;
            boolean addInputsChanged = addFlagsChanged | composer.changed(sourceId);
            Object addCallback = composer.rememberedValue();
            // The add callback is rebuilt when canAdd, overlapping, the list holder or sourceId
            // changes.
            if (addInputsChanged || addCallback == empty) {
               AddSectionLambda addLambda = new AddSectionLambda(selectedIndex, canAdd, overlapping, sections, rangeEnd, rangeStart, duration, editIndex, sourceId);
               composer.updateRememberedValue(addLambda);
               addCallback = addLambda;
            }
            Buttons.filledButton((Action) addCallback, addWeight, addEnabled, null, null, null, null, null, ComposableLambdas.remember(1955066995, new AddLabelLambda(selectedIndex, 0), composer), composer,
                  805306368, 504);
            composer.endNode();
            // The count text uses the current list size; an empty list shows 0.
            String addedLabel = StringResources.format(R.string.label_replay_added_sections, new Object[]{ReplayUtil.listValue(sections).size()}, composer);
            String editHint;
            if (!ReplayUtil.listValue(sections).isEmpty()) {
               composer.startGroup(1112306108);
               // The leading space separates the tap-to-edit hint from the count text when the two
               // are joined. An empty list gets "" instead, so nothing is appended.
               editHint = " " + StringResources.get(R.string.desc_replay_tap_to_edit, composer);
               composer.endGroup();
            } else {
               composer.startGroup(121808888);
               composer.endGroup();
               editHint = "";
            }
            String addedText = Strings.concat(addedLabel, editHint);
            LocalKey themeKey = ThemeLocals.THEME;
            TypeStyle addedStyle = ((ThemeSet) composer.consume(themeKey)).typography.body;
            Texts.text(addedText, null, ((ThemeSet) composer.consume(themeKey)).colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, addedStyle, composer, 0, 0, 131066);
            // The add hint shows only when the list is empty. It is the counterpart of the
            // tap-to-edit suffix above.
            if (ReplayUtil.listValue(sections).isEmpty()) {
               composer.startGroup(122025611);
               String addHint = StringResources.get(R.string.desc_replay_add_hint, composer);
               TypeStyle hintStyle = ((ThemeSet) composer.consume(themeKey)).typography.caption;
               Texts.text(addHint, null, ((ThemeSet) composer.consume(themeKey)).colors.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0,
                     131066);
               composer.endGroup();
            } else {
               composer.startGroup(122275068);
               composer.endGroup();
            }
            // This keyed group wraps the whole row loop. The number of rows can change between
            // passes without shifting the slots that follow.
            composer.startGroup(1112326655);
            int index = 0;
            for (Object item : ReplayUtil.listValue(sections)) {
               int nextIndex = index + 1;
               // The index goes negative only after Integer.MAX_VALUE rows. The call reports that
               // overflow. The throw null that follows ends the path even if the call returns,
               // which would raise a NullPointerException.
               if (index < 0) {
                  CollectionUtil.throwIndexOverflow();
                  throw null;
               }
               ReplaySection section = (ReplaySection) item;
               Integer selected = (Integer) selectedIndex.getValue();
               boolean isSelected;
               // A row counts as selected only when selectedIndex is non-null and equals this
               // row's 0-based position.
               if (selected == null || selected.intValue() != index) {
                  isSelected = false;
               } else {
                  isSelected = true;
               }
               long itemColor;
               // Selected rows use the secondary color. Other rows get a color built from four
               // zero components.
               if (isSelected) {
                  composer.startGroup(164064555);
                  itemColor = ((ThemeSet) composer.consume(ThemeLocals.THEME)).colors.secondary;
                  composer.endGroup();
               } else {
                  composer.startGroup(164065198);
                  composer.endGroup();
                  itemColor = ColorUtil.color(0.0F, 0.0F, 0.0F, 0.0F, ColorSpaceSet.DEFAULT);
               }
               UiModifier itemRowModifier = Sizing.fillMaxWidth(modifier);
               RowArrangement start = Arrangements.start;
               RowPolicy itemRowPolicy = RowLayout.measurePolicy(start, itemRowAlignment, composer, 48);
               int itemRowKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
               LocalValues itemRowLocals = composer.currentLocals();
               UiModifier itemRowMaterialized = ModifierMaterializer.materialize(composer, itemRowModifier);
               composer.startNode();
               if (composer.isInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setMeasurePolicy, composer, itemRowPolicy);
               NodeUpdater.set(setLocals, composer, itemRowLocals);
               NodeKeys.applyKeyHash(itemRowKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, itemRowMaterialized);
               // The same non-short-circuit rule applies here. The selected flag, the list and the
               // row position must all be checked on every pass.
               boolean selectChanged = composer.changedBoolean(isSelected) | composer.changed(sections) | composer.changedInt(index);
               Object selectCallback = composer.rememberedValue();
               // Each row's select callback captures isSelected and index, so it is rebuilt
               // whenever either changes for that row slot.
               if (selectChanged || selectCallback == empty) {
                  selectCallback = new SelectSectionLambda(isSelected, index, selectedIndex, sections, duration, rangeEnd, rangeStart, editIndex, edit);
                  composer.updateRememberedValue(selectCallback);
               }
               UiModifier clickableModifier = Padding.paddingSymmetric(ComposeUtil.clickable(modifier, false, null, (Action) selectCallback, 15), 0.0F, 8.0F, 1);
               RowPolicy clickablePolicy = RowLayout.measurePolicy(start, itemRowAlignment, composer, 48);
               int clickableKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
               LocalValues clickableLocals = composer.currentLocals();
               UiModifier clickableMaterialized = ModifierMaterializer.materialize(composer, clickableModifier);
               composer.startNode();
               if (composer.isInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setMeasurePolicy, composer, clickablePolicy);
               NodeUpdater.set(setLocals, composer, clickableLocals);
               NodeKeys.applyKeyHash(clickableKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, clickableMaterialized);
               // The visible number is 1-based: the row at index 0 shows "1".
               String number = String.valueOf(nextIndex);
               TextWeight bold = TextWeight.BOLD;
               Texts.text(number, Padding.paddingEach(modifier, 0.0F, 0.0F, 12.0F, 0.0F, 11), itemColor, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 1572912, 0, 262072);
               float sectionStart = section.start;
               int repeatCount = section.count;
               Texts.text(TextJoin.join(ReplayUtil.formatDuration(sectionStart), " ~ ", ReplayUtil.formatDuration(section.end)), null, itemColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                     null, composer, 0, 0, 262138);
               composer.endNode();
               // The weighted spacer pushes the count controls and remove button to the row's end.
               Spacers.spacer(composer, new WeightModifier(1.0F, true));
               // The argument order of this CountLambda differs from the increase callback below,
               // and that order picks which constructor is used. Keep the two orders apart.
               boolean decreaseChanged = composer.changed(section) | composer.changed(sections) | composer.changedInt(index);
               Object decreaseCallback = composer.rememberedValue();
               if (decreaseChanged || decreaseCallback == empty) {
                  decreaseCallback = new CountLambda(section, index, sections);
                  composer.updateRememberedValue(decreaseCallback);
               }
               Buttons.textButton((Action) decreaseCallback, null, false, null, null, null, ReplayContentParts.decreaseContent, composer, 805306368, 510);
               String countText;
               // A repeat count of 0 shows the infinite label; any other value is formatted as a
               // number.
               if (repeatCount == 0) {
                  composer.startGroup(-1549501363);
                  countText = StringResources.get(R.string.label_replay_infinite, composer);
                  composer.endGroup();
               } else {
                  composer.startGroup(-1549498795);
                  countText = StringResources.format(R.string.label_replay_count, new Object[]{repeatCount}, composer);
                  composer.endGroup();
               }
               Texts.text(countText, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               boolean increaseChanged = composer.changed(sections) | composer.changedInt(index) | composer.changed(section);
               Object increaseCallback = composer.rememberedValue();
               if (increaseChanged || increaseCallback == empty) {
                  // The index comes first here and the section second. Swapping them would call
                  // the other constructor.
                  increaseCallback = new CountLambda(index, section, sections);
                  composer.updateRememberedValue(increaseCallback);
               }
               Buttons.textButton((Action) increaseCallback, null, false, null, null, null, ReplayContentParts.increaseContent, composer, 805306368, 510);
               // The remove callback is keyed on the list holder and the row position. It is not
               // keyed on the section itself.
               boolean removeChanged = composer.changed(sections) | composer.changedInt(index);
               Object removeCallback = composer.rememberedValue();
               if (removeChanged || removeCallback == empty) {
                  RemoveSectionLambda removeLambda = new RemoveSectionLambda(index, sections, selectedIndex, duration, rangeEnd, rangeStart, editIndex);
                  composer.updateRememberedValue(removeLambda);
                  removeCallback = removeLambda;
               }
               IconActions.iconButton((Action) removeCallback, null, false, null, null, ReplayContentParts.removeContent, composer, 1572864, 62);
               composer.endNode();
               // The index advances only after the row's node is closed, so every callback in the
               // row uses the same position.
               index = nextIndex;
            }
            composer.endGroup();
            int sectionCount = ReplayUtil.listValue(sections).size();
            MutableValue loopAll = this.loopAll;
            // The loop-all toggle appears only with two or more sections. With 0 or 1 it renders
            // an empty keyed group.
            if (sectionCount > 1) {
               composer.startGroup(125142258);
               UiModifier loopRowModifier = Sizing.fillMaxWidth(modifier);
               RowPolicy loopRowPolicy = RowLayout.measurePolicy(spaceBetween, itemRowAlignment, composer, 54);
               int loopRowKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
               LocalValues loopRowLocals = composer.currentLocals();
               UiModifier loopRowMaterialized = ModifierMaterializer.materialize(composer, loopRowModifier);
               composer.startNode();
               if (composer.isInserting()) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setMeasurePolicy, composer, loopRowPolicy);
               NodeUpdater.set(setLocals, composer, loopRowLocals);
               NodeKeys.applyKeyHash(loopRowKeyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, loopRowMaterialized);
               Texts.text(StringResources.get(R.string.label_replay_loop_all, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                     0, null, composer, 0, 0, 262142);
               boolean loopAllValue = (Boolean) loopAll.getValue();
               boolean loopAllChanged = composer.changed(loopAll);
               Object loopAllCallback = composer.rememberedValue();
               // The toggle callback is rebuilt only when the loopAll holder itself changes, not
               // when its value flips.
               if (loopAllChanged || loopAllCallback == empty) {
                  loopAllCallback = new ToggleLambda(loopAll, 6);
                  composer.updateRememberedValue(loopAllCallback);
               }
               Toggles.toggle(loopAllValue, (ValueListener) loopAllCallback, null, false, null, composer, 0, 124);
               composer.endNode();
               composer.endGroup();
            } else {
               composer.startGroup(125582396);
               composer.endGroup();
            }
            // A null value hides the message line. Any non-null string is shown in the warning
            // color.
            String errorMessage = (String) editIndex.getValue();
            if (errorMessage == null) {
               composer.startGroup(125615348);
               composer.endGroup();
            } else {
               composer.startGroup(125615349);
               LocalKey errorThemeKey = ThemeLocals.THEME;
               TypeStyle errorStyle = ((ThemeSet) composer.consume(errorThemeKey)).typography.caption;
               Texts.text(errorMessage, null, ((ThemeSet) composer.consume(errorThemeKey)).colors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, errorStyle, composer, 0, 0,
                     131066);
               composer.endGroup();
            }
            UiModifier bottomRowModifier = Sizing.fillMaxWidth(modifier);
            RowPolicy bottomRowPolicy = RowLayout.measurePolicy(Arrangements.end, itemRowAlignment, composer, 54);
            int bottomRowKeyHash = Long.hashCode(ComposeUtil.compositeKeyHash(composer));
            LocalValues bottomRowLocals = composer.currentLocals();
            UiModifier bottomRowMaterialized = ModifierMaterializer.materialize(composer, bottomRowModifier);
            composer.startNode();
            if (composer.isInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, bottomRowPolicy);
            NodeUpdater.set(setLocals, composer, bottomRowLocals);
            NodeKeys.applyKeyHash(bottomRowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, bottomRowMaterialized);
            boolean clearChanged = composer.changed(sections);
            Object clearCallback = composer.rememberedValue();
            if (clearChanged || clearCallback == empty) {
               ClearLambda clearLambda = new ClearLambda(sections, duration, rangeEnd, rangeStart, editIndex, 2);
               composer.updateRememberedValue(clearLambda);
               clearCallback = clearLambda;
            }
            // Clear is enabled while the header action is visible or the list has at least one
            // section.
            Buttons.textButton((Action) clearCallback, null, (Boolean) headerActionVisible.getValue() || !ReplayUtil.listValue(sections).isEmpty(), null, null, null,
                  ReplayContentParts.clearContent, composer, 805306368, 506);
            Spacers.spacer(composer, Padding.paddingAll(modifier, 4.0F));
            // The apply callback is rebuilt when the list or loopAll holder changes. It also
            // captures this.loop, which is not compared, so a new loop holder alone does not
            // rebuild it.
            boolean applyChanged = composer.changed(sections) | composer.changed(loopAll);
            Object applyCallback = composer.rememberedValue();
            if (applyChanged || applyCallback == empty) {
               applyCallback = new ApplyLambda(24, sections, loopAll, this.loop);
               composer.updateRememberedValue(applyCallback);
            }
            // Apply is enabled only when at least one section has been added.
            Buttons.confirmButton((Action) applyCallback, null, !ReplayUtil.listValue(sections).isEmpty(), null, null, null, null, composer, 805306368);
            composer.endNode();
            composer.endGroup();
         } else {
            composer.startGroup(115652414);
            Texts.text(StringResources.get(R.string.msg_replay_not_player, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                  null, composer, 0, 0, 262142);
            composer.endGroup();
            // This closes the group opened before the header row, matching the endGroup at the end
            // of the editor branch.
            composer.endGroup();
         }
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      return UnitValue.INSTANCE;
   }
}
