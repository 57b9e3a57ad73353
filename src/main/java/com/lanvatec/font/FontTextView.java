package com.lanvatec.font;

import V6.TypefaceLoader;
import V6.FontStyleables;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import p.BaseTextView;

public class FontTextView extends BaseTextView {
    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Both defaults are 0, so the flags come only from the layout attributes and the theme.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, FontStyleables.FONT_TEXT_VIEW, 0, 0);

        // Styleable index 1 selects the solid face, index 0 the brands face
        boolean isSolid = attributes.getBoolean(1, false);
        boolean isBrands = attributes.getBoolean(0, false);

        // Brands takes precedence when both flags are set; with neither flag set, the view falls
        // back to the regular face.
        if (isBrands) {
            this.setTypeface(TypefaceLoader.load(this.getContext(), "fa-brands-400.ttf"));
        } else if (isSolid) {
            this.setTypeface(TypefaceLoader.load(this.getContext(), "fa-solid-900.ttf"));
        } else {
            this.setTypeface(TypefaceLoader.load(this.getContext(), "fa-regular-400.ttf"));
        }
    }
}
