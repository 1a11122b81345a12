package app.nexttime

/**
 * The trip-planning state holder PathViewModel is given (graph id 52, built as RouteOptimizer).
 */
interface PathPointsHolder
