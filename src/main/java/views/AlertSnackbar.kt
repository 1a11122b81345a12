/*
 * Wraps one Snackbar and forwards show, dismiss and isShownOrQueued straight to it. view casts the
 * snackbar's root to SnackbarLayout and returns its first child, so a different root type throws
 * ClassCastException.
 */
package views

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** An app alert shown as a Material snackbar whose content is the app's toast view. */
class AlertSnackbar(private val snackbar: Snackbar) {

    /** The alert's content: the toast view, holding its text in toast_text. */
    val view: View
        get() = (snackbar.view as Snackbar.SnackbarLayout).getChildAt(0)

    val isShownOrQueued: Boolean
        get() = snackbar.isShownOrQueued

    fun show() = snackbar.show()

    fun dismiss() = snackbar.dismiss()
}
