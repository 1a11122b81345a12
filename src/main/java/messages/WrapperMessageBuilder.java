/*
 * Assembles a NamedChildMessage from a DoubleTripleMessage child and a name, and copies both
 * references into a new message on build or buildPartial. A null child means unset, and getPoint
 * answers the default instance in its place. The name holds a String or a UTF-8 ByteString and
 * starts empty. Merging, whether from a message or from a parsed stream, combines an existing
 * child with the incoming one through a Vector3Builder and replaces the name only with a non-empty
 * one. Each change calls onChanged.
 */
package messages;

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
 * Builder for {@link NamedChildMessage}.
 */
public final class WrapperMessageBuilder
        extends GeneratedMessageV3.Builder<WrapperMessageBuilder> implements MessageOrBuilder {
    public WrapperMessageBuilder() {
        NamedChildMessage defaultInstance = NamedChildMessage.defaultInstance;
    }

    /**
     * Passes the parent, converted by BuilderSupport.of, to the base builder, which reports later
     * onChanged calls to it.
     */
    public WrapperMessageBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        NamedChildMessage defaultInstance = NamedChildMessage.defaultInstance;
    }

    /**
     * Null until set or merged.
     */
    public DoubleTripleMessage child;
    /**
     * Holds a String or a ByteString; "" is the unset value.
     */
    public Object name = "";

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.internal_static_v5_struct;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.internal_static_v5_struct_fieldAccessor_table.ensureFieldAccessorsInitialized(
                NamedChildMessage.class, WrapperMessageBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public WrapperMessageBuilder clear() {
        // clear and resetFields do the same work: they drop unknown fields, unset the child and
        // empty the name.
        resetFields();
        return this;
    }

    public void resetFields() {
        super.clear();
        child = null;
        name = "";
    }

    @Override
    public Message getDefaultInstanceForType() {
        return NamedChildMessage.defaultInstance;
    }

    @Override
    public NamedChildMessage build() {
        NamedChildMessage result = buildPartial();
        // buildPartial skips this check.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public NamedChildMessage buildPartial() {
        NamedChildMessage result = new NamedChildMessage(this);
        // The child reference is shared between builder and result, not copied.
        result.child = child;
        result.name = name;
        onBuilt();
        return result;
    }

    public void mergeFromMessage(NamedChildMessage other) {
        // Merging the shared default instance does nothing.
        if (other == NamedChildMessage.defaultInstance)
            return;
        if (other.child != null) {
            final DoubleTripleMessage mymsg = other.getChild();
            // When both sides have a child, the existing one is merged first and the incoming one
            // on top, and the result is built without the initialization check. Otherwise the
            // incoming child is taken as it is.
            if (child != null) {
                Vector3Builder childBuilder = DoubleTripleMessage.defaultInstance.toBuilder();
                childBuilder.mergeValue(child);
                childBuilder.mergeValue(mymsg);
                child = childBuilder.buildPartial();
            } else child = mymsg;
            onChanged();
        }
        // An empty incoming name leaves the current one in place; any other name replaces it.
        if (!other.getName().isEmpty()) {
            name = other.name;
            onChanged();
        }
        // Unknown fields are combined, not replaced.
        WrapperMessageBuilder ignoredReturn = super.mergeUnknownFields(NamedChildMessage.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public WrapperMessageBuilder mergeFrom(Message other) {
        if (other instanceof NamedChildMessage) {
            mergeFromMessage((NamedChildMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensions) throws IOException {
        NamedChildMessage parsedMessage = null;
        try {
            // Parses the whole message before merging anything into this builder.
            parsedMessage = (NamedChildMessage) NamedChildMessage.parser.parsePartialFrom(input, extensions);
        } catch (InvalidProtocolBufferException e) {
            // After a parse error the portion read is merged in the finally block, and then the
            // underlying IOException, if any, is thrown.
            parsedMessage = (NamedChildMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
    }

    @Override
    public WrapperMessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws IOException {
        mergeFromStream(input, extensions);
        return this;
    }

    @Override
    public WrapperMessageBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // This override and the ones below narrow the base return type to this builder, so calls
        // can be chained.
        return super.addRepeatedField(field, value);
    }

    @Override
    public WrapperMessageBuilder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public WrapperMessageBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public WrapperMessageBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public WrapperMessageBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public WrapperMessageBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public WrapperMessageBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public WrapperMessageBuilder clone() {
        return super.clone();
    }

    public WrapperMessageBuilder setPoint(DoubleTripleMessage value) {
        // Null is rejected; clearPoint is the way to unset the child.
        if (value == null) {
            throw new NullPointerException();
        }
        child = value;
        onChanged();
        return this;
    }

    public WrapperMessageBuilder setLanguage(String value) {
        // Null is rejected; clearLanguage resets the name to empty.
        if (value == null) {
            throw new NullPointerException();
        }
        name = value;
        onChanged();
        return this;
    }

    public DoubleTripleMessage getPoint() {
        // Never returns null. An unset child reads as the default instance, so hasPoint is what
        // tells unset apart from all-zero.
        return child == null ? DoubleTripleMessage.getDefaultInstance() : child;
    }

    public boolean hasPoint() {
        return child != null;
    }

    public WrapperMessageBuilder clearPoint() {
        child = null;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getPointBuilder() {
        // A builder of a copy: what it builds reaches this builder through setPoint.
        return getPoint().newBuilderForType().mergeFrom(getPoint());
    }

    public String getLanguage() {
        Object ref = name;
        // Decodes a ByteString on each call without storing the result.
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getLanguageBytes() {
        Object ref = name;
        // Encodes a String name to new bytes on each call.
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public WrapperMessageBuilder setLanguageBytes(ByteString value) {
        // Decodes at once, so name holds a String after this call; a null argument throws
        // NullPointerException here.
        this.name = value.toStringUtf8();
        onChanged();
        return this;
    }

    public WrapperMessageBuilder clearLanguage() {
        name = "";
        onChanged();
        return this;
    }
}
