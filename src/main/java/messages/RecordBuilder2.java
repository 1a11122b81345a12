/*
 * Builds Record2 messages: an optional Metadata header, a list of Record3 items, two ints, two
 * longs and two strings. The item list lives in one of two forms, a plain List in items or a
 * RepeatedFieldBuilderV3 in itemsBuilder, and exactly one of the two is non-null; the list methods
 * check itemsBuilder first. In the plain form, bit 1 of bitField0 records whether items is a
 * private mutable copy, so edits copy first when the list may be shared with a built message or a
 * merged-from message. buildPartial freezes that list and hands it over; merging overwrites only
 * with non-default scalars.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBuilder2 extends
		GeneratedMessageV3.Builder implements MessageOrBuilder {

	/**
	 * With BuilderSupport.alwaysUseFieldBuilders() true, the item list starts in builder form at
	 * once.
	 */
	public RecordBuilder2() {
		items = Collections.emptyList();
		label = "";
		title = "";
		boolean useFieldBuilders = BuilderSupport.alwaysUseFieldBuilders();
		if (useFieldBuilders) {
			ensureItemsBuilder();
		}
	}

	public RecordBuilder2(Object parent) {
		super(BuilderSupport.of(parent));
		items = Collections.emptyList();
		label = "";
		title = "";
		if (BuilderSupport.alwaysUseFieldBuilders()) {
			ensureItemsBuilder();
		}
	}
	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(
			Descriptors.FieldDescriptor field, Object value) {
		return (RecordBuilder2) super.addRepeatedField(field, value);
	}
	@Override
	public final Record2 build() {
		Record2 result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}
	@Override
	public final GeneratedMessageV3.Builder clearField(
			Descriptors.FieldDescriptor field) {
		return (RecordBuilder2) super.clearField(field);
	}
	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return (RecordBuilder2) super.clearOneof(oneof);
	}
	@Override
	public final GeneratedMessageV3.Builder clone() {
		return (RecordBuilder2) super.clone();
	}
	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
		return (RecordBuilder2) super.setField(field, value);
	}
	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(
			Descriptors.FieldDescriptor field, int index, Object value) {
		return (RecordBuilder2) super.setRepeatedField(field, index, value);
	}
	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(
			final UnknownFieldSet unknownFields) {
		return (RecordBuilder2) super.setUnknownFields(unknownFields);
	}
	@Override
	public final GeneratedMessageV3.Builder clear() {
		resetFields();
		return this;
	}
	@Override
	public final AbstractMessage.Builder mergeFrom(Message other) {
		if (other instanceof Record2)
			mergeFromRecord((Record2)other);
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
		return (RecordBuilder2) super.mergeUnknownFields(unknownFields);
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return ProfileProto.recordDescriptor;
	}
	@Override
	public final Message getDefaultInstanceForType() {
		return Record2.defaultInstance;
	}
	/**
	 * Example in plain form: after addItems(x) the bit is set and items is a private ArrayList;
	 * buildPartial wraps it unmodifiable, stores that same list in both builder and message and
	 * clears the bit, so the next addItems copies instead of changing the built message.
	 */
	@Override
	public final Record2 buildPartial() {
		Record2 result = new Record2(this);
		int ibit0 = bitField0;
		// The header goes over by reference and may be null, meaning unset.
		result.header_ = header;
		RepeatedFieldBuilderV3 f = itemsBuilder;
		if (f == null) {
			 if ((ibit0 & 1) != 0) {
				 items = Collections.unmodifiableList(items);
				 bitField0 &= -2;
			 }
			 result.entries_ = items;
		} else {
			result.entries_ = f.build();
		}
		// Builder fields reach differently named message fields: number to count_, sizeHint to
		// limit_, timestamp to startTime_, label to title_, offset to endTime_, title to
		// description_.
		result.count_ = number;
		result.limit_ = sizeHint;
		result.startTime_ = timestamp;
		result.title_ = label;
		result.endTime_ = offset;
		result.description_ = title;
		onBuilt();
		return result;
	}
	/**
	 * A field builder, if present, is emptied rather than dropped, so the list keeps the form it
	 * had.
	 */
	public final void resetFields() {
		super.clear();
		header = null;
		RepeatedFieldBuilderV3 f = itemsBuilder;
		if (f == null) {
			items = Collections.emptyList();
			bitField0 &= -2;
		} else
			f.clear();
		number = 0;
		sizeHint = 0;
		timestamp = 0L;
		label = "";
		offset = 0L;
		title = "";
	}
	// Moves the plain item list into a field builder the first time it is needed.
	public final RepeatedFieldBuilderV3 ensureItemsBuilder() {
		RepeatedFieldBuilderV3 builder = itemsBuilder;
		if (builder == null) {
			// The bit tells the new builder whether it may modify the list directly; items is then
			// nulled so only one form holds the entries.
			builder = new RepeatedFieldBuilderV3(
					items,
					(bitField0 & 1) != 0,
					getParentForChildren(), isClean());
			itemsBuilder = builder;
			items = null;
		}
		return builder;
	}
	public final void mergeFromRecord(Record2 other) {
		if (other == Record2.defaultInstance)
			return;
		if (other.header_ != null) {
			Metadata h2 = other.getHeader();
			Metadata h1 = header;
			if (h1 != null) {
				// With both headers set, a MetadataBuilder takes the default instance, then the
				// current header, then the other one, so fields set in the other win; otherwise
				// the other header is taken as is.
				MetadataBuilder b = (Metadata.defaultInstance.toBuilder());
				b.mergeFrom(h1);
				b.mergeFrom(h2);
				header = b.buildPartial();
			} else
				header = h2;
			onChanged();
		}
		// Example in plain form: own items [a] with the bit clear and other entries [b, c] give a
		// new ArrayList [a], bit set, then [a, b, c]; with own items empty, the other list is
		// adopted unchanged and marked as not owned.
		if (itemsBuilder == null) {
			if (!other.entries_.isEmpty()) {
				if (items.isEmpty()) {
					items = other.entries_;
					bitField0 &= -2;
				} else {
					if ((bitField0 & 1) == 0) {
						items = new ArrayList<>(items);
						bitField0 |= 1;
					}
					items.addAll(other.entries_);
				}
				onChanged();
			}
		} else if (!other.entries_.isEmpty()) {
			// An empty field builder is disposed and replaced by the other list; a builder is made
			// again only when Record2.access$11800() returns true, else the plain form remains.
			if (itemsBuilder.isEmpty()) {
				itemsBuilder.dispose();
				itemsBuilder = null;
				items = other.entries_;
				bitField0 &= -2;
				itemsBuilder = 
				 Record2.access$11800()
				 ? ensureItemsBuilder()
				 : null;
			} else {
				itemsBuilder.addAllMessages(other.entries_);
			}
		}
		// Each scalar overwrites only when non-zero, so a zero in other never clears a value set
		// here.
		int otherNumber = other.count_;
		if (otherNumber != 0) {
			number = otherNumber;
			onChanged();
		}
		int otherSizeHint = other.limit_;
		if (otherSizeHint != 0) {
			sizeHint = otherSizeHint;
			onChanged();
		}
		long otherTimestamp = other.startTime_;
		if (otherTimestamp != 0L) {
			timestamp = otherTimestamp;
			onChanged();
		}
		// getTitle is used only for the emptiness test; the raw title_ object is copied, so a
		// ByteString stays undecoded.
		if (!other.getTitle().isEmpty()) {
			label = other.title_;
			onChanged();
		}
		long otherOffset = other.endTime_;
		if (otherOffset != 0L) {
			offset = otherOffset;
			onChanged();
		}
		if (!other.getDescription().isEmpty()) {
			title = other.description_;
			onChanged();
		}
		// Unknown fields of other are merged in, and onChanged fires even when nothing else
		// changed.
		super.mergeUnknownFields(Record2.unknownFieldsOf(other));
		onChanged();
	}
	/**
	 * A parse error still merges whatever part of the message was read before it, then rethrows
	 * the underlying IOException or the parse error.
	 */
	public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		Record2 parsedMessage = null;
		try {
			parsedMessage = ((Record2)Record2.parser.parsePartialFrom(input, extensionRegistry));
		}
		catch (final InvalidProtocolBufferException e) {
			parsedMessage = (Record2) e.getUnfinishedMessage();
			throw e.unwrapIOException();
		} finally {
			if (parsedMessage != null)
				mergeFromRecord(parsedMessage);
		}
	}
	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProfileProto.recordFieldAccessorTable.ensureFieldAccessorsInitialized(Record2.class, RecordBuilder2.class);
	}
	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Only bit 1 is used: set when items is a mutable list owned by this builder alone.
	 */
	public int bitField0;

	public Metadata header;

	/**
	 * Plain form of the entries; null while itemsBuilder is set.
	 */
	public List items;

	public int sizeHint;

	public long timestamp;

	/**
	 * Backs the message's title_ field; holds a String, or a ByteString taken over by a merge.
	 */
	public Object label;

	public long offset;

	/**
	 * Backs the message's description_ field, with the same String-or-ByteString rule as label.
	 */
	public Object title;

	public RepeatedFieldBuilderV3 itemsBuilder;
	public int number;

    public RecordBuilder2 setHeader(Metadata value) {
        if (value == null) {
            throw new NullPointerException();
        }
        header = value;
        onChanged();
        return this;
    }

    /**
     * In plain form a fresh ArrayList with the value appended replaces items, so the previous list
     * object is never modified, even when shared.
     */
    public RecordBuilder2 addEntries(Record3 value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (itemsBuilder != null) {
            itemsBuilder.addMessage(value);
        } else {
            java.util.List<Record3> copy = new java.util.ArrayList<>(items);
            copy.add(value);
            items = copy;
            onChanged();
        }
        return this;
    }

    public RecordBuilder2 setCount(int value) {
        number = value;
        onChanged();
        return this;
    }

    public RecordBuilder2 setLimit(int value) {
        sizeHint = value;
        onChanged();
        return this;
    }

    public RecordBuilder2 setTitle(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        label = value;
        onChanged();
        return this;
    }

    public RecordBuilder2 setDescription(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        title = value;
        onChanged();
        return this;
    }

	public Metadata getId() {
		// An unset header reads as Metadata's default instance; hasId tells the two apart.
		return header == null ? Metadata.getDefaultInstance() : header;
	}

	public boolean hasId() {
		return header != null;
	}

	/**
	 * Unlike setHeader, null is accepted here and leaves the header unset, as clearId does.
	 */
	public RecordBuilder2 setId(Metadata value) {
		this.header = value;
		onChanged();
		return this;
	}

	public RecordBuilder2 clearId() {
		header = null;
		onChanged();
		return this;
	}

	public com.google.protobuf.Message.Builder getIdBuilder() {
		// A builder of a copy: what it builds reaches this builder through setId.
		return getId().newBuilderForType().mergeFrom(getId());
	}

	public java.util.List getItemsList() {
		// The plain list is wrapped unmodifiable, so callers cannot edit it around the
		// copy-on-write bit.
		return itemsBuilder == null ? java.util.Collections.unmodifiableList(items) : itemsBuilder.getMessageList();
	}

	public Record3 getItems(int index) {
		return (Record3) (itemsBuilder == null ? items.get(index) : itemsBuilder.getMessage(index));
	}

	public int getItemsCount() {
		return itemsBuilder == null ? items.size() : itemsBuilder.getCount();
	}

	public RecordBuilder2 setItems(int index, Record3 value) {
		if (itemsBuilder != null) {
			itemsBuilder.setMessage(index, value);
			return this;
		}
		// Copy before writing when the bit is clear, since items may be a frozen list shared with
		// a built message; an index outside the list throws from List.set.
		if ((bitField0 & 1) == 0) {
			items = new java.util.ArrayList(items);
			bitField0 |= 1;
		}
		items.set(index, value);
		onChanged();
		return this;
	}

	public RecordBuilder2 addItems(Record3 value) {
		if (itemsBuilder != null) {
			itemsBuilder.addMessage(value);
			return this;
		}
		// Same copy-on-write step as setItems, then append.
		if ((bitField0 & 1) == 0) {
			items = new java.util.ArrayList(items);
			bitField0 |= 1;
		}
		items.add(value);
		onChanged();
		return this;
	}

	public RecordBuilder2 clearItems() {
		if (itemsBuilder != null) {
			itemsBuilder.clear();
			return this;
		}
		// Dropping back to the shared empty list clears the owned bit, so the next add copies.
		items = java.util.Collections.emptyList();
		bitField0 &= ~1;
		onChanged();
		return this;
	}

	/**
	 * Switches the list to builder form, as ensureItemsBuilder does, and returns the nested
	 * builder for one entry, whose edits stay inside this builder's list.
	 */
	public com.google.protobuf.Message.Builder getItemsBuilder(int index) {
		if (itemsBuilder == null) {
			itemsBuilder = new RepeatedFieldBuilderV3(items, (bitField0 & 1) != 0, getParentForChildren(), isClean());
			items = null;
		}
		return itemsBuilder.getBuilder(index);
	}

	public int getCount() {
		return number;
	}

	public RecordBuilder2 clearCount() {
		number = 0;
		onChanged();
		return this;
	}

	public int getLimit() {
		return sizeHint;
	}

	public RecordBuilder2 clearLimit() {
		sizeHint = 0;
		onChanged();
		return this;
	}

	public long getStartTime() {
		return timestamp;
	}

	public RecordBuilder2 setStartTime(long value) {
		this.timestamp = value;
		onChanged();
		return this;
	}

	public RecordBuilder2 clearStartTime() {
		timestamp = 0L;
		onChanged();
		return this;
	}

	/**
	 * Reads label, which backs the message's title.
	 */
	public String getTitle() {
		Object ref = label;
		return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
	}

	public ByteString getTitleBytes() {
		Object ref = label;
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	public RecordBuilder2 setTitleBytes(ByteString value) {
		this.label = value.toStringUtf8();
		onChanged();
		return this;
	}

	public RecordBuilder2 clearTitle() {
		label = "";
		onChanged();
		return this;
	}

	public long getEndTime() {
		return offset;
	}

	public RecordBuilder2 setEndTime(long value) {
		this.offset = value;
		onChanged();
		return this;
	}

	public RecordBuilder2 clearEndTime() {
		offset = 0L;
		onChanged();
		return this;
	}

	/**
	 * Reads title, which backs the message's description.
	 */
	public String getDescription() {
		Object ref = title;
		return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
	}

	public ByteString getDescriptionBytes() {
		Object ref = title;
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	public RecordBuilder2 setDescriptionBytes(ByteString value) {
		this.title = value.toStringUtf8();
		onChanged();
		return this;
	}

	public RecordBuilder2 clearDescription() {
		title = "";
		onChanged();
		return this;
	}
}
