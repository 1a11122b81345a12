/*
 * Builds LongValue messages that carry a single long in the value field. The value is set by
 * setValue or setTripId, which write the same field, or by merging: mergeFrom with a LongValue and
 * mergeFromStream both end in mergeFromValue. build and buildPartial copy value into a new
 * LongValue, and clear resets it to 0.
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

public final class LongValueBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * The only payload. 0 is its default, and it is what clear and clearTripId restore.
     */
    public long value;

    public LongValueBuilder() {
        // Touches the default instance so LongValue is initialized.
        LongValue defaultInstance = LongValue.DEFAULT_INSTANCE;
    }

    public LongValueBuilder(Object builderParent) {
        super(BuilderSupport.of(builderParent));
        LongValue defaultInstance = LongValue.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (LongValueBuilder) super.addRepeatedField(fieldDescriptor, object);
    }

    @Override
    public final LongValue build() {
        LongValue longValue = new LongValue(this);
        longValue.value = this.value;
        this.onBuilt();
        if (!longValue.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(longValue);
        }
        return longValue;
    }

    @Override
    public final Message buildPartial() {
        LongValue longValue = new LongValue(this);
        longValue.value = this.value;
        this.onBuilt();
        return longValue;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        this.value = 0L;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (LongValueBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (LongValueBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (LongValueBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return LongValue.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.LONG_VALUE_DESCRIPTOR;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.LONG_VALUE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(LongValue.class, LongValueBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Parses a whole LongValue and merges it. On failure, the part read before the error is merged
     * first, and then the exception is rethrown with any wrapped IOException unwrapped.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        LongValue unfinished = null;
        LongValue parsed;
        try {
            try {
                parsed = (LongValue) LongValue.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException e) {
                unfinished = (LongValue) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        }
        catch (Throwable t) {
            if (unfinished != null) {
                this.mergeFromValue(unfinished);
            }
            throw t;
        }
        this.mergeFromValue(parsed);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LongValueBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (LongValueBuilder) super.setField(fieldDescriptor, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
        return (LongValueBuilder) super.setRepeatedField(fieldDescriptor, n, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (LongValueBuilder) super.setUnknownFields(unknownFieldSet);
    }

    /**
     * Only a LongValue takes the direct path through mergeFromValue; any other message goes to the
     * base class merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message object) {
        if (object instanceof LongValue) {
            this.mergeFromValue((LongValue) object);
            return this;
        }
        super.mergeFrom((Message) object);
        return this;
    }

    /**
     * A source value of 0 counts as unset and leaves this builder's value alone, so merging 7 and
     * then 0 leaves 7, while 7 and then 9 gives 9. The default instance is skipped entirely,
     * unknown fields included.
     */
    public final void mergeFromValue(LongValue longValue) {
        if (longValue == LongValue.DEFAULT_INSTANCE) {
            return;
        }
        if (longValue.value != 0L) {
            this.value = longValue.value;
            this.onChanged();
        }
        this.mergeUnknownFields(LongValue.getUnknownFieldsOf(longValue));
        this.onChanged();
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    /**
     * setValue and setTripId write the same field, and getTripId reads it back.
     */
    public LongValueBuilder setValue(long value) {
        this.value = value;
        onChanged();
        return this;
    }

    public long getTripId() {
        return value;
    }

    public LongValueBuilder setTripId(long value) {
        this.value = value;
        onChanged();
        return this;
    }

    /**
     * Restores 0. A message built from that value then changes nothing when passed to
     * mergeFromValue.
     */
    public LongValueBuilder clearTripId() {
        value = 0L;
        onChanged();
        return this;
    }
}
