package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineScope;

import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState;
import by.syvetia.transport.utils.mappers.SelectCityMapper;

import intrinsics.Intrinsics;

import app.presentation.coroutines.SelectScheduleCityJob;

import dispatchers.AppDispatchers;

import profile.ProfileBuilder;

import usecases.PlacesRepository;

import flow.FlowFactory;
import flow.MutableState;

/**
 * ViewModel выбора города расписания.
 */
public final class SelectScheduleCityViewModel extends ViewModel {
    public final SelectCityMapper selectCityMapper;
    public final PlacesRepository placesUseCase;
    public final CoroutineScope scope;

    // Состояние экрана выбора города
    public final MutableState cityState;

    // Ссылка на то же состояние, что и cityState
    public final MutableState visibleCityState;

    /**
     * Sets up a Loading state and immediately starts the city job on scope.
     */
    public SelectScheduleCityViewModel(AppDispatchers appDispatchers, PlacesRepository placesUseCase, SelectCityMapper mapper) {
        super();
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(placesUseCase, "placesUseCase");
        this.placesUseCase = placesUseCase;
        this.selectCityMapper = mapper;
        // The scope derives from viewModelScope, so the job is cancelled when the view model is
        // cleared.
        this.scope = Intrinsics.createCoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(appDispatchers.main)
                .plus(new ProfileBuilder(12)));
        // The screen always starts in Loading.
        this.cityState = FlowFactory.stateOf(SelectCityScheduleState.Loading.INSTANCE);
        // Same object as cityState, so writes through cityState are seen here.
        this.visibleCityState = this.cityState;

        // Launched after cityState is assigned, because the job receives this.
        Intrinsics.launch(scope, null, null, new SelectScheduleCityJob(this, null), 3);
    }
}
