/*
 * One entry in the settings list: a content row, a section title, or a divider between them.
 */
package by.syvetia.transport.presentation.compose.screens.settings.tools

import androidx.annotation.StringRes

sealed class SettingsElement {
    class Content(val settingsContent: SettingsContent) : SettingsElement()
    object Divider : SettingsElement()
    class Title(@StringRes val title: Int) : SettingsElement()
}
