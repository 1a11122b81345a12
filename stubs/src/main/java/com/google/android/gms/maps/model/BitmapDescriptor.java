// Stand-in for com.google.android.gms.maps.model (play-services-maps, removed): kept by the stand-in
// renderer com.google.android.gms.maps.GoogleMap. Only the members the app calls.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** An icon: a drawable resource id or a bitmap, as BitmapDescriptorFactory made it. */
public final class BitmapDescriptor {
    /**
     * Public fields, whereas the SDK's BitmapDescriptor is opaque and exposes neither a resource
     * id nor a bitmap.
     */
    public final int resourceId;
    public final Bitmap bitmap;

    BitmapDescriptor(int resourceId, Bitmap bitmap) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
    }
}
