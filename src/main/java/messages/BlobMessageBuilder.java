/*
 * Collects a single bytes field and turns it into BytesMessage instances, so it is the mutable
 * side of that immutable message. A builder starts with the shared empty ByteString and receives
 * values through setData, through a merge from another BytesMessage, or through parsing from a
 * CodedInputStream. Each change calls onChanged so that a parent builder can track it. build and
 * buildPartial both hand the current data to a new message, and build also checks the result's
 * isInitialized before returning it.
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

public final class BlobMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Never null. Both constructors, clear and clearData set it to ByteString.EMPTY, and setData
     * and mergeFrom reject null.
     */
    public ByteString data;

    public BlobMessageBuilder() {
        data = ByteString.EMPTY;
    }

    /**
     * Builder nested under a parent. The parent object passes through BuilderSupport.of before it
     * reaches the superclass, and data starts empty as in the no-arg constructor.
     */
    public BlobMessageBuilder(Object builderParent) {
        super(BuilderSupport.of(builderParent));
        data = ByteString.EMPTY;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return super.addRepeatedField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object o) {
        return super.setRepeatedField(descriptor, index, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return super.mergeUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the shared accessor table to BytesMessage and this builder class, so that
        // reflective access by field descriptor (setField, clearField and the like) can find the
        // data accessors.
        return RecordProto.blobAccessors.ensureFieldAccessorsInitialized(BytesMessage.class, BlobMessageBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The superclass reset covers unknown fields only. The data field has to be reset here by
        // hand, or a cleared builder would keep its old bytes.
        super.clear();
        data = ByteString.EMPTY;
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.blobDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return BytesMessage.defaultInstance;
    }

    @Override
    public final BytesMessage build() {
        // ByteString is immutable, so the builder and the new message can share the same instance
        // without a copy.
        BytesMessage result = new BytesMessage(this);
        result.data = data;
        // onBuilt runs before the initialization check, so the builder counts as built even when
        // the check then throws.
        onBuilt();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public final Message buildPartial() {
        BytesMessage result = new BytesMessage(this);
        result.data = data;
        onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(final Message other) {
        // A BytesMessage goes to the field-by-field merge below. Any other message type falls back
        // to the superclass's descriptor-driven merge.
        if (other instanceof BytesMessage) {
            mergeFrom((BytesMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(BytesMessage other) {
        // Merging the shared default instance does nothing at all, not even the unknown-field
        // merge or the change notification.
        if (other == BytesMessage.defaultInstance) return;
        ByteString otherData = other.data;
        // This compares by reference against the EMPTY constant. For example, a three-byte value
        // in other replaces the current data outright rather than being appended, while the shared
        // empty constant leaves the current data alone.
        if (otherData != ByteString.EMPTY) {
            if (otherData == null) {
                throw new NullPointerException();
            }
            data = otherData;
            onChanged();
        }
        // Unknown fields from other are merged after the known field.
        super.mergeUnknownFields(BytesMessage.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    /**
     * Parses a whole BytesMessage first and then merges it. If parsing fails, the partly read
     * message carried by the exception is still merged in the finally block, so fields read before
     * the error are kept. The exception then propagates, unwrapped to its underlying IOException
     * when it has one.
     */
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        BytesMessage parsedMessage = null;
        try {
            parsedMessage = (BytesMessage) BytesMessage.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (BytesMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    /**
     * A null value throws before any state changes, which keeps data non-null.
     */
    public BlobMessageBuilder setData(com.google.protobuf.ByteString value) {
        if (value == null) {
            throw new NullPointerException();
        }
        data = value;
        onChanged();
        return this;
    }

    public ByteString getData() {
        return data;
    }

    /**
     * Resets to the shared empty constant, which mergeFrom also treats as unset.
     */
    public BlobMessageBuilder clearData() {
        data = ByteString.EMPTY;
        onChanged();
        return this;
    }
}
