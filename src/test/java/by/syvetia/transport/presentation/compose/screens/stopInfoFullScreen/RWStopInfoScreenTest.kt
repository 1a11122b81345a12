package by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelProvider
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.ui.Hilt_TimetableActivity
import by.syvetia.transport.presentation.ui.holdInfiniteAnimations
import by.syvetia.transport.presentation.viewmodel.TimetableRWViewModel
import by.syvetia.transport.utils.types.TrainTypes
import favorite.state.TimetableState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.AvmMobileStandIn

/** Issue 8.5: a railway stop's full screen lists its trains, and the train-type filter narrows the list. */
@RunWith(RobolectricTestRunner::class)
class RWStopInfoScreenTest {

    class Host : Hilt_TimetableActivity()

    private fun shown(model: TimetableRWViewModel): Set<String>? = (model.trainTypes.value as? TimetableState)
        ?.let { (it.arrivalList + it.departureList).map { item -> item.routeInfo.number }.toSet() }

    private fun waitFor(model: TimetableRWViewModel, numbers: Set<String>) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (shown(model) == numbers) return
            Thread.sleep(50)
        }
        assertEquals(numbers, shown(model))
    }

    @Test
    fun theTrainTypeFilterNarrowsTheList() {
        AvmMobileStandIn.ensureStarted()
        holdInfiniteAnimations()
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val model = ViewModelProvider(activity)[TimetableRWViewModel::class.java]
        activity.setContent {
            TransportTheme(darkTheme = false) {
                RWStopInfoScreen(StaticStopInfoBundle(141, 3, "ст. Lesnaya 1", false), onBack = {}, model = model)
            }
        }
        // the city line 6501 and the regional business train 6503 leave from this station
        waitFor(model, setOf("6501", "6503"))

        // the city lines' chip of the filter (RWFilter hands its train type to changeFilter)
        model.changeFilter(TrainTypes.CITY_LINE_TYPE)
        waitFor(model, setOf("6503"))
    }
}
