/*
 * Builds EmptyMessage instances for a message type whose builder keeps no field state of its own,
 * only the unknown fields held by GeneratedMessageV3.Builder. Merging, whether from another
 * message or from a CodedInputStream, funnels into mergeMessage, which copies unknown fields
 * across. Stream input is first parsed through EmptyMessage.PARSER and the resulting message is
 * then merged. build and buildPartial both construct the message directly from this builder, and
 * the reflective setters only narrow the return type of the superclass calls.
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

public final class EmptyMessageBuilder extends
        GeneratedMessageV3.Builder implements
        MessageOrBuilder {

    public EmptyMessageBuilder() {
        // Touches the default instance so the message class is initialized.
        EmptyMessage defaultInstance = EmptyMessage.defaultInstance;
    }

    public EmptyMessageBuilder(
            Object parent) {
        // The parent object is passed through BuilderSupport.of and handed to the superclass,
        // which is what onChanged later notifies.
        super(BuilderSupport.of(parent));
        // Same class-initialization touch as the no-argument constructor.
        EmptyMessage defaultInstance = EmptyMessage.defaultInstance;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RecordProto.emptyMessageFieldAccessorTable.ensureFieldAccessorsInitialized(
                EmptyMessage.class, EmptyMessageBuilder.class);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // Only superclass state, chiefly the unknown fields, is reset, because this builder holds
        // no fields of its own.
        super.clear();
        return this;
    }

    @Override
    public final Descriptors.Descriptor
    getDescriptorForType() {
        return RecordProto.emptyMessageDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return EmptyMessage.defaultInstance;
    }

    @Override
    public final EmptyMessage build() {
        // build adds an isInitialized check on top of what buildPartial does; a false result
        // raises UninitializedMessageException through newUninitializedMessageException.
        EmptyMessage result = new EmptyMessage(this);
        onBuilt();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final Message buildPartial() {
        EmptyMessage result = new EmptyMessage(this);
        // onBuilt tells the superclass that the builder's state now belongs to a message, so a
        // later edit marks the builder dirty again and notifies any parent.
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (EmptyMessageBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (EmptyMessageBuilder) super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
            Descriptors.FieldDescriptor field) {
        return (EmptyMessageBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return (EmptyMessageBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
        return (EmptyMessageBuilder) super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
        return (EmptyMessageBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // Same-type messages are merged directly; any other Message goes through the superclass's
        // reflective, descriptor-driven merge.
        if (other instanceof EmptyMessage) {
            mergeMessage((EmptyMessage) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeMessage(EmptyMessage other) {
        // Identity check: the default instance carries nothing, so merging it is skipped and no
        // change notification fires. A different but equally empty instance still takes the merge
        // path.
        if (other == EmptyMessage.defaultInstance) return;
        // Unknown fields are the only content to carry over, and they are merged into those
        // already held rather than replacing them.
        super.mergeUnknownFields(EmptyMessage.unknownFieldsOf(other));
        onChanged();
    }

    @Override
    public final boolean isInitialized() {
        // The builder checks no fields, so it always reports itself initialized.
        return true;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final void mergeFromStream(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        EmptyMessage parsedMessage = null;
        try {
            // parsePartialFrom does not check required fields; any such check is left to build.
            parsedMessage = (EmptyMessage) EmptyMessage.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On a parse error, the partly read message is recovered from the exception so the
            // finally block can still merge what was read before the failure. The underlying
            // IOException, if there is one, is then rethrown.
            parsedMessage = (EmptyMessage) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // parsedMessage stays null only when parsing failed without an unfinished message
            // attached; in that case nothing is merged.
            if (parsedMessage != null) {
                mergeMessage(parsedMessage);
            }
        }
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
        return (EmptyMessageBuilder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
        return (EmptyMessageBuilder) super.mergeUnknownFields(unknownFields);
    }

}
