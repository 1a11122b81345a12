/*
 * Holds a message with a repeated message field (1), two int64 fields (2 and 4) and two string
 * fields (3 and 5), and implements the protobuf message contract for it. The stream constructor
 * fills the fields and makes the item list read-only. writeTo and getSerializedSize emit the
 * fields in number order and skip defaults, while equals and hashCode cover every field plus the
 * unknown fields. The string fields hold either a String or a ByteString and turn into a String on
 * first read through their getters. The static block makes the default instance and a
 * MessageSwitchParser of kind 7.
 */
package messages;

import com.google.protobuf.ByteString;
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

/**
 * Fields: 1 repeated Record items, 2 int64 size, 3 string name, 4 int64 count, 5 string
 * label.
 */
public final class Playlist extends GeneratedMessageV3 implements MessageOrBuilder {
    public static final Playlist defaultInstance;
    public static final MessageSwitchParser parser;
    public byte memoizedIsInitialized;
    /**
     * After the stream constructor this is either the shared empty list or an unmodifiable
     * wrapper, so getItemsList hands out a read-only list.
     */
    public List items;
    /**
     * Holds a String or a ByteString. It is volatile so that the String cached by getName is seen
     * by other threads.
     */
    public volatile Object name;
    public volatile Object label;
    public long count;
    public long size;

    public Playlist() {
        memoizedIsInitialized = (byte) -1;
        items = Collections.emptyList();
        name = "";
        label = "";
    }

    public Playlist(GeneratedMessageV3.Builder builder) {
        super(builder);
        memoizedIsInitialized = (byte) -1;
    }

    /**
     * A tag is field number * 8 + wire type. Tag 10 (field 1) and tags 26 and 42 (fields 3 and 5)
     * are length-delimited, while 16 and 32 (fields 2 and 4) are varints. Each tag 10 appends one
     * parsed Record, so three such tags give three items. A scalar field seen twice keeps its last
     * value.
     */
    public Playlist(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        // bit 1 is set once the items list has been replaced by a mutable one
        int mutableBitField = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                if (tag == 0) {
                    done = true;
                } else if (tag == 10) {
                    if ((mutableBitField & 1) == 0) {
                        this.items = new ArrayList<>();
                        mutableBitField |= 1;
                    }
                    this.items.add((Record) input.readMessage(Record.parser, extensionRegistry));
                } else if (tag == 16) {
                    this.size = input.readInt64();
                } else if (tag == 26) {
                    // readStringRequireUtf8 rejects bytes that are not valid UTF-8 with an
                    // InvalidProtocolBufferException.
                    this.name = input.readStringRequireUtf8();
                } else if (tag == 32) {
                    this.count = input.readInt64();
                } else if (tag == 42) {
                    this.label = input.readStringRequireUtf8();
                } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    done = true;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Wraps the list read-only on failure too, so the partial message attached to the
            // exception has a list that cannot be changed.
            if ((mutableBitField & 1) != 0) {
                this.items = Collections.unmodifiableList(this.items);
            }
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new PlaylistBuilder(parent);
    }

    /**
     * Both methods return the library-wide alwaysUseFieldBuilders flag unchanged.
     */
    public static boolean shouldAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean shouldAlwaysUseFieldBuilders2() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Playlist playlist) {
        return playlist.unknownFields;
    }

    /**
     * Names and labels are compared through their getters, so a String and a ByteString with the
     * same UTF-8 content count as equal.
     */
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Playlist)) {
            return super.equals(obj);
        } else {
            Playlist other = (Playlist) obj;
            if (!this.items.equals(other.items)) {
                return false;
            } else if (this.size != other.size) {
                return false;
            } else if (!this.getName().equals(other.getName())) {
                return false;
            } else if (this.count != other.count) {
                return false;
            } else if (!this.getLabel().equals(other.getLabel())) {
                return false;
            } else if (!this.unknownFields.equals(other.unknownFields)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final Parser getParserForType() {
        return parser;
    }

    /**
     * The local size shadows the field, which is read here as this.size. Each item costs a tag, a
     * length prefix and its own size. An int64 costs a tag plus its varint, so 300 takes 1 + 2 = 3
     * bytes. A string costs a tag, a length and its UTF-8 bytes, so the name "ab" takes 1 + 1 + 2
     * = 4.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;

            for (int i = 0; i < items.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(1, (MessageLite) items.get(i));
            }

            if (this.size != 0L) {
                size += CodedOutputStream.computeInt64Size(2, this.size);
            }

            if (!isStringEmpty(this.name)) {
                size += GeneratedMessageV3.computeStringSize(3, this.name);
            }

            if (this.count != 0L) {
                size += CodedOutputStream.computeInt64Size(4, this.count);
            }

            if (!isStringEmpty(this.label)) {
                size += GeneratedMessageV3.computeStringSize(5, this.label);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * A cached 0 counts as not computed, so a hash that truly equals 0 is rebuilt on every call.
     * The seed is the descriptor's hash plus 779. The name's hash is added, then multiplied by 37,
     * plus 4, times 53 to lead into field 4. The label's hash is finished by a multiply by 29
     * before the unknown fields are added.
     */
    public final int hashCode() {
        int hash = this.memoizedHashCode;
        if (hash != 0) {
            return hash;
        } else {
            hash = RecordProto.playlistDescriptor.hashCode() + 779;
            // the items field only contributes when it is not empty
            hash = com.google.api.a_2.z(this.items.size() > 0 ? com.google.api.a_2.z(hash, 37, 1, 53) + this.items.hashCode() : hash, 37, 2, 53);
            hash = v5.DescriptorHasher.addLong(this.size, hash, 37, 3, 53);
            hash = ((this.getName().hashCode() + hash) * 37 + 4) * 53;
            hash = v5.DescriptorHasher.addLong(this.count, hash, 37, 5, 53);
            hash = (this.getLabel().hashCode() + hash) * 29;
            hash = this.unknownFields.hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Decodes a ByteString once and stores the String back into the field, so later calls return
     * it without decoding.
     */
    public final String getLabel() {
        Object ref = label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            label = s;
            return s;
        }
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.playlistFieldAccessorTable.ensureFieldAccessorsInitialized(Playlist.class, PlaylistBuilder.class);
    }

    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    public final String getName() {
        Object ref = name;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            name = s;
            return s;
        }
    }

    /**
     * The default instance holds only defaults and is not merged. Any other message is copied in
     * through mergeFromPlaylist.
     */
    public final PlaylistBuilder toBuilder() {
        PlaylistBuilder builder = new PlaylistBuilder();
        if (this != defaultInstance) {
            builder.mergeFromPlaylist(this);
        }
        return builder;
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Playlist();
    }

    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    /**
     * The field order and skip conditions mirror getSerializedSize, so the bytes written match the
     * cached size.
     */
    public final void writeTo(final CodedOutputStream output) throws IOException {
        for (int i = 0; i < items.size(); ++i) {
            output.writeMessage(1, (MessageLite) items.get(i));
        }

        if (size != 0L) {
            output.writeInt64(2, size);
        }

        if (!isStringEmpty(name)) {
            writeString(output, 3, name);
        }

        if (count != 0L) {
            output.writeInt64(4, count);
        }

        if (!isStringEmpty(label)) {
            writeString(output, 5, label);
        }

        this.unknownFields.writeTo(output);
    }

    static {
        // Static initializers run top to bottom, so this block sets both fields before PARSER and
        // DEFAULT_INSTANCE below copy them.
        defaultInstance = new Playlist();
        parser = new MessageSwitchParser(7);
    }

    public static final MessageSwitchParser PARSER = parser;
    public static final Playlist DEFAULT_INSTANCE = defaultInstance;

    public static Playlist getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(Playlist message) {
        return message.unknownFields;
    }

    public static PlaylistBuilder newBuilder() {
        return new PlaylistBuilder();
    }

    /**
     * Returns the stored list itself, not a copy. After the stream constructor it is read-only, so
     * adding to it throws.
     */
    @SuppressWarnings("unchecked")
    public java.util.List<Record> getItemsList() {
        return items;
    }

    /** The first stop of the trip: its id (field 2) and name (field 3). */
    public long getStartTime() {
        return size;
    }

    public String getStartStopName() {
        return getName();
    }

    /** The last stop of the trip: its id (field 4) and name (field 5). */
    public long getFinishTime() {
        return count;
    }

    public String getFinishStopName() {
        return getLabel();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getItemsCount() - 1, as List.get
     * does.
     */
    public Record getItems(int index) {
        return (Record) items.get(index);
    }

    public int getItemsCount() {
        return items.size();
    }

    /**
     * Unlike getName, this converts a String to UTF-8 bytes on every call and does not cache the
     * ByteString.
     */
    public ByteString getStartStopNameBytes() {
        Object ref = name;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public ByteString getFinishStopNameBytes() {
        Object ref = label;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }
}
