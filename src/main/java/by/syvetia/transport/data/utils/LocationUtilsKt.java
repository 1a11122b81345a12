/*
 * Geographic helpers on a spherical earth of radius 6371 km. They compute haversine distance, pick
 * the place whose centre is nearest a location, and find the north-east and south-west corners of
 * a square by travelling a distance along bearings 45 and 225 from a centre point.
 */
package by.syvetia.transport.data.utils;

import kotlin.jvm.internal.Intrinsics;

import app.favorite.model.PlaceEntity;

import java.util.List;

public final class LocationUtilsKt {
    /**
     * Kilometres: haversine results are in km, while getBearingPoint multiplies by 1000 to work in
     * metres.
     */
    private static final int EARTH_RADIUS = 6371;

    // distance is in meters, the radius constant is in kilometers
    private static final Location getBearingPoint(double lat, double lon, double bearing, double distance) {
        double latRad = Math.toRadians(lat);
        double lonRad = Math.toRadians(lon);
        double bearingRad = Math.toRadians(bearing);
        // Angular distance is metres divided by the radius in metres, e.g. 1000 m gives 1000 /
        // 6371000 ≈ 0.000157 rad.
        double newLat = Math.asin((Math.sin(latRad) * Math.cos(distance / (EARTH_RADIUS * 1000))) + (Math.cos(latRad) * Math.sin(distance / (EARTH_RADIUS * 1000)) * Math.cos(bearingRad)));
        return new Location(Math.toDegrees(newLat), Math.toDegrees((Math.atan2(Math.sin(bearingRad) * Math.sin(distance / (EARTH_RADIUS * 1000)) * Math.cos(latRad), Math.cos(distance / (EARTH_RADIUS * 1000)) - (Math.sin(newLat) * Math.sin(latRad)))) + lonRad));
    }

    public static final PlaceEntity getNearestPlaceEntity(Location location, List<PlaceEntity> places) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(places, "places");
        if (!(!places.isEmpty())) {
            throw new IllegalArgumentException("List of places should not be empty.".toString());
        }
        PlaceEntity placeEntity = places.get(0);
        // Starting at Double.MAX_VALUE lets the first place always replace the default. On equal
        // distances the earlier place is kept because the test is strict.
        double d = Double.MAX_VALUE;
        for (PlaceEntity candidate : places) {
            double haversine = haversine(location.getLatitude(), location.getLongitude(), candidate.centerLat, candidate.centerLon);
            if (haversine < d) {
                placeEntity = candidate;
                d = haversine;
            }
        }
        return placeEntity;
    }

    public static final Location getNorthEastOfSquare(double lat, double lon, double distance) {
        return getBearingPoint(lat, lon, 45.0d, distance);
    }

    public static final Location getSouthWestOfSquare(double lat, double lon, double distance) {
        // Uses bearing 225, so this corner is to the south-west, opposite the 45 corner.
        return getBearingPoint(lat, lon, 225.0d, distance);
    }

    private static final double haversine(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double sin = Math.sin(dLat / 2);
        double cos = (Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2)) + (sin * sin);
        // The result is in kilometres: two points on the equator one degree of longitude apart
        // give 6371 × π/180 ≈ 111.2 km.
        return EARTH_RADIUS * 2 * Math.atan2(Math.sqrt(cos), Math.sqrt(1 - cos));
    }
}
