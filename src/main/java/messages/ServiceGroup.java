/*
 * Holds, decodes and encodes a protobuf message of six int32 fields, one repeated Summary field
 * and one text field. The stream constructor reads the wire format, appending Summary entries in
 * input order to a list that it then makes unmodifiable. writeTo and getSerializedSize encode
 * fields 1 to 8 in number order, skipping zero numbers and an empty string. equals compares every
 * field plus the unknown fields, and hashCode mixes them in the same order. Size, hash and the
 * initialization result are cached on first use and do not follow later field changes.
 */
package messages;

import com.google.api.HashUtil;
import com.google.protobuf.ByteString;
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

import k3.HashCombiner;
import v5.DescriptorHasher;

public final class ServiceGroup extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared instance with every field at its default; toBuilder on it skips the merge, and
     * newBuilderForType starts from it.
     */
    public static final ServiceGroup DEFAULT_INSTANCE = new ServiceGroup();

    /**
     * Parser returned by getParserForType and through the parser alias.
     */
    public static final MessageParser PARSER = new MessageParser(8);

    public int code;

    public int count;

    /**
     * Field 5; the no-argument and stream constructors leave it as an empty list rather than null
     * when no entry is present.
     */
    public List<Summary> entries;

    public byte memoizedIsInitialized = -1;

    /**
     * Field 6, holding a String or a ByteString; getNumber replaces a ByteString with its decoded
     * String.
     */
    public volatile Object number;

    public int offset;

    public int pageSize;

    public int total;

    public int limit;

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public ServiceGroup(GeneratedMessageV3.Builder builder) {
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

    public ServiceGroup() {
        // Collections.emptyList is immutable, so the parser swaps in an ArrayList before adding
        // the first entry.
        this.entries = Collections.emptyList();
        this.number = "";
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ServiceGroup();
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new ListBuilder(builderParent);
    }

    public ServiceGroup(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
        this();
        // Throws NullPointerException for a null registry before any input is read.
        extensionRegistryLite.getClass();
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;
        // Bit 1 is set once the entries list has been replaced by a mutable one.
        int mutableBits = 0;
        while (!done) {
            try {
                try {
                    // Tags combine field number and wire type: 8, 16, 24, 32, 56 and 64 are
                    // varints for fields 1, 2, 3, 4, 7 and 8; 42 and 50 are length-delimited
                    // fields 5 and 6; 0 ends the input.
                    int tag = codedInputStream.readTag();
                    if (tag != 0) {
                        if (tag == 8) {
                            this.code = codedInputStream.readInt32();
                            continue;
                        }
                        if (tag == 16) {
                            this.count = codedInputStream.readInt32();
                            continue;
                        }
                        if (tag == 24) {
                            this.pageSize = codedInputStream.readInt32();
                            continue;
                        }
                        if (tag == 32) {
                            this.limit = codedInputStream.readInt32();
                            continue;
                        }
                        if (tag == 42) {
                            if ((mutableBits & 1) == 0) {
                                this.entries = new ArrayList<>();
                                mutableBits |= 1;
                            }
                            // Each field-5 occurrence appends one parsed Summary, so entries keep
                            // their input order and repeats add up instead of replacing each
                            // other.
                            this.entries.add((Summary) codedInputStream.readMessage(Summary.PARSER, extensionRegistryLite));
                            continue;
                        }
                        if (tag == 50) {
                            this.number = codedInputStream.readStringRequireUtf8();
                            continue;
                        }
                        if (tag == 56) {
                            this.offset = codedInputStream.readInt32();
                            continue;
                        }
                        if (tag == 64) {
                            this.total = codedInputStream.readInt32();
                            continue;
                        }
                        // Unrecognized fields go to unknownFieldsBuilder; a false result ends
                        // parsing, as a zero tag does.
                        if (parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (UninitializedMessageException e3) {
                    throw e3.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // The list is wrapped on failure too, so the partial message attached to the
                // exception cannot have its entries changed through that list.
                if ((mutableBits & 1) != 0) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                throw t;
            }
        }
        // Only a list the parser created is wrapped; the empty list from the no-argument
        // constructor is left as it is.
        if ((mutableBits & 1) != 0) {
            this.entries = Collections.unmodifiableList(this.entries);
        }
        this.unknownFields = unknownFieldsBuilder.build();
        makeExtensionsImmutable();
    }

    /**
     * This and alwaysUsesFieldBuilders both return the same library-wide flag.
     */
    public static boolean usesFieldBuildersAlwaysFlag() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean alwaysUsesFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    // Static access to a message's unknown fields.
    public static UnknownFieldSet getUnknownFieldsOf(ServiceGroup serviceGroup) {
        return serviceGroup.unknownFields;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's reflective accessors to ServiceGroup and ListBuilder, setting
        // them up on first use.
        return RecordProto.serviceGroupFieldAccessorTable.ensureFieldAccessorsInitialized(ServiceGroup.class, ListBuilder.class);
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    public final String getNumber() {
        // A ByteString is decoded as UTF-8 once and the String stored back, so later calls return
        // it directly.
        Object obj = this.number;
        if (obj instanceof String) {
            return (String) obj;
        }
        String str = ((ByteString) obj).toStringUtf8();
        this.number = str;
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
    public final ListBuilder toBuilder() {
        ListBuilder builder;
        // The default instance holds nothing to copy, so its builder is returned without a merge.
        if (this == DEFAULT_INSTANCE) {
            builder = new ListBuilder();
        } else {
            builder = new ListBuilder();
            builder.mergeFrom(this);
        }
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) throws IOException {
        // Fields go out in number order, each int only when nonzero; every entry is written under
        // field 5, even one whose own fields are all default. getSerializedSize must apply the
        // same tests.
        int code = this.code;
        if (code != 0) {
            codedOutputStream.writeInt32(1, code);
        }
        int count = this.count;
        if (count != 0) {
            codedOutputStream.writeInt32(2, count);
        }
        int pageSize = this.pageSize;
        if (pageSize != 0) {
            codedOutputStream.writeInt32(3, pageSize);
        }
        int limit = this.limit;
        if (limit != 0) {
            codedOutputStream.writeInt32(4, limit);
        }
        for (int index = 0; index < this.entries.size(); index++) {
            codedOutputStream.writeMessage(5, this.entries.get(index));
        }
        if (!GeneratedMessageV3.isStringEmpty(this.number)) {
            GeneratedMessageV3.writeString(codedOutputStream, 6, this.number);
        }
        int offset = this.offset;
        if (offset != 0) {
            codedOutputStream.writeInt32(7, offset);
        }
        int total = this.total;
        if (total != 0) {
            codedOutputStream.writeInt32(8, total);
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
        int code = this.code;
        int index = 0;
        int computeInt32Size = code != 0 ? CodedOutputStream.computeInt32Size(1, code) : 0;
        int count = this.count;
        if (count != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(2, count);
        }
        int pageSize = this.pageSize;
        if (pageSize != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(3, pageSize);
        }
        int limit = this.limit;
        if (limit != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(4, limit);
        }
        // Each entry costs its tag, a length prefix and its body: two Summaries of 3 bytes each
        // add 1 + 1 + 3 = 5 bytes apiece, 10 in all.
        while (index < this.entries.size()) {
            computeInt32Size += CodedOutputStream.computeMessageSize(5, this.entries.get(index));
            index++;
        }
        if (!GeneratedMessageV3.isStringEmpty(this.number)) {
            computeInt32Size += GeneratedMessageV3.computeStringSize(6, this.number);
        }
        int offset = this.offset;
        if (offset != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(7, offset);
        }
        int total = this.total;
        if (total != 0) {
            computeInt32Size += CodedOutputStream.computeInt32Size(8, total);
        }
        int serializedSize = computeInt32Size + this.unknownFields.getSerializedSize();
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ServiceGroup)) {
            return super.equals(obj);
        }
        ServiceGroup serviceGroup = (ServiceGroup) obj;
        // The entries are compared element by element, so the same Summaries in another order are
        // unequal; number goes through getNumber, so String and ByteString forms of the same text
        // match.
        return this.code == serviceGroup.code && this.count == serviceGroup.count && this.pageSize == serviceGroup.pageSize && this.limit == serviceGroup.limit && this.entries.equals(serviceGroup.entries) && getNumber().equals(serviceGroup.getNumber()) && this.offset == serviceGroup.offset && this.total == serviceGroup.total && this.unknownFields.equals(serviceGroup.unknownFields);
    }

    @Override
    public final int hashCode() {
        // 0 doubles as not yet computed, so a hash that comes out as 0 is recomputed on every
        // call.
        int i = this.memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // After the descriptor seed, code, count and pageSize are chained through
        // HashCombiner.addInt, and limit is added as a plain value at the end.
        int hash = HashCombiner.addInt(HashCombiner.addInt(HashCombiner.addInt(DescriptorHasher.addDescriptor(RecordProto.serviceGroupDescriptor, 779, 37, 1, 53), this.code, 37, 2, 53), this.count, 37, 3, 53), this.pageSize, 37, 4, 53) + this.limit;
        // An empty entries list skips both its field key and its list hash, so the running value
        // passes straight on to the step for field 6.
        int numberKey = HashUtil.addField(this.entries.size() > 0 ? HashUtil.addField(hash, 37, 5, 53) + this.entries.hashCode() : hash, 37, 6, 53);
        // number, offset and total are folded in, and the sum is multiplied by 29 before the
        // unknown fields' hash is added.
        int totalHash = (HashCombiner.addInt(((getNumber().hashCode() + numberKey) * 37 + 7) * 53, this.offset, 37, 8, 53) + this.total) * 29;
        int result = this.unknownFields.hashCode() + totalHash;
        this.memoizedHashCode = result;
        return result;
    }

    /**
     * Aliases declared after DEFAULT_INSTANCE and PARSER, so static initialization gives them the
     * same non-null objects.
     */
    public static final MessageParser parser = PARSER;
    public static final ServiceGroup defaultInstance = DEFAULT_INSTANCE;

    public static ServiceGroup getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(ServiceGroup message) {
        return message.unknownFields;
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    /**
     * Returns field 1, stored in code.
     */
    public int getType() {
        return code;
    }

    /**
     * Returns field 2, stored in count.
     */
    public int getStartTime() {
        return count;
    }

    /**
     * Returns field 3, stored in pageSize.
     */
    public int getFinishTime() {
        return pageSize;
    }

    /**
     * Returns field 4, stored in limit.
     */
    public int getWaitingTime() {
        return limit;
    }

    /**
     * Returns the stored list itself, not a copy; after stream parsing it is either unmodifiable
     * or the empty list.
     */
    public java.util.List getPointsList() {
        return entries;
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index outside 0 to getPointsCount() - 1.
     */
    public Summary getPoints(int index) {
        return (Summary) entries.get(index);
    }

    public int getPointsCount() {
        return entries.size();
    }

    /**
     * A String value is encoded to new UTF-8 bytes on each call; a ByteString is returned as
     * stored.
     */
    public ByteString getNumberBytes() {
        Object ref = number;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public int getOffset() {
        return offset;
    }

    public int getTotal() {
        return total;
    }
}
