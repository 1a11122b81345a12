/*
 * Sets a chosen NamedPoint as the start or the end of a PathPointsState, as picked by the target
 * code, and can be used directly as a state-transform function.
 */
package app.nexttime

import app.favorite.model.NamedPoint

class StateUpdater(
    private val payload: NamedPoint,
    private val target: Int
) : (PathPointsState) -> PathPointsState {

    override fun invoke(state: PathPointsState): PathPointsState {
        return applyState(state)
    }

    fun applyState(state: PathPointsState): PathPointsState {
        // Only START_PLACE_SET (0) sets from; END_PLACE_SET and any other value set to.
        return when (target) {
            START_PLACE_SET -> state.copy(
                from = payload
            )
            else -> state.copy(
                to = payload
            )
        }
    }

    companion object {
        const val START_PLACE_SET = 0
        const val END_PLACE_SET = 1
    }
}
