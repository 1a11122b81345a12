/*
 * Message with an optional SegmentMessage header as field 1, a double weight as field 2 and an int
 * count as field 3, parsed from and written to protocol buffer wire format. A null header means
 * absent, so the header is written, compared and hashed only when present. Weight and count are
 * skipped on write when zero. getSerializedSize and writeTo share the same conditions and order,
 * and both size and hash are cached after their first computation. RecordBuilder5 is the builder
 * type handed out for changes.
 */
package messages;

import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

public final class Measurement extends GeneratedMessageV3
        implements MessageOrBuilder {

    /**
     * Null means the header was never set; getHeader and getSubMessage return a default instance
     * in its place.
     */
    public SegmentMessage header;

    public double weight;

    public int count;

    /**
     * Assigns no fields itself, so the header stays null and the numbers stay 0 unless they are
     * set afterwards.
     */
    public Measurement(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public Measurement() {
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    /**
     * Loops until tag 0 or a tag that parseUnknownField rejects. A tag is the field number shifted
     * left three bits plus the wire type: 10 is field 1 length-delimited, 17 is field 2 as a fixed
     * 64-bit value and 24 is field 3 as a varint. A null registry is rejected first.
     */
    public Measurement(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // stops at a tag that cannot be kept as an unknown field
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    case 10: {
                        // a header read again is merged into the earlier one
                        SpanRecordBuilder builder = (header != null) ? header.toBuilder() : null;
                        header = (SegmentMessage) input.readMessage(SegmentMessage.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.mergeRecord(header);
                            header = builder.buildPartial();
                        }
                        break;
                    }
                    // A repeated weight or count tag replaces the earlier value, so the last one
                    // read wins.
                    case 17: {

                        weight = input.readDouble();
                        break;
                    }
                    case 24: {

                        count = input.readInt32();
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Each failure path attaches this partly parsed message, and the finally block still
            // builds its unknown fields.
            throw e.setUnfinishedMessage(this);
        } catch (com.google.protobuf.UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public final SegmentMessage getHeader() {
        return header == null ? SegmentMessage.defaultInstance : header;
    }

    @Override
    public final int getSerializedSize() {
        // -1 marks an uncached size; after the first call the cached total is returned, so fields
        // must not change after that.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (header != null) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(1, getHeader());
        }
        // Presence is decided on raw bits: +0.0 has all-zero bits and is skipped, but -0.0 has its
        // sign bit set and costs 9 bytes, 1 tag byte plus 8 data bytes.
        if (Double.doubleToRawLongBits(weight) != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeDoubleSize(2, weight);
        }
        // A negative count is still written, and as an int32 varint it takes 10 data bytes, so a
        // count of -1 adds 11 bytes.
        if (count != 0) {
            size += com.google.protobuf.CodedOutputStream
                    .computeInt32Size(3, count);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * -1 means unchecked, 1 true and 0 false; this method checks no field and only ever stores 1.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        // Mirrors getSerializedSize condition for condition and in ascending field order, so the
        // bytes written match the cached size.
        if (header != null) {
            output.writeMessage(1, getHeader());
        }
        if (Double.doubleToRawLongBits(weight) != 0) {
            output.writeDouble(2, weight);
        }
        if (count != 0) {
            output.writeInt32(3, count);
        }
        unknownFields.writeTo(output);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new RecordBuilder5(parent);
    }

    /**
     * The default instance gets a bare builder; any other message is first passed to the new
     * builder's mergeMessage.
     */
    @Override
    public final RecordBuilder5 toBuilder() {
        RecordBuilder5 builder;
        if (this == defaultInstance) {
            builder = new RecordBuilder5();
        } else {
            builder = new RecordBuilder5();
            builder.mergeMessage(this);
        }
        return builder;
    }

    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Measurement)) {
            return super.equals(other);
        }
        Measurement o = (Measurement) other;

        boolean result = true;
        // Both headers must be present or both absent, so a null header never equals an explicitly
        // set default header, even though getHeader returns equal values for both.
        result = result && ((header != null) == (o.header != null));
        if (header != null) {
            result = result && getHeader()
                    .equals(o.getHeader());
        }
        // doubleToLongBits makes NaN equal to NaN and keeps 0.0 and -0.0 apart, unlike == on
        // doubles.
        result = result && (
                Double.doubleToLongBits(weight)
                        == Double.doubleToLongBits(o.weight));
        result = result && (count
                == o.count);
        result = result && unknownFields.equals(o.unknownFields);
        return result;
    }

    /**
     * A result of 0 matches the not-yet-computed marker and is recomputed on each call. The header
     * contributes only when present, while weight and count are always mixed in.
     */
    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = RecordProto.measurementDescriptor.hashCode() + 779;
        if (header != null) {
            hash = com.google.api.a_2.z(hash, 37, 1, 53) + getHeader().hashCode();
        }
        hash = com.google.api.a_2.z(hash, 37, 2, 53);
        hash = ((com.google.protobuf.Internal.hashLong(
                Double.doubleToLongBits(weight)) + hash) * 37 + 3) * 53 + count;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RecordProto.measurementAccessorTable
                .ensureFieldAccessorsInitialized(
                        Measurement.class, RecordBuilder5.class);
    }

    @Override
    public final Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Measurement();
    }

    /**
     * Shared empty instance with a null header and zero numbers, created once in the static block
     * below; toBuilder recognises it by identity.
     */
    public static final Measurement defaultInstance;

    public static final MessageParser PARSER;

    static {
        defaultInstance = new Measurement();
        PARSER = new MessageParser(2);
    }

    public static UnknownFieldSet unknownFieldsOf(Measurement record) {
        return record.unknownFields;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public byte memoizedIsInitialized = -1;

    /**
     * Static initializers run in textual order, so these aliases read the values the static block
     * above has already assigned.
     */
    public static final MessageParser parser = PARSER;
    public static final Measurement DEFAULT_INSTANCE = defaultInstance;

    public static Measurement getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Measurement message) {
        return message.unknownFields;
    }

    /** The clustering distance (eps), field 2. */
    public double getValue() {
        return weight;
    }

    /**
     * Gives the same result as getHeader, reaching the default through
     * SegmentMessage.getDefaultInstance instead of the field.
     */
    public SegmentMessage getSubMessage() {
        return header == null ? SegmentMessage.getDefaultInstance() : header;
    }

    /**
     * The only accessor that distinguishes an absent header from a present default one.
     */
    public boolean hasSubMessage() {
        return header != null;
    }

    public int getCount() {
        return count;
    }
}
