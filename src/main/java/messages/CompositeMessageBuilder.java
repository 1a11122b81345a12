/*
 * Accumulates a header message and two lists of ServerInfo messages, then produces a
 * CompositeMessage through build or buildPartial. Each list takes one of two forms. In the first,
 * a plain List sits in items_ or extraItems_ and is copied before its first in-place change while
 * its bit in bitField0_ is clear. In the second, a RepeatedFieldBuilderV3 takes the list over and
 * leaves the plain field null. Merging from another CompositeMessage, or from a stream through
 * readFrom, combines header, lists and unknown fields, and clear and resetFields return every
 * field to empty.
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

public final class CompositeMessageBuilder extends
      GeneratedMessageV3.Builder implements
      MessageOrBuilder {
    // Bit 1: items_ is a private mutable copy; bit 2: the same for extraItems_.
    public int bitField0_;
    /**
     * Null means unset, in which case getRoute returns the default instance and hasRoute is false;
     * buildPartial hands it to the result by reference.
     */
    public RecordMessage header_;
    /**
     * Null until first requested; once created, a field builder owns the elements and the matching
     * plain list is set to null, so every accessor checks the builder first.
     */
    public RepeatedFieldBuilderV3 itemsBuilder_;
    public RepeatedFieldBuilderV3 extraItemsBuilder_;
    /**
     * Starts as the shared immutable empty list; while its bit is clear the list may be shared
     * with a built or merged message, so it is copied into an ArrayList before any in-place
     * change.
     */
    public List items_ = Collections.emptyList();
    public List extraItems_ = Collections.emptyList();

    /**
     * When BuilderSupport.alwaysUseFieldBuilders() is true, both field builders are created at
     * once, so the plain list fields are null from the start.
     */
    public CompositeMessageBuilder() {
      if (BuilderSupport.alwaysUseFieldBuilders()) {
        getItemsFieldBuilder();
        getExtraItemsFieldBuilder();
      }
    }

    @Override
    public final GeneratedMessageV3.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.addRepeatedField(field, value);
    }

    @Override
    public final CompositeMessage build() {
      // The builder's own isInitialized is always true; this check asks the built message, and a
      // failure is thrown as the exception made by newUninitializedMessageException.
      CompositeMessage result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clearField(
        Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    @Override
    public final Message getDefaultInstanceForType() {
      return CompositeMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      readFrom(input, extensionRegistry);
      return this;
    }

    @Override
    public final GeneratedMessageV3.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return super.setField(field, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    @Override
    public final GeneratedMessageV3.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
      resetFields();
      return this;
    }

    @Override
    public final GeneratedMessageV3.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    @Override
    public final GeneratedMessageV3.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }

    @Override
    public final GeneratedMessageV3.Builder clone() {
      return super.clone();
    }

    /**
     * Another CompositeMessage goes to the field-by-field merge below; any other message goes to
     * the base class merge.
     */
    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
      if (other instanceof CompositeMessage) {
        mergeFrom((CompositeMessage) other);
      } else {
        super.mergeFrom(other);
      }
      return this;
    }

    public CompositeMessageBuilder(Object parent) {
      super(BuilderSupport.of(parent));
      if (BuilderSupport.alwaysUseFieldBuilders()) {
        getItemsFieldBuilder();
        getExtraItemsFieldBuilder();
      }
    }

    @Override
    public final CompositeMessage buildPartial() {
      CompositeMessage result = new CompositeMessage(this);
      int from_bitField0_ = bitField0_;
      result.header = header_;
      // If this builder owns a mutable ArrayList (bit 1 set), the list is wrapped as unmodifiable
      // and the bit is cleared, so message and builder share one list and the next in-place change
      // copies first. Example: after addStopsA the list is an owned ArrayList; buildPartial shares
      // it, and a later addStopsA copies it, leaving the built message's list unchanged.
      if (itemsBuilder_ == null) {
        if (((from_bitField0_ & 0x00000001) != 0)) {
          items_ = Collections.unmodifiableList(items_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.items = items_;
      } else {
        result.items = itemsBuilder_.build();
      }
      if (extraItemsBuilder_ == null) {
        if (((bitField0_ & 0x00000002) != 0)) {
          extraItems_ = Collections.unmodifiableList(extraItems_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.extras = extraItems_;
      } else {
        result.extras = extraItemsBuilder_.build();
      }
      onBuilt();
      return result;
    }

    /**
     * Clears the base builder state and every field; a list in builder mode stays in builder mode
     * and is emptied, while a plain list returns to the shared empty list with its bit cleared.
     */
    public final void resetFields() {
      super.clear();
      header_ = null;
      if (itemsBuilder_ == null) {
        items_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000001);
      } else {
        itemsBuilder_.clear();
      }
      if (extraItemsBuilder_ == null) {
        extraItems_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
      } else {
        extraItemsBuilder_.clear();
      }
    }

    @Override
    public final Descriptors.Descriptor getDescriptorForType() {
      return RecordProto.compositeDescriptor;
    }

    /**
     * Switches the first list to builder mode once. The bit tells the field builder whether items_
     * is a private mutable list it may keep, and items_ is nulled afterwards so that no path reads
     * the old list.
     */
    public final RepeatedFieldBuilderV3 getItemsFieldBuilder() {
      if (itemsBuilder_ == null) {
        itemsBuilder_ = new RepeatedFieldBuilderV3<>(
                items_,
                ((bitField0_ & 0x00000001) != 0),
                getParentForChildren(),
                isClean());
        items_ = null;
      }
      return itemsBuilder_;
    }

    public final RepeatedFieldBuilderV3 getExtraItemsFieldBuilder() {
      if (extraItemsBuilder_ == null) {
        extraItemsBuilder_ = new RepeatedFieldBuilderV3<>(
                extraItems_,
                ((bitField0_ & 0x00000002) != 0),
                getParentForChildren(),
                isClean());
        extraItems_ = null;
      }
      return extraItemsBuilder_;
    }

    @Override
    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return RecordProto.compositeFieldAccessorTable.ensureFieldAccessorsInitialized(
        CompositeMessage.class, CompositeMessageBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    /**
     * Returns at once for the default instance, without calling onChanged. When both headers are
     * set, they are merged through a fresh builder, this header first and the other second, so the
     * other's set singular fields win; an unset local header simply takes the other's.
     */
    public final void mergeFrom(CompositeMessage other) {
      if (other == CompositeMessage.DEFAULT_INSTANCE) return;
      if (other.header != null) {
        RecordMessage otherHeader = other.getHeader();
        RecordMessage header = this.header_;
        if (header != null) {
          InnerMessageBuilder headerBuilder = RecordMessage.DEFAULT_INSTANCE.toBuilder();
          headerBuilder.mergeFrom(header);
          headerBuilder.mergeFrom(otherHeader);
          this.header_ = headerBuilder.buildPartial();
        } else {
          this.header_ = otherHeader;
        }
        onChanged();
      }
      // In list mode, an empty local list adopts the other message's list by reference with bit 1
      // cleared, so that list is copied before any change. A non-empty local list is made private
      // first and then appended to, which keeps local items ahead of the other's.
      if (itemsBuilder_ == null) {
        if (!other.items.isEmpty()) {
          if (items_.isEmpty()) {
            items_ = other.items;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            if ((bitField0_ & 0x00000001) == 0) {
              items_ = new ArrayList<>(items_);
              bitField0_ |= 0x00000001;
            }
            items_.addAll(other.items);
          }
          onChanged();
        }
      } else {
        // In builder mode, an empty builder is disposed and replaced by the other's list, and a
        // builder is recreated only when alwaysUseFieldBuilders is true; a non-empty builder gets
        // the other's messages appended.
        if (!other.items.isEmpty()) {
          if (itemsBuilder_.isEmpty()) {
            itemsBuilder_.dispose();
            itemsBuilder_ = null;
            items_ = other.items;
            bitField0_ = (bitField0_ & ~0x00000001);
            itemsBuilder_ =
              BuilderSupport.alwaysUseFieldBuilders() ?
                 getItemsFieldBuilder() : null;
          } else {
            itemsBuilder_.addAllMessages(other.items);
          }
        }
      }
      if (extraItemsBuilder_ == null) {
        if (!other.extras.isEmpty()) {
          if (extraItems_.isEmpty()) {
            extraItems_ = other.extras;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            if ((bitField0_ & 0x00000002) == 0) {
              extraItems_ = new ArrayList<>(extraItems_);
              bitField0_ |= 0x00000002;
            }
            extraItems_.addAll(other.extras);
          }
          onChanged();
        }
      } else {
        if (!other.extras.isEmpty()) {
          if (extraItemsBuilder_.isEmpty()) {
            extraItemsBuilder_.dispose();
            extraItemsBuilder_ = null;
            extraItems_ = other.extras;
            bitField0_ = (bitField0_ & ~0x00000002);
            extraItemsBuilder_ =
              BuilderSupport.alwaysUseFieldBuilders() ?
                 getExtraItemsFieldBuilder() : null;
          } else {
            extraItemsBuilder_.addAllMessages(other.extras);
          }
        }
      }
      // Unknown fields of both messages are combined, and onChanged then runs for every merge
      // except one from the default instance.
      super.mergeUnknownFields(CompositeMessage.unknownFieldsOf(other));
      onChanged();
    }

    /**
     * Parses a whole CompositeMessage and merges it in. On a parse error, the finally block merges
     * the partly read message taken from the exception before the unwrapped IOException
     * propagates, so fields read before the failure stay in this builder.
     */
    public final void readFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      CompositeMessage parsedMessage = null;
      try {
        parsedMessage = (CompositeMessage) CompositeMessage.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (CompositeMessage) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
    }
  

    public CompositeMessageBuilder setHeader(RecordMessage value) {
        if (value == null) {
            throw new NullPointerException();
        }
        header_ = value;
        onChanged();
        return this;
    }

    /**
     * In list mode, each call copies the current list into a new ArrayList and swaps it in, so a
     * list shared with a built message is never altered, and bit 1 stays as it was; in builder
     * mode the value goes to the field builder.
     */
    public CompositeMessageBuilder addItems(ServerInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (itemsBuilder_ != null) {
            itemsBuilder_.addMessage(value);
        } else {
            java.util.List<ServerInfo> copy = new java.util.ArrayList<>(items_);
            copy.add(value);
            items_ = copy;
            onChanged();
        }
        return this;
    }

    /**
     * Same as addItems for the second list, leaving bit 2 as it was.
     */
    public CompositeMessageBuilder addExtras(ServerInfo value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (extraItemsBuilder_ != null) {
            extraItemsBuilder_.addMessage(value);
        } else {
            java.util.List<ServerInfo> copy = new java.util.ArrayList<>(extraItems_);
            copy.add(value);
            extraItems_ = copy;
            onChanged();
        }
        return this;
    }

    public RecordMessage getRoute() {
        return header_ == null ? RecordMessage.getDefaultInstance() : header_;
    }

    public boolean hasRoute() {
        return header_ != null;
    }

    /**
     * Unlike setHeader, this accepts and stores null, which leaves hasRoute false as clearRoute
     * does.
     */
    public CompositeMessageBuilder setRoute(RecordMessage value) {
        this.header_ = value;
        onChanged();
        return this;
    }

    public CompositeMessageBuilder clearRoute() {
        header_ = null;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getRouteBuilder() {
        // A builder of a copy: what it builds reaches this builder through setRoute.
        return getRoute().newBuilderForType().mergeFrom(getRoute());
    }

    /**
     * In list mode returns a read-only view of items_; in builder mode returns the field builder's
     * message list.
     */
    public java.util.List getStopsAList() {
        return itemsBuilder_ == null ? java.util.Collections.unmodifiableList(items_) : itemsBuilder_.getMessageList();
    }

    public ServerInfo getStopsA(int index) {
        return (ServerInfo) (itemsBuilder_ == null ? items_.get(index) : itemsBuilder_.getMessage(index));
    }

    public int getStopsACount() {
        return itemsBuilder_ == null ? items_.size() : itemsBuilder_.getCount();
    }

    /**
     * In list mode, copies items_ into a private ArrayList on the first change since the last
     * build or adopting merge, marks it with bit 1, then replaces the element.
     */
    public CompositeMessageBuilder setStopsA(int index, ServerInfo value) {
        if (itemsBuilder_ != null) {
            itemsBuilder_.setMessage(index, value);
            return this;
        }
        if ((bitField0_ & 1) == 0) {
            items_ = new java.util.ArrayList(items_);
            bitField0_ |= 1;
        }
        items_.set(index, value);
        onChanged();
        return this;
    }

    public CompositeMessageBuilder addStopsA(ServerInfo value) {
        if (itemsBuilder_ != null) {
            itemsBuilder_.addMessage(value);
            return this;
        }
        if ((bitField0_ & 1) == 0) {
            items_ = new java.util.ArrayList(items_);
            bitField0_ |= 1;
        }
        items_.add(value);
        onChanged();
        return this;
    }

    /**
     * Builder mode empties the field builder; list mode returns to the shared empty list and
     * clears bit 1, so the next in-place change copies first.
     */
    public CompositeMessageBuilder clearStopsA() {
        if (itemsBuilder_ != null) {
            itemsBuilder_.clear();
            return this;
        }
        items_ = java.util.Collections.emptyList();
        bitField0_ &= ~1;
        onChanged();
        return this;
    }

    /**
     * Switches to builder mode as getItemsFieldBuilder does, then returns the nested builder for
     * the element at index, whose later edits the field builder reflects.
     */
    public com.google.protobuf.Message.Builder getStopsABuilder(int index) {
        if (itemsBuilder_ == null) {
            itemsBuilder_ = new RepeatedFieldBuilderV3(items_, (bitField0_ & 1) != 0, getParentForChildren(), isClean());
            items_ = null;
        }
        return itemsBuilder_.getBuilder(index);
    }

    /**
     * The second list's accessors mirror the first list's, using extraItems_, extraItemsBuilder_
     * and bit 2.
     */
    public java.util.List getStopsBList() {
        return extraItemsBuilder_ == null ? java.util.Collections.unmodifiableList(extraItems_) : extraItemsBuilder_.getMessageList();
    }

    public ServerInfo getStopsB(int index) {
        return (ServerInfo) (extraItemsBuilder_ == null ? extraItems_.get(index) : extraItemsBuilder_.getMessage(index));
    }

    public int getStopsBCount() {
        return extraItemsBuilder_ == null ? extraItems_.size() : extraItemsBuilder_.getCount();
    }

    public CompositeMessageBuilder setStopsB(int index, ServerInfo value) {
        if (extraItemsBuilder_ != null) {
            extraItemsBuilder_.setMessage(index, value);
            return this;
        }
        if ((bitField0_ & 2) == 0) {
            extraItems_ = new java.util.ArrayList(extraItems_);
            bitField0_ |= 2;
        }
        extraItems_.set(index, value);
        onChanged();
        return this;
    }

    public CompositeMessageBuilder addStopsB(ServerInfo value) {
        if (extraItemsBuilder_ != null) {
            extraItemsBuilder_.addMessage(value);
            return this;
        }
        if ((bitField0_ & 2) == 0) {
            extraItems_ = new java.util.ArrayList(extraItems_);
            bitField0_ |= 2;
        }
        extraItems_.add(value);
        onChanged();
        return this;
    }

    public CompositeMessageBuilder clearStopsB() {
        if (extraItemsBuilder_ != null) {
            extraItemsBuilder_.clear();
            return this;
        }
        extraItems_ = java.util.Collections.emptyList();
        bitField0_ &= ~2;
        onChanged();
        return this;
    }

    public com.google.protobuf.Message.Builder getStopsBBuilder(int index) {
        if (extraItemsBuilder_ == null) {
            extraItemsBuilder_ = new RepeatedFieldBuilderV3(extraItems_, (bitField0_ & 2) != 0, getParentForChildren(), isClean());
            extraItems_ = null;
        }
        return extraItemsBuilder_.getBuilder(index);
    }
}
