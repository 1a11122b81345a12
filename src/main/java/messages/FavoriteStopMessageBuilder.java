/*
 * Mutable builder for FavoriteStopMessage, which holds two longs: first, exposed as the stop id,
 * and second, exposed as the timestamp. Values come in three ways: through the setters, through
 * mergeFrom with another FavoriteStopMessage, or by parsing a CodedInputStream with
 * FavoriteStopMessage.PARSER and merging the result. buildPartial copies both longs into a new
 * message and calls onBuilt. build does the same and then applies the message's own initialization
 * check. The reflective overrides delegate to the base builder and cast the result to this class.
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

public final class FavoriteStopMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Both longs are public, so code that writes them directly skips the onChanged call that the
     * setters and clear methods make.
     */
    public long first;
    public long second;

    /**
     * Builder attached to a parent; the parent object passes through BuilderSupport.of before
     * reaching the base builder.
     */
    public FavoriteStopMessageBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        // Reading the default instance makes sure the message class is initialized.
        FavoriteStopMessage defaultInstance = FavoriteStopMessage.defaultInstance;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return FavoriteStopMessage.defaultInstance;
    }

    @Override
    public boolean isInitialized() {
        // Always true, because this builder makes no field checks of its own.
        return true;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder clone() {
        return (FavoriteStopMessageBuilder)super.clone();
    }

    public FavoriteStopMessageBuilder() {
        // Reading the default instance makes sure the message class is initialized.
        FavoriteStopMessage defaultInstance = FavoriteStopMessage.defaultInstance;
    }

    @Override
    public final FavoriteStopMessage build() {
        // The message is built first and checked afterwards; a failed check is reported through
        // newUninitializedMessageException, which carries the offending message.
        FavoriteStopMessage message = this.buildPartial();
        if(!message.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(message);
        }
        return message;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear resets what the base class holds, such as unknown fields. The two longs are
        // reset here because the base class does not know them.
        super.clear();
        this.first = 0L;
        this.second = 0L;
        return this;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = RecordProto.favoriteStopMessageFieldAccessorTable;
        // Binds the shared accessor table to the message and builder classes, so reflective calls
        // such as setField and clearField can reach both fields.
        return table.ensureFieldAccessorsInitialized(FavoriteStopMessage.class, FavoriteStopMessageBuilder.class);
    }

    @Override
    public FavoriteStopMessage buildPartial() {
        FavoriteStopMessage favoriteStopMessage = new FavoriteStopMessage(this);
        // The values are copied into the message, so later setter calls on this builder do not
        // alter a message that was already built.
        favoriteStopMessage.first = this.first;
        favoriteStopMessage.second = this.second;
        this.onBuilt();
        return favoriteStopMessage;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.favoriteStopMessageDescriptor;
    }

    public final void mergeFromMessage(FavoriteStopMessage favoriteStopMessage) {
        // Merging the default instance does nothing at all, not even an onChanged call.
        if(favoriteStopMessage == FavoriteStopMessage.defaultInstance) {
            return;
        }
        long firstValue = favoriteStopMessage.first;
        // A zero in the source counts as unset and never overwrites a local value, so a merge
        // cannot clear a field. Example: local first 5 with source first 0 stays 5; with source
        // first 7 it becomes 7.
        if(firstValue != 0L) {
            this.first = firstValue;
            this.onChanged();
        }
        long secondValue = favoriteStopMessage.second;
        if(secondValue != 0L) {
            this.second = secondValue;
            this.onChanged();
        }
        // The source's unknown fields are appended to this builder's. onChanged fires even when
        // both source longs were zero.
        this.mergeUnknownFields(FavoriteStopMessage.unknownFieldsOf(favoriteStopMessage));
        this.onChanged();
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (FavoriteStopMessageBuilder)super.addRepeatedField(fieldDescriptor, object);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (FavoriteStopMessageBuilder)super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (FavoriteStopMessageBuilder)super.clearOneof(oneofDescriptor);
    }

    public void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        FavoriteStopMessage unfinished = null;
        FavoriteStopMessage parsed;
        try {
            // parsePartialFrom does not require a complete message; the whole parsed message is
            // merged afterwards.
            parsed = (FavoriteStopMessage)FavoriteStopMessage.PARSER.parsePartialFrom(stream, registry);
        }
        catch(InvalidProtocolBufferException invalidProtocolBufferException) {
            // On failure, the partly parsed message is taken from the exception and merged in the
            // finally block, so fields read before the error are kept. The exception is unwrapped
            // to its underlying IOException when it wraps one.
            unfinished = (FavoriteStopMessage)invalidProtocolBufferException.getUnfinishedMessage();
            throw invalidProtocolBufferException.unwrapIOException();
        }
        finally {
            if(unfinished != null) {
                this.mergeFromMessage(unfinished);
            }
        }
        // Reached only when parsing succeeded.
        this.mergeFromMessage(parsed);
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (FavoriteStopMessageBuilder)super.setField(fieldDescriptor, object);
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
        return (FavoriteStopMessageBuilder)super.setRepeatedField(fieldDescriptor, index, object);
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (FavoriteStopMessageBuilder)super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (FavoriteStopMessageBuilder)super.mergeUnknownFields(unknownFieldSet);
    }

    @Override  // com.google.protobuf.AbstractMessage$Builder
    public AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.mergeFromStream(stream, registry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type takes the field-by-field merge; any other message goes to the
        // reflective merge of the base class.
        if(message instanceof FavoriteStopMessage) {
            this.mergeFromMessage((FavoriteStopMessage)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Unlike a merge, a setter stores 0 as well, so setStopId(0) does overwrite.
     */
    public FavoriteStopMessageBuilder setStopId(long value) {
        first = value;
        onChanged();
        return this;
    }

    public FavoriteStopMessageBuilder setTimestamp(long value) {
        second = value;
        onChanged();
        return this;
    }

    public long getStopId() {
        return first;
    }

    /**
     * 0 is also the value that mergeFromMessage treats as unset.
     */
    public FavoriteStopMessageBuilder clearStopId() {
        first = 0L;
        onChanged();
        return this;
    }

    public long getTimestamp() {
        return second;
    }

    /**
     * After this, a merge from a message with a non-zero timestamp fills the field again.
     */
    public FavoriteStopMessageBuilder clearTimestamp() {
        second = 0L;
        onChanged();
        return this;
    }
}
