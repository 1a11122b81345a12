/*
 * Reacts to the paths sheet's state changes. The fragment's flag is recomputed on every change,
 * and reaching hidden also sets the worker view to GONE. Sliding needs no handling.
 */
package app.map.ui

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Keeps [PathGroupInfoFragment.slidingStoresForPathGroupInfoFragmentBottomSheet] true while the
 * paths sheet shows (any state but hidden), so the back button first hides the sheet; a hidden
 * sheet also hides the chosen path's legs.
 */
class PathBottomSheetCallback(
    private val fragment: PathGroupInfoFragment
) : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        fragment.slidingStoresForPathGroupInfoFragmentBottomSheet = newState != BottomSheetBehavior.STATE_HIDDEN
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // The ?. chain skips this while the fragment's binding is null.
            fragment.binding?.worker?.visibility = View.GONE
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
