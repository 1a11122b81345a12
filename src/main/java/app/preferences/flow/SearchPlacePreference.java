package app.preferences.flow;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPlacePreference {

    public final PreferenceStore preferences;

    public SearchPlacePreference(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "preferencesManager");
        this.preferences = preferenceStore;
    }

    /**
     * Returns 100 until a place id has been stored. getClass only forces a null check on the
     * store.
     */
    public final long getCurrentSearchPlaceId() {
        PreferenceStore store = this.preferences;
        store.getClass();
        return store.preferences.getLong("CURRENT_SEARCH_PLACE_ID_KEY", 100L);
    }

    /**
     * The place the search had before it switched to all regions (SearchViewModel stores it under
     * SAVED_PLACE_ID_SEARCH_KEY); -1 while none has been stored.
     */
    public final long getSavedId() {
        return preferences.preferences.getLong("SAVED_PLACE_ID_SEARCH_KEY", -1L);
    }
}
