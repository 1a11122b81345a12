/*
 * Converts RouteInfoEntity to and from any kotlinx.serialization format as a structure of fifteen
 * indexed elements. The static block builds one descriptor that names each element in field order
 * and marks id, isMetro and metroLineType optional; decoding, encoding and childSerializers all
 * address elements by these indices. deserialize collects the values plus a bitmask of the indices
 * it saw, and hands both to RouteInfoEntity's mask-taking constructor, which enforces required
 * fields and fills defaults. serialize skips the optional elements when they hold those defaults,
 * unless the format asks for defaults, so decoding restores the same values.
 */
package app.favorite.model;

import by.syvetia.transport.data.utils.MetroLineType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated serializer for RouteInfoEntity — equivalent to @Serializable annotation-based codegen.
 */
public final class RouteInfoEntitySerializer implements GeneratedSerializer<RouteInfoEntity> {
    /**
     * The shared instance is created in the static block before the descriptor, so the descriptor
     * can refer back to it.
     */
    public static final RouteInfoEntitySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RouteInfoEntitySerializer serializer = new RouteInfoEntitySerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "by.syvetia.transport.data.room.entities.RouteInfoEntity", serializer, 15);
        // The second argument marks an element optional. Only id, isMetro and metroLineType are
        // optional, which is why RouteInfoEntity's required mask 8190 leaves bits 0, 13 and 14
        // out.
        serialDescriptor.addElement("id", true);
        serialDescriptor.addElement("routeId", false);
        serialDescriptor.addElement("number", false);
        serialDescriptor.addElement("startStop", false);
        serialDescriptor.addElement("finishStop", false);
        serialDescriptor.addElement("startStopEn", false);
        serialDescriptor.addElement("finishStopEn", false);
        serialDescriptor.addElement("startStopNational", false);
        serialDescriptor.addElement("finishStopNational", false);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("placeIds", false);
        serialDescriptor.addElement("trafficCategory", false);
        serialDescriptor.addElement("routeCategory", false);
        serialDescriptor.addElement("isMetro", true);
        serialDescriptor.addElement("metroLineType", true);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        // Entries must stay in element-index order. The list and enum slots come from
        // RouteInfoEntity's table, so encoding and decoding use the same serializer objects.
        KSerializer<?>[] ts = RouteInfoEntity.$childSerializers;
        return new KSerializer<?>[]{
            IntSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            ts[10],
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BooleanSerializer.INSTANCE,
            ts[14]
        };
    }

    @Override
    public RouteInfoEntity deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Every beginStructure is matched by the endStructure after the last element is read.
        CompositeDecoder d = decoder.beginStructure((SerialDescriptor) desc);
        KSerializer<?>[] ts = RouteInfoEntity.$childSerializers;

        // Locals start at zero or null. A required element that never arrives leaves its bit
        // clear, so the constructor throws before these placeholder values can reach an entity.
        int id = 0, trafficCategory = 0, routeCategory = 0, bitMask = 0;
        long routeId = 0L;
        String number = null, startStop = null, finishStop = null, startStopEn = null,
               finishStopEn = null, startStopNational = null, finishStopNational = null;
        int type = 0;
        java.util.List<Long> placeIds = null;
        boolean isMetro = false;
        MetroLineType metroLineType = null;

        boolean done = false;
        // Formats that deliver elements strictly in index order take this path: all fifteen are
        // read once, the mask ends at 32767, and the loop below is skipped.
        if (d.decodeSequentially()) {
            id = d.decodeIntElement(desc, 0);
            bitMask |= 1;
            routeId = d.decodeLongElement(desc, 1);
            bitMask |= 2;
            number = d.decodeStringElement(desc, 2);
            bitMask |= 4;
            startStop = d.decodeStringElement(desc, 3);
            bitMask |= 8;
            finishStop = d.decodeStringElement(desc, 4);
            bitMask |= 16;
            startStopEn = d.decodeStringElement(desc, 5);
            bitMask |= 32;
            finishStopEn = d.decodeStringElement(desc, 6);
            bitMask |= 64;
            startStopNational = d.decodeStringElement(desc, 7);
            bitMask |= 128;
            finishStopNational = d.decodeStringElement(desc, 8);
            bitMask |= 256;
            type = d.decodeIntElement(desc, 9);
            bitMask |= 512;
            placeIds = (java.util.List<Long>)d.decodeSerializableElement(desc, 10, ts[10], null);
            bitMask |= 1024;
            trafficCategory = d.decodeIntElement(desc, 11);
            bitMask |= 2048;
            routeCategory = d.decodeIntElement(desc, 12);
            bitMask |= 4096;
            isMetro = d.decodeBooleanElement(desc, 13);
            bitMask |= 8192;
            metroLineType = (MetroLineType)d.decodeSerializableElement(desc, 14, ts[14], null);
            bitMask |= 16384;
            done = true;
        }

        // Otherwise elements can arrive in any order or be missing, and each index read sets its
        // bit. For example, input holding only routeId through routeCategory gives mask 8190, so
        // id becomes 0, isMetro false and metroLineType RED.
        while (!done) {
            int index = d.decodeElementIndex(desc);
            switch (index) {
                case CompositeDecoder.DECODE_DONE -> done = true;
                case 0 -> { id = d.decodeIntElement(desc, 0); bitMask |= 1; }
                case 1 -> { routeId = d.decodeLongElement(desc, 1); bitMask |= 2; }
                case 2 -> { number = d.decodeStringElement(desc, 2); bitMask |= 4; }
                case 3 -> { startStop = d.decodeStringElement(desc, 3); bitMask |= 8; }
                case 4 -> { finishStop = d.decodeStringElement(desc, 4); bitMask |= 16; }
                case 5 -> { startStopEn = d.decodeStringElement(desc, 5); bitMask |= 32; }
                case 6 -> { finishStopEn = d.decodeStringElement(desc, 6); bitMask |= 64; }
                case 7 -> { startStopNational = d.decodeStringElement(desc, 7); bitMask |= 128; }
                case 8 -> { finishStopNational = d.decodeStringElement(desc, 8); bitMask |= 256; }
                case 9 -> { type = d.decodeIntElement(desc, 9); bitMask |= 512; }
                case 10 -> {
                    // The earlier value is passed as the old value, so the format can combine or
                    // replace it if the element appears twice.
                    placeIds = (java.util.List<Long>)d.decodeSerializableElement(desc, 10, ts[10], placeIds);
                    bitMask |= 1024;
                }
                case 11 -> { trafficCategory = d.decodeIntElement(desc, 11); bitMask |= 2048; }
                case 12 -> { routeCategory = d.decodeIntElement(desc, 12); bitMask |= 4096; }
                case 13 -> { isMetro = d.decodeBooleanElement(desc, 13); bitMask |= 8192; }
                case 14 -> {
                    metroLineType = (MetroLineType)d.decodeSerializableElement(desc, 14, ts[14], metroLineType);
                    bitMask |= 16384;
                }
                // Any index that is neither 0 to 14 nor DECODE_DONE is rejected with
                // UnknownFieldException.
                default -> throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the entity is built, so the constructor's missing-field
        // check runs only after all input for this object has been consumed.
        d.endStructure(desc);
        // bitMask decides which values the constructor keeps; the decoded isMetro and
        // metroLineType are dropped when their bits are clear.
        return new RouteInfoEntity(
            bitMask, id, routeId, number, startStop, finishStop,
            startStopEn, finishStopEn, startStopNational, finishStopNational,
            type, (java.util.List<Long>)placeIds, trafficCategory, routeCategory,
            isMetro, metroLineType);
    }

    @Override
    public void serialize(Encoder encoder, RouteInfoEntity value) {
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder c = encoder.beginStructure((SerialDescriptor) desc);
        RouteInfoEntity.Companion.getClass();

        // id is left out when it is 0, unless the format's shouldEncodeElementDefault asks for it;
        // decoding the missing id then restores 0.
        if (c.shouldEncodeElementDefault(desc, 0) || value.id != 0) {
            c.encodeIntElement(desc, 0, value.id);
        }
        // Required elements are written unconditionally, in index order.
        c.encodeLongElement(desc, 1, value.routeId);
        c.encodeStringElement(desc, 2, value.number);
        c.encodeStringElement(desc, 3, value.startStop);
        c.encodeStringElement(desc, 4, value.finishStop);
        c.encodeStringElement(desc, 5, value.startStopEn);
        c.encodeStringElement(desc, 6, value.finishStopEn);
        c.encodeStringElement(desc, 7, value.startStopNational);
        c.encodeStringElement(desc, 8, value.finishStopNational);
        c.encodeIntElement(desc, 9, value.type);
        c.encodeSerializableElement(desc, 10, RouteInfoEntity.$childSerializers[10], value.placeIds);
        c.encodeIntElement(desc, 11, value.trafficCategory);
        c.encodeIntElement(desc, 12, value.routeCategory);
        // isMetro and metroLineType follow the same rule, with defaults false and RED, matching
        // the constructor's fallbacks.
        if (c.shouldEncodeElementDefault(desc, 13) || value.isMetro) {
            c.encodeBooleanElement(desc, 13, value.isMetro);
        }
        if (c.shouldEncodeElementDefault(desc, 14) || value.metroLineType != MetroLineType.RED) {
            c.encodeSerializableElement(desc, 14, RouteInfoEntity.$childSerializers[14], value.metroLineType);
        }
        c.endStructure(desc);
    }
}
