/*
 * Gives a compose dialog a Hilt fragment component. Each attach wraps the fragment's context in a
 * FragmentContextWrapper, and the first attach also builds the component through
 * generatedComponent(). getContext(), the layout inflater and the default ViewModel factory all go
 * through that wrapper or through Hilt, and initializeComponentContext() creates the wrapper on
 * demand. The component manager is created once under lock, and the volatile field makes the new
 * instance visible to other threads. The attach step casts this instance to
 * ChangeFavoritesStopInfoBottomSheet, so that is the only type, or a subtype of it, that can
 * attach.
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

public abstract class ComponentContextDialog extends BaseComposeDialog implements GeneratedComponentManager<Object> {
    public FragmentContextWrapper componentContext;
    /**
     * Taken from the Hilt flag when the wrapper is built; when true, getContext() keeps returning
     * the wrapper even after the base context becomes null.
     */
    public boolean contextWrapped;
    public volatile FragmentComponentManager component;
    /**
     * Makes the component step run once per instance, however many times the dialog attaches.
     */
    public boolean injected = false;
    public final Object lock = new Object();

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Throws ClassCastException unless this instance is a
            // ChangeFavoritesStopInfoBottomSheet.
            ChangeFavoritesStopInfoBottomSheet changeFavoritesStopInfoBottomSheet = (ChangeFavoritesStopInfoBottomSheet) this;
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Idempotent: the wrapper and the flag are captured from the base context on the first call
     * only, and later calls keep them.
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
        // The first attach passes because no wrapper exists yet; a later attach to a different
        // activity than the one already wrapped fails with IllegalStateException.
        Preconditions.checkState(componentContext2 == null || FragmentComponentManager.unwrapContext(componentContext2) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!this.injected) {
            this.injected = true;
            ChangeFavoritesStopInfoBottomSheet changeFavoritesStopInfoBottomSheet = (ChangeFavoritesStopInfoBottomSheet) this;
            ((BottomSheetDialogComponent) generatedComponent()).getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read skips the lock once the manager exists, and the second read inside the
        // lock stops two threads from each creating one.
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
        // Before attach, or after detach while the flag is false, this returns null like the base
        // fragment; otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's default factory in Hilt's, so ViewModels requested from this dialog
        // come through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone inflates views against a new Hilt wrapper around the base inflater instead of
        // against the plain context.
        return onGetLayoutInflater.cloneInContext(new FragmentContextWrapper(onGetLayoutInflater, this));
    }
}
