/*
 * Ignores the first argument and returns the second FilterResult's indexes, or null when they are
 * empty.
 */
package app.state

private object MergeNonEmptyMaps : Function2<Any, Any, Any?> {
    override fun invoke(firstMap: Any, secondMap: Any): Any? {
        return (secondMap as FilterResult).indexes
            .ifEmpty { null }
    }
}
