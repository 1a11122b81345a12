/*
 * Starts MainActivity under Robolectric through start(), which prepares App members and
 * animations, builds the activity and idles the looper once. The tests drive it through the bottom
 * navigation, the back dispatcher, drawer views, the lifecycle controller and the map object. They
 * read results from the fragment manager, where shownTabs keeps only visible fragments in the tab
 * container. Tests that wait on server answers poll against a wall-clock deadline and idle the
 * looper each round. Two tests end by calling resetTripChoices or closeBottomSheet.
 */
package by.syvetia.transport.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.utils.model.PathData
import by.syvetia.transport.utils.state.StateMachine
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * MainActivity as the launcher starts it: the map tab first, each tab button showing its fragment,
 * and a link opening what it names.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Must run before every build, since holdInfiniteAnimations only affects windows made after
     * it.
     */
    private fun prepare() {
        ensureAppMembers(ApplicationProvider.getApplicationContext())
        stubs.AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
    }

    private fun start(intent: Intent): FragmentActivity {
        prepare()
        // setup() drives the activity to resumed, and the idle then runs posts made during start.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun launchIntent(): Intent {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The !! fails the test if the package has no launch intent.
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** The names of the fragments shown in the tab container, in the order they were added. */
    private fun shownTabs(activity: FragmentActivity): List<String> =
        activity.supportFragmentManager.fragments
            .filter { it.id == R.id.main_layout_container && it.isVisible }
            .map { it.javaClass.simpleName }

    @Test
    fun opensOnTheMapTabExplainsTheLocationRequestAndEachTabButtonShowsItsFragment() {
        val activity = start(launchIntent())
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        assertEquals(R.id.navigation_map, navigation.selectedItemId)
        assertEquals(listOf("MapFragment"), shownTabs(activity))
        // the first start explains why it asks for the location
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("LocationExplanationDialog"))
        // Each pair switches tab by setting selectedItemId, as a tap would. The check uses last(),
        // the most recently added visible fragment in the container.
        for ((item, fragment) in listOf(
            R.id.navigation_route to "PathSearchFragment",
            R.id.navigation_schedule to "ScheduleTableFragment",
            R.id.navigation_favorites to "FavoritesHostFragment",
            R.id.navigation_map to "MapFragment",
        )) {
            navigation.selectedItemId = item
            // Fragment transactions are posted, so the looper has to run them before the check.
            ShadowLooper.idleMainLooper()
            assertEquals(fragment, shownTabs(activity).last())
        }
    }

    @Test
    fun pathLinkOpensTripPlanningWithItsPoints() {
        // An ACTION_VIEW intent with this link replaces the launcher intent; the next assertion
        // expects the route tab.
        val link = "https://transit-maps.example/maps?mode=2&lat=53.9&lng=27.56&p1=53.9%252C27.56&p2=53.85%252C27.6&f=1%252C3&t=10:15"
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        assertEquals(R.id.navigation_route, navigation.selectedItemId)
        // Picks the last PathSearchFragment whose LOAD_PATH argument is true, so a route fragment
        // created without the link does not match.
        val arguments: Bundle = activity.supportFragmentManager.fragments
            .last { it.javaClass.simpleName == "PathSearchFragment" && it.arguments?.getBoolean("LOAD_PATH") == true }
            .requireArguments()
        // getParcelable with only a key is deprecated on newer APIs; the warning is suppressed for
        // this call.
        @Suppress("DEPRECATION")
        val pathData = arguments.getParcelable<PathData>("PATH_DATA")
        assertNotNull(pathData)
        // Traced values: the first part of p1 gives the start latitude 53.9, the second part of p2
        // gives the end longitude 27.6, f gives [1, 3], and t stays the text 10:15.
        assertEquals(53.9, pathData!!.startPoint!!.lat, 0.0)
        assertEquals(27.6, pathData.endPoint!!.lon, 0.0)
        assertEquals(listOf(1, 3), pathData.transportList)
        assertEquals("10:15", pathData.time)
        // resetTripChoices is given the planner the link filled in, before the test ends.
        resetTripChoices(linkedTripPlanner(activity))
    }

    @Test
    fun theLastTabOpensAgainBackReturnsToTheMapAndTheNetworkReceiverIsRegisteredAgainOnResume() {
        prepare()
        // Stored before the activity starts, so MainActivity opens on the schedule tab rather than
        // the map.
        App.instance.preferences.putString("LAST_OPENED_NAVIGATION", "ScheduleTableFragment")
        val controller = Robolectric.buildActivity(MainActivity::class.java, launchIntent()).setup()
        val activity = controller.get()
        ShadowLooper.idleMainLooper()
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        assertEquals(R.id.navigation_schedule, navigation.selectedItemId)
        assertEquals("ScheduleTableFragment", shownTabs(activity).last())

        // Back from the schedule tab goes to the map, after which the container shows only
        // MapFragment.
        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("MapFragment"), shownTabs(activity))

        // the bottom navigation has been laid out: each resume registers the receiver again
        controller.pause()
        // isRegistered follows the lifecycle: false after pause, true again after resume.
        assertFalse(App.instance.networkReceiver.isRegistered)
        controller.resume()
        assertTrue(App.instance.networkReceiver.isRegistered)
    }

    @Test
    fun drawerItemsOpenTheDevelopersMessageAndTheFeedbackForm() {
        val activity = start(launchIntent()) as MainActivity
        // The developers' message replaces the tab content and hides the bottom navigation.
        activity.findViewById<View>(R.id.dev_message)!!.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals("DevelopersMessageFragment", shownTabs(activity).last())
        assertEquals(View.GONE, activity.mainBinding.content.bottomNavigation.visibility)

        activity.findViewById<View>(R.id.nav_review)!!.performClick()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        // nextStartedActivity takes the recorded start; the feedback entry opens an activity
        // rather than a fragment.
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLongPressOnTheMapShowsTheAddressOfThePoint() {
        val activity = start(launchIntent()) as MainActivity
        // next to the stand-in city's address "Lesnaya 1"
        activity.mapFragment.map.googleMap.longClickMap(LatLng(53.4904, 26.9849))
        // Up to 10 s of wall time, idling the looper each round, because the address fragment
        // appears only after the lookup answers.
        val deadline = System.currentTimeMillis() + 10000
        while (activity.supportFragmentManager.findFragmentByTag("AddressInfoFragment") == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("AddressInfoFragment")!!
        // Uses contains rather than equals, so the address text may hold more than the expected
        // part.
        assertTrue(dialog.requireArguments().getString("ADDRESS_STRING")!!.contains("Lesnaya 1"))
        // StateMachine's state is global; after the long press its name must be AddressState.
        assertEquals("AddressState", StateMachine.getState().name)
        activity.closeBottomSheet()
    }

    @Test
    fun atTheClusterZoomTheServersVehicleClustersAppearOnTheMap() {
        val activity = start(launchIntent()) as MainActivity
        val map = activity.mapFragment.map.googleMap
        // over the stand-in city, between the cluster zoom and the vehicles' own zoom
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(53.5, 27.0), 11f))
        // the clusters' timer asks the server every 10 s
        val deadline = System.currentTimeMillis() + 25000
        // A 25 s limit allows at least two 10 s timer rounds, and the loop ends as soon as one
        // marker carries the cluster tag.
        while (map.markers.toList().none { it.tag == "CLUSTER_ICON_TAG" } && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // toList copies the markers before the search; the test fails if no cluster marker
        // appeared before the deadline.
        assertTrue(map.markers.toList().any { it.tag == "CLUSTER_ICON_TAG" })
    }
}
