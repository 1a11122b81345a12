/*
 * Shows a region picker: a search toolbar on top, a full-width done bar at the bottom, and a body
 * chosen by the given state. The typed query lives only in this composable and goes to the caller
 * through onChangeText, so the caller can produce a new state. The same query is also passed to
 * the success body. The two previews draw the success state with an empty list and the loading
 * state.
 */
package by.syvetia.transport.presentation.compose.screens.selectCity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.Divider
import by.syvetia.transport.presentation.compose.components.LoadingScreen
import by.syvetia.transport.presentation.compose.components.SearchToolbar
import by.syvetia.transport.presentation.compose.screens.selectCity.components.SelectCitySuccessPart
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.extensions.activity
import by.syvetia.transport.utils.extensions.hideKeyboard

/**
 * The caller owns the state and reacts to the callbacks. onBack comes from the toolbar's back
 * action, onSelect from the bottom bar, and onClick and onAllPlacesClick from the success body.
 */
@Composable
fun SelectCityScreen(
    state: SelectCityScheduleState,
    modifier: Modifier = Modifier,
    isOpenFromActivity: Boolean = false,
    isOpenFromSearch: Boolean = false,
    isOnlyTransport: Boolean = false,
    onChangeText:(String?) -> Unit,
    onClick: (PlaceViewEntity) -> Unit,
    onAllPlacesClick: () -> Unit = {},
    onSelect:() -> Unit,
    onBack: () -> Unit
){
    val context = LocalContext.current
    // The query is held with remember, not rememberSaveable, so it survives recomposition but is
    // lost when the activity is recreated.
    var searchText by remember {
        mutableStateOf("")
    }
    // The effect runs on first composition, so the caller first gets an empty string. It runs
    // again whenever the text changes, cancelling the previous run. Only non-null strings reach
    // onChangeText, although it accepts null.
    LaunchedEffect(searchText){
        onChangeText(searchText)
    }
    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The back arrow calls onBack. The done key hides the keyboard only when the
                // context resolves to an activity, and otherwise does nothing.
                SearchToolbar(
                    modifier = Modifier.padding(start = 12.dp),
                    isChangeSize = isOpenFromActivity,
                    hint = R.string.enter_region,
                    text = searchText,
                    onBackPressed = onBack,
                    actionDone = { context.activity?.hideKeyboard() },
                    onTextChanged = { newText: String ->
                        searchText = newText
                    }
                )
                // The divider sits inside the topBar column, so it stays under the toolbar and
                // scrolls with nothing.
                Divider()
            }
        },
        bottomBar = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(TransportTheme.colors.buttonPrimaryFill, RectangleShape)
                    .clickable { onSelect() },
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The bar is clickable as a whole, so a tap anywhere on its 48 dp calls onSelect,
                // not just a tap on the label.
                Text(
                    text = stringResource(R.string.done),
                    color = Color.White,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium
                )
            }
        }
    ) {
        // Applying the scaffold padding keeps the body clear of both the toolbar and the done bar.
        Column(Modifier.fillMaxSize().padding(it)) {
            // Any state other than Loading or Success leaves the body empty.
            when(state){
                SelectCityScheduleState.Loading -> LoadingScreen()
                is SelectCityScheduleState.Success -> {
                    // The search-origin flag is narrowed here. For example, isOpenFromSearch true
                    // with isOnlyTransport true gives false, and only true with false gives true.
                    SelectCitySuccessPart(
                        state = state,
                        searchText = searchText,
                        isOpenFromSearch = isOpenFromSearch && !isOnlyTransport,
                        onClick = onClick,
                        onAllPlacesClick = onAllPlacesClick,
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Only the required callbacks are passed, so the other flags keep their false defaults and
 * onAllPlacesClick does nothing.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewSelectCityScheduleSuccessScreen() {
    TransportTheme {
        SelectCityScreen(
            state = SelectCityScheduleState.Success(emptyList()),
            onChangeText = {
            },
            onClick = {
            },
            onSelect = {
            },
            onBack = {
            }
        )
    }
}

/**
 * Shows the loading branch inside the same toolbar and done bar.
 */
@Preview(showSystemUi = true, showBackground = true)
@Composable
private fun PreviewSelectCityScheduleLoadingScreen() {
    TransportTheme {
        SelectCityScreen(
            state = SelectCityScheduleState.Loading,
            onChangeText = {
            },
            onClick = {
            },
            onSelect = {
            },
            onBack = {
            }
        )
    }
}
