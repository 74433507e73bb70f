/*
 * Draws an open right-angled triangle whose two equal legs have length sideLength, with the apex
 * at the smaller y, centred on centerX.
 */
package drawable;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public final class TrianglePathShape extends PathSegment {
  public final float sideLength;

  public TrianglePathShape(float size) {
    super(0, 0);
    this.sideLength = size - 0.001f;
  }

  @Override public final void buildTrianglePath(float edgeLength, float centerX, float fraction, @NonNull ShapePath shapePath) {
    double doubleSize = sideLength;
    double sqrt = Math.sqrt(2.0);
    // halfCathetus and triangleHeight both work out to sideLength/√2; sideLength 10 gives about
    // 7.07 for each, so each leg measures √(7.07²+7.07²)=10.
    float halfCathetus = (float) (sqrt * doubleSize / 2.0d);
    float triangleHeight = (float) Math.sqrt(Math.pow(doubleSize, 2.0d) - Math.pow(halfCathetus, 2.0d));  //三角形高
    double hypotenuse = sqrt * doubleSize;  //斜边
    double tipOffset = hypotenuse - doubleSize;
    // The apex sits tipOffset=(√2−1)·sideLength above zero, about 4.14 for sideLength 10, so both
    // base corners land at y≈2.93.
    shapePath.reset(centerX - halfCathetus, ((float) -tipOffset) + triangleHeight, 270.0f, 0.0f);
    shapePath.lineTo(centerX, (float) -tipOffset);
    shapePath.lineTo(centerX + halfCathetus, ((float) -tipOffset) + triangleHeight);
  }
}
