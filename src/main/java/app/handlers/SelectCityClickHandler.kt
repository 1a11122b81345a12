package app.handlers

import app.presentation.coroutines.emitCityName
import app.presentation.coroutines.markSelectedCity
import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.ui.SelectCityActivity
import kotlinx.coroutines.launch

/**
 * Selector 0 handles a tapped city item (markSelectedCity), any other selector handles a changed
 * search query (emitCityName); both run on the view model's scope.
 */
class SelectCityClickHandler(
    val activity: SelectCityActivity,
    val arity: Int,
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        val viewModel = activity.viewModel
        when (arity) {
            0 -> {
                // Selector 0 must receive a PlaceViewEntity and other selectors a String. Any
                // other type throws ClassCastException.
                val place = arg as PlaceViewEntity
                viewModel.scope.launch { viewModel.markSelectedCity(place) }
            }
            else -> {
                val query = arg as String
                viewModel.scope.launch { viewModel.emitCityName(query) }
            }
        }
    }
}
