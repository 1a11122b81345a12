/*
 * Feeds the location manager's location stream to a PathLoader for the given path id.
 */
package app.map.ui

class PathLoadingCoroutine(private val fragment: RoutePathFragment, private val pathId: String?) {
  suspend fun invoke() {
    wa.b0_2.J(
      fragment.pathViewModel.locationManager.locations(),
      PathLoader(fragment, pathId),
    )
  }
}
