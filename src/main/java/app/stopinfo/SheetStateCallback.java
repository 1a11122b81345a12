/*
 * Bottom-sheet listener that reshapes StopInfoFragment's layout as its sheet settles. On expand it
 * shows the header padded below the status bar, marks the fragment VisibleExpanded, fades the
 * sheet info root within the fragment layout for 600 ms and hides the main activity panel. On
 * collapse it hides the header, marks VisibleCollapsed and hides the panel. On hide it dismisses
 * the fragment. Other states and slides are ignored.
 */
package app.stopinfo;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import by.syvetia.transport.presentation.compose.screens.stopInfoScreen.states.VisibleType;
import by.syvetia.transport.utils.ScreenUtils;
import by.syvetia.transport.utils.utils.AnimationUtilsKt;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.TimetableBinding;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final StopInfoFragment fragment;

    public SheetStateCallback(StopInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        Intrinsics.checkNotNullParameter(bottomSheet, "bottomSheet");

        StopInfoFragment stopInfoFragment = fragment;

        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            TimetableBinding binding = stopInfoFragment.binding;
            // binding is read afresh before each use; if it is null the Kotlin helper throws, and
            // the throw null after it is never reached.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View frameLayout = binding.viewHeader;
            frameLayout.setVisibility(View.VISIBLE);

            ScreenUtils screenUtils = ScreenUtils.INSTANCE;

            Context requireContext = stopInfoFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(
                    requireContext,
                    "requireContext(...)");
            // Only the top padding is set, to the status bar height, so the header content starts
            // below it; left, right and bottom are zeroed.
            frameLayout.setPadding(0, screenUtils.getStatusBarHeight(requireContext), 0, 0);

            stopInfoFragment.updateVisibleType(VisibleType.VisibleExpanded);

            TimetableBinding infoBinding = stopInfoFragment.binding;
            if (infoBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The sheet info root is cast to ConstraintLayout, so any other root view type throws
            // ClassCastException here.
            ConstraintLayout sheetInfoLayout = (ConstraintLayout) infoBinding.sheetInfo.root;
            Intrinsics.checkNotNullExpressionValue(
                    sheetInfoLayout,
                    "getRoot(...)");
            TimetableBinding layoutBinding = stopInfoFragment.binding;
            if (layoutBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            CoordinatorLayout fragmentLayout = layoutBinding.fragmentLayout;
            Intrinsics.checkNotNullExpressionValue(
                    fragmentLayout,
                    "fragmentLayout");
            AnimationUtilsKt.addFadeAnimation(sheetInfoLayout, fragmentLayout, 600L);

            StopInfoFragment.hideMainActivityPanel(stopInfoFragment);
        } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            TimetableBinding binding = stopInfoFragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View viewHeader = binding.viewHeader;
            // GONE rather than INVISIBLE takes the header out of the layout while collapsed; its
            // top padding stays until the next expand sets it again.
            viewHeader.setVisibility(View.GONE);

            stopInfoFragment.updateVisibleType(VisibleType.VisibleCollapsed);

            StopInfoFragment.hideMainActivityPanel(stopInfoFragment);
        } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            // A sheet moved to the hidden state dismisses the whole fragment.
            stopInfoFragment.dismiss();
        }
    }
}
