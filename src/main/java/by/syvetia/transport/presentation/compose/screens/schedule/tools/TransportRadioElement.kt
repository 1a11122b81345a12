package by.syvetia.transport.presentation.compose.screens.schedule.tools

import androidx.annotation.DrawableRes

/**
 * One transport-type button of TransportRadioGroup: its type (also its index), its title, whether
 * it is the default choice, and the images of its checked and unchecked states.
 */
data class TransportRadioElement(
    val type: Int,
    val title: String,
    val isChecked: Boolean,
    @DrawableRes val checkedResId: Int,
    @DrawableRes val uncheckedResId: Int,
)
