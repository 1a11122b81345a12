/*
 * Hilt-style base for a layout-inflating bottom-sheet fragment that lazily builds its dependency
 * component and injects a dispatcher provider once. Either onAttach overload builds the
 * FragmentContextWrapper first and then calls inject. inject reads dispatchersProvider from the
 * component's singleton part and stores it on the fragment cast to StopInfoFragment. getContext
 * and the layout inflater return that wrapper in place of the host context.
 */
package app.stopinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di.FragmentComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.BottomSheetDialogComponent;
import dispatchers.AppDispatchers;

public abstract class HiltLayoutFragment extends TransportBottomSheetFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The volatile field is checked again inside the componentLock block, so concurrent first
        // calls build only one FragmentComponentManager.
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    public HiltLayoutFragment(int layoutId) {
        // The layout resource id goes to TransportBottomSheetFragment unchanged.
        super(layoutId);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the get-context fix is disabled; otherwise returns the
        // wrapper, built on demand.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Fails with IllegalStateException if an earlier attach's wrapper unwraps to a different
        // activity.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.unwrapContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void inject() {
        // The injected flag makes repeat attaches skip injection, so the first dispatcher provider
        // is kept.
        if (!this.injected) {
            this.injected = true;
            // The cast to StopInfoFragment below throws ClassCastException unless the concrete
            // class is StopInfoFragment.
            BottomSheetDialogComponent injector = (BottomSheetDialogComponent) generatedComponent();
            ((StopInfoFragment) this).dispatcherProvider = (AppDispatchers) injector.singletonCImpl.dispatchersProvider.get();
        }
    }
}
