/*
 * Supplies one shared object usable wherever a () -> Unit is expected.
 */
package by.syvetia.transport.presentation.compose.components

// No-op callback.
internal object ComposableSingletonsToolbarKtLambda : () -> Unit {
    override fun invoke() { }
}
