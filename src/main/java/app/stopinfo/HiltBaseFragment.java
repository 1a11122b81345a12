/*
 * Hilt-style base for a compose fragment that builds its dependency component lazily and marks
 * itself injected once on attach. Both onAttach overloads create a FragmentContextWrapper over the
 * host context before the first injection step. getContext and the layout inflater then hand out
 * that wrapper in place of the plain context. The injection step only casts the component to
 * BottomSheetDialogComponent and this to RouteInfoFragment, so a type mismatch fails with
 * ClassCastException at attach.
 */
package app.stopinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import by.syvetia.transport.presentation.compose.utils.BaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di.FragmentComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.BottomSheetDialogComponent;

public abstract class HiltBaseFragment extends BaseComposeFragment implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentManager component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock on componentLock make concurrent
        // first calls create a single FragmentComponentManager.
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = new FragmentComponentManager(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
            RouteInfoFragment routeInfoFragment = (RouteInfoFragment) this;
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless the get-context fix
        // is disabled; in that case the wrapper is built and returned anyway.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by the returned inflater see a FragmentContextWrapper around the parent
        // inflater rather than the parent's own context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        // Runs once: later calls keep the first wrapper and flag, even if the fragment is attached
        // again.
        if (componentManager == null) {
            componentManager = new FragmentContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentManager = this.componentManager;
        // Throws IllegalStateException when a wrapper from an earlier attach unwraps to a
        // different activity; a first attach passes because the wrapper is still null.
        Preconditions.checkState(componentManager == null || FragmentComponentManager.unwrapContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
            RouteInfoFragment routeInfoFragment = (RouteInfoFragment) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
