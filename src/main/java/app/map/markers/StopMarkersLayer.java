/*
 * Keeps stop markers on the map in step with the viewport, the zoom, the StateMachine state and
 * the favorites list. EventBus delivers visible-region events to onVisibleRegionChanged, which
 * calls refreshMarkers. refreshMarkers stores the new zoom and region in the inherited currentZoom
 * and visibleRegion, removes markers the state no longer wants and queues StopMarkerOptions for
 * newly visible stops on the MarkerAnimator. It ends with drawStops, which compares favorites with
 * shownStops and queues options for stops whose favorite status changed.
 */
package app.map.markers;

import kotlin.collections.CollectionsKt;

import app.callbacks.DismissCallback;
import app.favorite.model.FavoriteStopEntity;
import app.favorite.model.StopEntity;
import app.map.overlay.MarkerAnimator;

import by.syvetia.transport.data.utils.events.VisibleRegionEvent;
import by.syvetia.transport.utils.constants.ConstantsKt;
import by.syvetia.transport.utils.constants.IconConstantsKt;
import by.syvetia.transport.utils.extensions.CollectionExtensionsKt;
import by.syvetia.transport.utils.extensions.GoogleMapExtensionsKt;
import by.syvetia.transport.utils.marker.StopMarker;
import by.syvetia.transport.utils.marker.StopMarkerOptions;
import by.syvetia.transport.utils.state.StateMachine;
import by.syvetia.transport.utils.types.StopType;
import by.syvetia.transport.utils.utils.StopsUtilsKt;

import maps.GeoPoint;
import maps.MapMarker;
import maps.VisibleRegion;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StopMarkersLayer extends MapLayer implements DismissCallback {

    /**
     * Markers placed on the map, keyed by stop id; the code here always takes the map marker off
     * before dropping or replacing its entry.
     */
    public final HashMap<Long, StopMarker> stopMarkers;
    /**
     * All loaded stops; refreshMarkers takes the longitudes of the first and last elements as the
     * span of every stop, and findVisibleMarkers returns index ranges into it.
     */
    public final ArrayList<StopEntity> stops;
    /**
     * Favorites that drawStops last acted on, compared with favorites to find stops added or
     * removed since then.
     */
    public final ArrayList<FavoriteStopEntity> shownStops;
    /**
     * Starts as Kotlin's immutable empty list, so it is replaced as a whole rather than added to.
     */
    public List<FavoriteStopEntity> favorites;
    /**
     * Holds a queue of StopMarkerOptions and its own stopMarkers collection, both cleared at the
     * start of refreshMarkers.
     */
    public final MarkerAnimator drawer;

    public StopMarkersLayer() {
        EventBus.getDefault().register(this);
        stopMarkers = new HashMap<>();
        stops = new ArrayList<>();
        favorites = CollectionsKt.emptyList();
        shownStops = new ArrayList<>();
        drawer = new MarkerAnimator(this);
    }

    @Override
    public final void onEvent() {
        // Entries are collected first and removed afterwards, because removing from stopMarkers
        // while iterating its entrySet would throw ConcurrentModificationException.
        var markersToRemove = new LinkedHashMap<Long, StopMarker>();
        for (Map.Entry<Long, StopMarker> entry : stopMarkers.entrySet()) {
            if (StopsUtilsKt.needToRemoveStop(currentZoom, entry.getValue().getStopId(),
                    StateMachine.INSTANCE.getState(), entry.getValue().getType())) {
                markersToRemove.put(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<Long, StopMarker> entry : markersToRemove.entrySet()) {
            entry.getValue().getMarker().remove();
            stopMarkers.remove(entry.getKey());
        }
    }

    /**
     * Only markers whose stop is permanent in the current state are touched. They are dropped if
     * their type is not drawn at currentZoom; otherwise they get the zoomed icon, which the
     * favorite icon then overwrites when the stop id is in favorites.
     */
    public final void refreshFavoriteIcons() {
        var iterator = stopMarkers.entrySet().iterator();

        while (iterator.hasNext()) {
            var entry = iterator.next();
            StopMarker stopMarker = entry.getValue();
            if (StateMachine.INSTANCE.getState().isPermanent(stopMarker.getStopId())) {
                if (!StateMachine.INSTANCE.getState().needToDrawMarker(currentZoom, stopMarker.getType())) {
                    stopMarker.getMarker().remove();
                    iterator.remove();
                } else {
                    stopMarker.getMarker().setIcon(IconConstantsKt.getZoomedIcon(currentZoom, false, stopMarker.getType(), stopMarker.getStopId()));
                    // There is no break, so a stop listed twice in favorites just sets the same
                    // favorite icon twice.
                    for (FavoriteStopEntity favoriteStopEntity : favorites)
                        if (stopMarker.getStopId() == favoriteStopEntity.stopId)
                            stopMarker.getMarker().setIcon(IconConstantsKt.getFavoriteZoomedIcon(currentZoom, false, stopMarker.getType(), stopMarker.getStopId()));
                }
            }
        }
    }

    /**
     * The branch is chosen by comparing sizes. With shownStops empty and favorites present, every
     * visible favorite is queued. A larger shownStops queues plain markers for the dropped ids,
     * and a smaller one queues favorite markers for the new ids. Equal sizes, or no visible stops,
     * queue nothing and leave shownStops unchanged.
     */
    public final void drawStops(boolean singleQuery) {
        var event = new VisibleRegionEvent(getVisibleRegion(), currentZoom);
        if (StopsUtilsKt.needToUpdateIcons(event.getZoom(), currentZoom)) {
            updateFavoriteIcons(event);
        }
        var visibleRegionByZoom = ConstantsKt.getVisibleRegionByZoom(event.getZoom(), event.getVisibleRegion().latLngBounds);
        // ranges is a pair of indices into stops, where -1 in either slot means no stop lies in
        // the region; subList treats the first as inclusive and the second as exclusive.
        var ranges = StopsUtilsKt.findVisibleMarkers(stops, visibleRegionByZoom);
        if ((int) ranges.getFirst() != -1 && (int) ranges.getSecond() != -1) {
            List<StopEntity> visibleStops;
            if (shownStops.isEmpty() && !favorites.isEmpty()) {
                CollectionExtensionsKt.updateAll(shownStops, favorites);

                visibleStops = stops.subList((int) ranges.getFirst(), (int) ranges.getSecond());
                for (StopEntity stop : visibleStops) {

                    for (FavoriteStopEntity favorite : favorites) {
                        if (favorite.stopId == stop.externalId) {
                            drawer.queue.add(new StopMarkerOptions(stop.transportType,
                                    stop.externalId,
                                    true,
                                    StopsUtilsKt.getFavoriteStopMarker(stop, event.getZoom(), !singleQuery)));
                            // Stopping at the first matching favorite keeps a duplicate favorite
                            // entry from queuing the same stop twice.
                            break;
                        }
                    }
                }
            } else if (shownStops.size() > favorites.size()) {
                // Example: shownStops ids 5, 7, 9 and favorites 5, 9 give outliers [7], so each
                // visible stop with externalId 7 is queued as a plain marker, with its selected
                // flag taken from the StateMachine.
                var outliers = new ArrayList<FavoriteStopEntity>();
                for (FavoriteStopEntity shownFavorite : shownStops) {
                    boolean stillFavorite = false;
                    for (FavoriteStopEntity favoriteStopEntity : favorites) {
                        if (favoriteStopEntity.stopId == shownFavorite.stopId) {
                            stillFavorite = true;
                            break;
                        }
                    }
                    if (!stillFavorite) {
                        outliers.add(shownFavorite);
                    }
                }
                for (FavoriteStopEntity removedFavorite : outliers) {
                    visibleStops = stops.subList((int) ranges.getFirst(), (int) ranges.getSecond());

                    var filteredStops = new ArrayList<StopEntity>();
                    for (StopEntity stop : visibleStops) {
                        if (stop.externalId == removedFavorite.stopId) filteredStops.add(stop);
                    }

                    for (StopEntity stop : filteredStops) {
                        drawer.queue.add(new StopMarkerOptions(stop.transportType,
                                stop.externalId,
                                false,
                                StopsUtilsKt.getStopMarkerOptions(stop,
                                        event.getZoom(),
                                        StateMachine.INSTANCE.getState().isSelected(stop.externalId))));
                    }
                }
                CollectionExtensionsKt.updateAll(shownStops, favorites);
            } else if (shownStops.size() < favorites.size()) {
                // Mirrors the branch above: favorites whose stopId is missing from shownStops are
                // collected, and their visible stops are queued with favorite marker options.
                var addedFavorites = new ArrayList<FavoriteStopEntity>();
                for (FavoriteStopEntity favoriteStop : favorites) {
                    boolean alreadyShown = false;
                    if (!shownStops.isEmpty()) {
                        for (FavoriteStopEntity entity : shownStops) {
                            if (entity.stopId == favoriteStop.stopId) {
                                alreadyShown = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyShown) {
                        addedFavorites.add(favoriteStop);
                    }
                }
                for (FavoriteStopEntity removedFavorite : addedFavorites) {
                    visibleStops = stops.subList((int) ranges.getFirst(), (int) ranges.getSecond());

                    var filteredStops = new ArrayList<StopEntity>();
                    for (StopEntity stop : visibleStops) {
                        if (stop.externalId == removedFavorite.stopId) filteredStops.add(stop);
                    }

                    for (StopEntity stop : filteredStops) {
                        drawer.queue.add(new StopMarkerOptions(stop.transportType,
                                stop.externalId,
                                true,
                                StopsUtilsKt.getFavoriteStopMarker(stop,
                                        event.getZoom(),
                                        StateMachine.INSTANCE.getState().isSelected(stop.externalId))));
                    }
                }
                CollectionExtensionsKt.updateAll(shownStops, favorites);
            }
        }
    }

    /**
     * Before a record is replaced, the previous marker for the same stop id is removed from the
     * map, because put would otherwise drop the only reference to a marker still shown.
     */
    public final void addStopMarker(StopMarker marker) {
        StopMarker m = stopMarkers.get(marker.getStopId());
        if (m != null) {
            MapMarker mapMarker = m.getMarker();
            if (mapMarker != null) {
                mapMarker.remove();
            }
        }

        stopMarkers.put(marker.getStopId(), marker);
    }

    /**
     * redrawMarkers only gates queuing new stops; pruning, icon updates and drawStops run whenever
     * the early exits pass.
     */
    public final void refreshMarkers(VisibleRegionEvent event, boolean redrawMarkers) {
        VisibleRegion visibleRegion;

        // This is computed before currentZoom is overwritten below, so it compares the new zoom
        // against the previous one.
        boolean needToUpdateIcons = StopsUtilsKt.needToUpdateIcons(event.getZoom(), currentZoom);

        // Pending work from an earlier region is discarded here, which is why
        // onVisibleRegionChanged forces redrawMarkers when either collection was non-empty.
        drawer.queue.clear();
        drawer.stopMarkers.clear();
        currentZoom = event.getZoom();
        this.visibleRegion = event.getVisibleRegion();
        if (!enabled)
            StopsUtilsKt.removeSingularMarkers(stopMarkers, drawer, StateMachine.INSTANCE.getState());
        // If markers are off at this zoom, no stops are loaded or the layer is disabled, only
        // onEvent's pruning runs. The size check also keeps first and last below from throwing on
        // an empty list.
        if (!StateMachine.INSTANCE.getState().needToDrawMarkers(event.getZoom()) || stops.size() == 0 || !enabled) {
            onEvent();
            return;
        }

        // Both guards test the same type code 200001, so non-favorite and favorite markers are
        // removed together.
        if (!StateMachine.INSTANCE.getState().needToDrawMarker(event.getZoom(), 200001)) {
            StopsUtilsKt.removeNotFavouriteMarkers(stopMarkers, drawer, currentZoom, StateMachine.INSTANCE.getState());
        }

        if (!StateMachine.INSTANCE.getState().needToDrawMarker(event.getZoom(), 200001)) {
            StopsUtilsKt.removeFavoriteMarkers(stopMarkers, drawer, currentZoom, StateMachine.INSTANCE.getState());
        }

        visibleRegion = event.getVisibleRegion();

        // the viewport lies outside the longitude span of the loaded stops
        if (visibleRegion.latLngBounds.getSouthwest().latLng.longitude > CollectionsKt.last(stops).longitude
                || visibleRegion.latLngBounds.getNortheast().latLng.longitude < CollectionsKt.first(stops).longitude) {
            onEvent();
            return;
        }

        StopsUtilsKt.removeInvisibleMarkers(visibleRegion.latLngBounds, stopMarkers, currentZoom, StateMachine.INSTANCE.getState(), drawer);

        if (needToUpdateIcons) {
            StopsUtilsKt.updateMarkerIcons(event.getZoom(), stopMarkers, StateMachine.INSTANCE.getState());
            updateFavoriteIcons(event);
        }

        // enabled is already true here, because the disabled case returned above.
        if (redrawMarkers && enabled) {
            var visibleLatLngBounds = ConstantsKt.getVisibleRegionByZoom(event.getZoom(), visibleRegion.latLngBounds);

            var ranges = StopsUtilsKt.findVisibleMarkers(stops, visibleLatLngBounds);

            if ((int) ranges.getFirst() != -1 && (int) ranges.getSecond() != -1) {
                var stopsToDraw = stops.subList((int) ranges.getFirst(), (int) ranges.getSecond());
                var zoom = event.getZoom();

                // A stop is queued only if the state marks it visible, it lies inside the
                // zoom-adjusted bounds, it has no marker yet, its type is drawn at currentZoom and
                // its type is listed by StopType for this zoom. A favorite gets a second, favorite
                // entry after the plain one.
                stopsToDraw.stream()
                        .filter(item -> StateMachine.INSTANCE.getState().isVisible(item.externalId) &&
                                visibleLatLngBounds.contains(new GeoPoint(item.latitude, item.longitude)))
                        .filter(item -> !stopMarkers.containsKey(item.externalId) &&
                                StateMachine.INSTANCE.getState().needToDrawMarker(currentZoom, item.transportType))
                        .filter(item -> StopType.Companion.getTypeByZoom(zoom).stream().anyMatch(it -> it.getType() == item.transportType))
                        .forEach(stop -> {
                            drawer.queue.add(new StopMarkerOptions(stop.transportType,
                                    stop.externalId,
                                    false,
                                    StopsUtilsKt.getStopMarkerOptions(stop, zoom, false)));
                            for (FavoriteStopEntity favoriteStopEntity : favorites) {
                                if (stop.externalId == favoriteStopEntity.stopId) {
                                    drawer.queue.add(new StopMarkerOptions(stop.transportType,
                                            stop.externalId,
                                            true,
                                            StopsUtilsKt.getFavoriteStopMarker(stop, zoom, false)));
                                    break;
                                }
                            }
                        });
            }
        }

        // This always runs, with singleQuery true, so favorite changes are queued even when
        // redrawMarkers was false.
        drawStops(true);
    }

    /**
     * For each favorite, every marker with that stop id is gathered and its favorite icon
     * refreshed for the event's zoom, costing favorites times markers comparisons.
     */
    public final void updateFavoriteIcons(VisibleRegionEvent event) {
        for (FavoriteStopEntity favoriteStopEntity : favorites) {
            var markers = new LinkedHashMap<Long, StopMarker>();
            for (Map.Entry<Long, StopMarker> entry : stopMarkers.entrySet()) {
                if (entry.getValue().getStopId() == favoriteStopEntity.stopId) {
                    markers.put(entry.getKey(), entry.getValue());
                }
            }
            for (Map.Entry<Long, StopMarker> record : markers.entrySet()) {
                StopsUtilsKt.updateFavoriteMarkerIcon(event.getZoom(),
                        record.getValue(),
                        StateMachine.INSTANCE.getState());
            }
        }
    }

    @Subscribe
    @Override
    public void onVisibleRegionChanged(VisibleRegionEvent visibleRegionEvent) {
        // A redraw is forced when the layer is disabled, the new region is not fully inside the
        // previous one, or markers are drawn at the new zoom.
        boolean redrawMarkers = !isEnabled() || !GoogleMapExtensionsKt.contains(getVisibleRegion(), visibleRegionEvent.getVisibleRegion());
        if (StateMachine.INSTANCE.getState().needToDrawMarkers(visibleRegionEvent.getZoom())) {
            redrawMarkers = true;
        }

        // Queued or pending drawer entries force a redraw, because refreshMarkers clears them
        // first and must queue them again.
        refreshMarkers(visibleRegionEvent, !drawer.queue.isEmpty() || !drawer.stopMarkers.isEmpty() || redrawMarkers);
    }
}
