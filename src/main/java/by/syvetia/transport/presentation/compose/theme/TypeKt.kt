/*
 * Builds the single TransportTypography instance: one 22sp Roboto Slab style, then twenty-nine
 * system-font styles set only by size and weight. All of them go to the constructor in a fixed
 * order.
 */
@file:JvmName("TypeKt")

package by.syvetia.transport.presentation.compose.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The typography is built once at class initialisation, and every caller shares the same
 * instances.
 */
val transportTypography: TransportTypography = run {
        // Reading RobotoSlabTypes here initialises that object first, so the font family exists
        // before any style uses it.
        val robotoSlabBold = RobotoSlabTypes.robotoSlabBold
        // This is the only style with its own font family; the others leave the family unset.
        val textStyle = TextStyle(fontSize = 22.sp, fontFamily = robotoSlabBold)
        // Styles are grouped by weight: textStyle2 to textStyle6 use Bold, textStyle7 to textStyle9
        // use SemiBold, textStyle10 to textStyle19 use Medium, and textStyle20 to textStyle30 use
        // Normal. Sizes run from 10 to 24 sp.
        val fontWeight = FontWeight.Bold
        // The Bold group has five styles running from 18 down to 10 sp, each a TextStyle with only
        // size and weight set.
        val textStyle2 = TextStyle(fontSize = 18.sp, fontWeight = fontWeight)
        val textStyle3 = TextStyle(fontSize = 16.sp, fontWeight = fontWeight)
        val textStyle4 = TextStyle(fontSize = 15.sp, fontWeight = fontWeight)
        val textStyle5 = TextStyle(fontSize = 13.sp, fontWeight = fontWeight)
        val textStyle6 = TextStyle(fontSize = 10.sp, fontWeight = fontWeight)
        // In FontWeight, Bold is 700, SemiBold 600, Medium 500 and Normal 400.
        val fontWeight2 = FontWeight.SemiBold
        val textStyle7 = TextStyle(fontSize = 20.sp, fontWeight = fontWeight2)
        val textStyle8 = TextStyle(fontSize = 16.sp, fontWeight = fontWeight2)
        val textStyle9 = TextStyle(fontSize = 12.sp, fontWeight = fontWeight2)
        // The Medium sizes do not strictly descend. textStyle14 (15sp) follows textStyle13 (14sp),
        // and textStyle15 repeats 14sp, so a style is picked by its slot position, not by its
        // size.
        val fontWeight3 = FontWeight.Medium
        val textStyle10 = TextStyle(fontSize = 20.sp, fontWeight = fontWeight3)
        val textStyle11 = TextStyle(fontSize = 18.sp, fontWeight = fontWeight3)
        val textStyle12 = TextStyle(fontSize = 16.sp, fontWeight = fontWeight3)
        val textStyle13 = TextStyle(fontSize = 14.sp, fontWeight = fontWeight3)
        val textStyle14 = TextStyle(fontSize = 15.sp, fontWeight = fontWeight3)
        val textStyle15 = TextStyle(fontSize = 14.sp, fontWeight = fontWeight3)
        val textStyle16 = TextStyle(fontSize = 13.sp, fontWeight = fontWeight3)
        val textStyle17 = TextStyle(fontSize = 12.sp, fontWeight = fontWeight3)
        val textStyle18 = TextStyle(fontSize = 10.sp, fontWeight = fontWeight3)
        // Identical to textStyle18, and textStyle28 repeats textStyle27. The constructor takes
        // them as separate slots, so they can differ later.
        val textStyle19 = TextStyle(fontSize = 10.sp, fontWeight = fontWeight3)
        // Normal is the largest group, with eleven styles from 24 down to 10 sp, two of them at
        // 12sp.
        val fontWeight4 = FontWeight.Normal
        // At 24sp, textStyle20 is the largest size in the set, above the 22sp slab style.
        val textStyle20 = TextStyle(fontSize = 24.sp, fontWeight = fontWeight4)
        val textStyle21 = TextStyle(fontSize = 20.sp, fontWeight = fontWeight4)
        val textStyle22 = TextStyle(fontSize = 18.sp, fontWeight = fontWeight4)
        val textStyle23 = TextStyle(fontSize = 16.sp, fontWeight = fontWeight4)
        val textStyle24 = TextStyle(fontSize = 15.sp, fontWeight = fontWeight4)
        val textStyle25 = TextStyle(fontSize = 14.sp, fontWeight = fontWeight4)
        val textStyle26 = TextStyle(fontSize = 13.sp, fontWeight = fontWeight4)
        val textStyle27 = TextStyle(fontSize = 12.sp, fontWeight = fontWeight4)
        // Same size and weight as textStyle27. TextStyle compares by value, so the two are equal
        // though they are separate instances.
        val textStyle28 = TextStyle(fontSize = 12.sp, fontWeight = fontWeight4)
        val textStyle29 = TextStyle(fontSize = 11.sp, fontWeight = fontWeight4)
        val textStyle30 = TextStyle(fontSize = 10.sp, fontWeight = fontWeight4)
        // The arguments are passed by position, so their order must match the TransportTypography
        // constructor exactly. Reordering them would swap styles silently.
        TransportTypography(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14, textStyle15, textStyle16, textStyle17, textStyle18, textStyle19, textStyle20, textStyle21, textStyle22, textStyle23, textStyle24, textStyle25, textStyle26, textStyle27, textStyle28, textStyle29, textStyle30)
}
