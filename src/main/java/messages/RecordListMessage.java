/*
 * Holds a list of IntLongMessage entries carried on the wire as repeated field 1, and keeps
 * unrecognised fields so they are written back out. The stream constructor fills the list, then
 * freezes it and the unknown-field set. Serialization, size, equality and hashing all walk that
 * list and then the unknown fields. Size and hash are cached in inherited memo fields after their
 * first computation, so an instance must not change once built. toBuilder copies a message into a
 * fresh RecordListBuilder, except for the shared default, which gets an empty builder.
 */
package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Protobuf message whose only field is a repeated message list, field 1, holding IntLongMessage
 * entries.
 */
public final class RecordListMessage extends GeneratedMessageV3 implements MessageOrBuilder {
   /**
    * Starts as the shared empty list. The parsing constructor swaps in an ArrayList on the first
    * entry and wraps it unmodifiable when parsing ends.
    */
   public List items;
   /**
    * Holds -1 until isInitialized runs, and that method only ever stores 1.
    */
   public byte memoizedIsInitialized;
   public static final RecordListMessage DEFAULT_INSTANCE = new RecordListMessage();
   public static final MessageParser PARSER = new MessageParser(3);

   public RecordListMessage(GeneratedMessageV3.Builder builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
   }

   public RecordListMessage() {
      this.memoizedIsInitialized = -1;
      this.items = Collections.emptyList();
   }

   public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new RecordListMessage();
   }

   public RecordListMessage(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if(registry == null) {
         throw new NullPointerException();
      } else {
         // Bit 0 is set once items has been replaced by a mutable ArrayList, so the shared empty
         // list is never added to.
         int mutableBits = 0;
         boolean done = false;
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            while(!done) {
               int tag = stream.readTag();
               switch(tag) {
               // readTag returns 0 at the end of input, which ends the loop.
               case 0:
                  done = true;
                  break;
               // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2. Each
               // occurrence appends one more entry, so order on the wire is list order.
               case 10:
                  if((mutableBits & 1) == 0) {
                     this.items = new ArrayList();
                     mutableBits |= 1;
                  }

                  this.items.add(stream.readMessage(IntLongMessage.PARSER, registry));
                  break;
               default:
                  // Unrecognised fields go into the unknown-field builder. A false return ends
                  // parsing without error.
                  if(!this.parseUnknownField(stream, unknownFieldsBuilder, registry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception, so a caller can see what was
            // read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // This also runs when parsing fails, so the unfinished message attached to an
            // exception still has a frozen list and unknown fields.
            if((mutableBits & 1) != 0) {
               this.items = Collections.unmodifiableList(this.items);
            }

            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      }
   }

   public static boolean alwaysUseFieldBuilders() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   public static boolean alwaysUseItemsFieldBuilder() {
      return GeneratedMessageV3.alwaysUseFieldBuilders;
   }

   public static UnknownFieldSet unknownFieldsOf(RecordListMessage message) {
      return message.unknownFields;
   }

   public final FieldAccessorTable internalGetFieldAccessorTable() {
      return RecordProto.recordListFieldAccessorTable.ensureFieldAccessorsInitialized(RecordListMessage.class, RecordListBuilder.class);
   }

   /**
    * No field is checked here. The first call caches 1, and every call returns true.
    */
   public final boolean isInitialized() {
      byte state = this.memoizedIsInitialized;
      if(state == 1) {
         return true;
      } else if(state == 0) {
         return false;
      } else {
         this.memoizedIsInitialized = 1;
         return true;
      }
   }

   /**
    * Each entry is written as field 1 with its own length prefix, in list order. An empty list
    * writes only the unknown fields.
    */
   public final void writeTo(CodedOutputStream output) throws IOException {
      for(int index = 0; index < this.items.size(); ++index) {
         output.writeMessage(1, (MessageLite)this.items.get(index));
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * A memoizedSize of -1 means not yet computed. Each entry costs one tag byte, the varint of its
    * length and its own bytes: a 5-byte entry adds 1 + 1 + 5 = 7.
    */
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         for(int index = 0; index < this.items.size(); ++index) {
            size += CodedOutputStream.computeMessageSize(1, (MessageLite)this.items.get(index));
         }

         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Objects of another class fall back to the superclass comparison. Otherwise the lists are
    * compared element by element, then the unknown fields.
    */
   public final boolean equals(final Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof RecordListMessage)) {
         return super.equals(other);
      } else {
         RecordListMessage message = (RecordListMessage)other;
         if(!this.items.equals(message.items)) {
            return false;
         } else {
            return this.unknownFields.equals(message.unknownFields);
         }
      }
   }

   /**
    * A memoizedHashCode of 0 means not yet computed, so a hash that really comes out as 0 is
    * recomputed on every call.
    */
   public final int hashCode() {
      int hash = this.memoizedHashCode;
      if(hash != 0) {
         return hash;
      } else {
         hash = RecordProto.recordListDescriptor.hashCode() + 779;
         // The items term is mixed in only when the list is non-empty. An empty list therefore
         // hashes from the descriptor and the unknown fields alone.
         int result = (this.items.size() > 0 ? com.google.api.a_2.z(hash, 37, 1, 53) + this.items.hashCode() : hash) * 29;
         result = this.unknownFields.hashCode() + result;
         this.memoizedHashCode = result;
         return result;
      }
   }

   public final Parser getParserForType() {
      return PARSER;
   }

   public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public final Message.Builder newBuilderForType(BuilderParent parent) {
      return new RecordListBuilder(parent);
   }

   /**
    * The default instance gets a fresh builder without a merge. Any other instance is copied into
    * the builder by mergeFrom.
    */
   public final RecordListBuilder toBuilder() {
      RecordListBuilder builder;
      if(this == DEFAULT_INSTANCE) {
         builder = new RecordListBuilder();
      } else {
         builder = new RecordListBuilder();
         builder.mergeFrom(this);
      }

      return builder;
   }

   public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

    /**
     * These aliases refer to the same objects as PARSER and DEFAULT_INSTANCE.
     */
    public static final MessageParser parser = PARSER;
    public static final RecordListMessage defaultInstance = DEFAULT_INSTANCE;

    public static RecordListMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(RecordListMessage message) {
        return message.unknownFields;
    }

    public static RecordListBuilder newBuilder() {
        return new RecordListBuilder();
    }

   /**
    * Returns the stored list itself, not a copy. After stream parsing that list is unmodifiable.
    */
   public java.util.List getItemsList() {
      return items;
   }

   /**
    * The index must lie in 0 to getItemsCount() - 1. The cast relies on entries being
    * IntLongMessage objects, as the parser adds them.
    */
   public IntLongMessage getItems(int index) {
      return (IntLongMessage) items.get(index);
   }

   public int getItemsCount() {
      return items.size();
   }
}
