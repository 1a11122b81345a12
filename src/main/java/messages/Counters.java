/*
 * Defines a protobuf message holding an int32 count, an int64 delta and a uint64 total, with its
 * wire parsing, serialization, equality and hashing. Bytes come in through the stream constructor,
 * which reads tags until end of input and keeps unrecognized fields in an UnknownFieldSet. Bytes
 * go out through writeTo, and getSerializedSize predicts that output length by the same skip-zero
 * rules. Builders come from toBuilder and newBuilderForType, and CountersBuilder.buildPartial
 * copies its fields back into a new instance. Serialized size and hash code are cached in
 * inherited memo fields after their first computation.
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

/**
 * Message with an int32 count, an int64 delta and a uint64 total.
 */
public final class Counters extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    /**
     * Shared all-zero instance; toBuilder and CountersBuilder.mergeFrom compare against it by
     * reference to skip merging.
     */
    public static final Counters DEFAULT_INSTANCE = new Counters();
    /**
     * Returned by getParserForType and aliased by parser below; CountersBuilder.mergeFromStream
     * parses through it.
     */
    public static final MessageParser PARSER = new MessageParser(4);
    /**
     * int32 count = 1;
     */
    public int count;
    /**
     * Memo for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * int64 delta = 2;
     */
    public long delta;
    /**
     * uint64 total = 3;
     */
    public long total;

    public Counters(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public Counters() {
    }

    public Counters(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // A protobuf tag is the field number shifted left three bits plus the wire type,
                // so 8, 16 and 24 are fields 1, 2 and 3 as varints; readTag returns 0 at end of
                // input.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognized tags are kept in unknownFields so they survive
                        // re-serialization; a false return ends the loop early.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 8: {

                        // A repeated tag simply overwrites, so the last occurrence in the stream
                        // wins.
                        count = input.readInt32();
                        break;
                    }
                    case 16: {

                        delta = input.readInt64();
                        break;
                    }
                    case 24: {

                        // Values above Long.MAX_VALUE arrive as negative longs because Java has no
                        // unsigned 64-bit type; the bits themselves are kept unchanged.
                        total = input.readUInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaching this lets callers recover the fields read before the failure.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so even an unfinished message has a built unknown
            // field set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RecordProto.COUNTERS_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(
                Counters.class, CountersBuilder.class);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final boolean isInitialized() {
        // No required fields exist here, so the first call records 1 and later calls read that
        // memo.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }

        memoizedIsInitialized = 1;
        return true;
    }

    public static UnknownFieldSet unknownFieldsOf(Counters counters) {
        return counters.unknownFields;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Counters)) {
            // Objects that are not Counters go to the superclass comparison instead of returning
            // false outright.
            return super.equals(obj);
        }
        Counters other = (Counters) obj;

        if (count
                != other.count) return false;
        if (delta
                != other.delta) return false;
        if (total
                != other.total) return false;
        // Unknown fields count too, so two messages with equal known fields but different extra
        // wire data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public final CountersBuilder toBuilder() {
        CountersBuilder builder;
        // The default instance has nothing to copy, so merging is skipped; both branches return a
        // fresh builder.
        if (this == DEFAULT_INSTANCE) {
            builder = new CountersBuilder();
        } else {
            builder = new CountersBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final Message.Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
        return new CountersBuilder(parent);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        // -1 means not yet computed; nothing here resets the cache, so the size reflects the field
        // values at the first call.
        if (size != -1) return size;

        size = 0;
        // Zero values are omitted, matching writeTo; for example, count 150 costs one tag byte
        // plus a two-byte varint, 3 bytes, while a negative count is sign-extended to a ten-byte
        // varint, 11 bytes.
        if (count != 0) {
            size += CodedOutputStream
                    .computeInt32Size(1, count);
        }
        if (delta != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, delta);
        }
        if (total != 0L) {
            size += CodedOutputStream
                    .computeUInt64Size(3, total);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        // Zero means the hash has not been computed yet.
        if (memoizedHashCode != 0) return memoizedHashCode;
        // Feeds the descriptor, then count, delta and total, then the unknown fields into the
        // hash, which are the same values that equals compares, so equal messages hash alike.
        int hash = HashCombiner.mixInt(
                DescriptorHasher.mixDescriptor(RecordProto.COUNTERS_DESCRIPTOR, 779, 37, 1, 53), count, 37, 2, 53);
        hash = DescriptorHasher.mixLong(delta, hash, 37, 3, 53);
        hash = (Internal.hashLong(total) + hash) * 29;
        hash = unknownFields.hashCode() + hash;
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Counters();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and only when nonzero, so an all-zero message
        // writes only its unknown fields.
        if (count != 0) {
            output.writeInt32(1, count);
        }
        if (delta != 0L) {
            output.writeInt64(2, delta);
        }
        if (total != 0L) {
            output.writeUInt64(3, total);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Aliases of PARSER and DEFAULT_INSTANCE; static fields initialize in textual order, so both
     * originals are already set here.
     */
    public static final MessageParser parser = PARSER;
    public static final Counters defaultInstance = DEFAULT_INSTANCE;

    public static Counters getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Counters message) {
        return message.unknownFields;
    }

    public int getCount() {
        return count;
    }

    public long getDelta() {
        return delta;
    }

    public long getTotal() {
        return total;
    }
}
