/*
 * Holds one bytes field as a protobuf message, and the no-argument constructor starts it as an
 * empty ByteString. The stream constructor reads tags until the input ends or parseUnknownField
 * declines a tag. It keeps the field-1 bytes and puts every other field into an unknown-field set.
 * Serialization writes the bytes only when they are non-empty, then writes the unknown fields. The
 * serialized size, hash code and initialization result are each cached on first use. Builders are
 * BlobMessageBuilder instances, filled through mergeFrom unless the source is the shared default
 * instance.
 */
package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class BytesMessage extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Three-state cache for isInitialized: -1 means not yet computed, 1 means true and 0 means
   * false. The constructors set -1, and the first check then stores 1.
   */
  public byte memoizedIsInitialized = -1;

  /**
   * Field 1. An empty value is the default and is left out of the wire form.
   */
  public ByteString data;

  public static final BytesMessage DEFAULT_INSTANCE;

  public static final MessageParser PARSER;

	   public BytesMessage(GeneratedMessageV3.Builder builder) {
	    super(builder);
	  }

 @Override
  public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new BlobMessageBuilder(parent);
  }

  @Override
  public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new BytesMessage();
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  @Override
  public final Message getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

  public static UnknownFieldSet unknownFieldsOf(BytesMessage message) {
    return message.unknownFields;
  }

 @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    // The check runs no field tests, so it passes and the result is cached for later calls.
    memoizedIsInitialized = (byte) 1;
    return true;
  }

  
  public BytesMessage() {
    memoizedIsInitialized = (byte) -1;

    data = ByteString.EMPTY;
  }

  /** For parsing protocol messages. */
 public BytesMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
    this();
    // Calling getClass on a null registry throws NullPointerException before any input is read.
    extensionRegistry.getClass();
    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

    boolean done = false;

    try {
      while (!done) {
        // readTag returns 0 at the end of input, which ends the loop through case 0.
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;

          // Tag 10 is field 1 with the length-delimited wire type ((1 << 3) | 2). A repeated
          // occurrence replaces the earlier bytes, so the last one wins.
          case 10:
            data = input.readBytes();
            break;

          default:
            // When parseUnknownField returns false, the loop stops and the message keeps what was
            // read so far.
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) break;
            done = true;
            break;
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Each failure path attaches this partly filled message, so callers can get what was read
      // through getUnfinishedMessage.
      throw e.setUnfinishedMessage(this);
    } catch (UninitializedMessageException e) {
      throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
    } finally {
      // The finally block runs on success and on failure, so the unfinished message attached to an
      // exception also has its unknown fields set.
      this.unknownFields = unknownFields.build();
      this.makeExtensionsImmutable();
    }
  }

  
  public FieldAccessorTable internalGetFieldAccessorTable() {
    return RecordProto.bytesMessageFieldAccessorTable
        .ensureFieldAccessorsInitialized(BytesMessage.class, BlobMessageBuilder.class);
  }

  @Override
  public final Parser getParserForType() {
    return PARSER;
  }

  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
     return true;
    }
    if (!(obj instanceof BytesMessage)) {
      return super.equals(obj);
    }
    BytesMessage other = (BytesMessage) obj;

    if (!data.equals(other.data)) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public final void writeTo(CodedOutputStream output) throws IOException {
    // Empty bytes are the default and are not written, so a message with no data serializes to its
    // unknown fields only.
    if (!data.isEmpty()) {
      output.writeBytes(1, data);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public final int getSerializedSize() {
    // -1 marks a size that has not been computed yet.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!data.isEmpty()) {
      size += CodedOutputStream.computeBytesSize(1, data);
    }
    size += unknownFields.getSerializedSize();
    memoizedSize = size;
    return size;
  }

  @Override
  public int hashCode() {
    int hash = memoizedHashCode;
    // 0 means not computed, so a message whose hash really comes out as 0 recomputes it on every
    // call.
    if (hash != 0) return hash;

    // Starts from a seed tied to this message's descriptor, then folds in the data and
    // unknown-field hashes, so messages that are equal by equals hash the same.
    hash = v5.DescriptorHasher.combineHash(RecordProto.bytesMessageDescriptor, 779, 37, 1, 53);
    hash = (data.hashCode() + hash) * 29;
    hash = unknownFields.hashCode() + hash;
    memoizedHashCode = hash;
    return hash;
  }

  @Override
  public final Message.Builder newBuilderForType() {
    return DEFAULT_INSTANCE.toBuilder();
  }

  @Override
  public final BlobMessageBuilder toBuilder() {
    BlobMessageBuilder builder;
    // The default instance has nothing to copy, so an empty builder is enough. Any other instance
    // is copied in through mergeFrom.
    if (this == DEFAULT_INSTANCE) {
      builder = new BlobMessageBuilder();
    } else {
      builder = new BlobMessageBuilder();
      builder.mergeFrom(this);
    }
    return builder;
  }

  static {
    // Static initializers run in textual order. These assignments therefore finish before the
    // aliases at parser and defaultInstance read them. Moving those aliases above this block would
    // leave them null.
    DEFAULT_INSTANCE = new BytesMessage();

    PARSER = new MessageParser(15);
  }

    public static final MessageParser parser = PARSER;
    public static final BytesMessage defaultInstance = DEFAULT_INSTANCE;

    public static BytesMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(BytesMessage message) {
        return message.unknownFields;
    }

    public static BlobMessageBuilder newBuilder() {
        return new BlobMessageBuilder();
    }

  public ByteString getData() {
    return data;
  }
}
