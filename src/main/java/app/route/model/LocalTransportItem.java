/*
 * Immutable value that pairs a name with an int offset and derives equality, hash and text from
 * both.
 */
package app.route.model;

import kotlin.jvm.internal.Intrinsics;

public final class LocalTransportItem {

    public final String name;
    public final int offset;

    public LocalTransportItem(String name, int offset) {
        this.name = name;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalTransportItem)) {
            return false;
        }
        LocalTransportItem other = (LocalTransportItem) obj;
        // areEqual is null-safe, so two null names compare as equal here.
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals 31 * name.hashCode() + offset; for example, name "A" (65) with offset 2 gives
        // 2017. A null name throws here.
        int hashCode = Integer.hashCode(this.offset) + (this.name.hashCode() * 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        return "TimeEntity(name=" + this.name + ", offset=" + this.offset + ")";
    }
}
