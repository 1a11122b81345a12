/*
 * Launches the static timetable's favourite toggle only while the flag is true. It then clears the
 * flag for 500 ms, so calls in that window do nothing.
 */
package app.viewmodel

import androidx.compose.runtime.MutableState
import app.presentation.coroutines.StaticTimetableFavoriteToggle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun staticTimetableRefresh(
    loadingFlag: MutableState<Boolean>,
    owner: TripInfoFragment
) {
    if (loadingFlag.value) {

        loadingFlag.value = false

        val timetable = owner.staticTimetableViewModel.value

        timetable.scope.launch { StaticTimetableFavoriteToggle(timetable, this) }

        delay(500L)

        loadingFlag.value = true
    }
}
