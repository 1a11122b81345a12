/*
 * Drives the full stop screen under Robolectric in two ways. The first starts TimetableActivity
 * with an intent and reads the texts of its composition. The second hosts RWStopInfoScreen in a
 * bare Hilt activity and reads the view model it shares with that screen. Both paths poll: they
 * idle the main looper and repeat the check until data loaded on other threads shows up, since one
 * idle is not enough. screen() finds the Compose host under the decor view and forces a layout
 * before each read, so texts() sees the current nodes. The system property the first test sets is
 * cleared after every test.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.viewmodel.FavoriteStopsDialog
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.screens.routeInfo.waitFor
import by.syvetia.transport.presentation.ui.TimetableActivity
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.After
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel
import by.syvetia.transport.utils.types.TrainTypes
import favorite.state.TimetableState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AvmMobileStandIn

/**
 * A stop's full screen. An ordinary stop's (TimetableActivity, TIMETABLE_TYPE 1) lists its
 * routes and its star stores the stop as a favourite; a railway stop's lists its trains, and the
 * train-type filter narrows the list.
 */
@RunWith(RobolectricTestRunner::class)
class StopInfoFullScreenTest {

    /**
     * An empty subclass of the Hilt-generated base, so Robolectric can build a Hilt-injected
     * activity whose content the test sets itself.
     */
    class Host : Hilt_TimetableActivity()

    /**
     * Merges the route numbers of the arrival and departure lists into a set, so order and
     * duplicates do not matter. It is null while trainTypes holds any state other than
     * TimetableState.
     */
    private fun shown(model: TimetableRWViewModel): Set<String>? = (model.trainTypes.value as? TimetableState)
        ?.let { (it.arrivalList + it.departureList).map { item -> item.routeInfo.number }.toSet() }

    /**
     * Overloads the imported lambda waitFor. It polls up to 200 times with a 50 ms pause, about 10
     * s, and idles the main looper each round so posted updates land. It returns as soon as the
     * set matches exactly; otherwise assertEquals fails with the last set seen. An exact match
     * means extra numbers also fail: {6501, 6503} does not satisfy a wait for {6503}.
     */
    private fun waitFor(model: TimetableRWViewModel, numbers: Set<String>) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown(model) == numbers) return
            Thread.sleep(50)
        }
        assertEquals(numbers, shown(model))
    }

    @After
    fun clock() {
        // Runs after every test, including the one that never set the property; clearing an absent
        // key does nothing.
        System.clearProperty("standin.clock")
    }

    /** The activity's composition, laid out as it stands (Robolectric draws no frames, where Compose lays out changed nodes). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun screen(activity: ComponentActivity): SemanticsNode {
        // Searches depth-first from the given view for the first view that is a ViewRootForTest,
        // and gives null if no branch has one.
        fun root(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }
        // The !! fails the test at once if no Compose host is attached yet. The unmerged tree
        // keeps each Text node separate, so a route number is its own entry rather than merged
        // into its row.
        return root(activity.window.decorView)!!.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Flattens the tree depth-first, a node's texts before its children's; a node with no Text
     * property adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun anOrdinaryStopShowsItsRoutesAndItsStarStoresTheStop() {
        // Set before anything else in the test starts; clock() clears it afterwards.
        System.setProperty("standin.clock", "2026-12-14T10:00")
        AvmMobileStandIn.ensureStarted()
        // Must come before the activity is built, because it only affects windows made after the
        // call.
        holdInfiniteAnimations()
        val app = ApplicationProvider.getApplicationContext<App>()
        // The extras name the stop by id, name and type; per the class comment, TIMETABLE_TYPE 1
        // selects the ordinary stop.
        val intent = Intent(app, TimetableActivity::class.java).putExtra("TIMETABLE_TYPE", 1)
            .putExtra("STOP_ID", 101L).putExtra("STOP_N", "Lesnaya 1").putExtra("STOP_TYPE", 200001)
        val activity = Robolectric.buildActivity(TimetableActivity::class.java, intent).setup().get()
        // the stand-in's routes through Lesnaya 1
        waitFor { texts(screen(activity)).containsAll(listOf("Lesnaya 1", "1", "7", "12")) }

        // This is the repository fetched from the app's Hilt graph, so the waits below check what
        // is stored rather than how the star looks.
        val favorites = AppComponent.favoriteStopsRepository(EntryPoints.get(app, AppComponent::class.java))
        // screen() is called again for each click, so the click searches nodes laid out after the
        // latest state change.
        clickText(screen(activity), app.getString(R.string.add_to_favorite))
        // checkFavorite suspends, so runBlocking waits on it in each poll; the wait ends once stop
        // 101 is stored.
        waitFor { runBlocking { favorites.checkFavorite(101) } }
        // then the dialog that gives the new favourite its label
        waitFor { activity.supportFragmentManager.findFragmentByTag("SET_LABEL_DIALOG") is FavoriteStopsDialog }

        // the star again: the stop is a favourite no more
        clickText(screen(activity), app.getString(R.string.favorites))
        // The second click looks for the favorites string, not add_to_favorite, and the wait ends
        // once stop 101 is no longer stored.
        waitFor { runBlocking { !favorites.checkFavorite(101) } }
    }

    @Test
    fun theTrainTypeFilterNarrowsTheList() {
        AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        // Host is built without extras; the screen gets its stop from the bundle passed below
        // instead.
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        // Taken from the activity's store before setContent, so the test and the screen share one
        // instance and the test reads its state directly.
        val model = ViewModelProvider(activity)[TimetableRWViewModel::class.java]
        activity.setContent {
            TransportTheme(darkTheme = false) {
                // The bundle's values are passed as they stand; onBack does nothing because the
                // test never goes back.
                RWStopInfoScreen(StaticStopInfoBundle(141, 3, "ст. Lesnaya 1", false), onBack = {}, model = model)
            }
        }
        // the city line 6501 and the regional business train 6503 leave from this station
        waitFor(model, setOf("6501", "6503"))

        // the city lines' chip of the filter (RWFilter hands its train type to changeFilter)
        model.changeFilter(TrainTypes.CITY_LINE_TYPE)
        // After the city lines' type is passed to changeFilter, only 6503 may remain; the
        // exact-set wait fails if 6501 is still listed.
        waitFor(model, setOf("6503"))
    }
}
