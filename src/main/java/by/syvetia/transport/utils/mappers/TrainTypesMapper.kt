/*
 * Maps train types to filter-grid cells in two steps: mapToTrainFilterViewEntity gives a cell with
 * no padding, and addPaddings then sets the padding from the index, so the caller must pass each
 * cell's grid position.
 */
package by.syvetia.transport.utils.mappers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import by.syvetia.transport.data.utils.TrainElement
import by.syvetia.transport.utils.types.TrainTypes
import model.PaddingItem

/** The train types of the railway filter as its grid shows them, two to a row. */
class TrainTypesMapper {

    /** The filter cell of one train type, without its place in the grid yet. */
    fun mapToTrainFilterViewEntity(element: TrainElement): PaddingItem<TrainTypes> =
        PaddingItem(TrainTypes.getById(element.id), element.isSelected, PaddingValues())

    /**
     * The cell at [index] of the grid: the left one of a row (even index) keeps 16 dp to the start
     * edge, the right one 16 dp to the end edge, with 8 dp between them.
     */
    fun addPaddings(index: Int, item: PaddingItem<TrainTypes>): PaddingItem<TrainTypes> =
        item.copy(
            padding = if (index % 2 == 0) {
                // An even index is the left column; for example, index 2 starts the second row.
                PaddingValues(start = 16.dp, end = 4.dp, top = 4.dp)
            } else {
                // An odd index is the right column; its 4 dp start plus the left cell's 4 dp end
                // make the 8 dp gap.
                PaddingValues(start = 4.dp, end = 16.dp, top = 4.dp)
            }
        )
}
