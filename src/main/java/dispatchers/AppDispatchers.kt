/*
 * Holds the standard kotlinx.coroutines dispatchers under several names. Every name resolves to
 * Main, IO or Default, so code that reads different names still shares the same three pools.
 * Instance fields and companion getters return the same dispatcher objects, so work is scheduled
 * the same way through either path.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The app's coroutine dispatchers, one instance for the whole graph (SwitchingProvider id 20).
 * View models and repositories read them as fields (`dispatchers.io`, `dispatchers.main`);
 * composables and fragments that hold no instance use the same dispatchers through the companion
 * (`AppDispatchers.main`, `AppDispatchers.background`).
 */
class AppDispatchers {
    /** The main (UI) thread. */
    @JvmField
    val main: CoroutineDispatcher = Dispatchers.Main

    /** Blocking work: database, network, files. */
    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    /** CPU work off the main thread: mapping, sorting, filtering. */
    @JvmField
    val default: CoroutineDispatcher = Dispatchers.Default

    /** Work a view model runs in the background; the same pool as [default]. */
    @JvmField
    val background: CoroutineDispatcher = default

    /** Computation; the same pool as [default]. */
    @JvmField
    val computation: CoroutineDispatcher = default

    /**
     * These getters read the fields on every access, so they always match default, computation and
     * io.
     */
    val dispatcher: CoroutineDispatcher get() = default
    val defaultDispatcher: CoroutineDispatcher get() = default
    val computationDispatcher: CoroutineDispatcher get() = computation
    val ioDispatcher: CoroutineDispatcher get() = io

    /**
     * The companion reads Dispatchers directly on each access and needs no instance; its
     * background is Default, like the instance's.
     */
    companion object {
        val main: CoroutineDispatcher get() = Dispatchers.Main
        val io: CoroutineDispatcher get() = Dispatchers.IO
        val background: CoroutineDispatcher get() = Dispatchers.Default
    }
}
