package unnamed;

import com.android.billingclient.api.ProductDetails;
import com.wellatia.blocktube.R;

import java.util.List;

/**
 * Renders one of two composable bodies, picked by kind. The constructor fixes kind, and the same
 * fields hold different types for each kind.
 */
public final class ProductOfferView implements ThreeArgFunction {
    public final boolean selected;
    public final BoundsProvider onClick;
    public final int kind;
    public final Object extra;
    public final Object source;

    /**
     * Kind 0 is a panel with a header badge, an image and a button. extra must be a NumberState
     * and source the close callback, because invoke casts them to those types.
     */
    public ProductOfferView(boolean selected, BoundsProvider onClick, NumberState priceInfo, BoundsProvider onClose) {
        this.kind = 0;
        this.selected = selected;
        this.onClick = onClick;
        this.extra = priceInfo;
        this.source = onClose;
    }

    /**
     * Kind 1 is a product card. source must be ProductDetails and extra the product type string,
     * because invoke casts them to those types.
     */
    public ProductOfferView(ProductDetails productDetails, String productType, boolean selected, BoundsProvider onClick) {
        this.kind = 1;
        this.source = productDetails;
        this.extra = productType;
        this.selected = selected;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                // Runs the body unless the composer can skip this group.
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Layout tree: an outer column holds a header box (which holds the badge box)
                    // and then a body column.
                    ElementModifier columnModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48);
                    int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap columnLocals = composer.currentLocals();
                    ElementModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    // On first composition a new layout node is created. On recomposition the
                    // existing one is reused, so the setters below only apply values that changed.
                    composer.startReusableNode();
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
                    // The header is a full-width strip 48 high. The badge is aligned inside it.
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
                    // The badge sits at the header's top end with 10 of padding, at a size of 28,
                    // clipped to a circle.
                    ElementModifier badgePadded = DrawModifiers.padding(LayoutSetters.boxScope.align(EmptyModifier.INSTANCE, Alignments.topEnd), 10.0f);
                    RoundedShape circle = RoundedShapes.circle;
                    ElementModifier badgeClipped = ClipModifiers.clip(SizeModifiers.size(badgePadded, 28.0f), circle);
                    long badgeColor = this.selected ? -8188131811524608L : 3674937295934324736L;
                    SurfaceShape rectangle = Shapes.rectangle;
                    ElementModifier badgeBackground = DrawModifiers.background(badgeClipped, badgeColor, rectangle);
                    // The action is rebuilt only when onClick changes or the slot is still empty.
                    // Otherwise the same instance is kept, so the clickable modifier stays equal
                    // across recompositions.
                    boolean onClickChanged = composer.changed(this.onClick);
                    Object closeAction = composer.rememberedValue();
                    if (onClickChanged || closeAction == RememberSlots.EMPTY) {
                        closeAction = new IndexedAction(13, this.onClick);
                        composer.updateRememberedValue(closeAction);
                    }
                    // The click is enabled only when selected. An unselected badge just shows the
                    // number and ignores taps.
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
                    // Each branch gets its own group key, so toggling selected replaces the badge
                    // content instead of reusing the other branch's slots.
                    composer.startReplaceGroup(this.selected ? -2083825763 : -2083445517);
                    if (this.selected) {
                        IconViews.show(CloseIcons.close(), ResourceStrings.get(R.string.house_ad_close_btn, composer), SizeModifiers.size(EmptyModifier.INSTANCE, 16.0f), -51978961231544320L, composer, 3456, 0);
                    } else {
                        // Shows the NumberState's current value as bold 12sp text.
                        TextViews.text(String.valueOf(((NumberState) this.extra).current()), null, -51978961231544320L, TextUnits.sp(12), FontWeights.bold, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, null, composer, 1597824, 0, 261034);
                    }
                    // Closes in reverse order of opening: the replace group, then the badge node,
                    // then the header node. Any change in nesting must keep these counts matched.
                    composer.end(false);
                    composer.end(true);
                    composer.end(true);
                    // The body column, padded by 20, holds the image, a spacer and the button.
                    ColumnMeasurePolicy bodyPolicy = ColumnLayouts.columnPolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48);
                    int bodyKeyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap bodyLocals = composer.currentLocals();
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
                    // The image URL is read from AppState each time this body runs.
                    String imageUrl = (String) androidx.compose.runtime.e.a(AppState.imageUrl, composer).getValue();
                    ElementModifier imageClipped = ClipModifiers.clip(EmptyModifier.INSTANCE, RoundedShapes.rounded(16.0f));
                    BoundsProvider onClose = (BoundsProvider) this.source;
                    boolean onCloseChanged = composer.changed(onClose);
                    Object imageAction = composer.rememberedValue();
                    // The same remember pattern as the badge, keyed on onClose, so the image
                    // action is rebuilt only when onClose changes.
                    if (onCloseChanged || imageAction == RememberSlots.EMPTY) {
                        imageAction = new IndexedAction(14, onClose);
                        composer.updateRememberedValue(imageAction);
                    }
                    // The image is clipped to a radius of 16, and tapping it runs an action built
                    // from onClose.
                    ElementModifier imageClickable = ClickModifiers.clickable(imageClipped, false, null, (BoundsProvider) imageAction, 15);
                    // Two nested groups around the image loader. They are closed by the two
                    // end(false) calls after render.
                    composer.startGroup(-1555574782);
                    ImageLoaderHandle imageLoader = ImageLoaders.current(ImageLoaderLocals.loaderLocal, composer);
                    composer.startGroup(-1545157471);
                    ImageModelRequest request = new ImageModelRequest(imageUrl, ImageDefaults.defaultTransform, imageLoader);
                    SizeSpec originalSize = ImageSizes.original;
                    AsyncImages.render(request, imageClickable, ImageContentDefaults.defaultContent, null, Alignments.center, ContentScales.defaultScale, new KeyedComposable(750771424, new IndexedComposable(8), true), composer, 1572912, 0);
                    composer.end(false);
                    composer.end(false);
                    Spacers.spacer(composer, SizeModifiers.height(EmptyModifier.INSTANCE, 14.0f));
                    // A full-width button 46 high that calls onClose directly.
                    Buttons.button(onClose, SizeModifiers.height(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 46.0f), false, RoundedShapes.rounded(10.0f), ButtonStyles.colors(-67810000231202816L, composer), ButtonStyles.elevation(30), null, null, AdButtonContent.label, composer, 805306416, 452);
                    // Closes the body column and then the outer column opened at the top.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObj;
                int changed = ((Integer) changedObj).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
                    // Price of a one-time product, else of the first phase of the first subscription offer.
                    ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = ((ProductDetails) this.source).getOneTimePurchaseOfferDetails();
                    String formattedPrice = oneTimePurchaseOfferDetails != null ? oneTimePurchaseOfferDetails.getFormattedPrice() : null;
                    if (formattedPrice == null) {
                        ProductDetails productDetails = (ProductDetails) this.source;
                        List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = productDetails.getSubscriptionOfferDetails();
                        ProductDetails.SubscriptionOfferDetails firstOffer = subscriptionOfferDetails != null ? (ProductDetails.SubscriptionOfferDetails) ListHelpers.firstOrNull(subscriptionOfferDetails) : null;
                        ProductDetails.PricingPhases pricingPhases = firstOffer != null ? firstOffer.getPricingPhases() : null;
                        List<ProductDetails.PricingPhase> pricingPhaseList = pricingPhases != null ? pricingPhases.getPricingPhaseList() : null;
                        ProductDetails.PricingPhase pricingPhase = pricingPhaseList != null ? (ProductDetails.PricingPhase) ListHelpers.firstOrNull(pricingPhaseList) : null;
                        formattedPrice = pricingPhase != null ? pricingPhase.getFormattedPrice() : null;
                        if (formattedPrice == null) {
                            // Fallback label used when neither offer gives a price, so
                            // formattedPrice is never null past this point.
                            formattedPrice = "\uad6c\ub9e4";
                        }
                    }
                    String productType = (String) this.extra;
                    // The hash comparison only short-circuits. equals still confirms the match, so
                    // a hash collision cannot pick the wrong branch.
                    int typeHash = productType.hashCode();
                    ValueTriple colorsTriple;
                    if (typeHash == 510890399 && productType.equals("subs_item")) {
                        // Each product type opens its own replace group, so switching type does
                        // not reuse another branch's slots.
                        composer.startReplaceGroup(300844337);
                        VectorIcon dateRangeIcon = CachedValues.dateRangeIcon;
                        // The icon is built on first use and stored in CachedValues. Later calls
                        // reuse the stored instance.
                        if (dateRangeIcon == null) {
                            // Path coordinates below are in a 24 by 24 viewport.
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.DateRange", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            SolidColorBrush fill = new SolidColorBrush(-72057594037927936L);
                            IconPathBuilder path = new IconPathBuilder(2);
                            path.moveTo(9.0f, 11.0f);
                            path.lineTo(7.0f, 11.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.close();
                            path.moveTo(13.0f, 11.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.close();
                            path.moveTo(17.0f, 11.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.close();
                            path.moveTo(19.0f, 4.0f);
                            path.horizontalLineToRelative(-1.0f);
                            path.lineTo(18.0f, 2.0f);
                            path.horizontalLineToRelative(-2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.lineTo(8.0f, 4.0f);
                            path.lineTo(8.0f, 2.0f);
                            path.lineTo(6.0f, 2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.lineTo(5.0f, 4.0f);
                            path.curveToRelative(-1.11f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            path.lineTo(3.0f, 20.0f);
                            path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(14.0f);
                            path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            path.lineTo(21.0f, 6.0f);
                            path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(19.0f, 20.0f);
                            path.lineTo(5.0f, 20.0f);
                            path.lineTo(5.0f, 9.0f);
                            path.horizontalLineToRelative(14.0f);
                            path.verticalLineToRelative(11.0f);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            dateRangeIcon = builder.build();
                            CachedValues.dateRangeIcon = dateRangeIcon;
                        }
                        colorsTriple = new ValueTriple(dateRangeIcon, new ColorUtil(AppTheme.colors(composer).primaryContainer), new ColorUtil(AppTheme.colors(composer).primary));
                        composer.end(false);
                    } else if (typeHash == -673027383 && productType.equals("subs_year_item")) {
                        composer.startReplaceGroup(300848912);
                        colorsTriple = new ValueTriple(YearlyIcons.get(), new ColorUtil(AppTheme.colors(composer).secondaryContainer), new ColorUtil(AppTheme.colors(composer).secondary));
                        composer.end(false);
                    } else if (typeHash == -1830747232 && productType.equals("purchases_item")) {
                        composer.startReplaceGroup(300853457);
                        colorsTriple = new ValueTriple(PurchaseIcons.get(), new ColorUtil(AppTheme.colors(composer).tertiaryContainer), new ColorUtil(AppTheme.colors(composer).tertiary));
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(300857659);
                        VectorIcon cartIcon = ComposeHelpers.shoppingCartIcon;
                        // Built once and kept in ComposeHelpers, like the date-range icon.
                        if (cartIcon == null) {
                            VectorIconBuilder builder = new VectorIconBuilder("Filled.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            SolidColorBrush fill = new SolidColorBrush(-72057594037927936L);
                            IconPathBuilder path = PathBuilders.startAt(7.0f, 18.0f);
                            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            path.reflectiveCurveTo(5.9f, 22.0f, 7.0f, 22.0f);
                            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            path.moveTo(1.0f, 2.0f);
                            path.verticalLineToRelative(2.0f);
                            path.horizontalLineToRelative(2.0f);
                            path.lineToRelative(3.6f, 7.59f);
                            path.lineToRelative(-1.35f, 2.45f);
                            path.curveToRelative(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f);
                            path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                            path.horizontalLineToRelative(12.0f);
                            path.verticalLineToRelative(-2.0f);
                            path.lineTo(7.42f, 15.0f);
                            path.curveToRelative(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f);
                            path.lineToRelative(0.03f, -0.12f);
                            path.lineToRelative(0.9f, -1.63f);
                            path.horizontalLineToRelative(7.45f);
                            path.curveToRelative(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f);
                            path.lineToRelative(3.58f, -6.49f);
                            path.curveToRelative(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f);
                            path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
                            path.lineTo(5.21f, 4.0f);
                            path.lineToRelative(-0.94f, -2.0f);
                            path.lineTo(1.0f, 2.0f);
                            path.close();
                            path.moveTo(17.0f, 18.0f);
                            path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                            path.reflectiveCurveToRelative(0.89f, 2.0f, 1.99f, 2.0f);
                            path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
                            path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
                            path.close();
                            VectorIconBuilder.addPath(builder, path.nodes, fill);
                            cartIcon = builder.build();
                            ComposeHelpers.shoppingCartIcon = cartIcon;
                        }
                        colorsTriple = new ValueTriple(cartIcon, new ColorUtil(AppTheme.colors(composer).surfaceVariant), new ColorUtil(AppTheme.colors(composer).onSurfaceVariant));
                        composer.end(false);
                    }
                    // The triple holds the icon, the container tint and the accent color, in that
                    // order.
                    VectorIcon icon = (VectorIcon) colorsTriple.first;
                    long backgroundColor = ((ColorUtil) colorsTriple.second).value;
                    ColorUtil accent = (ColorUtil) colorsTriple.third;
                    long accentColor = accent.value;
                    ElementModifier fullWidth = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f);
                    // A selected card gets elevation 8, an unselected one 4.
                    float elevation = this.selected ? 8.0f : 4.0f;
                    // Shadow colors are the accent at 0.1 alpha. Only a selected card adds a
                    // 2-wide gradient border from the accent to the accent at 0.7 alpha. When
                    // unselected, combineWith(EmptyModifier) returns the shadow modifier itself.
                    ElementModifier cardModifier = ClickModifiers.shadow(fullWidth, elevation, RoundedShapes.rounded(24.0f), ColorUtil.withAlpha(accentColor, 0.1f), ColorUtil.withAlpha(accentColor, 0.1f), 4).combineWith(this.selected ? new BorderModifier(2.0f, Brushes.horizontalGradient(CachedValues.listOf(new ColorUtil[]{accent, new ColorUtil(ColorUtil.withAlpha(accentColor, 0.7f))})), RoundedShapes.rounded(24.0f)) : EmptyModifier.INSTANCE);
                    long containerColor;
                    // Both branches open and close a group, so the slot layout matches whichever
                    // branch runs. Selected uses the product tint at 0.2 alpha, otherwise the
                    // theme surface.
                    if (this.selected) {
                        composer.startReplaceGroup(300889269);
                        composer.end(false);
                        containerColor = ColorUtil.withAlpha(backgroundColor, 0.2f);
                    } else {
                        composer.startReplaceGroup(300890858);
                        containerColor = AppTheme.colors(composer).surface;
                        composer.end(false);
                    }
                    CardColors cardColors = CardStyles.containerColors(containerColor, composer, 24576);
                    RoundedShape cardShape = RoundedShapes.rounded(24.0f);
                    BoundsProvider onSelect = this.onClick;
                    // The card content receives the selection state, accent, click handler, icon,
                    // product, type and resolved price.
                    Cards.card(cardModifier, cardShape, cardColors, null, ComposeHelpers.rememberComposable(2130955633, new ProductCardContent(this.selected, accentColor, onSelect, icon, (ProductDetails) this.source, (String) this.extra, formattedPrice), composer), composer, 196608, 24);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
