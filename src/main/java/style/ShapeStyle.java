package style;

// The shape's style, shared by ShapeState copies.
public class ShapeStyle {
}
