/*
 * Builds a plain alert dialog from string resources with one button that only closes it. The class
 * itself keeps no state.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import by.syvetia.transport.R

/**
 * Explains, once per install, why the app asks for the location; MainActivity shows it before
 * its first fine-location request.
 */
class LocationExplanationDialog : DialogFragment() {

    /**
     * The dialog is built in onCreateDialog, so the fragment hosts the AlertDialog as its window;
     * requireContext throws if the fragment is not attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.location_explanation_text)
            .setMessage(R.string.location_explanation_subtext)
            .setPositiveButton(R.string.ok) { _, _ -> dismiss() }
            .create()
}
