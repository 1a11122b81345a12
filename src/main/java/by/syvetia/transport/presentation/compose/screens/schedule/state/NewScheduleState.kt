/*
 * Holds the schedule screen state: the routes for the current transport type, the chosen place,
 * the loading flag and the layout. getEmpty gives the starting value before any place is chosen.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.state

import by.syvetia.transport.data.utils.types.ScheduleLayoutTypes
import by.syvetia.transport.presentation.compose.screens.schedule.viewEntity.ScheduleTransportViewEntity

data class NewScheduleState(
    val currentRoutes: List<ScheduleTransportViewEntity>,
    val currentTransportType: Int,
    val isNotSelectedPlace: Boolean,
    val selectPlace: PlaceEntityViewEntity,
    val isLoading: Boolean,
    val layoutType: ScheduleLayoutTypes = ScheduleLayoutTypes.GRID_LAYOUT,
    /** Set by scheduleCurrentPlaceSuspend from whether the routes load finished. */
    val shouldCloseDrawer: Boolean = false,
) {
    companion object {
        /**
         * The result has no routes, transport type 0, not loading and isNotSelectedPlace true. Its
         * placeholder place has placeId -1 but isEmptySelectedPlaceId false, unlike
         * getIsEmptySelectedPlaceId. The layout comes from the argument, so a caller can keep its
         * current layout across a reset.
         */
        fun getEmpty(selectedLayoutTypes: ScheduleLayoutTypes = ScheduleLayoutTypes.GRID_LAYOUT) =
            NewScheduleState(
                currentRoutes = emptyList(),
                currentTransportType = 0,
                isNotSelectedPlace = true,
                selectPlace = PlaceEntityViewEntity(
                    -1,
                    "",
                    "",
                    "",
                    "",
                    "",
                    false,
                ),
                isLoading = false,
                layoutType = selectedLayoutTypes,
            )
    }
}
