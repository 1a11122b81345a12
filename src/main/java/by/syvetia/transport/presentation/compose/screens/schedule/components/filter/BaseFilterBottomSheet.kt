/*
 * Shows the filter menu's first level as a vertical list of buttons, each naming one filter sheet.
 * Choosing one only reports its ScheduleFilterBottomSheetType to the caller, which decides what to
 * open.
 */
package by.syvetia.transport.presentation.compose.screens.schedule.components.filter

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di2.R_strings
import by.syvetia.transport.presentation.compose.theme.TransportTheme

/**
 * The schedule's base filter menu (FilterBottomSheet's id 0): one row per filter sheet, under the
 * titles those sheets carry (ScheduleViewModel.buildBottomSheetState); a tap hands the sheet's type
 * on.
 */
@Composable
fun BaseFilterBottomSheet(onSelectBottomSheetType: (ScheduleFilterBottomSheetType) -> Unit) {
    // The panel background covers the whole column, and the 16dp horizontal padding insets the
    // buttons inside it.
    Column(
        modifier = Modifier
            .background(TransportTheme.colors.bgLayerPanel)
            .padding(horizontal = 16.dp)
    ) {
        // Order here is the order on screen: transport types first, then route categories.
        FilterButton(text = stringResource(R_strings.type_transport)) {
            onSelectBottomSheetType(ScheduleFilterBottomSheetType.TRANSPORT)
        }
        FilterButton(text = stringResource(R_strings.type_routes)) {
            onSelectBottomSheetType(ScheduleFilterBottomSheetType.ROUTES)
        }
    }
}
