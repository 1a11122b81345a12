/*
 * Wraps a provider; invoking it with a scope calls provide.
 */
package app.flow2

import app.coroutine.jobs.CoroutineScope

public class Forwarder(public val source: RouteTypesProvider) {

    public suspend operator fun invoke(scope: CoroutineScope): Unit {
        source.provide()
    }
}
