/*
 * Holds twenty-two values fixed at construction and, when invoked with a composer and an int of
 * flag bits, either passes all of them except composerFactory, in order, into a new ContentBody,
 * runs it through mr5.V with the key -44346382, and hands the result to composerFactory.d with the
 * composer and 6, or, on the other branch, calls composer.V() instead.
 */
package unnamed;

public final class ComposableContentLambda implements j73 {
    public final jd1 composerFactory;
    public final ContentSpec contentSpec;
    public final up4 layoutDirection;
    public final int columnCount;
    public final int rowCount;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final ItemState itemState;
    public final sd8 scrollState;
    public final ff7 focusRequester;
    public final PaddingSpec paddingStart;
    public final PaddingSpec paddingEnd;
    public final PaddingSpec paddingTop;
    public final PaddingSpec paddingBottom;
    public final ColorSet colors;
    public final ShapeSpec shape;
    public final boolean clipContent;
    public final SizeConfig sizeConfig;
    public final nm1 scope;
    public final v63 function;
    public final IconSpec iconSpec;
    public final TintSpec tintSpec;

    /**
     * Each argument is stored unchanged with no checks, so a null reference reaches ContentBody as
     * is.
     */
    public ComposableContentLambda(jd1 composerFactory, ContentSpec contentSpec, up4 layoutDirection, int columnCount, int rowCount, boolean isEnabled, boolean isSelected, ItemState itemState, sd8 scrollState, ff7 focusRequester, PaddingSpec paddingStart, PaddingSpec paddingEnd, PaddingSpec paddingTop, PaddingSpec paddingBottom, ColorSet colors, ShapeSpec shape, boolean clipContent, SizeConfig sizeConfig, nm1 scope, v63 function, IconSpec iconSpec, TintSpec tintSpec) {
        this.composerFactory = composerFactory;
        this.contentSpec = contentSpec;
        this.layoutDirection = layoutDirection;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.itemState = itemState;
        this.scrollState = scrollState;
        this.focusRequester = focusRequester;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.colors = colors;
        this.shape = shape;
        this.clipContent = clipContent;
        this.sizeConfig = sizeConfig;
        this.scope = scope;
        this.function = function;
        this.iconSpec = iconSpec;
        this.tintSpec = tintSpec;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A second argument that is not an Integer throws ClassCastException, and a null one
        // throws NullPointerException on unboxing.
        q93 composer = (q93) obj;
        int changed = (Integer) obj2;
        // Worked values: changed 2 gives arguments 0 and false; changed 3 gives 1 and true;
        // changed 0 gives 0 and true.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            // The argument order must match ContentBody's constructor, because four PaddingSpec
            // values and several ints and booleans sit side by side, and swapping them still
            // compiles.
            jd1 content = mr5.V(-44346382, new ContentBody(this.contentSpec, this.layoutDirection, this.columnCount, this.rowCount, this.isEnabled, this.isSelected, this.itemState, this.scrollState, this.focusRequester, this.paddingStart, this.paddingEnd, this.paddingTop, this.paddingBottom, this.colors, this.shape, this.clipContent, this.sizeConfig, this.scope, this.function, this.iconSpec, this.tintSpec), composer);
            Integer flags = 6;
            this.composerFactory.d(content, composer, flags);
        } else {
            composer.V();
        }
        return it8.a;
    }
}
