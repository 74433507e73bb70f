package com.calnotra.tools.e.eflip.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.calnotra.tools.e.eflip.PartView;

/**
 * One flip digit. Its first child holds the old (original) text and its second the new (update) text;
 * while flipAnimator runs from 180 to 0 the old digit's top half turns down onto the new one.
 */
public class FlipView extends FrameLayout {
    public final ValueAnimator flipAnimator = new ValueAnimator();
    // 上下两半
    public final PartView topHalf;
    public final PartView bottomHalf;
    // 翻转角度: 180 shows the old digit, 0 the new one
    public float angle = 180;

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        topHalf = new PartView(context);
        bottomHalf = new PartView(context);
        flipAnimator.addUpdateListener(animation -> {
            angle = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /**
     * Puts the digit back at rest, showing its original text whole.
     */
    public void resetFlip() {
        flipAnimator.cancel();
        angle = 180;
        topHalf.setVisibility(View.VISIBLE);
        bottomHalf.setVisibility(View.VISIBLE);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        View original = getChildAt(0);
        View update = getChildAt(1);
        long time = getDrawingTime();
        if (angle >= 180 || angle <= 0) {
            drawChild(canvas, angle <= 0 ? update : original, time);
            return;
        }
        int middle = getHeight() / 2;
        // The new digit's top and the old digit's bottom stay still behind the turning leaf.
        drawHalf(canvas, update, 0, middle, 1, time);
        drawHalf(canvas, original, middle, getHeight(), 1, time);
        // The leaf: the old top half falls to flat, then the new bottom half lands.
        float scale = (float) Math.abs(Math.cos(Math.toRadians(angle)));
        if (angle > 90) {
            drawHalf(canvas, original, 0, middle, scale, time);
        } else {
            drawHalf(canvas, update, middle, getHeight(), scale, time);
        }
    }

    private void drawHalf(Canvas canvas, View child, int top, int bottom, float scale, long time) {
        canvas.save();
        canvas.scale(1, scale, 0, getHeight() / 2f);
        canvas.clipRect(0, top, getWidth(), bottom);
        drawChild(canvas, child, time);
        canvas.restore();
    }
}
