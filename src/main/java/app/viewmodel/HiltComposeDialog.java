/*
 * Supplies a compose dialog with a Hilt fragment component. Every attach makes sure a
 * FragmentContextWrapper around the fragment's context exists, and the first attach also builds
 * the component via generatedComponent(). getContext(), onGetLayoutInflater and the default
 * ViewModel factory all rely on that wrapper or on Hilt, and initializeComponentContext() creates
 * the wrapper whenever it is first needed. The component manager is made once under lock and
 * published through a volatile field. The attach step casts this instance to SelectCityDialog, so
 * only that type, or a subtype of it, can attach.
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

public abstract class HiltComposeDialog extends BaseComposeDialog implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;
    /**
     * Read from the Hilt flag when the wrapper is made; when true, getContext() still returns the
     * wrapper after the base context has gone null.
     */
    public boolean contextWrapped;
    public volatile FragmentComponentManager component;
    /**
     * Ensures the component step happens once per instance, even if the dialog attaches again.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless this instance is a SelectCityDialog.
            SelectCityDialog selectCityBottomSheetDialog = (SelectCityDialog) this;
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Runs its body only while no wrapper exists, so the wrapper and the flag reflect the base
     * context at the first call.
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
        // Passes on the first attach, when no wrapper exists yet; attaching again to another
        // activity than the wrapped one throws IllegalStateException.
        Preconditions.checkState(componentContext2 == null || FragmentComponentManager.unwrapContext(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            SelectCityDialog selectCityBottomSheetDialog = (SelectCityDialog) this;
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids locking once the manager exists; the repeated read inside the
        // lock keeps two racing threads from both creating it.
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
        // Returns null like the base fragment when there is no base context and the flag is false;
        // in every other case it returns the wrapper, building it if absent.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the fragment's default one, so ViewModels obtained from this dialog
        // are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone see a fresh Hilt wrapper around the base inflater
        // rather than the plain context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
