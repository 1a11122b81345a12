/*
 * Sets the label of one stop, found by id, through the route DAO when invoked.
 */
package app.repository

internal class StopByLabelAction(
    private val database: RouteRepositoryBundle,
    private val stopId: Long,
    private val label: String,
) {
    suspend operator fun invoke() {
        database.getRouteDao().updateStopLabelById(label, stopId)
    }
}
