/*
 * Mutable builder for the UserProfile protobuf message. It holds a timestamp, eight string fields
 * (the placeName, rgnName, country and vendorName groups) and an optional Detail location. Each
 * setter rejects null, stores the value and reports the change through onChanged; buildPartial
 * copies every field into a new UserProfile, and build adds the initialization check on top. Both
 * mergeFrom entry points, from another Message and from a wire stream, end in
 * mergeFrom(UserProfile), where only non-default values overwrite. The descriptor and accessor
 * table come from RecordProto and back the superclass's reflective field access.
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

import java.io.IOException;

/**
 * Builder for UserProfile.
 */
public final class UserProfileBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * Starts at 0 and clearTimestamp puts it back to 0; mergeFrom skips a 0 from the other
     * message, so merging can never copy a zero timestamp over a nonzero one.
     */
    public long timestamp;
    /**
     * Every string field starts empty, and through the methods here it can never become null:
     * setters throw on null and clear puts the empty value back. The fields are public, so a
     * direct assignment skips both the null check and onChanged.
     */
    public String placeName = "";
    public String placeNamelang2 = "";
    public String placeNamelang3 = "";
    public String rgnName = "";
    public String country = "";
    /**
     * Null means unset: getLocation then answers Detail.DEFAULT_INSTANCE, hasLocation answers
     * false, and buildPartial passes the null on to UserProfile.
     */
    public Detail location;
    public String vendorName = "";
    public String vendorNamelang2 = "";
    public String vendorNamelang3 = "";

    public UserProfileBuilder() {
    }

    /**
     * The superclass keeps whatever BuilderSupport.of(parent) returns as its parent; the
     * no-argument constructor above has none.
     */
    public UserProfileBuilder(Object parent) {
        super(BuilderSupport.of(parent));
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Like every setter here, it stores the value, calls onChanged so that a parent builder learns
     * of the edit, and returns this so calls can be chained.
     */
    public UserProfileBuilder setTimestamp(long value) {
        timestamp = value;
        onChanged();
        return this;
    }

    public UserProfileBuilder clearTimestamp() {
        timestamp = 0L;
        onChanged();
        return this;
    }

    public String getPlaceName() {
        return placeName;
    }

    public UserProfileBuilder setPlaceName(String value) {
        // Null is rejected before anything changes, so the field keeps its old value and onChanged
        // is not called.
        if (value == null) {
            throw new NullPointerException();
        }
        placeName = value;
        onChanged();
        return this;
    }

    public UserProfileBuilder clearPlaceName() {
        placeName = "";
        onChanged();
        return this;
    }

    /**
     * Encodes the current string as UTF-8 on every call and caches nothing; for example, a
     * placeName of "é" yields a new 2-byte ByteString each time.
     */
    public com.google.protobuf.ByteString getPlaceNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(placeName);
    }

    /**
     * Decodes as UTF-8 and then goes through setPlaceName, so the null check and onChanged apply
     * exactly once; a null ByteString fails at toStringUtf8 instead.
     */
    public UserProfileBuilder setPlaceNameBytes(com.google.protobuf.ByteString value) {
        return setPlaceName(value.toStringUtf8());
    }

    public String getPlaceNamelang2() {
        return placeNamelang2;
    }

    public UserProfileBuilder setPlaceNamelang2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        placeNamelang2 = value;
        onChanged();
        return this;
    }

    public UserProfileBuilder clearPlaceNamelang2() {
        placeNamelang2 = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getPlaceNamelang2Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(placeNamelang2);
    }

    public UserProfileBuilder setPlaceNamelang2Bytes(com.google.protobuf.ByteString value) {
        return setPlaceNamelang2(value.toStringUtf8());
    }

    public String getPlaceNamelang3() {
        return placeNamelang3;
    }

    public UserProfileBuilder setPlaceNamelang3(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        placeNamelang3 = value;
        onChanged();
        return this;
    }

    public UserProfileBuilder clearPlaceNamelang3() {
        placeNamelang3 = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getPlaceNamelang3Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(placeNamelang3);
    }

    public UserProfileBuilder setPlaceNamelang3Bytes(com.google.protobuf.ByteString value) {
        return setPlaceNamelang3(value.toStringUtf8());
    }

    public String getRgnName() {
        return rgnName;
    }

    public UserProfileBuilder setRgnName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        rgnName = value;
        onChanged();
        return this;
    }

    public UserProfileBuilder clearRgnName() {
        rgnName = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getRgnNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(rgnName);
    }

    public UserProfileBuilder setRgnNameBytes(com.google.protobuf.ByteString value) {
        return setRgnName(value.toStringUtf8());
    }

    public String getCountry() {
        return country;
    }

    public UserProfileBuilder setCountry(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        country = value;
        onChanged();
        return this;
    }

    public UserProfileBuilder clearCountry() {
        country = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getCountryBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(country);
    }

    public UserProfileBuilder setCountryBytes(com.google.protobuf.ByteString value) {
        return setCountry(value.toStringUtf8());
    }

    /**
     * Never returns null, so callers must use hasLocation to tell an unset location from one that
     * was set to the default instance on purpose.
     */
    public Detail getLocation() {
        return location == null ? Detail.DEFAULT_INSTANCE : location;
    }

    public UserProfileBuilder setLocation(Detail value) {
        if (value == null) {
            throw new NullPointerException();
        }
        location = value;
        onChanged();
        return this;
    }

    /**
     * The only way back to unset, because setLocation refuses null.
     */
    public UserProfileBuilder clearLocation() {
        location = null;
        onChanged();
        return this;
    }

    public boolean hasLocation() {
        return location != null;
    }

    /** A builder of a copy of the field; what it builds goes back with setLocation. */
    public DetailBuilder getLocationBuilder() {
        return getLocation().toBuilder();
    }

    public String getVendorName() {
        return vendorName;
    }

    public UserProfileBuilder setVendorName(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        vendorName = value;
        onChanged();
        return this;
    }

    public UserProfileBuilder clearVendorName() {
        vendorName = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getVendorNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(vendorName);
    }

    public UserProfileBuilder setVendorNameBytes(com.google.protobuf.ByteString value) {
        return setVendorName(value.toStringUtf8());
    }

    public String getVendorNamelang2() {
        return vendorNamelang2;
    }

    public UserProfileBuilder setVendorNamelang2(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        vendorNamelang2 = value;
        onChanged();
        return this;
    }

    public UserProfileBuilder clearVendorNamelang2() {
        vendorNamelang2 = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getVendorNamelang2Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(vendorNamelang2);
    }

    public UserProfileBuilder setVendorNamelang2Bytes(com.google.protobuf.ByteString value) {
        return setVendorNamelang2(value.toStringUtf8());
    }

    public String getVendorNamelang3() {
        return vendorNamelang3;
    }

    public UserProfileBuilder setVendorNamelang3(String value) {
        if (value == null) {
            throw new NullPointerException();
        }
        vendorNamelang3 = value;
        onChanged();
        return this;
    }

    public UserProfileBuilder clearVendorNamelang3() {
        vendorNamelang3 = "";
        onChanged();
        return this;
    }

    public com.google.protobuf.ByteString getVendorNamelang3Bytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(vendorNamelang3);
    }

    public UserProfileBuilder setVendorNamelang3Bytes(com.google.protobuf.ByteString value) {
        return setVendorNamelang3(value.toStringUtf8());
    }

    public final Message getDefaultInstanceForType() {
        return UserProfile.DEFAULT_INSTANCE;
    }

    /**
     * buildPartial has already called onBuilt by the time the check runs; if the built message
     * reports itself uninitialized, the standard uninitialized-message exception is raised with
     * that partial result.
     */
    public final UserProfile build() {
        UserProfile result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final UserProfile buildPartial() {
        // After the constructor receives this builder, each field is copied by reference. Strings
        // are immutable and location is the same Detail object, so later setter calls on this
        // builder replace references without changing result.
        UserProfile result = new UserProfile(this);
        result.timestamp = timestamp;
        result.placeName = placeName;
        result.placeNamelang2 = placeNamelang2;
        result.placeNamelang3 = placeNamelang3;
        result.rgnName = rgnName;
        result.country = country;
        result.location = location;
        result.vendorName = vendorName;
        result.vendorNamelang2 = vendorNamelang2;
        result.vendorNamelang3 = vendorNamelang3;
        // Marks the builder as built, so the next onChanged notifies a parent again.
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear() handles unknown fields and the change notice; the lines after it restore
        // the same defaults the field initializers give.
        super.clear();
        timestamp = 0L;
        placeName = "";
        placeNamelang2 = "";
        placeNamelang3 = "";
        rgnName = "";
        country = "";
        location = null;
        vendorName = "";
        vendorNamelang2 = "";
        vendorNamelang3 = "";
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A UserProfile takes the field-by-field path below; any other Message goes to the
        // superclass's descriptor-driven merge.
        if (other instanceof UserProfile) {
            mergeFrom((UserProfile) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /** A field of other at its default value leaves this builder's value as it is. */
    public final void mergeFrom(UserProfile other) {
        // Identity check: merging the shared default instance would change nothing, so it returns
        // before onChanged.
        if (other == UserProfile.DEFAULT_INSTANCE) {
            return;
        }
        // Example: this builder has timestamp 100 and placeName "A", while other has timestamp 0
        // and placeName "B". After the merge, timestamp stays 100 and placeName becomes "B".
        if (other.timestamp != 0) {
            timestamp = other.timestamp;
        }
        if (!other.getPlaceName().isEmpty()) {
            placeName = other.getPlaceName();
        }
        if (!other.getPlaceNamelang2().isEmpty()) {
            placeNamelang2 = other.getPlaceNamelang2();
        }
        if (!other.getPlaceNamelang3().isEmpty()) {
            placeNamelang3 = other.getPlaceNamelang3();
        }
        if (!other.getRgnName().isEmpty()) {
            rgnName = other.getRgnName();
        }
        if (!other.getCountry().isEmpty()) {
            country = other.getCountry();
        }
        if (other.location != null) {
            // If only other has a location, its object is taken as it is. If both have one,
            // Detail's own merge combines them into a new Detail, and buildPartial skips Detail's
            // initialization check.
            location = location == null ? other.location : (Detail) Detail.newBuilder(location).mergeFrom((Message) other.location).buildPartial();
        }
        if (!other.getVendorName().isEmpty()) {
            vendorName = other.getVendorName();
        }
        if (!other.getVendorNamelang2().isEmpty()) {
            vendorNamelang2 = other.getVendorNamelang2();
        }
        if (!other.getVendorNamelang3().isEmpty()) {
            vendorNamelang3 = other.getVendorNamelang3();
        }
        // Unknown fields from other are merged too, and a single onChanged covers all the direct
        // field writes above.
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        UserProfile parsed = null;
        try {
            // A whole UserProfile is parsed first and then merged, so on success the stream
            // follows the same rule that non-default values win.
            parsed = (UserProfile) UserProfile.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // Fields read before the error are kept: the finally block merges the unfinished
            // message before the underlying IOException, or else the parse exception itself,
            // propagates.
            parsed = (UserProfile) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            // parsed stays null when the error carried no partial message or a non-protobuf
            // exception escaped the parser; in that case nothing is merged.
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.userProfileDescriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // The reflective accessors for UserProfile and this builder are bound on the first call;
        // later calls return the same table.
        return RecordProto.userProfileFieldAccessorTable.ensureFieldAccessorsInitialized(UserProfile.class, UserProfileBuilder.class);
    }

    /**
     * Always true, so this builder's own state never blocks build; build still consults the built
     * message's isInitialized.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }
}
