package home;

import android.content.DialogInterface;

/**
 * The privacy dialog's dismiss listener; back or an outside tap only dismisses it, and nothing is stored.
 */
public final class PrivacyDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
