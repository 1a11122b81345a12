/*
 * Passes 2 and the given version to the service's fetchStatus, returning its result.
 */
package app.flows

class VehicleLocationFetcher(
    private val repository: VersionRepository,
    private val version: Long,
) {
    suspend fun fetch(): Any? {
        return repository.service.fetchStatus(2, version)
    }
}
