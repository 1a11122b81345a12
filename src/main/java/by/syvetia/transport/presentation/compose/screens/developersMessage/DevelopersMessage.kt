/*
 * Renders the developers' message in one of two layouts chosen by isOpenLikeDialog: a panel with
 * rounded top corners, a sheet toolbar and a bottom close button, or a full page with a status-bar
 * spacer and a back toolbar. Both layouts show the same scrolling list: an illustration, a centred
 * text with a link annotation, and a bold signature. A list state created once at the top is
 * shared by the LazyColumn and the check that shows a bottom gradient in panel mode. Dismissal is
 * left to the caller through onClose.
 */
package by.syvetia.transport.presentation.compose.screens.developersMessage

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomAppBar
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.components.AnnotatedText
import by.syvetia.transport.presentation.compose.components.BottomGradient
import by.syvetia.transport.presentation.compose.components.BottomSheetToolbar
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.components.Toolbar
import by.syvetia.transport.presentation.compose.components.UriAnnotation
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import by.syvetia.transport.presentation.compose.theme.TransportTheme.colors
import by.syvetia.transport.presentation.compose.utils.isScrolledToTheEnd
import by.syvetia.transport.utils.ScreenUtils

/**
 * onClose is the only way the screen reports dismissal; it is wired to the bottom button and sheet
 * toolbar in panel mode and to the toolbar's back action in full-page mode.
 */
@Composable
fun DevelopersMessageScreen(
    isOpenLikeDialog: Boolean,
    onClose: () -> Unit,
) {
    val context = LocalContext.current
    // Held at screen level so the gradient check further down reads the same scroll position that
    // the LazyColumn updates while the user scrolls.
    val lazyListState = rememberLazyListState()
    val image = painterResource(R.drawable.ic_ill_team)

    // The bottom bar lambda composes nothing in full-page mode, so the Scaffold content padding
    // then includes no bottom bar height.
    Scaffold(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                if (isOpenLikeDialog) colors.bgLayerPanel else colors.background,
                shape = RectangleShape,
            ),
        bottomBar = {
            if (isOpenLikeDialog) {
                // Zero elevation plus the panel colour makes the bar blend into the panel instead
                // of reading as a separate surface; the 24dp bottom padding keeps the button off
                // the panel edge.
                BottomAppBar(
                    backgroundColor = colors.bgLayerPanel,
                    elevation = 0.dp,
                    contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 24.dp),
                ) {
                    SuccessButton(
                        modifier = Modifier
                            .fillMaxWidth(),
                        content = { textStyle, textSize ->
                            Text(text = stringResource(id = R.string.clear_btn), fontSize = textSize.sp, style = textStyle)
                        },
                    ) {
                        onClose()
                    }
                }
            }
        },
    ) {
        // padding(it) applies the Scaffold insets so the list ends above the close button rather
        // than under it.
        Column(
            modifier = Modifier
                .padding(it)
                .background(
                    if (isOpenLikeDialog) colors.bgLayerPanel else colors.background,
                    shape = RectangleShape,
                )
                .clip(
                    if (isOpenLikeDialog) {
                        // Only panel mode gets 16dp top corners, which gives the sheet its rounded
                        // top edge.
                        RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                    } else {
                        // Zero radii make this shape behave like a plain rectangle, so the full
                        // page keeps square corners.
                        RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp)
                    },
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The platform reports status bar height in pixels; it is converted to a dp number and
            // wrapped as Dp. Only the full-page branch reads it.
            val statusBarHeight = ScreenUtils.pxToDp(ScreenUtils.getStatusBarHeight(context)).dp
            if (isOpenLikeDialog) {
                BottomSheetToolbar(onClose)
            } else {
                // This Box has no children, so its height comes only from the top padding, and it
                // acts as a spacer of status-bar height that keeps the toolbar from drawing under
                // the status bar.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = statusBarHeight)
                        .background(
                            colors.background,
                            shape = RectangleShape,
                        ),
                )
                Toolbar(
                    title = R.string.developers_message_title,
                    onBackPressed = { onClose() },
                )
            }
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.Center,
            ) {
                // Horizontal content padding insets every item by 24dp, and the 8dp bottom padding
                // leaves a gap under the last item.
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        start = 24.dp,
                        end = 24.dp,
                    ),
                ) {
                    item {
                        Image(
                            painter = image,
                            contentDescription = null,
                            contentScale = ContentScale.Fit,
                        )
                    }
                    item {
                        // The link is passed as a UriAnnotation whose display phrase and target
                        // URI both come from string resources, alongside the main message
                        // resource.
                        AnnotatedText(
                            modifier = Modifier.fillMaxWidth(),
                            stringResId = R.string.developers_message_text,
                            annotation = UriAnnotation(
                                text = stringResource(id = R.string.link_to_the_site_click),
                                uri = stringResource(id = R.string.link_to_the_site_uri),
                            ),
                            textStyle = TextStyle(
                                color = colors.text,
                                fontSize = 16f.sp,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                    item {
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(id = R.string.developers_message_signature),
                            style = TextStyle(
                                color = colors.text,
                                fontSize = 16f.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                            textAlign = TextAlign.Center,
                        )
                    }
                }
                // The gradient hints at more content below until the list is scrolled to its end
                if (isOpenLikeDialog && !lazyListState.isScrolledToTheEnd()) {
                    // Drawn after the LazyColumn in the same Box, so it sits on top of the list;
                    // in full-page mode it is never composed, even when more content lies below.
                    BottomGradient()
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewDevelopersMessageScreen() {
    TransportTheme {
        // The preview shows the full-page layout with a no-op close handler, so the panel layout
        // and gradient do not appear in it.
        DevelopersMessageScreen(isOpenLikeDialog = false) {}
    }
}
