/*
 * Hands callers the single shared FavoriteStopWithRoutesSerializer instance through serializer().
 */
package app.favorite.model;

import kotlinx.serialization.KSerializer;

public final class FavoriteStopWithRoutesCompanion {
    public final KSerializer<FavoriteStopWithRoutes> serializer() {
        return FavoriteStopWithRoutesSerializer.INSTANCE;
    }
}
