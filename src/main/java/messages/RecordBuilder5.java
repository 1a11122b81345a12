/*
 * Builds Measurement messages from three fields: a nested SegmentMessage kept in subMessage, a
 * double value and an int count. buildPartial copies these into header, weight and count.
 * mergeMessage folds another Measurement in. A present header is combined with any existing one
 * through a SpanRecordBuilder, while weight and count overwrite the current values only when
 * non-zero. parseAndMerge reads a Measurement from a stream and merges it, including the partial
 * result when parsing fails. Setters and clear methods call onChanged and return this for
 * chaining.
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

public final class RecordBuilder5 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public double value;

    public int count;

    /**
     * Null means absent. getSubMessage then returns the default instance and hasSubMessage returns
     * false.
     */
    public SegmentMessage subMessage;

    public RecordBuilder5() {
        Measurement measurement = Measurement.defaultInstance;
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.measurementDescriptor;
    }

    public Message getDefaultInstanceForType() {
        return Measurement.defaultInstance;
    }

    public Measurement buildPartial() {
        Measurement result = new Measurement(this);
        // header refers to the same SegmentMessage instance this builder holds. The two numbers
        // are copied by value.
        result.header = subMessage;
        result.weight = value;
        result.count = count;
        onBuilt();
        return result;
    }

    public Measurement build() {
        Measurement result = buildPartial();
        // Throws UninitializedMessageException when the result reports that it is not initialized.
        if (!result.isInitialized())
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        return result;
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.measurementFieldAccessorTable.ensureFieldAccessorsInitialized(Measurement.class, RecordBuilder5.class);
    }

    public boolean isInitialized() {
        return true;
    }

    public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Measurement) {
            mergeMessage((Measurement) other);
            return this;
        }
        super.mergeFrom(other);
        return this;
    }

    public void mergeMessage(Measurement other) {
        // Identity check: merging the shared default changes nothing.
        if (other == Measurement.defaultInstance)
            return;
        if (other.header != null) {
            SegmentMessage otherHeader = other.getHeader();
            if (subMessage != null) {
                // When both sides have a header, a fresh builder merges the current header and
                // then other's, so other's header is applied on top. The result is built without
                // an initialization check.
                SpanRecordBuilder segmentBuilder = SegmentMessage.defaultInstance.toBuilder();
                segmentBuilder.mergeRecord(subMessage);
                segmentBuilder.mergeRecord(otherHeader);
                subMessage = segmentBuilder.buildPartial();
            } else {
                // With no current header, other's instance is adopted directly.
                subMessage = otherHeader;
            }
            onChanged();
        }
        double otherWeight = other.weight;
        // 0.0 counts as unset, so a zero weight never overwrites. Example: value 2.5 with other
        // weight 0.0 stays 2.5, while other weight 1.5 sets 1.5. Since -0.0 == 0.0 in Java, -0.0
        // does not overwrite either.
        if (otherWeight != 0.0D) {
            this.value = otherWeight;
            onChanged();
        }
        int otherCount = other.count;
        // Same rule for count: a count of 0 leaves the current value in place.
        if (otherCount != 0) {
            this.count = otherCount;
            onChanged();
        }
        mergeUnknownFields(Measurement.unknownFieldsOf(other));
        onChanged();
    }

    public GeneratedMessageV3.Builder clear() {
        clearFields();
        return this;
    }

    public void clearFields() {
        // The base clear runs first, then all three fields go back to their defaults.
        super.clear();
        this.subMessage = null;
        this.value = 0.0D;
        this.count = 0;
    }

    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (RecordBuilder5) super.clearOneof(oneof);
    }

    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (RecordBuilder5) super.clearField(field);
    }

    public GeneratedMessageV3.Builder clone() {
        return (RecordBuilder5) super.clone();
    }

    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (RecordBuilder5) super.setField(field, value);
    }

    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (RecordBuilder5) super.addRepeatedField(field, value);
    }

    public GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (RecordBuilder5) super.mergeUnknownFields(unknownFields);
    }

    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (RecordBuilder5) super.setRepeatedField(field, index, value);
    }

    public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (RecordBuilder5) super.setUnknownFields(unknownFields);
    }

    public AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    // Parses a message from the stream and merges it; a partially parsed message is merged before rethrowing.
    public void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Measurement parsedMessage = null;
        try {
            // parsePartialFrom returns the message without an initialization check.
            parsedMessage = (Measurement) Measurement.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial Measurement is kept so the finally block merges it before the exception
            // leaves this method.
            parsedMessage = (Measurement) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null)
                mergeMessage(parsedMessage);
        }
    }

    public RecordBuilder5(Object parent) {
        super(BuilderSupport.of(parent));
        Measurement measurement = Measurement.defaultInstance;
    }

    public SegmentMessage getSubMessage() {
        // Never returns null. An absent sub-message reads as the default instance.
        return subMessage == null ? SegmentMessage.getDefaultInstance() : subMessage;
    }

    public boolean hasSubMessage() {
        return subMessage != null;
    }

    public RecordBuilder5 setSubMessage(SegmentMessage value) {
        this.subMessage = value;
        onChanged();
        return this;
    }

    public RecordBuilder5 clearSubMessage() {
        subMessage = null;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getSubMessageBuilder() {
        // A builder of a copy: what it builds reaches this builder through setSubMessage.
        return getSubMessage().newBuilderForType().mergeFrom(getSubMessage());
    }

    public double getValue() {
        return value;
    }

    public RecordBuilder5 setValue(double value) {
        this.value = value;
        onChanged();
        return this;
    }

    public RecordBuilder5 clearValue() {
        value = 0.0;
        onChanged();
        return this;
    }

    public int getCount() {
        return count;
    }

    public RecordBuilder5 setCount(int value) {
        this.count = value;
        onChanged();
        return this;
    }

    public RecordBuilder5 clearCount() {
        count = 0;
        onChanged();
        return this;
    }
}
