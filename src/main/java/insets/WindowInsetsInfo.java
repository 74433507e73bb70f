package insets;

import androidx.core.view.WindowInsetsCompat;

/**
 * A view's window insets; the system window insets give the sides.
 */
public class WindowInsetsInfo extends WindowInsetsCompat {

    public WindowInsetsInfo(WindowInsetsCompat insets) {
        super(insets);
    }

    public int getBottomInset() {
        return getSystemWindowInsetBottom();
    }

    public int getLeftInset() {
        return getSystemWindowInsetLeft();
    }

    public int getRightInset() {
        return getSystemWindowInsetRight();
    }
}
