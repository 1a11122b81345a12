/*
 * Switches the app to Russian through the settings UI, then checks texts on the recreated settings
 * screen and on a new main screen. The language is set through AppCompatDelegate, and the test
 * applies the resulting locale as a Robolectric qualifier itself before recreating settings.
 * Before anything runs, the test saves the two preferences the switch touches. The finally block
 * empties the app locales and restores those preferences, so later tests in the same JVM start in
 * the default language. @Before empties AppCompat's static registry of activity delegates.
 */
package by.syvetia.transport.presentation.ui

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.os.LocaleListCompat
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The language chosen in the settings gives the app's texts in that language (values-ru), on the
 * settings screen and on the main screen, also once they are started again.
 */
// tall enough for the whole settings list (a lazy list composes only the rows in view)
@Config(qualifiers = "h1600dp")
@RunWith(RobolectricTestRunner::class)
class LanguageTest {
    private val app get() = ApplicationProvider.getApplicationContext<App>()

    /** AppCompat recreates every activity it knows of at a language switch: forget those earlier tests left open. */
    @Before
    fun forgetEarlierActivities() {
        // sActivityDelegates is private and static, so reflection reads it with a null receiver;
        // the cast treats it as a mutable collection.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as MutableCollection<*>).clear()
    }

    /** MainActivity as the launcher starts it. */
    private fun startMain(): MainActivity {
        // The launcher intent from the package manager makes the activity start as a normal launch
        // would.
        val main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    /** The settings screen as the main screen's drawer item starts it. */
    private fun openSettings(main: MainActivity): ActivityController<SettingsActivity> {
        main.findViewById<View>(R.id.nav_settings)!!.performClick()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The drawer item only records a start for result; the recorded intent is built into a
        // real settings activity here.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup()
        ShadowLooper.idleMainLooper()
        return settings
    }

    /**
     * Collects texts depth-first, each node's before its children's.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    @Test
    fun russianChosenInTheSettingsGivesRussianTextsAlsoAfterARestart() {
        // Only these two keys are saved, and they are saved before anything runs, so finally can
        // restore their earlier values or drop keys that were absent.
        val stored = app.preferences.preferences.all.filterKeys { it == "LOCALE_CODE" || it == "IS_SHOWN_LANGUAGE_NOTIFICATION" }
        ensureAppMembers(app)
        stubs.AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        // finally runs even when an assertion fails, so a failed run does not leave the app in
        // Russian.
        try {
            val settings = openSettings(startMain())
            // Language and Russian are found by their English texts, so the test relies on the app
            // starting in English.
            clickText(composeRoot(settings.get()), "Language")
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            clickText(composeRoot(settings.get()), "Russian")
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            // the system's part (Android 13+): the app's configuration takes the per-app language the
            // app set, and its activities are started again
            RuntimeEnvironment.setQualifiers("+" + AppCompatDelegate.getApplicationLocales().toLanguageTags())
            // The + prefix adds the language tag to the current qualifiers, keeping h1600dp.
            // Recreating after that makes the new settings activity read the Russian resources.
            settings.recreate()
            ShadowLooper.idleMainLooper()
            val settingsTexts = texts(composeRoot(settings.get()))
            // One expected entry has a leading space and parentheses, so containsAll needs a text
            // node with exactly that text.
            assertTrue(settingsTexts.toString(), settingsTexts.containsAll(listOf("Настройки", "Тёмная тема", "Язык", " (Русский)")))

            // A new main activity, not a recreated one, shows that the choice also holds for
            // activities started afterwards.
            val menu = startMain().findViewById<BottomNavigationView>(R.id.navigation_view)!!.menu
            assertEquals(listOf("Карта", "Маршрут", "Расписание", "Избранное"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        } finally {
            // An empty locale list returns the app to following the system language.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            app.preferences.preferences.edit().apply {
                remove("LOCALE_CODE").remove("IS_SHOWN_LANGUAGE_NOTIFICATION")
                // Values are restored by type, Booleans as booleans and everything else as
                // strings; a key absent before stays removed.
                stored.forEach { (key, value) -> if (value is Boolean) putBoolean(key, value) else putString(key, value as String) }
            }.commit()
        }
    }
}
