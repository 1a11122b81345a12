/*
 * Keeps a PreferenceStore reference and throws at construction if given null, naming the parameter
 * preferencesManager.
 */
package app.preferences.flow;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesOwner {

    public final PreferenceStore preferences;

    public PreferencesOwner(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "preferencesManager");
        this.preferences = preferenceStore;
    }
}
