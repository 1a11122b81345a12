/*
 * Immutable route label made of a number string, an int type and an int trafficId. Equality and
 * hashing use all three, and the text form is built in a StringBuilder.
 */
package app.route.model;

import kotlin.jvm.internal.Intrinsics;

import text.DescriptorHasher;

import ui.lambda.IntHashCombine;

public final class RouteSummary {

    public final String number;
    public final int type;
    public final int trafficId;

    /**
     * number is not null-checked; a null number passes equals through areEqual but makes hashCode
     * throw.
     */
    public RouteSummary(String number, int type, int trafficId) {
        this.number = number;
        this.type = type;
        this.trafficId = trafficId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteSummary)) {
            return false;
        }
        RouteSummary other = (RouteSummary) obj;
        if (!Intrinsics.areEqual(this.number, other.number)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (this.trafficId != other.trafficId) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from number.hashCode() * 31, folds in type through IntHashCombine, then adds
        // trafficId as is; for example, trafficId 7 adds exactly 7.
        int hashCode = Integer.hashCode(this.trafficId) + IntHashCombine.combineInt(this.type, this.number.hashCode() * 31, 31);
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Routes(number=");
        sb.append(this.number);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", trafficId=");
        // The builder, trafficId and ")" go to DescriptorHasher.finish, whose result is returned.
        return DescriptorHasher.finish(sb, this.trafficId, ")");
    }
}
