/*
 * Constructs each app-wide object of the dependency graph by numeric id. get switches on id and
 * builds the object, fetching its dependencies through the provider fields of the shared
 * AppComponent. Building one object can therefore build others first; every DAO, for example,
 * pulls the Room database first. get itself caches nothing, so each call constructs a new object.
 * Ids 0 to 56 are handled, and any other id raises AssertionError.
 */
package app.di2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.network.AvmMobileStubDefinition;

import by.syvetia.transport.data.room.AppDatabase;
import by.syvetia.transport.data.utils.theme.ThemeManager;
import by.syvetia.transport.utils.network.NetworkReceiver;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.security.ProviderInstaller;

import app.flows.GeocodeService;
import app.flows.PlacesRepository;
import app.flows.RouteComponents;
import app.flows.PlacesRepository2;
import app.flows.VersionRepository;

import dao.RouteDao;
import app.data.PointDao;
import app.data.PlaceDao;
import dao.PathHistoryDao;
import dao.StopDao;
import dao.AddressDaoBase;
import dao.FavoriteStopsDao;
import dao.RouteDao2Base;

import app.data.migrations.Migrations;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.preferences.flow.PreferenceStore;
import app.preferences.flow.FeatureFlagsReader;
import app.preferences.AppPreferences;
import app.preferences.flow.PathPreferences;
import app.preferences.flow.PlacesPreferences;

import app.map.markers.BitmapMarkers;
import app.map.markers.Controllers;
import app.map.markers.StopMarkersLayer;
import app.map.markers.TransportMarkersLayer;
import app.map.markers.ClusterLayer;

import app.map.overlay.RouteDrawer;

import app.map.icons.MarkerBitmapFactory;

import app.grpc.GrpcModule;

import app.repository.PlaceRepository;
import app.repository.DataSourceBundle;
import app.repository.SearchedStopRepository;
import app.repository.RouteRepositoryBundle;
import app.repository.FavoriteRouteRepository;
import app.repository.RouteListProcessor;
import app.repository.PathHistoryRepository;
import app.repository.DaoHolder;

import app.flows.RouteRepository;

import app.nexttime.FavoriteSyncer;
import app.nexttime.RouteOptimizer;
import app.nexttime.ScheduleStreamProvider;
import app.nexttime.ProviderHolder;

import app.data.ApiProvider;


import dagger.internal.Preconditions;
import dagger.internal.Provider;

import locale.LocaleManager;

import notifications.ReminderScheduler;

import filters.FilterMapManager;
import filters.TrainFilter;
import filters.RouteTypesProvider;

import routes.settings.RoutesSettingsStore;
import app.routetypes.RouteTypesProviderTrain;

import app.traffic.TrafficCategoryProvider;
import schedule.ScheduleFilterStore;

import app.config.RemoteConfig;


import app.location.LocationTracker;
import app.location.LocationUpdateConnection;

import app.network.ProviderWrapper;

import dispatchers.AppDispatchers;

/**
 * Covers the raw Provider type and the generic cast in sneakyThrow. get returns Object, so each
 * caller casts the result to the type its id builds.
 */
@SuppressWarnings("unchecked")
public final class SwitchingProvider implements Provider {
  /**
   * Each case fetches its dependencies from this component's provider fields instead of calling
   * other cases directly, so those fields fix which provider an id depends on.
   */
  public final AppComponent singletonCImpl;

  /**
   * Fixed at construction and used only to pick the case in get. A value outside 0 to 56 fails on
   * the first get, not here.
   */
  public final int id;

  public SwitchingProvider(AppComponent singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // The whole switch sits inside the try, so any failure reaches the caller unwrapped. This
    // includes checked exceptions, such as those ProviderInstaller can throw in case 19.
    try {
      switch (this.id) {
        case 0: {
          // checkNotNullFromProvides throws NullPointerException if the module's application
          // context is null, before any store is built.
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          return new PreferenceStore(context);
        }
        case 1: {
          // The preference store is fetched before the context is read, so a failure building the
          // store surfaces before the context check.
          PreferenceStore preferencesManager = (PreferenceStore) singletonCImpl.preferenceStoreProvider.get();
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          return new FeatureFlagsReader(preferencesManager, context);
        }
        case 2:
          // ThemeManager receives AppPreferences, the object case 3 builds, rather than the raw
          // preference store. Asking for id 2 can therefore first trigger building AppPreferences.
          return new ThemeManager((AppPreferences) singletonCImpl.provider3.get());
        case 3:
          // Ids 3, 4, 5, 18 and 36 to 40 each wrap the preference store in one typed reader and
          // differ only in the class constructed.
          return new AppPreferences((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());
        case 4:
          return new LocaleManager((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());
        case 5:
          return new PathPreferences((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());
        case 6:
          // The four gets run left to right, so any marker piece that must be constructed is
          // constructed in that order: stop layer, transport layer, bitmap markers, cluster layer.
          return new Controllers((StopMarkersLayer) singletonCImpl.provider7.get(), (TransportMarkersLayer) singletonCImpl.provider8.get(), (BitmapMarkers) singletonCImpl.provider9.get(), (ClusterLayer) singletonCImpl.provider11.get());
        case 7:
          return new StopMarkersLayer();
        case 8: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          // The transport layer gets its own RouteDrawer, separate from the one case 11 builds for
          // the cluster layer.
          RouteDrawer drawer = new RouteDrawer(context);
          // Inflated with a null parent, so the view is attached nowhere and its root's layout
          // parameters are not applied. The drawer keeps it only as its marker view.
          View view = LayoutInflater.from(context).inflate(LayoutIds.marker_equipment_transport, null);
          drawer.markerView = view;
          return new TransportMarkersLayer(drawer);
        }
        case 9:
          return new BitmapMarkers((MarkerBitmapFactory) singletonCImpl.provider10.get());
        case 10:
          return new MarkerBitmapFactory();
        case 11: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          return new ClusterLayer(new RouteDrawer(context));
        }
        case 12:
          // Three services are fetched from provider fields. The gRPC client instead comes from
          // AppComponent's static grpcClient helper, which is called on every construction.
          return new RouteComponents((GeocodeService) singletonCImpl.geocodeServiceProvider.get(), (RouteRepository) singletonCImpl.routeRepositoryProvider.get(), (PlacesRepository) singletonCImpl.placesRepositoryProvider.get(), AppComponent.grpcClient(singletonCImpl));
        case 13:
          return new GeocodeService((PlacesRepository2) singletonCImpl.provider14.get(), (DataSourceBundle) singletonCImpl.provider22.get(), (GrpcModule) singletonCImpl.grpcModuleProvider.get(), (AppDispatchers) singletonCImpl.dispatchersProvider.get());
        case 14:
          // preferenceReader is called as a method on AppComponent rather than read from a
          // provider field; ids 24 and 28 do the same.
          return new PlacesRepository2((PlaceRepository) singletonCImpl.provider15.get(), (PlacesPreferences) singletonCImpl.placesPreferencesProvider.get(), (GrpcModule) singletonCImpl.grpcModuleProvider.get(), (AppDispatchers) singletonCImpl.dispatchersProvider.get(), (VersionRepository) singletonCImpl.provider21.get(), singletonCImpl.preferenceReader());
        case 15:
          return new PlaceRepository((PlaceDao) singletonCImpl.provider16.get());
        case 16: {
          // Each DAO id (16, 23, 26, 30, 32, 33, 51, 54) follows this pattern. It fetches the
          // database through provider17, calls that DAO's accessor, and throws
          // NullPointerException if the accessor returns null.
          AppDatabase database = (AppDatabase) singletonCImpl.provider17.get();
          PlaceDao placeDao = database.placeDao();
          Preconditions.checkNotNullFromProvides(placeDao);
          return placeDao;
        }
        case 17: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          // Room keeps a file-backed database under this name. Changing the name opens a new,
          // empty database and leaves the old file in place.
          RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class, "ibatransport_database");
          // Twenty migrations are registered. When the database is opened, Room runs the chain of
          // them leading from the stored schema version to the current one.
          builder.addMigrations(Migrations.migration1, Migrations.migration2, Migrations.migration3, Migrations.migration4,
              Migrations.migration5, Migrations.migration6, Migrations.migration7, Migrations.migration8,
              Migrations.migration9, Migrations.migration10, Migrations.migration11, Migrations.migration12,
              Migrations.migration13, Migrations.migration14, Migrations.migration15, Migrations.migration16,
              Migrations.migration17, Migrations.migration18, Migrations.migration19, Migrations.migration20);
          // Without this, Room throws IllegalStateException when a query runs on the main thread.
          builder.allowMainThreadQueries();
          // If no registered migration path reaches the current version, Room rebuilds the
          // database instead of throwing, and its stored rows are lost. The next line does the
          // same for downgrades.
          builder.fallbackToDestructiveMigration(true);
          builder.fallbackToDestructiveMigrationOnDowngrade(true);
          // build does not open the file; Room opens and migrates it on first access.
          return builder.build();
        }
        case 18:
          return new PlacesPreferences((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());
        case 19: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          AvmMobileStubDefinition delegate = new AvmMobileStubDefinition();
          ProviderWrapper wrapper = new ProviderWrapper(delegate);
          // The security-provider check runs after GrpcModule is constructed, so a failure there
          // discards the module already built.
          GrpcModule grpcModule = new GrpcModule(context, wrapper);
          // Updates the security provider when Google Play services are available.
          if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == 0) {
            // installIfNeeded blocks while it works. It may throw
            // GooglePlayServicesRepairableException or GooglePlayServicesNotAvailableException,
            // which leave get through sneakyThrow.
            ProviderInstaller.installIfNeeded(context);
          }
          return grpcModule;
        }
        case 20:
          return new AppDispatchers();
        case 21:
          return new VersionRepository((GrpcModule) singletonCImpl.grpcModuleProvider.get());
        case 22:
          return new DataSourceBundle((AddressDaoBase) singletonCImpl.provider23.get(), (AppDispatchers) singletonCImpl.dispatchersProvider.get());
        case 23: {
          AppDatabase database = (AppDatabase) singletonCImpl.provider17.get();
          AddressDaoBase addressDao = database.addressDao();
          Preconditions.checkNotNullFromProvides(addressDao);
          return addressDao;
        }
        case 24:
          // The fully qualified cast is needed because two classes share the simple name
          // PlacesRepository. Case 27 builds the app.nexttime one, and case 28 builds the imported
          // app.flows one.
          return new RouteRepository((RouteListProcessor) singletonCImpl.provider25.get(), (GrpcModule) singletonCImpl.grpcModuleProvider.get(), singletonCImpl.preferenceReader(), (app.nexttime.PlacesRepository) singletonCImpl.cityRepositoryProvider.get(), (VersionRepository) singletonCImpl.provider21.get(), (AppDispatchers) singletonCImpl.dispatchersProvider.get());
        case 25:
          return new RouteListProcessor((RouteDao) singletonCImpl.provider26.get(), (AppDispatchers) singletonCImpl.dispatchersProvider.get());
        case 26: {
          AppDatabase database = (AppDatabase) singletonCImpl.provider17.get();
          RouteDao routeDao = database.routeDao();
          Preconditions.checkNotNullFromProvides(routeDao);
          return routeDao;
        }
        case 27:
          return new app.nexttime.PlacesRepository((PlaceRepository) singletonCImpl.provider15.get(), (PlacesRepository2) singletonCImpl.provider14.get(), (PlacesPreferences) singletonCImpl.placesPreferencesProvider.get());
        case 28:
          return new PlacesRepository((SearchedStopRepository) singletonCImpl.favoriteStopsStoreProvider.get(), (GrpcModule) singletonCImpl.grpcModuleProvider.get(), (FeatureFlagsReader) singletonCImpl.featureFlagsReaderProvider.get(), singletonCImpl.preferenceReader(), (PlacesPreferences) singletonCImpl.placesPreferencesProvider.get(), (VersionRepository) singletonCImpl.provider21.get(), (AppDispatchers) singletonCImpl.dispatchersProvider.get());
        case 29:
          return new SearchedStopRepository((StopDao) singletonCImpl.provider30.get());
        case 30: {
          AppDatabase database = (AppDatabase) singletonCImpl.provider17.get();
          StopDao stopDao = database.stopDao();
          Preconditions.checkNotNullFromProvides(stopDao);
          return stopDao;
        }
        case 31:
          // All three DAOs are fetched through their own ids, and each of them comes from the same
          // Room database provider.
          return new RouteRepositoryBundle((FavoriteStopsDao) singletonCImpl.provider32.get(), (RouteDao2Base) singletonCImpl.provider33.get(), (RouteDao) singletonCImpl.provider26.get(), (AppDispatchers) singletonCImpl.dispatchersProvider.get());
        case 32: {
          AppDatabase database = (AppDatabase) singletonCImpl.provider17.get();
          FavoriteStopsDao favoriteStopDao = database.favoriteStopDao();
          Preconditions.checkNotNullFromProvides(favoriteStopDao);
          return favoriteStopDao;
        }
        case 33: {
          AppDatabase database = (AppDatabase) singletonCImpl.provider17.get();
          RouteDao2Base favoriteRouteDao = database.favoriteRouteDao();
          Preconditions.checkNotNullFromProvides(favoriteRouteDao);
          return favoriteRouteDao;
        }
        case 34:
          return new NetworkReceiver();
        case 35:
          return new RemoteConfig();
        case 36:
          return new RouteTypesProvider((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());
        case 37:
          return new RoutesSettingsStore((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());
        case 38:
          return new ScheduleFilterStore((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());
        case 39:
          return new TrafficCategoryProvider((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());
        case 40:
          return new RouteTypesProviderTrain((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());
        case 41:
          // Unlike ids 36 to 40, FilterMapManager also takes the feature-flags reader alongside
          // the preference store.
          return new FilterMapManager((PreferenceStore) singletonCImpl.preferenceStoreProvider.get(), (FeatureFlagsReader) singletonCImpl.featureFlagsReaderProvider.get());
        case 42:
          // Ids 42 to 44 each return a worker factory that holds this provider and an index. The
          // factory later reads singletonCImpl through this provider, so the index, not this id,
          // decides which worker it creates.
          return new IndexedProvider(this, 0);
        case 43:
          return new IndexedProvider(this, 1);
        case 44:
          return new IndexedProvider(this, 2);
        case 45:
          // favoriteStopsRepository is a static AppComponent helper called on each construction.
          // The LoadStopsWorker factory calls it too.
          return new FavoriteSyncer((GrpcModule) singletonCImpl.grpcModuleProvider.get(), AppComponent.favoriteStopsRepository(singletonCImpl));
        case 46:
          return new FavoriteRouteRepository((RouteDao2Base) singletonCImpl.provider33.get(), (AppDispatchers) singletonCImpl.dispatchersProvider.get());
        case 47: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          // The location client is made on the application context.
          Context locationClient = context;
          AppDispatchers dispatchers = (AppDispatchers) singletonCImpl.dispatchersProvider.get();
          // Reading the companion initializes LocationTracker before it is constructed.
          Object companion = LocationTracker.Companion;
          long interval = Constants.LOCATION_INTERVAL_MS.longValue();
          long fastestInterval = Constants.LOCATION_TIMEOUT_MS.longValue();
          // The values from LOCATION_INTERVAL_MS and LOCATION_TIMEOUT_MS are passed in that order,
          // followed by the application context.
          LocationUpdateConnection config = new LocationUpdateConnection(interval, fastestInterval, locationClient);
          return new LocationTracker(config, dispatchers);
        }
        case 48:
          // ApiProvider is built here rather than fetched, so each construction gets its own
          // ApiProvider around the gRPC module.
          return new ScheduleStreamProvider(new ApiProvider((GrpcModule) singletonCImpl.grpcModuleProvider.get()));
        case 49: {
          Context context = singletonCImpl.applicationContextModule.applicationContext;
          Preconditions.checkNotNullFromProvides(context);
          return new ReminderScheduler(context);
        }
        case 50:
          // The cast names app.data.RouteDao because the imported RouteDao is dao.RouteDao, a
          // different type.
          return new PathHistoryRepository((app.data.RouteDao) singletonCImpl.provider51.get());
        case 51: {
          AppDatabase database = (AppDatabase) singletonCImpl.provider17.get();
          PathHistoryDao pathHistoryDao = database.pathHistoryDao();
          Preconditions.checkNotNullFromProvides(pathHistoryDao);
          return pathHistoryDao;
        }
        case 52:
          // The four dependencies themselves reach the database, the gRPC module and the
          // preferences, so first use can build a large part of the graph.
          return new RouteOptimizer((PathHistoryRepository) singletonCImpl.pathHistoryRepositoryProvider.get(), (RouteRepository) singletonCImpl.routeRepositoryProvider.get(), (PathPreferences) singletonCImpl.pathPreferencesProvider.get(), (ScheduleStreamProvider) singletonCImpl.scheduleStreamProviderProvider.get());
        case 53:
          return new DaoHolder((PointDao) singletonCImpl.provider54.get());
        case 54: {
          AppDatabase database = (AppDatabase) singletonCImpl.provider17.get();
          PointDao pathPointDao = database.pathPointDao();
          Preconditions.checkNotNullFromProvides(pathPointDao);
          return pathPointDao;
        }
        case 55:
          return new ProviderHolder((RouteRepository) singletonCImpl.routeRepositoryProvider.get());
        case 56:
          // Building TrainFilter can first build FilterMapManager, and with it the feature-flags
          // reader, before the two preference-backed stores.
          return new TrainFilter((FilterMapManager) singletonCImpl.filterMapManagerProvider.get(), (RoutesSettingsStore) singletonCImpl.routesSettingsStoreProvider.get(), (ScheduleFilterStore) singletonCImpl.scheduleFilterStoreProvider.get(), (AppDispatchers) singletonCImpl.dispatchersProvider.get());
        // The AssertionError carrying the id also passes through the catch below and is rethrown
        // as is.
        default: throw new AssertionError(id);
      }
    } catch (Throwable thrown) {
      // sneakyThrow never returns. The throw keyword only tells the compiler this branch ends, and
      // the original throwable reaches the caller as itself, not wrapped in a RuntimeException.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked ones included, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so no type check happens and the throwable is thrown
    // with its real type.
    throw (T) thrown;
  }
}
