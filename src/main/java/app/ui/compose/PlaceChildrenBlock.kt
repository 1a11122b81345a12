package app.ui.compose

import measuring.Placeable
import measuring.PlacementScope

/**
 * Placement block that puts the first placeable at x = 0 and the second one
 * at the given position.
 */
class PlaceChildrenBlock(
    val contentPlaceable: Placeable,
    val contentPadding: Int,
    val secondPlaceable: Placeable,
    val contentPaddingRoot: Int,
    val contentHeight: Int,
) : (PlacementScope) -> Unit {

    /**
     * placeRelative mirrors x in right-to-left layouts.
     */
    override fun invoke(scope: PlacementScope) {
        val contentPadding = this.contentPadding
        // The first placeable goes at x = 0 with y = contentPadding.
        PlacementScope.placeRelative(scope, contentPlaceable, 0, contentPadding)
        val contentPaddingRoot = this.contentPaddingRoot
        val contentHeight = this.contentHeight
        // The second placeable goes at x = contentPaddingRoot, y = contentHeight.
        PlacementScope.placeRelative(scope, secondPlaceable, contentPaddingRoot, contentHeight)
    }
}
