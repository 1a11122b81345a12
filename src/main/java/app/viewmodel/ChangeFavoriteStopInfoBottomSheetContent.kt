/*
 * Draws the sheet of two actions for a favourite stop. Each action launches its work in the view
 * model's scope and then calls onDismissClick straight away, without waiting for that work to
 * finish. SheetAction gives both rows the same text style and full-width click area.
 */
package app.viewmodel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.presentation.coroutines.ChangeFavoritesStopInfoRemoveLambda
import app.presentation.coroutines.ChangeFavoritesStopInfoUpdateLambda
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.viewmodel.ChangeFavoritesStopInfoViewModel
import kotlinx.coroutines.launch

/**
 * The sheet of a favourite stop's label: "Delete label" clears the stored label, "Remove stop"
 * removes the stop from the favourites; either closes the sheet.
 */
@Composable
fun ChangeFavoriteStopInfoBottomSheet(
    viewModel: ChangeFavoritesStopInfoViewModel,
    onDismissClick: () -> Unit,
) {
    // background comes before navigationBarsPadding, so the sheet's colour also fills the area
    // under the navigation bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TransportTheme.colors.background)
            .navigationBarsPadding(),
    ) {
        SheetAction(stringResource(R.string.delete_label)) {
            // The lambda is invoked with the launched coroutine's scope as its argument.
            viewModel.viewModelScope.launch { ChangeFavoritesStopInfoUpdateLambda(viewModel)(this) }
            onDismissClick()
        }
        Divider(color = TransportTheme.colors.divider)
        SheetAction(stringResource(R.string.remove_stop)) {
            viewModel.viewModelScope.launch { ChangeFavoritesStopInfoRemoveLambda(viewModel)(this) }
            onDismissClick()
        }
    }
}

@Composable
private fun SheetAction(text: String, onClick: () -> Unit) {
    // clickable comes before padding in the modifier chain, so the padded area around the text is
    // part of the click target.
    Text(
        text = text,
        style = TransportTheme.typography.regularP1,
        color = TransportTheme.colors.textMain,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 14.dp),
    )
}
