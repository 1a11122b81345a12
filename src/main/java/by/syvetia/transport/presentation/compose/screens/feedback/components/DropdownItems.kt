/*
 * Draws the pickers of a feedback screen, one for a problem type and one for an operator.
 * ProblemContent and OperatorContent draw the closed field: a 56dp row with a caption above the
 * chosen value and an arrow icon on the right. ProblemItem and OperatorItem draw single entries of
 * the open list. None of these functions hold state: the caller passes in the chosen value and the
 * expanded flag, and the flag only turns the arrow. The previews at the end render each function
 * with fixed sample values.
 */
package by.syvetia.transport.presentation.compose.screens.feedback.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.model.Operators

import problem.FeedbackProblem

@Composable
fun ProblemContent(
    modifier: Modifier = Modifier,
    problem: FeedbackProblem,
    isExpanded: Boolean = false,
) {
    // The caller's modifier comes first in the chain, ahead of the fixed 56dp height and full
    // width added here.
    Row(
        modifier = modifier then Modifier.height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            Text(
                modifier = Modifier.padding(top = 7.dp),
                text = stringResource(R.string.problem_type),
                color = TransportTheme.colors.textDescription,
                style = TransportTheme.typography.regularP5,
            )

            // The chosen problem's title is looked up from its string resource, so it follows the
            // app's locale.
            Text(
                modifier = Modifier.padding(top = 2.dp)
                    .height(24.dp),
                text = stringResource(problem.titleRes),
                color = TransportTheme.colors.textMain,
                style = TransportTheme.typography.regularP1,
            )
        }

        // When expanded the arrow turns 180 degrees and points the other way. Otherwise it turns
        // 360 degrees, a full turn, so it looks the same as unrotated.
        Image(
            modifier = Modifier.padding(top = 25.dp, end = 14.dp, bottom = 26.dp)
                .rotate(if (isExpanded) 180f else 360f),
            painter = painterResource(R.drawable.dropdown_arrow),
            contentDescription = null,
        )
    }
}

/**
 * A list entry that shows only the problem's localized title, in the theme's menu text style.
 */
@Composable
fun ProblemItem(modifier: Modifier = Modifier, problem: FeedbackProblem) {
    Text(
        modifier = modifier,
        text = stringResource(problem.titleRes),
        style = TransportTheme.typography.regularP3,
        color = TransportTheme.colors.menuButtonText,
    )
}

/**
 * Uses the same layout as ProblemContent, but the value is the operator's name shown as stored
 * rather than a string resource.
 */
@Composable
fun OperatorContent(
    modifier: Modifier = Modifier,
    operator: Operators,
    isExpanded: Boolean? = null,
) {
    Row(
        modifier = modifier then Modifier.height(56.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Column {
            Text(
                modifier = Modifier.padding(top = 7.dp),
                text = stringResource(R.string.operator),
                color = TransportTheme.colors.textDescription,
                style = TransportTheme.typography.regularP5,
            )

            Text(
                modifier = Modifier.padding(top = 2.dp)
                    .height(24.dp),
                text = operator.name,
                color = TransportTheme.colors.textMain,
                style = TransportTheme.typography.regularP1,
            )
        }

        // A null flag hides the arrow entirely, and null is the default. True or false shows the
        // arrow and turns it as in ProblemContent.
        if (isExpanded != null) {
            Image(
                modifier = Modifier.padding(top = 25.dp, end = 14.dp, bottom = 26.dp)
                    .rotate(if (isExpanded) 180f else 360f),
                painter = painterResource(R.drawable.dropdown_arrow),
                contentDescription = null,
            )
        }
    }
}

@Composable
fun OperatorItem(modifier: Modifier = Modifier, operator: Operators) {
    // Stacks the name over the region with 4dp above and below. It uses fixed font sizes instead
    // of the theme's typography.
    Column(
        modifier = modifier.padding(vertical = 4.dp),
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = operator.name,
            fontSize = 16.sp,
            fontStyle = FontStyle.Normal,
        )

        // The region line is left out when the region is empty or only whitespace, so such an
        // entry shows just the name.
        if (!operator.region.isBlank()) {
            Text(
                text = operator.region,
                color = Color.Gray,
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * This preview and the next build an Operators value by hand with region, name and email filled
 * in.
 */
@Preview
@Composable
fun PreviewOperatorItem() {
    OperatorItem(
        modifier = Modifier.fillMaxWidth(),
        operator = Operators(
            region = "Минск",
            name = "Городской перевозчик",
            email = "operator@example.com",
        ),
    )
}

@Preview
@Composable
fun PreviewOperatorContent() {
    OperatorContent(
        modifier = Modifier.fillMaxWidth(),
        operator = Operators(
            region = "Минск",
            name = "Городской перевозчик",
            email = "operator@example.com",
        ),
        isExpanded = true,
    )
}

/**
 * Previews ProblemItem with the INVALID_STOP_NAME problem.
 */
@Preview
@Composable
fun PreviewViolationItem() {
    ProblemItem(
        modifier = Modifier.fillMaxWidth(),
        problem = FeedbackProblem.INVALID_STOP_NAME,
    )
}

/**
 * Previews ProblemContent in its expanded state, so the arrow is drawn turned 180 degrees.
 */
@Preview
@Composable
fun PreviewProblemContent() {
    ProblemContent(
        modifier = Modifier.fillMaxWidth(),
        problem = FeedbackProblem.COMPLAINT_ABOUT_THE_WORK_TRANSPORT,
        isExpanded = true,
    )
}
