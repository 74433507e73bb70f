package com.google.android.material.internal;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * A {@link View.OnAttachStateChangeListener} that requests insets on a view once it is attached
 * to the window and then removes itself.
 */
public final class ApplyInsetsOnAttachListener implements View.OnAttachStateChangeListener {

  @Override
  public final void onViewAttachedToWindow(View v) {
    // Removing itself first means insets are requested only on the first attach after the listener
    // is added.
    v.removeOnAttachStateChangeListener(this);
    ViewCompat.requestApplyInsets(v);
  }

  @Override
  public final void onViewDetachedFromWindow(View v) {

  }
}
