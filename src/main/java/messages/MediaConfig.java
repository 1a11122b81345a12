/*
 * Holds one protobuf message made of scalar fields, three string fields and two packed int32
 * lists, and converts it to and from the wire format. The stream constructor reads tag by tag into
 * the fields, keeps unrecognised fields in unknownFields and freezes the lists when done.
 * getSerializedSize sums the encoded length and caches both packed payload lengths, and writeTo
 * reuses those lengths, so writeTo calls it first. The string fields hold a String or a ByteString
 * and their getters decode to String lazily. equals and hashCode go through those getters, so the
 * two forms compare alike.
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

import k3.HashCombiner;
import v5.DescriptorHasher;

public final class MediaConfig extends GeneratedMessageV3 implements MessageOrBuilder 
{
  /**
   * Shared empty message; toBuilder compares against it by identity.
   */
  public static final MediaConfig DEFAULT_INSTANCE = new MediaConfig(); 

	public static final MessageParser PARSER = new MessageParser(24);

	public int level;

	public boolean enabled;
  
	public boolean verbose;

	public int priority;

	/**
	 * Either a String or a ByteString; getComment replaces a ByteString with its decoded String on
	 * first read.
	 */
	@SuppressWarnings("serial")
	public volatile Object comment;

	public long timestamp;

	/**
	 * Same String-or-ByteString rule as comment.
	 */
	@SuppressWarnings("serial")
	public volatile Object number;

	/**
	 * Values of field 5; a list the parser filled is made immutable when parsing ends.
	 */
	@SuppressWarnings("serial")
	public Internal.IntList ratesList;

	/**
	 * Byte length of the packed rates payload without tag or length prefix, set by
	 * getSerializedSize and read by writeTo; -1 until computed.
	 */
	public int memoizedItemsSize = -1;

	public long startTime;

	public long endTime;

	@SuppressWarnings("serial")
	public Internal.IntList countsList;

	/**
	 * Same as memoizedItemsSize, for countsList.
	 */
	public int memoizedCountsSize = -1;

	public int maxRetries;

	/**
	 * Same String-or-ByteString rule as comment.
	 */
	@SuppressWarnings("serial")
	public volatile Object label;

	/**
	 * Caches isInitialized: -1 unknown, 1 true, 0 false.
	 */
	public byte memoizedIsInitialized = -1;

	public MediaConfig(GeneratedMessageV3.Builder builder)
	{
		super(builder);
	}

	public final Message getDefaultInstanceForType()
	{
		return DEFAULT_INSTANCE;
	}

	public final Message.Builder newBuilderForType()
	{
		return DEFAULT_INSTANCE.toBuilder();
	}

	/**
	 * Strings start empty and both lists start as the shared empty lists, which getSerializedSize
	 * and writeTo skip.
	 */
	public MediaConfig()
	{
		number = "";
		label = "";
		ratesList = GeneratedMessageV3.emptyIntList();
		countsList = GeneratedMessageV3.emptyIntList();
		comment = "";
	}

	public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderparent)
	{
		return new RecordBuilder4(builderparent);
	}

	/**
	 * Reads fields until tag 0 or until parseUnknownField returns false; a repeated scalar tag
	 * overwrites, a repeated list tag appends. A null extension registry is rejected up front.
	 */
	public MediaConfig(CodedInputStream codedinputstream, ExtensionRegistryLite extensionregistrylite)
	throws InvalidProtocolBufferException
	{
		this();
		if (extensionregistrylite == null) {
			throw new NullPointerException();
		}
		UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
		// Bit 1 marks that ratesList was replaced by a fresh mutable list, bit 2 the same for
		// countsList, so each is allocated at most once and only those are frozen in finally.
		int j = 0;
		try
		{
			boolean flag = true;
			while (flag)
			{
				// Each tag is the field number shifted left three bits plus the wire type, e.g. 42
				// is (5 << 3) | 2, field 5 length-delimited, and 40 is (5 << 3) | 0, field 5 as a
				// single varint.
				int k = codedinputstream.readTag();
				switch (k)
				{
					case 0:
						flag = false;
						break;

					case 8:
						level = codedinputstream.readInt32();
						break;

					case 18:
						number = codedinputstream.readStringRequireUtf8();
						break;

					case 26:
						label = codedinputstream.readStringRequireUtf8();
						break;

					case 32:
						timestamp = codedinputstream.readInt64();
						break;

					case 106:
						comment = codedinputstream.readStringRequireUtf8();
						break;

					// Unpacked form of field 5: one value per tag, appended to the same list the
					// packed form fills.
					case 40:
						if ((j & 1) == 0)
						{
							ratesList = GeneratedMessageV3.newIntList();
							j |= 1;
						}
						ratesList.addInt(codedinputstream.readInt32());
						break;

					case 42:
					{
						// packed encoding of the rates list
						int j1 = codedinputstream.pushLimit(codedinputstream.readRawVarint32());
						// A zero-length block allocates nothing and leaves the default list in
						// place.
						if ((j & 1) == 0 && codedinputstream.getBytesUntilLimit() > 0)
						{
							ratesList = GeneratedMessageV3.newIntList();
							j |= 1;
						}
						while (codedinputstream.getBytesUntilLimit() > 0) {
							ratesList.addInt(codedinputstream.readInt32());
						}
						// The outer limit must be restored before the next tag is read.
						codedinputstream.popLimit(j1);
						break;
					}

					case 48:
						enabled = codedinputstream.readBool();
						break;

					case 56:
						verbose = codedinputstream.readBool();
						break;

					// Field 10 uses the same unpacked and packed scheme as field 5, with bit 2 of
					// j.
					case 80:
						if ((j & 2) == 0)
						{
							countsList = GeneratedMessageV3.newIntList();
							j |= 2;
						}
						countsList.addInt(codedinputstream.readInt32());
						break;

					case 82:
					{
						// packed encoding of the counts list
						int k1 = codedinputstream.pushLimit(codedinputstream.readRawVarint32());
						if ((j & 2) == 0 && codedinputstream.getBytesUntilLimit() > 0)
						{
							countsList = GeneratedMessageV3.newIntList();
							j |= 2;
						}
						while (codedinputstream.getBytesUntilLimit() > 0) {
							countsList.addInt(codedinputstream.readInt32());
						}
						codedinputstream.popLimit(k1);
						break;
					}

					case 88:
						priority = codedinputstream.readInt32();
						break;

					case 96:
						maxRetries = codedinputstream.readInt32();
						break;

					case 64:
						startTime = codedinputstream.readInt64();
						break;

					case 72:
						endTime = codedinputstream.readInt64();
						break;

					// Unrecognised tags go into the unknown field builder; a false return ends the
					// loop.
					default:
						if (!parseUnknownField(codedinputstream, builder, extensionregistrylite, k)) {
							flag = false;
						}
						break;
				}
			}
		}
		catch (InvalidProtocolBufferException e)
		{
			// The partly filled message is attached to the exception so callers can see what was
			// read.
			throw e.setUnfinishedMessage(this);
		}
		catch (UninitializedMessageException e)
		{
			throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
		}
		catch (IOException e)
		{
			// Plain I/O failures are wrapped so the constructor only throws
			// InvalidProtocolBufferException.
			throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
		}
		finally
		{
			// Runs on success and failure alike, so even a partial message has its filled lists
			// frozen and its unknown fields set.
			if ((j & 1) != 0)
				ratesList.makeImmutable();
			if ((j & 2) != 0)
				countsList.makeImmutable();
			unknownFields = builder.build();
			makeExtensionsImmutable();
		}
	}

	public static UnknownFieldSet unknownFieldsOf(MediaConfig mediaconfig)
	{
		return mediaconfig.unknownFields;
	}

	public final UnknownFieldSet getUnknownFields()
	{
		return unknownFields;
	}

	public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
	{
		return ProfileProto.mediaConfigFieldAccessorTable.ensureFieldAccessorsInitialized(MediaConfig.class, RecordBuilder4.class);
	}

	/**
	 * Both branches return a new builder; only a non-default message is merged in, as the default
	 * has nothing to copy.
	 */
	public final RecordBuilder4 toBuilder()
	{
		RecordBuilder4 recordbuilder;
		if (this == DEFAULT_INSTANCE)
		{
			recordbuilder = new RecordBuilder4();
		}
		else
		{
			recordbuilder = new RecordBuilder4();
			recordbuilder.mergeFromRecord(this);
		}
		return recordbuilder;
	}

	public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unusedprivateparameter)
	{
		return new MediaConfig();
	}

	public final int getSerializedSize()
	{
		// Cached in memoizedSize, where -1 means not yet computed.
		int i = memoizedSize;
		if (i != -1)
		{
			return i;
		}
		i = 0;
		// Empty strings, zeros and false are skipped, matching writeTo, which never writes them.
		if (!GeneratedMessageV3.isStringEmpty(number)) {
			i += GeneratedMessageV3.computeStringSize(2, number);
		}
		if (!GeneratedMessageV3.isStringEmpty(label)) {
			i += GeneratedMessageV3.computeStringSize(3, label);
		}
		if (level != 0) {
			i += CodedOutputStream.computeInt32Size(1, level);
		}

		// Packed size is the sum of each value's varint size, plus, for a non-empty list, one tag
		// byte and the varint size of that sum. E.g. rates [1, 300] give 1 + 2 = 3 payload bytes,
		// plus 1 tag byte and 1 length byte, 5 in all; a negative value costs 10 bytes.
		int x = 0;

		int j = 0;
		for (; x < ratesList.size(); x++)
		{
			j += CodedOutputStream.computeInt32SizeNoTag(ratesList.getInt(x));
		}

		i += j;
		if (!ratesList.isEmpty())
		{
			i++;
			i += CodedOutputStream.computeInt32SizeNoTag(j);
		}
		// Stored for writeTo, which must write this same length prefix.
		memoizedItemsSize = j;

	if (verbose) {
	    i += CodedOutputStream.computeBoolSize(7, verbose);
	}
	if (startTime != 0L) {
	    i += CodedOutputStream.computeInt64Size(8, startTime);
	}
	if (endTime != 0L) {
	    i += CodedOutputStream.computeInt64Size(9, endTime);
	}
	int k = 0;
	for (int l = 0; l < countsList.size(); l++) {
	    k += CodedOutputStream.computeInt32SizeNoTag(countsList.getInt(l));
	}
	i += k;
	if (!countsList.isEmpty()) { 		
		// Tag 82 also fits in one byte, hence the single increment.
		i++;
	    i += CodedOutputStream.computeInt32SizeNoTag(k);
	}
	memoizedCountsSize = k;
	if (priority != 0) {
	    i += CodedOutputStream.computeInt32Size(11, priority);
	}
	if (maxRetries != 0) {
	    i += CodedOutputStream.computeInt32Size(12, maxRetries);
	}
	if (!GeneratedMessageV3.isStringEmpty(comment)) {
	    i += GeneratedMessageV3.computeStringSize(13, comment);
	}

	if (timestamp != 0L) {

	    i += CodedOutputStream.computeInt64Size(4, timestamp);
	}

		if (enabled) {
        i += CodedOutputStream.computeBoolSize(6, enabled);
	}
	// Unknown fields are written back out, so they count toward the size.
	memoizedSize = i += unknownFields.getSerializedSize();
	return i;
}

	public final Parser getParserForType()
	{
		return PARSER;
	}

	/**
	 * Strings are compared through their getters, so a String and a ByteString with the same UTF-8
	 * text match; an object that is not a MediaConfig is passed to the superclass equals.
	 */
	public final boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (!(obj instanceof MediaConfig))
			return super.equals(obj);
		MediaConfig mediaconfig = (MediaConfig)obj;
		
		if (level != mediaconfig.level)
	       return false; 
		if (!getNumber().equals(mediaconfig.getNumber()))
	       return false; 
		if (!getLabel().equals(mediaconfig.getLabel()))
	       return false; 
		if (timestamp != mediaconfig.timestamp)
	       return false; 
		if (!ratesList.equals(mediaconfig.ratesList))
	       return false; 
		if (enabled != mediaconfig.enabled)
	       return false; 
		if (verbose != mediaconfig.verbose)
	       return false; 
		if (startTime != mediaconfig.startTime)
	       return false; 
		if (endTime != mediaconfig.endTime)
	       return false; 
		if (!countsList.equals(mediaconfig.countsList))
	       return false; 
		if (priority != mediaconfig.priority)
	       return false; 
		if (maxRetries != mediaconfig.maxRetries)
	       return false; 
		if (!getComment().equals(mediaconfig.getComment()))
	       return false; 
		if (!unknownFields.equals(mediaconfig.unknownFields)) 
	      return false; 
		return true;
	}

	public final int hashCode()
	{
		// Cached in memoizedHashCode, where 0 means not computed, so a hash that comes out as 0 is
		// recomputed on each call.
		if (memoizedHashCode != 0) {
			return memoizedHashCode;
		}
		int i = HashCombiner.addInt(DescriptorHasher.seed(ProfileProto.mediaConfigDescriptor, 779, 37, 1, 53), level, 37, 2, 53);
		i = ((getNumber().hashCode() + i) * 37 + 3) * 53;
		i = ((getLabel().hashCode() + i) * 37 + 4) * 53;
		i = Internal.hashLong(timestamp) + i;
		// Each list adds to the hash only when it is non-empty.
		if (ratesList.size() > 0) 
		{
			i = com.google.api.a_2.z(i, 37, 5, 53);
			i = ratesList.hashCode() + i;
		}
		i = com.google.api.a_2.z(i, 37, 6, 53);
		i = ((Internal.hashBoolean(enabled) + i) * 37 + 7) * 53;
		i = ((Internal.hashBoolean(verbose) + i) * 37 + 8) * 53;
		i = DescriptorHasher.addLong(startTime, i, 37, 9, 53);
		i = Internal.hashLong(endTime) + i;
		if (countsList.size() > 0)
		{
			i = com.google.api.a_2.z(i, 37, 10, 53);
			i = countsList.hashCode() + i;
		}
		i = com.google.api.a_2.z(i, 37, 11, 53);
		i = HashCombiner.addInt(i, priority, 37, 12, 53);
		i = HashCombiner.addInt(i, maxRetries, 37, 13, 53);
		i = (getComment().hashCode() + i) * 29;
		i = unknownFields.hashCode() + i;
		memoizedHashCode = i;
		return i;
	}

	/**
	 * No field is required, so the unknown state -1 resolves to true and is cached.
	 */
	public final boolean isInitialized()
	{
		byte byte0 = memoizedIsInitialized;
		if (byte0 == 1)
			return true;
		if (byte0 == 0)
		{
			return false;
		}
		else
		{
			memoizedIsInitialized = 1;
			return true;
		}
	}

	public final void writeTo(CodedOutputStream codedoutputstream)
	throws IOException
	{
		// Must run first: it fills memoizedItemsSize and memoizedCountsSize, which become the
		// length prefixes of the packed lists.
		getSerializedSize();
		if (level != 0) {
			codedoutputstream.writeInt32(1, level);
		}
		if (!GeneratedMessageV3.isStringEmpty(number)) {
			GeneratedMessageV3.writeString(codedoutputstream, 2, number);
		}
		if (!GeneratedMessageV3.isStringEmpty(label)) {
			GeneratedMessageV3.writeString(codedoutputstream, 3, label);
		}
		if (timestamp != 0L)
		{
			codedoutputstream.writeInt64(4, timestamp);
		}

		int i = 0;
		if (ratesList.size() > 0)
		{
			// 42 and 82 are the raw length-delimited tags of fields 5 and 10, written by hand
			// because the values that follow carry no tags of their own.
			codedoutputstream.writeUInt32NoTag(42);
			codedoutputstream.writeUInt32NoTag(memoizedItemsSize);
		}
		for (; i < ratesList.size(); i++) {
			codedoutputstream.writeInt32NoTag(ratesList.getInt(i));
		}
        if (enabled) {
          codedoutputstream.writeBool(6, enabled);
        }
        if (verbose) {
          codedoutputstream.writeBool(7, verbose);
        }
		if (startTime != 0L) {
          codedoutputstream.writeInt64(8, startTime);
		}
		if (endTime != 0L) {
          codedoutputstream.writeInt64(9, endTime);
        }  
		if (countsList.size() > 0) {
          codedoutputstream.writeUInt32NoTag(82);
          codedoutputstream.writeUInt32NoTag(this.memoizedCountsSize);
		}
      for (int j = 0; j < this.countsList.size(); j++) {
        codedoutputstream.writeInt32NoTag(this.countsList.getInt(j));
	}
      if (priority != 0) {
        codedoutputstream.writeInt32(11, priority);
      }
      if (maxRetries != 0) {
        codedoutputstream.writeInt32(12, maxRetries);
      }
      if (!GeneratedMessageV3.isStringEmpty(comment)) {
        GeneratedMessageV3.writeString(codedoutputstream, 13, comment);
      }
      unknownFields.writeTo(codedoutputstream);
	}

	/**
	 * Decodes a ByteString once and stores the String back into the volatile field, so later calls
	 * return it directly.
	 */
	public final String getComment()
	{
		Object obj = comment;
		if (obj instanceof String) {
			return (String)obj;
		}
		String s1 = ((ByteString)obj).toStringUtf8();
		comment = s1;
		return s1;
	}

	/**
	 * Same lazy decode as getComment.
	 */
	public final String getLabel()
	{
		Object obj = label;
		if (obj instanceof String) {
			return (String)obj;
		}
		String s1 = ((ByteString)obj).toStringUtf8();
		label = s1;
		return s1;
	}
	/**
	 * Same lazy decode as getComment.
	 */
	public final String getNumber()
	{
		Object obj = number;
		if (obj instanceof String) {
			return (String)obj;
		}
		String s1 = ((ByteString)obj).toStringUtf8();
		number = s1;
		return s1;
	}

    /**
     * Aliases of PARSER and DEFAULT_INSTANCE.
     */
    public static final MessageParser parser = PARSER;
    public static final MediaConfig defaultInstance = DEFAULT_INSTANCE;

    public static MediaConfig getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(MediaConfig message) {
        return message.unknownFields;
    }

    public static RecordBuilder4 newBuilder() {
        return new RecordBuilder4();
    }

	public int getLevel() {
		return level;
	}

	/**
	 * Encodes a String on each call without caching the bytes; a ByteString is returned as is.
	 */
	public ByteString getNumberBytes() {
		Object ref = number;
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	public ByteString getLabelBytes() {
		Object ref = label;
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}

	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Returns the stored list itself, not a copy.
	 */
	public java.util.List<Integer> getRatesListList() {
		return ratesList;
	}

	public int getRatesList(int index) {
		return ratesList.getInt(index);
	}

	public int getRatesListCount() {
		return ratesList.size();
	}

	public boolean getEnabled() {
		return enabled;
	}

	public boolean getVerbose() {
		return verbose;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public java.util.List<Integer> getCountsListList() {
		return countsList;
	}

	public int getCountsList(int index) {
		return countsList.getInt(index);
	}

	public int getCountsListCount() {
		return countsList.size();
	}

	public int getPriority() {
		return priority;
	}

	public int getMaxRetries() {
		return maxRetries;
	}

	public ByteString getCommentBytes() {
		Object ref = comment;
		return ref instanceof String ? ByteString.copyFromUtf8((String) ref) : (ByteString) ref;
	}
}
