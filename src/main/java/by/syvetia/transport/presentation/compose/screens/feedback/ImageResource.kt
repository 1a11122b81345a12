/*
 * Supplies the two icon painters for the image preview: a back arrow from the material icons and a
 * delete drawable. current builds a new ImageResource on every read and uses composable painter
 * calls, so it can only be read in composable code.
 */
package by.syvetia.transport.presentation.compose.screens.feedback

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.painterResource
import by.syvetia.transport.R

/** The icons the image preview draws over the picture: back and delete. */
class ImageResource(val arrowBack: Painter, val delete: Painter)

/** Read like a composition local: `LocalImageResource.current` gives the preview's icons. */
object LocalImageResource {
    val current: ImageResource
        @Composable get() = ImageResource(
            arrowBack = rememberVectorPainter(Icons.Filled.ArrowBack),
            delete = painterResource(R.drawable.white_delete),
        )
}
