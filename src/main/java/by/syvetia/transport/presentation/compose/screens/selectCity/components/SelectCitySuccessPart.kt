/*
 * Shows the success state of the place-selection screen. It shows a not-found message when the
 * list is empty and search text is entered, a lazy list of places when items exist, and nothing
 * otherwise. Each row reports taps through onClick, except the first row when isOpenFromSearch is
 * true, which goes to onAllPlacesClick instead. The preview shows only the not-found message.
 */
package by.syvetia.transport.presentation.compose.screens.selectCity.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.Divider
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun SelectCitySuccessPart(
    state: SelectCityScheduleState.Success,
    searchText: String,
    isOpenFromSearch: Boolean = true,
    onClick: (PlaceViewEntity) -> Unit,
    onAllPlacesClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // An empty state with empty search text fails both conditions, so the column stays blank.
        if (state.isEmpty && searchText.isNotEmpty()) {
            SelectCityNotFoundPart()
        } else if (!state.isEmpty) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(start = 72.dp),
            ) {
                // Rows are keyed by item.id so they keep their identity across list updates, and
                // Compose rejects duplicate keys.
                itemsIndexed(state.list, key = { _, item -> item.id }) { index, entity ->
                    // When opened from search, the first entry leads to the full list of places
                    if (index == 0 && isOpenFromSearch) {
                        AllPlacesItem(entity, onAllPlacesClick = { onAllPlacesClick() })
                    } else {
                        // Only PlaceItem rows get animateItem, so a first row shown as
                        // AllPlacesItem does not animate when items move.
                        PlaceItem(entity, Modifier.animateItem(), { onClick(it) })
                    }
                    // Dividers go only between rows: a three-item list gets dividers after indexes
                    // 0 and 1.
                    if (index != state.list.lastIndex) {
                        Divider()
                    }
                }
            }
        }
    }
}

@Composable
private fun SelectCityNotFoundPart() {
    Column(modifier = Modifier.fillMaxSize()) {
        // The 72.dp start padding matches the list's contentPadding, so the message lines up with
        // where rows would start.
        Text(
            text = stringResource(R.string.not_found),
            modifier = Modifier
                .padding(start = 72.dp)
                .padding(top = 8.dp),
        )
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewSelectCitySuccessPart() {
    TransportTheme {
        SelectCityNotFoundPart()
    }
}
