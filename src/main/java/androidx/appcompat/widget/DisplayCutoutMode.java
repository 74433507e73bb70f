package androidx.appcompat.widget;

import android.os.Build;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

/**
 * Display cutout step of the full-screen windows.
 */
public final class DisplayCutoutMode {

    private DisplayCutoutMode() {
    }

    /**
     * Lets the window lay out into the short-edge cutout (notch).
     */
    @RequiresApi(Build.VERSION_CODES.P)
    public static void layoutInShortEdges(WindowManager.LayoutParams attrs) {
        attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
