/*
 * Dispatches on kind. The matching branch casts its arguments to the expected types and acts on
 * the target; any other kind does nothing, and every path returns Unit.
 */
package app.map.ui

import java.io.IOException

/**
 * ViewCallbackHandler's kinds 3 and 9, moved out of it: library lambdas R8 merged into the app's
 * handler under obfuscated names (kind 3 sets an error flag on an IOException, as OkHttp's
 * DiskLruCache journal writer does; kind 9 calls b() on an obfuscated eb.i_2). No app code creates
 * these kinds; the file stays out of the build as decompiled library code (build-excluded.txt).
 */
internal fun ViewCallbackHandlerLibraryKinds(target: Any, kind: Int, p1: Any?): Any? {
    when (kind) {
            3 -> {
                // The casts throw ClassCastException when p1 or target has another type, before
                // any field is set.
                p1 as IOException
                target as m8.k_2
                target.x = true
                return Unit
            }
            9 -> {
                target as eb.i_2
                target.b()
            }
    }
    return Unit
}
