/*
 * Holds the application-wide object graph. The constructor wraps one SwitchingProvider per id, 0
 * through 56, in Dagger's DoubleCheck, which defers the delegate's get() until the field's first
 * get() and then returns that same instance on every later call. The static helpers and
 * preferenceReader instead build a new object per call over those cached parts. injectApp hands
 * the application its shared parts, and workerFactories exposes three providers for worker
 * creation. ViewModelComponent, ViewModelSwitchProvider and TimetableViewModelFactory read the
 * provider fields directly when they build view models.
 */
package app.di2;


import app.nexttime.FavoriteStopsRepository;

import app.preferences.flow.VersionStore;

import app.preferences.flow.PreferenceStore;

import dispatchers.AppDispatchers;

import app.api.RouteRepositoryApi;

import app.api.SearchedStopApi;

import app.grpc.GrpcModule;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;

import java.util.Map;

import java.util.Set;

import locale.LocaleManager;

import app.modules.ApplicationContextModule;

import dagger.internal.DoubleCheck;

import dagger.internal.Provider;

import app.grpc.GrpcClient;

import androidx.hilt.work.WorkerAssistedFactory;

import androidx.work.ListenableWorker;

import dagger.internal.MapBuilder;

import by.syvetia.transport.App;

import by.syvetia.transport.data.utils.TimeInAppManager;

import by.syvetia.transport.data.utils.theme.ThemeManager;

import by.syvetia.transport.utils.network.NetworkReceiver;

import app.flows.RouteComponents;

import app.map.markers.Controllers;

import app.preferences.flow.FeatureFlagsReader;

import app.preferences.flow.PathPreferences;

import app.preferences.flow.PlacesPreferences;

import app.preferences.flow.PreferencesHolder;

import filters.FilterMapManager;

/**
 * Implements Hilt's singleton component plus the fragment-getContext entry point, which is
 * answered by getDisableFragmentGetContextFix at the end of the class.
 */
public final class AppComponent implements dagger.hilt.components.SingletonComponent, FragmentGetContextFix.FragmentGetContextFixEntryPoint, GeneratedComponent {
    /**
     * Set to this at construction and final, so it always refers to this same graph.
     */
    public final AppComponent appComponent = this;
    /**
     * Supplies applicationContext, the third argument of every FavoriteStopsRepository that
     * favoriteStopsRepository builds.
     */
    public final ApplicationContextModule applicationContextModule;
    /**
     * Every Provider field is final and assigned once in the constructor to a DoubleCheck wrapper,
     * so each one hands out a single shared instance for the component's lifetime. This store is
     * read by injectApp, preferenceReader and switch cases 9, 10 and 17.
     */
    public final Provider preferenceStoreProvider;
    public final Provider featureFlagsReaderProvider;
    /**
     * A field named providerN wraps switching id N; the other fields carry a descriptive name
     * instead, for example themeManagerProvider is id 2 and controllersProvider is id 6.
     */
    public final Provider provider3;
    public final Provider themeManagerProvider;
    public final Provider localeManagerProvider;
    public final Provider pathPreferencesProvider;
    public final Provider provider7;
    public final Provider provider8;
    public final Provider provider10;
    public final Provider provider9;
    public final Provider provider11;
    public final Provider controllersProvider;
    public final Provider provider17;
    public final Provider provider16;
    public final Provider provider15;
    public final Provider placesPreferencesProvider;
    public final Provider grpcModuleProvider;
    public final Provider dispatchersProvider;
    public final Provider provider21;
    public final Provider provider14;
    public final Provider provider23;
    public final Provider provider22;
    /**
     * Id 13, assigned only after ids 14, 21, 22 and 23; SearchViewModel and RoutePointViewModel
     * share this one geocode service.
     */
    public final Provider geocodeServiceProvider;
    public final Provider provider26;
    public final Provider provider25;
    public final Provider cityRepositoryProvider;
    public final Provider routeRepositoryProvider;
    public final Provider provider30;
    public final Provider favoriteStopsStoreProvider;
    public final Provider placesRepositoryProvider;
    public final Provider provider12;
    public final Provider provider32;
    public final Provider provider33;
    public final Provider favoriteStopsDaoProvider;
    public final Provider networkReceiverProvider;
    public final Provider provider35;
    public final Provider routeTypesProviderProvider;
    public final Provider routesSettingsStoreProvider;
    public final Provider scheduleFilterStoreProvider;
    public final Provider provider39;
    public final Provider provider40;
    public final Provider filterMapManagerProvider;
    public final Provider provider42;
    public final Provider provider43;
    public final Provider provider45;
    public final Provider provider44;
    public final Provider favoriteRouteRepositoryProvider;
    public final Provider locationProviderProvider;
    public final Provider scheduleStreamProviderProvider;
    public final Provider reminderSchedulerProvider;
    public final Provider provider51;
    public final Provider pathHistoryRepositoryProvider;
    public final Provider pathPointsHolderProvider;
    public final Provider provider54;
    public final Provider daoHolderProvider;
    public final Provider providerHolderProvider;
    public final Provider trainFilterProvider;

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        // DoubleCheck.provider only stores its delegate, so no binding's get() runs here. The
        // assignment order is not numeric (id 3 before 2, ids 17, 16 and 15 before 14), and any
        // get() that reads a field has to run after that field is set, which holds once the
        // constructor has returned.
        this.preferenceStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.featureFlagsReaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        this.provider3 = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.themeManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.localeManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.pathPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.provider7 = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.provider8 = DoubleCheck.provider(new SwitchingProvider(this, 8));
        this.provider10 = DoubleCheck.provider(new SwitchingProvider(this, 10));
        this.provider9 = DoubleCheck.provider(new SwitchingProvider(this, 9));
        this.provider11 = DoubleCheck.provider(new SwitchingProvider(this, 11));
        this.controllersProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.provider17 = DoubleCheck.provider(new SwitchingProvider(this, 17));
        this.provider16 = DoubleCheck.provider(new SwitchingProvider(this, 16));
        this.provider15 = DoubleCheck.provider(new SwitchingProvider(this, 15));
        this.placesPreferencesProvider = DoubleCheck.provider(new SwitchingProvider(this, 18));
        // The shared gRPC module, id 19. Each client that grpcClient builds wraps this one
        // instance, and so does each TripInfoLoader built in switch case 20.
        this.grpcModuleProvider = DoubleCheck.provider(new SwitchingProvider(this, 19));
        this.dispatchersProvider = DoubleCheck.provider(new SwitchingProvider(this, 20));
        this.provider21 = DoubleCheck.provider(new SwitchingProvider(this, 21));
        this.provider14 = DoubleCheck.provider(new SwitchingProvider(this, 14));
        this.provider23 = DoubleCheck.provider(new SwitchingProvider(this, 23));
        this.provider22 = DoubleCheck.provider(new SwitchingProvider(this, 22));
        this.geocodeServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 13));
        this.provider26 = DoubleCheck.provider(new SwitchingProvider(this, 26));
        this.provider25 = DoubleCheck.provider(new SwitchingProvider(this, 25));
        this.cityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 27));
        this.routeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 24));
        this.provider30 = DoubleCheck.provider(new SwitchingProvider(this, 30));
        this.favoriteStopsStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 29));
        this.placesRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 28));
        // Id 12 is assigned after ids 13 to 30. injectApp hands its object to setRepositories as a
        // RouteComponents.
        this.provider12 = DoubleCheck.provider(new SwitchingProvider(this, 12));
        this.provider32 = DoubleCheck.provider(new SwitchingProvider(this, 32));
        this.provider33 = DoubleCheck.provider(new SwitchingProvider(this, 33));
        this.favoriteStopsDaoProvider = DoubleCheck.provider(new SwitchingProvider(this, 31));
        this.networkReceiverProvider = DoubleCheck.provider(new SwitchingProvider(this, 34));
        this.provider35 = DoubleCheck.provider(new SwitchingProvider(this, 35));
        this.routeTypesProviderProvider = DoubleCheck.provider(new SwitchingProvider(this, 36));
        this.routesSettingsStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 37));
        this.scheduleFilterStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 38));
        this.provider39 = DoubleCheck.provider(new SwitchingProvider(this, 39));
        this.provider40 = DoubleCheck.provider(new SwitchingProvider(this, 40));
        this.filterMapManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 41));
        // Ids 42, 43 and 44 are the three that workerFactories maps to worker class names; id 45
        // is assigned just before id 44.
        this.provider42 = DoubleCheck.provider(new SwitchingProvider(this, 42));
        this.provider43 = DoubleCheck.provider(new SwitchingProvider(this, 43));
        this.provider45 = DoubleCheck.provider(new SwitchingProvider(this, 45));
        this.provider44 = DoubleCheck.provider(new SwitchingProvider(this, 44));
        this.favoriteRouteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 46));
        this.locationProviderProvider = DoubleCheck.provider(new SwitchingProvider(this, 47));
        this.scheduleStreamProviderProvider = DoubleCheck.provider(new SwitchingProvider(this, 48));
        this.reminderSchedulerProvider = DoubleCheck.provider(new SwitchingProvider(this, 49));
        this.provider51 = DoubleCheck.provider(new SwitchingProvider(this, 51));
        this.pathHistoryRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 50));
        this.pathPointsHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 52));
        this.provider54 = DoubleCheck.provider(new SwitchingProvider(this, 54));
        this.daoHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 53));
        this.providerHolderProvider = DoubleCheck.provider(new SwitchingProvider(this, 55));
        // This is the last of the 57 wrappers, and each id from 0 through 56 is wrapped exactly
        // once.
        this.trainFilterProvider = DoubleCheck.provider(new SwitchingProvider(this, 56));
    }

    /**
     * Builds a new repository on every call, while its DAO and store come from the shared
     * providers. The third argument is the application (the app-instance accessor t0_2 the
     * decompiled graph made here), which the repository keeps unread.
     */
    public static FavoriteStopsRepository favoriteStopsRepository(AppComponent appComponent) {
        // Every call builds a new repository, so view models that get one through this method hold
        // separate repositories. Its DAO (id 31, cast to RouteRepositoryApi) and its store (id 29,
        // cast to SearchedStopApi) are the cached instances.
        return new FavoriteStopsRepository((RouteRepositoryApi) appComponent.favoriteStopsDaoProvider.get(), (SearchedStopApi) appComponent.favoriteStopsStoreProvider.get(), appComponent.applicationContextModule.applicationContext);
    }

    /**
     * This is also unscoped: each call makes a new client over the cached gRPC module, locale
     * manager and dispatchers. TimetableViewModelFactory and switch cases 15 and 18 each get their
     * own client this way.
     */
    public static GrpcClient grpcClient(AppComponent appComponent) {
        return new GrpcClient((GrpcModule) appComponent.grpcModuleProvider.get(), (LocaleManager) appComponent.localeManagerProvider.get(), (AppDispatchers) appComponent.dispatchersProvider.get());
    }

    /**
     * Returns a new VersionStore on each call, over the shared preference store (id 0); the
     * component keeps no reference to it.
     */
    public final VersionStore preferenceReader() {
        return new VersionStore((PreferenceStore) this.preferenceStoreProvider.get());
    }

    /**
     * Sets the application's members from the graph (what Hilt's App_GeneratedInjector does);
     * Hilt_App calls it once the graph is built.
     */
    public final void injectApp(App app) {
        // The store is read once and reused for the first setter and the two objects built at the
        // end. The cached provider would return this same store from each get() anyway.
        PreferenceStore preferenceStore = (PreferenceStore) this.preferenceStoreProvider.get();
        app.setPreferences(preferenceStore);
        app.setSettingsPreferences((FeatureFlagsReader) this.featureFlagsReaderProvider.get());
        // The theme manager is id 2, whose wrapper is assigned after id 3's; SettingsViewModel
        // receives this same instance.
        app.setThemeManager((ThemeManager) this.themeManagerProvider.get());
        app.setPathPreferences((PathPreferences) this.pathPreferencesProvider.get());
        app.setPlacePreferences((PlacesPreferences) this.placesPreferencesProvider.get());
        app.setControllers((Controllers) this.controllersProvider.get());
        // Id 12's object goes in as a RouteComponents through setRepositories.
        app.setRepositories((RouteComponents) this.provider12.get());
        app.setNetworkReceiver((NetworkReceiver) this.networkReceiverProvider.get());
        app.setFilterMapManager((FilterMapManager) this.filterMapManagerProvider.get());
        // Both objects are built per injection rather than cached. This TimeInAppManager is a
        // different object from the one TimeInAppViewModel (switch case 17) builds, although both
        // read the same preference store.
        app.setTimeInAppManager(new TimeInAppManager(preferenceStore));
        app.setUtilsPreferences(new PreferencesHolder(preferenceStore));
    }

    /**
     * The workers' assisted factories by worker class name, as App's HiltWorkerFactory looks them
     * up (ids 42, 43 and 44).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
        // Keys are fully qualified class names given as strings, three entries to match
        // newMapBuilder(3). The values are the cached wrappers themselves, so every get() through
        // an entry returns the same factory instance.
        return MapBuilder.<String, javax.inject.Provider<WorkerAssistedFactory<? extends ListenableWorker>>>newMapBuilder(3)
            .put("by.syvetia.transport.worker.LoadRoutesWorker", (javax.inject.Provider) provider42)
            .put("by.syvetia.transport.worker.LoadStopsWorker", (javax.inject.Provider) provider43)
            .put("by.syvetia.transport.worker.FavoriteStopsSyncWorker", (javax.inject.Provider) provider44)
            .build();
    }

    /**
     * No flag is bound, so fragments keep Hilt's default for getContext() after detach.
     */
    @Override
    public final Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
