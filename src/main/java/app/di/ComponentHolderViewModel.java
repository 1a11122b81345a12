package app.di;

import androidx.lifecycle.ViewModel;
import app.di2.ActivityRetainedComponent;

/**
 * Keeps the retained component alive with the view model and releases its lifecycle when cleared.
 */
public final class ComponentHolderViewModel extends ViewModel {

    public final c9.a_2 provider;
    public final ViewModelComponentHolder holder;

    public ComponentHolderViewModel(ActivityRetainedComponent provider, ViewModelComponentHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    @Override
    public final void onCleared() {
        ((f9.i_2) ((ActivityRetainedComponent) f5.e_2.t(ActivityRetainedEntryPoint.class, provider)).lifecycleProvider.get()).a();
    }
}
