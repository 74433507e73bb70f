/*
 * Drives the slider's accessibility helper through the androidx node provider it hands out. The
 * tests cover thumb hit-testing, virtual-view listing, scroll and set-progress actions, and the
 * node info built for each thumb. Each test first calls helper, which builds a fresh slider with
 * the given range and values, lays it out at 100 by 20, and stores the slider and provider in
 * fields that act and value then read. A thumb's virtual view id matches the index of its value in
 * the slider's list.
 */
package com.google.android.material.slider;

import static android.view.accessibility.AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE;
import static android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD;
import static android.view.accessibility.AccessibilityNodeInfo.ACTION_SCROLL_FORWARD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The slider's accessibility helper, through androidx's node provider. */
@RunWith(RobolectricTestRunner.class)
public class SliderAccessibilityTest {

    private MultiThumbSlider slider;
    private AccessibilityNodeProviderCompat provider;

    /**
     * Values are appended in the given order, so thumb n gets virtual view id n; the 100-pixel
     * layout width decides where each value sits along x.
     */
    private SliderAccessibilityHelper helper(float from, float to, Float... values) {
        slider = new MultiThumbSlider(RuntimeEnvironment.getApplication());
        slider.valueFrom = from;
        slider.valueTo = to;
        slider.getValues().addAll(Arrays.asList(values));
        slider.layout(0, 0, 100, 20);
        SliderAccessibilityHelper helper = new SliderAccessibilityHelper(slider);
        provider = helper.getAccessibilityNodeProvider(slider);
        return helper;
    }

    /**
     * Always acts on virtual view 0, the first thumb, and passes no arguments.
     */
    private boolean act(int action) {
        return provider.performAction(0, action, null);
    }

    private float value() {
        return slider.getValues().get(0);
    }

    @Test
    public void hitTestAndVirtualViews() {
        SliderAccessibilityHelper helper = helper(0, 10, 0f, 10f);
        // With range 0 to 10 across 100 pixels, x 5 hits thumb 0 and x 95 hits thumb 1, while x 50
        // lies between the thumbs and gives -1.
        assertEquals(0, helper.getVirtualViewAt(5, 10));
        assertEquals(1, helper.getVirtualViewAt(95, 10));
        assertEquals(-1, helper.getVirtualViewAt(50, 10));
        ArrayList<Integer> ids = new ArrayList<>();
        helper.getVisibleVirtualViews(ids);
        // Ids come back in value order.
        assertEquals(Arrays.asList(0, 1), ids);
    }

    @Test
    public void actionsStepClampAndRefuse() {
        helper(0, 10, 5f);
        // With no step size set, one scroll over the range 0 to 10 moves the value by 1.
        assertTrue(act(ACTION_SCROLL_FORWARD));
        assertEquals(6, value(), 0);
        assertTrue(act(ACTION_SCROLL_BACKWARD));
        assertEquals(5, value(), 0);
        slider.stepSize = 2;
        act(ACTION_SCROLL_FORWARD);
        act(ACTION_SCROLL_FORWARD);
        // Step size 2 takes 5 to 7 and then to 9; the next forward scroll is clamped to valueTo,
        // 10, instead of reaching 11.
        assertEquals(9, value(), 0);
        assertTrue(act(ACTION_SCROLL_FORWARD));
        assertEquals(10, value(), 0);
        assertFalse("the slider refuses an unchanged value", act(ACTION_SCROLL_FORWARD));
        slider.setEnabled(false);
        // A disabled slider refuses the action even though the value could still move down.
        assertFalse(act(ACTION_SCROLL_BACKWARD));

        helper(0, 100, 50f);
        act(ACTION_SCROLL_FORWARD);
        assertEquals("100 steps of 1 scroll by 5", 55, value(), 0);
        // Once RTL is in effect, a forward scroll lowers the value, taking 55 back to 50.
        slider.getContext().getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        slider.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        act(ACTION_SCROLL_FORWARD);
        assertEquals(50, value(), 0);

        Bundle args = new Bundle();
        args.putFloat(ACTION_ARGUMENT_PROGRESS_VALUE, 2.5f);
        // Set progress takes 2.5 from the bundle exactly, not rounded to the scroll step of 5 used
        // on this range.
        assertTrue(provider.performAction(0, android.R.id.accessibilityActionSetProgress, args));
        assertEquals(2.5f, value(), 0);
        // Without the progress argument, the action fails.
        assertFalse(provider.performAction(0, android.R.id.accessibilityActionSetProgress, new Bundle()));
    }

    @Test
    public void nodeInfo() {
        // Three thumbs: one at the minimum, one in between and one at the maximum.
        helper(0, 10, 0f, 2.5f, 10f);
        slider.setContentDescription("Volume");
        AccessibilityNodeInfo start = (AccessibilityNodeInfo) provider.createAccessibilityNodeInfo(0).getInfo();
        AccessibilityNodeInfo middle = (AccessibilityNodeInfo) provider.createAccessibilityNodeInfo(1).getInfo();
        AccessibilityNodeInfo end = (AccessibilityNodeInfo) provider.createAccessibilityNodeInfo(2).getInfo();
        // The first thumb offers set progress and forward scroll but, sitting at the minimum, no
        // backward scroll; the last thumb, at the maximum, offers no forward scroll.
        assertTrue(start.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS));
        assertTrue(start.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD));
        assertFalse(start.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD));
        assertFalse(end.getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD));
        // Range info carries the slider's upper bound and each thumb's own value, and the middle
        // node reports SeekBar as its class.
        assertEquals(10, end.getRangeInfo().getMax(), 0);
        assertEquals(2.5f, middle.getRangeInfo().getCurrent(), 0);
        assertEquals(SeekBar.class.getName(), middle.getClassName());
        // The description joins the view's content description, a start or end label for the outer
        // thumbs, and the value; 0 and 10 print as whole numbers, while 2.5 prints as 2.50.
        assertEquals("Volume,Range start,0", start.getContentDescription().toString());
        assertEquals("Volume,2.50", middle.getContentDescription().toString());
        assertEquals("Volume,Range end,10", end.getContentDescription().toString());
    }
}
