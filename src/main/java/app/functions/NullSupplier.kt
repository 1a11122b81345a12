/*
 * A shared no-argument function object whose invocation always returns null.
 */
package app.functions

object NullSupplier : Function0<Any?> {
    override fun invoke() = null
}
