/*
 * Builds per-stop hour schedules from flat gRPC schedule items and keys each stop by its name in
 * the current language. DetailsBuilder then supplies per-stop hour positions and counts. The stops
 * are reordered so the selected stop comes first, and names and StopSchedule entries are returned
 * in matching order.
 */
package app.nexttime

import app.locale.LocaleManager
import app.schedule.ScheduleResult
import app.schedule.StopSchedule
import app.sorting.IndexedComparator
import by.syvetia.transport.data.grpc.entities.GrpcScheduleItem
import by.syvetia.transport.data.grpc.response.MinuteItem
import by.syvetia.transport.data.grpc.response.Schedule
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ScheduleLoader(private val items:List<GrpcScheduleItem>,
                     private val scheduleRepo:ScheduleLoader2,
                     private val rangeStart:Int,private val rangeEnd:Int,
                     private val indexed:Boolean,private val selectedStop:String
) {
    suspend operator fun invoke():ScheduleResult {
        // The mapValues and associate steps keep the same grouping, keyed by stopIdLast.
        val rawByStop=items.groupBy{it.stopIdLast}.mapValues{it.value}
            .entries.associate{byStop->byStop.key to byStop.value}

        val rvSchedule=mutableMapOf<String,List<Schedule>>()
        for(stopGroup in rawByStop){
            val byHour=stopGroup.value.groupBy{it.hour}
            val transformed=byHour.entries.map{entry->
                val hourValue=entry.value.first().hour.toInt()
                val minutes=entry.value.map{MinuteItem(it.minutes,it.tripId)}
                Schedule(hourValue,minutes)
            }
            val place=scheduleRepo.stopsRepository.fetchPlaceById(stopGroup.key)
            // Names are map keys, so stops with equal names, or with no place found (key ""),
            // collapse into one entry and the later stop wins.
            when(LocaleManager.currentLanguage()){
                "ru"->rvSchedule[place?.name?:""]=transformed.sortedWith(IndexedComparator(13))
                "en"->rvSchedule[place?.nameEn?:""]=transformed.sortedWith(IndexedComparator(15))
                "be"->rvSchedule[place?.nameNational?:""]=transformed.sortedWith(IndexedComparator(14))
                else->rvSchedule[place?.name?:""]=transformed.sortedWith(IndexedComparator(16))
            }
        }
        // DetailsBuilder is constructed on the Default dispatcher. Its hourIndexes and counts are
        // looked up by the same name keys.
        val builder=withContext(Dispatchers.Default){DetailsBuilder(rangeStart,rangeEnd,rvSchedule,indexed)}
        val indexes=mutableMapOf<String,Int>()
        for(s in rvSchedule){
            // position of the first schedule whose hour matches the computed hour, or 0
            val index=if(indexed){
                // -1 marks that no schedule hour matched. For example, hours [6,7,8] with a
                // computed hour of 7 give 1, and a computed hour of 12 stays -1.
                var ind=-1
                s.value.forEachIndexed {position,schedule ->
                    if(ind==-1&&schedule.hour==builder.hourIndexes[s.key]){
                        ind=position
                    }
                }
                ind
            }else{
                0
            }
            indexes[s.key]=index
            // A missing match is clamped to 0. The !! holds because the key was set on the line
            // above.
            if(indexes[s.key]!!<0) indexes[s.key]=0
        }

        // the selected stop goes first, the others follow in comparator order
        val sorted=buildMap<String,List<Schedule>>{
            val list=mutableListOf<Pair<Int,Int>>()
            if(rvSchedule.keys.contains(selectedStop)){
                val position=rvSchedule.keys.indexOf(selectedStop)
                put(rvSchedule.keys.toList()[position],rvSchedule.values.toList()[position])
                // The selected stop is removed before the remaining entries are indexed. Each Pair
                // index therefore points into the reduced map, whose iteration order is insertion
                // order.
                rvSchedule.remove(selectedStop)
                rvSchedule.values.forEachIndexed { i,l->
                    list.add(Pair(i,l.size))
                }
            }else{
                rvSchedule.values.forEachIndexed { i,l->
                    list.add(Pair(i,l.size))
                }
            }
            // Each pair is (position, number of hours), and the comparator decides the order of
            // the non-selected stops.
            list.sortedWith(IndexedComparator(12)).forEach {indexedStop->
                put(rvSchedule.keys.toList()[indexedStop.first],rvSchedule.values.toList()[indexedStop.first])
            }
        }
        val names=sorted.keys.toList()
        // Missing index, hour or count values default to 0.
        val schedules=sorted.entries.map {e->
            StopSchedule(e.value,indexes[e.key]?:0,builder.hourIndexes[e.key]?:0,
                builder.counts[e.key]?:0)
        }

        return ScheduleResult(names,schedules)
    }

}
