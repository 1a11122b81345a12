/*
 * Makes the fragment its own Hilt component holder. The component manager is created lazily on
 * first use. The default view-model factory wraps the fragment's usual factory with Hilt's, so
 * injected view models resolve through this component.
 */
package app.map.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di.FragmentComponentManager
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the map tab MapFragment and of ComposeFragment: a Hilt fragment, so its view models (by viewModels) come from
 * the graph's view-model factory over its activity's component, as HiltBaseFragment's do.
 */
abstract class BaseMapFragment : Fragment(), GeneratedComponentManager<Any> {

    private val componentManager by lazy { FragmentComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
