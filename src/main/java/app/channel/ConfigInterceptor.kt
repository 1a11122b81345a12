/*
 * Wraps every call the channel makes, so that its headers gain the current level from the shared
 * ClientConfig just before the call is sent.
 */
package app.channel

import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.ClientCall
import io.grpc.ClientInterceptor
import io.grpc.ForwardingClientCall
import io.grpc.Metadata
import io.grpc.MethodDescriptor

/**
 * Puts the config's level into the headers of every call as "level", read when the call starts,
 * so a change of the level applies to the calls made after it.
 */
class ConfigInterceptor(private val config: ClientConfig) : ClientInterceptor {
    override fun <ReqT, RespT> interceptCall(
        method: MethodDescriptor<ReqT, RespT>,
        callOptions: CallOptions,
        next: Channel
    ): ClientCall<ReqT, RespT> =
        object : ForwardingClientCall.SimpleForwardingClientCall<ReqT, RespT>(next.newCall(method, callOptions)) {
            override fun start(responseListener: Listener<RespT>, headers: Metadata) {
                // The level is read at start rather than when the call object is built. It goes
                // out as decimal text, for example 3 as "3", because the key uses the ASCII
                // marshaller.
                headers.put(LEVEL_KEY, config.level.toString())
                super.start(responseListener, headers)
            }
        }

    companion object {
        val LEVEL_KEY: Metadata.Key<String> = Metadata.Key.of("level", Metadata.ASCII_STRING_MARSHALLER)
    }
}
