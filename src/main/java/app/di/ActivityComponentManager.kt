/*
 * Creates the activity's component on first request from the retained holder and caches it; later
 * calls return the cached component.
 */
package app.di

import androidx.activity.ComponentActivity
import app.di2.ActivityRetainedComponent
import app.di2.SingletonComponent
import dagger.hilt.internal.GeneratedComponentManager

/**
 * An activity's component: made once per activity instance over the retained component, which
 * outlives configuration changes.
 */
internal class ActivityComponentManager(activity: ComponentActivity) : GeneratedComponentManager<Any?> {

    private val retainedComponentManager = ActivityComponentHolder(activity)
    @Volatile private var component: SingletonComponent? = null
    private val lock = Any()

    override fun generatedComponent(): SingletonComponent {
        // Double-checked locking: the volatile read skips the lock once the component is set, and
        // the second check inside the lock stops two threads from building two components.
        component?.let { return it }
        synchronized(lock) {
            component?.let { return it }
            val retained = retainedComponentManager.generatedComponent() as ActivityRetainedComponent
            return SingletonComponent(retained.singletonCImpl, retained).also { component = it }
        }
    }
}
