/*
 * Shows the label screen for a favourite stop and handles its close. The screen's values come from
 * the dialog's arguments, and a non-empty label is saved in the view model's scope. The dialog is
 * dismissed on the main dispatcher whatever the label.
 */
package app.viewmodel

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.presentation.coroutines.FavoriteStopSaver
import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2
import by.syvetia.transport.presentation.compose.screens.favorites.components.SetLabelScreen
import dispatchers.AppDispatchers
import kotlinx.coroutines.launch

/**
 * The label step of adding a stop to the favourites (FavoriteStopsDialog, opened by the stop
 * sheet's favourite toggle with STOP_ID, LABEL and IS_FIRST_SET_DIALOG): a chosen label is stored
 * for the stop; an empty one (skipped) stores nothing; the dialog closes either way (the same steps
 * as the decompiled lambda in app/mapstate/MultiActionLambda).
 */
@Composable
fun AllFavoritesScreenV2(viewModel: FavoriteStopsViewModelV2, dialog: FavoriteStopsDialog) {
    // requireArguments throws IllegalStateException if the dialog has no arguments.
    val arguments = dialog.requireArguments()
    // A missing LABEL shows an empty label, and a missing IS_FIRST_SET_DIALOG counts as the first
    // set.
    SetLabelScreen(
        inputLabel = arguments.getString("LABEL", ""),
        isFirstSetDialog = arguments.getBoolean("IS_FIRST_SET_DIALOG", true),
        onClose = { label ->
            val stopId = arguments.getLong("STOP_ID")
            if (label.length > 0) {
                // STOP_ID is read when the screen closes and is 0 if absent. The dismiss below
                // does not wait for this save to finish.
                viewModel.viewModelScope.launch { FavoriteStopSaver(viewModel, stopId, label).save() }
            }
            // SetLabelScreen may call this off the main thread; the dialog is closed on it.
            dialog.lifecycleScope.launch(AppDispatchers.main) { dialog.dismiss() }
        },
    )
}
