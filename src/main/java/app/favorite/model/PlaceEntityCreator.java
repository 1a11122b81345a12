/*
 * Restores a PlaceEntity from a parcel by reading fields in a fixed order and handing them to the
 * constructor; newArray gives Parcelable its typed array.
 */
package app.favorite.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Rebuilds PlaceEntity from a parcel; read order must exactly match PlaceEntity.writeToParcel.
 */
public final class PlaceEntityCreator implements Parcelable.Creator<PlaceEntity> {
    @Override // android.os.Parcelable.Creator
    public final PlaceEntity createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        int id = parcel.readInt();
        long placeId = parcel.readLong();
        String placeName = parcel.readString();
        String placeNameNational = parcel.readString();
        String placeNameEn = parcel.readString();
        String rgnName = parcel.readString();
        String country = parcel.readString();
        double centerLat = parcel.readDouble();
        double centerLon = parcel.readDouble();
        // The last three strings are read inside the argument list. Java evaluates arguments left
        // to right, so they are read after centerLon and fill the last three parameters in read
        // order.
        return new PlaceEntity(id, placeId, placeName, placeNameNational, placeNameEn, rgnName, country, centerLat, centerLon, parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final PlaceEntity[] newArray(int size) {
        return new PlaceEntity[size];
    }
}
