/*
 * Checks that InsetsPaddingListener adds system-window insets to a view's relative padding on the
 * sides its three flags pick. It also checks which insets it returns: the incoming ones when no
 * delegate is given, or the delegate's result when one is. Both tests build fresh insets and
 * padding from the same two helpers, so each expected value is a base padding plus one inset.
 */
package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.pm.ApplicationInfo;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InsetsPaddingListenerTest {

    /**
     * Left, top, right and bottom insets of 1, 2, 3 and 4; in left-to-right layout, start takes
     * the left value and end takes the right.
     */
    private static WindowInsetsCompat insets() {
        return new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
    }

    /**
     * Start 10, top 20, end 30 and bottom 40, built anew on each call.
     */
    private static ViewUtils.RelativePadding padding() {
        return new ViewUtils.RelativePadding(10, 20, 30, 40);
    }

    @Test
    public void addsChosenInsetsToPaddingAndReturnsInsets() {
        View v = new View(RuntimeEnvironment.getApplication());
        WindowInsetsCompat in = insets();
        assertSame(in, new InsetsPaddingListener(true, true, true, null).onApplyWindowInsets(v, in, padding()));
        // Start is 10 + left inset 1 = 11, end is 30 + 3 = 33 and bottom is 40 + 4 = 44, while top
        // keeps its 20 even with every flag set.
        assertEquals(11, v.getPaddingStart());
        assertEquals(20, v.getPaddingTop());
        assertEquals(33, v.getPaddingEnd());
        assertEquals(44, v.getPaddingBottom());

        // Only the chosen sides are padded.
        new InsetsPaddingListener(false, false, true, null).onApplyWindowInsets(v, in, padding());
        // With only the third flag set, start and bottom return to the base padding and only the
        // end gains the right inset.
        assertEquals(10, v.getPaddingStart());
        assertEquals(33, v.getPaddingEnd());
        assertEquals(40, v.getPaddingBottom());
    }

    @Test
    public void rtlSwapsSidesAndReturnsNextListenersInsets() {
        // Android ignores an RTL layout direction unless the application declares RTL support, so
        // the flag is set before the view is built.
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View v = new View(RuntimeEnvironment.getApplication());
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        WindowInsetsCompat next = insets();
        ViewUtils.OnApplyWindowInsetsListener delegate = (view, in, p) -> next;
        // The delegate's insets come back, not the ones passed in.
        assertSame(next, new InsetsPaddingListener(false, true, true, delegate).onApplyWindowInsets(v, insets(), padding()));
        // In RTL, start is the right side, so 10 + 3 = 13, and end is the left side, so 30 + 1 =
        // 31.
        assertEquals(13, v.getPaddingStart());
        assertEquals(31, v.getPaddingEnd());
    }
}
