/*
 * A layout that catches the Back key before the soft keyboard sees it. When a callback is set, the
 * layout runs that callback once per complete Back press instead of passing the key on. The down
 * press starts tracking, and a matching up that was not cancelled invokes onBackPressed. Other
 * keys, and Back when no callback is set, take the normal route.
 */
package by.syvetia.transport.presentation.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

public final class SearchLayout extends LinearLayout {
    public Function0 onBackPressed;

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
    }

    public SearchLayout(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean dispatchKeyEventPreIme(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        KeyEvent.DispatcherState state;

        // A null dispatcher state also sends Back to the default handling below.
        if (onBackPressed != null &&
                event.getKeyCode() == KeyEvent.KEYCODE_BACK &&
                (state = getKeyDispatcherState()) != null) {
            if (event.getAction() == KeyEvent.ACTION_DOWN &&
                    event.getRepeatCount() == 0) {
//          Для нажатий на кнопку "Назад" начинаем отслеживание.
                state.startTracking(event, this);
                // Consuming the first down keeps the keyboard from receiving it. Repeated downs,
                // with a count above 0, are not tracked again and fall through.
                return true;
            } else if (event.getAction() == KeyEvent.ACTION_UP &&
                    !event.isCanceled() &&
                    state.isTracking(event)) {
                // Re-checked because the callback may have been cleared between the down and the
                // up.
                if (onBackPressed != null) {
//              Событие срабатывает тогда, когда нажатие на кнопку "Назад" завершено.
                    onBackPressed.invoke();
                }
                return true;
            }
        }

        // Reached for non-Back keys, for Back with no callback or dispatcher state, for repeated
        // downs, and for ups that were cancelled or untracked.
        return super.dispatchKeyEventPreIme(event);
    }

    public final Function0 getOnBackPressed() {
        return this.onBackPressed;
    }

    public final void setOnBackPressed(Function0 onBackPressed) {
        this.onBackPressed = onBackPressed;
    }
}
