/*
 * Builds one of two image caches on demand, chosen by kind: 0 yields a new in-memory CacheHolder
 * and any other value yields a process-wide disk cache. For the memory cache, MemoryPolicy decides
 * whether a store is kept at all and whether the size limit is a fraction of the app's memory
 * class. A positive byte budget gives an LruCache, and anything else gives a DefaultCache. The
 * disk branch locks on DiskCacheHolder, so every call shares one instance that is built under the
 * app cache directory on the first call.
 */
package app.image

import android.app.ActivityManager
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import androidx.lifecycle.t0_2
import app.db.migration.PathInfoBinding
import app.image.cache.CacheHolder
import app.image.cache.CacheStore
import app.image.cache.DefaultCache
import app.image.cache.LruCache
import app.image.cache.MemoryPolicy
import app.image.cache.NoopStore
import app.image.disk.DiskCacheBuilder
import app.image.disk.DiskCacheHolder
import app.image.disk.DiskDispatchers
import app.image.disk.FileSystems
import app.util.cacheFileIn
import java.io.File
import kotlinx.coroutines.Dispatchers

/**
 * Implements () -> Any so it can be passed where a factory lambda is expected; callers must cast
 * the result according to the kind they passed.
 */
class CacheFactory(
    private val contextHolder: PathInfoBinding,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val context = contextHolder.appContext
                val maxSizeFraction = MemoryPolicy(context)
                // When the policy disables caching the store is a NoopStore, otherwise it comes
                // from t0_2().
                val store: CacheStore = if (maxSizeFraction.noCache) NoopStore() else t0_2()
                val cache = when {
                    maxSizeFraction.usesFraction -> {
                        val fraction = maxSizeFraction.fraction
                        // Example: a fraction of 0.2 with memory class 256 gives 0.2 × 256 × 1024
                        // × 1024 = 53,687,091 bytes after truncation. A fraction of 0 or below
                        // gives 0, which falls back to DefaultCache.
                        val maxBytes = if (fraction > 0.0) {
                            // Memory class in megabytes, 256 when it cannot be read.
                            var memoryClass = 256
                            try {
                                // If the service is null the !! throws, and the empty catch keeps
                                // memoryClass at 256.
                                val manager = ContextCompat.getSystemService(context, ActivityManager::class.java)!!
                                // largeMemoryClass is read only when the app's flags include
                                // FLAG_LARGE_HEAP; otherwise the normal memory class sets the
                                // budget.
                                memoryClass = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0) {
                                    manager.largeMemoryClass
                                } else {
                                    manager.memoryClass
                                }
                            } catch (e: Exception) {
                            }
                            val bytesPerUnit = 1024.0
                            (fraction * memoryClass * bytesPerUnit * bytesPerUnit).toInt()
                        } else {
                            0
                        }
                        if (maxBytes > 0) LruCache(maxBytes, store) else DefaultCache(store)
                    }
                    else -> DefaultCache(store)
                }
                CacheHolder(cache, store)
            }

            else -> {
                val context = contextHolder.appContext
                // Checking instance while holding the lock stops a concurrent caller from building
                // a second disk cache; the first cache built is stored and returned to every later
                // call.
                synchronized(DiskCacheHolder) {
                    DiskCacheHolder.instance ?: run {
                        val dir: File = context.cacheDir
                        // The result of mkdirs is ignored, so a directory that already exists is
                        // fine.
                        dir.mkdirs()
                        val workerFactory = cacheFileIn(dir)
                        val builder = DiskCacheBuilder()
                        builder.dispatcher = DiskDispatchers.default
                        // Fraction 0.02 with bounds of 10 MiB (10 × 1024 × 1024 = 10,485,760
                        // bytes) and 250 MiB (262,144,000 bytes).
                        builder.fraction = 0.02
                        builder.minSize = 10L * 1024L * 1024L
                        builder.maxSize = 250L * 1024L * 1024L
                        builder.context = Dispatchers.IO
                        builder.fileSystem = FileSystems.pathOf(workerFactory)
                        val created = builder.build()
                        DiskCacheHolder.instance = created
                        created
                    }
                }
            }
        }
    }
}
