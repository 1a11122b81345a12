/*
 * Holds the app-wide singletons the graph injects, counts started activities, and publishes itself
 * as instance at the very start of onCreate. Hilt_App injects the lateinit fields during
 * super.onCreate. Before that they are unset, and reading one throws
 * UninitializedPropertyAccessException. WorkManager reads workManagerConfiguration, which builds a
 * new Configuration on each access that wires in the graph's worker factories.
 */
package by.syvetia.transport

import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di2.ActivityLifecycleTracker
import app.di2.AppComponent
import app.flows.RouteComponents
import app.preferences.flow.FeatureFlagsReader
import app.preferences.flow.PathPreferences
import app.preferences.flow.PlacesPreferences
import app.preferences.flow.PreferenceStore
import app.preferences.flow.PreferencesHolder
import by.syvetia.transport.data.utils.TimeInAppManager
import by.syvetia.transport.data.utils.theme.ThemeManager
import by.syvetia.transport.utils.network.NetworkReceiver
import filters.FilterMapManager
import maps.BitmapIconFactory

/**
 * The application: the program's start. Callers reach it as App.instance, App.instance(),
 * App.getInstance() and App.getApp(). Its members are the graph's singletons, set by
 * AppComponent.injectApp when Hilt_App builds the graph.
 */
class App : Hilt_App(), Configuration.Provider {

    /** Activities started and not yet stopped; kept by ActivityLifecycleTracker. */
    @JvmField
    var activityStarted = 0

    /** True while no activity of the app is started. */
    @JvmField
    var inBackground = true

    /** A notification permission request / notification setup is still to be shown (MainActivity asks). */
    @JvmField
    var notificationRequestPending = false

    @JvmField
    var notificationSetupPending = false

    lateinit var preferences: PreferenceStore

    lateinit var settingsPreferences: FeatureFlagsReader

    lateinit var themeManager: ThemeManager

    lateinit var pathPreferences: PathPreferences

    lateinit var placePreferences: PlacesPreferences

    /** The repositories the screens load from: geocoding, routes, stops and the gRPC client. */
    lateinit var repositories: RouteComponents

    lateinit var networkReceiver: NetworkReceiver

    lateinit var filterMapManager: FilterMapManager

    lateinit var timeInAppManager: TimeInAppManager

    /** The map's marker layers (graph ids 6-11): stops, vehicles, clusters and the route drawer. */
    lateinit var controllers: app.map.markers.Controllers

    /** Makes the markers' icons from bitmaps. */
    val bitmapDescriptorFactory: BitmapIconFactory
        get() = BitmapIconFactory

    /** The preferences the sync workers keep their versions in. */
    lateinit var utilsPreferences: PreferencesHolder

    /** WorkManager makes the sync workers through the graph's assisted factories (ids 42-44). */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(HiltWorkerFactory((generatedComponent() as AppComponent).workerFactories()))
            .build()

    override fun onCreate() {
        // Set before super.onCreate, which runs the injection, so anything reached during
        // injection that reads App.instance finds it set rather than an uninitialized lateinit.
        instance = this
        super.onCreate()
        // Registered in Application.onCreate, before any activity starts, so the tracker's counts
        // cover every start and stop.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
    }

    companion object {
        /** The running application; Java code reads it as the static field App.instance. */
        lateinit var instance: App
            /**
             * Renamed so that the property's getter does not take the JVM name getInstance, which
             * the static function below already has.
             */
            @JvmName("instanceProperty") get

        /**
         * All three accessors return the same object and throw
         * UninitializedPropertyAccessException if called before onCreate has run.
         */
        @JvmStatic
        fun instance(): App = instance

        @JvmStatic
        fun getInstance(): App = instance

        @JvmStatic
        fun getApp(): App = instance
    }
}
