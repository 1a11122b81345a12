package by.syvetia.transport.presentation.compose.screens.stopInfoScreen.viewEntity

/** The scoreboard row as a chip of the collapsed header's route strip: the route and its next time. */
fun ScoreboardRouteInfoViewEntity.toCollapsedItem(): CollapsedTransportItemViewEntity =
    CollapsedTransportItemViewEntity(type, number, trafficCategory, isGps, time)
