/*
 * Holds one composable lambda that renders StopInfoTopHeader from a hand-built HeaderState and
 * default StopData, with every callback left empty.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.VisibleType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.utils.timetable.TypeOfTime

object `ComposableSingletons$StopInfoTopHeaderKt` {
   /**
    * HeaderState gets, positionally, a Cyrillic name string, 200001, an empty string, true,
    * VisibleType.VisibleCollapsed and false. It also gets AllTransportOnStopObject.empty and a
    * single route. The six empty lambdas plus the trailing one make seven no-op callbacks.
    */
   internal val lambda_1: @Composable () -> Unit = {
      val headerState = HeaderState(
         "Грушевская",
         200001,
         "",
         true,
         VisibleType.VisibleCollapsed,
         false,
         allTransportOnStop = AllTransportOnStopObject.empty,
         routes = listOf(
            ScoreboardRouteInfoViewEntity(
               1, "12", "", 1231L, emptyList(), true, false, 1, 1, TypeOfTime.Time(5), true
            )
         )
      )
      val stopData = StopData()
      StopInfoTopHeader(headerState, stopData, {}, {}, {}, {}, {}, {}) {}
   }
}
