/*
 * Sealed set of timetable states: an exact minute count, or one of five fixed markers carrying no
 * data.
 */
package by.syvetia.transport.utils.timetable

sealed interface TypeOfTime {
    data class Time(val timeInMinutes: Int) : TypeOfTime
    data object TimeComingSoon : TypeOfTime
    data object TimeEmpty : TypeOfTime
    data object TimeArrives : TypeOfTime
    data object TimeDelayed : TypeOfTime
    data object Empty : TypeOfTime
}
