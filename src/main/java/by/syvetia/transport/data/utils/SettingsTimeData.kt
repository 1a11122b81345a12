/*
 * Represents a weekly point in time as day, hour, minute and milliseconds into that day. Each
 * instance also records the current day and time of day when it was built. isToday and isTomorrow
 * compare against that recorded moment, not the clock at call time, and addTimeData shifts day,
 * hour and minute on a copy.
 */
package by.syvetia.transport.data.utils

import java.util.Calendar

data class SettingsTimeData(
    var day: Int = 0,
    var hour: Int = 0,
    var minute: Int = 0,
    var millisInDay: Long = 0,
    var currentDay: Int = 0,
    var currentMillisInDay: Long = 0,
) {
    companion object {
        val ZERO = SettingsTimeData()
        fun getTime(day: Int, hour: Int, minute: Int, second: Int = 0): SettingsTimeData {
            return SettingsTimeData(
                day,
                hour,
                minute,
                getMillis(hour, minute, second),
                Days.currentDay,
                currentMillisFromStartOfDay()
            )
        }
        fun getCurrentTime(): SettingsTimeData {
            return SettingsTimeData(
                Days.currentDay,
                getCalendarTime(Calendar.HOUR_OF_DAY),
                getCalendarTime(Calendar.MINUTE),
                currentMillisFromStartOfDay(),
                Days.currentDay,
                currentMillisFromStartOfDay()
            )
        }
    }

    fun addTimeData(timeOffset: SettingsTimeData): SettingsTimeData {
        // Works on a copy so the receiver stays unchanged; millisInDay and the current-time fields
        // are carried over without being recomputed.
        val defState = copy()
        defState.minute = minute + timeOffset.minute
        defState.hour = hour + timeOffset.hour
        // Carries at most one hour. For example, 10:50 plus 0:20 gives minute 70, which becomes
        // minute 10 and hour 11. Likewise, 10:10 minus 0:20 gives minute -10, which becomes minute
        // 50 and hour 9.
        if (minute + timeOffset.minute >= 60) {
            defState.minute = (minute + timeOffset.minute) % 60
            defState.hour = hour + timeOffset.hour + 1

        } else if (minute + timeOffset.minute < 0) {
            defState.minute = 60 + (minute + timeOffset.minute)
            defState.hour = hour + timeOffset.hour - 1
        }
        if (defState.hour < 0) {
            defState.day -= 1
            defState.hour += 24
        } else if (defState.hour >= 24) {
            defState.day += 1
            defState.hour %= 24
        }

        return defState
    }

    fun isToday(takeInAccountSeconds: Boolean = false): Boolean {
        val someTimeInMillis =
            if (takeInAccountSeconds) {
                // Rounds the current time down to the start of its minute: 3,725,000 ms becomes
                // 3,720,000, so a time earlier in that same minute still counts as today.
                currentMillisInDay - currentMillisInDay % 60000
            } else {
                currentMillisInDay
            }
        return (day == currentDay) && (millisInDay >= someTimeInMillis)
    }

    fun isTomorrow(): Boolean {
        // Wraps the week: with currentDay 6, only day 0 counts as tomorrow.
        return day == (currentDay + 1) % 7
    }
}
