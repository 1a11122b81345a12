/*
 * Keeps one composable lambda that draws CollapsedTransportItem from a fixed view entity, with a
 * click handler that does nothing.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.CollapsedTransportItemViewEntity
import by.syvetia.transport.utils.timetable.TypeOfTime

object `ComposableSingletons$CollapsedTransportItemKt` {
   /**
    * The entity is built positionally and ends in TypeOfTime.Time(5), so every invocation draws
    * the same item.
    */
   internal val lambda_1: @Composable () -> Unit = {
      CollapsedTransportItem(
         CollapsedTransportItemViewEntity(
            1,
            "12",
            1,
            true,
            TypeOfTime.Time(5)
         )
      ) {}
   }
}
