/*
 * Renders a language sheet: a header with a title and a close button, four radio rows (SYSTEM,
 * NATIONAL, ENGLISH, RUSSIAN) separated by dividers, and an apply button. The sheet keeps no
 * selection state of its own. The marked row is whichever one equals currentAppLocale, and a tap
 * only reports that row's locale through onChangeLocale. The mark therefore moves only after the
 * caller passes a new currentAppLocale back in. The close icon and the apply button both call
 * onClose.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import by.syvetia.transport.presentation.compose.components.SuccessButton
import by.syvetia.transport.presentation.compose.theme.TransportTheme
import locale.AppLocale
import resources.R as DR

@Composable
internal fun LangPickerBottomSheet(
    currentAppLocale: AppLocale,
    onChangeLocale: (AppLocale) -> Unit,
    onClose: () -> Unit,
) {
    Column(
        modifier = Modifier
            .background(
                color = TransportTheme.colors.bgLayerPanel,
                shape = RectangleShape,
            ),
    ) {
        // The 16dp start padding lines the title up with the 16dp horizontal padding of the option
        // list below. The end padding is only 4dp so the close button sits close to the edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 4.dp,
                    end = 4.dp,
                )
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = LocalContext.current.getString(DR.string.language),
                color = TransportTheme.colors.textHeader,
                style = TransportTheme.typography.boldH3,
            )

            IconButton(
                onClick = onClose,
            ) {
                // A null description leaves the close button without a spoken label for screen
                // readers.
                Icon(Icons.Default.Close, null)
            }
        }

        // The transparent background leaves the outer bgLayerPanel colour showing behind the
        // options.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .background(
                    color = Color.Transparent,
                    shape = RectangleShape,
                ),
        ) {
            // Each row's isEnabled is an equality check against a different AppLocale constant, so
            // at most one row is marked. For example, passing ENGLISH marks only the third row.
            ContentWithRadioButton(
                title = DR.string.language_system,
                isEnabled = currentAppLocale == AppLocale.SYSTEM,
                onClick = { onChangeLocale(AppLocale.SYSTEM) },
            )
            // Dividers are placed only between rows, which gives three lines for four options and
            // none after the last one.
            Divider(color = TransportTheme.colors.divider)
            ContentWithRadioButton(
                title = DR.string.language_national,
                isEnabled = currentAppLocale == AppLocale.NATIONAL,

                onClick = { onChangeLocale(AppLocale.NATIONAL) },
            )
            Divider(color = TransportTheme.colors.divider)
            ContentWithRadioButton(
                title = DR.string.language_en,
                isEnabled = currentAppLocale == AppLocale.ENGLISH,
                onClick = { onChangeLocale(AppLocale.ENGLISH) },
            )
            Divider(color = TransportTheme.colors.divider)
            ContentWithRadioButton(
                title = DR.string.language_ru,
                isEnabled = currentAppLocale == AppLocale.RUSSIAN,
                onClick = { onChangeLocale(AppLocale.RUSSIAN) },
            )
        }
        // Apply does the same thing as the close icon and calls onClose. Any choice has already
        // been sent through onChangeLocale when its row was tapped. The content lambda ignores
        // both of its parameters and shows only the label.
        SuccessButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            content = { _, _ -> Text(text = stringResource(DR.string.apply)) },
            onClick = onClose,
        )
    }
}

@Composable
@Preview
private fun PreviewDarkThemeBottomSheet() {
    // The preview is wrapped in TransportTheme so the theme colours and typography used above
    // resolve. It passes SYSTEM, so the first row appears marked.
    TransportTheme {
        LangPickerBottomSheet(
            currentAppLocale = AppLocale.SYSTEM,
            onChangeLocale = {},
            onClose = {},
        )
    }
}
