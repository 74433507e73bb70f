/*
 * Holds the shared drawing state for a shape drawable: the shape model, an optional style, tint
 * lists with their blend mode, padding, corner radius, transform values, edge offsets, mirroring
 * and paint style. The copy constructor lets one state start from another, and newDrawable builds
 * a ShapeStateDrawable around this instance.
 */
package drawable;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import style.ShapeStyle;

/**
 * 名称: ShapeState
 * 说明: 形状状态，拷贝某些属性
 */
public final class ShapeState extends Drawable.ConstantState {
  @NonNull
  public ShapeModel shapeModel;
  @Nullable
  public ShapeStyle shapeStyle;
  @Nullable
  public ColorStateList fillTint = null;
  @Nullable
  public ColorStateList strokeTint = null;
  @Nullable
  public ColorStateList iconTint = null;
  @Nullable
  public ColorStateList rippleTint = null;
  @NonNull
  public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
  @Nullable
  public Rect padding = null;
  public float cornerRadius;
  public float scaleX = 1.0F;
  public float scaleY = 1.0F;
  /**
   * Alpha uses the 0–255 range, so the default of 255 means fully opaque.
   */
  public int alpha = 255;
  public float rotation = 0.0F;
  public float translationX = 0.0F;
  public float translationY = 0.0F;
  public int left = 0;
  public int top = 0;
  public int right = 0;
  public int bottom = 0;
  public boolean mirrored = false;
  public Paint.Style style = Paint.Style.FILL_AND_STROKE;

  public ShapeState(@NonNull ShapeModel shapeModel) {
    this.shapeModel = shapeModel;
    this.shapeStyle = null;
  }

  /**
   * The model, style and tint lists are shared references with orig. Padding alone gets its own
   * Rect, so changing one state's padding leaves the other alone; a null padding stays null.
   */
  public ShapeState(@NonNull ShapeState orig) {
    this.shapeModel = orig.shapeModel;

    this.shapeStyle = orig.shapeStyle;

    this.cornerRadius = orig.cornerRadius;

    this.fillTint = orig.fillTint;
    this.strokeTint = orig.strokeTint;
    this.tintMode = orig.tintMode;
    this.rippleTint = orig.rippleTint;

    this.scaleX = orig.scaleX;
    this.alpha = orig.alpha;
    this.right = orig.right;
    this.left = orig.left;
    this.mirrored = orig.mirrored;
    this.scaleY = orig.scaleY;
    this.rotation = orig.rotation;
    this.translationX = orig.translationX;
    this.translationY = orig.translationY;
    this.top = orig.top;
    this.bottom = orig.bottom;
    this.iconTint = orig.iconTint;
    this.style = orig.style;

    if (orig.padding != null) {
      this.padding = new Rect(orig.padding);
    }
  }

  @Override
  public final int getChangingConfigurations() {
    // Returning 0 reports no configuration changes that this state depends on.
    return 0;
  }

  @Override
  public final Drawable newDrawable() {
    // The drawable is built around this same state object and flagged as mutated before it is
    // returned.
    ShapeStateDrawable drawable = new ShapeStateDrawable(this);
    drawable.mutated = true;
    return drawable;
  }
}
