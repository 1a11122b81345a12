/*
 * Equips a compose dialog with a Hilt fragment component. Each attach ensures a
 * FragmentContextWrapper around the fragment's context, and the first attach also builds the
 * component by calling generatedComponent(). getContext(), onGetLayoutInflater and the default
 * ViewModel factory go through that wrapper or through Hilt, and initializeComponentContext()
 * creates the wrapper the first time it is needed. The component manager is created a single time
 * under lock and stored in a volatile field. The attach step casts this instance to
 * FavoriteStopsDialog, so only that type, or a subtype of it, can attach.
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

public abstract class HiltComposeDialogScheduled extends BaseComposeDialog implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;
    /**
     * Comes from the Hilt flag when the wrapper is built; when true, getContext() returns the
     * wrapper even once the base context is null.
     */
    public boolean contextWrapped;
    public volatile FragmentComponentManager component;
    /**
     * Keeps the component step to a single run per instance, even when the dialog is attached more
     * than once.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless this instance is a FavoriteStopsDialog.
            FavoriteStopsDialog favoriteStopsDialog = (FavoriteStopsDialog) this;
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Only the first call does anything; the wrapper and the flag are taken from the base context
     * at that moment and are not refreshed.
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
        // On the first attach there is no wrapper, so this passes; attaching later to a different
        // activity than the wrapped one throws IllegalStateException.
        Preconditions.checkState(componentContext2 == null || FragmentComponentManager.unwrapContext(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            FavoriteStopsDialog favoriteStopsDialog = (FavoriteStopsDialog) this;
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock once the manager exists; the inner one makes sure only
        // one of two racing threads creates it.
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
        // Returns null just as the base fragment would when there is no base context and the flag
        // is false; otherwise it returns the wrapper, building it first if absent.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's default factory is wrapped in Hilt's, so ViewModels requested from this
        // dialog are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates against a new Hilt wrapper around the base inflater instead of the
        // plain context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
