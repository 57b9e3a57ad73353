/*
 * Composable body that packs four untyped arguments and an integer selector into one object and,
 * when invoked with a Composer and changed flags, runs the branch the selector picks. Most
 * branches gate on the flags, remember callbacks keyed on the objects they capture, and hand them
 * to a dialog, banner, flow screen or box layout helper. The typed constructors decide which field
 * holds which argument, and each branch casts the fields back in that layout, so a constructor and
 * the branch it feeds must agree. Branches 3 and 7 never read the incoming flags and pass
 * updateChangedFlags(1) instead.
 */
package unnamed;

import android.widget.FrameLayout;

import com.wellatia.blocktube.MainActivity;
import com.wellatia.blocktube.R;

public final class DispatchingComposable implements SuspendFunction {

    /**
     * Picks the branch in invoke: values 0 to 8 have their own cases, and any other value reaches
     * the default container layout.
     */
    public final int selector;

    /**
     * Untyped slots whose meaning depends on the selector; for example arg2 holds the activity in
     * branches 2, 4, 5 and 6 but a ColumnRef in the default branch.
     */
    public final Object arg1, arg2, arg3, arg4;

    /**
     * Stores selector 3, so instances built here run the case-3 link dialog: arg1 is the click
     * action, arg2 the title, arg3 the dismiss task and arg4 the second text.
     */
    public DispatchingComposable(final Function arg1,
                                 final Task2 arg3,
                                 final String arg2,
                                 final String arg4,
                                 final int selector
    ) {
        this.selector = 3;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg4 = arg4;
    }

    /**
     * Puts the activity in arg2 and the frame in arg1, crossed from the parameter order, which
     * matches the reads in branches 2, 4, 5 and 6.
     */
    public DispatchingComposable(final MainActivity arg1,
                                 final FrameLayout arg2,
                                 final LayoutHost arg3,
                                 final Task2 arg4,
                                 final int selector
    ) {
        this.selector = selector;
        this.arg2 = arg1;
        this.arg1 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Stores the arguments in order with no remapping; branches 0, 1, 8 and the default read field
     * types that no typed constructor here supplies in those slots, so they rely on this form.
     */
    public DispatchingComposable(final Object arg1,
                                 final Object arg2,
                                 final Object arg3,
                                 final Object arg4,
                                 final int selector
    ) {
        this.selector = selector;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
    }

    /**
     * Stores selector 7 and places the task in arg3, the modifier in arg1, the record in arg2 and
     * the source in arg4, the exact layout branch 7 reads.
     */
    public DispatchingComposable(final Task2 arg1,
                                 final PaddingSpec arg2,
                                 final FlowRecord arg3,
                                 final FlowSource arg4,
                                 final int selector
    ) {
        this.selector = 7;
        this.arg3 = arg1;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.arg4 = arg4;
    }

    @Override
    public final Object invoke(final Object target, // Composer
                               final Object arg // int
    ) {

        // Every branch takes the composer from the first argument; the second is the changed-flags
        // Integer, read only by branches that gate on it.
        final var composer = (Composer) target;

        switch (selector) {
            // Confirmation dialog: remembers a BackgroundActionTask with tag 6 as the confirm
            // action and a TaskLambda with tag 14 as the dismiss action.
            case 5 -> {
                final var activity = (MainActivity) arg2;

                final var frame = (FrameLayout) arg1;
                final var je = (LayoutHost) arg3;
                final var mw = (StateSource) arg4;

                final int changed = (Integer) arg;

                // Same gate as the other branches: bit 0 and whether the low two bits differ from
                // 2, so changed = 2 passes (0, false); a false result leads to skipToGroupEnd.
                if (composer.shouldCompose((changed & 1), (changed & 3) != 2)) {

                    // Non-short-circuit | makes every changedInstance or changed call run each
                    // time; each call consumes its own composer slot, so skipping some with ||
                    // would misalign later reads.
                    final boolean actionChanged = composer.changedInstance(activity)
                            | composer.changedInstance(frame)
                            | composer.changedInstance(je)
                            | composer.changed(mw);

                    Object m2 = composer.rememberedValue();

                    // The task is rebuilt when any captured object changed or on first
                    // composition, when the slot still holds EMPTY; otherwise the stored instance
                    // is reused so the dialog sees a stable callback.
                    if (actionChanged || m2 == ComposerDefaults.EMPTY) {
                        m2 = new BackgroundActionTask(activity, frame, je, mw, 6);

                        composer.updateRememberedValue(m2);
                    }

                    final Task2 t = (Task2) m2;

                    // The dismiss task captures only frame, je and mw, so an activity change alone
                    // keeps the old dismiss task.
                    final boolean dismissChanged = composer.changedInstance(frame)
                            | composer.changedInstance(je)
                            | composer.changed(mw);

                    // Reads the next remembered slot; each rememberedValue call pairs with its
                    // update in this fixed order.
                    m2 = composer.rememberedValue();

                    if (dismissChanged || m2 == ComposerDefaults.EMPTY) {
                        m2 = new TaskLambda(14, frame, je, mw);

                        composer.updateRememberedValue(m2);
                    }

                    MathUtils.confirmDialog(t, (Task2) m2, composer, 0);

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Same structure as branch 5, but with BackgroundActionTask tag 5, TaskLambda tag 13
            // and actionDialog in place of confirmDialog.
            case 6 -> {
                final var activity = (MainActivity) arg2;

                final var frame = (FrameLayout) arg1;
                final var je = (LayoutHost) arg3;
                final var mw = (StateSource) arg4;

                final int changed = (Integer) arg;

                if (composer.shouldCompose((changed & 1), (changed & 3) != 2)) {

                    final boolean actionChanged = composer.changedInstance(activity)
                            | composer.changedInstance(frame)
                            | composer.changedInstance(je)
                            | composer.changed(mw);

                    Object m2 = composer.rememberedValue();

                    if (actionChanged || m2 == ComposerDefaults.EMPTY) {
                        m2 = new BackgroundActionTask(activity, frame, je, mw, 5);

                        composer.updateRememberedValue(m2);
                    }
                    final Task2 t = (Task2) m2;

                    final boolean dismissChanged = composer.changedInstance(frame)
                            | composer.changedInstance(je)
                            | composer.changed(mw);

                    m2 = composer.rememberedValue();

                    if (dismissChanged || m2 == ComposerDefaults.EMPTY) {
                        m2 = new TaskLambda(13, frame, je, mw);

                        composer.updateRememberedValue(m2);
                    }
                    MathUtils.actionDialog(t, (Task2) m2, composer, 0);

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Link dialog whose title and subtitle come from two BlockListHolder values read with
            // the composer. Its click action is a MarketLauncher with tag 1, rebuilt only when the
            // activity instance changes. Its dismiss action is a TaskLambda with tag 15 on frame,
            // je and mw.
            case 4 -> {
                final var activity = (MainActivity) arg2;

                final var frame = (FrameLayout) arg1;
                final var je = (LayoutHost) arg3;
                final var mw = (StateSource) arg4;

                final int changed = (Integer) arg;

                if (composer.shouldCompose((changed & 1), (changed & 3) != 2)) {

                    // Both values are read during composition, so the strings passed below are
                    // whatever they hold on this run.
                    final String title = (String) androidx.compose.runtime.e.a(
                            BlockListHolder.title, composer
                    ).getValue(), subtitle = (String) androidx.compose.runtime.e.a(
                            BlockListHolder.subtitle, composer
                    ).getValue();

                    final boolean activityChanged = composer.changedInstance(activity);

                    Object m2 = composer.rememberedValue();

                    if (activityChanged || m2 == ComposerDefaults.EMPTY) {
                        m2 = new MarketLauncher(activity, 1);

                        composer.updateRememberedValue(m2);
                    }
                    final var onClick = (Function) m2;

                    final boolean dismissChanged = composer.changedInstance(frame)
                            | composer.changedInstance(je)
                            | composer.changed(mw);

                    m2 = composer.rememberedValue();

                    if (dismissChanged || m2 == ComposerDefaults.EMPTY) {
                        m2 = new TaskLambda(15, frame, je, mw);

                        composer.updateRememberedValue(m2);
                    }

                    MathUtils.linkDialog(onClick, (Task2) m2, title, subtitle, composer, 0);

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Reads no incoming flags and no remembered slots; it forwards the four fields to
            // FlowScreen.render with flags from updateChangedFlags(1).
            case 7 -> {

                final Task2 t = (Task2) arg3;
                final PaddingSpec modifier = (PaddingSpec) arg1;
                final FlowRecord record = (FlowRecord) arg2;
                final FlowSource source = (FlowSource) arg4;

                FlowScreen.render(t,
                        modifier,
                        record,
                        source,
                        composer,
                        SpacerLayout.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            // Banner branch: the three LazyState values are read on every run, and only the click
            // factory is remembered.
            case 8 -> {
                final var holder = (ActivityHolder) arg1;

                final var configState = (LazyState) arg2;
                final var loaderState = (LazyState) arg3;
                final var trackingState = (LazyState) arg4;

                final int changed = (Integer) arg;

                if (composer.shouldCompose((changed & 1), (changed & 3) != 2)) {

                    final var config = (BannerConfig) configState.getValue();

                    final var bannerLoader = (BannerLoader) loaderState.getValue();
                    final var state = (TrackingConfig) trackingState.getValue();

                    final boolean holderChanged = composer.changedInstance(holder);

                    Object m2 = composer.rememberedValue();

                    // The ClickListenerFactory with tag 20 is rebuilt only when the holder
                    // instance changes; new config, loader or tracking values reach showBanner
                    // directly.
                    if (holderChanged || m2 == ComposerDefaults.EMPTY) {
                        m2 = new ClickListenerFactory(20, holder);

                        composer.updateRememberedValue(m2);
                    }

                    BannerKt.showBanner(bannerLoader
                            , config, state,
                            (Task2) m2, composer, 584);

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Box node whose modifier observes layout through a remembered ClickHandler with tag
            // 2. content is composed inside the node, followed by item.bind with a remembered
            // ActionHandler with tag 4, both before endNode.
            case 1 -> {

                final PaddingSpec modifier = (PaddingSpec) arg1;

                final ValueHolder value = (ValueHolder) arg2;

                final ComposableLambda content = (ComposableLambda) arg3;

                final ItemHost item = (ItemHost) arg4;

                final int changed = (Integer) arg;

                if (composer.shouldCompose((changed & 1), (changed & 3) != 2)) {

                    // Remembered with no key, so the handler keeps the ValueHolder seen on first
                    // composition even if a later call carries a different one.
                    Object o2 = composer.rememberedValue();
                    if (o2 == ComposerDefaults.EMPTY) {
                        o2 = new ClickHandler(value, 2);
                        composer.updateRememberedValue(o2);
                    }

                    final PaddingSpec observed = UiHelpers.observeLayout(modifier, (Function) o2);

                    final MeasurePolicy policy = BoxMeasurePolicies.rememberBoxMeasurePolicy(ComposeKeys.ROOT, true);
                    final int hashCode = Long.hashCode(composer.compositeKeyHash);
                    final CompositionScope localScope = composer.currentCompositionLocalScope();
                    final PaddingSpec materialized = ModifierChain.materialize(composer, observed);

                    // Creates the node only while inserting and reuses it otherwise; setters
                    // follow the same order as the other boxes, and all that is emitted before
                    // endNode(true) becomes a child.
                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.ROOT);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                    ComposeNodes.set(ComposeKeys.SET_LOCAL_SCOPE, composer, localScope);
                    Integer keyHash = hashCode;
                    ComposeNodes.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    ComposeNodes.commit(composer);
                    ComposeNodes.set(ComposeKeys.SET_MODIFIER, composer, materialized);
                    content.invoke(composer, 0);

                    // Also remembered without a key, and read after content has composed, so its
                    // slot comes after any slots content uses.
                    Object o5 = composer.rememberedValue();
                    if (o5 == ComposerDefaults.EMPTY) {
                        o5 = new ActionHandler(value, 4);
                        composer.updateRememberedValue(o5);
                    }

                    item.bind((Task2) o5, composer, 6);
                    composer.endNode(true);

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Promotion dialog: picks one of two app entries at random and builds a video address
            // from the entry's variant and the current locale. The entry's package name becomes
            // the dialog title. It is then shown through linkDialog with a MarketLauncher tag 0
            // click and a TaskLambda tag 12 dismiss.
            case 2 -> {

                final var activity = (MainActivity) arg2;
                final var frame = (FrameLayout) arg1;
                final var je = (LayoutHost) arg3;
                final var mw = (StateSource) arg4;

                final int changed = (Integer) arg;

                if (composer.shouldCompose((changed & 1), (changed & 3) != 2)) {

                    // The draw is not remembered, so each recomposition of this branch can draw
                    // again and swap the entry shown.
                    RandomSource sm = RandomProvider.INSTANCE;

                    // 70% of the time promote the first app, otherwise the second one
                    LanguageOption languageOption = sm.random().nextInt(10) < 7
                            ? new LanguageOption("com.example.workouttimer", "roufit")
                            : new LanguageOption("com.example.videoshrink", "vdiet");

                    String app = (String) languageOption.packageName, variant = (String) languageOption.variant;

                    // The locale is compared as a whole string against the list below, so a value
                    // such as "de-DE" does not count as "de".
                    String locale = (String) AppSettings.locale.getValue();

                    // Locales outside the six listed codes fall back to "en"; for example locale
                    // "pt" yields the variant, "-en" and "-vertical.mp4", while "ja" keeps "-ja".
                    String s = HashUtils.join("https://media.example/refs/", variant, "-",
                            !CollectionUtils.asList(new String[]{"de", "es", "fr", "it", "ja", "ko"}).contains(locale)
                                    ? "en" : locale,
                            "-vertical.mp4");

                    final boolean activityChanged = composer.changedInstance(activity);

                    Object m2 = composer.rememberedValue();

                    if (activityChanged || m2 == ComposerDefaults.EMPTY) {
                        m2 = new MarketLauncher(activity, 0);

                        composer.updateRememberedValue(m2);
                    }
                    final var onClick = (Function) m2;

                    final boolean dismissChanged = composer.changedInstance(frame)
                            | composer.changedInstance(je)
                            | composer.changed(mw);

                    m2 = composer.rememberedValue();

                    if (dismissChanged || m2 == ComposerDefaults.EMPTY) {
                        m2 = new TaskLambda(12, frame, je, mw);

                        composer.updateRememberedValue(m2);
                    }

                    MathUtils.linkDialog(onClick, (Task2) m2, app, s, composer, 0);

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            // Forwards the stored fields to linkDialog: arg1 as the action, arg3 as the dismiss
            // task, arg2 as the title and arg4 as the second text.
            case 3 -> {

                final String title = (String) arg2;

                final Function action = (Function) arg1;
                final Task2 t = (Task2) arg3;

                MathUtils.linkDialog(action,
                        t, title, (String) arg4, composer, SpacerLayout.updateChangedFlags(1));

                return Unit.INSTANCE;
            }

            // Full-size clickable box with one button: the background uses the dialog shape, the
            // click goes to an IndexedCallback with tag 19 on the screen state, and the button
            // label comes from a string resource read through the activity.
            case 0 -> {
                final var state = (ScreenState) arg1;
                final var activity = (MainActivity) arg2;
                final var firstAction = (Task2) arg3;
                final var secondAction = (Task2) arg4;

                final int changed = (Integer) arg;

                if (composer.shouldCompose((changed & 1), (changed & 3) != 2)) {

                    final PaddingSpec background = Backgrounds.background(
                            SizeModifiers.FILL_MAX_SIZE, -1008806316530991104L, MathUtils.DIALOG_SHAPE);

                    // Remembered once so the clickable keeps one interaction source across
                    // recompositions.
                    Object o2 = composer.rememberedValue();
                    if (o2 == ComposerDefaults.EMPTY) {
                        o2 = new InteractionTracker();
                        composer.updateRememberedValue(o2);
                    }
                    final InteractionTracker interactions = (InteractionTracker) o2;

                    // Keyed on nothing, so the callback keeps the ScreenState from first
                    // composition.
                    Object o3 = composer.rememberedValue();
                    if (o3 == ComposerDefaults.EMPTY) {
                        o3 = new IndexedCallback(19, state);
                        composer.updateRememberedValue(o3);
                    }

                    final PaddingSpec clickable = Clickables.clickable(
                            background, interactions, null, false, null, (Task2) o3, 28);

                    // Passes false here, where every other box in this class passes true.
                    final MeasurePolicy policy = BoxMeasurePolicies.rememberBoxMeasurePolicy(ComposeKeys.ROOT, false);
                    final int hashCode = Long.hashCode(composer.compositeKeyHash);
                    final CompositionScope localScope = composer.currentCompositionLocalScope();
                    final PaddingSpec materialized = ModifierChain.materialize(composer, clickable);

                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.ROOT);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                    ComposeNodes.set(ComposeKeys.SET_LOCAL_SCOPE, composer, localScope);
                    Integer keyHash = hashCode;
                    ComposeNodes.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    ComposeNodes.commit(composer);
                    ComposeNodes.set(ComposeKeys.SET_MODIFIER, composer, materialized);

                    final ComposeKeys alignScope = ComposeKeys.INSTANCE;
                    final String label = UiHelpers.getString(R.string.msg_battery_saver_unlock, activity);

                    // The button task captures the activity and both actions, so a change to any
                    // one of them rebuilds the TaskLambda with tag 0.
                    final boolean actionsChanged = composer.changedInstance(activity)
                            | composer.changed(firstAction)
                            | composer.changed(secondAction);

                    Object o6 = composer.rememberedValue();
                    if (actionsChanged || o6 == ComposerDefaults.EMPTY) {
                        o6 = new TaskLambda(0, activity, firstAction, secondAction);
                        composer.updateRememberedValue(o6);
                    }

                    TextButtons.button(label, (Task2) o6,
                            SizeModifiers.fillMaxWidth(
                                    ColumnRef.padding(alignScope.align(Modifiers.DEFAULT, ComposeKeys.CENTER), 16.0F, 20.0F),
                                    1.0F),
                            0L, 0L, 0L, 0.0F, 0.0F, composer, 0);
                    composer.endNode(true);

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            // Any selector outside 0 to 8 lands here: a box tagged "Container" whose layout block
            // reads value through a property adapter and works with the SlotHolder, with
            // spacerLayout composed as its content.
            default -> {

                final ValueHolder value = (ValueHolder) arg1;

                final ColumnRef alignment = (ColumnRef) arg2;

                final SlotHolder outRecycler = (SlotHolder) arg3;

                final SuspendFunction spacerLayout = (SuspendFunction) arg4;

                final int changed = (Integer) arg;

                if (composer.shouldCompose((changed & 1), (changed & 3) != 2)) {

                    final PaddingSpec tagged = TagsKt.testTag(Modifiers.DEFAULT, "Container");

                    // Wraps value together with its getValue accessor, named with its JVM
                    // descriptor, as a property reference for the layout block.
                    final ReflectedPropertyAdapter q17 = new ReflectedPropertyAdapter(0,
                            9,
                            ValueHolder.class,
                            value,
                            "value",
                            "getValue()Ljava/lang/Object;");

                    final LayoutScopeImpl scopeImpl = (LayoutScopeImpl) alignment;

                    // A new DispatchingBlock with tag 7 is made on every run, unlike the
                    // remembered handlers in other branches.
                    final PaddingSpec laidOut = ModifiersKt.layout(tagged, new DispatchingBlock(7, q17, outRecycler));

                    final MeasurePolicy policy = BoxMeasurePolicies.rememberBoxMeasurePolicy(ComposeKeys.ROOT, true);
                    final int hashCode = Long.hashCode(composer.compositeKeyHash);
                    final CompositionScope localScope = composer.currentCompositionLocalScope();
                    final PaddingSpec modifiers = ModifierChain.materialize(composer, laidOut);

                    composer.startReplaceableGroup();
                    if (composer.inserting) {
                        composer.createNode(NodeFactories.ROOT);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodes.set(ComposeKeys.SET_MEASURE_POLICY, composer, policy);
                    ComposeNodes.set(ComposeKeys.SET_LOCAL_SCOPE, composer, localScope);
                    Integer keyHash = hashCode;
                    ComposeNodes.set(ComposeKeys.SET_KEY_HASH, composer, keyHash);
                    ComposeNodes.commit(composer);
                    ComposeNodes.set(ComposeKeys.SET_MODIFIER, composer, modifiers);
                    spacerLayout.invoke(composer, 0);
                    composer.endNode(true);

                } else {

                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
