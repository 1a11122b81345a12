/*
 * A message holding three int64 values as fields 1, 2 and 3, plus unknown fields. A stream
 * constructor parses it, and writeTo and getSerializedSize produce its wire form. A value of 0 is
 * the default and is neither written nor counted, so an all-zero message serializes to its unknown
 * fields alone. equals compares the three values and the unknown fields, and getSerializedSize,
 * hashCode and isInitialized cache their results in fields. LongTripleBuilder is the builder type
 * returned by toBuilder, newBuilder and newBuilderForType.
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

public final class StopRouteMessage extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Shared all-zero instance; toBuilder gives it a new builder without merging anything.
   */
  public static final StopRouteMessage defaultInstance = new StopRouteMessage();

  public static final MessageSwitchParser parser = new MessageSwitchParser(9);

  /**
   * -1 until isInitialized first runs and stores 1.
   */
  public byte initState;
  /**
   * For each of the three values, 0 is the unset state that writeTo and getSerializedSize skip.
   */
  public long firstValue;
  public long secondValue;
  public long thirdValue;

  public StopRouteMessage(GeneratedMessageV3.Builder builder) {
    super(builder);
    initState = -1;
  }

  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final Message.Builder newBuilderForType() {
    return defaultInstance.toBuilder();
  }

  public StopRouteMessage() {
    initState = -1;
  }

  /**
   * Tags 8, 16 and 24 are fields 1 to 3 with the varint wire type 0. A repeated field simply
   * overwrites, so the last occurrence in the stream wins. Reading stops when readTag returns 0 or
   * parseUnknownField returns false.
   */
  public StopRouteMessage(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
    initState = -1;
    if (extensions == null) {
      throw new NullPointerException();
    }

    boolean finished = false;
    UnknownFieldSet.Builder fieldBuilder = UnknownFieldSet.newBuilder();

    try {
      while (!finished) {
        int tag = input.readTag();

        if (tag != 0) {
          if (tag == 8) {
            this.firstValue = input.readInt64();
          } else if (tag == 16) {
            this.secondValue = input.readInt64();
          } else if (tag == 24) {
            this.thirdValue = input.readInt64();
          } else if (!this.parseUnknownField(input, fieldBuilder, extensions, tag)) {
            finished = true;
          }
        } else {
          finished = true;
        }
      }
    } catch (InvalidProtocolBufferException exception) {
      throw exception.setUnfinishedMessage(this);
    } catch (UninitializedMessageException exception) {
      throw exception.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException exception) {
      throw new InvalidProtocolBufferException(exception).setUnfinishedMessage(this);
    } finally {
      // Also runs after a failure, so a partly read message has its unknown fields set.
      this.unknownFields = fieldBuilder.build();
      this.makeExtensionsImmutable();
    }

  }

  public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new LongTripleBuilder(parent);
  }

  public static UnknownFieldSet getUnknownFieldsOf(StopRouteMessage value) {
    return value.unknownFields;
  }

  /**
   * Objects of other types fall to the superclass. Otherwise the three values are compared
   * exactly, then the unknown fields.
   */
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof StopRouteMessage)) {
      return super.equals(other);
    }
    StopRouteMessage typed = (StopRouteMessage) other;
    if (this.firstValue != typed.firstValue) {
      return false;
    }
    if (this.secondValue != typed.secondValue) {
      return false;
    }
    if (this.thirdValue != typed.thirdValue) {
      return false;
    }
    if (!this.unknownFields.equals(typed.unknownFields)) {
      return false;
    }
    return true;
  }

  /**
   * A non-default instance is copied into the new builder through mergeFromMessage; the default
   * instance gets an empty builder.
   */
  public final LongTripleBuilder toBuilder() {
    LongTripleBuilder builder;
    if (this == defaultInstance) {
      builder = new LongTripleBuilder();
    } else {
      builder = new LongTripleBuilder();
      builder.mergeFromMessage(this);
    }
    return builder;
  }

  public final Parser getParserForType() {
    return parser;
  }

  /**
   * -1 marks an uncomputed size. Zero values cost nothing, firstValue 1 costs 2 bytes (one tag
   * byte and one varint byte), and any negative value costs 11, because negative int64 values are
   * encoded as ten-byte varints.
   */
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    int total = 0;
    if (this.firstValue != 0L) {
      total += CodedOutputStream.computeInt64Size(1, this.firstValue);
    }
    if (this.secondValue != 0L) {
      total += CodedOutputStream.computeInt64Size(2, this.secondValue);
    }
    if (this.thirdValue != 0L) {
      total += CodedOutputStream.computeInt64Size(3, this.thirdValue);
    }
    total += this.unknownFields.getSerializedSize();
    this.memoizedSize = total;
    return total;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  /**
   * 0 marks an uncomputed hash, so a hash that works out to 0 is recomputed every time. The last
   * value is folded in with Internal.hashLong, which reduces the 64-bit value to an int, before
   * the unknown fields are added.
   */
  public final int hashCode() {
    int hash = this.memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    int base = v5.DescriptorHasher.start(ProfileProto.stopRouteDescriptor, 779, 37, 1, 53);
    base = v5.DescriptorHasher.addLong(this.firstValue, base, 37, 2, 53);
    base = v5.DescriptorHasher.addLong(this.secondValue, base, 37, 3, 53);
    base = (base + Internal.hashLong(this.thirdValue)) * 29;
    base += this.unknownFields.hashCode();
    this.memoizedHashCode = base;
    return base;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProfileProto.stopRouteFieldAccessors.ensureFieldAccessorsInitialized(StopRouteMessage.class, LongTripleBuilder.class);
  }

  /**
   * No code in this method stores 0, so it always ends up returning true.
   */
  public final boolean isInitialized() {
    byte current = this.initState;
    if (current == 1) {
      return true;
    }
    if (current == 0) {
      return false;
    }
    this.initState = 1;
    return true;
  }

  public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new StopRouteMessage();
  }

  /**
   * Writes in the order fields 1, 2, 3, then unknown fields, skipping zeros exactly as
   * getSerializedSize does.
   */
  public final void writeTo(CodedOutputStream output) throws IOException {
    if (this.firstValue != 0L) {
      output.writeInt64(1, this.firstValue);
    }
    if (this.secondValue != 0L) {
      output.writeInt64(2, this.secondValue);
    }
    if (this.thirdValue != 0L) {
      output.writeInt64(3, this.thirdValue);
    }
    this.unknownFields.writeTo(output);
  }

    /**
     * Aliases of the parser and default instance under the conventional constant names.
     */
    public static final MessageSwitchParser PARSER = parser;
    public static final StopRouteMessage DEFAULT_INSTANCE = defaultInstance;

    public static StopRouteMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(StopRouteMessage message) {
        return message.unknownFields;
    }

    public static LongTripleBuilder newBuilder() {
        return new LongTripleBuilder();
    }

    /**
     * Field 1 value; 0 when the field was absent from the parsed input.
     */
    public long getStopId() {
        return firstValue;
    }

    /**
     * Field 2 value, with 0 for absent.
     */
    public long getRouteId() {
        return secondValue;
    }

    /**
     * Field 3 value, with 0 for absent.
     */
    public long getCount() {
        return thirdValue;
    }
}
