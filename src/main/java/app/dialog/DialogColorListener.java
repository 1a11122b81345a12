/*
 * Show listener that colors the positive and negative buttons of an alert dialog with the
 * text_path_dialog color. The color is resolved from the owning fragment's context when the dialog
 * appears.
 */
package app.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import app.di2.ColorResources;

import by.syvetia.transport.utils.extensions.ContextGetColorExtensionsKt;

public final class DialogColorListener implements DialogInterface.OnShowListener {
    public final LocationSettingsDialog fragment;
    public final AlertDialog dialog;

    public DialogColorListener(LocationSettingsDialog dialog2, AlertDialog dialog) {
        this.fragment = dialog2;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int initMarker = LocationSettingsDialog.initMarker;
        DialogFragment fragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the dialog is shown.
        Context context = fragment.requireContext();
        int colorFromResources = ContextGetColorExtensionsKt.getColorFromResources(context, ColorResources.text_path_dialog);
        AlertDialog dialog = this.dialog;
        // AlertDialog creates its buttons during show, which is why recoloring happens here. -1 is
        // BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE; a neutral button would keep its default
        // color.
        dialog.getButton(-1).setTextColor(colorFromResources);
        dialog.getButton(-2).setTextColor(colorFromResources);
    }
}
