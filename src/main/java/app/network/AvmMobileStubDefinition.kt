/*
 * Tells kroto-plus how to build AvmMobileClient stubs over a channel. The plain form wraps the
 * channel, and the suspending form also attaches the caller's coroutine context to the new stub.
 */
package app.network

import com.github.marcoferrer.krotoplus.coroutines.StubDefinition
import com.github.marcoferrer.krotoplus.coroutines.withCoroutineContext
import io.grpc.Channel
import messages.AvmMobileClient

/**
 * The kroto-plus definition of the "v1.AvmMobile" coroutine stub (the part of the R8-merged
 * androidx.lifecycle.t0_2 the graph builds for GrpcModule's ProviderWrapper).
 */
class AvmMobileStubDefinition : StubDefinition<AvmMobileClient> {

    override val serviceName: String
        get() = "v1.AvmMobile"

    override fun newStub(channel: Channel): AvmMobileClient = AvmMobileClient(channel)

    override suspend fun newStubWithContext(channel: Channel): AvmMobileClient =
        AvmMobileClient(channel).withCoroutineContext()
}
