package routestop

import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.utils.timetable.TypeOfTime

/**
 * One route row of a stop's route list (the stop sheet's adapter, the full-screen stop info):
 * the route itself in [routeInfo], whether the user marked it favourite (favourites are listed
 * first), and its next arrivals: the GPS prediction when there is one ([prediction] tells), else
 * the scheduled time, followed by the next scheduled time.
 */
data class RouteStopItem(
    val routeInfo: ScoreboardRouteInfoViewEntity,
    val isFavorite: Boolean = false,
    val prediction: Boolean = routeInfo.isGps,
    val predictionTime: TypeOfTime = routeInfo.time,
    val scheduledTime: TypeOfTime = routeInfo.time,
    val scheduledNextTime: TypeOfTime = TypeOfTime.Empty,
)
