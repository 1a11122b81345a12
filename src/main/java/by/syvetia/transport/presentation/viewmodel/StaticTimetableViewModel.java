package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import coroutines.CoroutineScope;

import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableDataStateViewEntity;
import by.syvetia.transport.presentation.compose.screens.staticTimetable.state.StaticTimetableState;
import by.syvetia.transport.utils.mappers.StaticTimetableMapper;

import intrinsics.Intrinsics;

import app.presentation.coroutines.ViewModelExceptionHandler;

import favorites.FavoriteRouteRepositoryDb;

import usecases.StaticTimetableUseCase;

import dispatchers.AppDispatchers;

import flow.FlowFactory;
import flow.MutableState;

/**
 * ViewModel экрана статического расписания.
 */
public final class StaticTimetableViewModel extends ViewModel {
    public final StaticTimetableUseCase timetableSource;
    public final FavoriteRouteRepositoryDb favoritesRepository;
    /**
     * Mutable and not set in the constructor, so it starts at 0.
     */
    public int selectedIndex;
    public final StaticTimetableMapper timetableMapper;
    public final CoroutineScope scope;

    public final MutableState loadingState;

    // Основное состояние экрана расписания
    public final MutableState timetableState;

    // Ссылка на то же состояние, что и loadingState
    public final MutableState visibleLoadingState;


    /**
     * Starts no coroutine. Both states keep their initial values until something writes to them.
     */
    public StaticTimetableViewModel(AppDispatchers dispatchers, StaticTimetableUseCase scheduleRepository, FavoriteRouteRepositoryDb favoriteRouteRepositoryDb, StaticTimetableMapper timetableMapper) {
        super();
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        Intrinsics.checkNotNullParameter(favoriteRouteRepositoryDb, "favoritesRepositoryDb");
        this.timetableSource = scheduleRepository;
        this.favoritesRepository = favoriteRouteRepositoryDb;
        this.timetableMapper = timetableMapper;

        // Placed in scope's context, so every coroutine launched on scope carries this handler.
        ViewModelExceptionHandler errorHandler = new ViewModelExceptionHandler(this);
        this.scope = Intrinsics.createCoroutineScope(
            ViewModelKt.getViewModelScope(this).getCoroutineContext()
                .plus(dispatchers.main)
                .plus(errorHandler));
        // The initial timetable has zeroed numbers, empty strings and Loading as its data state.
        this.timetableState = FlowFactory.stateOf(
            new StaticTimetableState(0, 0L, "", "", 0L, 0, 0, 0, true, false, null,
                StaticTimetableDataStateViewEntity.Loading.INSTANCE, "", "", false, true, 1536, null));
        // The loading flag starts false even though the timetable data starts as Loading. The two
        // states are independent.
        this.loadingState = FlowFactory.stateOf(Boolean.FALSE);
        // Same object as loadingState.
        this.visibleLoadingState = this.loadingState;
    }
}
