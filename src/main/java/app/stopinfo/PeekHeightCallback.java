/*
 * Bottom-sheet state listener that keeps a fragment's sheet in line with the fragment's settings.
 * It reverts state 1 when the fragment is not hideable, reapplies the fragment's peek height on
 * state 4, and dismisses the fragment on state 5. Slide events are ignored.
 */
package app.stopinfo;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;

public final class PeekHeightCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final TransportBottomSheetFragment fragment;

    public PeekHeightCallback(TransportBottomSheetFragment transportBottomSheetFragment) {
        this.fragment = transportBottomSheetFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
        TransportBottomSheetFragment transportBottomSheetFragment = this.fragment;
        // State 1 is left alone when the fragment is hideable; otherwise the behavior, if present,
        // is set to state 4.
        if (newState == 1) {
            if (transportBottomSheetFragment.getHideable()) {
                return;
            }
            BottomSheetBehavior bottomSheetBehavior = transportBottomSheetFragment.getBottomSheetBehavior();
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(4);
                return;
            }
            return;
        }
        if (newState == 4) {
            // The peek height is read from the fragment at each state-4 change, so a new
            // getPeekHeight value applies the next time.
            BottomSheetBehavior.from(bottomSheet).setPeekHeight(transportBottomSheetFragment.getPeekHeight());
        } else {
            if (newState != 5) {
                return;
            }
            transportBottomSheetFragment.dismiss();
        }
    }
}
