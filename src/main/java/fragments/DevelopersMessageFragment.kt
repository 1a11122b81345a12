/*
 * Wraps one composable screen in a fragment. Its close callback pops the back stack and then shows
 * the bottom navigation again.
 */
package fragments

import androidx.compose.runtime.Composable
import by.syvetia.transport.presentation.compose.screens.developersMessage.DevelopersMessageScreen
import by.syvetia.transport.presentation.compose.utils.BaseComposeFragment
import by.syvetia.transport.presentation.ui.MainActivity

/**
 * The developers' message as a full screen over MainActivity's container (ScreenContentLambda's
 * kind 23: DevelopersMessageScreen not as a sheet), for the drawer's item, which adds it with the
 * bottom navigation hidden (MainActivityAction 5); closing it goes back and shows the navigation
 * again.
 */
class DevelopersMessageFragment : BaseComposeFragment() {

    /**
     * The close lambda casts the host to MainActivity, so it only works in that activity.
     * popBackStack is asynchronous, so the navigation reappears before the pop runs.
     */
    override fun getComposableFunction(): @Composable () -> Unit = {
        DevelopersMessageScreen(isOpenLikeDialog = false, onClose = {
            parentFragmentManager.popBackStack()
            (requireActivity() as MainActivity).setBottomNavVisible(true)
        })
    }
}
