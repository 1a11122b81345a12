/*
 * Provides the app's top bars as composables: two Toolbar overloads for screen headers and a
 * BottomSheetToolbar carrying a close button. Both Toolbar overloads build a TopAppBar of fixed
 * 56dp height with zero elevation, putting a string-resource title and a tappable back icon that
 * calls the caller's onBackPressed. They differ in the icon type, the title styling and the
 * background colour source. BottomSheetToolbar leaves the back-navigation layout aside and only
 * right-aligns a close image. The previews render each inside TransportTheme, which supplies the
 * colours and typography the first overload reads.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Styles the title with TransportTheme colours and typography and uses the TransportTheme
 * background; a call passing only title and onBackPressed resolves here because imageVector
 * defaults to the back arrow.
 */
@Suppress("FunctionName")
@Composable
fun Toolbar(
    @StringRes title: Int,
    imageVector: ImageVector = Icons.Filled.ArrowBack,
    onBackPressed: () -> Unit
) {
    TopAppBar(
        modifier = Modifier.height(56.dp),
        title = {
            Text(
                text = stringResource(title),
                color = TransportTheme.colors.textHeader,
                style = TransportTheme.typography.mediumH3
            )
        },
        navigationIcon = {
            val internalOnBackPressed = onBackPressed
            IconButton(onClick = { internalOnBackPressed() }) {
                Icon(imageVector, contentDescription = null)
            }
        },
        backgroundColor = TransportTheme.colors.background,
        elevation = 0.dp
    )
}

/**
 * Takes a Painter drawn through Image rather than Icon, so the picture keeps its own colours
 * instead of taking the content tint; the title keeps default font settings and the background
 * comes from MaterialTheme, not TransportTheme.
 */
@Suppress("FunctionName")
@Composable
fun Toolbar(
    @StringRes title: Int,
    painter: Painter,
    onBackPressed: () -> Unit
) {
    TopAppBar(
        modifier = Modifier.height(56.dp),
        title = {
            Text(
                text = stringResource(title),
                fontStyle = FontStyle.Normal,
                fontFamily = FontFamily.Default
            )
        },
        navigationIcon = {
            val internalOnBackPressed = onBackPressed
            IconButton(onClick = { internalOnBackPressed() }) {
                Image(painter = painter, contentDescription = null)
            }
        },
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    )
}

@Composable
fun BottomSheetToolbar(
    onClose: () -> Unit
) {
    // The row fills the width and Arrangement.End pushes the single image to the right edge, 12dp
    // in from it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 11.dp,
                end = 12.dp
            ),
        horizontalArrangement = Arrangement.End
    ) {
        // clickable is chained before size, so the tap target is the same 25dp square as the
        // image.
        Image(
            painter = painterResource(R.drawable.ic_close_bottom),
            contentDescription = null,
            modifier = Modifier
                .clickable { onClose() }
                .size(25.dp)
        )
    }
}

@Preview
@Composable
private fun PreviewToolbar() {
    TransportTheme {
        // No icon is passed, so this preview shows the default back arrow from the ImageVector
        // overload.
        Toolbar(
            title = R.string.splash,
            onBackPressed = {}
        )
    }
}

@Preview
@Composable
private fun PreviewBottomSheetToolbar() {
    TransportTheme {
        BottomSheetToolbar(onClose = {})
    }
}
