package com.google.android.material.internal;

/**
 * What a PendingTypefaceCallback hands its typeface to: the helper's collapsed typeface for
 * `which` 0, else its expanded one.
 */
public final class CollapsingTypefaceApplier {
    public final int which;
    public final CollapsingTextTypefaces helper;

    public CollapsingTypefaceApplier(int which, CollapsingTextTypefaces helper) {
        this.which = which;
        this.helper = helper;
    }
}
