package support;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Base of the font callbacks. ResourcesCompat tells it about a font resource it loaded
 * (`onTypefaceRetrieved`); a text appearance hands a font on through `onFontRetrieved`.
 */
public abstract class FontRetrievalCallback extends ResourcesCompat.FontCallback {

    /** A font for a text appearance; `fromCache` is true when it came at once, without a load. */
    public void onFontRetrieved(Typeface typeface, boolean fromCache) {
    }

    /** A font resource that ResourcesCompat loaded. */
    public void onTypefaceRetrieved(Typeface typeface) {
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        onTypefaceRetrieved(typeface);
    }

    /** Reports the failure later on the main thread, as ResourcesCompat reports its own. */
    public final void failAsync(int reason) {
        callbackFailAsync(reason, null);
    }
}
