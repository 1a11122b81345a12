/*
 * Groups two @Preview entries, one light and one with the night uiMode, under a single annotation
 * class nested in an object.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

/** Preview sets of the stop-info parts: `@UiModePreviews.Inherited` draws a part in light and dark. */
object UiModePreviews {
    @Preview(name = "Light Mode", showBackground = true)
    @Preview(name = "Night Mode", showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
    annotation class Inherited
}
