/*
 * Builds Record messages from five values: three text fields held as String or ByteString, a long
 * and an int. buildPartial copies them into a new Record, with elapsed going to the record's count
 * and tag to its note, and build adds an initialization check. mergeFrom with a Record, or with a
 * stream parsed into a Record, goes through mergeEntry, which copies only non-empty or non-zero
 * values, so a merge never resets a field to its default. Setters, clear methods and merges call
 * onChanged after each change.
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

public final class TimedEntryBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Holds a String or a ByteString; the constructors and clear methods set it to an empty
     * string, so the getters never see null.
     */
    public Object title;
    public Object minutes;
    /**
     * Copied into the record's count field.
     */
    public long elapsed;
    /**
     * Copied into the record's note field and accessed through the StopName methods.
     */
    public Object tag;
    public int level;

    /**
     * Every text field starts as an empty string, the same state that resetFields restores.
     */
    public TimedEntryBuilder() {
        title = "";
        minutes = "";
        tag = "";
        Record record = Record.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (TimedEntryBuilder) super.addRepeatedField(field, value);
    }

    /**
     * buildPartial does the copying; this only adds the check on the finished record.
     */
    public final Record build() {
        Record record = buildPartial();
        if (!record.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(record);
        } else {
            return record;
        }
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fielddescriptor) {
        return (TimedEntryBuilder) super.clearField(fielddescriptor);
    }

    public final Message getDefaultInstanceForType() {
        return Record.DEFAULT_INSTANCE;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        parseAndMerge(codedinputstream, extensionregistrylite);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object obj) {
        return (TimedEntryBuilder) super.setField(fielddescriptor, obj);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object obj) {
        return (TimedEntryBuilder) super.setRepeatedField(fielddescriptor, i, obj);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
        return (TimedEntryBuilder) super.setUnknownFields(unknownfieldset);
    }

    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor) {
        return (TimedEntryBuilder) super.clearOneof(oneofdescriptor);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
        return (TimedEntryBuilder) super.mergeUnknownFields(unknownfieldset);
    }

    public TimedEntryBuilder(Object builderparent) {
        super(BuilderSupport.of(builderparent));
        title = "";
        minutes = "";
        tag = "";
        Record record = Record.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder clone() {
        return (TimedEntryBuilder) super.clone();
    }

    /**
     * A Record goes through mergeEntry; other types go through the base class's descriptor-based
     * merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof Record) {
            mergeEntry((Record) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Text fields are copied as the stored objects, so a ByteString held here stays a ByteString
     * in the record.
     */
    public final Record buildPartial() {
        Record record = new Record(this);
        record.title = title;
        record.minutes = minutes;
        record.count = elapsed;
        record.note = tag;
        record.level = level;
        onBuilt();
        return record;
    }

    public final void resetFields() {
        // Base state, including unknown fields, is cleared first, then each value returns to its
        // constructor default.
        super.clear();
        title = "";
        minutes = "";
        elapsed = 0L;
        tag = "";
        level = 0;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.RECORD_DESCRIPTOR;
    }

    public final void mergeEntry(Record entry) {
        // Merging the default instance changes nothing, so it returns before any onChanged call.
        if(entry == Record.DEFAULT_INSTANCE) {
            return;
        }
        // Emptiness is tested on the decoded text, but the raw stored object is copied. For
        // example, if this builder has title "A" and the entry's title is empty, title stays "A";
        // an entry with level 3 sets level to 3, while level 0 leaves it as it was.
        if (!entry.getTitle().isEmpty()) {
            title = entry.title;
            onChanged();
        }
        if (!entry.getMinutes().isEmpty()) {
            minutes = entry.minutes;
            onChanged();
        }
        if (entry.count != 0L) {
            elapsed = entry.count;
            onChanged();
        }
        if (!entry.getNote().isEmpty()) {
            tag = entry.note;
            onChanged();
        }
        if (entry.level != 0) {
            level = entry.level;
            onChanged();
        }
        // Incoming unknown fields are combined with this builder's own.
        super.mergeUnknownFields(Record.unknownFieldsOf(entry));
        onChanged();
    }

    // Merges a partially parsed message before rethrowing a parse failure.
    public final void parseAndMerge(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        Record record;
        Record record1 = null;
        try {
            try {
                // Only a decode failure sets record1, so other errors are rethrown without merging
                // anything.
                record = (Record) Record.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                record1 = (Record) invalidprotocolbufferexception.getUnfinishedMessage();
                throw invalidprotocolbufferexception.unwrapIOException();
            }
        } catch (Throwable t) {
            if (record1 != null) {
                mergeEntry(record1);
            }
            throw t;
        }
        mergeEntry(record);
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.recordFieldAccessors.ensureFieldAccessorsInitialized(Record.class, TimedEntryBuilder.class);
    }

    public final boolean isInitialized() {
        // Always reports true; no value is checked.
        return true;
    }

    /**
     * Text setters reject null with NullPointerException; the numeric setters accept any value,
     * and 0 is the value mergeEntry treats as unset.
     */
    public TimedEntryBuilder setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        title = value;
        onChanged();
        return this;
    }

    public TimedEntryBuilder setMinutes(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        minutes = value;
        onChanged();
        return this;
    }

    /**
     * Writes elapsed, which buildPartial copies into the record's count.
     */
    public TimedEntryBuilder setCount(long value) {
        elapsed = value;
        onChanged();
        return this;
    }

    /**
     * Sets tag, the value that ends up in the record's note.
     */
    public TimedEntryBuilder setStopName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tag = value;
        onChanged();
        return this;
    }

    public TimedEntryBuilder setLevel(int value) {
        level = value;
        onChanged();
        return this;
    }

    /**
     * Decodes a ByteString on every call without storing the result back.
     */
    public String getTitle() {
        Object ref = title;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    /**
     * Encodes a String to UTF-8 on every call; a ByteString is returned unchanged.
     */
    public ByteString getTitleBytes() {
        Object ref = title;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    /**
     * Stores the decoded String rather than the ByteString, so later getTitle calls need no
     * decoding; a null argument fails with NullPointerException from toStringUtf8.
     */
    public TimedEntryBuilder setTitleBytes(ByteString value) {
        this.title = value.toStringUtf8();
        onChanged();
        return this;
    }

    public TimedEntryBuilder clearTitle() {
        title = "";
        onChanged();
        return this;
    }

    public String getMinutes() {
        Object ref = minutes;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getMinutesBytes() {
        Object ref = minutes;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    /**
     * Same decoding rule as setTitleBytes, applied to minutes.
     */
    public TimedEntryBuilder setMinutesBytes(ByteString value) {
        this.minutes = value.toStringUtf8();
        onChanged();
        return this;
    }

    public TimedEntryBuilder clearMinutes() {
        minutes = "";
        onChanged();
        return this;
    }

    public long getCount() {
        return elapsed;
    }

    /**
     * Resets elapsed to 0, which buildPartial writes as count 0.
     */
    public TimedEntryBuilder clearCount() {
        elapsed = 0L;
        onChanged();
        return this;
    }

    public String getStopName() {
        Object ref = tag;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getStopNameBytes() {
        Object ref = tag;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    /**
     * Same decoding rule as setTitleBytes, applied to tag.
     */
    public TimedEntryBuilder setStopNameBytes(ByteString value) {
        this.tag = value.toStringUtf8();
        onChanged();
        return this;
    }

    public TimedEntryBuilder clearStopName() {
        tag = "";
        onChanged();
        return this;
    }

    public int getLevel() {
        return level;
    }

    public TimedEntryBuilder clearLevel() {
        level = 0;
        onChanged();
        return this;
    }
}
