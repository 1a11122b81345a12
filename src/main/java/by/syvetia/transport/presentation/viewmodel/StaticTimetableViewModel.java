package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import by.syvetia.transport.data.utils.MetroLineType;
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity;
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableState;
import by.syvetia.transport.utils.mappers.StaticTimetableMapper;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.coroutines.ViewModelExceptionHandler;
import app.presentation.coroutines.StaticTimetableLoader2Kt;
import app.presentation.coroutines.StaticTimetableDaySyncKt;
import app.presentation.coroutines.StaticTimetableLoadJobKt;

import app.api.FavoriteRouteRepositoryDb;

import app.nexttime.ScheduleLoader2;

import dispatchers.AppDispatchers;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * ViewModel экрана статического расписания.
 */
public final class StaticTimetableViewModel extends ViewModel {
    public final ScheduleLoader2 timetableSource;
    public final FavoriteRouteRepositoryDb favoritesRepository;
    /**
     * Mutable and not set in the constructor, so it starts at 0.
     */
    public int selectedIndex;
    public final StaticTimetableMapper timetableMapper;
    public final CoroutineScope scope;

    public final MutableStateFlow loadingState;

    // Основное состояние экрана расписания
    public final MutableStateFlow<StaticTimetableState> timetableState;

    // Ссылка на то же состояние, что и loadingState
    public final MutableStateFlow visibleLoadingState;


    /**
     * Starts no coroutine. Both states keep their initial values until something writes to them.
     */
    public StaticTimetableViewModel(AppDispatchers dispatchers, ScheduleLoader2 scheduleRepository, FavoriteRouteRepositoryDb favoriteRouteRepositoryDb, StaticTimetableMapper timetableMapper) {
        super();
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(favoriteRouteRepositoryDb, "favoritesRepositoryDb");
        this.timetableSource = scheduleRepository;
        this.favoritesRepository = favoriteRouteRepositoryDb;
        this.timetableMapper = timetableMapper;

        // Placed in scope's context, so every coroutine launched on scope carries this handler.
        ViewModelExceptionHandler errorHandler = new ViewModelExceptionHandler(this);
        this.scope = CoroutineScopeKt.CoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(dispatchers.main)
                .plus(errorHandler));
        // The initial timetable has zeroed numbers, empty strings and Loading as its data state.
        this.timetableState = StateFlowKt.MutableStateFlow(
            new StaticTimetableState(0, 0L, "", "", 0L, 0, 0, 0, true, false, MetroLineType.RED,
                StaticTimetableDataStateViewEntity.Loading.INSTANCE, "", "", false, true));
        // The loading flag starts false even though the timetable data starts as Loading. The two
        // states are independent.
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Same object as loadingState.
        this.visibleLoadingState = this.loadingState;
    }

    /**
     * Shows the timetable of the chosen day (the day tabs; 0 when the screen opens): the day is
     * marked loading, then its schedule is loaded on scope (StaticTimetableLoader2).
     */
    public final void getStaticTimetable(int day) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StaticTimetableLoader2Kt.StaticTimetableLoader2(this, day, scope, continuation));
    }

    /**
     * Opens the timetable of a route at a stop: the state goes out with the selected index on its
     * day (StaticTimetableDaySync), that day's timetable loads, and the route's favourite entry is
     * followed while the view model lives (StaticTimetableLoadJob).
     */
    public final void openTimetable(StaticTimetableState state) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StaticTimetableDaySyncKt.staticTimetableDaySync(this, state, continuation));
        getStaticTimetable(state.getDay());
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> StaticTimetableLoadJobKt.StaticTimetableLoadJob(this, continuation));
    }
}
