package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import dispatchers.AppDispatchers;

import app.flows.RouteRepository;
import repositories.StopsRepository;

import usecases.PlacesRepository;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds the repositories for the city dialog and a scope. The constructor launches nothing.
 */
public final class SelectCityDialogViewModel extends ViewModel {
    public final PlacesRepository placesUseCase;
    public final RouteRepository routesRepository;
    public final StopsRepository stopsRepository;
    public final CoroutineScope scope;

    public SelectCityDialogViewModel(PlacesRepository placesUseCase, AppDispatchers appDispatchers, StopsRepository stopsRepository, RouteRepository routesRepository) {
        super();
        Intrinsics.checkNotNullParameter(placesUseCase, "placesUseCase");
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(stopsRepository, "stopsRepository");
        Intrinsics.checkNotNullParameter(routesRepository, "routesRepository");
        this.placesUseCase = placesUseCase;
        this.stopsRepository = stopsRepository;
        this.routesRepository = routesRepository;
        // Tied to viewModelScope for cancellation and running on the main dispatcher. No other
        // context element is added here.
        this.scope = CoroutineScopeKt.CoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(appDispatchers.main));
    }
}
