/*
 * Mutable builder for LongIdsMessage, holding a single long in value and a repeated int field in
 * ids. Bit value 1 of bitField0 records whether ids is a private mutable IntList. Lists adopted
 * from a message or frozen by buildPartial are shared and are copied before the next write.
 * mergeMessage is the common path for the Message overload of mergeFrom and for mergeFromStream,
 * and buildPartial copies value and hands the ids list to the new message.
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

public final class LongIdsMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   public int bitField0;
   public long value;
   /**
    * Starts with the ownership bit clear, so the first write copies this list.
    */
   public Internal.IntList ids = BuilderSupport.emptyInts();

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (LongIdsMessageBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (LongIdsMessageBuilder)super.clearField(field);
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return LongIdsMessage.defaultInstance;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (LongIdsMessageBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (LongIdsMessageBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (LongIdsMessageBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (LongIdsMessageBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return RecordProto.longIdsMessageDescriptor;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RecordProto.longIdsMessageFieldAccessorTable.ensureFieldAccessorsInitialized(LongIdsMessage.class, LongIdsMessageBuilder.class);
   }

   public LongIdsMessageBuilder() {
      // Touches the default instance so the message class is initialized.
      LongIdsMessage defaultInstance = LongIdsMessage.defaultInstance;
   }

   public LongIdsMessageBuilder(Object parent) {
      super(BuilderSupport.of(parent));
      LongIdsMessage defaultInstance = LongIdsMessage.defaultInstance;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   /**
    * super.clear resets the unknown fields; value returns to 0 and ids to an empty list marked as
    * not owned.
    */
   public final void resetFields() {
      super.clear();
      this.value = 0L;
      this.ids = BuilderSupport.emptyInts();
      this.bitField0 &= -2;
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (LongIdsMessageBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (LongIdsMessageBuilder)super.clone();
   }

   @Override
   public final LongIdsMessage build() {
      LongIdsMessage result = this.buildPartial();
      if (!result.isInitialized()) {
         throw AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
   }

   @Override
   public final LongIdsMessage buildPartial() {
      LongIdsMessage result = new LongIdsMessage(this);
      int from_bitField0 = this.bitField0;
      // The long is copied as is, but the list below is shared with the result rather than copied.
      result.longValue_ = this.value;
      if((from_bitField0 & 1) != 0) {
         // makeImmutable freezes the list in place and the bit is cleared. A later setNumbers,
         // addNumbers or clearNumbers therefore copies it, and the built message keeps its
         // contents.
         this.ids.makeImmutable();
         this.bitField0 &= -2;
      }

      result.numbers_ = this.ids;
      this.onBuilt();
      return result;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      if(other instanceof LongIdsMessage) {
         this.mergeMessage((LongIdsMessage)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   public final void mergeMessage(LongIdsMessage other) {
      if(other == LongIdsMessage.defaultInstance) {
         return;
      }

      long otherValue = other.longValue_;
      // Zero is treated as unset, so a zero in other never overwrites a value held here. For
      // example, merging 0 into 7 keeps 7, and merging 5 into 7 gives 5.
      if(otherValue != 0L) {
         this.value = otherValue;
         this.onChanged();
      }

      if(!other.numbers_.isEmpty()) {
         // An empty ids adopts other's list by reference and marks it as not owned, deferring any
         // copy to the next write.
         if(this.ids.isEmpty()) {
            this.ids = other.numbers_;
            this.bitField0 &= -2;
         } else {
            // A shared list is copied through BuilderSupport.copyOf and marked owned before
            // appending, so other's list is not altered.
            if((this.bitField0 & 1) == 0) {
               this.ids = BuilderSupport.copyOf(this.ids);
               this.bitField0 |= 1;
            }

            this.ids.addAll(other.numbers_);
         }

         this.onChanged();
      }

      super.mergeUnknownFields(LongIdsMessage.unknownFieldsOf(other));
      this.onChanged();
   }

   @Override
   public final boolean isInitialized() {
      return true;
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      LongIdsMessage parsedMessage = null;

      try {
         parsedMessage = (LongIdsMessage)LongIdsMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         parsedMessage = (LongIdsMessage) e.getUnfinishedMessage();
         // The partly parsed message carried by the exception is recovered so anything read before
         // the error is merged by the finally block. The I/O cause is then rethrown if present.
         throw e.unwrapIOException();
      } finally {
         if(parsedMessage != null) {
            this.mergeMessage(parsedMessage);
         }

      }

   }

    /**
     * Any long is accepted; setting 0 has the same effect as clearValue.
     */
    public LongIdsMessageBuilder setValue(long value) {
        this.value = value;
        onChanged();
        return this;
    }

   public long getValue() {
      return value;
   }

   public LongIdsMessageBuilder clearValue() {
      value = 0L;
      onChanged();
      return this;
   }

   public java.util.List<Integer> getNumbersList() {
      // When the builder owns the list, callers get a read-only view; otherwise they get the list
      // itself, which may be shared with a built message.
      return (bitField0 & 1) != 0 ? java.util.Collections.unmodifiableList(ids) : ids;
   }

   public int getNumbers(int index) {
      // The index must be in 0 to count-1; getInt reads the primitive without boxing.
      return ids.getInt(index);
   }

   public int getNumbersCount() {
      return ids.size();
   }

   public LongIdsMessageBuilder setNumbers(int index, int value) {
      if ((bitField0 & 1) == 0) {
         // Copy-on-write: a shared list is copied with room for one more element and becomes
         // owned. For example, a list of size 3 gets capacity 4, and the earlier message's list
         // stays unchanged.
         ids = ids.mutableCopyWithCapacity(ids.size() + 1);
         bitField0 |= 1;
      }
      ids.setInt(index, value);
      onChanged();
      return this;
   }

   public LongIdsMessageBuilder addNumbers(int value) {
      if ((bitField0 & 1) == 0) {
         ids = ids.mutableCopyWithCapacity(ids.size() + 1);
         bitField0 |= 1;
      }
      ids.addInt(value);
      onChanged();
      return this;
   }

   public LongIdsMessageBuilder clearNumbers() {
      // The list is copied before clearing, so a list shared with a built message is emptied only
      // in the builder's copy.
      if ((bitField0 & 1) == 0) {
         ids = ids.mutableCopyWithCapacity(ids.size() + 1);
         bitField0 |= 1;
      }
      ids.clear();
      onChanged();
      return this;
   }
}
