package by.syvetia.transport.presentation.viewmodel

/**
 * What RouteInfoViewModel sends its screen on `events`: a bare signal (RouteInfoEmitJob emits Unit
 * when the route info is closed).
 */
typealias RouteInfoEvent = Unit
