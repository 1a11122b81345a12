/*
 * Mutable builder for RoutesRequest messages, which carry a single timestamp value. Values arrive
 * through the setters, through mergeFrom with another message, or by parsing a stream. build and
 * buildPartial copy the timestamp into a new RoutesRequest. The descriptor-based overrides
 * (clearField, setField, the repeated-field setters and the unknown-field methods) call the
 * superclass and cast the result back to this builder type.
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

public final class RoutesRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * The only value this builder holds. 0 is the default that clear and clearTimestamp restore,
     * and getPlaceId/setPlaceId read and write this same field.
     */
    public long timestamp;

    public RoutesRequestBuilder() {
        var defaultInstance1 = RoutesRequest.defaultInstance;
    }

    public RoutesRequestBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        var defaultInstance1 = RoutesRequest.defaultInstance;
    }

    /**
     * onBuilt runs before the isInitialized check, so it happens even when the check fails and the
     * uninitialized-message exception is thrown.
     */
    @Override
    public final RoutesRequest build() {
        var result = new RoutesRequest(this);
        result.timestamp = this.timestamp;
        this.onBuilt();
        if (result.isInitialized()) {
            return result;
        }

        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    /**
     * Same copy as build, but skips the isInitialized check and returns the message as is.
     */
    @Override
    public final Message buildPartial() {
        var result = new RoutesRequest(this);
        result.timestamp = this.timestamp;
        this.onBuilt();
        return result;
    }

    /**
     * Merging the default instance does nothing. A nonzero timestamp in other replaces this one
     * and a zero leaves it: if this holds 5 and other holds 0, the result keeps 5, while other
     * holding 7 gives 7. Unknown fields from other are then merged in.
     */
    public final void mergeProfile(RoutesRequest other) {
        if (other == RoutesRequest.defaultInstance) return;

        long timestamp = other.timestamp;
        if (timestamp != 0L) {
            this.timestamp = timestamp;
            onChanged();
        }

        this.mergeUnknownFields(RoutesRequest.unknownFieldsOf(other));
        this.onChanged();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        var fieldAccessorTable1 = RecordProto.routesRequestFieldAccessorTable;

        return fieldAccessorTable1.ensureFieldAccessorsInitialized(RoutesRequest.class, RoutesRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    /**
     * Another RoutesRequest goes through mergeProfile. Any other message type is left to the
     * superclass's generic descriptor-based merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if (message instanceof RoutesRequest) {
            var routesRequestMessage = (RoutesRequest) message;
            this.mergeProfile(routesRequestMessage);
        }
        else super.mergeFrom(message);

        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (RoutesRequestBuilder) super.clearField(field);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RoutesRequestBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.routesRequestDescriptor;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RoutesRequest.defaultInstance;
    }

    /**
     * Superclass state is cleared first, then the timestamp is reset to 0.
     */
    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        timestamp = 0L;

        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (RoutesRequestBuilder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
        return (RoutesRequestBuilder) RoutesRequestBuilder.super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object newValue) {
        return (RoutesRequestBuilder) super.setField(field, newValue);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(final UnknownFieldSet unknownFields) {
        return (RoutesRequestBuilder) RoutesRequestBuilder.super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (RoutesRequestBuilder) super.addRepeatedField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return (RoutesRequestBuilder) super.setRepeatedField(field, index, value);
    }

    /**
     * Parses a complete RoutesRequest with parsePartialFrom, so initialization checks are skipped,
     * then merges it into this builder. On a parse error the partial message comes from the
     * exception. unwrapIOException rethrows the underlying IOException if there was one, and
     * otherwise the parse exception itself.
     */
    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RoutesRequest request = null;
        try {
            request = (RoutesRequest) RoutesRequest.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException exc) {
            request = (RoutesRequest) exc.getUnfinishedMessage();
            throw exc.unwrapIOException();
        } finally {
            // Merge whatever was read, even if parsing stopped early
            if (request != null) {
                mergeProfile(request);
            }
        }
    }

    public long getPlaceId() {
        return timestamp;
    }

    public RoutesRequestBuilder setPlaceId(long value) {
        timestamp = value;
        onChanged();
        return this;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * onChanged follows each write so a parent builder, if one is attached, learns of the change.
     * setPlaceId does the same for this field.
     */
    public RoutesRequestBuilder setTimestamp(long value) {
        this.timestamp = value;
        onChanged();
        return this;
    }

    public RoutesRequestBuilder clearTimestamp() {
        timestamp = 0L;
        onChanged();
        return this;
    }
}
