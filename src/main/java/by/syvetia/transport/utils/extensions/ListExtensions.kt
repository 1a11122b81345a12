package by.syvetia.transport.utils.extensions

/** A new list with [item] added at the end; the receiver is left as it is. */
fun <T> List<T>.addToList(item: T): List<T> = this + item

/** A new list without the element at [index]; an index out of range leaves the list as it is. */
fun <T> List<T>.removeFromListAtIndex(index: Int): List<T> = filterIndexed { i, _ -> i != index }

/** More than one element (the feedback form offers a choice of operators only then). */
fun <T> List<T>.greaterThenOne(): Boolean = size > 1
