package app.menu;

/**
 * Told by PopupDismissRelay when its popup is dismissed.
 */
public interface PopupCallback {
    void onDismissed();
}
