/*
 * Converts FavoriteStopForFavoriteScreen to and from kotlinx.serialization formats as a structure
 * of eight required elements, indexed 0 to 7 in the descriptor: stopId, four strings, the route id
 * list, latitude and longitude. serialize writes them in index order. deserialize reads them
 * either in one fixed sequence or by index in any order, tracking arrivals in an eight-bit mask.
 * The model's mask constructor then rejects the result unless all eight bits are set. The list
 * element uses the model's shared childSerializers entry, so both directions use the same
 * ArrayListSerializer.
 */
package app.favorite.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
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

public final class FavoriteStopForFavoriteScreenSerializer implements GeneratedSerializer {
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * names it as the descriptor's owner.
     */
    public static final FavoriteStopForFavoriteScreenSerializer INSTANCE = new FavoriteStopForFavoriteScreenSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Eight elements are each added with optional false, which is why the model requires a
        // full mask of 255.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.syvetia.transport.data.room.entities.FavoriteStopForFavoriteScreen", INSTANCE, 8);
        serialDescriptor.addElement("stopId", false);
        serialDescriptor.addElement("stopLabel", false);
        serialDescriptor.addElement("stopName", false);
        serialDescriptor.addElement("stopNameEn", false);
        serialDescriptor.addElement("stopNameNational", false);
        serialDescriptor.addElement("routeIds", false);
        serialDescriptor.addElement("latitude", false);
        serialDescriptor.addElement("longitude", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Index 5 reuses the model's list serializer. The rest are the standard long, string and
        // double serializers, in descriptor order.
        KSerializer[] serializers = FavoriteStopForFavoriteScreen.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{LongSerializer.INSTANCE, stringSerializer, stringSerializer, stringSerializer, stringSerializer, serializers[5], DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = FavoriteStopForFavoriteScreenSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        KSerializer[] serializers = FavoriteStopForFavoriteScreen.childSerializers;
        String stopLabel = null;
        String stopName;
        String stopNameEn;
        String stopNameNational;
        List list;
        // bit mask of the elements that were read
        int seenFields;
        double latitude;
        double longitude;
        long stopId;
        // Formats that decode in fixed order read all eight elements in descriptor order, and the
        // mask is set to 255, which is bits 1 through 128 together.
        if (compositeDecoder.decodeSequentially()) {
            stopId = compositeDecoder.decodeLongElement(descriptor, 0);
            stopLabel = compositeDecoder.decodeStringElement(descriptor, 1);
            stopName = compositeDecoder.decodeStringElement(descriptor, 2);
            stopNameEn = compositeDecoder.decodeStringElement(descriptor, 3);
            stopNameNational = compositeDecoder.decodeStringElement(descriptor, 4);
            list = (List) compositeDecoder.decodeSerializableElement(descriptor, 5, serializers[5], null);
            latitude = compositeDecoder.decodeDoubleElement(descriptor, 6);
            longitude = compositeDecoder.decodeDoubleElement(descriptor, 7);
            seenFields = 255;
        } else {
            // Elements never seen keep these defaults of 0, 0.0 and null. The mask, not these
            // values, decides whether the constructor accepts the result.
            latitude = 0.0;
            boolean reading = true;
            seenFields = 0;
            list = null;
            stopName = null;
            stopNameEn = null;
            stopNameNational = null;
            stopId = 0;
            longitude = 0.0;
            while (reading) {
                // An index of -1 ends the loop. Each known index reads its element and sets its
                // bit: index 5 sets 32 and index 7 sets 128, for example. An unexpected index
                // throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        stopId = compositeDecoder.decodeLongElement(descriptor, 0);
                        seenFields |= 1;
                        continue;
                    case 1:
                        stopLabel = compositeDecoder.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                        continue;
                    case 2:
                        stopName = compositeDecoder.decodeStringElement(descriptor, 2);
                        seenFields |= 4;
                        continue;
                    case 3:
                        stopNameEn = compositeDecoder.decodeStringElement(descriptor, 3);
                        seenFields |= 8;
                        continue;
                    case 4:
                        stopNameNational = compositeDecoder.decodeStringElement(descriptor, 4);
                        seenFields |= 16;
                        continue;
                    case 5:
                        // Hands the decoder any list already read for this element as the previous
                        // value. On the first read it is null.
                        list = (List) compositeDecoder.decodeSerializableElement(descriptor, 5, serializers[5], list);
                        seenFields |= 32;
                        continue;
                    case 6:
                        latitude = compositeDecoder.decodeDoubleElement(descriptor, 6);
                        seenFields |= 64;
                        continue;
                    case 7:
                        longitude = compositeDecoder.decodeDoubleElement(descriptor, 7);
                        seenFields |= 128;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is ended before construction. If an element was missing, the constructor
        // then throws from its mask check.
        compositeDecoder.endStructure(descriptor);
        // The argument order matches the mask constructor: latitude and longitude first, then the
        // mask.
        return new FavoriteStopForFavoriteScreen(latitude, longitude, seenFields, stopId, stopLabel, stopName, stopNameEn, stopNameNational, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FavoriteStopForFavoriteScreen favoriteStopForFavoriteScreen = (FavoriteStopForFavoriteScreen) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(favoriteStopForFavoriteScreen, "value");
        PluginGeneratedSerialDescriptor descriptor = FavoriteStopForFavoriteScreenSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes all eight elements in index order, matching the bits that deserialize expects.
        compositeEncoder.encodeLongElement(descriptor, 0, favoriteStopForFavoriteScreen.stopId);
        compositeEncoder.encodeStringElement(descriptor, 1, favoriteStopForFavoriteScreen.stopLabel);
        compositeEncoder.encodeStringElement(descriptor, 2, favoriteStopForFavoriteScreen.stopName);
        compositeEncoder.encodeStringElement(descriptor, 3, favoriteStopForFavoriteScreen.stopNameEn);
        compositeEncoder.encodeStringElement(descriptor, 4, favoriteStopForFavoriteScreen.stopNameNational);
        // Uses childSerializers[5] from the model, the same serializer that deserialize reads
        // with.
        compositeEncoder.encodeSerializableElement(descriptor, 5, FavoriteStopForFavoriteScreen.childSerializers[5], favoriteStopForFavoriteScreen.routeIds);
        compositeEncoder.encodeDoubleElement(descriptor, 6, favoriteStopForFavoriteScreen.latitude);
        compositeEncoder.encodeDoubleElement(descriptor, 7, favoriteStopForFavoriteScreen.longitude);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
