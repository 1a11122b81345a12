/*
 * Renders a full-width text field that acts as an entry point to the schedule search screen
 * instead of accepting input. ScheduleEditText gets its NavController from the caller and, on tap,
 * navigates to the search container route. The field is disabled, so taps reach the clickable
 * modifier and the keyboard does not open. A preview wraps it in the theme with a locally created
 * NavController.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import by.syvetia.transport.presentation.compose.screens.schedule.navigation.ScheduleDestinations
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Apart from the background, only disabled-state colors are customized, because this field is
 * always rendered disabled.
 */
@Composable
fun ScheduleEditText(navController: NavController) {
    // rememberSaveable keeps the value across configuration changes, but because the field is
    // disabled, typing cannot reach onValueChange, so the value stays empty.
    var text by rememberSaveable { mutableStateOf("") }
    // The field itself is disabled; tapping it opens the search screen instead.
    TextField(
        value = text,
        enabled = false,
        onValueChange = { text = it },
        placeholder = {},
        modifier =
            Modifier
                .fillMaxWidth()
                .background(TransportTheme.colors.background)
                .clickable {
                    // The route passed to navigate is the path string of the SEARCH_CONTAINER
                    // destination.
                    navController.navigate(ScheduleDestinations.SEARCH_CONTAINER.path)
                },
        colors =
            TextFieldDefaults.textFieldColors(
                backgroundColor = TransportTheme.colors.background,
                disabledPlaceholderColor = TransportTheme.colors.buttonTertiaryStroke,
                disabledIndicatorColor = TransportTheme.colors.layerpanelStrokeUnselected,
            ),
    )
}

@Preview
@Composable
private fun ScheduleEditTextPreview() {
    TransportTheme {
        // rememberNavController creates a local controller, so the preview can render the
        // composable without a navigation host.
        ScheduleEditText(rememberNavController())
    }
}
