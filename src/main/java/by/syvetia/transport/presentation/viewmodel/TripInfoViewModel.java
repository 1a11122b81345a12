/*
 * Holds the trip details screen's state. tripInfoState starts as Loading with placeholder values
 * and is exposed read-only through tripInfoStateHolder, while tripInfoSource and tripInfoMapper
 * are kept for the code that fills it.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoDataState;
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoState;
import by.syvetia.transport.utils.mappers.TripInfoMapper;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.coroutines.ViewModelExceptionHandler;

import dispatchers.AppDispatchers;

import trips.TripInfoSource;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * ViewModel экрана деталей рейса.
 */
public final class TripInfoViewModel extends ViewModel {
    public final TripInfoSource tripInfoSource;
    public final TripInfoMapper tripInfoMapper;
    public final CoroutineScope scope;
    public final MutableStateFlow<TripInfoState> tripInfoState;
    public final StateFlow<TripInfoState> tripInfoStateHolder;

    public TripInfoViewModel(TripInfoSource tripInfoSource, TripInfoMapper tripInfoMapper, AppDispatchers appDispatchers) {
        super();
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        this.tripInfoSource = tripInfoSource;
        this.tripInfoMapper = tripInfoMapper;
        ViewModelExceptionHandler errorHandler = new ViewModelExceptionHandler(this);
        // Shares viewModelScope's job, so coroutines launched here are cancelled with the view
        // model. Each carries a ViewModelExceptionHandler built from this view model and runs on
        // the main dispatcher.
        this.scope = CoroutineScopeKt.CoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(appDispatchers.main)
                .plus(errorHandler));
        this.tripInfoState = StateFlowKt.MutableStateFlow(new TripInfoState("", -1, 1, 0L, false, 0,
            TripInfoDataState.Loading.INSTANCE, ""));
        // asStateFlow gives a read-only view of the same flow, so holders of it cannot set a value
        // but see every update.
        this.tripInfoStateHolder = FlowKt.asStateFlow(this.tripInfoState);
    }
}
