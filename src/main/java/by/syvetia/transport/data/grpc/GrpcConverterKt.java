package by.syvetia.transport.data.grpc;

import aa.o_2;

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

import d9.b_2;

import local.LocalTransportItem;

import java.util.ArrayList;
import java.util.List;

import ua.e_2;
import ua.j_2;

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

import z9.l_2;

/**
 * The pattern matches any non-digit character immediately followed by a digit. convertAddress uses
 * it to decide whether an address goes through its third branch.
 */
public final class GrpcConverterKt {
    private static final e_2 regex = new e_2("\\D\\d");

    public static final GrpcPlaceVehicles convertToLocalType(Record4 record4) {
        b_2.I(record4, "<this>");
        String number = record4.getNumber();
        b_2.H(number, "getNumber(...)");
        return new GrpcPlaceVehicles(record4.timestamp, record4.speed, number, record4.passengers, record4.vehicleId, record4.status, record4.nextStop, record4.delay);
    }

    private static final GrpcTrackPointInfo convertToLocalType(Summary summary) {
        return new GrpcTrackPointInfo(summary.stopId, new GrpcPointInfo(summary.getPoint().latitude, summary.getPoint().longitude));
    }

    public static final GrpcRouteStops convertToLocalType(CompositeMessage compositeMessage) {
        b_2.I(compositeMessage, "<this>");
        RecordMessage route = compositeMessage.getRoute();
        b_2.H(route, "getRoute(...)");
        GrpcRouteInfo convertToLocalType = convertToLocalType(route);
        List<ServerInfo> stopsAList = compositeMessage.stopsA;
        b_2.H(stopsAList, "getStopsAList(...)");
        List<ServerInfo> list = stopsAList;
        // This yields one element per input in the same order; empty lists produce empty lists.
        // Stops for direction A and direction B are converted independently and never merged.
        ArrayList arrayList = new ArrayList(o_2.R1(list, 10));
        for (ServerInfo serverInfo : list) {
            b_2.F(serverInfo);
            arrayList.add(convertToLocalType(serverInfo));
        }
        List<ServerInfo> stopsBList = compositeMessage.stopsB;
        b_2.H(stopsBList, "getStopsBList(...)");
        List<ServerInfo> list2 = stopsBList;
        ArrayList arrayList2 = new ArrayList(o_2.R1(list2, 10));
        for (ServerInfo serverInfo2 : list2) {
            b_2.F(serverInfo2);
            arrayList2.add(convertToLocalType(serverInfo2));
        }
        return new GrpcRouteStops(convertToLocalType, arrayList, arrayList2);
    }

    public static final GrpcRouteInfo convertToLocalType(RecordMessage recordMessage) {
        b_2.I(recordMessage, "<this>");
        long timestamp = recordMessage.timestamp;
        int count = recordMessage.count;
        String number = recordMessage.getNumber();
        b_2.H(number, "getNumber(...)");
        boolean flag = recordMessage.flag;
        String name = recordMessage.getName();
        b_2.H(name, "getStartStopName(...)");
        String unit = recordMessage.getUnit();
        b_2.H(unit, "getFinishStopName(...)");
        return new GrpcRouteInfo(timestamp, count, number, flag, name, unit, recordMessage.minValue, recordMessage.maxValue);
    }

    public static final GrpcOptimumRouteElement convertToLocalType(ServiceGroup serviceGroup) {
        b_2.I(serviceGroup, "<this>");
        String number = serviceGroup.getNumber();
        int code = serviceGroup.code;
        // Values are reduced modulo 10080, so 10085 becomes 5 and anything from 0 to 10079 passes
        // through unchanged. Java's % keeps the sign of the dividend, so a negative input such as
        // -5 stays -5 rather than wrapping to a positive value.
        int count = serviceGroup.count % 10080;
        // This gets the same modulo 10080 reduction as count. getFinishTime() minus getStartTime()
        // in convertOptimumRoute is therefore computed on the reduced values.
        int pageSize = serviceGroup.pageSize % 10080;
        int offset = serviceGroup.offset;
        int total = serviceGroup.total;
        int limit = serviceGroup.limit;
        List<Summary> pointsList = serviceGroup.points;
        b_2.H(pointsList, "getPointsList(...)");
        List<Summary> list = pointsList;
        ArrayList arrayList = new ArrayList(o_2.R1(list, 10));
        for (Summary summary : list) {
            b_2.F(summary);
            arrayList.add(convertToLocalType(summary));
        }
        b_2.F(number);
        return new GrpcOptimumRouteElement(number, code, count, pageSize, limit, offset, total, arrayList, 0, 256, null);
    }

    /**
     * Both integer lists are passed through without the minute scaling done by mapInfoList.
     */
    public static final GrpcScoreboardRouteStopInfo convertToLocalType(SampleRecord sampleRecord) {
        b_2.I(sampleRecord, "<this>");
        long count = sampleRecord.count;
        Internal.IntList infoList = sampleRecord.infoList;
        b_2.H(infoList, "getInfoList(...)");
        boolean flag = sampleRecord.flag;
        boolean active = sampleRecord.active;
        Internal.IntList infoMList = sampleRecord.infoMList;
        b_2.H(infoMList, "getInfoMList(...)");
        String depart = sampleRecord.getDepart();
        b_2.H(depart, "getDepart(...)");
        return new GrpcScoreboardRouteStopInfo(count, infoList, flag, active, infoMList, depart);
    }

    public static final GrpcScoreboardRouteInfo convertToLocalType(MediaConfig mediaConfig) {
        b_2.I(mediaConfig, "<this>");
        String number = mediaConfig.getNumber();
        b_2.H(number, "getNumber(...)");
        String endStop = mediaConfig.getEndStop();
        b_2.H(endStop, "getEndStop(...)");
        Internal.IntList infoList = mediaConfig.infoList;
        b_2.H(infoList, "getInfoList(...)");
        Internal.IntList infoMList = mediaConfig.infoMList;
        b_2.H(infoMList, "getInfoMList(...)");
        String depart = mediaConfig.getDepart();
        b_2.H(depart, "getDepart(...)");
        return new GrpcScoreboardRouteInfo(number, endStop, infoList, infoMList, depart, mediaConfig.type, mediaConfig.routeId, mediaConfig.options, mediaConfig.offset, mediaConfig.trafficCategory, mediaConfig.routeCategory);
    }

    public static final LocalTransportItem convertToLocalType(GrpcVehicleEntity grpcVehicleEntity) {
        b_2.I(grpcVehicleEntity, "<this>");
        String name = grpcVehicleEntity.getName();
        b_2.H(name, "getName(...)");
        return new LocalTransportItem(name, grpcVehicleEntity.count);
    }

    public static final GrpcScheduleInfo convertToLocalType(Record2 record2) {
        b_2.I(record2, "<this>");
        Metadata id = record2.getId();
        b_2.H(id, "getId(...)");
        GrpcStopAndRouteId convertToLocalType = convertToLocalType(id);
        // Every schedule item is copied field by field, with from, to and step passed through as
        // read. An empty item list gives a schedule with no entries.
        List<RecordOrBuilder> itemsOrBuilderList = record2.items;
        b_2.H(itemsOrBuilderList, "getItemsOrBuilderList(...)");
        List<RecordOrBuilder> list = itemsOrBuilderList;
        ArrayList arrayList = new ArrayList(o_2.R1(list, 10));
        for (RecordOrBuilder recordOrBuilder : list) {
            String days = recordOrBuilder.getDays();
            b_2.H(days, "getDays(...)");
            String hour = recordOrBuilder.getHour();
            b_2.H(hour, "getHour(...)");
            String minutes = recordOrBuilder.getMinutes();
            b_2.H(minutes, "getMinutes(...)");
            arrayList.add(new GrpcScheduleItem(days, hour, minutes, recordOrBuilder.getFrom(), recordOrBuilder.getTo(), recordOrBuilder.getStep()));
        }
        return new GrpcScheduleInfo(convertToLocalType, arrayList);
    }

    public static final GrpcStopAndRouteId convertToLocalType(Metadata metadata) {
        b_2.I(metadata, "<this>");
        return new GrpcStopAndRouteId(metadata.stopId, metadata.routeId);
    }

    public static final GrpcPlaceInfo convertToLocalType(UserProfile userProfile) {
        b_2.I(userProfile, "<this>");
        String placeName = userProfile.getPlaceName();
        b_2.H(placeName, "getPlaceName(...)");
        String placeNamelang2 = userProfile.getPlaceNamelang2();
        b_2.H(placeNamelang2, "getPlaceNameLang2(...)");
        l_2 pair = new l_2(placeName, placeNamelang2);
        String placeName2 = userProfile.getPlaceName();
        b_2.H(placeName2, "getPlaceName(...)");
        String placeNamelang22 = userProfile.getPlaceNamelang2();
        b_2.H(placeNamelang22, "getPlaceNameLang2(...)");
        l_2 pair2 = new l_2(placeName2, placeNamelang22);

        String placeNamelang3 = userProfile.getPlaceNamelang3();
        b_2.H(placeNamelang3, "getPlaceNameLang3(...)");
        String rgnName = userProfile.getRgnName();
        b_2.H(rgnName, "getRgnName(...)");
        String country = userProfile.getCountry();
        b_2.H(country, "getCountry(...)");
        double latitude = userProfile.getLocation().latitude;
        double longitude = userProfile.getLocation().longitude;
        GrpcPointInfo grpcPointInfo = new GrpcPointInfo(latitude, longitude);
        String vendorName = userProfile.getVendorName();
        b_2.H(vendorName, "getVendorName(...)");
        String vendorNamelang2 = userProfile.getVendorNamelang2();
        b_2.H(vendorNamelang2, "getVendorNameLang2(...)");
        String vendorNamelang3 = userProfile.getVendorNamelang3();
        b_2.H(vendorNamelang3, "getVendorNameLang3(...)");
        // The place name and its lang2 variant are paired twice, and one element of each pair is
        // passed, so the constructor receives them in that order.
        return new GrpcPlaceInfo(userProfile.timestamp, (String) pair.c, (String) pair2.d, placeNamelang3, rgnName, country, grpcPointInfo, vendorName, vendorNamelang2, vendorNamelang3);
    }

    /**
     * Name and address are passed without normalisation. convertAvmStopToStopInfo is the path that
     * cleans the address.
     */
    public static final GrpcStopInfo convertToLocalType(ServerInfo serverInfo) {
        b_2.I(serverInfo, "<this>");
        long timestamp = serverInfo.timestamp;
        String stopName = serverInfo.getStopName();
        String address = serverInfo.getAddress();
        double latitude = serverInfo.getDetail().latitude;
        double longitude = serverInfo.getDetail().longitude;
        GrpcPointInfo grpcPointInfo = new GrpcPointInfo(latitude, longitude);
        int type = serverInfo.type;
        b_2.F(stopName);
        b_2.F(address);
        return new GrpcStopInfo(timestamp, stopName, type, address, grpcPointInfo);
    }

    public static final GrpcRouteScoreboard convertToLocalType(ItemListMessage itemListMessage) {
        b_2.I(itemListMessage, "<this>");
        List<SampleRecord> stopsAList = itemListMessage.stopsA;
        b_2.H(stopsAList, "getStopsAList(...)");
        List<SampleRecord> list = stopsAList;
        ArrayList arrayList = new ArrayList(o_2.R1(list, 10));
        for (SampleRecord sampleRecord : list) {
            b_2.F(sampleRecord);
            arrayList.add(convertToLocalType(sampleRecord));
        }
        List<SampleRecord> stopsBList = itemListMessage.stopsB;
        b_2.H(stopsBList, "getStopsBList(...)");
        List<SampleRecord> list2 = stopsBList;
        ArrayList arrayList2 = new ArrayList(o_2.R1(list2, 10));
        for (SampleRecord sampleRecord2 : list2) {
            b_2.F(sampleRecord2);
            arrayList2.add(convertToLocalType(sampleRecord2));
        }
        return new GrpcRouteScoreboard(arrayList, arrayList2);
    }

    public static final GrpcRouteTrack convertToLocalType(RouteTrackProto routeTrackProto) {
        b_2.I(routeTrackProto, "<this>");
        List<Summary> pointsAList = routeTrackProto.pointsA;
        b_2.H(pointsAList, "getPointsAList(...)");
        List<Summary> list = pointsAList;
        ArrayList arrayList = new ArrayList(o_2.R1(list, 10));
        for (Summary summary : list) {
            b_2.F(summary);
            arrayList.add(convertToLocalType(summary));
        }
        List<Summary> pointsBList = routeTrackProto.pointsB;
        b_2.H(pointsBList, "getPointsBList(...)");
        List<Summary> list2 = pointsBList;
        ArrayList arrayList2 = new ArrayList(o_2.R1(list2, 10));
        for (Summary summary2 : list2) {
            b_2.F(summary2);
            arrayList2.add(convertToLocalType(summary2));
        }
        return new GrpcRouteTrack(arrayList, arrayList2);
    }

    public static final GrpcOptimumRoute convertToLocalType(OptimumRouteProto optimumRouteProto) {
        b_2.I(optimumRouteProto, "<this>");
        List<ServiceGroup> elementsList = optimumRouteProto.elements;
        b_2.H(elementsList, "getElementsList(...)");
        List<ServiceGroup> list = elementsList;
        ArrayList arrayList = new ArrayList(o_2.R1(list, 10));
        for (ServiceGroup serviceGroup : list) {
            b_2.F(serviceGroup);
            arrayList.add(convertToLocalType(serviceGroup));
        }
        return new GrpcOptimumRoute(arrayList);
    }

    /**
     * The address is rewritten by one of three mutually exclusive branches, tried in order. An
     * address passing the ", " check never reaches the regex test.
     */
    public static final String convertAddress(String address) {
        b_2.I(address, "address");
        if (j_2.F2(address, ", ", false)) {
            int indexOf = j_2.l2(address, ", ", 0, false, 2);
            // A negative index means the separator was not located, so the input is returned as
            // is.
            if (indexOf < 0) {
                return address;
            }
            // Only the two characters starting at the found index are affected, which is exactly
            // the length of ", ".
            return j_2.z2(address, indexOf, 2 + indexOf, "").toString();
        } else if (e_2.a(regex, address) == null) {
            return address;
        } else {
            int indexOf2 = j_2.l2(address, " ", 0, false, 6);
            // -1 means no space was found, and the rewrite of the leading span is skipped. The
            // final call is still applied to the string.
            if (indexOf2 != -1) {
                address = j_2.z2(address, 0, indexOf2, "").toString();
            }
            return j_2.P2(address).toString();
        }
    }

    /**
     * The scheduled flags and the minute-based info list are forwarded as stored. No scaling is
     * applied here.
     */
    public static final ScoreboardRouteInfo convertAvmScoreboard(GrpcScoreboardRouteInfo scoreboard) {
        b_2.I(scoreboard, "scoreboard");
        return new ScoreboardRouteInfo(scoreboard.getType(), scoreboard.getNumber(), scoreboard.getEndStop(), scoreboard.getRouteId(), scoreboard.getInfoM(), scoreboard.isScheduled1(), scoreboard.isScheduled2(), scoreboard.getTrafficCategory(), scoreboard.getRouteCategory());
    }

    public static final StopEntity convertAvmStopToStopInfo(ServerInfo serverInfo) {
        b_2.I(serverInfo, "<this>");
        long timestamp = serverInfo.timestamp;
        String stopName = serverInfo.getStopName();
        b_2.H(stopName, "getStopName(...)");
        String stopNamelang2 = serverInfo.getStopNamelang2();
        b_2.H(stopNamelang2, "getStopNamelang2(...)");
        l_2 pair = new l_2(stopName, stopNamelang2);
        String stopName2 = serverInfo.getStopName();
        b_2.H(stopName2, "getStopName(...)");
        String stopNamelang22 = serverInfo.getStopNamelang2();
        b_2.H(stopNamelang22, "getStopNamelang2(...)");
        l_2 pair2 = new l_2(stopName2, stopNamelang22);
        String stopNamelang3 = serverInfo.getStopNamelang3();
        b_2.H(stopNamelang3, "getStopNamelang3(...)");
        double latitude = serverInfo.getDetail().latitude;
        double longitude = serverInfo.getDetail().longitude;
        long endTime = serverInfo.endTime;
        // The conversion happens before the entity is built, so an unknown type fails here and no
        // StopEntity is returned.
        int convertAvmStopTypeToLocalType = convertAvmStopTypeToLocalType(serverInfo.type);
        String address = serverInfo.getAddress();
        b_2.H(address, "getAddress(...)");
        // The address is normalised through convertAddress here. The ServerInfo-to-GrpcStopInfo
        // conversion passes the address through unmodified. The first argument 0L is the entity id
        // passed for a new record.
        return new StopEntity(0L, timestamp, (String) pair.c, (String) pair2.d, stopNamelang3, latitude, longitude, endTime, convertAvmStopTypeToLocalType, convertAddress(address), serverInfo.trafficCategory);
    }

    /**
     * Only server types 1, 2 and 3 are mapped. Any other value throws IllegalStateException, which
     * aborts the whole convertAvmStopToStopInfo call rather than producing a stop with a default
     * type.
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

    public static final TransportClusterLocation convertClusterInfoToLocalData(ClusterInfoProto clusterInfo) {
        b_2.I(clusterInfo, "clusterInfo");
        return new TransportClusterLocation(clusterInfo.stopId, clusterInfo.getPoint().latitude, clusterInfo.getPoint().longitude);
    }

    /**
     * Each cluster becomes one location, and the order is kept.
     */
    public static final List<TransportClusterLocation> convertListClusterInfoToLocalData(List<ClusterInfoProto> list) {
        b_2.I(list, "<this>");
        List<ClusterInfoProto> list2 = list;
        ArrayList arrayList = new ArrayList(o_2.R1(list2, 10));
        for (ClusterInfoProto clusterInfoProto : list2) {
            arrayList.add(convertClusterInfoToLocalData(clusterInfoProto));
        }
        return arrayList;
    }

    /**
     * Each vehicle record becomes one TransportLocation, and the input order is kept.
     */
    public static final List<TransportLocation> convertListVehicleInfoToTransportLocation(List<Record4> list) {
        b_2.I(list, "<this>");
        List<Record4> list2 = list;
        ArrayList arrayList = new ArrayList(o_2.R1(list2, 10));
        for (Record4 record4 : list2) {
            arrayList.add(convertVehicleInfoToTransportLocation(record4));
        }
        return arrayList;
    }

    /**
     * The output routes keep the input order, one OptimumRoute per GrpcOptimumRoute.
     */
    public static final OptimumRoutesList convertOptimumPathGroup(List<GrpcOptimumRoute> route) {
        b_2.I(route, "route");
        ArrayList routes = new ArrayList<>();
        for (GrpcOptimumRoute grpcOptimumRoute : route) {
            routes.add(convertOptimumRoute(grpcOptimumRoute));
        }
        return new OptimumRoutesList(routes);
    }

    public static final OptimumRoute convertOptimumRoute(GrpcOptimumRoute route) {
        b_2.I(route, "route");
        ArrayList elements = new ArrayList();
        for (GrpcOptimumRouteElement grpcOptimumRouteElement : route.getElements()) {
            int waitingTime = grpcOptimumRouteElement.getWaitingTime();
            // This is a duration, not an absolute time. For example, start 480 and finish 510 give
            // 30. If finish has wrapped past the modulo while start has not (start 10070, finish
            // 5), the result is negative (-10065).
            int finishTime = grpcOptimumRouteElement.getFinishTime()-grpcOptimumRouteElement.getStartTime();
            int type = grpcOptimumRouteElement.getType();
            List<RoutePoint> convertOptimumRoutePoints = convertOptimumRoutePoints(grpcOptimumRouteElement.getPoints());
            String number = grpcOptimumRouteElement.getNumber();
            int startTime = grpcOptimumRouteElement.getStartTime();
            // The second argument is the waiting time plus the ride duration. With a wait of 5 and
            // start/finish of 480/510, that gives 35. The last two arguments keep the raw start
            // and finish values.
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
     * Each track point becomes one RoutePoint holding the stop id and coordinates, and the order
     * is preserved.
     */
    private static final List<RoutePoint> convertOptimumRoutePoints(List<GrpcTrackPointInfo> list) {
        ArrayList arrayList = new ArrayList();
        for (GrpcTrackPointInfo grpcTrackPointInfo : list) {
            arrayList.add(new RoutePoint(grpcTrackPointInfo.getStopId(), grpcTrackPointInfo.getPoint().getLatitude(), grpcTrackPointInfo.getPoint().getLongitude()));
        }
        return arrayList;
    }

    /**
     * The id argument is 0 for a newly built entity. The place id list is handed over as the
     * message's own list object.
     */
    public static final RouteInfoEntity convertToEntity(RecordMessage recordMessage) {
        b_2.I(recordMessage, "<this>");
        RouteInfoEntity.Companion companion = RouteInfoEntity.Companion;
        long timestamp = recordMessage.timestamp;
        String number = recordMessage.getNumber();
        b_2.H(number, "getNumber(...)");
        String name = recordMessage.getName();
        b_2.H(name, "getStartStopName(...)");
        String source = recordMessage.getSource();
        b_2.H(source, "getStartStopNamelang2(...)");
        l_2 pair = new l_2(name, source);
        String unit = recordMessage.getUnit();
        b_2.H(unit, "getFinishStopName(...)");
        String tag = recordMessage.getTag();
        b_2.H(tag, "getFinishStopNamelang2(...)");
        l_2 pair2 = new l_2(unit, tag);
        String target = recordMessage.getTarget();
        b_2.H(target, "getStartStopNamelang3(...)");
        String version = recordMessage.getVersion();
        b_2.H(version, "getFinishStopNamelang3(...)");
        String name2 = recordMessage.getName();
        b_2.H(name2, "getStartStopName(...)");
        String source2 = recordMessage.getSource();
        b_2.H(source2, "getStartStopNamelang2(...)");
        l_2 pair3 = new l_2(name2, source2);
        String unit2 = recordMessage.getUnit();
        b_2.H(unit2, "getFinishStopName(...)");
        String tag2 = recordMessage.getTag();
        b_2.H(tag2, "getFinishStopNamelang2(...)");
        l_2 pair4 = new l_2(unit2, tag2);
        int count = recordMessage.count;
        Internal.LongList placeIdList = recordMessage.placeIdList;
        b_2.H(placeIdList, "getPlaceIdList(...)");
        // Both the start and finish names and their lang2 variants are read twice into separate
        // pairs. convertToSearchEntity builds the same entity from the same fields. A change to
        // one method's argument order must be mirrored in the other.
        return new RouteInfoEntity(0, timestamp, number, (String) pair.c, (String) pair2.c, target, version, (String) pair3.d, (String) pair4.d, count, placeIdList,recordMessage.minValue,recordMessage.maxValue);
    }

    /**
     * This produces the same result as convertToEntity for the same message.
     */
    public static final RouteInfoEntity convertToSearchEntity(RecordMessage recordMessage) {
        b_2.I(recordMessage, "<this>");
        RouteInfoEntity.Companion companion = RouteInfoEntity.Companion;
        long timestamp = recordMessage.timestamp;
        String number = recordMessage.getNumber();
        b_2.H(number, "getNumber(...)");
        String name = recordMessage.getName();
        b_2.H(name, "getStartStopName(...)");
        String source = recordMessage.getSource();
        b_2.H(source, "getStartStopNamelang2(...)");
        l_2 pair = new l_2(name, source);
        String unit = recordMessage.getUnit();
        b_2.H(unit, "getFinishStopName(...)");
        String tag = recordMessage.getTag();
        b_2.H(tag, "getFinishStopNamelang2(...)");
        l_2 pair2 = new l_2(unit, tag);
        String target = recordMessage.getTarget();
        b_2.H(target, "getStartStopNamelang3(...)");
        String version = recordMessage.getVersion();
        b_2.H(version, "getFinishStopNamelang3(...)");
        String name2 = recordMessage.getName();
        b_2.H(name2, "getStartStopName(...)");
        String source2 = recordMessage.getSource();
        b_2.H(source2, "getStartStopNamelang2(...)");
        l_2 pair3 = new l_2(name2, source2);
        String unit2 = recordMessage.getUnit();
        b_2.H(unit2, "getFinishStopName(...)");
        String tag2 = recordMessage.getTag();
        b_2.H(tag2, "getFinishStopNamelang2(...)");
        l_2 pair4 = new l_2(unit2, tag2);
        int count = recordMessage.count;
        Internal.LongList placeIdList = recordMessage.placeIdList;
        b_2.H(placeIdList, "getPlaceIdList(...)");
        return new RouteInfoEntity(0, timestamp, number, (String) pair.c, (String) pair2.c, target, version, (String) pair3.d, (String) pair4.d, count, placeIdList, recordMessage.minValue, recordMessage.maxValue);
    }

    public static final TransportLocation convertVehicleInfoToTransportLocation(Record4 info) {
        b_2.I(info, "info");
        long timestamp = info.timestamp;
        long vehicleId = info.vehicleId;
        int heading = info.heading;
        // Heading and coordinates come from this record. The Record4 conversion to
        // GrpcPlaceVehicles above does not carry position or heading.
        double latitude = info.getDetail().latitude;
        double longitude = info.getDetail().longitude;
        String number = info.getNumber();
        b_2.H(number, "getNumber(...)");
        // Only status 1 maps to true, and every other status value maps to false. The backward
        // flag selects Direction.Backward; otherwise the direction is Forward.
        return new TransportLocation(timestamp, vehicleId, heading, latitude, longitude, number, info.speed, info.passengers, info.status == 1, false, null, 0, info.delay, info.nextStop, info.backward? Direction.Backward: Direction.Forward, 1024, null);
    }

    public static final e_2 getRegex() {
        return regex;
    }

    /**
     * Each positive entry is multiplied by 60, so 3 becomes 180. Zero and negative entries are
     * copied unchanged. The output has the same length and order as the input. Products above
     * Integer.MAX_VALUE (inputs over 35791394) overflow silently.
     */
    public static final List<Integer> mapInfoList(List<Integer> infoMList) {
        b_2.I(infoMList, "infoMList");
        ArrayList arrayList = new ArrayList();
        for (Number number : infoMList) {
            int intValue = number.intValue();
            if (intValue <= 0) {
                arrayList.add(Integer.valueOf(intValue));
            } else {
                arrayList.add(Integer.valueOf(intValue * 60));
            }
        }
        return arrayList;
    }
}
