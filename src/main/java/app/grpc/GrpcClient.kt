package app.grpc

import dispatchers.AppDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import locale.LocaleManager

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
}
