/*
 * Draws a string resource with one phrase turned into a tappable link. The phrase is located by
 * its first occurrence, styled in the theme's blue with an underline, and tagged with the uri
 * under URI_TAG. On a tap, ClickableText reports the character offset, and the code opens the uri
 * of a URI annotation that spans it.
 */
package by.syvetia.transport.presentation.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/** A link inside a text: the words [text] of the text open [uri]. */
data class UriAnnotation(val text: String, val uri: String)

/**
 * The same tag must be used by addStringAnnotation and by the lookup in onClick, or taps find no
 * annotation.
 */
private const val URI_TAG = "URI"

/**
 * The string [stringResId] with the words of [annotation] drawn as a link; a tap on them opens its
 * uri, a tap elsewhere does nothing. Words the text does not contain leave it plain.
 */
@Composable
fun AnnotatedText(
    @StringRes stringResId: Int,
    annotation: UriAnnotation,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TransportTheme.typography.regularP1,
    textAlign: TextAlign? = null,
) {
    val text = stringResource(stringResId)
    // Only the first occurrence becomes a link: for "Read the terms here" with "terms", start is 9
    // and end is 14.
    val start = text.indexOf(annotation.text)
    val annotated = buildAnnotatedString {
        append(text)
        if (start >= 0) {
            val end = start + annotation.text.length
            addStyle(
                SpanStyle(color = TransportTheme.colors.mainBlue, textDecoration = TextDecoration.Underline),
                start,
                end
            )
            addStringAnnotation(URI_TAG, annotation.uri, start, end)
        }
    }
    // Read during composition, as CompositionLocals must be, and captured by the click lambda.
    val uriHandler = LocalUriHandler.current
    ClickableText(
        text = annotated,
        modifier = modifier,
        style = if (textAlign != null) textStyle.copy(textAlign = textAlign) else textStyle,
        onClick = { offset ->
            annotated.getStringAnnotations(URI_TAG, offset, offset).firstOrNull()?.let {
                uriHandler.openUri(it.item)
            }
        }
    )
}
