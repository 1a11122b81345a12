// Stand-in for com.google.android.gms.maps.model (play-services-maps, removed): kept by the stand-in
// renderer com.google.android.gms.maps.GoogleMap. Only the members the app calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {}

    /**
     * This works without the maps library being initialized, which the SDK's factory requires.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId, null);
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) throw new NullPointerException("image must not be null");
        return new BitmapDescriptor(0, image);
    }
}
