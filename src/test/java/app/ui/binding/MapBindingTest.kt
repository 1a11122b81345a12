package app.ui.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * MapFragment's view: fragment_map binds whole, and the three sheets MapFragment and the route
 * sheets drive (the layers sheet, the choice sheet, the bottom info panel) each carry a
 * BottomSheetBehavior (BottomSheetBehavior.from throws otherwise).
 */
@RunWith(RobolectricTestRunner::class)
class MapBindingTest {

    @Test
    fun bindsTheMapLayoutWithItsBottomSheets() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val binding = MapBinding.inflate(LayoutInflater.from(context))
        BottomSheetBehavior.from(binding.mapContent.mapLayers.layoutMapLayers)
        BottomSheetBehavior.from(binding.mapContent.mapLayers.bottomMapLayers.d())
        BottomSheetBehavior.from(binding.bottomInfoPanel)
    }
}
