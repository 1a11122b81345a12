/*
 * Holds one message with three text fields (title, minutes and note), a 64-bit count and a 32-bit
 * level, and converts it to and from the protobuf wire format. The stream constructor reads tagged
 * fields until the input ends. writeTo and getSerializedSize emit the same fields in field-number
 * order and skip any field holding an empty string or zero. Each text field holds either a String
 * or a ByteString, and its getter decodes bytes once and stores the String back. Size and hash
 * code are cached in inherited fields, and toBuilder hands the values to a TimedEntryBuilder for
 * changes.
 */
package messages;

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
import v5.DescriptorHasher;

import java.io.IOException;

public final class Record
        extends
        GeneratedMessageV3
        implements
        MessageOrBuilder {
    /**
     * Shared empty message returned by getDefaultInstance; toBuilder compares against it by
     * identity so it can skip the merge step.
     */
    public static final Record DEFAULT_INSTANCE;
    public static final MessageSwitchParser PARSER;

    static {
        DEFAULT_INSTANCE = new Record();
        PARSER = new MessageSwitchParser(8);
    }
    /**
     * Holds a String or a ByteString; it is volatile so that a String cached by getTitle in place
     * of the bytes is visible to threads that read it later.
     */
    public volatile Object title;

    public Record(
            GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public Record() {
        // Text fields start as empty strings, the proto3 default, so a new message never hands
        // null to its getters.
        title = "";
        minutes = "";
        note = "";
    }

    public Record(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // readTag returns 0 at the end of input; any other tag is the field number times 8
                // plus the wire type, so 10 is field 1 as length-delimited data and 24 is field 3
                // as a varint.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        // If a field appears again in the stream, it overwrites the earlier value,
                        // so the last occurrence wins.
                        this.title = s;
                        break;
                    }
                    case 18: {
                        String s = input.readStringRequireUtf8();

                        minutes = s;
                        break;
                    }
                    case 24: {

                        count = input.readInt64();
                        break;
                    }
                    case 34: {
                        String s = input.readStringRequireUtf8();

                        note = s;
                        break;
                    }
                    case 40: {

                        level = input.readInt32();
                        break;
                    }
                    default: {
                        // Unrecognized tags are kept in unknownFields so that writeTo sends them
                        // back out; a false return ends the loop.
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so that callers, such as a
            // builder's stream merge, can recover the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message gets a built unknown-field
            // set.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static UnknownFieldSet unknownFieldsOf(Record m) {
        return m.unknownFields;
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized and 0 means not
     * initialized.
     */
    public byte memoizedIsInitialized = -1;

    public final String getTitle() {
        Object ref = title;

        // After the first call on a byte-backed field, the String stored below sends every later
        // call down this branch.
        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            title = s;
            return s;
        }
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Record)) {
            return super.equals(obj);
        }
        Record other = (Record) obj;

        // Comparing through the getters makes a String-backed field equal to a ByteString-backed
        // field with the same UTF-8 text.
        if (!getTitle()
                .equals(other.getTitle())) return false;
        if (!getMinutes()
                .equals(other.getMinutes())) return false;

        if (count != other.count) return false;

        if (!getNote()
                .equals(other.getNote())) return false;

        if (level != other.level) return false;
        // Unknown fields count as well, so two messages with equal known fields but different
        // unknown data are unequal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    public final String getNote() {
        Object ref = note;

        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            note = s;
            return s;
        }
    }

    public final String getMinutes() {
        Object ref = minutes;

        if (ref instanceof String) {
            return (String) ref;
        } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            minutes = s;
            return s;
        }
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    public volatile Object minutes;

    @Override
    public final int getSerializedSize() {
        // memoizedSize holds -1 until the first computation; after that, the stored total is
        // returned without recomputing.
        int size = memoizedSize;
        if (size != -1) {
            return size;
        }

        size = 0;
        // Each check here must match its twin in writeTo, or the reported size would differ from
        // the bytes actually written.
        if (!GeneratedMessageV3.isStringEmpty(title)) {
            size += GeneratedMessageV3.computeStringSize(1, title);
        }
        if (!GeneratedMessageV3.isStringEmpty(minutes)) {
            size += GeneratedMessageV3.computeStringSize(2, minutes);
        }
        // Zero is the proto3 default and is left out. computeInt64Size counts the tag and the
        // varint, so a negative count costs one tag byte plus ten value bytes.
        if (count != 0L) {
            size += CodedOutputStream
                    .computeInt64Size(3, count);
        }
        if (!GeneratedMessageV3.isStringEmpty(note)) {
            size += GeneratedMessageV3.computeStringSize(4, note);
        }
        if (level != 0) {
            size += CodedOutputStream
                    .computeInt32Size(5, level);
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
    public final Message.Builder newBuilderForType(
            BuilderParent parent) {
        return new TimedEntryBuilder(
                parent);
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public long count;

    @Override
    public final TimedEntryBuilder toBuilder() {
        TimedEntryBuilder builder;
        // The default instance has nothing to copy, so a fresh builder is returned without
        // merging.
        if (this == DEFAULT_INSTANCE) {
            builder = new TimedEntryBuilder();
        } else {
            builder = new TimedEntryBuilder();
            builder.mergeEntry(this);
        }
        return builder;
    }

    @Override
    public final int hashCode() {
        // Zero marks the hash as not yet computed, so a hash that really equals 0 is recomputed on
        // every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // Field values come through the same getters that equals uses, so messages that compare
        // equal hash alike.
        int hash = DescriptorHasher.hashDescriptor(RecordProto.RECORD_DESCRIPTOR, 779, 37, 1, 53);
        hash = ((getTitle().hashCode() + hash) * 37 + 2) * 53;
        hash = ((getMinutes().hashCode() + hash) * 37 + 3) * 53;
        hash = DescriptorHasher.hashLong(count, hash, 37, 4, 53);
        hash = (((getNote().hashCode() + hash) * 37 + 5) * 53 + level) * 29;
        hash = unknownFields.hashCode() + hash;
        memoizedHashCode = hash;
        return hash;
    }

    public volatile Object note;

    @Override
    public final FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.RECORD_FIELD_ACCESSOR_TABLE
                .ensureFieldAccessorsInitialized(Record.class, TimedEntryBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is checked, so the first call stores 1 and every later call returns true from
        // the cache.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final Object newInstance(
            UnusedPrivateParameter unused) {
        return new Record();
    }

    @Override
    public final void writeTo(
            CodedOutputStream output) throws IOException {
        // Fields go out in field-number order, and empty strings and zero numbers are skipped,
        // matching getSerializedSize.
        if (!GeneratedMessageV3.isStringEmpty(title)) {
            GeneratedMessageV3.writeString(output, 1, title);
        }
        if (!GeneratedMessageV3.isStringEmpty(minutes)) {
            GeneratedMessageV3.writeString(output, 2, minutes);
        }
        if (count != 0L) {
            output.writeInt64(3, count);
        }
        if (!GeneratedMessageV3.isStringEmpty(note)) {
            GeneratedMessageV3.writeString(output, 4, note);
        }
        if (level != 0) {
            output.writeInt32(5, level);
        }
        // Unknown fields kept from parsing are written last, so they survive a parse-and-write
        // round trip.
        unknownFields.writeTo(output);
    }

    public int level;

    public static final MessageSwitchParser parser = PARSER;
    public static final Record defaultInstance = DEFAULT_INSTANCE;

    public static Record getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Record message) {
        return message.unknownFields;
    }

    public static TimedEntryBuilder newBuilder() {
        return new TimedEntryBuilder();
    }

    /**
     * Returns the note field under a different name.
     */
    public String getStopName() {
        return getNote();
    }

    public long getCount() {
        return count;
    }

    public int getLevel() {
        return level;
    }

    public ByteString getTitleBytes() {
        // Unlike getTitle, this method caches nothing: a String-backed field is encoded to fresh
        // bytes on every call.
        Object ref = title;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public ByteString getMinutesBytes() {
        Object ref = minutes;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public ByteString getStopNameBytes() {
        Object ref = note;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }
}
