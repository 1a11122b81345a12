/*
 * Replaces the contents of a mutable list in place, keeping the same list instance.
 */
package by.syvetia.transport.utils.extensions

/** The list now holds exactly the given items, in their order. */
fun <T> MutableList<T>.updateAll(items: Collection<T>) {
    clear()
    addAll(items)
}
