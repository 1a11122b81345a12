/*
 * Turns a location fix into a start point titled with the "my location" label and stores it in the
 * shared reference, so the caller sees the new start.
 */
package app.map.ui

import by.syvetia.transport.data.utils.Location
import kotlin.jvm.internal.Ref
import app.di2.R
import app.favorite.model.NamedPoint

class LocationUpdateCoroutine(
  private val fragment: RoutePathFragment,
  private val startPoint: Ref.ObjectRef<NamedPoint>,
) {
  operator fun invoke(location: Location) {
    startPoint.element =
      NamedPoint(
        latitude = location.latitude,
        longitude = location.longitude,
        title = fragment.getString(R.string.my_location_label),
      )
    // The search always runs forward from this start, then the path reloads.
    fragment.pathViewModel.launchRouteSearch(
      actualSource = startPoint.element,
      ctx = fragment.requireContext(),
      isReverseRoutePath = false,
    )
    fragment.pathViewModel.loadPath(fragment.requireContext())
  }
}
