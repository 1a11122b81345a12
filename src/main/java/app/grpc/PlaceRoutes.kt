package app.grpc

import by.syvetia.transport.data.grpc.response.TimetableRouteInfo

/** The routes of a stop's scoreboard as GrpcClient.getPlaceRoutes hands them to the timetable. */
data class PlaceRoutes(val routes: List<TimetableRouteInfo>)
