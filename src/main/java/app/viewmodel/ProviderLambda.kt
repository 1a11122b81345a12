package app.viewmodel

import androidx.lifecycle.ViewModelStoreOwner
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda whose result type depends on the id.
 */
class ProviderLambda(val id: Int, val block: () -> Any?) : Lambda<Any?>(0), () -> Any? {
    fun owner(): ViewModelStoreOwner? {
        // A null result passes through as a null owner; any other non-owner value throws
        // ClassCastException.
        val base = block.invoke() as ViewModelStoreOwner?
        return when (id) { in 0..19 -> base; in 0..20 -> base; else -> base }
    }

    // Ids 0..20 supply a ViewModelStoreOwner, 21 the plain value, any other id a list
    // that falls back to empty when the peer cannot be verified.
    override fun invoke(): Any? {
        return when (id) { in 0..20 -> owner(); 21 -> block.invoke(); else -> try { block.invoke() as List<*>? } catch (e: SSLPeerUnverifiedException) { emptyList<Any>() } }
    }
}
