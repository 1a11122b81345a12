/*
 * Holds one string as protobuf field 1, parses it from a stream, writes it back, and compares and
 * hashes it by its text. The field is kept as either a String or a UTF-8 ByteString. getValue
 * decodes a ByteString once and caches the String, while getId and getIdBytes convert on each call
 * without caching. An empty string is the default and is never written, so a message holding ""
 * serializes to its unknown fields only. Size and hash are memoized after the first call.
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

/**
 * A protobuf message holding a single string field.
 */
public final class StringMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public StringMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Starts field 1 as the empty string, so a default instance or an input without field 1 reads
     * as "".
     */
    public StringMessage() {
        value = "";
    }

    /**
     * Tag 10 is field 1 with wire type 2, a length-prefixed string. A later occurrence replaces an
     * earlier one, and other tags go to parseUnknownField, whose false result ends the loop just
     * as tag 0 does.
     */
    public StringMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 10: {
                        // Rejects bytes that are not valid UTF-8 with
                        // InvalidProtocolBufferException, so the value this constructor stores is
                        // a String.
                        String s = input.readStringRequireUtf8();

                        value = s;
                        break;
                    }
                    default: {
                        if (!parseUnknownField(input, unknownFields,
                                        extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Exceptions carry this message, so the string read before the error can be recovered.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Placed in finally so that partial messages keep their unknown fields too.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final MessageParser parser = new MessageParser(26);

    public static final StringMessage defaultInstance = new StringMessage();

    public static UnknownFieldSet unknownFieldsOf(final StringMessage thiz) {
        return thiz.unknownFields;
    }

    /**
     * Field 1, held as a String or as UTF-8 bytes until first read.
     */
    public volatile Object value;

    /**
     * @return The value of field 1, decoded once from UTF-8 if needed.
     */
    public String getValue() {
        // Reads the field once into a local, so a concurrent swap from ByteString to String can't
        // change it between the type check and the cast.
        Object ref = value;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            // Caching the decoded String lets later calls skip decoding. volatile makes the write
            // visible to other threads, and two racing decodes store equal strings.
            value = s;
            return s;
        }
    }

    public byte memoizedIsInitialized = -1;

    @Override
    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new StringValueBuilder(parent);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringMessage)) {
            return super.equals(obj);
        }
        StringMessage other = (StringMessage) obj;

        // Compares decoded text, so a value held as bytes equals the same text held as a String.
        if (!getValue().equals(other.getValue())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public StringValueBuilder toBuilder() {
        StringValueBuilder builder = new StringValueBuilder();
        if (this != defaultInstance) {
            builder.mergeValue(this);
        }
        return builder;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    @Override
    public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // isStringEmpty accepts either form. A set value costs a tag byte, a length varint and its
        // UTF-8 bytes, so "abc" gives 1 + 1 + 3 = 5.
        if (!GeneratedMessageV3.isStringEmpty(value)) {
            size += GeneratedMessageV3.computeStringSize(1, value);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // seed from the type's descriptor, already mixed with field 1's number
        int hash = v5.DescriptorHasher.startHash(RecordProto.internal_static_v5_string_descriptor, 779, 37, 1, 53);
        // Hashes the decoded text, so the hash agrees with equals whichever form the value is held
        // in.
        hash = hash + getValue().hashCode();
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.internal_static_v5_string.ensureFieldAccessorsInitialized(
                StringMessage.class, StringValueBuilder.class);
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        return new StringMessage();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // With no required field the first check passes and is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        if (!GeneratedMessageV3.isStringEmpty(value)) {
            GeneratedMessageV3.writeString(output, 1, value);
        }
        unknownFields.writeTo(output);
    }

    public static final MessageParser PARSER = parser;
    public static final StringMessage DEFAULT_INSTANCE = defaultInstance;

    public static StringMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static StringValueBuilder newBuilder() {
        return new StringValueBuilder();
    }

    /**
     * Gives the same text as getValue, but decodes a ByteString afresh on each call.
     */
    public String getId() {
        Object ref = value;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getIdBytes() {
        Object ref = value;
        // A String value is encoded to new bytes on every call.
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }
}
