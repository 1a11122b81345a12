package app.grpc

import app.coroutine.flow.FlowCollector
import app.coroutine.jobs.collectAll
import app.descriptor.CallType
import app.descriptor.Descriptor
import app.marshal.MarshallerFactory
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallServerStreaming
import messages.CoroutineRoom
import messages.Detail
import messages.Record4
import messages.RecordSubtype
import messages.SegmentMessage

public class VehiclesLoader(
    public val minLat: Double,
    public val minLng: Double,
    public val maxLat: Double,
    public val maxLng: Double,
    public val client: RouteService
): FlowInvoke<List<Record4>> {
    public override suspend fun invoke(collector: FlowCollector<List<Record4>>): Unit {
        // The default bounds serves both as the base for the request and as the marshaller
        // template.
        val defaultBounds = SegmentMessage.getDefaultInstance()
        val boundsBuilder = defaultBounds.toBuilder()
        val defaultPoint = Detail.getDefaultInstance()
        val minPointBuilder = defaultPoint.toBuilder()
        minPointBuilder.firstValue = minLat
        minPointBuilder.secondValue = minLng
        // Head is the (minLat, minLng) corner, with latitude in firstValue and longitude in
        // secondValue.
        boundsBuilder.head = minPointBuilder.build()
        val maxPointBuilder = defaultPoint.toBuilder()
        maxPointBuilder.firstValue = maxLat
        maxPointBuilder.secondValue = maxLng
        boundsBuilder.tail = maxPointBuilder.build()
        val stub = client.stub
        // The request is just the bounds box, sent with no wrapper.
        val request = boundsBuilder.build()
        // Method descriptor is created once and cached
        var method = CoroutineRoom.getRectangleVehiclesMethod
        if (method == null) {
            synchronized(CoroutineRoom::class.java) {
                // The field is read again under the lock so a caller that lost the race reuses the
                // stored descriptor.
                method = CoroutineRoom.getRectangleVehiclesMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetRectangleVehicles"))
                    builder.setSampledToLocalTracing(true)
                    // The marshaller is built from the default SegmentMessage because only the
                    // message type matters.
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(defaultBounds))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(Record4.getDefaultInstance()))
                    builder.setSchemaDescriptor(RecordSubtype())
                    method = builder.build()
                    CoroutineRoom.getRectangleVehiclesMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // Every vehicle from the stream is collected, then emitted as one list.
        val vehicles = collectAll(stream)
        collector.emit(vehicles)
    }
}
