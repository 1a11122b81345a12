/*
 * Bundles callbacks chosen by kind around a Long and an untyped holder. Kind 1 offsets a packed
 * position and pushes it into a state holder. Kinds 2 and 3 draw a circle whose radius comes from
 * a function or a state. Kind 4 clips drawn content to a horizontal band. Kind 5 stores a cluster
 * marker in a map. Any other kind saves a non-empty favourite-stop label and dismisses the dialog.
 * The holder is cast per kind, so it must match the kind used.
 */
package app.mapstate

import by.syvetia.transport.utils.marker.ClusterMarker
import d3.LayoutDirection
import d3.PackedPosition
import e0.Padding
import app.presentation.coroutines.FavoriteStopSaver
import app.state.StateHolder
import i2.NodeDrawScope
import kotlinx.coroutines.launch
import r1.Dimensions
import app.viewmodel.FavoriteStopsDialog
import app.ui.compose.Spacing
import u1.ContentDrawScope
import u1.DrawScope
import ui.lambda.TimestampState
import androidx.lifecycle.viewModelScope
import app.state2.State
import java.util.HashMap

class MultiActionLambda(val stopId: Long, val holder: Any?, val kind: Int) : Function1<Any?, Unit> {

    constructor(holder: Any?, stopId: Long, kind: Int) : this(stopId, holder, kind)

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                p1 as TimestampState
                holder as StateHolder
                // The current packed position is offset by stopId before being stored. onChanged
                // runs after update, so listeners see the new value.
                val newCopyState = PackedPosition.plus((p1.currentValue() as PackedPosition).packed, stopId)
                holder.update(newCopyState)
                holder.onChanged.invoke()
            }

            2 -> {
                // The cast to DrawScope selects the overload below, which picks the radius source
                // by kind.
                invoke(p1 as DrawScope)
            }

            3 -> {
                invoke(p1 as DrawScope)
            }

            4 -> {
                val drawScope = p1 as ContentDrawScope
                val width = Dimensions.width(stopId)
                // A zero or negative width skips clipping and draws the content unchanged.
                if (width > 0f) {
                    val innerPadding = Spacing.innerPadding
                    drawScope as NodeDrawScope
                    val innerPaddingPx = drawScope.toPx(innerPadding)
                    val left = drawScope.toPx((holder as Padding).calculateLeftPadding(drawScope.layoutDirection)) - innerPaddingPx
                    // left is the start padding minus innerPadding, and right adds width plus
                    // innerPadding on both sides. With padding 20 px, inner 4 px and width 100,
                    // left is 16 and right is 124.
                    var right = innerPaddingPx * 2 + (width + left)
                    val context = drawScope.canvasScope
                    // the clipped area is mirrored for right-to-left layouts
                    val start = when (drawScope.layoutDirection) {
                        LayoutDirection.Rtl -> Dimensions.width(context.size()) - right
                        else -> left.coerceAtLeast(0f)
                    }
                    // In right-to-left layouts both edges are measured from the canvas width. With
                    // a 400 px canvas and the numbers above, the band runs from 276 to 384.
                    when (drawScope.layoutDirection) {
                        LayoutDirection.Rtl -> right = Dimensions.width(context.size()) - left.coerceAtLeast(0f)
                        else -> {}
                    }
                    val height = Dimensions.height(stopId)
                    // The band is centred vertically on the origin, with half the height from
                    // stopId above and half below.
                    val top = -height / 2
                    val bottom = height / 2
                    val copyTransform = context.drawContext
                    val size3 = copyTransform.currentSize()
                    // Saving the canvas and its size lets finally remove the clip even if
                    // drawContent throws.
                    copyTransform.canvas().save()

                    try {
                        copyTransform.transform.drawContext.canvas().clipRect(start, top, right, bottom, 0)
                        drawScope.drawContent()
                    } finally {
                        copyTransform.canvas().restore()
                        copyTransform.resize(size3)
                    }
                } else {
                    (drawScope as NodeDrawScope).drawContent()
                }
            }

            5 -> {
                holder as HashMap<Long, ClusterMarker>
                // put replaces any earlier marker stored under the same stopId.
                holder.put(stopId, p1 as ClusterMarker)
            }

            else -> {
                val newLabel = p1 as String
                // An empty label saves nothing, but the dialog is dismissed in both cases.
                if (newLabel.length > 0) {
                    holder as FavoriteStopsDialog
                    val favoriteSaver = holder.favoriteStopsViewModel.value
                    // Saving is launched in the view model's viewModelScope, not in the dialog.
                    favoriteSaver.viewModelScope.launch(block = FavoriteStopSaver(favoriteSaver, stopId, newLabel, null))
                }
                (holder as FavoriteStopsDialog).dismiss()
            }
        }
    }

    /**
     * Draws a circle at the position packed in stopId. Kind 2 reads the radius from a function on
     * every call; other kinds read it from a State's value.
     */
    fun invoke(drawScope: DrawScope) {
        when (kind) {
            2 -> {
                val radius = ((holder as Function0<*>).invoke() as Number).toFloat()
                DrawScope.drawCircle(drawScope, stopId, 0L, radius, null, 118)
            }

            else -> {
                val radius = ((holder as State<*>).value as Number).toFloat()
                DrawScope.drawCircle(drawScope, stopId, 0L, radius, null, 118)
            }
        }
    }
}
