/*
 * Holds a protobuf message with a UTF-8 string at field 1 and an int32 at field 2, plus any
 * unknown fields read from the wire. The stream constructor reads tags until end of input and
 * keeps every unrecognised field. writeTo writes fields in ascending field-number order and leaves
 * out default values. getSerializedSize follows the same rules and caches its total, and hashCode
 * caches its result the same way. toBuilder and newBuilder return NamedValueBuilder instances that
 * copy a message or start an empty one.
 */
package messages;

import com.google.protobuf.ByteString;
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

import v5.DescriptorHasher;

public final class GrpcVehicleEntity extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * -1 means not yet checked, 1 means initialized and 0 means not; within this class only
     * isInitialized writes it, and it only ever stores 1.
     */
    public byte memoizedInitialized = -1;
    /**
     * Holds either a String or a ByteString; getName turns a ByteString into a String and stores
     * it back, and volatile lets other threads see that stored String.
     */
    public volatile Object name;
    public int count;
    /**
     * Shared empty message returned by getDefaultInstanceForType and used as the source of fresh
     * builders.
     */
    public static final GrpcVehicleEntity DEFAULT_INSTANCE = new GrpcVehicleEntity();
    public static final MessageSwitchParser PARSER = new MessageSwitchParser(4);

    public GrpcVehicleEntity(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedInitialized = -1;
    }

    /**
     * count already starts at 0 and memoizedInitialized at -1 from its initializer, so only the
     * name needs setting.
     */
    public GrpcVehicleEntity() {
        this.name = "";
    }

    public GrpcVehicleEntity(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // Calling getClass on the registry throws NullPointerException at once if it is null.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while(!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 is field 1 with wire type 2, since (1 << 3) | 2 = 10;
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8.
                    case 10:
                        this.name = input.readStringRequireUtf8();
                        break;
                    // 16 is field 2 with wire type 0, since (2 << 3) | 0 = 16.
                    case 16:
                        this.count = input.readInt32();
                        break;
                    default:
                        // Unrecognised tags go into unknownFields so writeTo can write them back
                        // out; a false return, such as on an end-group tag, ends the loop.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure becomes an InvalidProtocolBufferException that carries this partly
            // filled message, so callers can inspect what was read.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {

            // This runs even when parsing fails, so the unfinished message still has its unknown
            // fields set.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    public static UnknownFieldSet getUnknownFieldsOf(GrpcVehicleEntity message) {
        return message.unknownFields;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new GrpcVehicleEntity();
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.grpcVehicleEntityFieldAccessorTable.ensureFieldAccessorsInitialized(GrpcVehicleEntity.class, NamedValueBuilder.class);
    }

    /**
     * A String read from the wire is returned as is; a ByteString is decoded once, and later calls
     * then take the String branch.
     */
    public final String getName() {
        Object ref = this.name;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.name = s;
            return s;
        }
    }

    /**
     * There are no required fields to check, so the first call stores 1 and returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedInitialized = 1;
            return true;
        }
    }

    /**
     * Fields equal to their defaults, an empty name or a zero count, are not written, so a default
     * message produces only its unknown fields.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (!isStringEmpty(this.name)) {
            writeString(output, 1, this.name);
        }

        if (this.count != 0) {
            output.writeInt32(2, this.count);
        }

        this.unknownFields.writeTo(output);
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    /**
     * For example, name "ab" with count 5 gives 1 tag byte, 1 length byte and 2 data bytes for the
     * name, then 1 tag byte and 1 value byte for the count, so 6 bytes plus the unknown fields; -1
     * means not yet computed.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!isStringEmpty(this.name)) {
                size += computeStringSize(1, this.name);
            }

            if (this.count != 0) {
                size += CodedOutputStream.computeInt32Size(2, this.count);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Names are compared as decoded Strings, so a String and a ByteString holding the same text
     * count as equal.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof GrpcVehicleEntity)) {
            return super.equals(obj);
        } else {
            GrpcVehicleEntity other = (GrpcVehicleEntity)obj;
            if (!this.getName().equals(other.getName())) {
                return false;
            } else if (this.count != other.count) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * 0 means not yet computed, so a hash that happens to come out as 0 is worked out again on
     * every call.
     */
    public final int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = DescriptorHasher.mixHashCode(RecordProto.grpcVehicleEntityDescriptor, 779, 37, 1, 53);
            hash = this.getName().hashCode() + hash;
            hash = 37 * hash + 2;
            hash = 53 * hash + this.count;
            hash = 29 * hash;
            hash = this.unknownFields.hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Both branches return a new builder; mergeFrom is skipped for the default instance because it
     * has nothing to copy.
     */
    public final NamedValueBuilder toBuilder() {
        NamedValueBuilder builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new NamedValueBuilder();
        } else {
            builder = new NamedValueBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new NamedValueBuilder(parent);
    }

    /**
     * Static initializers run in text order, so these come after DEFAULT_INSTANCE and PARSER and
     * receive their already-set values.
     */
    public static final MessageSwitchParser parser = PARSER;
    public static final GrpcVehicleEntity defaultInstance = DEFAULT_INSTANCE;

    public static GrpcVehicleEntity getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(GrpcVehicleEntity message) {
        return message.unknownFields;
    }

    public static NamedValueBuilder newBuilder() {
        return new NamedValueBuilder();
    }

    /**
     * A String name is encoded into a new ByteString on each call and is not cached, unlike
     * getName.
     */
    public ByteString getNameBytes() {
        Object ref = name;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public int getCount() {
        return count;
    }
}
