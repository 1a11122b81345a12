/*
 * Chooses what the route area shows from the Boolean passed as targetState and the captured state:
 * LoadingScreen while it is true, otherwise the optimum routes when any exist, otherwise the
 * history routes. Each branch runs in its own replace group with a distinct key, so switching
 * branches replaces the previous content. The optimum-route branch nests a second group that
 * remembers an OptimumRouteOutputLambda around onOutput.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import animation.AnimatedScope
import by.syvetia.transport.presentation.compose.components.LoadingScreen
import by.syvetia.transport.presentation.compose.screens.createRoute.state.CreateRouteState
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput
import runtime.GroupComposer
import runtime.GroupComposerImpl
import runtime.SlotValues

internal class RouteContentLambda(
    private val state: CreateRouteState,
    private val onOutput: (CreateRouteScreenOutput) -> Unit
) : (AnimatedScope, Boolean, GroupComposer, Int) -> Unit {
    override fun invoke(
        animatedScope: AnimatedScope,
        targetState: Boolean,
        composer: GroupComposer,
        changedFlags: Int
    ) {
        // targetState is checked before the route lists, so a loading pass shows LoadingScreen
        // even when optimumRoutes is not empty.
        if (targetState) {
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startReplaceGroup(-284962547)
            LoadingScreen(null, composerImpl, 0, 1)
            composerImpl.end(false)
        } else if (state.optimumRoutes.isNotEmpty()) {
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startReplaceGroup(-284958249)
            val optimumRoutes = state.optimumRoutes
            val time = state.time
            // The inner group holds only the remembered handler and is closed before OptimumRoutes
            // runs; the outer group is closed afterwards, so the two end(false) calls must keep
            // this order.
            composerImpl.startReplaceGroup(-284956792)
            // the click handler is remembered and only rebuilt when onOutput changes
            val outputChanged = composerImpl.changed(onOutput)
            var onClick = composerImpl.rememberedValue()
            // The handler is built on first composition and rebuilt only when onOutput differs
            // from the value seen last time.
            if (outputChanged || onClick === SlotValues.EMPTY) {
                onClick = OptimumRouteOutputLambda(onOutput)
                composerImpl.updateRememberedValue(onClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = onClick as (OptimumRouteViewEntity) -> Unit
            composerImpl.end(false)
            // optimumRoutes and time are read from state once and passed to OptimumRoutes together
            // with the remembered handler.
            OptimumRoutes(optimumRoutes, time, clickHandler, composerImpl, 72)
            composerImpl.end(false)
        } else {
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startReplaceGroup(-284934390)
            // An empty optimumRoutes list with loading off falls through to the history list,
            // which receives onOutput directly.
            HistoryRoutes(state.historyRoutes, onOutput, composerImpl, 8)
            composerImpl.end(false)
        }
    }
}
