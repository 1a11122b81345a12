/*
 * Renders FavoriteStops with two stop cards in a bare ComponentActivity. It checks that the delete
 * and open callbacks each receive the id of the card that was tapped. Taps go through the shared
 * semantics helpers: the clear button is picked by its content description and index, and the card
 * by its name text.
 */
package by.syvetia.transport.presentation.compose.screens.favorites

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import by.syvetia.transport.presentation.compose.clickDescription
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoriteStopsStateV2
import by.syvetia.transport.presentation.compose.screens.favorites.state.StopFavoriteViewEntity
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The favourite stops tab names the stop whose cross or header was tapped. */
@RunWith(RobolectricTestRunner::class)
class FavoriteStopsTest {

    @Test
    fun cardsReportTheirStop() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each callback has its own list, so a tap that reaches the wrong callback shows up in the
        // assertions.
        val deleted = mutableListOf<Long>()
        val opened = mutableListOf<Long>()
        // The two cards differ in id (11 and 12), so each assertion can tell which card reported.
        val stops = listOf(
            StopFavoriteViewEntity(11L, "Грушевская", "Grushauskaya", "Груша", "Домой"),
            StopFavoriteViewEntity(12L, "Немига", "Niamiha", "Няміга", ""),
        )
        activity.setContent {
            TransportTheme(darkTheme = false) {
                FavoriteStops(
                    favoriteStopsState = FavoriteStopsStateV2(stops),
                    favoriteRoutesState = emptyMap(),
                    onArrowBackClick = {},
                    onDeleteStopClick = { deleted += it },
                    onRouteNumberClick = { opened += it },
                    onChangeStopSequence = {},
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity)

        // Index 1 is the second node with this description in pre-order, which the assertion
        // expects to belong to the second card, id 12.
        clickDescription(root, "Simple Clear Button", index = 1)
        // The click climbs from the first stop's name to its clickable header, which should report
        // id 11 to the route-number callback.
        clickText(root, "Грушевская")

        assertEquals(listOf(12L), deleted)
        assertEquals(listOf(11L), opened)
    }
}
