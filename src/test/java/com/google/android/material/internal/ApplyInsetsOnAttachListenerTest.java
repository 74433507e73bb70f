/*
 * Checks that ApplyInsetsOnAttachListener asks a view to apply window insets again on its first
 * attach, and not when the same view is removed and added once more. The view counts its
 * requestApplyInsets calls in a one-element array, which the anonymous subclass can change because
 * the array reference itself stays fixed.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApplyInsetsOnAttachListenerTest {

    @Test
    public void requestsInsetsOnFirstAttachOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] requests = {0};
        View v = new View(activity) {
            @Override
            public void requestApplyInsets() {
                requests[0]++;
            }
        };
        v.addOnAttachStateChangeListener(new ApplyInsetsOnAttachListener());
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        root.addView(v);
        assertEquals(1, requests[0]);

        root.removeView(v);
        root.addView(v);
        assertEquals(1, requests[0]);
    }
}
