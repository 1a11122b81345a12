package by.syvetia.transport.presentation.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.InternalComposeUiApi
import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import app.preferences.AppPreferences
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PathPreferences
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.theme.ThemeManager
import by.syvetia.transport.utils.network.NetworkReceiver
import kotlinx.coroutines.awaitCancellation

/**
 * The App members the activities read first (theme, feature flags, the saved camera, the network
 * receiver). The graph hands them to App; where it has not (yet), they are made here as the graph
 * makes them.
 */
internal fun ensureAppMembers(app: App) {
    try {
        app.themeManager
    } catch (e: UninitializedPropertyAccessException) {
        val store = PreferenceStore(app)
        app.themeManager = ThemeManager(AppPreferences(store))
        app.settingsPreferences = FeatureFlagsReader(store, app)
        app.pathPreferences = PathPreferences(store)
    }
    try {
        app.networkReceiver
    } catch (e: UninitializedPropertyAccessException) {
        app.networkReceiver = NetworkReceiver()
    }
}

/**
 * Robolectric's paused looper idles until no frame is due, and an endless Compose animation (a
 * progress indicator) asks for a frame each frame: windows made after this call hold such
 * animations, as Compose's own test rule does.
 */
@OptIn(InternalComposeUiApi::class, ExperimentalComposeUiApi::class)
internal fun holdInfiniteAnimations() {
    WindowRecomposerPolicy.setFactory { view ->
        view.createLifecycleAwareWindowRecomposer(object : InfiniteAnimationPolicy {
            override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R = awaitCancellation()
        })
    }
}
