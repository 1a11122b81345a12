/*
 * Models what each settings bottom sheet shows: theme and language sheets carry the current
 * choice, while layout, message and route sheets carry a list of selectable elements.
 */
package by.syvetia.transport.presentation.compose.screens.settings.state

import androidx.annotation.StringRes
import by.syvetia.transport.data.utils.theme.ThemeType
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetElement
import locale.AppLocale

/**
 * lastIndex is the element list's last position, so three elements give 2 and an empty list gives
 * -1; sheets without a list pass 0.
 */
sealed class BottomSheetUiState(@StringRes val title: Int, val lastIndex: Int) {
    class DarkThemeState(
        val currentType: ThemeType,
        @StringRes
        val mTitle: Int
    ) : BottomSheetUiState(mTitle, 0)

    class LanguageState(
        val currentLanguage: AppLocale,
        @StringRes
        val mTitle: Int
    ) : BottomSheetUiState(mTitle, 0)

    class LayoutState(
        val elementsList: List<BottomSheetElement>,
        @StringRes
        val mTitle: Int
    ) : BottomSheetUiState(mTitle, elementsList.lastIndex)

    class MessageState(
        val elementsList: List<BottomSheetElement>,
        @StringRes
        val mTitle: Int
    ) : BottomSheetUiState(mTitle, elementsList.lastIndex)

    class RouteState(
        val elementsList: List<BottomSheetElement>,
        @StringRes
        val mTitle: Int
    ) : BottomSheetUiState(mTitle, elementsList.lastIndex)
}
