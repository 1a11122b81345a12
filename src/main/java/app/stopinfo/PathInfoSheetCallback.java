/*
 * Keeps the owner's bottom sheet from resting collapsed: a collapse is turned straight back into
 * expanded, hiding the sheet dismisses the owning fragment, and sliding is ignored.
 */
package app.stopinfo;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class PathInfoSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final TransportBottomSheetFragment owner;

    public PathInfoSheetCallback(final TransportBottomSheetFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onSlide(final View bottomSheet, final float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    @Override
    public final void onStateChanged(final View bottomSheet, final int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        TransportBottomSheetFragment transportBottomSheetFragment = this.owner;
        // 4 is STATE_COLLAPSED and 3 is STATE_EXPANDED; if the owner has no behavior, the event is
        // dropped and the sheet stays collapsed.
        if (newState == 4) {
            BottomSheetBehavior bottomSheetBehavior = transportBottomSheetFragment.getBottomSheetBehavior();
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(3);
                return;
            }
            return;
        }
        // 5 is STATE_HIDDEN; any other state, such as dragging or settling, is ignored.
        if (newState != 5) {
            return;
        }
        transportBottomSheetFragment.dismiss();
    }
}
