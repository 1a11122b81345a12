/*
 * Builds Batch messages from a payload ByteString and two repeated message lists: items, exposed
 * as stops of ServerInfo, and extras, exposed as routes of RecordMessage. Each list lives either
 * in a plain List field or in a RepeatedFieldBuilderV3 that takes it over once created. After that
 * the list field is null, and every accessor checks which form is active. Bits of bitField record
 * whether each plain list is a private ArrayList this builder may change; if not, the list is
 * copied before any write. buildPartial hands the lists to the new Batch. mergeMessage and
 * parseAndMerge fold other Batch messages into this builder.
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

public final class ListsBuilder extends GeneratedMessageV3.Builder  implements MessageOrBuilder {
    /**
     * Bit value 1 means items is an ArrayList owned by this builder, and bit value 2 means the
     * same for extras. A clear bit means the list may be empty, shared with a built Batch or
     * unmodifiable, so it must be copied before it is changed.
     */
    public int bitField;

    public ByteString data = ByteString.EMPTY;

    /**
     * Becomes null once itemsBuilder exists. From then on itemsBuilder holds the stops.
     */
    public List items = Collections.emptyList();

    /**
     * Null until getItemsFieldBuilder or getStopsBuilder creates it.
     */
    public RepeatedFieldBuilderV3 itemsBuilder;

	public List extras = Collections.emptyList();

    public RepeatedFieldBuilderV3 extrasBuilder;

    /**
     * Field builders are created eagerly only when BuilderSupport.alwaysUseFieldBuilders() is true.
     * Otherwise they are created on first use.
     */
    public ListsBuilder() {
        boolean useFieldBuilders = BuilderSupport.alwaysUseFieldBuilders();
        if (useFieldBuilders) {
            this.getItemsFieldBuilder();
            this.getExtrasFieldBuilder();
        }
    }

    public ListsBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        boolean useFieldBuilders = BuilderSupport.alwaysUseFieldBuilders();
        if (useFieldBuilders) {
            this.getItemsFieldBuilder();
            this.getExtrasFieldBuilder();
        }
    }

    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.batchFieldAccessorTable.ensureFieldAccessorsInitialized(Batch.class, ListsBuilder.class);
    }

    public Message getDefaultInstanceForType() {
        return Batch.defaultInstance;
    }

    public Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.batchDescriptor;
    }

    public RepeatedFieldBuilderV3 getItemsFieldBuilder() {
        if (this.itemsBuilder == null) {
            // The field builder gets the current list and whether this builder owns it (bit 1).
            // items is then set to null so no path keeps using the handed-over list.
            this.itemsBuilder = new RepeatedFieldBuilderV3(this.items, (this.bitField & 1) != 0, this.getParentForChildren(), this.isClean());
            this.items = null;
        }
        return this.itemsBuilder;
    }

    public RepeatedFieldBuilderV3 getExtrasFieldBuilder() {
        if (this.extrasBuilder == null) {
            this.extrasBuilder = new RepeatedFieldBuilderV3(this.extras, (this.bitField & 2) != 0, this.getParentForChildren(), this.isClean());
            this.extras = null;
        }
        return this.extrasBuilder;
    }

    public Batch buildPartial() {
        Batch batch = new Batch(this);
        // bits is read before bit 1 may be cleared below. The extras check reads the live field,
        // and clearing bit 1 leaves bit 2 unchanged.
        int bits = this.bitField;
        batch.payload = this.data;
        RepeatedFieldBuilderV3 itemsFieldBuilder = this.itemsBuilder;
        if (itemsFieldBuilder == null) {
            // An owned list is wrapped as unmodifiable and bit 1 is cleared, because the Batch and
            // this builder now share it. Example: after one addStops, bitField is 1. Here it
            // becomes 1 & -2 = 0, so the next addStops copies the list instead of changing the
            // built Batch.
            if ((bits & 1) != 0) {
                this.items = Collections.unmodifiableList(this.items);
                // -2 is all ones except the lowest bit in two's complement, so only bit value 1 is
                // cleared.
                this.bitField &= -2;
            }
            batch.items = this.items;
        } else {
            // With a field builder, the list comes from its build() instead of the items field,
            // which is null in this state.
            batch.items = itemsFieldBuilder.build();
        }
        RepeatedFieldBuilderV3 extrasFieldBuilder = this.extrasBuilder;
        if (extrasFieldBuilder == null) {
            if ((this.bitField & 2) != 0) {
                this.extras = Collections.unmodifiableList(this.extras);
                this.bitField &= -3;
            }
            batch.entries = this.extras;
        } else {
            batch.entries = extrasFieldBuilder.build();
        }
        this.onBuilt();
        return batch;
    }

    public Batch build() {
        Batch batch = this.buildPartial();
        // Throws UninitializedMessageException when the built Batch reports that it is not
        // initialized.
        boolean initialized = batch.isInitialized();
        if (initialized) {
            return batch;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(batch);
    }

    /**
     * Returns true without checking the entries.
     */
    public boolean isInitialized() {
        return true;
    }

    public AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Batch) {
            this.mergeMessage((Batch) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        this.parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }

    // Parses a message from the stream and merges it; a partially parsed message is merged before rethrowing.
    public void parseAndMerge(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        Batch batch = null;
        try {
            // parsePartialFrom returns the message without an initialization check.
            batch = (Batch)Batch.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
        }
        catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            // The exception carries the Batch read so far. The finally block merges it before the
            // rethrow, so fields read before the error stay in this builder.
            batch = (Batch)invalidProtocolBufferException.getUnfinishedMessage();
            // unwrapIOException returns the underlying IOException when one caused the failure,
            // and otherwise the exception itself.
            throw invalidProtocolBufferException.unwrapIOException();
        }
        finally {
            if (batch != null) {
                this.mergeMessage(batch);
            }
        }
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListsBuilder)super.setUnknownFields(unknownFieldSet);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListsBuilder)super.mergeUnknownFields(unknownFieldSet);
    }

    public void mergeMessage(Batch other) {
        // Identity check: merging the shared default would add nothing.
        if (other == Batch.defaultInstance) {
            return;
        }
        ByteString payload = other.payload;
        // Only a payload that is not the EMPTY instance replaces the current one. The check
        // compares references, and the last merged payload wins.
        if (payload != ByteString.EMPTY) {
            this.data = payload;
            this.onChanged();
        }
        if (this.itemsBuilder == null) {
            if (!other.items.isEmpty()) {
                // An empty local list adopts other's list without copying and clears bit 1, so a
                // later write copies it first. Otherwise the local list is copied into an owned
                // ArrayList before appending. Example: items [a] with bitField 0 and other [b, c]
                // gives a new ArrayList [a], then bitField 1, then [a, b, c].
                if (this.items.isEmpty()) {
                    this.items = other.items;
                    this.bitField &= -2;
                } else {
                    if ((this.bitField & 1) == 0) {
                        this.items = new ArrayList(this.items);
                        this.bitField |= 1;
                    }
                    this.items.addAll(other.items);
                }
                this.onChanged();
            }
        } else if (!other.items.isEmpty()) {
            // An empty field builder is disposed and replaced by other's list. It is recreated
            // only when BuilderSupport.alwaysUseFieldBuilders() is true.
            if (this.itemsBuilder.isEmpty()) {
                this.itemsBuilder.dispose();
                this.itemsBuilder = null;
                this.items = other.items;
                this.bitField &= -2;
                this.itemsBuilder = BuilderSupport.alwaysUseFieldBuilders() ? this.getItemsFieldBuilder() : null;
            } else {
                // A non-empty field builder appends other's items after its own, keeping the
                // order.
                this.itemsBuilder.addAllMessages(other.items);
            }
        }
        // Same steps as for items, using bit value 2 and other.entries.
        if (this.extrasBuilder == null) {
            if (!other.entries.isEmpty()) {
                if (this.extras.isEmpty()) {
                    this.extras = other.entries;
                    this.bitField &= -3;
                } else {
                    if ((this.bitField & 2) == 0) {
                        this.extras = new ArrayList(this.extras);
                        this.bitField |= 2;
                    }
                    this.extras.addAll(other.entries);
                }
                this.onChanged();
            }
        } else if (!other.entries.isEmpty()) {
            // Same rule as for items, gated by BuilderSupport.alwaysUseFieldBuilders().
            if (this.extrasBuilder.isEmpty()) {
                this.extrasBuilder.dispose();
                this.extrasBuilder = null;
                this.extras = other.entries;
                this.bitField &= -3;
                this.extrasBuilder = BuilderSupport.alwaysUseFieldBuilders() ? this.getExtrasFieldBuilder() : null;
            } else {
                this.extrasBuilder.addAllMessages(other.entries);
            }
        }
        // other's unknown fields are merged into this builder's unknown fields.
        this.mergeUnknownFields(Batch.unknownFieldsOf(other));
        this.onChanged();
    }

    public GeneratedMessageV3.Builder clear() {
        this.clearFields();
        return this;
    }

    public void clearFields() {
        // The base clear runs first, then the three fields are reset.
        super.clear();
        this.data = ByteString.EMPTY;
        // Without a field builder, the shared empty list replaces items and bit 1 is cleared. With
        // one, the field builder is emptied and kept, so items stays null.
        if (this.itemsBuilder == null) {
            this.items = Collections.emptyList();
            this.bitField &= -2;
        } else {
            this.itemsBuilder.clear();
        }
        if (this.extrasBuilder == null) {
            this.extras = Collections.emptyList();
            this.bitField &= -3;
        } else {
            this.extrasBuilder.clear();
        }
    }

    public GeneratedMessageV3.Builder clone() {
        return (ListsBuilder)super.clone();
    }

    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int n, Object object) {
        return (ListsBuilder)super.setRepeatedField(fieldDescriptor, n, object);
    }

    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (ListsBuilder)super.setField(fieldDescriptor, object);
    }

    public GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ListsBuilder)super.clearField(fieldDescriptor);
    }

    public GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ListsBuilder)super.clearOneof(oneofDescriptor);
    }

    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (ListsBuilder)super.addRepeatedField(fieldDescriptor, object);
    }

    public ByteString getPayload() {
        return data;
    }

    public ListsBuilder setPayload(ByteString value) {
        this.data = value;
        onChanged();
        return this;
    }

    public ListsBuilder clearPayload() {
        data = ByteString.EMPTY;
        onChanged();
        return this;
    }

    public java.util.List getStopsList() {
        // The plain list is returned as an unmodifiable view, so callers cannot change a list that
        // may be shared.
        return itemsBuilder == null ? java.util.Collections.unmodifiableList(items) : itemsBuilder.getMessageList();
    }

    public ServerInfo getStops(int index) {
        return (ServerInfo) (itemsBuilder == null ? items.get(index) : itemsBuilder.getMessage(index));
    }

    public int getStopsCount() {
        return itemsBuilder == null ? items.size() : itemsBuilder.getCount();
    }

    public ListsBuilder setStops(int index, ServerInfo value) {
        if (itemsBuilder != null) {
            itemsBuilder.setMessage(index, value);
            return this;
        }
        // Copy on write: example, bitField 0 after buildPartial gives a new ArrayList and bitField
        // 1, and set() then changes only the copy. An index outside the list throws from List.set.
        if ((bitField & 1) == 0) {
            items = new java.util.ArrayList(items);
            bitField |= 1;
        }
        items.set(index, value);
        onChanged();
        return this;
    }

    public ListsBuilder addStops(ServerInfo value) {
        if (itemsBuilder != null) {
            itemsBuilder.addMessage(value);
            return this;
        }
        if ((bitField & 1) == 0) {
            items = new java.util.ArrayList(items);
            bitField |= 1;
        }
        items.add(value);
        onChanged();
        return this;
    }

    public ListsBuilder clearStops() {
        if (itemsBuilder != null) {
            itemsBuilder.clear();
            return this;
        }
        items = java.util.Collections.emptyList();
        // ~1 equals -2, so this clears only the items ownership bit.
        bitField &= ~1;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getStopsBuilder(int index) {
        if (itemsBuilder == null) {
            // Does the same handover as getItemsFieldBuilder. Afterwards items is null and every
            // stops accessor goes through itemsBuilder.
            itemsBuilder = new RepeatedFieldBuilderV3(items, (bitField & 1) != 0, getParentForChildren(), isClean());
            items = null;
        }
        return itemsBuilder.getBuilder(index);
    }

    /**
     * The routes accessors mirror the stops ones, using extras, extrasBuilder and bit value 2.
     */
    public java.util.List getRoutesList() {
        return extrasBuilder == null ? java.util.Collections.unmodifiableList(extras) : extrasBuilder.getMessageList();
    }

    public RecordMessage getRoutes(int index) {
        return (RecordMessage) (extrasBuilder == null ? extras.get(index) : extrasBuilder.getMessage(index));
    }

    public int getRoutesCount() {
        return extrasBuilder == null ? extras.size() : extrasBuilder.getCount();
    }

    public ListsBuilder setRoutes(int index, RecordMessage value) {
        if (extrasBuilder != null) {
            extrasBuilder.setMessage(index, value);
            return this;
        }
        // Copy on write for extras. Example: bitField 1 becomes 3 after the copy, and bit 1 is
        // left as it was.
        if ((bitField & 2) == 0) {
            extras = new java.util.ArrayList(extras);
            bitField |= 2;
        }
        extras.set(index, value);
        onChanged();
        return this;
    }

    public ListsBuilder addRoutes(RecordMessage value) {
        if (extrasBuilder != null) {
            extrasBuilder.addMessage(value);
            return this;
        }
        if ((bitField & 2) == 0) {
            extras = new java.util.ArrayList(extras);
            bitField |= 2;
        }
        extras.add(value);
        onChanged();
        return this;
    }

    public ListsBuilder clearRoutes() {
        if (extrasBuilder != null) {
            extrasBuilder.clear();
            return this;
        }
        extras = java.util.Collections.emptyList();
        // ~2 clears only the extras ownership bit.
        bitField &= ~2;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getRoutesBuilder(int index) {
        if (extrasBuilder == null) {
            // Same handover as getExtrasFieldBuilder. After this, extras is null.
            extrasBuilder = new RepeatedFieldBuilderV3(extras, (bitField & 2) != 0, getParentForChildren(), isClean());
            extras = null;
        }
        return extrasBuilder.getBuilder(index);
    }
}
