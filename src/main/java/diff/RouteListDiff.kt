/*
 * Gives DiffUtil the sizes of two lists and compares rows with equals alone, so identity and
 * contents are one test.
 */
package diff

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback between the stop sheet's old and new route rows (TimetableStateCollector): a
 * row is the same item and has the same contents when the two rows are equal.
 */
class RouteListDiff(
    private val oldList: List<*>,
    private val newList: List<*>,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity uses equals too, so a row whose contents changed counts as a removal plus an
     * insertion, never as an in-place change.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
