package com.google.android.material.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.pm.ApplicationInfo;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.n0_2;

import com.google.android.material.bottomappbar.b_2;

import insets.WindowInsetsInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class x_2Test {

    private static WindowInsetsInfo insets() {
        return new WindowInsetsInfo(new WindowInsetsCompat.Builder()
                .setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build());
    }

    private static n0_2 padding() {
        n0_2 p = new n0_2();
        p.a = 10;
        p.b = 20;
        p.c = 30;
        p.d = 40;
        return p;
    }

    @Test
    public void addsChosenInsetsToPaddingAndReturnsInsets() {
        View v = new View(RuntimeEnvironment.getApplication());
        WindowInsetsInfo in = insets();
        assertSame(in, new x_2(true, true, true, null).j(v, in, padding()));
        assertEquals(11, v.getPaddingStart());
        assertEquals(20, v.getPaddingTop());
        assertEquals(33, v.getPaddingEnd());
        assertEquals(44, v.getPaddingBottom());

        // Only the chosen sides are padded.
        new x_2(false, false, true, null).j(v, in, padding());
        assertEquals(10, v.getPaddingStart());
        assertEquals(33, v.getPaddingEnd());
        assertEquals(40, v.getPaddingBottom());
    }

    @Test
    public void rtlSwapsSidesAndReturnsNextListenersInsets() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        View v = new View(RuntimeEnvironment.getApplication());
        v.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        WindowInsetsInfo next = insets();
        b_2 delegate = new b_2() {
            @Override
            public WindowInsetsInfo j(View view, WindowInsetsInfo in, n0_2 p) {
                return next;
            }
        };
        assertSame(next, new x_2(false, true, true, delegate).j(v, insets(), padding()));
        assertEquals(13, v.getPaddingStart());
        assertEquals(31, v.getPaddingEnd());
    }
}
