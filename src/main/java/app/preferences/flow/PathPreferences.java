/*
 * Reads map-camera and train-selection values from the shared PreferenceStore; each getter returns
 * its default while its key has never been written.
 */
package app.preferences.flow;

import kotlin.jvm.internal.Intrinsics;

public final class PathPreferences {
    public final PreferenceStore preferences;

    public PathPreferences(PreferenceStore preferenceStore) {
        Intrinsics.checkNotNullParameter(preferenceStore, "preferencesManager");
        this.preferences = preferenceStore;
    }

    /**
     * Defaults to true, so all trains count as selected until false is stored under this key.
     */
    public final boolean isAllTrainsSelected() {
        return preferences.getBoolean("ALL_TRAINS_SELECTED", true);
    }

    /**
     * The last map camera, as ConstantsKt.saveUsersMapData writes it with putFloat; a zoom of 0
     * means none was saved yet.
     */
    public final float getMapZoom(float defaultZoom) {
        return preferences.preferences.getFloat("USERS_MAP_ZOOM", defaultZoom);
    }

    /**
     * Passes 0 as the default, so callers can tell the unsaved case apart.
     */
    public final float getMapZoom() {
        return getMapZoom(0f);
    }

    /**
     * Latitude and longitude also fall back to 0 when nothing was saved.
     */
    public final float getMapLat() {
        return preferences.preferences.getFloat("USERS_MAP_LAT", 0f);
    }

    public final float getMapLon() {
        return preferences.preferences.getFloat("USERS_MAP_LON", 0f);
    }

}
