package drawable;

import com.google.android.material.shape.ShapePath;

// The outline path of a shape: material's ShapePath (reset, lineTo).
public class OutlinePath extends ShapePath {
}
