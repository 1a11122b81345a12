/*
 * Summary is a protobuf message with a 64-bit timestamp (field 1) and an optional nested Detail
 * (field 2), where a null detail field means the detail is absent. The stream constructor reads
 * both fields and merges a repeated detail into the earlier one. writeTo and getSerializedSize
 * skip a zero timestamp and an absent detail, and equals and hashCode account for detail presence.
 * Readers never get null, because getDetail and getPoint return the default Detail in its place.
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
import v5.DescriptorHasher;

import java.io.IOException;

public final class Summary extends GeneratedMessageV3 implements MessageOrBuilder {

		/**
		 * Shared empty message with timestamp 0 and no detail. toBuilder checks identity against
		 * it.
		 */
		public static final Summary defaultInstance = new Summary();

		public static final MessageSwitchParser PARSER = new MessageSwitchParser(5);

		/**
		 * -1 means not yet checked. The first isInitialized call stores 1, and nothing here stores
		 * 0.
		 */
		public byte memoizedIsInitialized = -1;

		/**
		 * Null means no detail was set or read; hasPoint reports exactly this test.
		 */
		public Detail detail;

		public long timestamp;

		public Summary(GeneratedMessageV3.Builder builder) {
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

		public Summary() {
		}

		/**
		 * Tag 0 ends the input, and a tag that parseUnknownField refuses also ends the loop. On
		 * failure this partial message is attached to the exception, and the finally block sets
		 * the unknown fields either way.
		 */
		public Summary(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this();

			// A null registry throws NullPointerException here, before any input is read.
			if (extensionRegistry == null) {
				extensionRegistry.getClass();
			}

			var unknownFieldSetBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;

			try {
				while (!done) {
					int tag = input.readTag();
					if (tag != 0) {
						// Tag 8 is field 1 as a varint (1 << 3 | 0), and tag 18 below is field 2
						// length-delimited (2 << 3 | 2). A repeated timestamp tag overwrites the
						// earlier value.
						if (tag == 8) {
							this.timestamp = input.readInt64();
							continue;
						}

						if (tag == 18) {
							// An already present detail is merged with the newly read one
							DetailBuilder detailBuilder;
							// The builder must be taken from the old detail before the next
							// assignment overwrites the field. buildPartial then produces the
							// merged detail without an initialization check.
							if (this.detail != null) {
								detailBuilder = this.detail.toBuilder();
							} else {
								detailBuilder = null;
							}

							var parsed = this.detail = (Detail) input.readMessage(Detail.parser, extensionRegistry);
							if (detailBuilder != null) {
								detailBuilder.mergeDetail(parsed);
								this.detail = detailBuilder.buildPartial();
							}
							continue;
						}

						if (parseUnknownField(input, unknownFieldSetBuilder, extensionRegistry, tag)) {
							continue;
						}
					}

					done = true;
				}
			} catch (InvalidProtocolBufferException exc) {
				throw exc.setUnfinishedMessage(this);
			} catch (UninitializedMessageException exc) {
				throw exc.asInvalidProtocolBufferException().setUnfinishedMessage(this);
			} catch (IOException exc) {
				throw (new InvalidProtocolBufferException(exc)).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFieldSetBuilder.build();
				this.makeExtensionsImmutable();
			}
		}

		@Override
		public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent builderParent) {
			return new SummaryBuilder(builderParent);
		}

		public static UnknownFieldSet unknownFieldsOf(Summary message) {
			return message.unknownFields;
		}

		@Override
		public final boolean equals(Object obj) {
			if (obj == this) return true;

			if (!(obj instanceof Summary)) return super.equals(obj);

			Summary other = (Summary) obj;
			if (this.timestamp != other.timestamp) return false;
			// A message with a detail never equals one without, even when that detail is the
			// default Detail. The details themselves are compared only when both are present.
			if ((this.detail != null) != (other.detail != null)) return false;
			if (this.detail != null && !getDetail().equals(other.getDetail())) return false;

			return this.unknownFields.equals(other.unknownFields);
		}

		/**
		 * Returns the default Detail instead of null, so callers can read it without a presence
		 * check. Use hasPoint to tell a missing detail from a default one.
		 */
		public final Detail getDetail() {
			Detail detail = this.detail;
			if (detail == null) {
				detail = Detail.defaultInstance;
			}

			return detail;
		}

		@Override
		public final Parser getParserForType() {
			return PARSER;
		}

		@Override
		public final int getSerializedSize() {
			var size = this.memoizedSize;

			// -1 means not yet computed, and later calls return the stored total. The two tests
			// mirror those in writeTo; if either side changes alone, the cached size no longer
			// matches the bytes written.
			if (size != -1) return size;

			int i = 0;
			if (this.timestamp != 0L)
				i = CodedOutputStream.computeInt64Size(1, this.timestamp);

			if (this.detail != null)
				i += CodedOutputStream.computeMessageSize(2, getDetail());

			var total = this.unknownFields.getSerializedSize() + i;
			this.memoizedSize = total;
			return total;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		@Override
		public final SummaryBuilder toBuilder() {
			SummaryBuilder builder;
			if (this == defaultInstance) {
				builder = new SummaryBuilder();
			} else {
				builder = new SummaryBuilder();
				builder.mergeSummary(this);
			}

			return builder;
		}

		@Override
		public final int hashCode() {
			var hashCode = this.memoizedHashCode;

			// 0 doubles as the not-computed mark, so a real hash of 0 is recomputed each call. The
			// timestamp always contributes, while the detail's hash is added only when a detail is
			// set.
			if (hashCode != 0) return hashCode;

			hashCode = DescriptorHasher.hashDescriptor(RecordProto.summaryDescriptor, 779, 37, 1, 53);
			hashCode = Internal.hashLong(this.timestamp) + hashCode;
			if (this.detail != null) {
				int mixed = com.google.api.a_2.z(hashCode, 37, 2, 53);
				hashCode = this.getDetail().hashCode() + mixed;
			}

			hashCode = hashCode * 29;
			this.memoizedHashCode = this.unknownFields.hashCode() + hashCode;
			return this.memoizedHashCode;
		}

		@Override
		public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
			var fieldAccessorTable1 = RecordProto.summaryFieldAccessorTable;
			return fieldAccessorTable1.ensureFieldAccessorsInitialized(Summary.class, SummaryBuilder.class);
		}

		@Override
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;

			boolean initialized = switch(isInitialized) {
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
			return new Summary();
		}

		@Override
		public final void writeTo(CodedOutputStream output) throws IOException {
			// A zero timestamp and an absent detail are not written, and unknown fields always
			// follow last.
			long startMillis = this.timestamp;
			if (startMillis != 0L) {
				output.writeInt64(1, this.timestamp);
			}

			if (this.detail != null) {
				output.writeMessage(2, getDetail());
			}

			this.unknownFields.writeTo(output);
		}
	

    /**
     * Aliases: parser is PARSER and DEFAULT_INSTANCE is defaultInstance.
     */
    public static final MessageSwitchParser parser = PARSER;
    public static final Summary DEFAULT_INSTANCE = defaultInstance;

    public static Summary getDefaultInstance() {
        return defaultInstance;
    }

    public static UnknownFieldSet getUnknownFieldsOf(Summary message) {
        return message.unknownFields;
    }

    public static SummaryBuilder newBuilder() {
        return new SummaryBuilder();
    }

    /**
     * getStopId returns the same timestamp as field 1. getPoint and hasPoint read the same detail
     * field as getDetail and the presence test.
     */
    public long getStopId() {
        return timestamp;
    }

    public Detail getPoint() {
        return detail == null ? Detail.getDefaultInstance() : detail;
    }

    public boolean hasPoint() {
        return detail != null;
    }
}
