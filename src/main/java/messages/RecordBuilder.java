/*
 * Collects field values for a ServerInfo message: three longs, two ints, four string fields kept
 * as String or ByteString, and an optional Detail submessage. buildPartial copies each field into
 * a new ServerInfo, and build adds ServerInfo's own initialization check. mergeFrom, whether from
 * a message or from a stream, funnels into mergeFields. mergeFields copies only non-default values
 * and merges a present Detail into the one already held. parseFields parses a whole ServerInfo
 * before merging and, on a parse error, still merges whatever was read.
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

public final class RecordBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Builder-to-message mapping used by buildPartial and mergeFields: createdAt is timestamp,
     * priority is type and port is trafficCategory. The other fields keep their names.
     */
    public long createdAt;
    /**
     * The string fields hold a String or a ByteString. Each getter converts on read, and each
     * Bytes setter stores the decoded String.
     */
    public Object name = "";
    /**
     * null means no Detail is set, in which case getDetail reports the Detail default instance and
     * hasDetail returns false.
     */
    public Detail detail;
    public int priority;
    public int port;
    public Object address = "";
    public Object protocol = "";
    public Object version = "";
    public long startTime;
    public long endTime;

    public RecordBuilder() {
        // Touches the default instance so the message class is initialized first.
        ServerInfo defaultInstance = ServerInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RecordBuilder) super.addRepeatedField(fieldDescriptor, obj);
    }

    @Override
    public final ServerInfo build() {
        ServerInfo buildPartial = buildPartial();
        // The check is ServerInfo's own, not this builder's isInitialized.
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (RecordBuilder) super.clearField(fieldDescriptor);
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return ServerInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        // The whole message is parsed first and then merged.
        parseFields(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
        return (RecordBuilder) super.setField(fieldDescriptor, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
        return (RecordBuilder) super.setRepeatedField(fieldDescriptor, index, obj);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RecordBuilder) super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (RecordBuilder) super.clearOneof(oneofDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (RecordBuilder) super.mergeUnknownFields(unknownFieldSet);
    }

    public RecordBuilder(Object builderParent) {
        // The parent is adapted by BuilderSupport.of before the superclass keeps it.
        super(BuilderSupport.of(builderParent));
        ServerInfo defaultInstance = ServerInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (RecordBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // ServerInfo messages merge field by field, while others use the superclass's
        // descriptor-driven merge.
        if (message instanceof ServerInfo) {
            mergeFields((ServerInfo) message);
        } else {
            super.mergeFrom(message);
        }
        return this;
    }

    @Override
    public final ServerInfo buildPartial() {
        // String fields are copied as stored, String or ByteString, and detail may be null,
        // meaning unset.
        ServerInfo serverInfo = new ServerInfo(this);
        serverInfo.timestamp = createdAt;
        serverInfo.name = name;
        serverInfo.detail = detail;
        serverInfo.type = priority;
        serverInfo.trafficCategory = port;
        serverInfo.address = address;
        serverInfo.protocol = protocol;
        serverInfo.version = version;
        serverInfo.startTime = startTime;
        serverInfo.endTime = endTime;
        onBuilt();
        return serverInfo;
    }

    /**
     * super.clear() drops the unknown fields. Every field then returns to its default, and detail
     * goes back to unset.
     */
    public final void resetFields() {
        super.clear();
        createdAt = 0L;
        name = "";
        detail = null;
        priority = 0;
        port = 0;
        address = "";
        protocol = "";
        version = "";
        startTime = 0L;
        endTime = 0L;
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.serverInfoDescriptor;
    }

    public final void mergeFields(ServerInfo serverInfo) {
        // Merging the default instance is a no-op and does not call onChanged.
        if (serverInfo == ServerInfo.DEFAULT_INSTANCE) {
            return;
        }
        // Zero, empty strings and a null detail count as unset and are skipped, so a merge never
        // clears a value. For example, createdAt 100 merged with timestamp 0 stays 100, and merged
        // with timestamp 250 becomes 250.
        if (serverInfo.timestamp != 0) {
            this.createdAt = serverInfo.timestamp;
            onChanged();
        }
        // Emptiness is judged on the decoded name, but the stored object, String or ByteString, is
        // what gets copied.
        if (!serverInfo.getName().isEmpty()) {
            this.name = serverInfo.name;
            onChanged();
        }
        if (serverInfo.detail != null) {
            Detail detail = serverInfo.getDetail();
            Detail detail2 = this.detail;
            // When both sides hold a Detail, the incoming one is merged into a builder seeded with
            // the current one. Set fields of the incoming Detail win and the rest are kept, and
            // buildPartial skips the initialization check.
            if (detail2 != null) {
                DetailBuilder fields = Detail.newBuilder(detail2);
                fields.mergeFrom(detail);
                this.detail = fields.buildPartial();
            } else {
                // With no current Detail, the incoming instance is taken as is.
                this.detail = detail;
            }
            onChanged();
        }
        if (serverInfo.type != 0) {
            this.priority = serverInfo.type;
            onChanged();
        }
        if (serverInfo.trafficCategory != 0) {
            this.port = serverInfo.trafficCategory;
            onChanged();
        }
        if (!serverInfo.getAddress().isEmpty()) {
            this.address = serverInfo.address;
            onChanged();
        }
        if (!serverInfo.getProtocol().isEmpty()) {
            this.protocol = serverInfo.protocol;
            onChanged();
        }
        if (!serverInfo.getVersion().isEmpty()) {
            this.version = serverInfo.version;
            onChanged();
        }
        if (serverInfo.startTime != 0) {
            this.startTime = serverInfo.startTime;
            onChanged();
        }
        if (serverInfo.endTime != 0) {
            this.endTime = serverInfo.endTime;
            onChanged();
        }
        // Unknown fields are merged last, after every known field.
        RecordBuilder fields2 = (RecordBuilder) super.mergeUnknownFields(ServerInfo.unknownFieldsOf(serverInfo));
        onChanged();
    }

    public final void parseFields(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite)
            throws IOException {
        ServerInfo serverInfo2 = null;
        ServerInfo serverInfo;
        try {
            try {
                // parsePartialFrom skips the initialization check, so a message lacking fields is
                // still merged.
                serverInfo = (ServerInfo) ServerInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
            } catch (InvalidProtocolBufferException e) {
                // Keep whatever was read before the failure.
                serverInfo2 = (ServerInfo) e.getUnfinishedMessage();
                // Rethrown as the underlying IOException when there is one. The outer handler
                // first merges the partial message, so fields read before the error stay here.
                throw e.unwrapIOException();
            }
        } catch (Throwable th) {
            if (serverInfo2 != null) {
                mergeFields(serverInfo2);
            }
            throw th;
        }
        mergeFields(serverInfo);
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.serverInfoAccessorTable.ensureFieldAccessorsInitialized(ServerInfo.class, RecordBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field needs checking before build.
        return true;
    }

    public RecordBuilder setTimestamp(long value) {
        createdAt = value;
        onChanged();
        return this;
    }

    /**
     * A null is refused before the field is touched. setAddress, setProtocol and setVersion follow
     * the same rule.
     */
    public RecordBuilder setName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name = value;
        onChanged();
        return this;
    }

    /**
     * Replaces any current Detail outright; mergeFields is the path that combines two.
     */
    public RecordBuilder setDetail(Detail value) {
        if (value == null) {
            throw new NullPointerException();
        }
        detail = value;
        onChanged();
        return this;
    }

    /**
     * priority becomes type when built, and getType and clearType work on it too.
     */
    public RecordBuilder setType(int value) {
        priority = value;
        onChanged();
        return this;
    }

    /**
     * port becomes trafficCategory when built.
     */
    public RecordBuilder setTrafficCategory(int value) {
        port = value;
        onChanged();
        return this;
    }

    public RecordBuilder setAddress(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        address = value;
        onChanged();
        return this;
    }

    public RecordBuilder setProtocol(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        protocol = value;
        onChanged();
        return this;
    }

    public RecordBuilder setVersion(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        version = value;
        onChanged();
        return this;
    }

    public RecordBuilder setStartTime(long value) {
        startTime = value;
        onChanged();
        return this;
    }

    public RecordBuilder setEndTime(long value) {
        endTime = value;
        onChanged();
        return this;
    }

    public long getTimestamp() {
        return createdAt;
    }

    public RecordBuilder clearTimestamp() {
        createdAt = 0L;
        onChanged();
        return this;
    }

    /**
     * The StopName accessors work on the same name field as setName, and a ByteString value is
     * decoded as UTF-8 on each read.
     */
    public String getStopName() {
        Object ref = name;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getStopNameBytes() {
        Object ref = name;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public RecordBuilder setStopName(String value) {
        this.name = value;
        onChanged();
        return this;
    }

    public RecordBuilder setStopNameBytes(ByteString value) {
        // Decoded once, so name is a String afterwards.
        this.name = value.toStringUtf8();
        onChanged();
        return this;
    }

    public RecordBuilder clearStopName() {
        name = "";
        onChanged();
        return this;
    }

    public Detail getDetail() {
        // Never returns null, because an unset detail reads as Detail's default instance.
        return detail == null ? Detail.getDefaultInstance() : detail;
    }

    public boolean hasDetail() {
        return detail != null;
    }

    public RecordBuilder clearDetail() {
        detail = null;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getDetailBuilder() {
        // A builder of a copy: what it builds reaches this builder through setDetail.
        return getDetail().newBuilderForType().mergeFrom(getDetail());
    }

    public int getType() {
        return priority;
    }

    public RecordBuilder clearType() {
        priority = 0;
        onChanged();
        return this;
    }

    public int getTrafficCategory() {
        return port;
    }

    public RecordBuilder clearTrafficCategory() {
        port = 0;
        onChanged();
        return this;
    }

    public String getAddress() {
        Object ref = address;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getAddressBytes() {
        Object ref = address;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public RecordBuilder setAddressBytes(ByteString value) {
        this.address = value.toStringUtf8();
        onChanged();
        return this;
    }

    public RecordBuilder clearAddress() {
        address = "";
        onChanged();
        return this;
    }

    /**
     * The lang2 accessors read and write protocol, the field that setProtocol sets.
     */
    public String getStopNamelang2() {
        Object ref = protocol;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getStopNamelang2Bytes() {
        Object ref = protocol;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public RecordBuilder setStopNamelang2(String value) {
        this.protocol = value;
        onChanged();
        return this;
    }

    public RecordBuilder setStopNamelang2Bytes(ByteString value) {
        this.protocol = value.toStringUtf8();
        onChanged();
        return this;
    }

    public RecordBuilder clearStopNamelang2() {
        protocol = "";
        onChanged();
        return this;
    }

    /**
     * The lang3 accessors read and write version, the field that setVersion sets.
     */
    public String getStopNamelang3() {
        Object ref = version;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    public ByteString getStopNamelang3Bytes() {
        Object ref = version;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public RecordBuilder setStopNamelang3(String value) {
        this.version = value;
        onChanged();
        return this;
    }

    public RecordBuilder setStopNamelang3Bytes(ByteString value) {
        this.version = value.toStringUtf8();
        onChanged();
        return this;
    }

    public RecordBuilder clearStopNamelang3() {
        version = "";
        onChanged();
        return this;
    }

    public long getStartTime() {
        return startTime;
    }

    public RecordBuilder clearStartTime() {
        startTime = 0L;
        onChanged();
        return this;
    }

    public long getEndTime() {
        return endTime;
    }

    public RecordBuilder clearEndTime() {
        endTime = 0L;
        onChanged();
        return this;
    }
}
