/*
 * Text watcher that shows the clear icon of an AutoCompleteTextView while the field holds text and
 * hides it when the field is empty. It does this by switching the alpha of the right compound
 * drawable between 255 and 0. Only afterTextChanged does any work.
 */
package app.handlers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

public final class ClearIconWatcher implements TextWatcher {
    public final AutoCompleteTextView view;

    public ClearIconWatcher(AutoCompleteTextView autoCompleteTextView) {
        this.view = autoCompleteTextView;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The right compound drawable is the clear icon, visible only while there is text
        if (editable.length() > 0) {
            // Index 2 of getCompoundDrawables is the right-hand drawable. The field must have one
            // set, or this entry is null.
            this.view.getCompoundDrawables()[2].setAlpha(255);
        } else {
            this.view.getCompoundDrawables()[2].setAlpha(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
