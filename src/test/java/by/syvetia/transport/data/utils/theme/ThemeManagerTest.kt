/*
 * Stores a theme through ThemeManager and checks it is applied as AppCompatDelegate's process-wide
 * default night mode, then resets that mode. It then reads the stored theme back through a second
 * manager over the same preferences and applies it again. SYSTEM is what a store with no choice
 * yet reports.
 */
package by.syvetia.transport.data.utils.theme

import androidx.appcompat.app.AppCompatDelegate
import androidx.test.core.app.ApplicationProvider
import app.preferences.AppPreferences
import app.preferences.flow.PreferenceStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {

    private fun themeManager() = ThemeManager(AppPreferences(PreferenceStore(ApplicationProvider.getApplicationContext())))

    @Test
    fun theChosenThemeIsKeptAndAppliedAsTheNightMode() {
        val themeManager = themeManager()
        assertEquals(ThemeType.SYSTEM, themeManager.getCurrentTheme())

        themeManager.updateTheme(ThemeType.DARK)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // The default night mode is static, so it is reset here; that way the later check proves
        // the second manager's setTheme set it, not the earlier call.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_UNSPECIFIED)

        // A new manager over the same preferences (the next start) applies the kept theme.
        val next = themeManager()
        assertEquals(ThemeType.DARK, next.getCurrentTheme())
        next.setTheme()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
