/*
 * Builds the GPS prompt as an AlertDialog whose buttons are handled by separate listener classes.
 * Button colouring is left to a show listener because an AlertDialog's buttons exist only once it
 * is shown. The view model lookup uses the host activity's store, factory and extras, so the
 * dialog shares the activity's instance.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelLazy;

import by.syvetia.transport.R;
import by.syvetia.transport.presentation.viewmodel.PathViewModel;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

/**
 * Asks the user to turn on the device's GPS (buildAlertMessageForEnableGpsInRoute, tag
 * "LocationSettingsDialogDevice_TAG"): "Turn on" opens the system location settings, "Cancel"
 * only closes it. The buttons take the path dialog colour once shown.
 */
public final class LocationSettingsDialog extends DialogFragment {
    /** Read by the dialog's listeners; it carries no value of its own. */
    public static int initMarker;

    /** The trip view model of the host activity, resolved when a button first needs it. */
    public final Lazy<PathViewModel> viewModel$delegate = new ViewModelLazy<>(
            Reflection.getOrCreateKotlinClass(PathViewModel.class),
            () -> requireActivity().getViewModelStore(),
            () -> requireActivity().getDefaultViewModelProviderFactory(),
            () -> requireActivity().getDefaultViewModelCreationExtras());

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.gps_coordinates_title)
                .setMessage(R.string.msg_switch_device_gps)
                .setPositiveButton(R.string.turn_on, new LocationSettingsClickListener(this))
                .setNegativeButton(android.R.string.cancel, new NoOpClickListener())
                .create();
        // Set after create and before return, so the listener is in place before the fragment
        // shows the dialog.
        dialog.setOnShowListener(new DialogColorListener(this, dialog));
        return dialog;
    }
}
