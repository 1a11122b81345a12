/*
 * Holds one protobuf message with a 64-bit count, two repeated int32 lists, two booleans and a
 * UTF-8 label, and converts it to and from the protobuf wire format. The parsing constructor reads
 * tagged fields until the input ends, fills mutable lists and freezes them at the end.
 * getSerializedSize computes the encoded length, caches it and stores the packed list lengths that
 * writeTo then emits as length prefixes; writeTo calls it first for that reason. equals and
 * hashCode both read the label by its decoded text and both include unknown fields. Size and hash
 * are cached in inherited fields, so they stay right only while the fields keep the values they
 * had when first computed.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UninitializedMessageException;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class SampleRecord extends GeneratedMessageV3 implements MessageOrBuilder {

    /**
     * Shared parser created in the static block; the parser field below is an alias of it.
     */
    public static final MessageParser PARSER;
    /**
     * Shared empty message, created in the static block; toBuilder skips merging when called on
     * it.
     */
    public static final SampleRecord DEFAULT_INSTANCE;
    public long count;
    public Internal.IntList firstInts;
    public Internal.IntList secondInts;
    /**
     * Packed payload byte counts of the two lists, written by getSerializedSize and read by
     * writeTo as length prefixes; -1 until the first size computation.
     */
    public int firstIntsSize = -1;
    public int secondIntsSize = -1;
    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Field 6; the parsing constructor assigns it as this.flag because a local variable with the
     * same name controls its loop.
     */
    public boolean flag;
    /**
     * Holds either a String or a raw ByteString; getLabel replaces a ByteString with its decoded
     * String, and volatile makes that swap visible to other threads.
     */
    public volatile Object label;
    public boolean active;

    public SampleRecord(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderparent) {
        return new SampleRecordBuilder(builderparent);
    }

    /**
     * Starts with empty lists and an empty label, so the getters, equals and hashCode never meet
     * null.
     */
    public SampleRecord() {
        firstInts = emptyIntList();
        secondInts = emptyIntList();
        label = "";
    }

    /**
     * Reads a whole message from the stream. Each tag is the field number shifted left three bits,
     * ORed with the wire type, so 8 is field 1 as a varint and 18 is field 2 as a length-delimited
     * packed block. A null registry is rejected before any byte is read.
     */
    public SampleRecord(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws InvalidProtocolBufferException {
        this();
        if (extensionregistrylite == null) {
            throw new NullPointerException();
        }
        // Bit 1 and bit 2 mark that firstInts and secondInts were replaced by mutable lists.
        int orElse = 0;
        // Collects fields with unrecognised tags so they are kept and written back by writeTo.
        com.google.protobuf.UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        // Loop stop signal, set at end of input or when parseUnknownField returns false.
        boolean flag = false;
        do {
            if (flag) {
                break;
            }
            try {
                try {
                    int i = codedinputstream.readTag();
                    switch (i) {
                    // Tag 0 means the stream has no more bytes.
                    case 0:
                        flag = true;
                        break;

                    case 8:
                        count = codedinputstream.readInt64();
                        break;

                    // The default branch sits among the cases, but every case ends with break, so
                    // its position changes nothing.
                    default:
                        if (!parseUnknownField(codedinputstream, builder, extensionregistrylite, i)) {
                            flag = true;
                        }
                        break;

                    // Field 2 in unpacked form: one tagged varint per element, appended to the
                    // list.
                    case 16:
                        if ((orElse & 1) == 0) {
                            firstInts = newIntList();
                            orElse |= 1;
                        }
                        firstInts.addInt(codedinputstream.readInt32());
                        break;

                    // Field 2 in packed form: a byte length, then untagged varints. pushLimit
                    // confines reads to that length so the loop stops at the end of the block, and
                    // popLimit restores the outer limit. A zero-length block allocates no list.
                    case 18:
                        int l1 = codedinputstream.pushLimit(codedinputstream.readRawVarint32());
                        if ((orElse & 1) == 0 && codedinputstream.getBytesUntilLimit() > 0) {
                            firstInts = newIntList();
                            orElse |= 1;
                        }
                        while (codedinputstream.getBytesUntilLimit() > 0) {
                            firstInts.addInt(codedinputstream.readInt32());
                        }
                        codedinputstream.popLimit(l1);
                        break;

                    // Assigned through this because the local flag shadows the field.
                    case 48:
                        this.flag = codedinputstream.readBool();
                        break;

                    case 56:
                        active = codedinputstream.readBool();
                        break;

                    // Field 10 arrives in the same unpacked (80) and packed (82) forms as field 2
                    // and is tracked by bit 2.
                    case 80:
                        if ((orElse & 2) == 0) {
                            secondInts = newIntList();
                            orElse |= 2;
                        }
                        secondInts.addInt(codedinputstream.readInt32());
                        break;

                    case 82:
                        int i2 = codedinputstream.pushLimit(codedinputstream.readRawVarint32());
                        if ((orElse & 2) == 0 && codedinputstream.getBytesUntilLimit() > 0) {
                            secondInts = newIntList();
                            orElse |= 2;
                        }
                        while (codedinputstream.getBytesUntilLimit() > 0) {
                            secondInts.addInt(codedinputstream.readInt32());
                        }
                        codedinputstream.popLimit(i2);
                        break;

                    case 90:
                        // readStringRequireUtf8 fails the parse on invalid UTF-8 and returns a
                        // String, so after parsing the label is already decoded.
                        label = codedinputstream.readStringRequireUtf8();
                        break;
                    }
                } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                    // Attaching this lets the caller get the fields read so far from the
                    // exception.
                    throw invalidprotocolbufferexception.setUnfinishedMessage(this);
                } catch (UninitializedMessageException uninitializedmessageexception) {
                    // Other failures are converted to the same exception type, so callers see one
                    // kind, each carrying the partial message.
                    throw uninitializedmessageexception.asInvalidProtocolBufferException().setUnfinishedMessage(this);
                } catch (IOException ioexception) {
                    throw (new InvalidProtocolBufferException(ioexception)).setUnfinishedMessage(this);
                }
            } catch (Throwable t) {
                // On any failure the lists are frozen and the unknown fields built before
                // rethrowing, so the partial message on the exception is in the same finished
                // state as a fully parsed one.
                if ((orElse & 1) != 0) {
                    firstInts.makeImmutable();
                }
                if ((orElse & 2) != 0) {
                    secondInts.makeImmutable();
                }
                unknownFields = builder.build();
                makeExtensionsImmutable();
                throw t;
            }
        } while (true);
        // Only lists replaced during parsing are frozen; untouched ones are still the empty lists
        // set by the no-argument constructor.
        if ((orElse & 1) != 0) {
            firstInts.makeImmutable();
        }
        if ((orElse & 2) != 0) {
            secondInts.makeImmutable();
        }
        unknownFields = builder.build();
        makeExtensionsImmutable();
    }

    public static UnknownFieldSet unknownFieldsOf(SampleRecord sr) {
        return sr.unknownFields;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // An object of another type is passed to the base-class comparison instead of being
        // reported unequal at once.
        if (!(obj instanceof SampleRecord)) {
            return super.equals(obj);
        }
        SampleRecord sr = (SampleRecord)obj;
        if (count != sr.count) {
            return false;
        }
        // List equality is element by element in order, so [1, 2] and [2, 1] differ.
        if (!firstInts.equals(sr.firstInts)) {
            return false;
        }
        if (flag != sr.flag) {
            return false;
        }
        if (active != sr.active) {
            return false;
        }
        if (!secondInts.equals(sr.secondInts)) {
            return false;
        }
        // Compared through getLabel, so a String label and an undecoded ByteString label with the
        // same text are equal.
        if (!getLabel().equals(sr.getLabel())) {
            return false;
        }
        if (!unknownFields.equals(sr.unknownFields)) {
            return false;
        }
        return true;
    }

    /**
     * Decodes a ByteString label once and stores the String back, so later calls return it
     * directly.
     */
    public final String getLabel() {
        Object obj = label;
        if (obj instanceof String) {
            return (String)obj;
        } else {
            ByteString bytestring = (ByteString)obj;
            String s = bytestring.toStringUtf8();
            label = s;
            return s;
        }
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    // Also stores the packed payload sizes that writeTo emits as length prefixes.
    public final int getSerializedSize() {
        // memoizedSize is -1 until the first computation; later calls return the cached total.
        int i = memoizedSize;
        if (i != -1) {
            return i;
        }
        i = 0;
        // Fields holding their default value (0, false, empty) are left out of the encoding and
        // add nothing.
        if (count != 0L) {
            i = 0 + CodedOutputStream.computeInt64Size(1, count);
        }
        int j = 0;
        // Payload of the packed block is the sum of each element's varint length; for example, [1,
        // 300] gives 1 + 2 = 3 bytes.
        for (int k = 0; k < firstInts.size(); k++) {
            j += CodedOutputStream.computeInt32SizeNoTag(firstInts.getInt(k));
        }

        i = i + j;
        // A non-empty block adds one byte for tag 18 plus the varint length of the payload, so [1,
        // 300] costs 3 + 1 + 1 = 5 bytes in total.
        if (!firstInts.isEmpty()) {
            int  l = i + 1;
            i = l + CodedOutputStream.computeInt32SizeNoTag(j);
        }
        // Stored even when the list is empty, as 0.
        firstIntsSize = j;
        if (flag) {
            i += CodedOutputStream.computeBoolSize(6, flag);
        }
        if (active) {
            i += CodedOutputStream.computeBoolSize(7, active);
        }
        // Field 10 is sized the same way, with its own one-byte tag.
        j = 0;
        for (int k = 0; k < secondInts.size(); k++) {
            j += CodedOutputStream.computeInt32SizeNoTag(secondInts.getInt(k));
        }

        i = i + j;
        if (!secondInts.isEmpty()) {
            int i1 = i + 1;
            i = i1 + CodedOutputStream.computeInt32SizeNoTag(j);
        }
        secondIntsSize = j;
        if (!GeneratedMessageV3.isStringEmpty(label)) {
            i += GeneratedMessageV3.computeStringSize(11, label);
        }

        // Unknown fields kept from parsing count toward the total, and writeTo writes them last.
        i += unknownFields.getSerializedSize();
        memoizedSize = i;
        return i;
    }

    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.sampleRecordFieldAccessors.ensureFieldAccessorsInitialized(SampleRecord.class, SampleRecordBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Nothing here checks any field: a value of -1 becomes 1, and later calls return true from
        // the cache.
        byte byte0 = memoizedIsInitialized;
        if (byte0 == 1) {
            return true;
        }
        if (byte0 == 0) {
            return false;
        } else {
            memoizedIsInitialized = 1;
            return true;
        }
    }

    public final SampleRecordBuilder toBuilder() {
        SampleRecordBuilder samplerecordbuilder;
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if (this == DEFAULT_INSTANCE) {
            samplerecordbuilder = new SampleRecordBuilder();
        } else {
            samplerecordbuilder = new SampleRecordBuilder();
            samplerecordbuilder.mergeFromMessage(this);
        }
        return samplerecordbuilder;
    }

    @Override
    public final int hashCode() {
        // memoizedHashCode 0 means not yet computed.
        int i = memoizedHashCode;
        if (i != 0) {
            return i;
        }
        // Starts from the descriptor's hash, then for each field mixes in its number (times 37,
        // then 53) and its value. The lists contribute only when non-empty, so equal messages with
        // empty lists get the same hash.
        i = RecordProto.sampleRecordDescriptor.hashCode() + 779;
        i = (i * 37 + 1) * 53;
        i += Internal.hashLong(count);
        if (firstInts.size() > 0) {
            i = (i * 37 + 2) * 53;
            i += firstInts.hashCode();
        }
        i = (i * 37 + 6) * 53;
        i += Internal.hashBoolean(flag);
        i = (i * 37 + 7) * 53;
        i += Internal.hashBoolean(active);

        if (secondInts.size() > 0) {
            i = (i * 37 + 10) * 53;
            i += secondInts.hashCode();
        }
        i = (i * 37 + 11) * 53;
        i += getLabel().hashCode();
        // Unknown fields are included, matching equals.
        i = i * 29 + unknownFields.hashCode();

        memoizedHashCode = i;
        return i;
    }

    @Override
    public final void writeTo(final CodedOutputStream cos) throws IOException {
        // Refreshes firstIntsSize and secondIntsSize for the length prefixes below; on a message
        // never sized they would still be -1.
        getSerializedSize();
        if (count != 0L) {
            cos.writeInt64(1, count);
        }

        // Packed form: raw tag 18 (field 2, length-delimited), the payload length, then untagged
        // values. Fields are written in field-number order, matching getSerializedSize.
        if (firstInts.size() > 0) {
            cos.writeUInt32NoTag(18);
            cos.writeUInt32NoTag(firstIntsSize);
        }
        for (int i = 0; i < firstInts.size(); i++) {
            cos.writeInt32NoTag(firstInts.getInt(i));
        }

        if (flag) {
            cos.writeBool(6, flag);
        }
        if (active) {
            cos.writeBool(7, active);
        }
        if (secondInts.size() > 0) {
            cos.writeUInt32NoTag(82);
            cos.writeUInt32NoTag(secondIntsSize);
        }
        for (int i = 0; i < secondInts.size(); i++) {
            cos.writeInt32NoTag(secondInts.getInt(i));
        }
        // isStringEmpty handles both the String and the ByteString form of label.
        if (!GeneratedMessageV3.isStringEmpty(label)) {
            GeneratedMessageV3.writeString(cos, 11, label);
        }
        unknownFields.writeTo(cos);
    }

    @Override
    public final Object newInstance(UnusedPrivateParameter unusedPrivateParameter) {
        return new SampleRecord();
    }

    static {
        // Field initializers and this block run in textual order, so parser and defaultInstance,
        // declared after it, read values that are already assigned; moved above the block they
        // would be null.
        DEFAULT_INSTANCE = new SampleRecord();
        PARSER = new MessageParser(25);
    }

    public static final MessageParser parser = PARSER;
    public static final SampleRecord defaultInstance = DEFAULT_INSTANCE;

    public static SampleRecord getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(SampleRecord message) {
        return message.unknownFields;
    }

    public static SampleRecordBuilder newBuilder() {
        return new SampleRecordBuilder();
    }

    public long getCount() {
        return count;
    }

    /**
     * Returns the field's own list rather than a copy; a list filled by parsing has been made
     * immutable.
     */
    public java.util.List<Integer> getInfoListList() {
        return firstInts;
    }

    public int getInfoList(int index) {
        return firstInts.getInt(index);
    }

    public int getInfoListCount() {
        return firstInts.size();
    }

    public boolean getFlag() {
        return flag;
    }

    public boolean getActive() {
        return active;
    }

    /**
     * Same as getInfoListList, for secondInts (field 10).
     */
    public java.util.List<Integer> getInfoMListList() {
        return secondInts;
    }

    public int getInfoMList(int index) {
        return secondInts.getInt(index);
    }

    public int getInfoMListCount() {
        return secondInts.size();
    }

    /**
     * Unlike getLabel, decodes a ByteString label on every call without caching the result.
     */
    public String getDepart() {
        Object ref = label;
        return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
    }

    /**
     * Encodes a String label to UTF-8 on every call; a ByteString label is returned as it is.
     */
    public ByteString getDepartBytes() {
        Object ref = label;
        return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
    }
}
