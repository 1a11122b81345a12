/*
 * Mutable builder for LongMessage that holds its single long value in counter until build or
 * buildPartial copies it into a new message. Values arrive through the setters, through mergeFrom
 * with another LongMessage, or through mergeFrom with a stream, which parses a whole LongMessage
 * and then merges it. The reflective overrides defer to the superclass and only cast the result.
 * Each mutation calls onChanged, and each build calls onBuilt.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class CounterBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public CounterBuilder() {
        // reads the default instance so the message class is loaded
        LongMessage defaultMessage = LongMessage.defaultInstance;
    }

    /**
     * Passes the parent through BuilderSupport.of before the superclass receives it.
     */
    public CounterBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        LongMessage defaultMessage = LongMessage.defaultInstance;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return RecordProto.longMessageDescriptor;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (CounterBuilder) super.clone();
    }

    /**
     * Besides the superclass clearing, this resets counter to 0, its proto3 default.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        counter = 0L;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return (CounterBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (CounterBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return (CounterBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (CounterBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
        return (CounterBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return (CounterBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final Message buildPartial() {
        // Copies counter without checking initialization; build below does the same copy and then
        // checks.
        LongMessage result = new LongMessage(this);
        result.value = counter;
        onBuilt();
        return result;
    }

    @Override
    public final LongMessage build() {
        LongMessage result = new LongMessage(this);
        result.value = counter;
        onBuilt();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Another LongMessage is merged field-wise through mergeValue; any other message type goes
        // to the superclass merge.
        if (other instanceof LongMessage) {
            mergeValue((LongMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    /**
     * If parsing fails part way, the unfinished message is taken from the exception and still
     * merged in the finally block. The exception then propagates, unwrapped to its underlying
     * IOException where there is one, so the builder keeps the values read before the error.
     */
    public final void mergeFromStream(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        LongMessage parsedMessage = null;
        try {
            parsedMessage = (LongMessage) LongMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (LongMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeValue(parsedMessage);
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return LongMessage.defaultInstance;
    }

    /**
     * The shared default instance is skipped entirely. A value of 0 cannot be told apart from
     * unset, so it never overwrites: with counter 5, merging value 0 keeps 5, while merging value
     * 7 sets 7. Unknown fields are merged in every other case.
     */
    public final void mergeValue(LongMessage other) {
        if (other == LongMessage.defaultInstance) return;
        long value = other.value;
        if (value != 0L) {
            counter = value;
            onChanged();
        }
        super.mergeUnknownFields(LongMessage.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
        return (CounterBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RecordProto.longMessageAccessorTable
                .ensureFieldAccessorsInitialized(
                        LongMessage.class, CounterBuilder.class);
    }

    /**
     * Pending value for the built message; 0 is what clear and clearValue restore.
     */
    public long counter;

    /**
     * This builder checks no field, so it reports itself initialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    public long getValue() {
        return counter;
    }

    public CounterBuilder setValue(long value) {
        this.counter = value;
        onChanged();
        return this;
    }

    public CounterBuilder clearValue() {
        counter = 0L;
        onChanged();
        return this;
    }
}
