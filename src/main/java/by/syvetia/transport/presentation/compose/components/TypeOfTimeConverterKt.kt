/*
 * Turns a TypeOfTime into the text shown beside a route. Exact times go through
 * formattingArriveTime, and each other state picks one string resource.
 */
@file:JvmName("TypeOfTimeConverterKt")

package by.syvetia.transport.presentation.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.di2.R_strings
import by.syvetia.transport.utils.timetable.TypeOfTime

/**
 * Maps each time state to display text; Empty yields an empty string.
 */
@Composable
fun TypeOfTime.toText(): String {
    val text: String
    // Empty and TimeEmpty differ: Empty shows nothing, while TimeEmpty shows the pass string.
    if (this == TypeOfTime.Empty) {
        text = ""
    } else if (this is TypeOfTime.Time) {
        text = formattingArriveTime(this.timeInMinutes)
    } else if (this == TypeOfTime.TimeArrives) {
        text = stringResource(R_strings.arriving_label)
    } else if (this == TypeOfTime.TimeComingSoon) {
        // Fills the minutes template with the less-than-one text rather than a number.
        text = stringResource(R_strings.min_s, stringResource(R_strings.less_than_one))
    } else if (this == TypeOfTime.TimeDelayed) {
        text = stringResource(R_strings.delayed_label)
    } else if (this == TypeOfTime.TimeEmpty) {
        text = stringResource(R_strings.pass_string)
    } else {
        // Reached only by a TypeOfTime none of the branches name; composition then fails instead
        // of showing blank text.
        throw NoWhenBranchMatchedException()
    }
    return text
}

/**
 * Under an hour shows minutes alone, with zero shown as arriving; otherwise hours and
 * remaining minutes, e.g. 135 gives 2 and 15.
 */
@Composable
private fun formattingArriveTime(timeInMinutes: Int): String {
    val text: String
    // Negative values also take this branch and are shown as plain minutes.
    if (timeInMinutes < 60) {
        if (timeInMinutes == 0) {
            text = stringResource(R_strings.arriving_label)
        } else {
            text = stringResource(R_strings.min, timeInMinutes)
        }
    } else {
        // Integer division and remainder: 60 gives 1 and 0, so whole hours still show a zero
        // minutes part.
        val hours = timeInMinutes / 60
        val minutes = timeInMinutes % 60
        text = stringResource(R_strings.h_min_rw, hours, minutes)
    }
    return text
}
