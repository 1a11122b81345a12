/*
 * Draws one entry of a lazy list of past routes: a HistoryRouteCard for pathPoint, a UtilDivider,
 * and, unless the entry is the last one, a column node whose single child is built with the value
 * 8f. index and historyRoutes are read only to decide whether the entry is last. The card is
 * handed onOutput unchanged, with no remembered wrapper.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.lazy.LazyItemScope

import by.syvetia.transport.presentation.compose.components.UtilDivider
import by.syvetia.transport.presentation.compose.screens.createRoute.components.HistoryRouteCard
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput

import keys.KeyHashes

import layouts.Arrangements
import layouts.ColumnPolicies

import app.favorite.model.PathHistory

import node.NodeOps

import runtime.GroupComposer
import runtime.GroupComposerImpl
import runtime.NodeApplier

import support.ComposeHelpers

import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

internal class HistoryRouteItemLambda(
    private val pathPoint: PathHistory,
    private val onOutput: (CreateRouteScreenOutput) -> Unit,
    private val index: Int,
    private val historyRoutes: List<PathHistory>
) : (LazyItemScope, GroupComposer, Int) -> Unit {
    override fun invoke(
        itemScope: LazyItemScope,
        composer: GroupComposer,
        changedFlags: Int
    ) {
        // The body is skipped only when the masked flags equal 16 and the composer is skipping.
        // For example, changedFlags 16 gives 16 and 0x51 = 16, while 17 masks to 17 and the body
        // runs.
        if ((changedFlags and 0x51) == 16) {
            val composerImpl = composer as GroupComposerImpl
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }

        HistoryRouteCard(pathPoint, onOutput, composer, 8)

        // The divider follows every card, including the last one, whereas the column below is left
        // out for the last entry.
        UtilDivider(null, 0.0f, 0.0f, composer, 0, 7)

        // spacing column after every item except the last one
        if (index != historyRoutes.lastIndex) {
            // With one history entry, index 0 equals lastIndex 0, so no column is emitted; with
            // three entries, only indices 0 and 1 get one.
            val baseModifier = EmptyModifier.INSTANCE
            val columnModifier = c_2.n(c_2.c(baseModifier, 1.0f))
            val measurePolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0)
            val composerImpl = composer as GroupComposerImpl
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentLocalMap()
            val materializedModifier = ModifierMaterializer.materialize(composer, columnModifier)
            val factory = NodeOps.CONSTRUCTOR
            // As elsewhere, the node is emitted only through a NodeApplier, and any other applier
            // is reported before the node is touched.
            if (composerImpl.applier !is NodeApplier) {
                ComposeHelpers.invalidApplier()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
            ComposeHelpers.set(composer, localMap, NodeOps.SET_LOCAL_MAP)
            val setKeyHash = NodeOps.SET_KEY_HASH
            // The key hash is written only when inserting or when the stored value is stale.
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
            }
            ComposeHelpers.set(composer, materializedModifier, NodeOps.SET_MODIFIER)
            // The child starts from baseModifier, not columnModifier, so the 8f value is applied
            // to a fresh empty modifier.
            a_2.d(c_2.d(baseModifier, 8f), composer)
            // Stays inside the if so the start and end of the reusable node remain paired whether
            // or not the column is emitted.
            composerImpl.end(true)
        }
    }
}
