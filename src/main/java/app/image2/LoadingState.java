/*
 * Image state for a load in progress, carrying an optional painter. Two states are equal when
 * their painters are equal, and a null painter hashes to 0.
 */
package app.image2;

import d9.Intrinsics;

public final class LoadingState extends ImageState {

    public final w1.c_2 painter;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LoadingState)) return false;

        LoadingState that = (LoadingState) other;

        if (!Intrinsics.areEqual(painter, that.painter))
            return false;

        return true;
    }

    public final int hashCode() {
        return painter == null ? 0 : painter.hashCode();
    }


    public final String toString() {
        return "Loading(painter=" + painter + ")";
    }

    /**
     * Null is accepted and stored as is; getPainter then returns null.
     */
    public LoadingState(w1.c_2 painter) {
        this.painter = painter;
    }

    @Override
    public final w1.c_2 getPainter() {
        return painter;
    }
}
