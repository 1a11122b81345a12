/*
 * Defines a two-field protobuf message carrying the int64 values begin (field 1) and finish (field
 * 2), with parsing, serialization, equality and hashing. The stream constructor reads tags until
 * end of input and stores unrecognized ones in an UnknownFieldSet. writeTo emits the nonzero
 * fields in field-number order followed by the unknown fields, and getSerializedSize predicts that
 * length by the same rules. Size and hash are cached in inherited memo fields after first use.
 * getStopId returns begin and getRouteId returns finish.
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
import java.util.Objects;

import v5.DescriptorHasher;

public final class Metadata extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared all-zero instance, compared by reference in toBuilder to skip merging.
     */
    public static final Metadata DEFAULT_INSTANCE = new Metadata();
    public static final MessageParser PARSER = new MessageParser(29);
    /**
     * -1 means unchecked, 1 true and 0 false; isInitialized stores 1 on its first call since no
     * field is required.
     */
    public byte memoizedIsInitialized = -1;
    public long finish;
    public long begin;

    public Metadata(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public Metadata() {
    }

    public Metadata(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails before any bytes are read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input; 8 and 16 are fields 1 and 2 with the
                    // varint wire type, and a repeated tag overwrites, so the last one wins.
                    case 0 -> done = true;
                    case 8 -> this.begin = input.readInt64();
                    case 16 -> finish = input.readInt64();
                    default -> {
                        // Unknown tags are preserved for re-serialization; a false return ends the
                        // loop early.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            }

            // The finally block still runs after this return and builds the unknown field set.
            return;
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers can see the fields read before the
            // error.
            throw (InvalidProtocolBufferException) e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new MetadataBuilder(parent);
    }

    public static UnknownFieldSet getUnknownFields(Metadata message) {
        return message.unknownFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Metadata)) {
            return super.equals(obj);
        } else {
            Metadata other = (Metadata) obj;
            if (this.begin != other.begin) {
                return false;
            } else if (this.finish != other.finish) {
                return false;
            } else {
                // Once both known fields match, the result rests on the unknown fields.
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    @Override
    public final MetadataBuilder toBuilder() {
        MetadataBuilder builder;
        // The default instance has nothing to copy, so MetadataBuilder.mergeFrom runs only for
        // other instances.
        if (this == DEFAULT_INSTANCE) {
            builder = new MetadataBuilder();
        } else {
            builder = new MetadataBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        // -1 means not yet computed; nothing here resets the cache, so the value reflects the
        // fields at the first call.
        if (size != -1) {
            return size;
        } else {
            size = 0;
            // Zero is skipped; begin 1 takes a tag byte and a one-byte varint, 2 bytes, while a
            // negative value takes a ten-byte varint, 11 bytes.
            if (this.begin != 0L) {
                size += CodedOutputStream.computeInt64Size(1, this.begin);
            }

            if (finish != 0L) {
                size += CodedOutputStream.computeInt64Size(2, finish);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            // Feeds the descriptor, begin, finish and the unknown fields into the hash, which are
            // the same values that equals compares, so equal messages hash alike.
            int hash = DescriptorHasher.mixDescriptor(RecordProto.METADATA_DESCRIPTOR, 779, 37, 1, 53);
            hash = DescriptorHasher.mixLong(this.begin, hash, 37, 2, 53);
            hash = (Internal.hashLong(this.finish) + hash) * 29;
            hash = this.unknownFields.hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.METADATA_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(Metadata.class, MetadataBuilder.class);
    }

    @Override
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

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Metadata();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (this.begin != 0L) {
            output.writeInt64(1, this.begin);
        }
        if (finish != 0L) {
            output.writeInt64(2, finish);
        }
        this.unknownFields.writeTo(output);
    }

    /**
     * Same objects as PARSER and DEFAULT_INSTANCE, already set because static fields initialize in
     * textual order.
     */
    public static final MessageParser parser = PARSER;
    public static final Metadata defaultInstance = DEFAULT_INSTANCE;

    public static Metadata getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(Metadata message) {
        return message.unknownFields;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Metadata message) {
        return message.unknownFields;
    }

    public static MetadataBuilder newBuilder() {
        return new MetadataBuilder();
    }

    /**
     * Returns begin, the field-1 value, under this name.
     */
    public long getStopId() {
        return begin;
    }

    public long getRouteId() {
        return finish;
    }
}
