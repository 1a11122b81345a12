package app.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import by.syvetia.transport.presentation.compose.utils.BaseComposeDialog;

/**
 * Injection scaffold for TripInfoFragment. The cast assumes that this is the concrete subclass.
 */
public abstract class HiltComposeDialogFiltered extends BaseComposeDialog implements i9.b_2 {
    public g9.k_2 componentContext;
    public boolean contextWrapped;
    public volatile g9.i_2 component;
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before the component is requested.
        initializeComponentContext();
        // The flag makes injection run once across both onAttach overloads.
        if (!this.injected) {
            this.injected = true;
            TripInfoFragment tripInfoDialog = (TripInfoFragment) this;
            ((HiltFilteredDialogComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Idempotent. Repeated calls keep the first wrapper and the first wrapped flag.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new g9.k_2(super.getContext(), this);
            this.contextWrapped = d9.b_2.H0(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        g9.k_2 componentContext2 = this.componentContext;
        // Rejects reattachment to another activity, whose component would differ.
        d9.b_2.K(componentContext2 == null || g9.i_2.b(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            TripInfoFragment tripInfoDialog = (TripInfoFragment) this;
            ((HiltFilteredDialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field builds one component.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new g9.i_2(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and it was not already wrapped.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return d9.b_2.x0(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater resolve injection through the dialog.
        return onGetLayoutInflater.cloneInContext(new g9.k_2(onGetLayoutInflater, this));
    }
}
