/*
 * Reacts to the map screen's bottom sheet changing state. Expansion is forwarded to
 * MapFragment.onBottomSheetExpanded, and hiding closes the layers view, makes both button groups
 * clickable again and shows the activity's bottom navigation. Dragging, settling, collapsed and
 * half-expanded states need no action.
 */
package app.map.ui

import android.view.View
import by.syvetia.transport.presentation.ui.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(
    private val owner: MapFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING,
            BottomSheetBehavior.STATE_SETTLING,
            BottomSheetBehavior.STATE_COLLAPSED,
            BottomSheetBehavior.STATE_HALF_EXPANDED -> Unit
            BottomSheetBehavior.STATE_EXPANDED -> this.owner.onBottomSheetExpanded()
            // The cast assumes the fragment is hosted by MainActivity and throws
            // ClassCastException under any other activity.
            BottomSheetBehavior.STATE_HIDDEN -> {
                this.owner.binding.content.layersView.visibility = View.GONE
                this.owner.binding.content.topButtonsGroup.isClickable = true
                this.owner.binding.content.buttonsGroup.isClickable = true
                (this.owner.requireActivity() as MainActivity).setBottomNavVisible(true)
            }
            else -> error("The state should be from: BottomSheetBehavior")
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // ignore
    }
}
