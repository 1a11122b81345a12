package app.grpc

import app.coroutine.flow.FlowCollector
import app.coroutine.jobs.collectAll
import app.descriptor.CallType
import app.descriptor.Descriptor
import app.marshal.MarshallerFactory
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallServerStreaming
import messages.CoroutineRoom
import messages.Detail
import messages.RecordMessage
import messages.RecordSubtype
import messages.SegmentMessage

public class RoutesLoader(
    public val minLat: Double,
    public val minLng: Double,
    public val maxLat: Double,
    public val maxLng: Double,
    public val client: RouteService
): FlowInvoke<List<RecordMessage>> {
    public override suspend fun invoke(
        collector: FlowCollector<List<RecordMessage>>
    ): Unit {
        client.setLevel(1)
        // The default bounds serves both as the base for the request builder and as the marshaller
        // template below.
        val defaultBounds = SegmentMessage.getDefaultInstance()
        val boundsBuilder = defaultBounds.toBuilder()
        val defaultPoint = Detail.getDefaultInstance()
        val minPointBuilder = defaultPoint.toBuilder()
        minPointBuilder.firstValue = minLat
        minPointBuilder.secondValue = minLng
        // firstValue holds latitude and secondValue holds longitude, for both corners.
        boundsBuilder.head = minPointBuilder.build()
        val maxPointBuilder = defaultPoint.toBuilder()
        maxPointBuilder.firstValue = maxLat
        maxPointBuilder.secondValue = maxLng
        boundsBuilder.tail = maxPointBuilder.build()
        val stub = client.stub
        // The bounds box is the entire request, with no wrapper message.
        val request = boundsBuilder.build()
        // Method descriptor is created once and cached
        var method = CoroutineRoom.getRectangleRoutesMethod
        if (method == null) {
            synchronized(CoroutineRoom::class.java) {
                // The field is read again under the lock so concurrent first calls share one
                // cached descriptor.
                method = CoroutineRoom.getRectangleRoutesMethod
                if (method == null) {
                    val builder = Descriptor.newBuilder()
                    builder.setType(CallType.SERVER_STREAMING)
                    builder.setFullMethodName(Descriptor.generateFullMethodName("v1.AvmMobile", "GetRectangleRoutes"))
                    builder.setSampledToLocalTracing(true)
                    // The marshaller is built from the default SegmentMessage, since only its type
                    // is needed.
                    builder.setRequestMarshaller(MarshallerFactory.marshaller(defaultBounds))
                    builder.setResponseMarshaller(MarshallerFactory.marshaller(RecordMessage.getDefaultInstance()))
                    builder.setSchemaDescriptor(RecordSubtype())
                    method = builder.build()
                    CoroutineRoom.getRectangleRoutesMethod = method
                }
            }
        }
        val stream = stub.clientCallServerStreaming(request, method)
        // The full stream of routes is gathered before the single emit.
        val routes = collectAll(stream)
        collector.emit(routes)
    }


}
