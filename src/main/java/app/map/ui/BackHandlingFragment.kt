package app.map.ui

import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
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
