/*
 * Builds a protobuf FileDescriptor when the class loads, from the schema text on the class path. A
 * small tokenizer and parser produce a FileDescriptorProto, and buildFrom validates it. Every
 * top-level message is then indexed by name, together with a FieldAccessorTable made from its
 * camel-cased field names. The long run of public statics at the end reads those maps, which works
 * only because the static block above them runs first in textual order. Builders such as
 * RecordBuilder4 bind a table to their own classes later, through ensureFieldAccessorsInitialized.
 */
package messages;

import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Descriptor holder of the messages of v1.AvmMobile: the file descriptor, built from the schema
 * the project ships (resource messages/avm_mobile.proto), and one descriptor and field accessor
 * table per message. The statics stand under the names the message and builder classes read them
 * by; where two classes name one message differently, both names hold the same object.
 */
public final class RecordProto {
    /**
     * Assigned once in the static block. If reading or validation fails, the class cannot
     * initialize at all.
     */
    public static final Descriptors.FileDescriptor descriptor;
    /**
     * These initializers must stay above the static block, because Java runs static initializers
     * in textual order and the block would otherwise find the maps null. They are written only
     * during class initialization, which the JVM finishes before other threads can use the class.
     */
    private static final Map<String, Descriptors.Descriptor> BY_NAME = new HashMap<>();
    private static final Map<String, GeneratedMessageV3.FieldAccessorTable> TABLES = new HashMap<>();

    private RecordProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor of a message of the schema by its name, e.g. "Detail". */
    public static Descriptors.Descriptor messageDescriptor(String name) {
        // Returns null for a name that is not a message of the schema. Nested names never occur,
        // because the parser builds flat messages only.
        return BY_NAME.get(name);
    }

    static {
        // The name is relative, so it resolves inside this class's package directory.
        // Try-with-resources closes the stream on every path, including the null-stream throw.
        try (InputStream in = RecordProto.class.getResourceAsStream("avm_mobile.proto")) {
            if (in == null) {
                throw new IllegalStateException("messages/avm_mobile.proto is missing from the class path");
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            in.transferTo(bytes);
            // No dependency descriptors are passed, so every message type a field names must be
            // defined in this same schema, or buildFrom throws DescriptorValidationException.
            descriptor = Descriptors.FileDescriptor.buildFrom(
                    parseSchema(bytes.toString(StandardCharsets.UTF_8)), new Descriptors.FileDescriptor[0]);
        } catch (IOException | Descriptors.DescriptorValidationException e) {
            // Checked failures become ExceptionInInitializerError. An IllegalArgumentException
            // from parseSchema or the IllegalStateException above also ends class initialization,
            // and later uses of the class then fail with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
        for (Descriptors.Descriptor message : descriptor.getMessageTypes()) {
            BY_NAME.put(message.getName(), message);
            String[] camelCaseNames = new String[message.getFields().size()];
            for (int i = 0; i < camelCaseNames.length; i++) {
                // The array is indexed like message.getFields(), and FieldAccessorTable pairs
                // names with fields by position. For example, a field stop_id yields StopId, the
                // name from which accessors such as getStopId are looked up later.
                camelCaseNames[i] = camelCase(message.getFields().get(i).getName());
            }
            // The table is keyed by the simple message name, as in BY_NAME, and stays unbound to
            // any Java class until a caller runs ensureFieldAccessorsInitialized.
            TABLES.put(message.getName(), new GeneratedMessageV3.FieldAccessorTable(message, camelCaseNames));
        }
    }

    /** "stop_namelang2" gives "StopNamelang2", as protoc names the accessors. */
    static String camelCase(String name) {
        StringBuilder out = new StringBuilder();
        // upper starts true so the first character is capitalized. An underscore is dropped and
        // capitalizes the next character, so "x__y" gives "XY".
        boolean upper = true;
        for (char c : name.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                out.append(upper ? Character.toUpperCase(c) : c);
                // A digit also capitalizes the character after it, so "a1b" gives "A1B", while a
                // letter clears the flag, so "ab" gives "Ab".
                upper = Character.isDigit(c);
            }
        }
        return out.toString();
    }

    /**
     * Reads the plain proto3 subset the schema keeps to: syntax, package, flat messages of
     * (repeated) scalar or message fields, and a service block (read by AvmMobileGrpc, skipped
     * here).
     */
    static DescriptorProtos.FileDescriptorProto parseSchema(String text) {
        // Line comments are cut up to the end of the line and replaced by a space, so the tokens
        // on either side stay apart.
        String source = text.replaceAll("//[^\n]*", " ");
        List<String> tokens = new ArrayList<>();
        // Tokens are dotted words or numbers, quoted strings, and the single characters {}=;();
        // any other character yields no token. For example, "repeated int64 ids = 3;" gives
        // repeated, int64, ids, =, 3 and ;.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[A-Za-z0-9_.]+|\"[^\"]*\"|[{}=;()]").matcher(source);
        while (m.find()) {
            tokens.add(m.group());
        }
        DescriptorProtos.FileDescriptorProto.Builder file = DescriptorProtos.FileDescriptorProto.newBuilder()
                .setName("avm_mobile.proto").setSyntax("proto3");
        int i = 0;
        while (i < tokens.size()) {
            String token = tokens.get(i);
            if (token.equals("syntax")) {
                // Skips syntax, =, the quoted value and ;.
                i += 4;
            } else if (token.equals("package")) {
                // A dotted package is one token, so package, name and ; make three. The package
                // must come before any message that names another message type, because type names
                // are qualified with the package read so far.
                file.setPackage(tokens.get(i + 1));
                i += 3;
            } else if (token.equals("message")) {
                DescriptorProtos.DescriptorProto.Builder message = DescriptorProtos.DescriptorProto.newBuilder()
                        .setName(tokens.get(i + 1));
                // Skips message, its name and {, leaving i on the first field, or on the closing
                // brace of an empty message.
                i += 3;
                while (!tokens.get(i).equals("}")) {
                    // Each field must read as an optional repeated, then type, name, =, number and
                    // ;, with no options between them.
                    boolean repeated = tokens.get(i).equals("repeated");
                    if (repeated) {
                        i++;
                    }
                    String type = tokens.get(i);
                    // The JSON name is the camel-case name with a lower-case first letter, so
                    // stop_id gives StopId and then stopId. The field number is the token after =,
                    // and a non-number there throws NumberFormatException.
                    DescriptorProtos.FieldDescriptorProto.Builder field = DescriptorProtos.FieldDescriptorProto.newBuilder()
                            .setName(tokens.get(i + 1))
                            .setJsonName(Character.toLowerCase(camelCase(tokens.get(i + 1)).charAt(0)) + camelCase(tokens.get(i + 1)).substring(1))
                            .setNumber(Integer.parseInt(tokens.get(i + 3)))
                            .setLabel(repeated ? DescriptorProtos.FieldDescriptorProto.Label.LABEL_REPEATED
                                    : DescriptorProtos.FieldDescriptorProto.Label.LABEL_OPTIONAL);
                    DescriptorProtos.FieldDescriptorProto.Type scalar = scalarType(type);
                    // Any name that scalarType does not know becomes a message reference, fully
                    // qualified as .package.Type.
                    if (scalar != null) {
                        field.setType(scalar);
                    } else {
                        field.setType(DescriptorProtos.FieldDescriptorProto.Type.TYPE_MESSAGE).setTypeName("." + file.getPackage() + "." + type);
                    }
                    message.addField(field);
                    // Type, name, =, number and ; make five tokens; a leading repeated was already
                    // stepped past above.
                    i += 5;
                }
                file.addMessageType(message);
                // Steps past the closing brace of the message.
                i++;
            } else if (token.equals("service")) {
                // Moves to the opening brace of the service, skipping its name.
                while (!tokens.get(i).equals("{")) {
                    i++;
                }
                // Counts braces so that nested rpc bodies are skipped. For service S { rpc A (X)
                // returns (Y) {} }, depth goes 1, 2, 1, 0 and i stops on the last brace.
                int depth = 1;
                do {
                    i++;
                    if (tokens.get(i).equals("{")) {
                        depth++;
                    } else if (tokens.get(i).equals("}")) {
                        depth--;
                    }
                } while (depth > 0);
                // Steps past the closing brace of the service.
                i++;
            } else {
                // Any other top-level word, such as import, option or enum, stops parsing.
                throw new IllegalArgumentException("avm_mobile.proto: unexpected '" + token + "'");
            }
        }
        return file.build();
    }

    private static DescriptorProtos.FieldDescriptorProto.Type scalarType(String type) {
        // Only these eight scalar names are known. Any other name, uint32 included, returns null,
        // and the caller then treats it as a message type.
        switch (type) {
            case "double": return DescriptorProtos.FieldDescriptorProto.Type.TYPE_DOUBLE;
            case "float": return DescriptorProtos.FieldDescriptorProto.Type.TYPE_FLOAT;
            case "int64": return DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT64;
            case "uint64": return DescriptorProtos.FieldDescriptorProto.Type.TYPE_UINT64;
            case "int32": return DescriptorProtos.FieldDescriptorProto.Type.TYPE_INT32;
            case "bool": return DescriptorProtos.FieldDescriptorProto.Type.TYPE_BOOL;
            case "string": return DescriptorProtos.FieldDescriptorProto.Type.TYPE_STRING;
            case "bytes": return DescriptorProtos.FieldDescriptorProto.Type.TYPE_BYTES;
            default: return null;
        }
    }

    /**
     * Returns null for a name the schema lacks, so a misspelled or renamed message leaves its
     * static below null, with no error at load.
     */
    private static Descriptors.Descriptor d(String name) {
        return BY_NAME.get(name);
    }

    private static GeneratedMessageV3.FieldAccessorTable t(String name) {
        return TABLES.get(name);
    }

    /**
     * These statics run after the static block because they follow it in the file. Each one reads
     * the maps by the quoted message name, not by its own field name.
     */
    public static final Descriptors.Descriptor batchDescriptor = d("Batch");
    public static final GeneratedMessageV3.FieldAccessorTable batchAccessorTable = t("Batch");
    public static final GeneratedMessageV3.FieldAccessorTable batchFieldAccessorTable = t("Batch");
    public static final Descriptors.Descriptor blobDescriptor = d("BytesMessage");
    public static final GeneratedMessageV3.FieldAccessorTable blobAccessors = t("BytesMessage");
    public static final Descriptors.Descriptor bytesMessageDescriptor = d("BytesMessage");
    public static final GeneratedMessageV3.FieldAccessorTable bytesMessageFieldAccessorTable = t("BytesMessage");
    public static final Descriptors.Descriptor clusterInfoDescriptor = d("ClusterInfoProto");
    public static final GeneratedMessageV3.FieldAccessorTable clusterInfoAccessors = t("ClusterInfoProto");
    public static final Descriptors.Descriptor COMPOSITE_MESSAGE_DESCRIPTOR = d("CompositeMessage");
    public static final GeneratedMessageV3.FieldAccessorTable COMPOSITE_MESSAGE_FIELD_ACCESSOR_TABLE = t("CompositeMessage");
    public static final Descriptors.Descriptor compositeDescriptor = d("CompositeMessage");
    public static final GeneratedMessageV3.FieldAccessorTable compositeFieldAccessorTable = t("CompositeMessage");
    public static final Descriptors.Descriptor longMessageDescriptor = d("LongMessage");
    public static final GeneratedMessageV3.FieldAccessorTable longMessageAccessorTable = t("LongMessage");
    public static final GeneratedMessageV3.FieldAccessorTable longMessageFieldAccessorTable = t("LongMessage");
    public static final Descriptors.Descriptor COUNTERS_DESCRIPTOR = d("Counters");
    public static final GeneratedMessageV3.FieldAccessorTable COUNTERS_FIELD_ACCESSORS = t("Counters");
    public static final Descriptors.Descriptor detailDescriptor = d("Detail");
    public static final GeneratedMessageV3.FieldAccessorTable detailFieldAccessorTable = t("Detail");
    /**
     * internal_static_v5_array_descriptor and VECTOR3_DESCRIPTOR both hold the DoubleTripleMessage
     * descriptor.
     */
    public static final Descriptors.Descriptor internal_static_v5_array_descriptor = d("DoubleTripleMessage");
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_v5_array = t("DoubleTripleMessage");
    public static final Descriptors.Descriptor VECTOR3_DESCRIPTOR = d("DoubleTripleMessage");
    public static final GeneratedMessageV3.FieldAccessorTable VECTOR3_FIELD_ACCESSOR_TABLE = t("DoubleTripleMessage");
    public static final Descriptors.Descriptor emptyDescriptor = d("EmptyMessage");
    public static final GeneratedMessageV3.FieldAccessorTable emptyFieldAccessorTable = t("EmptyMessage");
    public static final Descriptors.Descriptor emptyMessageDescriptor = d("EmptyMessage");
    public static final GeneratedMessageV3.FieldAccessorTable emptyMessageFieldAccessorTable = t("EmptyMessage");
    public static final Descriptors.Descriptor favoriteStopDescriptor = d("FavoriteStopMessage");
    public static final GeneratedMessageV3.FieldAccessorTable favoriteStopAccessorTable = t("FavoriteStopMessage");
    public static final Descriptors.Descriptor favoriteStopMessageDescriptor = d("FavoriteStopMessage");
    public static final GeneratedMessageV3.FieldAccessorTable favoriteStopMessageFieldAccessorTable = t("FavoriteStopMessage");
    public static final Descriptors.Descriptor grpcVehicleEntityDescriptor = d("GrpcVehicleEntity");
    public static final GeneratedMessageV3.FieldAccessorTable grpcVehicleEntityFieldAccessorTable = t("GrpcVehicleEntity");
    /**
     * Names that differ only in case point to different messages here: RECORD_DESCRIPTOR and
     * recordFieldAccessors are Record, while recordDescriptor and RECORD_FIELD_ACCESSORS are
     * RecordMessage.
     */
    public static final Descriptors.Descriptor RECORD_DESCRIPTOR = d("Record");
    public static final GeneratedMessageV3.FieldAccessorTable RECORD_FIELD_ACCESSOR_TABLE = t("Record");
    public static final GeneratedMessageV3.FieldAccessorTable recordFieldAccessors = t("Record");
    public static final Descriptors.Descriptor recordDescriptor = d("RecordMessage");
    public static final GeneratedMessageV3.FieldAccessorTable recordFieldAccessorTable = t("RecordMessage");
    public static final GeneratedMessageV3.FieldAccessorTable RECORD_FIELD_ACCESSORS = t("RecordMessage");
    public static final Descriptors.Descriptor intLongMessageDescriptor = d("IntLongMessage");
    public static final GeneratedMessageV3.FieldAccessorTable intLongMessageAccessorTable = t("IntLongMessage");
    public static final GeneratedMessageV3.FieldAccessorTable intLongMessageFieldAccessorTable = t("IntLongMessage");
    public static final Descriptors.Descriptor itemListDescriptor = d("ItemList");
    public static final GeneratedMessageV3.FieldAccessorTable itemListAccessorTable = t("ItemList");
    public static final Descriptors.Descriptor itemListMessageDescriptor = d("ItemListMessage");
    public static final GeneratedMessageV3.FieldAccessorTable itemListMessageFieldAccessorTable = t("ItemListMessage");
    public static final Descriptors.Descriptor serviceGroupDescriptor = d("ServiceGroup");
    public static final GeneratedMessageV3.FieldAccessorTable serviceGroupAccessorTable = t("ServiceGroup");
    public static final GeneratedMessageV3.FieldAccessorTable serviceGroupFieldAccessorTable = t("ServiceGroup");
    public static final Descriptors.Descriptor LIST_MESSAGE_DESCRIPTOR = d("ListMessage");
    public static final GeneratedMessageV3.FieldAccessorTable LIST_MESSAGE_FIELD_ACCESSOR_TABLE = t("ListMessage");
    public static final Descriptors.Descriptor stopRoutesDescriptor = d("StopRoutesResponse");
    public static final GeneratedMessageV3.FieldAccessorTable stopRoutesAccessors = t("StopRoutesResponse");
    public static final Descriptors.Descriptor stopRoutesResponseDescriptor = d("StopRoutesResponse");
    public static final GeneratedMessageV3.FieldAccessorTable stopRoutesResponseFieldAccessorTable = t("StopRoutesResponse");
    public static final Descriptors.Descriptor optimumRouteDescriptor = d("OptimumRouteProto");
    public static final GeneratedMessageV3.FieldAccessorTable optimumRouteAccessorTable = t("OptimumRouteProto");
    public static final GeneratedMessageV3.FieldAccessorTable optimumRouteFieldAccessorTable = t("OptimumRouteProto");
    public static final Descriptors.Descriptor longIdsDescriptor = d("LongIdsMessage");
    public static final GeneratedMessageV3.FieldAccessorTable longIdsFieldAccessorTable = t("LongIdsMessage");
    public static final Descriptors.Descriptor longIdsMessageDescriptor = d("LongIdsMessage");
    public static final GeneratedMessageV3.FieldAccessorTable longIdsMessageFieldAccessorTable = t("LongIdsMessage");
    /**
     * internal_static_v5_long_triple_descriptor and its table hold the StopRouteMessage entries.
     */
    public static final Descriptors.Descriptor internal_static_v5_long_triple_descriptor = d("StopRouteMessage");
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_v5_long_triple_fieldAccessor_table = t("StopRouteMessage");
    public static final Descriptors.Descriptor longValueDescriptor = d("LongValue");
    public static final GeneratedMessageV3.FieldAccessorTable longValueFieldAccessorTable = t("LongValue");
    public static final Descriptors.Descriptor LONG_VALUE_DESCRIPTOR = d("LongValue");
    public static final GeneratedMessageV3.FieldAccessorTable LONG_VALUE_FIELD_ACCESSOR_TABLE = t("LongValue");
    public static final Descriptors.Descriptor measurementDescriptor = d("Measurement");
    public static final GeneratedMessageV3.FieldAccessorTable measurementAccessorTable = t("Measurement");
    public static final GeneratedMessageV3.FieldAccessorTable measurementFieldAccessorTable = t("Measurement");
    public static final Descriptors.Descriptor METADATA_DESCRIPTOR = d("Metadata");
    public static final GeneratedMessageV3.FieldAccessorTable METADATA_FIELD_ACCESSORS = t("Metadata");
    public static final Descriptors.Descriptor metadataDescriptor = d("Metadata");
    public static final GeneratedMessageV3.FieldAccessorTable metadataFieldAccessorTable = t("Metadata");
    public static final Descriptors.Descriptor playlistDescriptor = d("Playlist");
    public static final GeneratedMessageV3.FieldAccessorTable playlistFieldAccessorTable = t("Playlist");
    public static final Descriptors.Descriptor record2Descriptor = d("Record2");
    public static final GeneratedMessageV3.FieldAccessorTable record2FieldAccessorTable = t("Record2");
    public static final Descriptors.Descriptor record3Descriptor = d("Record3");
    public static final GeneratedMessageV3.FieldAccessorTable record3FieldAccessorTable = t("Record3");
    public static final Descriptors.Descriptor serverInfoDescriptor = d("ServerInfo");
    public static final GeneratedMessageV3.FieldAccessorTable serverInfoAccessorTable = t("ServerInfo");
    public static final GeneratedMessageV3.FieldAccessorTable serverInfoFieldAccessorTable = t("ServerInfo");
    public static final Descriptors.Descriptor recordListDescriptor = d("RecordListMessage");
    public static final GeneratedMessageV3.FieldAccessorTable recordListFieldAccessorTable = t("RecordListMessage");
    public static final Descriptors.Descriptor routeTrackDescriptor = d("RouteTrackProto");
    public static final GeneratedMessageV3.FieldAccessorTable routeTrackAccessorTable = t("RouteTrackProto");
    /**
     * twoListMessageDescriptor is the RouteTrackProto descriptor, the same object as
     * routeTrackDescriptor two lines above.
     */
    public static final Descriptors.Descriptor twoListMessageDescriptor = d("RouteTrackProto");
    public static final GeneratedMessageV3.FieldAccessorTable twoListMessageFieldAccessorTable = t("RouteTrackProto");
    public static final Descriptors.Descriptor routesRequestDescriptor = d("RoutesRequest");
    public static final GeneratedMessageV3.FieldAccessorTable routesRequestFieldAccessorTable = t("RoutesRequest");
    public static final Descriptors.Descriptor routeRequestDescriptor = d("RouteRequest");
    public static final GeneratedMessageV3.FieldAccessorTable routeRequestFieldAccessorTable = t("RouteRequest");
    public static final Descriptors.Descriptor userProfileDescriptor = d("UserProfile");
    public static final GeneratedMessageV3.FieldAccessorTable userProfileFieldAccessorTable = t("UserProfile");
    public static final Descriptors.Descriptor record4Descriptor = d("Record4");
    public static final GeneratedMessageV3.FieldAccessorTable record4FieldAccessorTable = t("Record4");
    /**
     * RecordBuilder4 reads these two in getDescriptorForType and internalGetFieldAccessorTable.
     */
    public static final Descriptors.Descriptor mediaConfigDescriptor = d("MediaConfig");
    public static final GeneratedMessageV3.FieldAccessorTable mediaConfigFieldAccessorTable = t("MediaConfig");
    public static final Descriptors.Descriptor sampleRecordDescriptor = d("SampleRecord");
    public static final GeneratedMessageV3.FieldAccessorTable sampleRecordFieldAccessors = t("SampleRecord");
    public static final GeneratedMessageV3.FieldAccessorTable sampleRecordFieldAccessorTable = t("SampleRecord");
    public static final Descriptors.Descriptor SEGMENT_DESCRIPTOR = d("SegmentMessage");
    public static final GeneratedMessageV3.FieldAccessorTable SEGMENT_FIELD_ACCESSOR_TABLE = t("SegmentMessage");
    public static final Descriptors.Descriptor segmentDescriptor = d("SegmentMessage");
    public static final GeneratedMessageV3.FieldAccessorTable segmentFieldAccessors = t("SegmentMessage");
    public static final Descriptors.Descriptor snapshotDescriptor = d("Snapshot");
    public static final GeneratedMessageV3.FieldAccessorTable snapshotFieldAccessorTable = t("Snapshot");
    /**
     * internal_static_v5_string_descriptor and STRING_VALUE_DESCRIPTOR both hold the StringMessage
     * descriptor.
     */
    public static final Descriptors.Descriptor internal_static_v5_string_descriptor = d("StringMessage");
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_v5_string = t("StringMessage");
    public static final Descriptors.Descriptor STRING_VALUE_DESCRIPTOR = d("StringMessage");
    public static final GeneratedMessageV3.FieldAccessorTable STRING_VALUE_FIELD_ACCESSOR_TABLE = t("StringMessage");
    public static final Descriptors.Descriptor summaryDescriptor = d("Summary");
    public static final GeneratedMessageV3.FieldAccessorTable summaryFieldAccessorTable = t("Summary");
    public static final Descriptors.Descriptor textDescriptor = d("TextMessage");
    public static final GeneratedMessageV3.FieldAccessorTable textAccessors = t("TextMessage");
    /**
     * internal_static_v5_struct is the NamedChildMessage descriptor; like every static here, it is
     * null if the schema has no message by that name.
     */
    public static final Descriptors.Descriptor internal_static_v5_struct = d("NamedChildMessage");
    public static final GeneratedMessageV3.FieldAccessorTable internal_static_v5_struct_fieldAccessor_table = t("NamedChildMessage");
}
