package app.nexttime

import by.syvetia.transport.data.utils.ServerTime
import by.syvetia.transport.data.utils.convertTimeToMinutes

class PathStartTimeSaver(private val owner:RouteOptimizer) {

    operator fun invoke(time:ServerTime) {
        // Stores the preferred time as minutes, with the day stored apart under its own key.
        val start=convertTimeToMinutes(hour=time.prefTime.hour,minute=time.prefTime.minute)
        owner.settings.store.putInt(start,"PATH_START_TIME")
        val startDay=convertTimeToMinutes(day = time.prefTime.day)
        owner.settings.store.putInt(startDay,"PATH_START_DAY")
    }

}
