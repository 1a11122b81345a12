package by.syvetia.transport.presentation.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The name in the app's current language, by app.utils.localizedName's rule (as
 * StopEntity.getLocalizedName picks it).
 */
@Composable
fun localizedName(name: String, nameNational: String, nameEn: String): String =
    app.utils.localizedName(LocalConfiguration.current.locales.get(0).language, name, nameNational, nameEn)
