/*
 * Decodes JSON-encoded favorite updates, passes their stop and parent ids to FavoriteStopsFlow to
 * get the matching stored entries, then reconciles local storage against them. An entry found
 * under an update's old stop id is rewritten through the route DAO only when its stop id has
 * changed. An update with no entry becomes a new favorite. invoke does the parsing and lookup
 * before it calls reconcileFavorites.
 */
package app.nexttime

import app.grpc.FavoriteEntry
import app.grpc.FavoriteStopsFlow
import app.grpc.GrpcModule
import app.grpc.StopRouteEntry
import app.repository.RouteRepositoryBundle
import by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class FavoriteSyncer(
    val repository:GrpcModule,
    val localSource:FavoriteStopsRepository) {

    suspend operator fun invoke(encodedUpdates:Array<String>) {
        val decoder=Json.Default
        // A malformed item makes decodeFromString throw, which aborts the whole batch before
        // anything is written.
        val parsedUpdates=encodedUpdates.map { encodedItem->
            decoder.decodeFromString(FavoriteEntityForUpdate.Companion.serializer(),encodedItem)
        }
        val favoriteItems=parsedUpdates.map { update->
            app.grpc.FavoriteEntry(update.stopId,update.parentId)
        }
        // The flow is built and invoked on the IO dispatcher, so the lookup stays off the caller's
        // thread.
        val existingStops=withContext(Dispatchers.IO){app.grpc.FavoriteStopsFlow(favoriteItems,repository)()}
        reconcileFavorites(parsedUpdates,existingStops)
    }

    suspend fun reconcileFavorites(updates:List<FavoriteEntityForUpdate>,existing:List<StopRouteEntry>){
        updates.forEach { update->
            val match=existing.firstOrNull { it.oldStopId==update.stopId }
            if(match!=null){
                // A matched entry whose new id equals the update's id is left untouched.
                if(match.newStopId!=update.stopId){
                    // the label is taken from the update whose parent matches the stored entry
                    val parent=updates.firstOrNull { it.parentId==match.oldParentId }
                    // With no update carrying that parent id, an empty label is stored.
                    val name=parent?.label?:""
                    (localSource.repositories as RouteRepositoryBundle).routeDao.updateStopById(update.stopId,match.newStopId,name)
                }
            }else{
                // Stops absent from the lookup result are added with their own label.
                localSource.addFavorite(update.stopId,update.label)
            }
        }
    }
}
