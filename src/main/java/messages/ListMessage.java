/*
 * Holds a protobuf message with one repeated field of FavoriteStopMessage entries in field 1, and
 * converts it to and from the wire format. The stream constructor collects entries into a mutable
 * list and freezes it at the end, even when parsing fails. writeTo and getSerializedSize emit the
 * same entries followed by unknown fields, and both size and hash are cached after first use.
 * ListMessageBuilder creates new instances, fills them through buildPartial and copies existing
 * ones back through toBuilder.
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

public final class ListMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final ListMessage DEFAULT_INSTANCE = new ListMessage();
    /**
     * Returned by getParserForType and used by ListMessageBuilder.mergeFromStream to parse partial
     * messages.
     */
    public static final MessageSwitchParser PARSER = new MessageSwitchParser(1);
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * Raw FavoriteStopMessage entries of field 1. It starts as the shared empty list, is
     * unmodifiable after stream parsing, and is assigned directly by
     * ListMessageBuilder.buildPartial.
     */
    public List items;

    /**
     * ListMessageBuilder.buildPartial calls this and then sets items; until then items is null.
     */
    public ListMessage(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public ListMessage() {
        this.items = Collections.emptyList();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new ListMessageBuilder(builderParent);
    }

    /**
     * Reads tags until readTag returns 0 or parseUnknownField returns false. Tag 10 is field 1
     * with wire type 2, since (1 << 3) | 2 = 10.
     */
    public ListMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite == null) {
            // Throwing null raises a NullPointerException, so a null registry fails before any
            // byte is read.
            throw null;
        }
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        boolean bl = false;
        // Bit 0 of n records that items now holds a fresh ArrayList rather than the shared empty
        // list.
        int n = 0;
        while (!bl) {
            try {
                try {
                    int n2 = codedInputStream.readTag();
                    if (n2 != 0) {
                        if (n2 == 10) {
                            // Only the first field-1 tag creates the list, so three such tags give
                            // one list of three entries in wire order.
                            if ((n & 1) == 0) {
                                this.items = new ArrayList();
                                n |= 0x1;
                            }
                            this.items.add(codedInputStream.readMessage(FavoriteStopMessage.PARSER, extensionRegistryLite));
                            continue;
                        }
                        // Unknown tags are kept so that writeTo can emit them again; a false
                        // return ends the loop.
                        if (this.parseUnknownField(codedInputStream, builder, extensionRegistryLite, n2)) continue;
                    }
                    bl = true;
                    continue;
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e) {
                    throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                if ((n & 1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
                throw t;
            }
        }
        // An untouched list stays the shared empty list and needs no wrapping.
        if ((n & 1) != 0) {
            {
                this.items = Collections.unmodifiableList(this.items);
            }
        }
        this.unknownFields = builder.build();
        this.makeExtensionsImmutable();
    }

    public static boolean shouldUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static UnknownFieldSet getUnknownFieldsOf(ListMessage listMessage) {
        return listMessage.unknownFields;
    }

    /**
     * Reads the same flag as shouldUseFieldBuilders. ListMessageBuilder.mergeFromMessage calls it
     * to decide whether to recreate its field builder.
     */
    public static boolean shouldUseFieldBuildersAlt() {
        return alwaysUseFieldBuilders;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ListMessage)) {
            // Objects of any other type are compared by the base class.
            return super.equals(object);
        }
        ListMessage listMessage = (ListMessage) object;
        // Entries must match one by one in the same order, and the unknown fields must match too.
        return this.items.equals(listMessage.items) && this.unknownFields.equals(listMessage.unknownFields);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int n;
        int n2;
        // memoizedSize starts at -1 in the base class; any other value is a size cached by an
        // earlier call.
        int n3 = this.memoizedSize;
        if (n3 != -1) {
            return n3;
        }
        n3 = 0;
        for (n = 0; n < this.items.size(); ++n) {
            // Each entry costs its tag, its length prefix and its body. Two entries of 3 bytes
            // each give 5 + 5 = 10 bytes before unknown fields.
            n3 += CodedOutputStream.computeMessageSize(1, (MessageLite) this.items.get(n));
        }
        this.memoizedSize = n2 = n3 + this.unknownFields.getSerializedSize();
        return n2;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final int hashCode() {
        int n;
        // 0 marks a hash not yet computed.
        int n2 = this.memoizedHashCode;
        if (n2 != 0) {
            return n2;
        }
        n2 = 779 + RecordProto.LIST_MESSAGE_DESCRIPTOR.hashCode();
        // A non-empty list is folded in with field number 1; an empty one adds nothing, so the
        // default instance's hash depends only on the descriptor and the unknown fields.
        if (this.items.size() > 0) {
            n2 = com.google.api.a_2.z(n2, 37, 1, 53) + this.items.hashCode();
        }
        this.memoizedHashCode = n = n2 * 29 + this.unknownFields.hashCode();
        return n;
    }

    @Override
    public final ListMessageBuilder toBuilder() {
        // The default instance gets a blank builder; any other instance is merged into a new one
        // through mergeFromMessage.
        if (this == DEFAULT_INSTANCE) {
            return new ListMessageBuilder();
        }
        ListMessageBuilder builder = new ListMessageBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.LIST_MESSAGE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(ListMessage.class, ListMessageBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte by = this.memoizedIsInitialized;
        if (by == 1) {
            return true;
        }
        if (by == 0) {
            return false;
        }
        // No field is required, so the first call stores 1 and returns true.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new ListMessage();
    }

    /**
     * Writes exactly what getSerializedSize counts, in the same order, so the two methods must
     * change together.
     */
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int n = 0;
        while (n < this.items.size()) {
            codedOutputStream.writeMessage(1, (MessageLite) this.items.get(n));
            ++n;
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Static fields are initialized in textual order, so these aliases must stay after PARSER and
     * DEFAULT_INSTANCE.
     */
    public static final MessageSwitchParser parser = PARSER;
    public static final ListMessage defaultInstance = DEFAULT_INSTANCE;

    public static ListMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(ListMessage message) {
        return message.unknownFields;
    }

    public static ListMessageBuilder newBuilder() {
        return new ListMessageBuilder();
    }

    /**
     * Returns the backing list itself, not a copy.
     */
    public java.util.List getMessagesList() {
        return items;
    }

    /**
     * The cast is unchecked, and an index outside 0 to getMessagesCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    public FavoriteStopMessage getMessages(int index) {
        return (FavoriteStopMessage) items.get(index);
    }

    public int getMessagesCount() {
        return items.size();
    }
}
