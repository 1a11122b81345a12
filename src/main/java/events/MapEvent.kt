package events

import maps.MapHandle

/**
 * Posted on the default EventBus when the map is ready (type 1, with the map); any other type drops
 * the map the listeners hold.
 */
class MapEvent(@JvmField val handle: MapHandle?, @JvmField val type: Int)
