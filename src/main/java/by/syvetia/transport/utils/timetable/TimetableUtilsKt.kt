/*
 * Converts a scoreboard's raw arrival values into TypeOfTime: negative sentinels become the named
 * states, the first two entries become the shown pair, and the GPS checks use the scheduled flags,
 * the type and the list to decide whether each of those two times counts as live. The JvmName
 * fixes the class name under which Java callers reach these top-level functions.
 */
@file:JvmName("TimetableUtilsKt")

package by.syvetia.transport.utils.timetable

import android.content.Context
import app.di2.R_strings
import by.syvetia.transport.data.grpc.response.ScoreboardRouteInfo

/**
 * Negative sentinels inside raw time lists. Any other value becomes a TypeOfTime.Time carrying
 * that number.
 */
private const val TIME_EMPTY = -4
private const val TIME_DELAYED = -3
private const val TIME_ARRIVES = -2
private const val TIME_COMING_SOON = -1

/**
 * Maps one raw value; for example, -3 gives TimeDelayed and 12 gives Time(12).
 */
private fun convertTime(time: Int): TypeOfTime {

    when (time) {
        TIME_COMING_SOON -> {
            return TypeOfTime.TimeComingSoon
        }
        TIME_ARRIVES -> {
            return TypeOfTime.TimeArrives
        }
        TIME_DELAYED -> {
            return TypeOfTime.TimeDelayed
        }
        TIME_EMPTY -> {
            return TypeOfTime.TimeEmpty
        }
        else -> {
            return TypeOfTime.Time(time)
        }
    }
}

/**
 * True when at least one of the two times is not from the schedule.
 */
private fun isGps(scoreboardRouteInfo: ScoreboardRouteInfo): Boolean {
    // Either flag being false is enough; both true gives false.
    return (!scoreboardRouteInfo.isScheduledFirstTime || !scoreboardRouteInfo.isScheduledSecondTime)
}

fun secondIsGps(scoreboardRouteInfo: ScoreboardRouteInfo): Boolean {
    // The second time counts as GPS only for types other than 5, with a non-empty list, a
    // second entry that is not TIME_EMPTY, and an unscheduled second time.
    return (isGps(scoreboardRouteInfo) && scoreboardRouteInfo.type != 5
            && !scoreboardRouteInfo.infoList.isEmpty()
            && TIME_EMPTY != scoreboardRouteInfo.infoList.getOrNull(1)
            && !scoreboardRouteInfo.isScheduledSecondTime)
}

/**
 * With an unscheduled first time and a type other than 5, any non-empty list gives true, even when
 * its first entry is a sentinel.
 */
fun firstIsGps(scoreboardRouteInfo: ScoreboardRouteInfo): Boolean {
    // Unlike secondIsGps, this does not check the entry's value against TIME_EMPTY.
    return (isGps(scoreboardRouteInfo) && scoreboardRouteInfo.type != 5
            && !scoreboardRouteInfo.infoList.isEmpty()
            && !scoreboardRouteInfo.isScheduledFirstTime)
}

private fun formattingArriveTime(context: Context, time: Int): String {
    // Values under 60 show minutes only; larger ones split into hours and minutes, e.g. 135
    // gives 2 and 15.
    return if (time < 60) context.getString(R_strings.min, time) else context.getString(R_strings.h_min_rw, time / 60, time % 60)
}

/**
 * Converts the first two entries of the list into a pair of times
 * @return pair of times; the second one is Empty when the list has fewer than two entries
 * @param infoList list of raw time values
 */
fun getTime(infoList: List<Int>): Pair<TypeOfTime, TypeOfTime> {
    // An empty list yields TimeEmpty first and Empty second. Entries past the second are
    // ignored. Empty means no value, unlike the TimeEmpty sentinel.
    return if (infoList.size == 1)
        // With one entry, the second slot is Empty, not TimeEmpty; for example, [7] gives Time(7)
        // and Empty.
        Pair(convertTime(infoList[0]), TypeOfTime.Empty)
    else if (infoList.size >= 2)
        // With two or more entries, [-1, 9, 20] gives TimeComingSoon and Time(9), and 20 is
        // dropped.
        Pair(convertTime(infoList[0]), convertTime(infoList[1]))
    else Pair(convertTime(TIME_EMPTY), TypeOfTime.Empty)
}

/**
 * Only TypeOfTime.Empty counts as empty; a TimeEmpty value is not empty here.
 */
fun TypeOfTime.isNotEmpty(): Boolean {
    return this != TypeOfTime.Empty
}

fun TypeOfTime.isEmpty(): Boolean {
    // A TimeEmpty value gives false here, the exact opposite of isNotEmpty.
    return this == TypeOfTime.Empty
}
