/*
 * Saves a server time's preferred start as two int preferences on the owner's settings. The hour
 * and minute are converted to minutes, and the day is stored as a separate key.
 */
package app.nexttime

import by.syvetia.transport.data.utils.ServerTime
import by.syvetia.transport.data.utils.convertTimeToMinutes

class PathStartTimeSaver(private val owner:RouteOptimizer) {

    operator fun invoke(time:ServerTime) {
        val start=convertTimeToMinutes(hours=time.prefTime.hour,minutes=time.prefTime.minute)
        owner.settings.preferences.putInt(start,"PATH_START_TIME")
        val startDay=convertTimeToMinutes(days = time.prefTime.day)
        owner.settings.preferences.putInt(startDay,"PATH_START_DAY")
    }

}
