/*
 * Queries the server for vehicle clusters inside a latitude/longitude rectangle and emits the
 * result as one list. invoke builds a Measurement request that carries the rectangle, a distance
 * derived from zoom and a count of 2. It then gets the shared server-streaming method descriptor
 * cached on AvmMobileGrpc, creating it on first use, and opens the call on the client's stub. It
 * waits for the whole stream before emitting.
 */
package app.grpc

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.toList
import io.grpc.MethodDescriptor.MethodType as CallType
import io.grpc.MethodDescriptor as Descriptor
import io.grpc.protobuf.lite.ProtoLiteUtils as MarshallerFactory
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallServerStreaming
import messages.ClusterInfoProto
import messages.AvmMobileGrpc
import messages.Detail
import messages.Measurement
import messages.AvmMobileMethodDescriptorSupplier
import messages.SegmentMessage

public class ClustersLoader(
    public val minLat: Double,
    public val minLng: Double,
    public val maxLat: Double,
    public val maxLng: Double,
    public val client: GrpcModule,
    public val zoom: Float
): FlowInvoke<List<ClusterInfoProto>> {
    public override suspend fun invoke(
        collector: FlowCollector<List<ClusterInfoProto>>
    ): Unit {
        val boundsBuilder = SegmentMessage.getDefaultInstance().toBuilder()
        val defaultPoint = Detail.getDefaultInstance()
        val minPointBuilder = defaultPoint.toBuilder()
        minPointBuilder.latitude = minLat
        minPointBuilder.longitude = minLng
        // The min corner goes in head and the max corner in tail; min and max are not compared, so
        // the corners are sent as given.
        boundsBuilder.head = minPointBuilder.build()
        val maxPointBuilder = defaultPoint.toBuilder()
        maxPointBuilder.latitude = maxLat
        maxPointBuilder.longitude = maxLng
        boundsBuilder.tail = maxPointBuilder.build()
        // Clustering distance shrinks as the map zooms in
        val eps = Math.pow(2.0, 9 - zoom * 0.86)
        // Worked values: zoom 10 gives eps = 2^(9 - 8.6) = 2^0.4 ≈ 1.32, zoom 0 gives 512, and eps
        // drops below 1 once zoom passes about 10.47.
        Log.w("GrpcModule", "receiving clusters with eps = ${eps}")
        val defaultRequest = Measurement.getDefaultInstance()
        val requestBuilder = defaultRequest.toBuilder()
        requestBuilder.subMessage = boundsBuilder.build()
        requestBuilder.value = eps
        // count is fixed at 2 for every call; the constructor offers no way to change it.
        requestBuilder.count = 2
        val request = requestBuilder.build()
        val stub = client.stub
        // Method descriptor is created once and cached
        var method = AvmMobileGrpc.getRectangleClusterVehiclesMethod
        // Fast path: a descriptor cached by an earlier call is reused without taking the lock.
        if (method == null) {
            synchronized(AvmMobileGrpc::class.java) {
                // Re-read under the lock, because another thread may have built and stored the
                // descriptor between the unlocked check and getting the lock; skipping this could
                // build a second descriptor and overwrite the cached one.
                method = AvmMobileGrpc.getRectangleClusterVehiclesMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder<Measurement, ClusterInfoProto>()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetRectangleClusterVehicles"))
                    builder.setSampledToLocalTracing(true)
                    // Default instances serve only as parsing prototypes for the marshallers; the
                    // real request still carries the bounds and eps.
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(defaultRequest))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(ClusterInfoProto.getDefaultInstance()))
                    builder.setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    method = builder.build()
                    AvmMobileGrpc.getRectangleClusterVehiclesMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // toList suspends until the server ends the stream, so the collector gets nothing until
        // every cluster has arrived; an empty stream emits an empty list.
        val clusters = stream.toList()
        collector.emit(clusters)
    }
}
