/*
 * Builds the route sheet where the user toggles transport types, chooses departure or arrival on a
 * tab row, and sets a weekday, hour and minute on three native NumberPicker views embedded with
 * AndroidView. The picked values live in local Compose state seeded from state.time on first
 * composition, and each picker's change listener writes back into that state. The current-time
 * button updates both the pickers and that state, because the two are not linked in that
 * direction. Transport toggles, the current-time request and the final save leave the sheet only
 * through its callbacks, and a preview renders it with sample state.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.components

import android.widget.NumberPicker
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import by.syvetia.transport.presentation.compose.components.ApplicationScrollableTabRow
import by.syvetia.transport.presentation.compose.components.OutlineButton
import by.syvetia.transport.presentation.compose.components.RowSpaceBetween
import by.syvetia.transport.presentation.compose.screens.createRoute.state.CreateRouteState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import common.R as CommonR

/**
 * Inclusive upper bounds for the hour, minute and weekday pickers; every picker starts at
 * START_VALUE, so the ranges are 0..23, 0..59 and 0..6.
 */
private const val HOUR_FINISH_VALUE = 23
private const val MIN_FINISH_VALUE = 59
private const val DAYS_FINISH_VALUE = 6
private const val START_VALUE = 0

/**
 * The chosen day, hour and minute stay inside this composable until Done is tapped. The caller
 * sees them only through onSave, while transport changes and current-time requests are reported at
 * once.
 */
@OptIn(ExperimentalFoundationApi::class)
@Suppress("LongMethod")
@Composable
fun BottomSheetCreateRoute(
    state: CreateRouteState,
    onChangeSelectedTransport: (item: TransportTypesForCreateRoute, isSelected: Boolean) -> Unit,
    onSave: (dayTime: Int, hourTime: Int, minuteTime: Int, isFinishTime: Boolean) -> Unit,
    onSetCurrentTime: (isFinishTime: Boolean) -> Unit,
) {
    // Each picker is built with a ContextThemeWrapper around this context, so its style comes from
    // the given theme resource.
    val context = LocalContext.current
    // The day picker shows these strings in place of its numbers, so the array needs one entry for
    // each of the seven values 0 to 6. For example, value 0 shows the first entry.
    val daysArray = stringArrayResource(CommonR.array.days_of_week)
    // These remember calls have no keys, so the values are read from state.time only on first
    // composition. A later change to state.time does not reset the pickers or these values.
    var dayValue by remember { mutableStateOf(state.time.day) }
    val (hourValue, onHourValueChanged) = remember { mutableStateOf(state.time.hour) }
    val (minuteValue, onMinuteValueChanged) = remember { mutableStateOf(state.time.minute) }
    // Two pages, departure and arrival; an arrival time opens on the second.
    val typeDate = rememberPagerState(if (!state.isStartTime) 1 else 0) { 2 }
    // The picker is remembered so the same native view survives recomposition. Its listener,
    // captured once, keeps writing into the same remembered dayValue state.
    val day = remember {
        NumberPicker(ContextThemeWrapper(context, R.style.NumberPickerDayStyle)).apply {
            // The range is set before value, so the starting day is applied against the 0..6 range
            // and not the picker's default range.
            minValue = START_VALUE
            maxValue = DAYS_FINISH_VALUE
            displayedValues = daysArray
            value = dayValue
            setOnValueChangedListener { numberPickerLocal, _, _ ->
                dayValue = numberPickerLocal.value
            }
        }
    }
    // Built the same way as the day picker, but with no displayed strings, so it shows plain
    // numbers 0 to 23.
    val hour = remember {
        NumberPicker(ContextThemeWrapper(context, R.style.NumberPickerTimeStyle)).apply {
            minValue = START_VALUE
            maxValue = HOUR_FINISH_VALUE
            value = hourValue
            setOnValueChangedListener { numberPickerLocal, _, _ ->
                onHourValueChanged(numberPickerLocal.value)
            }
        }
    }
    // Shows plain numbers 0 to 59 and reports each change through the remembered minute setter.
    val minute = remember {
        NumberPicker(ContextThemeWrapper(context, R.style.NumberPickerTimeStyle)).apply {
            minValue = START_VALUE
            maxValue = MIN_FINISH_VALUE
            value = minuteValue
            setOnValueChangedListener { numberPickerLocal, _, _ ->
                onMinuteValueChanged(numberPickerLocal.value)
            }
        }
    }

    Column(
        modifier = Modifier
            .background(TransportTheme.colors.bgLayerPanel),
    ) {
        Column(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
        ) {
            Text(
                text = stringResource(R.string.types_of_transport),
                color = TransportTheme.colors.textHint,
                style = TransportTheme.typography.mediumP3,
            )
            // Each item pairs a transport type with its checked flag. The sheet keeps no copy of
            // the flags, so an icon's checked look changes only after the caller updates
            // state.selectedTransportItems.
            RowSpaceBetween(
                items = state.selectedTransportItems,
                modifier = Modifier
                    .padding(top = 16.dp),
            ) { item, _ ->
                TransportSelectIcon(
                    type = item.first,
                    isChecked = item.second,
                    onClick = { type, isSelected ->
                        onChangeSelectedTransport(
                            type,
                            isSelected,
                        )
                    },
                )
            }
            // Gets the same pager state that the Done row later reads through currentPage.
            ApplicationScrollableTabRow(
                pagerState = typeDate,
                tabs = listOf(
                    stringResource(R.string.departure_date),
                    stringResource(R.string.arrival_date),
                ),
                modifier = Modifier
                    .padding(top = 16.dp),
                backgroundColor = TransportTheme.colors.bgLayerPanel,
                edgePadding = 0.dp,
            )
            // The pages draw nothing, and the pager's only visible effect is its current page.
            HorizontalPager(state = typeDate) { }
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 12.dp)
                    .background(TransportTheme.colors.transportBusFill),
                shape = RectangleShape,
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(156.dp)
                        .background(TransportTheme.colors.bgLayerPanel),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    // The factory returns the remembered picker instead of making a new one. This
                    // keeps the view the button writes to and the view on screen as one object.
                    AndroidView(
                        factory = { day },
                        modifier = Modifier.width(150.dp),
                    )
                    // The spacer and the fixed 54 dp widths keep the hour and minute wheels close
                    // together around the colon.
                    Row(
                        modifier = Modifier
                            .background(TransportTheme.colors.bgLayerPanel),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Spacer(modifier = Modifier.width(32.dp))
                        AndroidView(
                            factory = { hour },
                            modifier = Modifier.width(54.dp),
                        )
                        Text(
                            text = " : ",
                            style = TextStyle(fontSize = 18.sp),
                        )
                        AndroidView(
                            factory = { minute },
                            modifier = Modifier.width(54.dp),
                        )
                    }
                }
            }
        }
        // Passes false to onSetCurrentTime whatever tab is showing, then computes the current time
        // plus state.timeOffset once and applies it.
        OutlineButton(
            text = stringResource(R.string.set_current_time),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            onClick = {
                onSetCurrentTime(false)
                with(SettingsTimeData.getCurrentTime().addTimeData(state.timeOffset)) {
                    // Writing to the pickers updates what the wheels show. NumberPicker.setValue
                    // does not call the change listener, though.
                    day.value = this.day
                    hour.value = this.hour
                    minute.value = this.minute
                    // Because the listeners did not fire, the Compose state is set here as well.
                    // Without these three lines, Done would still save the previously picked
                    // values.
                    dayValue = this.day
                    onHourValueChanged(this.hour)
                    onMinuteValueChanged(this.minute)
                }
            },
        )
        // For example, with day 2, hour 8 and minute 5 picked on the first tab, a tap calls
        // onSave(2, 8, 5, true). Any other tab gives false as the last argument.
        Row(
            modifier = Modifier
                .background(TransportTheme.colors.buttonPrimaryFill)
                .height(48.dp)
                .fillMaxWidth()
                .clickable { onSave(dayValue, hourValue, minuteValue, typeDate.currentPage == 0) },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.done),
                color = Color.White,
            )
        }
    }
}

/**
 * The empty page content of the pager is the sheet's first shared lambda. The preview state has no
 * departure or arrival point; the time and the time offset differ, so both values can be told
 * apart, and only some transport types are on.
 */
@Preview
@Composable
private fun PreviewBottomSheetCreateRoute() {
    TransportTheme {
        // The callbacks do nothing here, so tapping a transport icon leaves its checked look
        // unchanged. Only the local picker values respond to input.
        BottomSheetCreateRoute(
            state = CreateRouteState.preview().copy(
                pointFrom = null,
                pointTo = null,
                time = SettingsTimeData.ZERO.copy(millisInDay = 1L, currentDay = 1),
                timeOffset = SettingsTimeData(1, 1, 2, 2L, 2, 2L),
                optimumRoutes = emptyList(),
                historyRoutes = emptyList(),
                selectedTransportItems = listOf(
                    Pair(TransportTypesForCreateRoute.BUS, true),
                    Pair(TransportTypesForCreateRoute.TROLLEYBUS, false),
                    Pair(TransportTypesForCreateRoute.TRAM, false),
                    Pair(TransportTypesForCreateRoute.ROUTE_TAXI, true),
                    Pair(TransportTypesForCreateRoute.METRO, false),
                    Pair(TransportTypesForCreateRoute.ALL_TRAINS, false),
                ),
                selectedAllTransportItems = false,
                allListGrpc = emptyList(),
            ),
            onChangeSelectedTransport = { _, _ -> },
            onSave = { _, _, _, _ -> },
            onSetCurrentTime = { },
        )
    }
}
