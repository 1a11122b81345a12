/*
 * Immutable message holding two repeated SampleRecord fields, items as field 1 and entries as
 * field 2, plus unknown fields. The stream constructor decodes wire data into fresh ArrayLists and
 * freezes them. writeTo, getSerializedSize, equals and hashCode all walk the two lists in field
 * order and then the unknown fields. Size, hash and initialization results are cached in memo
 * fields after their first computation. Builders come from ItemListMessageBuilder through
 * toBuilder, newBuilder or newBuilderForType, and the builder's mergeMessage reads the lists and
 * unknownFieldsOf directly.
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

public final class ItemListMessage extends
        GeneratedMessageV3 implements
        MessageOrBuilder {
    /**
     * Shared empty instance: builders compare against it by identity to skip merges, and toBuilder
     * returns a blank builder for it.
     */
    public static final ItemListMessage defaultInstance = new ItemListMessage();
    /**
     * Parser used by the builder's mergeFromStream and returned by getParserForType.
     */
    public static final MessageParser PARSER = new MessageParser(18);
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized reads and fills this cache.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Field 1 as a raw List, so every read casts each element to SampleRecord.
     */
    public List items;
    public List entries;

    public ItemListMessage(GeneratedMessageV3.Builder builder) {
        // The superclass takes the unknown fields from the builder. items and entries stay null
        // here until the builder's buildPartial assigns them.
        super(builder);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    /**
     * Immutable empty lists let the default instance and the parser start with no elements without
     * allocating.
     */
    public ItemListMessage() {
        items = Collections.emptyList();
        entries = Collections.emptyList();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new ItemListMessageBuilder(parent);
    }

    public ItemListMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected up front rather than failing later inside readMessage.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        // Bit value 1 records that items has been replaced by a private ArrayList, and bit value 2
        // does the same for entries. Each list is therefore allocated once and wrapped as
        // unmodifiable only if it was actually created.
        int mutableBits = 0;
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    // readTag returns 0 at end of input, which ends the loop.
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with the length-delimited wire type, (1 << 3) | 2; tag 18
                    // below is field 2, (2 << 3) | 2.
                    case 10:
                        // The first element for this field swaps the shared empty list for a new
                        // ArrayList.
                        if ((mutableBits & 1) == 0) {
                            items = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        items.add((SampleRecord) input.readMessage(SampleRecord.PARSER, extensionRegistry));
                        break;
                    case 18:
                        if ((mutableBits & 2) == 0) {
                            entries = new ArrayList<>();
                            mutableBits |= 2;
                        }
                        entries.add((SampleRecord) input.readMessage(SampleRecord.PARSER, extensionRegistry));
                        break;
                    default:
                        // Unrecognized tags are kept in unknownFieldsBuilder; a false return,
                        // which signals an end-group tag, stops parsing.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Every failure path attaches this partly built message, so callers such as
            // mergeFromStream can recover what was read.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // This block also runs on failure, so the unfinished message attached to the exception
            // has frozen lists and its unknown fields set as well.
            if ((mutableBits & 1) != 0) {
                items = Collections.unmodifiableList(items);
            }
            if ((mutableBits & 2) != 0) {
                entries = Collections.unmodifiableList(entries);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public static boolean useFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean useItemsFieldBuilder() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean useEntriesFieldBuilder() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Exposes the protected unknown fields to the builder.
    public static UnknownFieldSet unknownFieldsOf(ItemListMessage message) {
        return message.unknownFields;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemListMessage)) {
            // Objects that are not ItemListMessage fall back to the superclass comparison rather
            // than returning false outright.
            return super.equals(obj);
        }
        ItemListMessage other = (ItemListMessage) obj;

        boolean result = true;
        result = result && items.equals(other.items);
        result = result && entries.equals(other.entries);
        result = result && unknownFields.equals(other.unknownFields);
        return result;
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize starts at -1 in the protobuf base class; any other value is a cached size.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Each element costs its tag, a varint length and its own bytes. For example, a 5-byte
        // record in field 1 adds 1 + 1 + 5 = 7.
        for (int i = 0; i < items.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(1, (MessageLite) items.get(i));
        }
        for (int i = 0; i < entries.size(); i++) {
            size += CodedOutputStream
                    .computeMessageSize(2, (MessageLite) entries.get(i));
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        // A hash of 0 means it has not been computed yet, so a message whose hash works out to
        // exactly 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor's hash makes the message type part of the result.
        hash = (19 * hash) + RecordProto.itemListMessageDescriptor.hashCode();
        // Empty lists add nothing, so only fields that have elements affect the hash.
        if (items.size() > 0) {
            hash = com.google.api.a_2.z(hash, 37, 1, 53) + items.hashCode();
        }
        if (entries.size() > 0) {
            hash = com.google.api.a_2.z(hash, 37, 2, 53) + entries.hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.itemListMessageFieldAccessorTable.ensureFieldAccessorsInitialized(
                ItemListMessage.class, ItemListMessageBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No fields are checked, so the first call caches 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final ItemListMessageBuilder toBuilder() {
        ItemListMessageBuilder builder;
        // The default instance has nothing to copy, so it gets a plain new builder without a
        // merge.
        if (this == defaultInstance) {
            builder = new ItemListMessageBuilder();
        } else {
            builder = new ItemListMessageBuilder();
            builder.mergeMessage(this);
        }
        return builder;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter parameter) {
        return new ItemListMessage();
    }

    @Override
    public final void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in field-number order, each element as a length-delimited message,
        // followed by the unknown fields exactly as they were read.
        for (int i = 0; i < items.size(); i++) {
            output.writeMessage(1, (MessageLite) items.get(i));
        }
        for (int i = 0; i < entries.size(); i++) {
            output.writeMessage(2, (MessageLite) entries.get(i));
        }
        unknownFields.writeTo(output);
    }

    /**
     * Aliases of PARSER and defaultInstance that refer to the same objects.
     */
    public static final MessageParser parser = PARSER;
    public static final ItemListMessage DEFAULT_INSTANCE = defaultInstance;

    public static ItemListMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(ItemListMessage message) {
        return message.unknownFields;
    }

    public static ItemListMessageBuilder newBuilder() {
        return new ItemListMessageBuilder();
    }

    /**
     * Returns the stored list itself: either frozen during parsing or the list the builder handed
     * over in buildPartial.
     */
    public java.util.List getStopsAList() {
        return items;
    }

    /**
     * An index outside 0 to count-1 throws IndexOutOfBoundsException.
     */
    public SampleRecord getStopsA(int index) {
        return (SampleRecord) items.get(index);
    }

    public int getStopsACount() {
        return items.size();
    }

    public java.util.List getStopsBList() {
        return entries;
    }

    public SampleRecord getStopsB(int index) {
        return (SampleRecord) entries.get(index);
    }

    public int getStopsBCount() {
        return entries.size();
    }
}
