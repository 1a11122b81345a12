/*
 * Extension members that give existing calls the names the map screen uses: one forwards to
 * showBottomSheet, the other keeps a boolean in preferences under a fixed key.
 */
package app.map.ui

import app.preferences.flow.PreferencesHolder
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType
import by.syvetia.transport.presentation.viewmodel.SettingsViewModel

/*
 * Members the map screen calls under names their classes do not have.
 */

/** The map's layers sheet picks which bottom sheet the settings view model shows. */
internal fun SettingsViewModel.setBottomSheetType(type: BottomSheetType) = showBottomSheet(type)

/** Set once the user has tapped a stop marker, so the hint to tap one need not show again. */
var PreferencesHolder.stopHint: Boolean
    get() = preferences.getBoolean(STOP_HINT_KEY, false)
    set(value) = preferences.putBoolean(STOP_HINT_KEY, value)

/**
 * The getter's default is false, so the flag reads false until it is first set.
 */
private const val STOP_HINT_KEY = "stop_hint"
