package com.google.android.material.internal;

import android.view.View;

import androidx.recyclerview.widget.n0_2;

import insets.WindowInsetsInfo;

/**
 * Receives a view, its window insets and its relative padding.
 */

public interface z_2 {

  /**
   * Returns the insets to pass on. x_2 changes relativePadding in place.
   */
  WindowInsetsInfo j(View view, WindowInsetsInfo insets, n0_2 relativePadding);
}
