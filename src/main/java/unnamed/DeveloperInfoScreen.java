/*
 * Renders the developer screen's column content when called with a ColumnScope, a Composer and a
 * changed-bits int. It reads the State fields captured at construction and shows app, device and
 * network details as labelled text lines under headings. When isDeveloperMode is true it adds a
 * settings row with a switch and a full-width button. When isAdBlockEligible is true and developer
 * mode is off it shows a text field bound to adBlockUnitId with a submit button. Event handlers
 * are cached in composer slots, and the two that capture context are rebuilt when the context
 * changes.
 */
package unnamed;

import android.content.Context;

/**
 * Column content of the developer screen: app, device and network details, the developer
 * settings and an input row that is shown while developer mode is not enabled yet.
 */
public final class DeveloperInfoScreen implements ThreeArgFunction {
    /**
     * Context handed to the settings button and submit handlers; composer.h(context) decides
     * whether those cached handlers are rebuilt.
     */
    public final Context context;
    public final State versionName;
    public final State buildNumber;
    public final CoroutineScope scope;
    public final State isAdBlockEligible;
    public final State packageName;
    public final State deviceModel;
    public final State deviceManufacturer;
    public final State osVersion;
    public final State connectionStatus;
    /**
     * Read on every run to pick the section: true shows developer settings, false allows the input
     * row.
     */
    public final State isDeveloperMode;
    /**
     * Its value is the checked state of the switch in the developer settings row.
     */
    public final BooleanState unlockDeveloperMode;
    /**
     * Backs the text field in the input row; the field's change handler writes to it and the
     * submit handler captures it.
     */
    public final State adBlockUnitId;

    public DeveloperInfoScreen(Context context, State versionName, State buildNumber, CoroutineScope scope, State isAdBlockEligible, State packageName, State deviceModel, State deviceManufacturer, State osVersion, State connectionStatus, State isDeveloperMode, State unlockDeveloperMode, State adBlockUnitId) {
        this.context = context;
        this.versionName = versionName;
        this.buildNumber = buildNumber;
        this.scope = scope;
        this.isAdBlockEligible = isAdBlockEligible;
        this.packageName = packageName;
        this.deviceModel = deviceModel;
        this.deviceManufacturer = deviceManufacturer;
        this.osVersion = osVersion;
        this.connectionStatus = connectionStatus;
        this.isDeveloperMode = isDeveloperMode;
        this.unlockDeveloperMode = unlockDeveloperMode;
        this.adBlockUnitId = adBlockUnitId;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        Alignment rowAlignment = UI_Defaults.k;
        // Calling getClass() makes a null columnScope throw NullPointerException here, before the
        // composer is touched.
        columnScope.getClass();
        // When bits 1 and 2 are both clear, composer.f(columnScope) decides the entry: 4 if it
        // returns true, 2 otherwise. Example: changed 0 with f false gives changed 2.
        if ((changed & 6) == 0) {
            changed |= composer.f(columnScope) ? 4 : 2;
        }

        // The body runs only when composer.S returns true; otherwise V() is called. Example:
        // changed 18 passes false as the second argument, since 18 & 0x13 is 18; changed 2 passes
        // true.
        if (composer.S(changed & 1, (changed & 0x13) != 18)) {
            Modifier modifier = Modifier.a;
            // Column modifier chain built from the base Modifier with columnScope, then 16
            // padding, then a value taken from the composer.
            ElementModifier columnModifier = ModifierChains.M(ModifierFactory.H(ModifierFactory.G(modifier, columnScope), 16.0F), ModifierChains.H(composer));
            StateHolder columnPolicy = StateHolders.a(Palette.c, UI_Defaults.l, composer, 0);
            // The composer's long key U is folded to an int by Long.hashCode and later written to
            // the node through setKeyHash.
            int compositeKeyHash = Long.hashCode(composer.U);
            CompositionContext localMap = composer.l();
            ElementModifier materializedModifier = ComposeUtils.A(composer, columnModifier);
            Rememberers.u1.getClass();
            composer.e0();
            boolean inserting = composer.T;
            NodeFactory nodeFactory = NodeConstants.S;
            // During insertion a new node is created from nodeFactory; otherwise the existing node
            // is reused with n0(). Either way the setters below then write policy, local map, key
            // hash and modifier to that node.
            if (inserting) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }

            SetterKey setPolicy = UpdaterSetters.g;
            ComposeRuntime.i0(setPolicy, composer, columnPolicy);
            SetterKey setLocalMap = UpdaterSetters.f;
            ComposeRuntime.i0(setLocalMap, composer, localMap);
            Integer keyHash = compositeKeyHash;
            SetterKey setKeyHash = UpdaterSetters.h;
            ComposeRuntime.i0(setKeyHash, composer, keyHash);
            ComposeRuntime.f0(composer);
            SetterKey setModifier = UpdaterSetters.e;
            ComposeRuntime.i0(setModifier, composer, materializedModifier);

            // The title spans the full width with a 24 text size; the trailing ints are passed
            // through unchanged.
            long titleSize = TextUnits.t(24);
            TextComposables.b("🎉 개발자 모드 진입 완료!", SizeModifiers.b(modifier, 1.0F), 0L, titleSize, null, null, 0L, new TextLayoutConfig(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261100);
            SpacerComposables.a(composer, SizeModifiers.d(modifier, 20.0F));
            TextStyles sectionWeight = TextStyles.f;
            TextComposables.b("🔧 앱 정보", null, 0L, TextUnits.t(18), sectionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            TextComposables.b(ErrorFormatter.l("버전: ", (String) this.versionName.getValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            String buildLabel = ErrorFormatter.l("빌드번호: ", (String) this.buildNumber.getValue());
            MutableInteractionSource interactionSource = new MutableInteractionSource();
            // Click handler on the build number line, remembered across recompositions
            Object buildNumberClick = composer.P();
            BooleanState adBlockEligible = this.isAdBlockEligible;
            EmptySlot empty = ComposerCompanion.a;
            // ComposerCompanion.a marks an empty slot, so the handler is built and stored with k0
            // only on the first run and the cached one is reused afterwards.
            if (buildNumberClick == empty) {
                buildNumberClick = new LambdaWrapper(19, this.scope, adBlockEligible);
                composer.k0(buildNumberClick);
            }
            // The build number line gets the cached handler through MenuComposables.n, which makes
            // this text the only clickable info line.
            TextComposables.b(buildLabel, MenuComposables.n(modifier, interactionSource, null, false, null, (BoundsProvider) buildNumberClick, 28), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262140);
            TextComposables.b(ErrorFormatter.l("패키지명: ", (String) this.packageName.getValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            SpacerComposables.a(composer, SizeModifiers.d(modifier, 20.0F));
            TextComposables.b("📱 디바이스 정보", null, 0L, TextUnits.t(18), sectionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            TextComposables.b(ErrorFormatter.l("모델명: ", (String) this.deviceModel.getValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            TextComposables.b(ErrorFormatter.l("제조사: ", (String) this.deviceManufacturer.getValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            TextComposables.b(ErrorFormatter.l("OS 버전: ", (String) this.osVersion.getValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            SpacerComposables.a(composer, SizeModifiers.d(modifier, 20.0F));
            TextComposables.b("🌐 네트워크 정보", null, 0L, TextUnits.t(18), sectionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
            TextComposables.b(ErrorFormatter.l("연결 상태: ", (String) this.connectionStatus.getValue()), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            SpacerComposables.a(composer, SizeModifiers.d(modifier, 20.0F));

            BooleanState developerMode = this.isDeveloperMode;
            boolean developerModeOn = (Boolean) developerMode.getValue();
            Context context = this.context;
            // The value is read once here; the later check reads developerMode again instead of
            // reusing this local.
            if (developerModeOn) {
                // Each branch opens a group with its own key and closes it, so the slot layout
                // differs between the on and off states without leaving a group open.
                composer.a0(33610916);
                TextComposables.b("개발자 설정", null, 0L, TextUnits.t(18), sectionWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                ElementModifier rowModifier = SizeModifiers.b(modifier, 1.0F);
                // A full-width row is emitted with the same node steps as the column; its node is
                // closed by p(true) after the switch.
                PaletteStyle rowPolicy = IconComposables.a(Palette.a, rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.U);
                CompositionContext rowLocalMap = composer.l();
                ElementModifier rowMaterialized = ComposeUtils.A(composer, rowModifier);
                composer.e0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }

                ComposeRuntime.i0(setPolicy, composer, rowPolicy);
                ComposeRuntime.i0(setLocalMap, composer, rowLocalMap);
                ComposeNodes.o(rowKeyHash, composer, setKeyHash, composer);
                ComposeRuntime.i0(setModifier, composer, rowMaterialized);
                TextComposables.b("광고 차단", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                // The weighted spacer takes the free width, pushing the switch to the row's end.
                SpacerComposables.a(composer, new WeightSpec(1.0F, true));
                boolean switchChecked = (Boolean) this.unlockDeveloperMode.getValue();
                LocalKey themeKey = ThemeLocals.a;
                // Switch colours come from four entries of the theme colour set, each read through
                // composer.j(themeKey).
                SwitchColorSet switchColors = SwitchStyles.j(((ThemeValues) composer.j(themeKey)).a.a, ((ThemeValues) composer.j(themeKey)).a.c, ((ThemeValues) composer.j(themeKey)).a.A, ((ThemeValues) composer.j(themeKey)).a.r, composer);
                // The checked-change handler captures nothing from this instance, so it is created
                // once and never rebuilt.
                Object checkedChange = composer.P();
                if (checkedChange == empty) {
                    checkedChange = new CheckedChangeHandler(12);
                    composer.k0(checkedChange);
                }
                SwitchComposables.b(switchChecked, (ValueCallback) checkedChange, null, false, switchColors, composer, 48, 92);
                // Closes the row node; the spacer and button below belong to the column.
                composer.p(true);
                SpacerComposables.a(composer, ModifierFactory.J(new WeightSpec(1.0F, true), 0.0F, 4.0F, 1));
                // The button handler captures context, so it is rebuilt when composer.h reports a
                // different context as well as when the slot is empty.
                boolean contextChanged = composer.h(context);
                Object buttonAction = composer.P();
                if (contextChanged || buttonAction == empty) {
                    buttonAction = new CallbackInvoker(context, 2);
                    composer.k0(buttonAction);
                }
                // The button spans the full width with a height of 56.
                ButtonComposables.G((BoundsProvider) buttonAction, SizeModifiers.d(SizeModifiers.b(modifier, 1.0F), 56.0F), false, null, null, null, null, null, ButtonComposables.c, composer, 805306416, 508);
                // Ends the developer-settings group opened by a0(33610916).
                composer.p(false);
            } else {
                composer.a0(35298432);
                composer.p(false);
            }

            // The input row needs both conditions, so it and the developer-settings block are
            // never shown together. Example: eligible true and developer mode false shows the row;
            // developer mode true hides it.
            if ((Boolean) adBlockEligible.getValue() && !(Boolean) developerMode.getValue()) {
                composer.a0(35395090);
                SpacerComposables.a(composer, SizeModifiers.d(modifier, 20.0F));
                ElementModifier rowModifier = SizeModifiers.b(modifier, 1.0F);
                PaletteStyle rowPolicy = IconComposables.a(Palette.a, rowAlignment, composer, 48);
                int rowKeyHash = Long.hashCode(composer.U);
                CompositionContext rowLocalMap = composer.l();
                ElementModifier rowMaterialized = ComposeUtils.A(composer, rowModifier);
                composer.e0();
                if (composer.T) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }

                ComposeRuntime.i0(setPolicy, composer, rowPolicy);
                ComposeRuntime.i0(setLocalMap, composer, rowLocalMap);
                ComposeNodes.o(rowKeyHash, composer, setKeyHash, composer);
                ComposeRuntime.i0(setModifier, composer, rowMaterialized);
                State input = this.adBlockUnitId;
                String inputValue = (String) input.getValue();
                WeightSpec inputWeight = new WeightSpec(1.0F, true);
                Object valueChange = composer.P();
                if (valueChange == empty) {
                    valueChange = new ValueSetter(input, 8);
                    composer.k0(valueChange);
                }
                // The field gets the current adBlockUnitId text and a weight of 1, so it fills the
                // row beside the button; its change handler is cached once.
                AtomicHelper.f(inputValue, (ValueCallback) valueChange, inputWeight, false, null, ButtonComposables.d, null, null, null, null, false, 0, 0, null, null, composer, 1572912, 0, 8388536);
                SpacerComposables.a(composer, SizeModifiers.l(modifier, 8.0F));
                // Only a context change rebuilds the submit handler; the three states it captures
                // are those read when it was first built.
                boolean contextChanged = composer.h(context);
                Object submitAction = composer.P();
                if (contextChanged || submitAction == empty) {
                    ActionHandler handler = new ActionHandler(context, input, developerMode, adBlockEligible, 11);
                    composer.k0(handler);
                    submitAction = handler;
                }
                ButtonComposables.G((BoundsProvider) submitAction, null, false, null, null, null, null, null, ButtonComposables.e_3, composer, 805306368, 510);
                // p(true) closes the row node and p(false) closes the group opened by
                // a0(35395090); the order must match how they were opened.
                composer.p(true);
                composer.p(false);
            } else {
                composer.a0(36638624);
                composer.p(false);
            }

            // Closes the column node opened before the setters.
            composer.p(true);
        } else {
            composer.V();
        }

        // The lambda's result is the Unit value; all output goes through the composer.
        return Unit.a;
    }
}
