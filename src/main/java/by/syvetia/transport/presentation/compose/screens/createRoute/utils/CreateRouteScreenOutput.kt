/*
 * A closed set of event types: subclasses carrying data are plain classes with read-only fields,
 * and those without data are singleton objects. Because the class is sealed, a `when` over it can
 * be exhaustive, so adding a subclass makes every exhaustive `when` handle it.
 */
package by.syvetia.transport.presentation.compose.screens.createRoute.utils

import by.syvetia.transport.data.utils.TransportTypesForCreateRoute
import by.syvetia.transport.presentation.compose.screens.createRoute.state.OptimumRouteViewEntity
import app.favorite.model.PathHistory

sealed class CreateRouteScreenOutput {
    /**
     * The day, hour and minute are bare Ints with no range checks here; the Boolean says which of
     * two times is meant.
     */
    class ChangeTime(
        val day: Int,
        val hour: Int,
        val minute: Int,
        val isStartTime: Boolean
    ) : CreateRouteScreenOutput()
    class ChangeSelectedTransport(
        val type: TransportTypesForCreateRoute,
        val isChecked: Boolean
    ) : CreateRouteScreenOutput()

    /**
     * Each object is a single shared instance with no fields.
     */
    object SetCurrentTime : CreateRouteScreenOutput()

    object SaveParameters : CreateRouteScreenOutput()

    object ChangeDirection : CreateRouteScreenOutput()

    object ClickFrom : CreateRouteScreenOutput()

    object ClickTo : CreateRouteScreenOutput()

    object ClickRemoveTo : CreateRouteScreenOutput()

    object ClickRemoveFrom : CreateRouteScreenOutput()

    object DismissDialog : CreateRouteScreenOutput()

    /**
     * The arrival day is text, unlike the Int day in ChangeTime.
     */
    class ClickOptimumRoute(
        val item: OptimumRouteViewEntity,
        val arrivalDay: String
    ) : CreateRouteScreenOutput()

    class ClickOnPathHistory(
        val path: PathHistory
    ) : CreateRouteScreenOutput()

    /**
     * This takes the same payload as ClickOnPathHistory, so only the subclass tells the two apart.
     */
    class RemovePathFromHistory(
        val path: PathHistory
    ) : CreateRouteScreenOutput()
}
