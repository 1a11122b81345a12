/*
 * Collects three long values for a StopRouteMessage and copies them into a new message on build or
 * buildPartial. Values arrive through the setters, through mergeFrom with another message, or
 * through mergeFrom with a stream, which parses a whole message first and then merges it. In every
 * merge a zero value counts as unset and leaves the builder's value alone. The stop id, route id
 * and count accessors map onto firstValue, secondValue and thirdValue, and each change calls
 * onChanged.
 */
package messages;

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
 * Builder for {@link StopRouteMessage}, a message with three long fields.
 */
public final class LongTripleBuilder
        extends GeneratedMessageV3.Builder<LongTripleBuilder> implements MessageOrBuilder {

    public LongTripleBuilder() {
        StopRouteMessage defaultInstance = StopRouteMessage.defaultInstance;
    }

    /**
     * Passes the parent, converted by BuilderSupport.of, to the base builder, which reports later
     * onChanged calls to it.
     */
    public LongTripleBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        StopRouteMessage defaultInstance = StopRouteMessage.defaultInstance;
    }

    /**
     * Zero is both the default and the unset marker for all three fields.
     */
    public long firstValue;
    public long secondValue;
    public long thirdValue;

    @Override
    public Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.internal_static_v5_long_triple_descriptor;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.internal_static_v5_long_triple_fieldAccessor_table.ensureFieldAccessorsInitialized(
                StopRouteMessage.class, LongTripleBuilder.class);
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public LongTripleBuilder clear() {
        // super.clear drops any merged unknown fields before the three values are zeroed.
        super.clear();
        firstValue = 0L;
        secondValue = 0L;
        thirdValue = 0L;
        return this;
    }

    @Override
    public Message getDefaultInstanceForType() {
        return StopRouteMessage.defaultInstance;
    }

    @Override
    public StopRouteMessage build() {
        // Throws if the built message reports itself uninitialized; buildPartial skips that check.
        StopRouteMessage result = buildPartial();
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public StopRouteMessage buildPartial() {
        // The message constructor takes this builder, then the three values are copied in; longs
        // are copied by value, so later setter calls leave the returned message unchanged.
        StopRouteMessage result = new StopRouteMessage(this);
        result.firstValue = firstValue;
        result.secondValue = secondValue;
        result.thirdValue = thirdValue;
        onBuilt();
        return result;
    }

    public void mergeFromMessage(StopRouteMessage other) {
        // Merging the shared default instance does nothing.
        if (other == StopRouteMessage.defaultInstance)
            return;
        // Only non-zero values overwrite. With firstValue 5, merging a message whose first value
        // is 0 keeps 5, while a value of 7 replaces it.
        if (other.firstValue != 0L) {
            firstValue = other.firstValue;
            onChanged();
        }
        if (other.secondValue != 0L) {
            secondValue = other.secondValue;
            onChanged();
        }
        if (other.thirdValue != 0L) {
            thirdValue = other.thirdValue;
            onChanged();
        }
        // Unknown fields are combined rather than replaced.
        LongTripleBuilder ignoredReturn = super.mergeUnknownFields(
                StopRouteMessage.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public LongTripleBuilder mergeFrom(Message other) {
        // A message of another type goes through the descriptor-based merge of the base class.
        if (other instanceof StopRouteMessage) {
            mergeFromMessage((StopRouteMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensions)
            throws IOException {
        StopRouteMessage parsedMessage = null;
        try {
            // Parses a full message before touching this builder, so its fields are merged in one
            // step.
            parsedMessage = (StopRouteMessage) StopRouteMessage.parser.parsePartialFrom(input, extensions);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error the part read so far is still merged in the finally block, and only
            // then is the underlying IOException, if any, thrown.
            parsedMessage = (StopRouteMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
    }

    @Override
    public LongTripleBuilder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensions)
            throws IOException {
        mergeFromStream(input, extensions);
        return this;
    }

    @Override
    public LongTripleBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        // This override and the ones below only narrow the base return type to this builder, so
        // calls chain without casts.
        return super.addRepeatedField(field, value);
    }

    @Override
    public LongTripleBuilder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public LongTripleBuilder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
    }

    @Override
    public LongTripleBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public LongTripleBuilder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public LongTripleBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public LongTripleBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public LongTripleBuilder clone() {
        return super.clone();
    }

    /**
     * The stop id is stored in firstValue; setting 0 has the same effect as clearStopId.
     */
    public LongTripleBuilder setStopId(long value) {
        firstValue = value;
        onChanged();
        return this;
    }

    public LongTripleBuilder setRouteId(long value) {
        secondValue = value;
        onChanged();
        return this;
    }

    public LongTripleBuilder setCount(long value) {
        thirdValue = value;
        onChanged();
        return this;
    }

    public long getStopId() {
        return firstValue;
    }

    public LongTripleBuilder clearStopId() {
        firstValue = 0L;
        onChanged();
        return this;
    }

    public long getRouteId() {
        return secondValue;
    }

    public LongTripleBuilder clearRouteId() {
        secondValue = 0L;
        onChanged();
        return this;
    }

    public long getCount() {
        return thirdValue;
    }

    public LongTripleBuilder clearCount() {
        thirdValue = 0L;
        onChanged();
        return this;
    }
}
