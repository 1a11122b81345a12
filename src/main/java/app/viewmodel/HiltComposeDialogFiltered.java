/*
 * Attaches a Hilt fragment component to a compose dialog. On every attach it makes sure a
 * FragmentContextWrapper around the fragment's context exists, and on the first attach it also
 * builds the component through generatedComponent(). getContext(), the layout inflater and the
 * default ViewModel factory depend on that wrapper or on Hilt, with initializeComponentContext()
 * creating the wrapper on first need. The component manager is created once under lock and kept in
 * a volatile field. The attach step casts this instance to TripInfoFragment, so only that type, or
 * a subtype of it, can attach.
 */
package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.di.FragmentComponentManager;
import app.di.FragmentContextWrapper;
import app.di2.BottomSheetDialogComponent;

public abstract class HiltComposeDialogFiltered extends BaseComposeDialog implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;
    /**
     * Set from the Hilt flag when the wrapper is created; when true, getContext() keeps handing
     * out the wrapper after the base context is null.
     */
    public boolean contextWrapped;
    public volatile FragmentComponentManager component;
    /**
     * Limits the component step to one run per instance, even across repeated attaches.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless this instance is a TripInfoFragment.
            TripInfoFragment tripInfoDialog = (TripInfoFragment) this;
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Does work only on the first call; the wrapper and the flag then stay fixed to the base
     * context seen at that time.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new FragmentContextWrapper(super.getContext(), this);
            this.contextWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext2 = this.componentContext;
        // The first attach passes because the wrapper is still null; a later attach to an activity
        // other than the wrapped one throws IllegalStateException.
        Preconditions.checkState(componentContext2 == null || FragmentComponentManager.unwrapContext(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            TripInfoFragment tripInfoDialog = (TripInfoFragment) this;
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checking before and again inside the lock means the lock is only taken while the manager
        // is missing, and only one thread creates it.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new FragmentComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Gives null, as the base fragment does, when there is no base context and the flag is
        // false; otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory sits around the fragment's default one, so ViewModels requested here are
        // built through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation through the clone uses a new Hilt wrapper around the base inflater instead of
        // the plain context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
