/*
 * Protobuf message with two int32 fields, two optional Detail submessages and a repeated int32
 * list. The stream constructor decodes it and writeTo encodes it. getSerializedSize must run
 * before the packed list is written, because it stores the packed payload length that writeTo uses
 * as the prefix. Serialized size, hash code and the initialization check are each computed once
 * and cached in a field whose sentinel value means not yet known. Builders are ScoreBuilder
 * instances, either empty or filled from this message.
 */
package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class Snapshot extends GeneratedMessageV3 implements MessageOrBuilder {
   public static final MessageParser parser;
   public static final Snapshot defaultInstance = new Snapshot();
   public int level;
   public int value;
   public Detail meta;
   public Detail secondaryMeta;
   /**
    * values starts as the empty list set by the no-argument constructor. The stream constructor
    * replaces it with a fresh list before adding the first element and makes that list immutable
    * when parsing ends.
    */
   public Internal.IntList values;
   /**
    * Byte length of the packed values payload. getSerializedSize sets it and writeTo writes it as
    * the length prefix; it is -1 until the size has been computed.
    */
   public int serializedIntsSize;
   /**
    * Cached result of isInitialized: -1 means unknown, 1 means true and 0 means false.
    */
   public byte initializedFlag;

   public Snapshot(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any input is read.
      if (extensionRegistry == null) {
         throw new NullPointerException();
      }
      // Bit 1 records that values now holds a list created during this parse. It ensures the list
      // is created only once, and it tells the finally block to freeze the list.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

      try {
         boolean done = false;
         while (!done) {
            // Each tag packs a field number and a wire type. 8 and 16 are varint fields 1 and 2,
            // 26 and 34 are length-delimited messages 3 and 4, and 40 and 42 are field 5 sent one
            // value at a time or packed. A tag of 0 marks the end of input.
            int tag = input.readTag();
            switch (tag) {
               case 0:
                  done = true;
                  break;
               case 8:
                  this.level = input.readInt32();
                  break;
               case 16:
                  this.value = input.readInt32();
                  break;
               case 26: {
                  DetailBuilder subBuilder = null;
                  // When field 3 appears more than once, the earlier Detail becomes a builder and
                  // the new one is merged into it. A later occurrence therefore updates fields
                  // instead of replacing the whole submessage; field 4 below does the same.
                  if (this.meta != null) {
                     subBuilder = this.meta.toBuilder();
                  }

                  this.meta = (Detail)input.readMessage(Detail.parser, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeDetail(this.meta);
                     this.meta = subBuilder.buildPartial();
                  }
                  break;
               }
               case 34: {
                  DetailBuilder subBuilder = null;
                  if (this.secondaryMeta != null) {
                     subBuilder = this.secondaryMeta.toBuilder();
                  }

                  this.secondaryMeta = (Detail)input.readMessage(Detail.parser, extensionRegistry);
                  if (subBuilder != null) {
                     subBuilder.mergeDetail(this.secondaryMeta);
                     this.secondaryMeta = subBuilder.buildPartial();
                  }
                  break;
               }
               case 40:
                  if ((mutable_bitField0_ & 1) == 0) {
                     this.values = newIntList();
                     mutable_bitField0_ |= 1;
                  }

                  this.values.addInt(input.readInt32());
                  break;
               case 42: {
                  // Packed form: a varint length, then that many bytes of int32 varints. pushLimit
                  // bounds reads to those bytes and popLimit restores the outer limit. For
                  // example, a payload of length 3 holding 1 and 300 yields two elements, with 1
                  // taking one byte and 300 taking two.
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // An empty packed run creates no list, and the loop below adds nothing.
                  if ((mutable_bitField0_ & 1) == 0 && input.getBytesUntilLimit() > 0) {
                     this.values = newIntList();
                     mutable_bitField0_ |= 1;
                  }

                  while(input.getBytesUntilLimit() > 0) {
                     this.values.addInt(input.readInt32());
                  }

                  input.popLimit(limit);
                  break;
               }
               default:
                  // Unrecognized fields are kept in unknownFields. When parseUnknownField returns
                  // false, as for an end-group tag, the loop ends.
                  if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (InvalidProtocolBufferException e) {
         // Each failure is rethrown as an InvalidProtocolBufferException carrying this partly
         // filled message, which a builder's merge can still use.
         throw e.setUnfinishedMessage(this);
      } catch (UninitializedMessageException e) {
         throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
      } catch (IOException e) {
         throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
      } finally {
         // This block runs on both success and failure, so a partial message attached to a thrown
         // exception also has its list frozen and its unknown fields set.
         if ((mutable_bitField0_ & 1) != 0) {
            this.values.makeImmutable();
         }

         this.unknownFields = unknownFields.build();
         this.makeExtensionsImmutable();
      }
   }

   public Snapshot(GeneratedMessageV3.Builder builder) {
      super(builder);
      // The -1 values mark the packed size and the initialization result as not yet computed.
      this.serializedIntsSize = -1;
      this.initializedFlag = -1;
   }

   public Snapshot() {
      this.serializedIntsSize = -1;
      this.initializedFlag = -1;
      this.values = emptyIntList();
   }

   @Override
   public final Object newInstance(UnusedPrivateParameter unused) {
      return new Snapshot();
   }

   @Override
   public final Message.Builder newBuilderForType(BuilderParent parent) {
      return new ScoreBuilder(parent);
   }

   @Override
   public final Message.Builder newBuilderForType() {
      // toBuilder on the default instance takes the branch that returns an empty ScoreBuilder.
      return defaultInstance.toBuilder();
   }

   public static UnknownFieldSet unknownFieldSetOf(Snapshot msg) {
      return msg.unknownFields;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return defaultInstance;
   }

   @Override
   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RecordProto.snapshotFieldAccessorTable.ensureFieldAccessorsInitialized(Snapshot.class, ScoreBuilder.class);
   }

   /**
    * An absent submessage reads as Detail.defaultInstance, never null. Only a null check on the
    * field, or hasStartValue and hasEndValue, can tell an absent submessage from an empty one.
    */
   public final Detail getMeta() {
      return this.meta == null ? Detail.defaultInstance : this.meta;
   }

   public final Detail getSecondaryMeta() {
      return this.secondaryMeta == null ? Detail.defaultInstance : this.secondaryMeta;
   }

   @Override
   public final boolean isInitialized() {
      // The first call finds -1, stores 1 and returns true. Later calls return the stored answer.
      byte isInitialized = this.initializedFlag;
      if (isInitialized == 1) {
         return true;
      }
      if (isInitialized == 0) {
         return false;
      }
      this.initializedFlag = 1;
      return true;
   }

   @Override
   public final Parser getParserForType() {
      return parser;
   }

   @Override
   public final void writeTo(CodedOutputStream output) throws IOException {
      // This call matters for its side effect: it fills serializedIntsSize, which the packed
      // length below needs. Without it, the first write of a non-empty list would emit -1 as the
      // length.
      this.getSerializedSize();
      // Scalars equal to 0 are skipped, as proto3 omits defaults. Submessages are written whenever
      // present, even when empty.
      if (this.level != 0) {
         output.writeInt32(1, this.level);
      }

      if (this.value != 0) {
         output.writeInt32(2, this.value);
      }

      if (this.meta != null) {
         output.writeMessage(3, this.getMeta());
      }

      if (this.secondaryMeta != null) {
         output.writeMessage(4, this.getSecondaryMeta());
      }

      if (this.values.size() > 0) {
         // 42 is the tag for field 5 with the length-delimited wire type; the elements that follow
         // carry no tags.
         output.writeUInt32NoTag(42);
         output.writeUInt32NoTag(this.serializedIntsSize);
      }

      for(int element = 0; element < this.values.size(); ++element) {
         output.writeInt32NoTag(this.values.getInt(element));
      }

      this.unknownFields.writeTo(output);
   }

   @Override
   public final int getSerializedSize() {
      // A memoizedSize of -1 means the size has not been computed yet. The first call computes the
      // total and stores it.
      int size = this.memoizedSize;
      if (size != -1) {
         return size;
      } else {
         size = 0;
         if (this.level != 0) {
            size += CodedOutputStream.computeInt32Size(1, this.level);
         }

         if (this.value != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.value);
         }

         if (this.meta != null) {
            size += CodedOutputStream.computeMessageSize(3, this.getMeta());
         }

         if (this.secondaryMeta != null) {
            size += CodedOutputStream.computeMessageSize(4, this.getSecondaryMeta());
         }

         int dataSize = 0;

         int element;
         for(element = 0; element < this.values.size(); ++element) {
            dataSize += CodedOutputStream.computeInt32SizeNoTag(this.values.getInt(element));
         }

         // Example: values [1, 300] give a dataSize of 1 + 2 = 3, then one tag byte and one length
         // byte are added, for 5 bytes in all. An empty list adds nothing, not even the tag.
         size += dataSize;
         if (!this.values.isEmpty()) {
            ++size;
            size += CodedOutputStream.computeInt32SizeNoTag(dataSize);
         }

         // The payload length is stored even when the list is empty (it is then 0).
         this.serializedIntsSize = dataSize;
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof Snapshot)) {
         // An object that is not a Snapshot is handed to the superclass comparison.
         return super.equals(obj);
      } else {
         Snapshot other = (Snapshot)obj;
         if (this.level != other.level) {
            return false;
         } else if (this.value != other.value) {
            return false;
         } else if ((this.meta != null) != (other.meta != null)) {
            return false;
         } else if (this.meta != null && !this.getMeta().equals(other.getMeta())) {
            return false;
         } else if ((this.secondaryMeta != null) != (other.secondaryMeta != null)) {
            return false;
         } else if (this.secondaryMeta != null && !this.getSecondaryMeta().equals(other.getSecondaryMeta())) {
            return false;
         } else if (!this.values.equals(other.values)) {
            return false;
         } else {
            return this.unknownFields.equals(other.unknownFields);
         }
      }
   }

   @Override
   public final int hashCode() {
      // 0 doubles as not computed, so a hash that comes out as 0 is recomputed on every call.
      if (this.memoizedHashCode != 0) {
         return this.memoizedHashCode;
      } else {
         int hash = 779 + RecordProto.snapshotDescriptor.hashCode();
         hash = 37 * hash + 1;
         // level and value are mixed in even when zero, while the submessages and the list count
         // only when present, which keeps equal messages' hashes equal.
         hash = 53 * hash + this.level;
         hash = 37 * hash + 2;
         hash = 53 * hash + this.value;
         if (this.meta != null) {
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getMeta().hashCode();
         }

         if (this.secondaryMeta != null) {
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getSecondaryMeta().hashCode();
         }

         if (this.values.size() > 0) {
            hash = 37 * hash + 5;
            hash = 53 * hash + this.values.hashCode();
         }

         hash = 29 * hash + this.unknownFields.hashCode();
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   @Override
   public final ScoreBuilder toBuilder() {
      ScoreBuilder builder;
      // Both branches start from a new ScoreBuilder; only a non-default message is merged into it
      // through mergeFromScore.
      if (this == defaultInstance) {
         builder = new ScoreBuilder();
      } else {
         builder = new ScoreBuilder();
         builder.mergeFromScore(this);
      }
      return builder;
   }

   static {
      parser = new MessageParser(9);
   }

    public static final MessageParser PARSER = parser;
    public static final Snapshot DEFAULT_INSTANCE = defaultInstance;

    public static Snapshot getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(Snapshot message) {
        return message.unknownFields;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Snapshot message) {
        return message.unknownFields;
    }

    public static ScoreBuilder newBuilder() {
        return new ScoreBuilder();
    }

   /**
    * getStartIndex and getLength read level and value. getStartValue and getEndValue read meta and
    * secondaryMeta with the same default-instance fallback as getMeta and getSecondaryMeta.
    */
   public int getStartIndex() {
      return level;
   }

   public int getLength() {
      return value;
   }

   public Detail getStartValue() {
      return meta == null ? Detail.getDefaultInstance() : meta;
   }

   public boolean hasStartValue() {
      return meta != null;
   }

   public Detail getEndValue() {
      return secondaryMeta == null ? Detail.getDefaultInstance() : secondaryMeta;
   }

   public boolean hasEndValue() {
      return secondaryMeta != null;
   }

   /**
    * Returns the list object itself, not a copy.
    */
   public java.util.List<Integer> getValuesList() {
      return values;
   }

   public int getValues(int index) {
      return values.getInt(index);
   }

   public int getValuesCount() {
      return values.size();
   }
}
