/*
 * Lets one parser class serve many message types: the kind number fixed at construction picks
 * which message's stream constructor parsePartialFrom calls. Each message creates its own instance
 * in a static initializer, as Detail does with kind 12. AbstractParser's parse methods route
 * through parsePartialFrom.
 */
package messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class MessageParser extends AbstractParser {
    /**
     * Selects the message type. It is final, so an instance holds no mutable state and one
     * instance can be shared by every parse of its type.
     */
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    /**
     * Returns whatever the chosen constructor produced. The constructors attach their partly
     * filled message to the thrown exception, so a partial result is reachable from the exception
     * rather than from this return. The return type is Object, so callers cast the result to the
     * message class they expect.
     */
    @Override
    public final Object parsePartialFrom(CodedInputStream codedStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        switch (this.kind) {
            case 0:
                return new DoubleTripleMessage(codedStream, extensionRegistry);
            case 1:
                return new ClusterInfoProto(codedStream, extensionRegistry);
            case 2:
                return new Measurement(codedStream, extensionRegistry);
            case 3:
                return new RecordListMessage(codedStream, extensionRegistry);
            case 4:
                return new Counters(codedStream, extensionRegistry);
            case 5:
                return new EmptyMessage(codedStream, extensionRegistry);
            case 6:
                return new LongValue(codedStream, extensionRegistry);
            case 7:
                return new OptimumRouteProto(codedStream, extensionRegistry);
            case 8:
                return new ServiceGroup(codedStream, extensionRegistry);
            case 9:
                return new Snapshot(codedStream, extensionRegistry);
            case 10:
                return new RoutesRequest(codedStream, extensionRegistry);
            case 11:
                return new UserProfile(codedStream, extensionRegistry);
            case 12:
                return new Detail(codedStream, extensionRegistry);
            case 13:
                return new SegmentMessage(codedStream, extensionRegistry);
            case 14:
                return new NamedChildMessage(codedStream, extensionRegistry);
            case 15:
                return new BytesMessage(codedStream, extensionRegistry);
            case 16:
                return new LongMessage(codedStream, extensionRegistry);
            case 17:
                return new RecordMessage(codedStream, extensionRegistry);
            case 18:
                return new ItemListMessage(codedStream, extensionRegistry);
            case 19:
                return new CompositeMessage(codedStream, extensionRegistry);
            case 20:
                return new RouteTrackProto(codedStream, extensionRegistry);
            case 21:
                return new ItemList(codedStream, extensionRegistry);
            case 22:
                return new Record2(codedStream, extensionRegistry);
            case 23:
                return new Record3(codedStream, extensionRegistry);
            case 24:
                return new MediaConfig(codedStream, extensionRegistry);
            case 25:
                return new SampleRecord(codedStream, extensionRegistry);
            case 26:
                return new StringMessage(codedStream, extensionRegistry);
            case 27:
                return new TextMessage(codedStream, extensionRegistry);
            case 28:
                return new Batch(codedStream, extensionRegistry);
            // Any kind outside 0 to 28, negative numbers included, builds a Metadata rather than
            // throwing, so an unlisted kind number yields that type.
            default:
                return new Metadata(codedStream, extensionRegistry);
        }
    }
}
