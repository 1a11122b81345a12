/*
 * Builds sample route and stop items with fixed street names and feeds them into two @Preview
 * composables, so TransportSearchElement and StopSearchElement can be rendered in the IDE without
 * real data. Their favorite and my-bus callbacks are empty lambdas, so tapping in a preview does
 * nothing.
 */
package by.syvetia.transport.presentation.compose.screens.search.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import by.syvetia.transport.data.utils.MetroLineType
import by.syvetia.transport.presentation.compose.screens.search.state.RouteInfoItem
import by.syvetia.transport.presentation.compose.screens.search.state.StopInfoItem

fun fakeRouteInfoItem(): RouteInfoItem {
    // Picks one of four values at random on each call, so repeated preview renders may show
    // different variants of the route element.
    val haveInfo = listOf(0, 2, 1, 3).random()
    return RouteInfoItem(
        routeId = 0L,
        regionId = 0,
        have = haveInfo,
        number = "12",
        failures = listOf(0L),
        fromAddr = "Грушевская",
        toAddr = "Уручье",
        fromAddrLatin = "Grushevka",
        toAddrLatin = "Uruchie",
        fromAddrShort = "Груш",
        toAddrShort = "Уруч",
        type = 1,
        callId = 0,
        isFavorite = false,
        isMyBus = false,
        metroLineType = MetroLineType.RED
    )
}

fun fakeStopInfoItem(): StopInfoItem {
    // The arguments are positional, so they must follow the StopInfoItem constructor order;
    // reordering its parameters would shift these values into other fields without a type error
    // wherever the types match.
    return StopInfoItem(
        emptyList(),
        0,
        200001,
        "Станция метро ''Грушевка''",
        "",
        "",
        0L,
        false,
        emptyList(),
        emptyList(),
        listOf("проспект Дзержинского", "Минск")
    )
}

@Preview(showBackground = true)
@Composable
fun fakeTransportSearchElement() {
    TransportSearchElement(
        routeInfoItem = fakeRouteInfoItem(),
        onFavoriteClick = {  },
        onIsMyBusClick = {  }
    )
}

@Preview(showBackground = true)
@Composable
fun fakeStopSearchElement() {
    StopSearchElement(
        stopInfoItem = fakeStopInfoItem(),
        onFavoriteClick = { },
        onIsMyBusClick = { }
    )
}
