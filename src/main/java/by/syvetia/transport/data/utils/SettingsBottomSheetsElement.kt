/*
 * Bundles a name id, a selection flag, an id and a FeatureFlag into one immutable value.
 */
package by.syvetia.transport.data.utils

import app.preferences.flow.FeatureFlag

data class SettingsBottomSheetsElement(
    val nameId: Int,
    val isSelected: Boolean,
    val id: Int,
    val type: FeatureFlag,
)
