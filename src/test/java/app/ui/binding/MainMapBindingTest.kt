package app.ui.binding

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import by.syvetia.transport.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The map screen's content layout carries every view MainMapBinding.bind requires, down to the
 * layers panel's bottom sheet and transport checkboxes (bind throws on the first one missing).
 */
@RunWith(RobolectricTestRunner::class)
class MainMapBindingTest {

    @Test
    fun bindsTheMapContentLayoutWithItsLayersPanel() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_map_content, null)
        val binding = MainMapBinding.bind(root)
        assertSame(root.findViewById(R.id.bottom_map_layers), binding.mapLayers.bottomMapLayers.root)
        assertSame(root.findViewById(R.id.checkbox_metro), binding.mapLayers.transportCheckboxLayout.checkboxMetro)
    }
}
