/*
 * Completes an asynchronous load started by TextAppearance.fetchFont. A loaded typeface is
 * restyled with textStyle, stored on the appearance, marked resolved and forwarded with fromCache
 * false. A failure only marks the font resolved before forwarding, which keeps the fallback
 * typeface in place.
 */
package app.textfont;

import android.graphics.Typeface;

import support.FontRetrievalCallback;

public final class TextAppearanceFontCallback extends FontRetrievalCallback {
    public final TextAppearance appearance;
    public final FontRetrievalCallback delegate;

    public TextAppearanceFontCallback(TextAppearance appearance, FontRetrievalCallback delegate) {
        this.appearance = appearance;
        this.delegate = delegate;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.appearance.fontResolved = true;
        this.delegate.onFontRetrievalFailed(reason);
    }

    @Override
    public final void onTypefaceRetrieved(Typeface typeface) {
        TextAppearance appearance = this.appearance;
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        // The delegate receives the restyled typeface stored on the appearance, not the raw one
        // that was passed in.
        this.delegate.onFontRetrieved(appearance.typeface, false);
    }
}
