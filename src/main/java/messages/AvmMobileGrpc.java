/*
 * Holds the gRPC service name of v1.AvmMobile and one cache slot for each remote method. Each slot
 * is a MethodDescriptor typed by that method's request and response messages. The slots are public
 * static volatile, so whatever code builds a descriptor stores it here, and every thread then
 * reads the same published reference. A slot that is still null means that method's descriptor has
 * not been built yet.
 */
package messages;

import io.grpc.MethodDescriptor;

/**
 * The method descriptors of the v1.AvmMobile service, built on first use by the stub
 * (AvmMobileClient) and the loaders of app/grpc and cached here; null until then.
 */
public final class AvmMobileGrpc {
    /**
     * The service part of every method's full name;
     * AvmMobileMethodDescriptorSupplier.getServiceName returns this same constant.
     */
    public static final String SERVICE_NAME = "v1.AvmMobile";

    /**
     * Private and empty: the class carries only static state and is never instantiated.
     */
    private AvmMobileGrpc() {
    }

    /**
     * Each slot is typed MethodDescriptor<request, response>, and request types repeat across
     * methods. For example, RouteRequest is the request of getRouteStops, getRouteTrack,
     * getRouteVehicles, getScoreboardByRoute, getRouteInfo and getRouteDetails, each with its own
     * response type.
     */
    public static volatile MethodDescriptor<StringMessage, Detail> geocodeMethod;
    public static volatile MethodDescriptor<RoutesRequest, RecordMessage> getAllRoutesByPlaceMethod;
    public static volatile MethodDescriptor<EmptyMessage, RecordListMessage> getDictionaryVersionsMethod;
    public static volatile MethodDescriptor<IntLongMessage, RecordListMessage> getDirectoryVersionByRegionMethod;
    public static volatile MethodDescriptor<Snapshot, OptimumRouteProto> getOptimumRoutesMethod;
    public static volatile MethodDescriptor<RouteRequest, CompositeMessage> getRouteStopsMethod;
    public static volatile MethodDescriptor<RouteRequest, RouteTrackProto> getRouteTrackMethod;
    public static volatile MethodDescriptor<RouteRequest, ItemList> getRouteVehiclesMethod;
    public static volatile MethodDescriptor<RoutesRequest, RecordMessage> getRoutesInfoByRegionsMethod;
    public static volatile MethodDescriptor<Metadata, Record2> getScheduleMethod;
    public static volatile MethodDescriptor<LongIdsMessage, MediaConfig> getScoreboardMethod;
    public static volatile MethodDescriptor<RouteRequest, ItemListMessage> getScoreboardByRouteMethod;
    public static volatile MethodDescriptor<EmptyMessage, GrpcVehicleEntity> getServerTimeZoneMethod;
    public static volatile MethodDescriptor<LongValue, Playlist> getTripScheduleMethod;
    public static volatile MethodDescriptor<NamedChildMessage, BytesMessage> peliasReverseGeocodeMethod;
    public static volatile MethodDescriptor<TextMessage, BytesMessage> searchMethod;
    /**
     * getAllStops and getAllRegionStops answer with the same ServerInfo type but take different
     * requests: EmptyMessage and RoutesRequest.
     */
    public static volatile MethodDescriptor<EmptyMessage, ServerInfo> getAllStopsMethod;
    public static volatile MethodDescriptor<RoutesRequest, ServerInfo> getAllRegionStopsMethod;
    public static volatile MethodDescriptor<EmptyMessage, UserProfile> getPlacesMethod;
    public static volatile MethodDescriptor<SegmentMessage, RecordMessage> getRectangleRoutesMethod;
    public static volatile MethodDescriptor<SegmentMessage, Record4> getRectangleVehiclesMethod;
    public static volatile MethodDescriptor<Measurement, ClusterInfoProto> getRectangleClusterVehiclesMethod;
    public static volatile MethodDescriptor<RouteRequest, RecordMessage> getRouteInfoMethod;
    public static volatile MethodDescriptor<RouteRequest, ItemListMessage> getRouteDetailsMethod;
    public static volatile MethodDescriptor<LongIdsMessage, StopRouteMessage> getStopRoutsMethod;
    public static volatile MethodDescriptor<ListMessage, StopRoutesResponse> getUpdatedFavoriteStopsMethod;
    public static volatile MethodDescriptor<StringMessage, DoubleTripleMessage> getPointInfoMethod;
}
