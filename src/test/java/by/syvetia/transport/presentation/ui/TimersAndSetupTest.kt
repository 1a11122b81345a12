/*
 * Runs MainActivity with its real timers and checks three things that depend on time or lifecycle:
 * the favourites tab refreshing its arrivals, the time-in-app counter ticking once per period
 * across a recreate, and the notification permission being requested again after a decline.
 * Background work runs on real threads, so waitFor polls a condition with real sleeps and looper
 * idles until a deadline. Each test clears the activity's ViewModelStore at its end so the view
 * models' timers stop before the next test.
 */
package by.syvetia.transport.presentation.ui

import android.content.pm.PackageManager
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.data.FavoriteStopsDatabase
import app.di2.AppComponent
import app.presentation.coroutines.loadStopsSuspend
import app.repository.RouteRepositoryBundle
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2
import by.syvetia.transport.utils.timetable.getTime
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The favourites tab's arrivals timer, the time-in-app like tracker at the
 * start, and the notification permission asked again after a decline.
 */
@RunWith(RobolectricTestRunner::class)
class TimersAndSetupTest {

    private fun start(): ActivityController<MainActivity> {
        ensureAppMembers(ApplicationProvider.getApplicationContext())
        stubs.AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        ShadowLooper.idleMainLooper()
        return controller
    }

    private fun waitFor(what: String, seconds: Int, condition: () -> Boolean) {
        // The deadline is in wall-clock milliseconds: 20 seconds puts it 20000 ms after now.
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            // Checked before sleeping, so a condition that never holds fails with the named wait
            // instead of hanging.
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
            // Idling after each sleep delivers the results that background threads posted to the
            // main looper.
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun theFavouritesTabRefreshesItsArrivalsAfterTheTimerPeriod() {
        // The clock value at which the arrivals are first computed; it is moved five minutes on
        // below.
        System.setProperty("standin.clock", "2026-12-14T10:00")
        val controller = start()
        try {
            val activity = controller.get()
            val graph = EntryPoints.get(activity.application, AppComponent::class.java)
            // Reaches the Room database under the DAO through casts to the concrete types, so the
            // rows below go in as plain SQL.
            val db = ((graph.favoriteStopsDaoProvider.get() as RouteRepositoryBundle).routeDao as FavoriteStopsDatabase)
                .database.openHelper.writableDatabase
            // Stop 101 and three routes are written before the tab opens, so the favourite added
            // later can refer to them.
            db.execSQL("INSERT INTO stops (stopId, stop_name, stop_name_national, stop_name_en, latitude, longitude, type, address, placeId) VALUES (101, 'Lesnaya 1', 'Lesnaya 1', 'Lesnaya 1', 53.5, 27.012, 1, '', 1)")
            for ((route, number, type) in listOf(Triple(1001, "1", 0), Triple(1002, "12", 0), Triple(3001, "7", 2))) {
                db.execSQL("INSERT INTO routes (routeId, number, start_stop, finish_stop, start_stop_en, finish_stop_en, start_stop_national, finish_stop_national, type, placeId, traffic_category, route_category) VALUES (?, ?, 'A', 'B', 'A', 'B', 'A', 'B', ?, '[1]', 0, 0)", arrayOf(route, number, type))
            }
            activity.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId = R.id.navigation_favorites
            ShadowLooper.idleMainLooper()
            val viewModel = ViewModelProvider(activity)[FavoriteStopsViewModelV2::class.java]
            // the stop with all the routes the server shows at it, so no sync changes the table later
            runBlocking {
                viewModel.favoriteStopUseCase.addFavorite(101, "")
                viewModel.favoriteStopUseCase.updateStopRoutes(101, listOf(1001, 1002, 3001), emptyList())
            }
            // All three routes must have arrivals before the first time is read, otherwise atTen
            // could come from a route with nothing loaded.
            waitFor("the routes' arrivals", 20) { viewModel.routesByStop[101]?.size == 3 && viewModel.routesByStop[101]!!.all { it.infoList.isNotEmpty() } }
            val route = viewModel.routesByStop[101]!!.single { it.routeId == 1001L }
            // route.firstTime is a state that the refresh later writes, and atTen is its value at
            // the first clock.
            val atTen = route.firstTime.value

            System.setProperty("standin.clock", "2026-12-14T10:05")
            // Asks the server directly, at the new clock, for what the refresh should show.
            val server = runBlocking { loadStopsSuspend(AppComponent.grpcClient(graph), 101) }
            val atFivePast = getTime(server.single { it.routeId == 1001L }.infoM).first
            // If both clock values gave the same first time, the wait below would pass without any
            // refresh, so that case fails here.
            assertNotEquals(atTen, atFivePast)
            // the timer's period (its delay runs on the IO dispatcher, in real time)
            ShadowLooper.idleMainLooper(35, TimeUnit.SECONDS)
            // The same route object is polled, so the refresh must update that object's state
            // rather than only replace the list; 50 seconds covers the real-time delay.
            waitFor("the refreshed arrivals", 50) { route.firstTime.value == atFivePast }
        } finally {
            System.clearProperty("standin.clock")
            controller.get().viewModelStore.clear() // stops the view models' timers
        }
    }

    @Test
    fun theLikeTrackerCountsOncePerTickAfterTheStart() {
        var controller = start()
        try {
            // The lambda reads the var controller on every call, so after recreate it reads the
            // new activity's view model.
            val counter = { controller.get().timeInAppViewModel.timeInAppManager.preferencesManager.getLong("COUNT_MINUTES_IN_APP_KEY") }
            // A count above 0 means the first tick has stored its minutes.
            waitFor("the first tick", 10) { counter() > 0 }
            // the activity made again (its view model stays): its start leaves the running tracker
            // alone, whose next tick is 30 s away
            controller = controller.recreate()
            // One real second is far less than the 30 s to the next tick, so the counter can
            // change only if the recreated activity started a second tracker.
            Thread.sleep(1000)
            ShadowLooper.idleMainLooper()
            // 30 is the count after a single tick; a tracker restarted by the new activity would
            // have added to it.
            assertEquals(30L, counter())
        } finally {
            controller.get().viewModelStore.clear()
        }
    }

    @Test
    fun aDeclinedNotificationPermissionIsAskedAgainWhenTheAppIsBackAndNotOnceGranted() {
        val controller = start()
        val activity = controller.get()
        val permission = "android.permission.POST_NOTIFICATIONS"
        // The request launched during setup, whose requestCode is needed to answer it.
        val first = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(permission), first.requestedPermissions.toList())
        // The answer goes straight to the activity's callback, which is how the decline reaches
        // the app here.
        activity.onRequestPermissionsResult(first.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_DENIED))
        ShadowLooper.idleMainLooper()

        // the app leaves and comes back (restart() runs onRestart and onStart): the declined
        // request is made again
        controller.pause().stop().restart().resume()
        ShadowLooper.idleMainLooper()
        val second = shadowOf(activity).lastRequestedPermission
        // Identity, not equality: a new request object shows that a new request was made.
        assertTrue(second !== first)
        // Granted in the shadow application as well as in the callback, so later permission checks
        // see it granted.
        shadowOf(activity.application).grantPermissions(permission)
        activity.onRequestPermissionsResult(second.requestCode, arrayOf(permission), intArrayOf(PackageManager.PERMISSION_GRANTED))
        ShadowLooper.idleMainLooper()

        // granted: not asked again (the launcher answers a granted permission itself, with no
        // request to the system, so the re-ask flag the app sets as it leaves tells too)
        controller.pause().stop()
        // Checked between stop and restart, the point at which the app would have set the flag as
        // it left.
        assertFalse(App.instance.notificationRequestPending)
        controller.restart().resume()
        ShadowLooper.idleMainLooper()
        // The same object as before shows that no request was made on this return.
        assertSame(second, shadowOf(activity).lastRequestedPermission)
        activity.viewModelStore.clear()
    }
}
