package app.di;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Carries the creation extras the retained component's holder was made with; empty until they
 * are assigned.
 */
public final class ViewModelComponentHolder {

    public CreationExtras builder;

    public final boolean isEmpty() {
        return builder == null;
    }
}
