package app.map.ui

class MapLoaderCoroutine(private val owner: MapFragment) {
    suspend fun run() {
        // This bare reference only touches the companion value and discards it.
        MapFragment.DEFAULT_VALUE
        // The provider's result is handed on together with a details builder bound to this
        // fragment.
        owner.run {
            wa.b0_2.J(
                this.getMainViewModel().provider.provide(),
                DetailsBuilder(
                    this
                ))
        }
    }
}
