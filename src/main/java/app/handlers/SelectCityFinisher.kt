/*
 * Ends the city picker. If the visible state is Success and an item is marked selected, that
 * item's id is saved to preferences and put in the result intent.
 */
package app.handlers

import android.app.Activity
import android.content.Intent
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.presentation.ui.SelectCityActivity

/**
 * Stores the selected city as the current place and returns its id to the caller.
 */
class SelectCityFinisher(
    val activity: SelectCityActivity,
) : () -> Unit {

    override fun invoke() {
        val vm = activity.viewModel

        // Only the first item with isSelect counts. Its id goes under both the current-place and
        // search-place keys, and the all-regions search flag is reset to false.
        if (vm.visibleCityState.value is SelectCityScheduleState.Success) {
            val success = vm.visibleCityState.value as SelectCityScheduleState.Success
            val selected = success.list
                .firstOrNull { it.isSelect }
            if (selected != null) {
                val placesUseCase = vm.placesUseCase
                placesUseCase.preferences.store.putLong(selected.id, "CURRENT_PLACE_ID_KEY")
                val preferences = placesUseCase.preferences
                preferences.store.putLong(selected.id, "CURRENT_SEARCH_PLACE_ID_KEY")
                preferences.store.putBoolean("WAS_ALL_REGIONS_ENABLED_SEARCH_KEY", false)
            }
        }

        // The state is read again here. A Success with no selected item still yields RESULT_OK,
        // only without the select_city_id_key extra, while any other state cancels.
        if (vm.visibleCityState.value is SelectCityScheduleState.Success) {
            val data = Intent()
            val success = vm.visibleCityState.value as SelectCityScheduleState.Success
            val selected = success.list
                .firstOrNull { it.isSelect }
            if (selected != null) data.putExtra("select_city_id_key", selected.id)
            activity.setResult(Activity.RESULT_OK, data)
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
        }

        // finish runs on every path, so the activity closes even when nothing was chosen.
        activity.finish()
    }
}
