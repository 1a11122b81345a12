/*
 * Defines a fixed-height button labeled with the search-all-regions string and a 328 dp preview of
 * it. The button is drawn with SuccessButton, and both its background and text colors come from
 * TransportTheme. NothingFound places it below its message and passes its own click handler
 * through.
 */
package by.syvetia.transport.presentation.compose.screens.search.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Preview(widthDp = 328)
@Composable
private fun PreviewSearchAllRegionsBtn() {
    TransportTheme {
        SearchAllRegionsBtn(
            onClick = { }
        )
    }
}

@Composable
fun SearchAllRegionsBtn(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The 40 dp height is chained after the caller's modifier, and the padding is 12 dp on the
    // sides and 8 dp top and bottom. The content lambda ignores both parameters SuccessButton
    // gives it, so the label never changes with them.
    SuccessButton(
        modifier = modifier.height(40.dp),
        onClick = { onClick() },
        backgroundColor = TransportTheme.colors.indicatorSwitchColor,
        contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
        content = { _, _ ->
            Text(
                text = stringResource(R.string.nothing_found_search_all),
                style = TextStyle(
                    color = TransportTheme.colors.succeededInverted,
                    fontSize = 16.sp,
                    lineHeight = 20.sp,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.Bold
                )
            )
        }
    )
}
