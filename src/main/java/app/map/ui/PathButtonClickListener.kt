/*
 * Handles clicks for PathGroupInfoFragment, with getType picking the action: 0 closes the path
 * sheet or returns to the map; 1 moves the processor view's selection to its last visible item,
 * and any other code moves it to its first.
 */
package app.map.ui

import android.view.View
import by.syvetia.transport.presentation.ui.MainActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

class PathButtonClickListener(
    private val fragment: PathGroupInfoFragment,
    private val getType: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (getType) {
            0 -> {
                // With the flag set, code 0 only hides the sheet and the worker view and returns,
                // so the activity does not go back to the map.
                if (fragment.slidingStoresForPathGroupInfoFragmentBottomSheet) {
                    fragment.bottomSheetPath.state = BottomSheetBehavior.STATE_HIDDEN
                    fragment.binding!!.worker.visibility = View.GONE
                    return
                }

                (fragment.activity as MainActivity).returnToMap()
            }

            1 -> {
                // "to next" (forward)
                fragment.binding!!.processor.setSelection(
                    fragment.binding!!.processor.lastVisiblePosition,
                    true
                )
            }

            else -> { // "to prev" (back)
                fragment.binding!!.processor.setSelection(
                    fragment.binding!!.processor.firstVisiblePosition,
                    true
                )
            }
        }
    }
}
