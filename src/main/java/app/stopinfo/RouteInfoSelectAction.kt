/*
 * Serves as a one-argument callback whose mode picks the job. Mode 0 opens the owner's timetable
 * from a RouteStopItem's routeInfo. Mode 1 opens it from a ScoreboardRouteInfoViewEntity. Any
 * other mode builds a timetable view model for the owner's stopId from a factory argument.
 */
package app.stopinfo

import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import app.presentation.coroutines.StopsMarker
import app.di2.TimetableViewModelFactory
import routestop.RouteStopItem

class RouteInfoSelectAction(
    private val owner: StopInfoFragment,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any {
        when (mode) {
            0 -> {
                // The argument casts are unchecked: an argument of another type throws
                // ClassCastException.
                val item = arg as RouteStopItem
                val entity = item.routeInfo
                owner.openTimetable(
                    entity.type,
                    entity.number,
                    entity.routeId,
                    entity.endStop,
                    entity.trafficCategory,
                    entity.routeCategory,
                    entity.isMetro
                )
                return Unit
            }
            1 -> {
                val entity = arg as ScoreboardRouteInfoViewEntity
                owner.openTimetable(
                    entity.type,
                    entity.number,
                    entity.routeId,
                    entity.endStop,
                    entity.trafficCategory,
                    entity.routeCategory,
                    entity.isMetro
                )
                return Unit
            }
            else -> {
                // The argument must be both a StopsMarker and a TimetableViewModelFactory, or one
                // of the two casts throws.
                val factory = arg as StopsMarker
                // Read when invoked, so the fragment's current stopId is used.
                val stopId = owner.stopId
                return (factory as TimetableViewModelFactory).createTimetableViewModel(stopId)
            }
        }
    }
}
