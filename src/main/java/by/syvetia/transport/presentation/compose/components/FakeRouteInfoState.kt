package by.syvetia.transport.presentation.compose.components

import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.RouteInfoState
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState

/** The route-info previews' state: a favourite two-way route with every equipment label on. */
val fakeRouteInfoState = RouteInfoState(
    isFavorite = true,
    isShowTPay = true,
    isShowTrafficCategory = true,
    isKneeling = true,
    isLowFloor = true,
    isWheelchairsPlace = true,
    isRamp = true,
    fromStop = "Уручье",
    toStop = "Малиновка",
    direction = Direction.Forward,
)

/** The route-info previews' route: bus 100 shown as a bottom sheet (not opened from the schedule). */
val fakeTransportLocationState = TransportLocationState(
    type = 0,
    route = "100",
    routeId = 1L,
    equipment = 0,
    isMetro = false,
    metroToStop = "",
    metroLineId = MetroLineType.RED,
    trafficCategory = 0,
    routeCategory = 0,
    isPaymentSystem = false,
    vehicleId = 0L,
    isOpenFromSchedule = false,
    destination = "Малиновка",
    direction = Direction.Forward,
)
