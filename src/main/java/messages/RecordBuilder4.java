/*
 * Collects the thirteen values of a MediaConfig while it is being assembled, with scalars and
 * strings in plain fields and the two int lists as Internal.IntList objects. Every mutator ends
 * with onChanged and returns this, so calls chain. buildPartial gives the current values to a new
 * MediaConfig and freezes both lists in place, so later list edits must go through a fresh copy.
 * The mergeFrom overloads lay another MediaConfig, a generic Message or a parsed stream over the
 * current values. Reflective access and descriptor lookups go through RecordProto's MediaConfig
 * entries.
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

import java.io.IOException;

/**
 * Builder for MediaConfig, one route's line of a stop's arrival board.
 */
public final class RecordBuilder4 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Writing these public fields directly skips onChanged; only the setter methods report a
     * change.
     */
    public int level;
    public String number = "";
    public String label = "";
    public long timestamp;
    /**
     * Starts as BuilderSupport's empty list. buildPartial may freeze whatever list is held here,
     * so each list mutator below replaces the field before it writes.
     */
    public Internal.IntList ratesList = BuilderSupport.emptyInts();
    public boolean enabled;
    public boolean verbose;
    public long startTime;
    public long endTime;
    public Internal.IntList countsList = BuilderSupport.emptyInts();
    public int priority;
    public int maxRetries;
    public String comment = "";

    public RecordBuilder4() {
    }

    /**
     * BuilderSupport.of turns the parent into the builder parent that GeneratedMessageV3.Builder
     * keeps, and onChanged reports edits to it; the no-argument constructor sets no parent.
     */
    public RecordBuilder4(Object parent) {
        super(BuilderSupport.of(parent));
    }

    public int getLevel() {
        return level;
    }

    /**
     * Any int is accepted. Zero is the proto3 default, so merging from a MediaConfig whose level
     * is 0 leaves this value as it is.
     */
    public RecordBuilder4 setLevel(int value) {
        level = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearLevel() {
        level = 0;
        onChanged();
        return this;
    }

    public String getNumber() {
        return number;
    }

    /**
     * Null is refused before any state changes. An empty string is accepted, but a merge treats it
     * as unset and does not copy it over.
     */
    public RecordBuilder4 setNumber(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        number = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearNumber() {
        number = "";
        onChanged();
        return this;
    }

    /**
     * Encodes the current string again on each call, so the returned ByteString does not follow
     * later setNumber calls.
     */
    public com.google.protobuf.ByteString getNumberBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(number);
    }

    /**
     * Decodes the bytes as UTF-8 and passes the result to setNumber, so the null check and
     * onChanged happen there.
     */
    public RecordBuilder4 setNumberBytes(com.google.protobuf.ByteString value) {
        return setNumber(value.toStringUtf8());
    }

    public String getLabel() {
        return label;
    }

    public RecordBuilder4 setLabel(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        label = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearLabel() {
        label = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getLabelBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(label);
    }

    public RecordBuilder4 setLabelBytes(com.google.protobuf.ByteString value) {
        return setLabel(value.toStringUtf8());
    }

    public long getTimestamp() {
        return timestamp;
    }

    public RecordBuilder4 setTimestamp(long value) {
        timestamp = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearTimestamp() {
        timestamp = 0L;
        onChanged();
        return this;
    }

    public Internal.IntList getRatesList() {
        return ratesList;
    }

    /**
     * Keeps the caller's list object itself. buildPartial later calls makeImmutable on that same
     * object, so the caller's list also becomes unmodifiable.
     */
    public RecordBuilder4 setRatesList(Internal.IntList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        ratesList = value;
        onChanged();
        return this;
    }

    /**
     * Puts in a fresh empty list instead of clearing the old one in place, because the held list
     * may already be frozen by buildPartial.
     */
    public RecordBuilder4 clearRatesList() {
        ratesList = BuilderSupport.emptyInts();
        onChanged();
        return this;
    }

    /**
     * Appends after the current elements through the list returned by BuilderSupport.copyOf, so
     * [4, 5] plus [6] gives [4, 5, 6]. A null element fails on unboxing partway through, after the
     * earlier elements were already added.
     */
    public RecordBuilder4 addAllRatesList(Iterable<? extends Integer> values) {
        ratesList = BuilderSupport.copyOf(ratesList);
        for (Integer value : values) {
            ratesList.addInt(value);
        }
        onChanged();
        return this;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public RecordBuilder4 setEnabled(boolean value) {
        enabled = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearEnabled() {
        enabled = false;
        onChanged();
        return this;
    }

    public boolean getVerbose() {
        return verbose;
    }

    public RecordBuilder4 setVerbose(boolean value) {
        verbose = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearVerbose() {
        verbose = false;
        onChanged();
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public RecordBuilder4 setStartTime(long value) {
        startTime = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearStartTime() {
        startTime = 0L;
        onChanged();
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public RecordBuilder4 setEndTime(long value) {
        endTime = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearEndTime() {
        endTime = 0L;
        onChanged();
        return this;
    }

    public Internal.IntList getCountsList() {
        return countsList;
    }

    /**
     * The list has the same ownership as in setRatesList: it is kept and is later frozen by
     * buildPartial.
     */
    public RecordBuilder4 setCountsList(Internal.IntList value) {
        if (value == null) {
            throw new NullPointerException();
        }
        countsList = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearCountsList() {
        countsList = BuilderSupport.emptyInts();
        onChanged();
        return this;
    }

    public RecordBuilder4 addAllCountsList(Iterable<? extends Integer> values) {
        countsList = BuilderSupport.copyOf(countsList);
        for (Integer value : values) {
            countsList.addInt(value);
        }
        onChanged();
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public RecordBuilder4 setPriority(int value) {
        priority = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearPriority() {
        priority = 0;
        onChanged();
        return this;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public RecordBuilder4 setMaxRetries(int value) {
        maxRetries = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearMaxRetries() {
        maxRetries = 0;
        onChanged();
        return this;
    }

    public String getComment() {
        return comment;
    }

    public RecordBuilder4 setComment(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        comment = value;
        onChanged();
        return this;
    }

    public RecordBuilder4 clearComment() {
        comment = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getCommentBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(comment);
    }

    public RecordBuilder4 setCommentBytes(com.google.protobuf.ByteString value) {
        return setComment(value.toStringUtf8());
    }

    /**
     * A typed entry that goes straight to the MediaConfig overload of mergeFrom, without the
     * instanceof dispatch.
     */
    public final void mergeFromRecord(MediaConfig other) {
        mergeFrom(other);
    }

    /**
     * mergeFrom(MediaConfig) compares against this exact instance to skip all work.
     */
    public final Message getDefaultInstanceForType() {
        return MediaConfig.DEFAULT_INSTANCE;
    }

    /**
     * Builds the same result as buildPartial, then rejects it through MediaConfig's own
     * isInitialized; this builder's isInitialized plays no part here.
     */
    public final MediaConfig build() {
        MediaConfig result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    /**
     * Hands values over without copying them. Each list is frozen in place by makeImmutable first,
     * so the message and the builder share the same list objects until the builder next copies
     * one.
     */
    public final MediaConfig buildPartial() {
        MediaConfig result = new MediaConfig(this);
        result.level = level;
        result.number = number;
        result.label = label;
        result.timestamp = timestamp;
        ratesList.makeImmutable();
        result.ratesList = ratesList;
        result.enabled = enabled;
        result.verbose = verbose;
        result.startTime = startTime;
        result.endTime = endTime;
        countsList.makeImmutable();
        result.countsList = countsList;
        result.priority = priority;
        result.maxRetries = maxRetries;
        result.comment = comment;
        // onBuilt marks the base builder clean, so the next onChanged reports to the parent again.
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear resets the unknown fields held by the base builder. The list fields get new
        // empty lists because an earlier build may have frozen the old ones.
        super.clear();
        level = 0;
        number = "";
        label = "";
        timestamp = 0L;
        ratesList = BuilderSupport.emptyInts();
        enabled = false;
        verbose = false;
        startTime = 0L;
        endTime = 0L;
        countsList = BuilderSupport.emptyInts();
        priority = 0;
        maxRetries = 0;
        comment = "";
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A MediaConfig takes the field-by-field path below. Any other Message goes to the base
        // class's reflective merge, which matches fields through the descriptor.
        if (other instanceof MediaConfig) {
            mergeFrom((MediaConfig) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /** A field of other at its default value leaves this builder's value as it is. */
    public final void mergeFrom(MediaConfig other) {
        // This is only an identity check: a separate message whose fields are all default still
        // runs every test below and merges its unknown fields.
        if (other == MediaConfig.DEFAULT_INSTANCE) {
            return;
        }
        if (other.level != 0) {
            level = other.level;
        }
        if (!other.getNumber().isEmpty()) {
            number = other.getNumber();
        }
        if (!other.getLabel().isEmpty()) {
            label = other.getLabel();
        }
        if (other.timestamp != 0) {
            timestamp = other.timestamp;
        }
        // Lists are appended, not replaced. Builder rates [1, 2] merged with a message holding [3]
        // give [1, 2, 3].
        if (!other.ratesList.isEmpty()) {
            addAllRatesList(other.ratesList);
        }
        // Only true carries over, so a merge can never turn a true value back to false.
        if (other.enabled) {
            enabled = other.enabled;
        }
        if (other.verbose) {
            verbose = other.verbose;
        }
        if (other.startTime != 0) {
            startTime = other.startTime;
        }
        if (other.endTime != 0) {
            endTime = other.endTime;
        }
        if (!other.countsList.isEmpty()) {
            addAllCountsList(other.countsList);
        }
        if (other.priority != 0) {
            priority = other.priority;
        }
        if (other.maxRetries != 0) {
            maxRetries = other.maxRetries;
        }
        if (!other.getComment().isEmpty()) {
            comment = other.getComment();
        }
        // Combines the unknown fields of other with those already held, then calls onChanged once
        // for the whole merge.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        MediaConfig parsed = null;
        try {
            parsed = (MediaConfig) MediaConfig.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // If parsing fails partway, the exception still carries the part read so far. The
            // finally block merges that part into this builder before the unwrapped IOException
            // leaves the method.
            parsed = (MediaConfig) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.mediaConfigDescriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the table to MediaConfig and this class on first
        // use. Reflective access then finds this class's methods by the camel-case names
        // RecordProto gave the table, so renaming an accessor breaks reflective get and set.
        return RecordProto.mediaConfigFieldAccessorTable.ensureFieldAccessorsInitialized(MediaConfig.class, RecordBuilder4.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field of this builder is required, so any state counts as initialized.
        return true;
    }

    public java.util.List<Integer> getRatesListList() {
        // The view wraps the list object held at the time of the call. addRatesList and the
        // indexed setter replace the field, so an earlier view does not show their changes.
        return java.util.Collections.unmodifiableList(ratesList);
    }

    public int getRatesList(int index) {
        return ratesList.getInt(index);
    }

    public int getRatesListCount() {
        return ratesList.size();
    }

    /**
     * Copies into a new list before writing, so a list frozen by buildPartial is never written to.
     * The index must be an existing position.
     */
    public RecordBuilder4 setRatesList(int index, int value) {
        ratesList = ratesList.mutableCopyWithCapacity(ratesList.size() + 1);
        ratesList.setInt(index, value);
        onChanged();
        return this;
    }

    public RecordBuilder4 addRatesList(int value) {
        // Copies first, then appends. A list of size 3 gives a new list with capacity 4 that holds
        // the three values, and the new value goes in at index 3.
        ratesList = ratesList.mutableCopyWithCapacity(ratesList.size() + 1);
        ratesList.addInt(value);
        onChanged();
        return this;
    }

    public java.util.List<Integer> getCountsListList() {
        return java.util.Collections.unmodifiableList(countsList);
    }

    public int getCountsList(int index) {
        return countsList.getInt(index);
    }

    public int getCountsListCount() {
        return countsList.size();
    }

    public RecordBuilder4 setCountsList(int index, int value) {
        countsList = countsList.mutableCopyWithCapacity(countsList.size() + 1);
        countsList.setInt(index, value);
        onChanged();
        return this;
    }

    public RecordBuilder4 addCountsList(int value) {
        // Follows the same copy-then-write rule as addRatesList, so a counts list shared with a
        // built message stays unchanged.
        countsList = countsList.mutableCopyWithCapacity(countsList.size() + 1);
        countsList.addInt(value);
        onChanged();
        return this;
    }
}
