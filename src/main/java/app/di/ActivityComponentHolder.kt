/*
 * Obtains the activity-retained component lazily. The component is taken from a
 * ComponentHolderViewModel scoped to the activity, so it lives as long as that ViewModel does. A
 * double-checked lock guarded by a volatile field makes sure it is built only once.
 */
package app.di

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import app.di2.ActivityRetainedComponent
import app.di.factory.HolderFactory
import dagger.hilt.internal.GeneratedComponentManager

internal class ActivityComponentHolder(
    private val activity: ComponentActivity
) : GeneratedComponentManager<Any?> {

    private val activityRef: ComponentActivity = activity
    @Volatile private var component: ActivityRetainedComponent? = null
    private val lock = Any()

    override fun generatedComponent(): Any? {
        // The unlocked null check avoids locking once the component is set. The second check
        // inside the lock stops two threads from both creating it.
        if (component == null) {
            synchronized(lock) {
                if (component == null) {
                    component = ViewModelProvider(
                        activity,
                        HolderFactory(1, this, activityRef)
                    )[ComponentHolderViewModel::class].provider
                }
            }
        }
        return component
    }
}
