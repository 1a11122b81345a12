/*
 * A list view for a scrolling parent such as a bottom sheet. It takes every touch itself, and
 * while it is scrolled away from its top it asks its parent not to intercept. So the parent can
 * take the gesture only when the list sits at its top.
 */
package by.syvetia.transport.presentation.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import kotlin.jvm.internal.Intrinsics;

public final class BottomSheetListView extends ListView {
    public BottomSheetListView(Context context, AttributeSet attributes) {
        super(context, attributes);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributes, "attributes");
    }

    // The list always handles touches itself instead of passing them to its children.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");
        // With no children, getChildAt(0) would be null, so the check is skipped and the touch
        // goes straight to the list.
        if (getChildCount() > 0) {
            boolean canScrollList;
            // Example: first visible position 0 with the first child's top at 0 means the list is
            // at its top, so this is false. Position 3, or a top of -20 px, makes it true.
            canScrollList = getFirstVisiblePosition() != 0 || getChildAt(0)
                    .getTop() != 0;
            boolean canScrollListIsTopAndScrollingUp = false;
            if (canScrollList && getLastVisiblePosition() == getChildCount()) {
                canScrollListIsTopAndScrollingUp = true;
            }

            // While the list is scrolled, keep the parent from taking over the gesture.
            if (canScrollList || canScrollListIsTopAndScrollingUp) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }

        return super.onTouchEvent(motionEvent);
    }
}
