/*
 * Gives a second set of names to descriptors and field accessor tables that RecordProto owns, so
 * code can read them through either class. Every field is a reference copied once when
 * ProfileProto is initialized, which first forces RecordProto to initialize. The alias names do
 * not follow the RecordProto names: recordDescriptor is record2Descriptor, and scoreDescriptor is
 * snapshotDescriptor.
 */
package messages;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

/**
 * The names some message and builder classes read the descriptors of RecordProto's file by; each
 * is the same object RecordProto holds for that message.
 */
public final class ProfileProto {
    /**
     * Private: only the static fields are used.
     */
    private ProfileProto() {
    }

    /**
     * Fields come in pairs, a message descriptor followed by the accessor table of that same
     * message. Keeping each pair pointed at one RecordProto message keeps the descriptor and its
     * table describing the same type.
     */
    public static final Descriptors.Descriptor intMessageDescriptor = RecordProto.clusterInfoDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable intMessageFieldAccessors = RecordProto.clusterInfoAccessors;
    public static final Descriptors.Descriptor labeledTextDescriptor = RecordProto.textDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable labeledTextFieldAccessors = RecordProto.textAccessors;
    public static final Descriptors.Descriptor mediaConfigDescriptor = RecordProto.mediaConfigDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable mediaConfigFieldAccessorTable = RecordProto.mediaConfigFieldAccessorTable;
    /**
     * The namedChild and stopRoute pairs are read from RecordProto's internal_static fields, not
     * from its named descriptor fields.
     */
    public static final Descriptors.Descriptor namedChildDescriptor = RecordProto.internal_static_v5_struct;
    public static final GeneratedMessageV3.FieldAccessorTable namedChildFieldAccessors = RecordProto.internal_static_v5_struct_fieldAccessor_table;
    public static final Descriptors.Descriptor namedValueDescriptor = RecordProto.grpcVehicleEntityDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable namedValueFieldAccessorTable = RecordProto.grpcVehicleEntityFieldAccessorTable;
    public static final Descriptors.Descriptor playlistDescriptor = RecordProto.playlistDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable playlistFieldAccessorTable = RecordProto.playlistFieldAccessorTable;
    public static final Descriptors.Descriptor recordDescriptor = RecordProto.record2Descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable recordFieldAccessorTable = RecordProto.record2FieldAccessorTable;
    public static final Descriptors.Descriptor scoreDescriptor = RecordProto.snapshotDescriptor;
    public static final GeneratedMessageV3.FieldAccessorTable scoreFieldAccessorTable = RecordProto.snapshotFieldAccessorTable;
    public static final Descriptors.Descriptor stopRouteDescriptor = RecordProto.internal_static_v5_long_triple_descriptor;
    public static final GeneratedMessageV3.FieldAccessorTable stopRouteFieldAccessors = RecordProto.internal_static_v5_long_triple_fieldAccessor_table;

}
