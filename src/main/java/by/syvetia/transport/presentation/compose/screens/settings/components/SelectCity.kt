/*
 * Draws one full-width 48 dp settings row with a city name on the left and a location icon on the
 * right, pushed apart by SpaceBetween. Tapping anywhere on the row ends the hosting activity with
 * RESULT_OK and no result data, so the screen that started it learns only that the city row was
 * chosen.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Arrangement
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.extensions.getActivity
import androidx.compose.ui.unit.dp

@Preview
@Composable
fun PreviewSelectCity() {
    SelectCity("Minsk")
}

@Composable
internal fun SelectCity(text: String) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable {
                // When getActivity yields null the tap does nothing. setResult must run before
                // finish so the result is already set when the activity closes.
                context
                    .getActivity()
                    ?.run {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
            },
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            modifier = Modifier.padding(top = 14.dp, bottom = 11.dp),
            text = text,
            color = TransportTheme.colors.textMain,
            style = TransportTheme.typography.regularP1,
        )
        // The icon has no content description, so accessibility services skip it and read only the
        // city text.
        Image(
            modifier = Modifier.padding(top = 14.dp),
            painter = painterResource(R.drawable.ic_location_on),
            contentDescription = null,
        )
    }
}
