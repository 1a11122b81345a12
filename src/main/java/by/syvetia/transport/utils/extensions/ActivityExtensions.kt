/*
 * Context helpers for Compose code that needs its host activity. getActivity walks the
 * ContextWrapper chain, and the property and view-model-owner forms both reuse it.
 */
package by.syvetia.transport.utils.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelStoreOwner

/** The activity this context belongs to (compose's LocalContext is often a wrapper around it), or null. */
fun Context.getActivity(): AppCompatActivity? {
    var context: Context? = this
    // Each step unwraps one layer through baseContext; the loop stops at the first context that is
    // not a wrapper.
    while (context is ContextWrapper) {
        if (context is AppCompatActivity) return context
        context = context.baseContext
    }
    // Null when no AppCompatActivity is in the chain, for example with an application context or a
    // plain Activity.
    return null
}

/** Property form of [getActivity], as the screens read it. */
val Context.activity: AppCompatActivity?
    @JvmName("activityOf") get() = getActivity()

/** The activity as the owner of the view models the screens share with it. */
fun Context.getViewModelStoreOwner(): ViewModelStoreOwner? = getActivity()

/** Hides the soft keyboard from the focused view (or the window's decor view). */
fun Activity.hideKeyboard() {
    // Falls back to the decor view when nothing has focus, so a window token is still available.
    val view: View = currentFocus ?: window.decorView
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 asks for no special hide options.
    manager.hideSoftInputFromWindow(view.windowToken, 0)
}
