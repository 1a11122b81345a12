/*
 * Shows route information for one vehicle. newInstance packs a TransportLocation into arguments.
 * onCreateView turns them back into a TransportLocationState, passes it to the activity-scoped
 * RouteInfoViewModel, and then sizes and collapses the host activity's bottom info panel.
 * updateLocation is called before filterEquipment, whose count picks the peek height. A sheet
 * callback added in onCreateView is kept in a field and removed in onDestroyView, so each view
 * lifetime pairs at most one add with one remove.
 */
package app.stopinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import by.syvetia.transport.utils.extensions.getSerializable
import by.syvetia.transport.utils.DimensionsKt.getDimension
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.di2.DimenResources
import app.preferences.flow.FeatureFlag
import by.syvetia.transport.App
import androidx.compose.ui.platform.ViewCompositionStrategy
import by.syvetia.transport.data.grpc.response.TransportLocation

class RouteInfoFragment : HiltBaseFragment() {

    /**
     * The returned lambda builds RouteInfoContent with mode 1 and this fragment on each
     * composition, then invokes the function it gets back.
     */
    override fun getComposableFunction(): @Composable () -> Unit {
            // The route info navigation in the app theme, with the view model's events collected.
            return { RouteInfoContent(1, this)() }
        }

    /**
     * Assigned only in onCreateView when arguments are present. If the fragment has no arguments,
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var transportState: TransportLocationState
    /**
     * These three IDs are copied from the arguments in onCreateView and stay 0 when there are no
     * arguments.
     */
    var routeId = 0L
    var trafficCategory = 0
    var routeCategory = 0
    /**
     * Taken from the activity's bottomInfoPanel. It stays null when that lookup throws.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * The exact instance that was added is held here so that onDestroyView can remove that same
     * one.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Chosen in onCreateView from the equipment count and applied to the shared panel.
     */
    var peekHeight = 0

    /** The T-Pay chip and the full-size panel follow the SHOW_TPAY flag. */
    val isPaymentEnabled = lazy { App.instance.settingsPreferences.isEnabled(FeatureFlag.SHOW_TPAY) }

    val shouldShowPanel = true

    /**
     * The sheet's hide request as FragmentAccessor kind 2 reads it (1 = hide); no code of the tree
     * sets it yet, so it stays 0.
     */
    val hideSheetAction = mutableIntStateOf(0)

    override fun getViewCompositionStrategy(): ViewCompositionStrategy =
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed

    /**
     * Scoped to the activity, so the state given to updateLocation is shared with other fragments
     * of the same activity.
     */
    val routeInfoViewModel: RouteInfoViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val arguments = this.arguments
        // With no arguments, the state, view model update and sheet setup are all skipped, and
        // only the base view is built.
        if (arguments != null) {
            val type = arguments.getInt("type", 0)
            val route = arguments.getString("route", "")
            val equipment = arguments.getInt("equipment", 0)
            routeId = arguments.getLong("routeId", 0L)
            trafficCategory = arguments.getInt("trafficCategory", 0)
            routeCategory = arguments.getInt("routeCategory", 0)
            val vehicleId = arguments.getLong("VEHICLE_ID", 0L)
            val isPaymentSystem = arguments.getBoolean("IS_PAYMENT_SYSTEM", false)
            val isMetro = arguments.getBoolean("IS_METRO", false)
            val metroLineType = arguments.getSerializable(
                "METRO_LINE_TYPE",
                MetroLineType::class.java,
                MetroLineType.RED
            )
            val metroToStop = arguments.getString("METRO_TO_STOP", "")
            // newInstance writes "F" or "B". Only "F" gives Forward; any other value, including a
            // missing key, gives Backward.
            val direction = if (arguments.getString("CURRENT_DIRECTION") == "F") {
                Direction.Forward
            } else {
                Direction.Backward
            }

            // Arguments are positional and must follow the constructor's order. Passing
            // isPaymentEnabled.value forces the lazy flag read here.
            transportState = TransportLocationState(
                type,
                route!!,
                routeId,
                equipment,
                isMetro,
                metroToStop,
                metroLineType,
                trafficCategory,
                routeCategory,
                isPaymentSystem,
                vehicleId,
                isPaymentEnabled.value,
                "",
                direction
            )
            routeInfoViewModel.updateLocation(transportState)

            // The peek height depends on the equipment count reported by the view model
            val equipmentCount = routeInfoViewModel.filterEquipment(transportState.equipment)
            // Example: a count of 2 picks the two-equipment height. A count of 0, 5 or any other
            // value outside 1..4 falls back to route_fragment_peek_height.
            peekHeight = getDimension(
                when (equipmentCount) {
                    1 -> DimenResources.route_fragment_with_one_equipment_peek_height
                    2 -> DimenResources.route_fragment_with_two_equipment_peek_height
                    3 -> DimenResources.route_fragment_with_three_equipment_peek_height
                    4 -> DimenResources.route_fragment_with_four_equipment_peek_height
                    else -> DimenResources.route_fragment_peek_height
                }
            )

            // This cast sits outside the try, so a host that is not MainActivity throws
            // ClassCastException out of onCreateView.
            val activity = requireActivity() as MainActivity
            // BottomSheetBehavior.from throws IllegalArgumentException when the panel has no
            // bottom sheet behavior. That exception, like any other here, is only printed, and the
            // view is still created without sheet setup.
            try {
                val bottomInfoPanel: FragmentContainerView =
                    activity.getBindingHolder().binding.bottomInfoPanel
                bottomSheetBehavior = BottomSheetBehavior.from(bottomInfoPanel)

                val currentBottomSheetBehavior = bottomSheetBehavior
                if (currentBottomSheetBehavior != null) {
                    // A new callback is added on every onCreateView and removed again in
                    // onDestroyView, so the shared panel holds only the current one.
                    val callback = BottomSheetStateListener(this)
                    bottomSheetCallback = callback
                    currentBottomSheetBehavior.addBottomSheetCallback(callback)
                    // The peek height is set before the state changes, so the collapse uses the
                    // new height.
                    currentBottomSheetBehavior.peekHeight = peekHeight
                    currentBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Nothing is removed unless both a callback and a behavior exist. Clearing the field stops
        // a second removal.
        bottomSheetCallback?.let { bottomSheetBehavior?.removeBottomSheetCallback(it) }
        bottomSheetCallback = null
        super.onDestroyView()
    }

    companion object {
        /**
         * The route of [transportLocation] as this fragment's arguments (the keys onCreateView
         * reads); [lastFragmentId] names the screen it was opened from.
         */
        @JvmStatic
        fun newInstance(transportLocation: TransportLocation, lastFragmentId: Int = 0): RouteInfoFragment {
            // Every key that onCreateView reads is written here. LAST_FRAGMENT_ID is also stored,
            // but onCreateView does not read it.
            val fragment = RouteInfoFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", transportLocation.type)
                putString("route", transportLocation.route)
                putInt("equipment", transportLocation.equipment)
                putLong("routeId", transportLocation.routeId)
                putInt("trafficCategory", transportLocation.trafficCategory)
                putInt("routeCategory", transportLocation.routeCategory)
                putLong("VEHICLE_ID", transportLocation.id)
                putBoolean("IS_PAYMENT_SYSTEM", transportLocation.isPaymentSystem)
                putBoolean("IS_METRO", transportLocation.isMetro)
                // The line type is stored as the enum looked up from the numeric ID, and it is
                // read back with getSerializable.
                putSerializable("METRO_LINE_TYPE", MetroLineType.getTypeById(transportLocation.metroLineTypeId))
                putString("METRO_TO_STOP", transportLocation.metroToStop)
                putString("CURRENT_DIRECTION", if (transportLocation.direction == Direction.Forward) "F" else "B")
                putInt("LAST_FRAGMENT_ID", lastFragmentId)
            }
            return fragment
        }
    }
}
