/*
 * Holds two composable lambdas that draw SelectCityScreen with a fixed success state and no-op
 * callbacks, one with an empty place list and one with a single Minsk entry.
 */
package by.syvetia.transport.presentation.compose.screens.selectCity

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState

object ComposableSingletons {
  internal val selectCityScreenEmpty: @Composable () -> Unit = {
      SelectCityScreen(
          SelectCityScheduleState.Success(emptyList()),
          onSearchQueryChange = {},
          onPlaceClick = {},
          onBackClick = {},
          onRetryClick = {},
          onLocationClick = {})
  }

  /**
   * The PlaceViewEntity gets place id 0 and a true flag, and every callback ignores its input, so
   * clicks and typing change nothing.
   */
  internal val selectCityScreenWithMinsk: @Composable () -> Unit = {
      val state = SelectCityScheduleState.Success(
          listOf(
              PlaceViewEntity("Минск", "Менск", "Minsk", "Беларусь", 0L, true)))
      SelectCityScreen(
          state,
          onSearchQueryChange = {},
          onPlaceClick = {},
          onBackClick = {},
          onRetryClick = {},
          onLocationClick = {})
  }
}
