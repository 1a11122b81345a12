/*
 * Adds three painter properties to the Icons object. Each loads a drawable through
 * painterResource, so they can only be read during composition.
 */
@file:JvmName("IconsKt")

package by.syvetia.transport.presentation.compose.theme

import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.di2.DrawableResources

/**
 * Each getter wraps the resource lookup in its own group.
 */
val Icons.ClearText: Painter
    @Composable
    get() = painterResource(DrawableResources.clear_text)

val Icons.CloseIcon: Painter
    @Composable
    get() = painterResource(DrawableResources.close)

val Icons.DropdownArrow: Painter
    @Composable
    get() = painterResource(DrawableResources.dropdown_arrow)
