/*
 * Builder for OptimumRouteProto, whose only field is the repeated list values, holding
 * ServiceGroup entries. The list lives either in the plain values list or, once
 * ensureValuesBuilder or getElementsBuilder has run, in valuesBuilder_, with values set to null;
 * every accessor branches on whether valuesBuilder_ is null. Bit 0 of bitField0 marks values as a
 * private ArrayList this builder may write to. When the bit is clear, the list may be shared, such
 * as the empty list or a list taken from a merged message, and it is copied before any write.
 * buildPartial hands the list to the message and wraps it unmodifiable, after which it counts as
 * shared again.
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

public final class ListMessageBuilder3 extends GeneratedMessageV3.Builder implements MessageOrBuilder {

    public int bitField0;
    public RepeatedFieldBuilderV3 valuesBuilder_;
    public List values;

    public ListMessageBuilder3() {
        this.values = Collections.emptyList();
        // When alwaysUseFieldBuilders returns true, the nested builder is created up front, so
        // values is null from construction on.
        if(BuilderSupport.alwaysUseFieldBuilders()) {
            this.ensureValuesBuilder();
        }
    }

    public ListMessageBuilder3(Object parent) {
        super(BuilderSupport.of(parent));
        this.values = Collections.emptyList();
        if(BuilderSupport.alwaysUseFieldBuilders()) {
            this.ensureValuesBuilder();
        }
    }

    @Override
    public final Message getDefaultInstanceForType() {
        return OptimumRouteProto.defaultInstance;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder clone() {
        return (ListMessageBuilder3)super.clone();
    }

    @Override
    public final OptimumRouteProto build() {
        OptimumRouteProto message = this.buildPartial();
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
     * A nested builder is cleared in place and kept, so the field stays in builder mode across a
     * clear.
     */
    public final void resetFields() {
        super.clear();
        if(this.valuesBuilder_ == null) {
            this.values = Collections.emptyList();
            // -2 is all ones except bit 0, so this clears only the ownership bit; the shared empty
            // list must not be written to.
            this.bitField0 &= -2;
        }
        else {
            this.valuesBuilder_.clear();
        }
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        GeneratedMessageV3.FieldAccessorTable table = RecordProto.optimumRouteFieldAccessorTable;
        return table.ensureFieldAccessorsInitialized(OptimumRouteProto.class, ListMessageBuilder3.class);
    }

    @Override
    public OptimumRouteProto buildPartial() {
        OptimumRouteProto optimumRouteProto = new OptimumRouteProto(this);
        int bits = this.bitField0;
        if(this.valuesBuilder_ == null) {
            // A private list is frozen and its bit cleared, so builder and message share one list
            // and the builder's next write copies it first instead of changing the built message.
            if((bits & 1) != 0) {
                this.values = Collections.unmodifiableList(this.values);
                this.bitField0 &= -2;
            }
            optimumRouteProto.values = this.values;
        }
        else {
            // In builder mode the nested builder produces the list for the message.
            optimumRouteProto.values = this.valuesBuilder_.build();
        }
        this.onBuilt();
        return optimumRouteProto;
    }

    public RepeatedFieldBuilderV3 ensureValuesBuilder() {
        if(this.valuesBuilder_ == null) {
            // The current list moves into the nested builder together with its ownership flag and
            // isClean. values becomes null, so no accessor can read a stale list. Later calls
            // return the same nested builder.
            this.valuesBuilder_ = new RepeatedFieldBuilderV3(this.values, (this.bitField0 & 1) != 0, this.getParentForChildren(), this.isClean());
            this.values = null;
        }
        return this.valuesBuilder_;
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.optimumRouteDescriptor;
    }

    public final void mergeFromMessage(OptimumRouteProto optimumRouteProto) {
        // Merging the default instance does nothing.
        if(optimumRouteProto == OptimumRouteProto.defaultInstance) {
            return;
        }
        if(this.valuesBuilder_ == null) {
            if(!optimumRouteProto.values.isEmpty()) {
                // An empty local list adopts the source's list as it is, with no copy, and marks
                // it shared by clearing bit 0; a later write copies it.
                if(this.values.isEmpty()) {
                    this.values = optimumRouteProto.values;
                    this.bitField0 &= -2;
                }
                else {
                    // Otherwise the list is made private once and the source entries are appended
                    // after the local ones. Example: 2 local entries plus 3 from the source give
                    // 5, local ones first.
                    if((this.bitField0 & 1) == 0) {
                        this.values = new ArrayList(this.values);
                        this.bitField0 |= 1;
                    }
                    this.values.addAll(optimumRouteProto.values);
                }
                this.onChanged();
            }
        }
        else if(!optimumRouteProto.values.isEmpty()) {
            // An empty nested builder is dropped in favour of the source's list. It is rebuilt
            // over that list only when alwaysUseFieldBuilders returns true; otherwise the field
            // goes back to list mode.
            if(this.valuesBuilder_.isEmpty()) {
                this.valuesBuilder_.dispose();
                this.valuesBuilder_ = null;
                this.values = optimumRouteProto.values;
                this.bitField0 &= -2;
                this.valuesBuilder_ = BuilderSupport.alwaysUseFieldBuilders() ? this.ensureValuesBuilder() : null;
            }
            else {
                // A non-empty nested builder gets the source entries appended after its own.
                this.valuesBuilder_.addAllMessages(optimumRouteProto.values);
            }
        }
        // Unknown fields merge last, and onChanged runs even when the source list was empty.
        this.mergeUnknownFields(OptimumRouteProto.unknownFieldsOf(optimumRouteProto));
        this.onChanged();
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object object) {
        return (ListMessageBuilder3)super.addRepeatedField(fieldDescriptor, object);
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
        return (ListMessageBuilder3)super.clearField(fieldDescriptor);
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
        return (ListMessageBuilder3)super.clearOneof(oneofDescriptor);
    }

    public void mergeFromStream(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        OptimumRouteProto unfinished = null;
        OptimumRouteProto parsed;
        try {
            // Same failure handling as the other builders: entries parsed before an error are
            // merged in the finally block before the exception leaves.
            parsed = (OptimumRouteProto)OptimumRouteProto.PARSER.parsePartialFrom(stream, registry);
        }
        catch(InvalidProtocolBufferException invalidProtocolBufferException) {
            unfinished = (OptimumRouteProto)invalidProtocolBufferException.getUnfinishedMessage();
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
        return (ListMessageBuilder3)super.setField(fieldDescriptor, object);
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object object) {
        return (ListMessageBuilder3)super.setRepeatedField(fieldDescriptor, index, object);
    }

    @Override  // com.google.protobuf.GeneratedMessageV3$Builder
    public GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListMessageBuilder3)super.setUnknownFields(unknownFieldSet);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
        return (ListMessageBuilder3)super.mergeUnknownFields(unknownFieldSet);
    }

    @Override  // com.google.protobuf.AbstractMessage$Builder
    public AbstractMessage.Builder mergeFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws IOException {
        this.mergeFromStream(stream, registry);
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message message) {
        if(message instanceof OptimumRouteProto) {
            this.mergeFromMessage((OptimumRouteProto)message);
        }
        else {
            super.mergeFrom(message);
        }
        return this;
    }

    /**
     * Rejects null. In list mode it copies the current list into a new ArrayList on every call, so
     * each add costs time in proportion to the list's length. It does not touch bit 0.
     */
    public ListMessageBuilder3 addValues(ServiceGroup value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (valuesBuilder_ != null) {
            valuesBuilder_.addMessage(value);
        } else {
            java.util.List<ServiceGroup> copy = new java.util.ArrayList<>(values);
            copy.add(value);
            values = copy;
            onChanged();
        }
        return this;
    }

    /**
     * In list mode this is a read-only view, so callers cannot change the builder through it.
     */
    public java.util.List getElementsList() {
        return valuesBuilder_ == null ? java.util.Collections.unmodifiableList(values) : valuesBuilder_.getMessageList();
    }

    /**
     * An index outside 0 to count minus 1 throws from the underlying list or nested builder.
     */
    public ServiceGroup getElements(int index) {
        return (ServiceGroup) (valuesBuilder_ == null ? values.get(index) : valuesBuilder_.getMessage(index));
    }

    public int getElementsCount() {
        return valuesBuilder_ == null ? values.size() : valuesBuilder_.getCount();
    }

    public ListMessageBuilder3 setElements(int index, ServiceGroup value) {
        if (valuesBuilder_ != null) {
            valuesBuilder_.setMessage(index, value);
            return this;
        }
        // Copy-on-write: a shared list is copied and bit 0 set before the replacement, so a list
        // adopted from a merge or shared with a built message is never modified.
        if ((bitField0 & 1) == 0) {
            values = new java.util.ArrayList(values);
            bitField0 |= 1;
        }
        values.set(index, value);
        onChanged();
        return this;
    }

    public ListMessageBuilder3 addElements(ServiceGroup value) {
        if (valuesBuilder_ != null) {
            valuesBuilder_.addMessage(value);
            return this;
        }
        // Copies only while the list is shared. Example: three adds in a row copy once and then
        // append in place.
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
    public ListMessageBuilder3 clearElements() {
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
     * Switches to builder mode the same way ensureValuesBuilder does, then returns an editable
     * builder for the entry at index. From then on values is null and every accessor goes through
     * valuesBuilder_.
     */
    public com.google.protobuf.Message.Builder getElementsBuilder(int index) {
        if (valuesBuilder_ == null) {
            valuesBuilder_ = new RepeatedFieldBuilderV3(values, (bitField0 & 1) != 0, getParentForChildren(), isClean());
            values = null;
        }
        return valuesBuilder_.getBuilder(index);
    }
}
