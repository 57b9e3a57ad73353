/*
 * Draws a surface-like container by resolving defaulted parameters from a bitmask, publishing a
 * content color and an elevation as composition locals, and running the content inside a boxed
 * composable lambda. Both draw functions read the current elevation local before providing the new
 * one, so the value seen by content depends on the surfaces around it. backgroundModifier chains
 * shadow, border, background and clip modifiers for a shape. elevatedColor tints the theme surface
 * color by elevation.
 */
package unnamed;

public abstract class ContentPaddingKt {
    /**
     * Holds a DpValue; drawBackground provides the inherited value plus its own elevation, so with
     * an outer elevation of 2 and an inner one of 4 the inner content reads 6.
     */
    public static final ValueCreator localColorOverlay;

    static {
        DefaultElevationFactory zi = new DefaultElevationFactory(13);
        localColorOverlay = new ValueCreator(0, zi);
    }

    public static final void drawBackground(PaddingSpec modifier, ShapeSpec shape, long color, long backgroundColor, float elevation, float elevation2, ContentBlock content, UiComposer composer, int i, int i1) {
        // Bits of i1 mark parameters left at their defaults: 2 for shape, 8 for content color,
        // 0x10 and 0x20 for the two elevations, which then become 0.
        ShapeSpec shape1 = ((i1 & 2) != 0 ? MathUtils.rectangleShape : shape);
        final long color2 = (i1 & 8) != 0 ? SurfaceColors.contentColorFor(color, composer) : backgroundColor;
        float elevation3 = (i1 & 0x10) != 0 ? 0.0F : elevation;
        float elevation4 = (i1 & 0x20) != 0 ? 0.0F : elevation2;
        LocalBinding[] vrs = new LocalBinding[2];
        ValueCreator creator = ContentPaddingKt.localColorOverlay;
        float f4 = ((DpValue) composer.consume(creator)).value + elevation3;
        vrs[0] = ContentColorLocals.localContentColor.provides(new ColorValue(color2));
        vrs[1] = creator.provides(new DpValue(f4));
        StreamUtils.provideLocals(vrs, ComposeRuntime.composableLambda(421772006, new BoxedContent(modifier, shape1, color, f4, null, elevation4, content), composer), composer, 48);
    }

    public static final void drawBackgroundWithState(Task2 toggleToolbarState, final PaddingSpec modifier, boolean isToolbarVisibleAlly, final ShapeSpec shape, final long color, long backgroundColor, final float elevation, final BorderSpec um, InteractionTracker ro, ContentBlock content, UiComposer composer, int i, int i1) {
        final InteractionTracker focusBorderState;
        final long color2 = (i1 & 32) != 0 ? SurfaceColors.contentColorFor(color, composer) : backgroundColor;
        // Without a caller-supplied tracker, one is created once and kept in the composer's
        // remembered slot so recompositions reuse it; the two distinct group keys keep each
        // branch's slot layout separate.
        if (ro == null) {
            composer.startGroup(-1701074900);
            Object o = composer.rememberedValue();
            if (o == ComposerDefaults.EMPTY) {
                o = new InteractionTracker();
                composer.updateRememberedValue(o);
            }
            focusBorderState = (InteractionTracker) o;
            composer.endGroup(false);
        } else {
            composer.startGroup(2023335947);
            composer.endGroup(false);
            focusBorderState = ro;
        }
        LocalBinding[] vrs = new LocalBinding[2];
        ValueCreator creator = ContentPaddingKt.localColorOverlay;
        // Unlike drawBackground, this passes the inherited elevation through unchanged; the
        // elevation argument goes only to the clickable content.
        final float f1 = 0.0F + ((DpValue) composer.consume(creator)).value;
        vrs[0] = ContentColorLocals.localContentColor.provides(new ColorValue(color2));
        vrs[1] = creator.provides(new DpValue(f1));
        StreamUtils.provideLocals(vrs, ComposeRuntime.composableLambda(849208527, new ClickableBoxedContent(modifier, focusBorderState, shape, color, f1, um, isToolbarVisibleAlly, toggleToolbarState, elevation, content), composer), composer, 48);
    }

    public static final PaddingSpec backgroundModifier(PaddingSpec modifier, ShapeSpec shape, long color, BorderSpec um, float elevation) {

        PaddingSpec a = PaddingSpecs.NONE;

        PaddingSpec shadow = a;
        // Shadow is added only for positive elevation and the border only when a BorderSpec is
        // given; otherwise PaddingSpecs.NONE fills that slot in the chain.
        if (elevation > 0) {
            shadow = ShadowModifiers.shadow(a, 0.0F, 0.0F, 0.0F, elevation, shape, false, 1042399);
        }

        PaddingSpec modifier1 = modifier.then(shadow);

        if (um != null) {
            float a1 = um.width;
            BrushSpec b = um.brush;
            a = new BorderModifier(a1, b, shape);
        }

        PaddingSpec modifier2 = modifier1.then(a);
        // Background is applied after shadow and border, and the chain is clipped last to the same
        // shape.
        modifier = DeviceUtils.background(modifier2, color, shape);

        return ClipModifiers.clip(modifier, shape);
    }

    public static final long elevatedColor(long color, float elevation, UiComposer composer) {
        ColorPalette a = ((ThemeValues) composer.consume(ThemeLocals.localTheme)).colors;
        boolean booleanValue = ((Boolean) composer.consume(SurfaceColors.localElevationEnabled)).booleanValue();
        long p = a.surface;
        // Only the theme surface color is tinted, and only while elevation overlays are enabled;
        // any other color is returned unchanged.
        if (PackedValues.equal(color, p)) {
            if (booleanValue) {
                if (DpValue.isEqual(elevation, 0.0f)) {
                    return p;
                }
                // Tint alpha grows logarithmically: elevation 1 gives (ln 2 × 4.5 + 2) / 100 ≈
                // 0.051, which is composited over the surface.
                float f1 = ((float) Math.log(elevation + 1.0f) * 4.5f + 2.0f) / 100.0f;
                return ColorBlending.compositeOver(ColorValue.copyWithAlpha(a.surfaceTint, f1), p);
            }
        }
        return color;
    }
}
