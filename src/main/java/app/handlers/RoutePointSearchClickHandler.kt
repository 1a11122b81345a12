/*
 * One click callback whose behaviour is fixed by kind at construction. Kind 0 selects a saved
 * NamedPoint with setPoint(…, false, null). Kind 1 launches RoutePointJob for the point in the
 * view model's scope. Any other kind takes a RoutePointSearchResult and turns it into a selected
 * point with setPoint(…, true, null). For a type-4 result that has a house number, it first runs a
 * geocode lookup by city, street and house.
 */
package app.handlers

import androidx.lifecycle.lifecycleScope
import by.syvetia.transport.presentation.ui.RoutePointSearchActivity
import app.presentation.coroutines.RoutePointGeocodeJob
import app.presentation.coroutines.RoutePointJob
import j6.RoutePointSearchResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.favorite.model.NamedPoint

// kind: 0 — выбор точки из списка, 1 — действие над точкой во ViewModel, иначе — выбор результата поиска
class RoutePointSearchClickHandler (private val _activity: RoutePointSearchActivity, private val kind: Int) : Function1<Any, Unit> {

    override fun invoke(value: Any) {
        // Kind must match the value type passed in; for example, kind 0 given a
        // RoutePointSearchResult throws ClassCastException.
        when (kind) {
            0 -> {
                val item = value as NamedPoint
                _activity.setPoint(item, false, null)
            }
            1 -> {
                val point = value as NamedPoint
                val model = _activity.viewModel
                // RoutePointJob runs in the view model's own scope, not the activity's, so it is
                // not tied to this click's caller.
                model.scope.launch {
                    RoutePointJob(model, point)
                }
            }
            else -> {
                val result = value as RoutePointSearchResult
                // Only type 4 can branch on houseNumber; every other type is accepted as given.
                if (result.type == 4) {
                    // An empty house number means the result itself is used as the point, with no
                    // geocode lookup.
                    if (result.houseNumber.isEmpty()) {
                        // Подставить название в строку поиска
                        val street: String = result.name
                        _activity.binding.searchInput.setText(street)
                        // Places the cursor after the last character, e.g. a 7-character name
                        // gives selection 7.
                        _activity.binding.searchInput.setSelection(street.length)
                        // The point keeps the result's type, here always 4, and gets id 0.
                        val point = NamedPoint(
                            id = 0L,
                            lat = result.lat,
                            lon = result.lon,
                            name = result.name,
                            type = result.type
                        )
                        _activity.setPoint(point, true, null)
                    } else {
                        // Указан номер дома — ищем адрес по городу, улице и дому
                        _activity.lifecycleScope.launch {
                            val viewModel = _activity.viewModel
                            // The lookup is collected in the activity's lifecycleScope, so it is
                            // cancelled when the activity is destroyed, and RoutePointSelector
                            // handles each result, dropping unfinished work when a newer one
                            // arrives.
                            RoutePointGeocodeJob(
                                viewModel = viewModel,
                                city = result.city,
                                street = result.street,
                                houseNumber = result.houseNumber
                            ).collectLatest(RoutePointSelector(_activity))
                        }
                    }
                } else {
                    // Для остальных типов — сразу возвращаем точку
                    val point = NamedPoint(
                        id = 0L,
                        lat = result.lat,
                        lon = result.lon,
                        name = result.name,
                        type = result.type
                    )
                    // Unlike the type-4 street case, the search field is left unchanged.
                    _activity.setPoint(point, true, null)
                }
            }
        }
    }
}
