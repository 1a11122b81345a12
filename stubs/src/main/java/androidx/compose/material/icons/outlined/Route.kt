// Stands in for Icons.Outlined.Route of androidx.compose.material:material-icons-extended (an AAR
// of Google's Maven repository, not in android-deps.txt): a route glyph of the same 24dp grid, a
// start ring at the top left, a finish ring at the bottom right and the winding line between them.
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

private var route: ImageVector? = null

val Icons.Outlined.Route: ImageVector
    get() = route ?: materialIcon(name = "Outlined.Route") {
        materialPath {
            // start ring (centre 6,5; radius 3, 1.5 thick)
            moveTo(6f, 2f)
            arcToRelative(3f, 3f, 0f, true, true, 0f, 6f)
            arcToRelative(3f, 3f, 0f, true, true, 0f, -6f)
            close()
            moveTo(6f, 3.5f)
            arcToRelative(1.5f, 1.5f, 0f, true, false, 0f, 3f)
            arcToRelative(1.5f, 1.5f, 0f, true, false, 0f, -3f)
            close()
            // finish ring (centre 18,19)
            moveTo(18f, 16f)
            arcToRelative(3f, 3f, 0f, true, true, 0f, 6f)
            arcToRelative(3f, 3f, 0f, true, true, 0f, -6f)
            close()
            moveTo(18f, 17.5f)
            arcToRelative(1.5f, 1.5f, 0f, true, false, 0f, 3f)
            arcToRelative(1.5f, 1.5f, 0f, true, false, 0f, -3f)
            close()
            // the line: down from the start, across to the right, down to the finish (1.5 thick)
            moveTo(5.25f, 8f)
            verticalLineToRelative(4.75f)
            horizontalLineToRelative(12f)
            verticalLineToRelative(3.25f)
            horizontalLineToRelative(1.5f)
            verticalLineToRelative(-4.75f)
            horizontalLineToRelative(-12f)
            verticalLineTo(8f)
            close()
        }
    }.also { route = it }
