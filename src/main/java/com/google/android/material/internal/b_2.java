package com.google.android.material.internal;

import app.textfont.TypefaceApplier;

/** Applies a loaded typeface to the helper `b`: to its typeface `x` for `a` 0, else to `y`. */
public final class b_2 implements TypefaceApplier {
    public final int a;
    public final c_2 b;

    public b_2(int a, c_2 b) {
        this.a = a;
        this.b = b;
    }
}
