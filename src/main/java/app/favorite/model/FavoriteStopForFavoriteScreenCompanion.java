/*
 * Hands out the shared FavoriteStopForFavoriteScreenSerializer instance as the serializer for
 * FavoriteStopForFavoriteScreen.
 */
package app.favorite.model;

import kotlinx.serialization.KSerializer;

public final class FavoriteStopForFavoriteScreenCompanion {
    public final KSerializer<FavoriteStopForFavoriteScreen> serializer() {
        return FavoriteStopForFavoriteScreenSerializer.INSTANCE;
    }
}
