/*
 * Holds two composable lambdas built once in a singleton object. One draws the date-range icon
 * tinted with v_2.i. The other stacks two RouteInfoStopItem rows in a Column using fixed sample
 * data. Both rows pass no-op callbacks, so only the stop name and the pair of TypeOfTime values
 * from the last lambda differ between them.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo.components

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.StopItemState
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticStopInfoBundle
import by.syvetia.transport.utils.timetable.TypeOfTime
import model.RouteScoreboardTimetable
import resources.R
import s1.v_2

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsRouteInfoStopItemKt {
    internal var lambda_1: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_date_range), null, tint = v_2.i)
    }

    // Two sample stops: a short name and one too long for a single line
    internal var lambda_2: @Composable () -> Unit = {
        Column {
            // The last lambda returns a constant pair, Time(2) and Time(17), so this row gets the
            // same times on every call.
            RouteInfoStopItem(
                false,
                StopItemState(RouteScoreboardTimetable(0L, "Гостиничный комплекc", 2, emptyList())),
                StaticStopInfoBundle(0L, 0, "Transport By", false),
                { _, _ -> },
                {},
                { Pair(TypeOfTime.Time(2), TypeOfTime.Time(17)) },
            )
            // The only changes from the first row are the stop name and the times, Time(5) and
            // Time(25).
            RouteInfoStopItem(
                false,
                StopItemState(
                    RouteScoreboardTimetable(0L, "Очень длинная остановка которая не влазит в одну строку", 2, emptyList()),
                ),
                StaticStopInfoBundle(0L, 0, "Transport By", false),
                { _, _ -> },
                {},
                { Pair(TypeOfTime.Time(5), TypeOfTime.Time(25)) },
            )
        }
    }
}
