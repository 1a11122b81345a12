/*
 * Builds Snapshot messages with two ints, two optional Detail values and a list of ints held as an
 * Internal.IntList. Bit 1 of bitField0 marks values as a mutable list owned by this builder alone;
 * any edit first copies an unowned list, and buildPartial freezes the owned list and clears the
 * bit so the built message and the builder can share it. Merging from another Snapshot or a parsed
 * stream overwrites only with non-default values, with nested Detail values merged field by field.
 */
package messages;

import com.google.protobuf.AbstractMessage;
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

public final class ScoreBuilder extends
			    GeneratedMessageV3.Builder implements MessageOrBuilder {

	/**
	 * The list starts unowned, so the first edit makes a copy.
	 */
	public ScoreBuilder() {
		values = BuilderSupport.emptyInts();
		// Reads the default instance; the value is not used.
		Snapshot defaultInstance = Snapshot.defaultInstance;
	}
	public ScoreBuilder(Object parent) {
		super(BuilderSupport.of(parent));
		values = BuilderSupport.emptyInts();
		// Reads the default instance; the value is not used.
		Snapshot defaultInstance = Snapshot.defaultInstance;
	}
	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(
			Descriptors.FieldDescriptor field, Object value) {
		return (ScoreBuilder) super.addRepeatedField(field, value);
	}

	@Override
	public final Snapshot build() {
		Snapshot result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}

	@Override
	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
		return (ScoreBuilder) super.clearField(field);
	}
	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return (ScoreBuilder) super.clearOneof(oneof);
	}
	@Override
	public final GeneratedMessageV3.Builder clone() {
		return (ScoreBuilder) super.clone();
	}
	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, java.lang.Object value) {
		return (ScoreBuilder) super.setField(field, value);
	}
	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(
			Descriptors.FieldDescriptor field, int index, java.lang.Object value) {
		return (ScoreBuilder) super.setRepeatedField(field, index, value);
	}
	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(
			final UnknownFieldSet unknownFields) {
		return (ScoreBuilder) super.setUnknownFields(unknownFields);
	}
	@Override
	public final GeneratedMessageV3.Builder clear() {
		this.resetFields();
		return this;
	}
	@Override
	public final AbstractMessage.Builder mergeFrom(final Message other) {
		if (other instanceof Snapshot)
			mergeFromScore((Snapshot)other);
		else
			super.mergeFrom(other);
		return this;
	}
	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		parseFromStream(input, extensionRegistry);
		return this;
	}
	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
		return (ScoreBuilder) super.mergeUnknownFields(unknownFields);
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return ProfileProto.scoreDescriptor;
	}
	@Override
	public final Message getDefaultInstanceForType() {
		return Snapshot.defaultInstance;
	}

	@Override
	public final Snapshot buildPartial() {
		Snapshot result = new Snapshot(this);
		int from_bitField0_ = this.bitField0;
		// Builder fields reach differently named message fields: startIndex to level, length to
		// value, startValue to meta, endValue to secondaryMeta.
		result.level = startIndex;
		result.value = length;
		result.meta = startValue;
		result.secondaryMeta = endValue;
		// Example: addValues(3) copies the empty list and sets the bit; buildPartial makes that
		// list immutable and shares it; a following addValues(4) sees the bit clear and copies to
		// [3, 4], leaving the message at [3].
		if ((from_bitField0_ & 0x00000001) != 0) {
			this.values.makeImmutable();
			this.bitField0 = (bitField0 & ~0x00000001);
		}
		result.values = values;
		this.onBuilt();
		return result;
	}
	/**
	 * The nested values go back to null, meaning unset, and the list to the unowned empty one.
	 */
	public final void resetFields() {
		super.clear();
		startIndex = 0;
		length = 0;
		startValue = null;
		endValue = null;
		values = BuilderSupport.emptyInts();
		bitField0 = (bitField0 & ~0x00000001);
	}

	public final void mergeFromScore(Snapshot other) {
		if (other == Snapshot.defaultInstance)
			return;
		// Zero counts as unset, so a zero in other never overwrites a value set here.
		if (other.level != 0) {
			startIndex = other.level;
			onChanged();
		}
		if (other.value != 0) {
			length = other.value;
			onChanged();
		}
		// Nested Detail merge field by field into any existing value; with none set, the other
		// value is used as is.
		if (other.meta != null) {
			Detail m2 = other.getMeta();
			Detail m1 = startValue;
			if (m1 != null) {
				DetailBuilder b = Detail.newBuilder(m1);
				b.mergeFrom(m2);
				startValue = b.buildPartial();
			}
			else
				startValue = m2;
			onChanged();
		}
		if (other.secondaryMeta != null) {
			Detail m2 = other.getSecondaryMeta();
			Detail m1 = endValue;
			if (m1 != null) {
				DetailBuilder b = Detail.newBuilder(m1);
				b.mergeFrom(m2);
				endValue = b.buildPartial();
			}
			else
				endValue = m2;
			onChanged();
		}
		// Example: own [1] with the bit clear and other [2, 3] give an owned list [1, 2, 3]; with
		// the own list empty, the other's list is adopted and marked unowned, so a later edit
		// copies it.
		if (!other.values.isEmpty()) {
			if (values.isEmpty()) {
				values = other.values;
				bitField0 = (bitField0 & ~0x00000001);
			}
			else {
				if ((bitField0 & 0x00000001) == 0) {
					values = BuilderSupport.copyOf(values);
					bitField0 |= 0x00000001;
				}
				values.addAll(other.values);
			}
			onChanged();
		}
		// Unknown fields are merged too, and onChanged fires even when nothing else changed.
		super.mergeUnknownFields(Snapshot.unknownFieldSetOf(other));
		onChanged();
	}
	/**
	 * A parse error still merges the part read before it, then rethrows the underlying IOException
	 * or the parse error.
	 */
	public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		Snapshot parsedMessage = null;
		try {
			parsedMessage = ((Snapshot)Snapshot.parser.parsePartialFrom(input, extensionRegistry));
		}
		catch (final InvalidProtocolBufferException e) {
			parsedMessage = (Snapshot) e.getUnfinishedMessage();
			throw e.unwrapIOException();
		} finally {
			if (parsedMessage != null)
				mergeFromScore(parsedMessage);
		}
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProfileProto.scoreFieldAccessorTable.ensureFieldAccessorsInitialized(Snapshot.class, ScoreBuilder.class);
	}

	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Only bit 1 is used, marking values as owned by this builder.
	 */
	public int bitField0;

	public int startIndex;

	public int length; 

	public Detail startValue;

	public Detail endValue;

	public Internal.IntList values;

    /**
     * No null check: null leaves the value unset, the same as clearStartValue.
     */
    public ScoreBuilder setStartValue(Detail value) {
        startValue = value;
        onChanged();
        return this;
    }

    public ScoreBuilder setEndValue(Detail value) {
        endValue = value;
        onChanged();
        return this;
    }

    /** The stop ids to route from, kept as the message's int32 list. */
    public ScoreBuilder addAllValues(Iterable<? extends Number> ids) {
        // Replaces values with BuilderSupport.copyOf(values) and sets the bit on every call,
        // whatever its state; each number is cut by intValue, so 2.9 adds 2 and a Long of
        // 4294967297 adds 1.
        values = BuilderSupport.copyOf(values);
        bitField0 |= 1;
        for (Number id : ids) {
            values.addInt(id.intValue());
        }
        // A null element throws part way, after the earlier ids were appended.
        onChanged();
        return this;
    }

	public int getStartIndex() {
		return startIndex;
	}

	public ScoreBuilder setStartIndex(int value) {
		this.startIndex = value;
		onChanged();
		return this;
	}

	public ScoreBuilder clearStartIndex() {
		startIndex = 0;
		onChanged();
		return this;
	}

	public int getLength() {
		return length;
	}

	public ScoreBuilder setLength(int value) {
		this.length = value;
		onChanged();
		return this;
	}

	public ScoreBuilder clearLength() {
		length = 0;
		onChanged();
		return this;
	}

	/**
	 * Unset reads as Detail's default instance; hasStartValue tells the two apart.
	 */
	public Detail getStartValue() {
		return startValue == null ? Detail.getDefaultInstance() : startValue;
	}

	public boolean hasStartValue() {
		return startValue != null;
	}

	public ScoreBuilder clearStartValue() {
		startValue = null;
		onChanged();
		return this;
	}

	public com.google.protobuf.Message.Builder getStartValueBuilder() {
		// A builder of a copy: what it builds reaches this builder through setStartValue.
		return getStartValue().newBuilderForType().mergeFrom(getStartValue());
	}

	public Detail getEndValue() {
		return endValue == null ? Detail.getDefaultInstance() : endValue;
	}

	public boolean hasEndValue() {
		return endValue != null;
	}

	public ScoreBuilder clearEndValue() {
		endValue = null;
		onChanged();
		return this;
	}

	public com.google.protobuf.Message.Builder getEndValueBuilder() {
		// A builder of a copy: what it builds reaches this builder through setEndValue.
		return getEndValue().newBuilderForType().mergeFrom(getEndValue());
	}

	/**
	 * With the bit set, callers get an unmodifiable view; with it clear, the unowned list itself
	 * is returned.
	 */
	public java.util.List<Integer> getValuesList() {
		return (bitField0 & 1) != 0 ? java.util.Collections.unmodifiableList(values) : values;
	}

	/**
	 * Reads straight from the IntList; an index outside it throws.
	 */
	public int getValues(int index) {
		return values.getInt(index);
	}

	public int getValuesCount() {
		return values.size();
	}

	/**
	 * An unowned list is copied, with room for one more, before writing; the index must already
	 * exist.
	 */
	public ScoreBuilder setValues(int index, int value) {
		if ((bitField0 & 1) == 0) {
			values = values.mutableCopyWithCapacity(values.size() + 1);
			bitField0 |= 1;
		}
		values.setInt(index, value);
		onChanged();
		return this;
	}

	public ScoreBuilder addValues(int value) {
		if ((bitField0 & 1) == 0) {
			values = values.mutableCopyWithCapacity(values.size() + 1);
			bitField0 |= 1;
		}
		values.addInt(value);
		onChanged();
		return this;
	}

	/**
	 * The copy comes first so clearing never empties a list shared with a built or merged-from
	 * message.
	 */
	public ScoreBuilder clearValues() {
		if ((bitField0 & 1) == 0) {
			values = values.mutableCopyWithCapacity(values.size() + 1);
			bitField0 |= 1;
		}
		values.clear();
		onChanged();
		return this;
	}
}
