/*
 * Walks the city choice across three activities under Robolectric. MainActivity starts
 * SettingsActivity for result, and the settings result makes main start SelectCityActivity for
 * result. Each result is handed back to main by hand with receiveResult, because Robolectric does
 * not deliver results between the activities it builds. Steps idle the looper or poll with
 * idleUntil, since places and view models load on other threads. The second test runs the
 * first-launch region step instead and declines the offered city. Both tests go through startMain,
 * which prepares App members and syncs places first.
 */
package by.syvetia.transport.presentation.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import app.viewmodel.SelectCityDialog
import app.handlers.SelectCityClickHandler
import app.handlers.SelectCityFinisher
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import androidx.test.core.app.ApplicationProvider
import app.presentation.coroutines.getPlace
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Choosing the city from the main screen: the settings' city row opens the city picker, whose
 * chosen city comes back to MainActivity, becomes the current place (the schedule's) and moves the
 * map there; declining the city detected on the first start keeps the current one.
 */
@RunWith(RobolectricTestRunner::class)
class CityChoiceTest {
    /**
     * A getter, read each time it is used, so it always returns the current application.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    private fun startMain(): MainActivity {
        // Must come before the activity is built; holdInfiniteAnimations only affects windows made
        // after it.
        ensureAppMembers(app)
        stubs.AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Runs posts made during start before places are synced with runBlocking, so the places
        // exist before any test reads them.
        ShadowLooper.idleMainLooper()
        // the places of the stand-in server (Lesnogorsk id 1; Zarechye id 2 at 53.56, 27.1; Ozyorny id 3)
        runBlocking { main.placesViewModel.placesUseCase.syncPlaces() }
        return main
    }

    @Test
    fun cityChosenInThePickerComesBackAndTheMapAndScheduleFollowIt() {
        val main = startMain()
        val places = main.placesViewModel.placesUseCase

        // The current place is written straight into the preference store, so the settings' city
        // row starts on place 1.
        places.preferences.store.putLong(1L, "CURRENT_PLACE_ID_KEY")
        main.findViewById<View>(R.id.nav_settings)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The drawer item only records a start for result; the recorded intent is then built into
        // a real settings activity.
        val opened = shadowOf(main).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened.intent).setup().get()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // the settings' city row shows the current city; a tap finishes them with RESULT_OK, and
        // the city picker opens for result 333
        clickText(composeRoot(settings), "Lesnogorsk")
        // The click must have finished settings, since only then are its result code and intent
        // set.
        assertTrue(settings.isFinishing)
        // Passes settings' result back to main as the system would; main then starts the picker.
        shadowOf(main).receiveResult(opened.intent, shadowOf(settings).resultCode, shadowOf(settings).resultIntent)
        val picker = shadowOf(main).nextStartedActivityForResult
        assertEquals(333, picker.requestCode)
        // the picker: Zarechye tapped, then Done returns it (the screen's two handlers; under
        // Robolectric its list is laid out with no height)
        val selectCity = Robolectric.buildActivity(SelectCityActivity::class.java, picker.intent).setup().get()
        // Gives an empty list until the view model's state is Success, so the waits below poll
        // rather than fail on an early state.
        val list = { (selectCity.viewModel.visibleCityState.value as? SelectCityScheduleState.Success)?.list.orEmpty() }
        idleUntil { list().size == 3 }
        // The handlers are called directly because the list has no height and its rows cannot be
        // clicked; the 0 argument is passed as it stands.
        SelectCityClickHandler(selectCity, 0).invoke(list().single { it.nameEn == "Zarechye" })
        // Selection is asynchronous, so this waits until exactly one city is selected and that
        // city has id 2.
        idleUntil { list().singleOrNull { it.isSelect }?.id == 2L }
        SelectCityFinisher(selectCity).invoke()
        // Main receives the picker's result here, and the checks below read the current place and
        // the camera that follow from it.
        shadowOf(main).receiveResult(picker.intent, shadowOf(selectCity).resultCode, shadowOf(selectCity).resultIntent)
        val camera = main.mapFragment.map.googleMap
        // Equality here only ends the wait; the tolerance checks below decide the result.
        idleUntil { camera.cameraPosition.target.latitude == 53.56 }

        // The new place is checked both in the place preferences and in the places flow.
        assertEquals(2L, app.placePreferences.currentPlaceId())
        assertEquals(2L, runBlocking { places.getPlace().first() }!!.placeId)
        assertEquals(53.56, camera.cameraPosition.target.latitude, 1e-6)
        assertEquals(27.1, camera.cameraPosition.target.longitude, 1e-6)
    }

    @Test
    fun decliningTheDetectedCityKeepsTheOldOne() {
        val main = startMain()
        val places = main.placesViewModel.placesUseCase
        // the first start's region step (run once the location permission is answered) offers the
        // city nearest to the location
        main.handleRegionFirstLaunch()
        // The dialog appears asynchronously after the region step.
        idleUntil { main.supportFragmentManager.findFragmentByTag("SelectCityDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("SelectCityDialog") as SelectCityDialog
        // old is whichever of ids 1 and 2 the dialog did not offer (an offered 1 gives old 2), so
        // keeping the old place can be told apart from accepting the offer.
        val old = if (dialog.placeEntity.placeId == 1L) 2L else 1L
        // Stored after the dialog is up, so this value is the current place when the decline is
        // clicked.
        places.preferences.store.putLong(old, "CURRENT_PLACE_ID_KEY")
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // The dialog has its own window, so its Compose root is searched from the dialog's decor
        // view rather than the activity's.
        clickText(composeRootOf(dialog.requireDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, app.getString(R.string.choose_another))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)

        // Declining keeps the stored id and removes the dialog.
        assertEquals(old, app.placePreferences.currentPlaceId())
        assertNull(main.supportFragmentManager.findFragmentByTag("SelectCityDialog"))
    }

    /**
     * Searches depth-first for the first ViewRootForTest at or under the given view, and gives
     * null if there is none.
     */
    private fun composeRootOf(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRootOf(group.getChildAt(it)) } }
}
