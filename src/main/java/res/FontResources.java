package res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.TypefaceCompat;

import support.FontRetrievalCallback;

/** Font resources, loaded by androidx.core's ResourcesCompat. */
public final class FontResources {
    /**
     * With `cachedOnly`, gives the font only if it was loaded before, and calls nothing back.
     * Otherwise ResourcesCompat loads it, and tells `callback` later on the main thread.
     */
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, FontRetrievalCallback callback,
                                    boolean fromLayoutInflater, boolean cachedOnly) {
        if (cachedOnly) {
            return TypefaceCompat.findFromCache(context.getResources(), id, style);
        }
        // androidx.core 1.3 loads here as for a layout, which differs for downloadable fonts only.
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }

    /** Loads the font now; throws Resources.NotFoundException when it can't be had. */
    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
