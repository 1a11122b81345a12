/*
 * Builder for Summary messages, holding a long and an optional Detail. It is filled by setters, by
 * a merged Summary or by a parsed stream, and buildPartial copies both values into a new Summary.
 * Merging applies the proto3 default rule to the long. It merges an incoming Detail field by field
 * into any Detail already held, instead of replacing it. setTimestamp and setStopId write the same
 * field, and so do setDetail and setPoint.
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

public final class SummaryBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
   /**
    * sequence_ backs the Timestamp and StopId accessors and becomes the message's timestamp.
    */
   public long sequence_;
   /**
    * detail_ backs the Detail and Point accessors; null means absent.
    */
   public Detail detail_;

   public SummaryBuilder() {
      // Reading the default instance makes sure Summary is initialized.
      Summary defaultInstance = Summary.defaultInstance;
   }

   public SummaryBuilder(Object parent) {
      super(BuilderSupport.of(parent));
      // Reading the default instance makes sure Summary is initialized.
      Summary defaultInstance = Summary.defaultInstance;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RecordProto.summaryFieldAccessorTable.ensureFieldAccessorsInitialized(Summary.class, SummaryBuilder.class);
   }

   /**
    * This override and the ones down to mergeUnknownFields delegate to the superclass, and the
    * cast only checks the builder type.
    */
   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (SummaryBuilder)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (SummaryBuilder)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (SummaryBuilder)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (SummaryBuilder)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (SummaryBuilder)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (SummaryBuilder)super.addRepeatedField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (SummaryBuilder)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (SummaryBuilder)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A Summary is merged through mergeSummary; any other message goes to the superclass's
      // descriptor-driven merge.
      if (other instanceof Summary) {
         this.mergeSummary((Summary)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final boolean isInitialized() {
      // Always true, so build rejects only a result whose own isInitialized fails.
      return true;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Summary.defaultInstance;
   }

   @Override
   public final Summary build() {
      Summary result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Summary buildPartial() {
      Summary result = new Summary(this);
      result.timestamp = this.sequence_;
      // The Detail reference is assigned into the message, not copied.
      result.detail = this.detail_;
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      // The superclass clear runs first and drops unknown fields. Then the long returns to 0 and
      // the Detail to absent.
      super.clear();
      this.sequence_ = 0L;
      this.detail_ = null;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return RecordProto.summaryDescriptor;
   }

   public final void mergeSummary(Summary other) {
      // Merging the default instance copies nothing and returns without calling onChanged.
      if (other == Summary.defaultInstance) {
         return;
      }

      // A zero timestamp in other leaves sequence_ unchanged. For example, 42 here and 0 in other
      // keeps 42.
      if (other.timestamp != 0L) {
         this.sequence_ = other.timestamp;
         this.onChanged();
      }

      if (other.detail != null) {
         Detail value = other.getDetail();
         // When both sides hold a Detail, a builder is made from the current one, other's Detail
         // is merged into it, and the result is built. Fields set only on this side survive the
         // merge. With no current Detail, other's Detail is taken as is.
         if (this.detail_ != null) {
            DetailBuilder subBuilder = Detail.newBuilder(this.detail_);
            subBuilder.mergeDetail(value);
            this.detail_ = subBuilder.buildPartial();
         } else {
            this.detail_ = value;
         }

         this.onChanged();
      }

      // Unknown fields are merged last, and onChanged is called again even if nothing changed.
      super.mergeUnknownFields(Summary.unknownFieldsOf(other));
      this.onChanged();
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Summary parsedMessage = null;

      try {
         parsedMessage = (Summary)Summary.parser.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // The partly parsed message is kept and merged in the finally block, so fields read
         // before an error stay. If the exception carries no partial message, nothing is merged.
         parsedMessage = (Summary)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         if (parsedMessage != null) {
            this.mergeSummary(parsedMessage);
         }

      }

   }

    /**
     * setTimestamp writes the same field as setStopId.
     */
    public SummaryBuilder setTimestamp(long value) {
        sequence_ = value;
        onChanged();
        return this;
    }

    /**
     * Null is rejected with NullPointerException, leaving the field unchanged.
     */
    public SummaryBuilder setDetail(Detail value) {
        if (value == null) {
            throw new NullPointerException();
        }
        detail_ = value;
        onChanged();
        return this;
    }

   public long getStopId() {
      return sequence_;
   }

   public SummaryBuilder setStopId(long value) {
      this.sequence_ = value;
      onChanged();
      return this;
   }

   public SummaryBuilder clearStopId() {
      sequence_ = 0L;
      onChanged();
      return this;
   }

   /**
    * An absent Detail reads as Detail's default instance; hasPoint tells an absent Detail from an
    * empty one.
    */
   public Detail getPoint() {
      return detail_ == null ? Detail.getDefaultInstance() : detail_;
   }

   public boolean hasPoint() {
      return detail_ != null;
   }

   public SummaryBuilder setPoint(Detail value) {
      this.detail_ = value;
      onChanged();
      return this;
   }

   public SummaryBuilder clearPoint() {
      detail_ = null;
      onChanged();
      return this;
   }

   public com.google.protobuf.Message.Builder getPointBuilder() {
      // A builder of a copy: what it builds reaches this builder through setPoint.
      return getPoint().newBuilderForType().mergeFrom(getPoint());
   }
}
