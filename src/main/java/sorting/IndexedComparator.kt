/*
 * One Comparator class serves three element types, chosen once by kind at construction. compare
 * casts both arguments to that kind's type, so a null or a mixed element throws, and any other
 * kind throws IllegalArgumentException on the first comparison.
 */
package sorting

import app.favorite.model.RouteInfoEntity
import app.favorite.model.StopEntity
import by.syvetia.transport.data.grpc.response.MinuteItem

/**
 * The list orders the repositories sort by, one per [kind]: 6 the routes by number (shorter
 * numbers first, so "2" comes before "10"), 7 the stops by their server id, 9 a timetable hour's
 * departures by minute (the server's two-digit strings, as ScheduleLoader2 sorts them).
 */
class IndexedComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        // A null number counts as length 0 and sorts first; equal lengths fall back to string
        // order, so "2" precedes "10" (length 1 < 2) and "10" precedes "12".
        6 -> compareBy<RouteInfoEntity>({ it.number?.length ?: 0 }, { it.number }).compare(a as RouteInfoEntity, b as RouteInfoEntity)
        7 -> (a as StopEntity).externalId.compareTo((b as StopEntity).externalId)
        9 -> (a as MinuteItem).minute.compareTo((b as MinuteItem).minute)
        else -> throw IllegalArgumentException("No order $kind")
    }
}
