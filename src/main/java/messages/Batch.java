/*
 * Holds one binary payload and two repeated message lists: ServerInfo elements in items and
 * RecordMessage elements in entries. It converts them to and from the protocol buffer wire format
 * as fields 1, 2 and 3. The stream constructor fills the fields by tag, and getSerializedSize and
 * writeTo must emit the same fields under the same conditions in ascending field order. The size
 * and the hash are cached in inherited memo fields after their first computation. toBuilder,
 * newBuilder and both newBuilderForType overloads hand out ListsBuilder instances, and
 * defaultInstance is the shared empty message.
 */
package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import v5.DescriptorHasher;

public final class Batch extends GeneratedMessageV3 implements
        MessageOrBuilder {

    /**
     * Created once in the static block below with an empty payload and empty lists; toBuilder
     * recognises it by identity.
     */
    public static final Batch defaultInstance;
    public static final MessageParser PARSER;

    static {
        defaultInstance = new Batch();
        PARSER = new MessageParser(28);
    }

    /**
     * Returns the unknown fields kept while parsing without needing an instance method;
     * getUnknownFieldsOf below returns the same field.
     */
    public static UnknownFieldSet unknownFieldsOf(Batch record) {
        return record.unknownFields;
    }

    /**
     * Assigns none of the fields, so payload, items and entries stay null here and must be set
     * before the message is read or written.
     */
    public Batch(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * Starts every field at its proto3 default, an empty ByteString and immutable empty lists, so
     * an unparsed instance never holds null fields.
     */
    public Batch() {
        payload = ByteString.EMPTY;
        items = Collections.emptyList();
        entries = Collections.emptyList();
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Calls toBuilder on the default instance, which takes the no-merge branch and yields a
        // fresh ListsBuilder.
        return defaultInstance.toBuilder();
    }

    /**
     * Field 1; an empty value counts as absent and is neither sized nor written.
     */
    public ByteString payload;

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new ListsBuilder(parent);
    }

    /**
     * Field 2; after parsing this is either the shared empty list or an unmodifiable wrapper, so
     * it cannot be appended to.
     */
    public List<ServerInfo> items;

    public List<RecordMessage> entries;

    /**
     * This and the two similar static methods below all return the same inherited
     * alwaysUseFieldBuilders flag.
     */
    public static final boolean usesFieldBuilders() {
        return GeneratedMessageV3
                .alwaysUseFieldBuilders;
    }

    /**
     * Compares payload, both lists and the unknown fields in turn; an object of another type goes
     * to the superclass equals instead of returning false directly.
     */
    @Override
    public final boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Batch)) {
            return super.equals(other);
        }
        Batch o = (Batch) other;

        boolean result = true;
        result = result && payload
                .equals(o.payload);
        result = result && items
                .equals(o.items);
        result = result && entries
                .equals(o.entries);
        result = result && unknownFields.equals(o.unknownFields);
        return result;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    /**
     * memoizedSize is -1 until the first call, and the stored total is returned after that, so
     * fields must not change once the size has been taken. For example, a 3-byte payload adds 1
     * tag byte, 1 length byte and 3 data bytes, 5 in total.
     */
    @Override
    public final int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!payload.isEmpty()) {
            size += com.google.protobuf.CodedOutputStream
                    .computeBytesSize(1, payload);
        }
        // Every element counts, even an empty one, because writeTo writes each repeated element.
        for (int i = 0; i < items.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(2, items.get(i));
        }
        for (int i = 0; i < entries.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
                    .computeMessageSize(3, entries.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    /**
     * A computed hash of 0 matches the not-yet-computed marker, so such a message recomputes its
     * hash on each call.
     */
    @Override
    public final int hashCode() {
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = DescriptorHasher.start(RecordProto.batchDescriptor, 779, 37, 1, 53);
        hash = payload.hashCode() + hash;
        // The payload is mixed in unconditionally, while each list contributes only when it is
        // non-empty.
        if (items.size() > 0) {
            hash = com.google.api.a_2.z(hash, 37, 2, 53) + items.hashCode();
        }
        if (entries.size() > 0) {
            hash = com.google.api.a_2.z(hash, 37, 3, 53) + entries.hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
        return RecordProto.batchAccessorTable
                .ensureFieldAccessorsInitialized(
                        Batch.class, ListsBuilder.class);
    }

    /**
     * -1 means not yet checked, 1 means true and 0 means false; isInitialized below only ever
     * stores 1.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * No field is checked here: unless the public memo already holds 0, the result is true and 1
     * is cached.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Object newInstance(
            GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Batch();
    }

    /**
     * Writes the fields in ascending number, skipping an empty payload, then the unknown fields;
     * each condition mirrors getSerializedSize so the written length equals the cached size.
     */
    @Override
    public final void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
        if (!payload.isEmpty()) {
            output.writeBytes(1, payload);
        }
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(2, items.get(i));
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(3, entries.get(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Reads tags until the stream ends with tag 0 or parseUnknownField declines one. A tag is the
     * field number shifted left three bits plus the wire type, so 10, 18 and 26 are fields 1, 2
     * and 3, all length-delimited. A null registry is rejected before anything is read.
     */
    public Batch(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // bit 1: items list created, bit 2: entries list created
        int mutableBits = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    default: {
                        // stops at a tag that cannot be kept as an unknown field
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                    // A repeated payload tag replaces the earlier value, so the last one read
                    // wins.
                    case 10: {

                        payload = input.readBytes();
                        break;
                    }
                    case 18: {
                        // The starting list is the immutable empty list, so the first element
                        // swaps in an ArrayList and sets the bit; later elements append to that
                        // list.
                        if ((mutableBits & 1) == 0) {
                            items = new ArrayList<ServerInfo>();
                            mutableBits |= 1;
                        }
                        items.add(
                                (ServerInfo) input.readMessage(
                                        ServerInfo.PARSER,
                                        extensionRegistry));
                        break;
                    }
                    case 26: {
                        if ((mutableBits & 2) == 0) {
                            entries = new ArrayList<RecordMessage>();
                            mutableBits |= 2;
                        }
                        entries.add(
                                (RecordMessage) input.readMessage(
                                        RecordMessage.PARSER,
                                        extensionRegistry));
                        break;
                    }
                }
            }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Every failure leaves as InvalidProtocolBufferException carrying this partly built
            // message, so a caller can still reach the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (com.google.protobuf.UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // This runs even when parsing fails, so the unfinished message also gets read-only
            // lists and built unknown fields; the bits ensure that only lists created here are
            // wrapped.
            if ((mutableBits & 1) != 0) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutableBits & 2) != 0) {
                entries = Collections.unmodifiableList(entries);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final boolean usesFieldBuildersForMessage() {
        return GeneratedMessageV3
                .alwaysUseFieldBuilders;
    }

    /**
     * The default instance has nothing to carry over and gets a bare builder; any other message is
     * first passed to the new builder's mergeMessage.
     */
    @Override
    public final ListsBuilder toBuilder() {
        ListsBuilder builder;
        if (this == defaultInstance) {
            builder = new ListsBuilder();
        } else {
            builder = new ListsBuilder();
            builder.mergeMessage(this);
        }
        return builder;
    }

    public static final boolean usesFieldBuildersForList() {
        return GeneratedMessageV3
                .alwaysUseFieldBuilders;
    }

    /**
     * Static initializers run in textual order, so these aliases read PARSER and defaultInstance
     * after the static block above has assigned them.
     */
    public static final MessageParser parser = PARSER;
    public static final Batch DEFAULT_INSTANCE = defaultInstance;

    public static Batch getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Batch message) {
        return message.unknownFields;
    }

    public static ListsBuilder newBuilder() {
        return new ListsBuilder();
    }

    public ByteString getPayload() {
        return payload;
    }

    /**
     * Returns the items list without a type parameter; its elements are ServerInfo, which getStops
     * casts back.
     */
    public java.util.List getStopsList() {
        return items;
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to getStopsCount() minus
     * one.
     */
    public ServerInfo getStops(int index) {
        return (ServerInfo) items.get(index);
    }

    public int getStopsCount() {
        return items.size();
    }

    public java.util.List getRoutesList() {
        return entries;
    }

    public RecordMessage getRoutes(int index) {
        return (RecordMessage) entries.get(index);
    }

    public int getRoutesCount() {
        return entries.size();
    }
}
