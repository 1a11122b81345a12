/*
 * Converts FavoriteStopWithRoutes to and from kotlinx.serialization formats as a structure of
 * eight required elements: stopId, four strings, latitude, longitude and the route list, at
 * indices 0 to 7. One static instance and one descriptor are built in the static block; serialize
 * and deserialize each bracket their element calls between beginStructure and endStructure on that
 * descriptor. Deserialization tracks which indices arrived in a bit mask and lets the model's
 * mask-checking constructor reject incomplete input, so the index numbers used here, the
 * descriptor's element order and the mask bits must stay in step.
 */
package app.favorite.model;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteStopWithRoutesSerializer implements GeneratedSerializer {
    public static final FavoriteStopWithRoutesSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor receives this instance as its generated serializer, and its element count
        // of 8 must match the addElement calls below.
        FavoriteStopWithRoutesSerializer favoriteStopWithRoutesSerializer = new FavoriteStopWithRoutesSerializer();
        INSTANCE = favoriteStopWithRoutesSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("by.syvetia.transport.data.room.entities.FavoriteStopForFavoriteScreenWithRoutes", favoriteStopWithRoutesSerializer, 8);
        // The order of these calls fixes each field's index; passing false marks every element as
        // required, so none may be left out of the input.
        pluginGeneratedSerialDescriptor.addElement("stopId", false);
        pluginGeneratedSerialDescriptor.addElement("stopName", false);
        pluginGeneratedSerialDescriptor.addElement("stopNameEn", false);
        pluginGeneratedSerialDescriptor.addElement("stopNameNational", false);
        pluginGeneratedSerialDescriptor.addElement("stopLabel", false);
        pluginGeneratedSerialDescriptor.addElement("latitude", false);
        pluginGeneratedSerialDescriptor.addElement("longitude", false);
        pluginGeneratedSerialDescriptor.addElement("routes", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = FavoriteStopWithRoutes.childSerializers;
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{longSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, doubleSerializer, doubleSerializer, kSerializerArr[7]};
    }

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        int presentMask;
        List routes;
        String stopName;
        String stopNameNational;
        String stopNameEn;
        String stopLabel;
        long stopId;
        double longitude;
        double latitude;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        KSerializer[] kSerializerArr = FavoriteStopWithRoutes.childSerializers;
        String decodedStopName = null;
        // A decoder that reports sequential decoding promises every element in index order, so the
        // else branch reads all eight directly; otherwise the loop asks for indices one at a time
        // in whatever order the input holds them.
        if (!beginStructure.decodeSequentially()) {
            // These zero and null defaults only survive if their element never arrives, and in
            // that case the constructor's mask check throws before the object is built.
            double decodedLatitude = 0.0d;
            int readMask = 0;
            boolean reading = true;
            List decodedRoutes = null;
            double decodedLongitude = 0.0d;
            String decodedStopNameEn = null;
            String decodedStopNameNational = null;
            String decodedStopLabel = null;
            long decodedStopId = 0;
            while (reading) {
                // An index of -1 means no elements remain; 0 to 7 match the descriptor's order.
                int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (decodeElementIndex) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        decodedStopId = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                        // Each case sets bit 1<<index; for example index 5 (latitude) sets 32. A
                        // repeated element overwrites the earlier value and leaves its bit set.
                        readMask |= 1;
                        break;
                    case 1:
                        decodedStopName = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        readMask |= 2;
                        break;
                    case 2:
                        decodedStopNameEn = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                        readMask |= 4;
                        break;
                    case 3:
                        decodedStopNameNational = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
                        readMask |= 8;
                        break;
                    case 4:
                        decodedStopLabel = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
                        readMask |= 16;
                        break;
                    case 5:
                        decodedLatitude = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 5);
                        readMask |= 32;
                        break;
                    case 6:
                        decodedLongitude = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 6);
                        readMask |= 64;
                        break;
                    case 7:
                        // The list decoded so far, null on first sight, is passed back as the
                        // previous value for this element.
                        decodedRoutes = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, kSerializerArr[7], decodedRoutes);
                        readMask |= 128;
                        break;
                    default:
                        // Any index other than -1 or 0 to 7 stops decoding with this exception.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            presentMask = readMask;
            stopId = decodedStopId;
            stopNameEn = decodedStopNameEn;
            routes = decodedRoutes;
            latitude = decodedLatitude;
            longitude = decodedLongitude;
            stopLabel = decodedStopLabel;
            stopName = decodedStopName;
            stopNameNational = decodedStopNameNational;
        } else {
            // Reads in strict index order, which this branch relies on the decoder to supply.
            long decodeLongElement = beginStructure.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
            String decodeStringElement = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
            String decodeStringElement2 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
            String decodeStringElement3 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 3);
            String decodeStringElement4 = beginStructure.decodeStringElement(pluginGeneratedSerialDescriptor, 4);
            stopNameNational = decodeStringElement3;
            latitude = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 5);
            longitude = beginStructure.decodeDoubleElement(pluginGeneratedSerialDescriptor, 6);
            routes = (List) beginStructure.decodeSerializableElement(pluginGeneratedSerialDescriptor, 7, kSerializerArr[7], null);
            stopId = decodeLongElement;
            stopName = decodeStringElement;
            stopNameEn = decodeStringElement2;
            stopLabel = decodeStringElement4;
            // all eight fields were read
            presentMask = 255;
        }
        // Closes the structure after the last element, as the CompositeDecoder contract requires;
        // it runs before the constructor's mask check.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Argument order follows the constructor's parameters (latitude, longitude, mask, then the
        // rest), not the element indices.
        return new FavoriteStopWithRoutes(latitude, longitude, presentMask, stopId, stopName, stopNameEn, stopNameNational, stopLabel, routes);
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        // Returns the one shared descriptor built in the static block.
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object value) {
        FavoriteStopWithRoutes favoriteStopWithRoutes = (FavoriteStopWithRoutes) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(favoriteStopWithRoutes, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.encodeLongElement(pluginGeneratedSerialDescriptor, 0, favoriteStopWithRoutes.stopId);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 1, favoriteStopWithRoutes.stopName);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 2, favoriteStopWithRoutes.stopNameEn);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 3, favoriteStopWithRoutes.stopNameNational);
        beginStructure.encodeStringElement(pluginGeneratedSerialDescriptor, 4, favoriteStopWithRoutes.stopLabel);
        beginStructure.encodeDoubleElement(pluginGeneratedSerialDescriptor, 5, favoriteStopWithRoutes.latitude);
        beginStructure.encodeDoubleElement(pluginGeneratedSerialDescriptor, 6, favoriteStopWithRoutes.longitude);
        // Uses the same shared list serializer at index 7 that deserialize reads with.
        beginStructure.encodeSerializableElement(pluginGeneratedSerialDescriptor, 7, FavoriteStopWithRoutes.childSerializers[7], favoriteStopWithRoutes.routes);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so this defers to the interface's default.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
