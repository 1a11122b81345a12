package app.grpc

import android.util.Log
import app.coroutine.flow.FlowCollector
import app.coroutine.jobs.collectAll
import app.descriptor.CallType
import app.descriptor.Descriptor
import app.marshal.MarshallerFactory
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallServerStreaming
import messages.CoroutineRoom
import messages.EmptyMessage
import messages.RecordSubtype
import messages.ServerInfo

public class StopsLoader(public val client: RouteService): FlowInvoke<List<ServerInfo>> {
    public override suspend fun invoke(collector: FlowCollector<List<ServerInfo>>): Unit {
        client.setLevel(1)
        val stub = client.stub
        val request = EmptyMessage.getDefaultInstance()
        // Method descriptor is created once and cached
        var method = CoroutineRoom.getAllStopsMethod
        if (method == null) {
            // The CoroutineRoom class object is the one lock shared by every cached method
            // descriptor in these loaders.
            synchronized(CoroutineRoom::class.java) {
                // The field is read again under the lock so that two callers racing past the first
                // check build only one descriptor.
                method = CoroutineRoom.getAllStopsMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetAllStops"))
                    builder.setSampledToLocalTracing(true)
                    // Any instance of the request type serves as the marshaller template, so the
                    // default instance is enough.
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(request))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(ServerInfo.getDefaultInstance()))
                    builder.setSchemaDescriptor(RecordSubtype())
                    method = builder.build()
                    CoroutineRoom.getAllStopsMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // The whole server stream is gathered into one list, and the collector gets it in a single
        // emit.
        val stops = collectAll(stream)
        Log.i("GrpcModule", "Loaded ${stops.size} stops")
        collector.emit(stops)
    }
}
