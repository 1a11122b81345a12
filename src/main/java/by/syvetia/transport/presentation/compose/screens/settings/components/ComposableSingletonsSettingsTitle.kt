package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.runtime.Composable
import app.di2.R_strings

/**
 * Лямбда-функции (синглтоны), используемые в SettingsTitle.
 */
object `ComposableSingletons$SettingsTitleKt` {
    /**
     * Заголовок с текстом choosing_city.
     */
    internal val lambda_1: @Composable () -> Unit = {
        SettingsTitle(R_strings.choosing_city)
    }
}
