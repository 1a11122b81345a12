/*
 * Carries a single 64-bit id as field 1 and moves it to and from the protobuf wire format, with
 * the same shape as RouteRequest but one field instead of three. The stream constructor parses
 * bytes, and writeTo and getSerializedSize write them. equals and hashCode compare the id and the
 * unknown fields, and the size and the hash are cached after their first computation. getTimestamp
 * and getPlaceId return the same stored value. Builders come from RoutesRequestBuilder through
 * toBuilder.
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
 * Request naming a place (region) by its id, field 1: the routes and stops of that place are asked for with it. The builder keeps the id in its timestamp field.
 */
public final class RoutesRequest extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared message with the id at 0. toBuilder tests for it by identity and skips copying.
     */
    public static final RoutesRequest DEFAULT_INSTANCE = new RoutesRequest();
    public static final RoutesRequest defaultInstance = DEFAULT_INSTANCE;
    /**
     * getParserForType returns this parser; the lower-case parser field is an alias of it.
     */
    public static final Parser PARSER = new MessageParser(10);
    public static final Parser parser = PARSER;
    public long timestamp;
    public byte memoizedIsInitialized = -1;

    public RoutesRequest() {
    }

    public RoutesRequest(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /** Reads tags until the end of input; tags of no known field go to the unknown fields. */
    public RoutesRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // timestamp stays 0 when field 1 is absent from the input.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. A tag is field number*8 plus wire type,
                // so field 1 as a varint is 8.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        // If field 1 appears more than once, the last value wins.
                        timestamp = input.readInt64();
                        break;
                    default:
                        // Other tags are kept in unknownFieldsBuilder and written back by writeTo.
                        // A false return ends the loop.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception, so a caller can keep the fields
            // read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, so the unknown fields are set even when parsing fails.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public static RoutesRequestBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static RoutesRequestBuilder newBuilder(RoutesRequest prototype) {
        RoutesRequestBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static RoutesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet unknownFieldsOf(RoutesRequest message) {
        return message.unknownFields;
    }

    public final RoutesRequestBuilder toBuilder() {
        RoutesRequestBuilder builder = new RoutesRequestBuilder();
        // Merging the default would copy nothing.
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
        return new RoutesRequestBuilder(parent);
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new RoutesRequest();
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean isInitialized() {
        // No field is required; the result is memoized as 1.
        memoizedIsInitialized = 1;
        return true;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.routesRequestFieldAccessorTable.ensureFieldAccessorsInitialized(RoutesRequest.class, RoutesRequestBuilder.class);
    }

    /** A field at its default value is left off the wire. */
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Example: id 42 writes tag byte 8 and then varint 42. Id 0 writes nothing and reads back
        // as 0.
        if (timestamp != 0) {
            output.writeInt64(1, timestamp);
        }
        this.unknownFields.writeTo(output);
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Example: 42 costs 2 bytes, and 300 needs a 2-byte varint, so 3 bytes in all. Any
        // negative id takes 11 bytes.
        if (timestamp != 0) {
            size += CodedOutputStream.computeInt64Size(1, timestamp);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RoutesRequest)) {
            // A message of any other type is compared by the superclass.
            return super.equals(obj);
        }
        RoutesRequest other = (RoutesRequest) obj;
        if (!(timestamp == other.timestamp)) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    public final int hashCode() {
        // 0 means not yet computed, so a hash of exactly 0 is recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // Field number 1 is mixed in before the value, the same pattern RouteRequest and
        // UserProfile use.
        hash = 53 * (37 * hash + 1) + Internal.hashLong(timestamp);
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }

    /** The place id the request names (kept in the timestamp field). */
    public long getPlaceId() {
        return timestamp;
    }
}
