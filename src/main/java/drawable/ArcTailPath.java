package drawable;

import common.PathBase;

// 以直线切去角部
public final class ArcTailPath extends PathBase {

  @Override
  public final void buildArcPath(float sweepType, float size, OutlinePath shapePath) {
    shapePath.reset(0.0f, sweepType * size, 180.0f, 90.0f);
    double sinX = Math.sin(Math.toRadians(90.0f));
    double sinY = Math.sin(Math.toRadians(0.0f));
    // sin 90° is 1 and sin 0° is 0. With size 10 and sweepType 0.5, the line ends at (5, 0).
    float centerX = (float) (sinX * size * sweepType);
    float centerY = (float) (sinY * size * sweepType);
    shapePath.lineTo(centerX, centerY);
  }
}
