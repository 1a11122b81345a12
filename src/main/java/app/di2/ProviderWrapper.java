package app.di2;

import by.syvetia.transport.presentation.viewmodel.ChangeFavoritesStopInfoViewModel;

/**
 * Holds the switch provider that created it. That provider is id 21, cached per view-model
 * component.
 * It is the assisted factory of ChangeFavoritesStopInfoViewModel, as TimetableViewModelFactory (id
 * 22) is TimetableViewModel's: the stop id comes from the caller's creation callback, the rest from
 * the graph.
 */
public final class ProviderWrapper {
    public final ViewModelSwitchProvider provider;

    public ProviderWrapper(ViewModelSwitchProvider viewModelSwitchProvider) {
        this.provider = viewModelSwitchProvider;
    }

    /**
     * A new view model on every call, over a new favourite-stops repository of the graph.
     */
    public final ChangeFavoritesStopInfoViewModel createChangeFavoritesStopInfoViewModel(long stopId) {
        return new ChangeFavoritesStopInfoViewModel(stopId, AppComponent.favoriteStopsRepository(provider.component));
    }
}
