/*
 * Adapts values from an untyped flow for a downstream collector, choosing one conversion by the
 * caseIndex fixed when the collector is built. Each emit casts the incoming value to the type its
 * case expects, then maps, filters, sorts or wraps it and forwards the result. Most cases forward
 * exactly one value per input, but cases 22 and 24 can forward nothing. The collector keeps no
 * state beyond its two constructor fields, so the same instance can take any number of emits in
 * order.
 */
package app.flow

import androidx.navigation.NavBackStackEntry
import app.favorite.model.Place
import app.favorite.model.RouteInfoEntity
import app.favorite.model.StopEntity
import app.flows.RouteFilterType
import app.flows.RoutesState
import by.syvetia.transport.data.grpc.convertAvmScoreboard
import by.syvetia.transport.data.grpc.convertAvmStopToStopInfo
import by.syvetia.transport.data.grpc.convertListVehicleInfoToTransportLocation
import by.syvetia.transport.data.grpc.convertToLocalType
import by.syvetia.transport.data.grpc.convertToSearchEntity
import by.syvetia.transport.data.grpc.entities.GrpcRouteInfo
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteInfo
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import by.syvetia.transport.data.utils.LoadingState
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.search.state.MapperKt.mapToSearchItem
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.utils.mappers.SearchMapper
import by.syvetia.transport.utils.utils.SortingUtilsKt.getRouteInfoEntityComparator
import kotlinx.coroutines.flow.FlowCollector
import messages.GrpcVehicleEntity
import messages.MediaConfig
import messages.Record4
import messages.RecordMessage
import messages.ServerInfo
import app.route.model.RouteSummary
import app.nexttime.NextTimeConstants.maxHour
import sorting.IndexedComparator

/**
 * Wraps downstream and stands between it and an upstream flow; caseIndex decides the meaning of
 * every value this instance receives.
 */
class MappingCollector(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int,
) : FlowCollector<Any?> {
    /**
     * Casts to generic lists check only that the value is a List, so an element of the wrong type
     * fails later, when a map or filter touches it.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // keep only entries shown by the compose navigator
                downstream.emit(
                    (value as List<NavBackStackEntry>).filter { it.destination.navigatorName == "composable" },
                )
            }
            1 -> {
                // A null Boolean becomes false, so downstream always receives a non-null flag.
                downstream.emit(value as Boolean? ?: false)
            }
            2 -> {
                // The mapped list is new, and each RecordMessage is converted independently in its
                // original order.
                downstream.emit((value as List<RecordMessage>).map(RecordMessage::convertToLocalType))
            }
            3 -> {
                downstream.emit((value as List<RecordMessage>).map(RecordMessage::convertToSearchEntity))
            }
            4 -> {
                // Cases 4 and 5 pass the same unconverted records and differ only in the filter
                // type that RoutesState carries.
                downstream.emit(RoutesState(RouteFilterType.All, value as List<RecordMessage>))
            }
            5 -> {
                downstream.emit(RoutesState(RouteFilterType.Selected, value as List<RecordMessage>))
            }
            6 -> {
                downstream.emit((value as List<Record4>).convertListVehicleInfoToTransportLocation())
            }
            7 -> {
                // The nullable cast lets a null vehicle pass through as null instead of throwing.
                downstream.emit((value as GrpcVehicleEntity?)?.convertToLocalType())
            }
            8 -> {
                // Drops stops whose transportType equals 200004 and keeps all others in order; an
                // empty list stays empty.
                downstream.emit((value as List<StopEntity>).filterNot { it.transportType == 200004 })
            }
            9 -> {
                downstream.emit((value as List<ServerInfo>).map(ServerInfo::convertAvmStopToStopInfo))
            }
            10 -> {
                // Identical to case 9.
                downstream.emit((value as List<ServerInfo>).map(ServerInfo::convertAvmStopToStopInfo))
            }
            11 -> {
                downstream.emit((value as List<MediaConfig>).map(MediaConfig::convertToLocalType))
            }
            12 -> {
                downstream.emit(
                    (value as List<RouteInfoEntity>).map {
                        // apply changes each entity in place and returns it, so the emitted list
                        // is new but its elements are the same objects the upstream holds. The
                        // metro fields therefore also change for anyone else keeping them. Cases
                        // 12 to 15 are identical.
                        it.apply {
                            isMetro = MetroLineType.checkRouteIdIsMetro(routeId = routeId)
                            metroLineType = MetroLineType.getTypeByRouteId(routeId = routeId)
                        }
                    },
                )
            }
            13 -> {
                downstream.emit(
                    (value as List<RouteInfoEntity>).map {
                        it.apply {
                            isMetro = MetroLineType.checkRouteIdIsMetro(routeId = routeId)
                            metroLineType = MetroLineType.getTypeByRouteId(routeId = routeId)
                        }
                    },
                )
            }
            14 -> {
                downstream.emit(
                    (value as List<RouteInfoEntity>).map {
                        it.apply {
                            isMetro = MetroLineType.checkRouteIdIsMetro(routeId = routeId)
                            metroLineType = MetroLineType.getTypeByRouteId(routeId = routeId)
                        }
                    },
                )
            }
            15 -> {
                downstream.emit(
                    (value as List<RouteInfoEntity>).map {
                        it.apply {
                            isMetro = MetroLineType.checkRouteIdIsMetro(routeId = routeId)
                            metroLineType = MetroLineType.getTypeByRouteId(routeId = routeId)
                        }
                    },
                )
            }
            16 -> {
                // The events are sorted by the comparator built with index 8. sortedWith returns a
                // new list and leaves the input untouched.
                // AvmScoreStopEvent, the element type, is nowhere in the tree and nothing sends this case.
                downstream.emit((value as Iterable<Any?>).sortedWith(IndexedComparator(8)))
            }
            17 -> {
                // An empty list gives false, and a non-empty one gives true.
                downstream.emit((value as List<Any>).isNotEmpty())
            }
            18 -> {
                // A type test rather than a cast, so null or any other state gives false without
                // throwing.
                downstream.emit(value is LoadingState.Loading)
            }
            19 -> {
                // For example, a route number "A12" becomes "a12" in the summary, while type and
                // trafficCategory are copied unchanged.
                downstream.emit((value as List<GrpcRouteInfo>).map { routeInfo ->
                    RouteSummary(
                        routeInfo.number.lowercase(),
                        routeInfo.type,
                        routeInfo.trafficCategory,
                    )
                })
            }
            20 -> {
                // NTi, the element type, is nowhere in the tree and nothing sends this case.
                downstream.emit((value as Iterable<Any?>).sortedWith(maxHour))
            }
            21 -> {
                downstream.emit((value as List<GrpcScoreboardRouteInfo>).map {
                    // Each scoreboard route becomes a TimetableRouteInfo that sets only
                    // scoreboardRouteInfo.
                    TimetableRouteInfo(
                        scoreboardRouteInfo = it.convertAvmScoreboard(),
                    )
                })
            }
            22 -> {
                // Forwards only true and silently drops false, so downstream sees an event only
                // when the flag is set. A null value fails the non-null cast.
                if (value as Boolean) downstream.emit(value)
            }
            23 -> {
                downstream.emit(
                    (value as List<RouteInfoEntity>).sortedWith(getRouteInfoEntityComparator())
                        .groupBy(RouteInfoEntity::type),
                )
            }
            24 -> {
                // The mirror of case 22: only false is forwarded, and true is dropped.
                if (!(value as Boolean)) downstream.emit(value)
            }
            25 -> {
                downstream.emit((value as List<RouteInfoEntity>).map {
                    // Every entity is marked as a favorite route when it becomes a search item.
                    SearchMapper.mapToSearchItem(favorite = it, isRouteFavorite = true)
                })
            }
            26 -> {
                // Cases 26 and 27 differ only in the boolean passed to mapToSearchItem, false here
                // and true below.
                downstream.emit((value as List<Place>).map { place ->
                    mapToSearchItem(place, false)
                })
            }
            27 -> {
                downstream.emit((value as List<Place>).map { place ->
                    mapToSearchItem(place, true)
                })
            }
            28 -> {
                downstream.emit(
                    SelectCityScheduleState.Success(value as ArrayList<PlaceViewEntity>),
                )
            }
            else -> {
                // Any caseIndex outside 0..28 lands here, so an unknown index never fails by
                // itself. It still needs a List of PlaceViewEntity, or the cast throws.
                downstream.emit(SelectCityScheduleState.Success(value as List<PlaceViewEntity>))
            }
        }
    }
}
