package app.map.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.screens.search.SearchScreen
import by.syvetia.transport.utils.ScreenUtils
import by.syvetia.transport.presentation.ui.MainActivity
import by.syvetia.transport.utils.extensions.hideKeyboard

class BackHandlingFragment : ComposeFragment() {

    override val composableFunction: @Composable () -> Unit
        get() = {
            KeysAction(function = ::hideKeyboardAndPop)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is only registered above API 32 (S_V2). Older versions keep the default
        // back behaviour.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            (requireActivity() as MainActivity).onBackPressedDispatcher.addCallback {
                // The callback disables itself before it pops, so the re-dispatched back press
                // does not call it again.
                isEnabled = false
                hideKeyboardAndPop()
            }.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (requireActivity() as MainActivity).setBottomNavVisible(true)
    }

    fun hideKeyboardAndPop() {
        // After detach, requireActivity would throw, so the whole step is skipped.
        if (getActivity() != null) {
            try {
                requireActivity().hideKeyboard()
                (requireActivity() as MainActivity).setBottomNavVisible(true)
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } catch (e: java.lang.IllegalStateException) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * The map's search screen (MapClickListener opens it under the tag "SearchFragment"): the search
 * starts below the status bar, whose height is read once, and its back arrow runs [function].
 */
@Composable
fun KeysAction(function: () -> Unit) {
    val context = LocalContext.current
    // The pixel height is turned into dp by dividing by density; for example, 72 px at density
    // 3.0 gives 24 dp of top padding.
    val topPadding = remember { ScreenUtils.getStatusBarHeight(context) / context.resources.displayMetrics.density }
    SearchScreen(
        isEnablePadding = false,
        modifier = Modifier.padding(top = topPadding.dp),
        onOsmReady = function,
    )
}
