/*
 * Builds five keyed composable lambdas once, when the object initializes, each laying out a fixed
 * set of the UtilFunctionsKt chip and icon composables with hard-coded labels and numbers. The
 * first emits a box layout node holding one image from a drawable resource, and the other four
 * each emit a row layout node whose chips are separated by a_2.d calls. Every lambda runs the same
 * sequence: check the skip condition, compute a measure policy, local map and materialized
 * modifier, verify the applier, open a reusable node, create or reuse it, set its values, emit its
 * children, then call end(true).
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.layout.c_2
import checks.Equality
import composable.ComposableLambdas
import composable.KeyedLambda
import graphics.ColorValue
import hashing.HashCombiner
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.RowPolicies
import messages.CoroutineRoom
import nodes.NodeOps
import app.di2.DrawableResources
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

object `ComposableSingletons$UtilFunctionsKt` {
    /**
     * Reads ComposableLambdas.shared and drops the value; Kotlin runs this init block before the
     * lambda properties below because it is declared first.
     */
    init {
        ComposableLambdas.shared
    }

    /**
     * Lays out a box that uses Alignments.boxContent for its content and c_2.c as its own
     * modifier, with a single child built from the ic_metro_white drawable.
     */
    internal val lambda_1: Function2<*, *, *> = KeyedLambda(
        -2022715324,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                // The body runs unless both hold: changed masked with 0b1011 equals 0b0010 and the
                // composer reports skipping. For example, changed 2 masks to 2, so a skipping
                // composer jumps to the group end; changed 0 or 3 masks to 0 or 3, so the layout
                // is always emitted.
                if ((changed and 0b1011) != 0b0010 || !(composer as ComposerImpl).isSkipping()) {
                    val contentAlignment = Alignments.boxContent
                    // The box node gets c_2.c, while modifier2, the empty modifier, serves only as
                    // the base for the image's modifier further down.
                    val modifier = c_2.c
                    val modifier2 = EmptyModifier.INSTANCE
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, modifier)
                    val composeUiNode = NodeOps.factory
                    val cachedApplier = composerImpl.applier
                    val rememberBox = BoxPolicies.measurePolicy(contentAlignment, false)
                    // If the composer's applier is not an Applier, invalidApplier is called and a
                    // NullPointerException is thrown, so no node is opened. The modifier and
                    // measure policy above have already been computed by then, even on this
                    // failing path.
                    if (cachedApplier !is Applier) {
                        CoroutineRoom.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the box layout node and set its policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    // When inserting, a new node is built from NodeOps.factory; otherwise the node
                    // already at this position is reused. Both branches run after
                    // startReusableNode, so the setNodeValue calls below apply to whichever node
                    // was chosen.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeUiNode)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, local map, key hash and modifier are set only after the
                    // node exists, because each setNodeValue call targets the node that was just
                    // created or reused.
                    CoroutineRoom.setNodeValue(composer, rememberBox, NodeOps.setMeasurePolicy)
                    CoroutineRoom.setNodeValue(composer, localMap, NodeOps.setLocalMap)
                    val setCompositeKeyHash =
                        NodeOps.setCompositeKeyHash
                    // The key hash is written when inserting, or when the remembered value does
                    // not match compositeKeyHash according to Equality.matches. For example, on a
                    // later pass with inserting false and a remembered value equal to the current
                    // hash, applyCompositeKeyHash is skipped.
                    if (composerImpl.inserting || !Equality.matches(composerImpl.rememberedValue(), compositeKeyHash)) {
                        HashCombiner.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    CoroutineRoom.setNodeValue(composer, composed, NodeOps.setModifier)
                    // The painter is loaded from the ic_metro_white drawable through the composer
                    // and is passed to a_2.c with a null second argument and a modifier made from
                    // c_2.i applied to the empty modifier with 16f.
                    val imageVector = CoroutineRoom.painterResource(DrawableResources.ic_metro_white, composer, 0)
                    androidx.compose.foundation.a_2.c(
                        imageVector,
                        null,
                        c_2.i(modifier2, 16f),
                        null,
                        null,
                        0.0f,
                        null,
                        composer,
                        440,
                        120
                    )
                    // Closes the node group that startReusableNode opened; the image call above
                    // runs between the two, after the box's values are set.
                    composerImpl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        },
        false
    )

    /**
     * Lays out a row of four SmallTransportChip calls with the indices 0 to 3 and fixed labels,
     * built on the empty modifier.
     */
    internal val lambda_2: Function2<*, *, *> = KeyedLambda(
        -712879652,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0b1011) != 0b0010 || !(composer as ComposerImpl).isSkipping()) {
                    val arrangement = Arrangements.rowHorizontal
                    val alignment = Alignments.rowVertical
                    val modifier = EmptyModifier.INSTANCE
                    // The row measure policy comes from Arrangements.rowHorizontal and
                    // Alignments.rowVertical, and it is obtained through the composer before the
                    // node is opened.
                    val rowMeasurePolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, modifier)
                    val composeUiNode = NodeOps.factory
                    val cachedApplier = composerImpl.applier
                    val rememberBox = rowMeasurePolicy
                    if (cachedApplier !is Applier) {
                        CoroutineRoom.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the row layout node and set its policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeUiNode)
                    } else {
                        composerImpl.useNode()
                    }
                    CoroutineRoom.setNodeValue(composer, rememberBox, NodeOps.setMeasurePolicy)
                    CoroutineRoom.setNodeValue(composer, localMap, NodeOps.setLocalMap)
                    val setCompositeKeyHash =
                        NodeOps.setCompositeKeyHash
                    if (composerImpl.inserting || !Equality.matches(composerImpl.rememberedValue(), compositeKeyHash)) {
                        HashCombiner.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    CoroutineRoom.setNodeValue(composer, composed, NodeOps.setModifier)
                    // There are four chips and three separators between them, each separator using
                    // c_2.d with the same width of 4f, so every gap is built alike.
                    UtilFunctionsKt.SmallTransportChip(0, "3б", composer, 0b110110)
                    val width = 4f
                    androidx.compose.foundation.layout.a_2.d(c_2.d(modifier, width), composer)
                    UtilFunctionsKt.SmallTransportChip(1, "12а", composer, 0b110110)
                    androidx.compose.foundation.layout.a_2.d(c_2.d(modifier, width), composer)
                    UtilFunctionsKt.SmallTransportChip(2, "7", composer, 0b110110)
                    androidx.compose.foundation.layout.a_2.d(c_2.d(modifier, width), composer)
                    UtilFunctionsKt.SmallTransportChip(3, "127ЭК", composer, 0b110110)
                    composerImpl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        },
        false
    )

    /**
     * Lays out a row with one MetroChip, a separator and one MetroSquare; unlike the other rows,
     * the node's modifier is wrapped by c_2.o before it is materialized.
     */
    internal val lambda_3: Function2<*, *, *> = KeyedLambda(
        1852703730,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0b1011) != 0b0010 || !(composer as ComposerImpl).isSkipping()) {
                    val arrangement = Arrangements.rowHorizontal
                    val alignment = Alignments.rowVertical
                    val modifier = EmptyModifier.INSTANCE
                    // wrappedModifier, not the bare empty modifier, is what gets materialized and
                    // set on the row node; the separator below still starts from the empty
                    // modifier.
                    val wrappedModifier = c_2.o(modifier, null, 3)
                    val rowMeasurePolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, wrappedModifier)
                    val composeUiNode = NodeOps.factory
                    val cachedApplier = composerImpl.applier
                    val rememberBox = rowMeasurePolicy
                    if (cachedApplier !is Applier) {
                        CoroutineRoom.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the row layout node and set its policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeUiNode)
                    } else {
                        composerImpl.useNode()
                    }
                    CoroutineRoom.setNodeValue(composer, rememberBox, NodeOps.setMeasurePolicy)
                    CoroutineRoom.setNodeValue(composer, localMap, NodeOps.setLocalMap)
                    val setCompositeKeyHash =
                        NodeOps.setCompositeKeyHash
                    if (composerImpl.inserting || !Equality.matches(composerImpl.rememberedValue(), compositeKeyHash)) {
                        HashCombiner.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    CoroutineRoom.setNodeValue(composer, composed, NodeOps.setModifier)
                    // The chip takes a fixed label, a color built by a_2.d from a literal, and
                    // null, and it is followed by a c_2.i separator of 4f and a square drawn with
                    // ColorValue.square.
                    UtilFunctionsKt.MetroChip_3IgeMak(
                        "Уручье",
                        androidx.compose.ui.graphics.a_2.d(4283375069L),
                        null,
                        composer,
                        0b110110,
                        4
                    )
                    androidx.compose.foundation.layout.a_2.d(c_2.i(modifier, 4f), composer)
                    UtilFunctionsKt.MetroSquare_3J_VO9M(
                        ColorValue.square,
                        null,
                        composer,
                        6,
                        2
                    )
                    composerImpl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        },
        false
    )

    /**
     * Lays out a row with two BigMetroChip and two BigTransportChip calls, with a separator of the
     * same 4f spacing between each pair.
     */
    internal val lambda_4: Function2<*, *, *> = KeyedLambda(
        -1211796814,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0b1011) != 0b0010 || !(composer as ComposerImpl).isSkipping()) {
                    val arrangement = Arrangements.rowHorizontal
                    val alignment = Alignments.rowVertical
                    val modifier = EmptyModifier.INSTANCE
                    val rowMeasurePolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, modifier)
                    val composeUiNode = NodeOps.factory
                    val cachedApplier = composerImpl.applier
                    val rememberBox = rowMeasurePolicy
                    if (cachedApplier !is Applier) {
                        CoroutineRoom.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the row layout node and set its policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeUiNode)
                    } else {
                        composerImpl.useNode()
                    }
                    CoroutineRoom.setNodeValue(composer, rememberBox, NodeOps.setMeasurePolicy)
                    CoroutineRoom.setNodeValue(composer, localMap, NodeOps.setLocalMap)
                    val setCompositeKeyHash =
                        NodeOps.setCompositeKeyHash
                    if (composerImpl.inserting || !Equality.matches(composerImpl.rememberedValue(), compositeKeyHash)) {
                        HashCombiner.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    CoroutineRoom.setNodeValue(composer, composed, NodeOps.setModifier)
                    UtilFunctionsKt.BigMetroChip_3IgeMak(
                        "Уручье",
                        androidx.compose.ui.graphics.a_2.d(4283375069L),
                        null,
                        composer,
                        0b110110,
                        4
                    )
                    val spacing = 4f
                    androidx.compose.foundation.layout.a_2.d(c_2.i(modifier, spacing), composer)
                    // Uses the same color literal as the first chip, but the label is much longer
                    // than the first one.
                    UtilFunctionsKt.BigMetroChip_3IgeMak(
                        "Малиновка малиновка малиновка малиновка",
                        androidx.compose.ui.graphics.a_2.d(4283375069L),
                        null,
                        composer,
                        0b110110,
                        4
                    )
                    androidx.compose.foundation.layout.a_2.d(c_2.i(modifier, spacing), composer)
                    // The two transport chips get the indices 0 and 4; the second has a two-word
                    // label rather than a number.
                    UtilFunctionsKt.BigTransportChip(0, "24", null, composer, 0b110110, 4)
                    androidx.compose.foundation.layout.a_2.d(c_2.i(modifier, spacing), composer)
                    UtilFunctionsKt.BigTransportChip(4, "Серо-буро Малиновка", null, composer, 0b110110, 4)
                    composerImpl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        },
        false
    )

    /**
     * Lays out a row of three RoundTransportChip calls with the indices 0, 1 and 4, each pair
     * separated by c_2.i with a spacing of 4f.
     */
    internal val lambda_5: Function2<*, *, *> = KeyedLambda(
        1000182976,
        object : Function2<Composer, Int, Unit> {
            override fun invoke(composer: Composer, changed: Int) {
                if ((changed and 0b1011) != 0b0010 || !(composer as ComposerImpl).isSkipping()) {
                    val arrangement = Arrangements.rowHorizontal
                    val alignment = Alignments.rowVertical
                    val modifier = EmptyModifier.INSTANCE
                    val rowMeasurePolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 0)
                    val composerImpl = composer as ComposerImpl
                    val compositeKeyHash = composerImpl.compositeKeyHash
                    val localMap = composerImpl.currentLocalMap()
                    val composed = ModifierMaterializer.materialize(composer, modifier)
                    val composeUiNode = NodeOps.factory
                    val cachedApplier = composerImpl.applier
                    val rememberBox = rowMeasurePolicy
                    if (cachedApplier !is Applier) {
                        CoroutineRoom.invalidApplier()
                        throw NullPointerException()
                    }
                    // Emit the row layout node and set its policy, locals, key hash and modifier
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(composeUiNode)
                    } else {
                        composerImpl.useNode()
                    }
                    CoroutineRoom.setNodeValue(composer, rememberBox, NodeOps.setMeasurePolicy)
                    CoroutineRoom.setNodeValue(composer, localMap, NodeOps.setLocalMap)
                    val setCompositeKeyHash =
                        NodeOps.setCompositeKeyHash
                    if (composerImpl.inserting || !Equality.matches(composerImpl.rememberedValue(), compositeKeyHash)) {
                        HashCombiner.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    CoroutineRoom.setNodeValue(composer, composed, NodeOps.setModifier)
                    // With three chips there are exactly two separators; all of them start from
                    // the empty modifier rather than from the node's materialized one.
                    UtilFunctionsKt.RoundTransportChip(0, "24", composer, 0b110110)
                    val spacing = 4f
                    androidx.compose.foundation.layout.a_2.d(c_2.i(modifier, spacing), composer)
                    UtilFunctionsKt.RoundTransportChip(1, "1", composer, 0b110110)
                    androidx.compose.foundation.layout.a_2.d(c_2.i(modifier, spacing), composer)
                    UtilFunctionsKt.RoundTransportChip(4, "Серо-буро Малиновка", composer, 0b110110)
                    // Ends the row node after its last chip, which matches the startReusableNode
                    // call above.
                    composerImpl.end(true)
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
            }
        },
        false
    )

}
