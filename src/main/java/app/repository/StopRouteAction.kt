/*
 * Moves a stop from its old id to a new id and sets a new label in one DAO call.
 */
package app.repository

internal class StopRouteAction(
    private val database: RouteRepositoryBundle,
    private val oldStopId: Long,
    private val newStopId: Long,
    private val newLabel: String,
) {
    suspend operator fun invoke() {
        database.getRouteDao().updateStopById(oldStopId, newStopId, newLabel)
    }
}
