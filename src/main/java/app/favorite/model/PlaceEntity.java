/*
 * Carries a place record as an immutable value that can be written into an Android Parcel: an int
 * id and a long placeId, three name variants, region and country, a centre coordinate, and three
 * vendor name variants. The second constructor fills the vendor names from a defaults bit mask and
 * delegates to the full one, which does all the null checks. writeToParcel emits the twelve fields
 * in constructor order, and equals, hashCode and toString use the same twelve fields.
 */
package app.favorite.model;

import android.os.Parcel;
import android.os.Parcelable;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

/**
 * A place record that can be passed through a Parcel; PlaceEntityCreator reads it back.
 */
public final class PlaceEntity implements Parcelable {
    /**
     * Typed as Parcelable.Creator<PlaceEntity> so code expecting the generic creator can read
     * instances back from a Parcel.
     */
    public static final Parcelable.Creator<PlaceEntity> CREATOR = new PlaceEntityCreator();
    public final double centerLat;
    public final double centerLon;
    public final String country;
    /**
     * id is an int separate from the long placeId; the shorter constructor always sets it to 0.
     */
    public final int id;
    public final long placeId;
    public final String placeName;
    public final String placeNameEn;
    public final String placeNameNational;
    public final String rgnName;
    public final String vendorName;
    public final String vendorNameEn;
    public final String vendorNameNational;

    /**
     * Every String argument is checked for null, so a null name, region, country or vendor name
     * throws before any field is assigned.
     */
    public PlaceEntity(int id, long placeId, String placeName, String placeNameNational, String placeNameEn, String rgnName, String country, double centerLat, double centerLon, String vendorName, String vendorNameNational, String vendorNameEn) {
        Intrinsics.checkNotNullParameter(placeName, "placeName");
        Intrinsics.checkNotNullParameter(placeNameNational, "placeNameNational");
        Intrinsics.checkNotNullParameter(placeNameEn, "placeNameEn");
        Intrinsics.checkNotNullParameter(rgnName, "rgnName");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(vendorName, "vendorName");
        Intrinsics.checkNotNullParameter(vendorNameNational, "vendorNameNational");
        Intrinsics.checkNotNullParameter(vendorNameEn, "vendorNameEn");
        this.id = id;
        this.placeId = placeId;
        this.placeName = placeName;
        this.placeNameNational = placeNameNational;
        this.placeNameEn = placeNameEn;
        this.rgnName = rgnName;
        this.country = country;
        this.centerLat = centerLat;
        this.centerLon = centerLon;
        this.vendorName = vendorName;
        this.vendorNameNational = vendorNameNational;
        this.vendorNameEn = vendorNameEn;
    }

    // bits 0x200, 0x400 and 0x800 of defaultsMask replace the vendor names with empty strings
    public PlaceEntity(long placeId, String placeName, String placeNameNational, String placeNameEn, String rgnName, String country, double centerLat, double centerLon, String vendorName, String vendorNameNational, String vendorNameEn, int defaultsMask) {
        // Example: defaultsMask 1536 (512 + 1024) gives an empty vendorName and vendorNameNational
        // but keeps the passed vendorNameEn, and 3584 blanks all three. Bits outside those three
        // are ignored, and id is always 0. A vendor name whose bit is clear must not be null,
        // since the full constructor checks it.
        this(0, placeId, placeName, placeNameNational, placeNameEn, rgnName, country, centerLat, centerLon, (defaultsMask & 512) != 0 ? "" : vendorName, (defaultsMask & 1024) != 0 ? "" : vendorNameNational, (defaultsMask & 2048) != 0 ? "" : vendorNameEn);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // The parcel holds no file descriptors, so this returns 0.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceEntity)) {
            return false;
        }
        PlaceEntity placeEntity = (PlaceEntity) other;
        // Compares id first and placeId second, so two records for the same place with different
        // id values are not equal.
        if (this.id != placeEntity.id) {
            return false;
        }
        if (this.placeId != placeEntity.placeId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeName, placeEntity.placeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeNameNational, placeEntity.placeNameNational)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeNameEn, placeEntity.placeNameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rgnName, placeEntity.rgnName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, placeEntity.country)) {
            return false;
        }
        // Double.compare makes NaN centre coordinates equal to each other and separates 0.0 from
        // -0.0.
        if (Double.compare(this.centerLat, placeEntity.centerLat) != 0) {
            return false;
        }
        if (Double.compare(this.centerLon, placeEntity.centerLon) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorName, placeEntity.vendorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorNameNational, placeEntity.vendorNameNational)) {
            return false;
        }
        return Intrinsics.areEqual(this.vendorNameEn, placeEntity.vendorNameEn);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31, folds placeId, the names, region, country and centre
        // through HashCombiner with multiplier 31 in field order, then adds vendorNameEn's hash
        // last.
        return this.vendorNameEn.hashCode() + HashCombiner.combineString(this.vendorNameNational, HashCombiner.combineString(this.vendorName, HashCombiner.combineDouble(this.centerLon, HashCombiner.combineDouble(this.centerLat, HashCombiner.combineString(this.country, HashCombiner.combineString(this.rgnName, HashCombiner.combineString(this.placeNameEn, HashCombiner.combineString(this.placeNameNational, HashCombiner.combineString(this.placeName, HashCombiner.combineLong(this.placeId, Integer.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Builds the text with one StringBuilder, listing all twelve fields in constructor order.
        StringBuilder sb = new StringBuilder("PlaceEntity(id=");
        sb.append(this.id);
        sb.append(", placeId=");
        sb.append(this.placeId);
        sb.append(", placeName=");
        sb.append(this.placeName);
        sb.append(", placeNameNational=");
        sb.append(this.placeNameNational);
        sb.append(", placeNameEn=");
        sb.append(this.placeNameEn);
        sb.append(", rgnName=");
        sb.append(this.rgnName);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", centerLat=");
        sb.append(this.centerLat);
        sb.append(", centerLon=");
        sb.append(this.centerLon);
        sb.append(", vendorName=");
        sb.append(this.vendorName);
        sb.append(", vendorNameNational=");
        sb.append(this.vendorNameNational);
        sb.append(", vendorNameEn=");
        sb.append(this.vendorNameEn);
        return sb.append(")").toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // PlaceEntityCreator must read back in exactly this order (int, long, five strings, two
        // doubles, three strings), because a Parcel stores values by position without names.
        out.writeInt(this.id);
        out.writeLong(this.placeId);
        out.writeString(this.placeName);
        out.writeString(this.placeNameNational);
        out.writeString(this.placeNameEn);
        out.writeString(this.rgnName);
        out.writeString(this.country);
        out.writeDouble(this.centerLat);
        out.writeDouble(this.centerLon);
        out.writeString(this.vendorName);
        out.writeString(this.vendorNameNational);
        out.writeString(this.vendorNameEn);
    }
}
