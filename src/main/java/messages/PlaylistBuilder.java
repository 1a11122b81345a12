/*
 * Accumulates the field values of a Playlist message and produces it through build or
 * buildPartial. The repeated items live either in the plain list items or, once getItemsBuilder
 * has run, in the RepeatedFieldBuilderV3 itemsBuilder, and each items method checks which one is
 * active. Bit 1 of bitField marks items as a list this builder owns and may change; when clear,
 * the list may be shared and is copied before a change. buildPartial maps builder fields to
 * Playlist fields: count to size, name to name, revision to count and tag to label.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.ByteString;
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

public final class PlaylistBuilder extends GeneratedMessageV3.Builder
	implements
	MessageOrBuilder
{
	/**
	 * name and tag each hold a String or a ByteString.
	 */
	public Object name;
	/**
	 * Bit 1 set means items is a mutable ArrayList owned by this builder.
	 */
	public int bitField;

	/**
	 * Becomes Playlist.size in buildPartial; also read and written by the StartTime and
	 * StartStopId methods.
	 */
	public long count;

	public Object tag;
	public List items;
	/**
	 * When non-null it holds the items and items is null.
	 */
	public RepeatedFieldBuilderV3 itemsBuilder;
	/**
	 * Becomes Playlist.count; also the value behind the FinishTime and FinishStopId methods.
	 */
	public long revision;
	/**
	 * If field builders are forced, items moves to itemsBuilder at once.
	 */
	public PlaylistBuilder(Object builderparent)
	{
		super(BuilderSupport.of(builderparent));
		items = Collections.emptyList();
		name = "";
		tag = "";
		if (BuilderSupport.alwaysUseFieldBuilders())
			getItemsBuilder();
	}

	public PlaylistBuilder()
	{
		items = Collections.emptyList();
		name = "";
		tag = "";
		if (BuilderSupport.alwaysUseFieldBuilders())
			getItemsBuilder();
	}

	public final GeneratedMessageV3.Builder addRepeatedField(Descriptors.FieldDescriptor
	fielddescriptor, Object obj)
	{
		return (PlaylistBuilder)super.addRepeatedField(fielddescriptor, obj);
	}

	/**
	 * Throws newUninitializedMessageException when the built Playlist reports it is not
	 * initialized.
	 */
	public final Playlist build()
	{
		Playlist playlist = buildPartial();
		if (!playlist.isInitialized())
		{
			throw newUninitializedMessageException(playlist);
		}
		else
		{
			return playlist;
		}
	}

	public final GeneratedMessageV3.Builder clearField(Descriptors.FieldDescriptor fielddescriptor)
	{
		return (PlaylistBuilder)super.clearField(fielddescriptor);
	}

	public final GeneratedMessageV3.Builder clone()
	{
		return (PlaylistBuilder)super.clone();
	}

	public final Message getDefaultInstanceForType()
	{
		return Playlist.DEFAULT_INSTANCE;
	}

	/**
	 * Runs no checks, so the builder always reports initialized.
	 */
	public final boolean isInitialized()
	{
		return true;
	}

	public final AbstractMessage.Builder mergeFrom(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
		throws IOException
	{
		mergeFromStream(codedinputstream, extensionregistrylite);
		return this;
	}

	public final GeneratedMessageV3.Builder mergeUnknownFields(UnknownFieldSet unknownfieldset)
	{
		return (PlaylistBuilder)super.mergeUnknownFields(unknownfieldset);
	}

	public final GeneratedMessageV3.Builder setField(Descriptors.FieldDescriptor fielddescriptor, Object obj)
	{
		return (PlaylistBuilder)super.setField(fielddescriptor, obj);
	}

	public final GeneratedMessageV3.Builder setRepeatedField(Descriptors.FieldDescriptor fielddescriptor, int i, Object obj)
	{
		return (PlaylistBuilder)super.setRepeatedField(fielddescriptor, i, obj);
	}

	public final GeneratedMessageV3.Builder setUnknownFields(UnknownFieldSet unknownfieldset)
	{
		return (PlaylistBuilder)super.setUnknownFields(unknownfieldset);
	}

	/**
	 * A Playlist takes the typed merge; any other message goes through the reflective merge of the
	 * superclass.
	 */
	public final AbstractMessage.Builder mergeFrom(Message message)
	{
		if (message instanceof Playlist)
		{
			mergeFromPlaylist((Playlist)message);
		}
		else
		{
			super.mergeFrom(message);
		}
		return this;
	}

	/**
	 * The plain list is wrapped unmodifiable and handed to the Playlist, and bit 1 is cleared, so
	 * the next change copies the list instead of altering the built message.
	 */
	public final Playlist buildPartial()
	{
		Playlist playlist = new Playlist(this);
		int i = bitField;
		if (itemsBuilder == null)
		{
			if ((i & 1) != 0)
			{
				items = Collections.unmodifiableList(items);
				bitField = bitField & -2;
			}
			playlist.items = items;
		}
		else
		{
			playlist.items = itemsBuilder.build();
		}
		playlist.size = count;
		playlist.name = name;
		playlist.count = revision;
		playlist.label = tag;
		onBuilt();
		return playlist;
	}

	public final GeneratedMessageV3.Builder clear()
	{
		clearFields();
		return this;
	}

	/**
	 * An active field builder is emptied in place rather than dropped.
	 */
	public final void clearFields()
	{
		super.clear();
		if (itemsBuilder == null)
		{
			items = Collections.emptyList();
			bitField = bitField & -2;
		}
		else
		{
			itemsBuilder.clear();
		}
		count = 0L;
		name = "";
		revision = 0L;
		tag = "";
	}

	public final GeneratedMessageV3.Builder clearOneof(Descriptors.OneofDescriptor oneofdescriptor)
	{
		return (PlaylistBuilder)super.clearOneof(oneofdescriptor);
	}

	public final com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
	{
		return ProfileProto.playlistDescriptor;
	}

	/**
	 * Moves items into a new field builder, passing whether the list is owned, and nulls items;
	 * from then on item access goes through the builder.
	 */
	public final RepeatedFieldBuilderV3 getItemsBuilder()
	{
		if (itemsBuilder == null)
		{
			itemsBuilder = new RepeatedFieldBuilderV3(items, (bitField & 1) != 0, getParentForChildren(), isClean());
			items = null;
		}
		return itemsBuilder;
	}

	/**
	 * Merging the default instance does nothing, unknown fields included. Items are appended;
	 * scalars and strings overwrite only when the source value is non-zero or non-empty, so a zero
	 * never clears a set value.
	 */
	public final void mergeFromPlaylist(Playlist playlist)
	{
		if (playlist == Playlist.DEFAULT_INSTANCE)
			return;
		if (itemsBuilder == null)
		{
			if (!playlist.items.isEmpty())
			{
				// An empty local list adopts the source list, shared and therefore marked not
				// owned.
				if (items.isEmpty())
				{
					items = playlist.items;
					bitField = bitField & -2;
				}
				else
				{
					if ((bitField & 1) == 0)
					{
						items = new ArrayList(items);
						bitField |= 1;
					}
					items.addAll(playlist.items);
				}
				onChanged();
			}
		}
		else if (!playlist.items.isEmpty())
		{
			// An empty field builder is discarded and the source list adopted; a new builder is
			// created only if field builders are forced.
			if (itemsBuilder.isEmpty())
			{
				itemsBuilder.dispose();
				itemsBuilder = null;
				items = playlist.items;
				bitField = bitField & -2;
				itemsBuilder = (BuilderSupport.alwaysUseFieldBuilders() ? getItemsBuilder() : null);
			}
			else
			{
				itemsBuilder.addAllMessages(playlist.items);
			}
		}
		if (playlist.size != 0L)
		{
			count = playlist.size;
			onChanged();
		}
		if (!playlist.getName().isEmpty())
		{
			name = playlist.name;
			onChanged();
		}

		if (playlist.count != 0L)
		{
			revision = playlist.count;
			onChanged();
		}
		if (!playlist.getLabel().isEmpty())
		{
			tag = playlist.label;
			onChanged();
		}
		super.mergeUnknownFields(Playlist.unknownFieldsOf(playlist));
		onChanged();
	}

	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return ProfileProto.playlistFieldAccessorTable.ensureFieldAccessorsInitialized(Playlist.class, PlaylistBuilder.class);
	}

	/**
	 * Parses a whole Playlist and merges it; on a parse error the partly read message is still
	 * merged in finally before the error, unwrapped to its IOException when it holds one,
	 * propagates.
	 */
	public final void mergeFromStream(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
		throws IOException
	{
		Playlist playlist = null;
		try
		{
			playlist = (Playlist)Playlist.PARSER.parsePartialFrom(codedinputstream, extensionregistrylite);
		}
		catch (InvalidProtocolBufferException e)
		{
			// keep whatever was read before the failure
			playlist = (Playlist)e.getUnfinishedMessage();
			throw e.unwrapIOException();
		}
		finally
		{
			if (playlist != null)
				mergeFromPlaylist(playlist);
		}
	}

  

    /**
     * Sets the same field as setStartTime.
     */
    public PlaylistBuilder setStartStopId(long value) {
        count = value;
        onChanged();
        return this;
    }

    public PlaylistBuilder setStartStopName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        name = value;
        onChanged();
        return this;
    }

    /**
     * Sets the same field as setFinishTime.
     */
    public PlaylistBuilder setFinishStopId(long value) {
        revision = value;
        onChanged();
        return this;
    }

    public PlaylistBuilder setFinishStopName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        tag = value;
        onChanged();
        return this;
    }

    /**
     * Without a field builder each call copies the list into a new ArrayList, so a list shared
     * with a built Playlist is never altered; the cost grows with the list length.
     */
    public PlaylistBuilder addItems(Record value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (itemsBuilder != null) {
            itemsBuilder.addMessage(value);
        } else {
            java.util.List<Record> copy = new java.util.ArrayList<>(items);
            copy.add(value);
            items = copy;
            onChanged();
        }
        return this;
    }

	public java.util.List getItemsList() {
		// The plain list is returned as an unmodifiable view.
		return itemsBuilder == null ? java.util.Collections.unmodifiableList(items) : itemsBuilder.getMessageList();
	}

	public Record getItems(int index) {
		return (Record) (itemsBuilder == null ? items.get(index) : itemsBuilder.getMessage(index));
	}

	public int getItemsCount() {
		return itemsBuilder == null ? items.size() : itemsBuilder.getCount();
	}

	/**
	 * A shared list is copied and marked owned before the change.
	 */
	public PlaylistBuilder setItems(int index, Record value) {
		if (itemsBuilder != null) {
			itemsBuilder.setMessage(index, value);
			return this;
		}
		if ((bitField & 1) == 0) {
			items = new java.util.ArrayList(items);
			bitField |= 1;
		}
		items.set(index, value);
		onChanged();
		return this;
	}

	public PlaylistBuilder clearItems() {
		if (itemsBuilder != null) {
			itemsBuilder.clear();
			return this;
		}
		items = java.util.Collections.emptyList();
		bitField &= ~1;
		onChanged();
		return this;
	}

	/**
	 * Switches to the field builder the same way as getItemsBuilder(), then returns the nested
	 * builder at that index.
	 */
	public com.google.protobuf.Message.Builder getItemsBuilder(int index) {
		if (itemsBuilder == null) {
			itemsBuilder = new RepeatedFieldBuilderV3(items, (bitField & 1) != 0, getParentForChildren(), isClean());
			items = null;
		}
		return itemsBuilder.getBuilder(index);
	}

	public long getStartTime() {
		return count;
	}

	public PlaylistBuilder setStartTime(long value) {
		this.count = value;
		onChanged();
		return this;
	}

	public PlaylistBuilder clearStartTime() {
		count = 0L;
		onChanged();
		return this;
	}

	/**
	 * Decodes a ByteString on each call without storing the String back.
	 */
	public String getStartStopName() {
		Object ref = name;
		return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
	}

	public ByteString getStartStopNameBytes() {
		Object ref = name;
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	/**
	 * Stores the decoded String, so the bytes are not kept; a null value fails at the decode call.
	 */
	public PlaylistBuilder setStartStopNameBytes(ByteString value) {
		this.name = value.toStringUtf8();
		onChanged();
		return this;
	}

	public PlaylistBuilder clearStartStopName() {
		name = "";
		onChanged();
		return this;
	}

	public long getFinishTime() {
		return revision;
	}

	public PlaylistBuilder setFinishTime(long value) {
		this.revision = value;
		onChanged();
		return this;
	}

	public PlaylistBuilder clearFinishTime() {
		revision = 0L;
		onChanged();
		return this;
	}

	public String getFinishStopName() {
		Object ref = tag;
		return ref instanceof String ? (String) ref : ((ByteString) ref).toStringUtf8();
	}

	public ByteString getFinishStopNameBytes() {
		Object ref = tag;
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	public PlaylistBuilder setFinishStopNameBytes(ByteString value) {
		this.tag = value.toStringUtf8();
		onChanged();
		return this;
	}

	public PlaylistBuilder clearFinishStopName() {
		tag = "";
		onChanged();
		return this;
	}
}
