/*
 * Builder for StopRoutesResponse, whose only field is a repeated list of StopRouteMessage items.
 * It keeps that list in one of two forms: a plain List in items or, once nested builders are
 * needed, a RepeatedFieldBuilderV3 in itemsBuilder. After the switch, items is null and every
 * accessor goes through the field builder. In plain mode, bit 1 of bitField0 records whether items
 * is a private mutable copy; while that bit is clear the list may be shared with a message, so
 * setStops and mergeFrom copy it before writing. buildPartial freezes the list and gives it to the
 * result, which forces a fresh copy on the next such write.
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

public final class ListMessageBuilder2 extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Only the lowest bit is used, and it is set while items is an ArrayList owned by this
     * builder. Masking with -2, which is every bit except the lowest, clears it.
     */
    public int bitField0;
    public RepeatedFieldBuilderV3 itemsBuilder;
    /**
     * Starts as the shared immutable empty list with the ownership bit clear, so the first write
     * has to copy.
     */
    public List items = Collections.emptyList();

    public ListMessageBuilder2() {
        // When BuilderSupport asks for field builders up front, the list moves into a
        // RepeatedFieldBuilderV3 straight away.
        if (BuilderSupport.alwaysUseFieldBuilders()) {
            getItemsFieldBuilder();
        }
    }

    public ListMessageBuilder2(Object builderParent) {
        super(BuilderSupport.of(builderParent));
        if (BuilderSupport.alwaysUseFieldBuilders()) {
            getItemsFieldBuilder();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object o) {
        return super.addRepeatedField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor descriptor) {
        return super.clearField(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor descriptor, Object o) {
        return super.setField(descriptor, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor descriptor, int index, Object o) {
        return super.setRepeatedField(descriptor, index, o);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet set) {
        return super.setUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor descriptor) {
        return super.clearOneof(descriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet set) {
        return super.mergeUnknownFields(set);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return super.clone();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.stopRoutesAccessors.ensureFieldAccessorsInitialized(StopRoutesResponse.class, ListMessageBuilder2.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        clearInternal();
        return this;
    }

    /**
     * super.clear resets unknown fields. Plain mode then goes back to the shared empty list and
     * drops ownership, while builder mode empties the existing field builder and stays in builder
     * mode.
     */
    public final void clearInternal() {
        super.clear();
        if (itemsBuilder == null) {
            items = Collections.emptyList();
            bitField0 = (bitField0 & -2);
        } else {
            itemsBuilder.clear();
        }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.stopRoutesDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return StopRoutesResponse.defaultInstance;
    }

    @Override
    public final StopRoutesResponse build() {
        StopRoutesResponse result = this.buildPartial();
        if (result.isInitialized()) {
            return result;
        }
        throw newUninitializedMessageException(result);
    }

    @Override
    public final StopRoutesResponse buildPartial() {
        // In plain mode, an owned list is wrapped as unmodifiable and the ownership bit cleared,
        // so the builder and the result share a read-only list and a later setStops or mergeFrom
        // copies it first.
        StopRoutesResponse result = new StopRoutesResponse(this);
        if (itemsBuilder == null) {
            if ((bitField0 & 1) != 0) {
                items = Collections.unmodifiableList(items);
                bitField0 = (bitField0 & -2);
            }
            result.items = items;
        } else {
            // In builder mode the field builder produces the message list for the result.
            result.items = itemsBuilder.build();
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof StopRoutesResponse) {
            mergeFrom((StopRoutesResponse) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFrom(StopRoutesResponse other) {
        // Merging the shared default instance does nothing at all, not even the unknown-field
        // merge.
        if (other == StopRoutesResponse.defaultInstance) return;
        if (itemsBuilder == null) {
            if (!other.items.isEmpty()) {
                // An empty builder list simply adopts other's list by reference, unowned. For
                // example, merging a 3-item response into an empty builder shares its list;
                // merging a 2-item response next copies that into an ArrayList of 3 and appends,
                // giving 5.
                if (items.isEmpty()) {
                    items = other.items;
                    bitField0 = (bitField0 & -2);
                } else {
                    // copy the list before the first write so a shared list is never changed
                    if ((bitField0 & 1) == 0) {
                        items = new ArrayList<>(items);
                        bitField0 = (bitField0 | 1);
                    }
                    items.addAll(other.items);
                }
                onChanged();
            }
        } else {
            if (!other.items.isEmpty()) {
                // An empty field builder is disposed and other's list adopted, and a field builder
                // is recreated only when BuilderSupport requires it. A non-empty field builder
                // appends other's messages.
                if (itemsBuilder.isEmpty()) {
                    itemsBuilder.dispose();
                    itemsBuilder = null;
                    items = other.items;
                    bitField0 = (bitField0 & -2);
                    itemsBuilder = (BuilderSupport.alwaysUseFieldBuilders() ? getItemsFieldBuilder() : null);
                } else {
                    itemsBuilder.addAllMessages(other.items);
                }
            }
        }
        // Unknown fields from other are merged after the list.
        super.mergeUnknownFields(StopRoutesResponse.unknownFieldsOf(other));
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        parseAndMerge(input, extensionRegistry);
        return this;
    }

    /**
     * If parsing fails, the partly parsed response carried by the exception is still merged in the
     * finally block, so items read before the error are kept.
     */
    public final void parseAndMerge(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException {
        StopRoutesResponse parsedMessage = null;
        try {
            parsedMessage = (StopRoutesResponse) StopRoutesResponse.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (StopRoutesResponse) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    /**
     * Switches lazily to builder mode. The current list and its ownership bit pass to the new
     * RepeatedFieldBuilderV3, and items is nulled so the field builder is the only holder of the
     * data.
     */
    public final RepeatedFieldBuilderV3 getItemsFieldBuilder() {
        if (itemsBuilder == null) {
            itemsBuilder = new RepeatedFieldBuilderV3<>(
                    items,
                    ((bitField0 & 1) != 0),
                    getParentForChildren(),
                    isClean());
            items = null;
        }
        return itemsBuilder;
    }

    /**
     * A null value throws first. In plain mode the list is always copied into a new ArrayList
     * before the append, whatever the ownership bit says, and bitField0 is left unchanged.
     */
    public ListMessageBuilder2 addStops(StopRouteMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (itemsBuilder != null) {
            itemsBuilder.addMessage(value);
        } else {
            java.util.List<StopRouteMessage> copy = new java.util.ArrayList<>(items);
            copy.add(value);
            items = copy;
            onChanged();
        }
        return this;
    }

    public java.util.List getStopsList() {
        // Plain mode returns a read-only view over items; builder mode returns the field builder's
        // message list.
        return itemsBuilder == null ? java.util.Collections.unmodifiableList(items) : itemsBuilder.getMessageList();
    }

    public StopRouteMessage getStops(int index) {
        // An index out of range throws from the underlying list or field builder.
        return (StopRouteMessage) (itemsBuilder == null ? items.get(index) : itemsBuilder.getMessage(index));
    }

    public int getStopsCount() {
        return itemsBuilder == null ? items.size() : itemsBuilder.getCount();
    }

    public ListMessageBuilder2 setStops(int index, StopRouteMessage value) {
        if (itemsBuilder != null) {
            itemsBuilder.setMessage(index, value);
            return this;
        }
        // Copy-on-write: the list is copied only when not already owned, so several setStops calls
        // in a row copy at most once.
        if ((bitField0 & 1) == 0) {
            items = new java.util.ArrayList(items);
            bitField0 |= 1;
        }
        items.set(index, value);
        onChanged();
        return this;
    }

    /**
     * Builder mode stays active and is emptied in place. Plain mode goes back to the shared empty
     * list and clears the ownership bit.
     */
    public ListMessageBuilder2 clearStops() {
        if (itemsBuilder != null) {
            itemsBuilder.clear();
            return this;
        }
        items = java.util.Collections.emptyList();
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    /**
     * Switches to builder mode the same way getItemsFieldBuilder does, then returns a child
     * builder for the element at index. Edits made through that child show up in this builder's
     * list.
     */
    public com.google.protobuf.Message.Builder getStopsBuilder(int index) {
        if (itemsBuilder == null) {
            itemsBuilder = new RepeatedFieldBuilderV3(items, (bitField0 & 1) != 0, getParentForChildren(), isClean());
            items = null;
        }
        return itemsBuilder.getBuilder(index);
    }
}
