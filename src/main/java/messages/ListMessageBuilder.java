/*
 * Builds ListMessage values and keeps the repeated FavoriteStopMessage entries either in a plain
 * list or, once one is requested, in a RepeatedFieldBuilderV3. While itemsBuilder is null the
 * entries live in items, and bit 0 of bits tells whether that list may be changed in place.
 * getItemsBuilder and getMessagesBuilder move the list into the field builder and null items.
 * Lists taken from a message or handed to a built one are shared, so each mutator copies first
 * when bit 0 is clear. buildPartial hands the current list to a new ListMessage, while
 * mergeFromMessage and mergeFromStream fold existing messages or stream data in.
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

public final class ListMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    // Bit 0 is set while items is a private mutable copy.
    public int bits;
    /**
     * Non-null once getItemsBuilder or getMessagesBuilder has run. From then on items is null, and
     * every accessor goes through this field builder.
     */
    public RepeatedFieldBuilderV3 itemsBuilder;
    /**
     * Starts as the shared empty list, which throws if changed in place, so bit 0 stays clear
     * until a mutable copy replaces it.
     */
    public List items = Collections.emptyList();

    /**
     * When BuilderSupport.alwaysUseFieldBuilders returns true, the field builder is created at
     * once, so items is null from the start.
     */
    public ListMessageBuilder() {
        if (BuilderSupport.alwaysUseFieldBuilders()) {
            getItemsBuilder();
        }
    }

    public ListMessageBuilder(Object builderParent) {
        super(BuilderSupport.of(builderParent));
        if (BuilderSupport.alwaysUseFieldBuilders()) {
            getItemsBuilder();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor descriptor, Object object) {
        return (ListMessageBuilder) super.addRepeatedField(descriptor, object);
    }

    @Override
    public final ListMessage build() {
        // Built through buildPartial; the check uses ListMessage.isInitialized and throws if it
        // reports false.
        ListMessage buildPartial = this.buildPartial();
        if (!buildPartial.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final ListMessage buildPartial() {
        ListMessage result = new ListMessage(this);
        int n = this.bits;
        if (this.itemsBuilder == null) {
            // The built message shares this list. A private copy is wrapped as unmodifiable and
            // bit 0 cleared, so the next add or set in this builder copies again instead of
            // changing the built message.
            if ((1 & n) != 0) {
                this.items = Collections.unmodifiableList((List) this.items);
                this.bits &= ~1;
            }
            result.items = this.items;
        } else {
            // With a field builder, the list comes from its build().
            result.items = this.itemsBuilder.build();
        }
        this.onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    /**
     * Drops all entries: the plain list returns to the shared empty list with bit 0 cleared, or
     * the field builder is emptied in place and kept.
     */
    public final void resetFields() {
        super.clear();
        if (this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            this.bits &= ~1;
        } else {
            this.itemsBuilder.clear();
        }
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ListMessageBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ListMessageBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (ListMessageBuilder) super.clone();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ListMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.LIST_MESSAGE_DESCRIPTOR;
    }

    /**
     * On the first call, moves the entries into a RepeatedFieldBuilderV3 and passes bit 0 to say
     * whether the list is already a private mutable copy. items is nulled so that no path reads a
     * stale list.
     */
    public final RepeatedFieldBuilderV3 getItemsBuilder() {
        if (this.itemsBuilder == null) {
            this.itemsBuilder = new RepeatedFieldBuilderV3(this.items, (1 & this.bits) != 0, this.getParentForChildren(), this.isClean());
            this.items = null;
        }
        return this.itemsBuilder;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.LIST_MESSAGE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(ListMessage.class, ListMessageBuilder.class);
    }

    /**
     * Appends the message's entries after the builder's own and merges its unknown fields. Merging
     * the default instance does nothing at all.
     */
    public final void mergeFromMessage(ListMessage listMessage) {
        if (listMessage == ListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (this.itemsBuilder == null) {
            if (!listMessage.items.isEmpty()) {
                if (this.items.isEmpty()) {
                    // With no entries of its own, the builder adopts the message's list without
                    // copying, and bit 0 is cleared because that list belongs to the message.
                    this.items = listMessage.items;
                    this.bits &= ~1;
                } else {
                    // Otherwise a private copy is made once before appending: a builder holding
                    // [a] merged with a message holding [b, c] ends with [a, b, c].
                    if ((1 & this.bits) == 0) {
                        this.items = new ArrayList<FavoriteStopMessage>((List<FavoriteStopMessage>) this.items);
                        this.bits = (1 | this.bits);
                    }
                    this.items.addAll(listMessage.items);
                }
                this.onChanged();
            }
        } else if (!listMessage.items.isEmpty()) {
            // An empty field builder is disposed of, and the message's list is adopted as above; a
            // new field builder is made only when shouldUseFieldBuildersAlt returns true.
            if (this.itemsBuilder.isEmpty()) {
                this.itemsBuilder.dispose();
                this.itemsBuilder = null;
                this.items = listMessage.items;
                this.bits &= ~1;
                this.itemsBuilder = ListMessage.shouldUseFieldBuildersAlt() ? this.getItemsBuilder() : null;
            } else {
                this.itemsBuilder.addAllMessages(listMessage.items);
            }
        }
        this.mergeUnknownFields(ListMessage.getUnknownFieldsOf(listMessage));
        this.onChanged();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListMessageBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (ListMessageBuilder) super.setField(fieldDescriptor, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
        return (ListMessageBuilder) super.setRepeatedField(fieldDescriptor, n, object);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListMessageBuilder) super.setUnknownFields(unknownFieldSet);
    }

    public final AbstractMessage.Builder mergeFrom(Message object) {
        if (object instanceof ListMessage) {
            this.mergeFromMessage((ListMessage) object);
            return this;
        }
        super.mergeFrom((Message) object);
        return this;
    }

    /**
     * Parses a whole ListMessage from the stream and merges it. If parsing fails, whatever was
     * read before the error is still merged into this builder, and then the exception is rethrown
     * with any wrapped IOException unwrapped.
     */
    public final void mergeFromStream(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        ListMessage unfinished = null;
        ListMessage parsed;
        try {
            try {
                parsed = (ListMessage) ListMessage.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            }
            catch (InvalidProtocolBufferException e) {
                unfinished = (ListMessage) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            }
        }
        catch (Throwable t) {
            if (unfinished != null) {
                this.mergeFromMessage(unfinished);
            }
            throw t;
        }
        this.mergeFromMessage(parsed);
    }

    /**
     * Without a field builder, always builds a new ArrayList of the current entries plus the given
     * ones, so a shared list is never changed, and then sets bit 0.
     */
    public ListMessageBuilder addAllMessages(Iterable<? extends FavoriteStopMessage> messages) {
        if (itemsBuilder != null) {
            itemsBuilder.addAllMessages(messages);
            return this;
        }
        List<FavoriteStopMessage> copy = new java.util.ArrayList<>(items);
        for (FavoriteStopMessage message : messages) {
            copy.add(message);
        }
        items = copy;
        bits |= 1;
        onChanged();
        return this;
    }

    public java.util.List getMessagesList() {
        // A read-only view of the plain list, or the field builder's own message list.
        return itemsBuilder == null ? java.util.Collections.unmodifiableList(items) : itemsBuilder.getMessageList();
    }

    public FavoriteStopMessage getMessages(int index) {
        return (FavoriteStopMessage) (itemsBuilder == null ? items.get(index) : itemsBuilder.getMessage(index));
    }

    public int getMessagesCount() {
        return itemsBuilder == null ? items.size() : itemsBuilder.getCount();
    }

    public ListMessageBuilder setMessages(int index, FavoriteStopMessage value) {
        if (itemsBuilder != null) {
            itemsBuilder.setMessage(index, value);
            return this;
        }
        // A shared list is copied before writing. The index must lie within 0 to
        // getMessagesCount() - 1, or List.set throws.
        if ((bits & 1) == 0) {
            items = new java.util.ArrayList(items);
            bits |= 1;
        }
        items.set(index, value);
        onChanged();
        return this;
    }

    public ListMessageBuilder addMessages(FavoriteStopMessage value) {
        if (itemsBuilder != null) {
            itemsBuilder.addMessage(value);
            return this;
        }
        // Same copy-before-write rule as setMessages, so a list shared with a built message is
        // left as it was.
        if ((bits & 1) == 0) {
            items = new java.util.ArrayList(items);
            bits |= 1;
        }
        items.add(value);
        onChanged();
        return this;
    }

    public ListMessageBuilder clearMessages() {
        if (itemsBuilder != null) {
            itemsBuilder.clear();
            return this;
        }
        // Returns to the shared empty list and clears bit 0, since that list must not be changed
        // in place.
        items = java.util.Collections.emptyList();
        bits &= ~1;
        onChanged();
        return this;
    }

    /**
     * Switches to the field builder the same way getItemsBuilder does, then returns a nested
     * builder for the entry at index; edits through it change this builder's entries.
     */
    public com.google.protobuf.Message.Builder getMessagesBuilder(int index) {
        if (itemsBuilder == null) {
            itemsBuilder = new RepeatedFieldBuilderV3(items, (bits & 1) != 0, getParentForChildren(), isClean());
            items = null;
        }
        return itemsBuilder.getBuilder(index);
    }
}
