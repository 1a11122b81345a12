package by.syvetia.transport.presentation.compose.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/**
 * The name in the app's current language: Belarusian ("be") gives [nameNational], English ("en")
 * gives [nameEn], any other language the default [name] (as StopEntity.getLocalizedName picks it).
 */
@Composable
fun localizedName(name: String, nameNational: String, nameEn: String): String =
    when (LocalConfiguration.current.locales.get(0).language) {
        "be" -> nameNational
        "en" -> nameEn
        else -> name
    }
