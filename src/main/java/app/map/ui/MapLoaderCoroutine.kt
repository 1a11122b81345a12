package app.map.ui

class MapLoaderCoroutine(private val owner: MapFragment) {
    suspend fun run() {
        // This bare reference only touches the companion value and discards it.
        MapFragment.DEFAULT_VALUE
        // The location provider's first fix moves the camera from the pre-positioned city to the
        // user, as the first launch's region does.
        owner.run {
            showRegion()
        }
    }
}
