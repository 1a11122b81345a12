/*
 * Deletes one stop, found by id, through the route DAO when invoked.
 */
package app.repository

internal class RouteLookupAction(
    private val database: RouteRepositoryBundle,
    private val stopId: Long,
) {
    suspend operator fun invoke() {
        database.getRouteDao().deleteStopById(stopId)
    }
}
