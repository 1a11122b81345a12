/*
 * Loads the routes that pass through a latitude/longitude rectangle and emits them as one list.
 * invoke calls setLevel(1) on the client and builds a SegmentMessage with the min corner as head
 * and the max corner as tail. It sends that message directly as the request, where the cluster
 * loader wraps the same rectangle in a Measurement. The GetRectangleRoutes descriptor is read from
 * or cached on AvmMobileGrpc, and the stream is drained before emitting.
 */
package app.grpc

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.toList
import io.grpc.MethodDescriptor.MethodType as CallType
import io.grpc.MethodDescriptor as Descriptor
import io.grpc.protobuf.lite.ProtoLiteUtils as MarshallerFactory
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallServerStreaming
import messages.AvmMobileGrpc
import messages.Detail
import messages.RecordMessage
import messages.AvmMobileMethodDescriptorSupplier
import messages.SegmentMessage

public class RoutesLoader(
    public val minLat: Double,
    public val minLng: Double,
    public val maxLat: Double,
    public val maxLng: Double,
    public val client: GrpcModule
): FlowInvoke<List<RecordMessage>> {
    public override suspend fun invoke(
        collector: FlowCollector<List<RecordMessage>>
    ): Unit {
        client.setLevel(1)
        val defaultBounds = SegmentMessage.getDefaultInstance()
        val boundsBuilder = defaultBounds.toBuilder()
        val defaultPoint = Detail.getDefaultInstance()
        val minPointBuilder = defaultPoint.toBuilder()
        minPointBuilder.latitude = minLat
        minPointBuilder.longitude = minLng
        boundsBuilder.head = minPointBuilder.build()
        // Each corner comes from its own fresh builder off the shared default Detail, so setting
        // the max corner leaves the already built min corner untouched.
        val maxPointBuilder = defaultPoint.toBuilder()
        maxPointBuilder.latitude = maxLat
        maxPointBuilder.longitude = maxLng
        boundsBuilder.tail = maxPointBuilder.build()
        val stub = client.stub
        // The rectangle message itself is the request; min and max values are sent without any
        // ordering check.
        val request = boundsBuilder.build()
        // Method descriptor is created once and cached
        var method = AvmMobileGrpc.getRectangleRoutesMethod
        if (method == null) {
            synchronized(AvmMobileGrpc::class.java) {
                // Re-read after taking the lock, because a thread that waited here may find the
                // descriptor already built by the thread that held the lock.
                method = AvmMobileGrpc.getRectangleRoutesMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder<SegmentMessage, RecordMessage>()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetRectangleRoutes"))
                    builder.setSampledToLocalTracing(true)
                    // defaultBounds acts only as the parsing prototype; the request sent is the
                    // filled-in rectangle.
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(defaultBounds))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(RecordMessage.getDefaultInstance()))
                    builder.setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    method = builder.build()
                    AvmMobileGrpc.getRectangleRoutesMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // Suspends until the server closes the stream; every route received is held in memory
        // before the single emit.
        val routes = stream.toList()
        collector.emit(routes)
    }


}
