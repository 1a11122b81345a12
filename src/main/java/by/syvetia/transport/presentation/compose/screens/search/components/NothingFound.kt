/*
 * Renders the empty-search-result screen. It shows a bold heading, then a centered description
 * with the user's search text formatted into a string resource, then a button offering to search
 * all regions. The column fills all the space it is given and centers its children. It forwards
 * button taps unchanged to the caller's onClick.
 */
package by.syvetia.transport.presentation.compose.screens.search.components

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun NothingFound(
    searchText: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The background color is chosen from the system dark-theme setting, while the text colors
    // come from TransportTheme, so the two are picked by different rules.
    Column(
        modifier
            .fillMaxSize()
            .background(
                if (isSystemInDarkTheme()) Color(0xFF041021) else Color(0xFFF4F4F4)
            )
            .padding(16.dp, 18.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.nothing_found),
            fontWeight = FontWeight.ExtraBold,
            color = TransportTheme.colors.textHeader,
            fontSize = 18.sp,
            letterSpacing = 0.sp
        )
        Spacer(modifier = Modifier.height(8.dp))
        // searchText is passed as a format argument to nothing_found_desc, so it appears in the
        // sentence only if that resource has a placeholder; in the preview "100" is inserted
        // there.
        Text(
            text = stringResource(R.string.nothing_found_desc, searchText),
            color = TransportTheme.colors.textDescription,
            fontSize = 14.sp,
            letterSpacing = 0.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(12.dp))

        SearchAllRegionsBtn(onClick = { onClick() })
    }
}

/**
 * Wrapped in TransportTheme because the texts read TransportTheme.colors, which this screen takes
 * from the enclosing theme.
 */
@Preview(widthDp = 328)
@Composable
private fun PreviewNothingFound() {
    TransportTheme {
        NothingFound(
            searchText = "100",
            onClick = { }
        )
    }
}
