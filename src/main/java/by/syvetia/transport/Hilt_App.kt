/*
 * Creates the application's component manager along with the application itself and injects the
 * App subclass exactly once. The cast to App means any other subclass fails with
 * ClassCastException at injection.
 */
package by.syvetia.transport

import android.app.Application
import app.di.ApplicationComponentManager
import app.di2.AppComponent
import app.modules.ApplicationModule
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base App extends, as Hilt's generated code names it: holds the application's graph
 * (ApplicationComponentManager -> AppComponent, built on first use) and injects App from it in
 * onCreate, before Application.onCreate.
 */
abstract class Hilt_App : Application(), GeneratedComponentManagerHolder {

    private var injected = false

    /**
     * The module is handed this application before any component exists, so what the graph
     * provides as the Application is this object.
     */
    private val componentManager = ApplicationComponentManager(ApplicationModule().also { it.value = this })

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        hiltInternalInject()
        super.onCreate()
    }

    protected fun hiltInternalInject() {
        // The flag is set before injectApp runs, so a call that re-enters during injection, or any
        // later call, does nothing.
        if (!injected) {
            injected = true
            (generatedComponent() as AppComponent).injectApp(this as App)
        }
    }
}
