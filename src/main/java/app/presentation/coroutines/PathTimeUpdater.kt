/*
 * Saves a chosen travel time to path preferences and pushes it into both the path-construction
 * state and the screen state.
 */
package app.presentation.coroutines

import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.data.utils.convertTimeToMinutes
import by.syvetia.transport.data.utils.extensions.reduce
import by.syvetia.transport.presentation.viewmodel.PathViewModel

internal suspend fun PathViewModel.updatePathTime(
    hour: Int,
    minute: Int,
    day: Int,
    isBy: Boolean,
) {
    // putInt takes the value before the key, and time and day are each converted to minutes and
    // stored under separate keys.
    pathPreferences.preferences.putInt(
        convertTimeToMinutes(
            hour = hour,
            minute = minute
        ),
        "PATH_START_TIME"
    )
    pathPreferences.preferences.putInt(
        convertTimeToMinutes(
            day = day
        ),
        "PATH_START_DAY"
    )
    // One SettingsTimeData feeds both states so they agree, and isBy becomes isTimeBy in one and
    // isBusesArrivingBy in the other.
    val newTime: SettingsTimeData = SettingsTimeData.getTime(day, hour, minute)
    constructPath.state.reduce { _, new ->
        new.copy(timeData = newTime, isTimeBy = isBy)
    }
    state.emit(
        state.value.copy(
            isBusesArrivingBy = isBy,
            timeData = newTime
        )
    )
}
