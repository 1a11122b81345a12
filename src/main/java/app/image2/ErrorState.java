/*
 * Image state for a failed load. It holds an optional painter and a t8.d_2 result, and its
 * equality, hash and text form use both fields.
 */
package app.image2;

import d9.Intrinsics;

public final class ErrorState
        extends ImageState {

    public final w1.c_2 painter;

    public final t8.d_2 result;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorState)) return false;

        ErrorState that = (ErrorState) other;

        // Both fields must match; a difference in either one makes the states unequal.
        if (
                !Intrinsics.areEqual(painter, that.painter) ||
                        !Intrinsics.areEqual(result, that.result)
        ) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        // A null painter contributes 0, so the hash is then just the result's hash.
        int result1 = painter == null ? 0 : painter.hashCode();
        int result2 = result.hashCode();
        return result1 * 31 + result2;
    }

    public final String toString() {
        return "Error(painter=" + painter + ", result=" + result + ")";
    }


    /**
     * Both values are stored exactly as given, with no check on either one.
     */
    public ErrorState(w1.c_2 painter, t8.d_2 result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public final w1.c_2 getPainter() {
        return painter;
    }
}
