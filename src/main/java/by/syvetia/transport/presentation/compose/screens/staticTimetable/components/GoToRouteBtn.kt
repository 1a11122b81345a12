/*
 * Shows a floating action button with an outlined route icon, an iconBlue background, white
 * content and 8 dp resting elevation. Every tap is passed to goToRouteAction. The button keeps no
 * state, so the caller decides what navigation happens.
 */
package by.syvetia.transport.presentation.compose.screens.staticTimetable.components

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Route
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.presentation.compose.theme.TransportTheme

@Composable
fun GoToRouteBtn(
    goToRouteAction: () -> Unit
) {
    // wrapContentSize lets the button take the size that FloatingActionButton gives it instead of
    // stretching to fill its parent.
    FloatingActionButton(
        onClick = { goToRouteAction() },
        modifier = Modifier.wrapContentSize(),
        backgroundColor = TransportTheme.colors.iconBlue,
        contentColor = Color.White,
        elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 8.dp)
    ) {
        Icon(imageVector = Icons.Outlined.Route, contentDescription = "")
    }
}

@SuppressLint("ViewModelConstructorInComposable")
@Preview
@Composable
fun GoToRouteBtnPreview() {
    TransportTheme {
        // Renders the button inside TransportTheme with an action that does nothing.
        GoToRouteBtn {}
    }
}
