/*
 * Runs the places sync on demand. loadPlaces launches PlacesLoader with this model on a scope
 * built from viewModelScope, the background dispatcher and a handler, so the load leaves the main
 * thread and ends when the model is cleared. Nothing starts in the constructor.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import dispatchers.AppDispatchers;

import app.preferences.flow.PlacesPreferences;
import app.presentation.coroutines.PlacesLoaderKt;

import profile.ProfileBuilder;

import app.nexttime.PlacesRepository;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class PlacesViewModel extends ViewModel {
    public final PlacesRepository placesUseCase;
    public final CoroutineScope scope;

    public PlacesViewModel(PlacesRepository placesUseCase,
                           PlacesPreferences placesPreferences,
                           AppDispatchers appDispatchers) {
        super();
        Intrinsics.checkNotNullParameter(placesUseCase, "placesUseCase");
        Intrinsics.checkNotNullParameter(placesPreferences, "placesPreferences");
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        this.placesUseCase = placesUseCase;
        ProfileBuilder exceptionHandler = new ProfileBuilder(8);
        // Derived from viewModelScope's context, so its job is a child of that scope and is
        // cancelled with it.
        this.scope = CoroutineScopeKt.CoroutineScope(ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(appDispatchers.background)
                .plus(exceptionHandler));
    }

    /** Syncs the places with the server in the background scope (MainActivity on start). */
    public final void loadPlaces() {
        // Calls are not merged: each call launches its own loader, so two quick calls run two
        // loads side by side.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> PlacesLoaderKt.PlacesLoader(this, scope, continuation));
    }
}
