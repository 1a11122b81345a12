/*
 * Builds the slots of a text field from the animated label values it receives and passes them to
 * one of two layouts. invoke first works out which of its four arguments changed and skips the
 * whole body when none did. Otherwise it wraps the label, placeholder and both icons in composable
 * lambdas, using null for absent slots, and picks icon and container colors from the enabled and
 * error flags. It then calls FilledFieldLayout or OutlinedFieldLayout by FieldType ordinal. Each
 * branch opens and closes its own replaceable group, so both sides of a condition leave the same
 * group structure.
 */
package app.ui.compose

import androidx.compose.foundation.Background
import callbacks.SizeUpdater
import geometry.Size
import graphics.Color
import graphics.Shape
import interaction.InteractionSource
import lambda.ComposableLambdas
import layout.PaddingValues
import runtime.Composer
import runtime.ComposerImpl
import runtime.Composers
import app.state2.MutableState
import runtime.StructuralPolicy
import ui.EmptyModifier
import util.Helpers

/**
 * Decoration content of a text field: builds the label, placeholder and icon slots
 * and lays them out either as a filled or as an outlined field.
 */
class TransportCard(
    val label: ((Composer, Int) -> Unit)?,
    val placeholder: ((Composer, Int) -> Unit)?,
    val text: String,
    val colors: FieldColors,
    val enabled: Boolean,
    val isError: Boolean,
    interactionSource: InteractionSource,
    val leadingIcon: ((Composer, Int) -> Unit)?,
    val trailingIcon: ((Composer, Int) -> Unit)?,
    val shape: Shape,
    val type: FieldType,
    val innerTextField: (Composer, Int) -> Unit,
    val singleLine: Boolean,
    val contentPadding: PaddingValues,
    val labelHighlighted: Boolean,
    val container: (Composer, Int) -> Unit,
) : (Float, Color, Color, Float, Composer, Int) -> Unit {

    override fun invoke(
        labelProgress: Float,
        labelColor: Color,
        labelStyleColor: Color,
        placeholderAlpha: Float,
        composer: Composer,
        changed: Int
    ) {
        val labelColorValue = labelColor.value
        val labelStyleColorValue = labelStyleColor.value
        val impl = composer as ComposerImpl
        // Each argument owns a group of bits in changed. When the caller left that group at 0,
        // invoke compares the argument itself and writes 4 if it differs or 2 if it is the same.
        // For example, a changed value of 0 with a new labelProgress gives dirty 4.
        var dirty = if ((changed and 6) == 0) {
            (if (impl.changed(labelProgress)) 4 else 2) or changed
        } else {
            changed
        }
        // The same check applies to labelColor in bits 0x30 (32 differs, 16 same) and to
        // labelStyleColor in bits 0x180 (256 differs, 128 same).
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (impl.changed(labelColorValue)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (impl.changed(labelStyleColorValue)) 256 else 128)
        }
        val dirtyAll = if ((changed and 0xc00) == 0) {
            dirty or (if (impl.changed(placeholderAlpha)) 2048 else 1024)
        } else {
            dirty
        }
        // The body is skipped only when bit 0 is clear, the same-bits 2, 16, 128 and 1024 are all
        // set together with 8192 from the caller, and the composer reports that it may skip.
        if ((dirtyAll and 0x2493) == 9362 && impl.isSkipping()) {
            impl.skipToGroupEnd()
        } else {
            val label = this.label
            // A missing label yields a null slot rather than an empty lambda.
            val labelContent = if (label == null) {
                impl.startReplaceableGroup(-1572365903)
                impl.end(false)
                null
            } else {
                impl.startReplaceableGroup(-1572365902)
                val highlighted = labelHighlighted
                val content = ComposableLambdas.composableLambda(
                    -1865025495,
                    LabelContent(labelProgress, labelStyleColorValue, label, highlighted, labelColorValue),
                    impl
                )
                impl.end(false)
                content
            }
            val placeholder = this.placeholder
            val enabled = this.enabled
            val colors = this.colors
            // The placeholder is only shown while the field is empty and still visible.
            val placeholderContent = if (placeholder != null && text.length == 0 && placeholderAlpha > 0.0f) {
                impl.startReplaceableGroup(-1571586748)
                val content = ComposableLambdas.composableLambda(
                    -413527723,
                    PlaceholderContent(placeholderAlpha, colors, enabled, placeholder),
                    impl
                )
                impl.end(false)
                content
            } else {
                impl.startReplaceableGroup(-1571160716)
                impl.end(false)
                null
            }
            // colors must be a DefaultFieldColors; any other FieldColors implementation throws
            // ClassCastException here.
            val defaultColors = colors as DefaultFieldColors
            impl.startReplaceableGroup(-1519634405)
            val isError = this.isError
            // Disabled takes precedence over error, so a disabled field in error still gets the
            // disabled leading icon color.
            val leadingColor = if (!enabled) {
                defaultColors.disabledLeadingIconColor
            } else if (isError) {
                defaultColors.errorLeadingIconColor
            } else {
                defaultColors.leadingIconColor
            }
            // rememberUpdatedState keeps one state object across recompositions and updates its
            // value, so the icon color is read back from that state.
            val leadingColorState = Helpers.rememberUpdatedState(Color(leadingColor), impl)
            impl.end(false)
            val leadingIconColor = (leadingColorState.value as Color).value
            val leadingIcon = this.leadingIcon
            val leadingContent = if (leadingIcon == null) {
                impl.startReplaceableGroup(-1570983241)
                impl.end(false)
                null
            } else {
                impl.startReplaceableGroup(-1570983240)
                val content = ComposableLambdas.composableLambda(
                    -1165144581,
                    IconContent(leadingIconColor, leadingIcon, 1),
                    impl
                )
                impl.end(false)
                content
            }
            impl.startReplaceableGroup(1383318157)
            // Uses the same precedence as the leading icon: disabled first, then error, then the
            // normal color.
            val trailingColor = if (!enabled) {
                defaultColors.disabledTrailingIconColor
            } else if (isError) {
                defaultColors.errorTrailingIconColor
            } else {
                defaultColors.trailingIconColor
            }
            val trailingColorState = Helpers.rememberUpdatedState(Color(trailingColor), impl)
            impl.end(false)
            val trailingIconColor = (trailingColorState.value as Color).value
            val trailingIcon = this.trailingIcon
            val trailingContent = if (trailingIcon == null) {
                impl.startReplaceableGroup(-1570681642)
                impl.end(false)
                null
            } else {
                impl.startReplaceableGroup(-1570681641)
                val content = ComposableLambdas.composableLambda(
                    1694126319,
                    IconContent(trailingIconColor, trailingIcon, 2),
                    impl
                )
                impl.end(false)
                content
            }
            val emptyModifier = EmptyModifier.INSTANCE
            impl.startReplaceableGroup(-1423938813)
            val containerColorState = Helpers.rememberUpdatedState(Color(defaultColors.containerColor), impl)
            impl.end(false)
            // The container color becomes a background in the given shape, drawn on an empty
            // modifier that is handed to whichever layout is chosen.
            val modifier = Background.background(
                emptyModifier,
                (containerColorState.value as Color).value,
                shape
            )
            // Ordinal 0 selects the filled layout and 1 the outlined one; any other ordinal
            // renders nothing but still balances its group.
            val ordinal = type.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    impl.startReplaceableGroup(-1568365383)
                    impl.end(false)
                } else {
                    impl.startReplaceableGroup(-1569791817)
                    // rememberedValue returns Composers.EMPTY on the first composition at this
                    // position, so a state holding Size(0L) is created once and stored.
                    var labelSize = impl.rememberedValue()
                    val empty = Composers.EMPTY
                    if (labelSize === empty) {
                        labelSize = Helpers.mutableStateOf(Size(0L), StructuralPolicy.INSTANCE)
                        impl.updateRememberedValue(labelSize)
                    }
                    val labelSizeState = labelSize as MutableState
                    // ContainerContent receives the same label size state that the SizeUpdater
                    // below is built with, together with the content padding.
                    val border = ComposableLambdas.composableLambda(
                        -1212965554,
                        ContainerContent(labelSizeState, contentPadding, container),
                        impl
                    )
                    val innerTextField = this.innerTextField
                    val singleLine = this.singleLine
                    // progressChanged is 1 only when labelProgress was marked as differing, that
                    // is, when bits 0xe equal 4.
                    val progressChanged = if ((dirtyAll and 0xe) == 4) 1 else 0
                    var onLabelSize = impl.rememberedValue()
                    // The size callback is rebuilt on first composition or when labelProgress is
                    // marked as changed, so a new progress value is captured.
                    if (progressChanged != 0 || onLabelSize === empty) {
                        onLabelSize = SizeUpdater(labelProgress, labelSizeState, 1)
                        impl.updateRememberedValue(onLabelSize)
                    }
                    // The labelProgress change bits (0xe) are shifted left by 21 into 0x1c00000 of
                    // the layout's flags; this outlined call also sets 0x30000000.
                    @Suppress("UNCHECKED_CAST")
                    OutlinedFieldLayout.layout(
                        modifier,
                        innerTextField,
                        placeholderContent,
                        labelContent,
                        leadingContent,
                        trailingContent,
                        singleLine,
                        labelProgress,
                        onLabelSize as (Any?) -> Any?,
                        border,
                        contentPadding,
                        impl,
                        dirtyAll shl 21 and 0x1c00000 or 0x30000000,
                        0
                    )
                    impl.end(false)
                }
            } else {
                impl.startReplaceableGroup(-1570370153)
                // The filled layout takes the label before the placeholder, the reverse of the
                // outlined call. It gets the same shifted labelProgress bits with no extra flags.
                FilledFieldLayout.layout(
                    modifier,
                    innerTextField,
                    labelContent,
                    placeholderContent,
                    leadingContent,
                    trailingContent,
                    singleLine,
                    labelProgress,
                    contentPadding,
                    impl,
                    dirtyAll shl 21 and 0x1c00000
                )
                impl.end(false)
            }
        }
    }
}
