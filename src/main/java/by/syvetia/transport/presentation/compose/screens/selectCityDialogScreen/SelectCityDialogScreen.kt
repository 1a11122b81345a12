/*
 * Shows a panel, rounded only on its top corners, asking the user to confirm a proposed place: a
 * caption, the place's localized name, and two full-width buttons. The caller supplies the
 * PlaceEntity and two callbacks. The composable keeps no state of its own and only forwards
 * clicks: the outline button calls onNotAccept and the success button calls onAccept. A preview
 * renders it with sample data inside TransportTheme.
 */
package by.syvetia.transport.presentation.compose.screens.selectCityDialogScreen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.OutlineButton
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.theme.TransportTheme

import app.favorite.model.PlaceEntity

import by.syvetia.transport.presentation.compose.utils.localizedName

@Composable
fun SelectCityDialogScreen(
    placeEntity: PlaceEntity,
    onAccept: () -> Unit,
    onNotAccept: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
        color = TransportTheme.colors.bgLayerPanel
    ) {
        // The two padding calls stack to give 34dp top, 40dp bottom and 40dp on each side, inside
        // the full-width surface.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 34.dp, bottom = 40.dp)
                .padding(horizontal = 40.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.your_city),
                color = TransportTheme.colors.textDescription,
                style = TransportTheme.typography.regularP4
            )
            // localizedName picks from the entity's three name fields; the selection rule lives in
            // that helper.
            Text(
                text = localizedName(placeEntity.placeName, placeEntity.placeNameNational, placeEntity.placeNameEn),
                modifier = Modifier.padding(top = 6.dp),
                color = TransportTheme.colors.textHeader,
                style = TransportTheme.typography.regularH1
            )
            // The decline button comes first, and both buttons span the width left after the 40dp
            // side padding.
            OutlineButton(
                modifier = Modifier
                    .padding(top = 44.dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.choose_another),
                onClick = { onNotAccept() }
            )
            // SuccessButton passes a text style into its content lambda, which the label applies;
            // the lambda's second parameter is ignored.
            SuccessButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                content = { style, _ ->
                    Text(
                        text = stringResource(id = R.string.everything_right),
                        style = style
                    )
                },
                onClick = { onAccept() }
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
private fun PreviewSelectCityDialogScreen() {
    TransportTheme {
        // Both callbacks are no-ops, since the preview only renders the layout.
        SelectCityDialogScreen(
            // id, place id, the names (local, national, English), region, country, centre, vendors
            PlaceEntity(0, 1L, "Минск", "Менск", "Minsk", "", "Беларусь", 0.0, 0.0, "", "", ""),
            {},
            {}
        )
    }
}
