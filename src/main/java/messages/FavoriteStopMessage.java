/*
 * Immutable protobuf message holding two int64 values: field 1, read by getStopId, and field 2,
 * read by getTimestamp. It also keeps any unrecognised fields so they survive a round trip. The
 * stream constructor fills the fields tag by tag. writeTo and getSerializedSize emit only non-zero
 * values, and equals and hashCode compare the same two longs plus the unknown fields. Size and
 * hash are cached in inherited fields, so the instance must not change after construction.
 * DEFAULT_INSTANCE is the all-zero message, and toBuilder skips merging it.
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

public final class FavoriteStopMessage extends GeneratedMessageV3
        implements MessageOrBuilder {
    /**
     * Both fields are 0 and there are no unknown fields; newBuilderForType starts from this
     * instance.
     */
    public static final FavoriteStopMessage DEFAULT_INSTANCE = new FavoriteStopMessage();

    public static final MessageSwitchParser PARSER = new MessageSwitchParser(2);

    /**
     * Three-state cache for isInitialized: -1 means not computed yet, 1 means initialized and 0
     * means not initialized.
     */
    public byte memoizedIsInitialized = -1;
    public long first;
    public long second;

    public FavoriteStopMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public FavoriteStopMessage() {
    }

    public FavoriteStopMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // The registry must be non-null even though no extension is read here, so a null argument
        // fails before any input is consumed.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // The loop ends on tag 0 (end of input) or when parseUnknownField returns false, which
            // it does for an end-group tag.
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Any tag other than 8 or 16 is stored in unknownFields, so writeTo can
                    // reproduce it.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tags are (field number << 3) | wire type, so 8 is field 1 as a varint and 16
                    // is field 2. A repeated occurrence overwrites the earlier one, so field 1
                    // read as 5 and then 7 leaves first = 7.
                    case 8: {

                        first = input.readInt64();
                        break;
                    }
                    case 16: {

                        second = input.readInt64();
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    // Lets the builder read the protected unknown fields of a message.
    public static UnknownFieldSet unknownFieldsOf(FavoriteStopMessage message) {
        return message.unknownFields;
    }

    @Override
    public final FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RecordProto.favoriteStopAccessorTable
                .ensureFieldAccessorsInitialized(
                        FavoriteStopMessage.class, FavoriteStopMessageBuilder.class);
    }

    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the first call caches 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Zero is the proto3 default and is not written; parsing an absent field leaves 0, so the
        // round trip is exact. With first = 0 and second = 5, only tag 16 followed by the value 5
        // is written.
        if (first != 0L) {
            output.writeInt64(1, first);
        }
        if (second != 0L) {
            output.writeInt64(2, second);
        }
        unknownFields.writeTo(output);
    }

    @java.lang.Override
    public final int getSerializedSize() {
        // A cached size of -1 means not computed. The skip-zero rule must match writeTo. With
        // second = 5 the size is 1 tag byte plus 1 value byte, which is 2; a negative value takes
        // 10 value bytes.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (first != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(1, first);
        }
        if (second != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(2, second);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @java.lang.Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FavoriteStopMessage)) {
            return super.equals(obj);
        }
        FavoriteStopMessage other = (FavoriteStopMessage) obj;

        if (first
                != other.first) return false;
        if (second
                != other.second) return false;
        // Unknown fields count too, so two messages with equal longs but different unrecognised
        // data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Zero means not computed, so a hash that happens to come out as 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The descriptor, then each field number with its value, then the unknown fields are mixed
        // in with fixed multipliers. Messages that are equal under equals therefore get equal
        // hashes.
        int hash = 41;
        hash = (19 * hash) + RecordProto.favoriteStopDescriptor.hashCode();
        hash = (37 * hash) + 1;
        hash = (53 * hash) + Internal.hashLong(
                first);
        hash = (37 * hash) + 2;
        hash = (53 * hash) + Internal.hashLong(
                second);
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @java.lang.Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @java.lang.Override
    public final FavoriteStopMessageBuilder toBuilder() {
        FavoriteStopMessageBuilder builder = new FavoriteStopMessageBuilder();
        // The default instance has nothing to merge, so its builder starts empty.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFromMessage(this);
        }
        return builder;
    }

    @java.lang.Override
    public final Message.Builder newBuilderForType(
            BuilderParent parent) {
        FavoriteStopMessageBuilder builder = new FavoriteStopMessageBuilder(parent);
        return builder;
    }

    @java.lang.Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new FavoriteStopMessage();
    }

    /**
     * These are aliases of PARSER and DEFAULT_INSTANCE and refer to the same objects.
     */
    public static final MessageSwitchParser parser = PARSER;
    public static final FavoriteStopMessage defaultInstance = DEFAULT_INSTANCE;

    public static FavoriteStopMessage getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Returns the same set as unknownFieldsOf.
     */
    public static UnknownFieldSet getUnknownFieldsOf(FavoriteStopMessage message) {
        return message.unknownFields;
    }

    public static FavoriteStopMessageBuilder newBuilder() {
        return new FavoriteStopMessageBuilder();
    }

    /**
     * Field 1; it is 0 when the field was absent from the parsed input.
     */
    public long getStopId() {
        return first;
    }

    public long getTimestamp() {
        return second;
    }
}
