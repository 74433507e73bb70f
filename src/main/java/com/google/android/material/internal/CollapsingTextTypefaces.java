package com.google.android.material.internal;

import android.graphics.Typeface;
import android.view.View;

import app.textfont.PendingTypefaceCallback;

/**
 * Draws a view's text collapsed with one typeface or expanded with the other, each with the
 * callback still loading its font.
 */
public final class CollapsingTextTypefaces {
    public Typeface collapsedTypeface;
    public Typeface expandedTypeface;
    public PendingTypefaceCallback expandedFontCallback;
    public PendingTypefaceCallback collapsedFontCallback;
    public final CollapsingTextHelper text;

    public CollapsingTextTypefaces(View view) {
        this.text = new CollapsingTextHelper(view);
    }

    /**
     * Lays the text out again with both typefaces; material's helper does so for each that changed,
     * once the view has a size. Its version here has no forced form, so `force` adds nothing.
     */
    public final void recalculate(boolean force) {
        text.setCollapsedTypeface(collapsedTypeface);
        text.setExpandedTypeface(expandedTypeface);
    }
}
