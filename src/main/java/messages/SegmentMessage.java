/*
 * Holds a message with two optional Detail submessages, start and end, and converts it to and from
 * the protobuf wire format. Each submessage is tracked by presence: a null reference means absent,
 * and the getters then return the Detail default instance instead of null. The stream constructor
 * merges repeated occurrences of a submessage rather than replacing them. equals, hashCode,
 * writeTo and getSerializedSize all test presence before looking at a value, and toBuilder passes
 * the values to a SpanRecordBuilder for changes.
 */
package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class SegmentMessage extends GeneratedMessageV3
        implements
        MessageOrBuilder {
    /**
     * Shared empty message; toBuilder compares against it by identity, and newBuilder goes through
     * it.
     */
    public static final SegmentMessage DEFAULT_INSTANCE;
    public static final MessageParser PARSER;

    static {
        DEFAULT_INSTANCE = new SegmentMessage();
        PARSER = new MessageParser(13);
    }

    public SegmentMessage(
            GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public SegmentMessage() {
    }

    public SegmentMessage(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 sent as length-delimited data, and tag 18 is field 2 in
                    // the same form.
                    case 10: {
                        DetailBuilder subBuilder = null;
                        // If start was already read, its values go into a builder so that a second
                        // occurrence merges into them instead of replacing them.
                        if (start != null) {
                            subBuilder = start.toBuilder();
                        }
                        // readMessage reads one length-prefixed Detail using Detail's parser.
                        start = (Detail) input.readMessage(Detail.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            // The new Detail is merged over the old one, following protobuf rules
                            // for a submessage that appears more than once on the wire;
                            // buildPartial skips the initialization check.
                            subBuilder.mergeDetail(start);
                            start = subBuilder.buildPartial();
                        }

                        break;
                    }
                    case 18: {
                        DetailBuilder subBuilder = null;
                        if (end != null) {
                            subBuilder = end.toBuilder();
                        }
                        end = (Detail) input.readMessage(Detail.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeDetail(end);
                            end = subBuilder.buildPartial();
                        }

                        break;
                    }
                    default: {
                        // Unknown tags go into unknownFields; a false return ends reading.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly read message travels with the exception so callers can keep what was
            // parsed.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Done in finally so that a partial message still carries its unknown fields.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static UnknownFieldSet unknownFieldsOf(SegmentMessage m) {
        return m.unknownFields;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public byte memoizedIsInitialized = -1;

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final Object newInstance(
            UnusedPrivateParameter unused) {
        return new SegmentMessage();
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SegmentMessage)) {
            return super.equals(obj);
        }
        SegmentMessage other = (SegmentMessage) obj;

        // Presence must match first: a start set to an empty Detail and an absent start compare
        // unequal, even though both getters return equal defaults.
        if ((start != null) != (other.start != null)) return false;
        if (start != null) {
            if (!getStart()
                    .equals(other.getStart())) return false;
        }
        if ((end != null) != (other.end != null)) return false;
        if (end != null) {
            if (!getEnd()
                    .equals(other.getEnd())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    public final Detail getStart() {
        // Never returns null; an absent start reads as the Detail default instance.
        return start != null ? start : Detail.DEFAULT_INSTANCE;
    }

    public final Detail getEnd() {
        return end != null ? end : Detail.DEFAULT_INSTANCE;
    }

    public Detail start;

    @Override
    public final Message.Builder newBuilderForType(
            BuilderParent parent) {
        return new SpanRecordBuilder(
                parent);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Only present submessages contribute, so the hash follows the same presence rules as
        // equals.
        int hash = RecordProto.SEGMENT_DESCRIPTOR.hashCode() + 779;
        if (start != null) {
            hash = com.google.api.a_2.z(hash, 37, 1, 53) + getStart().hashCode();
        }
        if (end != null) {
            hash = com.google.api.a_2.z(hash, 37, 2, 53) + getEnd().hashCode();
        }
        // Unknown fields are mixed in last. The result is stored in memoizedHashCode, where 0
        // means not yet computed.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final SpanRecordBuilder toBuilder() {
        SpanRecordBuilder builder;
        // The default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        if (this == DEFAULT_INSTANCE) {
            builder = new SpanRecordBuilder();
        } else {
            builder = new SpanRecordBuilder();
            builder.mergeRecord(this);
        }
        return builder;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.SEGMENT_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(SegmentMessage.class, SpanRecordBuilder.class);
    }

    public Detail end;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // Nothing is checked here, so the first call stores 1 and later calls return it from the
        // cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(
            CodedOutputStream output) throws IOException {
        // Only present submessages are written, in field-number order; a present but empty Detail
        // is still written as a tag with a zero length, which takes two bytes.
        if (start != null) {
            output.writeMessage(1, getStart());
        }
        if (end != null) {
            output.writeMessage(2, getEnd());
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // These presence checks must mirror writeTo so the size matches the bytes written;
        // computeMessageSize counts the tag, the length prefix and the body.
        if (start != null) {
            size += CodedOutputStream
                    .computeMessageSize(1, getStart());
        }
        if (end != null) {
            size += CodedOutputStream
                    .computeMessageSize(2, getEnd());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    public static final MessageParser parser = PARSER;
    public static final SegmentMessage defaultInstance = DEFAULT_INSTANCE;

    public static SegmentMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(SegmentMessage message) {
        return message.unknownFields;
    }

    public Detail getHead() {
        // Gives the same result as getStart, but reaches the default through the static getter.
        return start == null ? Detail.getDefaultInstance() : start;
    }

    public boolean hasHead() {
        // Use this together with getHead, since getHead alone cannot tell an absent start from one
        // set to the default.
        return start != null;
    }

    public Detail getTail() {
        return end == null ? Detail.getDefaultInstance() : end;
    }

    public boolean hasTail() {
        return end != null;
    }

    public static SpanRecordBuilder newBuilder() {
        // Goes through toBuilder on the default instance, which returns an empty builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }
}
