/*
 * Renders a chip and a success button inside TransportTheme twice, light and dark, each time in a
 * new activity. render() copies TransportTheme.colors from inside the composition into a local and
 * walks the semantics tree for texts. One pair therefore holds both what the theme provided and
 * what was drawn. The test checks that both texts appear in each render, that each colour set
 * equals the matching predefined set, and that the two backgrounds differ.
 */
package by.syvetia.transport.presentation.compose.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import by.syvetia.transport.presentation.compose.components.SmallTransportChip
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.composeRoot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's theme draws the shared components: a transport chip and a success button show their
 * texts, and the colours the components read are the light set or the dark set as the flag says.
 */
@RunWith(RobolectricTestRunner::class)
class TransportThemeTest {

    @Test
    fun chipAndButtonRenderInLightAndDarkTheme() {
        val light = render(darkTheme = false)
        val dark = render(darkTheme = true)

        // The colours are ignored in this loop; only the texts are checked, and texts.toString()
        // puts the whole list into the failure message.
        for ((_, texts) in listOf(light, dark)) {
            assertTrue(texts.toString(), "12" in texts)
            assertTrue(texts.toString(), "Go" in texts)
        }
        assertEquals(lightTransportColors, light.first)
        assertEquals(darkTransportColors, dark.first)
        // Also fails if both predefined sets share one background, which the two equality checks
        // alone would not catch.
        assertNotEquals(light.first.background, dark.first.background)
    }

    /** Sets the content in an activity and returns the colours the theme gave and all texts shown. */
    private fun render(darkTheme: Boolean): Pair<TransportColors, List<String>> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Written from inside the composition; it stays null if composition never runs, and then
        // the !! below fails.
        var colors: TransportColors? = null
        activity.setContent {
            TransportTheme(darkTheme = darkTheme) {
                // Read inside the theme's scope, so it holds the values TransportTheme provides
                // for this flag.
                colors = TransportTheme.colors
                Column {
                    SmallTransportChip(type = 0, number = "12")
                    SuccessButton(content = { style, _ -> Text("Go", style = style) })
                }
            }
        }
        // Runs pending main-looper work so composition and layout finish before the tree is read.
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity)
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        return colors!! to texts
    }

    private fun collectTexts(node: SemanticsNode, out: MutableList<String>) {
        // A node with no Text property adds nothing; a node with several text entries adds each
        // one.
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.children.forEach { collectTexts(it, out) }
    }
}
