/*
 * Converts FavoriteEntityForUpdate values to and from any kotlinx.serialization format as a
 * structure of three required elements: stopId and parentId as longs and label as a string. The
 * static descriptor fixes the element names and their indices 0 to 2. serialize, deserialize and
 * childSerializers all rely on that same order. When reading, the elements that arrived are
 * recorded in a bit mask, which is passed to the entity constructor together with the values.
 */
package app.favorite.model;

import by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FavoriteEntityForUpdateSerializer implements GeneratedSerializer {
    /**
     * Single stateless instance. Static initializers run in textual order, so it exists before the
     * static block below names it as the descriptor's owner.
     */
    public static final FavoriteEntityForUpdateSerializer INSTANCE = new FavoriteEntityForUpdateSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count 3 must match the addElement calls. Passing false marks each element as
        // not optional, so every one is expected in the input.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("by.syvetia.transport.data.room.entities.FavoriteEntityForUpdate", INSTANCE, 3);
        serialDescriptor.addElement("stopId", false);
        serialDescriptor.addElement("parentId", false);
        serialDescriptor.addElement("label", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with the descriptor indices: 0 and 1 are longs and 2 is a string.
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = FavoriteEntityForUpdateSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        long stopId;
        long parentId;
        // bit mask of the elements that were read
        int seenFields;
        String label;
        // Formats that decode in fixed order take this branch. All three elements are read by
        // index with no lookup, and the mask is set to 7, which is bits 1, 2 and 4 together.
        if (compositeDecoder.decodeSequentially()) {
            stopId = compositeDecoder.decodeLongElement(descriptor, 0);
            parentId = compositeDecoder.decodeLongElement(descriptor, 1);
            label = compositeDecoder.decodeStringElement(descriptor, 2);
            seenFields = 7;
        } else {
            stopId = 0;
            parentId = 0;
            seenFields = 0;
            label = null;
            boolean reading = true;
            while (reading) {
                // An index of -1 marks the end of the structure, and an unexpected index raises
                // UnknownFieldException. An absent element keeps its bit clear: a missing label,
                // for example, leaves the mask at 3 and label null.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    stopId = compositeDecoder.decodeLongElement(descriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    parentId = compositeDecoder.decodeLongElement(descriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    label = compositeDecoder.decodeStringElement(descriptor, 2);
                    seenFields |= 4;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened by beginStructure before the result is built.
        compositeDecoder.endStructure(descriptor);
        return new FavoriteEntityForUpdate(seenFields, stopId, parentId, label);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FavoriteEntityForUpdate favoriteEntityForUpdate = (FavoriteEntityForUpdate) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(favoriteEntityForUpdate, "value");
        PluginGeneratedSerialDescriptor descriptor = FavoriteEntityForUpdateSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // Writes the three elements in descriptor index order, matching what deserialize reads.
        compositeEncoder.encodeLongElement(descriptor, 0, favoriteEntityForUpdate.stopId);
        compositeEncoder.encodeLongElement(descriptor, 1, favoriteEntityForUpdate.parentId);
        compositeEncoder.encodeStringElement(descriptor, 2, favoriteEntityForUpdate.label);
        compositeEncoder.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
