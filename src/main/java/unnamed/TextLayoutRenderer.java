/*
 * Draws text onto a Canvas in one of two ways: from two prepared StaticLayouts, with an optional
 * background box and edge effect, or as a bitmap stretched into a rectangle. The constructor reads
 * the theme's line spacing attributes and sizes the edge stroke and shadow from screen density.
 * Callers must set the public layout, colour, offset and bitmap fields before calling visibleDraw.
 * Text drawing reuses one TextPaint, so its style and shadow are reset at the end of each text
 * draw.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import java.util.Objects;

public final class TextLayoutRenderer {
    public final float lineSpacingMultiplier;
    public final float lineSpacingExtra;
    public final float shadowOffset;
    public final float shadowRadius;
    public final float strokeWidth;
    public final TextPaint textPaint;
    public final Paint backgroundPaint;
    public final Paint bitmapPaint;
    public CharSequence text;
    public Layout.Alignment alignment;
    public StaticLayout textLayout;
    public StaticLayout outlineLayout;
    public float textSize;
    public float lineHeight;
    public int maxLines;
    public int textColor;
    public int backgroundColor;
    public int highlightColor;
    public float offsetScaleX;
    public float offsetScaleY;
    public float scale;
    public int width;
    public int height;
    public int marginLeft;
    public int marginRight;
    public int marginBottom;
    public int marginTop;
    public Bitmap bitmap;
    public Rect bitmapBounds;
    public int offsetX;
    public int offsetY;
    public int edgeColor;
    public int edgeType;
    public float spacingScale;
    public float letterSpacing;
    public int backgroundPadding;

    public TextLayoutRenderer(Context context) {
        int[] systemAttrs = new int[] {android.R.attr.lineSpacingExtra, android.R.attr.lineSpacingMultiplier};
        // Attributes that do not resolve fall back to 0 px of extra spacing and a multiplier of
        // 1.0.
        TypedArray attributes = context.obtainStyledAttributes(null, systemAttrs, 0, 0);
        this.lineSpacingExtra = attributes.getDimensionPixelSize(0, 0);
        this.lineSpacingMultiplier = attributes.getFloat(1, 1.0F);
        attributes.recycle();

        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Two density-independent pixels, rounded to whole pixels: at densityDpi 480 this is 2 *
        // 480 / 160 = 6 px. The shadow radius and shadow offset reuse this value.
        this.strokeWidth = Math.round(2.0F * displayMetrics.densityDpi / 160.0F);
        this.shadowRadius = strokeWidth;
        this.shadowOffset = strokeWidth;

        this.textPaint = new TextPaint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setSubpixelText(true);

        backgroundPaint = new Paint();
        backgroundPaint.setAntiAlias(true);
        backgroundPaint.setStyle(Paint.Style.FILL);

        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
    }

    /**
     * When visible is true, draws the text layouts at (offsetX, offsetY), and draws nothing if
     * either layout is null. Otherwise it draws the bitmap into bitmapBounds.
     */
    public final void visibleDraw(Canvas canvas, boolean visible) {
        if (visible) {
            Layout textLayout = this.textLayout;
            Layout outlineLayout = this.outlineLayout;
            if (textLayout != null && outlineLayout != null) {
                // Saving and restoring keeps the translation inside this call, so the caller's
                // canvas transform is unchanged afterwards.
                int saveCount = canvas.save();
                canvas.translate(offsetX, offsetY);
                // Skipped for fully transparent colours. The box reaches backgroundPadding pixels
                // past both sides of the layout; for example, padding 4 on a 100 px wide layout
                // spans -4 to 104.
                if (Color.alpha(backgroundColor) > 0) {
                    Paint bgPaint = backgroundPaint;
                    bgPaint.setColor(backgroundColor);
                    canvas.drawRect(-backgroundPadding, 0.0F, textLayout.getWidth() + backgroundPadding, textLayout.getHeight(), bgPaint);
                }
                boolean useInvertedColors;
                int innerColor, outerColor;
                float offset;
                // edgeType picks the edge: 1 is an outline, 2 a drop shadow, and 3 and 4 are
                // opposite two-tone shadows. Any other value draws plain text.
                switch (edgeType) {
                    default:
                        break;
                    case 1:
                        // Strokes outlineLayout in edgeColor with round joins; the fill drawn
                        // later from textLayout then sits on top of this outline.
                        textPaint.setStrokeJoin(Paint.Join.ROUND);
                        textPaint.setStrokeWidth(strokeWidth);
                        textPaint.setColor(edgeColor);
                        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                        outlineLayout.draw(canvas);
                        break;
                    case 2:
                        TextPaint shadowPaint = textPaint;
                        // Only the shadow is set here. The fill pass below renders it, shifted
                        // down and right by shadowOffset.
                        shadowPaint.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, edgeColor);
                        break;
                    case 3:
                    case 4:
                        TextPaint shadowOutlinePaint = textPaint;
                        useInvertedColors = edgeType == 3;
                        // -1 is opaque white. Type 3 puts white on the upper-left shadow and
                        // edgeColor on the lower-right one; type 4 is the reverse.
                        innerColor = useInvertedColors ? -1 : edgeColor;
                        outerColor = useInvertedColors ? edgeColor : -1;
                        // With a 6 px radius, the two shadows sit 3 px up-left and 3 px down-right
                        // of the glyphs.
                        offset = shadowRadius / 2.0F;
                        shadowOutlinePaint.setColor(textColor);
                        shadowOutlinePaint.setStyle(Paint.Style.FILL);
                        shadowOutlinePaint.setShadowLayer(shadowRadius, -offset, -offset, innerColor);
                        // The first shadow is drawn with outlineLayout. The second stays on the
                        // paint for the textLayout pass; this is the last case, so no break is
                        // needed.
                        outlineLayout.draw(canvas);
                        shadowOutlinePaint.setShadowLayer(shadowRadius, offset, offset, outerColor);
                }

                TextPaint fillPaint = textPaint;
                fillPaint.setColor(textColor);
                // Style must return to FILL because case 1 left FILL_AND_STROKE on the shared
                // paint.
                fillPaint.setStyle(Paint.Style.FILL);

                textLayout.draw(canvas);
                // Clears any shadow set in cases 2 to 4, so it does not carry into later draws
                // with this paint.
                fillPaint.setShadowLayer(0.0F, 0.0F, 0.0F, 0);
                canvas.restoreToCount(saveCount);
            }
        } else {
            Rect scaledBitmapRect = bitmapBounds;
            // Throws NullPointerException if bitmapBounds or bitmap was never set. A null source
            // rectangle stretches the whole bitmap into the bounds, and bitmapPaint's filtering
            // smooths the scaling.
            Objects.requireNonNull(scaledBitmapRect);
            Bitmap scaledBitmap = bitmap;
            Objects.requireNonNull(scaledBitmap);
            canvas.drawBitmap(scaledBitmap, null, scaledBitmapRect, bitmapPaint);
        }
    }
}
