/*
 * One selectable row of a settings bottom sheet, tagged with its sheet type.
 */
package by.syvetia.transport.presentation.compose.screens.settings.tools

import androidx.annotation.StringRes

data class BottomSheetElement(
    @StringRes
    val title: Int,
    val id: Int,
    val isChecked: Boolean,
    val type: BottomSheetType
)
