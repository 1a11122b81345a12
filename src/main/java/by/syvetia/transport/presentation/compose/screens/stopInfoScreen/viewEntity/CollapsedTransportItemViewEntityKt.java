/*
 * Reduces a scoreboard route record to a collapsed transport item by copying its type, number,
 * traffic category, GPS flag and time into the new item. A null input throws before any field is
 * read.
 */
package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CollapsedTransportItemViewEntityKt {
    public static final CollapsedTransportItemViewEntity toCollapsedItem(ScoreboardRouteInfoViewEntity scoreboardRouteInfoViewEntity) {
        Intrinsics.checkNotNullParameter(scoreboardRouteInfoViewEntity, "<this>");
        return new CollapsedTransportItemViewEntity(scoreboardRouteInfoViewEntity.getType(), scoreboardRouteInfoViewEntity.getNumber(), scoreboardRouteInfoViewEntity.getTrafficCategory(), scoreboardRouteInfoViewEntity.isGps(), scoreboardRouteInfoViewEntity.getTime());
    }
}
