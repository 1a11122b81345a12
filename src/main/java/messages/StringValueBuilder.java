/*
 * Collects the value of a StringMessage for building or merging. Setters, merges from another
 * message and stream parses all write into the one value field, and buildPartial hands that field
 * to a new message. Merges follow proto3 rules: an empty incoming string leaves the current value
 * alone, while unknown fields are merged every time. Stream input is first parsed into a whole
 * StringMessage and then merged, so input that fails partway still contributes what was read.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for StringMessage; value holds either a String or, as in the message class, possibly raw
 * bytes.
 */
public final class StringValueBuilder
        extends
        GeneratedMessageV3.Builder
        implements
        MessageOrBuilder {
    /**
     * Starts as the empty proto3 default. setIdBytes stores a decoded String, while mergeValue
     * copies the message's own reference as it stands.
     */
    public Object value = "";

    public StringValueBuilder() {
        // Reading the default instance makes sure the message class is initialized
        StringMessage maybeForceBuilderInitialization = StringMessage.DEFAULT_INSTANCE;
    }

    public StringValueBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        StringMessage maybeForceBuilderInitialization = StringMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor f, Object v) {
        return (StringValueBuilder) super.addRepeatedField(f, v);
    }

    @Override
    public final StringMessage build() {
        // build only adds an initialization check on top of buildPartial, and throws if the new
        // message reports itself uninitialized.
        StringMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final StringMessage buildPartial() {
        // The new message receives the same value reference, which is not copied; onBuilt is the
        // base builder's hook after a build.
        StringMessage result = new StringMessage(this);
        result.value = value;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (StringValueBuilder) super.clearField(field);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return StringMessage.DEFAULT_INSTANCE;
    }

    public final void mergeValue(StringMessage v) {
        // Merging the default instance returns here, before either the value or the unknown fields
        // are touched.
        if (v == StringMessage.DEFAULT_INSTANCE) {
            return;
        }

        // Under proto3 rules an empty string counts as unset: merging "b" into "a" gives "b",
        // while merging "" leaves "a".
        if (!v.getValue()
                .isEmpty()) {
            this.value = v.value;
            onChanged();
        }

        // Unknown fields are merged even when the incoming value was empty.
        StringValueBuilder entry = (StringValueBuilder) super.mergeUnknownFields(
                StringMessage.unknownFieldsOf(v));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear resets the base builder's state, such as unknown fields, and the value is
        // reset just after.
        super.clear();
        value = "";
        return this;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor f, Object v) {
        return (StringValueBuilder) super.setField(f, v);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (StringValueBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (StringValueBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (StringValueBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return (StringValueBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor f,
            int index,
            Object v) {
        return (StringValueBuilder) super.setRepeatedField(f, index, v);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.STRING_VALUE_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(StringMessage.class, StringValueBuilder.class);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.STRING_VALUE_DESCRIPTOR;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message v) {
        // Only a StringMessage uses the direct merge; other messages go through the reflective merge
        // in the base builder.
        if ((v instanceof StringMessage)) {
            this.mergeValue((StringMessage) v);
        } else {
            super.mergeFrom(v);
        }

        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);

        return this;
    }

    /**
     * Parses one StringMessage and merges it in, keeping partial data when parsing fails.
     */
    public final void mergeFromStream(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        StringMessage parsedMessage = null;

        try {
            parsedMessage = (StringMessage) StringMessage.PARSER
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException invalidProtocolBuffer) {
            // The exception carries whatever was read before the failure, and it is kept so the
            // finally block can merge it before the error goes out.
            parsedMessage = (StringMessage) invalidProtocolBuffer.getUnfinishedMessage();
            throw invalidProtocolBuffer.unwrapIOException();
        } finally {
            // Runs on success and on failure, so a partly parsed message is merged before any
            // exception leaves.
            if (parsedMessage != null) this.mergeValue(parsedMessage);
        }
    }

    public StringValueBuilder setValue(String value) {
        if (value == null) {
            // Null is rejected at once so that value never becomes null through this setter.
            throw new NullPointerException();
        }
        this.value = value;
        onChanged();
        return this;
    }

    /**
     * Writes the same value field as setValue.
     */
    public StringValueBuilder setId(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        this.value = value;
        onChanged();
        return this;
    }

    public String getId() {
        Object ref = value;
        // Decodes bytes on every call and does not store the result back.
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getIdBytes() {
        Object ref = value;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public StringValueBuilder setIdBytes(ByteString value) {
        // The bytes are decoded to a String before storage, so getId then takes its String branch;
        // a null argument throws from the call on it.
        this.value = value.toStringUtf8();
        onChanged();
        return this;
    }

    public StringValueBuilder clearId() {
        // Resets to the empty default, the same state a new builder starts in.
        value = "";
        onChanged();
        return this;
    }
}
