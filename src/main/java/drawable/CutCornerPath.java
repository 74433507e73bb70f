package drawable;

import com.google.android.material.shape.ShapePath;

import common.CornerPathBase;

// 以直线切去角部
public final class CutCornerPath extends CornerPathBase {

  @Override
  public final void buildCornerPath(float interpolation, float size, ShapePath shapePath) {
    shapePath.reset(0.0f, interpolation * size, 180.0f, 90.0f);
    double sinX = Math.sin(Math.toRadians(90.0f));
    double sinY = Math.sin(Math.toRadians(0.0f));
    // sin 90° is 1 and sin 0° is 0. With size 10 and interpolation 0.5, the line ends at (5, 0).
    float centerX = (float) (sinX * size * interpolation);
    float centerY = (float) (sinY * size * interpolation);
    shapePath.lineTo(centerX, centerY);
  }
}
