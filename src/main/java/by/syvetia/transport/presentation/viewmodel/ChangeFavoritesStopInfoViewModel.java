/*
 * A view model that only keeps a stop id and a favourite-stops repository, both fixed at
 * construction, for the screen that reads them.
 */
package by.syvetia.transport.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import app.nexttime.FavoriteStopsRepository;

public final class ChangeFavoritesStopInfoViewModel extends ViewModel {
    public final long stopId;
    public final FavoriteStopsRepository stopInfo;

    public ChangeFavoritesStopInfoViewModel(long stopId,
                                            FavoriteStopsRepository stopInfo) {
        this.stopId = stopId;
        this.stopInfo = stopInfo;
    }
}
