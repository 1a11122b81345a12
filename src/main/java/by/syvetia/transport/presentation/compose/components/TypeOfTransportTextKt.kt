/*
 * Names a transport type code for display through string resources, picked during composition.
 */
@file:JvmName("TypeOfTransportTextKt")

package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.di2.R_strings

/**
 * Types 0, 1, 2 and 5 have names; every other value, including 3 and 4, gives the empty string
 * resource.
 */
@Composable
fun typeOfTransportText(type: Int): String {
    val text: String
    if (type == 0) {
        text = stringResource(R_strings.bus)
    } else if (type == 1) {
        text = stringResource(R_strings.trolleybus)
    } else if (type == 2) {
        text = stringResource(R_strings.tramvai)
    } else if (type != 5) {
        // Because the test is type != 5, everything except 5 lands here, and only 5 reaches the
        // train branch.
        text = stringResource(R_strings.empty_string)
    } else {
        text = stringResource(R_strings.train)
    }
    return text
}
