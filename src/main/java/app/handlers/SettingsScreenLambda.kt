/*
 * Composable slot body that shows the Settings screen padded by the given insets, unless the
 * composer lets it skip.
 */
package app.handlers

import by.syvetia.transport.presentation.compose.screens.settings.Settings
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier

class SettingsScreenLambda : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        paddingValues: PaddingValues,
        composer: Composer,
        value: Int
    ) {
        // For example, value 0 with unchanged padding gives 2, and 2 and 0x5b is not 0x12, so the
        // screen is composed. Value 0x12 stays 0x12 and skips when the composer is skipping.
        val changedValue = value or if ((value and 0xe) == 0) {
            if (composer.changed(paddingValues)) 4 else 2
        } else value
        if (changedValue and 0x5b == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composed(composer) { Settings(Modifier.padding(paddingValues)) }
        }
    }

    companion object {
        /** The settings scaffold's body (NavKeys.firstKey). */
        @JvmField
        val settingsContent = SettingsScreenLambda()
    }
}
