/*
 * An immutable message with an int32 count as field 1 and an optional nested Detail as field 2,
 * plus unknown fields kept for round-tripping. Instances come either from the wire constructor,
 * which reads tags until the input ends, or from a builder; the shared defaultInstance stands for
 * the empty message. Serialization, size and hashing all treat a count of 0 and a null details as
 * absent. Size and hash are memoized on first use, which relies on the fields never changing after
 * construction.
 */
package messages;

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

public final class ClusterInfoProto extends GeneratedMessageV3 implements MessageOrBuilder {
    public ClusterInfoProto(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /**
     * The shared empty message, with count 0 and details null. toBuilder compares against it by
     * identity.
     */
    public static final ClusterInfoProto defaultInstance = new ClusterInfoProto();

    public static final MessageParser parser = new MessageParser(1);

    @Override
    public final Message getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final Message.Builder newBuilderForType() {
        return defaultInstance.toBuilder();
    }

    public int count;
    /**
     * Null means field 2 is absent. getDetails and getPoint return Detail.defaultInstance in its
     * place, while writeTo and hasPoint use the null test for presence.
     */
    public Detail details;

    public ClusterInfoProto() {
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField returns
     * false. Each tag is the field number shifted left by 3 plus the wire type: 8 is field 1 as a
     * varint and 18 is field 2 as length-delimited.
     */
    public ClusterInfoProto(CodedInputStream stream, ExtensionRegistryLite lite) throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any byte is read.
        if (lite == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                int tag = stream.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        count = stream.readInt32();
                        break;
                    case 18:
                        // When field 2 occurs more than once, the new value is merged into the
                        // earlier one instead of replacing it, as protobuf requires for embedded
                        // messages. The old value becomes a builder, the new one is merged on top,
                        // and buildPartial produces the result.
                        DetailBuilder subBuilder = null;
                        if (details != null) {
                            subBuilder = details.toBuilder();
                        }
                        details = (Detail) stream.readMessage(Detail.parser, lite);
                        if (subBuilder != null) {
                            subBuilder.mergeMessage(details);
                            details = subBuilder.buildPartial();
                        }

                        break;
                    default:
                        // Unrecognized tags are stored in builder so they are written back out by
                        // writeTo.
                        if (!parseUnknownField(stream, builder, lite, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Every kind of failure becomes an InvalidProtocolBufferException that carries this
            // partly filled message. A caller such as a builder's parseAndMerge can then still
            // merge what was read.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on both success and failure, so unknownFields is set even on a partial message.
            this.unknownFields = builder.build();
            makeExtensionsImmutable();
        }
    }

    @Override
    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new IntMessageBuilder(parent);
    }

    public static UnknownFieldSet unknownFieldsOf(ClusterInfoProto message) {
        return message.unknownFields;
    }

    /**
     * Cache states: -1 is not yet checked, 1 is true, 0 is false. The check below has no fields to
     * validate, so it always settles on 1.
     */
    public byte memoizedInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedInitialized = 1;
        return true;
    }

    @Override
    public final void writeTo(CodedOutputStream stream) throws IOException {
        // A zero count is left out of the output, so a count explicitly set to 0 and one never set
        // serialize the same way.
        if (count != 0) {
            stream.writeInt32(1, count);
        }
        if (details != null) {
            stream.writeMessage(2, getDetails());
        }
        // Unknown fields are written last, after the known fields in field-number order.
        unknownFields.writeTo(stream);
    }

    @Override
    public final int getSerializedSize() {
        // -1 means not yet computed. For example, count 5 with no details and no unknown fields
        // gives 2 bytes: one tag byte plus one varint byte.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (count != 0) {
            size += CodedOutputStream.computeInt32Size(1, count);
        }
        if (details != null) {
            size += CodedOutputStream.computeMessageSize(2, getDetails());
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }


    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ClusterInfoProto)) {
            return super.equals(obj);
        }
        ClusterInfoProto other = (ClusterInfoProto) obj;

        if (count
                != other.count) return false;
        // Presence must match before values are compared. A null details and an explicitly set
        // default Detail are therefore unequal, even though getDetails returns equal values for
        // both.
        if ((details != null) != (other.details != null)) return false;
        if (details != null) {
            if (!getDetails()
                    .equals(other.getDetails())) return false;
        }
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // 0 means not yet computed, so a hash that really is 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // count always contributes, while details contributes only when present, which matches the
        // presence rule in equals.
        int hash = DescriptorHasher.hash(RecordProto.clusterInfoDescriptor, 779, 37, 1, 53) + count;
        if (details != null) {
            hash = com.google.api.a_2.z(hash, 37, 2, 53) + getDetails().hashCode();
        }
        // Unknown fields are folded in last, just as they are compared last in equals.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.clusterInfoAccessors.ensureFieldAccessorsInitialized(ClusterInfoProto.class, IntMessageBuilder.class);
    }

    @Override
    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new ClusterInfoProto();
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
    }

    public final Detail getDetails() {
        return details == null ? Detail.defaultInstance : details;
    }

    @Override
    public final Parser getParserForType() {
        return parser;
    }

    /**
     * The default instance gets a fresh builder with nothing merged, since it holds no field
     * values. Any other instance has its fields merged into the new builder.
     */
    @Override
    public final IntMessageBuilder toBuilder() {
        IntMessageBuilder builder;
        if (this == defaultInstance) {
            builder = new IntMessageBuilder();
        } else {
            builder = new IntMessageBuilder();
            builder.mergeMessage(this);
        }
        return builder;
    }

    /**
     * These aliases refer to the very same parser and default objects.
     */
    public static final MessageParser PARSER = parser;
    public static final ClusterInfoProto DEFAULT_INSTANCE = defaultInstance;

    public static ClusterInfoProto getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(ClusterInfoProto message) {
        return message.unknownFields;
    }

    public static IntMessageBuilder newBuilder() {
        return new IntMessageBuilder();
    }

    public int getCount() {
        return count;
    }

    /**
     * Reads the same details field as getDetails, with the same fallback to Detail's default
     * instance. hasPoint below is the matching presence test.
     */
    public Detail getPoint() {
        return details == null ? Detail.getDefaultInstance() : details;
    }

    public boolean hasPoint() {
        return details != null;
    }
}
