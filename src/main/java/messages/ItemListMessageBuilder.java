/*
 * Mutable builder for ItemListMessage's two repeated SampleRecord fields. Each field lives either
 * in a plain list (items, entries) or in a RepeatedFieldBuilderV3 once ensureItemsBuilder,
 * ensureEntriesBuilder or a get…Builder call switches it over; after that switch the plain list is
 * set to null, and every accessor first checks which form is active. In plain-list form, bitField0
 * tracks whether the builder owns a private mutable copy. Lists adopted from a message or frozen
 * by buildPartial are shared and get copied before the next write. mergeMessage, mergeFromStream
 * and the accessors all feed this state, and build or buildPartial hand it to a new
 * ItemListMessage.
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

public final class ItemListMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * Bit value 1 means items is a private ArrayList the builder may mutate, and bit value 2 means
    * the same for entries. A cleared bit means the list may be shared with a built message or be
    * an immutable empty list.
    */
   public int bitField0;
   /**
    * Non-null only after the switch to builder form; while it is set, items is null and holds no
    * data.
    */
   public RepeatedFieldBuilderV3 itemsBuilder;
   public RepeatedFieldBuilderV3 entriesBuilder;
   public List items = Collections.emptyList();
   public List entries = Collections.emptyList();

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (ItemListMessageBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final ItemListMessage build() {
      // buildPartial runs first, so the lists are already frozen even if the initialization check
      // then throws.
      ItemListMessage result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (ItemListMessageBuilder)super.clearField(field);
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return ItemListMessage.defaultInstance;
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if(other instanceof ItemListMessage) {
         this.mergeMessage((ItemListMessage)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (ItemListMessageBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (ItemListMessageBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (ItemListMessageBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (ItemListMessageBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (ItemListMessageBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return RecordProto.itemListMessageDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RecordProto.itemListMessageFieldAccessorTable.ensureFieldAccessorsInitialized(ItemListMessage.class, ItemListMessageBuilder.class);
   }

   public ItemListMessageBuilder() {
      // When BuilderSupport.alwaysUseFieldBuilders() is true, both fields start in field-builder
      // form instead of as plain lists.
      if(BuilderSupport.alwaysUseFieldBuilders()) {
         this.ensureItemsBuilder();
         this.ensureEntriesBuilder();
      }

   }

   public ItemListMessageBuilder(Object parent) {
      super(BuilderSupport.of(parent));
      if(BuilderSupport.alwaysUseFieldBuilders()) {
         this.ensureItemsBuilder();
         this.ensureEntriesBuilder();
      }

   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      // super.clear resets the unknown fields. Each list then goes back to the shared empty list
      // with its ownership bit cleared, or its field builder is emptied in place.
      super.clear();
      if(this.itemsBuilder == null) {
         this.items = Collections.emptyList();
         // -2 is ~1, so only bit value 1 is cleared; for example, bitField0 3 becomes 2.
         this.bitField0 &= -2;
      } else {
         this.itemsBuilder.clear();
      }

      if(this.entriesBuilder == null) {
         this.entries = Collections.emptyList();
         this.bitField0 &= -3;
      } else {
         this.entriesBuilder.clear();
      }

   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (ItemListMessageBuilder)super.clone();
   }

   @Override
   public final ItemListMessage buildPartial() {
      ItemListMessage result = new ItemListMessage(this);
      // Snapshot of the bits taken before items clears its own bit; the entries branch reads the
      // live field, whose bit value 2 is still intact.
      int from_bitField0 = this.bitField0;
      if(this.itemsBuilder == null) {
         if((from_bitField0 & 1) != 0) {
            // Freezing the list and clearing the ownership bit lets the message and builder share
            // it. The next builder write sees the bit clear and copies first, so the built
            // message's list is never altered.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
         }

         result.items = this.items;
      } else {
         // In builder form, the field builder produces its own immutable list for the message.
         result.items = this.itemsBuilder.build();
      }

      if(this.entriesBuilder == null) {
         if((this.bitField0 & 2) != 0) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bitField0 &= -3;
         }

         result.entries = this.entries;
      } else {
         result.entries = this.entriesBuilder.build();
      }

      // Marks the builder as built, so later edits count as changes again.
      this.onBuilt();
      return result;
   }

   public final void mergeMessage(ItemListMessage other) {
      // Identity check: merging the shared empty default changes nothing and fires no
      // notification.
      if(other == ItemListMessage.defaultInstance) {
         return;
      }

      if(this.itemsBuilder == null) {
         if(!other.items.isEmpty()) {
            // When the builder has no items yet, it adopts other's list by reference and marks it
            // as not owned, deferring any copy until the next write.
            if(this.items.isEmpty()) {
               this.items = other.items;
               this.bitField0 &= -2;
            } else {
               // Example: this builder holds [a] as a shared list and other holds [b, c]. The list
               // is copied to a new ArrayList [a], bit 1 is set, and it is then extended to [a, b,
               // c].
               if((this.bitField0 & 1) == 0) {
                  this.items = new ArrayList(this.items);
                  this.bitField0 |= 1;
               }

               this.items.addAll(other.items);
            }

            this.onChanged();
         }
      } else if(!other.items.isEmpty()) {
         // An empty field builder is dropped so other's list can be adopted without copying. It is
         // rebuilt only when useItemsFieldBuilder() reports that field builders are always used.
         if(this.itemsBuilder.isEmpty()) {
            this.itemsBuilder.dispose();
            this.itemsBuilder = null;
            this.items = other.items;
            this.bitField0 &= -2;
            this.itemsBuilder = ItemListMessage.useItemsFieldBuilder() ? this.ensureItemsBuilder() : null;
         } else {
            this.itemsBuilder.addAllMessages(other.items);
         }
      }

      if(this.entriesBuilder == null) {
         if(!other.entries.isEmpty()) {
            if(this.entries.isEmpty()) {
               this.entries = other.entries;
               this.bitField0 &= -3;
            } else {
               if((this.bitField0 & 2) == 0) {
                  this.entries = new ArrayList(this.entries);
                  this.bitField0 |= 2;
               }

               this.entries.addAll(other.entries);
            }

            this.onChanged();
         }
      } else if(!other.entries.isEmpty()) {
         if(this.entriesBuilder.isEmpty()) {
            this.entriesBuilder.dispose();
            this.entriesBuilder = null;
            this.entries = other.entries;
            this.bitField0 &= -3;
            this.entriesBuilder = ItemListMessage.useEntriesFieldBuilder() ? this.ensureEntriesBuilder() : null;
         } else {
            this.entriesBuilder.addAllMessages(other.entries);
         }
      }

      // Unknown fields from other are merged into the builder's own after both lists.
      super.mergeUnknownFields(ItemListMessage.unknownFieldsOf(other));
      this.onChanged();
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      ItemListMessage parsedMessage = null;

      try {
         // parsePartialFrom does not enforce initialization; the parsed message is merged in the
         // finally block.
         parsedMessage = (ItemListMessage)ItemListMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // The partial message attached by ItemListMessage's stream constructor is recovered so
         // the elements read before the error still get merged. The I/O cause is then rethrown if
         // there is one.
         parsedMessage = (ItemListMessage) e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if(parsedMessage != null) {
            this.mergeMessage(parsedMessage);
         }

      }

   }

   public final RepeatedFieldBuilderV3 ensureItemsBuilder() {
      if(this.itemsBuilder == null) {
         // The field builder is seeded with the current list and told whether it owns it (bit
         // value 1), so a shared list is copied before any write. The plain list is then nulled so
         // that only one form holds the data.
         this.itemsBuilder = new RepeatedFieldBuilderV3(this.items, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
         this.items = null;
      }

      return this.itemsBuilder;
   }

   public final RepeatedFieldBuilderV3 ensureEntriesBuilder() {
      if(this.entriesBuilder == null) {
         this.entriesBuilder = new RepeatedFieldBuilderV3(this.entries, (this.bitField0 & 2) != 0, this.getParentForChildren(), this.isClean());
         this.entries = null;
      }

      return this.entriesBuilder;
   }

    public ItemListMessageBuilder addItems(SampleRecord value) {
        // Null is rejected before either storage form is touched.
        if (value == null) {
            throw new NullPointerException();
        }
        if (itemsBuilder != null) {
            itemsBuilder.addMessage(value);
        } else {
            // Each call builds a new ArrayList and leaves bitField0 as it was, so adding n records
            // one at a time copies the list n times.
            java.util.List<SampleRecord> copy = new java.util.ArrayList<>(items);
            copy.add(value);
            items = copy;
            onChanged();
        }
        return this;
    }

    public ItemListMessageBuilder addEntries(SampleRecord value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (entriesBuilder != null) {
            entriesBuilder.addMessage(value);
        } else {
            java.util.List<SampleRecord> copy = new java.util.ArrayList<>(entries);
            copy.add(value);
            entries = copy;
            onChanged();
        }
        return this;
    }

   public java.util.List getStopsAList() {
      // In plain-list form, callers get a read-only view and cannot write around the ownership
      // bit.
      return itemsBuilder == null ? java.util.Collections.unmodifiableList(items) : itemsBuilder.getMessageList();
   }

   public SampleRecord getStopsA(int index) {
      // In either form, the index must lie in 0 to count-1.
      return (SampleRecord) (itemsBuilder == null ? items.get(index) : itemsBuilder.getMessage(index));
   }

   public int getStopsACount() {
      return itemsBuilder == null ? items.size() : itemsBuilder.getCount();
   }

   public ItemListMessageBuilder setStopsA(int index, SampleRecord value) {
      if (itemsBuilder != null) {
         itemsBuilder.setMessage(index, value);
         return this;
      }
      // Copy-on-write: a shared or immutable list is copied before the element is replaced, and
      // the copy becomes owned.
      if ((bitField0 & 1) == 0) {
         items = new java.util.ArrayList(items);
         bitField0 |= 1;
      }
      items.set(index, value);
      onChanged();
      return this;
   }

   public ItemListMessageBuilder addStopsA(SampleRecord value) {
      if (itemsBuilder != null) {
         itemsBuilder.addMessage(value);
         return this;
      }
      // Same copy-on-write step as in setStopsA, done before appending.
      if ((bitField0 & 1) == 0) {
         items = new java.util.ArrayList(items);
         bitField0 |= 1;
      }
      items.add(value);
      onChanged();
      return this;
   }

   public ItemListMessageBuilder clearStopsA() {
      if (itemsBuilder != null) {
         itemsBuilder.clear();
         return this;
      }
      // Swapping in the empty list instead of clearing in place leaves any list shared with a
      // built message untouched. The ownership bit is cleared because the empty list is immutable.
      items = java.util.Collections.emptyList();
      bitField0 &= ~1;
      onChanged();
      return this;
   }

   public com.google.protobuf.Message.Builder getStopsABuilder(int index) {
      if (itemsBuilder == null) {
         // Switches the field to builder form exactly as ensureItemsBuilder does, so later reads
         // and writes go through itemsBuilder. The returned nested builder edits element index in
         // place.
         itemsBuilder = new RepeatedFieldBuilderV3(items, (bitField0 & 1) != 0, getParentForChildren(), isClean());
         items = null;
      }
      return itemsBuilder.getBuilder(index);
   }

   public java.util.List getStopsBList() {
      return entriesBuilder == null ? java.util.Collections.unmodifiableList(entries) : entriesBuilder.getMessageList();
   }

   public SampleRecord getStopsB(int index) {
      return (SampleRecord) (entriesBuilder == null ? entries.get(index) : entriesBuilder.getMessage(index));
   }

   public int getStopsBCount() {
      return entriesBuilder == null ? entries.size() : entriesBuilder.getCount();
   }

   public ItemListMessageBuilder setStopsB(int index, SampleRecord value) {
      if (entriesBuilder != null) {
         entriesBuilder.setMessage(index, value);
         return this;
      }
      // Entries use bit value 2 for ownership, mirroring setStopsA.
      if ((bitField0 & 2) == 0) {
         entries = new java.util.ArrayList(entries);
         bitField0 |= 2;
      }
      entries.set(index, value);
      onChanged();
      return this;
   }

   public ItemListMessageBuilder addStopsB(SampleRecord value) {
      if (entriesBuilder != null) {
         entriesBuilder.addMessage(value);
         return this;
      }
      if ((bitField0 & 2) == 0) {
         entries = new java.util.ArrayList(entries);
         bitField0 |= 2;
      }
      entries.add(value);
      onChanged();
      return this;
   }

   public ItemListMessageBuilder clearStopsB() {
      if (entriesBuilder != null) {
         entriesBuilder.clear();
         return this;
      }
      // ~2 clears only bit value 2, leaving the items bit alone.
      entries = java.util.Collections.emptyList();
      bitField0 &= ~2;
      onChanged();
      return this;
   }

   public com.google.protobuf.Message.Builder getStopsBBuilder(int index) {
      if (entriesBuilder == null) {
         // Switches entries to field-builder form the same way ensureEntriesBuilder does.
         entriesBuilder = new RepeatedFieldBuilderV3(entries, (bitField0 & 2) != 0, getParentForChildren(), isClean());
         entries = null;
      }
      return entriesBuilder.getBuilder(index);
   }
}
