package by.syvetia.transport

import app.di2.ActivityLifecycleTracker

/**
 * The application: the program's start. Callers reach it as App.instance, App.instance(),
 * App.getInstance() and App.getApp().
 */
class App : Hilt_App() {

    /** Activities started and not yet stopped; kept by ActivityLifecycleTracker. */
    @JvmField
    var activityStarted = 0

    /** True while no activity of the app is started. */
    @JvmField
    var inBackground = true

    override fun onCreate() {
        super.onCreate()
        app = this
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(this))
    }

    companion object {
        private lateinit var app: App

        val instance: App
            @JvmName("instanceProperty") get() = app

        @JvmStatic
        fun instance(): App = app

        @JvmStatic
        fun getInstance(): App = app

        @JvmStatic
        fun getApp(): App = app
    }
}
