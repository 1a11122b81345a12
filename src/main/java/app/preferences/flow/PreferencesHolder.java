/*
 * Keeps a PreferenceStore reference for its users and adds no behavior.
 */
package app.preferences.flow;

public final class PreferencesHolder {
    public final PreferenceStore preferences;

    public PreferencesHolder(PreferenceStore preferenceStore) {
        this.preferences = preferenceStore;
    }
}
