/*
 * Image state for a finished load, holding a painter and a t8.p_2 result; equality, hash and text
 * form all use both fields.
 */
package app.image2;

import d9.Intrinsics;

public final class SuccessState extends ImageState {

    public final w1.c_2 painter;

    public final t8.p_2 result;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessState)) return false;
        SuccessState that = (SuccessState) other;
        // Both fields must be equal, and the painter is compared first.
        return Intrinsics.areEqual(painter, that.painter) && Intrinsics.areEqual(result, that.result);
    }

    public final int hashCode() {
        // If the painter hashes to 1 and the result to 2, the hash is 31*1 + 2 = 33.
        return 31 * painter.hashCode() + result.hashCode();
    }

    public final String toString() {
        return "Success(painter=" + painter + ", result=" + result + ")";
    }


    public SuccessState(w1.c_2 painter, t8.p_2 result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final w1.c_2 getPainter() {
        return painter;
    }
}
