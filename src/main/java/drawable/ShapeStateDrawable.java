/*
 * Paints a ShapeState as a rounded rectangle over the drawable's bounds, using the state's fill
 * tint, alpha, paint style and corner radius. setAlpha writes into the state object rather than
 * the paint, so each draw recomputes the paint alpha from it. The colour filter lives only on this
 * drawable's own paint. Nothing is drawn while the state has no fill tint.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// The drawable of a ShapeState: fills its bounds with the fill tint.
public final class ShapeStateDrawable extends Drawable {
  @NonNull
  public final ShapeState state;
  public boolean mutated;
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  public ShapeStateDrawable(@NonNull ShapeState state) {
    this.state = state;
  }

  @Override
  public final void draw(@NonNull Canvas canvas) {
    // With no fill tint the alpha, style and radius are never read.
    if (state.fillTint == null) return;
    // Picks the colour for the current drawable state, or the list's default colour when no entry
    // matches.
    int color = state.fillTint.getColorForState(getState(), state.fillTint.getDefaultColor());
    // setColor also sets the paint's alpha, so the scaled alpha must be applied after it; colour
    // alpha 200 with state alpha 128 gives 200*128/255 = 100.
    paint.setColor(color);
    // The state's alpha scales the colour's own alpha.
    paint.setAlpha(Color.alpha(color) * state.alpha / 255);
    paint.setStyle(state.style);
    canvas.drawRoundRect(new RectF(getBounds()), state.cornerRadius, state.cornerRadius, paint);
  }

  @Override
  public final void setAlpha(int alpha) {
    // Stored in the state instead of the paint because draw overwrites the paint alpha each time.
    state.alpha = alpha;
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(@Nullable ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public final int getOpacity() {
    // Reported as translucent whatever the colour or alpha.
    return PixelFormat.TRANSLUCENT;
  }
}
