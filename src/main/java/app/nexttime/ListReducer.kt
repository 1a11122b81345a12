/*
 * Applies reduce to the holder's state using a ReduceFunction built from the list and 8.
 */
package app.nexttime

import app.ui.ReduceFunction
import by.syvetia.transport.data.utils.extensions.reduce

internal class ListReducer(private val holder: RouteOptimizer) {
    suspend fun reduceItems(list: List<Any>) {
        reduce(holder.state, ReduceFunction (list, 8))
    }
}
