package app.traffic

import app.preferences.flow.FeatureFlag
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.data.utils.SettingsBottomSheetsElement
import by.syvetia.transport.data.utils.types.RouteType

/**
 * The traffic categories (transport types, [RouteType]) of the schedule filter, each with its flag
 * stored under "<NAME>SCHEDULE" (off until switched on, as the route types of RoutesSettingsStore).
 */
open class TrafficCategoryProvider(@JvmField val preferences: PreferenceStore) {

    /** One row per transport type with its stored flag; ScheduleViewModel reads them. */
    @JvmField
    val items: ArrayList<SettingsBottomSheetsElement> = ArrayList(
        RouteType.values().map {
            SettingsBottomSheetsElement(
                nameId = it.titleResId,
                isSelected = preferences.getBoolean(it.name + "SCHEDULE", false),
                id = it.id,
                type = FeatureFlag.ROUTES_TYPES
            )
        }
    )
}
