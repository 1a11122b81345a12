/*
 * Returns, when invoked, either the activity's view model store or its default provider factory,
 * picked by the index fixed at construction.
 */
package app.handlers

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

class ComponentActivityViewModelSupplier(
    private val index: Int,
    private val activity: ComponentActivity
) : () -> Any {

    val store: ViewModelStore
        get() = activity.viewModelStore

    val factory: ViewModelProvider.Factory
        get() = activity.defaultViewModelProviderFactory

    // Even indices from 2 to 12 supply the factory, all others the store.
    override fun invoke(): Any = when (index) {
        // So index 4 gives the factory, while 0, 3 or 14 give the store.
        2, 4, 6, 8, 10, 12 -> factory
        else -> store
    }
}
