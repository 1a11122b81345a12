/*
 * Lets the protobuf parse helpers read a RouteRequest by handing the stream to its stream
 * constructor, so RouteRequest.PARSER and RouteRequestBuilder.mergeFrom share one parsing path.
 */
package messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Parser of RouteRequest. */
public final class RouteRequestParser extends AbstractParser<RouteRequest> {
    @Override
    public RouteRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new RouteRequest(input, extensionRegistry);
    }
}
