package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import com.google.android.material.R;

import accessibility.NodeAction;
import accessibility.NodeInfo;
import drawable.RangeInfoFactory;
import widget.VirtualViewHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper class for responsible for providing a virtual tree under {@link c_2}
 * for accessibility services.
 */
public final class a_2 extends VirtualViewHelper {

    public final Rect r = new Rect();
    public final c_2 q;

    public a_2(c_2 q) {
        super(q);
        this.q = q;
    }

    /**
     * Returns the index of the first value whose bounds from q.t contain the point, or -1 if none
     * do. Overlapping thumbs resolve to the lower index.
     */
    @Override
    public final int n(float x, float y) {
        for (int i = 0; i < q.getValues().size(); i++) {
            q.t(i, r);
            if (r.contains((int) x, (int) y)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * There is one virtual view per value, and each id equals its index in getValues().
     */
    @Override
    public final void o(ArrayList<Integer> virtualViewIds) {
        for (int i = 0; i < q.getValues().size(); i++) {
            virtualViewIds.add(i);
        }
    }

    @Override
    public final boolean s(int virtualViewId, int action, Bundle arguments) {
        // A disabled slider refuses every action, including set-progress.
        if (!q.isEnabled()) {
            return false;
        }

        switch (action) {
            case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD: // fall through
            case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
                // A zero q.K falls back to an increment of 1. For example, with q.G - q.F = 100
                // and increment 1 there are 100 steps, so the increment becomes 1 * round(100 /
                // 20) = 5.
                float increment = q.K == 0 ? 1 : q.K;
                float numStepsToBeTaken = (q.G - q.F) / increment;

                if (!(numStepsToBeTaken <= 20)) {
                    // If the number of steps is larger show increment the value by less steps.
                    increment *= Math.round(numStepsToBeTaken / 20);
                }

                if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
                    increment = -increment;
                }

                // When q.h() is true the direction flips once more, after the backward flip.
                if (q.h()) {
                    increment = -increment;
                }
                float value = q.getValues().get(virtualViewId) + increment;
                float minValue = q.getValueFrom();
                float maxValue = q.getValueTo();
                // Clamps to valueFrom..valueTo, so a step past either end lands exactly on it.
                value = value < minValue ? minValue : (value > maxValue ? maxValue : value);
                // If q.r rejects the value, nothing is redrawn and the action reports failure.
                if (!q.r(value, virtualViewId)) {
                    return false;
                }
                break;
            case android.R.id.accessibilityActionSetProgress:
                if (arguments == null || !arguments.containsKey(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)) {
                    return false;
                }
                float targetFloatValue = arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE);
                if (!q.r(targetFloatValue, virtualViewId)) {
                    return false;
                }
                break;
            default:
                return false;
        }
        // Runs only after one of the cases above changed a value.
        q.u();
        q.postInvalidate();
        p(virtualViewId);
        return true;
    }

    @Override
    public final void u(int virtualViewId, NodeInfo info) {
        info.addNodeAction(NodeAction.SET_PROGRESS);
        List<Float> values = q.getValues();
        float value = values.get(virtualViewId);
        float minValue = q.getValueFrom();
        float maxValue = q.getValueTo();
        if (q.isEnabled()) {
            if (value > minValue) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
            }
            if (value < maxValue) {
                info.addAction(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
            }
        }
        AccessibilityNodeInfo nodeInfo = info.nodeInfo;
        // setRangeInfo needs API 19, so older devices get no range info.
        if (Build.VERSION.SDK_INT >= 19) {
            nodeInfo.setRangeInfo(RangeInfoFactory.createRangeInfo(minValue, maxValue, value));
        }

        info.setClassName(SeekBar.class.getName());
        StringBuilder builder = new StringBuilder();
        if (q.getContentDescription() != null) {
            builder.append(q.getContentDescription()).append(",");
        }
        // Start and end labels are added only when there are several values. The last index is
        // checked first and middle thumbs get an empty label. The numeric value is appended only
        // in this branch.
        if (values.size() > 1) {
            String description;
            if (virtualViewId == q.getValues().size() - 1) {
                description = q.getContext().getString(R.string.material_slider_range_end);
            } else if (virtualViewId == 0) {
                description = q.getContext().getString(R.string.material_slider_range_start);
            } else {
                description = "";
            }
            builder.append(description).append(getSliderValueDescription(value));
        }

        info.setDescription(builder.toString());
        q.t(virtualViewId, r);
        nodeInfo.setBoundsInParent(r);
    }

    /**
     * 3.0 gives "3" and 2.5 gives "2.50". String.format uses the default locale, so the decimal
     * separator can vary.
     */
    private String getSliderValueDescription(float value) {
        return (int) value == value ? String.format("%.0f", value) : String.format("%.2f", value);
    }
}
