/*
 * Exposes the user's favourite routes as a state flow for the favourites screen. The state starts
 * as an empty list. The constructor at once launches FavoriteRoutesCollector with this model on a
 * scope derived from viewModelScope, the background dispatcher and the handler. So collection
 * begins with the model and is cancelled when it is cleared.
 */
package by.syvetia.transport.presentation.viewmodel;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

import by.syvetia.transport.presentation.compose.screens.favorites.state.FavoritesRouteState;

import kotlin.jvm.internal.Intrinsics;

import app.presentation.coroutines.FavoriteRoutesCollector;

import locale.LocaleManager;

import dispatchers.AppDispatchers;

import app.api.FavoriteRouteRepositoryDb;

import profile.ProfileBuilder;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class FavoriteRoutesViewModel extends ViewModel {
    public final FavoriteRouteRepositoryDb favoritesRepository;
    public final ProfileBuilder exceptionHandler;
    /**
     * Starts with an empty route list, so observers get a value before the collector's first
     * result.
     */
    public final MutableStateFlow<FavoritesRouteState> routeState;
    public final CoroutineScope scope;

    public FavoriteRoutesViewModel(FavoriteRouteRepositoryDb favoritesRepositoryDb,
                                   LocaleManager localeManager,
                                   AppDispatchers dispatchers) {
        super();
        Intrinsics.checkNotNullParameter(favoritesRepositoryDb, "favoritesRepositoryDb");
        Intrinsics.checkNotNullParameter(localeManager, "localeManager");
        Intrinsics.checkNotNullParameter(dispatchers, "dispatchers");
        this.favoritesRepository = favoritesRepositoryDb;
        // Kept in a field as well as added to the scope's context.
        this.exceptionHandler = new ProfileBuilder(4);
        // Derived from viewModelScope's context, so its job is a child of that scope and ends with
        // it.
        this.scope = CoroutineScopeKt.CoroutineScope(ViewModelKt.getViewModelScope(this)
                .getCoroutineContext()
                .plus(dispatchers.background)
                .plus(this.exceptionHandler));
        this.routeState = StateFlowKt.MutableStateFlow(new FavoritesRouteState(CollectionsKt.emptyList()));
        // Launched last because the collector is handed this model, whose routeState and scope
        // must already be set.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FavoriteRoutesCollector(this, null));
    }
}
