/*
 * Represents a thirteen-field protobuf record and converts it to and from the wire format. Its
 * fields are a long, four ints, a bool, seven strings and a list of longs. The stream constructor
 * assigns each field by its tag and collects unknown tags, accepting the list of longs in both
 * packed and one-per-tag form. writeTo emits only fields that differ from their defaults (zero,
 * false, empty string, empty list), in field-number order. It relies on getSerializedSize to first
 * store the packed list's byte length. The String getters decode a ByteString once and cache the
 * String back in the field. Total size, hash and packed length are memoized, so an instance must
 * not change after it is built.
 */
package messages;

import com.google.protobuf.ByteString;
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

import k3.HashCombiner;
import v5.DescriptorHasher;

public final class RecordMessage extends GeneratedMessageV3 implements MessageOrBuilder {
   public int minValue;
   /**
    * Each string field is typed Object so it can hold either a String or a ByteString. Being
    * volatile, a String cached by a getter becomes visible to other threads.
    */
   public volatile Object source;
   public volatile Object name;
   public volatile Object unit;
   public volatile Object target;
   public volatile Object number;
   public long timestamp;
   public boolean flag;
   /**
    * Defaults to the shared empty list. Parsing replaces it with a new list and makes that list
    * immutable when done.
    */
   public Internal.LongList values;
   // Byte size of the packed values field, computed in getSerializedSize and reused by writeTo.
   public int memoizedSerializedSize;
   public volatile Object version;
   public int maxValue;
   public int count;
   public volatile Object tag;
   /**
    * -1 means not yet checked. isInitialized writes 1 on its first call.
    */
   public byte memoizedIsInitialized = -1;
   public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
   public static final MessageParser PARSER = new MessageParser(17);

   public RecordMessage(GeneratedMessageV3.Builder builder) {
      super(builder);
      // Stays -1 until getSerializedSize runs. writeTo calls that method first, so the length is
      // in place before it is written.
      this.memoizedSerializedSize = -1;
   }

   public RecordMessage() {
      this.memoizedSerializedSize = -1;
      // All strings default to empty and values to the shared empty list, and writeTo skips each
      // of these.
      this.number = "";
      this.name = "";
      this.unit = "";
      this.values = emptyLongList();
      this.source = "";
      this.target = "";
      this.tag = "";
      this.version = "";
   }

   public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
      return new RecordMessage();
   }

   public RecordMessage(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if(registry == null) {
         throw new NullPointerException();
      } else {
         // Bit 0 is set once values has been replaced by a fresh mutable list, so the shared
         // empty default is never mutated.
         int mutableBits = 0;
         boolean done = false;
         UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

         try {
            while(!done) {
               int tag = stream.readTag();
               switch(tag) {
               case 0:
                  done = true;
                  break;
               // Each tag is (field number << 3) | wire type. So 8 is field 1 as a varint and 26
               // is field 3, length-delimited.
               case 8:
                  this.timestamp = stream.readInt64();
                  break;
               case 16:
                  this.count = stream.readInt32();
                  break;
               case 26:
                  // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8,
                  // so every string set during parsing is a String.
                  this.number = stream.readStringRequireUtf8();
                  break;
               case 32:
                  this.flag = stream.readBool();
                  break;
               case 42:
                  this.name = stream.readStringRequireUtf8();
                  break;
               case 50:
                  this.unit = stream.readStringRequireUtf8();
                  break;
               case 56:
                  this.minValue = stream.readInt32();
                  break;
               case 64:
                  this.maxValue = stream.readInt32();
                  break;
               // Tag 72 is field 9 sent unpacked, one varint per tag. Each occurrence appends to
               // the same list the packed form uses.
               case 72:
                  if((mutableBits & 1) == 0) {
                     this.values = newLongList();
                     mutableBits |= 1;
                  }

                  this.values.addLong(stream.readInt64());
                  break;
               // Tag 74 is field 9 packed: a byte length, then back-to-back varints. pushLimit
               // caps reading at that length and popLimit restores the outer limit. For example,
               // length 3 followed by bytes 05 07 09 appends 5, 7 and 9.
               case 74:
                  int limit = stream.pushLimit(stream.readRawVarint32());
                  // A zero-length packed field allocates nothing, so values keeps its current
                  // list.
                  if((mutableBits & 1) == 0 && stream.getBytesUntilLimit() > 0) {
                     this.values = newLongList();
                     mutableBits |= 1;
                  }

                  while(stream.getBytesUntilLimit() > 0) {
                     this.values.addLong(stream.readInt64());
                  }

                  stream.popLimit(limit);
                  break;
               case 82:
                  this.source = stream.readStringRequireUtf8();
                  break;
               case 90:
                  this.target = stream.readStringRequireUtf8();
                  break;
               case 98:
                  this.tag = stream.readStringRequireUtf8();
                  break;
               case 106:
                  this.version = stream.readStringRequireUtf8();
                  break;
               default:
                  // Unrecognised fields are kept in the builder. A false return ends parsing
                  // without error.
                  if(!this.parseUnknownField(stream, unknownFieldsBuilder, registry, tag)) {
                     done = true;
                  }
               }
            }
         } catch (InvalidProtocolBufferException e) {
            // The partly filled record goes with the exception, so a caller can see the fields
            // read before the failure.
            throw e.setUnfinishedMessage(this);
         } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
         } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
         } finally {
            // This runs even after a failure, so the unfinished record's values list and unknown
            // fields are frozen too.
            if((mutableBits & 1) != 0) {
               this.values.makeImmutable();
            }

            this.unknownFields = unknownFieldsBuilder.build();
            this.makeExtensionsImmutable();
         }
      }
   }

   public static UnknownFieldSet unknownFieldsOf(RecordMessage message) {
      return message.unknownFields;
   }

   public final FieldAccessorTable internalGetFieldAccessorTable() {
      return RecordProto.recordFieldAccessorTable.ensureFieldAccessorsInitialized(RecordMessage.class, InnerMessageBuilder.class);
   }

   /**
    * A ByteString value is decoded once and the String replaces it in the field, so later calls
    * return without decoding. A String value is returned as is.
    */
   public final String getNumber() {
      Object value = this.number;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         this.number = text;
         return text;
      }
   }

   public final String getName() {
      Object value = this.name;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         this.name = text;
         return text;
      }
   }

   public final String getUnit() {
      Object value = this.unit;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         this.unit = text;
         return text;
      }
   }

   public final String getSource() {
      Object value = this.source;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         this.source = text;
         return text;
      }
   }

   public final String getTarget() {
      Object value = this.target;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         this.target = text;
         return text;
      }
   }

   public final String getTag() {
      Object value = this.tag;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         this.tag = text;
         return text;
      }
   }

   public final String getVersion() {
      Object value = this.version;
      if(value instanceof String) {
         return (String)value;
      } else {
         ByteString bytes = (ByteString)value;
         String text = bytes.toStringUtf8();
         this.version = text;
         return text;
      }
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

   public final void writeTo(CodedOutputStream output) throws IOException {
      // Called only for its side effect: it fills memoizedSerializedSize, which the packed header
      // below writes as the payload length.
      this.getSerializedSize();
      // Zero numbers, false, and empty strings and lists are all skipped. A record holding only
      // defaults therefore writes nothing but its unknown fields.
      if(this.timestamp != 0L) {
         output.writeInt64(1, this.timestamp);
      }

      if(this.count != 0) {
         output.writeInt32(2, this.count);
      }

      // isStringEmpty is given the raw field, so it works whether the value is held as a String or
      // as a ByteString.
      if(!isStringEmpty(this.number)) {
         GeneratedMessageV3.writeString(output, 3, this.number);
      }

      if(this.flag) {
         output.writeBool(4, this.flag);
      }

      if(!isStringEmpty(this.name)) {
         GeneratedMessageV3.writeString(output, 5, this.name);
      }

      if(!isStringEmpty(this.unit)) {
         GeneratedMessageV3.writeString(output, 6, this.unit);
      }

      if(this.minValue != 0) {
         output.writeInt32(7, this.minValue);
      }

      if(this.maxValue != 0) {
         output.writeInt32(8, this.maxValue);
      }

      int index;
      // The tag 74 and the payload length are written by hand, then each value follows without a
      // tag. An empty list writes nothing for field 9.
      if(this.values.size() > 0) {
         output.writeUInt32NoTag(74);
         output.writeUInt32NoTag(this.memoizedSerializedSize);
      }

      for(index = 0; index < this.values.size(); ++index) {
         output.writeInt64NoTag(this.values.getLong(index));
      }

      if(!isStringEmpty(this.source)) {
         GeneratedMessageV3.writeString(output, 10, this.source);
      }

      if(!isStringEmpty(this.target)) {
         GeneratedMessageV3.writeString(output, 11, this.target);
      }

      if(!isStringEmpty(this.tag)) {
         GeneratedMessageV3.writeString(output, 12, this.tag);
      }

      if(!isStringEmpty(this.version)) {
         GeneratedMessageV3.writeString(output, 13, this.version);
      }

      this.unknownFields.writeTo(output);
   }

   /**
    * A memoizedSize of -1 means not computed. The same skip-if-default checks as writeTo keep the
    * total equal to the bytes written.
    */
   public final int getSerializedSize() {
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;
         int index;
         if(this.timestamp != 0L) {
            size = 0 + CodedOutputStream.computeInt64Size(1, this.timestamp);
         }

         if(this.count != 0) {
            size += CodedOutputStream.computeInt32Size(2, this.count);
         }

         if(!isStringEmpty(this.number)) {
            size += GeneratedMessageV3.computeStringSize(3, this.number);
         }

         if(this.flag) {
            size += CodedOutputStream.computeBoolSize(4, this.flag);
         }

         if(!isStringEmpty(this.name)) {
            size += GeneratedMessageV3.computeStringSize(5, this.name);
         }

         if(!isStringEmpty(this.unit)) {
            size += GeneratedMessageV3.computeStringSize(6, this.unit);
         }

         if(this.minValue != 0) {
            size += CodedOutputStream.computeInt32Size(7, this.minValue);
         }

         if(this.maxValue != 0) {
            size += CodedOutputStream.computeInt32Size(8, this.maxValue);
         }

         // valuesSize counts the payload only. The packed field also adds one tag byte and the
         // varint of the payload length. For example, values {1, 300} take 1 + 2 = 3 payload
         // bytes, so 1 + 1 + 3 = 5 bytes in total.
         int valuesSize = 0;

         for(index = 0; index < this.values.size(); ++index) {
            valuesSize += CodedOutputStream.computeInt64SizeNoTag(this.values.getLong(index));
         }

         size += valuesSize;
         if(!this.values.isEmpty()) {
            size = size + 1 + CodedOutputStream.computeInt32SizeNoTag(valuesSize);
         }

         // Recorded on every computation, 0 included. writeTo ignores it when the list is empty.
         this.memoizedSerializedSize = valuesSize;
         if(!isStringEmpty(this.source)) {
            size += GeneratedMessageV3.computeStringSize(10, this.source);
         }

         if(!isStringEmpty(this.target)) {
            size += GeneratedMessageV3.computeStringSize(11, this.target);
         }

         if(!isStringEmpty(this.tag)) {
            size += GeneratedMessageV3.computeStringSize(12, this.tag);
         }

         if(!isStringEmpty(this.version)) {
            size += GeneratedMessageV3.computeStringSize(13, this.version);
         }

         // Unknown fields are counted last, matching their position in writeTo, and the total is
         // cached for later calls.
         size += this.unknownFields.getSerializedSize();
         this.memoizedSize = size;
         return size;
      }
   }

   public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
   }

   /**
    * Strings are compared through their getters, so a String and a ByteString holding the same
    * text compare equal. The getters also cache the decoded String on both objects.
    */
   public final boolean equals(final Object other) {
      if(other == this) {
         return true;
      } else if(!(other instanceof RecordMessage)) {
         return super.equals(other);
      } else {
         RecordMessage message = (RecordMessage)other;
         if(this.timestamp != message.timestamp) {
            return false;
         } else if(this.count != message.count) {
            return false;
         } else if(!this.getNumber().equals(message.getNumber())) {
            return false;
         } else if(this.flag != message.flag) {
            return false;
         } else if(!this.getName().equals(message.getName())) {
            return false;
         } else if(!this.getUnit().equals(message.getUnit())) {
            return false;
         } else if(this.minValue != message.minValue) {
            return false;
         } else if(this.maxValue != message.maxValue) {
            return false;
         } else if(!this.values.equals(message.values)) {
            return false;
         } else if(!this.getSource().equals(message.getSource())) {
            return false;
         } else if(!this.getTarget().equals(message.getTarget())) {
            return false;
         } else if(!this.getTag().equals(message.getTag())) {
            return false;
         } else if(!this.getVersion().equals(message.getVersion())) {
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
         // Each step folds in a field value and then its field number.
         hash = DescriptorHasher.mixObject(RecordProto.recordDescriptor, 779, 37, 1, 53);
         hash = HashCombiner.mixInt(DescriptorHasher.mixLong(this.timestamp, hash, 37, 2, 53), this.count, 37, 3, 53);
         // Strings are hashed through their getters, so both stored forms of the same text give
         // the same hash.
         hash = ((this.getNumber().hashCode() + hash) * 37 + 4) * 53;
         hash = ((Internal.hashBoolean(this.flag) + hash) * 37 + 5) * 53;
         hash = ((this.getName().hashCode() + hash) * 37 + 6) * 53;
         hash = HashCombiner.mixInt(((this.getUnit().hashCode() + hash) * 37 + 7) * 53, this.minValue, 37, 8, 53) + this.maxValue;
         // values is mixed in only when non-empty, so an empty list leaves the running hash
         // unchanged before the field 10 step.
         hash = com.google.api.a_2.z(this.values.size() > 0 ? com.google.api.a_2.z(hash, 37, 9, 53) + this.values.hashCode() : hash, 37, 10, 53);
         hash = ((this.getSource().hashCode() + hash) * 37 + 11) * 53;
         hash = ((this.getTarget().hashCode() + hash) * 37 + 12) * 53;
         hash = ((this.getTag().hashCode() + hash) * 37 + 13) * 53;
         // The last string is multiplied by 29 and the unknown fields are added after, the same
         // closing step RecordListMessage uses.
         hash = (this.getVersion().hashCode() + hash) * 29;
         hash = this.unknownFields.hashCode() + hash;
         this.memoizedHashCode = hash;
         return hash;
      }
   }

   public final Message.Builder newBuilderForType() {
      return DEFAULT_INSTANCE.toBuilder();
   }

   public final Parser getParserForType() {
      return PARSER;
   }

   /**
    * The default instance gets a fresh builder without a merge. Any other record is copied in by
    * mergeFrom.
    */
   public final InnerMessageBuilder toBuilder() {
      InnerMessageBuilder builder;
      if(this == DEFAULT_INSTANCE) {
         builder = new InnerMessageBuilder();
      } else {
         builder = new InnerMessageBuilder();
         builder.mergeFrom(this);
      }

      return builder;
   }

   public final Message.Builder newBuilderForType(BuilderParent parent) {
      return new InnerMessageBuilder(parent);
   }

   public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

    /**
     * These aliases refer to the same objects as PARSER and DEFAULT_INSTANCE.
     */
    public static final MessageParser parser = PARSER;
    public static final RecordMessage defaultInstance = DEFAULT_INSTANCE;

    public static RecordMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(RecordMessage message) {
        return message.unknownFields;
    }

    public static InnerMessageBuilder newBuilder() {
        return new InnerMessageBuilder();
    }

   public long getTimestamp() {
      return timestamp;
   }

   public int getCount() {
      return count;
   }

   /**
    * A String value is UTF-8 encoded anew on each call and not cached. A ByteString value is
    * returned as stored.
    */
   public ByteString getNumberBytes() {
      Object ref = number;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   public boolean getFlag() {
      return flag;
   }

   public ByteString getNameBytes() {
      Object ref = name;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   public ByteString getUnitBytes() {
      Object ref = unit;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   public int getMinValue() {
      return minValue;
   }

   public int getMaxValue() {
      return maxValue;
   }

   /**
    * Returns the stored list itself, not a copy. After stream parsing it is immutable.
    */
   public java.util.List<Long> getValuesList() {
      return values;
   }

   /**
    * The index must lie in 0 to getValuesCount() - 1.
    */
   public long getValues(int index) {
      return values.getLong(index);
   }

   public int getValuesCount() {
      return values.size();
   }

   public ByteString getSourceBytes() {
      Object ref = source;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   public ByteString getTargetBytes() {
      Object ref = target;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   public ByteString getTagBytes() {
      Object ref = tag;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   public ByteString getVersionBytes() {
      Object ref = version;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }
}
