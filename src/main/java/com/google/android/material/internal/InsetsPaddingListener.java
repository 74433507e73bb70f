package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Adds the chosen window insets to the relative padding, applies that padding to the view and
 * then passes the insets on to the next listener, if there is one.
 */
public final class InsetsPaddingListener implements ViewUtils.OnApplyWindowInsetsListener {

  /**
   * padBottom pads the bottom, padStart pads the start side and padEnd pads the end side.
   */
  public final boolean padBottom;
  public final boolean padStart;
  public final boolean padEnd;
  public final ViewUtils.OnApplyWindowInsetsListener delegate;

  /**
   * delegate may be null; then onApplyWindowInsets returns the insets without passing them on.
   */
  public InsetsPaddingListener(
                               boolean padBottom,
                               boolean padStart,
                               boolean padEnd,
                               ViewUtils.OnApplyWindowInsetsListener delegate) {
    this.padBottom = padBottom;
    this.padStart = padStart;
    this.padEnd = padEnd;
    this.delegate = delegate;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets, ViewUtils.RelativePadding initialPadding) {
    if (padBottom) {
      initialPadding.bottom += insets.getSystemWindowInsetBottom();
    }

    // Relative padding keeps start and end, so in RTL the left inset goes to end and the
    // right inset goes to start.
    boolean isRtl = ViewUtils.isLayoutRtl(v);
    if (padStart) {
      if (isRtl) {
        initialPadding.end += insets.getSystemWindowInsetLeft();
      } else {
        initialPadding.start += insets.getSystemWindowInsetLeft();
      }
    }
    if (padEnd) {
      if (isRtl) {
        initialPadding.start += insets.getSystemWindowInsetRight();
      } else {
        initialPadding.end += insets.getSystemWindowInsetRight();
      }
    }

    ViewCompat.setPaddingRelative(
        v,
        initialPadding.start,
        initialPadding.top,
        initialPadding.end,
        initialPadding.bottom);

    // The next listener gets the padding object already increased here, not the original values.
    return delegate != null ? delegate.onApplyWindowInsets(v, insets, initialPadding) : insets;
  }
}
