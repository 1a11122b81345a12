package by.syvetia.transport.data.grpc.entities

/** One itinerary GetOptimumRoutes streams: its legs in travel order. */
data class GrpcOptimumRoute(val elements: List<GrpcOptimumRouteElement>)
