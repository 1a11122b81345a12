/*
 * Holds three doubles as protobuf fields 1, 2 and 3 and handles their wire encoding. The stream
 * constructor decodes tags into x, y and z, while getSerializedSize and writeTo encode only the
 * non-zero values, followed by any unknown fields kept from parsing. The shared defaultInstance,
 * also exposed as DEFAULT_INSTANCE, backs the empty-message paths, and toBuilder hands the values
 * to a Vector3Builder for changes. Size and hash are computed once and memoized in inherited
 * fields, so changing the public x, y or z after either has been read leaves the memoized values
 * stale.
 */
package messages;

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

/**
 * A protobuf message with three double fields.
 */
public final class DoubleTripleMessage extends GeneratedMessageV3 implements MessageOrBuilder {
    public DoubleTripleMessage(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    public DoubleTripleMessage() {
    }

    /**
     * Reads tag after tag until the end of input, which readTag reports as 0. Each tag is the
     * field number shifted left three bits plus wire type 1 for a 64-bit double, so 9, 17 and 25
     * are fields 1, 2 and 3. A repeated field overwrites the earlier value, and an unknown tag
     * goes to parseUnknownField, whose false result also ends the loop.
     */
    public DoubleTripleMessage(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
            InvalidProtocolBufferException {
        this();
        // Throws NullPointerException on a null registry before any bytes are read.
        extensionRegistry.getClass();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0: {
                        done = true;
                        break;
                    }
                    case 9: {
                        x = input.readDouble();
                        break;
                    }
                    case 17: {
                        y = input.readDouble();
                        break;
                    }
                    case 25: {
                        z = input.readDouble();
                        break;
                    }
                    default: {
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure is rethrown as InvalidProtocolBufferException carrying this partly
            // filled message, so callers can recover the fields read so far.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and failure alike, so the unfinished message attached to a thrown
            // exception still keeps the unknown fields seen before the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final MessageParser parser = new MessageParser(0);

    public static final DoubleTripleMessage defaultInstance = new DoubleTripleMessage();

    public static UnknownFieldSet unknownFieldsOf(final DoubleTripleMessage thiz) {
        return thiz.unknownFields;
    }

    /**
     * Field 1.
     */
    public double x;

    /**
     * Field 2.
     */
    public double y;

    /**
     * Field 3.
     */
    public double z;

    /**
     * -1 means not yet checked; isInitialized caches 1 here.
     */
    public byte memoizedIsInitialized = -1;

    @Override
    public Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    @Override
    public Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new Vector3Builder(parent);
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DoubleTripleMessage)) {
            // Objects of other types fall back to the inherited comparison.
            return super.equals(obj);
        }
        DoubleTripleMessage other = (DoubleTripleMessage) obj;

        // doubleToLongBits makes NaN equal to NaN but keeps 0.0 and -0.0 apart, which matches how
        // hashCode treats the same bits.
        if (Double.doubleToLongBits(x) != Double.doubleToLongBits(other.x))
            return false;
        if (Double.doubleToLongBits(y) != Double.doubleToLongBits(other.y))
            return false;
        if (Double.doubleToLongBits(z) != Double.doubleToLongBits(other.z))
            return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public Vector3Builder toBuilder() {
        Vector3Builder builder = new Vector3Builder();
        // The default instance holds only zero values, so its builder skips the merge.
        if (this != defaultInstance) {
            builder.mergeValue(this);
        }
        return builder;
    }

    @Override
    public Parser getParserForType() {
        return parser;
    }

    @Override
    public int getSerializedSize() {
        // -1 marks a size not yet computed.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        // Raw bits are zero only for +0.0, so -0.0 is still counted. Each written double costs one
        // tag byte and eight value bytes, so with all three set the size is 27 plus the unknown
        // fields.
        if (Double.doubleToRawLongBits(x) != 0) {
            size += CodedOutputStream
                    .computeDoubleSize(1, x);
        }
        if (Double.doubleToRawLongBits(y) != 0) {
            size += CodedOutputStream
                    .computeDoubleSize(2, y);
        }
        if (Double.doubleToRawLongBits(z) != 0) {
            size += CodedOutputStream
                    .computeDoubleSize(3, z);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    @Override
    public int hashCode() {
        // Zero means the hash has not been computed yet.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // seed from the type's descriptor, already mixed with field 1's number
        int hash = v5.DescriptorHasher.startHash(RecordProto.internal_static_v5_array_descriptor, 779, 37, 1, 53);
        hash = hash + Internal.hashLong(Double.doubleToLongBits(x));
        // Each further field is folded in as 37 times the hash plus its field number, then 53
        // times the hash plus Internal.hashLong of its bits, which xors the long's high and low
        // halves.
        hash = 37 * hash + 2;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(y));
        hash = 37 * hash + 3;
        hash = 53 * hash + Internal.hashLong(Double.doubleToLongBits(z));
        // Unknown fields are mixed in last, so they count toward the hash as they do toward
        // equals.
        hash = 29 * hash + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.internal_static_v5_array.ensureFieldAccessorsInitialized(
                DoubleTripleMessage.class, Vector3Builder.class);
    }

    @Override
    public Object newInstance(UnusedPrivateParameter unused) {
        return new DoubleTripleMessage();
    }

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // No field is required, so the first check passes and the result is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // Writes, in field-number order, the same non-zero fields that getSerializedSize counts,
        // so the size it reports matches this output.
        if (Double.doubleToRawLongBits(x) != 0) {
            output.writeDouble(1, x);
        }
        if (Double.doubleToRawLongBits(y) != 0) {
            output.writeDouble(2, y);
        }
        if (Double.doubleToRawLongBits(z) != 0) {
            output.writeDouble(3, z);
        }
        unknownFields.writeTo(output);
    }

    /**
     * Aliases of parser and defaultInstance under the upper-case names.
     */
    public static final MessageParser PARSER = parser;
    public static final DoubleTripleMessage DEFAULT_INSTANCE = defaultInstance;

    public static DoubleTripleMessage getDefaultInstance() {
        return defaultInstance;
    }

    public static Vector3Builder newBuilder() {
        return new Vector3Builder();
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }
}
