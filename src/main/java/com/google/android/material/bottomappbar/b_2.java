package com.google.android.material.bottomappbar;

import com.google.android.material.internal.z_2;

/**
 * The bottom app bar's insets listener, which x_2 passes the insets on to.
 */
public abstract class b_2 implements z_2 {
}
