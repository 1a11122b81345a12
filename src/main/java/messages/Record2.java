/*
 * Holds a protobuf message with a Metadata header at field 1 and repeated Record3 entries at field
 * 2. Fields 3 and 4 are int32 values, fields 5 and 7 are int64 values, and fields 6 and 8 are
 * UTF-8 strings. The stream constructor reads tags into these fields and keeps unrecognised ones
 * as unknown fields, then makes the entry list read-only. writeTo and getSerializedSize walk the
 * fields in the same order and skip defaults, and the size and hash are cached once computed.
 * Builders are RecordBuilder2 instances, and the static block creates the default instance and the
 * parser that the alias fields copy.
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

import k3.HashCombiner;
import v5.DescriptorHasher;

public final class Record2 extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * -1 means not yet checked; within this class isInitialized is the only method that writes it,
     * and it only ever stores 1.
     */
    public byte memoizedInitialized;
    /**
     * Starts as the shared immutable empty list; the parser replaces it with its own list only
     * when at least one entry arrives.
     */
    public List<Record3> entries_;
    public int count_;
    public int limit_;
    public long startTime_;
    /**
     * title_ and description_ each hold either a String or a ByteString, which the matching getter
     * decodes and stores back.
     */
    public volatile Object title_;
    public long endTime_;
    public volatile Object description_;
    /**
     * null means the header is absent; getHeader and getId return the Metadata default instead,
     * while hasId reports whether it is present.
     */
    public Metadata header_;
    public static final Record2 DEFAULT_INSTANCE;
    public static final MessageParser PARSER;

    public Record2(GeneratedMessageV3.Builder builder) {
        super(builder);
        this.memoizedInitialized = -1;
    }

    public Record2() {
        this.memoizedInitialized = -1;
        this.entries_ = Collections.emptyList();
        this.title_ = "";
        this.description_ = "";
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new Record2();
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public Record2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        extensionRegistry.getClass();
        // Bit 1 records that entries_ has been replaced by a new ArrayList, so the list is
        // allocated only once and wrapped as read-only at the end.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while(!done) {
                // Tags are (field << 3) | wire type; for example 66 = (8 << 3) | 2 is a
                // length-delimited field 8, and 56 = (7 << 3) | 0 is a varint field 7.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10:
                        // If field 1 appears more than once, the earlier header's builder takes in
                        // the newly read one through mergeValues, and the combined partial build
                        // replaces header_.
                        MetadataBuilder subBuilder = this.header_ != null ? this.header_.toBuilder() : null;
                        this.header_ = (Metadata)input.readMessage(Metadata.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeValues(this.header_);
                            this.header_ = subBuilder.buildPartial();
                        }
                        break;
                    case 18:
                        // The default list is immutable, so adding to it would throw; the first
                        // entry swaps in a new ArrayList instead.
                        if ((mutable_bitField0_ & 1) == 0) {
                            this.entries_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }

                        // Each tag-18 occurrence adds one Record3, and the list keeps the order of
                        // the wire.
                        this.entries_.add((Record3)input.readMessage(Record3.PARSER, extensionRegistry));
                        break;
                    case 24:
                        this.count_ = input.readInt32();
                        break;
                    case 32:
                        this.limit_ = input.readInt32();
                        break;
                    case 40:
                        this.startTime_ = input.readInt64();
                        break;
                    case 50:
                        this.title_ = input.readStringRequireUtf8();
                        break;
                    case 56:
                        this.endTime_ = input.readInt64();
                        break;
                    case 66:
                        this.description_ = input.readStringRequireUtf8();
                        break;
                    default:
                        // Unrecognised tags are kept for writeTo; a false return, such as on an
                        // end-group tag, stops reading.
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Every failure is turned into an InvalidProtocolBufferException that carries the
            // partly parsed message.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // This also runs when parsing fails, so even an unfinished message has a read-only
            // entry list and its unknown fields set.
            if ((mutable_bitField0_ & 1) != 0) {
                this.entries_ = Collections.unmodifiableList(this.entries_);
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    // Lets the builder read the protected flag of GeneratedMessageV3.
    public static boolean access$11800() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static boolean isAlwaysUseFieldBuilders() {
        return GeneratedMessageV3.alwaysUseFieldBuilders;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Record2 message) {
        return message.unknownFields;
    }

    /**
     * Links this class and RecordBuilder2 to the reflection table in RecordProto;
     * ensureFieldAccessorsInitialized sets the table up on first use.
     */
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.record2FieldAccessorTable.ensureFieldAccessorsInitialized(Record2.class, RecordBuilder2.class);
    }

    /**
     * Returns the Metadata default when the header is absent, so callers never receive null here.
     */
    public final Metadata getHeader() {
        return this.header_ == null ? Metadata.DEFAULT_INSTANCE : this.header_;
    }

    /**
     * A ByteString is decoded once and replaced by the String, so later calls take the first
     * branch.
     */
    public final String getTitle() {
        Object ref = this.title_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.title_ = s;
            return s;
        }
    }

    public final String getDescription() {
        Object ref = this.description_;
        if (ref instanceof String) {
            return (String)ref;
        } else {
            ByteString bs = (ByteString)ref;
            String s = bs.toStringUtf8();
            this.description_ = s;
            return s;
        }
    }

    /**
     * There are no required fields to check, so the first call stores 1 and returns true.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedInitialized = 1;
            return true;
        }
    }

    /**
     * Writes in field-number order and skips defaults: an absent header, zero numbers and empty
     * strings.
     */
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (this.header_ != null) {
            output.writeMessage(1, this.getHeader());
        }

        int i;
        // Each entry is written as its own field-2 record with a tag and a length prefix.
        for(i = 0; i < this.entries_.size(); ++i) {
            output.writeMessage(2, (MessageLite)this.entries_.get(i));
        }

        if (this.count_ != 0) {
            output.writeInt32(3, this.count_);
        }

        if (this.limit_ != 0) {
            output.writeInt32(4, this.limit_);
        }

        if (this.startTime_ != 0L) {
            output.writeInt64(5, this.startTime_);
        }

        // isStringEmpty accepts either the String or the ByteString form held in the field.
        if (!GeneratedMessageV3.isStringEmpty(this.title_)) {
            GeneratedMessageV3.writeString(output, 6, this.title_);
        }

        if (this.endTime_ != 0L) {
            output.writeInt64(7, this.endTime_);
        }

        if (!GeneratedMessageV3.isStringEmpty(this.description_)) {
            GeneratedMessageV3.writeString(output, 8, this.description_);
        }

        this.unknownFields.writeTo(output);
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    /**
     * Must count exactly what writeTo writes; for example startTime_ = 1 adds 2 bytes (tag and
     * one-byte varint), while a negative int64 adds 11 because its varint takes 10 bytes.
     */
    public final int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (this.header_ != null) {
                size = size + CodedOutputStream.computeMessageSize(1, this.getHeader());
            }

            for(int i = 0; i < this.entries_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(2, (MessageLite)this.entries_.get(i));
            }

            if (this.count_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.count_);
            }

            if (this.limit_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.limit_);
            }

            if (this.startTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(5, this.startTime_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.title_)) {
                size += GeneratedMessageV3.computeStringSize(6, this.title_);
            }

            if (this.endTime_ != 0L) {
                size += CodedOutputStream.computeInt64Size(7, this.endTime_);
            }

            if (!GeneratedMessageV3.isStringEmpty(this.description_)) {
                size += GeneratedMessageV3.computeStringSize(8, this.description_);
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Strings are compared after decoding, and entries are compared element by element, in order.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Record2)) {
            return super.equals(obj);
        } else {
            Record2 other = (Record2)obj;
            // The header must be present on both or absent on both before the contents are
            // compared.
            if (this.header_ != null != (other.header_ != null)) {
                return false;
            } else if (this.header_ != null && !this.getHeader().equals(other.getHeader())) {
                return false;
            } else if (!this.entries_.equals(other.entries_)) {
                return false;
            } else if (this.count_ != other.count_) {
                return false;
            } else if (this.limit_ != other.limit_) {
                return false;
            } else if (this.startTime_ != other.startTime_) {
                return false;
            } else if (!this.getTitle().equals(other.getTitle())) {
                return false;
            } else if (this.endTime_ != other.endTime_) {
                return false;
            } else if (!this.getDescription().equals(other.getDescription())) {
                return false;
            } else {
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * 0 means not yet computed, so a hash that comes out as 0 is worked out again each call; the
     * header and the entries are mixed in only when present or non-empty.
     */
    public final int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 41;
            hash = 19 * hash + RecordProto.record2Descriptor.hashCode();
            if (this.header_ != null) {
                hash = com.google.api.a_2.z(hash, 37, 1, 53) + this.getHeader().hashCode();
            }

            if (this.entries_.size() > 0) {
                hash = com.google.api.a_2.z(hash, 37, 2, 53) + this.entries_.hashCode();
            }

            hash = HashCombiner.mix(com.google.api.a_2.z(hash, 37, 3, 53), this.count_, 37, 4, 53);
            hash = HashCombiner.mix(hash, this.limit_, 37, 5, 53);
            hash = DescriptorHasher.mixLong(this.startTime_, hash, 37, 6, 53);
            // Adds the title's hash and then applies the 37 and 53 steps with 7 before endTime_ is
            // mixed in on the next line.
            hash = ((this.getTitle().hashCode() + hash) * 37 + 7) * 53;
            hash = DescriptorHasher.mixLong(this.endTime_, hash, 37, 8, 53);
            hash = (this.getDescription().hashCode() + hash) * 29;
            hash = this.unknownFields.hashCode() + hash;
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Both branches return a new builder; the default instance has nothing to merge.
     */
    public final RecordBuilder2 toBuilder() {
        RecordBuilder2 builder;
        if (this == DEFAULT_INSTANCE) {
            builder = new RecordBuilder2();
        } else {
            builder = new RecordBuilder2();
            builder.mergeFrom(this);
        }
        return builder;
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new RecordBuilder2(parent);
    }

    static {
        DEFAULT_INSTANCE = new Record2();
        PARSER = new MessageParser(22);
    }

    /**
     * These follow the static block in the text, so they copy values that are already assigned
     * rather than null.
     */
    public static final MessageParser parser = PARSER;
    public static final Record2 defaultInstance = DEFAULT_INSTANCE;

    public static Record2 getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet unknownFieldsOf(Record2 message) {
        return message.unknownFields;
    }

    public static RecordBuilder2 newBuilder() {
        return new RecordBuilder2();
    }

    /**
     * Same result as getHeader; use hasId to tell an absent header apart from an empty one.
     */
    public Metadata getId() {
        return header_ == null ? Metadata.getDefaultInstance() : header_;
    }

    public boolean hasId() {
        return header_ != null;
    }

    /**
     * Returns the stored list itself, not a copy; after parsing, or on the default instance, it
     * cannot be modified.
     */
    public java.util.List getItemsList() {
        return entries_;
    }

    /**
     * List.get throws IndexOutOfBoundsException for an index below 0 or at or above getItemsCount.
     */
    public Record3 getItems(int index) {
        return (Record3) entries_.get(index);
    }

    public int getItemsCount() {
        return entries_.size();
    }

    public int getCount() {
        return count_;
    }

    public int getLimit() {
        return limit_;
    }

    public long getStartTime() {
        return startTime_;
    }

    /**
     * A String title is encoded into a new ByteString on each call and is not stored back, unlike
     * getTitle.
     */
    public ByteString getTitleBytes() {
        Object ref = title_;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public long getEndTime() {
        return endTime_;
    }

    public ByteString getDescriptionBytes() {
        Object ref = description_;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }
}
