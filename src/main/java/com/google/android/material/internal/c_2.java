package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

import app.textfont.PendingTypefaceCallback;

/**
 * Draws a view's text collapsed with typeface `x` or expanded with `y`. `B` and `A` are the
 * callbacks still loading fonts for `x` and `y`.
 */
public final class c_2 {
    public Typeface x;
    public Typeface y;
    public PendingTypefaceCallback A;
    public PendingTypefaceCallback B;
    public final CollapsingTextHelper text;

    public c_2(View view) {
        this.text = new CollapsingTextHelper(view);
    }

    /**
     * Lays the text out again with `x` and `y`; material's helper does so for each that changed,
     * once the view has a size. Its version here has no forced form, so `force` adds nothing.
     */
    public final void i(boolean force) {
        text.setCollapsedTypeface(x);
        text.setExpandedTypeface(y);
    }
}
