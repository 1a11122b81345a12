/*
 * Renders one optimum route inside a lazy list. It remembers a click handler built around onClick,
 * draws an OptimumRouteCard for the route with days and timeData, and adds an element built with
 * 8f after every route except the last. The handler is stored in the composer's slots inside its
 * own replace group, so it is kept across recompositions and rebuilt only when onClick changes.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope

import by.syvetia.transport.data.utils.Days
import by.syvetia.transport.data.utils.SettingsTimeData
import by.syvetia.transport.presentation.compose.screens.createRoute.components.OptimumRouteCard
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity

import runtime.GroupComposer
import runtime.GroupComposerImpl
import runtime.SlotValues

import ui.EmptyModifier

internal class OptimumRouteItemLambda(
    private val optimumRouteViewEntity: OptimumRouteViewEntity,
    private val days: Days,
    private val timeData: SettingsTimeData,
    private val onClick: (OptimumRouteViewEntity) -> Unit,
    private val index: Int,
    private val optimumRoutes: List<OptimumRouteViewEntity>
) : (LazyItemScope, GroupComposer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: GroupComposer,
        changedFlags: Int
    ) {
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        // For example, changedFlags 16 skips, but 80 masks to 80 and forces the card to be drawn.
        if ((changedFlags and 0x51) == 16) {
            val composerImpl = composer as GroupComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }

        val composerImpl = composer as GroupComposerImpl
        composerImpl.startReplaceGroup(1288105094)
        // the click handler is remembered and only rebuilt when onClick changes
        val clickChanged = composerImpl.changed(onClick)
        var rememberedClick = composerImpl.rememberedValue()
        // SlotValues.EMPTY marks a slot that was never written, so the first composition always
        // builds the handler. After that, a new OptimumRouteClickLambda is made only when changed
        // reports a different onClick.
        if (clickChanged || rememberedClick === SlotValues.EMPTY) {
            rememberedClick = OptimumRouteClickLambda(
                onClick = onClick
            )
            composerImpl.updateRememberedValue(rememberedClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickHandler = rememberedClick as (OptimumRouteViewEntity) -> Unit
        // Closes the replace group before the card is emitted, so the remembered handler lives in
        // a group of its own.
        composerImpl.end(false)

        // The card receives the remembered wrapper rather than onClick itself, so the same
        // instance is passed for as long as onClick stays the same.
        OptimumRouteCard(
            optimumRouteViewEntity,
            null,
            days,
            timeData,
            clickHandler,
            composerImpl,
            4616,
            2
        )

        // For two routes, index 0 adds the trailing element, and index 1, which is lastIndex, does
        // not.
        if (index != optimumRoutes.lastIndex) {
            a_2.d(c_2.d(EmptyModifier.INSTANCE, 8f), composerImpl)
        }
    }
}
