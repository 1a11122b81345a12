/*
 * Wraps content in a fixed-size Box that is clickable as a button, with an unbounded ripple whose
 * radius is half the size: a 48 dp button ripples in a 24 dp-radius circle.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.di2.DrawableResources

/**
 * A round icon button of the given size: content is centred, and the ripple is bounded by the
 * button's radius.
 */
@Composable
fun AppIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    size: Dp = 48.dp,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes before size and clickable, so padding it adds lies outside the
    // touch area. With enabled false there are no clicks and no ripple, and a null
    // interactionSource leaves clickable to create its own.
    Box(
        modifier = modifier
            .size(size)
            .clickable(
                onClick = onClick,
                enabled = enabled,
                role = Role.Button,
                interactionSource = interactionSource,
                indication = ripple(bounded = false, radius = size / 2),
            ),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * Preview only: the button at its default 48 dp around the dark delete icon.
 */
@Preview
@Composable
private fun PreviewAppIconButton() {
    AppIconButton(onClick = {}) {
        Image(painterResource(DrawableResources.ic_delete_forever_dark), null)
    }
}
