/*
 * Holds a latitude and longitude while they are being built into a Detail. It can fill them from
 * another Detail or from the wire, and buildPartial hands the values to the new message. Setters
 * call onChanged so that a parent builder owning this one hears of edits. clear and the merges
 * also pass through the GeneratedMessageV3.Builder base for parent and unknown-field bookkeeping.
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

import java.io.IOException;

/**
 * Builder for Detail, a point: latitude (field 1) and longitude (field 2).
 */
public final class DetailBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    public double latitude;
    public double longitude;

    public DetailBuilder() {
    }

    public DetailBuilder(Object parent) {
        // Used when this builder belongs to a parent builder; the parent arrives untyped and
        // BuilderSupport casts it.
        super(BuilderSupport.of(parent));
    }

    public double getLatitude() {
        return latitude;
    }

    public DetailBuilder setLatitude(double value) {
        latitude = value;
        onChanged();
        return this;
    }

    public DetailBuilder clearLatitude() {
        // Going through setLatitude instead of a plain assignment means onChanged fires here too.
        return setLatitude(0.0);
    }

    public double getLongitude() {
        return longitude;
    }

    public DetailBuilder setLongitude(double value) {
        longitude = value;
        onChanged();
        return this;
    }

    public DetailBuilder clearLongitude() {
        return setLongitude(0.0);
    }

    public final Message getDefaultInstanceForType() {
        return Detail.defaultInstance;
    }

    public final Detail build() {
        Detail detail = buildPartial();
        if (!detail.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(detail);
        }
        return detail;
    }

    public final Detail buildPartial() {
        Detail detail = new Detail(this);
        // The message stores latitude in firstValue_ and longitude in secondValue_.
        detail.firstValue_ = latitude;
        detail.secondValue_ = longitude;
        onBuilt();
        return detail;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        super.clear();
        latitude = 0.0;
        longitude = 0.0;
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        if (other instanceof Detail) {
            mergeFromDetail((Detail) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    public final void mergeFromDetail(Detail other) {
        // The default instance carries nothing to merge, so this returns without calling
        // onChanged.
        if (other == Detail.defaultInstance) {
            return;
        }
        // A value counts as set when its raw bits are non-zero. So 0.0 is skipped, but -0.0 has
        // its sign bit set and does overwrite latitude.
        if (Double.doubleToRawLongBits(other.firstValue_) != 0L) {
            latitude = other.firstValue_;
        }
        if (Double.doubleToRawLongBits(other.secondValue_) != 0L) {
            longitude = other.secondValue_;
        }
        super.mergeUnknownFields(Detail.getUnknownFieldsOf(other));
        onChanged();
    }

    public final void mergeMessage(Detail other) {
        mergeFromDetail(other);
    }

    public final void mergeDetail(Detail other) {
        mergeFromDetail(other);
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        Detail parsed = null;
        try {
            // On a parse error the partly read Detail is taken from the exception. It is still
            // merged in the finally block before the IOException is rethrown, so fields read
            // before the error are kept.
            parsed = (Detail) Detail.parser.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsed = (Detail) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsed != null) {
                mergeFromDetail(parsed);
            }
        }
        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.detailDescriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the reflection accessors of the Detail descriptor to these two classes on the
        // first call.
        return RecordProto.detailFieldAccessorTable.ensureFieldAccessorsInitialized(Detail.class, DetailBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }
}
