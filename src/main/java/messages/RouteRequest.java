/*
 * Holds a request of three 64-bit ids and moves it to and from the protobuf wire format. Bytes
 * come in through the stream constructor, which RouteRequestParser calls and
 * RouteRequestBuilder.mergeFrom reaches through PARSER. Values go out through writeTo, and
 * getSerializedSize counts the same bytes. Messages are made by RouteRequestBuilder.buildPartial,
 * which assigns the ids right after the builder constructor runs, and toBuilder goes the other
 * way. The serialized size and the hash code are each computed once and cached in the superclass's
 * memo fields.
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
 * Request naming a route by its id (field 1), or a stretch of it by the ids of its first and last stop (fields 2 and 3).
 */
public final class RouteRequest extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared message with all three ids at 0. toBuilder and RouteRequestBuilder.mergeFrom test for
     * it by identity and skip copying, which holds only while its fields stay 0.
     */
    public static final RouteRequest DEFAULT_INSTANCE = new RouteRequest();
    public static final RouteRequest defaultInstance = DEFAULT_INSTANCE;
    /**
     * getParserForType returns this parser, which calls the stream constructor; the lower-case
     * parser field is an alias of it.
     */
    public static final Parser PARSER = new RouteRequestParser();
    public static final Parser parser = PARSER;
    public long routeId;
    public long from;
    public long to;
    public byte memoizedIsInitialized = -1;

    public RouteRequest() {
    }

    /**
     * Sets none of the three ids; RouteRequestBuilder.buildPartial assigns them right after this
     * call.
     */
    public RouteRequest(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /** Reads tags until the end of input; tags of no known field go to the unknown fields. */
    public RouteRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // The no-arg constructor leaves every id at 0, so a field absent from the input reads as
        // 0.
        this();
        // A null registry is rejected before any byte is read.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A tag packs field number and wire type as number*8+type. readTag returns 0 at
                // the end of input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 8 is field 1 as a varint (1*8+0); 16 and 24 are fields 2 and 3 the same way.
                    // A field seen twice keeps its last value.
                    case 8:
                        routeId = input.readInt64();
                        break;
                    case 16:
                        from = input.readInt64();
                        break;
                    case 24:
                        to = input.readInt64();
                        break;
                    default:
                        // Any other tag is kept in unknownFieldsBuilder so that writeTo puts it
                        // back out. A false return ends the loop.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure path attaches this partly read message, so
            // RouteRequestBuilder.mergeFrom can still merge the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even a partial message carries the unknown
            // fields read so far.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public long getRouteId() {
        return routeId;
    }

    public long getFrom() {
        return from;
    }

    public long getTo() {
        return to;
    }

    public static RouteRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RouteRequestBuilder newBuilder(RouteRequest prototype) {
        RouteRequestBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static RouteRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet unknownFieldsOf(RouteRequest message) {
        return message.unknownFields;
    }

    /**
     * A message other than the default is merged in. Merging copies only non-zero ids, and a fresh
     * builder starts at 0, so the builder ends up with the same values.
     */
    public final RouteRequestBuilder toBuilder() {
        RouteRequestBuilder builder = new RouteRequestBuilder();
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
        return new RouteRequestBuilder(parent);
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RouteRequest();
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * No field is required, so the result is always true and RouteRequestBuilder.build never
     * throws.
     */
    public final boolean isInitialized() {
        memoizedIsInitialized = 1;
        return true;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.routeRequestFieldAccessorTable.ensureFieldAccessorsInitialized(RouteRequest.class, RouteRequestBuilder.class);
    }

    /** A field at its default value is left off the wire. */
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Example: routeId 5, from 0, to 9 writes tag 8 with 5 and tag 24 with 9. from is skipped
        // and reads back as 0.
        if (routeId != 0) {
            output.writeInt64(1, routeId);
        }
        if (from != 0) {
            output.writeInt64(2, from);
        }
        if (to != 0) {
            output.writeInt64(3, to);
        }
        // Unknown fields go after the known ones, so fields this class does not know survive a
        // parse-and-write round trip.
        this.unknownFields.writeTo(output);
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (routeId != 0) {
            // Example: routeId 5 costs 2 bytes, one for the tag and one for the varint. A negative
            // id always takes a 10-byte varint, 11 bytes in all.
            size += CodedOutputStream.computeInt64Size(1, routeId);
        }
        if (from != 0) {
            size += CodedOutputStream.computeInt64Size(2, from);
        }
        if (to != 0) {
            size += CodedOutputStream.computeInt64Size(3, to);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RouteRequest)) {
            return super.equals(obj);
        }
        RouteRequest other = (RouteRequest) obj;
        if (!(routeId == other.routeId)) {
            return false;
        }
        if (!(from == other.from)) {
            return false;
        }
        if (!(to == other.to)) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    public final int hashCode() {
        // 0 means not yet computed, so a hash that works out to exactly 0 is recomputed on every
        // call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // Each field mixes in its field number before its value, so swapping the values of from
        // and to usually changes the hash.
        hash = 53 * (37 * hash + 1) + Internal.hashLong(routeId);
        hash = 53 * (37 * hash + 2) + Internal.hashLong(from);
        hash = 53 * (37 * hash + 3) + Internal.hashLong(to);
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }
}
