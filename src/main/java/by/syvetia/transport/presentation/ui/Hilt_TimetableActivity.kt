/*
 * Gives TimetableActivity a component and a view-model factory with no injection step: it has no
 * context listener and no injected flag. Everything is reached through the lazily created
 * component manager.
 */
package by.syvetia.transport.presentation.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di.ActivityComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The base @AndroidEntryPoint gives TimetableActivity: its component from the app's graph and a
 * default view-model factory that builds the graph's view models (its StaticTimetableViewModel
 * `by viewModels()`, the TimetableViewModel and TimetableRWViewModel its screens ask for with
 * hiltViewModel() / viewModel()). TimetableActivity has no injected fields, so there is nothing to
 * inject.
 */
abstract class Hilt_TimetableActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Built on first use, which is normally the first view-model request, rather than while the
     * activity is constructed.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    /**
     * Every call goes through the same lazily created manager, so all callers reach one component.
     */
    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /**
     * A getter, so each read wraps the superclass factory afresh; view models the graph does not
     * provide fall back to that default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)
}
