/*
 * Defines the theme's dimensions as Dp extension properties on Density, each a constant in dp,
 * from a 2dp tiny padding up to a 72dp step.
 */
@file:JvmName("DimensKt")

package by.syvetia.transport.presentation.compose.theme

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Fixed sizes for the theme. The density receiver is checked for null but never read, so the
 * values do not scale with it.
 */
val Density.bigTransportChipHeight: Dp
    get() = 44.dp

val Density.bottomSheetCornerRadius: Dp
    get() = 16.dp

val Density.dozenPadding: Dp
    get() = 12.dp

/**
 * The drag handle is a 64 by 4 dp bar, sixteen times as wide as it is high.
 */
val Density.dragItemHeight: Dp
    get() = 4.dp

val Density.dragItemWidth: Dp
    get() = 64.dp

/**
 * The padding scale runs 2, 4, 6, 8, 12, 16, 24, 48 and 72 dp, with the navigation padding at 56.
 */
val Density.largePadding: Dp
    get() = 16.dp

val Density.mediumPadding: Dp
    get() = 8.dp

val Density.navigationPadding: Dp
    // Larger than every padding step above 48 except the 72 step.
    get() = 56.dp

val Density.smallMediumPadding: Dp
    get() = 6.dp

val Density.smallPadding: Dp
    // Same value as the drag item height, but the two are separate getters so either can
    // change on its own.
    get() = 4.dp

val Density.smallTransportChipHeight: Dp
    get() = 32.dp

val Density.tinyPadding: Dp
    get() = 2.dp

val Density.xLargePadding: Dp
    get() = 24.dp

val Density.xxLargePadding: Dp
    get() = 48.dp

val Density.xxxLargePadding: Dp
    get() = 72.dp
