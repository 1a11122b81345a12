package app.stopinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.components.ComponentProvider;
import app.di.FragmentComponentHolder;
import app.di.InjectedContextWrapper;
import app.di2.BottomSheetDialogComponent;
import dispatchers.AppDispatchers;
import app.runtime.RuntimeHelpers;

/**
 * Same injection and context wrapping as HiltBaseFragment, for layout-based transport bottom
 * sheets.
 */
public abstract class HiltLayoutFragment extends TransportBottomSheetFragment implements ComponentProvider {
    public InjectedContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentHolder component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps the component single even when several threads ask at once.
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = new FragmentComponentHolder(this);
                }
            }
        }
        return component.generatedComponent();
    }

    public HiltLayoutFragment(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Injection has to finish during attach, before dispatchers are used by any later
        // lifecycle step.
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach; afterwards the wrapped context is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wired to this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new InjectedContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new InjectedContextWrapper(super.getContext(), this);
            disableGetContext = RuntimeHelpers.hasContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InjectedContextWrapper componentManager = this.componentManager;
        // Reattaching to another activity fails; fragments with this base must not be retained
        // across recreation.
        RuntimeHelpers.checkState(componentManager == null || FragmentComponentHolder.unwrapContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return RuntimeHelpers.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Sets dispatchers once; the casts require the subclass to be StopInfoFragment and the
     * component to be a BottomSheetDialogComponent, or they throw.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            StopInfoFragmentInjector injector = (StopInfoFragmentInjector) generatedComponent();
            ((StopInfoFragment) this).dispatchers = (AppDispatchers) ((BottomSheetDialogComponent) injector).bottomSheetDialogFragmentImpl.dispatchersProvider.get();
        }
    }
}
