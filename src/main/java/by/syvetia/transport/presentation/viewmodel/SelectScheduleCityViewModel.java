/*
 * Drives the schedule city picker. cityState starts at Loading, and a SelectScheduleCityJob is
 * launched on scope as soon as the view model is built, with placesUseCase and selectCityMapper
 * kept for it. The screen reads visibleCityState, the same flow object as cityState.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import by.syvetia.transport.presentation.compose.screens.selectCity.state.SelectCityScheduleState;
import by.syvetia.transport.utils.mappers.SelectCityMapper;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.coroutines.SelectScheduleCityJob;

import dispatchers.AppDispatchers;

import profile.ProfileBuilder;

import app.nexttime.PlacesRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * ViewModel выбора города расписания.
 */
public final class SelectScheduleCityViewModel extends ViewModel {
    public final SelectCityMapper selectCityMapper;
    public final PlacesRepository placesUseCase;
    public final CoroutineScope scope;

    // Состояние экрана выбора города
    public final MutableStateFlow cityState;

    // Ссылка на то же состояние, что и cityState
    public final MutableStateFlow visibleCityState;

    public SelectScheduleCityViewModel(AppDispatchers appDispatchers, PlacesRepository placesUseCase, SelectCityMapper mapper) {
        super();
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        Intrinsics.checkNotNullParameter(placesUseCase, "placesUseCase");
        this.placesUseCase = placesUseCase;
        this.selectCityMapper = mapper;
        // Shares viewModelScope's job, so the launched job is cancelled with the view model. It
        // runs on the main dispatcher with a ProfileBuilder element added.
        this.scope = CoroutineScopeKt.CoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(appDispatchers.main)
                .plus(new ProfileBuilder(12)));
        this.cityState = StateFlowKt.MutableStateFlow(SelectCityScheduleState.Loading.INSTANCE);
        this.visibleCityState = this.cityState;

        // Launched last, after cityState exists, because the job receives this and starts
        // immediately with the default start mode.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SelectScheduleCityJob(this, null));
    }
}
