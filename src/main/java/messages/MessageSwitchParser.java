/*
 * Turns a protobuf input stream into one of several message objects, and the integer fixed when
 * the parser is created decides which message's stream constructor reads the bytes. Each instance
 * serves a single message type and passes the stream and extension registry straight to that
 * type's parsing constructor.
 */
package messages;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * One parser class serves many message types: kind picks the constructor, and any value outside 0
 * to 10 builds a IntLongMessage.
 */
public final class MessageSwitchParser extends AbstractParser {
   /**
    * Chosen once at construction and never reassigned, so an instance always produces the same
    * message type.
    */
   public final int kind;

   public MessageSwitchParser(int kind) {
      this.kind = kind;
   }

   /**
    * The chosen constructor does all the reading. Any InvalidProtocolBufferException it throws is
    * not caught here and reaches the caller.
    */
   public final Object parsePartialFrom(CodedInputStream stream, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      Object message;
      switch(this.kind) {
      case 0:
         message = new LongIdsMessage(stream, registry);
         break;
      case 1:
         message = new ListMessage(stream, registry);
         break;
      case 2:
         message = new FavoriteStopMessage(stream, registry);
         break;
      case 3:
         message = new ServerInfo(stream, registry);
         break;
      case 4:
         message = new GrpcVehicleEntity(stream, registry);
         break;
      case 5:
         message = new Summary(stream, registry);
         break;
      case 6:
         message = new Record4(stream, registry);
         break;
      case 7:
         message = new Playlist(stream, registry);
         break;
      case 8:
         message = new Record(stream, registry);
         break;
      case 9:
         message = new StopRouteMessage(stream, registry);
         break;
      case 10:
         message = new StopRoutesResponse(stream, registry);
         break;
      default:
         message = new IntLongMessage(stream, registry);
      }

      return message;
   }
}
