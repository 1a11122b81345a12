/*
 * Drives MainActivity and the SettingsActivity it opens through Robolectric, tapping the Compose
 * settings list by text found in its semantics tree. startMain builds the main screen.
 * openSettings clicks the drawer item, checks the request code and builds the activity that was
 * started. tap clicks a row and advances the looper one second so the change lands. Night mode,
 * per-app locales and the standin.clock property are process-wide, so the Before hook empties
 * AppCompat's delegate set and the After hook restores all three.
 */
package by.syvetia.transport.presentation.ui

import android.view.View
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import app.grpc.VehiclesLoader
import app.presentation.coroutines.TransportSelectionUpdater
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.grpc.convertListVehicleInfoToTransportLocation
import by.syvetia.transport.data.grpc.response.TransportLocation
import by.syvetia.transport.data.utils.events.VisibleRegionEvent
import by.syvetia.transport.data.utils.types.TransportType
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import locale.LocaleManager
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The settings screen as the main screen's drawer opens it: the night theme chosen there brings
 * MainActivity back dark, a language chosen there becomes the app's language, and a transport type
 * switched off there leaves the map without its vehicles.
 */
// tall enough for the whole settings list (a lazy list composes only the rows in view)
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    /**
     * A getter rather than a stored field, so each use reads the application context of the
     * running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /**
     * AppCompat keeps every activity's delegate in a static set, and a night-mode or language switch
     * recreates them all: the activities earlier tests left open are forgotten first.
     */
    @Before
    fun forgetEarlierActivities() {
        // The field is private and static, so reflection with isAccessible is needed; clearing the
        // live set keeps later recreates from reaching activities that belong to earlier tests.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    @After
    fun resetAppCompat() {
        // Each switch made here changes AppCompat's process-wide state, which would otherwise
        // carry into the next test's activities.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
        // Only the trolleybus test sets this property, and because the After hook runs even when
        // an assertion fails, it is cleared in every case.
        System.clearProperty("standin.clock")
    }

    private fun startMain(): ActivityController<MainActivity> {
        ensureAppMembers(app)
        stubs.AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        // Drains what setup posted, so the main screen has settled before the test drives it.
        ShadowLooper.idleMainLooper()
        return main
    }

    /** The settings screen, opened from the drawer's item (for result 555, once the drawer has closed). */
    private fun openSettings(main: MainActivity): SettingsActivity {
        main.findViewById<View>(R.id.nav_settings)!!.performClick()
        // Advancing a second of looper time lets a start that waits for the drawer to close
        // actually run; idling only what is due now would not reach it.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(555, started.requestCode)
        // Robolectric records the start without launching anything, so the settings activity is
        // built here from the same intent.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, started.intent).setup().get()
        ShadowLooper.idleMainLooper()
        return settings
    }

    private fun tap(settings: SettingsActivity, text: Int) {
        clickText(composeRoot(settings), app.getString(text))
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    }

    /**
     * Collects every Text value in the subtree, the node's own first and then its children's
     * depth-first; a node without Text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Clicks the switch that follows the text [text] (a settings row: its title, then its switch). */
    private fun clickSwitchAfter(node: SemanticsNode, text: String): Boolean {
        // Index of the first direct child whose own Text holds exactly [text]; a match nested
        // deeper gives -1 here and is reached by the recursion below.
        val at = node.children.indexOfFirst { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == text } == true }
        // When the title is not among these children, each child's subtree is searched, stopping
        // at the first one that clicked; false means no row carries the title anywhere.
        if (at < 0) return node.children.any { clickSwitchAfter(it, text) }
        // drop(at) keeps the title itself, so the first node from the title onward with an OnClick
        // action is clicked; first throws if none follows.
        node.children.drop(at).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        return true
    }

    @Test
    fun nightThemeChosenInTheSettingsRecreatesMainActivityDark() {
        val main = startMain()
        val before = main.get()
        val settings = openSettings(before)

        tap(settings, R.string.dark_theme)
        // The first tap is on the theme row and the second on its night choice.
        tap(settings, R.string.dark_theme_night)
        // Finishing settings and idling returns to MainActivity, which the night-mode change has
        // already recreated.
        settings.finish()
        ShadowLooper.idleMainLooper()

        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // A different instance shows that MainActivity was recreated, not just reconfigured in
        // place.
        assertNotSame(before, main.get())
        // Masking uiMode keeps only the night bits, so other mode flags cannot affect the check.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, main.get().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun languageChosenInTheSettingsBecomesTheAppsLanguage() {
        val settings = openSettings(startMain().get())

        tap(settings, R.string.language)
        tap(settings, R.string.language_ru)

        // the app's locale (AppCompat's per-app locales), kept under LOCALE_CODE, and the language
        // the app asks the server and its pages in
        assertEquals("ru", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        assertEquals("ru", app.preferences.preferences.getString("LOCALE_CODE", ""))
        assertEquals("ru", LocaleManager.currentLanguage())
        // contains rather than equals: the chosen language's name only has to appear somewhere in
        // the screen's texts.
        assertTrue(texts(composeRoot(settings)).any { it.contains(app.getString(R.string.language_ru)) })
    }

    @Test
    fun trolleybusSwitchedOffInTheSettingsLeavesTheMapWithoutTrolleybuses() {
        // Set before startMain, so everything it starts reads the same clock value; resetAppCompat
        // clears it.
        System.setProperty("standin.clock", "2026-12-14T10:00")
        val main = startMain()
        val mapFragment = main.get().mapFragment
        val vehicles = runBlocking {
            // Loads the vehicles inside the box 53.0 to 54.5 by 26.0 to 28.5 through the app's own
            // client, then converts them with the app's own mapping; first() takes the first
            // emission and cancels the flow.
            flow { VehiclesLoader(53.0, 26.0, 54.5, 28.5, app.repositories.logger.client).invoke(this) }.first()
        }.convertListVehicleInfoToTransportLocation()
        // a vehicle's type is the app's transport type id (the map's icons: 0 bus, 1 trolleybus, ...)
        val trolleybus = vehicles.first { it.type == TransportType.TROLLEYBUS.id }
        // The tram is the control: it must still be drawn after the trolleybus is switched off.
        val tram = vehicles.first { it.type == TransportType.TRAM.id }
        // the types of the vehicles one update of the map (its timer's task) draws around [at]
        fun vehiclesOnTheMap(at: TransportLocation): List<Int> {
            // Centres the camera on the vehicle at zoom 16, so the vehicle lies inside the visible
            // region.
            mapFragment.map.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(at.lat, at.lon), 16f))
            // Posts the new region on EventBus as a camera move would, so the next update queries
            // this area.
            EventBus.getDefault().post(VisibleRegionEvent(mapFragment.map.visibleRegion(), 16f))
            // Runs one pass of the updater to completion on this thread, in place of waiting for
            // the map's timer.
            runBlocking { TransportSelectionUpdater(mapFragment.transportViewModel).invoke(this) }
            val shown = app.controllers.transportLayer.transportMarkers.keys
            // Markers are keyed by vehicle id, so mapping them back through the loaded list gives
            // the types drawn; a switched-off type shows up as its id missing.
            return vehicles.filter { it.id in shown }.map { it.type }
        }
        // The trolleybus is drawn before the setting changes, so its later absence comes from the
        // switch.
        assertTrue(TransportType.TROLLEYBUS.id in vehiclesOnTheMap(trolleybus))

        val settings = openSettings(main.get())
        // True only if a row titled with the trolleybus label was found and its switch clicked.
        assertTrue(clickSwitchAfter(composeRoot(settings), app.getString(R.string.trolleybus_label)))
        settings.finish()
        main.pause().resume() // back on the main screen, whose map reads its settings again
        ShadowLooper.idleMainLooper()

        assertFalse(TransportType.TROLLEYBUS.id in vehiclesOnTheMap(trolleybus))
        // The tram being drawn shows that the map still draws other types, so a missing trolleybus
        // does not just mean an empty map.
        assertTrue(TransportType.TRAM.id in vehiclesOnTheMap(tram))
    }
}
