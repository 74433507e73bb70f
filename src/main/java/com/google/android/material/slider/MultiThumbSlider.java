package com.google.android.material.slider;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A slider with one thumb per value, each between valueFrom and valueTo.
 */
public class MultiThumbSlider extends View {

    public float valueFrom;
    public float valueTo;
    /** The step size, 0 when unset. */
    public float stepSize;

    private final ArrayList<Float> values = new ArrayList<>();

    public MultiThumbSlider(Context context) {
        super(context);
    }

    /** The thumbs' values in order; the live list. */
    public List<Float> getValues() {
        return values;
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public float getValueTo() {
        return valueTo;
    }

    /** True when laid out right-to-left, where valueFrom is at the right end. */
    public boolean isRtl() {
        return getLayoutDirection() == LAYOUT_DIRECTION_RTL;
    }

    /** The bounds of a thumb: a square as high as the view, centred at its value on the padded width. */
    public void getThumbBounds(int idx, Rect bounds) {
        float fraction = (values.get(idx) - valueFrom) / (valueTo - valueFrom);
        if (isRtl()) {
            fraction = 1 - fraction;
        }
        int x = getPaddingLeft() + (int) (fraction * (getWidth() - getPaddingLeft() - getPaddingRight()));
        int radius = getHeight() / 2;
        bounds.set(x - radius, 0, x + radius, getHeight());
    }

    /** Sets a thumb's value, kept between its neighbours; false when that leaves it unchanged. */
    public boolean setThumbValue(float value, int idx) {
        float lower = idx > 0 ? values.get(idx - 1) : valueFrom;
        float upper = idx < values.size() - 1 ? values.get(idx + 1) : valueTo;
        value = Math.max(lower, Math.min(upper, value));
        if (value == values.get(idx)) {
            return false;
        }
        values.set(idx, value);
        return true;
    }

    /** After a change: draws the slider again. */
    public void redraw() {
        invalidate();
    }
}
