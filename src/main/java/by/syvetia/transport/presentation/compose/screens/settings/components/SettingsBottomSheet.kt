/*
 * Renders the settings bottom sheet for whichever BottomSheetUiState is passed in.
 * SettingsBottomSheet hands the theme and language states to their own pickers. It draws every
 * other state itself as a titled panel with a close button and a scrollable list of
 * BottomSheetElement rows. Each row reports a tap through updateFilteredTypes. No selection state
 * is kept here, so a checkmark moves only when the caller supplies a new state with updated
 * isChecked flags.
 */
package by.syvetia.transport.presentation.compose.screens.settings.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import by.syvetia.transport.R
import by.syvetia.transport.data.utils.theme.ThemeType
import by.syvetia.transport.presentation.compose.components.UtilDivider
import by.syvetia.transport.presentation.compose.components.UtilSpacer
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState.DarkThemeState
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState.LanguageState
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState.MessageState
import by.syvetia.transport.presentation.compose.screens.settings.state.BottomSheetUiState.RouteState
import by.syvetia.transport.presentation.compose.screens.settings.tools.BottomSheetElement
import by.syvetia.transport.presentation.compose.theme.TransportTheme

import locale.AppLocale

/**
 * Draws one selectable row. The whole row, padding included, is the tap target and passes its
 * element back unchanged. isChecked picks both the text colour and whether the check icon shows.
 */
@Composable
fun BottomSheetElement(
    element: BottomSheetElement,
    onClick: (element: BottomSheetElement) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick(element) }
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // title holds a string resource id, resolved through the current Context each time the row
        // composes.
        Text(
            text = LocalContext.current.getString(element.title),
            color = if (element.isChecked) {
                TransportTheme.colors.textListSelected
            } else {
                TransportTheme.colors.textMain
            },
            style = TransportTheme.typography.regularP1
        )
        // Always laid out so the row keeps its width; only visible for the checked element
        Image(
            painter = painterResource(R.drawable.ic_check),
            contentDescription = "",
            modifier = Modifier.alpha(if (element.isChecked) 1f else 0f)
        )
    }
}

@Composable
@Preview
fun PreviewSettingsBottomSheet() {
    TransportTheme {
    }
}

@Composable
fun SettingsBottomSheet(
    bottomSheetState: BottomSheetUiState,
    updateFilteredTypes: (BottomSheetElement) -> Unit,
    onChangeTheme: (ThemeType) -> Unit,
    onChangeLocale: (AppLocale) -> Unit,
    onCloseBottomSheet: () -> Unit
) {
    // Theme and language states go to dedicated pickers. Both close handlers forward to
    // onCloseBottomSheet, so closing reaches the caller the same way whichever sheet is shown.
    if (bottomSheetState is DarkThemeState) {
        DarkThemeBottomSheet(
            currentThemeType = bottomSheetState.currentType,
            onChangeTheme = onChangeTheme,
            onClose = { onCloseBottomSheet() }
        )
    } else if (bottomSheetState is LanguageState) {
        LangPickerBottomSheet(
            currentAppLocale = bottomSheetState.currentLanguage,
            onChangeLocale = onChangeLocale,
            onClose = { onCloseBottomSheet() }
        )
    } else {
        // Every other state gets the generic panel, a header row followed by the element list,
        // drawn on the panel background colour.
        Column(
            modifier = Modifier.background(
                color = TransportTheme.colors.bgLayerPanel,
                shape = RectangleShape
            )
        ) {
            // SpaceBetween keeps the title at the start and the close button at the end of the
            // header, whatever the title's length.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 4.dp, end = 4.dp)
                    .wrapContentHeight(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = LocalContext.current.getString(bottomSheetState.title),
                    color = TransportTheme.colors.textHeader,
                    style = TransportTheme.typography.boldH3
                )
                IconButton(onClick = onCloseBottomSheet) {
                    Icon(
                        painter = painterResource(R.drawable.ic_x_black),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                }
            }

            LazyColumn(
                modifier = Modifier.padding(horizontal = 16.dp)
            ) {
                // Only MessageState and RouteState carry an element list here. Any other state
                // reaching this branch throws IllegalStateException while the list content is
                // built. A new BottomSheetUiState subtype therefore needs its own branch above or
                // a case here.
                val elementsList = if (bottomSheetState is MessageState) {
                    bottomSheetState.elementsList
                } else if (bottomSheetState is RouteState) {
                    bottomSheetState.elementsList
                } else throw IllegalStateException("Is not correctly BottomSheetType")

                // Each tap is forwarded unchanged, so the caller alone decides how the checked
                // flags of the list change.
                itemsIndexed(elementsList) { index, element ->
                    BottomSheetElement(element = element, onClick = { updateFilteredTypes(it) })
                    // A divider follows each row except the one whose index equals the state's
                    // lastIndex. With three elements and a lastIndex of 2, dividers appear after
                    // rows 0 and 1 only.
                    if (index != bottomSheetState.lastIndex) {
                        UtilDivider()
                    }
                }
            }
            // Leaves space below the list while still inside the panel background, so the last row
            // does not sit on the sheet's bottom edge.
            UtilSpacer(height = 8.dp)
        }
    }
}
