/*
 * User intents raised by the settings screen; the variants with parameters carry the sheet to open
 * or the chosen locale or theme, and the objects are plain signals.
 */
package by.syvetia.transport.presentation.compose.screens.settings.tools

import by.syvetia.transport.data.utils.theme.ThemeType
import locale.AppLocale

sealed class SettingsAction {
    class OpenBottomSheet(val bottomSheetType: BottomSheetType) : SettingsAction()
    class ChangeLocale(val locale: AppLocale) : SettingsAction()
    class ChangeTheme(val themeType: ThemeType) : SettingsAction()
    object ShowSpecInformation : SettingsAction()
    object ShowTPayInformation : SettingsAction()
    object ShowOnlyFavoriteRouteOnMap : SettingsAction()
    object ShowTrafficCategoryInformation : SettingsAction()
    object SelectCity : SettingsAction()
    object Empty : SettingsAction()
}
