/*
 * Immutable route-point search hit that holds display text, coordinates, house number, street and
 * an int type. The constructor always sets subText to the empty string. Equality checks every
 * field, and the hash folds the fields in declaration order with multiplier 31.
 */
package app.route.model;

import text.DescriptorHasher;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCombiner;

public final class RoutePointSearchResult {

    public final String text;

    public final String subText;
    public final double lat;
    public final double lon;

    public final String houseNumber;

    public final String street;
    public final int type;

    public RoutePointSearchResult(String text, double lat, double lon, String houseNumber, String street, int type) {
        // Rejects a null text, houseNumber or street with Kotlin's parameter exception before any
        // field is set; lat, lon and type are primitives.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(houseNumber, "houseNumber");
        Intrinsics.checkNotNullParameter(street, "street");
        this.text = text;
        this.subText = "";
        this.lat = lat;
        this.lon = lon;
        this.houseNumber = houseNumber;
        this.street = street;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoutePointSearchResult)) {
            return false;
        }
        RoutePointSearchResult other = (RoutePointSearchResult) obj;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        // subText is the same constant in every instance built by this constructor, so this check
        // never decides the result for two such objects.
        if (!Intrinsics.areEqual(this.subText, other.subText)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.lat, other.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lon, other.lon) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.houseNumber, other.houseNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, other.street)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out: it starts from text.hashCode() * 31, passes the running value
        // and 31 through combine calls for subText, lat, lon, houseNumber and street, then adds
        // type unchanged.
        int hashCode = Integer.hashCode(this.type) + HashCombiner.combineString(this.street, HashCombiner.combineString(this.houseNumber, HashCombiner.combineDouble(this.lon, HashCombiner.combineDouble(this.lat, HashCombiner.combineString(this.subText, this.text.hashCode() * 31, 31), 31), 31), 31), 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchRoutePoint(text=");
        sb.append(this.text);
        sb.append(", subText=");
        sb.append(this.subText);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(", lon=");
        sb.append(this.lon);
        sb.append(", houseNumber=");
        sb.append(this.houseNumber);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", type=");
        // The builder, type and closing ")" go to DescriptorHasher.finish, whose result is the
        // returned string.
        return DescriptorHasher.finish(sb, this.type, ")");
    }
}
