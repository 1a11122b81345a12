package app.preferences

import app.preferences.flow.PreferenceStore

/**
 * The app-wide settings (graph id 3: the theme, the selected place) kept in [store].
 */
class AppPreferences(val store: PreferenceStore)
