/*
 * Stores a past trip request as an id plus labelled start and end points, each with its own
 * latitude and longitude, in an immutable value object. equals, hashCode and toString all work
 * over the same seven fields.
 */
package app.favorite.model;

import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class PathHistory {
    public final long id;
    public final double latFrom;
    public final double latTo;
    public final double lonFrom;
    public final double lonTo;
    public final String pathFrom;
    public final String pathTo;

    /**
     * Only the two labels are null-checked; the id and four coordinates are primitives.
     */
    public PathHistory(long id, String pathFrom, String pathTo, double latFrom, double lonFrom, double latTo, double lonTo) {
        Intrinsics.checkNotNullParameter(pathFrom, "pathFrom");
        Intrinsics.checkNotNullParameter(pathTo, "pathTo");
        this.id = id;
        this.pathFrom = pathFrom;
        this.pathTo = pathTo;
        this.latFrom = latFrom;
        this.lonFrom = lonFrom;
        this.latTo = latTo;
        this.lonTo = lonTo;
    }

    @Override
    public final boolean equals(Object $other) {
        if (this == $other) {
            return true;
        }
        if (!($other instanceof PathHistory)) {
            return false;
        }
        PathHistory other = (PathHistory) $other;
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathFrom, other.pathFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pathTo, other.pathTo)) {
            return false;
        }
        // Coordinates are compared with Double.compare, so NaN matches NaN while 0.0 and -0.0
        // count as different.
        if (Double.compare(this.latFrom, other.latFrom) != 0) {
            return false;
        }
        if (Double.compare(this.lonFrom, other.lonFrom) != 0) {
            return false;
        }
        if (Double.compare(this.latTo, other.latTo) != 0) {
            return false;
        }
        return Double.compare(this.lonTo, other.lonTo) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds id, both labels and three coordinates through HashCombiner with multiplier 31 in
        // field order, then adds lonTo's hash without a final multiply.
        return Double.hashCode(this.lonTo) + HashCombiner.combineDouble(this.latTo, HashCombiner.combineDouble(this.lonFrom, HashCombiner.combineDouble(this.latFrom, HashCombiner.combineString(this.pathTo, HashCombiner.combineString(this.pathFrom, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, so two entries that equals tells apart show the
        // differing value.
        return "PathHistory(id=" + this.id + ", pathFrom=" + this.pathFrom + ", pathTo=" + this.pathTo + ", latFrom=" + this.latFrom + ", lonFrom=" + this.lonFrom + ", latTo=" + this.latTo + ", lonTo=" + this.lonTo + ')';
    }
}
