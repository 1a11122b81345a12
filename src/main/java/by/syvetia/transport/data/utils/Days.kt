/*
 * Supplies weekday names from a string array resource along with their Monday-first indexes, and
 * works out which day counts as current. Calendar's Sunday-first DAY_OF_WEEK is translated through
 * a fixed map into these indexes. The current position is computed once, when the object is built,
 * so a long-lived instance keeps the day it was created on.
 */
package by.syvetia.transport.data.utils

import android.content.res.Resources

import resources.R

import java.util.Calendar

class Days(resources: Resources) : DaysController {
    companion object {
        /**
         * This value arises when Monday's index 0 is moved back one day.
         */
        private const val INDEX_OUT_OF_BOUNDS = -1
        private const val dayEndTime = 0

        private const val MONDAY = 0
        private const val TUESDAY = 1
        private const val WEDNESDAY = 2
        private const val THURSDAY = 3
        private const val FRIDAY = 4
        private const val SATURDAY = 5
        private const val SUNDAY = 6

        /**
         * This is evaluated anew on each access. For example, Calendar.SUNDAY (1) maps to 6 and
         * Calendar.MONDAY (2) maps to 0.
         */
        val currentDay: Int
            get() {
                val currentDay = Calendar.getInstance().run { get(Calendar.DAY_OF_WEEK) }
                return CALENDAR_DAY_TO_RESOURCE_INDEX.getValue(currentDay)
            }

        /**
         * in calendar
         * SUNDAY is 1, MONDAY is 2,
         * but in string resource
         * MONDAY has index 0, SUNDAY has index 6
         * */
        private val CALENDAR_DAY_TO_RESOURCE_INDEX = mapOf(
            Calendar.MONDAY to MONDAY,
            Calendar.TUESDAY to TUESDAY,
            Calendar.WEDNESDAY to WEDNESDAY,
            Calendar.THURSDAY to THURSDAY,
            Calendar.FRIDAY to FRIDAY,
            Calendar.SATURDAY to SATURDAY,
            Calendar.SUNDAY to SUNDAY
        )
    }


    /**
     * The array is read once at construction. Its order must match the index constants, with
     * Monday at 0.
     */
    private val namesOfDaysOfWeek = resources.getStringArray(R.array.days_of_week)

    private val daysOfWeek = namesOfDaysOfWeek.mapIndexed { index: Int, name: String ->
        Day(name, index)
    }

    override fun getDaysOfWeekIndexes(): List<Int> =
        listOf(MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY)

    override fun getDaysOfWeekString(): List<String> =
        daysOfWeek.map { it.name }

    override fun getSize(): Int =
        daysOfWeek.size

    /**
     * If the hour is earlier than dayEndTime, the previous day counts as current. Monday's 0 then
     * becomes -1, which getCurrentDayPosition maps to SUNDAY.
     */
    private var currentDayIndex: Int = currentDay.let {
        if (getCalendarTime(Calendar.HOUR_OF_DAY) - dayEndTime < 0) {
            it - 1
        } else it
    }

    /**
     * An out-of-range index returns the first day rather than throwing.
     */
    override operator fun get(index: Int) =
        if (index in 0 until size) daysOfWeek[index] else daysOfWeek[0]

    override fun getCurrentDayPosition(): Int =
        if (currentDayIndex == INDEX_OUT_OF_BOUNDS) SUNDAY else currentDayIndex

}
