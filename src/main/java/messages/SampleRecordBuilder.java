/*
 * Accumulates the fields of a SampleRecord (a long, two int lists, two booleans and a string) and
 * turns them into a message with build or buildPartial. Bits 1 and 2 of bitField mark whether
 * intListOne and intListTwo are mutable copies owned by this builder. The single-element list
 * edits copy first when their bit is clear. buildPartial freezes owned lists and clears the bits,
 * so the built message and the builder can share them. Merging from a message or from a stream
 * ends in mergeFromMessage, which overwrites only the fields that are non-default in the source.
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

public final class SampleRecordBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit value 1 is set while intListOne is a mutable copy owned here, and bit value 2 does the
     * same for intListTwo. The masks -2 and -3 clear them.
     */
    public int bitField;
    public Internal.IntList intListOne;
    public Internal.IntList intListTwo;
    /**
     * Holds either a String or a ByteString, which is why the getDepart accessors check the type.
     */
    public Object stringValue;
    public long longValue;
    public boolean flagOne;
    public boolean flagTwo;

    public SampleRecordBuilder() {
        this.intListOne = BuilderSupport.emptyInts();
        this.intListTwo = BuilderSupport.emptyInts();
        this.stringValue = "";
        // touches the default instance so that SampleRecord is initialized
        SampleRecord defaultInstance = SampleRecord.DEFAULT_INSTANCE;
    }


    /**
     * This override and the others like it delegate to the library and narrow the result to this
     * builder type.
     */
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (SampleRecordBuilder) super.addRepeatedField(field, value);
    }

    /**
     * Throws the library's uninitialized-message exception if the record reports that it is not
     * initialized. Otherwise it returns the same record that buildPartial made.
     */
    public final SampleRecord build() {
        SampleRecord record = this.buildPartial();
        if (!record.isInitialized()) {
            throw newUninitializedMessageException(record);
        } else {
            return record;
        }
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (SampleRecordBuilder) super.clearField(field);
    }

    public final Message getDefaultInstanceForType() {
        return SampleRecord.DEFAULT_INSTANCE;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (SampleRecordBuilder) super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (SampleRecordBuilder) super.setRepeatedField(field, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (SampleRecordBuilder) super.setUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (SampleRecordBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (SampleRecordBuilder) super.mergeUnknownFields(unknownFields);
    }

    public final GeneratedMessageV3.Builder clone() {
        return (SampleRecordBuilder) super.clone();
    }

    public SampleRecordBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        this.intListOne = BuilderSupport.emptyInts();
        this.intListTwo = BuilderSupport.emptyInts();
        this.stringValue = "";
        // touches the default instance so that SampleRecord is initialized
        SampleRecord defaultInstance = SampleRecord.DEFAULT_INSTANCE;
    }

    /**
     * A SampleRecord merges field by field through mergeFromMessage. Any other message goes
     * through the library's descriptor-based merge.
     */
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof SampleRecord) {
            this.mergeFromMessage((SampleRecord) other);
        } else {
            super.mergeFrom(other);
        }

        return this;
    }

    /**
     * An owned list is frozen and its bit cleared, so the record and the builder now share one
     * immutable list. The next edit here then makes a new copy instead of changing the record. A
     * list whose bit is already clear is handed over as it is.
     */
    public final SampleRecord buildPartial() {
        SampleRecord r = new SampleRecord(this);
        int builderFlags = this.bitField;
        r.count = this.longValue;
        if ((this.bitField & 1) != 0) {
            this.intListOne.makeImmutable();
            this.bitField &= -2;
        }

        r.firstInts = this.intListOne;
        r.flag = this.flagOne;
        r.active = this.flagTwo;
        if ((this.bitField & 2) != 0) {
            this.intListTwo.makeImmutable();
            this.bitField &= -3;
        }

        r.secondInts = this.intListTwo;
        r.label = this.stringValue;
        this.onBuilt();
        return r;
    }

    /**
     * Resets every field to its default and clears both ownership bits. The next list edit
     * therefore copies rather than writing into the lists returned by emptyInts.
     */
    public final void clearFields() {
        super.clear();
        this.longValue = 0L;
        this.intListOne = BuilderSupport.emptyInts();
        this.bitField &= -2;
        this.flagOne = false;
        this.flagTwo = false;
        this.intListTwo = BuilderSupport.emptyInts();
        this.bitField &= -3;
        this.stringValue = "";
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.sampleRecordDescriptor;
    }

    /**
     * Merging the default instance does nothing. Scalars are copied only when non-default, so a
     * builder count of 5 merged with a source count of 0 stays 5. A list is adopted outright when
     * the builder's list is empty and appended to otherwise. For example, builder [1, 2] merged
     * with source [3] becomes [1, 2, 3].
     */
    public final void mergeFromMessage(SampleRecord source) {
        if (source == SampleRecord.DEFAULT_INSTANCE) {
            return;
        }

        if (source.count != 0L) {
            this.longValue = source.count;
            this.onChanged();
        }

        if (!source.firstInts.isEmpty()) {
            // Adopting the source's list shares it, so the bit is cleared to force a copy before
            // any later edit.
            if (this.intListOne.isEmpty()) {
                this.intListOne = source.firstInts;
                this.bitField &= -2;
            } else {
                // Copies before appending unless the builder already owns its list, so the
                // source's list and any built record stay untouched.
                if ((this.bitField & 1) == 0) {
                    this.intListOne = BuilderSupport.copyOf(this.intListOne);
                    this.bitField |= 1;
                }

                this.intListOne.addAll(source.firstInts);
            }

            this.onChanged();
        }

        if (source.flag) {
            this.flagOne = source.flag;
            this.onChanged();
        }

        if (source.active) {
            this.flagTwo = source.active;
            this.onChanged();
        }

        if (!source.secondInts.isEmpty()) {
            if (this.intListTwo.isEmpty()) {
                this.intListTwo = source.secondInts;
                this.bitField &= -3;
            } else {
                if ((this.bitField & 2) == 0) {
                    this.intListTwo = BuilderSupport.copyOf(this.intListTwo);
                    this.bitField |= 2;
                }

                this.intListTwo.addAll(source.secondInts);
            }

            this.onChanged();
        }

        if (!source.getLabel().isEmpty()) {
            // Copies the raw field, which may be a String or a ByteString, rather than the decoded
            // value from getLabel().
            this.stringValue = source.label;
            this.onChanged();
        }

        this.mergeUnknownFields(SampleRecord.unknownFieldsOf(source));
        this.onChanged();

    }

    /**
     * On a parse error the partly read message is still merged in the finally block before the
     * exception propagates. unwrapIOException rethrows the underlying IOException when there is
     * one. Fields read before the error therefore remain in the builder.
     */
    public final void mergeFromStream(CodedInputStream codedStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        SampleRecord mess = null;

        try {
            mess = (SampleRecord) SampleRecord.PARSER.parsePartialFrom(codedStream, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            mess = (SampleRecord) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (mess != null) {
                this.mergeFromMessage(mess);
            }

        }

    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.sampleRecordFieldAccessorTable.ensureFieldAccessorsInitialized(SampleRecord.class, SampleRecordBuilder.class);
    }

    /**
     * No required fields are checked, so the builder reports initialized in every state.
     */
    public final boolean isInitialized() {
        return true;
    }

    public SampleRecordBuilder setCount(long value) {
        longValue = value;
        onChanged();
        return this;
    }

    /**
     * Replaces intListOne with the result of BuilderSupport.copyOf and appends each value. A null
     * element fails when it is unboxed.
     */
    public SampleRecordBuilder addAllFirstInts(Iterable<? extends Integer> values) {
        intListOne = BuilderSupport.copyOf(intListOne);
        for (Integer value : values) {
            intListOne.addInt(value);
        }
        onChanged();
        return this;
    }

    public SampleRecordBuilder setFlag(boolean value) {
        flagOne = value;
        onChanged();
        return this;
    }

    public SampleRecordBuilder setActive(boolean value) {
        flagTwo = value;
        onChanged();
        return this;
    }

    public SampleRecordBuilder addAllSecondInts(Iterable<? extends Integer> values) {
        intListTwo = BuilderSupport.copyOf(intListTwo);
        for (Integer value : values) {
            intListTwo.addInt(value);
        }
        onChanged();
        return this;
    }

    public SampleRecordBuilder setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        stringValue = value;
        onChanged();
        return this;
    }

    public long getCount() {
        return longValue;
    }

    public SampleRecordBuilder clearCount() {
        longValue = 0L;
        onChanged();
        return this;
    }

    /**
     * Wraps the list read-only only while the builder owns it. Otherwise the stored list is
     * returned directly.
     */
    public java.util.List<Integer> getInfoListList() {
        return (bitField & 1) != 0 ? java.util.Collections.unmodifiableList(intListOne) : intListOne;
    }

    public int getInfoList(int index) {
        return intListOne.getInt(index);
    }

    public int getInfoListCount() {
        return intListOne.size();
    }

    /**
     * If the list is not owned yet, this first takes a copy with room for one more element, then
     * sets the value. An index outside the list makes setInt throw.
     */
    public SampleRecordBuilder setInfoList(int index, int value) {
        if ((bitField & 1) == 0) {
            intListOne = intListOne.mutableCopyWithCapacity(intListOne.size() + 1);
            bitField |= 1;
        }
        intListOne.setInt(index, value);
        onChanged();
        return this;
    }

    public SampleRecordBuilder addInfoList(int value) {
        if ((bitField & 1) == 0) {
            intListOne = intListOne.mutableCopyWithCapacity(intListOne.size() + 1);
            bitField |= 1;
        }
        intListOne.addInt(value);
        onChanged();
        return this;
    }

    /**
     * Takes an owned copy first, so clearing does not empty a list shared with a built record or a
     * merged source.
     */
    public SampleRecordBuilder clearInfoList() {
        if ((bitField & 1) == 0) {
            intListOne = intListOne.mutableCopyWithCapacity(intListOne.size() + 1);
            bitField |= 1;
        }
        intListOne.clear();
        onChanged();
        return this;
    }

    public boolean getFlag() {
        return flagOne;
    }

    public SampleRecordBuilder clearFlag() {
        flagOne = false;
        onChanged();
        return this;
    }

    public boolean getActive() {
        return flagTwo;
    }

    public SampleRecordBuilder clearActive() {
        flagTwo = false;
        onChanged();
        return this;
    }

    public java.util.List<Integer> getInfoMListList() {
        return (bitField & 2) != 0 ? java.util.Collections.unmodifiableList(intListTwo) : intListTwo;
    }

    public int getInfoMList(int index) {
        return intListTwo.getInt(index);
    }

    public int getInfoMListCount() {
        return intListTwo.size();
    }

    /**
     * Follows the same copy-then-edit rule as setInfoList, using bit value 2 for intListTwo.
     */
    public SampleRecordBuilder setInfoMList(int index, int value) {
        if ((bitField & 2) == 0) {
            intListTwo = intListTwo.mutableCopyWithCapacity(intListTwo.size() + 1);
            bitField |= 2;
        }
        intListTwo.setInt(index, value);
        onChanged();
        return this;
    }

    public SampleRecordBuilder addInfoMList(int value) {
        if ((bitField & 2) == 0) {
            intListTwo = intListTwo.mutableCopyWithCapacity(intListTwo.size() + 1);
            bitField |= 2;
        }
        intListTwo.addInt(value);
        onChanged();
        return this;
    }

    public SampleRecordBuilder clearInfoMList() {
        if ((bitField & 2) == 0) {
            intListTwo = intListTwo.mutableCopyWithCapacity(intListTwo.size() + 1);
            bitField |= 2;
        }
        intListTwo.clear();
        onChanged();
        return this;
    }

    /**
     * Decodes a ByteString on every call and does not store the resulting String back.
     */
    public String getDepart() {
        Object ref = stringValue;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getDepartBytes() {
        Object ref = stringValue;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public SampleRecordBuilder setDepart(String value) {
        this.stringValue = value;
        onChanged();
        return this;
    }

    /**
     * Stores the decoded String, so later reads need no conversion.
     */
    public SampleRecordBuilder setDepartBytes(ByteString value) {
        this.stringValue = value.toStringUtf8();
        onChanged();
        return this;
    }

    public SampleRecordBuilder clearDepart() {
        stringValue = "";
        onChanged();
        return this;
    }
}
