/*
 * Connects MainActivity to the dependency graph. A lazily built ActivityComponentManager supplies
 * the component. A context-available listener injects the activity exactly once, and the factory
 * getter wraps the default view-model factory. The cast to MainActivity means only that class may
 * extend this base.
 */
package by.syvetia.transport.presentation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponentManager
import app.di2.SingletonComponent
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base @AndroidEntryPoint gives MainActivity: its component from the app's graph, its injection
 * before onCreate, and a default view-model factory that builds the graph's view models.
 */
abstract class Hilt_MainActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Lazy, so the manager is created on first use rather than while the activity is being
     * constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }
    /**
     * Guards inject, so later calls from the listener or from a subclass do nothing.
     */
    private var injected = false

    init {
        // The listener fires once the activity has a context, which is earlier than onCreate.
        addOnContextAvailableListener { inject() }
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    protected fun inject() {
        if (!injected) {
            // Set before the injection call, so any call to inject made during injection returns
            // at once.
            injected = true
            (generatedComponent() as SingletonComponent).injectMainActivity(this as MainActivity)
        }
    }

    /**
     * Each read wraps the superclass factory again; view models the graph does not provide fall
     * back to that default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
