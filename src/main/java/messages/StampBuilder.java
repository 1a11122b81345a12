/*
 * Mutable builder for IntLongMessage that keeps an int in kind and a long in timestamp until
 * buildPartial copies both into a new message. build runs buildPartial and then checks
 * initialization. Values come from the setters, from mergeFrom with another IntLongMessage, or
 * from mergeFrom with a stream, which parses a whole IntLongMessage and then merges it field by
 * field. The setters come in pairs that write the same field: setLevel and setType both set kind,
 * and setId and setVersion both set timestamp.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

public final class StampBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public StampBuilder() {
        // reads the default instance so the message class is loaded
        IntLongMessage defaultMessage = IntLongMessage.defaultInstance;
    }

    /**
     * Passes the parent through BuilderSupport.of before the superclass receives it.
     */
    public StampBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        IntLongMessage defaultMessage = IntLongMessage.defaultInstance;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return RecordProto.intLongMessageDescriptor;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (StampBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Resets both pending values to 0 after the superclass clear.
        super.clear();
        kind = 0;
        timestamp = 0L;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return (StampBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (StampBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return (StampBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (StampBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field, Object value) {
        return (StampBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return (StampBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final IntLongMessage build() {
        // Delegates the copying to buildPartial, so onBuilt runs exactly once per build.
        IntLongMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final IntLongMessage buildPartial() {
        IntLongMessage result = new IntLongMessage(this);
        result.intValue = kind;
        result.longValue = timestamp;
        onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Another IntLongMessage is merged field-wise through mergeValue; any other message type
        // goes to the superclass merge.
        if (other instanceof IntLongMessage) {
            mergeValue((IntLongMessage) other);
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
     * On a parse failure the unfinished message from the exception is still merged in the finally
     * block before the unwrapped exception propagates, so the values read before the error are
     * kept.
     */
    public final void mergeFromStream(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
        IntLongMessage parsedMessage = null;
        try {
            parsedMessage = (IntLongMessage) IntLongMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (IntLongMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeValue(parsedMessage);
            }
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return IntLongMessage.defaultInstance;
    }

    /**
     * The shared default instance is skipped. Each field is taken only when non-zero, so zero
     * never overwrites: with kind 4 and timestamp 9, merging intValue 0 and longValue 12 leaves
     * kind at 4 and sets timestamp to 12. Unknown fields are merged in every other case.
     */
    public final void mergeValue(IntLongMessage other) {
        if (other == IntLongMessage.defaultInstance) return;
        int intValue = other.intValue;
        if (intValue != 0) {
            kind = intValue;
            onChanged();
        }
        long longValue = other.longValue;
        if (longValue != 0L) {
            timestamp = longValue;
            onChanged();
        }
        super.mergeUnknownFields(IntLongMessage.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            final com.google.protobuf.UnknownFieldSet unknownFields) {
        return (StampBuilder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RecordProto.intLongMessageAccessorTable
                .ensureFieldAccessorsInitialized(
                        IntLongMessage.class, StampBuilder.class);
    }

    /**
     * This builder checks no field, so it reports itself initialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Pending int value, copied to intValue by buildPartial.
     */
    public int kind;

    /**
     * Pending long value, copied to longValue by buildPartial.
     */
    public long timestamp;

    /**
     * Same effect as setType; clearType resets the same field.
     */
    public StampBuilder setLevel(int value) {
        kind = value;
        onChanged();
        return this;
    }

    /**
     * Same effect as setVersion; clearVersion resets the same field.
     */
    public StampBuilder setId(long value) {
        timestamp = value;
        onChanged();
        return this;
    }

    public int getType() {
        return kind;
    }

    public StampBuilder setType(int value) {
        this.kind = value;
        onChanged();
        return this;
    }

    public StampBuilder clearType() {
        kind = 0;
        onChanged();
        return this;
    }

    public long getVersion() {
        return timestamp;
    }

    public StampBuilder setVersion(long value) {
        this.timestamp = value;
        onChanged();
        return this;
    }

    public StampBuilder clearVersion() {
        timestamp = 0L;
        onChanged();
        return this;
    }
}
