/*
 * Turns gRPC protobuf messages into the app's local transport types, such as route, stop,
 * schedule, scoreboard, track and vehicle records, and turns some of those further into storage
 * entities and map locations. Each converter reads fields from one message and builds one result
 * object, and nested messages go through the matching overload in the same class. Repeated fields
 * are mapped element by element in source order, so an empty input list gives an empty output
 * list. The only shared state is one static regex, which is read by the address cleaner and
 * exposed through a getter; no method depends on another having been called first.
 */
package by.syvetia.transport.data.grpc;

import kotlin.collections.CollectionsKt;

import by.syvetia.transport.data.grpc.entities.GrpcOptimumRoute;
import by.syvetia.transport.data.grpc.entities.GrpcOptimumRouteElement;
import by.syvetia.transport.data.grpc.entities.GrpcPlaceInfo;
import by.syvetia.transport.data.grpc.entities.GrpcPlaceVehicles;
import by.syvetia.transport.data.grpc.entities.GrpcPointInfo;
import by.syvetia.transport.data.grpc.entities.GrpcRouteInfo;
import by.syvetia.transport.data.grpc.entities.GrpcRouteScoreboard;
import by.syvetia.transport.data.grpc.entities.GrpcRouteStops;
import by.syvetia.transport.data.grpc.entities.GrpcRouteTrack;
import by.syvetia.transport.data.grpc.entities.GrpcScheduleInfo;
import by.syvetia.transport.data.grpc.entities.GrpcScheduleItem;
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteInfo;
import by.syvetia.transport.data.grpc.entities.GrpcScoreboardRouteStopInfo;
import by.syvetia.transport.data.grpc.entities.GrpcStopAndRouteId;
import by.syvetia.transport.data.grpc.entities.GrpcStopInfo;
import by.syvetia.transport.data.grpc.entities.GrpcTrackPointInfo;
import by.syvetia.transport.data.grpc.response.Direction;
import by.syvetia.transport.data.grpc.response.ScoreboardRouteInfo;
import by.syvetia.transport.data.grpc.response.TransportClusterLocation;
import by.syvetia.transport.data.grpc.response.TransportLocation;
import by.syvetia.transport.data.utils.path.OptimumRoute;
import by.syvetia.transport.data.utils.path.OptimumRouteElement;
import by.syvetia.transport.data.utils.path.OptimumRoutesList;
import by.syvetia.transport.data.utils.path.RoutePoint;

import com.google.protobuf.Internal;

import kotlin.jvm.internal.Intrinsics;

import app.route.model.LocalTransportItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

import app.favorite.model.RouteInfoEntity;
import app.favorite.model.StopEntity;

import messages.SampleRecord;
import messages.Metadata;
import messages.RecordMessage;
import messages.ItemListMessage;
import messages.CompositeMessage;
import messages.ServerInfo;
import messages.RouteTrackProto;
import messages.OptimumRouteProto;
import messages.ServiceGroup;
import messages.Record2;
import messages.GrpcVehicleEntity;
import messages.Summary;
import messages.RecordOrBuilder;
import messages.Record4;
import messages.UserProfile;
import messages.MediaConfig;
import messages.ClusterInfoProto;

import kotlin.Pair;

public final class GrpcConverterKt {
    /**
     * Matches any non-digit character followed directly by a digit, for example " 5" in "Lenina
     * 5"; it is compiled once and read by convertAddress and getRegex.
     */
    private static final Regex regex = new Regex("\\D\\d");

    /**
     * Builds the local vehicle record from the message's public fields plus its number string; a
     * null argument or null number throws before anything is built.
     */
    public static final GrpcPlaceVehicles convertToLocalType(Record4 record4) {
        Intrinsics.checkNotNullParameter(record4, "<this>");
        String number = record4.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        return new GrpcPlaceVehicles(record4.timestamp, record4.speed, number, record4.passengers, record4.vehicleId, record4.status, record4.nextStop, record4.delay);
    }

    /**
     * Used only by the ServiceGroup and RouteTrackProto converters to pair each point's timestamp
     * with its latitude and longitude, both read from getDetail().
     */
    private static final GrpcTrackPointInfo convertToLocalType(Summary summary) {
        return new GrpcTrackPointInfo(summary.timestamp, new GrpcPointInfo(summary.getDetail().getLatitude(), summary.getDetail().getLongitude()));
    }

    /**
     * Converts the header through the RecordMessage overload, then maps items and extras
     * separately through the ServerInfo overload, so the two stop lists keep their own order and
     * length in the result.
     */
    public static final GrpcRouteStops convertToLocalType(CompositeMessage compositeMessage) {
        Intrinsics.checkNotNullParameter(compositeMessage, "<this>");
        RecordMessage route = compositeMessage.getHeader();
        Intrinsics.checkNotNullExpressionValue(route, "getRoute(...)");
        GrpcRouteInfo convertToLocalType = convertToLocalType(route);
        List<ServerInfo> stopsAList = compositeMessage.items;
        Intrinsics.checkNotNullExpressionValue(stopsAList, "getStopsAList(...)");
        List<ServerInfo> list = stopsAList;
        // collectionSizeOrDefault sizes the list to the source's element count when the source is
        // a Collection, and to 10 otherwise, so adding elements does not regrow it.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ServerInfo serverInfo : list) {
            Intrinsics.checkNotNull(serverInfo);
            arrayList.add(convertToLocalType(serverInfo));
        }
        List<ServerInfo> stopsBList = compositeMessage.extras;
        Intrinsics.checkNotNullExpressionValue(stopsBList, "getStopsBList(...)");
        List<ServerInfo> list2 = stopsBList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (ServerInfo serverInfo2 : list2) {
            Intrinsics.checkNotNull(serverInfo2);
            arrayList2.add(convertToLocalType(serverInfo2));
        }
        return new GrpcRouteStops(convertToLocalType, arrayList, arrayList2);
    }

    /**
     * Copies scalar fields and three strings into a GrpcRouteInfo; getName and getUnit supply the
     * fifth and sixth constructor arguments.
     */
    public static final GrpcRouteInfo convertToLocalType(RecordMessage recordMessage) {
        Intrinsics.checkNotNullParameter(recordMessage, "<this>");
        long timestamp = recordMessage.timestamp;
        int count = recordMessage.count;
        String number = recordMessage.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        boolean flag = recordMessage.flag;
        String name = recordMessage.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getStartStopName(...)");
        String unit = recordMessage.getUnit();
        Intrinsics.checkNotNullExpressionValue(unit, "getFinishStopName(...)");
        return new GrpcRouteInfo(timestamp, count, number, flag, name, unit, recordMessage.minValue, recordMessage.maxValue);
    }

    /**
     * Maps one optimum-route element, converting its entries through the Summary overload; the
     * element number is checked for null only after the points are built, so a null number still
     * costs the point conversion before it throws.
     */
    public static final GrpcOptimumRouteElement convertToLocalType(ServiceGroup serviceGroup) {
        Intrinsics.checkNotNullParameter(serviceGroup, "<this>");
        String number = serviceGroup.getNumber();
        int code = serviceGroup.code;
        // Both values are reduced modulo 10080, for example 10100 becomes 20 and 9000 stays 9000;
        // Java's % keeps the sign, so a negative input stays negative, such as -20 % 10080 = -20.
        int count = serviceGroup.count % 10080;
        int pageSize = serviceGroup.pageSize % 10080;
        int offset = serviceGroup.offset;
        int total = serviceGroup.total;
        int limit = serviceGroup.limit;
        List<Summary> pointsList = serviceGroup.entries;
        Intrinsics.checkNotNullExpressionValue(pointsList, "getPointsList(...)");
        List<Summary> list = pointsList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Summary summary : list) {
            Intrinsics.checkNotNull(summary);
            arrayList.add(convertToLocalType(summary));
        }
        Intrinsics.checkNotNull(number);
        // The constructor takes limit before offset, the reverse of the order the fields are read
        // above.
        return new GrpcOptimumRouteElement(number, code, count, pageSize, limit, offset, total, arrayList);
    }

    /**
     * Builds one scoreboard stop entry; the two int lists are passed straight to the constructor
     * without being converted, and getLabel supplies the final string.
     */
    public static final GrpcScoreboardRouteStopInfo convertToLocalType(SampleRecord sampleRecord) {
        Intrinsics.checkNotNullParameter(sampleRecord, "<this>");
        long count = sampleRecord.count;
        Internal.IntList infoList = sampleRecord.firstInts;
        Intrinsics.checkNotNullExpressionValue(infoList, "getInfoList(...)");
        boolean flag = sampleRecord.flag;
        boolean active = sampleRecord.active;
        Internal.IntList infoMList = sampleRecord.secondInts;
        Intrinsics.checkNotNullExpressionValue(infoMList, "getInfoMList(...)");
        String depart = sampleRecord.getLabel();
        Intrinsics.checkNotNullExpressionValue(depart, "getDepart(...)");
        return new GrpcScoreboardRouteStopInfo(count, infoList, flag, active, infoMList, depart);
    }

    /**
     * Builds a scoreboard route entry from three strings, the two int lists and seven scalar
     * fields, passed in the order the constructor takes them.
     */
    public static final GrpcScoreboardRouteInfo convertToLocalType(MediaConfig mediaConfig) {
        Intrinsics.checkNotNullParameter(mediaConfig, "<this>");
        String number = mediaConfig.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        String endStop = mediaConfig.getLabel();
        Intrinsics.checkNotNullExpressionValue(endStop, "getEndStop(...)");
        Internal.IntList infoList = mediaConfig.ratesList;
        Intrinsics.checkNotNullExpressionValue(infoList, "getInfoList(...)");
        Internal.IntList infoMList = mediaConfig.countsList;
        Intrinsics.checkNotNullExpressionValue(infoMList, "getInfoMList(...)");
        String depart = mediaConfig.getComment();
        Intrinsics.checkNotNullExpressionValue(depart, "getDepart(...)");
        return new GrpcScoreboardRouteInfo(number, endStop, infoList, infoMList, depart, mediaConfig.level, mediaConfig.timestamp, mediaConfig.priority, mediaConfig.maxRetries, mediaConfig.enabled, mediaConfig.verbose);
    }

    /**
     * Keeps only the vehicle name and count.
     */
    public static final LocalTransportItem convertToLocalType(GrpcVehicleEntity grpcVehicleEntity) {
        Intrinsics.checkNotNullParameter(grpcVehicleEntity, "<this>");
        String name = grpcVehicleEntity.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        return new LocalTransportItem(name, grpcVehicleEntity.count);
    }

    /**
     * Converts the header into a stop-and-route id, then turns every entry into a schedule item.
     */
    public static final GrpcScheduleInfo convertToLocalType(Record2 record2) {
        Intrinsics.checkNotNullParameter(record2, "<this>");
        Metadata id = record2.getHeader();
        Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
        GrpcStopAndRouteId convertToLocalType = convertToLocalType(id);
        // Entries are read through the RecordOrBuilder interface, so only its getters are used in
        // the loop below.
        List<? extends RecordOrBuilder> itemsOrBuilderList = record2.entries_;
        Intrinsics.checkNotNullExpressionValue(itemsOrBuilderList, "getItemsOrBuilderList(...)");
        List<? extends RecordOrBuilder> list = itemsOrBuilderList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        // days, hour and minutes are kept as strings; from, to and step are copied unchanged with
        // no parsing or range check.
        for (RecordOrBuilder recordOrBuilder : list) {
            String days = recordOrBuilder.getDays();
            Intrinsics.checkNotNullExpressionValue(days, "getDays(...)");
            String hour = recordOrBuilder.getHour();
            Intrinsics.checkNotNullExpressionValue(hour, "getHour(...)");
            String minutes = recordOrBuilder.getMinutes();
            Intrinsics.checkNotNullExpressionValue(minutes, "getMinutes(...)");
            arrayList.add(new GrpcScheduleItem(days, hour, minutes, recordOrBuilder.getFrom(), recordOrBuilder.getTo(), recordOrBuilder.getStep()));
        }
        return new GrpcScheduleInfo(convertToLocalType, arrayList);
    }

    /**
     * Takes only begin and finish and passes them in that order.
     */
    public static final GrpcStopAndRouteId convertToLocalType(Metadata metadata) {
        Intrinsics.checkNotNullParameter(metadata, "<this>");
        return new GrpcStopAndRouteId(metadata.begin, metadata.finish);
    }

    /**
     * Builds place info from names in three languages, the region, country, a coordinate point
     * from getLocation() and three vendor names.
     */
    public static final GrpcPlaceInfo convertToLocalType(UserProfile userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "<this>");
        String placeName = userProfile.getPlaceName();
        Intrinsics.checkNotNullExpressionValue(placeName, "getPlaceName(...)");
        String placeNamelang2 = userProfile.getPlaceNamelang2();
        Intrinsics.checkNotNullExpressionValue(placeNamelang2, "getPlaceNameLang2(...)");
        Pair pair = new Pair(placeName, placeNamelang2);
        String placeName2 = userProfile.getPlaceName();
        Intrinsics.checkNotNullExpressionValue(placeName2, "getPlaceName(...)");
        String placeNamelang22 = userProfile.getPlaceNamelang2();
        Intrinsics.checkNotNullExpressionValue(placeNamelang22, "getPlaceNameLang2(...)");
        Pair pair2 = new Pair(placeName2, placeNamelang22);

        String placeNamelang3 = userProfile.getPlaceNamelang3();
        Intrinsics.checkNotNullExpressionValue(placeNamelang3, "getPlaceNameLang3(...)");
        String rgnName = userProfile.getRgnName();
        Intrinsics.checkNotNullExpressionValue(rgnName, "getRgnName(...)");
        String country = userProfile.getCountry();
        Intrinsics.checkNotNullExpressionValue(country, "getCountry(...)");
        double latitude = userProfile.getLocation().getLatitude();
        double longitude = userProfile.getLocation().getLongitude();
        GrpcPointInfo grpcPointInfo = new GrpcPointInfo(latitude, longitude);
        String vendorName = userProfile.getVendorName();
        Intrinsics.checkNotNullExpressionValue(vendorName, "getVendorName(...)");
        String vendorNamelang2 = userProfile.getVendorNamelang2();
        Intrinsics.checkNotNullExpressionValue(vendorNamelang2, "getVendorNameLang2(...)");
        String vendorNamelang3 = userProfile.getVendorNamelang3();
        Intrinsics.checkNotNullExpressionValue(vendorNamelang3, "getVendorNameLang3(...)");
        // The two Pair lookups resolve to getPlaceName and getPlaceNamelang2, in that order, so
        // the result gets the place name and then its second-language form.
        return new GrpcPlaceInfo(userProfile.timestamp, (String) pair.getFirst(), (String) pair2.getSecond(), placeNamelang3, rgnName, country, grpcPointInfo, vendorName, vendorNamelang2, vendorNamelang3);
    }

    /**
     * Builds the local stop from the message; getDetail() gives the point and the raw type int is
     * passed on without mapping, unlike convertAvmStopToStopInfo.
     */
    public static final GrpcStopInfo convertToLocalType(ServerInfo serverInfo) {
        Intrinsics.checkNotNullParameter(serverInfo, "<this>");
        long timestamp = serverInfo.timestamp;
        String stopName = serverInfo.getName();
        String address = serverInfo.getAddress();
        double latitude = serverInfo.getDetail().getLatitude();
        double longitude = serverInfo.getDetail().getLongitude();
        GrpcPointInfo grpcPointInfo = new GrpcPointInfo(latitude, longitude);
        int type = serverInfo.type;
        // The name and address are checked only after the point is built, so a null value throws
        // at these checks.
        Intrinsics.checkNotNull(stopName);
        Intrinsics.checkNotNull(address);
        return new GrpcStopInfo(timestamp, stopName, type, address, grpcPointInfo);
    }

    /**
     * Maps both lists of stop entries through the SampleRecord overload, keeping items first and
     * entries second.
     */
    public static final GrpcRouteScoreboard convertToLocalType(ItemListMessage itemListMessage) {
        Intrinsics.checkNotNullParameter(itemListMessage, "<this>");
        List<SampleRecord> stopsAList = itemListMessage.items;
        Intrinsics.checkNotNullExpressionValue(stopsAList, "getStopsAList(...)");
        List<SampleRecord> list = stopsAList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (SampleRecord sampleRecord : list) {
            Intrinsics.checkNotNull(sampleRecord);
            arrayList.add(convertToLocalType(sampleRecord));
        }
        List<SampleRecord> stopsBList = itemListMessage.entries;
        Intrinsics.checkNotNullExpressionValue(stopsBList, "getStopsBList(...)");
        List<SampleRecord> list2 = stopsBList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (SampleRecord sampleRecord2 : list2) {
            Intrinsics.checkNotNull(sampleRecord2);
            arrayList2.add(convertToLocalType(sampleRecord2));
        }
        return new GrpcRouteScoreboard(arrayList, arrayList2);
    }

    /**
     * Converts the two point lists separately through the Summary overload; values become the
     * first list of the track and others the second.
     */
    public static final GrpcRouteTrack convertToLocalType(RouteTrackProto routeTrackProto) {
        Intrinsics.checkNotNullParameter(routeTrackProto, "<this>");
        List<Summary> pointsAList = routeTrackProto.values;
        Intrinsics.checkNotNullExpressionValue(pointsAList, "getPointsAList(...)");
        List<Summary> list = pointsAList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Summary summary : list) {
            Intrinsics.checkNotNull(summary);
            arrayList.add(convertToLocalType(summary));
        }
        List<Summary> pointsBList = routeTrackProto.others;
        Intrinsics.checkNotNullExpressionValue(pointsBList, "getPointsBList(...)");
        List<Summary> list2 = pointsBList;
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (Summary summary2 : list2) {
            Intrinsics.checkNotNull(summary2);
            arrayList2.add(convertToLocalType(summary2));
        }
        return new GrpcRouteTrack(arrayList, arrayList2);
    }

    /**
     * Wraps the list of elements, each mapped through the ServiceGroup overload, in one
     * GrpcOptimumRoute.
     */
    public static final GrpcOptimumRoute convertToLocalType(OptimumRouteProto optimumRouteProto) {
        Intrinsics.checkNotNullParameter(optimumRouteProto, "<this>");
        List<ServiceGroup> elementsList = optimumRouteProto.values;
        Intrinsics.checkNotNullExpressionValue(elementsList, "getElementsList(...)");
        List<ServiceGroup> list = elementsList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (ServiceGroup serviceGroup : list) {
            Intrinsics.checkNotNull(serviceGroup);
            arrayList.add(convertToLocalType(serviceGroup));
        }
        return new GrpcOptimumRoute(arrayList);
    }

    /**
     * Cleans an address string in one of three ways, checked in order: a ", " separator, then the
     * regex, then returning the text unchanged.
     */
    public static final String convertAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        // When ", " is present, only its first occurrence is removed, so "Main St, 5" becomes
        // "Main St5" and a later ", " stays in place.
        if (StringsKt.contains((CharSequence) address, (CharSequence) ", ", false)) {
            int indexOf = StringsKt.indexOf((CharSequence) address, ", ", 0, false);
            if (indexOf < 0) {
                return address;
            }
            return StringsKt.replaceRange((CharSequence) address, indexOf, 2 + indexOf, "").toString();
        } else if (regex.find(address, 0) == null) {
            return address;
        } else {
            // Everything before the first space is dropped, and the space is kept until the trim
            // below; "ul. Lenina 5" becomes " Lenina 5" and then "Lenina 5".
            int indexOf2 = StringsKt.indexOf((CharSequence) address, " ", 0, false);
            if (indexOf2 != -1) {
                address = StringsKt.replaceRange((CharSequence) address, 0, indexOf2, "").toString();
            }
            // With no space, for example "A1", the string is only trimmed, and leading or trailing
            // whitespace is also removed in the other case.
            return StringsKt.trim((CharSequence) address).toString();
        }
    }

    /**
     * Copies nine getter values from the local scoreboard route into the response type, in the
     * response constructor's order.
     */
    public static final ScoreboardRouteInfo convertAvmScoreboard(GrpcScoreboardRouteInfo scoreboard) {
        Intrinsics.checkNotNullParameter(scoreboard, "scoreboard");
        return new ScoreboardRouteInfo(scoreboard.getType(), scoreboard.getNumber(), scoreboard.getEndStop(), scoreboard.getRouteId(), scoreboard.getInfoM(), scoreboard.isScheduled1(), scoreboard.isScheduled2(), scoreboard.getTrafficCategory(), scoreboard.getRouteCategory());
    }

    /**
     * Builds a storage stop entity from the message: getName, getProtocol and getVersion give the
     * three name arguments, getDetail() gives the coordinates, and the address is cleaned by
     * convertAddress.
     */
    public static final StopEntity convertAvmStopToStopInfo(ServerInfo serverInfo) {
        Intrinsics.checkNotNullParameter(serverInfo, "<this>");
        long timestamp = serverInfo.timestamp;
        String stopName = serverInfo.getName();
        Intrinsics.checkNotNullExpressionValue(stopName, "getStopName(...)");
        String stopNamelang2 = serverInfo.getProtocol();
        Intrinsics.checkNotNullExpressionValue(stopNamelang2, "getStopNamelang2(...)");
        Pair pair = new Pair(stopName, stopNamelang2);
        String stopName2 = serverInfo.getName();
        Intrinsics.checkNotNullExpressionValue(stopName2, "getStopName(...)");
        String stopNamelang22 = serverInfo.getProtocol();
        Intrinsics.checkNotNullExpressionValue(stopNamelang22, "getStopNamelang2(...)");
        Pair pair2 = new Pair(stopName2, stopNamelang22);
        String stopNamelang3 = serverInfo.getVersion();
        Intrinsics.checkNotNullExpressionValue(stopNamelang3, "getStopNamelang3(...)");
        double latitude = serverInfo.getDetail().getLatitude();
        double longitude = serverInfo.getDetail().getLongitude();
        long endTime = serverInfo.endTime;
        // The raw type is remapped here, so a message with a type other than 1, 2 or 3 makes the
        // whole conversion throw.
        int convertAvmStopTypeToLocalType = convertAvmStopTypeToLocalType(serverInfo.type);
        String address = serverInfo.getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
        // The first argument is the constant 0 and is not read from the message.
        return new StopEntity(0L, timestamp, (String) pair.getFirst(), (String) pair2.getSecond(), stopNamelang3, latitude, longitude, endTime, convertAvmStopTypeToLocalType, convertAddress(address), serverInfo.trafficCategory);
    }

    /**
     * Maps 1 to 200001, 2 to 200003 and 3 to 200004; any other value, including 0 and negatives,
     * throws IllegalStateException.
     */
    private static final int convertAvmStopTypeToLocalType(int i) {
        if (i == 1) {
            return 200001;
        }
        if (i == 2) {
            return 200003;
        }
        if (i == 3) {
            return 200004;
        }
        throw new IllegalStateException("Unknow stop type");
    }

    /**
     * Keeps the cluster's count and the latitude and longitude from getDetails().
     */
    public static final TransportClusterLocation convertClusterInfoToLocalData(ClusterInfoProto clusterInfo) {
        Intrinsics.checkNotNullParameter(clusterInfo, "clusterInfo");
        return new TransportClusterLocation(clusterInfo.count, clusterInfo.getDetails().getLatitude(), clusterInfo.getDetails().getLongitude());
    }

    /**
     * Maps each cluster in order; the output has the same length as the input.
     */
    public static final List<TransportClusterLocation> convertListClusterInfoToLocalData(List<ClusterInfoProto> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<ClusterInfoProto> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (ClusterInfoProto clusterInfoProto : list2) {
            arrayList.add(convertClusterInfoToLocalData(clusterInfoProto));
        }
        return arrayList;
    }

    /**
     * Maps each vehicle message through convertVehicleInfoToTransportLocation, keeping input order
     * and length.
     */
    public static final List<TransportLocation> convertListVehicleInfoToTransportLocation(List<Record4> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        List<Record4> list2 = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        for (Record4 record4 : list2) {
            arrayList.add(convertVehicleInfoToTransportLocation(record4));
        }
        return arrayList;
    }

    /**
     * Converts each route with convertOptimumRoute and wraps the results, in input order, in one
     * OptimumRoutesList.
     */
    public static final OptimumRoutesList convertOptimumPathGroup(List<GrpcOptimumRoute> route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ArrayList routes = new ArrayList<>();
        for (GrpcOptimumRoute grpcOptimumRoute : route) {
            routes.add(convertOptimumRoute(grpcOptimumRoute));
        }
        return new OptimumRoutesList(routes);
    }

    /**
     * Builds one OptimumRouteElement for each element of the route, in order, and derives a total
     * duration for each from its waiting, start and finish times.
     */
    public static final OptimumRoute convertOptimumRoute(GrpcOptimumRoute route) {
        Intrinsics.checkNotNullParameter(route, "route");
        ArrayList elements = new ArrayList();
        for (GrpcOptimumRouteElement grpcOptimumRouteElement : route.getElements()) {
            int waitingTime = grpcOptimumRouteElement.getWaitingTime();
            // The ride span is finish minus start, for example 130 - 100 = 30.
            int finishTime = grpcOptimumRouteElement.getFinishTime()-grpcOptimumRouteElement.getStartTime();
            int type = grpcOptimumRouteElement.getType();
            List<RoutePoint> convertOptimumRoutePoints = convertOptimumRoutePoints(grpcOptimumRouteElement.getPoints());
            String number = grpcOptimumRouteElement.getNumber();
            int startTime = grpcOptimumRouteElement.getStartTime();
            // The second argument adds the waiting time to the span, so waiting 3, start 100 and
            // finish 130 give 33; the start and finish times are also passed unchanged at the end.
            OptimumRouteElement optimumRouteElement = new OptimumRouteElement(
                    waitingTime,
                    grpcOptimumRouteElement.getWaitingTime()+finishTime,
                    type,
                    convertOptimumRoutePoints,
                    number,
                    startTime,
                    grpcOptimumRouteElement.getFinishTime()
            );
            elements.add(optimumRouteElement);
        }
        return new OptimumRoute(elements);
    }

    /**
     * Turns each track point into a RoutePoint of stop id, latitude and longitude, in input order.
     */
    private static final List<RoutePoint> convertOptimumRoutePoints(List<GrpcTrackPointInfo> list) {
        ArrayList arrayList = new ArrayList();
        for (GrpcTrackPointInfo grpcTrackPointInfo : list) {
            arrayList.add(new RoutePoint(grpcTrackPointInfo.getStopId(), grpcTrackPointInfo.getPoint().getLatitude(), grpcTrackPointInfo.getPoint().getLongitude()));
        }
        return arrayList;
    }

    /**
     * Builds a route entity with 0 as its first argument; getName and getUnit fill the fourth and
     * fifth arguments, getTarget and getVersion the sixth and seventh, and getSource and getTag
     * the eighth and ninth.
     */
    public static final RouteInfoEntity convertToEntity(RecordMessage recordMessage) {
        Intrinsics.checkNotNullParameter(recordMessage, "<this>");
        app.favorite.model.RouteInfoEntityCompanion companion = RouteInfoEntity.Companion;
        long timestamp = recordMessage.timestamp;
        String number = recordMessage.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        String name = recordMessage.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getStartStopName(...)");
        String source = recordMessage.getSource();
        Intrinsics.checkNotNullExpressionValue(source, "getStartStopNamelang2(...)");
        Pair pair = new Pair(name, source);
        String unit = recordMessage.getUnit();
        Intrinsics.checkNotNullExpressionValue(unit, "getFinishStopName(...)");
        String tag = recordMessage.getTag();
        Intrinsics.checkNotNullExpressionValue(tag, "getFinishStopNamelang2(...)");
        Pair pair2 = new Pair(unit, tag);
        String target = recordMessage.getTarget();
        Intrinsics.checkNotNullExpressionValue(target, "getStartStopNamelang3(...)");
        String version = recordMessage.getVersion();
        Intrinsics.checkNotNullExpressionValue(version, "getFinishStopNamelang3(...)");
        String name2 = recordMessage.getName();
        Intrinsics.checkNotNullExpressionValue(name2, "getStartStopName(...)");
        String source2 = recordMessage.getSource();
        Intrinsics.checkNotNullExpressionValue(source2, "getStartStopNamelang2(...)");
        Pair pair3 = new Pair(name2, source2);
        String unit2 = recordMessage.getUnit();
        Intrinsics.checkNotNullExpressionValue(unit2, "getFinishStopName(...)");
        String tag2 = recordMessage.getTag();
        Intrinsics.checkNotNullExpressionValue(tag2, "getFinishStopNamelang2(...)");
        Pair pair4 = new Pair(unit2, tag2);
        int count = recordMessage.count;
        Internal.LongList placeIdList = recordMessage.values;
        Intrinsics.checkNotNullExpressionValue(placeIdList, "getPlaceIdList(...)");
        // Each Pair lookup resolves to one getter: pair first is getName, pair2 first is getUnit,
        // pair3 second is getSource and pair4 second is getTag.
        return new RouteInfoEntity(0, timestamp, number, (String) pair.getFirst(), (String) pair2.getFirst(), target, version, (String) pair3.getSecond(), (String) pair4.getSecond(), count, placeIdList,recordMessage.minValue,recordMessage.maxValue);
    }

    /**
     * Reads the same fields and passes the same arguments in the same order as convertToEntity, so
     * the two give equal-valued entities for the same message.
     */
    public static final RouteInfoEntity convertToSearchEntity(RecordMessage recordMessage) {
        Intrinsics.checkNotNullParameter(recordMessage, "<this>");
        app.favorite.model.RouteInfoEntityCompanion companion = RouteInfoEntity.Companion;
        long timestamp = recordMessage.timestamp;
        String number = recordMessage.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        String name = recordMessage.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getStartStopName(...)");
        String source = recordMessage.getSource();
        Intrinsics.checkNotNullExpressionValue(source, "getStartStopNamelang2(...)");
        Pair pair = new Pair(name, source);
        String unit = recordMessage.getUnit();
        Intrinsics.checkNotNullExpressionValue(unit, "getFinishStopName(...)");
        String tag = recordMessage.getTag();
        Intrinsics.checkNotNullExpressionValue(tag, "getFinishStopNamelang2(...)");
        Pair pair2 = new Pair(unit, tag);
        String target = recordMessage.getTarget();
        Intrinsics.checkNotNullExpressionValue(target, "getStartStopNamelang3(...)");
        String version = recordMessage.getVersion();
        Intrinsics.checkNotNullExpressionValue(version, "getFinishStopNamelang3(...)");
        String name2 = recordMessage.getName();
        Intrinsics.checkNotNullExpressionValue(name2, "getStartStopName(...)");
        String source2 = recordMessage.getSource();
        Intrinsics.checkNotNullExpressionValue(source2, "getStartStopNamelang2(...)");
        Pair pair3 = new Pair(name2, source2);
        String unit2 = recordMessage.getUnit();
        Intrinsics.checkNotNullExpressionValue(unit2, "getFinishStopName(...)");
        String tag2 = recordMessage.getTag();
        Intrinsics.checkNotNullExpressionValue(tag2, "getFinishStopNamelang2(...)");
        Pair pair4 = new Pair(unit2, tag2);
        int count = recordMessage.count;
        Internal.LongList placeIdList = recordMessage.values;
        Intrinsics.checkNotNullExpressionValue(placeIdList, "getPlaceIdList(...)");
        return new RouteInfoEntity(0, timestamp, number, (String) pair.getFirst(), (String) pair2.getFirst(), target, version, (String) pair3.getSecond(), (String) pair4.getSecond(), count, placeIdList, recordMessage.minValue, recordMessage.maxValue);
    }

    /**
     * Builds a map location for one vehicle, taking its coordinates from getDetail().
     */
    public static final TransportLocation convertVehicleInfoToTransportLocation(Record4 info) {
        Intrinsics.checkNotNullParameter(info, "info");
        long timestamp = info.timestamp;
        long vehicleId = info.vehicleId;
        int heading = info.heading;
        double latitude = info.getDetail().getLatitude();
        double longitude = info.getDetail().getLongitude();
        String number = info.getNumber();
        Intrinsics.checkNotNullExpressionValue(number, "getNumber(...)");
        // Only a status of exactly 1 gives true; the constants false, "" and 0 fill three
        // arguments, and backward chooses Direction.Backward, with Forward otherwise.
        return new TransportLocation(timestamp, vehicleId, heading, latitude, longitude, number, info.speed, info.passengers, info.status == 1, false, "", 0, info.delay, info.nextStop, info.backward? Direction.Backward: Direction.Forward);
    }

    /**
     * Returns the shared static instance rather than a new one.
     */
    public static final Regex getRegex() {
        return regex;
    }

    /**
     * Multiplies each positive value by 60, for example 5 becomes 300; zero and negative values
     * are copied unchanged, and order and length are kept.
     */
    public static final List<Integer> mapInfoList(List<Integer> infoMList) {
        Intrinsics.checkNotNullParameter(infoMList, "infoMList");
        ArrayList arrayList = new ArrayList();
        for (Number number : infoMList) {
            int intValue = number.intValue();
            // Keeping values of zero or below unscaled lets them pass through unchanged; -1 stays
            // -1 instead of becoming -60.
            if (intValue <= 0) {
                arrayList.add(Integer.valueOf(intValue));
            } else {
                arrayList.add(Integer.valueOf(intValue * 60));
            }
        }
        return arrayList;
    }
}
