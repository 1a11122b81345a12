/*
 * The value of $index picks the lambda. Index 0 scans the current items snapshot for the first
 * item equal to value. Any other index treats value as a position, checks it against the item
 * count, and launches a scroll, returning true before the scroll ends.
 */
package app.state

import kotlinx.coroutines.launch

private class ScrollToIndexLambda(
    private val `$index`: Int,
    private val `$owner`: ListState,
) : Function1<Any?, Any> {
    override fun invoke(value: Any?): Any {
        // Variant 0 looks up the position of an item, returning -1 when absent
        if (`$index` == 0) {
            val snapshot: ItemsSnapshot = `$owner`.itemsProvider()
            val count: Int = snapshot.count()

            for (i in 0 until count) {
                if (snapshot.itemAt(i) == value) {
                    return i
                }
            }

            return -1
        }
        val index = (value as Number).toInt()
        val stateOwner = `$owner`
        val itemsSnapshot = stateOwner.itemsProvider()
        val count = itemsSnapshot.count()
        // For example, with 5 items, positions 0 to 4 scroll, while 5 or -1 throw.
        if (index < 0 || index >= count) {
            throw IllegalArgumentException(
                "Can't scroll to index $index, it is out of bounds [0, $count)"
            )
        }

        `$owner`.scope().launch {
            stateOwner.scrollController.scrollToItem(index)
        }

        return true
    }
}
