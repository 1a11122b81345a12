/*
 * Downloads every stop the server knows, with no filter, and emits them as one list. invoke calls
 * setLevel(1) on the client, reads its stub and sends an empty message over the GetAllStops
 * server-streaming method. It logs the stop count after the stream has ended. The descriptor for
 * that method is kept on AvmMobileGrpc and built on first use, through an unlocked check followed
 * by a locked re-check.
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
import messages.EmptyMessage
import messages.AvmMobileMethodDescriptorSupplier
import messages.ServerInfo

public class StopsLoader(public val client: GrpcModule): FlowInvoke<List<ServerInfo>> {
    public override suspend fun invoke(collector: FlowCollector<List<ServerInfo>>): Unit {
        client.setLevel(1)
        val stub = client.stub
        val request = EmptyMessage.getDefaultInstance()
        // Method descriptor is created once and cached
        var method = AvmMobileGrpc.getAllStopsMethod
        if (method == null) {
            // The AvmMobileGrpc class object is the one lock shared by every cached method
            // descriptor in these loaders.
            synchronized(AvmMobileGrpc::class.java) {
                // Re-read after acquiring the lock: a thread that waited here may find the
                // descriptor already stored by the thread that held the lock.
                method = AvmMobileGrpc.getAllStopsMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder<EmptyMessage, ServerInfo>()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetAllStops"))
                    builder.setSampledToLocalTracing(true)
                    // The empty request also serves as the marshaller's parsing prototype.
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(request))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(ServerInfo.getDefaultInstance()))
                    builder.setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    method = builder.build()
                    AvmMobileGrpc.getAllStopsMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // The whole stream is buffered before logging and emitting, so stops.size is the final
        // total; an empty result logs 0 and emits an empty list.
        val stops = stream.toList()
        Log.i("GrpcModule", "Loaded ${stops.size} stops")
        collector.emit(stops)
    }
}
