package app.grpc

import app.coroutine.flow.FlowCollector
import app.coroutine.jobs.collectAll
import app.descriptor.CallType
import app.descriptor.Descriptor
import app.marshal.MarshallerFactory
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallServerStreaming
import messages.CoroutineRoom
import messages.EmptyMessage
import messages.RecordSubtype
import messages.UserProfile

public class PlacesLoader(public val client: RouteService): FlowInvoke<List<UserProfile>> {
    public override suspend fun invoke(
        collector: FlowCollector<List<UserProfile>>
    ): Unit {
        client.setLevel(1)
        val stub = client.stub
        // The call takes no parameters, so the empty default message is sent.
        val request = EmptyMessage.getDefaultInstance()
        // Method descriptor is created once and cached
        var method = CoroutineRoom.getPlacesMethod
        if (method == null) {
            synchronized(CoroutineRoom::class.java) {
                // The field is read again under the lock so a racing caller reuses the descriptor
                // stored by the first one.
                method = CoroutineRoom.getPlacesMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetPlaces"))
                    builder.setSampledToLocalTracing(true)
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(request))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(UserProfile.getDefaultInstance()))
                    builder.setSchemaDescriptor(RecordSubtype())
                    method = builder.build()
                    CoroutineRoom.getPlacesMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // All streamed places are gathered before the one emit, so the collector never sees a
        // partial list.
        val places = collectAll(stream)
        collector.emit(places)
    }
}
