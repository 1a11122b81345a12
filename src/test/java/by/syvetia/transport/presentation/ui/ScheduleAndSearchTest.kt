/*
 * Drives the schedule tab and its search through Compose semantics only. Clicks call OnClick
 * actions, text goes in through SetText, and checks read every Text value in the tree.
 * startSchedule opens MainActivity from the launch intent, syncs the places and place 1's routes,
 * makes place 1 current and selects the schedule tab. awaitTexts is the one wait: it runs the
 * looper, lays out the composition and reads its texts again until a predicate holds. The
 * city-picker test builds the picker from the intent the tab started and calls its click and
 * finish handlers directly.
 */
package by.syvetia.transport.presentation.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.di2.AppComponent
import app.handlers.SelectCityClickHandler
import app.handlers.SelectCityFinisher
import app.nexttime.ProviderHolder
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.clickDescription
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.EntryPoints
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The schedule tab and its search from the launcher, in the stand-in city's Lesnogorsk (buses 1 and
 * 12, trolleybuses 3 and 5, tram 7) and Zarechye (bus 101э): a type switch lists that type's routes,
 * a filter sheet's row opens its list, a city chosen in the tab's picker gets its routes, and the
 * search lists what it finds and, for a blank field, what was picked before.
 *
 * Robolectric draws no frame, and Compose lays out changed content when the window draws (it only
 * invalidates), so [settle] lays the composition out as a drawn frame would.
 */
@RunWith(RobolectricTestRunner::class)
class ScheduleAndSearchTest {
    /**
     * A getter, so each access asks ApplicationProvider again and gets the App of the test that is
     * running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** MainActivity on the schedule tab, Lesnogorsk's routes stored and Lesnogorsk current. */
    private fun startSchedule(): MainActivity {
        ensureAppMembers(app)
        stubs.AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        ShadowLooper.idleMainLooper()
        runBlocking {
            // Both syncs finish inside runBlocking before the current place is stored and the tab
            // is selected.
            main.placesViewModel.placesUseCase.syncPlaces()
            (EntryPoints.get(app, AppComponent::class.java).providerHolderProvider.get() as ProviderHolder).provider.syncRoutes(1L)
        }
        // putLong takes the value first and the key second, so place 1 is stored as current.
        main.placesViewModel.placesUseCase.preferences.store.putLong(1L, "CURRENT_PLACE_ID_KEY")
        main.findViewById<BottomNavigationView>(R.id.navigation_view)!!.selectedItemId = R.id.navigation_schedule
        // Texts are compared whole, as list items, so "12" matches only a text that is exactly 12,
        // never 112.
        awaitTexts(main.scheduleFragment.requireView()) { "12" in it }
        return main
    }

    @Test
    fun aTypeSwitchListsThatTypesRoutes() {
        val schedule = startSchedule().scheduleFragment.requireView()
        clickDescription(root(schedule), "trolleybus")
        val trolleybuses = awaitTexts(schedule) { "5" in it }
        // The message is the list of texts, so a failure shows what the screen listed.
        assertTrue(trolleybuses.toString(), "3" in trolleybuses && "12" !in trolleybuses)
        clickDescription(root(schedule), "bus")
        awaitTexts(schedule) { "12" in it }
    }

    @Test
    fun aFilterSheetsRowOpensItsList() {
        val main = startSchedule()
        // The filter's icon button has no label, so it is found as the first clickable node with
        // no text and no description under it; the !! fails if there is none.
        click(firstUntitledClickable(root(main.scheduleFragment.requireView()))!!)
        // A lambda so each poll looks up the fragment again. It is added only after the click, and
        // the cast gives null while it is missing.
        val dialog = { main.scheduleFragment.childFragmentManager.findFragmentByTag("ScheduleFilterDialog") as DialogFragment? }
        // The view lambda gives null until the dialog has a window, and awaitTexts reads that as
        // an empty list and keeps polling.
        awaitTexts({ dialog()?.dialog?.window?.decorView }) { app.getString(R.string.type_transport) in it }
        clickText(root(dialog()!!.requireDialog().window!!.decorView), app.getString(R.string.type_transport))
        // the transport types' list (its title and a row a type) in the sheet still shown
        val sheet = awaitTexts({ dialog()?.dialog?.window?.decorView }) { app.getString(R.string.type_routes) !in it }
        // One second of looper time lets a dismissal run if the click started one, so the next
        // check would catch a sheet that closes itself.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue("the sheet closed", dialog()?.dialog?.isShowing == true)
        assertTrue(sheet.toString(), app.getString(R.string.type_transport) in sheet && sheet.size > 2)
        dialog()!!.dismiss()
        // Dismissing and idling here means no dialog is left open when the next test starts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    @Test
    fun aCityChosenInTheTabsPickerGetsItsRoutes() {
        val main = startSchedule()
        val schedule = main.scheduleFragment.requireView()
        clickText(root(schedule), "Lesnogorsk")
        ShadowLooper.idleMainLooper()
        // Robolectric records the started intent instead of opening the activity, so the picker is
        // built from that recorded intent by hand.
        val picker = Robolectric.buildActivity(SelectCityActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        val list = { (picker.viewModel.visibleCityState.value as? SelectCityScheduleState.Success)?.list.orEmpty() }
        // awaitTexts is used only as a poll here: the predicate ignores the texts and waits until
        // the picker's state lists three cities.
        awaitTexts(schedule) { list().size == 3 }
        SelectCityClickHandler(picker, 0).invoke(list().single { it.nameEn == "Zarechye" })
        // The click must mark only the city with id 2 as selected before the picker finishes.
        awaitTexts(schedule) { list().singleOrNull { it.isSelect }?.id == 2L }
        SelectCityFinisher(picker).invoke()

        // The schedule must switch to the chosen city and list its route 101э.
        awaitTexts(schedule) { "101э" in it }
    }

    @Test
    fun theSearchListsWhatItFindsAndABlankFieldThePickedOnes() {
        val main = startSchedule()
        val schedule = main.scheduleFragment.requireView()
        val navigation = main.findViewById<BottomNavigationView>(R.id.navigation_view)!!
        // The search field is the only node matched by having an EditableText property.
        val field = { node: SemanticsNode -> node.config.getOrNull(SemanticsProperties.EditableText) != null }
        // The search counts as open when some text starts with the region-search label and the
        // "Schedule for" heading is gone.
        val inSearch = { texts: List<String> -> texts.any { it.startsWith(app.getString(R.string.search_by_region)) } && "Schedule for" !in texts }
        click(find(root(schedule), field)!!)
        awaitTexts(schedule, inSearch)
        // Finds the field again on each call, because the tree is rebuilt as the screen changes;
        // the !! fails if the field is gone.
        val setText = { text: String -> find(root(schedule), field)!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }

        // the route 12 found and picked: its card opens
        setText("12")
        awaitTexts(schedule) { "12" in it }
        clickText(root(schedule), "12")
        // Picking a result must leave the search, which means the route's card has opened.
        awaitTexts(schedule) { !inSearch(it) }

        // back on the tab, the search again: the cleared field lists the picked route
        navigation.selectedItemId = R.id.navigation_map
        ShadowLooper.idleMainLooper()
        // Switching to the map and back brings the tab to its plain schedule before the search is
        // opened again.
        navigation.selectedItemId = R.id.navigation_schedule
        awaitTexts(schedule) { "Schedule for" in it }
        click(find(root(schedule), field)!!)
        awaitTexts(schedule, inSearch)
        setText("")
        // With a blank field, the search must list route 12 because it was picked earlier in this
        // test.
        awaitTexts(schedule) { inSearch(it) && "12" in it }
    }

    /**
     * Unlike awaitTexts, this does not lay out first, so it reads the tree as of the last layout.
     */
    private fun root(view: View): SemanticsNode = composeView(view)!!.semanticsOwner.unmergedRootSemanticsNode

    /**
     * Searches the view tree depth-first and returns the first ViewRootForTest, or null when there
     * is none.
     */
    private fun composeView(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeView(group.getChildAt(it)) } }

    /**
     * Collects Text values depth-first, a parent before its children, so the list follows the
     * order of the tree.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Checks a node before its children and returns the first match in that order.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(node)) node else node.children.firstNotNullOfOrNull { find(it, match) }

    /** The first clickable node with no text or description in it (an icon button such as the filter's). */
    private fun firstUntitledClickable(node: SemanticsNode): SemanticsNode? = find(node) {
        // A node passes only if it is clickable, holds no text in its whole subtree and has no
        // content description anywhere under it.
        it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it).isEmpty() &&
            find(it) { inner -> inner.config.getOrNull(SemanticsProperties.ContentDescription) != null } == null
    }

    private fun click(node: SemanticsNode) {
        // Throws if the node's OnClick action has no lambda.
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun awaitTexts(view: View, done: (List<String>) -> Boolean) = awaitTexts({ view }, done)

    /**
     * Runs the main looper (the database and the server answer on other threads) and lays the
     * composition under [view] out, until its texts pass [done] (10 s at most); returns them.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun awaitTexts(view: () -> View?, done: (List<String>) -> Boolean): List<String> {
        // Uses a 10-second wall-clock deadline, because the database and the server answer on
        // other threads.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // Each pass advances the looper by 100 ms, so delayed callbacks due in that time run
            // before the texts are read.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            // A missing view or a missing Compose host gives an empty list instead of an error, so
            // a dialog that is not shown yet just keeps the loop going.
            val texts = view()?.let { composeView(it) }?.let { it.measureAndLayoutForTest(); texts(it.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            if (done(texts)) return texts
            // The failure message includes the last texts read, to show what the screen showed
            // instead.
            check(System.currentTimeMillis() < deadline) { "the screen stayed $texts" }
            Thread.sleep(20)
        }
    }
}
