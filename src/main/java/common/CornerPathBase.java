package common;

import com.google.android.material.shape.ShapePath;

// The corner base: a corner treatment draws its corner into the outline path.
public abstract class CornerPathBase {

    // interpolation scales size, the corner's size.
    public abstract void buildCornerPath(float interpolation, float size, ShapePath shapePath);
}
