package routes.settings

import by.syvetia.transport.data.utils.SettingsBottomSheetsElement
import by.syvetia.transport.data.utils.types.RoutesShowTypes

import app.preferences.flow.FeatureFlag
import app.preferences.flow.PreferenceStore

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Стор настроек отображения типов маршрутов [RoutesShowTypes].
 *
 * Значение для каждого типа хранится в [settings] под ключом, составленным из имени типа
 * и метки "SCHEDULE"; текущее состояние публикуется в [eventsFlow].
 */
class RoutesSettingsStore(
    private val settings: PreferenceStore
) {

    private val routeTypes: List<RoutesShowTypes> = RoutesShowTypes.values().toList()

    /** The rows last published, one per route type with its stored flag; ScheduleViewModel reads them. */
    @JvmField
    val items: ArrayList<SettingsBottomSheetsElement> = ArrayList(storedElements())

    /**
     * Replay of one lets a late subscriber immediately receive the latest settings list.
     */
    private val events: MutableSharedFlow<List<SettingsBottomSheetsElement>> = MutableSharedFlow(1)

    val eventsFlow: MutableSharedFlow<List<SettingsBottomSheetsElement>> = events

    /**
     * Calling this toggles every route type once, not just reloads them.
     */
    suspend fun refreshAll() = routeTypes.forEach { routesShowTypes -> updateRouteType(routesShowTypes.id) }

    suspend fun updateRouteType(typeId: Int) {
        // An unknown id changes nothing but still republishes the current state.
        val routesShowTypes = routeTypes.find { it.id == typeId }
        routesShowTypes?.let {
            // Both keys are built from the same name and label, so this reads and writes one
            // preference.
            val getNameFlag = routesShowTypes.name + "SCHEDULE"
            val getSettingsFlag = routesShowTypes.name + "SCHEDULE"
            val getPreferencesValue = settings.getBoolean(getNameFlag, false)
            // Each call flips the stored value; a missing value reads as false, so the first call
            // stores true.
            settings.putBoolean(getSettingsFlag, !getPreferencesValue)
        }
        publishSettings()
    }

    private suspend fun publishSettings() {
        val elements = storedElements()
        // Replaced as a whole so it always mirrors the last emitted list.
        items.clear()
        items.addAll(elements)
        // Emission happens after the preference writes, so subscribers see the new values.
        events.emit(elements)
    }

    /** One row per route type with its stored flag. */
    private fun storedElements() = routeTypes.map {
        SettingsBottomSheetsElement(
            nameId = it.title,
            isSelected = settings.getBoolean(it.name + "SCHEDULE", false),
            id = it.id,
            type = FeatureFlag.ROUTES_TYPES
        )
    }
}
