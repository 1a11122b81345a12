/*
 * Accumulates values for a Counters message in mutable fields and turns them into a message with
 * build or buildPartial. Values arrive through the setters, through mergeFrom with another
 * message, where only nonzero fields overwrite, or through mergeFromStream, which parses with
 * Counters.PARSER and merges the result. Each change calls onChanged so that a parent builder,
 * when one was given to the constructor, is notified. clear resets the three fields together with
 * the inherited unknown-field state.
 */
package messages;

import com.google.protobuf.AbstractMessage;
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
 * Builder for {@link Counters}.
 */
public final class CountersBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * int32 count = 1;
     */
    public int count;

    public CountersBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        Counters defaultInstance = Counters.DEFAULT_INSTANCE;
    }

    /**
     * The untyped parent is converted by BuilderSupport.of before it reaches the superclass; the
     * default-instance read matches the no-argument constructor.
     */
    public CountersBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        Counters defaultInstance = Counters.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.COUNTERS_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(
                Counters.class, CountersBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (CountersBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Other Counters messages take the typed field-by-field path; any other message goes
        // through the descriptor-based superclass merge.
        if (other instanceof Counters) {
            mergeFrom((Counters) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(Counters other) {
        // Merging the all-zero default changes nothing, so it returns before any onChanged call.
        if (other == Counters.DEFAULT_INSTANCE) {
            return;
        }
        // Only nonzero values overwrite, so a merge cannot reset a field to zero: with count 3
        // here and other.count 0, count stays 3, while other.delta 7 replaces any delta.
        if (other.count != 0) {
            count = other.count;
            onChanged();
        }
        if (other.delta != 0L) {
            delta = other.delta;
            onChanged();
        }
        if (other.total != 0L) {
            total = other.total;
            onChanged();
        }
        // Unknown fields are merged rather than replaced, and onChanged runs even when no known
        // field differed.
        super.mergeUnknownFields(Counters.unknownFieldsOf(other));
        onChanged();
    }

    /**
     * int64 delta = 2;
     */
    public long delta;

    /**
     * uint64 total = 3;
     */
    public long total;

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        Counters parsedMessage = null;
        try {
            // parsePartialFrom skips the initialization check, which build performs later.
            parsedMessage = (Counters) Counters.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is kept so the finally block still merges the fields read
            // before the error; callers see the unwrapped IOException.
            parsedMessage = (Counters) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // Null when the parser failed without an unfinished message, in which case nothing is
            // merged.
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }


    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final Counters build() {
        Counters result = buildPartial();
        // Counters.isInitialized returns false only when its memo byte holds 0, which nothing here
        // stores, so this check passes for messages made by this builder.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Counters buildPartial() {
        // The builder is passed to the message constructor so the superclass can take its unknown
        // fields; the primitive copies below leave the result independent of later builder
        // changes.
        Counters result = new Counters(this);

        result.count = count;

        result.delta = delta;

        result.total = total;

        onBuilt();
        return result;
    }

    public final void resetFields() {

        // Clears inherited state such as unknown fields before zeroing the three values.
        super.clear();

        count = 0;

        delta = 0L;

        total = 0L;

    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.COUNTERS_DESCRIPTOR;

    }

    @Override
    public final Message getDefaultInstanceForType() {
        return Counters.DEFAULT_INSTANCE;
    }

    public int getCount() {
        return count;
    }

    public CountersBuilder setCount(int value) {
        this.count = value;
        // Notifies a parent builder, if any, that this builder changed.
        onChanged();
        return this;
    }

    public CountersBuilder clearCount() {
        count = 0;
        onChanged();
        return this;
    }

    public long getDelta() {
        return delta;
    }

    public CountersBuilder setDelta(long value) {
        this.delta = value;
        onChanged();
        return this;
    }

    public CountersBuilder clearDelta() {
        delta = 0L;
        onChanged();
        return this;
    }

    public long getTotal() {
        return total;
    }

    public CountersBuilder setTotal(long value) {
        this.total = value;
        onChanged();
        return this;
    }

    public CountersBuilder clearTotal() {
        total = 0L;
        onChanged();
        return this;
    }
}
