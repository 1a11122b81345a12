/*
 * Represents a protobuf message with one repeated message field, number 1, whose elements are
 * Record4 values. The parsing constructor reads tagged fields from a CodedInputStream into a
 * growable list and an unknown-field set, then wraps the list read-only. writeTo and
 * getSerializedSize walk that list in order and append the unknown fields, and the size is cached
 * after the first computation. equals and hashCode look at the list plus the unknown fields.
 * toBuilder and newBuilderForType hand out ItemListBuilder instances, which are seeded from this
 * message unless it is the shared default instance.
 */
package messages;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty message. Its items is the empty list set by the no-argument constructor, and
     * toBuilder treats it specially.
     */
    public static final ItemList defaultInstance = new ItemList();
    public static final MessageParser parser = new MessageParser(21);
    /**
     * Cache for isInitialized, where -1 means not yet checked and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Elements are Record4 messages. After parsing, this is either Collections.emptyList() or a
     * read-only wrapper, so callers of getVehiclesList cannot add to it.
     */
    public List items;

    /**
     * Both static accessors return the same GeneratedMessageV3.alwaysUseFieldBuilders flag.
     */
    public static boolean alwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean alwaysUseFieldBuildersFlag() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static UnknownFieldSet unknownFieldsOf(ItemList fieldList) {
        return fieldList.unknownFields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            // Objects of another class fall back to the superclass comparison rather than
            // returning false outright.
            return super.equals(obj);
        }
        ItemList other = (ItemList) obj;
        if (!items.equals(other.items)) {
            return false;
        }
        if (!unknownFields.equals(other.unknownFields)) {
            return false;
        }
        return true;
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        // -1 marks a size not yet computed, and any other value is returned as cached.
        int memoizedSize = this.memoizedSize;
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        for (int i2 = 0; i2 < items.size(); i2++) {
            // Each element costs its tag, a length varint and its body. Two Record4 items of 3
            // bytes each cost 1 + 1 + 3 = 5 bytes apiece, so i is 10 before the unknown fields are
            // added.
            i += CodedOutputStream.computeMessageSize(1, (MessageLite) items.get(i2));
        }
        this.memoizedSize = unknownFields.getSerializedSize() + i;
        return this.memoizedSize;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public final int hashCode() {
        // 0 means no hash is cached yet, so a computed hash that happens to be 0 is recomputed on
        // each call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int hashCode = RecordProto.itemListDescriptor.hashCode() + 779;
        // The list is mixed in only when it is non-empty, so the hash of an empty message depends
        // only on the descriptor and the unknown fields.
        if (items.size() > 0) {
            hashCode = com.google.api.a_2.z(hashCode, 37, 1, 53) + items.hashCode();
        }
        this.memoizedHashCode = (hashCode * 29) + unknownFields.hashCode();
        return this.memoizedHashCode;
    }

    @Override
    public final ItemListBuilder toBuilder() {
        ItemListBuilder fields;
        // The default instance has nothing to copy, so it gets a bare builder. Any other message
        // is passed to the builder's mergeFromMessage.
        if (this == defaultInstance) {
            fields = new ItemListBuilder();
        } else {
            fields = new ItemListBuilder();
            fields.mergeFromMessage(this);
        }
        return fields;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new ItemList();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new ItemListBuilder(builderParent);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Goes through the default instance, so the result is a builder that is not seeded from
        // any message.
        return defaultInstance.toBuilder();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the shared accessor table to ItemList and
        // ItemListBuilder for reflective field access.
        return RecordProto.itemListAccessorTable.ensureFieldAccessorsInitialized(ItemList.class, ItemListBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == (byte) 1) {
            return true;
        }
        if (b == (byte) 0) {
            return false;
        }
        // There are no required fields to check, so the first call just records 1.
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Elements go out in list order under field number 1, followed by the unknown fields,
        // which matches the total that getSerializedSize computes.
        for (int i2 = 0; i2 < items.size(); i2++) {
            codedOutputStream.writeMessage(1, (MessageLite) items.get(i2));
        }
        unknownFields.writeTo(codedOutputStream);
    }

    public ItemList(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public ItemList() {
        // Starts with the shared empty list, which the parsing constructor replaces only when an
        // element arrives.
        items = Collections.emptyList();
    }

    public ItemList(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws InvalidProtocolBufferException {
        this();
        // Fails on a null registry before any input is consumed.
        if (extensionRegistryLite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 0 set means items holds a freshly created mutable list.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    int readTag = codedInputStream.readTag();
                    // readTag returns 0 at end of input, and that ends the loop.
                    if (readTag != 0) {
                        // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2 =
                        // 10.
                        if (readTag == 10) {
                            // The first element swaps the shared empty list for a private
                            // ArrayList. Bit 0 then keeps later elements from allocating again.
                            if ((mutableBits & 1) == 0) {
                                items = new ArrayList();
                                mutableBits |= 1;
                            }
                            items.add((Record4) codedInputStream.readMessage(Record4.PARSER, extensionRegistryLite));
                            continue;
                        }
                        // Unrecognised tags are kept in newBuilder. A false result ends the loop
                        // just as tag 0 does.
                        if (parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Every failure path attaches this partly filled message to the exception, so
                    // the caller can see what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e2) {
                    InvalidProtocolBufferException asInvalidProtocolBufferException = e2.asInvalidProtocolBufferException();
                    asInvalidProtocolBufferException.setUnfinishedMessage(this);
                    throw asInvalidProtocolBufferException;
                } catch (IOException e3) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3);
                    invalidProtocolBufferException.setUnfinishedMessage(this);
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                // On failure, the list and unknown fields are still finalised before rethrowing.
                // The unfinished message attached to the exception therefore has the same
                // read-only shape as a finished one.
                if ((mutableBits & 1) != 0) {
                    items = Collections.unmodifiableList(items);
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                throw th;
            }
        }
        if ((mutableBits & 1) != 0) {
            items = Collections.unmodifiableList(items);
        }
        this.unknownFields = newBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * Aliases of parser and defaultInstance that refer to the same objects.
     */
    public static final MessageParser PARSER = parser;
    public static final ItemList DEFAULT_INSTANCE = defaultInstance;

    public static ItemList getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(ItemList message) {
        return message.unknownFields;
    }

    public static ItemListBuilder newBuilder() {
        return new ItemListBuilder();
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public java.util.List<Record4> getVehiclesList() {
        return items;
    }

    public Record4 getVehicles(int index) {
        return (Record4) items.get(index);
    }

    public int getVehiclesCount() {
        return items.size();
    }
}
