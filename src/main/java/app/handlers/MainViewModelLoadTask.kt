/*
 * Looks up a stop by id and, if found, makes it MainActivity's shared end point. It then loads the
 * via point from PreferencesHelper, selects the route tab and opens path search.
 */
package app.handlers

import by.syvetia.transport.presentation.ui.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.di2.R
import v5.PreferencesHelper
import app.favorite.model.NamedPoint

internal suspend fun MainViewModelLoadTask(activity: MainActivity, routeId: Long) {
    val mainVm = activity.mainViewModel
    val route = mainVm.stopsRepository.findById(routeId)
    // An unknown id leaves the end point, via point and tab unchanged.
    if (route != null) {
        // The point is built with id 0 and type 1 from the stop's coordinates and name.
        MainActivity.endPoint = NamedPoint(
            id = 0L,
            lat = route.latitude,
            lon = route.longitude,
            name = route.name,
            type = 1
        )
        MainActivity.viaPoint = PreferencesHelper.load()
        (activity.mainBinding.content
            .bottomNavigation as BottomNavigationView).setSelectedItemId(R.id.navigation_route)
        activity.openPathSearch()
    }
}
