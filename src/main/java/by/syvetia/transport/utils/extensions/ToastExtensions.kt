/*
 * A shorthand for a short toast; like any Toast, it is meant to be called from the main thread.
 */
package by.syvetia.transport.utils.extensions

import android.content.Context
import android.widget.Toast

/** Shows [text] in a short toast. */
fun Context.showShortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
