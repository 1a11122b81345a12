/*
 * Shows a 24dp filter icon as an IconButton and passes each click to onAction; the preview renders
 * it with an empty callback and no surrounding theme.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R

@Composable
fun FilterImageButton(onAction: () -> Unit) {
    // Padding is applied before size, so the button takes about 44dp in the layout while its own
    // bounds stay 24dp.
    IconButton(
        modifier = Modifier
            .padding(10.dp)
            .size(24.dp),
        onClick = { onAction() },
        content = {
            Icon(
                modifier = Modifier
                    .size(24.dp),
                painter = painterResource(id = R.drawable.ic_filter),
                contentDescription = null,
            )
        }
    )
}

@Preview
@Composable
fun FIBPreview() {
    FilterImageButton(onAction = {})
}
