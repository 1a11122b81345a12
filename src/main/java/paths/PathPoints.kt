package paths

import app.favorite.model.NamedPoint

/**
 * The unset trip point: id 0 at 0.0, 0.0 with no name (MainActivity.isEmptyPoint treats it as
 * empty).
 */
fun emptyPathPoint(): NamedPoint = NamedPoint(0L, 0.0, 0.0, "", 0)
