/*
 * Dialog button handler that opens the system location-source settings screen. It starts the
 * screen from the owning fragment's context.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import by.syvetia.transport.presentation.viewmodel.PathViewModel;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final LocationSettingsDialog fragment;

    public LocationSettingsClickListener(LocationSettingsDialog dialog) {
        this.fragment = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int initMarker = LocationSettingsDialog.initMarker;
        LocationSettingsDialog fragment = this.fragment;
        PathViewModel value = (PathViewModel) fragment.viewModel$delegate.getValue();
        // The action string is the platform's Settings.ACTION_LOCATION_SOURCE_SETTINGS.
        // requireContext throws if the fragment has been detached before the click.
        fragment.requireContext().startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
