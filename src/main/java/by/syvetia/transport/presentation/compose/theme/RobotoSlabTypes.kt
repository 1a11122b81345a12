/*
 * Holds the bold Roboto Slab font family, built from its font resource, for text styles to
 * reference.
 */
package by.syvetia.transport.presentation.compose.theme

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import app.di2.FontResources

object RobotoSlabTypes {

    /**
     * Loaded once when the class initialises and shared by every text style that uses this font.
     */
    val robotoSlabBold = FontFamily(Font(FontResources.roboto_slab_bold))
}
