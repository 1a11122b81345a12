/*
 * Holds one route's record: its ids, its number, start and finish stop names in three language
 * variants, a type, a list of place ids, two category codes, and two mutable metro fields.
 * RouteInfoEntitySerializer decodes elements into locals and passes them, with a bitmask of which
 * elements were present, to the second constructor. The first constructor is for direct creation
 * and leaves the metro fields at false and RED. The static block fills Companion and the child
 * serializer table, which both the serializer and the companion read. equals, hashCode and
 * toString cover the first thirteen fields and leave out isMetro and metroLineType.
 */
package app.favorite.model;

import by.syvetia.transport.data.utils.MetroLineType;

import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The serializer's element indices follow this field order: id is 0, placeIds is 10 and
 * metroLineType is 14.
 */
@Serializable
public final class RouteInfoEntity {
    public final int id;
    public final long routeId;
    public final String number;
    public final String startStop;
    public final String finishStop;
    public final String startStopEn;
    public final String finishStopEn;
    public final String startStopNational;
    public final String finishStopNational;
    public final int type;
    public final List<Long> placeIds;
    public final int trafficCategory;
    public final int routeCategory;
    /**
     * These two fields are not final, so they can be set after construction; the direct
     * constructor never touches them, so they start as false and RED.
     */
    public boolean isMetro = false;
    public MetroLineType metroLineType = MetroLineType.RED;

    /**
     * Direct constructor: takes the thirteen core values as given, with no checks, and leaves
     * isMetro and metroLineType at their initializers.
     */
    public RouteInfoEntity(
            final int id,
            final long routeId,
            final String number,
            final String startStop,
            final String finishStop,
            final String startStopEn,
            final String finishStopEn,
            final String startStopNational,
            final String finishStopNational,
            final int type,
            final List<Long> placeIds,
            final int trafficCategory,
            final int routeCategory) {
        super();
        this.id = id;
        this.routeId = routeId;
        this.number = number;
        this.startStop = startStop;
        this.finishStop = finishStop;
        this.startStopEn = startStopEn;
        this.finishStopEn = finishStopEn;
        this.startStopNational = startStopNational;
        this.finishStopNational = finishStopNational;
        this.type = type;
        this.placeIds = placeIds;
        this.trafficCategory = trafficCategory;
        this.routeCategory = routeCategory;
    }

    /**
     * Used by deserialization: bit i of seen0 is set when element i was read. For an optional
     * element whose bit is clear, the passed value is ignored and the default is used.
     */
    public RouteInfoEntity(
            final int seen0,
            final int id,
            final long routeId,
            final String number,
            final String startStop,
            final String finishStop,
            final String startStopEn,
            final String finishStopEn,
            final String startStopNational,
            final String finishStopNational,
            final int type,
            final List<Long> placeIds,
            final int trafficCategory,
            final int routeCategory,
            final boolean isMetro,
            final MetroLineType metroLineType) {
        super();
        // 8190 sets bits 1 to 12, which are routeId through routeCategory, and all of these must
        // be present. For example, seen0 8191 passes. seen0 8188, with routeId's bit (value 2)
        // clear, gives 8188 & 8190 = 8188 and throws the missing-field exception against the
        // descriptor.
        if ((seen0 & 8190) != 8190) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 8190, RouteInfoEntitySerializer.descriptor);
        }
        // Bit 0 is id, the only optional element among the first thirteen; it falls back to 0.
        if ((seen0 & 1) == 0) {
            this.id = 0;
        } else {
            this.id = id;
        }
        // Required fields are copied without further checks, since the mask test above has already
        // rejected input missing any of them.
        this.routeId = routeId;
        this.number = number;
        this.startStop = startStop;
        this.finishStop = finishStop;
        this.startStopEn = startStopEn;
        this.finishStopEn = finishStopEn;
        this.startStopNational = startStopNational;
        this.finishStopNational = finishStopNational;
        this.type = type;
        this.placeIds = placeIds;
        this.trafficCategory = trafficCategory;
        this.routeCategory = routeCategory;
        // Bits 8192 and 16384 mark isMetro and metroLineType. When either is absent it takes the
        // same default as its field initializer, so a record written without them decodes as false
        // and RED.
        if ((seen0 & 8192) == 0) {
            this.isMetro = false;
        } else {
            this.isMetro = isMetro;
        }
        if ((seen0 & 16384) == 0) {
            this.metroLineType = MetroLineType.RED;
        } else {
            this.metroLineType = metroLineType;
        }
    }

    /**
     * Compares the thirteen constructor-set fields, using Objects.equals for the strings and the
     * list so that null matches null; isMetro and metroLineType are not compared.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteInfoEntity)) {
            return false;
        }
        if (this.id != ((RouteInfoEntity) other).id) {
            return false;
        }
        if (this.routeId != ((RouteInfoEntity) other).routeId) {
            return false;
        }
        if (!Objects.equals(this.number, ((RouteInfoEntity) other).number)) {
            return false;
        }
        if (!Objects.equals(this.startStop, ((RouteInfoEntity) other).startStop)) {
            return false;
        }
        if (!Objects.equals(this.finishStop, ((RouteInfoEntity) other).finishStop)) {
            return false;
        }
        if (!Objects.equals(this.startStopEn, ((RouteInfoEntity) other).startStopEn)) {
            return false;
        }
        if (!Objects.equals(this.finishStopEn, ((RouteInfoEntity) other).finishStopEn)) {
            return false;
        }
        if (!Objects.equals(this.startStopNational, ((RouteInfoEntity) other).startStopNational)) {
            return false;
        }
        if (!Objects.equals(this.finishStopNational, ((RouteInfoEntity) other).finishStopNational)) {
            return false;
        }
        if (this.type != ((RouteInfoEntity) other).type) {
            return false;
        }
        if (!Objects.equals(this.placeIds, ((RouteInfoEntity) other).placeIds)) {
            return false;
        }
        if (this.trafficCategory != ((RouteInfoEntity) other).trafficCategory) {
            return false;
        }
        return this.routeCategory == ((RouteInfoEntity) other).routeCategory;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals. A null string or list hashes to 0, as equals tolerates it.
        var result = this.id;
        result = 31 * result + Long.hashCode(this.routeId);
        result = 31 * result + Objects.hashCode(this.number);
        result = 31 * result + Objects.hashCode(this.startStop);
        result = 31 * result + Objects.hashCode(this.finishStop);
        result = 31 * result + Objects.hashCode(this.startStopEn);
        result = 31 * result + Objects.hashCode(this.finishStopEn);
        result = 31 * result + Objects.hashCode(this.startStopNational);
        result = 31 * result + Objects.hashCode(this.finishStopNational);
        result = 31 * result + this.type;
        result = 31 * result + Objects.hashCode(this.placeIds);
        result = 31 * result + this.trafficCategory;
        return 31 * result + this.routeCategory;
    }

    /**
     * Lists the same thirteen fields that equals compares; the metro fields are not shown.
     */
    @Override
    public String toString() {
        return ("RouteInfoEntity(id=" + this.id)
            + ", routeId=" +
            this.routeId
            + ", number=" +
            this.number
            + ", startStop=" +
            this.startStop
            + ", finishStop=" +
            this.finishStop
            + ", startStopEn=" +
            this.startStopEn
            + ", finishStopEn=" +
            this.finishStopEn
            + ", startStopNational=" +
            this.startStopNational
            + ", finishStopNational=" +
            this.finishStopNational
            + ", type=" +
            this.type
            + ", placeIds=" +
            this.placeIds
            + ", trafficCategory=" +
            this.trafficCategory
            + ", routeCategory=" +
            this.routeCategory
            + ")";
    }

    /**
     * Companion gives access to the serializer. $childSerializers holds per-element serializers
     * indexed like the descriptor, with null for elements that the serializer reads through
     * primitive or string methods.
     */
    public static final RouteInfoEntityCompanion Companion;
    public static final KSerializer[] $childSerializers;

    static {
        Companion = new RouteInfoEntityCompanion();
        // Index 10 handles placeIds as a list of Long, and index 14 is an enum serializer built
        // over MetroLineType.values(). The array keeps fifteen slots so these indices line up with
        // the descriptor.
        $childSerializers = new KSerializer[]{null, null, null, null, null, null, null, null, null, null,
                new ArrayListSerializer<>(LongSerializer.INSTANCE), null, null, null,
                EnumsKt.createSimpleEnumSerializer(
                    "by.syvetia.transport.data.utils.MetroLineType",
                    MetroLineType.values())};
    }
}
