/*
 * Saved view state that carries a current item, a scroll position and an adapter state through a
 * Parcel after the base state. writeToParcel writes them in that order, and any reader of the
 * parcel must consume them in the same order.
 */
package app.pager;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.h3_2;

public final class PagerSavedState extends View.BaseSavedState {
    /**
     * Android finds the parcelable factory through this static CREATOR field when it restores the
     * state.
     */
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new h3_2(10);
    public Parcelable adapterState;
    public int currentItem;
    public int scrollPosition;

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.currentItem);
        parcel.writeInt(this.scrollPosition);
        parcel.writeParcelable(this.adapterState, i);
    }

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
