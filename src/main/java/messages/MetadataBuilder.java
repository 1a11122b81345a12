/*
 * Mutable builder for Metadata, holding two int64 values that buildPartial copies into the
 * message's begin and finish fields. Values arrive through the named setters, through mergeFrom
 * with another Metadata, or through mergeFromStream, which parses with Metadata.PARSER and merges
 * the result. The reflection methods such as setField and clearOneof delegate to the protobuf base
 * builder and only narrow the return type. Because the values are copied, the builder stays usable
 * after build and later changes do not reach messages already built.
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

public final class MetadataBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Copied into Metadata.begin by buildPartial; written by setStopId.
     */
    public long firstValue;
    /**
     * Copied into Metadata.finish by buildPartial; written by setRouteId.
     */
    public long secondValue;

    public MetadataBuilder() {
        Metadata defaultInstance = Metadata.DEFAULT_INSTANCE;
    }

    public MetadataBuilder(Object parent) {
        // The base builder reports later onChanged calls to this parent.
        super(BuilderSupport.of(parent));
        Metadata defaultInstance = Metadata.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor oneof, Object index) {
        return (MetadataBuilder) super.addRepeatedField(oneof, index);
    }

    public final Metadata build() {
        Metadata result = buildPartial();
        // Metadata.isInitialized decides; on failure the partial message is carried by an
        // UninitializedMessageException.
        if (result.isInitialized()) return result;

        throw AbstractMessage.Builder.newUninitializedMessageException(result);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor oneof) {
        return (MetadataBuilder) super.clearField(oneof);
    }

    public final Message getDefaultInstanceForType() {
        return Metadata.DEFAULT_INSTANCE;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor oneof, Object index) {
        return (MetadataBuilder) super.setField(oneof, index);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor oneof, int index, Object value) {
        return (MetadataBuilder) super.setRepeatedField(oneof, index, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet v) {
        return (MetadataBuilder) super.setUnknownFields(v);
    }

    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // super.clear resets unknown fields; both values return to the proto3 default 0.
        this.firstValue = this.secondValue = 0L;
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (MetadataBuilder) super.clearOneof(oneof);
    }

    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet other) {
        return (MetadataBuilder) super.mergeUnknownFields(other);
    }

    public final GeneratedMessageV3.Builder clone() {
        return (MetadataBuilder) super.clone();
    }

    public final AbstractMessage.Builder mergeFrom(Message v) {
        // Same-type input takes the field-by-field path in mergeValues; any other message goes
        // through the base class's reflective merge.
        if (v instanceof Metadata) this.mergeValues((Metadata) v);
        else super.mergeFrom(v);
        return this;
    }

    public final Metadata buildPartial() {
        Metadata result = new Metadata(this);
        result.begin = this.firstValue;
        result.finish = this.secondValue;
        this.onBuilt();
        return result;
    }

    public final void mergeValues(Metadata other) {
        // The default instance holds only zeros and no unknown fields, so there is nothing to
        // merge.
        if (other == Metadata.DEFAULT_INSTANCE) return;
        // Proto3 merge: only nonzero values overwrite. With firstValue 5, other.begin 0 and
        // other.finish 9, firstValue stays 5 and secondValue becomes 9.
        if (other.begin != 0L) {
            this.firstValue = other.begin;
            this.onChanged();
        }

        if (other.finish != 0L) {
            this.secondValue = other.finish;
            this.onChanged();
        }

        // Unknown fields from other are merged into this builder's set rather than replacing it.
        MetadataBuilder merged = (MetadataBuilder) super.mergeUnknownFields(Metadata.unknownFieldsOf(other));
        this.onChanged();
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.metadataDescriptor;
    }

    public final void mergeFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Metadata parsedMessage = null;
        try {
            // parsePartialFrom skips the initialized check, so a message comes back even when
            // build would refuse it.
            parsedMessage = (Metadata) Metadata.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partly read message is recovered before rethrowing, unwrapped to its IOException
            // when it wraps one, and the finally block still merges it, so fields read before the
            // error stay in the builder.
            parsedMessage = (Metadata) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsedMessage != null) this.mergeValues(parsedMessage);
        }
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.metadataFieldAccessorTable.ensureFieldAccessorsInitialized(Metadata.class, MetadataBuilder.class);
    }

    public final boolean isInitialized() {
        // No field is required, so every state can be built.
        return true;
    }

    /**
     * Sets the value buildPartial copies into begin; setting 0 has the same effect as clearStopId.
     */
    public MetadataBuilder setStopId(long value) {
        firstValue = value;
        onChanged();
        return this;
    }

    /**
     * Sets the value buildPartial copies into finish; setting 0 has the same effect as
     * clearRouteId.
     */
    public MetadataBuilder setRouteId(long value) {
        secondValue = value;
        onChanged();
        return this;
    }

    public long getStopId() {
        return firstValue;
    }

    public MetadataBuilder clearStopId() {
        firstValue = 0L;
        onChanged();
        return this;
    }

    public long getRouteId() {
        return secondValue;
    }

    public MetadataBuilder clearRouteId() {
        secondValue = 0L;
        onChanged();
        return this;
    }
}
