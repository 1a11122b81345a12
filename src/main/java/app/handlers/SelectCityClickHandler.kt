package app.handlers

import by.syvetia.transport.presentation.compose.screens.selectCity.PlaceViewEntity
import by.syvetia.transport.presentation.ui.SelectCityActivity

/**
 * Selector 0 handles a tapped city item, any other selector handles a changed search query.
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
                viewModel.cityClick(arg as PlaceViewEntity)
            }
            else -> {
                val query = arg as String
                viewModel.searchCity(query)
            }
        }
    }
}
