package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import by.syvetia.transport.presentation.compose.screens.schedule.state.NewScheduleState

/**
 * Часть расписаний
 *
 * @param scheduleState Состояние страницы с расписанием
 * @param navController Главный/Базовый Controller навигации
 * @param modifier Modifier
 */
@Composable
fun TransportPart(scheduleState: NewScheduleState, navController: NavController, modifier: Modifier = Modifier) {
  // Keyed on the layout id, so switching between list and grid animates between the two views.
  AnimatedContent(targetState = scheduleState.layoutType.id, label = "TransportPartAnimatedContent") { layoutType ->
    // 1 - список, 2 - сетка
    when (layoutType) {
      1 -> TransportList(scheduleState, navController, modifier)
      2 -> TransportGrid(scheduleState, navController, modifier)
    }
  }
}
