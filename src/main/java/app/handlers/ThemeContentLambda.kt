/*
 * Three composable content bodies share this class, picked by a variant number. Variant 0
 * remembers a nav controller and shows the theme wrapping NavKeys.secondKey. Variant 1 shows a
 * full-size Scaffold with the theme's background plus status and navigation bar padding, whose
 * body is NavKeys.firstKey. Any other variant shows the theme wrapping NavKeys.secondKey without a
 * nav controller. Each body composes only when the int flags or the composer require it, and
 * otherwise skips to the group end. The companion holds one shared instance per variant.
 */
package app.handlers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.compose.ui.Modifier
import androidx.navigation.compose.rememberNavController
import by.syvetia.transport.presentation.compose.theme.TransportTheme

class ThemeContentLambda(private val variant: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, value: Int) = when (variant) {
        0 -> invokeV0(composer, value)
        1 -> invokeV1(composer, value)
        else -> invokeV2(composer, value)
    }

    private fun invokeV0(composer: Composer, value: Int) {
        val composerFinal = composer
        // With value 2, value and 0xB is 2, so the body skips if the composer is skipping. With
        // value 3 it is 3, so the body always composes.
        if ((value and 0xB) != 2 || !composerFinal.skipping) composed(composerFinal) {
            val navController = rememberNavController()
            TransportTheme(
                content = themeContent(navController)
            )
        } else {
            composerFinal.skipToGroupEnd()
        }
    }

    private fun invokeV1(composer: Composer, value: Int) {
        val composerFinal = composer
        if ((value and 0xB) != 2 || !composerFinal.skipping) composed(composerFinal) {
            // Modifiers apply in order: full size, then background, then status bar and navigation
            // bar padding. Because the background comes before the padding, it also fills the area
            // under the bars.
            Scaffold(
                modifier = (
                    (
                        Modifier
                            .fillMaxSize()
                            .background(color = TransportTheme.colors.background)
                    ).statusBarsPadding()
                ).navigationBarsPadding(),
                content = scaffoldContent
            )
        } else {
            composerFinal.skipToGroupEnd()
        }
    }

    private fun invokeV2(composer: Composer, value: Int) {
        val composerFinal = composer
        if ((value and 0xB) != 2 || !composerFinal.skipping) composed(composerFinal) {
            TransportTheme(
                content = { NavKeys.secondKey(currentComposer, 0) }
            )
        } else {
            composerFinal.skipToGroupEnd()
        }
    }

    /** The theme root's content: the settings scaffold (NavKeys.secondKey). */
    private fun themeContent(navController: NavHostController): @Composable () -> Unit = { NavKeys.secondKey(currentComposer, 0) }

    /** The scaffold's body: the settings screen (NavKeys.firstKey). */
    private val scaffoldContent: @Composable (PaddingValues) -> Unit = { NavKeys.firstKey(it, currentComposer, 0) }

    /**
     * Each instance is shared, so every caller of a variant uses the same object, which holds only
     * its variant number.
     */
    companion object {
        /** The settings activity's content (NavConfig.defaultKey): the theme root. */
        @JvmField
        val themeContent = ThemeContentLambda(0)

        /** The full-size settings scaffold (NavKeys.secondKey). */
        @JvmField
        val surfaceContent = ThemeContentLambda(1)

        /** The preview: the scaffold in the theme (NavKeys.thirdKey). */
        @JvmField
        val previewContent = ThemeContentLambda(2)
    }
}
