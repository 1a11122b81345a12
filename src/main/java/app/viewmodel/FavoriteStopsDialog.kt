package app.viewmodel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import by.syvetia.transport.presentation.viewmodel.FavoriteStopsViewModelV2

/**
 * Bottom-sheet dialog that sets the label of a stop being added to the favourites.
 */
@OptIn(ExperimentalMaterialApi::class)
class FavoriteStopsDialog : HiltComposeDialogScheduled() {

    private val favoriteStopsViewModel by viewModels<FavoriteStopsViewModelV2>()

    /**
     * Opens fully expanded; without skipHalfExpanded the sheet may still settle half open.
     */
    @Composable
    override fun getBottomSheetState(): ModalBottomSheetState = rememberModalBottomSheetState(

        initialValue = ModalBottomSheetValue.Expanded
    )

    override fun getComposableFunction(): @Composable ModalBottomSheetState.() -> Unit = {

        AllFavoritesScreenV2(favoriteStopsViewModel, this@FavoriteStopsDialog)
        // A sheet swiped shut (or pulled down to half) closes the dialog, as DismissOnStateAction does.
        LaunchedEffect(currentValue) { if (currentValue != ModalBottomSheetValue.Expanded) dismiss() }
    }
}
