/*
 * For kind 0, draws a full-width column with two parts: a coloured header 48 high with a round
 * badge in its top-end corner, then a padded body holding a clickable image from
 * AppState.imageUrl, a spacer and a full-width button. While selected, the badge shows a close
 * icon and takes clicks. Otherwise it shows the current value of the NumberState held in extra and
 * ignores clicks. Each layout node follows the same steps: read its measure policy, key hash,
 * locals and materialized modifier, start a reusable node, create or reuse it, then write those
 * four values into it.
 */
package unnamed;

import com.wellatia.blocktube.R;


/**
 * Renders a composable body picked by kind. The constructor fixes kind. (Kind 1, the product
 * card, is ProductOfferView.java.)
 */
public final class ProductOfferView implements ThreeArgFunction {
    /**
     * Switches the badge between the close icon with clicks enabled and the number with clicks
     * disabled, and also picks the badge colour.
     */
    public final boolean selected;
    /**
     * The badge's click target, which the badge reaches through a remembered IndexedAction wrapper
     * rather than directly.
     */
    public final BoundsProvider onClick;
    public final int kind;
    /**
     * The body casts extra to NumberState and source to BoundsProvider, so the values stored here
     * must have those types.
     */
    public final Object extra;
    public final Object source;

    /**
     * This is the only constructor and it sets kind to 0, so invoke always takes its single case.
     */
    public ProductOfferView(boolean selected, BoundsProvider onClick, NumberState priceInfo, BoundsProvider onClose) {
        this.kind = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.extra = priceInfo;
        this.source = onClose;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        // Any kind other than 0 would draw nothing and just return Unit.
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                // The second argument to shouldExecute is false only when bit 16 is set and bit 1
                // is clear: changed = 16 gives false, while changed = 17 gives true.
                int changed = ((Integer) changedObj).intValue();
                // Runs the body unless the composer can skip this group.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // The outer column fills the width and centres its children horizontally; the
                    // header and the body column become its two children.
                    ElementModifier columnModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnLocals = composer.currentLocals();
                    ElementModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    composer.startReusableNode();
                    // inserting is true the first time this spot is composed, when a node must be
                    // created; on later passes the existing node is reused and only changed values
                    // are written.
                    boolean inserting = composer.inserting;
                    NodeFactory nodeFactory = NodeConstructors.layoutNode;
                    if (inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutSetters.setMeasurePolicy;
                    NodeUpdater.update(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = LayoutSetters.setLocals;
                    NodeUpdater.update(setLocals, composer, columnLocals);
                    NodeSetter setCompositeKey = LayoutSetters.setCompositeKey;
                    NodeUpdater.update(setCompositeKey, composer, Integer.valueOf(columnKeyHash));
                    NodeUpdater.prepareUpdate(composer);
                    NodeSetter setModifier = LayoutSetters.setModifier;
                    NodeUpdater.update(setModifier, composer, columnMaterialized);
                    // The header is full width and 48 high, with a fixed background colour drawn
                    // on a plain rectangle.
                    ElementModifier headerModifier = DrawModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 48.0f), -2259522164883456L, Shapes.rectangle);
                    BoxMeasurePolicy headerPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
                    int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap headerLocals = composer.currentLocals();
                    ElementModifier headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, headerPolicy);
                    NodeUpdater.update(setLocals, composer, headerLocals);
                    CompositeKeys.setKeyHash(headerKeyHash, composer, setCompositeKey, composer);
                    NodeUpdater.update(setModifier, composer, headerMaterialized);
                    // The badge is aligned to the header's top-end corner, padded 10, then sized
                    // 28 and clipped to a circle before its background is drawn, so the colour
                    // fills only the circle.
                    ElementModifier badgePadded = DrawModifiers.padding(LayoutSetters.boxScope.align(EmptyModifier.INSTANCE, Alignments.topEnd), 10.0f);
                    RoundedShape circle = RoundedShapes.circle;
                    ElementModifier badgeClipped = ClipModifiers.clip(SizeModifiers.size(badgePadded, 28.0f), circle);
                    long badgeColor = this.selected ? -8188131811524608L : 3674937295934324736L;
                    SurfaceShape rectangle = Shapes.rectangle;
                    ElementModifier badgeBackground = DrawModifiers.background(badgeClipped, badgeColor, rectangle);
                    // The wrapper is rebuilt only when onClick changed or the slot is still empty,
                    // so recompositions pass the same instance to clickable instead of a new one
                    // each time.
                    boolean onClickChanged = composer.changed(this.onClick);
                    Object closeAction = composer.rememberedValue();
                    if (onClickChanged || closeAction == RememberSlots.EMPTY) {
                        closeAction = new IndexedAction(13, this.onClick);
                        composer.updateRememberedValue(closeAction);
                    }
                    // Clicks are enabled only while selected, so taps do nothing while the badge
                    // shows the number.
                    ElementModifier badgeClickable = ClickModifiers.clickable(badgeBackground, this.selected, null, (BoundsProvider) closeAction, 14);
                    BoxMeasurePolicy badgePolicy = BoxLayouts.boxPolicy(Alignments.center, false);
                    int badgeKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap badgeLocals = composer.currentLocals();
                    ElementModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeClickable);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, badgePolicy);
                    NodeUpdater.update(setLocals, composer, badgeLocals);
                    CompositeKeys.setKeyHash(badgeKeyHash, composer, setCompositeKey, composer);
                    NodeUpdater.update(setModifier, composer, badgeMaterialized);
                    // Each branch gets its own group key, so switching selected replaces the icon
                    // with the text (or back) instead of reusing one as the other.
                    composer.startReplaceGroup(this.selected ? -2083825763 : -2083445517);
                    if (this.selected) {
                        IconViews.show(CloseIcons.close(), ResourceStrings.get(R.string.house_ad_close_btn, composer), SizeModifiers.size(EmptyModifier.INSTANCE, 16.0f), -51978961231544320L, composer, 3456, 0);
                    } else {
                        // Shows the NumberState's current value as bold 12 sp text; a current
                        // value of 5 renders as "5".
                        TextViews.text(String.valueOf(((NumberState) this.extra).current()), null, -51978961231544320L, TextUnits.sp(12), FontWeights.bold, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261034);
                    }
                    // Closes, in reverse order, the replace group, the badge node and the header
                    // node. The body column that follows is then the header's sibling inside the
                    // outer column.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                    ColumnMeasurePolicy bodyPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48);
                    int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap bodyLocals = composer.currentLocals();
                    // The body column is padded 20 on every side and centres its children
                    // horizontally.
                    ElementModifier bodyMaterialized = ModifierMaterializer.materialize(composer, DrawModifiers.padding(EmptyModifier.INSTANCE, 20.0f));
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.update(setMeasurePolicy, composer, bodyPolicy);
                    NodeUpdater.update(setLocals, composer, bodyLocals);
                    CompositeKeys.setKeyHash(bodyKeyHash, composer, setCompositeKey, composer);
                    NodeUpdater.update(setModifier, composer, bodyMaterialized);
                    // The URL is read as state, so a new value in AppState.imageUrl recomposes
                    // this body and loads the new image.
                    String imageUrl = (String) androidx.compose.runtime.e.a(AppState.imageUrl, composer).getValue();
                    ElementModifier imageClipped = ClipModifiers.clip(EmptyModifier.INSTANCE, RoundedShapes.rounded(16.0f));
                    BoundsProvider onClose = (BoundsProvider) this.source;
                    boolean onCloseChanged = composer.changed(onClose);
                    Object imageAction = composer.rememberedValue();
                    // Same remember pattern as the badge: onClose is wrapped once and wrapped
                    // again only when it changes.
                    if (onCloseChanged || imageAction == RememberSlots.EMPTY) {
                        imageAction = new IndexedAction(14, onClose);
                        composer.updateRememberedValue(imageAction);
                    }
                    ElementModifier imageClickable = ClickModifiers.clickable(imageClipped, false, null, (BoundsProvider) imageAction, 15);
                    composer.startGroup(-1555574782);
                    ImageLoaderHandle imageLoader = ImageLoaders.current(ImageLoaderLocals.loaderLocal, composer);
                    composer.startGroup(-1545157471);
                    ImageModelRequest request = new ImageModelRequest(imageUrl, ImageDefaults.defaultTransform, imageLoader);
                    SizeSpec originalSize = ImageSizes.original;
                    AsyncImages.render(request, imageClickable, ImageContentDefaults.defaultContent, null, Alignments.center, ContentScales.defaultScale, new KeyedComposable(750771424, new IndexedComposable(8), true), composer, 1572912, 0);
                    // These two calls close the plain groups opened around the image loader lookup
                    // and the image itself.
                    composer.end(false);
                    composer.end(false);
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 14.0f));
                    // The button calls onClose directly, the same action the image click leads to;
                    // it is full width, 46 high, with corners rounded by 10.
                    Buttons.button(onClose, SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 46.0f), false, RoundedShapes.rounded(10.0f), ButtonStyles.colors(-67810000231202816L, composer), ButtonStyles.elevation(30), null, null, AdButtonContent.label, composer, 805306416, 452);
                    // Closes the body column and then the outer column, matching the two reusable
                    // nodes still open.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // When the composer can skip, the nodes emitted last time stay as they are and
                    // nothing is rebuilt.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
