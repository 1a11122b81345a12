/*
 * Listens to a RouteInfoFragment's bottom sheet. While the fragment's shouldShowPanel is false, a
 * drag snaps the sheet back to collapsed. On collapse, the peek height is reset from the fragment.
 * On hide, the host MainActivity returns to the map.
 */
package app.stopinfo

import android.view.View
import by.syvetia.transport.presentation.ui.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetStateListener(
    val fragment: RouteInfoFragment,
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(
        bottomSheet: View,
        newState: Int,
    ) {
        when (newState) {
            BottomSheetBehavior.STATE_DRAGGING -> {
                if (!fragment.shouldShowPanel) {
                    fragment.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                BottomSheetBehavior.from(bottomSheet).peekHeight = fragment.peekHeight
            }
            BottomSheetBehavior.STATE_HIDDEN -> {
                // requireActivity throws IllegalStateException once the fragment is detached, so a
                // hide at that point only prints the trace.
                try {
                    (fragment.requireActivity() as MainActivity).returnToMap()
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onSlide(
        bottomSheet: View,
        slideOffset: Float,
    ) {
    }
}
