/*
 * Immutable protobuf message with one repeated field 1 of ServiceGroup messages, read through
 * getElementsList, getElements and getElementsCount. The stream constructor collects the elements
 * into a new list and freezes it. writeTo and getSerializedSize walk that list in order, and
 * equals and hashCode compare it together with the kept unknown fields. Size and hash are cached,
 * so values must not change after construction. toBuilder, newBuilder and newBuilderForType all
 * return ListMessageBuilder3 instances.
 */
package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class OptimumRouteProto extends GeneratedMessageV3
        implements MessageOrBuilder {
    public static final OptimumRouteProto DEFAULT_INSTANCE = new OptimumRouteProto();

    public static final MessageParser PARSER = new MessageParser(7);

    public byte memoizedIsInitialized = -1;
    /**
     * Starts as the shared empty list; a parse that sees field 1 replaces it with its own
     * unmodifiable list.
     */
    public List<ServiceGroup> values;

    public OptimumRouteProto(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public OptimumRouteProto() {
        values = Collections.emptyList();
    }

    public OptimumRouteProto(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 records whether this parse has replaced values with its own ArrayList. Adding to
        // the shared empty list would throw UnsupportedOperationException.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // Unrecognised tags are kept in unknownFields; a false result means an
                        // end-group tag, which ends this message.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is field 1 with wire type 2 (length-delimited). Each occurrence
                    // appends one ServiceGroup read with ServiceGroup.PARSER, so three occurrences
                    // give three elements in stream order.
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            values = new ArrayList<ServiceGroup>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        values.add(
                                (ServiceGroup) input.readMessage(ServiceGroup.PARSER, extensionRegistry));
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Freezing happens in finally, so both a finished message and an unfinished one
            // attached to an exception expose an unmodifiable list; a list this parse never
            // allocated stays the shared empty list.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                values = Collections.unmodifiableList(values);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * This and shouldUseValuesFieldBuilder both read the same library flag,
     * GeneratedMessageV3.alwaysUseFieldBuilders.
     */
    public static boolean shouldUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean shouldUseValuesFieldBuilder() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Lets the builder read the protected unknown fields of a message.
    public static UnknownFieldSet unknownFieldsOf(OptimumRouteProto message) {
        return message.unknownFields;
    }

    @Override
    public final FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RecordProto.optimumRouteAccessorTable
                .ensureFieldAccessorsInitialized(
                        OptimumRouteProto.class, ListMessageBuilder3.class);
    }

    @java.lang.Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the first call caches 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @java.lang.Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Each element is written as its own field-1 entry in list order; an empty list writes
        // nothing for the field.
        for (int i = 0; i < values.size(); i++) {
            output.writeMessage(1, values.get(i));
        }
        unknownFields.writeTo(output);
    }

    @java.lang.Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each element costs a tag byte, a length varint and its own size, so a 3-byte element
        // adds 1 + 1 + 3 = 5. This must match writeTo because the result is cached.
        for (int i = 0; i < values.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, values.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @java.lang.Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @java.lang.Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof OptimumRouteProto)) {
            return super.equals(obj);
        }
        OptimumRouteProto other = (OptimumRouteProto) obj;

        // List equality is element by element in order, so the same elements in a different order
        // make the messages unequal.
        if (!values
                .equals(other.values)) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @java.lang.Override
    public final int hashCode() {
        // Zero means not computed, so a hash that comes out as 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + RecordProto.optimumRouteDescriptor.hashCode();
        // An empty list adds nothing, leaving the hash to depend only on the descriptor and the
        // unknown fields.
        if (values.size() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + values.hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @java.lang.Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @java.lang.Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @java.lang.Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @java.lang.Override
    public final ListMessageBuilder3 toBuilder() {
        ListMessageBuilder3 builder = new ListMessageBuilder3();
        // The default instance has nothing to merge, so its builder starts empty.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFromMessage(this);
        }
        return builder;
    }

    @java.lang.Override
    public final Message.Builder newBuilderForType(
            BuilderParent parent) {
        ListMessageBuilder3 builder = new ListMessageBuilder3(parent);
        return builder;
    }

    @java.lang.Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new OptimumRouteProto();
    }

    /**
     * These are aliases of PARSER and DEFAULT_INSTANCE and refer to the same objects.
     */
    public static final MessageParser parser = PARSER;
    public static final OptimumRouteProto defaultInstance = DEFAULT_INSTANCE;

    public static OptimumRouteProto getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(OptimumRouteProto message) {
        return message.unknownFields;
    }

    public static ListMessageBuilder3 newBuilder() {
        return new ListMessageBuilder3();
    }

    public java.util.List getElementsList() {
        // Returns the stored list itself, not a copy; after parsing it is unmodifiable.
        return values;
    }

    public ServiceGroup getElements(int index) {
        // An out-of-range index throws IndexOutOfBoundsException.
        return (ServiceGroup) values.get(index);
    }

    public int getElementsCount() {
        return values.size();
    }
}
