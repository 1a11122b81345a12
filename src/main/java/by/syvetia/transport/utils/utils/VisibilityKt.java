/*
 * Turns a boolean into an Android visibility value and applies it to a view; hidden views become
 * GONE, so they also give up their layout space.
 */
package by.syvetia.transport.utils.utils;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityKt {
    // 0 is View.VISIBLE, 8 is View.GONE
    public static final int getVisibility(boolean isVisible) {
        return isVisible ? 0 : 8;
    }

    public static final void setupVisibility(View view, boolean isVisible) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(getVisibility(isVisible));
    }
}
