/*
 * Holds a stop id, a parent id and a label as a serializable value, with equality, hash and text
 * form over those three fields. It has two constructors. One is for the serializer and checks
 * which fields were read. The other is for direct use and requires a non-null label.
 */
package by.syvetia.transport.data.room.entities;

import hashing.HashCombiner;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

import app.favorite.model.FavoriteEntityForUpdateCompanion;
import app.favorite.model.FavoriteEntityForUpdateSerializer;

import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class FavoriteEntityForUpdate {
    public static final FavoriteEntityForUpdateCompanion Companion = new FavoriteEntityForUpdateCompanion();
    public final long stopId;
    public final long parentId;
    public final String label;

    public FavoriteEntityForUpdate(int seenFields, long stopId, long parentId, String label) {
        // The serializer marks each field it read as one bit, and all three bits must be set. For
        // example, seenFields 3 gives 3 & 7 = 3, not 7, and throws a missing-field exception.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, FavoriteEntityForUpdateSerializer.descriptor);
        }
        this.stopId = stopId;
        this.parentId = parentId;
        this.label = label;
    }

    public FavoriteEntityForUpdate(String label, long stopId, long parentId) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.stopId = stopId;
        this.parentId = parentId;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavoriteEntityForUpdate)) {
            return false;
        }
        FavoriteEntityForUpdate favoriteEntityForUpdate = (FavoriteEntityForUpdate) obj;
        return this.stopId == favoriteEntityForUpdate.stopId && this.parentId == favoriteEntityForUpdate.parentId && Intrinsics.areEqual(this.label, favoriteEntityForUpdate.label);
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal objects give equal hashes.
        return this.label.hashCode() + HashCombiner.combine(this.parentId, Long.hashCode(this.stopId) * 31, 31);
    }

    @Override
    public final String toString() {
        return "FavoriteEntityForUpdate(stopId=" + this.stopId + ", parentId=" + this.parentId + ", label=" + this.label + ')';
    }
}
