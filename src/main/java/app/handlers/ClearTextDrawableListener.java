/*
 * Click handler for the right-hand drawable of an AutoCompleteTextView. It empties the field and
 * hides that drawable by setting its alpha to 0.
 */
package app.handlers;

import android.widget.AutoCompleteTextView;

import by.syvetia.transport.utils.listener.DrawableClickListener;

public final class ClearTextDrawableListener extends DrawableClickListener.RightDrawableClickListener {
    public final AutoCompleteTextView view;

    public ClearTextDrawableListener(AutoCompleteTextView autoCompleteTextView) {
        super(autoCompleteTextView);
        this.view = autoCompleteTextView;
    }

    @Override
    public final boolean onDrawableClick() {
        AutoCompleteTextView it = this.view;
        it.setText("");
        // Hides the icon directly, whether or not a text watcher is attached to the field.
        it.getCompoundDrawables()[2].setAlpha(0);
        return true;
    }
}
