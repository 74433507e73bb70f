package drawable;

// The shape's model, shared by ShapeState copies.
public class ShapeModel {
}
