/*
 * Fetches every stop the server lists for one place id and emits them as a single list. invoke
 * calls setLevel(1) on the client before reading its stub, then builds a RoutesRequest holding
 * placeId. It obtains the GetAllRegionStops server-streaming descriptor cached on AvmMobileGrpc,
 * creating it under the class lock on first use. It logs the count once the stream is fully
 * collected.
 */
package app.grpc

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.toList
import io.grpc.MethodDescriptor.MethodType as CallType
import io.grpc.MethodDescriptor as Descriptor
import io.grpc.protobuf.lite.ProtoLiteUtils as MarshallerFactory
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallServerStreaming
import messages.AvmMobileGrpc
import messages.AvmMobileMethodDescriptorSupplier
import messages.RoutesRequest
import messages.ServerInfo

public class PlaceStopsLoader(
    public val client: GrpcModule,
    public val placeId: Long
): FlowInvoke<List<ServerInfo>> {
    public override suspend fun invoke(collector: FlowCollector<List<ServerInfo>>): Unit {
        client.setLevel(1)
        Log.i("GrpcModule", "Start load stops For Place ${placeId}")
        val defaultRequest = RoutesRequest.getDefaultInstance()
        val requestBuilder = defaultRequest.toBuilder()
        requestBuilder.placeId = placeId
        val request = requestBuilder.build()
        val stub = client.stub
        // Method descriptor is created once and cached
        var method = AvmMobileGrpc.getAllRegionStopsMethod
        if (method == null) {
            synchronized(AvmMobileGrpc::class.java) {
                // The second read inside the lock stops two threads that both saw null from each
                // building and storing their own descriptor.
                method = AvmMobileGrpc.getAllRegionStopsMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder<RoutesRequest, ServerInfo>()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetAllRegionStops"))
                    builder.setSampledToLocalTracing(true)
                    // defaultRequest is only the prototype the marshaller parses with; the built
                    // request still carries placeId.
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(defaultRequest))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(ServerInfo.getDefaultInstance()))
                    builder.setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    method = builder.build()
                    AvmMobileGrpc.getAllRegionStopsMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // Collection suspends until the server closes the stream; a place with no stops yields an
        // empty list, which is logged as 0 stops and still emitted.
        val stops = stream.toList()
        Log.i("GrpcModule", "Loaded For Place ${placeId} - ${stops.size} stops")
        collector.emit(stops)
    }


}
