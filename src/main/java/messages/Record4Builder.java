/*
 * The mutable counterpart of Record4, with the same eleven public fields and chained setters and
 * clearers that each call onChanged. buildPartial copies every field into a new Record4. Content
 * arrives through setters or mergeFrom(Record4), which overwrites only where the source is
 * non-default. It can also come from mergeFrom(CodedInputStream), which parses a whole Record4 and
 * then merges it. buildPartial hands over the same Detail and String references, but later setters
 * assign new references in the builder and leave built messages as they were.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;

import java.io.IOException;

/**
 * Builder for Record4.
 */
public final class Record4Builder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public long timestamp;
    public long vehicleId;
    public int heading;
    public Detail detail;
    /**
     * Starts empty, not null, matching Record4's default and the isEmpty test that mergeFrom
     * applies to the source.
     */
    public String number = "";
    public int speed;
    public int passengers;
    public int status;
    public int delay;
    public int nextStop;
    public boolean backward;

    public Record4Builder() {
    }

    public Record4Builder(Object parent) {
        // The parent form, used by Record4.newBuilderForType(parent); BuilderSupport casts the
        // untyped parent.
        super(BuilderSupport.of(parent));
    }

    public long getTimestamp() {
        return timestamp;
    }

    public Record4Builder setTimestamp(long value) {
        timestamp = value;
        onChanged();
        return this;
    }

    public Record4Builder clearTimestamp() {
        // Clearers assign the default directly instead of going through the setter, and they still
        // call onChanged.
        timestamp = 0L;
        onChanged();
        return this;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public Record4Builder setVehicleId(long value) {
        vehicleId = value;
        onChanged();
        return this;
    }

    public Record4Builder clearVehicleId() {
        vehicleId = 0L;
        onChanged();
        return this;
    }

    public int getHeading() {
        return heading;
    }

    public Record4Builder setHeading(int value) {
        heading = value;
        onChanged();
        return this;
    }

    public Record4Builder clearHeading() {
        heading = 0;
        onChanged();
        return this;
    }

    public Detail getDetail() {
        // Never null; reads as Detail.DEFAULT_INSTANCE while unset.
        return detail == null ? Detail.DEFAULT_INSTANCE : detail;
    }

    public Record4Builder setDetail(Detail value) {
        // Rejects null; to unset the point, use clearDetail, which makes hasDetail false.
        if (value == null) {
            throw new NullPointerException();
        }
        detail = value;
        onChanged();
        return this;
    }

    public Record4Builder clearDetail() {
        detail = null;
        onChanged();
        return this;
    }

    public boolean hasDetail() {
        return detail != null;
    }

    /** A builder of a copy of the field; what it builds goes back with setDetail. */
    public DetailBuilder getDetailBuilder() {
        return getDetail().toBuilder();
    }

    public String getNumber() {
        return number;
    }

    public Record4Builder setNumber(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        number = value;
        onChanged();
        return this;
    }

    public Record4Builder clearNumber() {
        number = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(number);
    }

    public Record4Builder setNumberBytes(com.google.protobuf.ByteString value) {
        // Decodes with toStringUtf8, which replaces malformed bytes instead of throwing, unlike
        // Record4's parser; a null value fails on this call.
        return setNumber(value.toStringUtf8());
    }

    public int getSpeed() {
        return speed;
    }

    public Record4Builder setSpeed(int value) {
        speed = value;
        onChanged();
        return this;
    }

    public Record4Builder clearSpeed() {
        speed = 0;
        onChanged();
        return this;
    }

    public int getPassengers() {
        return passengers;
    }

    public Record4Builder setPassengers(int value) {
        passengers = value;
        onChanged();
        return this;
    }

    public Record4Builder clearPassengers() {
        passengers = 0;
        onChanged();
        return this;
    }

    public int getStatus() {
        return status;
    }

    public Record4Builder setStatus(int value) {
        status = value;
        onChanged();
        return this;
    }

    public Record4Builder clearStatus() {
        status = 0;
        onChanged();
        return this;
    }

    public int getDelay() {
        return delay;
    }

    public Record4Builder setDelay(int value) {
        delay = value;
        onChanged();
        return this;
    }

    public Record4Builder clearDelay() {
        delay = 0;
        onChanged();
        return this;
    }

    public int getNextStop() {
        return nextStop;
    }

    public Record4Builder setNextStop(int value) {
        nextStop = value;
        onChanged();
        return this;
    }

    public Record4Builder clearNextStop() {
        nextStop = 0;
        onChanged();
        return this;
    }

    public boolean getBackward() {
        return backward;
    }

    public Record4Builder setBackward(boolean value) {
        backward = value;
        onChanged();
        return this;
    }

    public Record4Builder clearBackward() {
        backward = false;
        onChanged();
        return this;
    }

    public final Message getDefaultInstanceForType() {
        return Record4.DEFAULT_INSTANCE;
    }

    public final Record4 build() {
        Record4 result = buildPartial();
        // Record4.isInitialized always returns true, so build does not throw here and returns what
        // buildPartial made.
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final Record4 buildPartial() {
        // Record4's builder constructor passes this builder to GeneratedMessageV3, which takes
        // over its unknown fields; the known fields are then assigned one by one.
        Record4 result = new Record4(this);
        result.timestamp = timestamp;
        result.vehicleId = vehicleId;
        result.heading = heading;
        result.detail = detail;
        result.number = number;
        result.speed = speed;
        result.passengers = passengers;
        result.status = status;
        result.delay = delay;
        result.nextStop = nextStop;
        result.backward = backward;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear() empties the unknown fields before the known ones are reset below.
        super.clear();
        timestamp = 0L;
        vehicleId = 0L;
        heading = 0;
        detail = null;
        number = "";
        speed = 0;
        passengers = 0;
        status = 0;
        delay = 0;
        nextStop = 0;
        backward = false;
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Another Record4 takes the typed path below; any other Message type goes through the base
        // class's reflective merge.
        if (other instanceof Record4) {
            mergeFrom((Record4) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /** A field of other at its default value leaves this builder's value as it is. */
    public final void mergeFrom(Record4 other) {
        // The default instance would change nothing, so even onChanged is skipped.
        if (other == Record4.DEFAULT_INSTANCE) {
            return;
        }
        // Example: merging timestamp 0 into a builder holding 7 leaves 7. Merging can never reset
        // a field, so only the clear methods do that.
        if (other.timestamp != 0) {
            timestamp = other.timestamp;
        }
        if (other.vehicleId != 0) {
            vehicleId = other.vehicleId;
        }
        if (other.heading != 0) {
            heading = other.heading;
        }
        if (other.detail != null) {
            // With no point held yet, other's Detail is taken as is. Otherwise
            // Detail.newBuilder(detail) merges other.detail on top of the current point.
            detail = detail == null ? other.detail : (Detail) Detail.newBuilder(detail).mergeFrom((Message) other.detail).buildPartial();
        }
        if (!other.getNumber().isEmpty()) {
            number = other.getNumber();
        }
        if (other.speed != 0) {
            speed = other.speed;
        }
        if (other.passengers != 0) {
            passengers = other.passengers;
        }
        if (other.status != 0) {
            status = other.status;
        }
        if (other.delay != 0) {
            delay = other.delay;
        }
        if (other.nextStop != 0) {
            nextStop = other.nextStop;
        }
        if (other.backward) {
            backward = other.backward;
        }
        // Unknown fields of other are added to this builder's own, not substituted for them.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Record4 parsed = null;
        try {
            // parsePartialFrom skips the isInitialized check. On failure the exception still
            // carries the partial message, which the finally block merges.
            parsed = (Record4) Record4.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (Record4) e.getUnfinishedMessage();
            // unwrapIOException rethrows the underlying IOException when the parse error wrapped
            // one, and otherwise the parse exception itself.
            throw e.unwrapIOException();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.record4Descriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The same table and class pair that Record4 uses, binding reflection to both classes on
        // the first call.
        return RecordProto.record4FieldAccessorTable.ensureFieldAccessorsInitialized(Record4.class, Record4Builder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
