/*
 * Holds one favorite route as shown on a favorites screen: its id, its number, start and finish
 * stop names in three variants, and three integer categories. The constructor rejects null
 * strings, stores the values, then derives lineType and metro once from routeId through
 * MetroLineType.Companion. Equality, hashing and the string form cover only the eleven constructor
 * values. The two derived fields take no part in them.
 */
package app.favorite.model;

import by.syvetia.transport.data.utils.MetroLineType;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

public final class FavoriteRouteForFavoriteScreen {
    public final long routeId;
    public final String number;
    public final String startStop;
    /**
     * Start and finish names come in plain, En and National variants. Each pair is stored and
     * compared separately.
     */
    public final String finishStop;
    public final String startStopEn;
    public final String finishStopEn;
    public final String startStopNational;
    public final String finishStopNational;
    public final int type;
    public final int trafficCategory;
    public final int routeCategory;
    /**
     * Derived from routeId at construction rather than passed in, so a caller cannot set it apart
     * from the route id.
     */
    public final MetroLineType lineType;
    /**
     * Computed once at construction by checkRouteIdIsMetro from the same routeId.
     */
    public final boolean metro;

    public FavoriteRouteForFavoriteScreen(
            long routeId,
            String number,
            String startStop,
            String finishStop,
            String startStopEn,
            String finishStopEn,
            String startStopNational,
            String finishStopNational,
            int type,
            int trafficCategory,
            int routeCategory
    ) {
        // Each string argument must be non-null. checkNotNullParameter throws with the parameter
        // name before any field is assigned. routeId and the three ints are primitives and need no
        // check.
        Intrinsics.checkNotNullParameter(number, "number");
        Intrinsics.checkNotNullParameter(startStop, "startStop");
        Intrinsics.checkNotNullParameter(finishStop, "finishStop");
        Intrinsics.checkNotNullParameter(startStopEn, "startStopEn");
        Intrinsics.checkNotNullParameter(finishStopEn, "finishStopEn");
        Intrinsics.checkNotNullParameter(startStopNational, "startStopNational");
        Intrinsics.checkNotNullParameter(finishStopNational, "finishStopNational");
        this.routeId = routeId;
        this.number = number;
        this.startStop = startStop;
        this.finishStop = finishStop;
        this.startStopEn = startStopEn;
        this.finishStopEn = finishStopEn;
        this.startStopNational = startStopNational;
        this.finishStopNational = finishStopNational;
        this.type = type;
        this.trafficCategory = trafficCategory;
        this.routeCategory = routeCategory;
        // Both derived values are computed from the routeId argument alone, after the plain fields
        // are stored.
        MetroLineType.Companion companion = MetroLineType.Companion;
        this.lineType = companion.getTypeByRouteId(routeId);
        this.metro = companion.checkRouteIdIsMetro(routeId);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FavoriteRouteForFavoriteScreen)) {
            return false;
        }
        FavoriteRouteForFavoriteScreen other = (FavoriteRouteForFavoriteScreen) o;
        // Compares the eleven constructor values one by one, with strings going through
        // Intrinsics.areEqual. lineType and metro are left out, so two objects built from the same
        // inputs are equal.
        return this.routeId == other.routeId
                && Intrinsics.areEqual(this.number, other.number)
                && Intrinsics.areEqual(this.startStop, other.startStop)
                && Intrinsics.areEqual(this.finishStop, other.finishStop)
                && Intrinsics.areEqual(this.startStopEn, other.startStopEn)
                && Intrinsics.areEqual(this.finishStopEn, other.finishStopEn)
                && Intrinsics.areEqual(this.startStopNational, other.startStopNational)
                && Intrinsics.areEqual(this.finishStopNational, other.finishStopNational)
                && this.type == other.type
                && this.trafficCategory == other.trafficCategory
                && this.routeCategory == other.routeCategory;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(routeId) * 31. Each field is then passed, innermost first,
        // through HashCombiner.combine with 31 as the last argument: number, startStop,
        // finishStop, the two En names, the two National names, type and trafficCategory.
        // Integer.hashCode(routeCategory), which is routeCategory itself, is added at the end. Any
        // field added to equals needs a matching step here.
        return Integer.hashCode(this.routeCategory)
                + HashCombiner.combine(
                        this.trafficCategory,
                        HashCombiner.combine(
                                this.type,
                                HashCombiner.combine(
                                        this.finishStopNational,
                                        HashCombiner.combine(
                                                this.startStopNational,
                                                HashCombiner.combine(
                                                        this.finishStopEn,
                                                        HashCombiner.combine(
                                                                this.startStopEn,
                                                                HashCombiner.combine(
                                                                        this.finishStop,
                                                                        HashCombiner.combine(
                                                                                this.startStop,
                                                                                HashCombiner.combine(
                                                                                        this.number,
                                                                                        Long.hashCode(this.routeId) * 31,
                                                                                        31
                                                                                ),
                                                                                31
                                                                        ),
                                                                        31
                                                                ),
                                                                31
                                                        ),
                                                        31
                                                ),
                                                31
                                        ),
                                        31
                                ),
                                31
                        ),
                        31
                );
    }

    @Override
    public final String toString() {
        // Prints the same eleven fields as equals, in declaration order. lineType and metro are
        // not printed.
        StringBuilder sb = new StringBuilder("FavoriteRouteForFavoriteScreen(routeId=");
        sb.append(this.routeId);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", startStop=");
        sb.append(this.startStop);
        sb.append(", finishStop=");
        sb.append(this.finishStop);
        sb.append(", startStopEn=");
        sb.append(this.startStopEn);
        sb.append(", finishStopEn=");
        sb.append(this.finishStopEn);
        sb.append(", startStopNational=");
        sb.append(this.startStopNational);
        sb.append(", finishStopNational=");
        sb.append(this.finishStopNational);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", trafficCategory=");
        sb.append(this.trafficCategory);
        sb.append(", routeCategory=");
        sb.append(this.routeCategory);
        return sb.append(")").toString();
    }
}
