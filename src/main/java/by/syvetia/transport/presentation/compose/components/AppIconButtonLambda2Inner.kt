/*
 * Zero-argument function that does nothing; AppIconButtonLambda2 passes it first to
 * AppIconButton_WH_ejsw.
 */
package by.syvetia.transport.presentation.compose.components

import kotlin.jvm.internal.Lambda

internal object AppIconButtonLambda2Inner : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
    }
}
