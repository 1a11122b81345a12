package app.stopinfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import by.syvetia.transport.presentation.compose.utils.BaseComposeFragment;

import app.components.ComponentProvider;
import app.di.FragmentComponentHolder;
import app.di.InjectedContextWrapper;
import app.runtime.RuntimeHelpers;

/**
 * Base fragment that supplies the dependency component to a Compose fragment and wraps its context
 * and inflater.
 */
public abstract class HiltBaseFragment extends BaseComposeFragment implements ComponentProvider {
    public InjectedContextWrapper componentManager;
    public boolean disableGetContext;
    public volatile FragmentComponentHolder component;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets readers skip the lock once built, and
        // the lock ensures just one holder is made.
        if (component == null) {
            synchronized (this.componentLock) {
                if (component == null) {
                    component = new FragmentComponentHolder(this);
                }
            }
        }
        return component.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Injection runs once per instance even though both onAttach overloads can be called.
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ((ProfileBuilder) generatedComponent()).getClass();
            AnimationDependentLifecycleCallbacks animationDependentLifecycleCallbacks = (AnimationDependentLifecycleCallbacks) this;
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only before attach; once the host context existed, the wrapped context is
        // returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that can reach this fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new InjectedContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = new InjectedContextWrapper(super.getContext(), this);
            // Made only once, so a later attach keeps the first wrapped context.
            disableGetContext = RuntimeHelpers.hasContext(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        InjectedContextWrapper componentManager = this.componentManager;
        // A second attach must come from the same activity; a retained fragment meeting a new
        // activity fails here.
        RuntimeHelpers.checkState(componentManager == null || FragmentComponentHolder.unwrapContext(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            // Nothing to inject; the casts only check the component and fragment types.
            ((ProfileBuilder) generatedComponent()).getClass();
            AnimationDependentLifecycleCallbacks animationDependentLifecycleCallbacks = (AnimationDependentLifecycleCallbacks) this;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models made through this fragment use the injection-aware factory wrapping the
        // default one.
        return RuntimeHelpers.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
