/*
 * Acts as a no-argument function that resolves a lazily held owner and returns its ViewModelStore.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(val id: Int, val lazyOwner: Lazy<*>) : Lambda<Any?>(0), () -> Any? {
    fun viewModelStore(): ViewModelStore {
        // First access initializes the Lazy, and a value that is not a ViewModelStoreOwner throws
        // ClassCastException.
        val owner = (lazyOwner.value as ViewModelStoreOwner)
        // Ids inside and outside 0..19 read the same store.
        return when (id) { in 0..19 -> owner.viewModelStore; else -> owner.viewModelStore }
    }
    override fun invoke(): Any = when (id) { in 0..19 -> viewModelStore(); else -> viewModelStore() }
}
