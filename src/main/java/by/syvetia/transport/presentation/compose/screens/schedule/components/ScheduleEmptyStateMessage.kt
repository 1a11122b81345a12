/*
 * Shows an empty-schedule placeholder for one transport type index: an image, a heading and a hint
 * line, each resolved through StyleConstants lookups keyed by that index. The whole column sits
 * inside AnimatedContent, so a new currentElement fades the old placeholder out and brings the new
 * one in. The preview composable keeps its own index in remembered state and advances it on every
 * tap, so each type can be checked in turn.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.utils.ui.StyleConstants

@Composable
fun ScheduleEmptyStateMessage(
    currentElement: Int,
    modifier: Modifier = Modifier,
) {
    // The outgoing content fades out over 200 ms. The incoming content waits those same 200 ms,
    // then fades and scales up from 92% over 220 ms. The old placeholder is therefore gone before
    // the new one appears, and a switch takes about 420 ms in total.
    AnimatedContent(
        label = "ScheduleEmptyStateLabel",
        targetState = currentElement,
        transitionSpec = {
            fadeIn(
                animationSpec = tween(
                    durationMillis = 220,
                    delayMillis = 200,
                ),
            ) + scaleIn(
                animationSpec = tween(
                    durationMillis = 220,
                    delayMillis = 200,
                ),
                initialScale = 0.92f,
            ) togetherWith fadeOut(
                animationSpec = tween(
                    durationMillis = 200,
                ),
            )
        },
    ) { currentTransportType ->
        Column(
            modifier = modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // The lookups use the lambda's currentTransportType, not currentElement, so the
            // exiting copy keeps its own image and text while it fades. Tint Unspecified keeps the
            // drawable's own colours instead of tinting it.
            Icon(
                painter = painterResource(
                    id = StyleConstants.getEmptyTransportImageIdByType(currentTransportType),
                ),
                tint = Color.Unspecified,
                contentDescription = null,
            )
            Spacer(
                modifier = Modifier.height(32.dp),
            )
            Text(
                text = stringResource(id = StyleConstants.getEmptyTransportTextIdByType(currentTransportType)),
                style = TextStyle(
                    color = TransportTheme.colors.textMain,
                    fontWeight = FontWeight.Normal,
                    fontSize = 20.sp,
                ),
            )
            Spacer(
                modifier = Modifier.height(12.dp),
            )
            // The hint is the shared empty_transport_sub_text format, filled with the
            // type-specific name from a second lookup, so one template serves every type.
            Text(
                text = stringResource(
                    id = R.string.empty_transport_sub_text,
                    stringResource(id = StyleConstants.getEmptyTransportTypeTextIdByType(currentTransportType)),
                ),
                color = TransportTheme.colors.textHint,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    color = TransportTheme.colors.textListDisable,
                    fontSize = 14.sp,
                ),
            )
            // The column is vertically centred, so this bottom-only 56 dp gap lifts the visible
            // group about 28 dp above the exact centre.
            Spacer(
                modifier = Modifier.height(56.dp),
            )
        }
    }
}

@Suppress("TOO_LONG_FUNCTION")
@Preview(showSystemUi = true)
@Composable
fun EmptyMessagePreview() {
    // A plain Int in remembered state drives the preview, and 0 is the first type shown.
    var transportType by remember { mutableStateOf(0) }

    TransportTheme {
        // The clickable modifier reaches the full-size Column inside AnimatedContent, so a tap
        // anywhere on the screen advances the type. After 3 the value wraps back to 0, giving four
        // states.
        ScheduleEmptyStateMessage(
            currentElement = transportType,
            modifier = Modifier.clickable {
                // Cycles through the transport types 0..3
                transportType = if (transportType < 3) {
                    transportType + 1
                } else {
                    0
                }
            },
        )
    }
}
