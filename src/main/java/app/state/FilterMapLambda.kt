/*
 * The value of $index picks the lambda: 0 tests value against the filter, counting a null filter
 * as a match, and any other index wraps value in a FilterResult.
 */
package app.state

import app.filter.ListFilter

private class FilterMapLambda(
    private val `$index`: Int,
    private val `$filter`: ListFilter?,
) : Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (`$index`) {
        0 -> `$filter`?.matches(value) ?: true
        else -> FilterResult(`$filter`, value as Map<String, Any>)
    }
}
