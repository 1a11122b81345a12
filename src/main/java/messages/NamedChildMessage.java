/*
 * A message with an optional DoubleTripleMessage child as field 1 and a name string as field 2,
 * plus unknown fields kept so they can be written back out. The stream constructor reads the wire
 * format, and writeTo and getSerializedSize produce it. equals and hashCode both cover the child,
 * the name and the unknown fields. getSerializedSize, hashCode and isInitialized cache their
 * results in fields, and getName swaps a ByteString name for its decoded String on first read.
 * Builders come from toBuilder, newBuilder and newBuilderForType as WrapperMessageBuilder
 * instances.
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

public final class NamedChildMessage extends GeneratedMessageV3 implements MessageOrBuilder {
  /**
   * Shared empty instance with no child and name "". toBuilder returns a plain new builder for it
   * without merging anything.
   */
  public static final NamedChildMessage defaultInstance = new NamedChildMessage();

  public static final MessageParser parser = new MessageParser(14);

  /**
   * -1 means not yet checked; isInitialized replaces it with 1 on first use.
   */
  public byte initState;
  public DoubleTripleMessage child;
  /**
   * Holds a String or a ByteString. It is volatile because getName may swap the ByteString for its
   * String form after construction.
   */
  public volatile Object name;

  public NamedChildMessage(GeneratedMessageV3.Builder builder) {
    super(builder);
    initState = -1;
  }

  public final Message getDefaultInstanceForType() {
    return defaultInstance;
  }

  public final Message.Builder newBuilderForType() {
    return defaultInstance.toBuilder();
  }

  public NamedChildMessage() {
    initState = -1;
    name = "";
  }

  /**
   * Tags are read until readTag returns 0 at end of input, or until parseUnknownField returns
   * false for an end-group tag. Tags 10 and 18 are fields 1 and 2 with the length-delimited wire
   * type: the field number is shifted left three bits, plus 2. A later name replaces an earlier
   * one, and unrecognized tags are collected into fieldBuilder. A null extensions argument is
   * rejected before any reading starts.
   */
  public NamedChildMessage(CodedInputStream input, ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
    this();
    if (extensions == null) {
      throw new NullPointerException();
    }

    boolean finished = false;
    UnknownFieldSet.Builder fieldBuilder = UnknownFieldSet.newBuilder();

    try {
      while (!finished) {
        int tag = input.readTag();

        if (tag != 0) {
          if (tag == 10) {
            // A repeated occurrence of the child is merged into the earlier one
            Vector3Builder childBuilder = this.child != null ? this.child.toBuilder() : null;
            this.child = (DoubleTripleMessage) input.readMessage(DoubleTripleMessage.parser, extensions);
            if (childBuilder != null) {
              childBuilder.mergeValue(this.child);
              this.child = childBuilder.buildPartial();
            }
          } else if (tag == 18) {
            // Invalid UTF-8 makes this throw InvalidProtocolBufferException, which the catch below
            // tags with the unfinished message.
            this.name = input.readStringRequireUtf8();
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
      // Runs on success and on failure alike, so even an unfinished message has its unknown fields
      // set.
      this.unknownFields = fieldBuilder.build();
      this.makeExtensionsImmutable();
    }

  }

  public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new WrapperMessageBuilder(parent);
  }

  public static UnknownFieldSet getUnknownFieldsOf(NamedChildMessage value) {
    return value.unknownFields;
  }

  /**
   * Any object that is not a NamedChildMessage goes to the superclass comparison. Child presence
   * must match before contents are compared, so an absent child differs from a present
   * default-valued one, even though getChild returns the default for both. Names are compared
   * through getName, so the String and ByteString forms of the same text count as equal.
   */
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof NamedChildMessage)) {
      return super.equals(other);
    }
    NamedChildMessage typed = (NamedChildMessage) other;
    if (this.child != null != (typed.child != null)) {
      return false;
    }
    if (this.child != null && !this.getChild().equals(typed.getChild())) {
      return false;
    }
    if (!this.getName().equals(typed.getName())) {
      return false;
    }
    if (!this.unknownFields.equals(typed.unknownFields)) {
      return false;
    }
    return true;
  }

  /**
   * Decodes a ByteString once and stores the String back into name, so later calls and the other
   * getters see the String form.
   */
  public final String getName() {
    Object value = this.name;
    if (value instanceof String) {
      return (String) value;
    }
    String converted = ((ByteString) value).toStringUtf8();
    this.name = converted;
    return converted;
  }

  public final Parser getParserForType() {
    return parser;
  }

  /**
   * -1 marks an uncomputed size, and once set the value is reused. A missing child or an empty
   * name adds nothing. For example, name "ab" with no child and no unknown fields gives 1 tag byte
   * plus 1 length byte plus 2 data bytes, which is 4.
   */
  public final int getSerializedSize() {
    int size = this.memoizedSize;
    if (size != -1) {
      return size;
    }
    int total = 0;
    if (this.child != null) {
      total += CodedOutputStream.computeMessageSize(1, this.getChild());
    }
    if (!GeneratedMessageV3.isStringEmpty(this.name)) {
      total += GeneratedMessageV3.computeStringSize(2, this.name);
    }
    total += this.unknownFields.getSerializedSize();
    this.memoizedSize = total;
    return total;
  }

  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }

  public final DoubleTripleMessage getChild() {
    return this.child == null ? DoubleTripleMessage.defaultInstance : this.child;
  }

  /**
   * 0 marks an uncomputed hash, so a result that happens to equal 0 is recomputed on every call.
   * The child is mixed in only when present, while the name and unknown fields are always
   * included.
   */
  public final int hashCode() {
    int hash = this.memoizedHashCode;
    if (hash != 0) {
      return hash;
    }
    int base = 779 + ProfileProto.namedChildDescriptor.hashCode();
    if (this.child != null) {
      base = com.google.api.a_2.z(base, 37, 1, 53) + this.getChild().hashCode();
    }
    base = com.google.api.a_2.z(base, 37, 2, 53);
    base = (base + this.getName().hashCode()) * 29;
    base += this.unknownFields.hashCode();
    this.memoizedHashCode = base;
    return base;
  }

  public final WrapperMessageBuilder toBuilder() {
    WrapperMessageBuilder builder;
    if (this == defaultInstance) {
      builder = new WrapperMessageBuilder();
    } else {
      builder = new WrapperMessageBuilder();
      builder.mergeFromMessage(this);
    }
    return builder;
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProfileProto.namedChildFieldAccessors.ensureFieldAccessorsInitialized(NamedChildMessage.class, WrapperMessageBuilder.class);
  }

  /**
   * Nothing in this method sets initState to 0, so the first call stores 1 and every call returns
   * true.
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
    return new NamedChildMessage();
  }

  /**
   * Writes the same parts, in the same order, that getSerializedSize counts. The two methods must
   * change together or the cached size will disagree with the bytes written.
   */
  public final void writeTo(CodedOutputStream output) throws IOException {
    if (this.child != null) {
      output.writeMessage(1, this.getChild());
    }
    if (!GeneratedMessageV3.isStringEmpty(this.name)) {
      GeneratedMessageV3.writeString(output, 2, this.name);
    }
    this.unknownFields.writeTo(output);
  }

    /**
     * Aliases of the parser and default instance under the conventional constant names.
     */
    public static final MessageParser PARSER = parser;
    public static final NamedChildMessage DEFAULT_INSTANCE = defaultInstance;

    public static NamedChildMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(NamedChildMessage message) {
        return message.unknownFields;
    }

    public static WrapperMessageBuilder newBuilder() {
        return new WrapperMessageBuilder();
    }

  /**
   * Reads the same child field as getChild, returning the default instance when it is absent.
   */
  public DoubleTripleMessage getPoint() {
    return child == null ? DoubleTripleMessage.getDefaultInstance() : child;
  }

  public boolean hasPoint() {
    return child != null;
  }

  /**
   * Reads the same name field as getName but does not cache the decoded String.
   */
  public String getLanguage() {
    Object ref = name;
    return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
  }

  public ByteString getLanguageBytes() {
    Object ref = name;
    return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
  }
}
