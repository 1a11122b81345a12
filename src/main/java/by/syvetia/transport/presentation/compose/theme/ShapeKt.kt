/*
 * Declares the app's corner shapes: a sheet shape rounded only at the top, the Material shape set,
 * and chip shapes at 6, 10 and 60 dp.
 */
@file:JvmName("ShapeKt")

package by.syvetia.transport.presentation.compose.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

// The radius is 12 for the bottom sheet and the large slot. Medium and small slots use 8.
val bottomSheetShapes = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)

/**
 * The positional arguments follow the small, medium, large order of the Shapes constructor.
 */
val transportShapes = Shapes(RoundedCornerShape(8.dp), RoundedCornerShape(8.dp), RoundedCornerShape(12.dp))

val transportChip = RoundedCornerShape(6.dp)

val bigTransportChipShape = RoundedCornerShape(10.dp)

// A radius of 60 is meant to round small chips fully. Chips taller than 120 would show
// straight sides.
val roundTransportChipShape = RoundedCornerShape(60.dp)
