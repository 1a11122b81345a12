/*
 * Shows a stop's Compose header and timetable inside MainActivity's bottom sheet. onViewCreated
 * first reads the stop fields from arguments, because the stopType checks that follow choose the
 * list setup and whether the timetable collectors run. onResume starts the view model's update
 * scheduler and registers a sheet callback picked by stopType. onPause removes the lazily built
 * callback and stops the scheduler. Header buttons share one click guard, and openTimetable has
 * its own isClickEnabled guard.
 */
package app.stopinfo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.ui.binding.TimetableBinding
import dispatchers.AppDispatchers
import app.ui.stops.TimetableStateHolder
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.HeaderState
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.VisibleType
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity.StopData
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.ui.TimetableActivity
import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import by.syvetia.transport.utils.utils.setupVisibility
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class StopInfoFragment :
    HiltLayoutFragment(
        R.layout.fragment_stop_info
    ) {
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TimetableBinding

    lateinit var dispatcherProvider: AppDispatchers

    /**
     * Holds 0 until onViewCreated reads the "stopId" argument. It is sent as STOP_ID and also
     * drives the metro line lookup.
     */
    var stopId = 0L

    /**
     * Built on first read by RouteInfoSupplier mode 3 and cached; stopName casts it, so a
     * non-String result throws ClassCastException.
     */
    private val stopNameLazy = lazy(RouteInfoSupplier(this, 3))

    val stopName: String
        get() = stopNameLazy.value as String

    /**
     * Type 200003 and type 200004 skip the adapter setup and use the path-info sheet callback.
     * Type 200004 also skips the timetable collectors and the scheduler shutdown.
     */
    var stopType: Int = ZERO

    var stopLongitude = 0.0

    var stopLatitude = 0.0

    /**
     * The header before any data arrives: empty texts, collapsed visibility, no transport and an
     * empty scoreboard. The Compose header collects it as state.
     */
    val headerState =
        MutableStateFlow(
            HeaderState(
                "",
                200001,
                "",
                true,
                VisibleType.VisibleCollapsed,
                false,
                false,
                allTransportOnStop = AllTransportOnStopObject.empty,
                scoreboard = emptyList()
            )
        )

    /**
     * Scoped to this fragment, with creation extras supplied by RouteInfoSupplier mode 4.
     */
    internal val viewModel: TimetableViewModel by viewModels(
        extrasProducer = RouteInfoSupplier(this, 4) as () -> CreationExtras
    )

    /**
     * Built by RouteInfoSupplier mode 0 when first read in onViewCreated for list-showing stop
     * types.
     */
    val adapter = lazy(RouteInfoSupplier(this, 0))

    var isClickEnabled = true

    /**
     * Lazy, so onPause can check isInitialized and remove the callback only if onResume created it
     * for type 200003 or 200004.
     */
    private val bottomSheetCallback = lazy(RouteInfoSupplier(this, 2))

    /**
     * viewLifecycleOwner throws when no view exists. The catch turns such a call into a printed
     * trace instead of a crash.
     */
    fun updateVisibleType(type: VisibleType) {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                HeaderVisibilityUpdater(this@StopInfoFragment, type).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Delegates closing to MainActivity; if the fragment is detached, requireActivity throws and
     * the trace is only printed.
     */
    fun closeStopInfo() {
        try {
            (requireActivity() as MainActivity).closeBottomSheet()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun openTimetable(
        transportType: Int,
        routeNumber: String?,
        routeId: Long,
        routeEndStop: String?,
        trafficCategory: Int,
        routeCategory: Int,
        isMetro: Boolean
    ) {
        // isClickEnabled is set back to true by DelayedFlagSetter 500 ms after the launch; this
        // blocks double-starting TimetableActivity.
        if (isClickEnabled) {
            isClickEnabled = false
            val intent = Intent(activity, TimetableActivity::class.java)
            intent.putExtra("STOP_ID", stopId)
            intent.putExtra("STOP_N", stopName)
            intent.putExtra("TIMETABLE_TYPE", 0)
            intent.putExtra("TRANSPORT_TYPE", transportType)
            intent.putExtra("ROUTE_NUMBER", routeNumber)
            intent.putExtra("ROUTE_ID", routeId)
            intent.putExtra("ROUTE_END_STOP", routeEndStop)
            // The metro line id comes from the stop id, whatever isMetro says.
            intent.putExtra("METRO_LINE_TYPE", MetroLineType.getLineIdByStopId(stopId))
            intent.putExtra("TRAFFIC_CATEGORY", trafficCategory)
            intent.putExtra("ROUTE_CATEGORY", routeCategory)
            // Only metro routes add METRO_TO_STOP, carrying the same value as ROUTE_END_STOP.
            if (isMetro) {
                intent.putExtra("METRO_TO_STOP", routeEndStop)
            }
            requireActivity().startActivity(intent)
            requireActivity().overridePendingTransition(R.anim.anim_open_fragment, R.anim.anim_close_fragment)
            // The flag reset runs on the background dispatcher and is cancelled with the view
            // lifecycle.
            viewLifecycleOwner.lifecycleScope.launch(AppDispatchers.background) {
                DelayedFlagSetter(this@StopInfoFragment).run()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without the container, so the root is not attached here; the
        // fragment manager attaches the returned view.
        binding = TimetableBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Checking isInitialized avoids building the callback only to remove it.
        if (bottomSheetCallback.isInitialized()) {
            bottomSheetBehavior?.removeBottomSheetCallback(
                bottomSheetCallback.value as PathInfoSheetCallback
            )
        }

        // Type 200004 keeps the scheduler running while paused; onResume calls start for every
        // type.
        if (stopType != 200004) {
            viewModel.updateScheduler.shutdown()
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.updateScheduler.start()
        // Types 200003 and 200004 add the shared PathInfoSheetCallback, which onPause removes.
        // Other types replace the sheet's callback with a new SheetStateCallback, which onPause
        // leaves in place.
        when (stopType) {
            200003, 200004 -> {
                bottomSheetBehavior?.addBottomSheetCallback(bottomSheetCallback.value as PathInfoSheetCallback)
            }
            else -> {
                bottomSheetBehavior?.setBottomSheetCallback(SheetStateCallback(this))
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        mode =
            PanelMode
                .STOP
        super.onViewCreated(view, savedInstanceState)

        // Arguments are read before the type check below, so that check sees the stop's type.
        arguments?.let {
            stopId = it.getLong("stopId")
            it.getString("favouriteTag", "")
            stopType = it.getInt("stopType")
            stopLatitude = it.getDouble("stopLatitude")
            stopLongitude = it.getDouble("stopLongitude")

        }

        // Types 200003 and 200004 get no adapter or layout manager; only setupVisibility(true) is
        // called on the container.
        if (stopType != 200003 && stopType != 200004) {
            binding.timetableList.adapter = adapter.value as TimetableStateHolder
            binding.timetableList.layoutManager = LinearLayoutManager(requireContext())
        } else {
            binding.timetableListContainer.setupVisibility(true)
        }

        val composeView = binding.includeTop.composeView

        composeView.setContent {
            // One click guard for all header buttons: a tap blocks the others for 500 ms.
            val scope = rememberCoroutineScope()
            // A Ref.BooleanRef gives every click handler one mutable flag that survives
            // recomposition.
            val allowClick = remember { Ref.BooleanRef().apply { element = true } }
            val fragment = this@StopInfoFragment
            TransportTheme {
                // The handlers are remembered, so recomposition reuses the same instances, flag
                // and scope. The trailing () invokes the returned composable object.
                StopInfoHeaderComposable(
                    headerState.collectAsState(),
                    fragment,
                    StopData(stopId, stopLatitude, stopLongitude),
                    remember { TimetableCallback(fragment, scope, allowClick) },
                    remember { RouteInfoSelectAction(fragment, 1) },
                    remember { StopInfoClickHandler(allowClick, fragment, scope, 0) },
                    remember { StopInfoClickHandler(allowClick, fragment, scope, 1) },
                    remember { ChangeLabelCallback(fragment, scope, allowClick) },
                    remember { RouteInfoSupplier(fragment, 1) }
                )()
            }
        }

        // For type 200004, no timetable or stop-object collection runs and no annotations load.
        if (stopType != 200004) {
            viewLifecycleOwner.lifecycleScope.launch {
                TimetableFlowCollector(this@StopInfoFragment).run()
            }
            viewLifecycleOwner.lifecycleScope.launch {
                StopObjectFlowCollector(this@StopInfoFragment).run()
            }
            viewModel.loadStopAnnotationsForTimetable()
        }

        // The header refresh runs for every stop type.
        viewLifecycleOwner.lifecycleScope.launch {
            HeaderStateRefresher(this@StopInfoFragment).run()
        }
    }

    companion object {
        const val ZERO = 0

        /**
         * SheetStateCallback's step on expanding or collapsing the sheet: the layer over the map
         * (the traffic panel) is hidden, MainActivity.hideMapOverlay.
         */
        @JvmStatic
        fun hideMainActivityPanel(fragment: StopInfoFragment) {
            (fragment.requireActivity() as MainActivity).hideMapOverlay()
        }
    }
}
