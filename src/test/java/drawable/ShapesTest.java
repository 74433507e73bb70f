/*
 * Checks the drawable package's shape pieces. The corner and triangle path builders run against a
 * ShapePath subclass that records each lineTo point, so their geometry can be compared with
 * hand-computed coordinates. ShapeState's copy constructor and newDrawable are checked for which
 * fields copies share by reference and which they duplicate.
 */
package drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.res.ColorStateList;
import android.graphics.Rect;

import com.google.android.material.shape.ShapePath;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import style.ShapeStyle;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {

    // Records the points that lineTo draws to.
    private static final class RecordingPath extends ShapePath {
        /**
         * One {x, y} pair per lineTo call, in call order; start and end points are read from
         * ShapePath's own fields instead.
         */
        final List<float[]> points = new ArrayList<>();

        @Override
        public void lineTo(float x, float y) {
            // Calls through so the parent still builds the path.
            super.lineTo(x, y);
            points.add(new float[] {x, y});
        }
    }

    @Test
    public void cutCornerEndsInALine() {
        RecordingPath path = new RecordingPath();
        new CutCornerPath().buildCornerPath(0.5f, 10f, path);
        // With arguments 0.5 and 10, the cut starts at (0, 5) on the y axis and ends at (5, 0) on
        // the x axis, a straight diagonal across the corner.
        assertEquals(0f, path.startX, 1e-6f);
        assertEquals(5f, path.startY, 1e-6f);
        assertEquals(5f, path.endX, 1e-6f);
        assertEquals(0f, path.endY, 1e-6f);
    }

    @Test
    public void triangleHasItsBaseAroundTheCentreAndARightAngledApex() {
        RecordingPath path = new RecordingPath();
        new TrianglePathShape(10f).buildTrianglePath(100f, 50f, 1f, path);
        float side = 9.999f;
        // For a side near 10, half comes to about 7.07 and tip to about 4.14.
        float half = (float) (side * Math.sqrt(2) / 2);
        float tip = (float) (side * Math.sqrt(2) - side);
        // The base runs from (50 - half, half - tip) to (50 + half, half - tip), centred on 50,
        // half the first argument 100, with the apex at (50, -tip). Each base end lies half across
        // and half down from the apex, so the two sides meet at a right angle.
        assertEquals(50f - half, path.startX, 1e-4f);
        assertEquals(half - tip, path.startY, 1e-4f);
        // Exactly two lineTo calls: first the apex, then the far base end.
        assertEquals(2, path.points.size());
        assertEquals(50f, path.points.get(0)[0], 1e-4f);
        assertEquals(-tip, path.points.get(0)[1], 1e-4f);
        assertEquals(50f + half, path.points.get(1)[0], 1e-4f);
        assertEquals(half - tip, path.points.get(1)[1], 1e-4f);
    }

    @Test
    public void copySharesModelStyleAndTintsButNotPadding() {
        ShapeState orig = new ShapeState(new ShapeModel());
        orig.shapeStyle = new ShapeStyle();
        orig.fillTint = ColorStateList.valueOf(0xFF00FF00);
        orig.padding = new Rect(1, 2, 3, 4);
        ShapeState copy = new ShapeState(orig);
        // The copy shares model, style and fill tint by reference, but padding is a new Rect, so
        // changing the copy's left leaves the original's at 1.
        assertSame(orig.shapeModel, copy.shapeModel);
        assertSame(orig.shapeStyle, copy.shapeStyle);
        assertSame(orig.fillTint, copy.fillTint);
        copy.padding.left = 9;
        assertEquals(1, orig.padding.left);

        ShapeStateDrawable drawable = (ShapeStateDrawable) copy.newDrawable();
        // The drawable wraps that same state and starts mutated, and each newDrawable call returns
        // a new instance.
        assertSame(copy, drawable.state);
        assertTrue(drawable.mutated);
        assertNotSame(drawable, copy.newDrawable());
    }
}
