/*
 * A shared function object that always returns null.
 */
package app.util

object NullSupplier:() -> Any? {
    override fun invoke():Any?{
        return null
    }
}
