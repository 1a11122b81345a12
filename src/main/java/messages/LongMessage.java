/*
 * Immutable protobuf message holding a single int64 at field number 1, stored in value. The stream
 * constructor, driven by the shared parser, fills it from wire data, and a CounterBuilder fills it
 * through the builder constructor; toBuilder copies it back into a builder. writeTo and
 * getSerializedSize omit value when it is zero and always append the unknown fields kept from
 * parsing. Size, hash code and the initialized flag are cached on first use, so value must not
 * change once any of them has been read.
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

import java.io.IOException;

import v5.DescriptorHasher;

public final class LongMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Empty instance with value 0; toBuilder compares against it by identity and
     * getDefaultInstanceForType returns it.
     */
    public static final LongMessage defaultInstance = new LongMessage();
    public static final MessageParser parser = new MessageParser(16);
    /**
     * -1 until isInitialized runs; this class only ever stores 1.
     */
    public byte memoizedIsInitialized = -1;
    public long value;

    public LongMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public LongMessage() {
    }

    /**
     * Loops until tag 0 at end of input or an end-group tag that parseUnknownField rejects; a
     * repeated field 1 overwrites value, so the last occurrence wins.
     */
    public LongMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Passing a null registry raises NullPointerException, since throwing null does.
        if (extensionRegistry == null) {
            throw null;
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tag 8 is field 1 with wire type 0 (1 << 3 | 0). Field 1 under another wire
                    // type, such as tag 9 or 10, is not matched here and is kept as an unknown
                    // field.
                    if (tag == 8) {
                        this.value = input.readInt64();
                    } else if (tag == 0 || !this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Every failure path attaches this partly read message, so callers can get back
                // the value parsed before the error.
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // In finally so the unknown fields are set even when parsing stops part way.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new CounterBuilder(parent);
    }

    public static UnknownFieldSet unknownFieldsOf(LongMessage message) {
        return message.unknownFields;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof LongMessage)) {
            return super.equals(obj);
        } else {
            LongMessage other = (LongMessage) obj;
            // Two messages with the same value but different unknown fields are unequal.
            return this.value != other.value ? false : this.unknownFields.equals(other.unknownFields);
        }
    }

    public final CounterBuilder toBuilder() {
        CounterBuilder builder = new CounterBuilder();
        // Skipping the default instance saves a merge that could change nothing.
        if (this != defaultInstance) {
            builder.mergeValue(this);
        }
        return builder;
    }

    public final Parser getParserForType() {
        return parser;
    }

    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 marks an uncomputed size, since memoizedSize starts there.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            long count = this.value;
            // A zero value is not written. Value 1 costs 2 bytes; any negative value costs 11,
            // because an int64 varint sign-extends to 10 bytes, plus the tag byte.
            if (count != 0L) {
                size = CodedOutputStream.computeInt64Size(1, count);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final int hashCode() {
        int result = this.memoizedHashCode;
        // Zero means not yet computed, so a hash that comes out as 0 is recomputed each time.
        if (result != 0) {
            return result;
        } else {
            // Seed from the descriptor and fixed constants; value and then unknown fields are
            // mixed in, the same state that equals compares.
            int hash = DescriptorHasher.hashBase(RecordProto.longMessageDescriptor, 779, 37, 1, 53);
            hash = (Internal.hashLong(this.value) + hash) * 29;
            hash = this.unknownFields.hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.longMessageFieldAccessorTable.ensureFieldAccessorsInitialized(LongMessage.class, CounterBuilder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // No field is required, so the check always passes and the result is stored.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new LongMessage();
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        long count = this.value;
        // Must skip exactly the values getSerializedSize skips, or the computed size would
        // disagree with the bytes written.
        if (count != 0L) {
            output.writeInt64(1, count);
        }

        this.unknownFields.writeTo(output);
    }

    /**
     * Same objects as parser and defaultInstance, under the usual protobuf names.
     */
    public static final MessageParser PARSER = parser;
    public static final LongMessage DEFAULT_INSTANCE = defaultInstance;

    public static LongMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(LongMessage message) {
        return message.unknownFields;
    }

    public static CounterBuilder newBuilder() {
        return new CounterBuilder();
    }

    public long getValue() {
        return value;
    }
}
