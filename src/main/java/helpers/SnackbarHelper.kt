/*
 * Builds an indefinite snackbar, replaces its default content with the inflated toast layout and
 * returns it wrapped, not yet shown.
 */
package helpers

import android.view.LayoutInflater
import android.view.ViewGroup
import by.syvetia.transport.R
import com.google.android.material.snackbar.Snackbar
import views.AlertSnackbar

/** Alerts shown at the bottom of a screen until they are dismissed. */
object SnackbarHelper {

    /**
     * An alert over [parent] with the app's toast view as its content; it stays until dismissed.
     */
    @JvmStatic
    fun makeAlertSnackbar(parent: ViewGroup): AlertSnackbar {
        val snackbar = Snackbar.make(parent, "", Snackbar.LENGTH_INDEFINITE)
        val layout = snackbar.view as Snackbar.SnackbarLayout
        // The default text and action views are removed and the padding cleared, so the custom
        // layout fills the bar alone.
        layout.removeAllViews()
        layout.setPadding(0, 0, 0, 0)
        // The layout is inflated against the snackbar layout without attaching it, so its layout
        // params fit that parent before addView.
        layout.addView(LayoutInflater.from(parent.context).inflate(R.layout.toast_view, layout, false))
        return AlertSnackbar(snackbar)
    }
}
