/*
 * Holds a 64-bit value in field 1 and a list of 32-bit integers in field 2, and reads and writes
 * them in the protobuf wire format. The parsing constructor accepts field 2 both as single varints
 * and as a packed block, and freezes the list when done. writeTo first calls getSerializedSize,
 * because that records the packed block's byte length in numbersMemoizedSerializedSize. equals and
 * hashCode cover both fields and the unknown fields, and toBuilder copies the message into a
 * LongIdsMessageBuilder.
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

import v5.DescriptorHasher;

public final class LongIdsMessage extends GeneratedMessageV3
    implements
      MessageOrBuilder {

  public static final LongIdsMessage DEFAULT_INSTANCE = new LongIdsMessage();
  public static final MessageSwitchParser PARSER = new MessageSwitchParser(0);
  /**
   * Byte length of the packed values of field 2, without tag or length prefix; set by
   * getSerializedSize and read by writeTo.
   */
  public int numbersMemoizedSerializedSize = -1;
  public byte memoizedIsInitialized = -1;
  /**
   * Starts as the empty list from the constructor and is replaced by a fresh list when parsing
   * reads the first value.
   */
  public Internal.IntList numbers_;
  public long longValue_;

  public LongIdsMessage(GeneratedMessageV3.Builder builder) {
    super(builder);
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  public LongIdsMessage() {
    numbers_ = emptyIntList();
  }

  @Override
  public final Message.Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    return new LongIdsMessageBuilder(parent);
  }

  public LongIdsMessage(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    // Bit 1 is set once numbers_ has been replaced by a fresh mutable list, so later values append
    // to it and the finally block knows to freeze it.
    int mutable_bitField0_ = 0;
    com.google.protobuf.UnknownFieldSet.Builder unknownFields =
        com.google.protobuf.UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // Tag 8 is field 1 as a varint; a repeated occurrence overwrites the earlier value.
          case 8: {

            longValue_ = input.readInt64();
            break;
          }
          // Tag 16 is field 2 sent as one unpacked varint; each occurrence appends one value.
          case 16: {
            if (!((mutable_bitField0_ & 0x00000001) != 0)) {
              numbers_ = newIntList();
              mutable_bitField0_ |= 0x00000001;
            }
            numbers_.addInt(input.readInt32());
            break;
          }
          // Tag 18 is field 2 as a packed block: a byte length, then varints until that many bytes
          // are consumed. pushLimit bounds the reads to the block and popLimit restores the outer
          // limit, and a block of length 0 leaves the list untouched.
          case 18: {
            int length = input.readRawVarint32();
            int limit = input.pushLimit(length);
            if (!((mutable_bitField0_ & 0x00000001) != 0) && input.getBytesUntilLimit() > 0) {
              numbers_ = newIntList();
              mutable_bitField0_ |= 0x00000001;
            }
            while (input.getBytesUntilLimit() > 0) {
              numbers_.addInt(input.readInt32());
            }
            input.popLimit(limit);
            break;
          }
          default: {
            if (!parseUnknownField(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Freezes only a list made during parsing; otherwise numbers_ is still the constructor's
      // empty list.
      if (((mutable_bitField0_ & 0x00000001) != 0)) {
        numbers_.makeImmutable();
      }
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }

  public static UnknownFieldSet unknownFieldsOf(LongIdsMessage message) {
    return message.unknownFields;
  }

  @Override
  public final boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof LongIdsMessage)) {
      return super.equals(obj);
    }
    LongIdsMessage other = (LongIdsMessage) obj;

    if (longValue_
        != other.longValue_) return false;
    if (!numbers_
        .equals(other.numbers_)) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public final LongIdsMessageBuilder toBuilder() {
    if (this == DEFAULT_INSTANCE) {
      return new LongIdsMessageBuilder();
    }
    LongIdsMessageBuilder builder = new LongIdsMessageBuilder();
    builder.mergeFrom(this);
    return builder;
  }

  @Override
  public final Parser getParserForType() {
    return PARSER;
  }

  @Override
  public final int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    // A zero value is not written, so with longValue_ 0 and no numbers the size is that of the
    // unknown fields alone.
    if (longValue_ != 0L) {
      size += CodedOutputStream
        .computeInt64Size(1, longValue_);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < numbers_.size(); i++) {
        dataSize += CodedOutputStream
          .computeInt32SizeNoTag(numbers_.getInt(i));
      }
      size += dataSize;
      // Example: for values [1, 300], 1 takes one byte and 300 takes two, so dataSize is 3; the
      // block adds one tag byte and one length byte, for 5 in all. An empty list adds nothing.
      if (!numbers_.isEmpty()) {
        size += 1;
        size += CodedOutputStream
            .computeInt32SizeNoTag(dataSize);
      }
      // Stored even when the list is empty, in which case it is 0.
      numbersMemoizedSerializedSize = dataSize;
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  @Override
  public final int hashCode() {
    // Zero means not computed, so a hash of 0 is recomputed each time.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    // Seeded from the descriptor, then field 1 and (when non-empty) field 2 are mixed in.
    int hash = DescriptorHasher.hash(RecordProto.longIdsDescriptor, 779, 37, 1, 53);
    hash = Internal.hashLong(longValue_) + hash;
    if (numbers_.size() > 0) {
      int mixed = com.google.api.a_2.z(hash, 37, 2, 53);
      hash = numbers_.hashCode() + mixed;
    }
    // Unknown fields are mixed in last, after the running hash is multiplied by 29.
    hash = unknownFields.hashCode() + (29 * hash);
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return RecordProto.longIdsFieldAccessorTable.ensureFieldAccessorsInitialized(
      LongIdsMessage.class, LongIdsMessageBuilder.class);
  }

  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public final Object newInstance(
      GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new LongIdsMessage();
  }

  @Override
  public final void writeTo(CodedOutputStream output)
                      throws IOException {
    // Called for its side effect of filling numbersMemoizedSerializedSize; without it, the length
    // prefix below could still hold its initial -1.
    getSerializedSize();
    if (longValue_ != 0L) {
      output.writeInt64(1, longValue_);
    }
    // Field 2 is written packed: tag, byte length, then the values.
    if (numbers_.size() > 0) {
      output.writeUInt32NoTag(18);
      output.writeUInt32NoTag(numbersMemoizedSerializedSize);
    }
    // For an empty list this writes nothing, matching the skipped tag and length above.
    for (int i = 0; i < numbers_.size(); i++) {
      output.writeInt32NoTag(numbers_.getInt(i));
    }
    unknownFields.writeTo(output);
  }

    public static final MessageSwitchParser parser = PARSER;
    public static final LongIdsMessage defaultInstance = DEFAULT_INSTANCE;

    public static LongIdsMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(LongIdsMessage message) {
        return message.unknownFields;
    }

    public static LongIdsMessageBuilder newBuilder() {
        return new LongIdsMessageBuilder();
    }

    /** The stop or place id, field 1. */
    public long getValue() {
        return longValue_;
    }

  /**
   * Returns the internal list without copying; after parsing that list has been made immutable.
   */
  public java.util.List<Integer> getNumbersList() {
    return numbers_;
  }

  public int getNumbers(int index) {
    return numbers_.getInt(index);
  }

  public int getNumbersCount() {
    return numbers_.size();
  }
}
