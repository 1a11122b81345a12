/*
 * Reads fields of the device's current calendar time and converts hours, minutes and seconds into
 * milliseconds, or days, hours and minutes into minutes.
 */
package by.syvetia.transport.data.utils

import java.util.Calendar

fun getCalendarTime(field: Int): Int =
    Calendar.getInstance().get(field)

fun currentMillisFromStartOfDay(): Long =
    getMillis(getCalendarTime(Calendar.HOUR_OF_DAY), getCalendarTime(Calendar.MINUTE), getCalendarTime(Calendar.SECOND))

fun currentTimeInMillis(): Long =
    Calendar.getInstance().timeInMillis

/**
 * getMillis(1, 30) gives 3600000 + 1800000 = 5400000.
 */
fun getMillis(hours: Int, minutes: Int, seconds: Int = 0): Long =
    hours * 3600000L + minutes * 60000L + seconds * 1000

fun convertTimeToMinutes(days: Int = 0, hours: Int = 0, minutes: Int = 0): Int {
    return days * 1440 + hours * 60 + minutes
}
