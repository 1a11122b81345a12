/*
 * Builds SegmentMessage instances from two optional Detail submessages, head and tail, which
 * buildPartial copies into the message's start and end fields. Values arrive through the setters,
 * through mergeFrom with another message, or through mergeFrom with a stream, which parses a
 * SegmentMessage and passes it to mergeRecord. When both sides hold a submessage, merging combines
 * the two instead of replacing one with the other. Every change calls onChanged, and the
 * overridden reflection methods call the base class and return this same builder.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class SpanRecordBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Null means unset; getHead then returns the Detail default instance, and buildPartial copies
     * the null into start.
     */
    public Detail head;
    public Detail tail;

    public SpanRecordBuilder() {
        SegmentMessage segmentMessage = SegmentMessage.DEFAULT_INSTANCE;
    }

    public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return (SpanRecordBuilder) super.addRepeatedField(field, value);
    }

    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor field) {
        return (SpanRecordBuilder) super.clearField(field);
    }

    public final Message getDefaultInstanceForType() {
        return SegmentMessage.DEFAULT_INSTANCE;
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        parseAndMerge(codedinputstream, extensionregistrylite);
        return this;
    }

    public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return (SpanRecordBuilder) super.setField(field, value);
    }

    public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor field, int i, Object value) {
        return (SpanRecordBuilder) super.setRepeatedField(field, i, value);
    }

    public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownfieldset) {
        return (SpanRecordBuilder) super.setUnknownFields(unknownfieldset);
    }

    /**
     * Delegates to resetFields, which clears the base state and both submessages.
     */
    public final GeneratedMessageV3.Builder clear() {
        resetFields();
        return this;
    }

    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return (SpanRecordBuilder) super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownfieldset) {
        return (SpanRecordBuilder) super.mergeUnknownFields(unknownfieldset);
    }

    public SpanRecordBuilder(Object builderparent) {
        super(BuilderSupport.of(builderparent));
        SegmentMessage segmentMessage = SegmentMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
        return (SpanRecordBuilder) super.clone();
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A SegmentMessage is merged by mergeRecord; any other message type goes through the base
        // class's descriptor-based merge.
        if (other instanceof SegmentMessage) {
            mergeRecord((SegmentMessage)other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /**
     * The message's isInitialized decides whether build throws; buildPartial never checks.
     */
    public final SegmentMessage build() {
        SegmentMessage segmentMessage1 = buildPartial();
        if(!segmentMessage1.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(segmentMessage1);
        }
        return segmentMessage1;
    }

    public final SegmentMessage buildPartial() {
        // The message shares the Detail references rather than copying them, and onBuilt then
        // tells the base builder a message was produced.
        SegmentMessage segmentMessage1 = new SegmentMessage(this);
        segmentMessage1.start = head;
        segmentMessage1.end = tail;
        onBuilt();
        return segmentMessage1;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.segmentDescriptor;
    }

    public final void resetFields() {
        super.clear();
        head = null;
        tail = null;
    }

    public final void mergeRecord(SegmentMessage segmentMessage) {
        // Merging the default instance would change nothing, so it returns before any onChanged
        // call.
        if (segmentMessage == SegmentMessage.DEFAULT_INSTANCE) {
            return;
        }
        // When both sides hold a Detail, they are combined by seeding a builder with the current
        // head and merging the incoming one into it; when only the incoming side is set, its
        // reference is adopted.
        if (segmentMessage.start != null) {
            Detail head1 = segmentMessage.getStart();
            if (head != null) {
                DetailBuilder detailBuilder = Detail.newBuilder(head);
                detailBuilder.mergeFrom(head1);
                head = detailBuilder.buildPartial();
            } else {
                head = head1;
            }
            onChanged();
        }
        if (segmentMessage.end != null) {
            Detail tail1 = segmentMessage.getEnd();
            if (tail != null) {
                DetailBuilder detailBuilder = Detail.newBuilder(tail);
                detailBuilder.mergeFrom(tail1);
                tail = detailBuilder.buildPartial();
            } else {
                tail = tail1;
            }
            onChanged();
        }
        // Incoming unknown fields are merged into this builder's own rather than replacing them.
        super.mergeUnknownFields(SegmentMessage.unknownFieldsOf(segmentMessage));
        onChanged();
    }

    // Merges a partially parsed message before rethrowing a parse failure.
    public final void parseAndMerge(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite) throws IOException {
        SegmentMessage segmentMessage;
        SegmentMessage segmentMessage1 = null;
        try {
            try {
                // parsePartialFrom does not check initialization; that check is left to build.
                segmentMessage = (SegmentMessage) SegmentMessage.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
            } catch (InvalidProtocolBufferException invalidprotocolbufferexception) {
                // The fields read before the failure come from the exception; unwrapIOException
                // rethrows the underlying IOException when the stream itself failed.
                segmentMessage1 = (SegmentMessage) invalidprotocolbufferexception.getUnfinishedMessage();
                throw invalidprotocolbufferexception.unwrapIOException();
            }
        } catch (Throwable t) {
            // Only the decode-failure path sets this, so other errors propagate without merging
            // anything.
            if (segmentMessage1 != null) {
                mergeRecord(segmentMessage1);
            }
            throw t;
        }
        mergeRecord(segmentMessage);
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.segmentFieldAccessors.ensureFieldAccessorsInitialized(SegmentMessage.class, SpanRecordBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // Always reports true; no field is checked.
        return true;
    }

    public Detail getHead() {
        // Never returns null, so callers can read the fields of an unset head; hasHead tells the
        // two cases apart.
        return head == null ? Detail.getDefaultInstance() : head;
    }

    public boolean hasHead() {
        return head != null;
    }

    /**
     * There is no null check, so setHead(null) leaves head unset, as clearHead does.
     */
    public SpanRecordBuilder setHead(Detail value) {
        this.head = value;
        onChanged();
        return this;
    }

    public SpanRecordBuilder clearHead() {
        head = null;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getHeadBuilder() {
        // A builder of a copy: what it builds reaches this builder through setHead.
        return getHead().newBuilderForType().mergeFrom(getHead());
    }

    public Detail getTail() {
        return tail == null ? Detail.getDefaultInstance() : tail;
    }

    public boolean hasTail() {
        return tail != null;
    }

    /**
     * As with setHead, a null value leaves tail unset.
     */
    public SpanRecordBuilder setTail(Detail value) {
        this.tail = value;
        onChanged();
        return this;
    }

    public SpanRecordBuilder clearTail() {
        tail = null;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getTailBuilder() {
        // A builder of a copy: what it builds reaches this builder through setTail.
        return getTail().newBuilderForType().mergeFrom(getTail());
    }
}
