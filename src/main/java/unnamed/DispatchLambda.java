/*
 * Bundles thirty callback bodies into one class: each instance holds an integer tag and two
 * captured objects, and invoke(p1, p2) switches on the tag to cast those captures and the two
 * arguments to the types that branch expects. Most branches are composable bodies that take a
 * Composer and a changed-flags integer, then either skip to the group end or emit layout nodes,
 * remembered values and child content. Other branches insert list items, draw an inset rectangle
 * outline, run subcomposed measurement, capture a draw layer or apply scroll deltas. Tag 7 builds
 * a tag-8 instance while measuring, so those two branches work as a pair. Each tag must be given
 * captures and arguments of the types its branch casts to, because a mismatch fails with a
 * ClassCastException at the cast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One SuspendFunction implementation serves every tag, so a caller picks the behaviour only
 * through the tag and the objects it captures; none of the fields change after construction.
 */
public final class DispatchLambda implements SuspendFunction {
    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own case and any other value,
     * negative ones included, falls to the default link-row branch.
     */
    public final int tag;
    /**
     * First captured object, cast in invoke to whatever type the chosen branch needs, for example
     * a ValueHolder for tag 0 or a BoxState for tag 5.
     */
    public final Object first;
    /**
     * Second captured object, cast in invoke the same way as first.
     */
    public final Object second;

    /**
     * Main constructor; it stores the three values without checking that the tag is known or that
     * the captures fit it.
     */
    public DispatchLambda(int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the tag at 5, the rectangle-outline branch, with boxState as first and layoutScope as
     * second; the owner argument is not stored.
     */
    public DispatchLambda(BorderNode unusedOwner, BoxState boxState, LayoutScope layoutScope) {
        this(5, boxState, layoutScope);
    }

    /**
     * Same as the main constructor with the argument order changed; the argument count is accepted
     * but not stored.
     */
    public DispatchLambda(Object first, Object second, int ignoredArgCount, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    /**
     * Reads the tag and the captures into locals and shared constants, then runs one switch
     * branch; every branch returns the shared UnitValue except tags 7 and 21, which return what
     * their measure call produces.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int tag = this.tag;
        VerticalArrangement topArrangement = Arrangements.top;
        Modifiers emptyModifier = Modifiers.INSTANCE;
        NodeFactory nodeFactory = LayoutNode.CONSTRUCTOR;
        EmptySlot emptySlot = Slots.EMPTY;
        // Used only in tag 27, where it is the else value of the skip test, so that test gives the
        // same result as (changed & 3) != 2.
        boolean alwaysFalse = false;
        UnitValue unit = UnitValue.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        // Each case casts first, second, p1 and p2 again for itself, so a branch is only as
        // type-checked as the caller's choice of tag.
        switch (tag) {
            // Dialog body: a column with a message, an optional thumbnail and an editable label
            // field, built from the two captured holders.
            case 0: {
                ValueState thumbnail = (ValueHolder) first;
                ValueHolder label = (ValueHolder) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // Passes the low bit of changed and whether its two low bits differ from 2; when
                // shouldExecute returns false the whole body is skipped with skipToGroupEnd and
                // nothing is emitted.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Column layout with top arrangement and start alignment; the policy, locals,
                    // key hash and modifier below are set on the node in that order after it is
                    // created or reused.
                    ColumnMeasurePolicy measurePolicy = ColumnLayouts.measurePolicy(topArrangement,
                            ComposeKeys.startAlignment, composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    PaddingSpec materialized = ModifierChain.materialize(composer, emptyModifier);
                    composer.startNode();
                    // A new node is created only while the composer is inserting; otherwise the
                    // node already in the tree is reused, so the setters below update it in place.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
                    ComposeNodes.set(ComposeKeys.setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeNodes.set(ComposeKeys.setCompositeKeyHash, composer, keyHash);
                    ComposeNodes.validateNode(composer);
                    ComposeNodes.set(ComposeKeys.setModifier, composer, materialized);
                    Texts.text(StringResources.get(R.string.label_add_shortcut_message, composer), null, 0L, 0L, null,
                            null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    Spacers.spacer(composer, PaddingModifiers.height(emptyModifier, 12.0F));
                    Bitmap bitmap = (Bitmap) thumbnail.getValue();
                    // Each outcome runs inside its own group key, so switching between having a
                    // bitmap and not having one swaps whole groups rather than mixing their slots.
                    if (bitmap == null) {
                        composer.startGroup(2003321150);
                        composer.end(false);
                    } else {
                        composer.startGroup(2003321151);
                        BitmapWrapper image = new BitmapWrapper(bitmap);
                        PaddingSpec imageModifier = PaddingModifiers.height(
                                PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F), 150.0F);
                        Alignment center = ComposeKeys.centerAlignment;
                        // The painter is rebuilt only when the wrapper compares as changed or the
                        // slot is still empty, otherwise the remembered painter is reused across
                        // recompositions.
                        boolean imageChanged = composer.changed(image);
                        Object painter = composer.rememberedValue();
                        // emptySlot is the marker for a slot that has never been written, which is
                        // how each remember block here tells a first composition from a later one.
                        if (imageChanged || painter == emptySlot) {
                            painter = Painters.bitmapPainter(image);
                            composer.updateRememberedValue(painter);
                        }
                        Images.image((ImagePainter) painter, "Thumbnail", imageModifier, center,
                                ContentScales.defaultScale, 1.0F, composer, 25016, 0);
                        composer.end(false);
                    }
                    Spacers.spacer(composer, PaddingModifiers.height(emptyModifier, 12.0F));
                    String labelText = (String) label.getValue();
                    Object onLabelChange = composer.rememberedValue();
                    // The setter is built once and then reused, so the text field gets the same
                    // callback instance on every recomposition; it writes into the label holder.
                    if (onLabelChange == emptySlot) {
                        onLabelChange = new StateSetter(label, 0);
                        composer.updateRememberedValue(onLabelChange);
                    }
                    ComposeWidgets.textField(labelText, (Callback1) onLabelChange, null, false, null, null, null, null,
                            0, 0, null, null, composer, 48);
                    // Closes the column node opened by startNode; end(true) pairs with a node
                    // start, while end(false) elsewhere closes a plain group.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // List insertion: puts the item at the given index only when its key is not already in
            // the owner's keys, then emits on the changes flow so listeners see it.
            case 1: {
                ListOwner owner = (ListOwner) first;
                ListState listState = (ListState) second;
                int index = (Integer) p1;
                ListItem listItem = (ListItem) p2;
                // A duplicate key is ignored entirely, with no insert and no emit; for example,
                // with keys {a, b}, an item keyed b leaves the list unchanged.
                if (!owner.keys.contains(listItem.key)) {
                    listState.insert(index, listItem);
                    listState.changes.emit(unit);
                }
                return unit;
            }
            // Tags 2, 3, 4, 10, 12, 13, 15, 16, 23, 28 and the default pass the captures straight
            // to another composable with a fixed flags value and ignore p2.
            case 2: {
                MainActivity activity = (MainActivity) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) p1;
                PanelHelper.panel(activity, content, composer, ChangedFlags.update(57));
                return unit;
            }
            case 3: {
                Task2 task = (Task2) first;
                AudioModeViewModel viewModel = (AudioModeViewModel) second;
                Composer composer = (Composer) p1;
                BannerHelper.banner(task, viewModel, composer, ChangedFlags.update(65));
                return unit;
            }
            case 4: {
                Context context = (Context) first;
                ActionHolder holder = (ActionHolder) second;
                Composer composer = (Composer) p1;
                ActionHelper.action(context, holder, composer, ChangedFlags.update(65));
                return unit;
            }
            // Draws the bounds as an outline of the given stroke width with the captured brush,
            // falling back to a solid fill when the stroke would be thicker than the bounds allow;
            // empty bounds draw nothing.
            case 5: {
                BoxState bounds = (BoxState) first;
                LayoutScope brush = (LayoutScope) second;
                DrawScope drawScope = (DrawScope) p1;
                float strokeWidth = (Float) p2;
                boolean isEmpty = bounds.isEmpty();
                float rectTop = bounds.top;
                float rectLeft = bounds.left;
                if (!isEmpty) {
                    // Stroke inset, clamped to half of the smaller side
                    float inset = Math.min((float) Math.ceil(strokeWidth < 0.0F ? 0.0F : strokeWidth),
                            (float) Math.ceil(bounds.minDimension() / 2.0F));
                    // Clamps to zero in case the half-dimension term came out negative.
                    if (inset < 0.0F) {
                        inset = 0.0F;
                    }
                    // The stroke is centred on its path, so the rectangle moves in by half the
                    // inset on each side and shrinks by the full inset; bounds 0,0 to 10,20 with
                    // inset 4 give top-left (2, 2) and size 6 by 16.
                    float half = inset / 2.0F;
                    float insetTop = half + rectTop;
                    long packedLeft = Float.floatToRawIntBits(rectLeft + half);
                    // Packs two floats into one long, the left value's raw bits in the high 32
                    // bits and the top value's in the low 32; the 0xffffffffL mask stops sign
                    // extension of a negative int from overwriting the high half.
                    long topLeft = Float.floatToRawIntBits(insetTop) & 0xffffffffL | packedLeft << 32;
                    float width = bounds.right - rectLeft - inset;
                    float height = bounds.bottom - rectTop - inset;
                    long packedWidth = Float.floatToRawIntBits(width);
                    // Same packing for the size, width high and height low.
                    long size = Float.floatToRawIntBits(height) & 0xffffffffL | packedWidth << 32;
                    int fill;
                    // Rounding up can push the inset past the smaller side; with minDimension() at
                    // 5 the cap is ceil(2.5) = 3, 3 * 2 = 6 > 5, so the full bounds are filled
                    // instead of stroked.
                    if (inset * 2.0F > bounds.minDimension()) {
                        fill = 1;
                    } else {
                        fill = 0;
                    }
                    // Fill mode uses the original bounds and FillStyle; stroke mode uses the inset
                    // rectangle and a StrokeStyle whose width is the inset.
                    DrawScope.drawRect(drawScope, brush, fill != 0 ? bounds.topLeft() : topLeft,
                            fill != 0 ? bounds.size() : size, 0.0F,
                            fill != 0 ? FillStyle.INSTANCE : new StrokeStyle(inset, 0.0F, 0, 0, 30), 104);
                }
                return unit;
            }
            // Same as tag 4 but goes through the skip check first and passes a fixed flags value
            // of 64.
            case 6: {
                Activity activity = (Activity) first;
                ActionHolder holder = (ActionHolder) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionHelper.action(activity, holder, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Measure step: pairs the measure scope with the incoming constraints, subcomposes the
            // content through a tag-8 instance, and lets the behaviour measure the resulting
            // measurables under the same constraints.
            case 7: {
                Behavior behavior = (Behavior) first;
                ComposableLambda content = (ComposableLambda) second;
                MeasureScope measureScope = (MeasureScope) p1;
                Constraints constraints = (Constraints) p2;
                ScopeHolder scopeHolder = new ScopeHolder(measureScope, constraints.value);
                // The ScopeHolder is built fresh on each measure pass, so the subcomposed content
                // always sees this pass's constraints.
                DispatchLambda body = new DispatchLambda(8, content, scopeHolder);
                return behavior.measure(measureScope,
                        measureScope.subcompose(new ComposableLambda(-431986394, body, true), unit),
                        constraints.value);
            }
            // Subcomposition body created by tag 7: runs the content with the ScopeHolder as its
            // receiver unless the skip check says the group can be skipped.
            case 8: {
                ComposableLambda content = (ComposableLambda) first;
                ScopeHolder scopeHolder = (ScopeHolder) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.invoke(scopeHolder, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // A row that applies the given insets as padding, is centred both ways and runs the
            // row content inside it.
            case 9: {
                Insets insets = (Insets) first;
                RowContent rowContent = (RowContent) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    PaddingSpec rowModifier = LayoutModifiers.windowInsetsPadding(
                            PaddingModifiers.sizeIn(emptyModifier, SizeDefaults.minimum,
                                    ((Boolean) ((ObservableState) Settings.compactMode).getValue()).booleanValue()
                                            ? 36.0F
                                            : 40.0F),
                            insets);
                    VerticalAlignment centerVertically = ComposeKeys.centerVerticalAlignment;
                    RowMeasurePolicy measurePolicy = RowLayouts.measurePolicy(Arrangements.center, centerVertically,
                            composer, 54);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    PaddingSpec materialized = ModifierChain.materialize(composer, rowModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
                    ComposeNodes.set(ComposeKeys.setLocals, composer, locals);
                    Integer keyHash = hashCode;
                    ComposeNodes.set(ComposeKeys.setCompositeKeyHash, composer, keyHash);
                    ComposeNodes.validateNode(composer);
                    ComposeNodes.set(ComposeKeys.setModifier, composer, materialized);
                    // The row content gets the shared RowScopes instance as its receiver and a
                    // fixed flags value of 6.
                    rowContent.invoke(RowScopes.INSTANCE, composer, 6);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                PaddingSpec modifier = (PaddingSpec) first;
                Callback1 callback = (Callback1) second;
                Composer composer = (Composer) p1;
                ComposeNodes.contentBox(ChangedFlags.update(1), callback, composer, modifier);
                return unit;
            }
            // Provides the host view's locals around the content; the content only runs when the
            // skip check passes.
            case 11: {
                ComposeHostView view = (ComposeHostView) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Class<?> hostClass = ComposeHostView.hostClass;
                    ComposeWrappers.provideLocals(view, content, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Like tag 11 for a ComposeOwner, but with no skip check and a fixed flags value.
            case 12: {
                ComposeOwner owner = (ComposeOwner) first;
                ComposableLambda content = (ComposableLambda) second;
                Composer composer = (Composer) p1;
                ComposeWrappers.provideLocals(owner, content, composer, ChangedFlags.update(9));
                return unit;
            }
            case 13: {
                DrawerState drawerState = (DrawerState) first;
                DrawerOwner drawerOwner = (DrawerOwner) second;
                Composer composer = (Composer) p1;
                drawerState.content(drawerOwner, composer, ChangedFlags.update(1));
                return unit;
            }
            // Text context menu host: reads the menu's data through a derived state and renders
            // the menu with it.
            case 14: {
                ContextMenuState menuState = (ContextMenuState) first;
                TextContextMenu textContextMenu = (TextContextMenu) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The derived state is remembered and rebuilt only when a different menu state
                    // arrives, so reading it below subscribes this group to changes in the data
                    // property.
                    boolean stateChanged = composer.changed(menuState);
                    Object dataState = composer.rememberedValue();
                    if (stateChanged || dataState == emptySlot) {
                        dataState = Snapshots.derivedState(new PropertyRef(0, menuState, ContextMenuState.class, "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0,
                                5));
                        composer.updateRememberedValue(dataState);
                    }
                    ContextMenuData data = (ContextMenuData) ((ValueState) dataState).getValue();
                    ContextMenuData emptyData = ContextMenuData.EMPTY;
                    ContextMenus.menu(textContextMenu, data, composer, 64);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders the text context menu with data already supplied instead of reading it from
            // state as tag 14 does.
            case 15: {
                TextContextMenu textContextMenu = (TextContextMenu) first;
                ContextMenuData data = (ContextMenuData) second;
                Composer composer = (Composer) p1;
                ContextMenus.menu(textContextMenu, data, composer, ChangedFlags.update(65));
                return unit;
            }
            case 16: {
                PaddingSpec modifier = (PaddingSpec) first;
                Placeholder placeholder = (Placeholder) second;
                Composer composer = (Composer) p1;
                ComposeScreens.placeholderScreen(modifier, placeholder, composer, ChangedFlags.update(1));
                return unit;
            }
            // A chip labelled with the captured text on a rounded background tinted with the
            // theme's primary colour at 10% alpha; clicking it toggles the captured expanded
            // holder.
            case 17: {
                ValueHolder expanded = (ValueHolder) first;
                String labelText = (String) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The toggle action is built once per slot and reused, since the expanded
                    // holder is captured and never replaced here.
                    Object onClick = composer.rememberedValue();
                    if (onClick == emptySlot) {
                        onClick = new ToggleAction(expanded, 11);
                        composer.updateRememberedValue(onClick);
                    }
                    Chips.chip((Task2) onClick,
                            Backgrounds.background(PaddingModifiers.wrapWidth(emptyModifier, 0.0F, 2),
                                    ColorUtils.withAlpha(
                                            ((ThemeColors) composer.consume(ThemeLocals.colors)).scheme.primary, 0.1F),
                                    RoundedShapes.rounded(8.0F)),
                            false, null, null, null,
                            ComposableLambdas.remember(223495474, new LabelContent(labelText, 0), composer), composer,
                            805306374, 508);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Delete confirmation dialog with a delete icon and a localised title; confirming runs
            // an action built from the activity and the onDeleted task.
            case 18: {
                FragmentActivity activity = (FragmentActivity) first;
                Task2 onDeleted = (Task2) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    VectorIcon icon = ComposeNodes.deleteIcon();
                    String title = StringResources.get(R.string.title_delete_confirm, composer);
                    Boolean dismissible = Boolean.TRUE;
                    // The non-short-circuit | makes both comparisons run on every pass, so the
                    // second call happens even when the first already reports a change.
                    boolean invalid = composer.changedInstance(activity) | composer.changed(onDeleted);
                    Object onConfirm = composer.rememberedValue();
                    if (invalid || onConfirm == emptySlot) {
                        onConfirm = new ActionCallback(25, activity, onDeleted);
                        composer.updateRememberedValue(onConfirm);
                    }
                    ComposeScreens.confirmDialog(title, null, null, icon, dismissible, (Task2) onConfirm, null,
                            ComposeScreens.confirmButton, ComposeScreens.dismissButton, composer, 905994240, 198);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Shows or hides content by the captured visibility state; a hidden group is kept and
            // deactivated rather than having its content composed.
            case 19: {
                VisibilityState visibility = (VisibilityState) first;
                SuspendFunction content = (SuspendFunction) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    Boolean visible = (Boolean) ((ObservableState) visibility.visible).getValue();
                    boolean isVisible = visible;
                    // The group is keyed by the Boolean itself, so the visible and hidden states
                    // each get their own data group.
                    composer.startDataGroup(visible);
                    boolean visibleChanged = composer.changedBoolean(isVisible);
                    if (isVisible) {
                        content.invoke(composer, 0);
                    } else {
                        // Hiding relies on no node having been emitted yet in this group;
                        // otherwise it reports the error through ComposeErrors.fail.
                        if (composer.nodeIndex != 0) {
                            ComposeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // During insertion a hidden group has nothing to keep, so nothing is done;
                        // when not inserting and visibility did not change, the stored group is
                        // skipped as it stands.
                        if (!composer.inserting) {
                            if (!visibleChanged) {
                                composer.skipCurrentGroup();
                            } else {
                                // Deactivate the hidden group instead of removing it
                                SlotReader reader = composer.reader;
                                int groupStart = reader.currentGroup;
                                int groupEnd = reader.currentEnd;
                                ChangeListWriter writer = composer.changeListWriter;
                                writer.flush(false);
                                writer.changes.operations.push(Operations.DEACTIVATE);
                                Groups.invalidateRange(groupStart, groupEnd, composer.invalidations);
                                composer.reader.skipToEnd();
                            }
                        }
                    }
                    // Leaving the group that started reuse ends reuse mode, with -1 marking that
                    // no group is being reused.
                    if (composer.reusing && composer.reader.parentGroup == composer.reusingGroup) {
                        composer.reusingGroup = -1;
                        composer.reusing = false;
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders one lazy item for the remembered selection, fixing a stale index first, and
            // registers an effect keyed on the selection's key.
            case 20: {
                TabsState tabsState = (TabsState) first;
                Selection selection = (Selection) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LazyItems items = (LazyItems) tabsState.itemsProvider.invoke();
                    int index = selection.index;
                    Object key = selection.key;
                    // Re-resolve the index when the item at the remembered position changed
                    if (index >= items.count() || !items.keyAt(index).equals(key)) {
                        index = items.indexOf(key);
                        // When the key is gone, indexOf gives -1; the stored index is left as it
                        // was and only an empty group is emitted.
                        if (index != -1) {
                            selection.index = index;
                        }
                    }
                    if (index != -1) {
                        composer.startGroup(-1664741271);
                        // The item receives selection.key, which matches the item at index after
                        // the lookup above.
                        LazyItemContent.item(items, tabsState.itemState, index, selection.key, composer, 0);
                        composer.end(false);
                    } else {
                        composer.startGroup(-1664505826);
                        composer.end(false);
                    }
                    // The effect callback is rebuilt when a different Selection instance arrives;
                    // LayoutModifiers.effect is keyed on the key read before any index change.
                    boolean selectionChanged = composer.changedInstance(selection);
                    Object effect = composer.rememberedValue();
                    if (selectionChanged || effect == emptySlot) {
                        effect = new SelectionEffect(11, selection);
                        composer.updateRememberedValue(effect);
                    }
                    LayoutModifiers.effect(key, (Callback1) effect, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Measure step that hands the renderer an ItemScope combining the tabs state with the
            // current measure scope, then returns the renderer's result.
            case 21: {
                TabsState tabsState = (TabsState) first;
                Renderer renderer = (Renderer) second;
                MeasureScope measureScope = (MeasureScope) p1;
                Constraints constraints = (Constraints) p2;
                return renderer.measure(new ItemScope(tabsState, measureScope), constraints.value);
            }
            // Runs the content with the item context as its receiver when the skip check passes.
            case 22: {
                ComposableLambda content = (ComposableLambda) first;
                ItemContext itemContext = (ItemContext) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    content.invoke(itemContext, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Activity activity = (Activity) first;
                Callback1 callback = (Callback1) second;
                Composer composer = (Composer) p1;
                ComposeScreens.activityContent(activity, callback, composer, ChangedFlags.update(49));
                return unit;
            }
            // Renders a list of apps as a column of clickable rows, each with an icon, name,
            // description, an open or install label and a right arrow, separated by dividers.
            case 24: {
                NodeSetter setModifier = ComposeKeys.setModifier;
                NodeSetter setKeyHash = ComposeKeys.setCompositeKeyHash;
                NodeSetter setLocals = ComposeKeys.setLocals;
                NodeSetter setMeasurePolicy = ComposeKeys.setMeasurePolicy;
                List<?> apps = (List<?>) first;
                Context context = (FragmentActivity) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                HorizontalAlignment startAlignment = ComposeKeys.startAlignment;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(topArrangement, startAlignment,
                            composer, 0);
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    Modifiers baseModifier = Modifiers.INSTANCE;
                    PaddingSpec materialized = ModifierChain.materialize(composer, baseModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(setMeasurePolicy, composer, columnPolicy);
                    ComposeNodes.set(setLocals, composer, locals);
                    CompositionHelpers.setHash(hashCode, composer, setKeyHash, composer);
                    ComposeNodes.set(setModifier, composer, materialized);
                    composer.startGroup(1040566644);
                    int index = 0;
                    // index counts items by hand; if it ever goes negative after an int overflow,
                    // the overflow helper throws and the throw null after it is never reached.
                    for (Object element : apps) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw null;
                        }
                        AppInfo app = (AppInfo) element;
                        // Whether the package is installed is checked only when this slot is empty
                        // and is then remembered, so later recompositions reuse the stored answer
                        // for that slot.
                        Object installedState = composer.rememberedValue();
                        if (installedState == emptySlot) {
                            String packageName = app.packageName;
                            boolean found;
                            try {
                                // getPackageInfo throws when the package is not installed; any
                                // exception therefore counts as not installed.
                                context.getPackageManager().getPackageInfo(packageName, 0);
                                found = true;
                            } catch (Exception e) {
                                found = false;
                            }
                            installedState = found;
                            composer.updateRememberedValue(installedState);
                        }
                        boolean installed = (Boolean) installedState;
                        PaddingSpec fullWidth = PaddingModifiers.fillMaxWidth(baseModifier, 1.0F);
                        // The click action is rebuilt when the context or the app instance
                        // changes, and it captures the installed flag read above.
                        boolean invalid = composer.changedInstance(context) | composer.changedInstance(app);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == emptySlot) {
                            onClick = new AppClickAction(1, context, app, installed);
                            composer.updateRememberedValue(onClick);
                        }
                        PaddingSpec rowModifier = LayoutModifiers.padding(
                                Clickables.clickable(fullWidth, false, null, (Task2) onClick, 15), 16.0F, 14.0F);
                        VerticalAlignment centerVertically = ComposeKeys.centerVerticalAlignment;
                        RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(Arrangements.start, centerVertically,
                                composer, 48);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap rowLocals = composer.currentLocals();
                        PaddingSpec rowMaterialized = ModifierChain.materialize(composer, rowModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, rowPolicy);
                        ComposeNodes.set(setLocals, composer, rowLocals);
                        CompositionHelpers.setHash(rowHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, rowMaterialized);
                        Images.image(ComposeNodes.painterFor(app.iconRes, composer), app.name,
                                Clips.clip(PaddingModifiers.size(baseModifier, 56.0F), RoundedShapes.rounded(14.0F)),
                                null, null, 0.0F, composer, 8, 120);
                        Spacers.spacer(composer, PaddingModifiers.width(baseModifier, 14.0F));
                        // The weighted text column takes the space left between the 56-unit icon
                        // and the arrow, pushing the arrow to the row's end.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnMeasurePolicy textPolicy = ColumnLayouts.measurePolicy(topArrangement, startAlignment,
                                composer, 0);
                        int textHash = Long.hashCode(composer.compoundKeyHash);
                        LocalsMap textLocals = composer.currentLocals();
                        PaddingSpec textMaterialized = ModifierChain.materialize(composer, weight);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, composer, textPolicy);
                        ComposeNodes.set(setLocals, composer, textLocals);
                        CompositionHelpers.setHash(textHash, composer, setKeyHash, composer);
                        ComposeNodes.set(setModifier, composer, textMaterialized);
                        String appName = app.name;
                        TextStyleSpec titleStyle = Themes.typography(composer).title;
                        Texts.text(appName, null, 0L, 0L, FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composer, 1572864, 0, 131006);
                        Spacers.spacer(composer, PaddingModifiers.height(baseModifier, 2.0F));
                        String description = app.description;
                        TextStyleSpec bodyStyle = Themes.typography(composer).body;
                        Texts.text(description, null, Themes.colors(composer).secondaryText, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        Spacers.spacer(composer, PaddingModifiers.height(baseModifier, 6.0F));
                        String actionLabel;
                        // Each label sits in its own keyed group so that switching between open
                        // and install replaces the group.
                        if (installed) {
                            composer.startGroup(20845847);
                            actionLabel = StringResources.get(R.string.label_open, composer);
                            composer.end(false);
                        } else {
                            composer.startGroup(20849338);
                            actionLabel = StringResources.get(R.string.label_install, composer);
                            composer.end(false);
                        }
                        Texts.text(actionLabel, null, Themes.colors(composer).accent, TextUnits.sp(12),
                                FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262058);
                        composer.end(true);
                        // The arrow icon is built once and kept in the shared static
                        // cachedArrowRight field, so every row and later pass reuses the same
                        // vector.
                        VectorIcon arrowIcon = ComposeWidgets.cachedArrowRight;
                        if (arrowIcon == null) {
                            // The path is drawn on a 24 by 24 viewport, and the closing node
                            // closes the outline.
                            VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24.0F,
                                    24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            SolidFill solidFill = new SolidFill(-72057594037927936L);
                            ArrayList<Object> path = new ArrayList<>(32);
                            path.add(new PathMove(8.59F, 16.59F));
                            path.add(new PathLine(13.17F, 12.0F));
                            path.add(new PathLine(8.59F, 7.41F));
                            path.add(new PathLine(10.0F, 6.0F));
                            path.add(new PathRelativeLine(6.0F, 6.0F));
                            path.add(new PathRelativeLine(-6.0F, 6.0F));
                            path.add(new PathRelativeLine(-1.41F, -1.41F));
                            path.add(PathNodes.CLOSE);
                            VectorBuilder.addPath(builder, path, solidFill);
                            arrowIcon = builder.build();
                            ComposeWidgets.cachedArrowRight = arrowIcon;
                        }
                        IconViews.icon(arrowIcon, null, null, Themes.colors(composer).secondaryText, composer, 48, 4);
                        composer.end(true);
                        // A divider is drawn after every row except the last; for three apps, rows
                        // 0 and 1 get one and row 2 gets an empty group.
                        if (index != CollectionChecks.lastIndex(apps)) {
                            composer.startGroup(-793235424);
                            Dividers.divider(LayoutModifiers.paddingValues(baseModifier, 20.0F, 0.0F, 0.0F, 0.0F, 14),
                                    0.5F, ColorUtils.withAlpha(Themes.colors(composer).outline, 0.5F), composer, 54,
                                    0);
                            composer.end(false);
                        } else {
                            composer.startGroup(-792939436);
                            composer.end(false);
                        }
                        index = nextIndex;
                    }
                    // The first end closes the plain group opened before the loop, and end(true)
                    // then closes the column node.
                    composer.end(false);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Draw callback for a layout node's coordinator: when the node is attached it records
            // the canvas and layer and runs the draw block while observing its reads; otherwise it
            // marks the draw as skipped.
            case 25: {
                NodeCoordinator coordinator = (NodeCoordinator) first;
                DrawBlock drawBlock = (DrawBlock) second;
                CanvasTarget canvas = (CanvasTarget) p1;
                LayerHandle layer = (LayerHandle) p2;
                LayoutNode layoutNode = coordinator.layoutNode;
                if (layoutNode.isAttached()) {
                    coordinator.drawCanvas = canvas;
                    coordinator.drawLayer = layer;
                    // Reads made by the draw block are tracked against the coordinator with the
                    // ON_COMMIT handler, so a change to any of them can trigger that handler.
                    SnapshotObserver snapshotObserver = ((ComposeHostView) Owners.requireOwner(layoutNode))
                            .getSnapshotObserver();
                    CommitHandler onCommit = NodeCoordinator.ON_COMMIT;
                    snapshotObserver.observer.observeReads(coordinator, onCommit, drawBlock);
                    coordinator.drawSkipped = false;
                } else {
                    coordinator.drawSkipped = true;
                }
                return unit;
            }
            // Turns an absolute value into a scroll delta, keeping only what the scroll actually
            // consumed.
            case 26: {
                FloatHolder previous = (FloatHolder) first;
                ScrollingLogic scrollingLogic = (ScrollingLogic) second;
                float value = (Float) p1;
                float delta = value - previous.value;
                float consumed = scrollingLogic.scope.scrollBy(delta);
                // previous advances by the consumed amount, not by the delta, so what was not
                // consumed is requested again next time; example: previous 10, value 25 gives
                // delta 15, consuming 12 leaves previous 22, and value 30 then asks for 8.
                previous.value += consumed;
                return unit;
            }
            // Runs the content with the column item scope as receiver and a fixed flags value of 6
            // when the skip check passes.
            case 27: {
                ComposableLambda content = (ComposableLambda) first;
                ColumnItemScope itemScope = (ColumnItemScope) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.shouldExecute(1 & changed, (changed & 3) != 2 ? true : alwaysFalse)) {
                    content.invoke(itemScope, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Renders a toggle settings row for the item with the given click task.
            case 28: {
                SettingItem settingItem = (SettingItem) first;
                Task2 onClick = (Task2) second;
                Composer composer = (Composer) p1;
                SettingRows.toggleRow(settingItem, onClick, composer, ChangedFlags.update(9));
                return unit;
            }
            // Every tag not matched above, including negative ones, lands here and is treated as a
            // link settings row.
            default: {
                LinkItem linkItem = (LinkItem) first;
                Task2 onClick = (Task2) second;
                Composer composer = (Composer) p1;
                SettingRows.linkRow(linkItem, onClick, composer, ChangedFlags.update(9));
                return unit;
            }
        }
    }
}
