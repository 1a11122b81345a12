/*
 * Dispatches each value a flow emits to one of several receivers chosen by mode: a list of active
 * interactions, a float state, timetable storage, the activity's loading indicator, toolbar and
 * bottom bar, view-model flows and lists, a producer channel, or a single-value holder. emit does
 * the dispatch. List values for modes 5 to 8 go through emitList, and pair values for modes 2 and
 * 3 go through emitPair; both switch on mode again. target must have the type the chosen mode
 * casts it to, or the cast throws ClassCastException. The instance holds no state beyond target
 * and mode.
 */
package app.ui.compose

import androidx.lifecycle.ComponentHolder
import by.syvetia.transport.App
import by.syvetia.transport.data.grpc.convertToEntity
import by.syvetia.transport.data.utils.LoadingState
import by.syvetia.transport.data.utils.extensions.normalize
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.AllTransportOnStopObject
import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.NumberWithTrafficId
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.presentation.viewmodel.MainViewModel
import by.syvetia.transport.presentation.viewmodel.RoutePointViewModel
import by.syvetia.transport.presentation.viewmodel.StopViewModel
import by.syvetia.transport.presentation.viewmodel.TimetableViewModel
import by.syvetia.transport.utils.utils.setupVisibility
import channels.ProducerScope
import common.GrpcItem
import flow.FlowCollector
import fragments.ContentFragment
import interaction.FocusGained
import interaction.FocusLost
import interaction.HoverEnter
import interaction.HoverExit
import interaction.Interaction
import interaction.PressCancel
import interaction.PressEnd
import interaction.PressStart
import kotlin.jvm.internal.Ref
import map.StopMarkers
import platform.FloatStateHolder
import routes.RoutePoint
import snapshots.StateList
import state.MainState
import storage.TimetableStore
import symbols.NullSurrogate
import sync.StopKey
import sync.TimetableSync
import timetable.TransportRoute

/**
 * Flow collector shared by several screens; [mode] selects what is done with each
 * emitted value and [target] is the object that receives it.
 */
class ActivityCallback(val target: Any?, val mode: Int) : FlowCollector {

    /**
     * Handles the list-valued modes. Modes 5 and 7 pass the list on with unchecked casts, while
     * modes 6 and 8 cast each element as they read it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun emitList(list: List<*>) {
        when (mode) {
            5 -> {
                val model = target as MainViewModel
                // Pushes a copy of the current state to stateFlow, with the emitted list as the
                // copy's first argument; state.value must already be a MainState.
                model.stateFlow.emit((model.state.value as MainState).copy(list as List<Nothing>))
            }
            6 -> {
                val routePoints = (target as RoutePointViewModel).routePoints
                // Keeps only the first point of every normalized title.
                routePoints.emit(list.distinctBy { (it as RoutePoint).title("").normalize() })
            }
            7 -> {
                App.instance
                // Points the shared stop markers at the new list and redraws them only while they
                // are shown. It then replaces the view model's stops wholesale, and the clear
                // before addAll keeps old stops from piling up.
                val markers = ComponentHolder.get().stopMarkers().value as StopMarkers
                markers.stops = list as List<Nothing>
                if (markers.isShown()) {
                    markers.refresh(false)
                }
                val model = target as StopViewModel
                model.stops.clear()
                model.stops.addAll(list as Collection<Nothing>)
            }
            else -> {
                val model = target as TimetableViewModel
                // An empty list emits nothing, so transportOnStop keeps its previous value.
                if (!list.isEmpty()) {
                    val routesOfType1 = ArrayList<NumberWithTrafficId>()
                    val routesOfType0 = ArrayList<NumberWithTrafficId>()
                    val routesOfType3 = ArrayList<NumberWithTrafficId>()
                    val routesOfType2 = ArrayList<NumberWithTrafficId>()
                    for (route in list as List<TransportRoute>) {
                        val type = route.type
                        val trafficId = route.trafficId
                        val number = route.number
                        // Routes are split by type 0 to 3 in input order, and any other type is
                        // dropped. For example, types [1, 0, 5, 1] put one route under type 0 and
                        // two under type 1, and the type-5 route appears nowhere.
                        when (type) {
                            0 -> routesOfType0.add(NumberWithTrafficId(number, trafficId))
                            1 -> routesOfType1.add(NumberWithTrafficId(number, trafficId))
                            2 -> routesOfType2.add(NumberWithTrafficId(number, trafficId))
                            3 -> routesOfType3.add(NumberWithTrafficId(number, trafficId))
                        }
                    }
                    // The lists are passed to the constructor in type order 0, 3, 1, 2, not in
                    // ascending order.
                    val allTransport = AllTransportOnStopObject(routesOfType0, routesOfType3, routesOfType1, routesOfType2)
                    model.transportOnStop.emit(allTransport)
                }
            }
        }
    }

    /**
     * Handles the pair-valued modes: mode 2 stores timetable items, and every other mode drives
     * the loading indicator.
     */
    suspend fun emitPair(pair: Pair<*, *>) {
        when (mode) {
            2 -> {
                val repository = (target as TimetableSync).repository
                // Every element of the second component must be a GrpcItem. Each one is converted
                // to an entity and saved under the id taken from the first component's StopKey.
                val items = (pair.second as Iterable<*>).map { (it as GrpcItem).convertToEntity() }
                val id = (pair.first as StopKey).id
                (repository as TimetableStore).save(id, items)
            }
            else -> {
                // Both components must be LoadingState. For example, (Success, Loading) keeps the
                // indicator visible and (Success, Success) hides it.
                val first = pair.first as LoadingState
                val second = pair.second as LoadingState
                // The loading indicator stays visible until both states have loaded.
                if (first is LoadingState.Success && second is LoadingState.Success) {
                    val loadingIndicator = (target as MainActivity).binding.loadingIndicator
                    loadingIndicator.setupVisibility(false)
                } else {
                    val loadingIndicator = (target as MainActivity).binding.loadingIndicator
                    loadingIndicator.setupVisibility(true)
                }
            }
        }
    }

    override suspend fun emit(value: Any?) {
        // NullSurrogate.NULL marks a missing value. Mode 9 sends it in place of null, and the
        // default mode reads it as nothing received yet.
        val nullValue = NullSurrogate.NULL
        when (mode) {
            0 -> {
                // Keeps target as the list of interactions currently in progress. Start events are
                // added, and each end or cancel event removes the start event it carries, so a
                // HoverExit removes its own HoverEnter. Other Interaction types are ignored.
                val interaction = value as Interaction
                if (interaction is HoverEnter) {
                    (target as StateList).add(interaction)
                } else if (interaction is HoverExit) {
                    (target as StateList).remove(interaction.enter)
                } else if (interaction is FocusGained) {
                    (target as StateList).add(interaction)
                } else if (interaction is FocusLost) {
                    (target as StateList).remove(interaction.focus)
                } else if (interaction is PressStart) {
                    (target as StateList).add(interaction)
                } else if (interaction is PressEnd) {
                    (target as StateList).remove(interaction.press)
                } else if (interaction is PressCancel) {
                    (target as StateList).remove(interaction.press)
                }
            }
            1 -> {
                // Any Number is accepted and narrowed to Float before it is written to the
                // holder's state.
                val floatValue = (value as Number).toFloat()
                (target as FloatStateHolder).state.floatValue = floatValue
            }
            2 -> emitPair(value as Pair<*, *>)
            3 -> emitPair(value as Pair<*, *>)
            // The emitted value is ignored; each emission only shows the bottom bar and refreshes
            // the toolbar. requireActivity needs the fragment to be attached.
            4 -> {
                val fragment = target as ContentFragment
                (fragment.requireActivity() as MainActivity).showBottomBar(true)
                (fragment.requireActivity() as MainActivity).updateToolbar()
            }
            // Modes 5 to 8 share emitList, where mode 8 takes its else branch.
            5 -> emitList(value as List<*>)
            6 -> emitList(value as List<*>)
            7 -> emitList(value as List<*>)
            8 -> emitList(value as List<*>)
            // A null value is sent as NullSurrogate.NULL, so the channel never receives null.
            9 -> {
                (target as ProducerScope).send(value ?: nullValue)
            }
            else -> {
                // Any other mode collects a single value into target. The ref must start out
                // holding NullSurrogate.NULL; the first emission replaces it and any later
                // emission throws. A one-element flow therefore leaves that element in the ref.
                @Suppress("UNCHECKED_CAST")
                val ref = target as Ref.ObjectRef<Any?>
                if (ref.element !== nullValue) {
                    throw IllegalArgumentException("Flow has more than one element")
                }
                ref.element = value
            }
        }
    }
}
