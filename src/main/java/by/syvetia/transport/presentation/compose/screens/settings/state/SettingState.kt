/*
 * Settings screen state, with a single variant holding the ordered rows to render.
 */
package by.syvetia.transport.presentation.compose.screens.settings.state

import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsElement

sealed class SettingState {
    class CommonState(
        val settingsElement: List<SettingsElement>
    ) : SettingState()
}
