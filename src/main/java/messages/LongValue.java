/*
 * Immutable protobuf message with one int64 field, number 1, read through getValue or getTripId.
 * The stream constructor reads tags until it meets tag 0, or until parseUnknownField declines a
 * tag. It stores field 1 and keeps every other field as unknown. On any failure it attaches the
 * partly built message to the thrown exception. Zero is the default: writeTo and getSerializedSize
 * skip the field when it is 0, so a 0 value and an absent one serialize alike. Size and hash are
 * memoized in base-class fields after first use, which relies on the message not changing after
 * construction.
 */
package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import v5.DescriptorHasher;

import java.io.IOException;

public final class LongValue extends GeneratedMessageV3 implements MessageOrBuilder {

    public static final LongValue defaultInstance = new LongValue();
    public static final MessageParser PARSER = new MessageParser(6);
    /**
     * Tri-state cache: -1 not yet computed, 1 initialized, 0 not initialized.
     */
    public byte memoizedIsInitialized;
    public long value;

    public LongValue(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    public LongValue() {
        this.memoizedIsInitialized = -1;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3
    public Object newInstance(UnusedPrivateParameter parameter) {
        return new LongValue();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return LongValue.defaultInstance;
    }

    public LongValue(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this();
        // Fails with NullPointerException up front when registry is null.
        registry.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        int done = 0;
        while(done == 0) {
            try {
                try {
                    int tag = stream.readTag();
                    if(tag != 0) {
                        // Tag 8 is field 1 with wire type 0 (varint): (1 << 3) | 0 = 8. If field 1
                        // appears again, the later value overwrites the earlier one.
                        if(tag == 8) {
                            this.value = stream.readInt64();
                            continue;
                        }
                        // Any other tag, including field 1 sent with another wire type, goes to
                        // the unknown fields. A false return ends the loop.
                        if(this.parseUnknownField(stream, unknownFieldsBuilder, registry, tag)) {
                            continue;
                        }
                    }
                    done = 1;
                }
                catch(InvalidProtocolBufferException invalidProtocolBufferException) {
                    // Each kind of failure becomes an InvalidProtocolBufferException carrying this
                    // partly filled message, so a caller can recover the fields read so far
                    // through getUnfinishedMessage.
                    throw invalidProtocolBufferException.setUnfinishedMessage(this);
                }
                catch(UninitializedMessageException uninitializedMessageException) {
                    throw uninitializedMessageException.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                }
                catch(IOException ioException) {
                    throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
                }
            }
            catch(Throwable throwable) {
                // Unknown fields gathered before the error are stored anyway, so the unfinished
                // message carries them too.
                this.unknownFields = unknownFieldsBuilder.build();
                this.makeExtensionsImmutable();
                throw throwable;
            }
        }
        this.unknownFields = unknownFieldsBuilder.build();
        this.makeExtensionsImmutable();
    }

    public static UnknownFieldSet unknownFieldsOf(LongValue longValue) {
        return longValue.unknownFields;
    }

    @Override  // com.google.protobuf.AbstractMessage, com.google.protobuf.Message
    public boolean equals(Object other) {
        if(other == this) {
            return true;
        }
        if(!(other instanceof LongValue)) {
            // Other message types are compared by the base class. Two LongValues are equal when
            // both value and unknown fields match.
            return super.equals(other);
        }
        if(this.value != ((LongValue)other).value) {
            return false;
        }
        return this.unknownFields.equals(((LongValue)other).unknownFields);
    }

    @Override
    public final int hashCode() {
        int memoizedHashCode = this.memoizedHashCode;
        // 0 doubles as not computed, so a message whose hash is really 0 recomputes it on each
        // call, with the same result.
        if(memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Seeds the hash with the message descriptor.
        int seed = DescriptorHasher.startHash(RecordProto.longValueDescriptor, 779, 37, 1, 53);
        // The value's hash is added to the seed and multiplied by 29, then the hash of the unknown
        // fields is added.
        int hash = (Internal.hashLong(this.value) + seed) * 29;
        return this.memoizedHashCode = this.unknownFields.hashCode() + hash;
    }

    @Override
    public final Parser getParserForType() {
        return LongValue.PARSER;
    }

    @Override  // com.google.protobuf.AbstractMessage
    public int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 means the size has not been computed yet.
        if(size != -1) {
            return size;
        }
        long current = this.value;
        // A zero value adds no bytes. Example: value 1 costs one tag byte plus one varint byte, 2
        // in all; a negative value needs a 10-byte varint, 11 bytes in all.
        int valueSize = current == 0L ? 0 : 0 + CodedOutputStream.computeInt64Size(1, current);
        int total = this.unknownFields.getSerializedSize() + valueSize;
        this.memoizedSize = total;
        return total;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new LongValueBuilder(parent);
    }

    @Override  // com.google.protobuf.MessageOrBuilder
    public UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3
    public FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.longValueFieldAccessorTable.ensureFieldAccessorsInitialized(LongValue.class, LongValueBuilder.class);
    }

    @Override  // com.google.protobuf.Message
    public Message.Builder newBuilderForType() {
        return LongValue.defaultInstance.toBuilder();
    }

    @Override  // com.google.protobuf.Message
    public LongValueBuilder toBuilder() {
        LongValueBuilder builder;
        // The default instance holds nothing, so its builder needs no merge.
        if(this == LongValue.defaultInstance) {
            builder = new LongValueBuilder();
        }
        else {
            builder = new LongValueBuilder();
            builder.mergeFromValue(this);
        }
        return builder;
    }

    @Override
    public final boolean isInitialized() {
        byte b = (byte)this.memoizedIsInitialized;
        if(b == 1) {
            return true;
        }
        if(b == 0) {
            return false;
        }
        // With no required field to check, the first call records 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3
    public void writeTo(CodedOutputStream output) throws IOException {
        long current = this.value;
        if(current != 0L) {
            // Field 1 is written only when non-zero, matching getSerializedSize. Unknown fields
            // follow, so they survive a round trip.
            output.writeInt64(1, current);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Aliases that point to the same parser and default instance objects as PARSER and
     * defaultInstance.
     */
    public static final MessageParser parser = PARSER;
    public static final LongValue DEFAULT_INSTANCE = defaultInstance;

    public static LongValue getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(LongValue message) {
        return message.unknownFields;
    }

    public static LongValueBuilder newBuilder() {
        return new LongValueBuilder();
    }

    public long getValue() {
        return value;
    }

    /**
     * Reads the same field as getValue.
     */
    public long getTripId() {
        return value;
    }
}
