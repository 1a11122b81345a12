/*
 * An immutable wire message of eleven fields (two int64, six int32, a nested Detail, a string and
 * a bool), together with its parse, serialize, equality and hash logic. Values reach it three
 * ways: the CodedInputStream constructor, Record4Builder.buildPartial assigning the public fields
 * after super(builder), and toBuilder or newBuilder copying back into a builder. Default values
 * (zero, false, empty string, absent detail) are never written. So writeTo, getSerializedSize and
 * the builder's merge all test the same not-default conditions. A new field needs an entry in each
 * of them and in equals and hashCode.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * A vehicle on the map: its id (timestamp), route id (vehicleId), heading, position (detail), route number, transport type (speed), equipment (passengers), payment system (status 1), route category (delay), traffic category (nextStop) and whether it runs the backward direction.
 */
public final class Record4 extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * One shared empty message. toBuilder and Record4Builder.mergeFrom recognise it by identity
     * and skip copying.
     */
    public static final Record4 DEFAULT_INSTANCE = new Record4();
    public static final Record4 defaultInstance = DEFAULT_INSTANCE;
    /**
     * PARSER and parser are one object, used by getParserForType and by Record4Builder.mergeFrom.
     */
    public static final Parser PARSER = new MessageSwitchParser(6);
    public static final Parser parser = PARSER;
    public long timestamp;
    public long vehicleId;
    public int heading;
    /**
     * Null means the point was never set. hasDetail reports this, getDetail then returns Detail's
     * default, and writeTo skips field 4.
     */
    public Detail detail;
    public String number;
    public int speed;
    public int passengers;
    public int status;
    public int delay;
    public int nextStop;
    public boolean backward;
    /**
     * -1 marks the value as unset; isInitialized overwrites it with 1.
     */
    public byte memoizedIsInitialized = -1;

    public Record4() {
        // number starts empty instead of null because writeTo, getSerializedSize and hashCode call
        // methods on it.
        number = "";
    }

    public Record4(GeneratedMessageV3.Builder builder) {
        // Used by Record4Builder.buildPartial, which assigns every field right after this returns.
        super(builder);
    }

    /** Reads tags until the end of input; tags of no known field go to the unknown fields. */
    public Record4(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // this() runs first, so number is the empty string even when field 5 never appears in the
        // input.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag is the field number shifted left three bits, combined with the wire type.
                // So 8 is field 1 as a varint (1<<3|0), 34 is field 4 length-delimited (4<<3|2),
                // and 0 means the input is exhausted.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        timestamp = input.readInt64();
                        break;
                    case 16:
                        vehicleId = input.readInt64();
                        break;
                    case 24:
                        heading = input.readInt32();
                        break;
                    case 34: {
                        // If field 4 occurs twice, the second Detail is merged into the first
                        // instead of replacing it, so non-zero values from the second win. For
                        // example, {lat 1, lon 2} followed by {lat 0, lon 3} gives {lat 1, lon 3}.
                        DetailBuilder subBuilder = detail != null ? detail.toBuilder() : null;
                        detail = (Detail) input.readMessage(Detail.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(detail);
                            detail = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 42:
                        // Rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException.
                        number = input.readStringRequireUtf8();
                        break;
                    case 48:
                        speed = input.readInt32();
                        break;
                    case 56:
                        passengers = input.readInt32();
                        break;
                    case 64:
                        status = input.readInt32();
                        break;
                    case 72:
                        delay = input.readInt32();
                        break;
                    case 80:
                        nextStop = input.readInt32();
                        break;
                    case 88:
                        backward = input.readBool();
                        break;
                    default:
                        // Unknown tags are kept in unknownFieldsBuilder so they round-trip through
                        // writeTo; when parseUnknownField returns false, the loop ends.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Every failure path attaches this partly filled message.
            // Record4Builder.mergeFrom(CodedInputStream) retrieves it and merges it before
            // rethrowing.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so an unfinished message handed out with an
            // exception still holds the unknown fields read so far.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public int getHeading() {
        return heading;
    }

    public Detail getDetail() {
        // Never returns null: an unset point reads as Detail.DEFAULT_INSTANCE, so use hasDetail to
        // tell unset apart from set-to-default.
        return detail == null ? Detail.DEFAULT_INSTANCE : detail;
    }

    public boolean hasDetail() {
        return detail != null;
    }

    public String getNumber() {
        return number;
    }

    public com.google.protobuf.ByteString getNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(number);
    }

    public int getSpeed() {
        return speed;
    }

    public int getPassengers() {
        return passengers;
    }

    public int getStatus() {
        return status;
    }

    public int getDelay() {
        return delay;
    }

    public int getNextStop() {
        return nextStop;
    }

    public boolean getBackward() {
        return backward;
    }

    public static Record4Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Record4Builder newBuilder(Record4 prototype) {
        Record4Builder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static Record4 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet unknownFieldsOf(Record4 message) {
        return message.unknownFields;
    }

    public final Record4Builder toBuilder() {
        // For the default instance, the fresh builder already holds every default, so the merge is
        // skipped.
        Record4Builder builder = new Record4Builder();
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Returns a builder tied to parent, so that its onChanged calls reach that parent.
        return new Record4Builder(parent);
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Record4();
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean isInitialized() {
        // No field of Record4 is required, so the answer is always true and only the memo is
        // recorded.
        memoizedIsInitialized = 1;
        return true;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.record4FieldAccessorTable.ensureFieldAccessorsInitialized(Record4.class, Record4Builder.class);
    }

    /** A field at its default value is left off the wire. */
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Example: timestamp 0 and vehicleId 5 write only field 2, as tag byte 16 followed by
        // varint 5, two bytes in all.
        if (timestamp != 0) {
            output.writeInt64(1, timestamp);
        }
        if (vehicleId != 0) {
            output.writeInt64(2, vehicleId);
        }
        if (heading != 0) {
            output.writeInt32(3, heading);
        }
        if (detail != null) {
            // Written whenever detail is non-null, even if that Detail holds only zeros, so a set
            // but empty point comes back as present after a round trip.
            output.writeMessage(4, getDetail());
        }
        if (!number.isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, number);
        }
        if (speed != 0) {
            output.writeInt32(6, speed);
        }
        if (passengers != 0) {
            output.writeInt32(7, passengers);
        }
        if (status != 0) {
            output.writeInt32(8, status);
        }
        if (delay != 0) {
            output.writeInt32(9, delay);
        }
        if (nextStop != 0) {
            output.writeInt32(10, nextStop);
        }
        if (backward) {
            // A false value costs no bytes; a true one costs a tag byte plus one byte.
            output.writeBool(11, backward);
        }
        this.unknownFields.writeTo(output);
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // memoizedSize of -1 means not yet computed. The sum below is stored and reused, since no
        // method here changes a built message.
        if (size != -1) {
            return size;
        }
        size = 0;
        if (timestamp != 0) {
            size += CodedOutputStream.computeInt64Size(1, timestamp);
        }
        if (vehicleId != 0) {
            size += CodedOutputStream.computeInt64Size(2, vehicleId);
        }
        if (heading != 0) {
            // A negative int32 is sign-extended to ten varint bytes. So heading -1 costs eleven
            // bytes with its tag, while heading 1 costs two.
            size += CodedOutputStream.computeInt32Size(3, heading);
        }
        if (detail != null) {
            // computeMessageSize adds the tag and the length prefix to the nested message's size.
            size += CodedOutputStream.computeMessageSize(4, getDetail());
        }
        if (!number.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, number);
        }
        if (speed != 0) {
            size += CodedOutputStream.computeInt32Size(6, speed);
        }
        if (passengers != 0) {
            size += CodedOutputStream.computeInt32Size(7, passengers);
        }
        if (status != 0) {
            size += CodedOutputStream.computeInt32Size(8, status);
        }
        if (delay != 0) {
            size += CodedOutputStream.computeInt32Size(9, delay);
        }
        if (nextStop != 0) {
            size += CodedOutputStream.computeInt32Size(10, nextStop);
        }
        if (backward) {
            size += CodedOutputStream.computeBoolSize(11, backward);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record4)) {
            // An object of another class is judged by the base class's comparison.
            return super.equals(obj);
        }
        Record4 other = (Record4) obj;
        if (!(timestamp == other.timestamp)) {
            return false;
        }
        if (!(vehicleId == other.vehicleId)) {
            return false;
        }
        if (!(heading == other.heading)) {
            return false;
        }
        // Compares the raw field, so an unset detail and one set to a zero Detail are unequal,
        // just as writeTo writes field 4 only for the second.
        if (!(java.util.Objects.equals(detail, other.detail))) {
            return false;
        }
        if (!(java.util.Objects.equals(number, other.number))) {
            return false;
        }
        if (!(speed == other.speed)) {
            return false;
        }
        if (!(passengers == other.passengers)) {
            return false;
        }
        if (!(status == other.status)) {
            return false;
        }
        if (!(delay == other.delay)) {
            return false;
        }
        if (!(nextStop == other.nextStop)) {
            return false;
        }
        if (!(backward == other.backward)) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    public final int hashCode() {
        // 0 means no hash has been stored yet; a hash that happens to be 0 is simply recomputed on
        // each call, with the same result.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // Each field folds in as 53 * (37 * hash + fieldNumber) + valueHash, so moving a value to
        // a different field changes the result. Internal.hashLong folds the high and low 32 bits
        // together.
        hash = 53 * (37 * hash + 1) + Internal.hashLong(timestamp);
        hash = 53 * (37 * hash + 2) + Internal.hashLong(vehicleId);
        hash = 53 * (37 * hash + 3) + heading;
        // Uses getDetail, so an unset detail hashes the same way the default Detail does.
        hash = 53 * (37 * hash + 4) + getDetail().hashCode();
        hash = 53 * (37 * hash + 5) + number.hashCode();
        hash = 53 * (37 * hash + 6) + speed;
        hash = 53 * (37 * hash + 7) + passengers;
        hash = 53 * (37 * hash + 8) + status;
        hash = 53 * (37 * hash + 9) + delay;
        hash = 53 * (37 * hash + 10) + nextStop;
        hash = 53 * (37 * hash + 11) + Internal.hashBoolean(backward);
        // Unknown fields count too, as they do in equals.
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }
}
