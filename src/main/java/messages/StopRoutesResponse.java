/*
 * Holds a repeated list of StopRouteMessage entries as field 1 of a protobuf message. The stream
 * constructor collects entries into a new ArrayList and puts all other fields into an
 * unknown-field set. Its finally block wraps the list as unmodifiable, so even a partial message
 * attached to an exception is read-only. writeTo and getSerializedSize walk the list in order. The
 * size, hash code and initialization result are each cached after the first call. Builders are
 * ListMessageBuilder2 instances, filled through mergeFrom unless the source is the shared default
 * instance.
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

public final class StopRoutesResponse extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Static fields initialize in textual order. defaultInstance and parser are set before the
   * PARSER and DEFAULT_INSTANCE aliases below read them.
   */
  public static final StopRoutesResponse defaultInstance = new StopRoutesResponse();
  public static final MessageSwitchParser parser = new MessageSwitchParser(10);
  /**
   * The no-argument constructor sets this to an empty list.
   */
  public List items;
  public byte memoizedInitialized;
  public StopRoutesResponse(GeneratedMessageV3.Builder builder) {
    super(builder);
    this.memoizedInitialized = -1;
  }
  public StopRoutesResponse() {
    this.memoizedInitialized = -1;
    this.items = Collections.emptyList();
  }
  public StopRoutesResponse(CodedInputStream codedInputStream, ExtensionRegistryLite unused)
      throws InvalidProtocolBufferException {
    this();
    // Calling getClass on a null registry throws NullPointerException before any input is read.
    unused.getClass();
    UnknownFieldSet.Builder builderResult = UnknownFieldSet.newBuilder();
    // Bit value 1 is set once items has been replaced by a new ArrayList, so entries are never
    // added to the shared empty list.
    int mutableBits = 0;
    boolean doneFlag = false;
    try {
      while (!doneFlag) {
        int tag = codedInputStream.readTag();
        switch (tag) {
          case 0:
            doneFlag = true;
            break;
          // Tag 10 is field 1 with the length-delimited wire type. Each occurrence appends one
          // parsed entry, so stream order is kept.
          case 10:
            if ((mutableBits & 1) == 0) {
              this.items = new ArrayList();
              mutableBits |= 1;
            }
            this.items.add(
                (StopRouteMessage)
                    codedInputStream.readMessage(StopRouteMessage.parser, unused));
            break;
          default:
            // When parseUnknownField returns false, parsing stops and the entries read so far are
            // kept.
            if (!parseUnknownField(codedInputStream, builderResult, unused, tag)) {
              doneFlag = true;
            }
            break;
        }
      }
    } catch (InvalidProtocolBufferException iException) {
      throw iException.setUnfinishedMessage(this);
    } catch (UninitializedMessageException uninitException) {
      throw uninitException.asInvalidProtocolBufferException().setUnfinishedMessage(this);
    } catch (IOException ioException) {
      throw new InvalidProtocolBufferException(ioException).setUnfinishedMessage(this);
    } finally {
      // Only a list allocated here is wrapped. Otherwise items is still the empty list.
      if ((mutableBits & 1) != 0) {
        this.items = Collections.unmodifiableList(this.items);
      }
      // Set on success and on failure, so the unfinished message attached to an exception also has
      // its unknown fields.
      this.unknownFields = builderResult.build();
      makeExtensionsImmutable();
    }
  }
  /**
   * Both flag methods return the same library flag.
   */
  public static boolean isFieldBuilderEnabled() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }
  public static boolean isFieldBuilderAlways() {
    return GeneratedMessageV3.alwaysUseFieldBuilders;
  }
  public static UnknownFieldSet unknownFieldsOf(StopRoutesResponse message) {
    return message.unknownFields;
  }
  @Override
  public Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
    return new StopRoutesResponse();
  }
  @Override
  public Message getDefaultInstanceForType() {
    return defaultInstance;
  }
  @Override
  public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new ListMessageBuilder2(parent);
  }
  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  @Override
  public final boolean isInitialized() {
    byte initialized = this.memoizedInitialized;
    if (initialized == 1) {
      return true;
    }
    if (initialized == 0) {
      return false;
    }
    // No entry is checked, so the first call stores 1 and returns true.
    this.memoizedInitialized = (byte) 1;
    return true;
  }
  @Override
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    // Each entry is written as its own field-1 record in list order. An empty list writes only the
    // unknown fields.
    for (int i = 0; i < this.items.size(); i++) {
      codedOutputStream.writeMessage(1, (MessageLite) this.items.get(i));
    }
    this.unknownFields.writeTo(codedOutputStream);
  }
  @Override
  public int getSerializedSize() {
    // -1 marks a size that has not been computed yet.
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    size = 0;
    for (int i = 0; i < this.items.size(); i++) {
      size +=
          CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(i));
    }
    size += this.unknownFields.getSerializedSize();
    this.memoizedSize = size;
    return size;
  }
  @Override
  public Parser getParserForType() {
    return parser;
  }
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StopRoutesResponse)) {
      return super.equals(obj);
    }
    StopRoutesResponse other = (StopRoutesResponse) obj;
    // List.equals compares element by element and in order, so the same entries in a different
    // order are not equal.
    if (!this.items.equals(other.items)) {
      return false;
    }
    if (!this.unknownFields.equals(other.unknownFields)) {
      return false;
    }
    return true;
  }
  @Override
  public int hashCode() {
    int hash = this.memoizedHashCode;
    // 0 means not computed, so a hash that really comes out as 0 is recomputed on each call.
    if (hash != 0) {
      return hash;
    }
    hash = 779 + RecordProto.stopRoutesResponseDescriptor.hashCode();
    // The list adds to the hash only when it is non-empty. An empty response's hash depends only
    // on the descriptor and the unknown fields.
    if (this.items.size() > 0) {
      hash = com.google.api.a_2.z(hash, 37, 1, 53);
      hash += this.items.hashCode();
    }
    hash = (29 * hash) + this.unknownFields.hashCode();
    this.memoizedHashCode = hash;
    return hash;
  }
  @Override
  public Message.Builder newBuilderForType() {
    return defaultInstance.toBuilder();
  }
  @Override
  public ListMessageBuilder2 toBuilder() {
    ListMessageBuilder2 builder;
    // The default instance has nothing to copy, so an empty builder is enough.
    if (this == defaultInstance) {
      builder = new ListMessageBuilder2();
    } else {
      builder = new ListMessageBuilder2();
      builder.mergeFrom(this);
    }
    return builder;
  }
  @Override
  public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    GeneratedMessageV3.FieldAccessorTable table = RecordProto.stopRoutesResponseFieldAccessorTable;
    return table.ensureFieldAccessorsInitialized(
        StopRoutesResponse.class, ListMessageBuilder2.class);
  }

    /**
     * Aliases of the fields above, read after those fields have been set.
     */
    public static final MessageSwitchParser PARSER = parser;
    public static final StopRoutesResponse DEFAULT_INSTANCE = defaultInstance;

    public static StopRoutesResponse getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(StopRoutesResponse message) {
        return message.unknownFields;
    }

    public static ListMessageBuilder2 newBuilder() {
        return new ListMessageBuilder2();
    }

    public java.util.List<StopRouteMessage> getStopsList() {
        // Returns the field itself without wrapping it. After the stream constructor this is
        // either the empty list or an unmodifiable list.
        return items;
    }

  public StopRouteMessage getStops(int index) {
    return (StopRouteMessage) items.get(index);
  }

  public int getStopsCount() {
    return items.size();
  }
}
