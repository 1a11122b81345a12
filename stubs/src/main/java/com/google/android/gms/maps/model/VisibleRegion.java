// Stand-in for com.google.android.gms.maps.model (play-services-maps, removed): kept by the stand-in
// renderer com.google.android.gms.maps.GoogleMap. Only the members the app calls.
package com.google.android.gms.maps.model;

public final class VisibleRegion {
    public final LatLng nearLeft;
    public final LatLng nearRight;
    public final LatLng farLeft;
    public final LatLng farRight;
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLng nearLeft, LatLng nearRight, LatLng farLeft, LatLng farRight, LatLngBounds latLngBounds) {
        this.nearLeft = nearLeft;
        this.nearRight = nearRight;
        this.farLeft = farLeft;
        this.farRight = farRight;
        this.latLngBounds = latLngBounds;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VisibleRegion)) return false;
        VisibleRegion v = (VisibleRegion) o;
        return nearLeft.equals(v.nearLeft) && nearRight.equals(v.nearRight) && farLeft.equals(v.farLeft)
                && farRight.equals(v.farRight) && latLngBounds.equals(v.latLngBounds);
    }

    /**
     * This hashes only the bounds, where the real class hashes all five fields. Equal regions
     * still get equal hashes.
     */
    @Override
    public int hashCode() {
        return latLngBounds.hashCode();
    }
}
