/*
 * RecyclerView owned by a ViewPager2 that lets the pager gate touch input and shape accessibility
 * events. Both touch overrides return false without reaching RecyclerView's own handling while the
 * pager's E flag is false. The accessibility overrides call into the pager's G, either before
 * delegating to the base class or after the base class has initialized the event.
 */
package app.pager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerView extends RecyclerView {
    public final ViewPager2 viewPager;

    public PagerRecyclerView(ViewPager2 viewPager2, Context context2) {
        super(context2);
        viewPager = viewPager2;
    }

    @Override
    public final CharSequence getAccessibilityClassName() {
        viewPager.G.getClass();
        return super.getAccessibilityClassName();
    }

    @Override
    public final void onInitializeAccessibilityEvent(AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(event);
        final ViewPager2 viewPager2 = viewPager;
        // From and to index both take the pager's g, so the event names one position, for example
        // 3 to 3.
        event.setFromIndex(viewPager2.g);
        event.setToIndex(viewPager2.g);
        viewPager2.G.k(event);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.viewPager.E && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.viewPager.E && super.onTouchEvent(motionEvent);
    }
}
