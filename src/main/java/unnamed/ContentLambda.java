/*
 * Holds the arguments of one of two UI-building calls and replays them when invoked with a
 * UiComposer and an Integer flag value. The constructor chosen fixes mode. Mode 0 forwards its
 * stored state, title and style objects to UiElements.build. Mode 1 shows an error message, makes
 * a sized modifier and builds a text input through TextInputs.build. The untyped fields are shared
 * by both modes, so each holds a different type depending on mode and is cast back in invoke.
 */
package unnamed;

import com.wellatia.blocktube.R;

public final class ContentLambda implements BinaryLambda {
    /**
     * Either 0 or 1, set by the constructor; invoke uses it to decide how the shared Object fields
     * are cast.
     */
    public final int mode;
    public final Object interaction;
    public final Object border;
    public final Object colors;
    public final PaddingSpec modifier;
    public final Object state;
    public final ChangeHandler contentColor;
    public final Object typography;
    public final Object shape;
    public final Object elevation;
    public final int rawFlags;
    public final int rawFlags2;
    public final Object title;
    public final boolean enabled;

    /**
     * Here the slot names do not match the stored types: the ContentSpec goes into colors, the
     * BorderSpec into shape and the ContentPadding into border. invoke reads each one back from
     * the same slot.
     */
    public ContentLambda(PaddingSpec modifier, PageState state, String str, ChangeHandler function, boolean z, ContentSpec contentSpec, ColorSpec colorSpec, BorderSpec borderSpec, int rawFlags, int rawFlags2, FieldController elevation, ContentPadding contentPadding, InteractionHolder interaction) {
        this.mode = 1;
        this.modifier = modifier;
        this.state = state;
        this.title = str;
        this.contentColor = function;
        this.enabled = z;
        this.colors = contentSpec;
        this.typography = colorSpec;
        this.shape = borderSpec;
        this.rawFlags = rawFlags;
        this.rawFlags2 = rawFlags2;
        this.elevation = elevation;
        this.border = contentPadding;
        this.interaction = interaction;
    }

    public ContentLambda(PaddingSpec modifier, StateHolder state, TitleText title, ColorsSpec colorsSpec, TypographySpec typographySpec, boolean z, ShapeSpec shapeSpec, ElevationSpec elevationSpec, StrokeSpec strokeSpec, InteractionSpec interaction, ChangeHandler function, int rawFlags, int rawFlags2) {
        this.mode = 0;
        this.modifier = modifier;
        this.state = state;
        this.title = title;
        this.colors = colorsSpec;
        this.typography = typographySpec;
        this.enabled = z;
        this.shape = shapeSpec;
        this.elevation = elevationSpec;
        this.border = strokeSpec;
        this.interaction = interaction;
        this.contentColor = function;
        this.rawFlags = rawFlags;
        this.rawFlags2 = rawFlags2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                StateHolder stateHolder = (StateHolder) this.state;
                TitleText titleText = (TitleText) this.title;
                ColorsSpec colorsSpec = (ColorsSpec) this.colors;
                TypographySpec typographySpec = (TypographySpec) this.typography;
                ShapeSpec shapeSpec = (ShapeSpec) this.shape;
                ElevationSpec elevationSpec = (ElevationSpec) this.elevation;
                StrokeSpec strokeSpec = (StrokeSpec) this.border;
                InteractionSpec interactionSpec = (InteractionSpec) this.interaction;
                UiComposer composer = (UiComposer) obj;
                ((Integer) obj2).getClass();
                // The low bit of rawFlags is forced to 1 before conversion through Dimens.asDp,
                // while rawFlags2 is converted unchanged.
                int changed = Dimens.asDp(this.rawFlags | 1);
                int changed2 = Dimens.asDp(this.rawFlags2);
                UiElements.build(this.modifier, stateHolder, titleText, colorsSpec, typographySpec, this.enabled, shapeSpec, elevationSpec, strokeSpec, interactionSpec, this.contentColor, composer, changed, changed2);
                break;
            }
            case 1:
            default: {
                PageState pageState = (PageState) this.state;
                String titleText = (String) this.title;
                ContentSpec contentSpec = (ContentSpec) this.colors;
                ColorSpec colorSpec = (ColorSpec) this.typography;
                BorderSpec borderSpec = (BorderSpec) this.shape;
                FieldController fieldController = (FieldController) this.elevation;
                ContentPadding contentPadding = (ContentPadding) this.border;
                InteractionHolder interactionHolder = (InteractionHolder) this.interaction;
                UiComposer composer = (UiComposer) obj;
                int flags = ((Integer) obj2).intValue();
                // shouldSkip receives the low bit of flags and whether the two lowest bits differ
                // from 2. For example, flags 2 passes 0 and false, while flags 3 passes 1 and
                // true. When it returns true the content is built; otherwise the composer skips to
                // the group end.
                if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
                    UiElements.showError(R.string.default_error_message, composer);
                    PaddingSpec sized = PaddingModifiers.sized(this.modifier, 280.0f, 56.0f);
                    InsetsSpec insetsSpec = new InsetsSpec(pageState.insets);
                    boolean enabled = this.enabled;
                    // The body lambda captures the title, enabled flag, field controller, padding,
                    // interaction holder and page state; the integer is the key handed to
                    // LambdaFactory.
                    ContentBlock content = LambdaFactory.composableLambda(1451491557, new ContentLambdaBody(titleText, enabled, fieldController, contentPadding, interactionHolder, pageState), composer);
                    // The false and the trailing 0 are fixed arguments, and rawFlags and rawFlags2
                    // pass through without the low-bit change used in mode 0.
                    TextInputs.build(titleText, this.contentColor, sized, enabled, contentSpec, colorSpec, borderSpec, false, this.rawFlags, this.rawFlags2, fieldController, null, contentPadding, insetsSpec, content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
        }
        // Both modes return the NoResult singleton, since all their work goes through the
        // composer.
        return NoResult.INSTANCE;
    }
}
