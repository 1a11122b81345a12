/*
 * Shared Compose button styles for the transport screens, each a thin wrapper over the Material
 * Button or OutlinedButton that sets shape, colors, padding and text size from its parameters. The
 * two loading variants swap the label for loadingText and put a progress indicator in front of it
 * while isLoading is true. Most defaults are read from TransportTheme, so callers must compose
 * these inside that theme, as the previews at the end do.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.R
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * Filled button with a single text label; textSize is a plain Float turned into sp, so 14f becomes
 * 14.sp.
 */
@Composable
fun DefaultButton(
    modifier: Modifier = Modifier,
    text: String,
    textSize: Float = 14f,
    cornerRadius: Dp = 8.dp,
    enabled: Boolean = true,
    fontStyle: TextStyle = TransportTheme.typography.mediumP2,
    backgroundColor: Color = TransportTheme.colors.bgFilterItem,
    textColor: Color = Color.Black,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    onClick: () -> Unit = {},
) {
    // textColor is passed only as the button's contentColor, and the Text below sets no color of
    // its own, so the label takes that content color.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
        ),
        contentPadding = contentPadding,
    ) {
        // The explicit fontSize overrides any size carried by fontStyle, so textSize always
        // decides the size.
        Text(
            text = text,
            fontSize = textSize.sp,
            style = fontStyle,
        )
    }
}

/**
 * Outlined button with an optional leading composable and a one-line label that is cut with an
 * ellipsis when it does not fit.
 */
@Composable
fun OutlineButton(
    modifier: Modifier = Modifier,
    text: String,
    textSize: Float = 14f,
    enabled: Boolean = true,
    cornerRadius: Dp = 8.dp,
    borderWidth: Dp = 1.dp,
    startImage: @Composable () -> Unit = {},
    fontStyle: TextStyle = TransportTheme.typography.mediumP2,
    backgroundColor: Color = TransportTheme.colors.bgLayerPanel,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    outlineColor: Color = TransportTheme.colors.buttonSecondaryStroke,
    textColor: Color = TransportTheme.colors.buttonSecondaryLable,
    onClick: () -> Unit = {},
) {
    // contentColor is set to outlineColor, but the label sets textColor itself, so outlineColor
    // only reaches content that reads the local content color, such as a startImage that sets no
    // tint.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        enabled = enabled,
        border = BorderStroke(borderWidth, outlineColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = outlineColor
        ),
        contentPadding = contentPadding,
    ) {
        // Button content is laid out in a row, so startImage is drawn left of the text with no
        // gap; any spacing must come from the image itself.
        startImage()
        Text(
            text,
            color = textColor,
            fontSize = textSize.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = fontStyle,
        )
    }
}

/**
 * Outlined button that shows loadingText and a spinner while isLoading is true; isLoading does not
 * disable the button, so callers that want to block repeat clicks must also pass enabled = false.
 */
@Composable
fun OutlineButtonWithLoading(
    modifier: Modifier = Modifier,
    text: String,
    loadingText: String,
    textSize: Float = 14f,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    cornerRadius: Dp = 8.dp,
    borderWidth: Dp = 1.dp,
    fontStyle: TextStyle = TransportTheme.typography.mediumP2,
    backgroundColor: Color = TransportTheme.colors.bgLayerPanel,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    outlineColor: Color = TransportTheme.colors.buttonSecondaryStroke,
    textColor: Color = TransportTheme.colors.buttonSecondaryLable,
    disableContentColor: Color = colorResource(R.color.disableButtonColor),
    onClick: () -> Unit = {},
) {
    // The border color is picked by hand because BorderStroke has no disabled state:
    // disableContentColor when enabled is false, otherwise outlineColor.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        enabled = enabled,
        border = BorderStroke(borderWidth, if (enabled) outlineColor else disableContentColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = outlineColor,
            disabledContentColor = disableContentColor,
        ),
        contentPadding = contentPadding,
    ) {
        if (isLoading) {
            // The spinner size follows textSize in dp, so the default 14f gives a 14.dp circle; it
            // keeps textColor even when the button is disabled.
            CircularProgressIndicator(
                modifier = Modifier.size(textSize.dp),
                strokeWidth = 2.dp,
                color = textColor,
            )
            // Fixed 20.dp gap between the spinner and the label.
            Spacer(Modifier.size(20.dp))
        }
        // The label picks its color from enabled the same way the border does.
        Text(
            if (isLoading) loadingText else text,
            color = if (enabled) textColor else disableContentColor,
            fontSize = textSize.sp,
            style = fontStyle,
        )
    }
}

/**
 * Filled button that draws no label itself: the content slot receives fontStyle and textSize so
 * the caller can render matching text or other content.
 */
@Composable
fun SuccessButton(
    modifier: Modifier = Modifier,
    content: @Composable (fontStyle: TextStyle, textSize: Float) -> Unit,
    textSize: Float = 14f,
    cornerRadius: Dp = 8.dp,
    enabled: Boolean = true,
    fontStyle: TextStyle = TransportTheme.typography.mediumP2,
    backgroundColor: Color = TransportTheme.colors.buttonPrimaryFill,
    textColor: Color = Color.White,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    onClick: () -> Unit = {},
) {
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
        ),
        contentPadding = contentPadding,
    ) {
        content(fontStyle, textSize)
    }
}

/**
 * Filled button with loading state and separate colors for the disabled background, content and
 * text.
 */
@Composable
fun SuccessButtonWithLoading(
    modifier: Modifier = Modifier,
    text: String,
    loadingText: String,
    textSize: Float = 14f,
    cornerRadius: Dp = 8.dp,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    fontStyle: TextStyle = TransportTheme.typography.mediumP2,
    backgroundColor: Color = TransportTheme.colors.buttonEnabled,
    disableContentColor: Color = Color.White,
    disableBackgroundColor: Color = TransportTheme.colors.buttonDisabled,
    textColor: Color = TransportTheme.colors.buttonPrimaryLable,
    disableTextColor: Color = TransportTheme.colors.buttonTertiaryStroke,
    contentPadding: PaddingValues = PaddingValues(14.dp),
    onClick: () -> Unit = {},
) {
    // disableContentColor only sets the disabled content color of the button; the label overrides
    // it with disableTextColor and the spinner always uses textColor.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            contentColor = textColor,
            disabledContentColor = disableContentColor,
            disabledBackgroundColor = disableBackgroundColor,
        ),
        contentPadding = contentPadding,
    ) {
        // The spinner is sized from textSize in dp, with a 20.dp gap after it.
        if (isLoading) {
            CircularProgressIndicator(
                modifier = Modifier.size(textSize.dp),
                strokeWidth = 2.dp,
                color = textColor,
            )
            Spacer(Modifier.size(20.dp))
        }
        // While loading, loadingText replaces text; the color still depends only on enabled, not
        // on isLoading.
        Text(
            if (isLoading) loadingText else text,
            color = if (enabled) textColor else disableTextColor,
            fontSize = textSize.sp,
            style = fontStyle,
        )
    }
}

/**
 * The previews wrap each button in TransportTheme because their default parameters read theme
 * colors and typography.
 */
@Preview
@Composable
private fun PreviewSuccessButton() {
    TransportTheme {
        // The content lambda draws nothing, so this preview shows an empty button sized only by
        // its 14.dp padding.
        SuccessButton(
            content = { _, _ -> },
            cornerRadius = 12.dp,
        )
    }
}

@Preview
@Composable
private fun PreviewDefaultButton() {
    TransportTheme {
        DefaultButton(
            text = "Кнопка",
            cornerRadius = 12.dp,
        )
    }
}

@Preview
@Composable
private fun PreviewOutlineButton() {
    TransportTheme {
        OutlineButton(
            text = "Кнопка",
            cornerRadius = 40.dp,
            borderWidth = 1.dp,
            textColor = Color.Blue
        )
    }
}

@Preview
@Composable
private fun PreviewSuccessButtonWithLoading() {
    TransportTheme {
        // isLoading is true here, so the preview shows the spinner and loadingText.
        SuccessButtonWithLoading(
            text = "Авторизровать",
            loadingText = "Авторизован",
            cornerRadius = 40.dp,
            isLoading = true,
        )
    }
}

@Preview
@Composable
private fun PreviewOutlineButtonWithLoading() {
    TransportTheme {
        // isLoading is false, so this preview shows only the normal label with the enabled border
        // color.
        OutlineButtonWithLoading(
            text = "Редактировать",
            loadingText = "Зарегистрирован",
            cornerRadius = 40.dp,
            enabled = true,
            isLoading = false,
        )
    }
}
