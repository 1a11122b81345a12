/*
 * Collects a text string, an optional DoubleTripleMessage and a label string, and builds them into
 * a TextMessage. There the label becomes the title field and the DoubleTripleMessage becomes meta.
 * Strings are held as Object so text and label can hold either a String or a ByteString: the
 * getters convert on read, while every setter stores a String. Data flows in through the setters,
 * through mergeFrom with a TextMessage, or through mergeFromStream, which parses and then applies
 * mergeMessage. Each change calls onChanged, and resetFields restores empty strings and no child.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class LabeledTextMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Null means absent; hasFocus tests for it, and getFocus returns the DoubleTripleMessage default
   * instance in its place.
   */
  public DoubleTripleMessage child;
  /**
   * Both constructors and resetFields set text and label to "", so the getters never meet null
   * unless a caller assigns it.
   */
  public Object text;
  public Object label;

  public LabeledTextMessageBuilder() {
    text = "";
    label = "";
    TextMessage defaultInstance = TextMessage.defaultInstance;
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (LabeledTextMessageBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Unlike buildPartial, this checks the built TextMessage's isInitialized and throws
   * UninitializedMessageException when it is false.
   */
  public final TextMessage build() {
    TextMessage result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (LabeledTextMessageBuilder) super.clearField(field);
  }

  public final Message getDefaultInstanceForType() {
    return TextMessage.defaultInstance;
  }

  /**
   * Delegates to mergeFromStream, so fields parsed before a stream failure are kept in this
   * builder.
   */
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws IOException {
    mergeFromStream(input, extensions);
    return this;
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (LabeledTextMessageBuilder) super.setField(field, value);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (LabeledTextMessageBuilder) super.setRepeatedField(field, index, value);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (LabeledTextMessageBuilder) super.setUnknownFields(unknownFields);
  }

  /**
   * Goes through resetFields so that the superclass state and all three fields are cleared in one
   * step.
   */
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (LabeledTextMessageBuilder) super.clearOneof(oneof);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (LabeledTextMessageBuilder) super.mergeUnknownFields(unknownFields);
  }

  public LabeledTextMessageBuilder(Object parent) {
    super(BuilderSupport.of(parent));
    text = "";
    label = "";
    TextMessage defaultInstance = TextMessage.defaultInstance;
  }

  public final GeneratedMessageV3.Builder clone() {
    return (LabeledTextMessageBuilder) super.clone();
  }

  /**
   * A TextMessage is merged field by field in mergeMessage. Any other Message type is left to the
   * superclass, which uses the descriptor and accessor table below.
   */
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof TextMessage) {
      mergeMessage((TextMessage) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * References are handed over as they are, not copied: text goes to text, child to meta, and
   * label to title. No isInitialized check is made here.
   */
  public final TextMessage buildPartial() {
    TextMessage result = new TextMessage(this);
    result.text = text;
    result.meta = child;
    result.title = label;
    onBuilt();
    return result;
  }

  public final void resetFields() {
    super.clear();
    text = "";
    child = null;
    label = "";
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return ProfileProto.labeledTextDescriptor;
  }

  /**
   * Merging the default instance does nothing. An empty incoming string never overwrites, so a
   * current text "a" merged with "" stays "a". The emptiness test uses other's getters, but the
   * value copied is the raw field, in whatever form TextMessage holds it; getText and getParams
   * accept either String or ByteString.
   */
  public final void mergeMessage(TextMessage other) {
    if (other == TextMessage.defaultInstance) {
      return;
    }
    if (!other.getText().isEmpty()) {
      text = other.text;
      onChanged();
    }
    if (other.meta != null) {
      DoubleTripleMessage incomingMeta = other.getMeta();
      if (child != null) {
        // When both sides have a child, a builder from the default instance is fed the current
        // child and then the incoming one through mergeValue. Its partial build replaces child;
        // with no current child, the incoming reference is taken directly.
        Vector3Builder metaBuilder = DoubleTripleMessage.defaultInstance.toBuilder();
        metaBuilder.mergeValue(child);
        metaBuilder.mergeValue(incomingMeta);
        child = metaBuilder.buildPartial();
      } else {
        child = incomingMeta;
      }
      onChanged();
    }
    if (!other.getTitle().isEmpty()) {
      label = other.title;
      onChanged();
    }
    // Unknown fields are merged last. onChanged is called even if no field above changed.
    super.mergeUnknownFields(TextMessage.unknownFieldsOf(other));
    onChanged();
  }

  /**
   * The finally block runs before the unwrapped IOException propagates. Any partly parsed
   * TextMessage from getUnfinishedMessage is therefore merged, and the builder may be modified
   * after a failed read.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensions) throws IOException {
    TextMessage partial = null;
    try {
      partial = (TextMessage) TextMessage.parser.parsePartialFrom(input, extensions);
    } catch (InvalidProtocolBufferException exception) {
      partial = (TextMessage) exception.getUnfinishedMessage();
      throw exception.unwrapIOException();
    } finally {
      if (partial != null) {
        mergeMessage(partial);
      }
    }
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProfileProto.labeledTextFieldAccessors.ensureFieldAccessorsInitialized(TextMessage.class, LabeledTextMessageBuilder.class);
  }

  /**
   * Always true for the builder; build relies on the built message's own check instead.
   */
  public final boolean isInitialized() {
    return true;
  }

    public LabeledTextMessageBuilder setText(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        text = value;
        onChanged();
        return this;
    }

    public LabeledTextMessageBuilder setFocus(DoubleTripleMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        child = value;
        onChanged();
        return this;
    }

    /**
     * The value is stored in label, which buildPartial writes to the message's title field.
     */
    public LabeledTextMessageBuilder setParams(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        label = value;
        onChanged();
        return this;
    }

  /**
   * A ByteString is decoded as UTF-8 on every call, and the resulting String is not stored back
   * into text.
   */
  public String getText() {
    Object ref = text;
    return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
  }

  /**
   * A String is re-encoded to UTF-8 on each call; a stored ByteString is returned unchanged.
   */
  public ByteString getTextBytes() {
    Object ref = text;
    return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
  }

  /**
   * The bytes are decoded before storing, so text stays a String after this call. A null argument
   * throws NullPointerException from toStringUtf8.
   */
  public LabeledTextMessageBuilder setTextBytes(ByteString value) {
    this.text = value.toStringUtf8();
    onChanged();
    return this;
  }

  public LabeledTextMessageBuilder clearText() {
    text = "";
    onChanged();
    return this;
  }

  public DoubleTripleMessage getFocus() {
    return child == null ? DoubleTripleMessage.getDefaultInstance() : child;
  }

  public boolean hasFocus() {
    return child != null;
  }

  public LabeledTextMessageBuilder clearFocus() {
    child = null;
    onChanged();
    return this;
  }

  public com.google.protobuf.Message.Builder getFocusBuilder() {
    // A builder of a copy: what it builds reaches this builder through setFocus.
    return getFocus().newBuilderForType().mergeFrom(getFocus());
  }

  /**
   * Reads label, the same field that setParams writes and buildPartial sends to title; it is
   * decoded without caching, like getText.
   */
  public String getParams() {
    Object ref = label;
    return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
  }

  public ByteString getParamsBytes() {
    Object ref = label;
    return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
  }

  /**
   * Decodes to a String before storing, so label keeps String form. Null fails with
   * NullPointerException.
   */
  public LabeledTextMessageBuilder setParamsBytes(ByteString value) {
    this.label = value.toStringUtf8();
    onChanged();
    return this;
  }

  public LabeledTextMessageBuilder clearParams() {
    label = "";
    onChanged();
    return this;
  }
}
