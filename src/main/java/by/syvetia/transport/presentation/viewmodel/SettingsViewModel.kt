/*
 * Builds the settings screen's list and its bottom sheets from stored preferences, and flips the
 * map filter flags that the sheets show. Each state is rebuilt whole from its sources rather than
 * patched. createSettingsState reads the current place, the filter counts, the feature flags, the
 * theme and the locale, while createBottomSheetState reads what one sheet type needs. The current
 * place comes from a flow collected in init. Each emission of that flow, and each sheet toggle,
 * rebuilds the list through refreshSettingsState. This class writes both MutableStateFlow fields
 * only from coroutines launched on viewModelScope.
 */
package by.syvetia.transport.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.R
import by.syvetia.transport.data.utils.theme.ThemeManager
import by.syvetia.transport.data.utils.theme.ThemeType
import by.syvetia.transport.data.utils.types.RoutesShowTypes
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetState
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState
import by.syvetia.transport.presentation.compose.screens.settings.state.SettingState
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetElement
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsAction
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsContent
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsElement
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsElementEnum
import by.syvetia.transport.utils.ShowTransportOnMapsManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import locale.AppLocale
import locale.LocaleManager
import filters.FilterMapManager
import app.preferences.flow.FeatureFlag
import app.preferences.flow.FeatureFlagsReader
import by.syvetia.transport.data.utils.types.RouteType
import app.favorite.model.PlaceEntity
import app.nexttime.PlacesRepository
import app.presentation.coroutines.getPlace

internal class SettingsViewModel(
    @JvmField val preferences: FeatureFlagsReader,
    @JvmField val themeManager: ThemeManager,
    @JvmField val localeManager: LocaleManager,
    private val filterMapManager: FilterMapManager,
    private val placesRepository: PlacesRepository,
) : ViewModel() {

    /** The current city (CURRENT_PLACE_ID_KEY) as the places table has it, for the city row. */
    private var currentPlace: PlaceEntity? = null

    /**
     * Built while the object is being constructed, when currentPlace is still null, so the first
     * list has a city row with no place until getPlace emits.
     */
    @JvmField val mutableSettingState = MutableStateFlow(createSettingsState())
    /**
     * The first sheet state is the transport type sheet, and its checked flags are read from the
     * filter store right away.
     */
    @JvmField val mutableBottomSheetState = MutableStateFlow(createBottomSheetState(BottomSheetType.MESSAGE))

    init {
        // The city row follows the current place: again whenever another city is chosen.
        viewModelScope.launch {
            // Each emission replaces the place and rebuilds the whole list, so flags, counts,
            // theme and locale are also read again at that moment.
            placesRepository.getPlace().collect {
                currentPlace = it
                refreshSettingsState()
            }
        }
    }

    /**
     * The sheet state is built inside the launched coroutine, so its flags are read from the store
     * when that coroutine runs, not when this is called.
     */
    fun showBottomSheet(type: BottomSheetType) {
        viewModelScope.launch {
            mutableBottomSheetState.emit(createBottomSheetState(type))
        }
    }

    fun createBottomSheetState(type: BottomSheetType): BottomSheetState {
        return BottomSheetState(
            uiState = when (type) {
                BottomSheetType.MESSAGE -> {
                    // One row per RouteType entry. The key is the entry's name followed by "MAP",
                    // and a key never written reads as true, so every type starts checked.
                    BottomSheetUiState.MessageState(
                        elementsList = RouteType.values().map { type ->
                            BottomSheetElement(
                                title = type.titleResId,
                                id = type.id,
                                isChecked = filterMapManager.store.getBoolean(type.name + "MAP", true),
                                type = BottomSheetType.MESSAGE
                            )
                        },
                        mTitle = R.string.type_transport
                    )
                }

                // Works like the MESSAGE sheet but over RoutesShowTypes, with the same name +
                // "MAP" key scheme and the same default of true.
                BottomSheetType.ROUTE -> BottomSheetUiState.RouteState(
                    elementsList = RoutesShowTypes.values().map { type ->
                        BottomSheetElement(
                            title = type.getTitle(),
                            id = type.getId(),
                            isChecked = filterMapManager.store.getBoolean(type.name + "MAP", true),
                            type = BottomSheetType.ROUTE
                        )
                    },
                    mTitle = R.string.type_routes
                )

                BottomSheetType.THEME -> BottomSheetUiState.DarkThemeState(
                    currentType = themeManager.getCurrentTheme(),
                    mTitle = R.string.dark_theme
                )

                BottomSheetType.LANGUAGE -> BottomSheetUiState.LanguageState(
                    currentLanguage = localeManager.currentLocale,
                    mTitle = R.string.language
                )
            }
        )
    }

    /**
     * The list is rebuilt from scratch on each refresh; sections appear in the order city, maps, filter,
     * favorites, general, each closed by a divider except the last.
     */
    private fun createSettingsState() = SettingState.CommonState(
        buildList {
            // The city row takes currentPlace as it is, which may be null before the place flow's
            // first emission.
            addAll(
                buildList<SettingsElement> {
                    add(SettingsElement.Title(R.string.choosing_city))
                    add(SettingsElement.Content(SettingsContent.City(currentPlace)))
                    add(SettingsElement.Divider)
                }
            )
            addAll(
                buildList<SettingsElement> {
                    add(SettingsElement.Title(SettingsElementEnum.MAPS.getTitleRes()))
                    addAll(ShowTransportOnMapsManager.getSettingsContent())
                    add(SettingsElement.Divider)
                }
            )
            addAll(
                buildList<SettingsElement> {
                    add(SettingsElement.Title(SettingsElementEnum.FILTER.getTitleRes()))
                    // The count is the size of the list that filterMapManager returns, shown
                    // against the number of RoutesShowTypes entries. For example, 2 returned
                    // filters out of 5 entries passes 2 and 5 to the count string.
                    add(
                        SettingsElement.Content(
                            SettingsContent.Filter(
                                title = R.string.type_routes,
                                countStringResource = R.string.type_routes_with_params_count,
                                countSelected = filterMapManager.getRoutesFilters().size,
                                allCount = RoutesShowTypes.values().size,
                                filterType = BottomSheetType.ROUTE
                            )
                        )
                    )
                    // The same pattern for transport types: the size of getTransportFilters()
                    // against the number of RouteType entries.
                    add(
                        SettingsElement.Content(
                            SettingsContent.Filter(
                                title = R.string.type_transport,
                                countStringResource = R.string.type_transport_with_params_count,
                                countSelected = filterMapManager.getTransportFilters().size,
                                allCount = RouteType.values().size,
                                filterType = BottomSheetType.MESSAGE
                            )
                        )
                    )
                    add(SettingsElement.Divider)
                }
            )
            addAll(
                buildList<SettingsElement> {
                    // getTitleRes has no branch for OTHER, so the favorites string passed in
                    // becomes the title.
                    add(SettingsElement.Title(SettingsElementEnum.OTHER.getTitleRes(R.string.favorites)))
                    // The switch state is read from the feature flag on each rebuild. A change
                    // only shows after the next refreshSettingsState.
                    add(
                        SettingsElement.Content(
                            SettingsContent.ContentWithSwitch(
                                title = R.string.show_only_favorite_routes_on_map,
                                action = SettingsAction.ShowOnlyFavoriteRouteOnMap,
                                isChecked = preferences.isEnabled(FeatureFlag.SHOW_ONLY_FAVORITE_ROUTES)
                            )
                        )
                    )
                    add(SettingsElement.Divider)
                }
            )
            addAll(
                buildList<SettingsElement?> {
                    // This uses the same OTHER fallback as the favorites section, with the general
                    // string as the title.
                    add(SettingsElement.Title(SettingsElementEnum.OTHER.getTitleRes(R.string.general)))
                    add(
                        SettingsElement.Content(
                            SettingsContent.ContentWithSwitch(
                                title = R.string.show_equipment_on_map,
                                action = SettingsAction.ShowSpecInformation,
                                isChecked = preferences.isEnabled(FeatureFlag.SHOW_EQUIPMENT_ON_MAP)
                            )
                        )
                    )
                    add(
                        SettingsElement.Content(
                            SettingsContent.ContentWithSwitch(
                                title = R.string.show_traffic_category_on_map,
                                action = SettingsAction.ShowTrafficCategoryInformation,
                                isChecked = preferences.isEnabled(FeatureFlag.SHOW_TRAFFIC_CATEGORY_INFO)
                            )
                        )
                    )
                    add(
                        SettingsElement.Content(
                            SettingsContent.DarkTheme(
                                title = R.string.dark_theme,
                                currentTheme = when (themeManager.getCurrentTheme()) {
                                    ThemeType.LIGHT -> R.string.dark_theme_light
                                    ThemeType.DARK -> R.string.dark_theme_night
                                    ThemeType.SYSTEM -> R.string.dark_theme_system
                                }
                            )
                        )
                    )
                    add(
                        SettingsElement.Content(
                            SettingsContent.Language(
                                title = R.string.language,
                                currentLanguage = when (localeManager.currentLocale) {
                                    AppLocale.NATIONAL -> R.string.language_national
                                    AppLocale.RUSSIAN -> R.string.language_ru
                                    AppLocale.ENGLISH -> R.string.language_en
                                    AppLocale.SYSTEM -> R.string.language_system
                                }
                            )
                        )
                    )
                }.filterNotNull()
            )
        }
    )

    fun onBottomSheetElementToggled(bottomSheetElement: BottomSheetElement) {
        // The element's type picks which enum its id is looked up in. THEME and LANGUAGE elements
        // change nothing here.
        when (bottomSheetElement.type) {
            BottomSheetType.MESSAGE -> {
                // An id with no matching RouteType is ignored. On a match the stored flag is
                // inverted with a default of true, so the first tap on a type never toggled writes
                // false, and the next writes true.
                RouteType.values().find { type -> type.id == bottomSheetElement.id }?.let { type ->
                    filterMapManager.store[type.name + "MAP"] =
                        !filterMapManager.store.getBoolean(type.name + "MAP", true)
                }
            }
            BottomSheetType.ROUTE -> {
                RoutesShowTypes.values().find { type -> type.getId() == bottomSheetElement.id }?.let { type ->
                    filterMapManager.store[type.name + "MAP"] =
                        !filterMapManager.store.getBoolean(type.name + "MAP", true)
                }
            }
            else -> Unit
        }
        // Rebuilds the sheet of the same type so its checkboxes re-read the value just written.
        // This also runs for types that changed nothing.
        showBottomSheet(bottomSheetElement.type)
        // Rebuilds the list as well, because the filter rows' selected counts come from the same
        // filter store.
        refreshSettingsState()
    }

    /**
     * Returns the launched Job. Each call builds its state when the coroutine runs, so it picks up
     * writes made before that.
     */
    fun refreshSettingsState() = viewModelScope.launch {
        mutableSettingState.emit(createSettingsState())
    }

    companion object {
        /**
         * Only FILTER and MAPS have fixed titles. Any other value gets emptyTitle, which is 0 when
         * the caller passes nothing.
         */
        private fun SettingsElementEnum.getTitleRes(emptyTitle: Int = 0) = when (this) {
            SettingsElementEnum.FILTER -> R.string.filter_show_routes
            SettingsElementEnum.MAPS -> R.string.map
            else -> emptyTitle
        }
    }
}
