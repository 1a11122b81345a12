/*
 * A shared (Int) -> Unit that ignores its value.
 */
package app.stopinfo

object NoOpIntAction : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
