/*
 * Holds a measured layout's width, height, alignment lines and placement lambda. It runs the place
 * action in a placement scope: a NodeMeasureScope supplies its own, and any other scope gets a new
 * LayoutPlacementScope built from the layout width and the scope's direction, density and font
 * scale.
 */
package unnamed;

import java.util.Map;

public final class LayoutResult implements MeasuredLayout {
    public final int layoutWidth;
    public final LayoutScope scope;
    public final Function1 placeAction;
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final Function1 placement;

    public LayoutResult(int width, int height, Map alignmentLines, Function1 placement, LayoutScope scope,
            Function1 placeAction) {
        // layoutWidth and width both come from the same constructor argument; placeChildren reads
        // layoutWidth.
        this.layoutWidth = width;
        this.scope = scope;
        this.placeAction = placeAction;
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void placeChildren() {
        LayoutScope layoutScope = this.scope;
        Function1 action = this.placeAction;
        if (layoutScope instanceof NodeMeasureScope) {
            // A NodeMeasureScope already has a placement scope, so no new one is created.
            action.invoke(((NodeMeasureScope) layoutScope).placementScope);
            return;
        }
        Direction layoutDirection = layoutScope.getLayoutDirection();
        float density = layoutScope.getDensity();
        float fontScale = layoutScope.getFontScale();
        action.invoke(new LayoutPlacementScope(this.layoutWidth, layoutDirection, density, fontScale));
    }

    @Override
    public final Function1 getPlacement() {
        return this.placement;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
