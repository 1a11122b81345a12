/*
 * Builds GrpcVehicleEntity messages carrying a name, held as either a String or a ByteString, and
 * an int count. State reaches the builder through the setters, through mergeFrom with another
 * message, or by parsing a coded stream, and buildPartial copies the two fields into a new
 * message. Merging follows proto3 rules: only a non-empty name and a non-zero count overwrite what
 * the builder holds. The reflective overrides hand the work to the protobuf base builder and
 * return this builder.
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

public final class NamedValueBuilder extends
		GeneratedMessageV3.Builder implements MessageOrBuilder {

	/**
	 * The name starts as the empty string rather than null; getName would throw a
	 * NullPointerException on a null name, since null is neither a String nor a usable ByteString.
	 */
	public NamedValueBuilder() {
		name = "";
		// Reads the default instance; the value is not used.
		GrpcVehicleEntity defaultInstance = GrpcVehicleEntity.defaultInstance;
	}

	public NamedValueBuilder(Object parent) {
		super(BuilderSupport.of(parent));
		name = "";
		// Reads the default instance; the value is not used.
		GrpcVehicleEntity defaultInstance = GrpcVehicleEntity.defaultInstance;
	}

	/**
	 * The base builder finds the field through the table from internalGetFieldAccessorTable and
	 * returns itself, which is why the cast holds.
	 */
	@Override
	public final GeneratedMessageV3.Builder addRepeatedField(
			Descriptors.FieldDescriptor field, Object value) {
		return (NamedValueBuilder) super.addRepeatedField(field, value);
	}

	@Override
	public final GrpcVehicleEntity build() {
		GrpcVehicleEntity result = buildPartial();
		if (!result.isInitialized()) {
			throw newUninitializedMessageException(result);
		}
		return result;
	}
	@Override
	public final GeneratedMessageV3.Builder clearField(
			Descriptors.FieldDescriptor field) {
		return (NamedValueBuilder) super.clearField(field);
	}
	@Override
	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
		return (NamedValueBuilder) super.clearOneof(oneof);
	}
	@Override
	public final GeneratedMessageV3.Builder clone() {
		return (NamedValueBuilder) super.clone();
	}
	@Override
	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, java.lang.Object value) {
		return (NamedValueBuilder) super.setField(field, value);
	}
	@Override
	public final GeneratedMessageV3.Builder setRepeatedField(
			Descriptors.FieldDescriptor field, int index, java.lang.Object value) {
		return (NamedValueBuilder) super.setRepeatedField(field, index, value);
	}
	@Override
	public final GeneratedMessageV3.Builder setUnknownFields(
			final UnknownFieldSet unknownFields) {
		return (NamedValueBuilder) super.setUnknownFields(unknownFields);
	}
	@Override
	public final GeneratedMessageV3.Builder clear() {
		super.clear();
		name = "";

		count = 0;

		return this;
	}
	/**
	 * A GrpcVehicleEntity is merged field by field without reflection; any other message type goes
	 * through the base builder's descriptor-driven merge.
	 */
	@Override
	public final AbstractMessage.Builder mergeFrom(Message other) {
		if (other instanceof GrpcVehicleEntity)
			mergeFromNamed((GrpcVehicleEntity)other);
		else
			super.mergeFrom(other);
		return this;
	}

	@Override
	public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		parseFromStream(input, extensionRegistry);
		return this;
	}
	@Override
	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
		return (NamedValueBuilder) super.mergeUnknownFields(unknownFields);
	}

	@Override
	public final Descriptors.Descriptor getDescriptorForType() {
		return ProfileProto.namedValueDescriptor;
	}
	@Override
	public final Message getDefaultInstanceForType() {
		return GrpcVehicleEntity.defaultInstance;
	}
	/**
	 * The name is copied as whatever object it holds, String or ByteString, so no UTF-8 conversion
	 * happens here.
	 */
	@Override
	public final GrpcVehicleEntity buildPartial() {
		GrpcVehicleEntity result = new GrpcVehicleEntity(this);
		result.name = name;
		result.count = count;
		onBuilt();
		return result;
	}
	/**
	 * Example: a builder with name "a" and count 2, merged with a message with name "" and count
	 * 5, ends with name "a" and count 5, since the empty name counts as unset. The identity test
	 * skips the default instance, whose fields are all defaults anyway.
	 */
	public final void mergeFromNamed(GrpcVehicleEntity other) {
		if (other == GrpcVehicleEntity.defaultInstance)
			return;
		if (!other.getName().isEmpty()) {
			// The raw field is copied so a ByteString name stays undecoded; getName is used only
			// for the emptiness test.
			name = other.name;
			onChanged();
		}
		int otherCount = other.count;
		if (otherCount != 0) {
			count = otherCount;
			onChanged();
		}
		super.mergeUnknownFields(GrpcVehicleEntity.unknownFieldsOf(other));
		onChanged();
	}

	/**
	 * parsePartialFrom does not insist on initialization; on a parse error, any part read before
	 * the error is still merged in the finally block before the underlying IOException, or the
	 * parse error itself, propagates.
	 */
	public final void parseFromStream(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
		GrpcVehicleEntity parsedMessage = null;
		try {
			parsedMessage = ((GrpcVehicleEntity)GrpcVehicleEntity.parser.parsePartialFrom(input, extensionRegistry));
		}
		catch (final InvalidProtocolBufferException e) {
			parsedMessage = (GrpcVehicleEntity) e.getUnfinishedMessage();
			throw e.unwrapIOException();
		} finally {
			if (parsedMessage != null)
				mergeFromNamed(parsedMessage);
		}
	}

	@Override
	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
		return ProfileProto.namedValueFieldAccessorTable.ensureFieldAccessorsInitialized(GrpcVehicleEntity.class, NamedValueBuilder.class);
	}
	@Override
	public final boolean isInitialized() {
		return true;
	}

	/**
	 * Holds a String or a ByteString; the setters here store a String, while merging may bring in
	 * a ByteString from the other message.
	 */
	public Object name;

	public int count;

    /**
     * Null is rejected at once, keeping name non-null.
     */
    public NamedValueBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name = value;
        onChanged();
        return this;
    }

    public NamedValueBuilder setCount(int value) {
        count = value;
        onChanged();
        return this;
    }

	public String getName() {
		Object ref = name;
		return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
	}

	public ByteString getNameBytes() {
		Object ref = name;
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	/**
	 * The bytes are decoded to a String immediately; malformed UTF-8 is replaced, not rejected.
	 */
	public NamedValueBuilder setNameBytes(ByteString value) {
		this.name = value.toStringUtf8();
		onChanged();
		return this;
	}

	public NamedValueBuilder clearName() {
		name = "";
		onChanged();
		return this;
	}

	public int getCount() {
		return count;
	}

	public NamedValueBuilder clearCount() {
		count = 0;
		onChanged();
		return this;
	}
}
