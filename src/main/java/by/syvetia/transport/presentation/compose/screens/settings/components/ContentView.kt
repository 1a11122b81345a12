/*
 * Draws a single settings row by matching the SettingsContent subtype and handing its fields to a
 * matching row composable. Each row's events go out through one of three callbacks, so the caller
 * owns all state changes and bottom-sheet handling. The Filter and City branches resolve their
 * text here from resources or place names. Subtypes with no branch draw nothing.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.stringResource
import by.syvetia.transport.R
import by.syvetia.transport.presentation.compose.utils.localizedName
import by.syvetia.transport.data.utils.types.TransportType
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetType
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsAction
import by.syvetia.transport.presentation.compose.screens.settings.tools.SettingsContent

/**
 * Holds no state. The displayed values come only from content, and user actions only reach the
 * outside through the lambdas.
 */
@Composable
fun ContentView(
    content: SettingsContent,
    onOpenBottomSheet: (BottomSheetType) -> Unit,
    settingsAction: (SettingsAction) -> Unit,
    changeTransportOnMaps: (TransportType) -> Unit,
) {
    when (content) {
        is SettingsContent.ContentWithSwitch -> {
            ContentWithSwitch(
                title = content.title,
                isChecked = content.isChecked,
                action = content.action,
                onSettingsAction = { settingsAction(it) },
            )
        }

        is SettingsContent.Filter -> {
            // The count text is built by formatting countStringResource with countSelected and
            // then allCount as the arguments, in that order. For example, 5 and 4 are passed as
            // the first and second arguments.
            Filter(
                text = LocalContext.current.getString(content.title),
                count = LocalContext.current.getString(
                    content.countStringResource,
                    content.countSelected,
                    content.allCount,
                ),
                filterTypes = content.filterType,
                onAction = { onOpenBottomSheet(it) },
            )
        }

        is SettingsContent.Maps -> {
            TransportOnMaps(
                transportType = content.type,
                isChecked = content.isSelected,
                onSwitch = { changeTransportOnMaps(it) },
            )
        }

        is SettingsContent.DarkTheme -> {
            // DarkTheme and Language use the same arrow row. They differ only in the value shown
            // and in which BottomSheetType they request.
            ContentWithoutSwitchWithArrow(
                title = content.title,
                additionalInfo = content.currentTheme,
                onAction = {
                    onOpenBottomSheet(BottomSheetType.THEME)
                },
            )
        }

        is SettingsContent.Language -> {
            ContentWithoutSwitchWithArrow(
                title = content.title,
                additionalInfo = content.currentLanguage,
                onAction = {
                    onOpenBottomSheet(BottomSheetType.LANGUAGE)
                },
            )
        }

        is SettingsContent.City -> {
            // A null place falls back to the select_city string. Otherwise the label comes from
            // localizedName applied to the place's three name fields.
            SelectCity(content.place?.run { localizedName(placeName, placeNameNational, placeNameEn) } ?: stringResource(R.string.select_city))
        }

        else -> {
            // no-op
        }
    }
}

@Preview
@Composable
fun PreviewContentView() {
    // This preview only goes through the Filter branch, with the ROUTE filter type.
    ContentView(
        content = SettingsContent.Filter(
            title = 0,
            countStringResource = 0,
            countSelected = 5,
            allCount = 4,
            filterType = BottomSheetType.ROUTE,
        ),
        onOpenBottomSheet = {},
        settingsAction = {},
        changeTransportOnMaps = {},
    )
}
