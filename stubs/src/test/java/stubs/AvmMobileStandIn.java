/*
 * Serves the gRPC service v1.AvmMobile over TLS on localhost for tests, answering from an
 * in-memory CityData and a clock. start() copies the certificate and key resources to temp files
 * and wraps the service from service() in LevelReader, which keeps each call's level header in
 * lastLevel. service() binds every method name through unary() or stream(), which turn a
 * RuntimeException into a gRPC error. Vehicles, boards, schedules and planned trips all derive
 * from each route's first departure, headway and per-stop ride minutes, set against the city-time
 * minute of day. ensureStarted() starts one shared instance, fixing the JVM time zone first.
 */
package stubs;

import com.google.gson.Gson;
import com.google.protobuf.ByteString;
import com.google.protobuf.Message;

import io.grpc.Contexts;
import io.grpc.Metadata;
import io.grpc.MethodDescriptor;
import io.grpc.Server;
import io.grpc.ServerCall;
import io.grpc.ServerCallHandler;
import io.grpc.ServerInterceptor;
import io.grpc.ServerInterceptors;
import io.grpc.ServerServiceDefinition;
import io.grpc.Status;
import io.grpc.TlsServerCredentials;
import io.grpc.okhttp.OkHttpServerBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Clock;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.function.BiConsumer;

import messages.*;

/**
 * Stand-in for the v1.AvmMobile gRPC server the app talks to (the operator's server is not
 * reachable from here): a grpc-java server over grpc-okhttp with TLS on localhost, answering every
 * method the app calls from the made-up city of CityData and the clock. Its certificate
 * (stubs/server.pem, for localhost and 127.0.0.1) is the one the app bundles as the asset
 * trby_cert_pem.pem. Test code only: it is not part of the app.
 */
public final class AvmMobileStandIn {
    public static final String SERVICE = "v1.AvmMobile";
    public static final Metadata.Key<String> LEVEL = Metadata.Key.of("level", Metadata.ASCII_STRING_MARSHALLER);
    private static final io.grpc.Context.Key<String> LEVEL_IN_CALL = io.grpc.Context.key("level");

    final CityData city;
    private final Clock clock;
    private final ZoneId zone;
    private Server server;
    /** The "level" header of the last call, as the client's ConfigInterceptor sent it. */
    public static volatile String lastLevel;

    public AvmMobileStandIn(CityData city, Clock clock) {
        this.city = city;
        this.clock = clock;
        this.zone = ZoneId.of(city.timeZone);
    }

    /** Starts on the given port of localhost (0 = any free port) and returns the port. */
    public int start(int port) throws IOException {
        // The TLS credentials take files, so the classpath resources are copied out to temp files
        // that are deleted at JVM exit.
        File cert = copy("/stubs/server.pem");
        File key = copy("/stubs/server.key");
        server = OkHttpServerBuilder.forPort(port, TlsServerCredentials.create(cert, key))
                .addService(ServerInterceptors.intercept(service(), new LevelReader()))
                .build()
                .start();
        return server.getPort();
    }

    public void stop() {
        if (server != null) {
            server.shutdownNow();
        }
    }

    private static File copy(String resource) throws IOException {
        File file = File.createTempFile("standin", ".pem");
        file.deleteOnExit();
        try (InputStream in = AvmMobileStandIn.class.getResourceAsStream(resource)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    private final class LevelReader implements ServerInterceptor {
        @Override
        public <Q, R> ServerCall.Listener<Q> interceptCall(ServerCall<Q, R> call, Metadata headers, ServerCallHandler<Q, R> next) {
            String level = headers.get(LEVEL);
            lastLevel = level;
            return Contexts.interceptCall(io.grpc.Context.current().withValue(LEVEL_IN_CALL, level), call, headers, next);
        }
    }

    // ---- service definition -------------------------------------------------------------------

    private interface Stream<Q, R> {
        void answer(Q request, Sink<R> out);
    }

    /** Where a server-streaming answer goes, one message at a time. */
    public interface Sink<R> {
        void send(R message);
    }

    private interface Unary<Q, R> {
        R answer(Q request);
    }

    private static <Q extends Message, R extends Message> MethodDescriptor<Q, R> method(
            String name, MethodDescriptor.MethodType type, Q request, R response) {
        return MethodDescriptor.<Q, R>newBuilder()
                .setType(type)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE, name))
                .setRequestMarshaller(ProtoLiteUtils.marshaller(request))
                .setResponseMarshaller(ProtoLiteUtils.marshaller(response))
                .build();
    }

    private static <Q extends Message, R extends Message> void unary(ServerServiceDefinition.Builder b, String name, Q request, R response, Unary<Q, R> body) {
        b.addMethod(method(name, MethodDescriptor.MethodType.UNARY, request, response),
                ServerCalls.asyncUnaryCall((Q q, StreamObserver<R> o) -> {
                    try {
                        o.onNext(body.answer(q));
                        o.onCompleted();
                    } catch (RuntimeException e) {
                        // A StatusRuntimeException, such as the NOT_FOUND from requireRoute, keeps
                        // its status; any other runtime failure becomes INTERNAL carrying the
                        // exception text.
                        o.onError(e instanceof io.grpc.StatusRuntimeException ? e : Status.INTERNAL.withDescription(e.toString()).asRuntimeException());
                    }
                }));
    }

    private static <Q extends Message, R extends Message> void stream(ServerServiceDefinition.Builder b, String name, Q request, R response, Stream<Q, R> body) {
        b.addMethod(method(name, MethodDescriptor.MethodType.SERVER_STREAMING, request, response),
                ServerCalls.asyncServerStreamingCall((Q q, StreamObserver<R> o) -> {
                    try {
                        // Messages go straight to onNext, so those sent before a failure still
                        // reach the client ahead of onError.
                        body.answer(q, o::onNext);
                        o.onCompleted();
                    } catch (RuntimeException e) {
                        o.onError(e instanceof io.grpc.StatusRuntimeException ? e : Status.INTERNAL.withDescription(e.toString()).asRuntimeException());
                    }
                }));
    }

    ServerServiceDefinition service() {
        ServerServiceDefinition.Builder b = ServerServiceDefinition.builder(SERVICE);
        EmptyMessage empty = EmptyMessage.getDefaultInstance();
        stream(b, "GetPlaces", empty, UserProfile.getDefaultInstance(), (q, out) -> city.places.forEach(p -> out.send(place(p))));
        unary(b, "GetDictionaryVersions", empty, RecordListMessage.getDefaultInstance(), q -> versions(Long.MIN_VALUE));
        unary(b, "GetDirectoryVersionByRegion", IntLongMessage.getDefaultInstance(), RecordListMessage.getDefaultInstance(), q -> versions(q.getVersion()));
        stream(b, "GetAllStops", empty, ServerInfo.getDefaultInstance(), (q, out) -> city.stops.forEach(s -> out.send(stop(s))));
        stream(b, "GetAllRegionStops", RoutesRequest.getDefaultInstance(), ServerInfo.getDefaultInstance(),
                (q, out) -> city.stops.stream().filter(s -> s.placeId == q.getPlaceId()).forEach(s -> out.send(stop(s))));
        Stream<RoutesRequest, RecordMessage> byPlace = (q, out) -> city.routes.stream().filter(r -> r.placeId == q.getPlaceId()).forEach(r -> out.send(route(r)));
        stream(b, "GetAllRoutesByPlace", RoutesRequest.getDefaultInstance(), RecordMessage.getDefaultInstance(), byPlace);
        stream(b, "GetRoutesInfoByRegions", RoutesRequest.getDefaultInstance(), RecordMessage.getDefaultInstance(), byPlace);
        stream(b, "GetRectangleRoutes", SegmentMessage.getDefaultInstance(), RecordMessage.getDefaultInstance(),
                (q, out) -> city.routes.stream().filter(r -> r.stopsA.stream().anyMatch(id -> inside(q, city.stop(id).lat, city.stop(id).lon))).forEach(r -> out.send(route(r))));
        stream(b, "GetRectangleVehicles", SegmentMessage.getDefaultInstance(), Record4.getDefaultInstance(),
                (q, out) -> vehicles(null).stream().filter(v -> inside(q, v.getDetail().getLatitude(), v.getDetail().getLongitude())).forEach(out::send));
        stream(b, "GetRectangleClusterVehicles", Measurement.getDefaultInstance(), ClusterInfoProto.getDefaultInstance(), this::clusters);
        unary(b, "GetRouteInfo", RouteRequest.getDefaultInstance(), RecordMessage.getDefaultInstance(), q -> route(requireRoute(q.getRouteId())));
        unary(b, "GetRouteDetails", RouteRequest.getDefaultInstance(), ItemListMessage.getDefaultInstance(), q -> routeBoard(requireRoute(q.getRouteId())));
        unary(b, "GetScoreboardByRoute", RouteRequest.getDefaultInstance(), ItemListMessage.getDefaultInstance(), q -> routeBoard(requireRoute(q.getRouteId())));
        unary(b, "GetRouteStops", RouteRequest.getDefaultInstance(), CompositeMessage.getDefaultInstance(), this::routeStops);
        unary(b, "GetRouteTrack", RouteRequest.getDefaultInstance(), RouteTrackProto.getDefaultInstance(), q -> track(requireRoute(q.getRouteId())));
        unary(b, "GetRouteVehicles", RouteRequest.getDefaultInstance(), ItemList.getDefaultInstance(), q -> {
            ItemListBuilder list = ItemList.newBuilder();
            list.addAllVehicles(vehicles(requireRoute(q.getRouteId())));
            return list.build();
        });
        stream(b, "GetScoreboard", LongIdsMessage.getDefaultInstance(), MediaConfig.getDefaultInstance(), this::scoreboard);
        stream(b, "GetStopRouts", LongIdsMessage.getDefaultInstance(), StopRouteMessage.getDefaultInstance(), this::stopRoutes);
        unary(b, "GetSchedule", messages.Metadata.getDefaultInstance(), Record2.getDefaultInstance(), this::schedule);
        unary(b, "GetTripSchedule", LongValue.getDefaultInstance(), Playlist.getDefaultInstance(), this::trip);
        unary(b, "GetServerTimeZone", empty, GrpcVehicleEntity.getDefaultInstance(),
                q -> GrpcVehicleEntity.newBuilder().setName(city.timeZone).setCount(city.offsetMinutes).build());
        stream(b, "GetOptimumRoutes", Snapshot.getDefaultInstance(), OptimumRouteProto.getDefaultInstance(), this::optimumRoutes);
        stream(b, "GetUpdatedFavoriteStops", ListMessage.getDefaultInstance(), StopRoutesResponse.getDefaultInstance(), this::favouriteUpdates);
        unary(b, "Geocode", StringMessage.getDefaultInstance(), Detail.getDefaultInstance(), q -> {
            CityData.Address a = address(q.getValue());
            return Detail.newBuilder().setLatitude(a.lat).setLongitude(a.lon).build();
        });
        unary(b, "GetPointInfo", StringMessage.getDefaultInstance(), DoubleTripleMessage.getDefaultInstance(), q -> {
            CityData.Address a = address(q.getValue());
            return DoubleTripleMessage.newBuilder().setX(a.lat).setY(a.lon).build();
        });
        unary(b, "PeliasReverseGeocode", NamedChildMessage.getDefaultInstance(), BytesMessage.getDefaultInstance(), this::reverse);
        unary(b, "Search", TextMessage.getDefaultInstance(), BytesMessage.getDefaultInstance(), this::search);
        return b.build();
    }

    // ---- answers -------------------------------------------------------------------------------

    private UserProfile place(CityData.Place p) {
        return UserProfile.newBuilder().setTimestamp(p.id).setPlaceName(p.name).setPlaceNamelang2(p.nameLang2)
                .setPlaceNamelang3(p.nameLang3).setRgnName(p.region).setCountry(p.country)
                .setLocation(Detail.newBuilder().setLatitude(p.lat).setLongitude(p.lon).build())
                .setVendorName(p.vendor).setVendorNamelang2(p.vendorLang2).setVendorNamelang3(p.vendorLang3).build();
    }

    private RecordListMessage versions(long newerThan) {
        RecordListBuilder list = RecordListMessage.newBuilder();
        for (CityData.Version v : city.versions) {
            if (v.version > newerThan) {
                list.addItems(IntLongMessage.newBuilder().setLevel(v.type).setId(v.version).build());
            }
        }
        return list.build();
    }

    ServerInfo stop(CityData.Stop s) {
        return ServerInfo.newBuilder().setTimestamp(s.id).setName(s.name).setDetail(point(s.lat, s.lon)).setType(s.type)
                .setAddress(s.address).setProtocol(s.nameLang2).setVersion(s.nameLang3)
                .setEndTime(s.placeId).build(); // the stop's place, which the app keeps in the stops' placeId column
    }

    private static Detail point(double lat, double lon) {
        return Detail.newBuilder().setLatitude(lat).setLongitude(lon).build();
    }

    RecordMessage route(CityData.Route r) {
        CityData.Stop from = city.stop(r.stopsA.get(0));
        CityData.Stop to = city.stop(r.stopsA.get(r.stopsA.size() - 1));
        return RecordMessage.newBuilder().setTimestamp(r.id).setCount(r.type).setNumber(r.number)
                .setName(from.name).setUnit(to.name).setSource(from.nameLang2).setTag(to.nameLang2)
                .setTarget(from.nameLang3).setVersion(to.nameLang3).setMinValue(r.trafficCategory).setMaxValue(r.routeCategory)
                .addValues(r.placeId).build();
    }

    private CityData.Route requireRoute(long id) {
        CityData.Route r = city.route(id);
        if (r == null) {
            throw Status.NOT_FOUND.withDescription("no route " + id).asRuntimeException();
        }
        return r;
    }

    private static boolean inside(SegmentMessage box, double lat, double lon) {
        Detail a = box.getStart();
        Detail b = box.getEnd();
        return lat >= Math.min(a.getLatitude(), b.getLatitude()) && lat <= Math.max(a.getLatitude(), b.getLatitude())
                && lon >= Math.min(a.getLongitude(), b.getLongitude()) && lon <= Math.max(a.getLongitude(), b.getLongitude());
    }

    /**
     * The clock answers are computed at: the system property standin.clock (a local date-time of
     * the city, e.g. 2026-12-14T10:00, so tests see a known hour), else the given clock.
     */
    private Clock clock() {
        String fixed = System.getProperty("standin.clock");
        return fixed == null ? clock.withZone(zone)
                : Clock.fixed(java.time.LocalDateTime.parse(fixed).atZone(zone).toInstant(), zone);
    }

    /** Minutes since midnight, city time, with the seconds as a fraction. */
    double now() {
        ZonedDateTime t = ZonedDateTime.now(clock());
        return t.getHour() * 60 + t.getMinute() + t.getSecond() / 60.0;
    }

    private int weekMinute(double minuteOfDay) {
        ZonedDateTime t = ZonedDateTime.now(clock());
        // Monday counts as day 0: Wednesday at minute 605.7 gives 2 * 1440 + 605 = 3485. The day
        // is always today's.
        return (t.getDayOfWeek().getValue() - 1) * 1440 + (int) Math.floor(minuteOfDay);
    }

    /** Trip id: route id * 100000 + direction * 10000 + trip number. */
    static long tripId(CityData.Route r, int direction, int trip) {
        // E.g. route 12, direction 1, trip 7 gives 1210007; trip() and schedule() use the same
        // layout, which holds while trip numbers stay below 10000.
        return r.id * 100000 + direction * 10000L + trip;
    }

    /** Vehicles running now (of one route, or of all when route is null), placed between stops by the timetable. */
    List<Record4> vehicles(CityData.Route only) {
        double now = now();
        List<Record4> out = new ArrayList<>();
        for (CityData.Route r : city.routes) {
            if (only != null && r != only) {
                continue;
            }
            for (int d = 0; d < 2; d++) {
                List<Long> stops = r.direction(d);
                for (int n = 0; n < r.trips(); n++) {
                    // Trip n leaves its first stop at first + n * headway and is shown only
                    // between its first and last stop; ride 3 and elapsed 7.5 give k = 2, f = 0.5,
                    // halfway from index 2 to 3.
                    double elapsed = now - (r.first + n * r.headway);
                    if (elapsed < 0 || elapsed >= (stops.size() - 1) * r.ride) {
                        continue;
                    }
                    int k = (int) (elapsed / r.ride);
                    double f = (elapsed - k * r.ride) / r.ride;
                    CityData.Stop a = city.stop(stops.get(k));
                    CityData.Stop c = city.stop(stops.get(k + 1));
                    double lat = a.lat + (c.lat - a.lat) * f;
                    double lon = a.lon + (c.lon - a.lon) * f;
                    // Bearing from a to c in degrees clockwise from north; the longitude
                    // difference is scaled by cos(latitude) so that east-west and north-south
                    // degrees compare as distances.
                    int heading = (int) Math.round((Math.toDegrees(Math.atan2((c.lon - a.lon) * Math.cos(Math.toRadians(a.lat)), c.lat - a.lat)) + 360) % 360);
                    out.add(Record4.newBuilder().setTimestamp(tripId(r, d, n)).setVehicleId(r.id).setHeading(heading)
                            .setDetail(point(lat, lon)).setNumber(r.number).setSpeed(r.type).setStatus(1)
                            .setBackward(d == 1).build());
                }
            }
        }
        return out;
    }

    /** Vehicles in the box grouped on a grid of eps degrees; a cell becomes one cluster at the mean point. */
    private void clusters(Measurement q, Sink<ClusterInfoProto> out) {
        // A zero or negative cell size in the request falls back to 0.01 degrees.
        double eps = q.getValue() > 0 ? q.getValue() : 0.01;
        Map<String, double[]> cells = new LinkedHashMap<>();
        for (Record4 v : vehicles(null)) {
            double lat = v.getDetail().getLatitude();
            double lon = v.getDetail().getLongitude();
            if (!inside(q.getHeader(), lat, lon)) {
                continue;
            }
            // With eps 0.01, latitude 55.754 lands in row floor(5575.4) = 5575; LinkedHashMap
            // keeps the clusters in the order their cells were first met.
            String cell = (long) Math.floor(lat / eps) + ":" + (long) Math.floor(lon / eps);
            double[] sum = cells.computeIfAbsent(cell, c -> new double[3]);
            sum[0] += lat;
            sum[1] += lon;
            sum[2]++;
        }
        for (double[] sum : cells.values()) {
            out.send(ClusterInfoProto.newBuilder().setCount((int) sum[2]).setDetails(point(sum[0] / sum[2], sum[1] / sum[2])).build());
        }
    }

    private CompositeMessage routeStops(RouteRequest q) {
        CityData.Route r = requireRoute(q.getRouteId());
        CompositeMessageBuilder b = CompositeMessage.newBuilder().setHeader(route(r));
        r.stopsA.forEach(id -> b.addItems(stop(city.stop(id))));
        r.stopsB.forEach(id -> b.addExtras(stop(city.stop(id))));
        return b.build();
    }

    private RouteTrackProto track(CityData.Route r) {
        TwoListMessageBuilder b = RouteTrackProto.newBuilder();
        r.stopsA.forEach(id -> b.addValues(summary(id)));
        r.stopsB.forEach(id -> b.addOthers(summary(id)));
        return b.build();
    }

    private Summary summary(long stopId) {
        CityData.Stop s = city.stop(stopId);
        return Summary.newBuilder().setTimestamp(stopId).setDetail(point(s.lat, s.lon)).build();
    }

    /** Minutes from now to the next arrivals (at most three) of a route direction at the stop at index k. */
    List<Integer> nextArrivals(CityData.Route r, int k, int limit) {
        double now = now();
        List<Integer> minutes = new ArrayList<>();
        // Trips that have already passed stop k are skipped, and the loop stops at limit, so late
        // in the day the list may be short or empty.
        for (int n = 0; n < r.trips() && minutes.size() < limit; n++) {
            double at = r.first + n * r.headway + k * r.ride;
            if (at >= now) {
                minutes.add((int) Math.round(at - now));
            }
        }
        return minutes;
    }

    private static String clock(double minuteOfDay) {
        int m = ((int) Math.round(minuteOfDay)) % 1440;
        return String.format(Locale.ROOT, "%02d:%02d", m / 60, m % 60);
    }

    private void scoreboard(LongIdsMessage q, Sink<MediaConfig> out) {
        CityData.Stop stop = city.stop(q.getValue());
        if (stop == null) {
            throw Status.NOT_FOUND.withDescription("no stop " + q.getValue()).asRuntimeException();
        }
        for (CityData.Route r : city.routes) {
            for (int d = 0; d < 2; d++) {
                List<Long> stops = r.direction(d);
                int k = stops.indexOf(stop.id);
                // The last stop of a direction has no onward departure, so it gets no board entry.
                if (k < 0 || k == stops.size() - 1) {
                    continue;
                }
                List<Integer> next = nextArrivals(r, k, 3);
                RecordBuilder4 b = MediaConfig.newBuilder().setLevel(r.type).setNumber(r.number)
                        .setLabel(city.stop(stops.get(stops.size() - 1)).name).setTimestamp(r.id)
                        .addAllRatesList(next).addAllCountsList(next).setEnabled(true).setVerbose(true)
                        .setComment(next.isEmpty() ? "" : clock(now() + next.get(0)));
                out.send(b.build());
            }
        }
    }

    private ItemListMessage routeBoard(CityData.Route r) {
        ItemListMessageBuilder b = ItemListMessage.newBuilder();
        for (int d = 0; d < 2; d++) {
            List<Long> stops = r.direction(d);
            for (int k = 0; k < stops.size(); k++) {
                List<Integer> next = nextArrivals(r, k, 3);
                SampleRecord rec = SampleRecord.newBuilder().setCount(stops.get(k)).addAllFirstInts(next).addAllSecondInts(next)
                        .setFlag(true).setActive(!next.isEmpty()).setLabel(next.isEmpty() ? "" : clock(now() + next.get(0))).build();
                if (d == 0) {
                    b.addItems(rec);
                } else {
                    b.addEntries(rec);
                }
            }
        }
        return b.build();
    }

    private void stopRoutes(LongIdsMessage q, Sink<StopRouteMessage> out) {
        for (CityData.Route r : city.routes) {
            if (r.placeId != q.getValue()) {
                continue;
            }
            for (int k = 0; k < r.stopsA.size(); k++) {
                out.send(StopRouteMessage.newBuilder().setStopId(r.stopsA.get(k)).setRouteId(r.id).setCount(k).build());
            }
        }
    }

    private Record2 schedule(messages.Metadata q) {
        CityData.Route r = requireRoute(q.finish);
        // Direction A is used when the stop lies on it before its last stop; otherwise direction B
        // is used, which may lack the stop too.
        int d = r.stopsA.indexOf(q.begin) >= 0 && r.stopsA.indexOf(q.begin) < r.stopsA.size() - 1 ? 0 : 1;
        int k = r.direction(d).indexOf(q.begin);
        if (k < 0) {
            throw Status.NOT_FOUND.withDescription("route " + r.id + " does not stop at " + q.begin).asRuntimeException();
        }
        RecordBuilder2 b = Record2.newBuilder().setHeader(q).setCount(r.trips()).setLimit(r.headway)
                .setTitle(city.stop(q.begin).name).setDescription(r.number);
        List<Long> stops = r.direction(d);
        // one entry a departure, as GrpcScheduleItem reads it: hour, minute, the trip's first and
        // last stop and its trip id (as trip() decodes it)
        for (int n = 0; n < r.trips(); n++) {
            int at = (r.first + n * r.headway + k * r.ride) % 1440;
            b.addEntries(Record3.newBuilder().setDays("1234567").setHour(String.format(Locale.ROOT, "%02d", at / 60))
                    .setMinutes(String.format(Locale.ROOT, "%02d", at % 60)).setActive(true).setFrom(stops.get(0))
                    .setTo(stops.get(stops.size() - 1)).setStep(r.id * 100000L + d * 10000L + n).build());
        }
        return b.build();
    }

    private Playlist trip(LongValue q) {
        long id = q.getValue();
        CityData.Route r = requireRoute(id / 100000);
        int d = (int) (id / 10000 % 10);
        int n = (int) (id % 10000);
        if (d > 1 || n >= r.trips()) {
            throw Status.NOT_FOUND.withDescription("no trip " + id).asRuntimeException();
        }
        List<Long> stops = r.direction(d);
        PlaylistBuilder b = Playlist.newBuilder();
        for (int k = 0; k < stops.size(); k++) {
            String at = clock(r.first + n * r.headway + k * r.ride);
            CityData.Stop s = city.stop(stops.get(k));
            b.addItems(messages.Record.newBuilder().setTitle(at.substring(0, 2)).setMinutes(at.substring(3)).setCount(s.id).setStopName(s.name).setLevel(k).build());
        }
        CityData.Stop first = city.stop(stops.get(0));
        CityData.Stop last = city.stop(stops.get(stops.size() - 1));
        return b.setStartStopId(first.id).setStartStopName(first.name).setFinishStopId(last.id).setFinishStopName(last.name).build();
    }

    // ---- trip planner --------------------------------------------------------------------------

    private static final double WALK_METRES_PER_MINUTE = 80.0;

    private final class Leg {
        final CityData.Route route;
        final int direction, from, to;
        final double depart, arrive, wait;

        Leg(CityData.Route route, int direction, int from, int to, double depart, double wait) {
            this.route = route;
            this.direction = direction;
            this.from = from;
            this.to = to;
            this.depart = depart;
            this.arrive = depart + (to - from) * route.ride;
            this.wait = wait;
        }

        long stop(int k) {
            return route.direction(direction).get(k);
        }
    }

    /** The next departure of a route direction from stop index k at or after minute t, as a leg to index to. */
    private Leg ride(CityData.Route r, int d, int k, int to, double t) {
        for (int n = 0; n < r.trips(); n++) {
            double at = r.first + n * r.headway + k * r.ride;
            if (at >= t) {
                return new Leg(r, d, k, to, at, at - t);
            }
        }
        return null;
    }

    private double walk(double lat1, double lon1, CityData.Stop s) {
        return CityData.metres(lat1, lon1, s.lat, s.lon) / WALK_METRES_PER_MINUTE;
    }

    /** The last GetOptimumRoutes request, as the app sent it. */
    public static volatile Snapshot lastOptimumRequest;

    /** A route type (0 bus, 1 trolleybus, 2 tram, 3 route taxi, 4 metro, trains by train type) as the trip planner codes it (trains 26; 6 walking). */
    static int plannerType(int type) {
        return type <= 4 ? type : 26;
    }

    /**
     * Itineraries from the start point to the end point: walk to a stop near the start (within
     * 1 km), ride one route or two with a change at a shared stop, walk to the end; the three that
     * arrive first, each leg with its times. The request's values are the transport types allowed
     * (as RouteOptimizer codes them; none = all), its first number the week minute to leave at,
     * or its second the week minute to arrive by (this stand-in leaves at that one too; none = now).
     */
    private void optimumRoutes(Snapshot q, Sink<OptimumRouteProto> out) {
        lastOptimumRequest = q;
        Detail from = q.getMeta();
        Detail to = q.getSecondaryMeta();
        double radius = 1000;
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < q.values.size(); i++) {
            types.add(q.values.getInt(i));
        }
        // The arrive-by minute, when set, wins over the leave-at one; either is a week minute,
        // reduced modulo 1440 to a minute of day.
        int leaveAt = q.level > 0 ? q.level : q.value;
        double now = leaveAt > 0 ? leaveAt % 1440 : now();
        List<List<Leg>> found = new ArrayList<>();
        List<Double> arrivals = new ArrayList<>();
        for (CityData.Route r : city.routes) {
            if (!types.isEmpty() && !types.contains(plannerType(r.type))) {
                continue;
            }
            for (int d = 0; d < 2; d++) {
                List<Long> stops = r.direction(d);
                for (int i = 0; i < stops.size(); i++) {
                    CityData.Stop s = city.stop(stops.get(i));
                    boolean near = CityData.metres(from.getLatitude(), from.getLongitude(), s.lat, s.lon) <= radius;
                    if (!near) {
                        continue;
                    }
                    double atStop = now + walk(from.getLatitude(), from.getLongitude(), s);
                    for (int j = i + 1; j < stops.size(); j++) {
                        // The departure depends only on the boarding index i, not on j, so once it
                        // is null no later j can have one.
                        Leg first = ride(r, d, i, j, atStop);
                        if (first == null) {
                            break;
                        }
                        CityData.Stop off = city.stop(stops.get(j));
                        if (CityData.metres(to.getLatitude(), to.getLongitude(), off.lat, off.lon) <= radius) {
                            found.add(List.of(first));
                            arrivals.add(first.arrive + walk(to.getLatitude(), to.getLongitude(), off));
                        }
                        for (CityData.Route r2 : city.routes) {
                            if (r2 == r || (!types.isEmpty() && !types.contains(plannerType(r2.type)))) {
                                continue;
                            }
                            for (int d2 = 0; d2 < 2; d2++) {
                                List<Long> stops2 = r2.direction(d2);
                                int x = stops2.indexOf(off.id);
                                // An x below 0 (the change stop is not on this direction of r2)
                                // skips the loop; r2 is boarded at x once the first leg arrives.
                                for (int y = x + 1; x >= 0 && y < stops2.size(); y++) {
                                    CityData.Stop end = city.stop(stops2.get(y));
                                    if (CityData.metres(to.getLatitude(), to.getLongitude(), end.lat, end.lon) > radius) {
                                        continue;
                                    }
                                    Leg second = ride(r2, d2, x, y, first.arrive);
                                    if (second != null) {
                                        found.add(List.of(first, second));
                                        arrivals.add(second.arrive + walk(to.getLatitude(), to.getLongitude(), end));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < found.size(); i++) {
            order.add(i);
        }
        // Indexes are ordered by total arrival, which is the ride arrival plus the final walk, so
        // a later duplicate is never faster.
        order.sort(Comparator.comparingDouble(arrivals::get));
        int sent = 0;
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (int i : order) {
            List<Leg> legs = found.get(i);
            StringBuilder key = new StringBuilder();
            legs.forEach(l -> key.append(l.route.id).append('/'));
            // Keeps the earliest itinerary for each sequence of route ids, and at most three in
            // all.
            if (!seen.add(key.toString()) || sent == 3) {
                continue;
            }
            sent++;
            ListMessageBuilder3 it = OptimumRouteProto.newBuilder();
            Leg head = legs.get(0);
            CityData.Stop boarding = city.stop(head.stop(head.from));
            // depart - wait is the minute at which the walker reaches the boarding stop.
            it.addValues(walkLeg(from, boarding, now, head.depart - head.wait));
            for (Leg l : legs) {
                ListBuilder g = ServiceGroup.newBuilder().setCode(plannerType(l.route.type)).setNumber(l.route.number)
                        .setCount(weekMinute(l.depart)).setPageSize(weekMinute(l.arrive)).setLimit((int) Math.round(l.wait));
                for (int k = l.from; k <= l.to; k++) {
                    g.addEntries(summary(l.stop(k)));
                }
                it.addValues(g.build());
            }
            Leg tail = legs.get(legs.size() - 1);
            CityData.Stop alighting = city.stop(tail.stop(tail.to));
            it.addValues(walkLeg(to, alighting, tail.arrive, arrivals.get(i)));
            out.send(it.build());
        }
    }

    /** A walking leg (type 6, no number) between a point and a stop. */
    private ServiceGroup walkLeg(Detail point, CityData.Stop stop, double start, double finish) {
        // Ordering the two minutes keeps the leg's start no later than its end, whichever way
        // round they are passed.
        double from = Math.min(start, finish);
        double to = Math.max(start, finish);
        return ServiceGroup.newBuilder().setCode(6).setNumber("").setCount(weekMinute(from)).setPageSize(weekMinute(to))
                .addEntries(Summary.newBuilder().setDetail(point).build()).addEntries(summary(stop.id)).build();
    }

    // ---- favourites, addresses ----------------------------------------------------------------

    private void favouriteUpdates(ListMessage q, Sink<StopRoutesResponse> out) {
        ListMessageBuilder2 b = StopRoutesResponse.newBuilder();
        for (Object item : q.items) {
            FavoriteStopMessage favourite = (FavoriteStopMessage) item;
            for (CityData.Renumbered r : city.renumberedStops) {
                // Each renumbering of a favourite's stop adds one entry: stop id holds the old id,
                // route id the new stop id, and count the new parent id.
                if (r.oldStopId == favourite.first) {
                    b.addStops(StopRouteMessage.newBuilder().setStopId(r.oldStopId).setRouteId(r.newStopId).setCount(r.newParentId).build());
                }
            }
        }
        out.send(b.build());
    }

    private CityData.Address address(String id) {
        for (CityData.Address a : city.addresses) {
            if (a.id.equals(id)) {
                return a;
            }
        }
        throw Status.NOT_FOUND.withDescription("no address " + id).asRuntimeException();
    }

    private static Map<String, Object> feature(CityData.Address a, double distanceMetres) {
        Map<String, Object> properties = new LinkedHashMap<>();
        properties.put("id", a.id);
        properties.put("gid", "openstreetmap:address:" + a.id);
        properties.put("layer", "address");
        properties.put("source", "openstreetmap");
        properties.put("name", a.name);
        properties.put("houseNumber", a.housenumber);
        properties.put("housenumber", a.housenumber);
        properties.put("street", a.street);
        properties.put("distance", distanceMetres / 1000.0);
        properties.put("country", a.country);
        properties.put("region", a.region);
        properties.put("label", a.name + ", " + a.country);
        Map<String, Object> geometry = new LinkedHashMap<>();
        geometry.put("type", "Point");
        geometry.put("coordinates", List.of(a.lon, a.lat));
        Map<String, Object> feature = new LinkedHashMap<>();
        feature.put("type", "Feature");
        feature.put("geometry", geometry);
        feature.put("properties", properties);
        return feature;
    }

    private static BytesMessage geoJson(List<Map<String, Object>> features) {
        Map<String, Object> collection = new LinkedHashMap<>();
        collection.put("type", "FeatureCollection");
        collection.put("features", features);
        return BytesMessage.newBuilder().setData(ByteString.copyFrom(new Gson().toJson(collection), StandardCharsets.UTF_8)).build();
    }

    private BytesMessage reverse(NamedChildMessage q) {
        DoubleTripleMessage p = q.getChild();
        CityData.Address best = null;
        double bestDistance = Double.MAX_VALUE;
        for (CityData.Address a : city.addresses) {
            double m = CityData.metres(p.x, p.y, a.lat, a.lon);
            if (m < bestDistance) {
                best = a;
                bestDistance = m;
            }
        }
        return geoJson(best == null ? List.of() : List.of(feature(best, bestDistance)));
    }

    private BytesMessage search(TextMessage q) {
        // Spaces run together as a geocoder's do (the app moves the house number to the end: "Lesnaya  5").
        String text = q.getText().toLowerCase(Locale.ROOT).trim().replaceAll("\\s+", " ");
        DoubleTripleMessage focus = q.getMeta();
        List<CityData.Address> hits = new ArrayList<>();
        for (CityData.Address a : city.addresses) {
            // An empty query matches nothing; otherwise the text is tested as a substring of the
            // street and house number together.
            if (!text.isEmpty() && (a.street + " " + a.housenumber).toLowerCase(Locale.ROOT).contains(text)) {
                hits.add(a);
            }
        }
        hits.sort(Comparator.comparingDouble(a -> CityData.metres(focus.x, focus.y, a.lat, a.lon)));
        List<Map<String, Object>> features = new ArrayList<>();
        hits.forEach(a -> features.add(feature(a, CityData.metres(focus.x, focus.y, a.lat, a.lon))));
        return geoJson(features);
    }

    private static AvmMobileStandIn running;

    /**
     * Starts the stand-in once on localhost at the port the app's BuildConfig points at (system
     * property grpc.port). A port already taken is taken as the stand-in started by another test
     * class loader of the same run.
     */
    public static synchronized void ensureStarted() throws IOException {
        if (running != null) {
            return;
        }
        CityData city = CityData.load();
        // The made-up city lies where it is midday when the run starts, so its timetable (05:00 to
        // about 23:30) runs whatever the hour the tests run at, and the device, whose zone the app
        // reads, is in the city. One zone for the JVM (its class loaders share the property).
        String zone = System.getProperty("standin.zone");
        if (zone == null) {
            // E.g. at 15:00 UTC this gives -03:00, so the city clock reads 12:00.
            zone = ZoneOffset.ofHours(12 - ZonedDateTime.now(ZoneOffset.UTC).getHour()).getId();
            System.setProperty("standin.zone", zone);
        }
        city.timeZone = zone;
        city.offsetMinutes = ZoneOffset.of(zone).getTotalSeconds() / 60;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneId.of(zone)));
        AvmMobileStandIn standIn = new AvmMobileStandIn(city, Clock.systemUTC());
        try {
            standIn.start(Integer.parseInt(System.getProperty("grpc.port", "50443")));
        } catch (IOException e) {
            // A BindException, whether direct or as the cause, counts as the port being held by an
            // earlier start; the instance is still recorded as running.
            if (!(e.getCause() instanceof java.net.BindException) && !(e instanceof java.net.BindException)) {
                throw e;
            }
        }
        running = standIn;
    }

    /** Runs the stand-in on the port of BuildConfig (system property grpc.port) until stopped. */
    public static void main(String[] args) throws Exception {
        AvmMobileStandIn standIn = new AvmMobileStandIn(CityData.load(), Clock.systemUTC());
        int port = standIn.start(Integer.parseInt(System.getProperty("grpc.port", "50443")));
        System.out.println("v1.AvmMobile stand-in on localhost:" + port);
        standIn.server.awaitTermination();
    }
}
