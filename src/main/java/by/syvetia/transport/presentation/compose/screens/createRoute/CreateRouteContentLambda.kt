/*
 * Lays out the body of the route-creation screen inside the padding handed in by the caller. The
 * padding modifier gets a background colour that depends on whether state has optimum routes, and
 * the result goes to one column node emitted inline. Inside that column, q_2.a receives
 * state.isLoading, the label "routes" and a RouteContentLambda wrapped by
 * ComposableLambdas.remember. state and onOutput are captured at construction and handed unchanged
 * to that inner lambda. Each startReplaceGroup is paired with end(false), and the node opened by
 * startReusableNode is closed by the final end(true).
 */
package by.syvetia.transport.presentation.compose.screens.createRoute

import androidx.compose.foundation.layout.a_2

import by.syvetia.transport.presentation.compose.screens.createRoute.state.CreateRouteState
import by.syvetia.transport.presentation.compose.screens.createRoute.utils.CreateRouteScreenOutput
import by.syvetia.transport.presentation.compose.theme.TransportTheme

import graphics.Shapes

import keys.KeyHashes

import kotlin.jvm.internal.q_2

import lambdas.ComposableLambdas

import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.ContentPadding

import node.NodeOps

import runtime.GroupComposer
import runtime.GroupComposerImpl
import runtime.NodeApplier

import support.ComposeHelpers

import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

internal class CreateRouteContentLambda(
    private val state: CreateRouteState,
    private val onOutput: (CreateRouteScreenOutput) -> Unit
) : (ContentPadding, GroupComposer, Int) -> Unit {
    override fun invoke(
        padding: ContentPadding,
        composer: GroupComposer,
        changedFlags: Int
    ) {
        // skips the content when the padding is unchanged
        val flags = if ((changedFlags and 0xe) == 0) {
            // When none of the bits in 0xe are set by the caller, the composer's changed check
            // fills them in: 4 if padding differs from the last composition, 2 if it does not.
            // Otherwise the caller's bits are kept as given.
            changedFlags or (if ((composer as GroupComposerImpl).changed(padding)) 4 else 2)
        } else {
            changedFlags
        }
        // Skipping is considered only when the masked bits equal 18. For example, changedFlags 16
        // with an unchanged padding becomes 18, and 18 and 0x5b is 18. A changed padding gives 20,
        // which masks to 16, so the content runs.
        if ((flags and 0x5b) == 18) {
            val composerImpl = composer as GroupComposerImpl
            // Matching flags alone are not enough; the composer must also report skipping, and
            // returning here bypasses all the node setup below.
            if (composerImpl.isSkipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }

        val modifier = a_2.q(EmptyModifier.INSTANCE, padding)
        // Each colour branch sits in its own replace group with its own key, so moving between an
        // empty and a non-empty optimumRoutes list swaps groups instead of reusing the other
        // branch's slots.
        val backgroundColor = if (state.optimumRoutes.isNotEmpty()) {
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startReplaceGroup(610337669)
            val color = TransportTheme.colors.divider
            composerImpl.end(false)
            color
        } else {
            val composerImpl = composer as GroupComposerImpl
            composerImpl.startReplaceGroup(610435970)
            val color = TransportTheme.colors.background
            composerImpl.end(false)
            color
        }

        // The colour and a rectangle shape are applied on top of the padding modifier, and this
        // combined modifier is the one materialized for the column node.
        val surfaceModifier = androidx.compose.foundation.a_2.e(modifier, backgroundColor, Shapes.RECTANGLE)

        // column layout node emitted inline
        val measurePolicy = ColumnPolicies.create(Arrangements.TOP, Alignments.START, composer, 0)
        val composerImpl = composer as GroupComposerImpl
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentLocalMap()
        val materializedModifier = ModifierMaterializer.materialize(composer, surfaceModifier)
        val factory = NodeOps.CONSTRUCTOR
        // The column node is emitted only through a NodeApplier; any other applier is reported
        // through ComposeHelpers.invalidApplier before the node is created or reused.
        if (composerImpl.applier !is NodeApplier) {
            ComposeHelpers.invalidApplier()
        }
        composerImpl.startReusableNode()
        // On first composition a new node is built from NodeOps.CONSTRUCTOR; on later passes the
        // existing node is reused and its properties are set again.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        ComposeHelpers.set(composer, measurePolicy, NodeOps.SET_MEASURE_POLICY)
        ComposeHelpers.set(composer, localMap, NodeOps.SET_LOCAL_MAP)
        val setKeyHash = NodeOps.SET_KEY_HASH
        // The key hash is written only when inserting or when the remembered value differs from
        // compoundKeyHash, so an unchanged hash triggers no update.
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            KeyHashes.update(keyHash, composerImpl, keyHash, setKeyHash)
        }
        ComposeHelpers.set(composer, materializedModifier, NodeOps.SET_MODIFIER)
        q_2.a(
            state.isLoading, null, null, null, "routes", null,
            ComposableLambdas.remember(
                -992386190,
                RouteContentLambda(
                    state = state,
                    onOutput = onOutput
                ),
                composer
            ),
            composer, 1597440, 46
        )
        // Closes the column node opened by startReusableNode, so it has to stay after every child
        // emitted above.
        composerImpl.end(true)
    }
}
