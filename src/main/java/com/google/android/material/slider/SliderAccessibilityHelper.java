/*
 * Exposes each thumb of a MultiThumbSlider to accessibility services as a virtual view whose id is
 * that thumb's index in getValues. Hit testing and node bounds both reuse the single
 * virtualViewBounds Rect, which is overwritten on each call. Scroll actions move a thumb by a step
 * scaled so the full range takes about twenty steps or fewer. Set-progress actions pass a value
 * straight to setThumbValue, and both kinds redraw and invalidate only when the slider accepts the
 * value. Node population offers scroll actions only away from the ends, adds a float range on API
 * 19 and above, and builds a spoken description.
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.material.R;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;

import java.util.List;

/**
 * Helper class for responsible for providing a virtual tree under {@link MultiThumbSlider}
 * for accessibility services.
 */
public final class SliderAccessibilityHelper extends ExploreByTouchHelper {

    /**
     * Scratch rectangle shared by getVirtualViewAt and onPopulateNodeForVirtualView. Its contents
     * are valid only right after getThumbBounds fills it.
     */
    public final Rect virtualViewBounds = new Rect();
    public final MultiThumbSlider slider;

    public SliderAccessibilityHelper(MultiThumbSlider slider) {
        super(slider);
        this.slider = slider;
    }

    /**
     * Returns the index of the first value whose thumb bounds contain the point, or -1 if none
     * do. Overlapping thumbs resolve to the lower index.
     */
    @Override
    public final int getVirtualViewAt(float x, float y) {
        for (int i = 0; i < slider.getValues().size(); i++) {
            slider.getThumbBounds(i, virtualViewBounds);
            // The touch coordinates are truncated to int before the containment test.
            if (virtualViewBounds.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final void getVisibleVirtualViews(List<Integer> virtualViewIds) {
        // Ids 0 to size-1 match the value indices, which lets the other methods index getValues
        // directly with virtualViewId.
        for (int i = 0; i < slider.getValues().size(); i++) {
            virtualViewIds.add(i);
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        // A disabled slider refuses every action before any value is read.
        if (!slider.isEnabled()) {
            return false;
        }

        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD: // fall through
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                // A zero step size falls back to an increment of 1. For example, with valueTo - valueFrom = 100
                // and increment 1 there are 100 steps, so the increment becomes 1 * round(100 /
                // 20) = 5.
                float increment = slider.stepSize == 0 ? 1 : slider.stepSize;
                float numStepsToBeTaken = (slider.valueTo - slider.valueFrom) / increment;

                // At 20 steps or fewer the raw step is used. Above that, the step is multiplied by
                // the rounded ratio: for example, 25 steps give round(1.25) = 1 and keep the step,
                // while 30 steps give round(1.5) = 2.
                if (!(numStepsToBeTaken <= 20)) {
                    // If the number of steps is larger show increment the value by less steps.
                    increment *= Math.round(numStepsToBeTaken / 20);
                }

                if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    increment = -increment;
                }

                // When the slider is right-to-left the direction flips once more, after the backward flip.
                if (slider.isRtl()) {
                    increment = -increment;
                }
                // Example: value 10, increment 5, backward on an RTL slider. The increment is
                // flipped twice, so the result is 15 before clamping.
                float value = slider.getValues().get(virtualViewId) + increment;
                float minValue = slider.getValueFrom();
                float maxValue = slider.getValueTo();
                // Clamps to getValueFrom and getValueTo; for example, 98 + 5 in a 0 to 100 range
                // becomes 100.
                value = value < minValue ? minValue : (value > maxValue ? maxValue : value);
                // If the slider rejects the value, nothing is redrawn and the action reports failure.
                if (!slider.setThumbValue(value, virtualViewId)) {
                    return false;
                }
                break;
            case android.R.id.accessibilityActionSetProgress:
                // A request without a progress argument fails instead of falling back to a
                // default.
                if (arguments == null || !arguments.containsKey(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)) {
                    return false;
                }
                // The target is neither clamped nor snapped here; setThumbValue alone decides
                // whether it is accepted.
                float targetFloatValue = arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE);
                if (!slider.setThumbValue(targetFloatValue, virtualViewId)) {
                    return false;
                }
                break;
            default:
                return false;
        }
        // Reached only after an accepted change. The slider is redrawn, an invalidate is posted,
        // and invalidateVirtualView makes services re-query this thumb's node.
        slider.redraw();
        slider.postInvalidate();
        invalidateVirtualView(virtualViewId);
        return true;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat info) {
        // Set-progress is offered even on a disabled slider, though onPerformActionForVirtualView
        // then refuses it.
        info.addAction(AccessibilityActionCompat.ACTION_SET_PROGRESS);
        List<Float> values = slider.getValues();
        float value = values.get(virtualViewId);
        float minValue = slider.getValueFrom();
        float maxValue = slider.getValueTo();
        if (slider.isEnabled()) {
            // A thumb at an end loses the action that would push it past that end.
            if (value > minValue) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
            if (value < maxValue) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
        }
        AccessibilityNodeInfo nodeInfo = info.unwrap();
        // RangeInfo needs API 19, so nodes on older devices carry no range data.
        if (Build.VERSION.SDK_INT >= 19) {
            nodeInfo.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, minValue, maxValue, value));
        }

        // Reporting SeekBar as the class lets services present each thumb as a standard seek bar.
        info.setClassName(SeekBar.class.getName());
        StringBuilder builder = new StringBuilder();
        if (slider.getContentDescription() != null) {
            builder.append(slider.getContentDescription()).append(",");
        }
        // A single-thumb slider gets only the slider's own description. The range labels and value
        // text are added only with two or more thumbs.
        if (values.size() > 1) {
            String description;
            // The end check comes first, so with two thumbs index 0 is the start and index 1 the
            // end. Middle thumbs get an empty label but still get the value.
            if (virtualViewId == slider.getValues().size() - 1) {
                description = slider.getContext().getString(R.string.material_slider_range_end);
            } else if (virtualViewId == 0) {
                description = slider.getContext().getString(R.string.material_slider_range_start);
            } else {
                description = "";
            }
            builder.append(description).append(getSliderValueDescription(value));
        }

        info.setContentDescription(builder.toString());
        slider.getThumbBounds(virtualViewId, virtualViewBounds);
        // Bounds are set on the unwrapped node from the Rect that getThumbBounds has just filled.
        nodeInfo.setBoundsInParent(virtualViewBounds);
    }

    private String getSliderValueDescription(float value) {
        // Whole values print without decimals (5.0 gives "5") and others with two (0.5 gives
        // "0.50"). String.format uses the default locale, so the decimal separator can vary.
        return (int) value == value ? String.format("%.0f", value) : String.format("%.2f", value);
    }
}
