package app.di2;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.flows.PlacesRepository;
import app.flows.RouteRepository;
import app.preferences.flow.PreferenceStore;
import app.preferences.flow.PreferencesHolder;
import app.repository.RouteListProcessor;
import app.repository.SearchedStopRepository;

import by.syvetia.transport.worker.LoadRoutesWorker;
import by.syvetia.transport.worker.LoadStopsWorker;
import by.syvetia.transport.worker.FavoriteStopsSyncWorker;
import app.nexttime.FavoriteSyncer;

/**
 * Links a SwitchingProvider to one index; the supplier holds no other state.
 * It is the assisted factory of one worker: WorkManager hands the context and parameters, the
 * graph the rest (index 0 LoadRoutesWorker, 1 LoadStopsWorker, 2 FavoriteStopsSyncWorker).
 */
public final class IndexedProvider implements WorkerAssistedFactory<ListenableWorker> {
  /**
   * Set to 0, 1 or 2 by SwitchingProvider cases 42 to 44.
   */
  public final int index;

  public final SwitchingProvider owner;

  public IndexedProvider(SwitchingProvider owner, int index) {
    this.index = index;
    this.owner = owner;
  }

  @Override
  public ListenableWorker create(Context appContext, WorkerParameters parameters) {
    AppComponent component = owner.singletonCImpl;
    PreferencesHolder utilsPreferences = new PreferencesHolder((PreferenceStore) component.preferenceStoreProvider.get());
    switch (index) {
      case 0:
        return new LoadRoutesWorker(appContext, parameters, utilsPreferences, (RouteRepository) component.routeRepositoryProvider.get(), (RouteListProcessor) component.provider25.get());
      case 1:
        return new LoadStopsWorker(appContext, parameters, (PlacesRepository) component.placesRepositoryProvider.get(), utilsPreferences, (SearchedStopRepository) component.favoriteStopsStoreProvider.get(), AppComponent.favoriteStopsRepository(component));
      // Index 2 is the factory of the worker that reads FavoriteSyncer (id 45, built before 44).
      case 2:
        return new FavoriteStopsSyncWorker(appContext, parameters, (FavoriteSyncer) component.provider45.get());
      default: throw new AssertionError(index);
    }
  }
}
