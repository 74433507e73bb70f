package common;

import drawable.OutlinePath;

// The corner base: a corner treatment draws its corner into the outline path.
public abstract class PathBase {

    // interpolation scales size, the corner's size.
    public abstract void buildArcPath(float interpolation, float size, OutlinePath shapePath);
}
