/*
 * Mutable builder for ItemList messages whose single repeated field holds Record4 values. The
 * items are kept either as a plain list in items or in the RepeatedFieldBuilderV3 in
 * itemsBuilder_. ensureItemsBuilder and getVehiclesBuilder switch to the field builder and set
 * items to null; from then on every accessor goes through itemsBuilder_. Bit 0 of bitField0_ says
 * whether items is a private ArrayList that may be edited in place; when it is clear, the list may
 * be shared and is copied before any in-place edit. buildPartial hands the current list to a new
 * ItemList, and mergeFromStream parses a message and then merges it through mergeFromMessage.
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

public final class ItemListBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {

    /**
     * Bit 0 set means items is a mutable ArrayList owned by this builder. Bit 0 clear means items
     * may be the empty list or a list shared with an ItemList, so it must not be changed in place.
     */
    public int bitField0_;
    /**
     * When this is non-null it owns the elements and items is not consulted.
     */
    public RepeatedFieldBuilderV3 itemsBuilder_;
    public List items =
            Collections.emptyList();

    /**
     * The field builder is created eagerly only when BuilderSupport.alwaysUseFieldBuilders()
     * returns true; otherwise the plain list is used until something asks for the field builder.
     */
    public ItemListBuilder() {
        if (BuilderSupport.alwaysUseFieldBuilders()) {
            ensureItemsBuilder();
        }
    }

    public ItemListBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        if (BuilderSupport.alwaysUseFieldBuilders()) {
            ensureItemsBuilder();
        }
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
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // An ItemList is merged directly; any other Message type falls back to the superclass's
        // descriptor-based merge.
        if (other instanceof ItemList) {
            mergeFromMessage((ItemList) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.itemListDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ItemList.defaultInstance;
    }

    @Override
    public final ItemList build() {
        // build adds only the isInitialized check to buildPartial and throws the library's
        // uninitialized-message exception when that check fails.
        ItemList itemList = buildPartial();
        if (!itemList.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(itemList);
        }
        return itemList;
    }

    @Override
    public final ItemList buildPartial() {
        ItemList itemList = new ItemList(this);
        // An owned list is wrapped unmodifiable and bit 0 is cleared, so the message and the
        // builder share it read-only. For example, if the builder owns [a, b], buildPartial shares
        // that list; a later setVehicles(0, c) copies it before writing, and the message still
        // sees [a, b].
        if (itemsBuilder_ == null) {
            if (((bitField0_ & 0x00000001) != 0)) {
                items = Collections.unmodifiableList(items);
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            itemList.items = items;
        } else {
            // The field builder produces the list used by the message.
            itemList.items = itemsBuilder_.build();
        }
        onBuilt();
        return itemList;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // The superclass clears its own state first, then resetFields resets the items in
        // whichever form is active.
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return super.clone();
    }

    public final void resetFields() {
        super.clear();
        if (itemsBuilder_ == null) {
            // The list goes back to the shared empty list with bit 0 cleared, so the next in-place
            // edit allocates a new ArrayList.
            items = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
        } else {
            itemsBuilder_.clear();
        }
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.itemListAccessorTable.ensureFieldAccessorsInitialized(
                ItemList.class, ItemListBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    public final void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite lite)
            throws IOException {
        ItemList typedMessage = null;
        // parsePartialFrom skips the initialization check, so an incomplete message is still
        // merged.
        try {
            typedMessage =
                    (ItemList) ItemList.parser.parsePartialFrom(stream, lite);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the part read so far is merged in the finally block before the
            // underlying IOException is rethrown. If no partial message is attached, typedMessage
            // stays null and nothing is merged.
            typedMessage = (ItemList) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (typedMessage != null) {
                mergeFromMessage(typedMessage);
            }
        }
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return super.setUnknownFields(unknownFields);
    }

    public final void mergeFromMessage(ItemList itemList) {
        // Merging the default instance returns at once, without touching unknown fields or calling
        // onChanged.
        if (itemList == ItemList.defaultInstance) {
            return;
        }
        if (itemsBuilder_ == null) {
            if (!itemList.items.isEmpty()) {
                // An empty builder list adopts the other message's list by reference and clears
                // bit 0, so a later edit copies it first. A non-empty list is copied once and then
                // appended to: a builder holding [x] merged with [a, b] ends with [x, a, b].
                if (items.isEmpty()) {
                    items = itemList.items;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Copy the shared list before appending to it.
                    if ((bitField0_ & 0x00000001) == 0) {
                        items = new ArrayList<>(items);
                        bitField0_ |= 0x00000001;
                    }
                    items.addAll(itemList.items);
                }
                onChanged();
            }
        } else {
            if (!itemList.items.isEmpty()) {
                // An empty field builder is disposed and the other list is adopted as a plain
                // list; the field builder is recreated only if alwaysUseFieldBuilders() asks for
                // it. A non-empty field builder appends the messages in order.
                if (itemsBuilder_.isEmpty()) {
                    itemsBuilder_.dispose();
                    itemsBuilder_ = null;
                    items = itemList.items;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    itemsBuilder_ =
                            BuilderSupport.alwaysUseFieldBuilders() ?
                                    ensureItemsBuilder() : null;
                } else {
                    itemsBuilder_.addAllMessages(itemList.items);
                }
            }
        }
        // Unknown fields are merged after the items, even when the other message had no items.
        super.mergeUnknownFields(ItemList.unknownFieldsOf(itemList));
        onChanged();
    }

    public final RepeatedFieldBuilderV3 ensureItemsBuilder() {
        // The current list is handed to a new field builder. Bit 0 tells it whether it may edit
        // that list in place, and isClean() passes on this builder's clean state. items is then
        // nulled so that only one form is live.
        if (itemsBuilder_ == null) {
            itemsBuilder_ = new RepeatedFieldBuilderV3<>(items,
                    ((bitField0_ & 0x00000001) != 0),
                    getParentForChildren(), isClean());
            items = null;
        }
        return itemsBuilder_;
    }

    public ItemListBuilder addVehicles(Record4 value) {
        // A null value is rejected before anything changes.
        if (value == null) {
            throw new NullPointerException();
        }
        if (itemsBuilder_ != null) {
            itemsBuilder_.addMessage(value);
        } else {
            // The plain list is copied into a new ArrayList on every add, so a list shared with a
            // built message is never modified; bit 0 is left as it was.
            java.util.List<Record4> copy = new java.util.ArrayList<>(items);
            copy.add(value);
            items = copy;
            onChanged();
        }
        return this;
    }

    public ItemListBuilder addAllVehicles(Iterable<? extends Record4> values) {
        // Values are added one at a time, so a null element throws after the earlier values have
        // already been added.
        for (Record4 value : values) {
            addVehicles(value);
        }
        return this;
    }

    public java.util.List getVehiclesList() {
        // Returns a read-only view of the plain list, or the field builder's message list.
        return itemsBuilder_ == null ? java.util.Collections.unmodifiableList(items) : itemsBuilder_.getMessageList();
    }

    public Record4 getVehicles(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from the underlying list.
        return (Record4) (itemsBuilder_ == null ? items.get(index) : itemsBuilder_.getMessage(index));
    }

    public int getVehiclesCount() {
        return itemsBuilder_ == null ? items.size() : itemsBuilder_.getCount();
    }

    public ItemListBuilder setVehicles(int index, Record4 value) {
        if (itemsBuilder_ != null) {
            itemsBuilder_.setMessage(index, value);
            return this;
        }
        // A shared list is copied before writing, and bit 0 is set so later calls write in place.
        if ((bitField0_ & 1) == 0) {
            items = new java.util.ArrayList(items);
            bitField0_ |= 1;
        }
        items.set(index, value);
        onChanged();
        return this;
    }

    public ItemListBuilder clearVehicles() {
        if (itemsBuilder_ != null) {
            itemsBuilder_.clear();
            return this;
        }
        // The plain list falls back to the shared empty list with bit 0 cleared; the field-builder
        // path above clears its own contents instead.
        items = java.util.Collections.emptyList();
        bitField0_ &= ~1;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getVehiclesBuilder(int index) {
        // This is the same switch as in ensureItemsBuilder: afterwards items is null, and the
        // returned builder edits the element at index inside itemsBuilder_.
        if (itemsBuilder_ == null) {
            itemsBuilder_ = new RepeatedFieldBuilderV3(items, (bitField0_ & 1) != 0, getParentForChildren(), isClean());
            items = null;
        }
        return itemsBuilder_.getBuilder(index);
    }
}
