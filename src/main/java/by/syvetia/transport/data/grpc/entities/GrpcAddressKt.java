/*
 * Maps search-response objects into the app's address models. The Feature overload reads every
 * part through null checks and fills gaps with defaults: -1 for the id, empty strings for street
 * and house number, 0.0 for coordinates, and the Беларусь name for a missing label. The
 * ReverseAddress overload reads its properties without those checks and always passes an empty
 * string as the first argument. Both overloads replace Белоруссия with Беларусь, ignoring case, in
 * the country and the label.
 */
package by.syvetia.transport.data.grpc.entities;

import kotlin.collections.CollectionsKt;

import by.syvetia.transport.data.grpc.response.Feature;
import by.syvetia.transport.data.grpc.response.FeatureProperties;
import by.syvetia.transport.data.grpc.response.Geometry;
import by.syvetia.transport.data.grpc.response.ReverseAddress;
import by.syvetia.transport.data.utils.extensions.StringExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.text.StringsKt;

public final class GrpcAddressKt {
    public static final String BELORUSSIA = "Белоруссия";
    public static final String BELARUS = "Беларусь";

    public static final GrpcAddress mapToGrpc(Feature feature) {
        Intrinsics.checkNotNullParameter(feature, "<this>");
        FeatureProperties properties = feature.getProperties();
        String rawId = properties != null ? properties.getId() : null;
        // Strips non-digits before parsing, e.g. "a1b2" becomes "12" and then 12. A value with no
        // digits, or with too many digits to fit a long, parses to null, and the id then falls
        // back to -1.
        String digits = rawId != null ? StringExtensionsKt.removeNonDigits(rawId) : null;
        Long parsedId = digits != null ? StringsKt.toLongOrNull(digits) : null;
        long id = parsedId != null ? parsedId.longValue() : -1L;
        String country = properties != null ? properties.getCountry() : null;
        String street = properties != null ? properties.getStreet() : null;
        String houseNumber = properties != null ? properties.getHouseNumber() : null;
        String label = properties != null ? properties.getLabel() : null;
        Geometry geometry = feature.getGeometry();
        List<Double> coordinates = geometry != null ? geometry.getCoordinates() : null;
        // The last coordinate goes into the constructor ahead of the first. A null list gives 0.0
        // for both, while an empty list makes last() throw NoSuchElementException.
        double lastCoordinate = coordinates != null ? ((Number) CollectionsKt.last(coordinates)).doubleValue() : 0.0;
        double firstCoordinate = coordinates != null ? ((Number) CollectionsKt.first(coordinates)).doubleValue() : 0.0;
        return new GrpcAddress(id, properties != null ? properties.getName() : null, properties != null ? properties.getRegion() : null, country != null ? StringsKt.replace(country, BELORUSSIA, BELARUS, true) : null, street != null ? street : "", houseNumber != null ? houseNumber : "", Double.valueOf(lastCoordinate), Double.valueOf(firstCoordinate), label != null ? StringsKt.replace(label, BELORUSSIA, BELARUS, true) : BELARUS);
    }

    public static final GrpcReverseAddress mapToGrpc(ReverseAddress reverseAddress) {
        Intrinsics.checkNotNullParameter(reverseAddress, "<this>");
        String country = StringsKt.replace(reverseAddress.getProperties().getCountry(), BELORUSSIA, BELARUS, true);
        String street = reverseAddress.getProperties().getStreet();
        String houseNumber = reverseAddress.getProperties().getHouseNumber();
        return new GrpcReverseAddress("", country, street != null ? street : "", houseNumber != null ? houseNumber : "", StringsKt.replace(reverseAddress.getProperties().getLabel(), BELORUSSIA, BELARUS, true));
    }
}
