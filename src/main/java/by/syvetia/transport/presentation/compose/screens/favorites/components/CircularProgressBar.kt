/*
 * Shows a loading indicator: a 50 dp spinner tinted with the switch colour, followed by a label
 * from string resources, both centred as one group across the full width. It takes no parameters,
 * so the caller only decides where it appears.
 */
package by.syvetia.transport.presentation.compose.screens.favorites.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R

@Composable
fun CircularProgressBar() {
    // The full width with Center arrangement keeps the spinner and the label together in the
    // middle rather than spread to the edges.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(50.dp),
            color = colorResource(R.color.switch_color)
        )

        Text(
            text = stringResource(R.string.progress_bar_label),
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 8.dp),
            color = colorResource(R.color.text_color_title)
        )
    }
}
