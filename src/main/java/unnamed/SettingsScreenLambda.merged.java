/*
 * Holds six untyped captured values and a case number, and its invoke casts them per case to draw
 * one of four composable bodies. Case 0 draws the audio-mode music-note button and its panel. Case
 * 1 draws a row holding a titled header box, a dropdown list and a footer. Case 2 draws a settings
 * row inside a box whose layout comes from a remembered lambda, and any other case draws a list of
 * items. Each body is skipped, keeping its last output, when the composer says nothing needs
 * running. Remembered callbacks are reused between passes and built again only when the slot is
 * empty or their inputs changed.
 */
package unnamed;

import android.app.Activity;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;

import java.util.List;
import java.util.Map;

public final class SettingsScreenLambda implements LambdaFunction {
    /**
     * Cases 0, 1 and 2 have their own branches in invoke. Every other value, including the 4 set
     * by the list constructor, goes to the default branch.
     */
    public final int caseId;
    /**
     * The slots are untyped and each case casts them to its own types. A constructor must fill
     * them with the types its case expects, or invoke throws ClassCastException.
     */
    public final Object first;
    public final Object fourth;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object sixth;

    /**
     * The caller picks the case here. The fifth slot is typed Task2, which fits cases 0 and 1, but
     * case 2 casts fifth to SettingRow, so case 2 is built with its own constructor.
     */
    public SettingsScreenLambda(Object first, Object second, Object third, Object fourth, Task2 fifth, Object sixth, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Argument order differs from slot order: the ThemeHolder goes in sixth and the Task2 in
     * fifth, matching the casts in the default branch.
     */
    public SettingsScreenLambda(List first, ItemSource second, BannerLoader third, ItemFactory fourth, ThemeHolder sixth, Task2 fifth) {
        this.caseId = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    /**
     * The Activity goes in fourth and the Launcher in second, matching the casts in case 2.
     */
    public SettingsScreenLambda(SettingsModel first, Activity fourth, AudioModeViewModel third, Launcher second, SettingRow fifth, StateHolder sixth) {
        this.caseId = 2;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * The receiver is the scope or item the lambda runs in, and changedFlags carries the
     * composer's bit flags. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object receiver, Object composer, Object changedFlags) {
        int caseId = this.caseId;
        // This empty modifier is the base that every modifier chain below starts from.
        EmptyModifier modifiers = EmptyModifier.EMPTY;
        // rememberedValue returns this object when its slot holds nothing yet. It is compared by
        // identity to decide whether to build a value.
        MultiServiceAdapter sentinel = Sentinels.EMPTY;
        Object third = this.third;
        Unit unit = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object sixth = this.sixth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        // Only the default branch's shouldExecute check uses this.
        boolean falseValue = false;
        // caseId selects which composable body this instance renders.
        switch (caseId) {
            case 0:
                {
                    boolean trueValue = true;
                    int fallback = 2;
                    MutableState state = (MutableState) first;
                    CoroutineScope scope = (CoroutineScope) second;
                    AudioModeViewModel viewModel = (AudioModeViewModel) third;
                    Activity activity = (Activity) fourth;
                    Task2 onClick = (Task2) fifth;
                    Task2 onLongClick = (Task2) sixth;
                    Task2 task = (Task2) receiver;
                    Composer c = (Composer) composer;
                    int flags = (Integer) changedFlags;
                    task.getClass();
                    // When the caller left the receiver's bits (mask 6) clear, the composer is
                    // asked whether task changed, and 4 or 2 is set. Example: flags 0 and task
                    // changed gives flags 4.
                    if ((flags & 6) == 0) {
                        flags |= c.changedInstance(task) ? 4 : fallback;
                    }
                    // The second argument is false only when the bits under 0x13 equal exactly 18.
                    // Flags 18 gives 18 & 19 = 18, so it is false; flags 4 gives 4 & 19 = 0, so it
                    // is true.
                    if (c.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        // The value is true when the receiver bits equal 4 or any captured value
                        // changed. The non-short-circuit | makes every changed call run on each
                        // pass.
                        boolean changedAll = ((flags & 0xe) != 4 ? false : trueValue)
                                | (c.changed(state) | c.changedInstance(scope) | c.changedInstance(viewModel) | c.changedInstance(activity) | c.changed(onClick)) | c.changed(onLongClick);
                        Object rememberedValue = c.rememberedValue();
                        // When nothing changed, the stored AudioModeAction is reused, so the
                        // button and the panel keep the same click instance.
                        if (changedAll || rememberedValue == sentinel) {
                            rememberedValue = new AudioModeAction(scope, onClick, activity, state, viewModel, task, onLongClick);
                            c.updateRememberedValue(rememberedValue);
                        }
                        Task2 onClickLambda = (Task2) rememberedValue;
                        ResourceCache2 musicNote = ModifierChain.musicNote;
                        // The music-note vector is built once and kept in a static field; later
                        // compositions reuse it without rebuilding the path.
                        if (musicNote == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.MusicNote", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            ColorBrush brush = new ColorBrush(-72057594037927936L);
                            PathBuilder pb = new PathBuilder();
                            pb.moveTo(12.0F, 3.0F);
                            pb.verticalLineToRelative(10.55F);
                            pb.curveToRelative(-0.59F, -0.34F, -1.27F, -0.55F, -2.0F, -0.55F);
                            pb.curveToRelative(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F);
                            pb.reflectiveCurveToRelative(1.79F, 4.0F, 4.0F, 4.0F);
                            pb.reflectiveCurveToRelative(4.0F, -1.79F, 4.0F, -4.0F);
                            pb.verticalLineTo(7.0F);
                            pb.horizontalLineToRelative(4.0F);
                            pb.verticalLineTo(3.0F);
                            pb.horizontalLineToRelative(-6.0F);
                            pb.close();
                            VectorBuilder.addPath(builder, pb.nodes, brush);
                            musicNote = builder.build();
                            ModifierChain.musicNote = musicNote;
                        }
                        // The button's label comes from a string resource, and a click runs the
                        // remembered AudioModeAction.
                        SpacerLayout.iconButton(musicNote, null, StringResources.stringResource(R.string.label_audio_mode, c), onClickLambda, c, 0, 2);
                        // The static field is read but its value is not used.
                        int zeroValue = MainActivity.ZERO_VALUE;
                        // The panel receives the same click lambda as the button, so both act
                        // through one instance.
                        AudioModeUi.showAudioMode(activity, viewModel, onClickLambda, c, 72);
                    } else {
                        // Skipping to the group end keeps what this group drew last time.
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    MenuItems menuItems = (MenuItems) first;
                    List list = (List) second;
                    Function onItem = (Function) fourth;
                    Task2 action = (Task2) fifth;
                    String title = (String) sixth;
                    ScopeReceiver scope = (ScopeReceiver) receiver;
                    Composer c = (Composer) composer;
                    int flags = (Integer) changedFlags;
                    scope.getClass();
                    // Unlike case 0, the receiver's change bits are not probed here. The check is
                    // false only when flags & 0x11 equals 16.
                    if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Modifiers fullWidth = PaddingModifiers.fillWidth(modifiers, 1.0F);
                        MeasuredState measurePolicy = MeasurePolicies.rowMeasure(Arrangements.Start, ComposeKeys.SetDensity, c, 0);
                        int hashCode = Long.hashCode(c.compoundKeyHash);
                        CompositionContext locals = c.currentCompositionLocalMap();
                        Modifiers materialized = ModifierChain.materialize(c, fullWidth);
                        ComposeStatics.Companion.getClass();
                        // The row node is created on first composition and reused afterwards. Its
                        // measure policy, locals, hash and modifier are set before children, and
                        // it stays open until the end call at 434.
                        c.startReusableNode();
                        boolean inserting = c.inserting;
                        ReusableMarker nodeFactory = ReusableMarkerHolder.FACTORY;
                        if (inserting) {
                            c.createNode(nodeFactory);
                        } else {
                            c.useNode();
                        }
                        ComposeKey setMeasurePolicy = ComposeKeys.SetMeasurePolicy;
                        ComposeNodes.set(setMeasurePolicy, c, measurePolicy);
                        ComposeKey setLocals = ComposeKeys.SetDensityKey;
                        ComposeNodes.set(setLocals, c, locals);
                        Integer integer = hashCode;
                        ComposeKey setHash = ComposeKeys.SetCompositeHash;
                        ComposeNodes.set(setHash, c, integer);
                        ComposeNodes.createNode(c);
                        ComposeKey setModifier = ComposeKeys.SetModifier;
                        ComposeNodes.set(setModifier, c, materialized);
                        Modifiers headerWidth = PaddingModifiers.fillWidth(modifiers, 1.0F);
                        ContentColor theme = LocalContentColors.LocalContentColor;
                        // The header fills the width, with the theme's primary color at 0.3 alpha
                        // in a rounded shape and 20 of padding.
                        Modifiers headerModifier = ColumnLayouts.padding(DeviceUtils.background(headerWidth, ColorUtils.withAlpha(((ThemeValues) c.consume(theme)).colorScheme.primary, 0.3F), ShapeFactory.roundedShape(12, 24.0F, 0.0F)), 20.0F);
                        MeasurePolicyBox boxPolicy = BoxLayouts.measure(ComposeKeys.ContentAlignment, false);
                        int boxHash = Long.hashCode(c.compoundKeyHash);
                        CompositionContext boxLocals = c.currentCompositionLocalMap();
                        Modifiers boxModifier = ModifierChain.materialize(c, headerModifier);
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode(nodeFactory);
                        } else {
                            c.useNode();
                        }
                        ComposeNodes.set(setMeasurePolicy, c, boxPolicy);
                        ComposeNodes.set(setLocals, c, boxLocals);
                        // The inner box repeats the row's node setup but updates the hash through
                        // ComposeUpdater.
                        ComposeUpdater.updateCompoundHash(boxHash, c, setHash, c);
                        ComposeNodes.set(setModifier, c, boxModifier);
                        ContentSpec textStyle = ContentSpec.fromStyle(((ThemeValues) c.consume(theme)).typography.bodyLarge, 0L, 0L, FontWeight.REGULAR, null, 0L, 0L, null, 16777211);
                        long textColor = ((ThemeValues) c.consume(theme)).colorScheme.onSurface;
                        // The title is drawn in bodyLarge with regular weight and the onSurface
                        // color.
                        TextField.render(title, PaddingModifiers.fillWidth(modifiers, 1.0F), textColor, 0L, null, null, 0L, new TextFieldFormatter(3), 0L, 0, false, 0, 0, textStyle, c, 48, 0,
                                130040);
                        // This closes the header box, so the list and footer become children of
                        // the row.
                        c.end(true);
                        // The list is offset by 8 and its height is limited to between 0 and 300.
                        Modifiers listModifier = PaddingModifiers.heightRange(ColumnLayouts.offset(modifiers, 8.0F, 0.0F, 2), 0.0F, 300.0F, 1);
                        Spacing spacing = ColumnLayouts.spacing(1, 8.0F);
                        boolean listChanged = c.changedInstance(list);
                        Object extra = this.third;
                        // This is the only place case 1 reads the third slot. The item callback is
                        // rebuilt when the list, that value, onItem or action changed.
                        boolean changedAll = listChanged | c.changedInstance(extra) | c.changed(onItem) | c.changed(action);
                        Object itemCallback = c.rememberedValue();
                        if (changedAll || itemCallback == sentinel) {
                            itemCallback = new ItemCallbackLambda(list, extra, onItem, action, 1);
                            c.updateRememberedValue(itemCallback);
                        }
                        DropdownMenus.show(390, 1016, null, null, null, null, (Function) itemCallback, c, null, menuItems, listModifier, spacing, false);
                        Modifiers footerWidth = PaddingModifiers.fillWidth(modifiers, 1.0F);
                        long footerColor = ColorUtils.withAlpha(((ThemeValues) c.consume(theme)).colorScheme.surface, 0.3F);
                        // The footer fills the width on the surface color at 0.3 alpha. Its
                        // content is a keyed composable lambda wrapping action.
                        ContentPaddingKt.drawBackground(footerWidth, ShapeFactory.roundedShape(3, 0.0F, 24.0F), footerColor, 0L, 0.0F, 0.0F, ComposeRuntime.composableLambda(-146567758, new LambdaWrapper(5, action), c), c,
                                12582918, 120);
                        // This closes the row opened at 379.
                        c.end(true);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SettingsModel settings = (SettingsModel) first;
                    Activity activity = (Activity) fourth;
                    AudioModeViewModel viewModel = (AudioModeViewModel) third;
                    Launcher launcher = (Launcher) second;
                    SettingRow settingRow = (SettingRow) fifth;
                    StateHolder stateHolder = (StateHolder) sixth;
                    ScopeReceiver scope = (ScopeReceiver) receiver;
                    Composer c = (Composer) composer;
                    int flags = (Integer) changedFlags;
                    scope.getClass();
                    if (c.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object rememberedValue = c.rememberedValue();
                        // IconLambda is remembered with no inputs checked, so it is built once and
                        // keeps the settings given on the first pass.
                        if (rememberedValue == sentinel) {
                            rememberedValue = new IconLambda(settings, 0);
                            c.updateRememberedValue(rememberedValue);
                        }
                        Modifiers layoutModifier = PaddingModifiers.wrap(LayoutModifiers.createLayout(modifiers, (Function) rememberedValue));
                        MeasurePolicyBox boxPolicy = BoxLayouts.measure(ComposeKeys.ContentAlignment, false);
                        int hashCode = Long.hashCode(c.compoundKeyHash);
                        CompositionContext locals = c.currentCompositionLocalMap();
                        Modifiers materialized = ModifierChain.materialize(c, layoutModifier);
                        ComposeStatics.Companion.getClass();
                        c.startReusableNode();
                        if (c.inserting) {
                            c.createNode(ReusableMarkerHolder.FACTORY);
                        } else {
                            c.useNode();
                        }
                        ComposeNodes.set(ComposeKeys.SetMeasurePolicy, c, boxPolicy);
                        ComposeNodes.set(ComposeKeys.SetDensityKey, c, locals);
                        Integer integer = hashCode;
                        ComposeNodes.set(ComposeKeys.SetCompositeHash, c, integer);
                        ComposeNodes.createNode(c);
                        ComposeNodes.set(ComposeKeys.SetModifier, c, materialized);
                        // The settings' int name is what the row receives as its value.
                        int value = settings.getName();
                        Object onClick = c.rememberedValue();
                        // ClickHandler is also built only once, keeping the first stateHolder.
                        if (onClick == sentinel) {
                            onClick = new ClickHandler(stateHolder, 20);
                            c.updateRememberedValue(onClick);
                        }
                        SettingsRow.render(activity, viewModel, launcher, settingRow, value, (Task2) onClick, c, 201280);
                        c.end(true);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    List list = (List) first;
                    ListScope listScope = (ListScope) second;
                    BannerLoader bannerLoader = (BannerLoader) third;
                    ItemFactory itemFactory = (ItemFactory) fourth;
                    ThemeHolder themeHolder = (ThemeHolder) sixth;
                    Task2 action = (Task2) fifth;
                    ItemState itemState = (ItemState) receiver;
                    Composer c = (Composer) composer;
                    int flags = (Integer) changedFlags;
                    itemState.getClass();
                    // Here the receiver is probed with changed instead of changedInstance, setting
                    // 4 or 2 as in case 0.
                    if ((flags & 6) == 0) {
                        flags |= c.changed(itemState) ? 4 : 2;
                    }
                    if (c.shouldExecute(flags & 1, (flags & 0x13) != 18 ? true : falseValue)) {
                        // The item list gets a size modifier derived from the receiving itemState.
                        BannerLoaderKt.renderItems(list, listScope, bannerLoader, itemFactory, themeHolder, ColumnLayouts.sizeModifier(modifiers, itemState), action, c, 37376);
                    } else {
                        c.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
