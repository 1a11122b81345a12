/*
 * Each constant acts as an (Any?) -> Any? function of one of two kinds. The first four pull a sort
 * key out of a TimetableRouteInfo, and the last five return a changed copy of a PathPointsState.
 * invoke picks the kind by constant and casts the argument to match. Each constant overrides only
 * the method its kind uses, so the other method keeps the base default.
 */
package app.nexttime

import by.syvetia.transport.data.grpc.response.TimetableRouteInfo

enum class RouteSelector : (Any?) -> Any? {
    FAVORITE_ORDER {
        override fun selectSortKey(info: TimetableRouteInfo): Any? {
            // Favorites return false, and false sorts before true, so in an ascending sort
            // favorites come first.
            return !info.isFavorite
        }

    },
    SCORE {
        override fun selectSortKey(info: TimetableRouteInfo): Any? {
            // Maps the first scoreboard value to a rank: -2 gives 0, -1 gives 1, -3 gives 2, -4
            // gives 3 and anything else gives 4. An empty list gives null.
            return info.scoreboardRouteInfo.infoList.firstOrNull()?.let { firstElement ->
                when (firstElement) {
                    -4 -> 3
                    -3 -> 2
                    -2 -> 0
                    -1 -> 1
                    else -> 4
                }
            }
        }
    },
    SCORE_FILTER {
        override fun selectSortKey(info: TimetableRouteInfo): Any? {
            // A missing first value becomes Int.MAX_VALUE, so such routes sort after all others.
            return info.scoreboardRouteInfo
                .infoList
                .firstOrNull() ?: Int.MAX_VALUE
        }
    },
    DEFAULT_SCORE {
        override fun selectSortKey(info: TimetableRouteInfo): Any? {
            // Keyed on the second value instead of the first; a list with fewer than two values
            // gives Int.MAX_VALUE.
            return info.scoreboardRouteInfo
                .infoList
                .getOrNull(1) ?: Int.MAX_VALUE
        }
    },
    CLEAR_STATE {
        override fun updateState(state: PathPointsState): PathPointsState =
            state.copy(
                routes = emptyList(),
                isLoading = false,
                isEmpty = true
            )
    },
    START_RESET_STATE {
        override fun updateState(state: PathPointsState): PathPointsState =
            state.copy(
                from = null,
                routes = emptyList(),
                isEmpty = false
            )
    },
    LOADING_STATE {
        override fun updateState(state: PathPointsState): PathPointsState =
            state.copy(
                isLoading = true
            )
    },
    END_RESET_STATE {
        override fun updateState(state: PathPointsState): PathPointsState =
            state.copy(
                to = null,
                routes = emptyList(),
                isEmpty = false
            )
    },
    /**
     * Like LOADING_STATE, this only sets isLoading and leaves the routes and points as they are.
     */
    RELOADING_STATE {
        override fun updateState(state: PathPointsState): PathPointsState =
            state.copy(
                isLoading = true
            )
    };

    override fun invoke(value: Any?): Any? {
        return when (this) {
            FAVORITE_ORDER, SCORE, SCORE_FILTER, DEFAULT_SCORE -> selectSortKey(value as TimetableRouteInfo)
            // An argument of the other type fails the cast with ClassCastException.
            CLEAR_STATE, START_RESET_STATE, LOADING_STATE, END_RESET_STATE, RELOADING_STATE -> updateState(value as PathPointsState)
        }
    }

    /**
     * Only the state constants fall back to this, and invoke never routes them here.
     */
    open fun selectSortKey(info: TimetableRouteInfo): Any? {
        return null
    }

    open fun updateState(state: PathPointsState): PathPointsState {
        return state
    }
}
