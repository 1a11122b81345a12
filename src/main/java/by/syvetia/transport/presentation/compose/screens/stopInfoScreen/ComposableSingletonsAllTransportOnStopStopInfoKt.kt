/*
 * Holds one composable lambda that draws AllTransportOnStopStopInfo from fixed sample data.
 * Because it is a val in an object, the same lambda instance is reused on every call instead of
 * being rebuilt.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.NumberWithTrafficId

object `ComposableSingletons$AllTransportOnStopStopInfoKt` {
   /**
    * Ten identical NumberWithTrafficId entries go in as the first list of
    * AllTransportOnStopObject. The other three lists are empty, so only the first holds entries,
    * and the trailing callback does nothing.
    */
   internal val lambda_1: @Composable () -> Unit = {
      val numbers = listOf(
         NumberWithTrafficId("2234", 1),
         NumberWithTrafficId("2234", 1),
         NumberWithTrafficId("2234", 1),
         NumberWithTrafficId("2234", 1),
         NumberWithTrafficId("2234", 1),
         NumberWithTrafficId("2234", 1),
         NumberWithTrafficId("2234", 1),
         NumberWithTrafficId("2234", 1),
         NumberWithTrafficId("2234", 1),
         NumberWithTrafficId("2234", 1)
      )

      val allTransport = AllTransportOnStopObject(
         numbers,
         emptyList(),
         emptyList(),
         emptyList()
      )
      AllTransportOnStopStopInfo(allTransport) {}
   }
}
