/*
 * Rebuilds NamedPoint objects from a Parcel for Android's Parcelable machinery, reading id, lat,
 * lon, name and type in the order NamedPoint.writeToParcel wrote them.
 */
package app.favorite.model;

import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

public final class PointCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        long readLong = parcel.readLong();
        double readDouble = parcel.readDouble();
        double readDouble2 = parcel.readDouble();
        String readString = parcel.readString();
        // A null name becomes an empty string, since the NamedPoint constructor rejects null.
        if (readString == null) {
            readString = "";
        }
        return new NamedPoint(readLong, readDouble, readDouble2, readString, parcel.readInt());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns a typed array of the requested size whose slots all start as null.
        return new NamedPoint[size];
    }
}
