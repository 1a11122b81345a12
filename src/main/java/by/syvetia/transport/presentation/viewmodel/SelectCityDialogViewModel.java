/*
 * Holds the city-selection dialog's three repositories and a coroutine scope for work started on
 * them; it starts nothing itself.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import dispatchers.AppDispatchers;

import app.flows.RouteRepository;
import app.flows.PlacesRepository;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Two different PlacesRepository types are used: the app.nexttime one for placesUseCase and the
 * app.flows one for stopsRepository.
 */
public final class SelectCityDialogViewModel extends ViewModel {
    public final app.nexttime.PlacesRepository placesUseCase;
    public final RouteRepository routesRepository;
    public final PlacesRepository stopsRepository;
    public final CoroutineScope scope;

    public SelectCityDialogViewModel(app.nexttime.PlacesRepository placesUseCase, AppDispatchers appDispatchers, PlacesRepository stopsRepository, RouteRepository routesRepository) {
        super();
        Intrinsics.checkNotNullParameter(placesUseCase, "placesUseCase");
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(stopsRepository, "stopsRepository");
        Intrinsics.checkNotNullParameter(routesRepository, "routesRepository");
        this.placesUseCase = placesUseCase;
        this.stopsRepository = stopsRepository;
        this.routesRepository = routesRepository;
        // Shares viewModelScope's job, so work launched here is cancelled when the view model is
        // cleared. It runs on the main dispatcher unless a launch overrides it.
        this.scope = CoroutineScopeKt.CoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(appDispatchers.main));
    }
}
