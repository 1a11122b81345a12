/*
 * Reads the map filters as one boolean flag per enum constant, keyed by the constant's name plus
 * MAP. Each flag defaults to true, so a flag never written counts as on. Both lists are rebuilt
 * from the preferences on every call, and nothing is cached.
 */
package filters

import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.data.utils.types.RouteType
import by.syvetia.transport.data.utils.types.RoutesShowTypes

/**
 * The map's filters: which route types ([RoutesShowTypes]) and transport types ([RouteType]) the
 * map shows, each kept under "<NAME>MAP" and shown until switched off (the settings sheets toggle
 * them through [store]).
 */
class FilterMapManager(
    preferences: PreferenceStore,
    @JvmField val settingsPreferences: FeatureFlagsReader,
) {

    /**
     * The getters read through the same store the settings sheets write to, so a write shows in
     * the next getter call.
     */
    @JvmField
    val store = FilterStore(preferences)

    /** The route types the map shows. */
    fun getRoutesFilters(): List<RoutesShowTypes> =
        RoutesShowTypes.values().filter { store.getBoolean(it.name + "MAP", true) }

    /** The transport types the map shows. */
    fun getTransportFilters(): List<RouteType> =
        RouteType.values().filter { store.getBoolean(it.name + "MAP", true) }

    /** The filter flags as the settings sheets read and write them: `store[key] = on`. */
    class FilterStore(@JvmField val preferences: PreferenceStore) {
        fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

        operator fun set(key: String, value: Boolean) = preferences.putBoolean(key, value)
    }
}
