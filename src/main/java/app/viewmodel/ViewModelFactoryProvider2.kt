/*
 * Lazily supplies a ViewModelProvider.Factory. It returns the resolved owner's default factory
 * when the owner has one, and otherwise the fragment's default factory.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import kotlin.Lazy

class ViewModelFactoryProvider2 (private val fragment: Fragment, private val ownerLazy: Lazy<ViewModelStoreOwner>, private val caseIndex: Int) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    // Every case index resolves the factory the same way.
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy here, not in the constructor, delays resolving the owner until a
        // factory is first requested.
        val owner = ownerLazy.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
