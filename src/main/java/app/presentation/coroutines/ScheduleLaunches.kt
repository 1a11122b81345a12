/*
 * Gives the Java schedule view model Kotlin-only entry points. Launchers start each schedule job
 * on the model's own scope, except sheet updates, which use viewModelScope. The filter-tap handler
 * flips a stored flag, then republishes the checked ids and the sheet. Further helpers give flows
 * over a string preference and the current place, and the per-place collector step marks a place
 * chosen before triggering its route load. The preference flow registers its listener while it is
 * collected and emits the current value first.
 */
package app.presentation.coroutines

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import app.favorite.model.PlaceEntity
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.data.utils.LoadingState
import by.syvetia.transport.presentation.compose.screens.schedule.components.filter.ScheduleFilterBottomSheetType
import by.syvetia.transport.presentation.compose.screens.schedule.state.PlaceEntityViewEntity
import by.syvetia.transport.presentation.compose.screens.settings.tools.ScheduleBottomSheetElement
import by.syvetia.transport.presentation.viewmodel.ScheduleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

// ScheduleViewModel (Java) starts its jobs through these: each runs its piece in the form the
// piece is written.

/** ScheduleCombiner: transport type and language into scheduleQueryState. */
fun ScheduleViewModel.launchScheduleCombiner(): Job = scope.launch { ScheduleCombiner(this@launchScheduleCombiner, this) }

/** scheduleLoadSuspend: the current place into the state each time the routes have loaded. */
fun ScheduleViewModel.launchScheduleLoad(): Job = scope.launch { scheduleLoadSuspend(this@launchScheduleLoad) }

/** observeSchedule: the current place as the screen shows it. */
fun ScheduleViewModel.launchObserveSchedule(): Job = scope.launch { observeSchedule(this) }

/** ScheduleLoadLambda: the routes of the current place for the checked type. */
fun ScheduleViewModel.launchScheduleLoadLambda(): Job = scope.launch { ScheduleLoadLambda(this@launchScheduleLoadLambda)(this) }

/** LocaleScheduleLoader: the schedule again in each newly chosen language. */
fun ScheduleViewModel.launchLocaleScheduleLoader(): Job = scope.launch { LocaleScheduleLoader(this@launchLocaleScheduleLoader).load() }

/** ScheduleBottomSheetUpdate on the plain viewModelScope (openFilterBottomSheet). */
fun ScheduleViewModel.launchBottomSheetUpdate(type: ScheduleFilterBottomSheetType): Job =
    viewModelScope.launch { ScheduleBottomSheetUpdate(this@launchBottomSheetUpdate, type, this) }

/** The ids checked in the filter sheets: the transport types', then the route types'. */
fun ScheduleViewModel.checkedFilters(): Pair<List<Int>, List<Int>> =
    trafficCategoryProvider.items.filter { it.isSelected }.map { it.id } to routeTypesProvider.items.filter { it.isSelected }.map { it.id }

/** A tapped row of a filter sheet: its stored flag flips, the sheet shows it and the list follows [filter]. */
fun ScheduleViewModel.launchFilterUpdate(element: ScheduleBottomSheetElement): Job = viewModelScope.launch {
    // ROUTES rows flip a route-type flag. Every other sheet type goes to the traffic categories,
    // where an id matching no transport type flips nothing.
    if (element.type == ScheduleFilterBottomSheetType.ROUTES) routeTypesProvider.updateRouteType(element.id)
    else trafficCategoryProvider.updateTrafficCategory(element.id)
    // This runs after the flip, so filter receives the ids as they are stored now. For example,
    // with transport types 1 and 3 checked, tapping 3 publishes [1] alongside the unchanged route
    // ids.
    filter.value = checkedFilters()
    // The sheet is rebuilt for the tapped row's type, so it shows the flag that was just flipped.
    bottomSheetState.emit(buildBottomSheetState(element.type))
}

/**
 * The schedule in the language [languageCode] (LocaleScheduleLoader): it goes to localeState
 * (ScheduleQueryEmitter), which ScheduleCombiner follows; no stored code means the app's language.
 */
suspend fun ScheduleViewModel.loadSchedule(languageCode: String) =
    ScheduleQueryEmitter(this).emit(languageCode.ifEmpty { localeManager.getLanguage() })

/** The string preference [key] ([default] while unset), again on each change of it. */
fun PreferenceStore.getStringFlow(key: String, default: String): Flow<String> = callbackFlow {
    // prefs is the store that changed; a stored null reads as default.
    val listener = SharedPreferences.OnSharedPreferenceChangeListener { prefs, changed ->
        if (changed == key) trySend(prefs.getString(key, default) ?: default)
    }
    // The listener is registered before the first read, as in getFlow, so a change in between is
    // not lost. Unlike getFlow, repeated values are passed on.
    preferences.registerOnSharedPreferenceChangeListener(listener)
    // The current value goes out first, so a new collector never waits for a change.
    send(preferences.getString(key, default) ?: default)
    awaitClose { preferences.unregisterOnSharedPreferenceChangeListener(listener) }
}

/** The current place (CURRENT_PLACE_ID_KEY) from the places table, again when it changes; null while it is not there. */
fun app.nexttime.PlacesRepository.getPlace(): Flow<PlaceEntity?> =
    currentPlaceId().map { placeId -> placeDataSource.getPlace(placeId as Long) as PlaceEntity? }

/** A finished load (scheduleLoadSuspend). */
val LoadingState.isSuccess: Boolean get() = this is LoadingState.Success

/** The place as the schedule shows it chosen (observeSchedule's request). */
fun ScheduleViewModel.toScheduleRequest(place: PlaceEntity): PlaceEntityViewEntity = placeMapper.mapPlaceEntityToView(place)

/**
 * observeSchedule's step per place: the screen shows the place as chosen, and its routes are loaded
 * (RouteRepository.loadRoutes: the place's routes when the server has a newer version of them), which
 * ScheduleLoadLambda then lists.
 */
class ScheduleLoopCollector(
    private val scope: CoroutineScope,
    private val viewModel: ScheduleViewModel,
) : suspend (FlowCollector<Unit>, PlaceEntityViewEntity) -> Unit {
    // Nothing is emitted to the collector, so this step works only through the state emission and
    // the route load.
    override suspend fun invoke(collector: FlowCollector<Unit>, place: PlaceEntityViewEntity) {
        val state = viewModel.getScheduleState()
        // Both fields change in one emission, so the screen never sees the place set while it is
        // still marked as not selected.
        state.emit(state.value.copy(selectPlace = place, isNotSelectedPlace = false))
        // This runs after the state emission, so the place already shows as chosen while its
        // routes load, and stays chosen if the load throws.
        viewModel.scheduleRoutesUseCase.provider.loadRoutes(place.rgnName, place.placeName, place.placeId)
    }
}
