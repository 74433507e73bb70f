package home;

import android.content.DialogInterface;

/**
 * The privacy dialog's show listener; showing needs no further step.
 */
public final class PrivacyShowListener implements DialogInterface.OnShowListener {
    @Override
    public void onShow(DialogInterface dialog) {
    }
}
