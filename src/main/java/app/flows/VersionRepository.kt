package app.flows

import app.grpc.GrpcModule
import messages.IntLongMessage
import messages.RecordListMessage

/** The (type, version) entries of a versions answer. */
val RecordListMessage.versionItems: List<IntLongMessage>
    get() = List(itemsCount) { getItems(it) }

/**
 * The server's data versions (graph id 21): a list of (type, version) pairs the repositories
 * compare with the versions the workers stored after their last load (type 1 the stops, type 2
 * the routes of all places, type 5 the places). A failed call gives null.
 */
class VersionRepository(@JvmField val service: GrpcModule) {

    /** The versions of every data set (GetDictionaryVersions). */
    suspend fun fetchAllVersions(): RecordListMessage? = service.fetchTrainingData()

    /** The versions of one region's data (GetDirectoryVersionByRegion). */
    suspend fun fetchVersions(regionId: Long): RecordListMessage? = VehicleLocationFetcher(this, regionId).fetch() as RecordListMessage?
}
