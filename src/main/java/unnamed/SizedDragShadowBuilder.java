/*
 * A drag shadow builder that draws a supplied block at a fixed size and density. onDrawShadow
 * points the scope's draw parameters at the system canvas, runs the block, then puts the earlier
 * values back. onProvideShadowMetrics unpacks the size into pixel dimensions and places the touch
 * point at the centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class SizedDragShadowBuilder extends View.DragShadowBuilder {
    public final DrawDensity density;
    /**
     * Packs the width as float bits in the high 32 bits and the height as float bits in the low 32
     * bits.
     */
    public final long size;
    public final DrawBlock block;

    public SizedDragShadowBuilder(DrawDensity density, long size, DrawBlock block) {
        this.density = density;
        this.size = size;
        this.block = block;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        ShadowDrawScope drawScope = new ShadowDrawScope();
        Canvas sharedCanvas = CanvasHolder.SHARED_CANVAS;
        AndroidCanvasWrapper canvasWrapper = new AndroidCanvasWrapper();
        canvasWrapper.nativeCanvas = canvas;
        DrawParameters drawParams = drawScope.drawParams;
        DensityProvider previousDensity = drawParams.density;
        LayoutDirection previousDirection = drawParams.layoutDirection;
        DrawCanvas previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = this.density;
        drawParams.layoutDirection = LayoutDirection.Ltr;
        drawParams.canvas = canvasWrapper;
        drawParams.size = this.size;
        // The save/restore pair keeps any transforms or clips made by the block from staying on
        // the canvas.
        canvasWrapper.save();
        this.block.invoke(drawScope);
        canvasWrapper.restore();
        // The earlier density, direction, canvas and size are put back so the parameters are left
        // as they were before the draw.
        drawParams.density = previousDensity;
        drawParams.layoutDirection = previousDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long packedSize = this.size;
        float intBitsToFloat = Float.intBitsToFloat((int) (packedSize >> 32));
        DensityProvider densityProvider = this.density;
        point.set(densityProvider.toPixels(densityProvider.convert(intBitsToFloat)), densityProvider.toPixels(densityProvider.convert(Float.intBitsToFloat((int) (packedSize & 4294967295L)))));
        // The touch point sits at the centre of the shadow; a 200 by 100 shadow gives 100, 50.
        point2.set(point.x / 2, point.y / 2);
    }
}
