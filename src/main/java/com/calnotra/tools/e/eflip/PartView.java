/*
 * Blank view that takes up layout space without drawing anything, because draw is overridden with
 * an empty body. The camera distance and visibility setters pass their values through to View.
 */
package com.calnotra.tools.e.eflip;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

@SuppressLint("ViewConstructor")
public class PartView extends View {

    public PartView(Context context) {
        super(context);
    }

    /**
     * With no call to super, neither a background nor child content is drawn.
     */
    @Override
    public final void draw(Canvas canvas) {
    }

    @Override
    public void setCameraDistance(float distance) {
        super.setCameraDistance(distance);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility == View.VISIBLE ? View.VISIBLE : visibility);
    }
}
