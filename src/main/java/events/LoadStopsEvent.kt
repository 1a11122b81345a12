package events

/**
 * Posted on the default EventBus when the stops are to be loaded; MainActivity subscribes to it.
 */
class LoadStopsEvent
