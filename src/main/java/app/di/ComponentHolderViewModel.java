/*
 * A ViewModel that keeps an activity-retained component and a holder of creation extras for as
 * long as the ViewModel lives. When the ViewModel is cleared, it fetches the retained lifecycle
 * through the component's entry point and dispatches the cleared event to it.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.di2.ActivityRetainedComponent;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

public final class ComponentHolderViewModel extends ViewModel {

    public final ActivityRetainedComponent provider;
    public final ViewModelComponentHolder holder;

    public ComponentHolderViewModel(ActivityRetainedComponent provider, ViewModelComponentHolder holder) {
        this.provider = provider;
        this.holder = holder;
    }

    /**
     * Runs when the ViewModel store is cleared, so retained-lifecycle listeners learn the scope
     * has ended.
     */
    @Override
    public final void onCleared() {
        ((RetainedLifecycleImpl) EntryPoints.get(provider, ActivityRetainedComponent.class).viewModelFactoryProvider.get()).dispatchOnCleared();
    }
}
