/*
 * Bundles optional start and end points with a transport string and a url.
 */
package by.syvetia.transport.data.utils.path

import app.favorite.model.NamedPoint

data class PathFromUrl(
    var startPath: NamedPoint?,
    var endPath: NamedPoint?,
    var transport: String,
    var url: String
)
