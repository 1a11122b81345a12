/*
 * Gathers three double coordinates for a DoubleTripleMessage. Setters, merges from another message
 * and stream parses all write into the x, y and z fields, and buildPartial copies them into a new
 * message. A stream merge first parses a whole message and then applies the same field-by-field
 * merge used for message input, keeping whatever was read if parsing fails. The overridden
 * reflective methods call the base builder and cast the result to this builder type.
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

/**
 * Builder for DoubleTripleMessage holding three double coordinates; a coordinate left at 0.0 counts as unset
 * and is not carried over by a merge.
 */
public final class Vector3Builder
        extends
        GeneratedMessageV3.Builder
        implements
        MessageOrBuilder {
    /**
     * Plain fields: getX, getY and getZ see every change at once, and buildPartial copies them by
     * value.
     */
    public double x;
    public double y;
    public double z;

    public Vector3Builder() {
        // Reading the default instance makes sure the message class is initialized
        DoubleTripleMessage maybeForceBuilderInitialization = DoubleTripleMessage.DEFAULT_INSTANCE;
    }

    public Vector3Builder(Object parent) {
        super(BuilderSupport.of(parent));
        DoubleTripleMessage maybeForceBuilderInitialization = DoubleTripleMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor f, Object v) {
        return (Vector3Builder) super.addRepeatedField(f, v);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor f) {
        return (Vector3Builder) super.clearField(f);
    }

    /**
     * Merges another DoubleTripleMessage into this builder, proto3 style: only nonzero coordinates overwrite,
     * so merging a value of (0.0, 5.0, 0.0) into (1.0, 2.0, 3.0) gives (1.0, 5.0, 3.0).
     */
    public final void mergeValue(DoubleTripleMessage v) {
        // Identity with the default instance ends the merge before both the coordinate step and
        // the unknown-field step.
        if (v == DoubleTripleMessage.DEFAULT_INSTANCE) {
            return;
        }

        // In Java, -0.0 != 0.0 is false, so a negative zero counts as unset and is not copied; NaN
        // compares unequal to 0.0, so it is copied.
        if (v.x != 0.0) {
            this.x = v.x;
            onChanged();
        }

        if (v.y != 0.0) {
            this.y = v.y;
            onChanged();
        }

        if (v.z != 0.0) {
            this.z = v.z;
            onChanged();
        }

        // Unknown fields are merged even when all three incoming coordinates were zero.
        Vector3Builder onChanged = (Vector3Builder) super.mergeUnknownFields(
                DoubleTripleMessage.unknownFieldsOf(v));
        onChanged();
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor f, Object v) {
        return (Vector3Builder) super.setField(f, v);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return (Vector3Builder) super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        // super.clear resets the base builder's state, and the coordinates go back to 0.0 here.
        x = 0.0;
        y = 0.0;
        z = 0.0;
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor f,
            int index,
            Object v) {
        return (Vector3Builder) super.setRepeatedField(f, index, v);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (Vector3Builder) super.clone();
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
        return (Vector3Builder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return (Vector3Builder) super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.VECTOR3_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(DoubleTripleMessage.class, Vector3Builder.class);
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.VECTOR3_DESCRIPTOR;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DoubleTripleMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        // Delegates so that stream merges share the partial-recovery handling in mergeFromStream.
        this.mergeFromStream(input, extensionRegistry);

        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message v) {
        // Only a DoubleTripleMessage takes the field-by-field path; any other message type falls back to the
        // reflective merge in the base builder.
        if ((v instanceof DoubleTripleMessage)) {
            this.mergeValue((DoubleTripleMessage) v);
        } else {
            super.mergeFrom(v);
        }

        return this;
    }

    @Override
    public final DoubleTripleMessage build() {
        DoubleTripleMessage result = buildPartial();
        // Throws only if the new message reports itself uninitialized; this builder's own
        // isInitialized always returns true.
        if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
        }
        return result;
    }

    @Override
    public final DoubleTripleMessage buildPartial() {
        // The message is constructed from this builder and then given copies of the coordinates;
        // onBuilt is the base builder's hook after a build.
        DoubleTripleMessage result = new DoubleTripleMessage(this);
        result.x = x;
        result.y = y;
        result.z = z;
        onBuilt();
        return result;
    }

    /**
     * Parses one DoubleTripleMessage from the stream and merges it into this builder.
     */
    public final void mergeFromStream(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry) throws IOException {
        DoubleTripleMessage parsedMessage = null;

        try {
            parsedMessage = (DoubleTripleMessage) DoubleTripleMessage.PARSER
                    .parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException invalidProtocolBuffer) {
            // The partly read message is kept so the finally block can merge it before the error
            // propagates; unwrapIOException rethrows a stream IOException as itself.
            parsedMessage = (DoubleTripleMessage) invalidProtocolBuffer.getUnfinishedMessage();
            throw invalidProtocolBuffer.unwrapIOException();
        } finally {
            // Null here means parsing failed before any message existed, so nothing is merged.
            if (parsedMessage != null) {
                mergeValue(parsedMessage);
            }
        }
    }

    public Vector3Builder setX(double value) {
        // Unlike mergeValue, a setter stores 0.0 or -0.0 exactly as given.
        x = value;
        onChanged();
        return this;
    }

    public Vector3Builder setY(double value) {
        y = value;
        onChanged();
        return this;
    }

    public Vector3Builder setZ(double value) {
        z = value;
        onChanged();
        return this;
    }

    public double getX() {
        return x;
    }

    public Vector3Builder clearX() {
        // Clearing writes the 0.0 default, which buildPartial copies like any other value.
        x = 0.0;
        onChanged();
        return this;
    }

    public double getY() {
        return y;
    }

    public Vector3Builder clearY() {
        y = 0.0;
        onChanged();
        return this;
    }

    public double getZ() {
        return z;
    }

    public Vector3Builder clearZ() {
        z = 0.0;
        onChanged();
        return this;
    }
}
