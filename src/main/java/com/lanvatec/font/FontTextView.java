/*
 * Text view that reads two boolean styleable attributes when inflated from XML and applies one of
 * three typefaces loaded from the app's asset files.
 */
package com.lanvatec.font;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.FontTextView, 0, 0);

        // Styleable index 1 selects the solid face, index 0 the brands face
        boolean isSolid = attributes.getBoolean(1, false);
        boolean isBrands = attributes.getBoolean(0, false);
        // Both flags are already copied into locals, so the typed array can be recycled before any
        // typeface work.
        attributes.recycle();

        // Brands takes priority when both flags are true, and the regular face applies when
        // neither is set.
        if (isBrands) {
            this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fa-brands-400.ttf"));
        } else if (isSolid) {
            this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fa-solid-900.ttf"));
        } else {
            this.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), "fa-regular-400.ttf"));
        }
    }
}
