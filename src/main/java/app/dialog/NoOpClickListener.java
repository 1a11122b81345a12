/*
 * Click listener whose only effect is reading LocationSettingsDialog.initMarker, so a press only
 * dismisses the dialog.
 */
package app.dialog;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initMarker = LocationSettingsDialog.initMarker;
    }
}
