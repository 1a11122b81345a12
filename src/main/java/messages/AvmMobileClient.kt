/*
 * Exposes the v1.AvmMobile gRPC service as Kotlin methods on a coroutine stub, one method per
 * remote procedure. Every method follows the same path. It reads its MethodDescriptor from a field
 * on AvmMobileGrpc, builds and stores that descriptor under a lock the first time, then passes the
 * request and descriptor to kroto-plus. Unary methods suspend until a single reply arrives.
 * Server-streaming methods return a ReceiveChannel of replies. The descriptor fields on
 * AvmMobileGrpc are shared by every stub instance and by every copy made through build, so each
 * descriptor is normally built once and then reused.
 */
package messages

import com.github.marcoferrer.krotoplus.coroutines.client.clientCallServerStreaming
import com.github.marcoferrer.krotoplus.coroutines.client.clientCallUnary
import io.grpc.CallOptions
import io.grpc.Channel
import io.grpc.MethodDescriptor.MethodType
import io.grpc.MethodDescriptor.generateFullMethodName
import io.grpc.MethodDescriptor.newBuilder
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.AbstractStub
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Extends grpc's AbstractStub, so each instance carries a Channel and CallOptions. The methods
 * take only the request because kroto-plus's clientCallUnary and clientCallServerStreaming are
 * called on this stub and use its channel and options.
 */
class AvmMobileClient : AbstractStub<AvmMobileClient> {

    /**
     * Unary call that sends one StringMessage and suspends the calling coroutine until one Detail
     * arrives. A non-OK status from the server ends the call with an exception instead of a value.
     */
    suspend fun geocode(request: StringMessage): Detail {
        // Fast path: once the descriptor is cached, every later call reads it here without taking
        // the lock.
        val method = AvmMobileGrpc.geocodeMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // Re-read inside the lock, because another thread may have built and stored the
                // descriptor while this one waited. Reusing it keeps one descriptor per method
                // instead of building a second.
                AvmMobileGrpc.geocodeMethod
                    ?: newBuilder<StringMessage, Detail>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "Geocode"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(StringMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Detail.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.geocodeMethod = it }
            }
        // generateFullMethodName joins the service and method names with a slash, giving
        // v1.AvmMobile/Geocode here. That string is the method path the call is sent to.
        return clientCallUnary(request, method)
    }

    /**
     * Server streaming and not suspend: it returns at once with a ReceiveChannel that receives
     * RecordMessage values as the server sends them. The caller is expected to consume or cancel
     * that channel.
     */
    fun getAllRoutesByPlace(request: RoutesRequest): ReceiveChannel<RecordMessage> {
        // The descriptor has the same RoutesRequest-to-RecordMessage types as
        // getRoutesInfoByRegions. It is still cached in its own field, because its full method
        // name, and so its descriptor, differs.
        val method = AvmMobileGrpc.getAllRoutesByPlaceMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // The SERVER_STREAMING type set below has to agree with the helper used in the
                // return line. Pairing a streaming descriptor with clientCallUnary, or the
                // reverse, would not match the call shape.
                AvmMobileGrpc.getAllRoutesByPlaceMethod
                    ?: newBuilder<RoutesRequest, RecordMessage>()
                    .setType(MethodType.SERVER_STREAMING)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetAllRoutesByPlace"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RoutesRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RecordMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getAllRoutesByPlaceMethod = it }
            }
        // clientCallServerStreaming starts the call and delivers each response through the
        // returned channel. A failing status closes the channel with that error, so it surfaces
        // when the channel is read.
        return clientCallServerStreaming(request, method)
    }

    /**
     * Unary call whose request carries no fields and whose reply is one RecordListMessage.
     */
    suspend fun getDictionaryVersions(request: EmptyMessage): RecordListMessage {
        val method = AvmMobileGrpc.getDictionaryVersionsMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // ProtoLiteUtils.marshaller uses the default instance only as a parsing template.
                // Each response's bytes are decoded into a new RecordListMessage.
                AvmMobileGrpc.getDictionaryVersionsMethod
                    ?: newBuilder<EmptyMessage, RecordListMessage>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetDictionaryVersions"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RecordListMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getDictionaryVersionsMethod = it }
            }
        // Suspends until the reply is decoded. Cancelling the calling coroutine cancels the call
        // in flight.
        return clientCallUnary(request, method)
    }

    /**
     * Shares its RecordListMessage response type with getDictionaryVersions but uses its own
     * descriptor field and the method name GetDirectoryVersionByRegion.
     */
    suspend fun getDirectoryVersionByRegion(request: IntLongMessage): RecordListMessage {
        val method = AvmMobileGrpc.getDirectoryVersionByRegionMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // setSampledToLocalTracing(true) marks this method for gRPC's local tracing
                // sampling. Every descriptor in this stub sets it the same way.
                AvmMobileGrpc.getDirectoryVersionByRegionMethod
                    ?: newBuilder<IntLongMessage, RecordListMessage>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetDirectoryVersionByRegion"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(IntLongMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RecordListMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getDirectoryVersionByRegionMethod = it }
            }
        // Same unary path as the other methods: one IntLongMessage out, one RecordListMessage
        // back.
        return clientCallUnary(request, method)
    }

    /**
     * Server-streaming call in which one Snapshot request produces a channel of OptimumRouteProto
     * values.
     */
    fun getOptimumRoutes(request: Snapshot): ReceiveChannel<OptimumRouteProto> {
        val method = AvmMobileGrpc.getOptimumRoutesMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // setSchemaDescriptor attaches a new AvmMobileMethodDescriptorSupplier. It is
                // created only on the build path, not on every call.
                AvmMobileGrpc.getOptimumRoutesMethod
                    ?: newBuilder<Snapshot, OptimumRouteProto>()
                    .setType(MethodType.SERVER_STREAMING)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetOptimumRoutes"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(Snapshot.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(OptimumRouteProto.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getOptimumRoutesMethod = it }
            }
        // Returns without suspending; responses are read from the channel afterwards.
        return clientCallServerStreaming(request, method)
    }

    /**
     * Several methods take a RouteRequest request; each still has its own cached descriptor
     * because the full method name differs.
     */
    suspend fun getRouteStops(request: RouteRequest): CompositeMessage {
        // The cache key is the getRouteStopsMethod field. If two methods shared one field,
        // whichever descriptor was stored first would be used for both, sending requests to the
        // wrong server method.
        val method = AvmMobileGrpc.getRouteStopsMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getRouteStopsMethod
                    ?: newBuilder<RouteRequest, CompositeMessage>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetRouteStops"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RouteRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(CompositeMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getRouteStopsMethod = it }
            }
        // Suspends until the CompositeMessage reply arrives.
        return clientCallUnary(request, method)
    }

    /**
     * Takes the same RouteRequest as getRouteStops and is answered with a RouteTrackProto.
     */
    suspend fun getRouteTrack(request: RouteRequest): RouteTrackProto {
        // Reads the getRouteTrackMethod field, which only this method writes in this stub.
        val method = AvmMobileGrpc.getRouteTrackMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getRouteTrackMethod
                    ?: newBuilder<RouteRequest, RouteTrackProto>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetRouteTrack"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RouteRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RouteTrackProto.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getRouteTrackMethod = it }
            }
        return clientCallUnary(request, method)
    }

    /**
     * Answered with an ItemList, a different type from the ItemListMessage returned by
     * getRouteDetails and getScoreboardByRoute.
     */
    suspend fun getRouteVehicles(request: RouteRequest): ItemList {
        val method = AvmMobileGrpc.getRouteVehiclesMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // The response marshaller must use ItemList, because the descriptor's generic
                // types and the parser have to describe the same message.
                AvmMobileGrpc.getRouteVehiclesMethod
                    ?: newBuilder<RouteRequest, ItemList>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetRouteVehicles"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RouteRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemList.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getRouteVehiclesMethod = it }
            }
        return clientCallUnary(request, method)
    }

    /**
     * Streams RecordMessage values for a RoutesRequest, like getAllRoutesByPlace, but calls
     * GetRoutesInfoByRegions on the server.
     */
    fun getRoutesInfoByRegions(request: RoutesRequest): ReceiveChannel<RecordMessage> {
        val method = AvmMobileGrpc.getRoutesInfoByRegionsMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getRoutesInfoByRegionsMethod
                    ?: newBuilder<RoutesRequest, RecordMessage>()
                    .setType(MethodType.SERVER_STREAMING)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetRoutesInfoByRegions"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RoutesRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RecordMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getRoutesInfoByRegionsMethod = it }
            }
        // Each RecordMessage the server sends becomes one element of the returned channel.
        return clientCallServerStreaming(request, method)
    }

    /**
     * Metadata here is the protobuf request type from this package, not io.grpc.Metadata, which is
     * not imported; getDefaultInstance below only exists on the message type. The reply is a
     * Record2.
     */
    suspend fun getSchedule(request: Metadata): Record2 {
        val method = AvmMobileGrpc.getScheduleMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // If another thread stored getScheduleMethod while this one waited for the lock,
                // that value is returned and no builder is created.
                AvmMobileGrpc.getScheduleMethod
                    ?: newBuilder<Metadata, Record2>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetSchedule"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(Metadata.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Record2.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getScheduleMethod = it }
            }
        return clientCallUnary(request, method)
    }

    /**
     * Streams MediaConfig values for the ids in a LongIdsMessage. getStopRouts takes the same
     * request type but calls a different server method.
     */
    fun getScoreboard(request: LongIdsMessage): ReceiveChannel<MediaConfig> {
        val method = AvmMobileGrpc.getScoreboardMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // MethodType.SERVER_STREAMING lets the server send any number of MediaConfig
                // replies, including none, before it completes.
                AvmMobileGrpc.getScoreboardMethod
                    ?: newBuilder<LongIdsMessage, MediaConfig>()
                    .setType(MethodType.SERVER_STREAMING)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetScoreboard"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(LongIdsMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(MediaConfig.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getScoreboardMethod = it }
            }
        return clientCallServerStreaming(request, method)
    }

    /**
     * Unary counterpart to getScoreboard that takes a RouteRequest instead of a list of ids.
     */
    suspend fun getScoreboardByRoute(request: RouteRequest): ItemListMessage {
        // Reads its own cached descriptor, separate from getScoreboard's, because the type, method
        // name and message types all differ.
        val method = AvmMobileGrpc.getScoreboardByRouteMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getScoreboardByRouteMethod
                    ?: newBuilder<RouteRequest, ItemListMessage>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetScoreboardByRoute"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RouteRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemListMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getScoreboardByRouteMethod = it }
            }
        // Suspends until the ItemListMessage reply arrives or the call fails.
        return clientCallUnary(request, method)
    }

    /**
     * Sends an EmptyMessage and expects a GrpcVehicleEntity. The descriptor below fixes that
     * response type, so the server's reply must decode as GrpcVehicleEntity.
     */
    suspend fun getServerTimeZone(request: EmptyMessage): GrpcVehicleEntity {
        val method = AvmMobileGrpc.getServerTimeZoneMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // Built under the same class lock as every other descriptor in this stub.
                AvmMobileGrpc.getServerTimeZoneMethod
                    ?: newBuilder<EmptyMessage, GrpcVehicleEntity>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetServerTimeZone"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(EmptyMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(GrpcVehicleEntity.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getServerTimeZoneMethod = it }
            }
        return clientCallUnary(request, method)
    }

    /**
     * The request is a LongValue message and the reply a Playlist. Both are parsed by
     * ProtoLiteUtils marshallers built from their default instances.
     */
    suspend fun getTripSchedule(request: LongValue): Playlist {
        val method = AvmMobileGrpc.getTripScheduleMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getTripScheduleMethod
                    ?: newBuilder<LongValue, Playlist>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetTripSchedule"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(LongValue.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(Playlist.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getTripScheduleMethod = it }
            }
        // One request and one reply, like the other unary methods.
        return clientCallUnary(request, method)
    }

    /**
     * Sends a NamedChildMessage and receives a BytesMessage, the same response type as search.
     */
    suspend fun peliasReverseGeocode(request: NamedChildMessage): BytesMessage {
        val method = AvmMobileGrpc.peliasReverseGeocodeMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                // The server method name here is PeliasReverseGeocode, spelled exactly as it is in
                // the string below. The server must know that name for the call to succeed.
                AvmMobileGrpc.peliasReverseGeocodeMethod
                    ?: newBuilder<NamedChildMessage, BytesMessage>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "PeliasReverseGeocode"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(NamedChildMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(BytesMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.peliasReverseGeocodeMethod = it }
            }
        return clientCallUnary(request, method)
    }

    /**
     * Sends a TextMessage and receives a BytesMessage; the descriptor cache field is searchMethod.
     */
    suspend fun search(request: TextMessage): BytesMessage {
        val method = AvmMobileGrpc.searchMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.searchMethod
                    ?: newBuilder<TextMessage, BytesMessage>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "Search"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(TextMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(BytesMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.searchMethod = it }
            }
        // Suspends until the BytesMessage reply arrives.
        return clientCallUnary(request, method)
    }

    /**
     * Unary call: the route the request names.
     */
    suspend fun getRouteInfo(request: RouteRequest): RecordMessage {
        // Checks the getRouteInfoMethod field before the lock, as every method does.
        val method = AvmMobileGrpc.getRouteInfoMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getRouteInfoMethod
                    ?: newBuilder<RouteRequest, RecordMessage>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetRouteInfo"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RouteRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(RecordMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getRouteInfoMethod = it }
            }
        // The reply is a single RecordMessage, the element type that the streaming route methods
        // deliver one at a time.
        return clientCallUnary(request, method)
    }

    /**
     * Unary call: the arrivals at each stop of the route, direction A and B.
     */
    suspend fun getRouteDetails(request: RouteRequest): ItemListMessage {
        // Uses a RouteRequest-to-ItemListMessage descriptor, the same types as
        // getScoreboardByRoute, but under the method name GetRouteDetails.
        val method = AvmMobileGrpc.getRouteDetailsMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getRouteDetailsMethod
                    ?: newBuilder<RouteRequest, ItemListMessage>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetRouteDetails"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(RouteRequest.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(ItemListMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getRouteDetailsMethod = it }
            }
        // Suspends until the list arrives.
        return clientCallUnary(request, method)
    }

    /**
     * Unary call: the point (x = latitude, y = longitude) of the address id in the request.
     */
    suspend fun getPointInfo(request: StringMessage): DoubleTripleMessage {
        // Takes a StringMessage, as geocode does, but returns a DoubleTripleMessage from
        // GetPointInfo.
        val method = AvmMobileGrpc.getPointInfoMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getPointInfoMethod
                    ?: newBuilder<StringMessage, DoubleTripleMessage>()
                    .setType(MethodType.UNARY)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetPointInfo"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(StringMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(DoubleTripleMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getPointInfoMethod = it }
            }
        // A failed lookup on the server reaches the caller as an exception, not as an empty
        // message.
        return clientCallUnary(request, method)
    }

    /**
     * Server-streaming: the (stop, route) pairs of the place the request names.
     */
    fun getStopRouts(request: LongIdsMessage): ReceiveChannel<StopRouteMessage> {
        // The string passed to generateFullMethodName below has to match the server's method name
        // character for character, since it forms the path v1.AvmMobile/GetStopRouts.
        val method = AvmMobileGrpc.getStopRoutsMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getStopRoutsMethod
                    ?: newBuilder<LongIdsMessage, StopRouteMessage>()
                    .setType(MethodType.SERVER_STREAMING)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetStopRouts"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(LongIdsMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(StopRouteMessage.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getStopRoutsMethod = it }
            }
        // Each StopRouteMessage arrives as a separate channel element.
        return clientCallServerStreaming(request, method)
    }

    /**
     * Server-streaming: for the favourite stops sent with their last update time, the routes now serving them.
     */
    fun getUpdatedFavoriteStops(request: ListMessage): ReceiveChannel<StopRoutesResponse> {
        // Server-streaming call that takes a ListMessage and streams StopRoutesResponse values.
        val method = AvmMobileGrpc.getUpdatedFavoriteStopsMethod
            ?:synchronized(AvmMobileGrpc::class.java) {
                AvmMobileGrpc.getUpdatedFavoriteStopsMethod
                    ?: newBuilder<ListMessage, StopRoutesResponse>()
                    .setType(MethodType.SERVER_STREAMING)
                    .setFullMethodName(generateFullMethodName("v1.AvmMobile", "GetUpdatedFavoriteStops"))
                    .setSampledToLocalTracing(true)
                    .setRequestMarshaller(ProtoLiteUtils.marshaller(ListMessage.getDefaultInstance()))
                    .setResponseMarshaller(ProtoLiteUtils.marshaller(StopRoutesResponse.getDefaultInstance()))
                    .setSchemaDescriptor(AvmMobileMethodDescriptorSupplier())
                    .build().also { AvmMobileGrpc.getUpdatedFavoriteStopsMethod = it }
            }
        // Starts the stream and returns the channel without waiting for any response.
        return clientCallServerStreaming(request, method)
    }

    /**
     * Constructs a new Coroutine stub on the given [channel].
     */
    constructor(channel: Channel) : super(channel, CallOptions.DEFAULT)

    /**
     * Constructs a new Coroutine stub on the given [channel] with the given [callOptions].
     */
    constructor(channel: Channel, callOptions: CallOptions) : super(channel, callOptions)

    /**
     * AbstractStub's withDeadline, withCallCredentials and similar methods call this to make a
     * copy with changed CallOptions on the same channel. The copy reads the same shared descriptor
     * fields.
     */
    override fun build(channel: Channel, callOptions: CallOptions): AvmMobileClient = AvmMobileClient(channel, callOptions)
}
