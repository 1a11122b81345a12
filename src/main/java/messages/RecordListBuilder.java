/*
 * Mutable builder for RecordListMessage, whose one repeated field holds IntLongMessage items. The
 * items live in one of two modes: a plain list in items, or, after getItemsFieldBuilder or
 * getItemsBuilder runs, a RepeatedFieldBuilderV3 in itemsBuilder with items set to null, and the
 * accessors check itemsBuilder first to pick the mode. In list mode bit 1 of bitField0 records
 * whether items is an ArrayList this builder owns and may change in place; when clear, the list
 * may be shared with a built or merged-in message and is copied before any change. buildPartial
 * hands the list to the message and clears the bit, so the next change copies instead of altering
 * the built message.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordListBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Bit 1 set: items is an ArrayList owned by this builder. Clear: items may be shared and must
     * be copied before mutation.
     */
    public int bitField0;
    /**
     * Non-null means field-builder mode, with items null; mergeItems can fall back to list mode
     * when this builder held no items and alwaysUseFieldBuilders is false.
     */
    public RepeatedFieldBuilderV3 itemsBuilder;
    /**
     * Starts as the shared immutable empty list with bit 1 clear, so the first change copies it.
     */
    public List items;

    public RecordListBuilder() {
        this.items = Collections.emptyList();
        // When BuilderSupport.alwaysUseFieldBuilders() is true the builder starts in field-builder
        // mode.
        if (BuilderSupport.alwaysUseFieldBuilders()) getItemsFieldBuilder();
    }

    public RecordListBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        this.items = Collections.emptyList();
        if (BuilderSupport.alwaysUseFieldBuilders()) getItemsFieldBuilder();
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor oneof, Object index) {
        return (RecordListBuilder) super.addRepeatedField(oneof, index);
    }

    public final RecordListMessage build() {
        RecordListMessage result = buildPartial();
        if (result.isInitialized()) return result;

        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor oneof) {
        return (RecordListBuilder) super.clearField(oneof);
    }

    public final Message getDefaultInstanceForType() {
        return RecordListMessage.DEFAULT_INSTANCE;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor oneof, Object index) {
        return (RecordListBuilder) super.setField(oneof, index);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor oneof, int index, Object value) {
        return (RecordListBuilder) super.setRepeatedField(oneof, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet v) {
        return (RecordListBuilder) super.setUnknownFields(v);
    }

    /**
     * Delegates to resetFields, which also drops unknown fields through super.clear.
     */
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (RecordListBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet other) {
        return (RecordListBuilder) super.mergeUnknownFields(other);
    }

    public final GeneratedMessageV3.Builder clone() {
        return (RecordListBuilder) super.clone();
    }

    public final AbstractMessage.Builder mergeFrom(Message v) {
        if (v instanceof RecordListMessage) {
            mergeItems((RecordListMessage) v);
        } else {
            super.mergeFrom(v);
        }
        return this;
    }

    public final RecordListMessage buildPartial() {
        RecordListMessage result = new RecordListMessage(this);
        int bitField0 = this.bitField0;
        RepeatedFieldBuilderV3 itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
            // An owned list is wrapped read-only and the bit cleared, so message and builder share
            // the list and the builder's next change copies it.
            if ((bitField0 & 1) != 0) {
                this.items = Collections.unmodifiableList(this.items);
                this.bitField0 &= -2;
            }
            result.items = this.items;
        } else {
            // In field-builder mode the field builder produces the message's list.
            result.items = itemsBuilder.build();
        }
        onBuilt();
        return result;
    }

    public final void resetFields() {
        // super.clear drops unknown fields held by the base builder.
        super.clear();
        RepeatedFieldBuilderV3 itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
            this.items = Collections.emptyList();
            // Back to the shared empty list, which this builder does not own, so bit 1 is cleared.
            this.bitField0 &= -2;
        } else {
            // The field builder is kept and emptied, so the builder stays in field-builder mode.
            itemsBuilder.clear();
        }
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.recordListDescriptor;
    }

    public final RepeatedFieldBuilderV3 getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            // The field builder receives the current list and the ownership bit, so it knows
            // whether it may change that list in place; getParentForChildren and isClean tie
            // nested item builders to this builder's change notification.
            this.itemsBuilder = new RepeatedFieldBuilderV3(this.items, (this.bitField0 & 1) != 0, getParentForChildren(), isClean());
            // From here on the items live only in the field builder.
            this.items = null;
        }
        return this.itemsBuilder;
    }

    public final void mergeItems(RecordListMessage other) {
        // The default instance has no items and no unknown fields.
        if (other == RecordListMessage.DEFAULT_INSTANCE) return;
        RepeatedFieldBuilderV3 itemsBuilder = this.itemsBuilder;
        if (itemsBuilder == null) {
            if (!other.items.isEmpty()) {
                // An empty builder adopts other.items without copying and clears bit 1, since that
                // list belongs to the other message. Otherwise, for a shared [a] and other [b, c],
                // the list is copied to a new ArrayList [a], bit 1 set, then extended to [a, b,
                // c].
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField0 &= -2;
                } else {
                    if ((this.bitField0 & 1) == 0) {
                        this.items = new ArrayList<>(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(other.items);
                }
                onChanged();
            }
        } else if (!other.items.isEmpty()) {
            // An empty field builder is disposed and the other message's list adopted as in list
            // mode; a field builder is rebuilt from it only when alwaysUseFieldBuilders is true.
            if (itemsBuilder.isEmpty()) {
                this.itemsBuilder.dispose();
                this.itemsBuilder = null;
                this.items = other.items;
                this.bitField0 &= -2;
                this.itemsBuilder = (BuilderSupport.alwaysUseFieldBuilders() ? getItemsFieldBuilder() : null);
            } else {
                this.itemsBuilder.addAllMessages(other.items);
            }
        }
        // Unknown fields from other are merged after the items.
        RecordListBuilder merged = (RecordListBuilder) super.mergeUnknownFields(RecordListMessage.unknownFieldsOf(other));
        onChanged();
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.recordListFieldAccessorTable.ensureFieldAccessorsInitialized(RecordListMessage.class, RecordListBuilder.class);
    }

    public final boolean isInitialized() {
        return true;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RecordListMessage parsedMessage = null;
        try {
            // parsePartialFrom skips the initialized check.
            parsedMessage = (RecordListMessage) RecordListMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The finally block merges this partial message before the exception, unwrapped to its
            // IOException when it wraps one, leaves the method.
            parsedMessage = (RecordListMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) mergeItems(parsedMessage);
        }
    }

    public RecordListBuilder addItems(IntLongMessage value) {
        // null is rejected before anything changes.
        if (value == null) {
            throw new NullPointerException();
        }
        if (itemsBuilder != null) {
            itemsBuilder.addMessage(value);
        } else {
            // List mode builds a new list on every add, so a list already handed to a built
            // message is never altered; bit 1 is left as it was, and each add costs time
            // proportional to the current size.
            java.util.List<IntLongMessage> copy = new java.util.ArrayList<>(items);
            copy.add(value);
            items = copy;
            onChanged();
        }
        return this;
    }

    public java.util.List getItemsList() {
        // List mode returns a read-only view; field-builder mode returns the field builder's
        // message list.
        return itemsBuilder == null ? java.util.Collections.unmodifiableList(items) : itemsBuilder.getMessageList();
    }

    public IntLongMessage getItems(int index) {
        // An index outside 0 to count minus 1 fails with IndexOutOfBoundsException from the
        // underlying list.
        return (IntLongMessage) (itemsBuilder == null ? items.get(index) : itemsBuilder.getMessage(index));
    }

    public int getItemsCount() {
        return itemsBuilder == null ? items.size() : itemsBuilder.getCount();
    }

    public RecordListBuilder setItems(int index, IntLongMessage value) {
        if (itemsBuilder != null) {
            itemsBuilder.setMessage(index, value);
            return this;
        }
        // A shared list is copied into an owned ArrayList before set, so a built message holding
        // the old list is not changed.
        if ((bitField0 & 1) == 0) {
            items = new java.util.ArrayList(items);
            bitField0 |= 1;
        }
        items.set(index, value);
        onChanged();
        return this;
    }

    public RecordListBuilder clearItems() {
        if (itemsBuilder != null) {
            itemsBuilder.clear();
            return this;
        }
        // Drops back to the shared empty list; bit 1 is cleared because the builder no longer owns
        // it.
        items = java.util.Collections.emptyList();
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getItemsBuilder(int index) {
        // Same switch as getItemsFieldBuilder, moving the builder into field-builder mode; index
        // must name an existing item.
        if (itemsBuilder == null) {
            itemsBuilder = new RepeatedFieldBuilderV3(items, (bitField0 & 1) != 0, getParentForChildren(), isClean());
            items = null;
        }
        return itemsBuilder.getBuilder(index);
    }
}
