package by.syvetia.transport.presentation.viewmodel;

import aa.EmptyList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import bb.CoroutineScope;

import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoritesRouteState;

import d9.Intrinsics;

import app.presentation.coroutines.FavoriteRoutesCollector;

import locale.LocaleManager;

import dispatchers.AppDispatchers;

import s6.FavoriteRouteRepositoryDb;

import w2.ProfileBuilder;

import za.FlowFactory;
import za.MutableState;

/**
 * Exposes the favorite routes as state, starting from an empty list.
 */
public final class FavoriteRoutesViewModel extends ViewModel {
    public final FavoriteRouteRepositoryDb favoritesRepository;
    public final ProfileBuilder exceptionHandler;
    public final MutableState routeState;
    public final CoroutineScope scope;

    public FavoriteRoutesViewModel(FavoriteRouteRepositoryDb favoritesRepositoryDb,
                                   LocaleManager localeManager,
                                   AppDispatchers dispatchers) {
        super();
        Intrinsics.checkNotNullParameter(favoritesRepositoryDb, "favoritesRepositoryDb");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.favoritesRepository = favoritesRepositoryDb;
        // Handler for errors in this view model's coroutines, so a failing job does not crash the
        // app.
        this.exceptionHandler = new ProfileBuilder(4);
        this.scope = Intrinsics.CoroutineScope(ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(dispatchers.background)
                .plus(this.exceptionHandler));
        // The screen sees an empty list until the collector emits the first result.
        this.routeState = FlowFactory.createState(new FavoritesRouteState(EmptyList.INSTANCE));
        // Collection starts in the constructor and runs until the view model is cleared.
        Intrinsics.launch(this.scope, null, null, new FavoriteRoutesCollector(this, null), 3);
    }
}
