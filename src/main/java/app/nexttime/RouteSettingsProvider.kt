package app.nexttime

/**
 * The route-settings source RouteOptimizer is given (graph id 48, built as ScheduleStreamProvider).
 */
interface RouteSettingsProvider
