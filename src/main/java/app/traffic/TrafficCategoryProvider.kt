/*
 * Keeps the schedule's transport-type filter rows in step with boolean preferences. The rows are
 * built from the stored flags, and a tap flips one flag and rebuilds every row, so after each
 * update items mirrors what is stored.
 */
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
    val items: ArrayList<SettingsBottomSheetsElement> = ArrayList(storedItems())

    /** A tap on the row of [typeId] in the schedule's filter sheet: its stored flag flips, the rows follow. */
    fun updateTrafficCategory(typeId: Int) {
        // An id matching no transport type flips nothing, but the rows are still rebuilt below.
        RouteType.values().find { it.id == typeId }?.let {
            preferences.putBoolean(it.name + "SCHEDULE", !preferences.getBoolean(it.name + "SCHEDULE", false))
        }
        // items is cleared and refilled in place rather than replaced, so anyone holding this same
        // list sees the new rows.
        items.clear()
        items.addAll(storedItems())
    }

    /**
     * The rows follow RouteType's declaration order, and an unset flag reads as false.
     */
    private fun storedItems() = RouteType.values().map {
        SettingsBottomSheetsElement(
            nameId = it.titleResId,
            isSelected = preferences.getBoolean(it.name + "SCHEDULE", false),
            id = it.id,
            type = FeatureFlag.ROUTES_TYPES
        )
    }
}
