/*
 * Immutable record of a stop id and a parent id, each as an old and a new value. Two entries are
 * equal only when all four longs match. The hash combines the fields in declaration order, so
 * swapping the old and new values changes it.
 */
package app.grpc;

public final class StopRouteEntry {
    public final long oldStopId;
    public final long newStopId;
    public final long oldParentId;
    public final long newParentId;

    public StopRouteEntry(long oldStopId, long newStopId, long oldParentId, long newParentId) {
        this.oldStopId = oldStopId;
        this.newStopId = newStopId;
        this.oldParentId = oldParentId;
        this.newParentId = newParentId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof StopRouteEntry)) {
            return false;
        } else {
            StopRouteEntry that = (StopRouteEntry)other;
            // The fields are compared in declaration order, and the first mismatch returns false.
            if (this.oldStopId != that.oldStopId) {
                return false;
            } else if (this.newStopId != that.newStopId) {
                return false;
            } else if (this.oldParentId != that.oldParentId) {
                return false;
            } else {
                return this.newParentId == that.newParentId;
            }
        }
    }

    public final int hashCode() {
        // For (1, 2, 3, 4) the hash is ((1*31+2)*31+3)*31+4, which steps through 33, 1026 and ends
        // at 31810.
        int result = Long.hashCode(this.oldStopId);
        result = result * 31 + Long.hashCode(this.newStopId);
        result = result * 31 + Long.hashCode(this.oldParentId);
        result = result * 31 + Long.hashCode(this.newParentId);
        return result;
    }

    public final String toString() {
        return "UpdatedStopIdListInfo(oldStopId=" + this.oldStopId + ", newStopId=" + this.newStopId + ", oldParentId=" + this.oldParentId + ", newParentId=" + this.newParentId + ')';
    }
}
