// Stand-in for com.google.android.gms.maps (play-services-maps, removed). Only the members the app
// calls; see GoogleMap for how the stand-in renderer is driven.
package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.VisibleRegion;

/** Screen <-> map for the camera at the time it was taken (web Mercator, north up, no tilt). */
public final class Projection {
    private final GoogleMap map;
    private final double centerX, centerY, worldSize;

    Projection(GoogleMap map) {
        this.map = map;
        this.worldSize = map.worldSize(map.getCameraPosition().zoom);
        this.centerX = GoogleMap.mercatorX(map.getCameraPosition().target) * worldSize;
        this.centerY = GoogleMap.mercatorY(map.getCameraPosition().target) * worldSize;
    }

    public Point toScreenLocation(LatLng location) {
        double x = GoogleMap.mercatorX(location) * worldSize - centerX + map.viewWidth() / 2.0;
        double y = GoogleMap.mercatorY(location) * worldSize - centerY + map.viewHeight() / 2.0;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = (point.x - map.viewWidth() / 2.0 + centerX) / worldSize;
        double y = (point.y - map.viewHeight() / 2.0 + centerY) / worldSize;
        return GoogleMap.fromMercator(x, y);
    }

    public VisibleRegion getVisibleRegion() {
        int w = map.viewWidth(), h = map.viewHeight();
        LatLng nearLeft = fromScreenLocation(new Point(0, h));
        LatLng nearRight = fromScreenLocation(new Point(w, h));
        LatLng farLeft = fromScreenLocation(new Point(0, 0));
        LatLng farRight = fromScreenLocation(new Point(w, 0));
        return new VisibleRegion(nearLeft, nearRight, farLeft, farRight,
                new com.google.android.gms.maps.model.LatLngBounds(nearLeft, farRight));
    }
}
