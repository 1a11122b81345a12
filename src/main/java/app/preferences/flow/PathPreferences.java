package app.preferences.flow;

import d9.b_2;

public final class PathPreferences {
    public final PreferenceStore preferences;

    public PathPreferences(PreferenceStore preferenceStore) {
        b_2.I(preferenceStore, "preferencesManager");
        this.preferences = preferenceStore;
    }

    /**
     * Returns true when the key has never been written.
     */
    public final boolean isAllTrainsSelected() {
        return preferences.getBoolean("ALL_TRAINS_SELECTED", true);
    }

}
