/*
 * Captures the arguments of one composable call so it can be replayed as a Function2<Composer,
 * Int, Unit>. flags is passed through updateChangedFlags with bit 0 set, and count is passed
 * unchanged.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ContentLambda(
    val state: MenuState,
    val action: Function0<*>,
    val content: Modifier,
    val slot: Function1<*, *>,
    val flags: Int,
    val count: Int,
    val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(router: Composer, chunk: Int) {
        kotlin.jvm.internal.q_2.c(
            state,
            action,
            content,
            slot,
            router,
            updateChangedFlags(flags or 1),
            count
        )
    }
}
