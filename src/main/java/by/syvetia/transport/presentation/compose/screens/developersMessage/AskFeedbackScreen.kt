/*
 * Renders a bottom-sheet panel that asks the user whether they like the app and reports each
 * choice through one callback. AskFeedbackScreen holds no state: each interactive control sends a
 * single LikeBottomSheetAction to onAction, and the caller decides what follows, including
 * dismissing the sheet. The layout runs top to bottom: toolbar, round icon, title and description,
 * two fixed-size answer buttons, then a footer with two equal-width text targets split by a
 * divider. A private preview renders the screen inside TransportTheme with a callback that ignores
 * every action.
 */
package by.syvetia.transport.presentation.compose.screens.developersMessage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.BottomSheetToolbar
import by.syvetia.transport.presentation.compose.components.OutlineButton
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * onAction receives Close, DontLike, Like, NeverAsk or AskLater. The screen changes nothing on its
 * own, so any reaction to a tap must come from the caller.
 */
@Composable
fun AskFeedbackScreen(onAction: (LikeBottomSheetAction) -> Unit) {
    // The panel background is applied on the outer Column, so it covers the toolbar as well as the
    // content below it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(TransportTheme.colors.bgLayerPanel),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Closing through the toolbar is reported as LikeBottomSheetAction.Close, the same way as
        // the other choices.
        BottomSheetToolbar(onClose = { onAction(LikeBottomSheetAction.Close) })
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The icon sits inside a 67 dp circle. Its contentDescription is null, which marks it
            // as decorative for accessibility services.
            Surface(
                modifier = Modifier.size(67.dp),
                shape = CircleShape,
                color = TransportTheme.colors.bgFeedbackIcon
            ) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_parcel_two_hifts),
                    contentDescription = null
                )
            }

            // wrapContentWidth together with TextAlign.Center keeps each wrapped line of the title
            // centred under the icon.
            Text(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .wrapContentWidth(),
                text = stringResource(R.string.ask_feedback_title),
                color = TransportTheme.colors.textMain,
                textAlign = TextAlign.Center,
                style = TransportTheme.typography.boldH3
            )

            // The description sets no textAlign, so its wrapped lines use the default alignment
            // inside the block that the parent Column centres.
            Text(
                modifier = Modifier.padding(top = 12.dp),
                text = stringResource(R.string.ask_feedback_description),
                color = TransportTheme.colors.textMain,
                style = TransportTheme.typography.regularP3
            )

            // The two buttons have fixed widths, so this row is 308 dp wide (148 + 12 + 148)
            // whatever the screen width is.
            Row(
                modifier = Modifier.padding(top = 24.dp)
            ) {
                // The 2 dp content padding leaves most of the 148 dp width for the negative label.
                OutlineButton(
                    modifier = Modifier
                        .height(48.dp)
                        .width(148.dp),
                    text = stringResource(R.string.feedback_negative),
                    contentPadding = PaddingValues(2.dp),
                    onClick = { onAction(LikeBottomSheetAction.DontLike) }
                )
                Spacer(modifier = Modifier.width(12.dp))
                // The positive button shows only a check icon and no text. Its content lambda
                // ignores both parameters it is given.
                SuccessButton(
                    modifier = Modifier
                        .height(48.dp)
                        .width(148.dp),
                    onClick = { onAction(LikeBottomSheetAction.Like) },
                    content = { _, _ ->
                        Icon(
                            imageVector = ImageVector.vectorResource(R.drawable.ic_white_check),
                            contentDescription = null
                        )
                    }
                )
            }

            // The footer spans the full width, and the Divider above it separates it from the
            // buttons.
            Column(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .fillMaxWidth()
            ) {
                Divider()

                // The fixed 60 dp height gives the vertical Divider's fillMaxHeight a definite
                // height to fill.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 0.dp, vertical = 0.dp)
                        .height(60.dp)
                        .fillMaxWidth()
                ) {
                    // Both halves use weight(1f), so they split the width left after the 1 dp
                    // divider equally. clickable is on the whole half, so a tap anywhere in it
                    // sends NeverAsk.
                    Row(
                        modifier = Modifier
                            .height(60.dp)
                            .weight(1f)
                            .clickable { onAction(LikeBottomSheetAction.NeverAsk) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(R.string.feedback_never_ask_again),
                            color = TransportTheme.colors.textHint,
                            style = TransportTheme.typography.mediumP2
                        )
                    }
                    Divider(
                        modifier = Modifier
                            .width(1.dp)
                            .fillMaxHeight()
                    )
                    Row(
                        modifier = Modifier
                            .height(60.dp)
                            .weight(1f)
                            .clickable { onAction(LikeBottomSheetAction.AskLater) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Only the ask-later label gets 24 dp of horizontal padding. Its colour is
                        // the secondary button label, while the never-ask label uses the hint
                        // colour.
                        Text(
                            modifier = Modifier.padding(horizontal = 24.dp),
                            text = stringResource(R.string.feedback_ask_later),
                            color = TransportTheme.colors.buttonSecondaryLable,
                            style = TransportTheme.typography.mediumP2
                        )
                    }
                }
            }
        }
    }
}

/**
 * The empty lambda means taps in the preview do nothing.
 */
@Preview
@Composable
private fun PreviewLikeApplicationScreen() {
    TransportTheme {
        AskFeedbackScreen { }
    }
}
