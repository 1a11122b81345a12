/*
 * Accumulates field values for a ServiceGroup message and produces it through buildPartial or
 * build. Scalar fields live in plain ints and one string field lives in tag. The repeated entries
 * live either in items, with bit 0 of bits recording whether that list is a private mutable copy,
 * or in a RepeatedFieldBuilderV3 that takes the list over once ensureFieldBuilder or
 * getPointsBuilder has run. mergeFrom, whether given a message or a stream, ends in mergeFields,
 * which overlays only non-default values and appends entries. parseFields parses a whole
 * ServiceGroup before merging it, and it also merges whatever was parsed before an error.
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

public final class ListBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Bit 0 set means items is a private mutable copy.
    public int bits;
    /**
     * Holds the entries until fieldBuilder exists. It starts as the shared empty list and is null
     * afterwards, so list code must check fieldBuilder first.
     */
    public List items = Collections.emptyList();
    /**
     * Builder-to-message mapping used by buildPartial and mergeFields: kind is code, mode is
     * count, level is pageSize, count is limit, extra is offset, limit is total and tag is number.
     */
    public int kind;
    public int mode;
    public int level;
    public int count;
    public int extra;
    public int limit;
    /**
     * Holds a String or a ByteString, and getNumber and getNumberBytes convert between the two on
     * each read.
     */
    public Object tag = "";
    public RepeatedFieldBuilderV3 fieldBuilder;

    public ListBuilder() {
        // When the flag is on, entries go through a field builder from the start and items is
        // dropped.
        if (BuilderSupport.alwaysUseFieldBuilders()) {
            ensureFieldBuilder();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ListBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final ServiceGroup build() {
        // Whether this throws depends on ServiceGroup's own isInitialized, not on this builder's
        // check.
        ServiceGroup buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ListBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ServiceGroup.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        // The stream is parsed as a complete ServiceGroup before anything is merged.
        parseFields(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (ListBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (ListBuilder) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ListBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (ListBuilder) super.clone();
    }

    public ListBuilder(Object builderParent) {
        // The parent is adapted by BuilderSupport.of before the superclass stores it.
        super(BuilderSupport.of(builderParent));
        if (BuilderSupport.alwaysUseFieldBuilders()) {
            ensureFieldBuilder();
        }
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A ServiceGroup is merged field by field, while any other message goes through the
        // superclass's descriptor-based merge.
        if (message instanceof ServiceGroup) {
            mergeFields((ServiceGroup) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final ServiceGroup buildPartial() {
        ServiceGroup serviceGroup = new ServiceGroup(this);
        // Scalars are copied across under the renamed fields listed at the kind field.
        int i = this.bits;
        serviceGroup.code = kind;
        serviceGroup.count = mode;
        serviceGroup.pageSize = level;
        serviceGroup.limit = count;
        RepeatedFieldBuilderV3 repeatedFieldBuilderV3 = this.fieldBuilder;
        if (repeatedFieldBuilderV3 == null) {
            // The built message shares this list, so the list is wrapped read-only and bit 0 is
            // cleared. A later addPoints or setPoints then copies before writing. For example,
            // bits 1 becomes 1 & -2 = 0.
            if ((i & 1) != 0) {
                items = Collections.unmodifiableList(items);
                this.bits &= -2;
            }
            serviceGroup.entries = items;
        } else {
            // With a field builder, the list comes from it instead and items stays null.
            serviceGroup.entries = repeatedFieldBuilderV3.build();
        }
        serviceGroup.number = tag;
        serviceGroup.offset = extra;
        serviceGroup.total = limit;
        onBuilt();
        return serviceGroup;
    }

    public final void resetFields() {
        // super.clear() drops the unknown fields, and each field then returns to its default.
        super.clear();
        kind = 0;
        mode = 0;
        level = 0;
        count = 0;
        RepeatedFieldBuilderV3 fieldBuilderV3 = this.fieldBuilder;
        // An existing field builder is kept and emptied rather than discarded, so entry access
        // still goes through it.
        if (fieldBuilderV3 == null) {
            items = Collections.emptyList();
            bits &= ~1;
        } else {
            fieldBuilderV3.clear();
        }
        tag = "";
        extra = 0;
        limit = 0;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.serviceGroupDescriptor;
    }

    public final RepeatedFieldBuilderV3 ensureFieldBuilder() {
        if (this.fieldBuilder == null) {
            // Ownership of items passes to the field builder. Bit 0 tells it whether the list may
            // be changed in place or must be copied first. items is then nulled so that no path
            // keeps using the old reference.
            this.fieldBuilder = new RepeatedFieldBuilderV3<>(items, (bits & 1) != 0, getParentForChildren(), isClean());
            items = null;
        }
        return this.fieldBuilder;
    }

    public final void mergeFields(ServiceGroup serviceGroup) {
        // Merging the default instance changes nothing, so it is skipped without marking the
        // builder changed.
        if (serviceGroup == ServiceGroup.DEFAULT_INSTANCE) {
            return;
        }
        // Only non-zero values are copied, so a merge cannot reset a field to 0. For example, with
        // kind 5 and an incoming code of 0, kind stays 5.
        if (serviceGroup.code != 0) {
            this.kind = serviceGroup.code;
            onChanged();
        }
        if (serviceGroup.count != 0) {
            this.mode = serviceGroup.count;
            onChanged();
        }
        if (serviceGroup.pageSize != 0) {
            this.level = serviceGroup.pageSize;
            onChanged();
        }
        if (serviceGroup.limit != 0) {
            this.count = serviceGroup.limit;
            onChanged();
        }
        if (this.fieldBuilder == null) {
            if (!serviceGroup.entries.isEmpty()) {
                // An empty list adopts the incoming list without copying and clears bit 0. The
                // first later write then copies it instead of altering the other message's list.
                if (items.isEmpty()) {
                    items = serviceGroup.entries;
                    this.bits &= -2;
                } else {
                    // Otherwise the entries are appended, copying first when the current list is
                    // not private. For example, 2 own entries plus 3 incoming leave 5 in a new
                    // ArrayList with bit 0 set.
                    boolean isMutable = (this.bits & 1) != 0;
                    if (!isMutable) {
                        items = new ArrayList(items);
                        this.bits |= 1;
                    }
                    items.addAll(serviceGroup.entries);
                }
                onChanged();
            }
        } else if (!serviceGroup.entries.isEmpty()) {
            // An empty field builder is disposed and the incoming list is adopted. A new field
            // builder is created only when ServiceGroup.usesFieldBuildersAlwaysFlag() is on;
            // otherwise fieldBuilder stays null and the list path takes over.
            if (this.fieldBuilder.isEmpty()) {
                this.fieldBuilder.dispose();
                this.fieldBuilder = null;
                items = serviceGroup.entries;
                this.bits &= -2;
                this.fieldBuilder = ServiceGroup.usesFieldBuildersAlwaysFlag() ? ensureFieldBuilder() : null;
            } else {
                this.fieldBuilder.addAllMessages(serviceGroup.entries);
            }
        }
        // Emptiness is tested on the decoded string, but the raw object, String or ByteString, is
        // what gets copied.
        if (!serviceGroup.getNumber().isEmpty()) {
            this.tag = serviceGroup.number;
            onChanged();
        }
        if (serviceGroup.offset != 0) {
            this.extra = serviceGroup.offset;
            onChanged();
        }
        if (serviceGroup.total != 0) {
            this.limit = serviceGroup.total;
            onChanged();
        }
        // Unknown fields from the incoming message are merged last.
        ListBuilder fields = (ListBuilder) super.mergeUnknownFields(ServiceGroup.unknownFieldsOf(serviceGroup));
        onChanged();
    }

    public final void parseFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        ServiceGroup serviceGroup2 = null;
        ServiceGroup serviceGroup;
        try {
            try {
                // parsePartialFrom skips the initialization check, so a message missing fields is
                // still merged.
                serviceGroup = (ServiceGroup) ServiceGroup.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure.
                serviceGroup2 = (ServiceGroup) e.getUnfinishedMessage();
                // unwrapIOException yields the underlying IOException when the error wrapped one.
                // Either way, the outer handler first merges the partial message, so fields read
                // before the failure stay in this builder.
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            if (serviceGroup2 != null) {
                mergeFields(serviceGroup2);
            }
            throw th;
        }
        // Reached only after a parse that did not throw.
        mergeFields(serviceGroup);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.serviceGroupAccessorTable.ensureFieldAccessorsInitialized(ServiceGroup.class, ListBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field needs checking before build, so this is always true.
        return true;
    }

    /**
     * setCode, setType and clearType all work on kind, which becomes code when built.
     */
    public ListBuilder setCode(int value) {
        kind = value;
        onChanged();
        return this;
    }

    /**
     * setCount, setStartTime, getStartTime and clearStartTime all work on mode, which becomes
     * count when built.
     */
    public ListBuilder setCount(int value) {
        mode = value;
        onChanged();
        return this;
    }

    /**
     * setPageSize and the FinishTime accessors work on level, which becomes pageSize when built.
     */
    public ListBuilder setPageSize(int value) {
        level = value;
        onChanged();
        return this;
    }

    /**
     * setLimit and the WaitingTime accessors work on count, which becomes limit when built.
     */
    public ListBuilder setLimit(int value) {
        count = value;
        onChanged();
        return this;
    }

    /**
     * Rejects null before touching either storage. The list path installs a new ArrayList holding
     * the old entries plus value, so a list shared with a built message is never written to.
     */
    public ListBuilder addEntries(Summary value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (fieldBuilder != null) {
            fieldBuilder.addMessage(value);
        } else {
            java.util.List<Summary> copy = new java.util.ArrayList<>(items);
            copy.add(value);
            items = copy;
            onChanged();
        }
        return this;
    }

    public ListBuilder setNumber(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tag = value;
        onChanged();
        return this;
    }

    /**
     * extra becomes offset when built.
     */
    public ListBuilder setOffset(int value) {
        extra = value;
        onChanged();
        return this;
    }

    /**
     * limit becomes total when built.
     */
    public ListBuilder setTotal(int value) {
        limit = value;
        onChanged();
        return this;
    }

    public int getType() {
        return kind;
    }

    public ListBuilder setType(int value) {
        this.kind = value;
        onChanged();
        return this;
    }

    public ListBuilder clearType() {
        kind = 0;
        onChanged();
        return this;
    }

    public int getStartTime() {
        return mode;
    }

    public ListBuilder setStartTime(int value) {
        this.mode = value;
        onChanged();
        return this;
    }

    public ListBuilder clearStartTime() {
        mode = 0;
        onChanged();
        return this;
    }

    public int getFinishTime() {
        return level;
    }

    public ListBuilder setFinishTime(int value) {
        this.level = value;
        onChanged();
        return this;
    }

    public ListBuilder clearFinishTime() {
        level = 0;
        onChanged();
        return this;
    }

    public int getWaitingTime() {
        return count;
    }

    public ListBuilder setWaitingTime(int value) {
        this.count = value;
        onChanged();
        return this;
    }

    public ListBuilder clearWaitingTime() {
        count = 0;
        onChanged();
        return this;
    }

    public java.util.List getPointsList() {
        // Without a field builder, the caller gets a read-only view of items; with one, it gets
        // the list the field builder reports.
        return fieldBuilder == null ? java.util.Collections.unmodifiableList(items) : fieldBuilder.getMessageList();
    }

    public Summary getPoints(int index) {
        return (Summary) (fieldBuilder == null ? items.get(index) : fieldBuilder.getMessage(index));
    }

    public int getPointsCount() {
        return fieldBuilder == null ? items.size() : fieldBuilder.getCount();
    }

    public ListBuilder setPoints(int index, Summary value) {
        if (fieldBuilder != null) {
            fieldBuilder.setMessage(index, value);
            return this;
        }
        // A list not owned by this builder is copied before the write, and bit 0 then marks it
        // private so further writes skip the copy.
        if ((bits & 1) == 0) {
            items = new java.util.ArrayList(items);
            bits |= 1;
        }
        // An index outside 0 to size - 1 throws IndexOutOfBoundsException from the list.
        items.set(index, value);
        onChanged();
        return this;
    }

    public ListBuilder addPoints(Summary value) {
        if (fieldBuilder != null) {
            fieldBuilder.addMessage(value);
            return this;
        }
        // Follows the same copy-on-first-write rule as setPoints.
        if ((bits & 1) == 0) {
            items = new java.util.ArrayList(items);
            bits |= 1;
        }
        items.add(value);
        onChanged();
        return this;
    }

    public ListBuilder clearPoints() {
        if (fieldBuilder != null) {
            fieldBuilder.clear();
            return this;
        }
        // Goes back to the shared empty list and clears bit 0, so the next write copies it.
        items = java.util.Collections.emptyList();
        bits &= ~1;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getPointsBuilder(int index) {
        if (fieldBuilder == null) {
            // Performs the same handover as ensureFieldBuilder. From here on every entry operation
            // goes through fieldBuilder, and the returned builder edits entry index in place.
            fieldBuilder = new RepeatedFieldBuilderV3(items, (bits & 1) != 0, getParentForChildren(), isClean());
            items = null;
        }
        return fieldBuilder.getBuilder(index);
    }

    public String getNumber() {
        Object ref = tag;
        // A ByteString is decoded as UTF-8 on every call, and the result is not stored back.
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getNumberBytes() {
        Object ref = tag;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public ListBuilder setNumberBytes(ByteString value) {
        // The bytes are decoded once and stored as a String.
        this.tag = value.toStringUtf8();
        onChanged();
        return this;
    }

    public ListBuilder clearNumber() {
        tag = "";
        onChanged();
        return this;
    }

    public int getOffset() {
        return extra;
    }

    public ListBuilder clearOffset() {
        extra = 0;
        onChanged();
        return this;
    }

    public int getTotal() {
        return limit;
    }

    public ListBuilder clearTotal() {
        limit = 0;
        onChanged();
        return this;
    }
}
