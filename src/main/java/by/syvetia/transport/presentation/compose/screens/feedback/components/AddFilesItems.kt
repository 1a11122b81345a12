/*
 * Provides two attachment controls for the feedback screen, plus a preview for each. AddFileButton
 * is a bordered plus icon that only forwards taps to addFileClick. ImagePreview loads the image at
 * a Uri with Coil and reports its position when tapped. Both are 56 dp tall with 4 dp rounded
 * corners, so a row of them lines up evenly.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import android.net.Uri
import androidx.compose.ui.Modifier
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import coil.compose.AsyncImage
import coil.request.ImageRequest
import java.io.File
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
internal fun AddFileButton(
    modifier: Modifier = Modifier,
    addFileClick: () -> Unit = {},
) {
    // The clip comes before the border and uses the same 4 dp shape, so the press ripple is cut to
    // the corners the stroke draws.
    IconButton(
        onClick = {
            addFileClick()
        },
        modifier = modifier
            .height(56.dp)
            .clip(RoundedCornerShape(4.dp))
            .border(
                width = 1.dp,
                brush = SolidColor(TransportTheme.colors.buttonTertiaryStroke),
                shape = RoundedCornerShape(4.dp),
            ),
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_plus),
            contentDescription = null,
            tint = TransportTheme.colors.textTertiary,
        )
    }
}

@Composable
internal fun ImagePreview(
    modifier: Modifier = Modifier,
    filePath: Uri,
    index: Int,
    onClick: (Pair<Int, Uri>) -> Unit = {},
) {
    // The tap sends the index paired with the Uri, so the caller knows which attachment was
    // chosen; for example, the third thumbnail sends (2, filePath).
    IconButton(
        onClick = { onClick(index to filePath) },
        modifier = modifier,
    ) {
        // Crop fills the 56 dp height and cuts off any overflow, and the clip rounds the loaded
        // image itself.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(filePath)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .height(56.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.Crop,
        )
    }
}

@Preview
@Composable
fun PreviewAddFileButton() {
    AddFileButton()
}

@Preview
@Composable
fun PreviewImagePreview() {
    ImagePreview(filePath = Uri.fromFile(File("")), index = 0)
}
