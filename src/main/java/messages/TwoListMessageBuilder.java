/*
 * Builder for RouteTrackProto with two repeated fields of Summary entries. One is values, with bit
 * 0 and the PointsA accessors; the other is others, with bit 1 and the PointsB accessors. Each
 * field runs its own copy-on-write scheme, where its bit marks a private ArrayList the builder may
 * write to, or it switches to a nested RepeatedFieldBuilderV3. Data comes through the accessors,
 * through mergeFrom of another RouteTrackProto, or through a stream parse whose full or partial
 * result is merged. buildPartial hands both lists to a new RouteTrackProto and freezes any private
 * one.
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for RouteTrackProto with two repeated fields, values and others. Each field lives either
 * in its plain list or in its RepeatedFieldBuilderV3, never both. While the builder exists, the
 * list field is null.
 */
public final class TwoListMessageBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    /**
     * Example values: 3 means both lists are private copies; 1 means only values is; 0 means both
     * may be shared and are copied before any write.
     */
    public int bitField0;
    public RepeatedFieldBuilderV3 othersBuilder_;
    public List others;
    public RepeatedFieldBuilderV3 valuesBuilder_;
    public List values;

    public TwoListMessageBuilder() {
        this.values = Collections.emptyList();
        this.others = Collections.emptyList();
        // When alwaysUseFieldBuilders returns true, both nested builders are created up front and
        // both list fields start as null.
        if(BuilderSupport.alwaysUseFieldBuilders()) {
            this.ensureValuesBuilder();
            this.ensureOthersBuilder();
        }
    }

    public TwoListMessageBuilder(Object parent) {
        super(BuilderSupport.of(parent));
        this.values = Collections.emptyList();
        this.others = Collections.emptyList();
        if(BuilderSupport.alwaysUseFieldBuilders()) {
            this.ensureValuesBuilder();
            this.ensureOthersBuilder();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return RouteTrackProto.defaultInstance;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder clone() {
        return (TwoListMessageBuilder)super.clone();
    }

    @Override
    public final RouteTrackProto build() {
        RouteTrackProto message = this.buildPartial();
        if(!message.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(message);
        }
        return message;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        this.resetFields();
        return this;
    }

    /**
     * Each field is reset according to its own mode. A nested builder is cleared and kept; a plain
     * list returns to the shared empty list with its bit cleared (-2 clears bit 0, -3 clears bit
     * 1).
     */
    public final void resetFields() {
        super.clear();
        if(this.valuesBuilder_ == null) {
            this.values = Collections.emptyList();
            this.bitField0 &= -2;
        }
        else {
            this.valuesBuilder_.clear();
        }
        if(this.othersBuilder_ == null) {
            this.others = Collections.emptyList();
            this.bitField0 &= -3;
        }
        else {
            this.othersBuilder_.clear();
        }
    }

    /**
     * Copies others once, the first time it is written while shared. Further calls do nothing
     * until bit 1 is cleared again by buildPartial, by a merge that adopts a list, or by a clear.
     */
    private void ensureOthersIsMutable() {
        if((this.bitField0 & 2) == 0) {
            this.others = new ArrayList(this.others);
            this.bitField0 |= 2;
        }
    }

    /**
     * Same copy-once rule for values, using bit 0.
     */
    private void ensureValuesIsMutable() {
        if((this.bitField0 & 1) == 0) {
            this.values = new ArrayList(this.values);
            this.bitField0 |= 1;
        }
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = RecordProto.twoListMessageFieldAccessorTable;
        return table.ensureFieldAccessorsInitialized(RouteTrackProto.class, TwoListMessageBuilder.class);
    }

    @Override
    public RouteTrackProto buildPartial() {
        RouteTrackProto twoListMessage = new RouteTrackProto(this);
        int bits = this.bitField0;
        if(this.valuesBuilder_ == null) {
            // A private list is frozen and bit 0 cleared, so builder and message share it and the
            // builder's next write to values copies it first.
            if((bits & 1) != 0) {
                this.values = Collections.unmodifiableList(this.values);
                this.bitField0 &= -2;
            }
            twoListMessage.values = this.values;
        }
        else {
            twoListMessage.values = this.valuesBuilder_.build();
        }
        if(this.othersBuilder_ == null) {
            // Same step for others with bit 1. The check reads bitField0 afresh; the values step
            // above changed only bit 0.
            if((this.bitField0 & 2) != 0) {
                this.others = Collections.unmodifiableList(this.others);
                this.bitField0 &= -3;
            }
            twoListMessage.others = this.others;
        }
        else {
            twoListMessage.others = this.othersBuilder_.build();
        }
        this.onBuilt();
        return twoListMessage;
    }

    public RepeatedFieldBuilderV3 ensureOthersBuilder() {
        if(this.othersBuilder_ == null) {
            // The current list and its bit 1 ownership move into the nested builder, and others
            // becomes null. While othersBuilder_ exists, no method here reads bit 1 except the
            // merge that drops an empty nested builder.
            this.othersBuilder_ = new RepeatedFieldBuilderV3(this.others, (this.bitField0 & 2) != 0, this.getParentForChildren(), this.isClean());
            this.others = null;
        }
        return this.othersBuilder_;
    }

    public RepeatedFieldBuilderV3 ensureValuesBuilder() {
        if(this.valuesBuilder_ == null) {
            // Same hand-over for values, using bit 0.
            this.valuesBuilder_ = new RepeatedFieldBuilderV3(this.values, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
            this.values = null;
        }
        return this.valuesBuilder_;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.twoListMessageDescriptor;
    }

    public final void mergeFromMessage(RouteTrackProto message) {
        // Merging the default instance does nothing.
        if(message == RouteTrackProto.defaultInstance) {
            return;
        }
        if(this.valuesBuilder_ == null) {
            if(!message.values.isEmpty()) {
                // An empty local values adopts the source list without copying it, marked shared.
                // Otherwise the list is made private once and the source entries appended.
                // Example: local [a] with source [b, c] gives [a, b, c].
                if(this.values.isEmpty()) {
                    this.values = message.values;
                    this.bitField0 &= -2;
                }
                else {
                    this.ensureValuesIsMutable();
                    this.values.addAll(message.values);
                }
                this.onChanged();
            }
        }
        else if(!message.values.isEmpty()) {
            // An empty nested builder is dropped in favour of the source list. It is rebuilt over
            // that list only when alwaysUseFieldBuilders is true; otherwise values goes back to
            // list mode.
            if(this.valuesBuilder_.isEmpty()) {
                this.valuesBuilder_.dispose();
                this.valuesBuilder_ = null;
                this.values = message.values;
                this.bitField0 &= -2;
                this.valuesBuilder_ = BuilderSupport.alwaysUseFieldBuilders() ? this.ensureValuesBuilder() : null;
            }
            else {
                this.valuesBuilder_.addAllMessages(message.values);
            }
        }
        // others is merged by the same rules using bit 1, independently of how values was handled.
        if(this.othersBuilder_ == null) {
            if(!message.others.isEmpty()) {
                if(this.others.isEmpty()) {
                    this.others = message.others;
                    this.bitField0 &= -3;
                }
                else {
                    this.ensureOthersIsMutable();
                    this.others.addAll(message.others);
                }
                this.onChanged();
            }
        }
        else if(!message.others.isEmpty()) {
            if(this.othersBuilder_.isEmpty()) {
                this.othersBuilder_.dispose();
                this.othersBuilder_ = null;
                this.others = message.others;
                this.bitField0 &= -3;
                this.othersBuilder_ = BuilderSupport.alwaysUseFieldBuilders() ? this.ensureOthersBuilder() : null;
            }
            else {
                this.othersBuilder_.addAllMessages(message.others);
            }
        }
        // Unknown fields merge last, and onChanged runs even when both source lists were empty.
        this.mergeUnknownFields(RouteTrackProto.unknownFieldsOf(message));
        this.onChanged();
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (TwoListMessageBuilder)super.addRepeatedField(fieldDescriptor, object);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (TwoListMessageBuilder)super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (TwoListMessageBuilder)super.clearOneof(oneofDescriptor);
    }

    public void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        RouteTrackProto unfinished = null;
        RouteTrackProto parsed;
        try {
            // If an error comes after two values entries were read, the partial message from the
            // exception still carries them, and the finally block merges them into this builder
            // before the exception leaves.
            parsed = (RouteTrackProto)RouteTrackProto.PARSER.parsePartialFrom(stream, registry);
        }
        catch(InvalidProtocolBufferException invalidProtocolBufferException) {
            unfinished = (RouteTrackProto)invalidProtocolBufferException.getUnfinishedMessage();
            throw invalidProtocolBufferException.unwrapIOException();
        }
        finally {
            if(unfinished != null) {
                this.mergeFromMessage(unfinished);
            }
        }
        this.mergeFromMessage(parsed);
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (TwoListMessageBuilder)super.setField(fieldDescriptor, object);
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
        return (TwoListMessageBuilder)super.setRepeatedField(fieldDescriptor, index, object);
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TwoListMessageBuilder)super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (TwoListMessageBuilder)super.mergeUnknownFields(unknownFieldSet);
    }

    @Override  // com.google.protobuf.AbstractMessage$Builder
    public AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.mergeFromStream(stream, registry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        // A message of the same type takes the field-by-field merge; any other message goes to the
        // reflective merge of the base class.
        if(message instanceof RouteTrackProto) {
            this.mergeFromMessage((RouteTrackProto)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Rejects null. In list mode it copies values into a fresh ArrayList on every call and leaves
     * bit 0 as it is; addPointsA instead copies only while the list is shared.
     */
    public TwoListMessageBuilder addValues(Summary value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (valuesBuilder_ != null) {
            valuesBuilder_.addMessage(value);
        } else {
            java.util.List<Summary> copy = new java.util.ArrayList<>(values);
            copy.add(value);
            values = copy;
            onChanged();
        }
        return this;
    }

    /**
     * Same as addValues, for others.
     */
    public TwoListMessageBuilder addOthers(Summary value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (othersBuilder_ != null) {
            othersBuilder_.addMessage(value);
        } else {
            java.util.List<Summary> copy = new java.util.ArrayList<>(others);
            copy.add(value);
            others = copy;
            onChanged();
        }
        return this;
    }

    /**
     * In list mode this is a read-only view; in builder mode it is the nested builder's message
     * list.
     */
    public java.util.List getPointsAList() {
        return valuesBuilder_ == null ? java.util.Collections.unmodifiableList(values) : valuesBuilder_.getMessageList();
    }

    /**
     * An index outside 0 to count minus 1 throws from the underlying list or nested builder.
     */
    public Summary getPointsA(int index) {
        return (Summary) (valuesBuilder_ == null ? values.get(index) : valuesBuilder_.getMessage(index));
    }

    public int getPointsACount() {
        return valuesBuilder_ == null ? values.size() : valuesBuilder_.getCount();
    }

    public TwoListMessageBuilder setPointsA(int index, Summary value) {
        if (valuesBuilder_ != null) {
            valuesBuilder_.setMessage(index, value);
            return this;
        }
        // Copy-on-write through bit 0 keeps a list adopted from a merge, or shared with a built
        // message, from being changed. List.set replaces an existing entry and never grows the
        // list.
        if ((bitField0 & 1) == 0) {
            values = new java.util.ArrayList(values);
            bitField0 |= 1;
        }
        values.set(index, value);
        onChanged();
        return this;
    }

    public TwoListMessageBuilder addPointsA(Summary value) {
        if (valuesBuilder_ != null) {
            valuesBuilder_.addMessage(value);
            return this;
        }
        // Copies only while the list is shared. Example: three calls copy once and then append in
        // place.
        if ((bitField0 & 1) == 0) {
            values = new java.util.ArrayList(values);
            bitField0 |= 1;
        }
        values.add(value);
        onChanged();
        return this;
    }

    /**
     * In builder mode the nested builder is emptied but kept. In list mode values returns to the
     * shared empty list and bit 0 clears, so the next write copies again.
     */
    public TwoListMessageBuilder clearPointsA() {
        if (valuesBuilder_ != null) {
            valuesBuilder_.clear();
            return this;
        }
        values = java.util.Collections.emptyList();
        bitField0 &= ~1;
        onChanged();
        return this;
    }

    /**
     * Moves values into builder mode as ensureValuesBuilder does, then returns an editable builder
     * for one entry. From then on values is null.
     */
    public com.google.protobuf.Message.Builder getPointsABuilder(int index) {
        if (valuesBuilder_ == null) {
            valuesBuilder_ = new RepeatedFieldBuilderV3(values, (bitField0 & 1) != 0, getParentForChildren(), isClean());
            values = null;
        }
        return valuesBuilder_.getBuilder(index);
    }

    /**
     * Same view rules as getPointsAList, for others.
     */
    public java.util.List getPointsBList() {
        return othersBuilder_ == null ? java.util.Collections.unmodifiableList(others) : othersBuilder_.getMessageList();
    }

    public Summary getPointsB(int index) {
        return (Summary) (othersBuilder_ == null ? others.get(index) : othersBuilder_.getMessage(index));
    }

    public int getPointsBCount() {
        return othersBuilder_ == null ? others.size() : othersBuilder_.getCount();
    }

    public TwoListMessageBuilder setPointsB(int index, Summary value) {
        if (othersBuilder_ != null) {
            othersBuilder_.setMessage(index, value);
            return this;
        }
        // Copy-on-write for others, using bit 1.
        if ((bitField0 & 2) == 0) {
            others = new java.util.ArrayList(others);
            bitField0 |= 2;
        }
        others.set(index, value);
        onChanged();
        return this;
    }

    public TwoListMessageBuilder addPointsB(Summary value) {
        if (othersBuilder_ != null) {
            othersBuilder_.addMessage(value);
            return this;
        }
        // Copies others once while it is shared, then appends in place.
        if ((bitField0 & 2) == 0) {
            others = new java.util.ArrayList(others);
            bitField0 |= 2;
        }
        others.add(value);
        onChanged();
        return this;
    }

    /**
     * Same as clearPointsA, for others and bit 1.
     */
    public TwoListMessageBuilder clearPointsB() {
        if (othersBuilder_ != null) {
            othersBuilder_.clear();
            return this;
        }
        others = java.util.Collections.emptyList();
        bitField0 &= ~2;
        onChanged();
        return this;
    }

    /**
     * Moves others into builder mode as ensureOthersBuilder does, then returns an editable builder
     * for the entry at index.
     */
    public com.google.protobuf.Message.Builder getPointsBBuilder(int index) {
        if (othersBuilder_ == null) {
            othersBuilder_ = new RepeatedFieldBuilderV3(others, (bitField0 & 2) != 0, getParentForChildren(), isClean());
            others = null;
        }
        return othersBuilder_.getBuilder(index);
    }
}
