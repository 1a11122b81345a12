package app.flows

/** Which routes a routes state holds: all of the region's or the selected ones (RoutesState). */
enum class RouteFilterType { All, Selected }
