package app.network

import app.channel.ChannelSettings
import com.github.marcoferrer.krotoplus.coroutines.StubDefinition
import messages.AvmMobileClient

/**
 * What the graph hands GrpcModule beside the context (graph id 19): the definition of the
 * "v1.AvmMobile" stub the channel serves.
 */
class ProviderWrapper(@JvmField val delegate: StubDefinition<AvmMobileClient>) : ChannelSettings
