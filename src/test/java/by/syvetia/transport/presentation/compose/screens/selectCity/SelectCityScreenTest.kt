/*
 * Renders SelectCityScreen in a bare ComponentActivity with a ready list of places and taps rows
 * by their shown names. The first test checks that place taps reach onClick in tap order and that
 * Done reaches onSelect once. The second opens the screen as from search with the all-regions
 * entry first. It checks that tapping that entry calls onAllPlacesClick and not onClick.
 */
package by.syvetia.transport.presentation.compose.screens.selectCity

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.clickText
import by.syvetia.transport.presentation.compose.composeRoot
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The city picker reports the place tapped and the Done bar; opened from search, its first row is
 * the "all regions" entry, which reports itself apart from the places.
 */
@RunWith(RobolectricTestRunner::class)
class SelectCityScreenTest {

    /**
     * The rows show the English name under the test's locale, which is why the taps use "Minsk"
     * and "Brest".
     */
    private val minsk = PlaceViewEntity("Минск", "Мінск", "Minsk", "Беларусь", 5, isSelect = true)
    private val brest = PlaceViewEntity("Брест", "Брэст", "Brest", "Беларусь", 7, isSelect = false)

    @Test
    fun pickerReportsTheTappedPlacesAndDone() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicked = mutableListOf<PlaceViewEntity>()
        var done = 0
        activity.setContent {
            TransportTheme(darkTheme = false) {
                SelectCityScreen(
                    state = SelectCityScheduleState.Success(listOf(minsk, brest)),
                    onChangeText = {},
                    onClick = { clicked += it },
                    onSelect = { done++ },
                    onBack = {},
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity)

        // Brest is tapped before Minsk, so the order assertion differs from the display order of
        // the list.
        clickText(root, "Brest")
        clickText(root, "Minsk")
        // The Done bar is found by its localized label.
        clickText(root, activity.getString(R.string.done))

        assertEquals(listOf(brest, minsk), clicked)
        assertEquals(1, done)
    }

    @Test
    fun openedFromSearchTheFirstRowIsAllRegions() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val clicked = mutableListOf<PlaceViewEntity>()
        var allRegions = 0
        activity.setContent {
            TransportTheme(darkTheme = false) {
                SelectCityScreen(
                    state = SelectCityScheduleState.Success(listOf(PlaceViewEntity.getAllRegionsDummy(), brest)),
                    isOpenFromSearch = true,
                    onChangeText = {},
                    onClick = { clicked += it },
                    onAllPlacesClick = { allRegions++ },
                    onSelect = {},
                    onBack = {},
                )
            }
        }
        shadowOf(Looper.getMainLooper()).idle()
        val root = composeRoot(activity)

        // The label that the all-regions dummy entry shows under the test's locale.
        clickText(root, "All Regions")
        clickText(root, "Brest")

        assertEquals(1, allRegions)
        // Only brest is recorded, so the all-regions tap must not also reach onClick.
        assertEquals(listOf(brest), clicked)
    }
}
