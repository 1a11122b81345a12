/*
 * Shows a bottom sheet of details for one transport route: RouteInfoScreen reads
 * RouteInfoViewModel state and builds remembered callbacks, then hands everything to the stateless
 * RouteInfo, which draws the header and the stop list. The header stacks a drag handle or small
 * spacer, a row with the route chip and a close button, a direction block, and a favorite button
 * with an optional payment chip. Two flags shape the layout: isOpenFromSchedule switches between a
 * full-screen card and a floating sheet, and isMetro switches chips and the direction block. Only
 * the header's measured pixel height is sent back through the height callback.
 */
package by.syvetia.transport.presentation.compose.screens.routeInfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import by.syvetia.transport.App
import by.syvetia.transport.R
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.presentation.compose.components.BigMetroChip
import by.syvetia.transport.presentation.compose.components.BigTransportChip
import by.syvetia.transport.presentation.compose.components.BottomSheetDragItem
import by.syvetia.transport.presentation.compose.components.EndPoints
import by.syvetia.transport.presentation.compose.components.FavoriteButton
import by.syvetia.transport.presentation.compose.components.getMetroBackgroundColorByLineId
import by.syvetia.transport.presentation.compose.screens.routeInfo.components.EquipmentLabels
import by.syvetia.transport.presentation.compose.screens.routeInfo.components.RouteInfoStopList
import by.syvetia.transport.presentation.compose.screens.routeInfo.components.SwitchDirectionButton
import by.syvetia.transport.presentation.compose.screens.routeInfo.components.TPayChip
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.RouteInfoState
import by.syvetia.transport.presentation.compose.screens.routeInfo.state.TransportLocationState
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticStopInfoBundle
import by.syvetia.transport.presentation.compose.screens.stopInfoFullScreen.StaticTimetableInfoBundle
import by.syvetia.transport.utils.timetable.TypeOfTime
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.viewmodel.RouteInfoViewModel
import by.syvetia.transport.utils.ScreenUtils
import by.syvetia.transport.utils.equipment.isShowEquipmentOnFragment
import by.syvetia.transport.utils.extensions.getViewModelStoreOwner
import by.syvetia.transport.utils.timetable.getTime
import by.syvetia.transport.utils.utils.routeNameCompose
import app.map.markers.TransportMarkersLayer
import app.route.model.RouteScoreboardTimetable

/**
 * Stateless body of the sheet; all data comes from the two state objects and all actions go out
 * through the lambdas, so it can be driven by RouteInfoScreen or by any caller that supplies the
 * same callbacks.
 */
@Composable
fun RouteInfo(
    routeInfoState: RouteInfoState,
    transportLocationState: TransportLocationState,
    isEquipment: Boolean,
    onFavoriteBtnClick: () -> Unit,
    onTPayDecodeId: (Long) -> String,
    onReverseRouteClick: () -> Unit,
    equipmentLoading: (Int) -> Unit,
    height: (Int) -> Unit,
    onClose: () -> Unit,
    openStopInfoFullScreen: (StaticStopInfoBundle) -> Unit,
    openStaticTimetableScreen: (StaticTimetableInfoBundle) -> Unit,
    setArrivalInfo: (RouteScoreboardTimetable) -> Pair<TypeOfTime, TypeOfTime>,
) {
    // Called during composition rather than in an effect, so it runs on every recomposition of
    // RouteInfo and passes the current equipment value to the callback each time.
    equipmentLoading(transportLocationState.equipment)
    // When opened from a schedule, the card gets 56 dp of bottom padding; otherwise the modifier
    // adds nothing.
    val logoHeight = 56
    val layoutSpaceHeight = if (transportLocationState.isOpenFromSchedule)
        Modifier.padding(bottom = logoHeight.dp)
    else
        Modifier
    // A floating sheet rounds only its top corners by 16 dp; when opened from a schedule the card
    // is a plain rectangle.
    val cardShape =
        if (transportLocationState.isOpenFromSchedule) RectangleShape else RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp
        )
    // The status bar height is read in pixels and converted to dp so the transparent spacer below
    // can keep the sheet's top clear of the status bar.
    val statusBarHeight = ScreenUtils.pxToDp(ScreenUtils.getStatusBarHeight(LocalContext.current))
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(Color.Transparent, RectangleShape)
    ) {
        // This spacer appears only for the floating sheet; opened from a schedule, the card starts
        // at the top with no gap.
        if (!transportLocationState.isOpenFromSchedule) {
            Spacer(
                modifier = Modifier
                    .height(statusBarHeight.dp)
                    .fillMaxWidth()
                    .background(Color.Transparent, RectangleShape),
            )
        }
        Column(
            modifier = Modifier
                .background(TransportTheme.colors.background, cardShape)
                .then(layoutSpaceHeight)
        ) {
            // Only this inner column is measured, so the reported height covers the handle, top
            // row, direction block and favorite row but not the stop list.
            Column(
                modifier = Modifier
                    .onGloballyPositioned {
                        // The size reported by onGloballyPositioned is in pixels, not dp, and the
                        // callback fires again whenever this column is laid out anew.
                        height(it.size.height)
                    }
            ) {
                // A drag handle in a 16 dp row is shown only on the floating sheet; the schedule
                // variant uses an 8 dp spacer in its place.
                if (!transportLocationState.isOpenFromSchedule) {
                    Row(
                        modifier = Modifier
                            .height(16.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        BottomSheetDragItem()
                    }
                } else {
                    Spacer(
                        modifier = Modifier
                            .height(8.dp)
                            .fillMaxWidth(),
                    )
                }
                // The 4 dp top padding is applied inside TopRowPart on top of its own horizontal
                // padding.
                TopRowPart(
                    state = transportLocationState,
                    modifier = Modifier.padding(top = 4.dp),
                    onClose = onClose,
                )

                // isMetro comes from the location state, not the route state, and decides which of
                // the two direction layouts DirectionPart draws.
                DirectionPart(
                    routeInfoState,
                    isEquipment,
                    transportLocationState.isMetro,
                    onReverseRouteClick = onReverseRouteClick,
                )
                FavoriteAndTPayPart(
                    routeInfoState,
                    transportLocationState,
                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                    onFavoriteBtnClick = onFavoriteBtnClick,
                    onTPayDecodeId = onTPayDecodeId
                )
            }
            // Placed outside the measured column so the list's length never changes the height
            // reported to the caller.
            RouteInfoStopList(
                transportLocationState.isOpenFromSchedule,
                routeInfoState,
                transportLocationState,
                openStopInfoFullScreen,
                openStaticTimetableScreen,
                setArrivalInfo,
            )
        }
    }
}

/**
 * Opt-in is needed because LocalMinimumInteractiveComponentEnforcement is marked experimental in
 * Material.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
private fun TopRowPart(
    state: TransportLocationState,
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // Start padding is 16 dp and end padding 12 dp, so the close button sits a little closer to
    // the edge than the chip.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 12.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Metro routes show a chip colored by the line id from metroLineId; other
                    // routes show the transport type with a name built by routeNameCompose from
                    // route and traffic category.
                    if (state.isMetro) {
                        BigMetroChip(
                            state.metroToStop,
                            getMetroBackgroundColorByLineId(state.metroLineId.id),
                        )
                    } else {
                        BigTransportChip(
                            state.type,
                            routeNameCompose(state.route, state.trafficCategory)
                        )
                    }
                }
            }
            // Turning off minimum touch-target enforcement stops the IconButton from being padded
            // out to the Material minimum size, so the close icon does not make the top row
            // taller.
            CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
                IconButton(
                    onClick = { onClose() },
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close_white),
                        contentDescription = null
                    )
                }
            }
        }
    }
}

/**
 * Lays out the favorite button and, when allowed, the payment chip side by side in one padded row.
 */
@Composable
fun FavoriteAndTPayPart(
    routeInfoState: RouteInfoState,
    transportLocationState: TransportLocationState,
    modifier: Modifier = Modifier,
    onFavoriteBtnClick: () -> Unit,
    onTPayDecodeId: (Long) -> String,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
    ) {
        FavoriteButton(
            isFavorite = routeInfoState.isFavorite,
            text = stringResource(R.string.favorites),
            onClick = onFavoriteBtnClick
        )
        // The payment chip fades in and out with isShowTPay instead of popping, and takes its 8 dp
        // start gap only while visible.
        AnimatedVisibility(visible = routeInfoState.isShowTPay) {
            // The vehicle id is turned into text by onTPayDecodeId; in RouteInfoScreen an id of
            // 5000 gives 5000 shr 10 = 4, padded to 0004, and 5000 and 1023 = 904.
            TPayChip(
                id = transportLocationState.vehicleId,
                modifier = Modifier.padding(start = 8.dp),
                onTPayDecodeId = onTPayDecodeId
            )
        }
    }
}

/**
 * Draws where the route runs from and to, with two layouts chosen by isMetro.
 */
@Composable
fun DirectionPart(
    routeInfoState: RouteInfoState,
    isEquipment: Boolean,
    isMetro: Boolean,
    modifier: Modifier = Modifier,
    onReverseRouteClick: () -> Unit
) {
    // The metro layout is a single from-arrow-to row with no switch button, equipment labels or
    // divider.
    if (isMetro) {
        Row(
            modifier = modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = routeInfoState.fromStop,
                color = TransportTheme.colors.textSearch,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
            Icon(
                painter = painterResource(R.drawable.ic_arrow_right),
                contentDescription = null,
                modifier = Modifier.padding(horizontal = 8.dp),
                tint = TransportTheme.colors.necklaceDot
            )
            Text(
                text = routeInfoState.toStop,
                color = TransportTheme.colors.textSearch,
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    } else {
        // Non-metro routes get the end points with an optional direction switch, optional
        // equipment labels and a closing divider.
        Column(
            modifier = modifier
                .padding(top = 10.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                EndPoints(
                    fromStop = routeInfoState.fromStop,
                    toStop = routeInfoState.toStop,
                    isDirect = routeInfoState.isDirect
                )
                // The switch button is left out for routes with only one direction, so
                // onReverseRouteClick can only be triggered when isOneDirection is false.
                if (!routeInfoState.isOneDirection) {
                    SwitchDirectionButton(
                        currentDirection = routeInfoState.direction,
                        onClick = { onReverseRouteClick() }
                    )
                }
            }
            Spacer(modifier = Modifier.height(4.dp))
            // isEquipment is computed by the caller; RouteInfoScreen gets it from
            // isShowEquipmentOnFragment on each composition.
            if (isEquipment) {
                EquipmentLabels(routeInfoState)
            }
            TabRowDefaults.Divider(
                modifier = Modifier
                    .height(1.dp)
                    .padding(top = 4.dp),
                color = TransportTheme.colors.buttonTertiaryFill
            )
        }
    }
}

@Preview
@Composable
fun RouteInfoPreview() {
    by.syvetia.transport.presentation.compose.theme.TransportTheme {

    }
}

@Preview
@Composable
fun RouteInfoMetroPreview() {
    by.syvetia.transport.presentation.compose.theme.TransportTheme {

    }
}

/**
 * Connects RouteInfo to RouteInfoViewModel; by default the model is scoped to the owner found from
 * the current context, and the call throws NullPointerException when no owner is found.
 */
@Composable
fun RouteInfoScreen(
    transportState: TransportLocationState,
    height: (Int) -> Unit,
    openStopInfoFullScreen: (StaticStopInfoBundle) -> Unit,
    openStaticTimetableScreen: (StaticTimetableInfoBundle) -> Unit,
    onCloseClick: () -> Unit,
    model: RouteInfoViewModel = viewModel(
        viewModelStoreOwner = LocalContext.current.getViewModelStoreOwner()
            ?: throw NullPointerException("ViewModelStoreOwner is null")
    )
) {
    // Collecting the model's state flow makes the screen recompose whenever the route state
    // changes.
    val routeInfoState: State<RouteInfoState> = model.state.collectAsState()
    // Each callback is wrapped in remember so it keeps the same identity across recompositions; it
    // captures the model from the first composition.
    val onFavoriteBtnClick: () -> Unit = remember { { model.toggleRouteFavorite() } }
    // The high bits of the id go before the dash (at least 4 digits), the low 10 bits after it
    val onTPayDecodeId: (Long) -> String = remember {
        { vehicleId: Long ->
            "https://t-pay.by/v/${
                (
                    vehicleId.shr(10).toString().trim()
                ).padStart(4, '0')
            }-${vehicleId.and(1023)}"
        }
    }
    // Reads the model state at click time, not composition time, and flips the direction: Forward
    // becomes Backward, and any other value becomes Forward.
    val onReverseRouteClick: () -> Unit = remember {
        {
            // isDirect is read before setRouteDirection runs, so the model receives the value from
            // before the switch.
            val oldDirect = model.state.value.isDirect
            val newDirection = if (model.state.value.direction == Direction.Forward)
                Direction.Backward else Direction.Forward
            model.setRouteDirection(oldDirect, newDirection)
            // After the model is updated and the new direction is emitted, the same direction is
            // set on the app's transport layer, which is cast to TransportMarkersLayer.
            model.emitRouteDirection(newDirection)
            (App.getApp().controllers.transportLayer as TransportMarkersLayer).direction = newDirection
            // Stops are reloaded last, after the model and the marker layer both hold the new
            // direction.
            model.reloadRouteStops()
        }
    }
    // Forwards the equipment value from the location state to the model's filter; RouteInfo calls
    // it on every recomposition.
    val equipmentLoading: (Int) -> Unit = remember {
        { equipment: Int ->
            model.filterEquipment(equipment)
        }
    }
    // getTime reduces the timetable's info list to a pair of times, and its two parts are copied
    // into a new Pair for the stop list.
    val setArrivalInfo: (RouteScoreboardTimetable) -> Pair<TypeOfTime, TypeOfTime> = remember {
        { responseTimetable: RouteScoreboardTimetable ->
            val time = getTime(responseTimetable.infoList)
            Pair(time.first, time.second)
        }
    }

    // The caller's close handler runs first, then the model emits its route-info job.
    val onClose: () -> Unit = remember {
        {
            onCloseClick()
            model.emitRouteInfoJob()
        }
    }

    // Route state is unwrapped from State here, so RouteInfo receives a plain value and recomposes
    // whenever the collected state changes.
    RouteInfo(
        routeInfoState = routeInfoState.value,
        transportLocationState = transportState,
        isEquipment = isShowEquipmentOnFragment(),
        onFavoriteBtnClick = onFavoriteBtnClick,
        onTPayDecodeId = onTPayDecodeId,
        onReverseRouteClick = onReverseRouteClick,
        equipmentLoading = equipmentLoading,
        height = height,
        onClose = onClose,
        openStopInfoFullScreen = openStopInfoFullScreen,
        openStaticTimetableScreen = openStaticTimetableScreen,
        setArrivalInfo = setArrivalInfo,
    )
}
