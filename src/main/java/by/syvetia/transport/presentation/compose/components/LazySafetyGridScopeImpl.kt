/*
 * Records grid cells: each item call appends its lambda to one list, read back through items in
 * call order.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable

/**
 * Collects the content lambdas registered through item, in call order, so the grid can lay them
 * out afterwards.
 */
class LazySafetyGridScopeImpl : LazySafetyGridScope {

    /**
     * Duplicates are kept and nothing is ever removed from the list.
     */
    private val _items = ArrayList<@Composable () -> Unit>()

    override fun item(content: @Composable () -> Unit) {
        _items.add(content)
    }

    /**
     * Returns the live list rather than a copy, so additions made later are visible to any holder.
     */
    val items: ArrayList<@Composable () -> Unit>
        get() = _items
}
