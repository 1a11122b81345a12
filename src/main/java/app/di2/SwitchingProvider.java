package app.di2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.t0_2;

import by.syvetia.transport.data.room.AppDatabase;
import by.syvetia.transport.data.utils.theme.ThemeManager;
import by.syvetia.transport.utils.network.NetworkReceiver;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

import app.flows.GeoCoderRepository;
import app.flows.PlacesRepository;
import app.flows.RouteComponents;
import app.flows.RoutesRepository;
import app.flows.StopsRepository;
import app.flows.VersionRepository;

import app.data.RouteDao;
import app.data.PathPointDao;
import app.data.PlaceDao;
import app.data.PathHistoryDao;
import app.data.StopDao;
import app.data.AddressDao;
import app.data.FavoriteStopDao;
import app.data.FavoriteRouteDao;

import app.data.migrations.Migrations;

import app.persistence.DatabaseBuilder;

import app.preferences.PreferencesManager;
import app.preferences.SettingsPreferences;
import app.preferences.AppPreferences;
import app.preferences.flow.PathPreferences;
import app.preferences.PlacesPreferences;

import app.controllers.AddressController;
import app.controllers.ClusterController;
import app.controllers.StopController;
import app.controllers.TransportController;

import app.map.markers.BitmapMarkers;
import app.map.markers.Controllers;
import app.map.markers.StopMarkersLayer;
import app.map.markers.TransportMarkersLayer;
import app.map.markers.ClusterLayer;

import app.map.overlay.RouteDrawer;

import app.map.icons.MarkerBitmapFactory;

import app.grpc.GrpcModule;

import app.repository.PlaceRepositoryDb;
import app.repository.GeoCoderDb;
import app.repository.SearchedStopRepository;
import app.repository.RouteRepositoryBundle;
import app.repository.FavoriteRouteRepository;
import app.repository.RouteListProcessor;
import app.repository.PathHistoryRepositoryDb;
import app.repository.DaoHolder;

import app.flows.RouteRepository;
import app.local.StopsDb;

import app.usecases.PlacesUseCase;
import app.nexttime.FavoriteSyncer;
import app.nexttime.RouteOptimizer;
import app.usecases.ServerTimeUseCase;
import app.nexttime.ProviderHolder;

import app.api.ScheduleStreamApi;

import app.util.Helpers;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import app.locale.LocaleManager;

import app.sync.SyncManager;

import app.filters.FilterMapManager;
import app.filters.TrainFilter;
import app.filters.RouteTypesProvider;

import app.routetypes.RouteTypesProviderSchedule;
import app.routetypes.RouteTypesProviderTrain;

import app.traffic.TrafficCategoryProvider;
import app.traffic.TrafficCategoryProviderSchedule;

import app.config.RemoteConfig;

import app.gms.LocationClient;

import app.location.LocationManager;
import app.location.LocationConfig;

import app.network.ProviderWrapper;

import dispatchers.AppDispatchers;

/**
 * The unchecked suppression covers the raw Provider type and the generic cast in sneakyThrow.
 */
@SuppressWarnings("unchecked")
public final class SwitchingProvider implements Provider {
  public final AppComponent singletonCImpl;

  /**
   * Picks the switch case in get; an id with no case raises an AssertionError.
   */
  public final int id;

  public SwitchingProvider(AppComponent singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    try {
      switch (this.id) {
        case 0: {
          // The application context is checked for null before use, so a missing context fails
          // here rather than inside a constructor.
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          return new PreferencesManager(context);
        }
        case 1: {
          PreferencesManager preferencesManager = (PreferencesManager) singletonCImpl.preferencesManagerProvider.get();
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          return new SettingsPreferences(preferencesManager, context);
        }
        case 2:
          return new ThemeManager((AppPreferences) singletonCImpl.appPreferencesProvider.get());
        case 3:
          return new AppPreferences((PreferencesManager) singletonCImpl.preferencesManagerProvider.get());
        case 4:
          return new LocaleManager((PreferencesManager) singletonCImpl.preferencesManagerProvider.get());
        case 5:
          return new PathPreferences((PreferencesManager) singletonCImpl.preferencesManagerProvider.get());
        case 6:
          return new Controllers((StopController) singletonCImpl.stopControllerProvider.get(), (TransportController) singletonCImpl.transportControllerProvider.get(), (AddressController) singletonCImpl.addressControllerProvider.get(), (ClusterController) singletonCImpl.clusterControllerProvider.get());
        case 7:
          return new StopMarkersLayer();
        case 8: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          RouteDrawer drawer = new RouteDrawer();
          // The marker view is inflated with a null parent, so it is not attached to any view
          // hierarchy.
          View view = LayoutInflater.from(context).inflate(Layouts.marker_equipment_transport, null);
          // The view is set on the drawer before the layer is built, so the layer receives a
          // drawer that already has its view.
          drawer.view = view;
          return new TransportMarkersLayer(drawer);
        }
        case 9:
          return new BitmapMarkers((MarkerBitmapFactory) singletonCImpl.markerBitmapFactoryProvider.get());
        case 10:
          return new MarkerBitmapFactory();
        case 11: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          return new ClusterLayer(new RouteDrawer(context));
        }
        case 12:
          return new RouteComponents((GeoCoderRepository) singletonCImpl.geoCoderRepositoryProvider.get(), (RoutesRepository) singletonCImpl.routesRepositoryProvider.get(), (StopsRepository) singletonCImpl.stopsRepositoryProvider.get(), AppComponent.provideGrpcClient(singletonCImpl));
        case 13:
          return new GeoCoderRepository((PlacesRepository) singletonCImpl.placesRepositoryProvider.get(), (GeoCoderDb) singletonCImpl.geoCoderDbProvider.get(), (GrpcModule) singletonCImpl.grpcModuleProvider.get(), (AppDispatchers) singletonCImpl.appDispatchersProvider.get());
        case 14:
          return new PlacesRepository((PlaceRepositoryDb) singletonCImpl.placeRepositoryDbProvider.get(), (PlacesPreferences) singletonCImpl.placesPreferencesProvider.get(), (GrpcModule) singletonCImpl.grpcModuleProvider.get(), (AppDispatchers) singletonCImpl.appDispatchersProvider.get(), (VersionRepository) singletonCImpl.versionRepositoryProvider.get(), singletonCImpl.createPreferenceSettings());
        case 15:
          return new PlaceRepositoryDb((PlaceDao) singletonCImpl.placeDaoProvider.get());
        case 16: {
          AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
          PlaceDao placeDao = database.placeDao();
          Preconditions.checkNotNullFromProvides(placeDao);
          return placeDao;
        }
        case 17: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          // The database file name stays fixed; changing it would open a new, empty database
          // instead of the existing one.
          DatabaseBuilder builder = Helpers.databaseBuilder(context, AppDatabase.class, "ibatransport_database");
          // All twenty migrations are registered, so an install on an older schema can step up to
          // the current one.
          builder.addMigrations(Migrations.migration1, Migrations.migration2, Migrations.migration3, Migrations.migration4,
              Migrations.migration5, Migrations.migration6, Migrations.migration7, Migrations.migration8,
              Migrations.migration9, Migrations.migration10, Migrations.migration11, Migrations.migration12,
              Migrations.migration13, Migrations.migration14, Migrations.migration15, Migrations.migration16,
              Migrations.migration17, Migrations.migration18, Migrations.migration19, Migrations.migration20);
          // Queries may run on the main thread, so the builder does not reject such calls.
          builder.allowMainThreadQueries = true;
          // With required migration turned off, an upgrade that has no matching migration path
          // does not throw.
          builder.requireMigration = false;
          // Downgrading the schema drops and recreates the tables, so any stored data is lost.
          builder.allowDestructiveMigrationOnDowngrade = true;
          return (AppDatabase) builder.build();
        }
        case 18:
          return new PlacesPreferences((PreferencesManager) singletonCImpl.preferencesManagerProvider.get());
        case 19: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          t0_2 delegate = new t0_2();
          ProviderWrapper wrapper = new ProviderWrapper(delegate);
          // The gRPC module is built before the provider check, so it is returned even when Play
          // services are missing.
          GrpcModule grpcModule = new GrpcModule(context, wrapper);
          // Updates the security provider when Google Play services are available.
          if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            ProviderInstaller.installIfNeeded(context);
          }
          return grpcModule;
        }
        case 20:
          return new AppDispatchers();
        case 21:
          return new VersionRepository((GrpcModule) singletonCImpl.grpcModuleProvider.get());
        case 22:
          return new GeoCoderDb((AddressDao) singletonCImpl.addressDaoProvider.get(), (AppDispatchers) singletonCImpl.appDispatchersProvider.get());
        case 23: {
          AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
          AddressDao addressDao = database.addressDao();
          Preconditions.checkNotNullFromProvides(addressDao);
          return addressDao;
        }
        case 24:
          return new RoutesRepository((RouteRepository) singletonCImpl.routeRepositoryProvider.get(), (GrpcModule) singletonCImpl.grpcModuleProvider.get(), singletonCImpl.createPreferenceSettings(), (PlacesUseCase) singletonCImpl.placesUseCaseProvider.get(), (VersionRepository) singletonCImpl.versionRepositoryProvider.get(), (AppDispatchers) singletonCImpl.appDispatchersProvider.get());
        case 25:
          return new RouteListProcessor((RouteDao) singletonCImpl.routeDaoProvider.get(), (AppDispatchers) singletonCImpl.appDispatchersProvider.get());
        case 26: {
          AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
          RouteDao routeDao = database.routeDao();
          Preconditions.checkNotNullFromProvides(routeDao);
          return routeDao;
        }
        case 27:
          return new PlacesUseCase((PlaceRepositoryDb) singletonCImpl.placeRepositoryDbProvider.get(), (PlacesRepository) singletonCImpl.placesRepositoryProvider.get(), (PlacesPreferences) singletonCImpl.placesPreferencesProvider.get());
        case 28:
          return new StopsRepository((StopsDb) singletonCImpl.stopsDbProvider.get(), (GrpcModule) singletonCImpl.grpcModuleProvider.get(), (SettingsPreferences) singletonCImpl.settingsPreferencesProvider.get(), singletonCImpl.createPreferenceSettings(), (PlacesPreferences) singletonCImpl.placesPreferencesProvider.get(), (VersionRepository) singletonCImpl.versionRepositoryProvider.get(), (AppDispatchers) singletonCImpl.appDispatchersProvider.get());
        case 29:
          return new SearchedStopRepository((StopDao) singletonCImpl.stopDaoProvider.get());
        case 30: {
          AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
          StopDao stopDao = database.stopDao();
          Preconditions.checkNotNullFromProvides(stopDao);
          return stopDao;
        }
        case 31:
          return new RouteRepositoryBundle((FavoriteStopDao) singletonCImpl.favoriteStopDaoProvider.get(), (FavoriteRouteDao) singletonCImpl.favoriteRouteDaoProvider.get(), (RouteDao) singletonCImpl.routeDaoProvider.get(), (AppDispatchers) singletonCImpl.appDispatchersProvider.get());
        case 32: {
          AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
          FavoriteStopDao favoriteStopDao = database.favoriteStopDao();
          Preconditions.checkNotNullFromProvides(favoriteStopDao);
          return favoriteStopDao;
        }
        case 33: {
          AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
          FavoriteRouteDao favoriteRouteDao = database.favoriteRouteDao();
          Preconditions.checkNotNullFromProvides(favoriteRouteDao);
          return favoriteRouteDao;
        }
        case 34:
          return new NetworkReceiver();
        case 35:
          return new RemoteConfig();
        case 36:
          return new RouteTypesProvider((PreferencesManager) singletonCImpl.preferencesManagerProvider.get());
        case 37:
          return new RouteTypesProviderSchedule((PreferencesManager) singletonCImpl.preferencesManagerProvider.get());
        case 38:
          return new TrafficCategoryProviderSchedule((PreferencesManager) singletonCImpl.preferencesManagerProvider.get());
        case 39:
          return new TrafficCategoryProvider((PreferencesManager) singletonCImpl.preferencesManagerProvider.get());
        case 40:
          return new RouteTypesProviderTrain((PreferencesManager) singletonCImpl.preferencesManagerProvider.get());
        case 41:
          return new FilterMapManager((PreferencesManager) singletonCImpl.preferencesManagerProvider.get(), (SettingsPreferences) singletonCImpl.settingsPreferencesProvider.get());
        case 42:
          // Cases 42 to 44 each return a new IndexedProvider bound to this provider, with indices
          // 0, 1 and 2.
          return new IndexedProvider(this, 0);
        case 43:
          return new IndexedProvider(this, 1);
        case 44:
          return new IndexedProvider(this, 2);
        case 45:
          return new FavoriteSyncer((GrpcModule) singletonCImpl.grpcModuleProvider.get(), AppComponent.provideFavoriteStopsRepository(singletonCImpl));
        case 46:
          return new FavoriteRouteRepository((FavoriteRouteDao) singletonCImpl.favoriteRouteDaoProvider.get(), (AppDispatchers) singletonCImpl.appDispatchersProvider.get());
        case 47: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          // The 2 passed to LocationClient is kept as given.
          LocationClient locationClient = new LocationClient(context, 2);
          AppDispatchers dispatchers = (AppDispatchers) singletonCImpl.appDispatchersProvider.get();
          // Reading the companion initializes LocationManager before it is constructed.
          Object companion = LocationManager.Companion;
          // Both intervals are read from Constants and then unboxed to long values.
          long interval = Constants.LOCATION_UPDATE_INTERVAL.longValue();
          long fastestInterval = Constants.LOCATION_UPDATE_FASTEST_INTERVAL.longValue();
          LocationConfig config = new LocationConfig(interval, fastestInterval, locationClient);
          return new LocationManager(config, dispatchers);
        }
        case 48:
          return new ServerTimeUseCase(new ScheduleStreamApi((GrpcModule) singletonCImpl.grpcModuleProvider.get()));
        case 49: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          return new SyncManager(context);
        }
        case 50:
          return new PathHistoryRepositoryDb((PathHistoryDao) singletonCImpl.pathHistoryDaoProvider.get());
        case 51: {
          AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
          PathHistoryDao pathHistoryDao = database.pathHistoryDao();
          Preconditions.checkNotNullFromProvides(pathHistoryDao);
          return pathHistoryDao;
        }
        case 52:
          return new RouteOptimizer((PathHistoryRepositoryDb) singletonCImpl.pathHistoryRepositoryDbProvider.get(), (RoutesRepository) singletonCImpl.routesRepositoryProvider.get(), (PathPreferences) singletonCImpl.pathPreferencesProvider.get(), (ServerTimeUseCase) singletonCImpl.serverTimeUseCaseProvider.get());
        case 53:
          return new DaoHolder((PathPointDao) singletonCImpl.pathPointDaoProvider.get());
        case 54: {
          AppDatabase database = (AppDatabase) singletonCImpl.appDatabaseProvider.get();
          PathPointDao pathPointDao = database.pathPointDao();
          Preconditions.checkNotNullFromProvides(pathPointDao);
          return pathPointDao;
        }
        case 55:
          return new ProviderHolder((RoutesRepository) singletonCImpl.routesRepositoryProvider.get());
        case 56:
          return new TrainFilter((FilterMapManager) singletonCImpl.filterMapManagerProvider.get(), (RouteTypesProviderSchedule) singletonCImpl.routeTypesProviderScheduleProvider.get(), (TrafficCategoryProviderSchedule) singletonCImpl.trafficCategoryProviderScheduleProvider.get(), (AppDispatchers) singletonCImpl.appDispatchersProvider.get());
        // An id outside 0 to 56 is a wiring error, so it fails at once rather than returning null.
        default: throw new AssertionError(id);
      }
    } catch (Throwable thrown) {
      // Any throwable, checked ones included, leaves get unchanged and unwrapped, even though
      // Provider.get declares no checked exceptions.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so the compiler accepts the throw, while
    // at run time the original throwable is what is thrown.
    throw (T) thrown;
  }
}
