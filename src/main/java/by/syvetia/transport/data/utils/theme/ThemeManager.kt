/*
 * Reads and writes one int preference and maps it onto AppCompat's process-wide night mode.
 * updateTheme stores the choice, then calls setTheme, which reads the preference back rather than
 * using its argument.
 */
package by.syvetia.transport.data.utils.theme

import androidx.appcompat.app.AppCompatDelegate
import app.preferences.AppPreferences

/**
 * The app's light/dark theme (SwitchingProvider id 2): the choice is kept under THEME_TYPE as the
 * ThemeType id, SYSTEM until one is made, and applied as AppCompat's night mode.
 */
class ThemeManager(private val appPreferences: AppPreferences) {

    fun getCurrentTheme(): ThemeType {
        val id = appPreferences.store.preferences.getInt(THEME_TYPE, ThemeType.SYSTEM.id)
        // An unknown id falls back to SYSTEM, and so does an absent key, through the default.
        return ThemeType.entries.firstOrNull { it.id == id } ?: ThemeType.SYSTEM
    }

    /** Keeps [themeType] and applies it at once. */
    fun updateTheme(themeType: ThemeType) {
        // apply() writes to disk later but updates the in-memory value at once, so the read in
        // setTheme just after it already sees themeType.
        appPreferences.store.preferences.edit().putInt(THEME_TYPE, themeType.id).apply()
        setTheme()
    }

    /** Applies the kept theme; activities call it before they draw. */
    fun setTheme() {
        // The when is an expression with no else, so a new ThemeType entry fails to compile until
        // it gets a branch here.
        AppCompatDelegate.setDefaultNightMode(
            when (getCurrentTheme()) {
                ThemeType.LIGHT -> AppCompatDelegate.MODE_NIGHT_NO
                ThemeType.DARK -> AppCompatDelegate.MODE_NIGHT_YES
                ThemeType.SYSTEM -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    private companion object {
        const val THEME_TYPE = "THEME_TYPE"
    }
}
