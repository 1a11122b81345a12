/*
 * Data for one settings row, with one variant per row kind: switches bound to an action, filters,
 * map transport toggles, and language, city and theme rows that show their current value.
 */
package by.syvetia.transport.presentation.compose.screens.settings.tools

import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import by.syvetia.transport.data.utils.types.TransportType
import app.favorite.model.PlaceEntity

sealed class SettingsContent {
    class ContentWithSwitch(
        @StringRes
        val title: Int,
        val action: SettingsAction,
        val isChecked: Boolean
    ) : SettingsContent()

    /**
     * Filter row whose count text comes from a plurals resource, paired with the bottom sheet type
     * it concerns.
     */
    class Filter(
        @StringRes
        val title: Int,
        @PluralsRes
        val countStringResource: Int,
        @IntegerRes
        val countSelected: Int,
        @IntegerRes
        val allCount: Int,
        val filterType: BottomSheetType
    ) : SettingsContent()

    class Maps(
        val type: TransportType,
        val isSelected: Boolean
    ) : SettingsContent()

    class Language(
        @StringRes
        val title: Int,
        @StringRes
        val currentLanguage: Int
    ) : SettingsContent()

    /** The city the app works in (its row opens the city picker); null while the places table lacks it. */
    class City(
        val place: PlaceEntity?
    ) : SettingsContent()

    class DarkTheme(
        @StringRes
        val title: Int,
        @StringRes
        val currentTheme: Int
    ) : SettingsContent()
}
