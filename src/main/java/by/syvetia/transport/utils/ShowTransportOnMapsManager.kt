/*
 * Stores one map-visibility flag per transport type in the settings preferences and builds the
 * settings list from those flags. change writes one type's flag, then keeps the ALL flag in step;
 * changing ALL writes every flag, ALL's own included.
 */
package by.syvetia.transport.utils

import by.syvetia.transport.App
import by.syvetia.transport.data.utils.types.TransportType
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsContent
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsElement

object ShowTransportOnMapsManager {

    private val transportTypes = TransportType.getTransportTypes()

    private val preferencesManager get() = App.instance.settingsPreferences

    /**
     * With no isChecked argument, the type's current visibility is inverted, so change(type)
     * toggles it.
     */
    fun change(transportType: TransportType, isChecked: Boolean = !App.instance.settingsPreferences.isTransportTypeVisibleOnMap(transportType)) {
        when (transportType) {
            TransportType.ALL -> {
                TransportType.values().reversed().forEach {
                    // ALL's visibility is checked again on every pass, so the types written after
                    // ALL get the opposite value.
                    preferencesManager.preferences.putBoolean(it.toString(), !preferencesManager.isTransportTypeVisibleOnMap(TransportType.ALL))
                }
            }
            else -> {
                preferencesManager.preferences.putBoolean(transportType.toString(), isChecked)
                // ALL is set only when every other type is visible; hiding one type clears ALL.
                if (allIsShowing())
                    enableAllIsShowing()
                else
                    disableAllIsShowing()
            }
        }
    }

    private fun allIsShowing(): Boolean {
        var result = true
        for (value in TransportType.values()) {
            if (value != TransportType.ALL && result)
                // A missing key counts as visible; after the first false, later types are skipped
                // and the result stays false.
                result = preferencesManager.preferences.getBoolean(value.name, true)
        }
        return result
    }

    private fun disableAllIsShowing() {
        preferencesManager.preferences.putBoolean(TransportType.ALL.toString(), false)
    }

    private fun enableAllIsShowing() {
        preferencesManager.preferences.putBoolean(TransportType.ALL.toString(), true)
    }

    /**
     * A type with no stored flag shows as selected.
     */
    fun getSettingsContent(): List<SettingsElement> = transportTypes.map { type ->
            SettingsElement.Content(
                SettingsContent.Maps(
                    type = type,
                    isSelected = preferencesManager.preferences.getBoolean(type.name, true)
                )
            )
        }
}
