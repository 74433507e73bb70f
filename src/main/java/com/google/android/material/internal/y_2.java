package com.google.android.material.internal;

import android.view.View;

import insets.ViewInsetsHelper;

/**
 * A {@link View.OnAttachStateChangeListener} that requests insets on a view once it is attached
 * to the window and then removes itself.
 */
public final class y_2 implements View.OnAttachStateChangeListener {

  @Override
  public final void onViewAttachedToWindow(View v) {
    // Removing itself first means insets are requested only on the first attach after the listener
    // is added.
    v.removeOnAttachStateChangeListener(this);
    ViewInsetsHelper.requestApplyInsets(v);
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {

  }
}
