/*
 * Shows a bottom-sheet dialog for one favourite stop. newInstance stores the stop id and label in
 * the fragment arguments. The view model comes from viewModels, with creation extras supplied by a
 * DefaultViewModelFactoryProvider. getComposableFunction renders ChangeFavoriteStopInfoBottomSheet
 * against that view model. The sheet opens fully expanded, and any later move away from Expanded
 * dismisses the dialog.
 */
package app.viewmodel

import android.os.Bundle
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.CreationExtras
import by.syvetia.transport.presentation.viewmodel.ChangeFavoritesStopInfoViewModel

class ChangeFavoritesStopInfoBottomSheet : ComponentContextDialog() {
    private val stateProvider by lazy(DefaultViewModelFactoryProvider(this, 1))
    private val argsProvider by lazy(DefaultViewModelFactoryProvider(this, 2))
    /**
     * viewModels is lazy, so the view model is only created when the composable first reads it.
     * The extras producer is index 0 of the provider, cast to the function type viewModels
     * expects.
     */
    private val viewModel: ChangeFavoritesStopInfoViewModel by viewModels(
        extrasProducer = DefaultViewModelFactoryProvider(this, 0) as () -> CreationExtras)

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun getBottomSheetState() = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded)

    @OptIn(ExperimentalMaterialApi::class)
    override fun getComposableFunction(): @Composable (ModalBottomSheetState) -> Unit {
        return {
            ChangeFavoriteStopInfoBottomSheet(
                viewModel = viewModel,
                onDismissClick = { dismiss() }
            )
            // A sheet swiped shut (or pulled down to half) closes the dialog, as SheetDismissAction does.
            LaunchedEffect(it.currentValue) { if (it.currentValue != ModalBottomSheetValue.Expanded) dismiss() }
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        /** The sheet for the favourite stop [stopId] whose label is [label]. */
        @JvmStatic
        fun newInstance(stopId: Long, label: String): ChangeFavoritesStopInfoBottomSheet =
            ChangeFavoritesStopInfoBottomSheet().apply {
                arguments = Bundle().apply {
                    putLong("STOP_ID", stopId)
                    putString("LABEL", label)
                }
            }
    }
}
