package app.map.delegate

/**
 * The maps service behind the map screen, which MapFragment holds as mapDelegate; nothing calls
 * into it.
 */
interface MapDelegate
