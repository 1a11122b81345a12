package by.syvetia.transport.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.utils.model.PathData
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * MainActivity as the launcher starts it: the map tab first, each tab button showing its fragment,
 * and a link opening what it names.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun start(intent: Intent): FragmentActivity {
        ensureAppMembers(ApplicationProvider.getApplicationContext())
        stubs.AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun launchIntent(): Intent {
        val app = ApplicationProvider.getApplicationContext<App>()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** The names of the fragments shown in the tab container, in the order they were added. */
    private fun shownTabs(activity: FragmentActivity): List<String> =
        activity.supportFragmentManager.fragments
            .filter { it.id == R.id.main_layout_container && it.isVisible }
            .map { it.javaClass.simpleName }

    @Test
    fun opensOnTheMapTabAndEachTabButtonShowsItsFragment() {
        val activity = start(launchIntent())
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        assertEquals(R.id.navigation_map, navigation.selectedItemId)
        assertEquals(listOf("MapFragment"), shownTabs(activity))
        for ((item, fragment) in listOf(
            R.id.navigation_route to "PathSearchFragment",
            R.id.navigation_schedule to "ScheduleTableFragment",
            R.id.navigation_favorites to "FavoritesHostFragment",
            R.id.navigation_map to "MapFragment",
        )) {
            navigation.selectedItemId = item
            ShadowLooper.idleMainLooper()
            assertEquals(fragment, shownTabs(activity).last())
        }
    }

    @Test
    fun pathLinkOpensTripPlanningWithItsPoints() {
        val link = "https://transit-maps.example/maps?mode=2&lat=53.9&lng=27.56&p1=53.9%252C27.56&p2=53.85%252C27.6&f=1%252C3&t=10:15"
        val activity = start(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        assertEquals(R.id.navigation_route, navigation.selectedItemId)
        val arguments: Bundle = activity.supportFragmentManager.fragments
            .last { it.javaClass.simpleName == "PathSearchFragment" && it.arguments?.getBoolean("LOAD_PATH") == true }
            .requireArguments()
        @Suppress("DEPRECATION")
        val pathData = arguments.getParcelable<PathData>("PATH_DATA")
        assertNotNull(pathData)
        assertEquals(53.9, pathData!!.startPoint!!.lat, 0.0)
        assertEquals(27.6, pathData.endPoint!!.lon, 0.0)
        assertEquals(listOf(1, 3), pathData.transportList)
        assertEquals("10:15", pathData.time)
    }
}
