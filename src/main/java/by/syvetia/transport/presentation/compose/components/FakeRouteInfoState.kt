package by.syvetia.transport.presentation.compose.components

import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.RouteInfoState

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
