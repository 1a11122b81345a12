/*
 * Mutable builder for Record3 messages. It holds ten field values, fills them from setters, from
 * the superclass's reflective calls, from a merged Record3 or from a parsed stream, and copies
 * them into a new Record3 in buildPartial. The fields label_, title_, minutes_ and note_ may hold
 * a String or a ByteString, and the String getters decode UTF-8 when they read them. Merging
 * follows the proto3 rule that only non-default values in the source overwrite the builder. Every
 * setter, clearer and merge step calls onChanged so the superclass can track the change.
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class RecordBuilder3 extends GeneratedMessageV3.Builder implements RecordOrBuilder {
   /**
    * label_, title_, minutes_ and note_ each hold either a String or a ByteString. The getters
    * convert a ByteString when read, and buildPartial passes whichever form is present to the
    * message unchanged.
    */
   public Object label_ = "";
   public Object title_ = "";
   public Object minutes_ = "";
   public boolean active_;
   /**
    * startTime_, endTime_ and size_ are also reached through the From, To and Step accessors.
    * offset_ backs the RepeatCount accessors and visible_ backs the Enabled accessors.
    */
   public long startTime_;
   public long endTime_;
   public long size_;
   public long offset_;
   public Object note_ = "";
   public boolean visible_;

   public RecordBuilder3() {
      // Reading the default instance makes sure Record3 is initialized.
      Record3 defaultInstance = Record3.defaultInstance;
   }

   public RecordBuilder3(Object parent) {
      super(BuilderSupport.of(parent));
      // Reading the default instance makes sure Record3 is initialized.
      Record3 defaultInstance = Record3.defaultInstance;
   }

   @Override
   public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // The accessor table pairs Record3 with this builder class, so reflective get and set calls
      // on the superclass reach these fields. ensureFieldAccessorsInitialized prepares the table
      // on first use.
      return RecordProto.record3FieldAccessorTable.ensureFieldAccessorsInitialized(Record3.class, RecordBuilder3.class);
   }

   /**
    * getDays and getHour are alternate names for getLabel and getTitle and share their
    * decode-and-store step.
    */
   public final String getDays() {
      return getLabel();
   }

   public final String getHour() {
      return getTitle();
   }

   public final long getFrom() {
      return this.startTime_;
   }

   public final long getTo() {
      return this.endTime_;
   }

   public final long getStep() {
      return this.size_;
   }

   /**
    * When label_ holds a ByteString, it is decoded as UTF-8 and written back. Later calls then
    * return the stored String without decoding again.
    */
   public final String getLabel() {
      Object ref = this.label_;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.label_ = s;
         return s;
      } else {
         return (String)ref;
      }
   }

   /**
    * Same decode-and-store step as getLabel, applied to title_.
    */
   public final String getTitle() {
      Object ref = this.title_;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.title_ = s;
         return s;
      } else {
         return (String)ref;
      }
   }

   @Override
   public final String getMinutes() {
      Object ref = this.minutes_;
      if (!(ref instanceof String)) {
         ByteString bs = (ByteString)ref;
         String s = bs.toStringUtf8();
         this.minutes_ = s;
         return s;
      } else {
         return (String)ref;
      }
   }

   /**
    * getStartTime, getEndTime and getSize read the same fields as getFrom, getTo and getStep.
    */
   public final long getStartTime() {
      return this.startTime_;
   }

   public final long getEndTime() {
      return this.endTime_;
   }

   public final long getSize() {
      return this.size_;
   }

   /**
    * This override and the ones down to mergeUnknownFields delegate to the superclass unchanged.
    * The cast only checks that the returned builder is of this type.
    */
   @Override
   public final GeneratedMessageV3.Builder clone() {
      return (RecordBuilder3)super.clone();
   }

   @Override
   public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
      return (RecordBuilder3)super.clearField(field);
   }

   @Override
   public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return (RecordBuilder3)super.clearOneof(oneof);
   }

   @Override
   public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return (RecordBuilder3)super.setField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return (RecordBuilder3)super.setRepeatedField(field, index, value);
   }

   @Override
   public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return (RecordBuilder3)super.addRepeatedField(field, value);
   }

   @Override
   public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
      return (RecordBuilder3)super.setUnknownFields(unknownFields);
   }

   @Override
   public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
      return (RecordBuilder3)super.mergeUnknownFields(unknownFields);
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(Message other) {
      // A Record3 is merged field by field through mergeRecord. Any other message goes to the
      // superclass's descriptor-driven merge.
      if (other instanceof Record3) {
         this.mergeRecord((Record3)other);
      } else {
         super.mergeFrom(other);
      }

      return this;
   }

   @Override
   public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      // mergeFromStream does the parsing and merging, and it keeps fields read before a parse
      // error.
      this.mergeFromStream(input, extensionRegistry);
      return this;
   }

   @Override
   public final boolean isInitialized() {
      // The builder reports itself initialized without checking any field. build therefore rejects
      // only a result whose own isInitialized returns false.
      return true;
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return Record3.defaultInstance;
   }

   @Override
   public final Record3 build() {
      Record3 result = this.buildPartial();
      if (!result.isInitialized()) {
         throw newUninitializedMessageException(result);
      } else {
         return result;
      }
   }

   @Override
   public final Record3 buildPartial() {
      // Field names differ between builder and message: label_ goes to name, title_ to label,
      // minutes_ to notes, size_ to interval, offset_ to repeatCount, note_ to code and visible_
      // to enabled. The values are assigned into the result, so later setter calls on this builder
      // reassign its own fields and leave this result as built.
      Record3 result = new Record3(this);
      result.name = this.label_;
      result.label = this.title_;
      result.notes = this.minutes_;
      result.active = this.active_;
      result.startTime = this.startTime_;
      result.endTime = this.endTime_;
      result.interval = this.size_;
      result.repeatCount = this.offset_;
      result.code = this.note_;
      result.enabled = this.visible_;
      this.onBuilt();
      return result;
   }

   @Override
   public final GeneratedMessageV3.Builder clear() {
      this.resetFields();
      return this;
   }

   public final void resetFields() {
      // The superclass clear runs first and drops unknown fields. Then each field is set back to
      // its proto3 default: an empty string, false or zero.
      super.clear();
      this.label_ = "";
      this.title_ = "";
      this.minutes_ = "";
      this.active_ = false;
      this.startTime_ = 0L;
      this.endTime_ = 0L;
      this.size_ = 0L;
      this.offset_ = 0L;
      this.note_ = "";
      this.visible_ = false;
   }

   @Override
   public final Descriptors.Descriptor getDescriptorForType() {
      return RecordProto.record3Descriptor;
   }

   public final void mergeRecord(Record3 other) {
      // Merging the default instance returns at once, without copying anything or calling
      // onChanged.
      if (other == Record3.defaultInstance) {
         return;
      }

      // Proto3 merge rule: a field of other overwrites the builder only when it differs from its
      // default. For example, if other.startTime is 0 and startTime_ is 500, startTime_ stays 500,
      // and a false active or enabled in other never clears a true value here. Each text check
      // goes through a getter of other (getSource for name), after which the raw field is copied.
      if (!other.getSource().isEmpty()) {
         this.label_ = other.name;
         this.onChanged();
      }

      if (!other.getLabel().isEmpty()) {
         this.title_ = other.label;
         this.onChanged();
      }

      if (!other.getMinutes().isEmpty()) {
         this.minutes_ = other.notes;
         this.onChanged();
      }

      if (other.active) {
         this.active_ = other.active;
         this.onChanged();
      }

      if (other.startTime != 0L) {
         this.startTime_ = other.startTime;
         this.onChanged();
      }

      if (other.endTime != 0L) {
         this.endTime_ = other.endTime;
         this.onChanged();
      }

      if (other.interval != 0L) {
         this.size_ = other.interval;
         this.onChanged();
      }

      if (other.repeatCount != 0L) {
         this.offset_ = other.repeatCount;
         this.onChanged();
      }

      if (!other.getCode().isEmpty()) {
         this.note_ = other.code;
         this.onChanged();
      }

      if (other.enabled) {
         this.visible_ = other.enabled;
         this.onChanged();
      }

      // Unknown fields of other are merged after the known ones. onChanged is called again even
      // when nothing above changed.
      super.mergeUnknownFields(Record3.unknownFieldsOf(other));
      this.onChanged();
   }

   public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      Record3 parsedMessage = null;

      try {
         // parsePartialFrom does not require the message to be initialized, so an incomplete
         // message can still be merged.
         parsedMessage = (Record3)Record3.parser.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
         // On a parse error, the partly parsed message is taken from the exception before
         // rethrowing, and the finally block merges it. This keeps the fields read before the bad
         // bytes in the builder. unwrapIOException rethrows the underlying IOException when the
         // error wraps one.
         parsedMessage = (Record3)e.getUnfinishedMessage();
         throw e.unwrapIOException();
      } finally {
         // parsedMessage stays null when the exception carried no partial message, and then
         // nothing is merged.
         if (parsedMessage != null) {
            this.mergeRecord(parsedMessage);
         }

      }

   }

    /**
     * setDays, setHour and setMinutes throw NullPointerException on null before storing, so the
     * field keeps its old value.
     */
    public RecordBuilder3 setDays(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        label_ = value;
        onChanged();
        return this;
    }

    public RecordBuilder3 setHour(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        title_ = value;
        onChanged();
        return this;
    }

    public RecordBuilder3 setMinutes(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        minutes_ = value;
        onChanged();
        return this;
    }

    /**
     * The boolean and long setters accept any value, including negative numbers, and store it
     * directly.
     */
    public RecordBuilder3 setActive(boolean value) {
        active_ = value;
        onChanged();
        return this;
    }

    public RecordBuilder3 setFrom(long value) {
        startTime_ = value;
        onChanged();
        return this;
    }

    public RecordBuilder3 setTo(long value) {
        endTime_ = value;
        onChanged();
        return this;
    }

    public RecordBuilder3 setStep(long value) {
        size_ = value;
        onChanged();
        return this;
    }

   /**
    * A String is encoded to a new UTF-8 ByteString on each call and is not stored back. A stored
    * ByteString is returned as is.
    */
   public ByteString getDaysBytes() {
      Object ref = label_;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   /**
    * The bytes are decoded to a String before storing, so getDays can return it without further
    * conversion.
    */
   public RecordBuilder3 setDaysBytes(ByteString value) {
      this.label_ = value.toStringUtf8();
      onChanged();
      return this;
   }

   /**
    * Clearing stores the proto3 default, so buildPartial and serialization treat the field as
    * unset.
    */
   public RecordBuilder3 clearDays() {
      label_ = "";
      onChanged();
      return this;
   }

   public ByteString getHourBytes() {
      Object ref = title_;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   public RecordBuilder3 setHourBytes(ByteString value) {
      this.title_ = value.toStringUtf8();
      onChanged();
      return this;
   }

   public RecordBuilder3 clearHour() {
      title_ = "";
      onChanged();
      return this;
   }

   public ByteString getMinutesBytes() {
      Object ref = minutes_;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   public RecordBuilder3 setMinutesBytes(ByteString value) {
      this.minutes_ = value.toStringUtf8();
      onChanged();
      return this;
   }

   public RecordBuilder3 clearMinutes() {
      minutes_ = "";
      onChanged();
      return this;
   }

   public boolean getActive() {
      return active_;
   }

   public RecordBuilder3 clearActive() {
      active_ = false;
      onChanged();
      return this;
   }

   public RecordBuilder3 clearFrom() {
      startTime_ = 0L;
      onChanged();
      return this;
   }

   public RecordBuilder3 clearTo() {
      endTime_ = 0L;
      onChanged();
      return this;
   }

   public RecordBuilder3 clearStep() {
      size_ = 0L;
      onChanged();
      return this;
   }

   public long getRepeatCount() {
      return offset_;
   }

   public RecordBuilder3 setRepeatCount(long value) {
      this.offset_ = value;
      onChanged();
      return this;
   }

   public RecordBuilder3 clearRepeatCount() {
      offset_ = 0L;
      onChanged();
      return this;
   }

   /**
    * Unlike getLabel, getCode decodes a stored ByteString on each call without writing the String
    * back.
    */
   public String getCode() {
      Object ref = note_;
      return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
   }

   public ByteString getCodeBytes() {
      Object ref = note_;
      return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
   }

   public RecordBuilder3 setCode(String value) {
      this.note_ = value;
      onChanged();
      return this;
   }

   public RecordBuilder3 setCodeBytes(ByteString value) {
      this.note_ = value.toStringUtf8();
      onChanged();
      return this;
   }

   public RecordBuilder3 clearCode() {
      note_ = "";
      onChanged();
      return this;
   }

   /**
    * The Enabled accessors read and write visible_, which buildPartial copies to the message's
    * enabled field.
    */
   public boolean getEnabled() {
      return visible_;
   }

   public RecordBuilder3 setEnabled(boolean value) {
      this.visible_ = value;
      onChanged();
      return this;
   }

   public RecordBuilder3 clearEnabled() {
      visible_ = false;
      onChanged();
      return this;
   }
}
