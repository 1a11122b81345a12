/*
 * Hands out the shared FavoriteEntityForUpdateSerializer instance as the serializer for
 * FavoriteEntityForUpdate values.
 */
package app.favorite.model;

import by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate;

import kotlinx.serialization.KSerializer;

public final class FavoriteEntityForUpdateCompanion {
    public final KSerializer<FavoriteEntityForUpdate> serializer() {
        return FavoriteEntityForUpdateSerializer.INSTANCE;
    }
}
