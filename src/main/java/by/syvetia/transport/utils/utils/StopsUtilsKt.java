/*
 * Helpers for the stop layer of a map: finding which slice of a longitude-sorted stop list falls
 * in the visible bounds, building marker options for ordinary and favourite stops, and pruning or
 * re-icon-ing markers already on the map. findVisibleMarkers chains findStartIndex, a recursive
 * bisection, with findLeftIndex and findRightIndex, which scan outward from where the bisection
 * stopped. The removal helpers share one pattern: they read the stopMarkers map, consult State for
 * permanence, visibility or selection, and hand each chosen marker to
 * MarkerDrawHelper.removeMarker. needToUpdateIcons reports whether the zoom has crossed
 * Constants.ZOOM_LEVEL_TO_INCREASE between two calls.
 */
package by.syvetia.transport.utils.utils;

import kotlin.collections.CollectionsKt;

import by.syvetia.transport.utils.constants.ConstantsKt;
import by.syvetia.transport.utils.constants.IconConstantsKt;
import by.syvetia.transport.utils.marker.StopMarker;
import by.syvetia.transport.utils.state.State;
import by.syvetia.transport.utils.types.StopType;

import com.google.android.gms.maps.model.MarkerOptions;

import app.di2.Constants;

import drawapi.MarkerDrawHelper;

import app.favorite.model.StopEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import maps.GeoPoint;
import maps.LatLngBounds2;
import maps.MarkerOptionsBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class StopsUtilsKt {
    // Walks left from the start index to the first stop west of the visible bounds.
    private static final int findLeftIndex(ArrayList<StopEntity> stops, int startIndex, LatLngBounds2 bounds) {
        // The loop visits startIndex - 1 down to 0; the stop at startIndex itself is never tested,
        // and a start of 0 skips the loop entirely.
        for (int step = 0; step < startIndex; step++) {
            int index = startIndex - step - 1;
            // Strict comparison, so a stop exactly on the west edge counts as inside. Example:
            // longitudes 1, 2, 3, 4, 5, start 3, west edge 2.5: index 2 (3.0) keeps the scan
            // going, index 1 (2.0) is west, so 1 is returned and the range includes one stop just
            // outside the view.
            if (bounds.getSouthwest().latLng.longitude > stops.get(index).longitude) {
                return index;
            }
        }
        // No stop lies west of the view, so the range runs to the first element.
        return 0;
    }

    // Walks right from the start index to the first stop east of the visible bounds.
    private static final int findRightIndex(ArrayList<StopEntity> stops, int startIndex, LatLngBounds2 bounds) {
        int size = stops.size();
        // Mirrors findLeftIndex: starts at startIndex + 1 and returns the first stop strictly east
        // of the northeast edge, so the result is one stop past the view when such a stop exists.
        for (int index = startIndex + 1; index < size; index++) {
            if (bounds.getNortheast().latLng.longitude < stops.get(index).longitude) {
                return index;
            }
        }
        // Every stop after the start is inside, so the range ends at the last element; a
        // single-stop list gives 0.
        return stops.size() - 1;
    }

    // Binary search over stops sorted by longitude for one that lies inside the given longitude range.
    private static final int findStartIndex(ArrayList<StopEntity> stops, double minLongitude, double maxLongitude,
            int index, Pair range) {
        // Requires stops sorted by ascending longitude. Recursion stops as soon as index is within
        // one of either range end, and that index is returned without testing its longitude, so
        // the result is a nearby index rather than always one inside [minLongitude, maxLongitude].
        if (index - 1 > ((Number) range.getFirst()).intValue()) {
            Object end = range.getSecond();
            if (index + 1 < ((Number) end).intValue()) {
                double longitude = stops.get(index).longitude;
                // Written as negated comparisons; a stop inside the closed range ends the search
                // and returns index unchanged.
                if (!(minLongitude <= longitude) || !(longitude <= maxLongitude)) {
                    // The stop lies east of the range, so the left half (start, index) is searched
                    // next, its midpoint rounded down.
                    if (longitude > maxLongitude) {
                        Object start = range.getFirst();
                        index = findStartIndex(stops, minLongitude, maxLongitude,
                                (((Number) start).intValue() + index) / 2, new Pair(start, index));
                    } else {
                        // The stop lies west of the range, so the right half (index, end) is
                        // searched. Example: 10 stops, index 5 in (0, 9) east of range gives index
                        // 2 in (0, 5); if stop 2 is west, (5 + 2 - 1) / 2 = 3 in (2, 5), and since
                        // 3 - 1 is not greater than 2 the search returns 3.
                        index = findStartIndex(stops, minLongitude, maxLongitude,
                                (((Number) end).intValue() + index - 1) / 2, new Pair(index, end));
                    }
                }
            }
        }
        return index;
    }

    public static final Pair findVisibleMarkers(ArrayList<StopEntity> stops, LatLngBounds2 latLngBounds) {
        Intrinsics.checkNotNullParameter(stops, "stops");
        Intrinsics.checkNotNullParameter(latLngBounds, "latLngBounds");
        if (stops.isEmpty()) {
            // An empty list yields (-1, -1), a pair that is not valid for get() and means no stops
            // to show.
            return new Pair(-1, -1);
        }
        // The search begins at the middle element over the whole range (0, size - 1); a single
        // stop gives index 0 and the final result (0, 0).
        int startIndex = findStartIndex(stops, latLngBounds.getSouthwest().latLng.longitude,
                latLngBounds.getNortheast().latLng.longitude, stops.size() / 2, new Pair(0, stops.size() - 1));
        int findLeftIndex = findLeftIndex(stops, startIndex, latLngBounds);
        int findRightIndex = findRightIndex(stops, startIndex, latLngBounds);
        // Both ends are inclusive indices into stops and may each reach one stop past the view,
        // since the scans return the first stop outside it.
        return new Pair(findLeftIndex, findRightIndex);
    }

    public static final MarkerOptionsBuilder getFavoriteStopMarker(StopEntity stopInfo, float zoom, boolean isSelected) {
        Intrinsics.checkNotNullParameter(stopInfo, "stopInfo");
        MarkerOptionsBuilder markerOptionsBuilder = new MarkerOptionsBuilder();
        markerOptionsBuilder.setTitle(stopInfo.name);
        MarkerOptions options = markerOptionsBuilder.options;
        // Anchor (0.5, 0.5) centres the icon on the stop's coordinates instead of hanging it from
        // the bottom centre, the Google Maps default.
        options.anchor(0.5f, 0.5f);
        double longitude = stopInfo.longitude;
        double latitude = stopInfo.latitude;
        // GeoPoint is built latitude first, the reverse of the order the locals are read in.
        markerOptionsBuilder.setPosition(new GeoPoint(latitude, longitude));
        int transportType = stopInfo.transportType;
        long externalId = stopInfo.externalId;
        // The favourite icon is chosen from zoom, selection, transport type and external id.
        markerOptionsBuilder.setIcon(IconConstantsKt.getFavoriteZoomedIcon(zoom, isSelected, transportType, externalId));
        String snippet = String.valueOf(externalId);
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        // The snippet carries the stop's external id as text, so the id can be read back from the
        // marker.
        options.snippet(snippet);
        // Favourites use z-index 2, above the 1 of ordinary stop markers, so a favourite at the
        // same spot is drawn on top.
        options.zIndex(2.0f);
        return markerOptionsBuilder;
    }

    /**
     * Same construction as getFavoriteStopMarker except for the regular zoomed icon and z-index 1.
     */
    public static final MarkerOptionsBuilder getStopMarkerOptions(StopEntity stopInfo, float zoom, boolean isSelected) {
        Intrinsics.checkNotNullParameter(stopInfo, "stopInfo");
        MarkerOptionsBuilder markerOptionsBuilder = new MarkerOptionsBuilder();
        markerOptionsBuilder.setTitle(stopInfo.name);
        MarkerOptions options = markerOptionsBuilder.options;
        options.anchor(0.5f, 0.5f);
        double longitude = stopInfo.longitude;
        double latitude = stopInfo.latitude;
        markerOptionsBuilder.setPosition(new GeoPoint(latitude, longitude));
        int transportType = stopInfo.transportType;
        long externalId = stopInfo.externalId;
        markerOptionsBuilder.setIcon(IconConstantsKt.getZoomedIcon(zoom, isSelected, transportType, externalId));
        String snippet = String.valueOf(externalId);
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        options.snippet(snippet);
        options.zIndex(1.0f);
        return markerOptionsBuilder;
    }

    public static final boolean needToRemoveStop(float zoom, long stopId, State currentState, int type) {
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        // A permanent stop is never removed; otherwise a stop is kept only while it is visible and
        // State says its type should be drawn at this zoom. Example: not permanent, visible,
        // needToDrawMarker false gives true, meaning remove.
        return (currentState.isPermanent(stopId) || (currentState.isVisible(stopId) && currentState.needToDrawMarker(zoom, type))) ? false : true;
    }

    public static final boolean needToUpdateIcons(float zoom, float previousZoom) {
        Number zoomLevel = Constants.ZOOM_LEVEL_TO_INCREASE;
        Intrinsics.checkNotNullExpressionValue(zoomLevel, "ZOOM_LEVEL_TO_INCREASE");
        // True only when the zoom crosses the threshold between calls, in either direction: with
        // threshold T, previous below T and zoom at or above T gives true, while two zooms on the
        // same side give false. A zoom equal to T counts as above.
        return (zoom >= zoomLevel.floatValue() && previousZoom < zoomLevel.floatValue()) || (zoom < zoomLevel.floatValue() && previousZoom >= zoomLevel.floatValue());
    }

    public static final void removeFavoriteMarkers(HashMap<Long, StopMarker> stopMarkers, MarkerDrawHelper markerDrawHelper, float zoom, State state) {
        Intrinsics.checkNotNullParameter(stopMarkers, "stopMarkers");
        Intrinsics.checkNotNullParameter(markerDrawHelper, "markerDrawHelper");
        Intrinsics.checkNotNullParameter(state, "state");
        Collection<StopMarker> values = stopMarkers.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        // Markers are gathered first and removed afterwards; if removeMarker also deletes from
        // stopMarkers, removing inside the loop over values() would throw
        // ConcurrentModificationException.
        ArrayList<StopMarker> markersToRemove = new ArrayList<>();
        for (StopMarker marker : values) {
            // The zoom test does not depend on the marker, so at or above the favourites zoom
            // nothing is removed; below it every favourite not marked permanent goes.
            if (marker.isFavourite() && !state.isPermanent(marker.getStopId())
                    && zoom < StopType.Companion.getFavoritesZoom()) {
                markersToRemove.add(marker);
            }
        }
        for (StopMarker stopMarker : markersToRemove) {
            Intrinsics.checkNotNull(stopMarker);
            markerDrawHelper.removeMarker(stopMarker);
        }
    }

    public static final void removeInvisibleMarkers(LatLngBounds2 latLngBounds, HashMap<Long, StopMarker> stopMarkers, float zoom, State currentState, MarkerDrawHelper markerDrawHelper) {
        Intrinsics.checkNotNullParameter(latLngBounds, "latLngBounds");
        Intrinsics.checkNotNullParameter(stopMarkers, "stopMarkers");
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        Intrinsics.checkNotNullParameter(markerDrawHelper, "markerDrawHelper");
        // Membership is tested against a region derived from the bounds and zoom by
        // getVisibleRegionByZoom, not against latLngBounds directly.
        LatLngBounds2 visibleRegionByZoom = ConstantsKt.getVisibleRegionByZoom(zoom, latLngBounds);
        Collection<StopMarker> values = stopMarkers.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        ArrayList<StopMarker> markersToRemove = new ArrayList<>();
        for (StopMarker marker : values) {
            // Permanent stops stay even when off screen.
            if (!visibleRegionByZoom.contains(marker.getMarker().getPosition()) && !currentState.isPermanent(marker.getStopId())) {
                markersToRemove.add(marker);
            }
        }
        for (StopMarker stopMarker : markersToRemove) {
            Intrinsics.checkNotNull(stopMarker);
            markerDrawHelper.removeMarker(stopMarker);
        }
    }

    public static final void removeNotFavouriteMarkers(HashMap<Long, StopMarker> stopMarkers, MarkerDrawHelper markerDrawHelper, float zoom, State state) {
        Intrinsics.checkNotNullParameter(stopMarkers, "stopMarkers");
        Intrinsics.checkNotNullParameter(markerDrawHelper, "markerDrawHelper");
        Intrinsics.checkNotNullParameter(state, "state");
        Collection<StopMarker> values = stopMarkers.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        ArrayList<StopMarker> markersToRemove = new ArrayList<>();
        for (StopMarker marker : values) {
            if (marker.isNotFavourite() && !state.isPermanent(marker.getStopId())) {
                // The stop types drawn at this zoom are turned into their type codes so they can
                // be compared with the marker's type.
                Iterable<StopType> typesByZoom = (Iterable<StopType>) StopType.Companion.getTypeByZoom(zoom);
                // collectionSizeOrDefault presizes the list to the source's size when it is a
                // Collection, or to 10 otherwise.
                ArrayList types = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(typesByZoom, 10));
                for (StopType type : typesByZoom) {
                    types.add(type.getType());
                }
                // A non-favourite, non-permanent marker whose type is not among this zoom's types
                // is dropped; favourites are not touched here.
                if (!types.contains(marker.getType())) {
                    markersToRemove.add(marker);
                }
            }
        }
        for (StopMarker stopMarker : markersToRemove) {
            Intrinsics.checkNotNull(stopMarker);
            markerDrawHelper.removeMarker(stopMarker);
        }
    }

    public static final void removeSingularMarkers(HashMap<Long, StopMarker> stopMarkers, MarkerDrawHelper markerDrawHelper, State state) {
        Intrinsics.checkNotNullParameter(stopMarkers, "stopMarkers");
        Intrinsics.checkNotNullParameter(markerDrawHelper, "markerDrawHelper");
        Intrinsics.checkNotNullParameter(state, "state");
        Collection<StopMarker> values = stopMarkers.values();
        Intrinsics.checkNotNullExpressionValue(values, "<get-values>(...)");
        ArrayList<StopMarker> markersToRemove = new ArrayList<>();
        for (StopMarker marker : values) {
            // Only selection keeps a marker here; permanence is not checked, so every unselected
            // marker is removed.
            if (!state.isSelected(marker.getStopId())) {
                markersToRemove.add(marker);
            }
        }
        for (StopMarker stopMarker : markersToRemove) {
            Intrinsics.checkNotNull(stopMarker);
            markerDrawHelper.removeMarker(stopMarker);
        }
    }

    public static final void updateFavoriteMarkerIcon(float zoom, StopMarker stopMarker, State currentState) {
        Intrinsics.checkNotNullParameter(stopMarker, "stopMarker");
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        // Rebuilds the favourite icon for the current zoom and the stop's current selection state
        // in State.
        stopMarker.getMarker().setIcon(IconConstantsKt.getFavoriteZoomedIcon(zoom, currentState.isSelected(stopMarker.getStopId()), stopMarker.getType(), stopMarker.getStopId()));
    }

    public static final void updateMarkerIcons(float zoom, HashMap<Long, StopMarker> stopMarkers, State currentState) {
        Intrinsics.checkNotNullParameter(stopMarkers, "stopMarkers");
        Intrinsics.checkNotNullParameter(currentState, "currentState");
        for (Map.Entry<Long, StopMarker> entry : stopMarkers.entrySet()) {
            // Every marker in the map, favourite or not, gets an icon from the regular zoomed set,
            // with selection read from State for each stop.
            entry.getValue().getMarker().setIcon(IconConstantsKt.getZoomedIcon(zoom, currentState.isSelected(entry.getValue().getStopId()), entry.getValue().getType(), entry.getValue().getStopId()));
        }
    }
}
