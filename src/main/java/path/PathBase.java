package path;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class PathBase {

    public static boolean isLayoutRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
