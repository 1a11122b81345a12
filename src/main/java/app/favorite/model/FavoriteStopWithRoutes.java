/*
 * Holds a saved stop with its routes as an immutable value that kotlinx.serialization can encode
 * and decode. FavoriteStopWithRoutesSerializer reads the eight elements, records which ones it saw
 * in a bit mask, and passes both to the mask-checking constructor. Application code uses the other
 * constructor, which null-checks each reference argument instead. The static childSerializers
 * array is shared with the serializer, and equals and hashCode draw on the same eight fields.
 */
package app.favorite.model;

import java.util.List;

import hashing.HashCombiner;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FavoriteStopWithRoutes {
    public static final FavoriteStopWithRoutesCompanion Companion = new FavoriteStopWithRoutesCompanion();
    /**
     * Indexed like the descriptor's elements, but only slot 7 (routes) is filled; the serializer
     * supplies the long, string and double serializers for slots 0 to 6 itself.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, null, null, new ArrayListSerializer(RouteInfoEntitySerializer.INSTANCE)};
    public final double latitude;
    public final double longitude;
    public final List<RouteInfoEntity> routes;
    public final long stopId;
    public final String stopLabel;
    public final String stopName;
    public final String stopNameEn;
    public final String stopNameNational;

    /**
     * Called by the serializer's deserialize; presentMask has bit 1<<i set for each element index
     * i that was read, and the strings are not null-checked here. Example: if routes (index 7, bit
     * 128) never arrived, the mask is 127, 127 & 255 gives 127, and the check throws.
     */
    public FavoriteStopWithRoutes(double latitude, double longitude, int presentMask, long stopId, String stopName, String stopNameEn, String stopNameNational, String stopLabel, List routes) {
        // every one of the eight fields must have been present
        if (255 != (presentMask & 255)) {
            // Passing the actual mask, the expected 255 and the descriptor lets the exception name
            // which elements were absent.
            PluginExceptionsKt.throwMissingFieldException(presentMask, 255, FavoriteStopWithRoutesSerializer.descriptor);
        }
        this.stopId = stopId;
        this.stopName = stopName;
        this.stopNameEn = stopNameEn;
        this.stopNameNational = stopNameNational;
        this.stopLabel = stopLabel;
        this.latitude = latitude;
        this.longitude = longitude;
        this.routes = routes;
    }

    /**
     * The null checks reject a missing name, label or route list up front; stopId and the
     * coordinates are primitives and need none.
     */
    public FavoriteStopWithRoutes(double latitude, double longitude, long stopId, String stopName, String stopNameEn, String stopNameNational, String stopLabel, List routes) {
        Intrinsics.checkNotNullParameter(stopName, "stopName");
        Intrinsics.checkNotNullParameter(stopNameEn, "stopNameEn");
        Intrinsics.checkNotNullParameter(stopNameNational, "stopNameNational");
        Intrinsics.checkNotNullParameter(stopLabel, "stopLabel");
        Intrinsics.checkNotNullParameter(routes, "routes");
        this.stopId = stopId;
        this.stopName = stopName;
        this.stopNameEn = stopNameEn;
        this.stopNameNational = stopNameNational;
        this.stopLabel = stopLabel;
        this.latitude = latitude;
        this.longitude = longitude;
        this.routes = routes;
    }

    @Override
    public final boolean equals(Object $other) {
        if (this == $other) {
            return true;
        }
        if (!($other instanceof FavoriteStopWithRoutes)) {
            return false;
        }
        FavoriteStopWithRoutes other = (FavoriteStopWithRoutes) $other;
        if (this.stopId != other.stopId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopName, other.stopName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopNameEn, other.stopNameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopNameNational, other.stopNameNational)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopLabel, other.stopLabel)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.routes, other.routes);
    }

    @Override
    public final int hashCode() {
        // Starts from stopId's hash times 31, folds in the four strings and both coordinates in
        // field order through HashCombiner with multiplier 31, then adds the routes list's hash
        // without a further multiply.
        return this.routes.hashCode() + HashCombiner.combineDouble(this.longitude, HashCombiner.combineDouble(this.latitude, HashCombiner.combineString(this.stopLabel, HashCombiner.combineString(this.stopNameNational, HashCombiner.combineString(this.stopNameEn, HashCombiner.combineString(this.stopName, Long.hashCode(this.stopId) * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "FavoriteStopForFavoriteScreenWithRoutes(stopId=" + this.stopId + ", stopName=" + this.stopName + ", stopNameEn=" + this.stopNameEn + ", stopNameNational=" + this.stopNameNational + ", stopLabel=" + this.stopLabel + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ", routes=" + this.routes + ')';
    }
}
