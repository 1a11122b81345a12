/*
 * Carries one favorite stop for the favorites screen: its id, a label, three name variants, a list
 * of route ids and its coordinates. It is serialized by FavoriteStopForFavoriteScreenSerializer,
 * which is reached through Companion. That serializer builds instances through the constructor
 * that takes a bit mask of the elements it read. The plain constructor instead null-checks its
 * arguments. Equality, hashing and the string form cover all eight fields.
 */
package app.favorite.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FavoriteStopForFavoriteScreen {
    public static final FavoriteStopForFavoriteScreenCompanion Companion = new FavoriteStopForFavoriteScreenCompanion();
    /**
     * Only index 5, the List<Long> of route ids, needs a shared element serializer here. The
     * serializer supplies the other seven itself, so those slots stay null.
     */
    public static final KSerializer[] childSerializers = {null, null, null, null, null, new ArrayListSerializer<>(LongSerializer.INSTANCE), null, null};
    public final long stopId;
    public final String stopLabel;
    public final String stopName;
    public final String stopNameEn;
    public final String stopNameNational;
    /**
     * Compared through List.equals, so the order and duplicates of ids both affect equality.
     */
    public final List<Long> routeIds;
    public final double latitude;
    public final double longitude;

    /**
     * Used by deserialize. seenFields holds one bit per element in descriptor order, from 1 for
     * stopId up to 128 for longitude. The two doubles come first, ahead of the mask, so the
     * argument order differs from the field order.
     */
    public FavoriteStopForFavoriteScreen(
            double latitude,
            double longitude,
            int seenFields,
            long stopId,
            String stopLabel,
            String stopName,
            String stopNameEn,
            String stopNameNational,
            List<Long> routeIds
    ) {
        // All eight bits must be set. A missing longitude, for example, leaves 127, and since 127
        // & 255 != 255 the call goes to throwMissingFieldException with the descriptor.
        if (255 != (seenFields & 255)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 255, FavoriteStopForFavoriteScreenSerializer.descriptor);
        }
        this.stopId = stopId;
        this.stopLabel = stopLabel;
        this.stopName = stopName;
        this.stopNameEn = stopNameEn;
        this.stopNameNational = stopNameNational;
        this.routeIds = routeIds;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    /**
     * Plain constructor. It rejects null strings and a null routeIds list before storing anything,
     * and the coordinates again come first.
     */
    public FavoriteStopForFavoriteScreen(
            double latitude,
            double longitude,
            long stopId,
            String stopLabel,
            String stopName,
            String stopNameEn,
            String stopNameNational,
            List<Long> routeIds
    ) {
        Intrinsics.checkNotNullParameter(stopLabel, "stopLabel");
        Intrinsics.checkNotNullParameter(stopName, "stopName");
        Intrinsics.checkNotNullParameter(stopNameEn, "stopNameEn");
        Intrinsics.checkNotNullParameter(stopNameNational, "stopNameNational");
        Intrinsics.checkNotNullParameter(routeIds, "routeIds");
        this.stopId = stopId;
        this.stopLabel = stopLabel;
        this.stopName = stopName;
        this.stopNameEn = stopNameEn;
        this.stopNameNational = stopNameNational;
        this.routeIds = routeIds;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteStopForFavoriteScreen)) {
            return false;
        }
        FavoriteStopForFavoriteScreen favoriteStopForFavoriteScreen = (FavoriteStopForFavoriteScreen) obj;
        if (this.stopId != favoriteStopForFavoriteScreen.stopId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopLabel, favoriteStopForFavoriteScreen.stopLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopName, favoriteStopForFavoriteScreen.stopName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopNameEn, favoriteStopForFavoriteScreen.stopNameEn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopNameNational, favoriteStopForFavoriteScreen.stopNameNational)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.routeIds, favoriteStopForFavoriteScreen.routeIds)) {
            return false;
        }
        // Double.compare keeps equals consistent with Double.hashCode: NaN equals NaN, while 0.0
        // and -0.0 differ.
        if (Double.compare(this.latitude, favoriteStopForFavoriteScreen.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, favoriteStopForFavoriteScreen.longitude) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with Long.hashCode(stopId) * 31. It then combines stopLabel, stopName, stopNameEn,
        // stopNameNational, routeIds and latitude through HashCombiner, each with 31.
        // Double.hashCode(longitude) is added last, following the field order that equals uses.
        return Double.hashCode(this.longitude) + HashCombiner.combineDouble(
                this.latitude,
                HashCombiner.combine(
                        this.routeIds,
                        HashCombiner.combine(
                                this.stopNameNational,
                                HashCombiner.combine(
                                        this.stopNameEn,
                                        HashCombiner.combine(
                                                this.stopName,
                                                HashCombiner.combine(
                                                        this.stopLabel,
                                                        Long.hashCode(this.stopId) * 31,
                                                        31
                                                ),
                                                31
                                        ),
                                        31
                                ),
                                31
                        ),
                        31
                ),
                31
        );
    }

    @Override
    public final String toString() {
        return "FavoriteStopForFavoriteScreen(stopId=" + this.stopId + ", stopLabel=" + this.stopLabel + ", stopName=" + this.stopName + ", stopNameEn=" + this.stopNameEn + ", stopNameNational=" + this.stopNameNational + ", routeIds=" + this.routeIds + ", latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
