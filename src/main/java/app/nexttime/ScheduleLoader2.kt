/*
 * Builds a ScheduleSnapshot for trips between two stops on one weekday. It fetches the trip list,
 * keeps the trips for that day and sorts them by time. It returns EmptySchedule when none remain.
 * It returns a plain layout through buildPlainSchedule when the set built from the first four
 * trips is not of size four. Otherwise it returns hour groups with a scroll target and a header
 * naming the end stop of the last trip.
 */
package app.nexttime

import app.flows.FetchRouteSuspend
import app.flows.PlacesRepository
import by.syvetia.transport.data.grpc.entities.GrpcScheduleInfo
import by.syvetia.transport.data.grpc.response.MinuteItem
import by.syvetia.transport.data.grpc.response.Schedule
import locale.LocaleManager
import app.grpc.GrpcClient
import dispatchers.AppDispatchers
import app.schedule.EmptySchedule
import app.schedule.ScheduleResult
import app.schedule.ScheduleSnapshot
import kotlinx.coroutines.withContext

class ScheduleLoader2(
    private val scheduleSource: GrpcClient,
    private val stopsRepository: PlacesRepository,
    private val appDispatchers: AppDispatchers,
    private val localeManager: LocaleManager
) {
    suspend fun loadSchedule(
        fromId: Long,
        toId: Long,
        dayOfWeek: Int,
        startHour: Int,
        startMinute: Int,
        scrollToClosest: Boolean,
        fallbackText: String
    ): ScheduleSnapshot {
        // The fetch runs on the computation dispatcher taken from the client, which is cast to
        // AppDispatchers.
        val stopInfo: GrpcScheduleInfo = withContext((scheduleSource.dispatchers as AppDispatchers).computation) {
            FetchRouteSuspend(scheduleSource, fromId, toId)()
        }
        val timetable = stopInfo.items

        // Keep only the trips that run on the requested day
        val schedules = timetable.filter { it.days.contains((dayOfWeek + 1).toString()) }


        // The hour grouping below walks the list once, so trips must already be ordered by hour
        // and then by minute.
        val schedules2 = schedules.sortedWith(compareBy({ it.hour }, { it.minutes }))
        if (schedules2.isEmpty()) {
            return EmptySchedule
        }

        val hasManySchedules = withContext(appDispatchers.io) {
            // Any result other than exactly four elements, such as from a day with only three
            // trips, selects the plain layout.
            LinkedHashSet(toCollectionLinkedHashSet(schedules2.take(4))).size == 4
        }

        if (!hasManySchedules) {
            return withContext(appDispatchers.io) {
                buildPlainSchedule(
                    schedule = schedules2,
                    loader = this@ScheduleLoader2,
                    startHour = startHour,
                    startMinute = startMinute,
                    scrollToClosest = scrollToClosest,
                    fallbackText = fallbackText
                )
            }
        }



        val groupedSchedules = withContext(appDispatchers.io) {
            val scheduleList = mutableListOf<Schedule>()
            val minuteItemList = mutableListOf<MinuteItem>()
            // Grouping state: the current hour starts at the earliest trip's hour, and the minutes
            // collected for it are held until the hour changes.
            var currentHourValue = schedules2.first().hour.toInt()
            var lastStopName = ""


            // Example: trips at 5:10, 5:40 and 6:05 give the groups (5: 10, 40) and (6: 05). Each
            // trip either joins the current hour, or it closes that hour's group and opens a new
            // one.
            schedules2.forEachIndexed { index, scheduleItem ->
                if (scheduleItem.hour.toInt() == currentHourValue) {
                    minuteItemList.add(MinuteItem(minute = scheduleItem.minutes, trainId = scheduleItem.tripId));
                }
                if (scheduleItem.hour.toInt() != currentHourValue) {
                    if (minuteItemList.isNotEmpty()) {
                        scheduleList.add(
                            Schedule(
                                hour = currentHourValue,
                                minutes = minuteItemList.sortedBy { it.minute }
                            )
                        )
                    }

                    currentHourValue = scheduleItem.hour.toInt()
                    minuteItemList.clear()
                    minuteItemList.add(MinuteItem(minute = scheduleItem.minutes, trainId = scheduleItem.tripId));
                }

                // The last trip must close its group here, because no later hour change would
                // flush it.
                if (index == schedules2.lastIndex) {
                    if (minuteItemList.isNotEmpty()) {
                        scheduleList.add(
                            Schedule(
                                hour = currentHourValue,
                                minutes = minuteItemList.sortedBy { it.minute }
                            )
                        )
                    }

                    // The header name comes from the last stop of the final trip only.
                    val endStop = stopsRepository.loadFromLocalById(scheduleItem.stopIdLast)


                    // Russian and any unlisted language both use name. A stop that is not found,
                    // or a missing translation, leaves the name empty.
                    lastStopName = when (localeManager.currentLanguage()) {
                        "en" -> endStop?.nameEn ?: ""
                        "ru" -> endStop?.name ?: ""
                        "be" -> endStop?.nameNational ?: ""
                        else -> endStop?.name ?: ""
                    }


                }
            }

            val result = withContext(appDispatchers.io) {
                // Passing preferredMinutes as null leaves the choice of start time to the
                // requested hour, minute and scroll flag.
                ScheduleComputation(
                    startHour = startHour,
                    startMinute = startMinute,
                    schedules = scheduleList,
                    preferredMinutes = null,
                    scrollToClosest = scrollToClosest
                )
            }
            val targetIndex = if (scrollToClosest) {
                // If no group has the computed hour, the -1 from indexOfFirst is clamped to 0, the
                // first group.
                val idx = scheduleList.indexOfFirst { it.hour == result.hour }
                maxOf(idx, 0)
            } else {
                0
            }
            // An empty stop name falls back to the caller's text.
            val headerText = if (lastStopName.isEmpty()) fallbackText else lastStopName
            ScheduleResult(
                schedule = scheduleList,
                targetIndex = targetIndex,
                startHour = result.hour,
                startMinute = result.minute,
                headerText = headerText
            )
        }

        return groupedSchedules
    }
}
