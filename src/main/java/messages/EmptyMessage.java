/*
 * Represents a message with no declared fields: everything parsed from the wire is kept as unknown
 * fields, and size, equality, hashing and writing all work from that set alone. A shared
 * DEFAULT_INSTANCE and a static PARSER serve as entry points. toBuilder hands out an
 * EmptyMessageBuilder, which is empty for the default instance and otherwise merged from this
 * message.
 */
package messages;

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

  public final class EmptyMessage extends GeneratedMessageV3
      implements
      MessageOrBuilder {

    /**
     * toBuilder compares against this by identity to skip the merge.
     */
    public static final EmptyMessage DEFAULT_INSTANCE = new EmptyMessage();
    public static final MessageParser PARSER = new MessageParser(5);
    /**
     * Memo of isInitialized: -1 means not computed, 1 true, 0 false; only 1 is ever stored.
     */
    public byte memoizedIsInitialized = -1;

    public EmptyMessage(GeneratedMessageV3.Builder builder) {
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

    public EmptyMessage() {}

    /**
     * Reads tags until readTag returns 0 at the end of input or parseUnknownField returns false,
     * storing every field in unknownFields; a null registry is rejected before any read.
     */
    public EmptyMessage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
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
        // Runs even when parsing fails, so the unfinished message attached to the thrown exception
        // still holds the fields read before the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    @Override
    public final Message.Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      return new EmptyMessageBuilder(parent);
    }

    public static UnknownFieldSet unknownFieldsOf(EmptyMessage message) {
      return message.unknownFields;
    }

    @Override
    public final boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Objects of any other class fall back to the base class comparison.
      if (!(obj instanceof EmptyMessage)) {
        return super.equals(obj);
      }
      EmptyMessage other = (EmptyMessage) obj;

      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public final EmptyMessageBuilder toBuilder() {
      if (this == DEFAULT_INSTANCE) {
        return new EmptyMessageBuilder();
      }
      EmptyMessageBuilder builder = new EmptyMessageBuilder();
      builder.mergeFrom(this);
      return builder;
    }

    @Override
    public final Parser getParserForType() {
      return PARSER;
    }

    @Override
    public final int getSerializedSize() {
      // A memoizedSize of -1 means not yet computed; the size is just that of the unknown fields
      // and is computed once.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    @Override
    public final int hashCode() {
      // Zero means not computed, so a hash that comes out as 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = (RecordProto.emptyDescriptor.hashCode() + 779) * 29;
      hash = unknownFields.hashCode() + hash;
      memoizedHashCode = hash;
      return hash;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RecordProto.emptyFieldAccessorTable.ensureFieldAccessorsInitialized(
          EmptyMessage.class, EmptyMessageBuilder.class);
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
      return new EmptyMessage();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
        throws IOException {
      // Writes only the unknown fields, matching getSerializedSize.
      unknownFields.writeTo(output);
    }
  

    public static final MessageParser parser = PARSER;
    public static final EmptyMessage defaultInstance = DEFAULT_INSTANCE;

    public static EmptyMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(EmptyMessage message) {
        return message.unknownFields;
    }
}
