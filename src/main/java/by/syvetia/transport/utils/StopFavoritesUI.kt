/*
 * Groups a favourite stop's identity with the favourite routes shown under it, which callers can
 * copy or remove by id.
 */
package by.syvetia.transport.utils

class StopFavoritesUI(var stopId: Long, var stopName: String, var stopLabel: String) {
    var favoritesUI = ArrayList<FavoriteStopRouteViewEntity>()

    fun addFavouriteRouteToStop(route: FavoriteStopRouteViewEntity) {
        this.favoritesUI.add(route)
    }
    /**
     * Each route goes through the data-class copy, so changing a route's fields on the result
     * leaves this instance's routes unchanged.
     */
    fun copy(): StopFavoritesUI {
        val result = StopFavoritesUI(this.stopId, this.stopName, this.stopLabel)
        val copy = ArrayList<FavoriteStopRouteViewEntity>()
        copy.addAll(this.favoritesUI)
        copy.forEach { route ->
            result.addFavouriteRouteToStop(route.copy())
        }
        return result
    }

    /**
     * Removes only the first route with that id, and does nothing if none matches.
     */
    fun removeOneFavouriteFromFavouriteStopById(id: Long) {
        val element = favoritesUI.firstOrNull { it.id == id }
        if (element != null)
            favoritesUI.remove(element)
    }
}
