package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineScope;

import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoDataState;
import by.syvetia.transport.presentation.compose.screens.tripInfoScreen.state.TripInfoState;
import by.syvetia.transport.utils.mappers.TripInfoMapper;

import intrinsics.Intrinsics;

import app.presentation.coroutines.ViewModelExceptionHandler;

import dispatchers.AppDispatchers;

import trips.TripInfoSource;

import flow.FlowFactory;
import flow.MutableState;
import flow.ReadOnlyStateFlow;

/**
 * ViewModel экрана деталей рейса.
 */
public final class TripInfoViewModel extends ViewModel {
    public final TripInfoSource tripInfoSource;
    public final TripInfoMapper tripInfoMapper;
    public final CoroutineScope scope;
    public final MutableState tripInfoState;
    public final ReadOnlyStateFlow tripInfoStateHolder;

    /**
     * Sets up the scope and an initial Loading state. Nothing is launched here.
     */
    public TripInfoViewModel(TripInfoSource tripInfoSource, TripInfoMapper tripInfoMapper, AppDispatchers appDispatchers) {
        super();
        Intrinsics.checkNotNullParameter(appDispatchers, "appDispatchers");
        this.tripInfoSource = tripInfoSource;
        this.tripInfoMapper = tripInfoMapper;
        // Placed in scope's context, so every coroutine launched on scope carries this handler.
        ViewModelExceptionHandler errorHandler = new ViewModelExceptionHandler(this);
        this.scope = Intrinsics.createCoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(appDispatchers.main)
                .plus(errorHandler));
        // Initial trip state with Loading as its data state and empty strings.
        this.tripInfoState = FlowFactory.stateOf(new TripInfoState("", -1, 1, 0L, false, 0,
            TripInfoDataState.Loading.INSTANCE, ""));
        // A read-only view over tripInfoState. Writes must go through tripInfoState.
        this.tripInfoStateHolder = new ReadOnlyStateFlow(this.tripInfoState);
    }
}
