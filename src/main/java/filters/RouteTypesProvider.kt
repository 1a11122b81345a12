/*
 * Keeps the shown train types in a StateFlow seeded from the preferences at construction. Flags
 * written later reach collectors only after updateTypes reads them again.
 */
package filters

import app.preferences.flow.PreferenceStore
import by.syvetia.transport.utils.types.TrainTypes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The train types ([TrainTypes]) the railway timetable shows: each is shown until switched off
 * under "TRAIN_TYPE<id>" (TrainTypeToggleJob flips the flag, then calls [updateTypes]).
 */
open class RouteTypesProvider(@JvmField val preferences: PreferenceStore) {

    private val selected = MutableStateFlow(readTypes())

    /** The train types shown, as of the last [updateTypes]. */
    val types: StateFlow<List<TrainTypes>> = selected

    /** Reads the flags again and publishes the train types now shown. */
    fun updateTypes() {
        // StateFlow ignores a value equal to the current one, so re-reading unchanged flags emits
        // nothing new.
        selected.value = readTypes()
    }

    private fun readTypes(): List<TrainTypes> =
        TrainTypes.values().filter { preferences.getBoolean("TRAIN_TYPE" + it.id, true) }
}
