/*
 * Holds two composable lambdas for CollapsedTransportList. The first is a 16 dp horizontal gap
 * meant to run inside a lazy list item. The second is a sample that fills the list with eleven
 * identical route entries and passes a no-op callback.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.ScoreboardRouteInfoViewEntity
import by.syvetia.transport.utils.timetable.TypeOfTime

object `ComposableSingletons$CollapsedTransportListKt` {
   /**
    * The LazyItemScope receiver means this lambda can only be invoked from inside a lazy list item
    * body.
    */
   internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      Spacer(Modifier.width(16.dp))
   }

   /**
    * The range 0 until 11 stops before 11, so i takes the values 0 through 10 and eleven entries
    * are added. The value of i is never read.
    */
   internal val lambda_2: @Composable () -> Unit = {
      val list = ArrayList<ScoreboardRouteInfoViewEntity>()

      for (i in 0 until 11) {
         // Each pass appends a new but identical entity, so order in the list carries no meaning
         // here.
         list.add(
            ScoreboardRouteInfoViewEntity(
               1,
               "12",
               "",
               1231L,
               emptyList(),
               true,
               false,
               1,
               1,
               TypeOfTime.Time(5),
               true
            )
         )
      }

      CollapsedTransportList(list) {}
   }
}
