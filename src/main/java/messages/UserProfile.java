/*
 * Holds a record of one 64-bit id, eight UTF-8 strings and one nested Detail message, and moves it
 * to and from the protobuf wire format. The stream constructor reads bytes, starting from the
 * no-arg constructor's empty strings and filling fields by tag. writeTo emits only a non-zero id,
 * non-empty strings and a set location, and getSerializedSize counts the same bytes and caches the
 * total. Builders come from UserProfileBuilder through toBuilder. equals and hashCode cover every
 * field plus the unknown fields, and the hash is cached after its first computation.
 */
package messages;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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
 * A place (city) the service covers, as GetPlaces streams it: its id (timestamp), names in three languages, region, country, centre point and the operator's names.
 */
public final class UserProfile extends GeneratedMessageV3 implements MessageOrBuilder {
    /**
     * Shared message with id 0, empty strings and no location. toBuilder tests for it by identity
     * and skips copying.
     */
    public static final UserProfile DEFAULT_INSTANCE = new UserProfile();
    public static final UserProfile defaultInstance = DEFAULT_INSTANCE;
    public static final Parser PARSER = new MessageParser(11);
    public static final Parser parser = PARSER;
    /**
     * Field 1, written only when non-zero.
     */
    public long timestamp;
    public String placeName;
    public String placeNamelang2;
    public String placeNamelang3;
    public String rgnName;
    public String country;
    /**
     * Stays null until field 7 is read. Null means unset: hasLocation reports it, and getLocation
     * returns Detail.DEFAULT_INSTANCE in its place.
     */
    public Detail location;
    public String vendorName;
    public String vendorNamelang2;
    public String vendorNamelang3;
    /**
     * -1 until isInitialized runs, then 1.
     */
    public byte memoizedIsInitialized = -1;

    public UserProfile() {
        // Every string starts empty rather than null, so the isEmpty checks in writeTo and
        // getSerializedSize and the hashCode calls have a value to work on when a field is absent
        // from the input.
        placeName = "";
        placeNamelang2 = "";
        placeNamelang3 = "";
        rgnName = "";
        country = "";
        vendorName = "";
        vendorNamelang2 = "";
        vendorNamelang3 = "";
    }

    public UserProfile(GeneratedMessageV3.Builder builder) {
        super(builder);
    }

    /** Reads tags until the end of input; tags of no known field go to the unknown fields. */
    public UserProfile(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // Starting from the no-arg constructor means that a string field missing from the input
        // reads as empty and location reads as null.
        this();
        // A null registry is rejected before reading starts.
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of input. Strings and the nested message use wire
                // type 2 (length-delimited), so field n has tag n*8+2: 18 for field 2, up to 82
                // for field 10.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        timestamp = input.readInt64();
                        break;
                    case 18:
                        // Bytes that are not valid UTF-8 make the read throw, and the catch below
                        // attaches the partial message.
                        placeName = input.readStringRequireUtf8();
                        break;
                    case 26:
                        placeNamelang2 = input.readStringRequireUtf8();
                        break;
                    case 34:
                        placeNamelang3 = input.readStringRequireUtf8();
                        break;
                    case 42:
                        rgnName = input.readStringRequireUtf8();
                        break;
                    case 50:
                        country = input.readStringRequireUtf8();
                        break;
                    case 58: {
                        // If location was already read, the new occurrence is merged into a
                        // builder of the earlier one and rebuilt, instead of replacing it. Since
                        // this() leaves location null, the first occurrence is taken as read.
                        DetailBuilder subBuilder = location != null ? location.toBuilder() : null;
                        location = (Detail) input.readMessage(Detail.PARSER, extensionRegistry);
                        if (subBuilder != null) {
                            subBuilder.mergeFrom(location);
                            location = subBuilder.buildPartial();
                        }
                        break;
                    }
                    case 66:
                        vendorName = input.readStringRequireUtf8();
                        break;
                    case 74:
                        vendorNamelang2 = input.readStringRequireUtf8();
                        break;
                    case 82:
                        vendorNamelang3 = input.readStringRequireUtf8();
                        break;
                    default:
                        // Other tags are kept as unknown fields and written back by writeTo. A
                        // false return ends the loop.
                        if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Each failure path attaches this partly filled message to the exception, so a caller
            // can still use the fields read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (UninitializedMessageException e) {
            throw e.asInvalidProtocolBufferException().setUnfinishedMessage(this);
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on every exit, so even a failed parse leaves the unknown fields set.
            this.unknownFields = unknownFieldsBuilder.build();
            makeExtensionsImmutable();
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getPlaceName() {
        return placeName;
    }

    public com.google.protobuf.ByteString getPlaceNameBytes() {
        // Encodes the string to UTF-8 on every call and returns a new ByteString. The other Bytes
        // getters work the same way.
        return com.google.protobuf.ByteString.copyFromUtf8(placeName);
    }

    public String getPlaceNamelang2() {
        return placeNamelang2;
    }

    public com.google.protobuf.ByteString getPlaceNamelang2Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(placeNamelang2);
    }

    public String getPlaceNamelang3() {
        return placeNamelang3;
    }

    public com.google.protobuf.ByteString getPlaceNamelang3Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(placeNamelang3);
    }

    public String getRgnName() {
        return rgnName;
    }

    public com.google.protobuf.ByteString getRgnNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(rgnName);
    }

    public String getCountry() {
        return country;
    }

    public com.google.protobuf.ByteString getCountryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(country);
    }

    public Detail getLocation() {
        // Never returns null. An unset location reads as Detail.DEFAULT_INSTANCE; use hasLocation
        // to tell unset from set.
        return location == null ? Detail.DEFAULT_INSTANCE : location;
    }

    public boolean hasLocation() {
        // True even when the Detail that was set holds only default values.
        return location != null;
    }

    public String getVendorName() {
        return vendorName;
    }

    public com.google.protobuf.ByteString getVendorNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(vendorName);
    }

    public String getVendorNamelang2() {
        return vendorNamelang2;
    }

    public com.google.protobuf.ByteString getVendorNamelang2Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(vendorNamelang2);
    }

    public String getVendorNamelang3() {
        return vendorNamelang3;
    }

    public com.google.protobuf.ByteString getVendorNamelang3Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(vendorNamelang3);
    }

    public static UserProfileBuilder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static UserProfileBuilder newBuilder(UserProfile prototype) {
        UserProfileBuilder builder = DEFAULT_INSTANCE.toBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    public static UserProfile getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UnknownFieldSet unknownFieldsOf(UserProfile message) {
        return message.unknownFields;
    }

    public final UserProfileBuilder toBuilder() {
        UserProfileBuilder builder = new UserProfileBuilder();
        // The default has nothing to copy.
        if (this != DEFAULT_INSTANCE) {
            builder.mergeFrom(this);
        }
        return builder;
    }

    public final Message getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final Message.Builder newBuilderForType() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    public final Message.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        return new UserProfileBuilder(parent);
    }

    public final Object newInstance(GeneratedMessageV3.UnusedPrivateParameter unused) {
        return new UserProfile();
    }

    public final Parser getParserForType() {
        return PARSER;
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    public final boolean isInitialized() {
        memoizedIsInitialized = 1;
        // No field is required; the answer is memoized as 1.
        return true;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.userProfileFieldAccessorTable.ensureFieldAccessorsInitialized(UserProfile.class, UserProfileBuilder.class);
    }

    /** A field at its default value is left off the wire. */
    public final void writeTo(CodedOutputStream output) throws IOException {
        if (timestamp != 0) {
            output.writeInt64(1, timestamp);
        }
        // An empty string is left off the wire and reads back as empty. The same holds for every
        // string field below.
        if (!placeName.isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, placeName);
        }
        if (!placeNamelang2.isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, placeNamelang2);
        }
        if (!placeNamelang3.isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, placeNamelang3);
        }
        if (!rgnName.isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, rgnName);
        }
        if (!country.isEmpty()) {
            GeneratedMessageV3.writeString(output, 6, country);
        }
        // Unlike the strings, location is tested for null and not for its content, so a Detail
        // that is set but empty is still written, as tag 58 with a zero length.
        if (location != null) {
            output.writeMessage(7, getLocation());
        }
        if (!vendorName.isEmpty()) {
            GeneratedMessageV3.writeString(output, 8, vendorName);
        }
        if (!vendorNamelang2.isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, vendorNamelang2);
        }
        if (!vendorNamelang3.isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, vendorNamelang3);
        }
        // Unknown fields follow the known ones, so fields this class does not know survive a round
        // trip.
        this.unknownFields.writeTo(output);
    }

    public final int getSerializedSize() {
        // -1 marks a size not yet computed.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if (timestamp != 0) {
            size += CodedOutputStream.computeInt64Size(1, timestamp);
        }
        if (!placeName.isEmpty()) {
            // Example: placeName "abc" costs 5 bytes: 1 for the tag, 1 for the length and 3 of
            // data. A non-ASCII letter such as é counts as 2 data bytes.
            size += GeneratedMessageV3.computeStringSize(2, placeName);
        }
        if (!placeNamelang2.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, placeNamelang2);
        }
        if (!placeNamelang3.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(4, placeNamelang3);
        }
        if (!rgnName.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(5, rgnName);
        }
        if (!country.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(6, country);
        }
        if (location != null) {
            // An empty Detail that is set still costs 2 bytes: the tag and a zero length.
            size += CodedOutputStream.computeMessageSize(7, getLocation());
        }
        if (!vendorName.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(8, vendorName);
        }
        if (!vendorNamelang2.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, vendorNamelang2);
        }
        if (!vendorNamelang3.isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, vendorNamelang3);
        }
        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserProfile)) {
            // A message of any other type is compared by the superclass.
            return super.equals(obj);
        }
        UserProfile other = (UserProfile) obj;
        if (!(timestamp == other.timestamp)) {
            return false;
        }
        if (!(java.util.Objects.equals(placeName, other.placeName))) {
            return false;
        }
        if (!(java.util.Objects.equals(placeNamelang2, other.placeNamelang2))) {
            return false;
        }
        if (!(java.util.Objects.equals(placeNamelang3, other.placeNamelang3))) {
            return false;
        }
        if (!(java.util.Objects.equals(rgnName, other.rgnName))) {
            return false;
        }
        if (!(java.util.Objects.equals(country, other.country))) {
            return false;
        }
        // Compares the raw field, so an unset location never equals a set one, even one that holds
        // only default values.
        if (!(java.util.Objects.equals(location, other.location))) {
            return false;
        }
        if (!(java.util.Objects.equals(vendorName, other.vendorName))) {
            return false;
        }
        if (!(java.util.Objects.equals(vendorNamelang2, other.vendorNamelang2))) {
            return false;
        }
        if (!(java.util.Objects.equals(vendorNamelang3, other.vendorNamelang3))) {
            return false;
        }
        return this.unknownFields.equals(other.unknownFields);
    }

    public final int hashCode() {
        // 0 means not yet computed, so a hash of exactly 0 is recomputed on every call.
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        int hash = 779 + getDescriptorForType().hashCode();
        // Each field mixes in its number before its value, from 1 up to 10.
        hash = 53 * (37 * hash + 1) + Internal.hashLong(timestamp);
        hash = 53 * (37 * hash + 2) + placeName.hashCode();
        hash = 53 * (37 * hash + 3) + placeNamelang2.hashCode();
        hash = 53 * (37 * hash + 4) + placeNamelang3.hashCode();
        hash = 53 * (37 * hash + 5) + rgnName.hashCode();
        hash = 53 * (37 * hash + 6) + country.hashCode();
        // Uses getLocation, so an unset location and a default-valued one hash alike. This stays
        // consistent with equals: messages that are equal still get equal hashes.
        hash = 53 * (37 * hash + 7) + getLocation().hashCode();
        hash = 53 * (37 * hash + 8) + vendorName.hashCode();
        hash = 53 * (37 * hash + 9) + vendorNamelang2.hashCode();
        hash = 53 * (37 * hash + 10) + vendorNamelang3.hashCode();
        hash = 29 * hash + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
    }
}
