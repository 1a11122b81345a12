/*
 * Converts a list of longs to and from JSON text with the default kotlinx.serialization Json
 * instance and an ArrayListSerializer over LongSerializer, so the list 1, 2, 3 encodes to [1,2,3]
 * and decodes back.
 */
package app.json;

import java.util.List;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.json.Json;

public final class LongListJson {
    public static String encodeLongList(List list) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "list");
        Json.Default json = Json.Default;
        json.getSerializersModule();
        return json.encodeToString(new ArrayListSerializer(LongSerializer.INSTANCE), list);
    }

    public static List decodeLongList(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "value");
        Json json = Json.Default;
        json.getSerializersModule();
        // Text that is not a JSON array of integers makes decodeFromString throw, and nothing here
        // catches it.
        return (List) json.decodeFromString(new ArrayListSerializer(LongSerializer.INSTANCE), str);
    }
}
