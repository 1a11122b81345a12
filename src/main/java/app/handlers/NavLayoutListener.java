/*
 * Layout listener on the bottom navigation bar that waits until the bar has a height above zero.
 * It then installs a WindowInsetsMarginListener on the main fragment container, removes itself and
 * sets the activity's connectivityReceiverRegistered flag. Layout passes with height 0 are
 * ignored, so this work happens once, on the first pass where the bar has been measured.
 */
package app.handlers;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentContainerView;

import by.syvetia.transport.presentation.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NavLayoutListener implements View.OnLayoutChangeListener {
    public final MainActivity activity;

    public NavLayoutListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i_2, int i_3, int i_4, int i_5, int i_6, int i_7, int i_8) {
        if (this.activity.getMainBinding().content.bottomNavigation.getHeight() > 0) {
            FragmentContainerView fragmentContainerView = this.activity.mainContainer;
            // mainContainer must be assigned by then. Otherwise an
            // UninitializedPropertyAccessException is thrown and the listener stays attached.
            if (fragmentContainerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mainContainer");
                throw null;
            }
            ViewCompat.setOnApplyWindowInsetsListener(fragmentContainerView, new WindowInsetsMarginListener());
            this.activity.getMainBinding().content.bottomNavigation.removeOnLayoutChangeListener(this);
            this.activity.connectivityReceiverRegistered = true;
        }
    }
}
