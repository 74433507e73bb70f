/*
 * Wraps another font callback so that a retrieved typeface is first applied to one TextPaint
 * through the TextAppearance and then passed on. Failures are forwarded unchanged and leave the
 * paint as it was.
 */
package app.textfont;

import android.graphics.Typeface;
import android.text.TextPaint;

import support.FontRetrievalCallback;

public final class PaintTypefaceCallback extends FontRetrievalCallback {
    public final TextAppearance appearance;
    public final TextPaint paint;
    public final FontRetrievalCallback delegate;

    public PaintTypefaceCallback(TextAppearance appearance, TextPaint paint, FontRetrievalCallback delegate) {
        this.appearance = appearance;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        // The paint is updated before the delegate hears of the result, so the delegate already
        // sees the new typeface on it.
        this.appearance.applyTypefaceToPaint(this.paint, typeface);
        this.delegate.onFontRetrieved(typeface, fromCache);
    }
}
