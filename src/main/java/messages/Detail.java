/*
 * Holds a message with two double fields, numbers 1 and 2, and implements the protobuf message
 * contract for it. The stream constructor decodes tags into the two fields and keeps any other tag
 * as an unknown field. writeTo and getSerializedSize emit a double only when its raw bits are
 * non-zero, and equals and hashCode cover both doubles plus the unknown fields. The static block
 * creates the shared default instance and a MessageParser of kind 12, whose parsePartialFrom calls
 * back into the stream constructor. Builders come from toBuilder, which copies a non-default
 * message into a DetailBuilder.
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

public final class Detail extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final Detail defaultInstance;
    public static final MessageParser parser;
    /**
     * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false. Every
     * constructor starts it at -1.
     */
    public byte memoizedIsInitialized;
    /**
     * Field 1. It is written and counted only when its raw bit pattern is non-zero, so +0.0 is
     * omitted but -0.0 is kept.
     */
    public double firstValue_;
    public double secondValue_;

    public Detail() {
        memoizedIsInitialized = (byte) -1;
    }

    public Detail(GeneratedMessageV3.Builder builder) {
        super(builder);

        this.memoizedIsInitialized = (byte) -1;
    }

    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false. A tag is
     * field number * 8 + wire type, so 9 is field 1 and 17 is field 2, both wire type 1 (fixed
     * 64-bit). A repeated field number overwrites, so the last value read wins.
     */
    public Detail(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 9) {
                    // field 1, double
                    this.firstValue_ = input.readDouble();
                } else if (tag == 17) {
                    // field 2, double
                    this.secondValue_ = input.readDouble();
                } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure path attaches this partly filled message to the exception, so a caller
            // can still get at the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so the unknown fields read so far are attached
            // either way.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new DetailBuilder(parent);
    }

    public static final Detail DEFAULT_INSTANCE;
    public static final MessageParser PARSER;

    public static Detail getDefaultInstance() {
        return defaultInstance;
    }

    public static DetailBuilder newBuilder() {
        return defaultInstance.toBuilder();
    }

    public double getLatitude() {
        return firstValue_;
    }

    public double getLongitude() {
        return secondValue_;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Detail detail) {
        return detail.unknownFields;
    }

    public static DetailBuilder newBuilder(Detail prototype) {
        DetailBuilder builder = defaultInstance.toBuilder();
        builder.mergeFromDetail(prototype);
        return builder;
    }

    /**
     * Compares the doubles by doubleToLongBits rather than ==, so NaN equals NaN while 0.0 and
     * -0.0 differ. An argument that is not a Detail falls back to the superclass comparison.
     */
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Detail)) {
            return super.equals(obj);
        } else {
            Detail other = (Detail) obj;
            if (Double.doubleToLongBits(this.firstValue_) != Double.doubleToLongBits(other.firstValue_)) {
                return false;
            } else if (Double.doubleToLongBits(this.secondValue_) != Double.doubleToLongBits(other.secondValue_)) {
                return false;
            } else if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final Parser getParserForType() {
        return parser;
    }

    /**
     * A memoizedSize of -1 means not yet computed. Each present double costs a one-byte tag plus
     * eight bytes, so both fields set with no unknown fields gives 9 + 9 = 18. The skip conditions
     * match writeTo, so the cached size equals the bytes written.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (Double.doubleToRawLongBits(this.firstValue_) != 0L) {
                size += CodedOutputStream.computeDoubleSize(1, this.firstValue_);
            }

            if (Double.doubleToRawLongBits(this.secondValue_) != 0L) {
                size += CodedOutputStream.computeDoubleSize(2, this.secondValue_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * A memoizedHashCode of 0 counts as not computed, so a hash that truly works out to 0 is
     * rebuilt on every call. Field 1's hash is added to the seed, then multiplied by 37, plus 2,
     * times 53 to lead into field 2. Field 2's hash is finished by a multiply by 29 before the
     * unknown fields are added.
     */
    public final int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            // descriptor hash seeded with 779, followed by the prefix for field 1
            hash = v5.DescriptorHasher.start(RecordProto.detailDescriptor, 779, 37, 1, 53);
            hash = ((Internal.hashLong(Double.doubleToLongBits(this.firstValue_)) + hash) * 37 + 2) * 53;
            hash = (Internal.hashLong(Double.doubleToLongBits(this.secondValue_)) + hash) * 29;
            hash = this.unknownFields.hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.detailFieldAccessorTable.ensureFieldAccessorsInitialized(Detail.class, DetailBuilder.class);
    }

    /**
     * No required fields are checked. The first call turns the -1 cache into 1 and reports true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Detail();
    }

    /**
     * Writes field 1 and then field 2, in number order, skipping a double whose raw bits are zero.
     * The unknown fields follow as they were read.
     */
    public final void writeTo(final CodedOutputStream output) throws IOException {
        if (Double.doubleToRawLongBits(this.firstValue_) != 0L) {
            output.writeDouble(1, this.firstValue_);
        }

        if (Double.doubleToRawLongBits(this.secondValue_) != 0L) {
            output.writeDouble(2, this.secondValue_);
        }

        this.unknownFields.writeTo(output);
    }

    public final DetailBuilder toBuilder() {
        DetailBuilder builder = new DetailBuilder();
        if (this != defaultInstance) {
            builder.mergeFromDetail(this);
        }
        return builder;
    }

    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    static {
        // The default instance is built before the parser, and the upper-case aliases copy both
        // values only after they are set.
        defaultInstance = new Detail();
        parser = new MessageParser(12);
        DEFAULT_INSTANCE = defaultInstance;
        PARSER = parser;
    }


    public static UnknownFieldSet unknownFieldsOf(Detail message) {
        return message.unknownFields;
    }
}
