/*
 * Shows a city-confirmation bottom sheet for a place taken from the fragment arguments and stores
 * that place when the user accepts. PlaceEntityProvider does the work: kind 1 supplies the host
 * activity as owner of MainViewModel, kind 2 reads the place, and kind 0 confirms it. The sheet
 * opens expanded, and the screen behind it stays undimmed.
 */
package app.viewmodel

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import by.syvetia.transport.presentation.compose.screens.selectCityDialogScreen.SelectCityDialogScreen
import by.syvetia.transport.presentation.viewmodel.MainViewModel
import by.syvetia.transport.presentation.viewmodel.SelectCityDialogViewModel
import app.favorite.model.PlaceEntity

@OptIn(ExperimentalMaterialApi::class)
class SelectCityDialog : HiltComposeDialog() {

    internal val selectCityViewModel by viewModels<SelectCityDialogViewModel>()

    /**
     * Kind 1 makes the activity the owner, so this dialog shares the activity's MainViewModel
     * instance instead of getting its own.
     */
    private val mainViewModel by viewModels<MainViewModel>(
        ownerProducer = { PlaceEntityProvider(this, 1).invoke() as FragmentActivity }
    )

    /**
     * Because this is lazy, the arguments are read only on first use, by the screen or by a
     * confirm. A missing or mistyped place throws at that point.
     */
    internal val placeEntity by lazy { (PlaceEntityProvider(this, 2).invoke() as PlaceEntity) }

    @Composable
    override fun getBottomSheetState(): ModalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Expanded,
        )

    override fun getComposableFunction(): @Composable ModalBottomSheetState.() -> Unit =
        {
            // Accepting stores the place as current (kind 0) and closes; declining only closes.
            SelectCityDialogScreen(
                placeEntity = placeEntity,
                onAccept = { PlaceEntityProvider(this@SelectCityDialog, 0).invoke(); dismiss() },
                onNotAccept = { dismiss() }
            )
            // A sheet swiped shut (or pulled down to half) confirms the city and closes the dialog, as
            // SheetConfirmAction does on a closing state.
            LaunchedEffect(currentValue) {
                if (currentValue != ModalBottomSheetValue.Expanded) { PlaceEntityProvider(this@SelectCityDialog, 0).invoke(); dismiss() }
            }
        }

    /**
     * Alpha zero leaves the screen behind the sheet fully visible.
     */
    override fun getScrimColor(): Color = Color.Black.copy(alpha = 0F)

}
