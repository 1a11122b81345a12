/*
 * Immutable protobuf message with two repeated Summary fields: field 1 is held in values and read
 * by the getPointsA methods, field 2 is held in others and read by the getPointsB methods. The
 * stream constructor appends each entry to its own list, tracks separately for each list whether a
 * private ArrayList was allocated, and freezes both lists when parsing ends or fails. writeTo and
 * getSerializedSize emit all field-1 entries before all field-2 entries. equals and hashCode
 * compare both lists in order plus the unknown fields, and toBuilder, newBuilder and
 * newBuilderForType return TwoListMessageBuilder instances.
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

public final class RouteTrackProto extends GeneratedMessageV3
        implements MessageOrBuilder {
    public static final RouteTrackProto DEFAULT_INSTANCE = new RouteTrackProto();

    public static final MessageParser PARSER = new MessageParser(20);

    public byte memoizedIsInitialized = -1;
    /**
     * Both lists start as the shared empty list and are kept apart even though they hold the same
     * element type.
     */
    public List<Summary> values;
    public List<Summary> others;

    public RouteTrackProto(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public RouteTrackProto() {
        values = Collections.emptyList();
        others = Collections.emptyList();
    }

    public RouteTrackProto(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0 guards values and bit 1 guards others. Each list gets its own ArrayList the first
        // time its tag appears, so input with only field-2 entries leaves values as the shared
        // empty list.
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
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // Tag 10 is (1 << 3) | 2, field 1 length-delimited; tag 18 below is (2 << 3) |
                    // 2 for field 2.
                    case 10: {
                        if ((mutable_bitField0_ & 0x00000001) == 0) {
                            values = new ArrayList<Summary>();
                            mutable_bitField0_ |= 0x00000001;
                        }
                        values.add(
                                (Summary) input.readMessage(Summary.PARSER, extensionRegistry));
                        break;
                    }
                    // Entries for the two fields may interleave. Each goes to its own list in
                    // arrival order, so A1, B1, A2 gives values [A1, A2] and others [B1].
                    case 18: {
                        if ((mutable_bitField0_ & 0x00000002) == 0) {
                            others = new ArrayList<Summary>();
                            mutable_bitField0_ |= 0x00000002;
                        }
                        others.add(
                                (Summary) input.readMessage(Summary.PARSER, extensionRegistry));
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
            // Each list is frozen only if this parse allocated it; an untouched list is still the
            // shared empty list. This runs even when parsing failed.
            if (((mutable_bitField0_ & 0x00000001) != 0)) {
                values = Collections.unmodifiableList(values);
            }
            if (((mutable_bitField0_ & 0x00000002) != 0)) {
                others = Collections.unmodifiableList(others);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * All three methods read the same library flag, GeneratedMessageV3.alwaysUseFieldBuilders.
     */
    public static boolean shouldUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean shouldUseValuesFieldBuilder() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean shouldUseOthersFieldBuilder() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Lets the builder read the protected unknown fields of a message.
    public static UnknownFieldSet unknownFieldsOf(RouteTrackProto message) {
        return message.unknownFields;
    }

    @Override
    public final FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RecordProto.routeTrackAccessorTable
                .ensureFieldAccessorsInitialized(
                        RouteTrackProto.class, TwoListMessageBuilder.class);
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
        // All field-1 entries are written first, then all field-2 entries, so the interleaved
        // input A1, B1, A2 is re-emitted as A1, A2, B1. That parses back to equal lists, though
        // the bytes differ from the input.
        for (int i = 0; i < values.size(); i++) {
            output.writeMessage(1, values.get(i));
        }
        for (int i = 0; i < others.size(); i++) {
            output.writeMessage(2, others.get(i));
        }
        unknownFields.writeTo(output);
    }

    @java.lang.Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Both fields use the same per-element cost: a tag byte, a length varint and the element
        // size. The result is cached, so it must stay in step with writeTo.
        for (int i = 0; i < values.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, values.get(i));
        }
        for (int i = 0; i < others.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, others.get(i));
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
        if (!(obj instanceof RouteTrackProto)) {
            return super.equals(obj);
        }
        RouteTrackProto other = (RouteTrackProto) obj;

        // Each list is compared element by element in order; moving an entry from values to others
        // makes the messages unequal even though the total is unchanged.
        if (!values
                .equals(other.values)) return false;
        if (!others
                .equals(other.others)) return false;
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
        hash = (19 * hash) + RecordProto.routeTrackDescriptor.hashCode();
        // The field number is mixed in before each non-empty list, so the same list contributes
        // differently in values than in others; an empty list contributes nothing.
        if (values.size() > 0) {
            hash = (37 * hash) + 1;
            hash = (53 * hash) + values.hashCode();
        }
        if (others.size() > 0) {
            hash = (37 * hash) + 2;
            hash = (53 * hash) + others.hashCode();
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
    public final TwoListMessageBuilder toBuilder() {
        TwoListMessageBuilder builder = new TwoListMessageBuilder();
        // The default instance has nothing to merge, so its builder starts empty.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFromMessage(this);
        }
        return builder;
    }

    @java.lang.Override
    public final Message.Builder newBuilderForType(
            BuilderParent parent) {
        TwoListMessageBuilder builder = new TwoListMessageBuilder(parent);
        return builder;
    }

    @java.lang.Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new RouteTrackProto();
    }

    /**
     * These are aliases of PARSER and DEFAULT_INSTANCE and refer to the same objects.
     */
    public static final MessageParser parser = PARSER;
    public static final RouteTrackProto defaultInstance = DEFAULT_INSTANCE;

    public static RouteTrackProto getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(RouteTrackProto message) {
        return message.unknownFields;
    }

    public static TwoListMessageBuilder newBuilder() {
        return new TwoListMessageBuilder();
    }

    public java.util.List getPointsAList() {
        // Returns the stored list itself, not a copy; after parsing it is unmodifiable.
        return values;
    }

    public Summary getPointsA(int index) {
        return (Summary) values.get(index);
    }

    public int getPointsACount() {
        return values.size();
    }

    public java.util.List getPointsBList() {
        // Returns the stored field-2 list itself, which after parsing is unmodifiable.
        return others;
    }

    public Summary getPointsB(int index) {
        // An out-of-range index throws IndexOutOfBoundsException from the underlying list.
        return (Summary) others.get(index);
    }

    public int getPointsBCount() {
        return others.size();
    }
}
