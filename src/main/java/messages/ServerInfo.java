/*
 * Holds, decodes and encodes a protobuf message of ten fields. The stream constructor reads the
 * wire format tag by tag. writeTo and getSerializedSize encode the same fields in field-number
 * order, skipping default values, and equals and hashCode compare and mix them in that order. The
 * four text fields may hold a String or a ByteString, and the String getters turn the latter into
 * text. Serialized size, hash code and the initialization result are worked out once and cached,
 * so a field changed after one of those calls is not reflected in the cached value.
 */
package messages;

import com.google.api.HashUtil;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

import k3.HashCombiner;
import v5.DescriptorHasher;

/**
 * Protobuf message with ten fields numbered 1 to 10. The scalar and string fields count as absent
 * when they hold zero or an empty string, while detail is absent only when null.
 */
public final class ServerInfo extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared instance with every field at its default; toBuilder on it skips the merge, and
     * newBuilderForType starts from it.
     */
    public static final ServerInfo DEFAULT_INSTANCE = new ServerInfo();
    /**
     * Parser returned by getParserForType and through the parser alias.
     */
    public static final MessageSwitchParser PARSER = new MessageSwitchParser(3);
    /**
     * Field 6. The four volatile text fields each hold a String or a ByteString, and the String
     * getters replace a ByteString with its decoded String.
     */
    public volatile Object address;
    public long timestamp;
    /**
     * Field 3; null means absent, and getDetail then returns Detail.DEFAULT_INSTANCE instead.
     */
    public Detail detail;
    public long endTime;
    /**
     * Memo for isInitialized: -1 means not yet computed, 1 true, 0 false.
     */
    public byte memoizedIsInitialized = -1;
    public volatile Object name;
    public int trafficCategory;
    public int type;
    public volatile Object protocol;
    public long startTime;
    public volatile Object version;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Text fields start as empty strings, which writeTo and getSerializedSize skip like the zero
     * numbers; detail starts as null.
     */
    public ServerInfo() {
        this.name = "";
        this.address = "";
        this.protocol = "";
        this.version = "";
    }

    public ServerInfo(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public ServerInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException for a null registry before any input is read.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        while (!done) {
            try {
                try {
                    // Each tag is the field number shifted left three bits plus the wire type,
                    // e.g. 18 = 2 << 3 | 2 for the length-delimited name field; a tag of 0 means
                    // the input has ended.
                    int tag = codedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            // Leaves the switch to reach done = true, which ends the loop.
                            break;
                        case 8:
                            this.timestamp = codedInputStream.readInt64();
                            continue;
                        case 18:
                            this.name = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 26: {
                            // A repeated detail field is merged into the one read before.
                            Detail detail = this.detail;
                            // The old value's builder is taken before readMessage overwrites
                            // this.detail, so the earlier data is still there to merge into.
                            DetailBuilder detailBuilder;
                            if (detail != null) {
                                detailBuilder = detail.toBuilder();
                            } else {
                                detailBuilder = null;
                            }
                            Detail parsedDetail = this.detail = (Detail) codedInputStream.readMessage(Detail.PARSER, extensionRegistryLite);
                            if (detailBuilder != null) {
                                detailBuilder.mergeFrom(parsedDetail);
                                this.detail = detailBuilder.buildPartial();
                            }
                            continue;
                        }
                        case 32:
                            this.type = codedInputStream.readInt32();
                            continue;
                        case 40:
                            this.trafficCategory = codedInputStream.readInt32();
                            continue;
                        case 50:
                            this.address = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 58:
                            this.protocol = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 66:
                            this.version = codedInputStream.readStringRequireUtf8();
                            continue;
                        case 72:
                            this.startTime = codedInputStream.readInt64();
                            continue;
                        case 80:
                            this.endTime = codedInputStream.readInt64();
                            continue;
                        default:
                            // Unrecognized tags are kept in unknownFieldsBuilder; a false result,
                            // as for an end-group tag, ends parsing like a zero tag.
                            if (!parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                                break;
                            }
                            continue;
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    // Each failure is rethrown as InvalidProtocolBufferException carrying this
                    // partly filled message.
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e2) {
                    throw e2.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e3) {
                    throw new InvalidProtocolBufferException(e3).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // Unknown fields read so far are stored even when parsing fails, so the unfinished
                // message attached to the exception holds them.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    @Override
    public final Message.Builder newBuilderForType() {
        // Starts from the default instance, so the builder begins empty.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new RecordBuilder(builderParent);
    }

    // Static access to a message's unknown fields.
    public static UnknownFieldSet getUnknownFieldsOf(ServerInfo serverInfo) {
        return serverInfo.unknownFields;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ServerInfo();
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's reflective accessors to ServerInfo and RecordBuilder, setting
        // them up on first use.
        return RecordProto.serverInfoFieldAccessorTable.ensureFieldAccessorsInitialized(ServerInfo.class, RecordBuilder.class);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    public final String getName() {
        // A ByteString is decoded as UTF-8 once and the String stored back, so later calls return
        // it directly.
        Object obj = this.name;
        if (obj instanceof String) {
            return (String) obj;
        }
        String str = ((ByteString) obj).toStringUtf8();
        this.name = str;
        return str;
    }

    public final Detail getDetail() {
        Detail detail = this.detail;
        // A missing detail reads as the Detail default instance; hasDetail tells the two apart.
        return detail == null ? Detail.DEFAULT_INSTANCE : detail;
    }

    public final String getAddress() {
        // Same decode-and-cache as getName, for field 6.
        Object obj = this.address;
        if (obj instanceof String) {
            return (String) obj;
        }
        String str = ((ByteString) obj).toStringUtf8();
        this.address = str;
        return str;
    }

    public final String getProtocol() {
        // Same decode-and-cache as getName, for field 7.
        Object obj = this.protocol;
        if (obj instanceof String) {
            return (String) obj;
        }
        String str = ((ByteString) obj).toStringUtf8();
        this.protocol = str;
        return str;
    }

    public final String getVersion() {
        // Same decode-and-cache as getName, for field 8.
        Object obj = this.version;
        if (obj instanceof String) {
            return (String) obj;
        }
        String str = ((ByteString) obj).toStringUtf8();
        this.version = str;
        return str;
    }

    @Override
    public final boolean isInitialized() {
        // No field is checked, so the first call stores 1 and returns true; a stored 0 would
        // return false.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final RecordBuilder toBuilder() {
        RecordBuilder builder;
        // The default instance holds nothing to copy, so its builder is returned without a merge.
        if (this == DEFAULT_INSTANCE) {
            builder = new RecordBuilder();
        } else {
            builder = new RecordBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in number order, each only when it is nonzero or a non-empty string;
        // getSerializedSize must apply the same tests, or the size it reports would not match the
        // bytes written.
        long createTime = this.timestamp;
        if (createTime != 0L) {
            codedOutputStream.writeInt64(1, createTime);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.name)) {
            GeneratedMessageV3.writeString(codedOutputStream, 2, this.name);
        }
        if (this.detail != null) {
            // getDetail is used here only once detail is known to be non-null, so the default
            // instance is never written.
            codedOutputStream.writeMessage(3, getDetail());
        }
        int priority = this.type;
        if (priority != 0) {
            codedOutputStream.writeInt32(4, priority);
        }
        int port = this.trafficCategory;
        if (port != 0) {
            codedOutputStream.writeInt32(5, port);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.address)) {
            GeneratedMessageV3.writeString(codedOutputStream, 6, this.address);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.protocol)) {
            GeneratedMessageV3.writeString(codedOutputStream, 7, this.protocol);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.version)) {
            GeneratedMessageV3.writeString(codedOutputStream, 8, this.version);
        }
        long startTime = this.startTime;
        if (startTime != 0L) {
            codedOutputStream.writeInt64(9, startTime);
        }
        long endTime = this.endTime;
        if (endTime != 0L) {
            codedOutputStream.writeInt64(10, endTime);
        }
        // Unknown fields kept from parsing are written last, as they were read.
        this.unknownFields.writeTo(codedOutputStream);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed; after the first call the cached size is returned even if
        // fields have changed since.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        long createTime = this.timestamp;
        // For timestamp 5 this is 2 bytes: one for tag 8 and one for the varint 5.
        int computeInt64Size = createTime != 0L ? CodedOutputStream.computeInt64Size(1, createTime) : 0;
        if (!GeneratedMessageV3.isStringEmpty(this.name)) {
            // For name "ab" this adds 4 bytes: tag, length 2, and two bytes of text.
            computeInt64Size += GeneratedMessageV3.computeStringSize(2, this.name);
        }
        if (this.detail != null) {
            computeInt64Size += CodedOutputStream.computeMessageSize(3, getDetail());
        }
        int priority = this.type;
        if (priority != 0) {
            computeInt64Size += CodedOutputStream.computeInt32Size(4, priority);
        }
        int port = this.trafficCategory;
        if (port != 0) {
            computeInt64Size += CodedOutputStream.computeInt32Size(5, port);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.address)) {
            computeInt64Size += GeneratedMessageV3.computeStringSize(6, this.address);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.protocol)) {
            computeInt64Size += GeneratedMessageV3.computeStringSize(7, this.protocol);
        }
        if (!GeneratedMessageV3.isStringEmpty(this.version)) {
            computeInt64Size += GeneratedMessageV3.computeStringSize(8, this.version);
        }
        long startTime = this.startTime;
        if (startTime != 0L) {
            computeInt64Size += CodedOutputStream.computeInt64Size(9, startTime);
        }
        long endTime = this.endTime;
        if (endTime != 0L) {
            computeInt64Size += CodedOutputStream.computeInt64Size(10, endTime);
        }
        int serializedSize = computeInt64Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServerInfo)) {
            // Objects of other types go to the superclass comparison.
            return super.equals(obj);
        }
        ServerInfo serverInfo = (ServerInfo) obj;
        if (this.timestamp != serverInfo.timestamp) {
            return false;
        }
        // Text is compared through the getters, so a String and a ByteString holding the same
        // UTF-8 text count as equal.
        if (!getName().equals(serverInfo.getName())) {
            return false;
        }
        Detail detail = this.detail;
        if ((detail != null) != (serverInfo.detail != null)) {
            return false;
        }
        if (detail != null && !getDetail().equals(serverInfo.getDetail())) {
            return false;
        }
        if (this.type != serverInfo.type) {
            return false;
        }
        if (this.trafficCategory != serverInfo.trafficCategory) {
            return false;
        }
        if (!getAddress().equals(serverInfo.getAddress())) {
            return false;
        }
        if (!getProtocol().equals(serverInfo.getProtocol())) {
            return false;
        }
        if (!getVersion().equals(serverInfo.getVersion())) {
            return false;
        }
        if (this.startTime != serverInfo.startTime) {
            return false;
        }
        if (this.endTime != serverInfo.endTime) {
            return false;
        }
        return this.unknownFields.equals(serverInfo.unknownFields);
    }

    @Override
    public final int hashCode() {
        // 0 doubles as not yet computed, so a hash that comes out as 0 is recomputed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        int descriptorHash = DescriptorHasher.addDescriptor(RecordProto.serverInfoDescriptor, 779, 37, 1, 53);
        int createTimeHash = DescriptorHasher.addLong(this.timestamp, descriptorHash, 37, 2, 53);
        int hash = getName().hashCode() + createTimeHash;
        // detail adds to the hash only when set, which agrees with equals, since equals tells
        // absent apart from empty.
        if (this.detail != null) {
            int detailKey = HashUtil.addField(hash, 37, 3, 53);
            hash = getDetail().hashCode() + detailKey;
        }
        int portHash = HashCombiner.addInt(HashCombiner.addInt(HashUtil.addField(hash, 37, 4, 53), this.type, 37, 5, 53), this.trafficCategory, 37, 6, 53);
        // With running value h, an empty address adds 0, giving ((0 + h) * 37 + 7) * 53; for h = 1
        // that is 44 * 53 = 2332. Protocol and version repeat the same shape with 8 and 9.
        int addressHash = ((getAddress().hashCode() + portHash) * 37 + 7) * 53;
        int protocolHash = ((getProtocol().hashCode() + addressHash) * 37 + 8) * 53;
        int versionHash = ((getVersion().hashCode() + protocolHash) * 37 + 9) * 53;
        int startTimeHash = DescriptorHasher.addLong(this.startTime, versionHash, 37, 10, 53);
        // The end time's hash is added and the total multiplied by 29 before the unknown fields'
        // hash is added.
        int endTimeHash = (Internal.hashLong(this.endTime) + startTimeHash) * 29;
        int hashLong = this.unknownFields.hashCode() + endTimeHash;
        this.memoizedHashCode = hashLong;
        return hashLong;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Aliases declared after DEFAULT_INSTANCE and PARSER, so static initialization gives them the
     * same non-null objects.
     */
    public static final MessageSwitchParser parser = PARSER;
    public static final ServerInfo defaultInstance = DEFAULT_INSTANCE;

    public static ServerInfo getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(ServerInfo message) {
        return message.unknownFields;
    }

    public static RecordBuilder newBuilder() {
        return new RecordBuilder();
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Reads field 2 like getName, but decodes a ByteString on every call instead of caching the
     * String.
     */
    public String getStopName() {
        Object ref = name;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    /**
     * A String value is encoded to new UTF-8 bytes on each call; a ByteString is returned as
     * stored.
     */
    public ByteString getStopNameBytes() {
        Object ref = name;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    /**
     * True when field 3 is set at all, even to an empty Detail, which getDetail alone cannot show.
     */
    public boolean hasDetail() {
        return detail != null;
    }

    public int getType() {
        return type;
    }

    public int getTrafficCategory() {
        return trafficCategory;
    }

    public ByteString getAddressBytes() {
        Object ref = address;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    /**
     * Field 7, read without caching like getStopName.
     */
    public String getStopNamelang2() {
        Object ref = protocol;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getStopNamelang2Bytes() {
        Object ref = protocol;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    /**
     * Field 8, read without caching like getStopName.
     */
    public String getStopNamelang3() {
        Object ref = version;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getStopNamelang3Bytes() {
        Object ref = version;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
