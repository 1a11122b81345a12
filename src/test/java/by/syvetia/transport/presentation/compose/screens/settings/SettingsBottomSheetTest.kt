/*
 * Renders SettingsBottomSheet in its dark-theme state, taps two theme options and the OK button,
 * and checks what reaches onChangeTheme and onCloseBottomSheet. The state that is passed in
 * chooses which sheet content appears, so the other callbacks stay inert here.
 */
package by.syvetia.transport.presentation.compose.screens.settings

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.theme.ThemeType
import by.syvetia.transport.presentation.compose.screens.settings.components.SettingsBottomSheet
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.clickText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings sheet for the dark-theme state is the theme picker: a tap on an option reports its
 * theme, and its confirm button closes the sheet.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsBottomSheetTest {

    @Test
    fun themeSheetReportsThePickedThemeAndCloses() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val picked = mutableListOf<ThemeType>()
        var closed = 0
        activity.setContent {
            TransportTheme(darkTheme = false) {
                SettingsBottomSheet(
                    bottomSheetState = BottomSheetUiState.DarkThemeState(ThemeType.LIGHT, R.string.dark_theme),
                    updateFilteredTypes = {},
                    onChangeTheme = { picked += it },
                    onChangeLocale = {},
                    onCloseBottomSheet = { closed++ },
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity)

        clickText(root, activity.getString(R.string.dark_theme_night))
        clickText(root, activity.getString(R.string.dark_theme_system))
        // The platform's OK string labels the confirm button.
        clickText(root, activity.getString(android.R.string.ok))
        // Idles again so that any close posted by the click runs before the count is checked.
        shadowOf(Looper.getMainLooper()).idle()

        // Each option tap reports once, in tap order.
        assertEquals(listOf(ThemeType.DARK, ThemeType.SYSTEM), picked)
        assertEquals(1, closed)
    }
}
