/*
 * An immutable message with a UTF-8 string text as field 1, an optional nested DoubleTripleMessage
 * meta as field 2, and a string title as field 3, plus unknown fields. The two string fields are
 * Objects that hold either a String or a ByteString. getText and getTitle decode a ByteString and
 * store the String back, while the Bytes accessors encode on demand. Empty strings are left off
 * the wire and meta counts as present only when non-null, and size and hash are memoized after the
 * first computation.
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
import v5.DescriptorHasher;

import java.io.IOException;

public final class TextMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public TextMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public static final TextMessage defaultInstance = new TextMessage();

    public static final MessageParser parser = new MessageParser(27);

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    /**
     * Holds either a String or a ByteString. It is volatile so that a String stored back by
     * getText is seen by other threads; two threads decoding at the same time just store equal
     * Strings.
     */
    public volatile Object text;
    public DoubleTripleMessage meta;
    public volatile Object title;

    public TextMessage() {
        // Both strings default to empty rather than null, so the getters never have to handle
        // null.
        this.text = "";
        this.title = "";
    }

    /**
     * The tags encode field number and wire type: 10 is field 1, 18 is field 2 and 26 is field 3,
     * all length-delimited. readStringRequireUtf8 rejects invalid UTF-8, so text and title hold
     * Strings after a successful parse.
     */
    public TextMessage(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        this();
        if (lite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = stream.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        text = stream.readStringRequireUtf8();
                        break;
                    case 18:
                        // A repeated field 2 is combined with the earlier value rather than
                        // replacing it. The earlier value's builder merges in the new one through
                        // mergeValue, and buildPartial yields the result.
                        Vector3Builder subBuilder = null;
                        if (meta != null) {
                            subBuilder = meta.toBuilder();
                        }
                        meta = (DoubleTripleMessage) stream.readMessage(DoubleTripleMessage.parser, lite);
                        if (subBuilder != null) {
                            subBuilder.mergeValue(meta);
                            meta = subBuilder.buildPartial();
                        }

                        break;
                    case 26:
                        title = stream.readStringRequireUtf8();
                        break;
                    default:
                        // Unrecognized tags are kept in builder so they survive re-serialization.
                        if (!parseUnknownField(stream, builder, lite, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure carries this partly filled message, so fields read before the error can
            // still be merged by a caller.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so unknownFields is set even on a partial message.
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new LabeledTextMessageBuilder(parent);
    }

    public static UnknownFieldSet unknownFieldsOf(TextMessage message) {
        return message.unknownFields;
    }

    /**
     * Cache states: -1 is unchecked, 1 is true, 0 is false. The check has nothing to validate, so
     * it always settles on 1.
     */
    public byte memoizedInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream stream) throws IOException {
        // isStringEmpty and writeString accept either the String or the ByteString form, so empty
        // strings are left out whichever form is held.
        if (!GeneratedMessageV3.isStringEmpty(text)) {
            GeneratedMessageV3.writeString(stream, 1, text);
        }
        if (meta != null) {
            stream.writeMessage(2, getMeta());
        }
        if (!GeneratedMessageV3.isStringEmpty(title)) {
            GeneratedMessageV3.writeString(stream, 3, title);
        }
        unknownFields.writeTo(stream);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. For example, text "hi" alone gives 4 bytes: one tag byte, one
        // length byte and two bytes of data.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!GeneratedMessageV3.isStringEmpty(text)) {
            size += GeneratedMessageV3.computeStringSize(1, text);
        }
        if (meta != null) {
            size += CodedOutputStream.computeMessageSize(2, getMeta());
        }
        if (!GeneratedMessageV3.isStringEmpty(title)) {
            size += GeneratedMessageV3.computeStringSize(3, title);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextMessage)) {
            return super.equals(obj);
        }
        TextMessage other = (TextMessage) obj;

        // Comparing through getText and getTitle decodes any ByteString form first, so equal UTF-8
        // content is equal whether it is held as a String or as bytes. As a side effect, the
        // decoded String is stored back.
        if (!getText()
                .equals(other.getText())) return false;
        // Presence of meta must match before the values are compared, so a null meta and an
        // explicitly set default are unequal.
        if ((meta != null) != (other.meta != null)) return false;
        if (meta != null) {
            if (!getMeta()
                    .equals(other.getMeta())) return false;
        }
        if (!getTitle()
                .equals(other.getTitle())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // text and title always contribute, even when empty, while meta contributes only when
        // present, matching equals. Unknown fields are folded in last.
        int hash = DescriptorHasher.hash(RecordProto.textDescriptor, 779, 37, 1, 53);
        hash = getText().hashCode() + hash;
        if (meta != null) {
            hash = com.google.api.a_2.z(hash, 37, 2, 53);
            hash = getMeta().hashCode() + hash;
        }
        hash = com.google.api.a_2.z(hash, 37, 3, 53);
        hash = getTitle().hashCode() + hash;
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.textAccessors.ensureFieldAccessorsInitialized(TextMessage.class, LabeledTextMessageBuilder.class);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new TextMessage();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public final String getText() {
        Object ref = text;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            // A ByteString is decoded once and the String stored back, so later calls take the
            // String branch.
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            text = s;
            return s;
        }
    }

    public final DoubleTripleMessage getMeta() {
        return meta == null ? DoubleTripleMessage.defaultInstance : meta;
    }

    public final String getTitle() {
        Object ref = title;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            title = s;
            return s;
        }
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    /**
     * The default instance gets a fresh builder with nothing merged; any other instance has its
     * fields merged into the new builder.
     */
    @Override
    public final LabeledTextMessageBuilder toBuilder() {
        LabeledTextMessageBuilder builder;
        if (this == defaultInstance) {
            builder = new LabeledTextMessageBuilder();
        } else {
            builder = new LabeledTextMessageBuilder();
            builder.mergeMessage(this);
        }
        return builder;
    }

    /**
     * These aliases refer to the very same parser and default objects.
     */
    public static final MessageParser PARSER = parser;
    public static final TextMessage DEFAULT_INSTANCE = defaultInstance;

    public static TextMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(TextMessage message) {
        return message.unknownFields;
    }

    public static LabeledTextMessageBuilder newBuilder() {
        return new LabeledTextMessageBuilder();
    }

    /**
     * A String is encoded to a new ByteString on each call without being stored back; a held
     * ByteString is returned as is.
     */
    public ByteString getTextBytes() {
        Object ref = text;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    /**
     * Reads meta with the same default fallback as getMeta, and hasFocus below is its presence
     * test.
     */
    public DoubleTripleMessage getFocus() {
        return meta == null ? DoubleTripleMessage.getDefaultInstance() : meta;
    }

    public boolean hasFocus() {
        return meta != null;
    }

    /**
     * Reads title like getTitle does, but decodes a ByteString on every call instead of storing
     * the String back.
     */
    public String getParams() {
        Object ref = title;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    /**
     * Same as getTextBytes but for title: the String form is encoded on each call.
     */
    public ByteString getParamsBytes() {
        Object ref = title;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }
}
