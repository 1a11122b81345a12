package app.preferences.flow;

import d9.b_2;

public final class PreferencesOwner {

    public final PreferenceStore preferences;

    /**
     * The store is passed to b_2.I before it is kept.
     */
    public PreferencesOwner(PreferenceStore preferenceStore) {
        b_2.I(preferenceStore, "preferencesManager");
        this.preferences = preferenceStore;
    }
}
