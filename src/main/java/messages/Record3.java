/*
 * Record3 is a protobuf message with four text fields (name, label, notes, code), two flags
 * (active, enabled) and four 64-bit numbers (startTime, endTime, interval, repeatCount), numbered
 * 1 to 10 on the wire. The stream constructor fills the fields from tagged input. writeTo and
 * getSerializedSize emit them in field-number order and skip default values. equals and hashCode
 * use the same ten fields plus any unknown fields. Text fields hold a String or a ByteString and
 * become a cached String on first read, and every builder factory here yields a RecordBuilder3.
 */
package messages;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;
import v5.DescriptorHasher;

import java.io.IOException;

public final class Record3 extends GeneratedMessageV3 implements RecordOrBuilder {

    /**
     * Shared empty message: strings empty, numbers 0, flags false. toBuilder checks identity
     * against it so it can skip the merge step.
     */
    public static final Record3 defaultInstance = new Record3();

    public static final MessageParser PARSER = new MessageParser(23);

    /**
     * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
     * initialized; nothing in this class stores 0.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Each of the four text fields holds either a String or a ByteString. The String getters
     * replace a ByteString with its decoded String on first call, and volatile makes that write
     * visible to other threads.
     */
    public volatile Object name;

    public volatile Object label;

    public volatile Object notes;

    public volatile Object code;

    public boolean enabled;

    /**
     * repeatCount, interval, endTime and startTime are wire fields 8, 7, 6 and 5. A value of 0
     * counts as absent and is never written.
     */
    public long repeatCount;

    public long interval;

    public long endTime;

    public long startTime;

    public boolean active;

    public Record3(GeneratedMessageV3.Builder builder) {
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
     * Starts every text field as the empty string, which getSerializedSize and writeTo treat as
     * absent. Numeric and boolean fields keep the Java defaults of 0 and false.
     */
    public Record3() {
        this.name = "";
        this.label = "";
        this.notes = "";
        this.code = "";
    }

    /**
     * Reads tags until end of input (tag 0) or until parseUnknownField refuses a tag. Unrecognised
     * fields go into the unknown-field set so they are written out again by writeTo.
     */
    public Record3(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();

        // A null registry throws NullPointerException here, before any input is read.
        if (extensionRegistry == null) {
            extensionRegistry.getClass();
        }

        var unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
        boolean done = false;

        try {
            while (!done) {
                // A tag is the field number shifted left three bits, OR'd with the wire type. For
                // example 74 is 9 << 3 | 2 (field 9, code, length-delimited) and 80 is 10 << 3 | 0
                // (field 10, enabled, varint). A repeated tag overwrites the earlier value.
                int tag = input.readTag();
                switch (tag) {
                    case 0 -> done = true;
                    case 10 -> this.name = input.readStringRequireUtf8();
                    case 18 -> this.label = input.readStringRequireUtf8();
                    case 26 -> this.notes = input.readStringRequireUtf8();
                    case 32 -> this.active = input.readBool();
                    case 40 -> this.startTime = input.readInt64();
                    case 48 -> this.endTime = input.readInt64();
                    case 56 -> this.interval = input.readInt64();
                    case 64 -> this.repeatCount = input.readInt64();
                    case 74 -> this.code = input.readStringRequireUtf8();
                    case 80 -> this.enabled = input.readBool();
                    default -> {
                        if (!parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                }
            }
        } catch (InvalidProtocolBufferException exc) {
            // The three catch blocks turn every failure into an InvalidProtocolBufferException
            // with this partly filled message attached, so callers can recover what was parsed
            // before the error.
            throw exc.setUnfinishedMessage(this);
        } catch (UninitializedMessageException exc) {
            throw exc.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException exc) {
            throw (new InvalidProtocolBufferException(exc)).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so the unfinished message attached to an
            // exception already has its unknown fields set.
            this.unknownFields = unknownFieldSetBuilder.build();
            this.makeExtensionsImmutable();
        }
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
        return new RecordBuilder3(builderParent);
    }

    public static UnknownFieldSet unknownFieldsOf(Record3 message) {
        return message.unknownFields;
    }

    /**
     * getDays and getSource both return name (field 1), and getHour returns label.
     * getFrom/getStartMillis, getTo/getEndMillis and getStep/getDurationMillis are pairs that read
     * the same startTime, endTime and interval.
     */
    @Override
    public final String getDays() {
        return getSource();
    }

    public final String getHour() {
        return getLabel();
    }

    public final long getFrom() {
        return this.startTime;
    }

    public final long getTo() {
        return this.endTime;
    }

    public final long getStep() {
        return this.interval;
    }

    public final long getStartMillis() {
        return this.startTime;
    }

    public final long getEndMillis() {
        return this.endTime;
    }

    public final long getDurationMillis() {
        return this.interval;
    }

    /**
     * A held ByteString is decoded as UTF-8 and written back, so later calls return the cached
     * String without decoding. getSource, getCode and getMinutes follow the same pattern for name,
     * code and notes.
     */
    public final String getLabel() {
        Object label = this.label;
        if (label instanceof String) {
            return (String) label;
        } else {
            var s = ((ByteString) label).toStringUtf8();
            this.label = s;
            return s;
        }
    }

    public final String getSource() {
        Object name = this.name;
        if (name instanceof String) {
            return (String) name;
        } else {
            var s = ((ByteString) name).toStringUtf8();
            this.name = s;
            return s;
        }
    }

    /**
     * Text fields are compared through their String getters, so a String and a ByteString holding
     * the same UTF-8 text compare equal. An argument that is not a Record3 falls through to the
     * superclass comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;

        if (!(obj instanceof Record3)) return super.equals(obj);

        Record3 other = (Record3) obj;
        if (!this.getSource().equals(other.getSource())) return false;
        if (!this.getLabel().equals(other.getLabel())) return false;
        if (!this.getMinutes().equals(other.getMinutes())) return false;
        if (this.active != other.active) return false;
        if (this.startTime != other.startTime) return false;
        if (this.endTime != other.endTime) return false;
        if (this.interval != other.interval) return false;
        if (this.repeatCount != other.repeatCount) return false;
        if (!this.getCode().equals(other.getCode())) return false;
        if (this.enabled != other.enabled) return false;

        return this.unknownFields.equals(other.unknownFields);
    }

    public final String getCode() {
        Object code = this.code;
        if (code instanceof String) {
            return (String) code;
        } else {
            var s = ((ByteString) code).toStringUtf8();
            this.code = s;
            return s;
        }
    }

    @Override
    public final String getMinutes() {
        Object notes = this.notes;
        if (notes instanceof String) {
            return (String) notes;
        } else {
            var s = ((ByteString) notes).toStringUtf8();
            this.notes = s;
            return s;
        }
    }

    @Override
    public final Parser getParserForType() {
        return PARSER;
    }

    @Override
    public final int getSerializedSize() {
        // memoizedSize of -1 means not computed. The first call stores the total and later calls
        // return it unchanged.
        var size = this.memoizedSize;

        if (size != -1) return size;

        size = 0;
        // Every test here mirrors one in writeTo; a field counted here but not written there, or
        // the reverse, makes the cached size disagree with the bytes written. Example: with only
        // startTime = 1 set, field 5 costs one tag byte plus one varint byte, 2 bytes, plus the
        // unknown fields.
        if (!isStringEmpty(this.name)) {
            size = GeneratedMessageV3.computeStringSize(1, this.name);
        }

        if (!isStringEmpty(this.label))
            size += GeneratedMessageV3.computeStringSize(2, this.label);

        if (!isStringEmpty(this.notes))
            size += GeneratedMessageV3.computeStringSize(3, this.notes);

        if (this.active)
            size += CodedOutputStream.computeBoolSize(4, this.active);

        if (this.startTime != 0L)
            size += CodedOutputStream.computeInt64Size(5, this.startTime);

        if (this.endTime != 0L)
            size += CodedOutputStream.computeInt64Size(6, this.endTime);

        if (this.interval != 0L)
            size += CodedOutputStream.computeInt64Size(7, this.interval);

        if (this.repeatCount != 0L)
            size += CodedOutputStream.computeInt64Size(8, this.repeatCount);

        if (!isStringEmpty(this.code))
            size += GeneratedMessageV3.computeStringSize(9, this.code);

        if (this.enabled)
            size += CodedOutputStream.computeBoolSize(10, this.enabled);

        return this.memoizedSize = this.unknownFields.getSerializedSize() + size;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    @Override
    public final RecordBuilder3 toBuilder() {
        // The default instance gets a fresh builder with nothing merged. Any other message is
        // merged into the new builder through mergeRecord.
        RecordBuilder3 builder;
        if (this == defaultInstance) {
            builder = new RecordBuilder3();
        } else {
            builder = new RecordBuilder3();
            builder.mergeRecord(this);
        }

        return builder;
    }

    @Override
    public final int hashCode() {
        // 0 doubles as the not-computed mark, so a message whose hash really is 0 is rehashed on
        // every call.
        var hashCode = this.memoizedHashCode;

        if (hashCode != 0) return hashCode;

        hashCode = DescriptorHasher.hashDescriptor(RecordProto.record3Descriptor, 779, 37, 1, 53);
        // Each step adds one field's hash, then multiplies in the next field number using 37 and
        // 53. The last step multiplies by 29 and adds the unknown-fields hash. The ten fields
        // mixed here are the ten that equals compares, so equal messages hash alike.
        hashCode = ((this.getSource().hashCode() + hashCode) * 37 + 2) * 53;
        hashCode = ((this.getLabel().hashCode() + hashCode) * 37 + 3) * 53;
        hashCode = ((this.getMinutes().hashCode() + hashCode) * 37 + 4) * 53;
        hashCode = ((Internal.hashBoolean(this.active) + hashCode) * 37 + 5) * 53;
        hashCode = DescriptorHasher.hashLongField(this.startTime, hashCode, 37, 6, 53);
        hashCode = DescriptorHasher.hashLongField(this.endTime, hashCode, 37, 7, 53);
        hashCode = DescriptorHasher.hashLongField(this.interval, hashCode, 37, 8, 53);
        hashCode = DescriptorHasher.hashLongField(this.repeatCount, hashCode, 37, 9, 53);
        hashCode = ((this.getCode().hashCode() + hashCode) * 37 + 10) * 53;
        hashCode = (Internal.hashBoolean(this.enabled) + hashCode) * 29;
        return this.memoizedHashCode = this.unknownFields.hashCode() + hashCode;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        var fieldAccessorTable1 = RecordProto.record3FieldAccessorTable;
        return fieldAccessorTable1.ensureFieldAccessorsInitialized(Record3.class, RecordBuilder3.class);
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;

        // No branch stores 0, so the first call sets the cache to 1 and returns true. Later calls
        // return false only if memoizedIsInitialized already holds 0.
        boolean initialized = switch (isInitialized) {
            case 1 -> true;
            case 0 -> false;
            default -> {
                this.memoizedIsInitialized = 1;
                yield true;
            }
        };

        return initialized;
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedPrivateParameter) {
        return new Record3();
    }

    @Override
    public final void writeTo(CodedOutputStream output) throws IOException {
        // Fields are written in field-number order and skipped at their defaults (empty string,
        // false, 0), the same tests getSerializedSize applies. Unknown fields always go last.
        if (!isStringEmpty(this.name))
            GeneratedMessageV3.writeString(output, 1, this.name);

        if (!isStringEmpty(this.label))
            GeneratedMessageV3.writeString(output, 2, this.label);

        if (!isStringEmpty(this.notes))
            GeneratedMessageV3.writeString(output, 3, this.notes);

        if (this.active)
            output.writeBool(4, this.active);

        if (this.startTime != 0L)
            output.writeInt64(5, this.startTime);

        if (this.endTime != 0L)
            output.writeInt64(6, this.endTime);

        if (this.interval != 0L)
            output.writeInt64(7, this.interval);

        if (this.repeatCount != 0L)
            output.writeInt64(8, this.repeatCount);

        if (!isStringEmpty(this.code))
            GeneratedMessageV3.writeString(output, 9, this.code);

        if (this.enabled)
            output.writeBool(10, this.enabled);

        this.unknownFields.writeTo(output);
    }

    /**
     * Aliases: parser is the same object as PARSER, and DEFAULT_INSTANCE is the same object as
     * defaultInstance.
     */
    public static final MessageParser parser = PARSER;
    public static final Record3 DEFAULT_INSTANCE = defaultInstance;

    public static Record3 getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Record3 message) {
        return message.unknownFields;
    }

    public static RecordBuilder3 newBuilder() {
        return new RecordBuilder3();
    }

    /**
     * The Bytes getters encode a held String as UTF-8 on every call and do not cache the result; a
     * held ByteString is returned as is. getDaysBytes reads name and getHourBytes reads label.
     */
    public ByteString getDaysBytes() {
        Object ref = name;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public ByteString getHourBytes() {
        Object ref = label;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public ByteString getMinutesBytes() {
        Object ref = notes;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public boolean getActive() {
        return active;
    }

    public long getRepeatCount() {
        return repeatCount;
    }

    public ByteString getCodeBytes() {
        Object ref = code;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
