/*
 * Serves route and place data. Cached rows are read from RouteCache as flows. Fresh lists are
 * pulled through the gRPC remote source when a region's stored version is behind the server's.
 * Per-route queries and the schedule search go straight to the remote stub. Private state flows
 * (filter, version, update time, selected route) feed the derived flows, so setting one of them
 * makes the flows that read it recompute. A version check saves the newer version in VersionStore
 * before it calls the matching sync.
 */
package app.flows

import android.util.Log
import dispatchers.AppDispatchers
import app.cache.RouteCache
import app.grpc.RouteRemoteSource
import app.grpc.fetchPlaceList
import app.grpc.fetchRouteList
import app.grpc.observeRegion
import com.google.android.gms.maps.model.LatLng
import app.nexttime.SettingsStore
import app.preferences.flow.VersionStore
import messages.IntLongMessage as RecordListItemMessage
import messages.RouteRequest
import by.syvetia.transport.data.grpc.convertToEntity
import by.syvetia.transport.data.grpc.convertToLocalType
import by.syvetia.transport.data.grpc.response.Direction
import by.syvetia.transport.data.grpc.response.TransportLocation as MapRequest
import app.favorite.model.RouteInfoEntity as Route
import app.favorite.model.PlaceEntity as Place
import app.cache.getRoutes
import app.cache.observeAll
import app.cache.observePlaces
import by.syvetia.transport.data.utils.LoadingState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import androidx.room.CoroutinesRoom
import app.data.RouteCallable
import app.data.RouteDaoImpl
import app.favorite.model.SearchedRouteIdEntity

class RouteRepository(
    private val routeCache: RouteCache,
    val remoteSource: RouteRemoteSource,
    private val versionStore: VersionStore,
    private val settings: SettingsStore,
    private val regionService: VersionRepository,
    private val appConfig: AppDispatchers
) {

    /**
     * Each new value makes regionRoutes drop its current cache query and start one for that
     * filter.
     */
    private val filterState = MutableStateFlow(RouteFilterType.All)
    /**
     * Starts as Success, so collectors of loadingFlow see no spinner until loadRoutes runs.
     */
    private val loadingState = MutableStateFlow<LoadingState>(LoadingState.Success.INSTANCE)
    val loadingFlow: StateFlow<LoadingState> = loadingState.asStateFlow()
    val events = MutableSharedFlow<Any>()
    /** The routes table the search reads (SearchStopsAndRoutesFlow). */
    val dataRepository: RouteCache get() = routeCache

    /**
     * Public and mutable; routesFlow re-emits its current list on every change of this value.
     */
    val directionState = MutableStateFlow(Direction.Forward)

    private val versionState = MutableStateFlow(0)
    /**
     * Zero keeps routesFlow at an empty list. Any other value lets routesFlow read the routes for
     * the current version.
     */
    val updateTimeState = MutableStateFlow(0L)
    private val selectedRouteState = MutableStateFlow<Route?>(null)

    /**
     * flatMapLatest cancels the previous observeAll collection, so only rows for the latest filter
     * are emitted. flowOn moves that work onto the app's IO dispatcher.
     */
    val regionRoutes: Flow<List<Route>> =
        filterState.flatMapLatest { filter ->
            routeCache.observeAll(filter)
        }.flowOn(appConfig.ioDispatcher)

    /** The vehicles of the last route asked for (VehicleLocationCollector refills it per route). */
    val pendingRequests = mutableListOf<MapRequest>()

    /**
     * For example, with updateTimeState 0 the list is empty whatever the version is. After any
     * nonzero time is set, getRoutes(version) runs once per change of the version or the time.
     */
    val routesFlow: Flow<List<Route>> = combine(
        combine(versionState, updateTimeState, ::Pair)
            .map { (version, time) ->
                if (time == 0L) emptyList() else routeCache.getRoutes(version)
            },
        directionState,
        ::Pair
    ).map { (routes, _) ->
        // A routes-table row has no direction (only a route's vehicles have one), so none is left out.
        routes
    }

    /**
     * Emits nothing while the version is 0. A later change of the version or the selected route
     * restarts the places collection.
     */
    val placesFlow: Flow<List<Place>> = combine(
        versionState,
        selectedRouteState,
        ::Pair
    ).flatMapLatest { (version, _) ->
        if (version == 0) return@flatMapLatest emptyFlow()

        routeCache.observePlaces()
    }

    // Bounds of the whole covered area
    fun getRegionFlow() = remoteSource.observeRegion(
        lt1 = 56.244745,
        lg1 = 32.949589,
        lt2 = 51.485072,
        lg2 = 23.214471
    ).buffer(onBufferOverflow = BufferOverflow.DROP_OLDEST)
        .onStart { emit(emptyList()) }
        .flowOn(Dispatchers.IO)
        // The routes table holds RouteInfoEntity rows (LoadRoutesWorker stores this flow there).
        .map { regions -> regions.map { it.convertToEntity() } }

    /**
     * Records the route chosen in the search in searched_routes with the places it was searched in
     * ([placeIds]: listOf(0) for all regions) and the time, off the caller's thread.
     */
    suspend fun saveRouteInfo(routeId: Long, placeIds: List<Long>) {
        // The cast requires routeDao to be a RouteDaoImpl; any other implementation throws
        // ClassCastException here.
        val dao = routeCache.routeDao as RouteDaoImpl
        val entity = SearchedRouteIdEntity(0, routeId, System.currentTimeMillis(), placeIds)
        // The callable runs inside a Room transaction on the IO dispatcher, so the caller's thread
        // is not blocked.
        withContext(appConfig.ioDispatcher) { CoroutinesRoom.execute(dao.database, true, RouteCallable(8, dao, entity)) }
    }

    /** A DisableFilter event (MainViewModel's collectMainData) shows every route of the region again. */
    fun setState(event: RoutesEvent.DisableFilter) {
        // Setting the same value again emits nothing, because a StateFlow ignores equal values.
        filterState.value = RouteFilterType.All
    }

    suspend fun checkPlacesVersion(country: String, region: String, regionId: Long) {
        // The key joins the trimmed names with the id, for example " Belarus" + "Minsk " + 5 gives
        // "BelarusMinsk5" and the key "ROUTES_VERSIONBelarusMinsk5".
        val place = country.trim() + region.trim() + regionId
        val key = "ROUTES_VERSION$place"
        // Only the first version item is read. A null response, an empty list or a missing version
        // skips the whole check. For example, stored 3 and latest 5 saves 5 and syncs, while
        // stored 5 and latest 5 does nothing.
        regionService.fetchVersions(regionId)?.versionItems?.firstOrNull()
            ?.version
            ?.let { latest ->
                val currentVersion = versionStore.getLong(key)
                if (currentVersion < latest) {
                    versionStore.saveLong(key, latest)
                    syncPlaces(regionId)
                }
            }
    }

    suspend fun checkRoutesVersion(regionName: String, cityName: String, regionId: Long) {
        // Built the same way as in checkPlacesVersion, so the same names and id share one stored
        // version key with the places check.
        val region = regionName.trim() + cityName.trim() + regionId
        val key = "ROUTES_VERSION$region"
        regionService.fetchVersions(regionId)?.versionItems?.firstOrNull()
            ?.version
            ?.let { latest ->
                val currentVersion = versionStore.getLong(key)
                if (currentVersion < latest) {
                    // Stored before syncRoutes runs; the sync then rewrites the cached routes for
                    // this region.
                    versionStore.saveLong(key, latest)
                    syncRoutes(regionId)
                }
            }
    }

    suspend fun syncRoutes(placeId: Long) {
        // Each remote item is converted to an entity, and the result is copied into an ArrayList
        // for saveRoutes.
        val routes = remoteSource.fetchRouteList(placeId).map { it.convertToEntity() }
        routeCache.saveRoutes(placeId, ArrayList(routes))
    }

    suspend fun syncPlaces(regionId: Long) {
        val places = remoteSource.fetchPlaceList(regionId).map { it.convertToEntity() }
        // Places go through saveRoutes keyed by regionId, the same call syncRoutes uses for route
        // lists.
        routeCache.saveRoutes(regionId, ArrayList(places))
    }

    suspend fun loadRoutes(regionName: String, cityName: String, regionId: Long) {
        loadingState.value = LoadingState.Loading.INSTANCE

        // The finally block puts the state back to Success even when the check throws. The
        // exception still reaches the caller.
        try {
            checkRoutesVersion(regionName, cityName, regionId)
        } finally {
            loadingState.value = LoadingState.Success.INSTANCE
        }
    }

    /**
     * Sends a request carrying only the route id and maps the proto reply to the local type.
     */
    suspend fun fetchRouteInfo(routeId: Long) =
        remoteSource.stub.getRouteInfo(
            RouteRequest.newBuilder()
                .setId(routeId)
                .build()
        ).convertToLocalType()

    suspend fun fetchRouteDetails(level: Int, trackId: Long) =
        remoteSource.run {
            // Runs before the request is built, so the stub call below is made with this level
            // set.
            setLevel(level)

            val request = RouteRequest.newBuilder()
                .setId(trackId)
                .build()

            stub.getRouteDetails(request).convertToLocalType()
        }

    /** The stops of route [routeId] in both directions (GetRouteStops), named in language [langId]. */
    suspend fun fetchRouteStops(langId: Int, routeId: Long) =
        remoteSource.run {
            // As fetchRouteDetails: the level goes on the remote source before the request is built.
            setLevel(langId)
            stub.getRouteStops(RouteRequest.newBuilder().setRouteId(routeId).build()).convertToLocalType()
        }

    suspend fun trackRoute(trackId: Long) =
        remoteSource.run {
            // Logs the track id at debug level before the request is sent.
            Log.d("myTag", "RouteTrack: $trackId")
            val trackingProto = RouteRequest.newBuilder()
                .setId(trackId)
                .build()
            stub.getRouteTrack(trackingProto).convertToLocalType()
        }

    /**
     * The corner coordinates come from the two LatLng points. includeRoutes goes in as the radius
     * argument, limit is passed by position, and each returned item is converted.
     */
    suspend fun fetchRoutes(
        topLeft: LatLng,
        bottomRight: LatLng,
        stopIds: List<Int>,
        includeRoutes: Boolean,
        limit: Int
    ) = remoteSource.fetchSchedule(
        latStart = topLeft.latitude,
        lngStart = topLeft.longitude,
        latEnd = bottomRight.latitude,
        lngEnd = bottomRight.longitude,
        ids = stopIds,
        radius = includeRoutes,
        limit
    ).map { it.convertToLocalType() }

    // Places entry whose version differs from the stored one, or any places entry when the store is empty
    private fun isStaleVersion(it: RecordListItemMessage): Boolean {
        // Entries of any other type are never stale.
        if (it.type != 2) return false

        val currentVersion = versionStore.getLong("ROUTES_VERSION_ALL_PLACES")
        // For example, stored 4 with entry version 6 is stale. Stored 6 with entry 6 is stale only
        // while the store is empty.
        return currentVersion != it.version || versionStore.isEmpty()
    }

    suspend fun getAllPlacesVersion(): Long? {
        // Returns the version of the first stale entry in list order. It returns null when the
        // fetch gives nothing or no entry is stale.
        return regionService.fetchAllVersions()?.versionItems?.find(::isStaleVersion)
            ?.version
    }
}
