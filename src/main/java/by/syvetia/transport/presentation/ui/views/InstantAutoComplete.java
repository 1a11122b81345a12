/*
 * An autocomplete text field that offers its suggestions without any typed text. Filtering is
 * always allowed, and it runs again each time the field gains focus while an adapter is set.
 */
package by.syvetia.transport.presentation.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import kotlin.jvm.internal.Intrinsics;

public final class InstantAutoComplete extends AppCompatAutoCompleteTextView {
    public InstantAutoComplete(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Unlike the one-argument constructor, this one and the next also reject a null attribute set.
     */
    public InstantAutoComplete(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "arg0");
        Intrinsics.checkNotNullParameter(attrs, "arg1");
    }

    public InstantAutoComplete(Context context,
                               AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        Intrinsics.checkNotNullParameter(context, "arg0");
        Intrinsics.checkNotNullParameter(attrs, "arg1");
    }


    // Suggestions are offered even for empty input.
    @Override
    public boolean enoughToFilter() {
        return true;
    }

    /**
     * super runs first so the normal focus handling is finished before filtering starts.
     */
    @Override
    public void onFocusChanged(
            boolean focused,
            int direction,
            Rect previouslyFocusedRect
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Without an adapter there is nothing to filter. With one, the current text, even when
        // empty, is filtered with key code 0 so the list refreshes on focus.
        if (focused && getAdapter() != null) {
            performFiltering(getText(), 0);
        }
    }
}
