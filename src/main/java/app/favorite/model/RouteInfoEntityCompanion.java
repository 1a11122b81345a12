/*
 * Returns the one shared RouteInfoEntitySerializer instance for RouteInfoEntity.
 */
package app.favorite.model;

import kotlinx.serialization.KSerializer;

public final class RouteInfoEntityCompanion {

    public final KSerializer<RouteInfoEntity> serializer() {
        return RouteInfoEntitySerializer.INSTANCE;
    }
}
