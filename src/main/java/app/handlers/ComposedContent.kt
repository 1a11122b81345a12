package app.handlers

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs [content] on [composer], for the settings' lambdas written in the compiled (Composer, Int)
 * form: a composable lambda is, compiled, a function of the composer and its change bits.
 */
@Suppress("UNCHECKED_CAST")
internal fun composed(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 0)
}
