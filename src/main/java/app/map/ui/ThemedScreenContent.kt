/*
 * Supplies Compose content for the route path screen, chosen by index. Index 0 calls a layout
 * function with a modifier built from the theme's background colour and with ScreenLambda kind 18
 * as content. Any other index wraps index 0 in TransportTheme.
 */
package app.map.ui

import androidx.compose.runtime.Composer
import app.ui.ScreenLambda
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import u0.s5_2

class ThemedScreenContent(private val fragment: RoutePathFragment, private val index: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    when (index) {
      0 -> {
        // When the change flags report no change and the composer allows skipping, the group is
        // skipped and nothing is emitted.
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          u0.s5_2.a(
            androidx.compose.foundation.a_2.e(
              androidx.compose.foundation.layout.c_2.c,
              TransportTheme.colors(composer, 6).background,
              s1.r0_2.a,
            ),
            null,
            null,
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            h1.e_2.c(349273097, ScreenLambda(fragment, 18), composer),
            composer,
            0,
            0b110000000000000000000000,
            131070
          )
        }
      }
      else -> {
        if ((changed and 0b1011) == 0b0010 && composer.skipping) {
          composer.skipToGroupEnd()
        } else {
          // Because index 0 is nested here, its background colour is read inside TransportTheme.
          TransportTheme(false, h1.e_2.c(-385637173, ThemedScreenContent(fragment, 0), composer), composer, 48, 0b0001)
        }
      }
    }
  }
}
