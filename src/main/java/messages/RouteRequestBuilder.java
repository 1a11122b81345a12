/*
 * Collects the three ids of a RouteRequest before it is built, and merges other messages or wire
 * bytes into them. Setters and clearers call onChanged. buildPartial copies the ids into a new
 * RouteRequest, and build adds the initialization check, which never fails because
 * RouteRequest.isInitialized always returns true. Wire input is parsed by RouteRequest.PARSER and
 * then merged field by field, so a 0 in the input never overwrites a value already set.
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
 * Builder for RouteRequest.
 */
public final class RouteRequestBuilder extends GeneratedMessageV3.Builder implements MessageOrBuilder {
    /**
     * All three start at 0, the same value an absent field reads as on the wire.
     */
    public long routeId;
    public long from;
    public long to;

    public RouteRequestBuilder() {
    }

    public RouteRequestBuilder(Object parent) {
        super(BuilderSupport.of(parent));
    }

    public long getRouteId() {
        return routeId;
    }

    public RouteRequestBuilder setRouteId(long value) {
        routeId = value;
        // Each setter and clearer calls onChanged after the write and returns this for chaining.
        onChanged();
        return this;
    }

    public RouteRequestBuilder clearRouteId() {
        routeId = 0L;
        onChanged();
        return this;
    }

    public long getFrom() {
        return from;
    }

    public RouteRequestBuilder setFrom(long value) {
        from = value;
        onChanged();
        return this;
    }

    public RouteRequestBuilder clearFrom() {
        from = 0L;
        onChanged();
        return this;
    }

    public long getTo() {
        return to;
    }

    public RouteRequestBuilder setTo(long value) {
        to = value;
        onChanged();
        return this;
    }

    public RouteRequestBuilder clearTo() {
        to = 0L;
        onChanged();
        return this;
    }

    /** The request names the route the same way a route track request names it. */
    public RouteRequestBuilder setId(long value) {
        // Same effect as setRouteId, including the onChanged call.
        return setRouteId(value);
    }

    public final Message getDefaultInstanceForType() {
        return RouteRequest.DEFAULT_INSTANCE;
    }

    public final RouteRequest build() {
        RouteRequest result = buildPartial();
        if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
    }

    public final RouteRequest buildPartial() {
        // The message constructor assigns none of the ids, so they are copied in after it. onBuilt
        // is then called on the builder.
        RouteRequest result = new RouteRequest(this);
        result.routeId = routeId;
        result.from = from;
        result.to = to;
        onBuilt();
        return result;
    }

    @Override
    public final GeneratedMessageV3.Builder clear() {
        // super.clear resets the state the superclass holds, such as unknown fields; the three ids
        // are reset here.
        super.clear();
        routeId = 0L;
        from = 0L;
        to = 0L;
        return this;
    }

    @Override
    public final AbstractMessage.Builder mergeFrom(Message other) {
        // A RouteRequest takes the field-by-field merge below; any other Message goes to the
        // superclass merge.
        if (other instanceof RouteRequest) {
            mergeFrom((RouteRequest) other);
        } else {
            super.mergeFrom(other);
        }
        return this;
    }

    /** A field of other at its default value leaves this builder's value as it is. */
    public final void mergeFrom(RouteRequest other) {
        // The default has every id at 0, so merging it would change no id.
        if (other == RouteRequest.DEFAULT_INSTANCE) {
            return;
        }
        // Example: a builder with routeId 5 merging a message with routeId 0 and from 7 ends with
        // routeId 5 and from 7. A merge never sets an id back to 0; only the clear methods do.
        if (other.routeId != 0) {
            routeId = other.routeId;
        }
        if (other.from != 0) {
            from = other.from;
        }
        if (other.to != 0) {
            to = other.to;
        }
        super.mergeUnknownFields(other.getUnknownFields());
        onChanged();
    }

    public final AbstractMessage.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        RouteRequest parsed = null;
        try {
            // parsePartialFrom runs the RouteRequest stream constructor.
            parsed = (RouteRequest) RouteRequest.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // On failure the partly read message is merged in the finally block before the
            // underlying IOException is rethrown, so the fields read before the error stay in the
            // builder.
            parsed = (RouteRequest) e.getUnfinishedMessage();
            throw e.unwrapIOException();
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    public final Descriptors.Descriptor getDescriptorForType() {
        return RecordProto.routeRequestDescriptor;
    }

    public final GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return RecordProto.routeRequestFieldAccessorTable.ensureFieldAccessorsInitialized(RouteRequest.class, RouteRequestBuilder.class);
    }

    @Override
    public final boolean isInitialized() {
        // No field is required, so the builder is always ready to build.
        return true;
    }
}
