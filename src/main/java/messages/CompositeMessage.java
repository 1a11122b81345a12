/*
 * Holds a protobuf message with an optional RecordMessage in field 1 and two repeated lists of
 * ServerInfo messages in fields 2 and 3, and converts it to and from the protobuf wire format. The
 * stream constructor fills header, items and extras tag by tag, then freezes both lists. writeTo
 * and getSerializedSize emit the same three fields in field order, followed by unknown fields.
 * Size and hash are cached in the inherited memo fields on first use, so a later change to the
 * fields would not show in them. Builders come from toBuilder, newBuilder and newBuilderForType,
 * and the accessors at the end read the same three fields under other names.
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

public final class CompositeMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared empty instance with no header and two empty lists; toBuilder and the static
     * getDefaultInstance treat it specially.
     */
    public static final CompositeMessage DEFAULT_INSTANCE = new CompositeMessage();
    /**
     * Returned by getParserForType and aliased as parser further down.
     */
    public static final MessageParser PARSER = new MessageParser(19);
    /**
     * -1 means not yet checked; isInitialized replaces it with 1 on its first call.
     */
    public byte memoizedIsInitialized = (byte) -1;
    /**
     * Holds the raw ServerInfo entries of field 2, as extras holds those of field 3. Both start as
     * the shared empty list, which throws on any add, and are unmodifiable after the stream
     * constructor ends.
     */
    public List items;
    public List extras;
    /**
     * Field 1. null means absent, which getHeader and getRoute turn into the RecordMessage default
     * and hasRoute reports as false.
     */
    public RecordMessage header;

    /**
     * Sets no fields, so items and extras stay null here; whoever calls this must assign them
     * before size, hash or writeTo runs.
     */
    public CompositeMessage(GeneratedMessageV3.Builder builder) {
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

    /**
     * Default state of no header and two shared empty lists, so the size, hash and write loops
     * need no null checks.
     */
    public CompositeMessage() {
        this.items = Collections.emptyList();
        this.extras = Collections.emptyList();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new CompositeMessageBuilder(builderParent);
    }

    /**
     * Reads tags until readTag returns 0 or parseUnknownField returns false. Each tag is (field <<
     * 3) | wire type, so 10, 18 and 26 are fields 1, 2 and 3 as length-delimited values; for
     * example (1 << 3) | 2 = 10.
     */
    public CompositeMessage(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistryLite == null) {
            // Throwing null raises a NullPointerException, so a null registry fails before any
            // byte is read.
            throw null;
        }
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        // bl ends the loop. In n, bit 0 means items and bit 1 means extras has been swapped for a
        // fresh mutable ArrayList.
        boolean bl = false;
        int n = 0;
        while (!bl) {
            try {
                try {
                    int n2 = codedInputStream.readTag();
                    if (n2 != 0) {
                        if (n2 == 10) {
                            InnerMessageBuilder builder2;
                            // A second field-1 value is merged into the first rather than
                            // replacing it: the earlier header becomes a builder, and the new one
                            // is merged over it.
                            if (this.header != null) {
                                builder2 = this.header.toBuilder();
                            } else {
                                builder2 = null;
                            }
                            this.header = (RecordMessage) codedInputStream.readMessage(RecordMessage.PARSER, extensionRegistryLite);
                            if (builder2 != null) {
                                builder2.mergeFrom(this.header);
                                this.header = builder2.buildPartial();
                            }
                            continue;
                        }
                        if (n2 == 18) {
                            // Only the first field-2 entry creates the list. Later ones append, so
                            // two tags of 18 give a list of two entries in wire order.
                            if ((n & 1) == 0) {
                                this.items = new ArrayList();
                                n |= 0x1;
                            }
                            this.items.add(codedInputStream.readMessage(ServerInfo.PARSER, extensionRegistryLite));
                            continue;
                        }
                        if (n2 == 26) {
                            if ((n & 0x2) == 0) {
                                this.extras = new ArrayList();
                                n |= 0x2;
                            }
                            this.extras.add(codedInputStream.readMessage(ServerInfo.PARSER, extensionRegistryLite));
                            continue;
                        }
                        // Unknown tags are kept in builder so that writeTo can emit them again; a
                        // false return ends the loop the same way tag 0 does.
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
                if ((n & 0x1) != 0) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if ((n & 0x2) != 0) {
                    this.extras = Collections.unmodifiableList(this.extras);
                }
                this.unknownFields = builder.build();
                this.makeExtensionsImmutable();
                throw t;
            }
        }
        // Only lists that were actually replaced get wrapped; untouched ones remain the shared
        // empty list.
        if ((n & 0x1) != 0) {
            {
                this.items = Collections.unmodifiableList(this.items);
            }
        }
        if ((n & 0x2) != 0) {
            {
                this.extras = Collections.unmodifiableList(this.extras);
            }
        }
        this.unknownFields = builder.build();
        this.makeExtensionsImmutable();
    }

    public static boolean shouldUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    /**
     * Gives builders access to unknownFields, which the base class declares protected.
     */
    public static UnknownFieldSet getUnknownFieldsOf(CompositeMessage compositeMessage) {
        return compositeMessage.unknownFields;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof CompositeMessage)) {
            // Objects of any other type are compared by the base class.
            return super.equals(object);
        }
        CompositeMessage compositeMessage = (CompositeMessage) object;
        // Header presence must match first. Otherwise an absent header, which getHeader reports as
        // the default, could compare equal to a present default header.
        if (this.header != null != (compositeMessage.header != null)) {
            return false;
        }
        // The lists are compared element by element in order, so the same entries in a different
        // order make the messages unequal.
        return (this.header == null || this.getHeader().equals(compositeMessage.getHeader())) && this.items.equals(compositeMessage.items) && this.extras.equals(compositeMessage.extras) && this.unknownFields.equals(compositeMessage.unknownFields);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        int n;
        // memoizedSize starts at -1 in the base class; any other value is a size cached by an
        // earlier call.
        int n2 = this.memoizedSize;
        if (n2 != -1) {
            return n2;
        }
        int n3 = 0;
        if (this.header != null) {
            // computeMessageSize counts the tag, the length prefix and the body. A header whose
            // own size is 5 adds 1 + 1 + 5 = 7 bytes.
            n3 = 0 + CodedOutputStream.computeMessageSize(1, this.getHeader());
        }
        for (n = 0; n < this.items.size(); ++n) {
            n3 += CodedOutputStream.computeMessageSize(2, (MessageLite) this.items.get(n));
        }
        n = 0;
        while (n < this.extras.size()) {
            n3 += CodedOutputStream.computeMessageSize(3, (MessageLite) this.extras.get(n));
            ++n;
        }
        // Unknown fields are included because writeTo emits them too.
        this.memoizedSize = n3 += this.unknownFields.getSerializedSize();
        return n3;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Never returns null; an absent header yields RecordMessage.DEFAULT_INSTANCE.
     */
    public final RecordMessage getHeader() {
        RecordMessage recordMessage = this.header;
        return recordMessage == null ? RecordMessage.DEFAULT_INSTANCE : recordMessage;
    }

    @Override
    public final int hashCode() {
        // 0 marks a hash not yet computed.
        int n = this.memoizedHashCode;
        if (n != 0) {
            return n;
        }
        // Each present header or non-empty list is folded in together with its field number 1, 2
        // or 3. An absent header and empty lists add nothing, so the default instance's hash
        // depends only on the descriptor and the unknown fields.
        n = 779 + RecordProto.COMPOSITE_MESSAGE_DESCRIPTOR.hashCode();
        if (this.header != null != false) {
            n = com.google.api.a_2.z(n, 37, 1, 53) + this.getHeader().hashCode();
        }
        if (this.items.size() > 0) {
            n = com.google.api.a_2.z(n, 37, 2, 53) + this.items.hashCode();
        }
        if (this.extras.size() > 0) {
            n = com.google.api.a_2.z(n, 37, 3, 53) + this.extras.hashCode();
        }
        n = n * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = n;
        return n;
    }

    @Override
    public final CompositeMessageBuilder toBuilder() {
        // The default instance gets a blank builder with nothing to merge; any other instance is
        // copied into a new builder through mergeFrom.
        if (this == DEFAULT_INSTANCE) {
            return new CompositeMessageBuilder();
        }
        CompositeMessageBuilder builder = new CompositeMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.COMPOSITE_MESSAGE_FIELD_ACCESSOR_TABLE.ensureFieldAccessorsInitialized(CompositeMessage.class, CompositeMessageBuilder.class);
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
        // No field is required, so the check passes at once, and the stored 1 short-cuts later
        // calls.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new CompositeMessage();
    }

    /**
     * Writes exactly what getSerializedSize counts, in the same order: header if present, each
     * items entry as field 2, each extras entry as field 3, then unknown fields. Both methods must
     * change together.
     */
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        int n;
        if (this.header != null) {
            codedOutputStream.writeMessage(1, this.getHeader());
        }
        for (n = 0; n < this.items.size(); ++n) {
            codedOutputStream.writeMessage(2,(MessageLite)this.items.get(n));
        }
        for (n = 0; n < this.extras.size(); ++n) {
            codedOutputStream.writeMessage(3, (MessageLite) this.extras.get(n));
        }
        this.unknownFields.writeTo(codedOutputStream);
    }

    /**
     * Static fields are initialized in textual order, so these aliases must stay after PARSER and
     * DEFAULT_INSTANCE, or they would be null.
     */
    public static final MessageParser parser = PARSER;
    public static final CompositeMessage defaultInstance = DEFAULT_INSTANCE;

    public static CompositeMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(CompositeMessage message) {
        return message.unknownFields;
    }

    public static CompositeMessageBuilder newBuilder() {
        return new CompositeMessageBuilder();
    }

    /**
     * Returns items itself, not a copy; after stream parsing it is unmodifiable. getStopsBList
     * does the same for extras.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<ServerInfo> getStopsAList() {
        return items;
    }

    @SuppressWarnings("unchecked")
    public java.util.List<ServerInfo> getStopsBList() {
        return extras;
    }

    /**
     * Same result as getHeader.
     */
    public RecordMessage getRoute() {
        return header == null ? RecordMessage.getDefaultInstance() : header;
    }

    public boolean hasRoute() {
        return header != null;
    }

    /**
     * The cast is unchecked. An index outside 0 to getStopsACount() - 1 throws
     * IndexOutOfBoundsException, as it does in getStopsB.
     */
    public ServerInfo getStopsA(int index) {
        return (ServerInfo) items.get(index);
    }

    public int getStopsACount() {
        return items.size();
    }

    public ServerInfo getStopsB(int index) {
        return (ServerInfo) extras.get(index);
    }

    public int getStopsBCount() {
        return extras.size();
    }
}
