package by.syvetia.transport.presentation.compose.screens.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import by.syvetia.transport.R
import by.syvetia.transport.data.utils.theme.ThemeType
import by.syvetia.transport.presentation.compose.screens.settings.components.SettingsBottomSheet
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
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
        val root = findComposeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

        click(root, activity.getString(R.string.dark_theme_night))
        click(root, activity.getString(R.string.dark_theme_system))
        click(root, activity.getString(android.R.string.ok))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(ThemeType.DARK, ThemeType.SYSTEM), picked)
        assertEquals(1, closed)
    }

    /** Clicks the nearest clickable node around the text [text]. */
    private fun click(root: SemanticsNode, text: String) {
        var node: SemanticsNode? = find(root, text) ?: error("no \"$text\" on the sheet")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun find(node: SemanticsNode, text: String): SemanticsNode? {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) return node
        return node.children.firstNotNullOfOrNull { find(it, text) }
    }

    private fun findComposeRoot(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findComposeRoot(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
