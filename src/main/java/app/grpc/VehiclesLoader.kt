/*
 * Fetches the vehicles inside a latitude/longitude rectangle and emits them as one list. invoke
 * builds a SegmentMessage with the min corner as head and the max corner as tail. It sends that
 * message as the request over the GetRectangleVehicles server-streaming method and emits once the
 * stream has ended. It reads the client's stub without calling setLevel first. It caches its
 * descriptor on AvmMobileGrpc behind the same double-checked lock as the other loaders.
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
import messages.Record4
import messages.AvmMobileMethodDescriptorSupplier
import messages.SegmentMessage

public class VehiclesLoader(
    public val minLat: Double,
    public val minLng: Double,
    public val maxLat: Double,
    public val maxLng: Double,
    public val client: GrpcModule
): FlowInvoke<List<Record4>> {
    public override suspend fun invoke(collector: FlowCollector<List<Record4>>): Unit {
        val defaultBounds = SegmentMessage.getDefaultInstance()
        val boundsBuilder = defaultBounds.toBuilder()
        val defaultPoint = Detail.getDefaultInstance()
        val minPointBuilder = defaultPoint.toBuilder()
        minPointBuilder.latitude = minLat
        minPointBuilder.longitude = minLng
        boundsBuilder.head = minPointBuilder.build()
        // A fresh builder per corner keeps the min corner built above from being changed by the
        // max values.
        val maxPointBuilder = defaultPoint.toBuilder()
        maxPointBuilder.latitude = maxLat
        maxPointBuilder.longitude = maxLng
        boundsBuilder.tail = maxPointBuilder.build()
        val stub = client.stub
        // The rectangle is the request as is; min and max are not compared, so the corners are
        // sent as given.
        val request = boundsBuilder.build()
        // Method descriptor is created once and cached
        var method = AvmMobileGrpc.getRectangleVehiclesMethod
        if (method == null) {
            synchronized(AvmMobileGrpc::class.java) {
                // Checked again under the lock so two threads that both saw null do not each store
                // a descriptor.
                method = AvmMobileGrpc.getRectangleVehiclesMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder<SegmentMessage, Record4>()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetRectangleVehicles"))
                    builder.setSampledToLocalTracing(true)
                    // defaultBounds is only the marshaller's parsing prototype; the filled-in
                    // rectangle is what gets sent.
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(defaultBounds))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(Record4.getDefaultInstance()))
                    builder.setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    method = builder.build()
                    AvmMobileGrpc.getRectangleVehiclesMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // Suspends until the server ends the stream; all vehicles are held in memory, and an empty
        // stream emits an empty list.
        val vehicles = stream.toList()
        collector.emit(vehicles)
    }
}
