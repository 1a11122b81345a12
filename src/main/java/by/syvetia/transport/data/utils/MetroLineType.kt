/*
 * Lists three metro lines, each with a numeric id and the stop and route ids that belong to it,
 * and resolves a line from any of these ids. Every lookup falls back to RED for an unknown id.
 * Only checkRouteIdIsMetro tells a metro route apart from a non-metro one.
 */
package by.syvetia.transport.data.utils

enum class MetroLineType(
    val id: Int,
    val stopIds: List<Long>,
    val routeIds: List<Long>
) {
    RED(
        id = 0,
        stopIds = listOf(
            4527126,
            4528150,
            4529174,
            4530198,
            4531222,
            4532246,
            4533270,
            4534294,
            4535318,
            4536342,
            4537366,
            4538390,
            4539414,
            4540438
        ),
        routeIds = listOf(1046, 2070)
    ),
    BLUE(
        id = 1,
        stopIds = listOf(
            4541462,
            4542486,
            4543510,
            4544534,
            4545558,
            4546582,
            4547606,
            4548630,
            4549654,
            4550678,
            4551702,
            4552726,
            4553750,
            4554774,
            4555798
        ),
        routeIds = listOf(3094, 4118)
    ),
    GREEN(
        id = 2,
        stopIds = listOf(
            6014998,
            6013974,
            6011926,
            6012950,
            6016022,
            6018070,
            6017046
        ),
        routeIds = listOf(5142, 6166)
    );

    companion object {
        /**
         * Id 0 gives RED, and so does any id other than 1 or 2.
         */
        fun getTypeById(typeId: Int) = when (typeId) {
            BLUE.id -> BLUE
            GREEN.id -> GREEN
            else -> RED
        }

        /**
         * RED's own routes are never tested here; they reach the else branch along with every
         * unknown id.
         */
        fun getTypeByRouteId(routeId: Long) =
            when (routeId) {
                in BLUE.routeIds -> BLUE
                in GREEN.routeIds -> GREEN
                else -> RED
            }

        fun getTypeByStopId(stopId: Long) =
            when (stopId) {
                in BLUE.stopIds -> BLUE
                in GREEN.stopIds -> GREEN
                else -> RED
            }

        /**
         * Returns false for a route that is in none of the three lists.
         */
        fun checkRouteIdIsMetro(routeId: Long) =
            routeId in RED.routeIds || routeId in BLUE.routeIds || routeId in GREEN.routeIds

        /**
         * Gives the same result as getTypeByRouteId(routeId).id. For example, 5142 gives GREEN and
         * id 2, while an unknown route gives 0.
         */
        fun getTypeIdByRouteId(routeId: Long) =
            when (routeId) {
                in RED.routeIds -> RED
                in BLUE.routeIds -> BLUE
                in GREEN.routeIds -> GREEN
                else -> RED
            }.id

        /**
         * For example, 4541462 gives 1, and a stop in no list gives 0.
         */
        fun getLineIdByStopId(stopId: Long) = when (stopId) {
            in RED.stopIds -> RED
            in BLUE.stopIds -> BLUE
            in GREEN.stopIds -> GREEN
            else -> RED
        }.id
    }
}
