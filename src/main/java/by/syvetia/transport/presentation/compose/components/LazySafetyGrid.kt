/*
 * Lays out composable items in a Column, countInRow to a row, in the order the content lambda adds
 * them to a LazySafetyGridScopeImpl. Each row may be reversed, and a short final row is padded
 * with Spacers so every row keeps the same cell count. Every item is composed at once.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LazySafetyGrid(
  modifier: Modifier = Modifier,
  countInRow: Int,
  isReversed: Boolean = false,
  widthElement: Dp = 0.0.dp,
  content: LazySafetyGridScope.() -> Unit,
) {
  // Content runs again on each recomposition and builds a fresh scope.
  val scopeImpl = LazySafetyGridScopeImpl().apply(content)
  // chunked throws if countInRow is not positive; for example, 7 items with countInRow 3 give
  // groups of 3, 3 and 1.
  val groupItems = scopeImpl.items.chunked(countInRow)

  Column(modifier = modifier) {
    groupItems.forEach { inners ->

      val rowItems = inners.toMutableList().apply {
        // Reversing before padding keeps the spacers at the row's end.
        if (isReversed) {
          reverse()
        }
        // Fill an incomplete row with empty spacers so every row has countInRow cells
        if (size < countInRow) {
          val addValues = mutableListOf<@Composable () -> Unit>()
          // Only the last group can be short; with 1 item and countInRow 3, two spacers are added.
          repeat(countInRow - size) {
            addValues.add {
              // widthElement defaults to 0 dp, so the fillers take no width unless a width is
              // passed.
              Spacer(modifier = Modifier.width(widthElement))
            }
          }
          addAll(addValues)
        }
      }

      Row(modifier = Modifier.fillMaxWidth()) {
        rowItems.forEach { item ->
          item()
        }
      }
    }
  }
}
