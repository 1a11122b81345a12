/*
 * Shows the schedule's routes as a scrolling list, or an empty-state message when there are none.
 * The public overload takes the current routes and the last chosen transport type from the
 * schedule state and passes them to the internal overload. Tapping a row opens that route through
 * the navigation graph. Further taps are then ignored for about half a second.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import by.syvetia.transport.presentation.compose.components.UtilDivider
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.NavigationGraph
import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState
import by.syvetia.transport.presentation.compose.screens.schedule.viewEntity.ScheduleTransportViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Таблица расписаний
 *
 * @param scheduleState Состояние страницы с расписанием
 * @param navController Главный/Базовый Controller навигации
 * @param modifier Modifier
 */
@Composable
fun TransportList(scheduleState: NewScheduleState, navController: NavController, modifier: Modifier = Modifier) {
  TransportList(
    scheduleState.currentRoutes,
    scheduleState.currentTransportType,
    navController,
    modifier
  )
}

/**
 * Таблица расписаний
 *
 * @param routes Маршруты в расписании
 * @param lastCheckedType Последний нажатый тип транспорта
 * @param navController Главный/Базовый Controller навигации
 * @param modifier Modifier
 */
@Composable
internal fun TransportList(routes: List<ScheduleTransportViewEntity>, lastCheckedType: Int, navController: NavController, modifier: Modifier = Modifier) {
  // Блокирует повторные нажатия, пока идёт переход
  val canClick = remember { mutableStateOf(true) }
  // The scope is bound to this composable's time in composition, so a pending unlock job is
  // cancelled if the list leaves the screen.
  val coroutineScope = rememberCoroutineScope()
  // An empty route list shows the message for the last chosen transport type instead of an empty
  // table.
  if (routes.isNotEmpty()) {
    // The outer column adds 56 dp of bottom padding. The caller's modifier goes to the inner list,
    // not to this column.
    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 56.dp).background(TransportTheme.colors.background)) {
      LazyColumn(
        modifier = modifier.fillMaxWidth().background(TransportTheme.colors.background)
      ) {
        // Rows are keyed by uniqId so each row's state follows its route when the list changes.
        // Compose requires these keys to be unique within routes.
        items(
          count = routes.size,
          key = { index ->
            routes[index].uniqId
          }
        ) { index ->
          with(routes[index]) {
            TransportListItem(
              number = number,
              type = type,
              trafficCategory = trafficCategory,
              startStop = startStop,
              finishStop = finishStop,
              onClick = {
                if (canClick.value) {
                  // The flag is cleared before navigating, so a second tap during the transition
                  // fails the check above and does nothing.
                  canClick.value = false
                  with(routes[index]) {
                    NavigationGraph(navController).showRoute.invoke(
                      routeId,
                      number,
                      type,
                      trafficCategory,
                      routeCategory
                    )
                    // The unlock runs on the main dispatcher. For example, after a tap at 0 ms,
                    // taps are ignored until about 500 ms.
                    coroutineScope.launch(Dispatchers.Main) {
                      delay(500)
                      canClick.value = true
                    }
                  }
                }
              }
            )
            // A divider follows every row, including the last one.
            UtilDivider()
          }
        }
      }
    }
  } else {
    ScheduleEmptyStateMessage(currentElement = lastCheckedType)
  }

}


/**
 * Превью таблицы расписаний
 *
 */
@Composable
fun TransportListPreview() {
  TransportTheme {
  }
}
