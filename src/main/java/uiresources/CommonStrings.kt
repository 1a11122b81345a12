/*
 * A Kotlin object whose one property holds R.string.express_bus_title's id.
 */
package uiresources

import by.syvetia.transport.R

/**
 * Strings of the common UI resources as the screens name them, resolved to the app's own strings.
 */
object CommonStrings {
    val express_bus_title = R.string.express_bus_title
}
