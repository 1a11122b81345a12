/*
 * Serves as a zero-argument supplier chosen by mode. Its modes build a timetable state holder, set
 * the owner's sheet state, create a PathInfoSheetCallback, read the stopName argument, or attach a
 * view-model creation callback.
 */
package app.stopinfo

import androidx.lifecycle.ViewModel
import app.ui.stops.TimetableStateHolder
import dagger.hilt.android.lifecycle.withCreationCallback

class RouteInfoSupplier(
    private val owner: StopInfoFragment,
    private val mode: Int
) : () -> Any? {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val action = RouteInfoSelectAction(owner, 0)
                return TimetableStateHolder(action)
            }
            1 -> {
                val behavior = owner.bottomSheetBehavior
                if (behavior != null) {
                    // When the owner has no behavior, nothing changes and Unit is still returned.
                    behavior.state = 5
                }
                return Unit
            }
            2 -> {
                val call = PathInfoSheetCallback(owner)
                return call
            }
            3 -> {
                // requireArguments throws when the fragment has no arguments, and a missing key
                // gives "".
                val str = owner.requireArguments().getString("stopName", "")
                return str
            }
            else -> {
                val extras = owner.defaultViewModelCreationExtras
                val action = RouteInfoSelectAction(owner, 2)
                // The mode 2 action becomes the creation callback, so creating the view model runs
                // its factory branch.
                return extras.withCreationCallback(action as (Any?) -> ViewModel)
            }
        }
    }
}
