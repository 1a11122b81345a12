/*
 * Immutable pair of a stop id and a parent id; equality, hashing and the text form all use both
 * fields, so equal pairs hash alike.
 */
package app.grpc;

public final class FavoriteEntry {
    public final long stopId;
    public final long parentId;

    public FavoriteEntry(long stopId, long parentId) {
        this.stopId = stopId;
        this.parentId = parentId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FavoriteEntry)) {
            return false;
        } else {
            FavoriteEntry that = (FavoriteEntry)other;
            // The stop ids are checked first, and a mismatch there returns false without comparing
            // the parents.
            if (this.stopId != that.stopId) {
                return false;
            } else {
                return this.parentId == that.parentId;
            }
        }
    }

    public final int hashCode() {
        // Both fields are mixed with multiplier 31, so (1, 2) hashes to 1*31 + 2 = 33.
        int result = Long.hashCode(this.stopId);
        result = result * 31 + Long.hashCode(this.parentId);
        return result;
    }

    public final String toString() {
        return "UpdatedFavoriteStopInfo(stopId=" + this.stopId + ", parentId=" + this.parentId + ')';
    }
}
