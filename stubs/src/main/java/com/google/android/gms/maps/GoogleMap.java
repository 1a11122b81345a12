// Stand-in for com.google.android.gms.maps.GoogleMap (play-services-maps, removed). Only the members
// the app calls, plus the ones that drive it (marked "stand-in").
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A renderer that draws nothing: it keeps the camera (web Mercator, 256 dp tiles, north up), the
 * markers and polylines, the style, type and layers, and fires the app's listeners when told:
 * <ul>
 * <li>moveCamera/animateCamera (the app's own moves): move started (REASON_DEVELOPER_ANIMATION), move,
 *     idle; animations finish at once;</li>
 * <li>stand-in {@link #moveCameraByGesture}: the same with REASON_GESTURE, as a user's pan/zoom;</li>
 * <li>stand-in {@link #clickMarker}, {@link #clickMap}, {@link #longClickMap}: taps. A marker tap
 *     not consumed by the listener centres the camera on the marker, as the real map does.</li>
 * </ul>
 * {@link SupportMapFragment} makes it and gives it its view's size; a test can make one with
 * {@link #GoogleMap(int, int, float)}. Stand-in {@link #getMarkers()}/{@link #getPolylines()} list what is on it.
 */
public class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnCameraIdleListener { void onCameraIdle(); }
    public interface OnCameraMoveListener { void onCameraMove(); }
    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;
        void onCameraMoveStarted(int reason);
    }
    public interface OnMarkerClickListener { boolean onMarkerClick(Marker marker); }
    public interface OnMapClickListener { void onMapClick(LatLng point); }
    public interface OnMapLongClickListener { void onMapLongClick(LatLng point); }
    public interface CancelableCallback { void onFinish(); void onCancel(); }

    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    private final float density;
    private int width, height;
    private int paddingLeft, paddingTop, paddingRight, paddingBottom;
    private CameraPosition camera = new CameraPosition(new LatLng(0, 0), MIN_ZOOM, 0f, 0f);
    private final Map<String, Marker> markers = new LinkedHashMap<>();
    private final Map<String, Polyline> polylines = new LinkedHashMap<>();
    private int nextId;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MapStyleOptions mapStyle;
    private final UiSettings uiSettings = new UiSettings();
    private OnCameraIdleListener onCameraIdle;
    private OnCameraMoveListener onCameraMove;
    private OnCameraMoveStartedListener onCameraMoveStarted;
    private OnMarkerClickListener onMarkerClick;
    private OnMapClickListener onMapClick;
    private OnMapLongClickListener onMapLongClick;

    /** Stand-in: a map of a view of width x height pixels at the given display density. */
    public GoogleMap(int width, int height, float density) {
        this.width = width;
        this.height = height;
        this.density = density;
    }

    /** Stand-in: the map view was laid out again. */
    public void setViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    int viewWidth() { return width; }
    int viewHeight() { return height; }

    public final CameraPosition getCameraPosition() { return camera; }
    public final Projection getProjection() { return new Projection(this); }
    public final UiSettings getUiSettings() { return uiSettings; }
    public final float getMinZoomLevel() { return MIN_ZOOM; }
    public final float getMaxZoomLevel() { return MAX_ZOOM; }

    public final void moveCamera(CameraUpdate update) {
        applyCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
    }

    public final void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public final void animateCamera(CameraUpdate update, CancelableCallback callback) {
        applyCamera(update, OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
        if (callback != null) callback.onFinish();
    }

    /**
     * The duration is ignored: the move is applied and onFinish is called before this returns,
     * where the real animation runs over durationMs and calls back later.
     */
    public final void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    /** Stand-in: the user moves the camera (pan, pinch) by this update. */
    public void moveCameraByGesture(CameraUpdate update) {
        applyCamera(update, OnCameraMoveStartedListener.REASON_GESTURE);
    }

    private void applyCamera(CameraUpdate update, int reason) {
        CameraPosition next = update.change.apply(this, camera);
        float zoom = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, next.zoom));
        camera = new CameraPosition(next.target, zoom, next.tilt, next.bearing);
        if (onCameraMoveStarted != null) onCameraMoveStarted.onCameraMoveStarted(reason);
        if (onCameraMove != null) onCameraMove.onCameraMove();
        if (onCameraIdle != null) onCameraIdle.onCameraIdle();
    }

    public final Marker addMarker(MarkerOptions options) {
        String id = "m" + nextId++;
        Marker marker = new Marker(id, options, () -> markers.remove(id));
        markers.put(id, marker);
        return marker;
    }

    public final Polyline addPolyline(PolylineOptions options) {
        String id = "pl" + nextId++;
        Polyline polyline = new Polyline(id, options, () -> polylines.remove(id));
        polylines.put(id, polyline);
        return polyline;
    }

    /** Stand-in: the markers now on the map, oldest first. */
    public List<Marker> getMarkers() { return new ArrayList<>(markers.values()); }

    /** Stand-in: the polylines now on the map, oldest first. */
    public List<Polyline> getPolylines() { return new ArrayList<>(polylines.values()); }

    public final void clear() {
        markers.clear();
        polylines.clear();
    }

    public final int getMapType() { return mapType; }
    public final void setMapType(int type) { mapType = type; }
    public final boolean isTrafficEnabled() { return trafficEnabled; }
    public final void setTrafficEnabled(boolean enabled) { trafficEnabled = enabled; }
    public final boolean isMyLocationEnabled() { return myLocationEnabled; }
    /**
     * No permission check here; the real method throws SecurityException when no location
     * permission has been granted.
     */
    public final void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    /** Keeps the style; answers true (style parsed), as the real map does for valid JSON. */
    public final boolean setMapStyle(MapStyleOptions style) {
        mapStyle = style;
        return true;
    }

    /** Stand-in: the style last set, or null. */
    public MapStyleOptions getMapStyle() { return mapStyle; }

    /**
     * The padding is only stored: fit and Projection never read it, whereas the real map shifts
     * the camera's centre and the fitted area by it.
     */
    public final void setPadding(int left, int top, int right, int bottom) {
        paddingLeft = left;
        paddingTop = top;
        paddingRight = right;
        paddingBottom = bottom;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) { onCameraIdle = listener; }
    public final void setOnCameraMoveListener(OnCameraMoveListener listener) { onCameraMove = listener; }
    public final void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) { onCameraMoveStarted = listener; }
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) { onMarkerClick = listener; }
    public final void setOnMapClickListener(OnMapClickListener listener) { onMapClick = listener; }
    public final void setOnMapLongClickListener(OnMapLongClickListener listener) { onMapLongClick = listener; }

    /** Stand-in: the user taps this marker. */
    public void clickMarker(Marker marker) {
        boolean consumed = onMarkerClick != null && onMarkerClick.onMarkerClick(marker);
        // Only the camera move is done; the real map also opens the marker's info window when the
        // tap is not consumed.
        if (!consumed) animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
    }

    /** Stand-in: the user taps the map (not a marker) here. */
    public void clickMap(LatLng point) {
        if (onMapClick != null) onMapClick.onMapClick(point);
    }

    /** Stand-in: the user long-presses the map here. */
    public void longClickMap(LatLng point) {
        if (onMapLongClick != null) onMapLongClick.onMapLongClick(point);
    }

    // --- web Mercator: x, y in [0, 1] of the world square; world = 256 dp * 2^zoom ---

    double worldSize(float zoom) {
        return 256.0 * density * Math.pow(2.0, zoom);
    }

    static double mercatorX(LatLng p) {
        return (p.longitude + 180.0) / 360.0;
    }

    static double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05112878, Math.min(85.05112878, p.latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    static LatLng fromMercator(double x, double y) {
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, x * 360.0 - 180.0);
    }

    /** The camera that shows the bounds as large as fits into width x height less padding on each side. */
    CameraPosition fit(LatLngBounds bounds, int w, int h, int padding, CameraPosition current) {
        double west = mercatorX(bounds.southwest), east = mercatorX(bounds.northeast);
        if (east < west) east += 1.0;
        double north = mercatorY(bounds.northeast), south = mercatorY(bounds.southwest);
        double dx = Math.max(east - west, 1e-12), dy = Math.max(south - north, 1e-12);
        double availW = Math.max(w - 2.0 * padding, 1.0), availH = Math.max(h - 2.0 * padding, 1.0);
        double scale = Math.min(availW / (dx * 256.0 * density), availH / (dy * 256.0 * density));
        float zoom = (float) (Math.log(scale) / Math.log(2.0));
        double cx = (west + east) / 2.0;
        if (cx >= 1.0) cx -= 1.0;
        // Tilt and bearing are carried over from the current camera; the real newLatLngBounds
        // gives a camera with bearing 0 and tilt 0.
        return new CameraPosition(fromMercator(cx, (north + south) / 2.0), zoom, current.tilt, current.bearing);
    }
}
