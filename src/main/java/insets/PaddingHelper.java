package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class PaddingHelper {

    public static void setPaddingRelative(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }
}
