package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.n0_2;

import insets.PaddingHelper;
import insets.WindowInsetsInfo;
import path.PathBase;

/**
 * Adds the chosen window insets to the relative padding, applies that padding to the view and
 * then passes the insets on to the next listener, if there is one.
 */
public final class x_2 implements z_2 {

  /**
   * b pads the bottom, c pads the start side and d pads the end side.
   */
  public final boolean b;
  public final boolean c;
  public final boolean d;
  public final z_2 e;

  /**
   * delegate may be null; then j returns the insets without passing them on.
   */
  public x_2(
                               boolean padBottom,
                               boolean padStart,
                               boolean padEnd,
                               com.google.android.material.bottomappbar.b_2 delegate) {
    this.b = padBottom;
    this.c = padStart;
    this.d = padEnd;
    this.e = delegate;
  }

  @Override
  public final WindowInsetsInfo j(View v, WindowInsetsInfo insets, n0_2 initialPadding) {
    if (b) {
      initialPadding.d += insets.getBottomInset();
    }

    // Relative padding keeps start in a and end in c, so in RTL the left inset goes to end and the
    // right inset goes to start.
    boolean isRtl = PathBase.isLayoutRtl(v);
    if (c) {
      if (isRtl) {
        initialPadding.c += insets.getLeftInset();
      } else {
        initialPadding.a += insets.getLeftInset();
      }
    }
    if (d) {
      if (isRtl) {
        initialPadding.a += insets.getRightInset();
      } else {
        initialPadding.c += insets.getRightInset();
      }
    }

    PaddingHelper.setPaddingRelative(
        v,
        initialPadding.a,
        initialPadding.b,
        initialPadding.c,
        initialPadding.d);

    // The next listener gets the padding object already increased here, not the original values.
    return e != null ? e.j(v, insets, initialPadding) : insets;
  }
}
