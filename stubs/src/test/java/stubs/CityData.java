package stubs;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The made-up city the stand-in server answers from (stubs/src/test/resources/stubs/city.json):
 * places, stops of the three stop types (1 street, 2 metro, 3 railway), routes of five transport
 * types (the app's: 0 bus, 1 trolleybus, 2 tram, 4 metro; trains by their train type, as the server sends
 * them: 29 city line, 27 regional business) with both directions and a timetable
 * each (first and last departure in minutes of the day, headway, minutes between stops),
 * addresses, dictionary versions and stops that got new ids.
 */
public final class CityData {
    public String timeZone;
    public int offsetMinutes;
    public List<Version> versions = new ArrayList<>();
    public List<Place> places = new ArrayList<>();
    public List<Stop> stops = new ArrayList<>();
    public List<Route> routes = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Renumbered> renumberedStops = new ArrayList<>();

    public static final class Version {
        public int type;
        public long version;
    }

    public static final class Place {
        public long id;
        public String name, nameLang2, nameLang3, region, country, vendor, vendorLang2, vendorLang3;
        public double lat, lon;
    }

    public static final class Stop {
        public long id;
        public long placeId;
        public int type;
        public String name, nameLang2, nameLang3, address;
        public double lat, lon;
    }

    public static final class Route {
        public long id;
        public long placeId;
        public int type;
        public String number;
        public List<Long> stopsA, stopsB;
        /** First and last departure from the first stop, minutes of the day. */
        public int first, last;
        public int headway;
        /** Minutes from one stop to the next. */
        public int ride;
        /** The route's traffic category (transport-type bits) and route category (city 1, regional 2, ...); 0 when not given. */
        public int trafficCategory, routeCategory;

        public List<Long> direction(int direction) {
            return direction == 0 ? stopsA : stopsB;
        }

        public int trips() {
            return (last - first) / headway + 1;
        }
    }

    public static final class Address {
        public String id, street, housenumber, name, region, country;
        public double lat, lon;
    }

    public static final class Renumbered {
        public long oldStopId, newStopId, newParentId;
    }

    public static CityData load() {
        try (Reader reader = new InputStreamReader(
                CityData.class.getResourceAsStream("/stubs/city.json"), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, CityData.class);
        } catch (java.io.IOException e) {
            throw new IllegalStateException("stubs/city.json", e);
        }
    }

    public Stop stop(long id) {
        for (Stop stop : stops) {
            if (stop.id == id) {
                return stop;
            }
        }
        return null;
    }

    public Route route(long id) {
        for (Route route : routes) {
            if (route.id == id) {
                return route;
            }
        }
        return null;
    }

    /** Distance in metres between two points (equirectangular, enough inside one city). */
    public static double metres(double lat1, double lon1, double lat2, double lon2) {
        double x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.sqrt(x * x + y * y) * 6371000.0;
    }
}
