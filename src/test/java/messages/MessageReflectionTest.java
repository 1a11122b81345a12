/*
 * Builds Metadata, Record3, Record2 and LongIdsMessage only through descriptor-based setField and
 * addRepeatedField, then checks the protobuf text format of the result and its field count. It
 * also checks a byte round trip that parses into a DynamicMessage and merges back into a Record2.
 * Finally, for every message type in RecordProto, the default instance must print empty and must
 * stay empty after merging an empty DynamicMessage of its type.
 */
package messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;
import com.google.protobuf.Message;
import org.junit.Test;

/**
 * The reflection paths of the messages (TextFormat toString, getAllFields, reflective setField and
 * mergeFrom), which go through the accessor methods named after the fields of avm_mobile.proto.
 */
public class MessageReflectionTest {
    @Test
    public void messagesPrintAndMergeThroughTheirFieldAccessors() throws Exception {
        // Fields are looked up by their proto names (stop_id, hour, id, items, title), so the
        // lookups follow the proto's field names rather than the Java accessors.
        Descriptors.Descriptor scheduleType = RecordProto.messageDescriptor("Record2");
        Message.Builder stop = Metadata.newBuilder()
                .setField(RecordProto.messageDescriptor("Metadata").findFieldByName("stop_id"), 5L);
        Message.Builder hour = Record3.newBuilder()
                .setField(RecordProto.messageDescriptor("Record3").findFieldByName("hour"), "07");
        Message schedule = Record2.newBuilder()
                .setField(scheduleType.findFieldByName("id"), stop.build())
                .addRepeatedField(scheduleType.findFieldByName("items"), hour.build())
                .addRepeatedField(scheduleType.findFieldByName("items"), hour.build())
                .setField(scheduleType.findFieldByName("title"), "Weekdays")
                .build();
        String text = schedule.toString();
        // TextFormat indents a nested message's fields by two spaces and prints each repeated
        // element as its own block, which these substrings check.
        assertTrue(text, text.contains("id {\n  stop_id: 5\n}"));
        assertTrue(text, text.contains("items {\n  hour: \"07\"\n}\nitems {"));
        assertTrue(text, text.contains("title: \"Weekdays\""));
        // id, items and title are the set fields; a repeated field counts once in getAllFields
        // however many elements it holds.
        assertEquals(3, schedule.getAllFields().size());
        assertEquals(2, ((Record2) schedule).getItemsCount());

        Descriptors.Descriptor idsType = RecordProto.messageDescriptor("LongIdsMessage");
        Message ids = LongIdsMessage.newBuilder()
                .addRepeatedField(idsType.findFieldByName("numbers"), 3)
                .addRepeatedField(idsType.findFieldByName("numbers"), 4)
                .build();
        // Repeated scalars print one line per element, in insertion order.
        assertEquals("numbers: 3\nnumbers: 4\n", ids.toString());

        // A message of another class (DynamicMessage) is merged field by field through reflection.
        Message copy = Record2.newBuilder()
                .mergeFrom(DynamicMessage.parseFrom(scheduleType, schedule.toByteString())).build();
        assertEquals(text, copy.toString());

        for (Descriptors.Descriptor type : RecordProto.getDescriptor().getMessageTypes()) {
            // Each class is found by the descriptor's name in package messages, and its static
            // getDefaultInstance is invoked with a null receiver.
            Message empty = (Message) Class.forName("messages." + type.getName())
                    .getMethod("getDefaultInstance").invoke(null);
            assertEquals(type.getName(), "", empty.toString());
            Message.Builder builder = empty.newBuilderForType();
            // Merging a default DynamicMessage of the same type sets nothing, so no field is
            // present afterwards.
            assertEquals(type.getName(), 0, builder.mergeFrom(DynamicMessage.getDefaultInstance(type)).build().getAllFields().size());
        }
    }
}
