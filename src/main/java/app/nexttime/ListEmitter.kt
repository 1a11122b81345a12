/*
 * Pushes the given list as the next value of the holder's stateFlow.
 */
package app.nexttime

internal class ListEmitter(private val holder: FavoriteRouteSearch) {
    suspend fun emitItems(list: List<Any>) {
        holder.stateFlow.emit(list)
    }
}
