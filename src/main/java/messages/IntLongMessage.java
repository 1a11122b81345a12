/*
 * Immutable protobuf message with two proto3 scalar fields: an int32 at field number 1 held in
 * intValue and an int64 at field number 2 held in longValue. Instances come from the stream
 * constructor, which the shared parser drives, or from a StampBuilder through the builder
 * constructor; toBuilder and newBuilder go the other way. writeTo and getSerializedSize emit the
 * fields in field-number order, skip any field equal to zero and append the unknown fields kept
 * from parsing. Serialized size, hash code and the initialized flag are cached on first use and
 * not recomputed afterwards, so the fields must not change once any of these has been read.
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

import k3.HashCombiner;
import v5.DescriptorHasher;

public final class IntLongMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance with both fields zero; toBuilder compares against it by identity to
     * skip a merge.
     */
    public static final IntLongMessage defaultInstance = new IntLongMessage();
    public static final MessageSwitchParser parser = new MessageSwitchParser(11);
    /**
     * -1 means not yet checked; isInitialized sets it to 1 on its first call and this class never
     * stores 0.
     */
    public byte memoizedIsInitialized = -1;
    public long longValue;
    public int intValue;

    public IntLongMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public IntLongMessage() {
    }

    /**
     * Reads tag by tag until tag 0 at end of input or an end-group tag that parseUnknownField
     * declines; a field seen twice keeps its last value, as protobuf requires for scalars.
     */
    public IntLongMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry ends in a NullPointerException, because throwing null raises one.
        if (extensionRegistry == null) {
            throw null;
        } else {
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;

            try {
                while (!done) {
                    int tag = input.readTag();
                    // Tags pack field number and wire type as number << 3 | type, so 8 is field 1
                    // and 16 is field 2, both varint. Any other tag, such as 10 for field 1 with
                    // another wire type, goes to unknownFields; a false return from
                    // parseUnknownField marks an end-group tag and stops the loop.
                    if (tag != 0 && (tag == 8 || (tag == 16 || this.parseUnknownField(input, unknownFields, extensionRegistry, tag)))) {
                        if (tag == 8) this.intValue = input.readInt32();
                        else if (tag == 16) this.longValue = input.readInt64();
                    } else {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Each failure path attaches the partly filled message, so callers can recover
                // what was read before the error through getUnfinishedMessage.
                throw e.setUnfinishedMessage(this);
            } catch (UninitializedMessageException e) {
                throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even an unfinished message carries the
                // unknown fields gathered so far.
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }

        }
    }

    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new StampBuilder(parent);
    }

    public static UnknownFieldSet unknownFieldsOf(IntLongMessage message) {
        return message.unknownFields;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof IntLongMessage)) {
            return super.equals(o);
        } else {
            IntLongMessage other = (IntLongMessage) o;
            if (this.intValue != other.intValue) {
                return false;
            } else if (this.longValue != other.longValue) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    public final StampBuilder toBuilder() {
        StampBuilder builder = new StampBuilder();
        // The default instance holds only zeros and no unknown fields, so merging it would leave
        // the new builder unchanged.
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
        // memoizedSize starts at -1, so -1 means not computed yet.
        int size = this.memoizedSize;
        if (size != -1) return size;
        size = 0;
        int count = this.intValue;
        // Zero is the proto3 default and is not written, in step with writeTo. For intValue 5 this
        // adds 2 bytes (1 tag byte, 1 value byte); longValue 300 then adds 3 (1 tag, 2 varint
        // bytes), giving 5 before unknown fields.
        if (count != 0) size = CodedOutputStream.computeInt32Size(1, count);

        long l = this.longValue;
        if (l != 0L) size += CodedOutputStream.computeInt64Size(2, l);

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final int hashCode() {
        // 0 doubles as not computed, so a message whose hash works out to 0 recomputes it on every
        // call.
        int result = this.memoizedHashCode;
        if (result != 0) {
            return result;
        } else {
            // The seed mixes the descriptor, fixed constants and intValue; longValue is then
            // folded in through Internal.hashLong and unknown fields last, covering the same state
            // that equals compares.
            int hash = HashCombiner.combine(DescriptorHasher.hashBase(RecordProto.intLongMessageDescriptor, 779, 37, 1, 53), this.intValue, 37, 2, 53);
            hash = (Internal.hashLong(this.longValue) + hash) * 29;
            hash = this.unknownFields.hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.intLongMessageFieldAccessorTable.ensureFieldAccessorsInitialized(IntLongMessage.class, StampBuilder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            // Neither field is required, so nothing can fail the check and the first call records
            // 1.
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new IntLongMessage();
    }

    public final void writeTo(CodedOutputStream output) throws IOException {
        int count = this.intValue;
        // Fields go out in field-number order and zero values are omitted, matching exactly what
        // getSerializedSize counts.
        if (count != 0) output.writeInt32(1, count);

        long l = this.longValue;
        if (l != 0L) output.writeInt64(2, l);

        this.unknownFields.writeTo(output);
    }

    /**
     * Aliases of parser and defaultInstance under the usual protobuf names; both refer to the same
     * objects.
     */
    public static final MessageSwitchParser PARSER = parser;
    public static final IntLongMessage DEFAULT_INSTANCE = defaultInstance;

    public static IntLongMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(IntLongMessage message) {
        return message.unknownFields;
    }

    public static StampBuilder newBuilder() {
        return new StampBuilder();
    }

    /**
     * Returns field 1, the int32 read from tag 8.
     */
    public int getType() {
        return intValue;
    }

    /**
     * Returns field 2, the int64 read from tag 16.
     */
    public long getVersion() {
        return longValue;
    }
}
