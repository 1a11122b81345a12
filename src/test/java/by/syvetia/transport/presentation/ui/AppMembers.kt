package by.syvetia.transport.presentation.ui

import app.preferences.AppPreferences
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PathPreferences
import app.preferences.flow.PreferenceStore
import by.syvetia.transport.App
import by.syvetia.transport.data.utils.theme.ThemeManager
import by.syvetia.transport.utils.network.NetworkReceiver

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
