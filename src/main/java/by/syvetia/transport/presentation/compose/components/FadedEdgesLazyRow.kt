/*
 * Shows a horizontal lazy list whose ends fade into the theme background while more items lie
 * beyond them. The shared list state yields two flags: the start fade is requested once the first
 * visible index leaves 0, and the end fade while the last item is not fully inside the viewport.
 * rowFadingEdge animates gradient lengths from these flags, and fadingDrawer paints the gradients
 * over the drawn items.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun FadedEdgesLazyRow(
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit,
) {
    val listState = rememberLazyListState()

    // Read through derivedStateOf, so recomposition follows only flips of the flag, not every
    // scroll offset.
    val isVisibleFirstItemOffset by isVisibleFirstItemOffset(listState)
    // With no visible items this is false, so an empty row still requests the end fade.
    val isVisibleLastItemOffset = isVisibleLastItemOffset(listState)

    val background = TransportTheme.colors.background

    LazyRow(
        modifier =
            modifier
                .rowFadingEdge(
                    isVisibleStartEdge = !isVisibleFirstItemOffset,
                    isVisibleEndEdge = !isVisibleLastItemOffset,
                    startEdgeInitialColor = background,
                ),
        state = listState,
        content = content
    )
}

/**
 * True while item 0 is the first visible item, even when it is partly scrolled out, so the start
 * fade waits until that item leaves the viewport completely.
 */
@Composable
private fun isVisibleFirstItemOffset(listState: LazyListState): State<Boolean> =
    remember {
        derivedStateOf {
            listState.firstVisibleItemIndex == 0
        }
    }

// True when the last item is shown and fits completely inside the viewport.
private fun isVisibleLastItemOffset(listState: LazyListState) =
    listState.layoutInfo.visibleItemsInfo.lastOrNull()?.let { lastVisibleItem ->
        val lastIndex = listState.layoutInfo.totalItemsCount - 1
        // Example: offset 300 plus size 120 against a viewport end of 400 gives 420 > 400, so the
        // result is false and the end fade stays.
        lastVisibleItem.index == lastIndex &&
                listState.layoutInfo.visibleItemsInfo
                    .lastOrNull()
                    ?.let { it.offset + it.size <= listState.layoutInfo.viewportEndOffset } ?: true
    } ?: false

// The end edge uses the start edge colors in reverse order by default.
private fun Modifier.rowFadingEdge(
    isVisibleStartEdge: Boolean = true,
    isVisibleEndEdge: Boolean = true,
    startEdgeInitialColor: Color,
    startEdgeTargetColor: Color = Color.Transparent,
    endEdgeInitialColor: Color = startEdgeTargetColor,
    endEdgeTargetColor: Color = startEdgeInitialColor,
    fadeStartEdgeLength: Float = 100F,
    fadeEndEdgeLength: Float = 100F,
) = this.then(
    Modifier.composed {
        // Edge lengths animate between 100 and 0.1 pixels; since fadingDrawer skips a hidden edge
        // entirely, only the growth from 0.1 is ever seen.
        val startEdgeLengthAnim = animateFloatAsState(
            targetValue = if (isVisibleStartEdge) fadeStartEdgeLength else 0.1F,
            animationSpec = tween(),
            label = ""
        )
        val endEdgeLengthAnim = animateFloatAsState(
            targetValue = if (isVisibleEndEdge) fadeEndEdgeLength else 0.1F,
            animationSpec = tween(),
            label = ""
        )
        // Rebuilt when a flag toggles; animation progress reaches the drawer through the State
        // objects read at draw time, so it needs only a redraw.
        val drawer = remember(
            startEdgeInitialColor,
            startEdgeTargetColor,
            endEdgeInitialColor,
            endEdgeTargetColor,
            isVisibleStartEdge,
            startEdgeLengthAnim,
            isVisibleEndEdge,
            endEdgeLengthAnim
        ) {
            fadingDrawer(
                startEdgeInitialColor = startEdgeInitialColor,
                startEdgeTargetColor = startEdgeTargetColor,
                endEdgeInitialColor = endEdgeInitialColor,
                endEdgeTargetColor = endEdgeTargetColor,
                isVisibleStartEdge = isVisibleStartEdge,
                startEdgeLengthAnim = startEdgeLengthAnim,
                isVisibleEndEdge = isVisibleEndEdge,
                endEdgeLengthAnim = endEdgeLengthAnim
            )
        }
        this.drawWithContent(drawer)
    }
)

/**
 * Items are drawn first so the gradients lie on top of them.
 */
private fun fadingDrawer(
    startEdgeInitialColor: Color,
    startEdgeTargetColor: Color,
    endEdgeInitialColor: Color,
    endEdgeTargetColor: Color,
    isVisibleStartEdge: Boolean,
    startEdgeLengthAnim: State<Float>,
    isVisibleEndEdge: Boolean,
    endEdgeLengthAnim: State<Float>,
): ContentDrawScope.() -> Unit = {
    val startEdgeColors = listOf(startEdgeInitialColor, startEdgeTargetColor)
    val endEdgeColors = listOf(endEdgeInitialColor, endEdgeTargetColor)
    drawContent()
    if (isVisibleStartEdge) {
        // The rect fills the whole row, but the gradient clamps past endX to the target color,
        // transparent by default, so only the first length pixels are tinted.
        drawRect(
            brush = Brush.horizontalGradient(
                colors = startEdgeColors,
                startX = 0F,
                endX = startEdgeLengthAnim.value
            ),
        )
    }
    if (isVisibleEndEdge) {
        // With width 1000 and length 100 this runs from transparent at x=900 to the background
        // color at x=1000.
        drawRect(
            brush = Brush.horizontalGradient(
                colors = endEdgeColors,
                startX = size.width - endEdgeLengthAnim.value,
                endX = size.width,
            ),
        )
    }
}
