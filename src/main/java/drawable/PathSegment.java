package drawable;

import com.google.android.material.shape.ShapePath;

// The edge base: an edge treatment draws its edge into the outline path.
public abstract class PathSegment {

  // No edge here reads the two ints; TrianglePathShape passes 0, 0.
  public PathSegment(int start, int end) {
  }

  // Draws along an edge of the given length, around centerX, scaled by fraction.
  public abstract void buildTrianglePath(float edgeLength, float centerX, float fraction, ShapePath shapePath);
}
