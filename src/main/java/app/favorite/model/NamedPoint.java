/*
 * Holds a named coordinate with an id and an integer type, and can be written to an Android
 * Parcel. PointCreator rebuilds it by reading the same five values in the order writeToParcel
 * writes them.
 */
package app.favorite.model;

import android.os.Parcel;
import android.os.Parcelable;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class NamedPoint implements Parcelable {
    public static final PointCreator CREATOR = new PointCreator();
    public final long id;
    public final double lat;
    public final double lon;
    public final String name;
    public final int type;

    /**
     * Shortcut that fixes id at 0 and type at 1.
     */
    public NamedPoint(double lat, double lon, String pointName) {
        this(0L, lat, lon, pointName, 1);
    }

    public NamedPoint(long id, double lat, double lon, String pointName, int type) {
        Intrinsics.checkNotNullParameter(pointName, "pointName");
        this.id = id;
        this.lat = lat;
        this.lon = lon;
        this.name = pointName;
        this.type = type;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object $other) {
        if (this == $other) {
            return true;
        }
        if (!($other instanceof NamedPoint)) {
            return false;
        }
        NamedPoint other = (NamedPoint) $other;
        if (this.id != other.id) {
            return false;
        }
        if (Double.compare(this.lat, other.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, other.lon) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        // Chains id, lat, lon and name through HashCombiner with multiplier 31, then adds the
        // type's hash last.
        return Integer.hashCode(this.type) + HashCombiner.combineString(this.name, HashCombiner.combineDouble(this.lon, HashCombiner.combineDouble(this.lat, Long.hashCode(this.id) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Returns only the name, so any text built from the point shows its label without the
        // coordinates.
        return this.name;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order id, lat, lon, name, type is what PointCreator.createFromParcel reads back;
        // changing one side alone misreads every later value.
        parcel.writeLong(this.id);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
        parcel.writeString(this.name);
        parcel.writeInt(this.type);
    }
}
