package app.grpc

import by.syvetia.transport.data.grpc.convertAvmScoreboard
import by.syvetia.transport.data.grpc.convertToLocalType
import by.syvetia.transport.data.grpc.response.TimetableRouteInfo
import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import locale.LocaleManager
import messages.MediaConfig

/**
 * The client side of the server for the view models and loaders: the channel and stub of [client]
 * (GrpcModule), the language requests are made in ([localeManager]) and the dispatchers the calls
 * run on. The graph builds a new one on each request (AppComponent.grpcClient) over its shared
 * module, locale manager and dispatchers.
 */
class GrpcClient(
    @JvmField val client: GrpcModule,
    @JvmField val localeManager: LocaleManager,
    @JvmField val dispatchers: AppDispatchers
) {
    /** The dispatcher the server calls run on. */
    val ioDispatcher: CoroutineDispatcher
        get() = dispatchers.io

    /**
     * The scoreboard of stop [placeId] (GetScoreboard, in the current language), each route as a
     * TimetableRouteInfo with its flags unset (TimetableRoutesStore).
     */
    fun getPlaceRoutes(placeId: Long): Flow<PlaceRoutes> =
        flow<List<MediaConfig>> { RouteDetailFlow(client, localeManager.currentLanguageId(), placeId)(this) }
            .map { configs -> PlaceRoutes(configs.map { TimetableRouteInfo(it.convertToLocalType().convertAvmScoreboard()) }) }
}
