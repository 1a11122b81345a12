/*
 * Routes system back presses to the given lambda while this composable is in the composition. One
 * remembered, always-enabled callback is added to the dispatcher and removed when the effect is
 * disposed.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

@Composable
fun BackPressHandler(
    backPressedDispatcher: OnBackPressedDispatcher? =
        LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher,
    onBackPressed: () -> Unit
) {
    // Tracks the newest lambda, so the single remembered callback calls it without being rebuilt
    // on recomposition.
    val currentOnBackPressed by rememberUpdatedState(onBackPressed)
    val backCallback =
        remember {
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    currentOnBackPressed()
                }
            }
        }

    // Keyed on the dispatcher: if it changes, the callback is removed and then re-added to the new
    // one. With a null dispatcher, nothing is registered.
    DisposableEffect(backPressedDispatcher) {
        backPressedDispatcher?.addCallback(backCallback)
        onDispose {
            backCallback.remove()
        }
    }
}
