/*
 * Builds RecordMessage instances from mutable fields whose builder names differ from the
 * message's: priority feeds count, enabled feeds flag, label feeds name, notes feeds unit, level
 * feeds minValue and rank feeds maxValue. String fields are held as Object, either a String or a
 * ByteString, and each getter converts on demand. The repeated long field values is shared
 * copy-on-write with messages. Bit 0 of bits records whether the builder owns a private mutable
 * copy, mergeFrom may adopt another message's list, and buildPartial freezes the list and hands it
 * to the result. Setters call onChanged so a parent builder is notified.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Builder for {@link RecordMessage}.
 */
public final class InnerMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Bit 0 is set while {@link #values} is a private mutable copy.
     */
    public int bits;

    public long timestamp;

    /**
     * Holds a String or a ByteString; mergeFrom copies the message's stored object as it is, so
     * either type can appear here and in the other string fields.
     */
    public Object number = "";

    public int priority;

    public boolean enabled;

    public Object label = "";

    public Object notes = "";

    public int level;

    public int rank;

    /**
     * Starts as the shared list from BuilderSupport.emptyLongs; it is copied before writes while
     * bit 0 of bits is clear.
     */
    public Internal.LongList values = BuilderSupport.emptyLongs();

    public Object source = "";

    public Object target = "";

    public Object tag = "";

    public Object version = "";

    public InnerMessageBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
    }

    public InnerMessageBuilder(
            Object parent) {
        // The untyped parent is converted by BuilderSupport.of for the superclass.
        super(BuilderSupport.of(parent));
        RecordMessage defaultInstance = RecordMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.RECORD_FIELD_ACCESSORS.ensureFieldAccessorsInitialized(
                RecordMessage.class, InnerMessageBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (InnerMessageBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof RecordMessage) {
            mergeFrom((RecordMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(RecordMessage other) {
        // Merging the default instance does nothing and skips onChanged.
        if (other == RecordMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Scalars and strings follow proto3 merge rules: only nonzero, true or nonempty values
        // overwrite, so a merge cannot clear a field.
        if (other.timestamp != 0L) {
            timestamp = other.timestamp;
            onChanged();
        }
        if (other.count != 0) {
            // The message's count lands in priority, and buildPartial maps it back the same way.
            priority = other.count;
            onChanged();
        }
        // getNumber is used only for the empty test; the raw stored object is what gets copied,
        // keeping its String or ByteString form.
        if (!other.getNumber().isEmpty()) {
            number = other.number;
            onChanged();
        }
        // A false flag never overwrites, so an enabled value of true survives merging a message
        // whose flag is false.
        if (other.flag) {
            enabled = other.flag;
            onChanged();
        }
        if (!other.getName().isEmpty()) {
            label = other.name;
            onChanged();
        }
        if (!other.getUnit().isEmpty()) {
            notes = other.unit;
            onChanged();
        }
        if (other.minValue != 0) {
            level = other.minValue;
            onChanged();
        }
        if (other.maxValue != 0) {
            rank = other.maxValue;
            onChanged();
        }
        if (!other.values.isEmpty()) {
            // An empty builder list adopts the message's list without copying and clears the
            // ownership bit, so the next guarded write copies it first instead of changing the
            // other message's list.
            if (values.isEmpty()) {
                values = other.values;
                bits = (bits & ~0x00000001);
            } else {
                // With builder values [1, 2] not owned and other.values [3], the list is copied,
                // bit 0 is set, and the append yields [1, 2, 3]; a list that is already owned is
                // appended to directly.
                if ((bits & 0x00000001) == 0) {
                    values = BuilderSupport.copyOf(values);
                    bits |= 0x00000001;
                }
                values.addAll(other.values);
            }
            onChanged();
        }
        if (!other.getSource().isEmpty()) {
            source = other.source;
            onChanged();
        }
        if (!other.getTarget().isEmpty()) {
            target = other.target;
            onChanged();
        }
        if (!other.getTag().isEmpty()) {
            tag = other.tag;
            onChanged();
        }
        if (!other.getVersion().isEmpty()) {
            version = other.version;
            onChanged();
        }
        // Unknown fields are merged, and onChanged runs even if nothing else changed.
        super.mergeUnknownFields(RecordMessage.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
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

    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry
    ) throws IOException {
        RecordMessage parsedMessage = null;
        try {
            // parsePartialFrom leaves the initialization check to build.
            parsedMessage = (RecordMessage) RecordMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Keeping the unfinished message lets the finally block merge the fields read before
            // the failure.
            parsedMessage = (RecordMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public final RecordMessage build() {
        RecordMessage result = buildPartial();
        // Throws only when RecordMessage.isInitialized reports false for the built result.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final RecordMessage buildPartial() {
        // Passing the builder lets the superclass take its unknown fields; each field below is
        // copied under its message name.
        RecordMessage result = new RecordMessage(this);

        result.timestamp = timestamp;

        result.count = priority;

        result.number = number;

        result.flag = enabled;

        result.name = label;

        result.unit = notes;

        result.minValue = level;

        result.maxValue = rank;

        // An owned list is frozen and the bit cleared, so the builder and the result now share one
        // immutable list and the next guarded builder write must copy it; an unowned list is
        // passed on as it is.
        if (((bits & 0x00000001) != 0)) {
            values.makeImmutable();
            bits = (bits & ~0x00000001);
        }
        result.values = values;

        result.source = source;

        result.target = target;

        result.tag = tag;

        result.version = version;

        onBuilt();
        return result;
    }

    public final void resetFields() {

        // Clears inherited state such as unknown fields before resetting every field to its zero
        // value.
        super.clear();

        timestamp = 0L;

        priority = 0;

        number = "";

        enabled = false;

        label = "";

        notes = "";

        level = 0;

        rank = 0;

        values = BuilderSupport.emptyLongs();
        // The ownership bit is cleared along with the list reset, because the shared empty list
        // must not be written to.
        bits &= ~0x00000001;

        source = "";

        target = "";

        tag = "";

        version = "";

    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.recordDescriptor;

    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RecordMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public InnerMessageBuilder setTimestamp(long value) {
        timestamp = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setCount(int value) {
        priority = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setNumber(String value) {
        // The String setters reject null up front; the ByteString setters instead fail when they
        // dereference a null argument.
        if (value == null) {
            throw new NullPointerException();
        }
        number = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setFlag(boolean value) {
        enabled = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        label = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setUnit(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        notes = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setMinValue(int value) {
        level = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setMaxValue(int value) {
        rank = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setSource(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        source = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setTarget(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        target = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setTag(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tag = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder setVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        version = value;
        onChanged();
        return this;
    }

    public InnerMessageBuilder addValues(long value) {
        // Replaces values with BuilderSupport.copyOf of it on every call, without checking or
        // setting bit 0, before appending.
        values = BuilderSupport.copyOf(values);
        values.addLong(value);
        onChanged();
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public InnerMessageBuilder clearTimestamp() {
        timestamp = 0L;
        onChanged();
        return this;
    }

    public int getCount() {
        return priority;
    }

    public InnerMessageBuilder clearCount() {
        priority = 0;
        onChanged();
        return this;
    }

    public String getNumber() {
        Object ref = number;
        // Returns a stored String directly and decodes a ByteString as UTF-8 on each call without
        // caching the result back.
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getNumberBytes() {
        Object ref = number;
        // Encodes a stored String to UTF-8 on each call; a stored ByteString is returned as it is.
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public InnerMessageBuilder setNumberBytes(ByteString value) {
        // Stores the decoded String rather than the ByteString, so later getNumber calls need no
        // decoding.
        this.number = value.toStringUtf8();
        onChanged();
        return this;
    }

    public InnerMessageBuilder clearNumber() {
        number = "";
        onChanged();
        return this;
    }

    public boolean getFlag() {
        return enabled;
    }

    public InnerMessageBuilder clearFlag() {
        enabled = false;
        onChanged();
        return this;
    }

    public String getName() {
        Object ref = label;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getNameBytes() {
        Object ref = label;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public InnerMessageBuilder setNameBytes(ByteString value) {
        this.label = value.toStringUtf8();
        onChanged();
        return this;
    }

    public InnerMessageBuilder clearName() {
        label = "";
        onChanged();
        return this;
    }

    public String getUnit() {
        Object ref = notes;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getUnitBytes() {
        Object ref = notes;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public InnerMessageBuilder setUnitBytes(ByteString value) {
        this.notes = value.toStringUtf8();
        onChanged();
        return this;
    }

    public InnerMessageBuilder clearUnit() {
        notes = "";
        onChanged();
        return this;
    }

    public int getMinValue() {
        return level;
    }

    public InnerMessageBuilder clearMinValue() {
        level = 0;
        onChanged();
        return this;
    }

    public int getMaxValue() {
        return rank;
    }

    public InnerMessageBuilder clearMaxValue() {
        rank = 0;
        onChanged();
        return this;
    }

    public java.util.List<Long> getValuesList() {
        // While the builder owns its list, callers get a read-only view; otherwise they get the
        // list itself, which may be shared with a built or merged message.
        return (bits & 1) != 0 ? java.util.Collections.unmodifiableList(values) : values;
    }

    public long getValues(int index) {
        return values.getLong(index);
    }

    public int getValuesCount() {
        return values.size();
    }

    public InnerMessageBuilder setValues(int index, long value) {
        if ((bits & 1) == 0) {
            // Copying first leaves a list shared with a built or merged-in message unchanged; the
            // copy is given room for one more element.
            values = values.mutableCopyWithCapacity(values.size() + 1);
            bits |= 1;
        }
        values.setLong(index, value);
        onChanged();
        return this;
    }

    public InnerMessageBuilder clearValues() {
        // Uses the same copy-before-write step as setValues, so clearing never empties a list that
        // a built message still holds.
        if ((bits & 1) == 0) {
            values = values.mutableCopyWithCapacity(values.size() + 1);
            bits |= 1;
        }
        values.clear();
        onChanged();
        return this;
    }

    public String getSource() {
        Object ref = source;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getSourceBytes() {
        Object ref = source;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public InnerMessageBuilder setSourceBytes(ByteString value) {
        this.source = value.toStringUtf8();
        onChanged();
        return this;
    }

    public InnerMessageBuilder clearSource() {
        source = "";
        onChanged();
        return this;
    }

    public String getTarget() {
        Object ref = target;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getTargetBytes() {
        Object ref = target;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public InnerMessageBuilder setTargetBytes(ByteString value) {
        this.target = value.toStringUtf8();
        onChanged();
        return this;
    }

    public InnerMessageBuilder clearTarget() {
        target = "";
        onChanged();
        return this;
    }

    public String getTag() {
        Object ref = tag;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getTagBytes() {
        Object ref = tag;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public InnerMessageBuilder setTagBytes(ByteString value) {
        this.tag = value.toStringUtf8();
        onChanged();
        return this;
    }

    public InnerMessageBuilder clearTag() {
        tag = "";
        onChanged();
        return this;
    }

    public String getVersion() {
        Object ref = version;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getVersionBytes() {
        Object ref = version;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public InnerMessageBuilder setVersionBytes(ByteString value) {
        this.version = value.toStringUtf8();
        onChanged();
        return this;
    }

    public InnerMessageBuilder clearVersion() {
        version = "";
        onChanged();
        return this;
    }
}
