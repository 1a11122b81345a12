/*
 * Accumulates an int count and an optional Detail and turns them into a ClusterInfoProto. Values
 * arrive in three ways: through the setters, through mergeFrom with another ClusterInfoProto, or
 * through mergeFromStream, which parses a message and folds it in with mergeMessage. build and
 * buildPartial then copy both fields into a new message. Each mutation calls onChanged, the
 * library hook that reports changes to a parent builder. resetFields returns the builder to a zero
 * count and no detail, and the descriptor and field accessors come from ProfileProto.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class IntMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
  /**
   * Zero doubles as "unset": resetFields and clearCount write 0, and mergeMessage ignores an
   * incoming 0.
   */
  public int count;
  /**
   * Null means absent; hasPoint reports exactly this, and getPoint substitutes Detail's default
   * instance for it.
   */
  public Detail detail;

  public IntMessageBuilder() {
    ClusterInfoProto defaultInstance = ClusterInfoProto.defaultInstance;
  }

  public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
    return (IntMessageBuilder) super.addRepeatedField(field, value);
  }

  /**
   * Unlike buildPartial, this asks the finished message for isInitialized and throws the library's
   * UninitializedMessageException when it answers false.
   */
  public final ClusterInfoProto build() {
    ClusterInfoProto result = buildPartial();
    if (!result.isInitialized()) {
      throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }
    return result;
  }

  public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
    return (IntMessageBuilder) super.clearField(field);
  }

  public final Message getDefaultInstanceForType() {
    return ClusterInfoProto.defaultInstance;
  }

  /**
   * Parsing goes through mergeFromStream, so a stream that fails partway still leaves the fields
   * read before the failure merged into this builder.
   */
  public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensions) throws IOException {
    mergeFromStream(input, extensions);
    return this;
  }

  public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
    return (IntMessageBuilder) super.setField(field, value);
  }

  public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
    return (IntMessageBuilder) super.setRepeatedField(field, index, value);
  }

  public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
    return (IntMessageBuilder) super.setUnknownFields(unknownFields);
  }

  /**
   * Delegates to resetFields so that the superclass state and this builder's two fields are
   * cleared together.
   */
  public final GeneratedMessageV3.Builder clear() {
    resetFields();
    return this;
  }

  public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
    return (IntMessageBuilder) super.clearOneof(oneof);
  }

  public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
    return (IntMessageBuilder) super.mergeUnknownFields(unknownFields);
  }

  public IntMessageBuilder(Object parent) {
    super(BuilderSupport.of(parent));
    ClusterInfoProto defaultInstance = ClusterInfoProto.defaultInstance;
  }

  public final GeneratedMessageV3.Builder clone() {
    return (IntMessageBuilder) super.clone();
  }

  /**
   * A ClusterInfoProto takes the direct path through mergeMessage. Any other Message goes to the
   * superclass merge, which works through the descriptor and accessor table returned below.
   */
  public final AbstractMessage.Builder mergeFrom(Message other) {
    if (other instanceof ClusterInfoProto) {
      mergeMessage((ClusterInfoProto) other);
    } else {
      super.mergeFrom(other);
    }
    return this;
  }

  /**
   * Performs no isInitialized check. It copies both fields, then calls onBuilt.
   */
  public final ClusterInfoProto buildPartial() {
    ClusterInfoProto result = new ClusterInfoProto(this);
    result.count = count;
    // The Detail reference is shared between this builder and the built message, not copied.
    result.details = detail;
    onBuilt();
    return result;
  }

  /**
   * super.clear() runs first, then the two fields go back to their unset values of 0 and null.
   */
  public final void resetFields() {
    super.clear();
    count = 0;
    detail = null;
  }

  public final Descriptors.Descriptor getDescriptorForType() {
    return ProfileProto.intMessageDescriptor;
  }

  /**
   * Merging the shared default instance returns at once. An incoming count of 0 never overwrites,
   * so a current 5 merged with 0 stays 5, while a merged 7 gives 7. If both sides hold a Detail, a
   * DetailBuilder seeded with the current one takes in the incoming one, and its partial build
   * replaces detail. With no current Detail, the incoming reference is taken as is.
   */
  public final void mergeMessage(ClusterInfoProto other) {
    if (other == ClusterInfoProto.defaultInstance) {
      return;
    }
    if (other.count != 0) {
      count = other.count;
      onChanged();
    }
    if (other.details != null) {
      Detail incomingDetails = other.getDetails();
      Detail existingDetails = detail;
      if (existingDetails != null) {
        DetailBuilder detailsBuilder = Detail.newBuilder(existingDetails);
        detailsBuilder.mergeFrom(incomingDetails);
        detail = detailsBuilder.buildPartial();
      } else {
        detail = incomingDetails;
      }
      onChanged();
    }
    // Other's unknown fields are merged into this builder's. onChanged fires afterwards even when
    // nothing above changed.
    super.mergeUnknownFields(ClusterInfoProto.unknownFieldsOf(other));
    onChanged();
  }

  /**
   * The finally block runs before the unwrapped IOException leaves the method. A partly parsed
   * message recovered through getUnfinishedMessage is therefore still merged, and callers must
   * treat the builder as possibly changed after a failure.
   */
  public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensions) throws IOException {
    ClusterInfoProto partial = null;
    try {
      partial = (ClusterInfoProto) ClusterInfoProto.parser.parsePartialFrom(input, extensions);
    } catch (InvalidProtocolBufferException exception) {
      partial = (ClusterInfoProto) exception.getUnfinishedMessage();
      throw exception.unwrapIOException();
    } finally {
      if (partial != null) {
        mergeMessage(partial);
      }
    }
  }

  public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return ProfileProto.intMessageFieldAccessors.ensureFieldAccessorsInitialized(ClusterInfoProto.class, IntMessageBuilder.class);
  }

  /**
   * The builder always answers true. build still checks the built message's own isInitialized.
   */
  public final boolean isInitialized() {
    return true;
  }

    /**
     * Any int is accepted. Setting 0 has the same effect on the field as clearCount.
     */
    public IntMessageBuilder setCount(int value) {
        count = value;
        onChanged();
        return this;
    }

    /**
     * Rejects null. setPoint accepts null instead, which makes setPoint(null) act like clearPoint.
     */
    public IntMessageBuilder setDetails(Detail value) {
        if (value == null) {
            throw new NullPointerException();
        }
        detail = value;
        onChanged();
        return this;
    }

  public int getCount() {
    return count;
  }

  public IntMessageBuilder clearCount() {
    count = 0;
    onChanged();
    return this;
  }

  public Detail getPoint() {
    return detail == null ? Detail.getDefaultInstance() : detail;
  }

  public boolean hasPoint() {
    return detail != null;
  }

  public IntMessageBuilder setPoint(Detail value) {
    this.detail = value;
    onChanged();
    return this;
  }

  public IntMessageBuilder clearPoint() {
    detail = null;
    onChanged();
    return this;
  }

  public com.google.protobuf.Message.Builder getPointBuilder() {
    // A builder of a copy: what it builds reaches this builder through setPoint.
    return getPoint().newBuilderForType().mergeFrom(getPoint());
  }
}
