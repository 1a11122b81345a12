/*
 * Requests the full list of places with an empty message and emits it as one list. invoke calls
 * setLevel(1) on the client and reads its stub. It reuses or builds the GetPlaces server-streaming
 * descriptor held on AvmMobileGrpc, and emits only after the stream has been read to its end.
 */
package app.grpc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.toList
import io.grpc.MethodDescriptor.MethodType as CallType
import io.grpc.MethodDescriptor as Descriptor
import io.grpc.protobuf.lite.ProtoLiteUtils as MarshallerFactory
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallServerStreaming
import messages.AvmMobileGrpc
import messages.EmptyMessage
import messages.AvmMobileMethodDescriptorSupplier
import messages.UserProfile

public class PlacesLoader(public val client: GrpcModule): FlowInvoke<List<UserProfile>> {
    public override suspend fun invoke(
        collector: FlowCollector<List<UserProfile>>
    ): Unit {
        client.setLevel(1)
        val stub = client.stub
        val request = EmptyMessage.getDefaultInstance()
        // Method descriptor is created once and cached
        var method = AvmMobileGrpc.getPlacesMethod
        if (method == null) {
            synchronized(AvmMobileGrpc::class.java) {
                // Checked again under the shared AvmMobileGrpc lock, so concurrent first calls
                // agree on one stored descriptor.
                method = AvmMobileGrpc.getPlacesMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder<EmptyMessage, UserProfile>()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetPlaces"))
                    builder.setSampledToLocalTracing(true)
                    // The empty request's default instance doubles as the request marshaller's
                    // prototype.
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(request))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(UserProfile.getDefaultInstance()))
                    builder.setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    method = builder.build()
                    AvmMobileGrpc.getPlacesMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // The stream is buffered whole before the single emit; an empty stream still emits, as an
        // empty list.
        val places = stream.toList()
        collector.emit(places)
    }
}
