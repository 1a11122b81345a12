/*
 * Passes the main view model's observed data source, with a ProfileBuilder for this fragment, to
 * wa.b0_2.J.
 */
package app.map.ui

class SettingsCollector(
    private val fragment: MapFragment,
) {
    suspend fun collect() {
        val i = MapFragment.DEFAULT_VALUE
        wa.b0_2.J(fragment.getMainViewModel().dataSource.observe(), ProfileBuilder(fragment, null))
    }
}
