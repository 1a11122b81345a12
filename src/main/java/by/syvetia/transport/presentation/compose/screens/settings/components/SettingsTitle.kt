/*
 * Renders a section heading for the settings screen: a left-aligned row holding one piece of
 * hint-coloured text looked up from a string resource id. The previews draw it in light and night
 * modes inside TransportTheme so both colour schemes can be checked.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Preview(name = "Light Mode")
@Preview(
    name = "Night Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun PreviewSettingsTitle() {
    TransportTheme {
        SettingsTitle(R.string.route)
    }
}

@Composable
internal fun SettingsTitle(@StringRes title: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp, bottom = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        val context = LocalContext.current
        // FontWeight.Medium overrides the weight set by the style. The row's 18 dp top and 2 dp
        // bottom padding set the gap above and below the heading.
        Text(
            text = context.getString(title),
            color = TransportTheme.colors.textHint,
            style = TransportTheme.typography.mediumP3,
            fontWeight = FontWeight.Medium
        )
    }
}
